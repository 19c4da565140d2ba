/*
 * Shows the daily task list and the red-packet balance, including how much is still needed to
 * reach the next answer level. initdata reads the cached "first.data" JSON for the level table,
 * then requests the task list and game config. Each callback fills its own views. Clicking a task
 * button either claims a reward through an ad, sends the user to login, or goes to the home
 * screen, depending on the task status. A "refresh_task_home" tag event reruns initdata.
 */
package com.game.video.fragment

import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.game.video.App
import com.game.video.R
import com.game.video.activity.LoginActivity
import com.game.video.base.BaseFragment
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.FragmentTaskBinding
import com.game.video.http.getGameConfig
import com.game.video.http.taskList
import com.game.video.utils.MmkvUtils
import com.game.video.viewModels.TaskViewModels
import com.google.gson.Gson

class TaskFragment : BaseFragment<FragmentTaskBinding>() {
    lateinit var vm: TaskViewModels
    override fun initView() {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(TaskViewModels::class.java)
        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)
            onBind {
                val model = getModel<Task>()
                // When isNew() is true, guide tasks are forced to status "0". They then get the
                // red background and the "0" click branch.
                if (model.taskType == "guide" && isNew()) {
                    model.status = "0"
                }
                findView<TextView>(R.id.tv_task_title).text = model.taskTitle
                findView<TextView>(R.id.tv_task_count).text = "${model.currCompletedNumber}/${model.needCompletedNumber}"
                findView<ImageButton>(R.id.ib_task_btn).apply {
                    background = when (model.status) {
                        "1" -> {
                            context.getDrawable(R.drawable.yellow_btn_bg)
                        }
                        "2" -> {
                            context.getDrawable(R.drawable.green_btn_bg)
                        }
                        else -> {
                            context.getDrawable(R.drawable.red_btn_bg)
                        }
                    }
                }
            }
            onClick(R.id.ib_task_btn) {
                val model = getModel<Task>()
                // Only statuses "1" and "0" react to a click; "2" or any other value does nothing.
                when (model.status) {
                    "1" -> {
                        if (!isLogin()) {
                            Intent(activity, LoginActivity::class.java).apply {
                                startActivity(this)
                            }
                            return@onClick
                        }
                        // The reward request is passed as the block to showAds rather than sent
                        // directly.
                        showAds {
                            vm.getTaskReward(model.taskId)
                        }
                    }
                    "0" -> {
                        // A logged-in user with status "0" gets a home-screen intent (ACTION_MAIN
                        // with CATEGORY_HOME), which moves the app to the background.
                        if (isLogin()) {
                            val intent = Intent(Intent.ACTION_MAIN)
                            intent.addCategory(Intent.CATEGORY_HOME)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else {
                            Intent(activity, LoginActivity::class.java).apply {
                                startActivity(this)
                            }
                        }
                    }
                }
            }
        }.models = mutableListOf()
        initdata()
        receiveTag("refresh_task_home") {
            initdata()
        }

    }

    var mAnswerLevel: List<AnswerLevel> = emptyList()
    fun initdata() {
        val json = MmkvUtils.getString("first.data")
        // mAnswerLevel is filled synchronously here, before the getGameConfig callback below reads
        // it.
        val initData = Gson().fromJson(json, InitDataBen::class.java)
        mAnswerLevel = initData.gameConfig.gameConfig.answerLevel
        taskList(this) {
            binding.rv.models = it.list
        }
        getGameConfig(this) {
            binding.tvCash.text = "${it.redpacketBalance}元"
            mRedpacketBalance = it.redpacketBalance.toFloat()


            // The levels are scanned in list order, and the first level whose amount exceeds the
            // balance is shown. Example: with balance 3.5 and amounts 1, 5 and 10, tvMoney1 shows
            // 1.5 and tvMoney2 shows 5. If no level exceeds the balance, both views keep their
            // previous text.
            for (level in mAnswerLevel) {
                if (it.redpacketBalance.toFloat() < level.amount.toFloat()) {
                    binding.tvMoney1.text = "${(level.amount.toFloat() - it.redpacketBalance.toFloat())}"
                    binding.tvMoney2.text = "${level.amount}"
                    break
                }
            }
        }
    }

    var mRedpacketBalance: Float = 0f

    override fun getLayoutId(): Int = R.layout.fragment_task
}
