package com.game.video.bean

import java.io.Serializable

// Gson beans of the game server's answers. Numbers arrive as String where the screens parse them;
// every field has a default, so Gson's no-argument construction leaves missing fields usable.

data class GameData(
    val rightAnswerCount: String = "0",
    val totalAnswerCount: String = "0",
    val userConcAnswerRightCount: String = "0",
    val redpacketOriginBalance: String = "0",
    val redpacketBalance: String = "0",
    val redpacketIncrbalance: String = "0",
    val doubleRedpacketReward: String = "0",
    val redpacketWithdrawStatus: String = "0",
    val fragmentWithdrawStatus: String = "0",
    val yuanbaoOriginBalance: String = "0",
    val yuanbaoBalance: String = "0",
    val yuanbaoWithdrawStatus: String = "0",
    val dailyFragmentTurntableCount: String = "0",
    val showNewUserRewardFrame: String = "0",
    val isAuthAliDeduction: String = "0",
    val answerWithdrawMark: AnswerWithdrawMark = AnswerWithdrawMark()
) : Serializable

data class AnswerWithdrawMark(val count: String = "0", val withdraw: String = "0") : Serializable

/** What the app stores under "first.data". */
data class InitDataBen(
    val gameData: GameData = GameData(),
    val video: VideoList = VideoList(),
    val gameConfig: GameConfigBean = GameConfigBean()
)

data class GameConfigBean(val gameConfig: GameConfig = GameConfig())

data class GameConfig(
    val answerStep: String = "5",
    val deductionShowFrequency: String = "10",
    val fragmentStep: String = "5",
    val answerLevel: List<AnswerLevel> = emptyList(),
    val answerWithdrawConfig: List<AnswerWithdrawConfig> = emptyList()
)

data class AnswerLevel(val amount: String = "0")

data class AnswerWithdrawConfig(val min: Int = 0, val max: Int = 0, val step: Int = 1)

/** What the app stores under "global.config". */
data class GlobalConfig(val module: Module = Module())

data class Module(
    val aliSubscription: AliSubscription = AliSubscription(),
    val answerTurntable: AliSubscription = AliSubscription(),
    val fragment: AliSubscription = AliSubscription(),
    val rankList: AliSubscription = AliSubscription(),
    val sign: AliSubscription = AliSubscription()
)

/** A module switch of the global config; every module has this shape. */
data class AliSubscription(private val isOpen: String = "0") {
    fun isOpen(): String = isOpen
}

data class InitDeduction(val show: String = "0", val isInitDeduction: String = "0")

data class VideoList(val mark: List<String> = emptyList(), val list: List<Video> = emptyList())

data class Video(
    val question: String = "",
    val playAddr: String = "",
    val answerItem: List<AnswerItem> = emptyList(),
    var isSelect: Boolean = false
)

/** wrong_status 0 is the right answer; the vars are the screen's state of the option. */
data class AnswerItem(
    val answer: String = "",
    val wrong_status: Int = 0,
    var isRewardVideo: Boolean = false,
    var submit: Int = 0,
    var wrong_mask: Int = 0,
    var item_select: Boolean = false
)

/** What the app stores under "user.info". */
data class UserInfoBean(val newUserReward: NewUserReward = NewUserReward())

data class NewUserReward(
    val newUserYuanbaoRewardConfig: NewUserYuanbaoRewardConfig = NewUserYuanbaoRewardConfig(),
    val newUserFragmentRewardConfig: NewUserFragmentRewardConfig = NewUserFragmentRewardConfig()
)

data class NewUserYuanbaoRewardConfig(
    val hasNewUserYuanbaoReward: String = "0",
    val showWhenWatchVideoEq: String = "0",
    val awardYuanbao: Any = ""
)

data class NewUserFragmentRewardConfig(
    val hasNewUserFragmentReward: String = "0",
    val showWhenRightAnswerEq: String = "0",
    val config: List<FragmentDetail>? = null
)

/** The wheel: at most eight slots; hitIndex is the id of the slot a spin lands on. */
data class FragmentBean(
    val turntableData: List<FragmentDetail> = emptyList(),
    val hitIndex: Int = 0,
    val fragmentDetail: FragmentDetail = FragmentDetail()
)

data class FragmentDetail(val id: Int = 0, val name: String = "") : Serializable

data class TurntableCountBean(val dailyFragmentTurntableCount: String = "0") : Serializable

data class LotteryBean(val id: Int = 0, val name: String = "")

data class LotteryListBean(val list: List<LotteryBean> = emptyList(), val position: Int = 0, val isSuccess: Boolean = false)

class AuthReq

data class WithdrawLogBean(val amount: String = "", val createTime: String = "", val status: String = "")

data class AuthUrlBean(val authUrl: String = "")

data class BulletBean(val list: List<Bullet> = emptyList())

data class Bullet(val text: String = "", val avatar: String = "")

data class TaskListBean(val list: List<Task> = emptyList())

data class TaskRewardBean(val redpacketIncrbalance: String = "0")

data class PresignedUrlBean(val uploadUrl: String = "", val fileUrl: String = "")

/** The registration answer: what the app stores at first start. */
data class RegisterBean(
    val token: String = "",
    val userInfo: UserInfoBean = UserInfoBean(),
    val initData: InitDataBen = InitDataBen(),
    val globalConfig: GlobalConfig = GlobalConfig(),
    val innerId: String = "",
    val redpackTitle: String = ""
)
