/*
 * Shows the daily task list and the red-packet cash balance, and sends each task's button to the
 * flow for its type. initView sets up the list binder and click handler, registers a "task_page"
 * event receiver, then calls initdata, which loads the tasks and the game config over the network.
 * A type-1 click sends the task as an event, and the receiver plays a rewarded video; when the
 * video closes it claims the reward and reloads with isRefrsh true, so a changed balance plays the
 * coin-fly animation. Type-2 tasks open a game screen chosen by fromLink and first-play flags in
 * MMKV, and type-3 tasks open withdrawal.
 */
package com.game.video.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.anythink.core.api.ATAdInfo
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.withArguments
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.ActivityTaskBinding
import com.game.video.ext.playMp3
import com.game.video.http.getGameConfig
import com.game.video.http.getTaskReward
import com.game.video.http.taskList
import com.game.video.utils.ActivityUtils
import com.game.video.utils.AdUtils
import com.game.video.utils.AnimUtils
import com.game.video.utils.CashLoop
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import com.qx.toponads.AdListener
import com.qx.toponads.RewardVideoAdUtlis
import kotlinx.android.synthetic.main.item_day_task.view.*

class TaskActivity : BaseActivity<ActivityTaskBinding>() {
    // Last balance shown, starting at 0f. On refresh it is compared with the fresh config value to
    // decide whether to animate.
    var mRedpacketBalance = 0f
    // Set from the task whose rewarded video has just closed.
    var mRewardMoney = ""
    // Answer levels parsed in initdata from the cached "first.data" JSON, then passed to
    // CashLoop.checkCashEnough to pick the withdraw button background.
    var mAnswerLevel: List<AnswerLevel> = emptyList()

