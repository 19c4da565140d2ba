package com.game.video.utils

/** Keys of the game tasks: Task.fromLink values, stored flags and screen extras. */
object AdUtils {
    const val GAME_1 = "game_1"
    const val GAME_2 = "game_2"
    const val GAME_3 = "game_3"

    const val USER_IS_FIRST_IN = "user_is_first_in"
    const val USER_IS_FIRST_IN2 = "user_is_first_in2"
    const val USER_IS_FIRST_IN3 = "user_is_first_in3"
    const val ANSWER_TASK_FINISH = "answer_task_finish"
    const val TASK_ID = "task_id"
    const val ANSWER_LEVEL = "answer_level"
    const val NO1_FAILED_LEVEL = "no1_failed_level"
    const val NO2_ANSWER_RIGHT_NUM = "no2_answer_right_num"
}
