/*
 * Checks the generated data binding and view binding classes for the app's layouts, with the plain
 * Application in place of the app's own. The first test turns each layout resource name into its
 * BindingImpl class name and inflates every layout that has one. The other tests check the v
 * listener variable of fragment_player1, the mapper's tag check and lookup tables, and the
 * NullPointerException message that bind raises when a required view is missing.
 */
package com.game.video.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.game.video.BR
import com.game.video.DataBinderMapperImpl
import com.game.video.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * Each public field of the binding must be non-null, and the field name is reported on
     * failure.
     */
    private fun assertBound(binding: Any) = binding.javaClass.fields.forEach { assertNotNull(it.name, it.get(binding)) }

    @Test
    fun inflatesEveryMappedLayoutIntoItsBinding() {
        var count = 0
        for (f in R.layout::class.java.fields) {
            // For example, fragment_player1 becomes FragmentPlayer1BindingImpl: every part between
            // underscores gets an uppercase first letter.
            val impl = f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // A layout without such a class is skipped.
            val cls = try { Class.forName("com.game.video.databinding.$impl") } catch (e: ClassNotFoundException) { continue }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, f.getInt(null), null, false)
            assertSame(f.name, cls, binding.javaClass)
            assertBound(binding)
            count++
        }
        // The count fixes the number of layouts with a BindingImpl, so adding or removing one
        // means updating it.
        assertEquals(78, count)
    }

    @Test
    fun settingVPutsTheListenerOnTheFourClickViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val b = DataBindingUtil.setContentView<FragmentPlayer1Binding>(activity, R.layout.fragment_player1)
        // setContentView attaches the inflated root to the activity's window.
        assertTrue(b.refresh.isAttachedToWindow)
        val views = listOf(b.tvWithBtn, b.llIntegral, b.ivTask, b.clFragment)
        val clicked = mutableListOf<View>()
        val listener = View.OnClickListener { clicked += it }
        // Setting v puts the listener on these four views, and clicks reach it in order; setting v
        // back to null leaves none of them with a listener.
        b.v = listener
        views.forEach { it.performClick() }
        assertEquals(views, clicked)
        assertSame(listener, b.v)
        b.v = null
        assertFalse(views.any { it.hasOnClickListeners() })
    }

    @Test
    fun mapperRefusesAWrongTagAndAnswersFromItsTables() {
        val mapper = DataBinderMapperImpl()
        val root = inflater.inflate(R.layout.fragment_player1, null)
        // A root whose tag belongs to another layout must be refused, and the message names both
        // layouts.
        root.tag = "layout/fragment_task_0"
        val e = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, root, R.layout.fragment_player1)
        }
        assertEquals("The tag for fragment_player1 is invalid. Received: layout/fragment_task_0", e.message)
        val luck = inflater.inflate(R.layout.luck_view, null)
        // luck_view is not a data binding layout, so the library mapper returns null for it and
        // the app mapper maps its tag to 0.
        assertNull(androidx.databinding.DataBinderMapperImpl().getDataBinder(null, luck, R.layout.luck_view))
        assertEquals(R.layout.fragment_player1, mapper.getLayoutId("layout/fragment_player1_0"))
        assertEquals(0, mapper.getLayoutId("layout/luck_view_0"))
        assertEquals("v", mapper.convertBrIdToString(BR.v))
        // An id that is missing from the mapper's table gives null.
        assertNull(mapper.convertBrIdToString(10))
    }

    private fun missing(layout: Int, id: Int, bind: (View) -> Any): String? {
        val root = inflater.inflate(layout, null)
        val view = root.findViewById<View>(id)
        (view.parent as ViewGroup).removeView(view)
        return assertThrows(NullPointerException::class.java) { bind(root) }.message
    }

    @Test
    fun viewBindingsBindTheirLayoutsAndNameAMissingView() {
        assertBound(LuckViewBinding.inflate(inflater))
        assertBound(PermissionApplyDialogBinding.inflate(inflater))
        assertEquals("Missing required view with ID: com.game.video:id/luck_turntable_view",
            missing(R.layout.luck_view, R.id.luck_turntable_view, LuckViewBinding::bind))
        assertEquals("Missing required view with ID: com.game.video:id/btn_ok",
            missing(R.layout.permission_apply_dialog, R.id.btn_ok, PermissionApplyDialogBinding::bind))
    }
}