    // The event receiver and the list setup must be in place before initdata fills the list, so
    // the load is the last step.
    override fun initView() {
        super.initView()
        // Exposes this activity to the data-binding layout as its v variable.
        binding.v = this

        // A task sent from the list shows a rewarded video; closing it claims the task reward
        receiveEvent<Task>("task_page") { task ->
            RewardVideoAdUtlis.showAd(
                this@TaskActivity, object : AdListener {
                    // Closing the ad sends the task id to getTaskReward. Its callback shows
                    // "+<amount>元" and reloads with isRefrsh true, so a balance change plays the
                    // fly animation instead of a plain text update.
                    override fun OnAdClose(adInfo: ATAdInfo?) {
                        mRewardMoney = task.rewardMoney
                        getTaskReward(this@TaskActivity, task.id) {
                            binding.tvToastCash2.text =
                                "+" + it.redpacketIncrbalance + "元"
                            initdata(true)
                        }
                    }
                }, MmkvUtils.getString("inner_id").toString()
            )
        }

        // Each row is a Task bound to item_day_task.
        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)
            // Every bind first resets the button to enabled, sets the finish icon and stores the
            // task id under tag_task_id. Rows are recycled and the type branches below only
            // overwrite part of this state; a type outside 1–3 keeps these defaults.
            onBind {
                val dataBean = getModel<Task>()
                itemView.tv_reward_cash.text = "+" + dataBean.rewardMoney
                itemView.tv_reward_task_name.text = dataBean.title
                itemView.tv_task_condition.text = dataBean.descr
                itemView.ib_task_btn.isEnabled = true
                itemView.ib_task_btn.setImageResource(R.mipmap.icon_q_to_finish)
                itemView.ib_task_btn.setTag(R.id.tag_task_id, dataBean.id)
                // Types 1 and 2 follow the same visibility rule. With a non-null conditionNum,
                // progress text replaces the description; for example, conditionNum 2 and count 5
                // give "已完成2/5次". Otherwise the description shows and the button gets its id and
                // name tags.
                when (dataBean.type) {
                    1 -> {
                        itemView.ib_task_btn.setImageResource(R.mipmap.icon_q_to_watch)
                        if (dataBean.conditionNum != null) {
                            itemView.tv_finish_times.visibility = View.VISIBLE
                            itemView.tv_task_condition.visibility = View.GONE
                            itemView.tv_more_condition.visibility = View.GONE
                            itemView.tv_finish_times.text =
                                "已完成" + dataBean.conditionNum + "/" + dataBean.count + "次"
                        } else {
                            itemView.tv_finish_times.visibility = View.GONE
                            itemView.tv_task_condition.visibility = View.VISIBLE
                            itemView.tv_more_condition.visibility = View.GONE
                            // Fixed id and name strings are stored on the button under
                            // item_day_task_id and item_day_task_name.
                            itemView.ib_task_btn.setTag(
                                R.id.item_day_task_id,
                                "sjgy_rwlb_xq_lqqm"
                            )
                            itemView.ib_task_btn.setTag(
                                R.id.item_day_task_name,
                                "任务列表_详情_领取奖励"
                            )
                        }
                    }

                    2 -> {
                        itemView.ib_task_btn.setImageResource(R.mipmap.icon_q_to_finish)
                        if (dataBean.conditionNum != null) {
                            itemView.tv_finish_times.visibility = View.VISIBLE
                            itemView.tv_task_condition.visibility = View.GONE
                            itemView.tv_more_condition.visibility = View.GONE
                            itemView.tv_finish_times.text =
                                "已完成" + dataBean.conditionNum + "/" + dataBean.count + "次"
                        } else {
                            itemView.tv_finish_times.visibility = View.GONE
                            itemView.tv_more_condition.visibility = View.GONE
                            itemView.tv_task_condition.visibility = View.VISIBLE
                            // For type 2 the tag pair is chosen by which marker fromLink contains,
                            // checked in the order game_1, game_2, game_3. A fromLink with none of
                            // them sets no tags.
                            if (dataBean.fromLink.contains("game_1")) {
                                itemView.ib_task_btn.setTag(
                                    R.id.item_day_task_id,
                                    "sjgy_rwlb_xq_std1std_lqqm"
                                )
                                itemView.ib_task_btn.setTag(
                                    R.id.item_day_task_name,
                                    "任务列表_详情_std1领取奖励"
                                )
                            } else if (dataBean.fromLink.contains("game_2")) {
                                itemView.ib_task_btn.setTag(
                                    R.id.item_day_task_id, "sjgy_rwlb_xq_std2_lqqm"
                                )
                                itemView.ib_task_btn.setTag(
                                    R.id.item_day_task_name, "任务列表_详情_std2领取奖励"
                                )
                            } else if (dataBean.fromLink.contains("game_3")) {
                                itemView.ib_task_btn.setTag(
                                    R.id.item_day_task_id,
                                    "sjgy_rwlb_xq_trr_lqqm"
                                )
                                itemView.ib_task_btn.setTag(
                                    R.id.item_day_task_name,
                                    "任务列表_详情_trr领取奖励"
                                )
                            }
                        }
                        // This runs after both branches above, so a non-null, non-empty
                        // conditionString shows tv_more_condition even though those branches hid
                        // it.
                        if (dataBean.conditionString != null && dataBean.conditionString != "") itemView.tv_more_condition.visibility =
                            View.VISIBLE
                        else itemView.tv_more_condition.visibility = View.GONE
                    }

                    // Type 3 is the withdraw task. When progress is shown, a non-zero userNum also
                    // brings back the description under it. The withdraw tags are set in both
                    // cases.
                    3 -> {
                        itemView.ib_task_btn.setImageResource(R.mipmap.icon_q_to_withdraw)
                        if (dataBean.conditionNum != null) {
                            itemView.tv_finish_times.visibility = View.VISIBLE
                            itemView.tv_task_condition.visibility = View.GONE
                            itemView.tv_more_condition.visibility = View.GONE
                            itemView.tv_finish_times.text =
                                "已完成" + dataBean.conditionNum + "/" + dataBean.count + "次"
                            if (dataBean.userNum != 0) {
                                itemView.tv_task_condition.visibility = View.VISIBLE
                                itemView.tv_task_condition.text = dataBean.descr
                            }
                        } else {
                            itemView.tv_finish_times.visibility = View.GONE
                            itemView.tv_task_condition.visibility = View.VISIBLE
                            itemView.tv_more_condition.visibility = View.GONE
                        }
                        itemView.ib_task_btn.setTag(R.id.item_day_task_id, "sjgy_rwlb_xq_tx")
                        itemView.ib_task_btn.setTag(R.id.item_day_task_name, "任务列表_详情_去提现")
                    }
                }
            }
            // Clicks are dispatched on the same type values used when binding.
            onClick(R.id.ib_task_btn) {
                val dataBean = getModel<Task>()

                when (dataBean.type) {
                    1 -> {
                        // Type 1 does not act here. The event reaches the receiver registered
                        // above, which plays the ad.
                        sendEvent(dataBean, "task_page")
                    }

                    2 -> {
                        // fromLink is matched by equality against AdUtils.GAME_1..3, while binding
                        // used contains. A value that matches none of the three does nothing on
                        // click.
                        when (dataBean.fromLink) {
                            AdUtils.GAME_1 -> {
                                // On first play of game 1, LeverActivity opens with the first-in
                                // flag. Otherwise Answer1Activity resumes at the level stored
                                // under NO1_FAILED_LEVEL. Both bundles carry ANSWER_TASK_FINISH,
                                // the task id and ad_position "std1".
                                if (MmkvUtils.getBoolean(AdUtils.USER_IS_FIRST_IN)) {//是否是第一次玩游戏
                                    val bundle = Bundle()
                                    bundle.putBoolean(AdUtils.USER_IS_FIRST_IN, true)
                                    bundle.putBoolean(AdUtils.ANSWER_TASK_FINISH, true)
                                    bundle.putInt(AdUtils.TASK_ID, dataBean.id)
                                    bundle.putString("ad_position", "std1")
                                    ActivityUtils.putExtra(bundle)
                                    ActivityUtils.startActivity(
                                        LeverActivity::class.java
                                    )

                                } else {
                                    val bundle = Bundle()
                                    bundle.putInt(
                                        AdUtils.ANSWER_LEVEL,
                                        MmkvUtils.getInt(AdUtils.NO1_FAILED_LEVEL)
                                    )
                                    bundle.putBoolean(AdUtils.ANSWER_TASK_FINISH, true)
                                    bundle.putInt(AdUtils.TASK_ID, dataBean.id)
                                    bundle.putString("ad_position", "std1")
                                    ActivityUtils.putExtra(bundle)
                                    ActivityUtils.startActivity(
                                        Answer1Activity::class.java
                                    )
                                }

                            }

                            AdUtils.GAME_2 -> {
                                // Both branches open Answer2Activity. The first-play branch also
                                // sets USER_IS_FIRST_IN2 and a zero NO2_ANSWER_RIGHT_NUM.
                                if (MmkvUtils.getBoolean(AdUtils.USER_IS_FIRST_IN2)) {//是否是第一次玩游戏
                                    val bundle = Bundle()
                                    bundle.putBoolean(AdUtils.ANSWER_TASK_FINISH, true)
                                    bundle.putInt(AdUtils.TASK_ID, dataBean.id)
                                    bundle.putBoolean(AdUtils.USER_IS_FIRST_IN2, true)
                                    bundle.putInt(AdUtils.NO2_ANSWER_RIGHT_NUM, 0)
                                    bundle.putString("ad_position", "std2")
                                    ActivityUtils.putExtra(bundle)
                                    ActivityUtils.startActivity(
                                        Answer2Activity::class.java
                                    )
                                } else {
                                    val bundle = Bundle()
                                    bundle.putBoolean(AdUtils.ANSWER_TASK_FINISH, true)
                                    bundle.putInt(AdUtils.TASK_ID, dataBean.id)
                                    bundle.putString("ad_position", "std2")
                                    ActivityUtils.putExtra(bundle)
                                    ActivityUtils.startActivity(
                                        Answer2Activity::class.java
                                    )
                                }
                            }

                            AdUtils.GAME_3 -> {
                                // Game 3 passes extras as pairs rather than a bundle. First play
                                // opens TrrGuideActivity with only TaskId; later plays open
                                // TrrandomRedPacketActivity with ad_position "trr", IsTask and
                                // TaskId.
                                if (MmkvUtils.getBoolean(AdUtils.USER_IS_FIRST_IN3)) {//是否是第一次玩游戏
                                    ActivityUtils.startActivity(
                                        TrrGuideActivity::class.java, Pair("TaskId", dataBean.id)
                                    )
                                } else {
                                    ActivityUtils.startActivity(
                                        TrrandomRedPacketActivity::class.java, Pair(
                                            "ad_position", "trr"
                                        ), Pair(
                                            "IsTask", true
                                        ), Pair("TaskId", dataBean.id)
                                    )
                                }
                            }
                        }
                    }

                    3 -> {
                        ActivityUtils.startActivity(WithdrawActivity::class.java)
                    }
                }
            }
        }.models = arrayListOf()
        // The first load uses isRefrsh false, so the balance is written straight to the text with
        // no animation.
        initdata()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_task
    }

    // Reloads the task list and the balance. The two network calls are issued one after the other
    // without waiting, and each callback updates only its own views.
    fun initdata(isRefrsh: Boolean = false) {
        // The cached "first.data" JSON is parsed again on every call, including each refresh after
        // a reward.
        mAnswerLevel = Gson().fromJson(
            MmkvUtils.getString("first.data"),
            InitDataBen::class.java
        ).gameConfig.gameConfig.answerLevel
        // The list models are replaced as a whole with the returned list.
        taskList(this) { tskList ->
            binding.rv.models = tskList.list
        }

        getGameConfig(this) { gameConfig ->
            if (isRefrsh && mRedpacketBalance != gameConfig.redpacketBalance.toFloat()) {
                mRedpacketBalance = gameConfig.redpacketBalance.toFloat()
                startRedFly()
            } else {
                mRedpacketBalance = gameConfig.redpacketBalance.toFloat()
                binding.tvCash.text = "$mRedpacketBalance" + "元"
            }
            // The button turns red when CashLoop.checkCashEnough accepts the balance against
            // mAnswerLevel, and gray otherwise. The tv_with_btn click below does not check this.
            if (CashLoop.checkCashEnough(gameConfig.redpacketBalance, mAnswerLevel)) {
                binding.tvWithBtn.setBackgroundResource(R.mipmap.bg_red_btn)
            } else {
                binding.tvWithBtn.setBackgroundResource(R.mipmap.bg_gray_btn)
            }
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()

            R.id.tv_with_btn -> {
                // "curpos.max" is split on "/", with the first part passed as c_position and the
                // second as max; for example, "3/10" gives "3" and "10". A missing or empty value
                // opens nothing.
                val curposMax = MmkvUtils.getString("curpos.max")
                if (!curposMax.isNullOrEmpty()) {
                    val intent = Intent(this, WithdrawActivity::class.java)
                    intent.withArguments(
                        Pair("c_position", curposMax.split("/")[0]),
                        Pair("max", curposMax.split("/")[1])
                    )
                    startActivity(intent)
                }
            }
        }
    }

    // Plays the reward sound, clears earlier coins and adds ten icon views at the cash icon's
    // screen position, then hands them to AnimUtils. The balance text is written only in the
    // completion callback, so it changes when the coins arrive.
    private fun startRedFly() {
        playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val location = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(location)
        for (i in 0 until 10) {
            val redView = ImageView(this)
            redView.setBackgroundResource(R.mipmap.icon_cash)
            redView.x = location[0].toFloat()
            redView.y = location[1].toFloat()
            binding.redFlyRl.addView(redView)
        }
        AnimUtils.setRedFlyViewAnim(this, binding.redFlyRl, binding.llTop, binding.rewardCashToast, binding.cashImg) {
            binding.tvCash.text = "${mRedpacketBalance}元"
        }
    }

}
