package com.game.video.bean.event

import com.game.video.bean.GameData

/** Posted when the user agrees to the privacy terms; its receiver registers with the server. */
class InitRegister

data class PunchCashEvent(
    val gamedata: GameData = GameData(),
    val isReadPackge: Boolean = false,
    val isFragment: Boolean = false,
    val isYuanBao: Boolean = false,
    val fragmentName: String = ""
)
