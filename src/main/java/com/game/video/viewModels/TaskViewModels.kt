package com.game.video.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.drake.channel.sendTag
import com.game.video.base.toast
import com.game.video.http.getTaskReward

class TaskViewModels(application: Application) : AndroidViewModel(application) {
    /** Claims task [taskId], toasts the reward and has the home task tab reload. */
    fun getTaskReward(taskId: Int) = getTaskReward(taskId) {
        toast(getApplication(), "+" + it.redpacketIncrbalance + "元")
        sendTag("refresh_task_home")
    }
}
