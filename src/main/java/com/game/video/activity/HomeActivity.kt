/*
 * Hosts the tab fragments in one container. Each tab's fragment is added once under the tag
 * "tab<i>" and afterwards only hidden or shown, so it keeps its state across switches. Hidden
 * fragments are capped at STARTED, so only the visible tab is resumed. Tab clicks and SHOW_TAB
 * events both go through showTab, which also recolours the tab labels.
 */
package com.game.video.activity

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.drake.channel.receiveEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.ext.SHOW_TAB
import com.game.video.fragment.PlayerFragment1
import com.game.video.fragment.TaskFragment
import com.game.video.fragment.TaskFragmentNew

/**
 * The game's home: the tabs at the bottom switch between the tab fragments; tab 2 (withdraw) is a
 * screen of its own. showTab(ctx, i) reaches it through the SHOW_TAB event.
 */
class HomeActivity : BaseActivity<ViewDataBinding>() {
    companion object {
        /**
         * Kept in the companion, so it outlives one HomeActivity. A recreated home screen reopens
         * the last tab shown here.
         */
        var currentTab = 0
    }

    private val tabIds = intArrayOf(R.id.tab_0, R.id.tab_1, R.id.tab_2, R.id.tab_3)

    /**
     * Index 2 and any index above 3 give null. showTab then hides every fragment, adds none and
     * leaves all labels grey.
     */
    private fun tabFragment(index: Int): Fragment? = when (index) {
        0 -> PlayerFragment1()
        1 -> TaskFragmentNew()
        3 -> TaskFragment()
        else -> null
    }

    override fun getLayoutResId(): Int = R.layout.activity_home

    override fun initView() {
        tabIds.forEachIndexed { i, id -> findViewById<TextView>(id).setOnClickListener { showTab(i) } }
        receiveEvent<Int>(SHOW_TAB) { showTab(it) }
        // Restores the last tab; the first start shows tab 0.
        showTab(currentTab)
    }

    fun showTab(index: Int) {
        // Returns before currentTab changes, so the previous tab stays shown and highlighted
        // behind the withdraw screen.
        if (index == 2) {
            startActivity(Intent(this, WithdrawActivity::class.java))
            return
        }
        currentTab = index
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        // STARTED keeps hidden tabs alive but paused, so they stop getting onResume while out of
        // view.
        supportFragmentManager.fragments.forEach { if (it.tag != tag) transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        // A second visit finds the fragment by tag. For example, returning to tab 1 reuses "tab1"
        // instead of creating another TaskFragmentNew.
        if (shown != null) transaction.show(shown).setMaxLifecycle(shown, Lifecycle.State.RESUMED)
        else tabFragment(index)?.let { transaction.add(R.id.home_container, it, tag).setMaxLifecycle(it, Lifecycle.State.RESUMED) }
        // commitNow applies the transaction at once, so the next showTab's findFragmentByTag
        // already sees a fragment added here.
        transaction.commitNow()
        tabIds.forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(if (i == index) Color.parseColor("#F5282E") else Color.parseColor("#333333"))
        }
    }
}
