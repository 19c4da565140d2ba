/*
 * Shows a list of daily tasks with progress bars and action buttons, the red-packet cash balance,
 * and how far that balance is from the next answer level. taskList fills the BRV list. A button
 * tap switches tab, plays a rewarded ad, or posts the task on the "task_tab" channel. The receiver
 * of that channel plays an ad and claims the task reward when the ad closes. Each claim ends in
 * initdata(true), which reloads the list and the game config and runs the coin-fly animation
 * before the balance text changes.
 */
package com.game.video.fragment

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.BaseFragment
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.FragmentTaskBinding
import com.game.video.ext.playMp3
import com.game.video.ext.showTab
import com.game.video.http.getGameConfig
import com.game.video.http.getTaskReward
import com.game.video.http.taskList
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import com.qx.toponads.AdListener
import com.qx.toponads.RewardVideoAdUtlis
import java.text.DecimalFormat

class TaskFragmentNew : BaseFragment<FragmentTaskBinding>() {
    /**
     * Set from the claimed task's rewardMoney when the "task_tab" ad closes.
     */
    var mRewardMoney = ""
    /**
     * Answer levels read from the cached "first.data" JSON on each initdata call, scanned in list
     * order to find the next target.
     */
    var mAnswerLevel: List<AnswerLevel> = emptyList()
    /**
     * Latest balance from getGameConfig. startRedFly writes it to tvCash only once the animation
     * finishes.
     */
    var mRedpacketBalance: Float = 0f

    override fun initView() {
        // Gives the layout's data-binding variable this fragment.
        binding.v = this
        // Claim flow for rows 0 and 3: the task posted with tag "task_tab" gets a rewarded ad, and
        // the reward is claimed only in OnAdClose. dismissLoading runs as soon as showAd returns,
        // not after the ad, so the loading shown by the click is short.
        receiveEvent<Task>("task_tab") { task ->
            RewardVideoAdUtlis.showAd(
                requireActivity(),
                object : AdListener {
                    override fun OnAdStart(p0: ATAdInfo?) {
                        super.OnAdStart(p0)
                        // Reports the ad start with the same "inner" key used for the ad unit id
                        // below.
                        App.instance.adReport("inner")
                    }

                    override fun OnAdEnd(p0: ATAdInfo?) {
                        super.OnAdEnd(p0)
                    }

                    override fun OnAdFailed(p0: AdError?) {
                        super.OnAdFailed(p0)
                    }

                    override fun OnAdClicked(p0: ATAdInfo?) {
                        super.OnAdClicked(p0)
                    }

                    override fun OnAdReward(p0: ATAdInfo?) {
                        super.OnAdReward(p0)
                    }

                    override fun OnAdClose(p0: ATAdInfo?) {
                        mRewardMoney = task.rewardMoney
                        getTaskReward(task.id) {
                            // Shows the amount the server says was added, e.g. "+0.30元", in the
                            // reward toast, then refreshes with animation.
                            binding.tvToastCash2.text = "+" + it.redpacketIncrbalance + "元"
                            initdata(true)
                        }
                    }

                },
                MmkvUtils.getString("inner_id").toString()
            )
            (requireActivity() as BaseActivity<*>).dismissLoading()
        }

        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)

