package com.game.video.bean

/**
 * One task of the server's task list. TaskFragment reads taskType/status/taskTitle/
 * currCompletedNumber/needCompletedNumber/taskId, TaskFragmentNew id/rewardMoney/answerNum/
 * answerNumRightDay/isReceived, TaskActivity id/rewardMoney/title/descr/type (1|2|3)/conditionNum/
 * count/fromLink/conditionString/userNum.
 */
data class Task(
    val id: Int = 0,
    val taskId: Int = 0,
    val type: Int = 0,
    val taskType: String = "",
    var status: String = "0",
    val title: String = "",
    val taskTitle: String = "",
    val descr: String = "",
    val rewardMoney: String = "",
    val currCompletedNumber: Int = 0,
    val needCompletedNumber: Int = 0,
    val conditionNum: Int? = null,
    val count: Int = 0,
    val fromLink: String = "",
    val conditionString: String? = null,
    val userNum: Int = 0,
    val answerNum: Int = 0,
    val answerNumRightDay: Int = 0,
    val isReceived: String = "0"
)
