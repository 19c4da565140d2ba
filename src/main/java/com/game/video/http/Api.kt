package com.game.video.http

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.game.video.bean.AuthUrlBean
import com.game.video.bean.BulletBean
import com.game.video.bean.FragmentBean
import com.game.video.bean.GameData
import com.game.video.bean.InitDeduction
import com.game.video.bean.LotteryBean
import com.game.video.bean.LotteryListBean
import com.game.video.bean.PresignedUrlBean
import com.game.video.bean.RegisterBean
import com.game.video.bean.TaskListBean
import com.game.video.bean.TaskRewardBean
import com.game.video.bean.TurntableCountBean
import com.game.video.bean.VideoList
import com.game.video.bean.WithdrawLogBean
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

// Every call of the game server; each posts its arguments to the endpoint of its own name.

/** The deduction check's action names. */
enum class ActionType { answer_step, double_, resurrect, turntable }

/** How an answer is submitted: a plain answer, a doubling video, or both at once. */
enum class AnswerType { answer, video, both }

private inline fun <reified T> call(path: String, vararg params: Pair<String, Any?>, owner: Any? = null, noinline cb: (T) -> Unit) =
    Http.post(path, mapOf(*params), object : TypeToken<T>() {}.type, owner, cb)

fun register(cb: (RegisterBean) -> Unit) = call("register", cb = cb)

/** Reports an ad event; nothing waits for the answer. */
fun adReport(type: String) = call<JsonElement>("adReport", "type" to type) {}

fun aws(cb: (AuthUrlBean) -> Unit) = call("aws", cb = cb)

/** type "1" takes the withdraw draw the user has reached. */
fun getGameConfig(type: String = "", cb: (GameData) -> Unit) = call("getGameConfig", "type" to type, cb = cb)

fun getGameConfig(owner: LifecycleOwner, cb: (GameData) -> Unit) = call("getGameConfig", "type" to "", owner = owner, cb = cb)

fun taskList(cb: (TaskListBean) -> Unit) = call("taskList", cb = cb)

fun taskList(owner: LifecycleOwner, cb: (TaskListBean) -> Unit) = call("taskList", owner = owner, cb = cb)

fun getTaskReward(id: Int, cb: (TaskRewardBean) -> Unit) = call("getTaskReward", "id" to id, cb = cb)

fun getTaskReward(context: Context, id: Int, cb: (TaskRewardBean) -> Unit) = call("getTaskReward", "id" to id, owner = context, cb = cb)

fun getSpTurntableData(cb: (FragmentBean) -> Unit) = call("getSpTurntableData", cb = cb)

fun playedSpTurntable(cb: (TurntableCountBean) -> Unit) = call("playedSpTurntable", cb = cb)

fun isShowDeductionByAction(action: String, cb: (InitDeduction) -> Unit) = call("isShowDeductionByAction", "action" to action, cb = cb)

fun isInitDeduction(cb: (InitDeduction) -> Unit) = call("isInitDeduction", cb = cb)

fun getDeductionDes(cb: (JsonElement) -> Unit) = call("getDeductionDes", cb = cb)

fun getFragments(cb: (JsonElement) -> Unit) = call("getFragments", cb = cb)

fun dailyPunchList(cb: (JsonElement) -> Unit) = call("dailyPunchList", cb = cb)

fun videoList(cb: (VideoList) -> Unit) = call("videoList", cb = cb)

fun answer(type: String, isRight: Int, profit: String, resurrectAnswer: Int, cb: (GameData) -> Unit) =
    call("answer", "type" to type, "isRight" to isRight, "profit" to profit, "resurrectAnswer" to resurrectAnswer, cb = cb)

/** Restores the streak a wrong answer broke. */
fun resurrect(cb: (GameData) -> Unit = {}) = call("resurrect", cb = cb)

fun bullet(cb: (BulletBean) -> Unit) = call("bullet", cb = cb)

/** The lottery list, the position drawn and whether the draw succeeded. */
fun turanTable(cb: (List<LotteryBean>, Int, Boolean) -> Unit) =
    call<LotteryListBean>("turanTable") { cb(it.list, it.position, it.isSuccess) }

fun win(lottery: LotteryBean, code: String, cb: (JsonElement) -> Unit) = call("win", "id" to lottery.id, "name" to lottery.name, "code" to code, cb = cb)

fun logoff(activity: Activity, cb: (JsonElement) -> Unit) = call("logoff", owner = activity, cb = cb)

/** A presigned upload URL for a file of size bytes, and the URL the file will have. */
fun getPresignedUrl(activity: Activity, size: String, cb: (PresignedUrlBean) -> Unit) =
    call("getPresignedUrl", "size" to size, owner = activity, cb = cb)

fun feedSave(activity: Activity, content: String, contact: String, files: ArrayList<String>, cb: (JsonElement) -> Unit) =
    call("feedSave", "content" to content, "contact" to contact, "files" to files, owner = activity, cb = cb)

fun withdrawLog(cb: (List<WithdrawLogBean>) -> Unit) = call("withdrawLog", cb = cb)