            onBind {
                val taskProgress = findView<ProgressBar>(R.id.task_progress)
                // The bar fills as answerNumRightDay approaches answerNum. For example, 3 of 10
                // shows 30%.
                taskProgress.max = (getModel<Task>(adapterPosition).answerNum)
                taskProgress.progress = (getModel<Task>(adapterPosition).answerNumRightDay)

                val item = getModel<Task>(adapterPosition)
                val tvTaskBtn = findView<View>(R.id.ib_task_btn)
                // isReceived is a string code: "0" means not done, "1" means claimable, "2" means
                // claimed. Any other value leaves the recycled view's previous background in
                // place.
                when (item.isReceived) {
                    "0" -> { //去答题
                        tvTaskBtn.background = resources.getDrawable(R.drawable.shape_qdt_bg)
                    }
                    "1" -> { // 领取
                        tvTaskBtn.background = resources.getDrawable(R.drawable.shape_lq_bg)
                    }
                    "2" -> { // 已领取
                        tvTaskBtn.background = resources.getDrawable(R.drawable.shape_ylq_bg)
                    }
                }
            }
            onClick(R.id.ib_task_btn) {
                // The action depends on row position, not on any field of the task. Row 0 opens
                // tab 0 or claims, row 1 plays an ad, row 2 opens tab 3, and row 3 claims unless
                // isReceived is "2".
                when (modelPosition) {
                    0 -> {
                        // 去答题
                        if (getModel<Task>(modelPosition).isReceived == "0") {
                            requireContext().showTab(requireActivity(), 0)
                        } else if (getModel<Task>(modelPosition).isReceived == "1") {
                            // 领取
                            sendEvent(getModel<Task>(modelPosition), "task_tab")
                            (requireActivity() as BaseActivity<*>).showLoading()
                        }
                    }
                    1 -> {
                        // 看视频
                        if (getModel<Task>(modelPosition).isReceived == "0") {
                            // Row 1 claims right here rather than through "task_tab". Loading is
                            // shown after the ad starts loading and is dismissed on failure or on
                            // close.
                            RewardVideoAdUtlis.showAd(
                                requireActivity(),
                                object : AdListener {
                                    override fun OnAdStart(p0: ATAdInfo?) {
                                        super.OnAdStart(p0)
                                        App.instance.adReport("inner")
                                    }

                                    override fun OnAdEnd(p0: ATAdInfo?) {
                                        super.OnAdEnd(p0)
                                    }

                                    override fun OnAdFailed(p0: AdError?) {
                                        super.OnAdFailed(p0)
                                        (requireActivity() as BaseActivity<*>).dismissLoading()
                                    }

                                    override fun OnAdClicked(p0: ATAdInfo?) {
                                        super.OnAdClicked(p0)
                                    }

                                    override fun OnAdReward(p0: ATAdInfo?) {
                                        super.OnAdReward(p0)

                                    }

                                    override fun OnAdClose(p0: ATAdInfo?) {
                                        (requireActivity() as BaseActivity<*>).dismissLoading()
                                        // The row is looked up again when the ad closes, so its id
                                        // comes from whatever model sits at modelPosition at that
                                        // moment.
                                        getTaskReward(getModel<Task>(modelPosition).id) {
                                            initdata(true)
                                        }
                                    }

                                },
                                MmkvUtils.getString("inner_id").toString()
                            )
                            (requireActivity() as BaseActivity<*>).showLoading()
                        }
                    }
                    2 -> {
                        if (getModel<Task>(modelPosition).isReceived == "0") {
                            requireContext().showTab(requireActivity(), 3)
                        }
                    }
                    3 -> {
                        if (getModel<Task>(modelPosition).isReceived != "2") {
                            sendEvent(getModel<Task>(modelPosition), "task_tab")
                            (requireActivity() as BaseActivity<*>).showLoading()
                        }
                    }
                }
            }
        }.models = ArrayList()
        initdata()
        // External refreshes reload without the coin animation, so tvCash is set directly.
        receiveTag("refresh_task_home") {
            initdata()
        }
        AnimUtils.showAnim(
            requireContext(),
            binding.clTop,
            R.anim.tranlate_dialog_leftandright
        )
    }

    /**
     * @param isRefrsh 为 true 时播放金币飞入动画，否则直接刷新余额
     */
    fun initdata(isRefrsh: Boolean = false) {
        // Precondition: MmkvUtils must hold the "first.data" JSON. Gson returns null for a null
        // string, and the chained field access then throws.
        mAnswerLevel = Gson().fromJson(MmkvUtils.getString("first.data"), InitDataBen::class.java)
            .gameConfig.gameConfig.answerLevel
        // taskList and getGameConfig are separate requests, so the list and the balance may update
        // in either order.
        taskList {
            binding.rv.models = it.list
        }
        getGameConfig {
            mRedpacketBalance = it.redpacketBalance.toFloat()

            // Picks the first level whose amount is above the balance. For example, with balance
            // 0.35 and levels 0.3 and 1.0, tvMoney1 becomes "0.65" and tvMoney2 becomes "1.0". If
            // the balance reaches every level, neither text changes.
            for (item in mAnswerLevel) {
                if (it.redpacketBalance.toFloat() < item.amount.toFloat()) {
                    DecimalFormat("0.00").format(item.amount.toFloat() - it.redpacketBalance.toFloat())
                        .let { it ->
                            binding.tvMoney1.text = it
                        }
                    binding.tvMoney2.text = item.amount
                    break
                }
            }
            // With animation, tvCash shows the Float form of the balance, such as "1.5元". Without
            // it, tvCash shows the server string as sent, such as "1.50元".
            if (isRefrsh) {
                startRedFly()
            }
            if (!isRefrsh) {
                binding.tvCash.text = it.redpacketBalance + "元"
            }
        }
    }

    private fun startRedFly() {
        playMp3(requireContext(), R.raw.get_reward)
        // Clears coins left by an earlier claim so they do not pile up in the container.
        binding.redFlyRl.removeAllViews()
        // 飞金币
        val location = IntArray(2)
        // All coins start at the screen position of ivCashIcon2, taken before they are added.
        binding.ivCashIcon2.getLocationOnScreen(location)

        var i = 0;
        // The post-increment test passes for i = 0 through 9, so exactly ten coin views are
        // created.
        while (i++ < 10) {
            val view = ImageView(requireContext())
            view.setBackgroundResource(R.mipmap.icon_cash)
            view.x = location[0].toFloat()
            view.y = location[1].toFloat()
            binding.redFlyRl.addView(view)
        }

        // The completion lambda is where the balance text catches up after the coins reach their
        // target.
        AnimUtils.setRedFlyViewAnim(
            requireContext(),
            binding.redFlyRl,
            binding.llTop,
            binding.rewardCashToast,
            binding.cashImg
        ) {
            binding.tvCash.text = mRedpacketBalance.toString() + "元"
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_btn -> {
                // The withdraw button opens tab 2 only once "curpos.max" holds a non-empty value.
                // Otherwise the tap does nothing.
                if (!MmkvUtils.getString("curpos.max").isNullOrEmpty()) {
                    requireContext().showTab(requireActivity(), 2)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task
    }
}
