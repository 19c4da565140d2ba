/*
 * Runs a quiz screen in which a looping video plays above a two-choice question, sends each answer
 * to the server, animates rewards into the balance displays, and uses rewarded ads to double a
 * reward or revive after a wrong answer. initView builds the player and click handlers first, then
 * seeds game state, progress and the first question from JSON cached in MmkvUtils, then subscribes
 * to events. setQuestionData takes the head of mData and starts a refetch that refills mData for
 * the next call. The rewarded-ad listener in showAds reads resurrectAnswer to choose between the
 * revival path and the doubling path, and both paths update shared fields such as mGameData,
 * mCurVideo and mCurAnswerItem.
 */
package com.game.video.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.anythink.core.api.ATAdInfo
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.App
import com.game.video.R
import com.game.video.activity.FragmentCompoundActivity
import com.game.video.activity.HomeActivity
import com.game.video.activity.TaskActivity
import com.game.video.base.BaseFragment
import com.game.video.base.dip2px
import com.game.video.base.startActivity
import com.game.video.base.toast
import com.game.video.bean.AliSubscription
import com.game.video.bean.AnswerItem
import com.game.video.bean.AuthReq
import com.game.video.bean.GameData
import com.game.video.bean.GlobalConfig
import com.game.video.bean.InitDataBen
import com.game.video.bean.LotteryBean
import com.game.video.bean.UserInfoBean
import com.game.video.bean.Video
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.FragmentPlayer1Binding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.AnswerErrorDialog
import com.game.video.dialog.AnswerRightDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.CustomerDialog
import com.game.video.dialog.DailyPunchDialog
import com.game.video.dialog.IntegralDialog
import com.game.video.dialog.LuckPanDialog
import com.game.video.dialog.NewUserFragmentDialog
import com.game.video.dialog.NewUserRedDialog
import com.game.video.dialog.RankingListDialog
import com.game.video.dialog.VipDialog
import com.game.video.ext.GONE
import com.game.video.ext.INVISIBLE
import com.game.video.ext.VISIBLE
import com.game.video.ext.drawable
import com.game.video.ext.playMp3
import com.game.video.ext.showTab
import com.game.video.http.ActionType
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.http.aws
import com.game.video.http.bullet
import com.game.video.http.dailyPunchList
import com.game.video.http.getDeductionDes
import com.game.video.http.getFragments
import com.game.video.http.getGameConfig
import com.game.video.http.isInitDeduction
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.resurrect
import com.game.video.http.turanTable
import com.game.video.http.videoList
import com.game.video.http.win
import com.game.video.player.PlayerAdapter
import com.game.video.player.PlayerController
import com.game.video.player.PlayerLayoutManager
import com.game.video.player.PlayerRenderViewFactory
import com.game.video.utils.AnimUtils
import com.game.video.utils.As
import com.game.video.utils.MmkvUtils
import com.game.video.utils.Utils
import com.game.video.view.AnswerItemView
import com.game.video.view.LuckDialog
import com.game.video.view.ToastView
import com.google.gson.Gson
import com.qx.toponads.AdListener
import com.qx.toponads.RewardVideoAdUtlis
import com.qx.toponads.RewardVideoUtils
import java.math.BigDecimal
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class PlayerFragment1 : BaseFragment<FragmentPlayer1Binding>() {
    private val aliPayAuthDialog: AlipayAuthDialog by lazy { AlipayAuthDialog() }

    /**
     * Created on first access. initVideoView touches it to attach the auth and dismiss callbacks,
     * so the instance exists from view setup onward.
     */
    val mVipDialog: VipDialog by lazy {
        VipDialogFactory()
    }
    var mInitDataBean: InitDataBen? = null
    var mGameData: GameData? = null
    /**
     * Seeded from the cached rightAnswerCount in initData. Combined with answerStep, it decides
     * whether the correct option is gated behind a reward video.
     */
    var mCurRightAnswer = 0
    lateinit var mController: PlayerController
    /**
     * Queue of upcoming videos. setQuestionData removes the head, clears the rest and refetches,
     * so the list holds at most one fetched batch.
     */
    var mData: MutableList<Video> = arrayListOf()
    lateinit var mCurVideo: Video
    lateinit var mAdapter: PlayerAdapter
    lateinit var layout: PlayerLayoutManager
    lateinit var luckDialog: LuckDialog
    var isLuckDraw = false
    /**
     * Marks the correct option of the current question as needing a rewarded ad before it is
     * submitted. setRewardVideFlag pushes it onto one answer item.
     */
    var isShowRewardVideoFlag: Boolean = false

    private var isShowBarrageView = true
    var answerType: String = ""
    /**
     * Number of correct answers between ad-gated questions. It is overwritten from gameConfig in
     * initData.
     */
    private var answerStep: Int = 5
    /**
     * Divisor that stepCountShow uses to alternate the double-tip banner between blocks of
     * answers.
     */
    private var deductionShowFrequency: Int = 10
    /**
     * Number of correct answers needed for each draw. For example, with 5 and 12 right answers,
     * setUiData reports 3 more.
     */
    private var fragmentStep: Int = 5//抽奖

    /**
     * Set when an option is tapped and cleared when a background refill starts.
     */
    private var clickAnswer: Boolean = false
    private var aliData: String? = null
    private var isRight: Boolean = false
    private var messageWhat: Int = 1
    private var mIndex = 0
    /**
     * Incremented on every ad close. newUserIntegralAward compares it with the configured watch
     * threshold.
     */
    private var mShowAdNum: Int = 0

    private var isLoadMore: Boolean = false
    private lateinit var mCurAnswerItem: AnswerItem
    private lateinit var mCurAnswerItemView: AnswerItemView
    private var mRewardVideoUtils: RewardVideoUtils? = null
    /**
     * Last play state reported by the VideoView listener.
     */
    private var currentPlayStatus = 0
    private var isPlayingAd = false
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    private var isVisibleToUser = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_player1
    }

    /**
     * Order matters: initVideoView creates mAdapter and mVideoView, which initData uses straight
     * away through mAdapter.initData and startPlay.
     */
    override fun initView() {
        binding.v = this
        setStatusBarTransparent()
        initVideoView()
        initData()
        receiveEvent()

    }

    /**
     * Reloads the global config JSON from MmkvUtils before checkPer reads it. If nothing is
     * stored, globalConfig stays null and the safe-call chains in checkPer skip the dialog.
     */
    private fun checkPermission() {
        globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        checkPer()
    }


    /**
     * Shows the new-user red packet dialog only when the first-entry flag is false, the
     * subscription module reports "1" and the server reports isInitDeduction as "0". The dialog
     * title comes from the cached "redpacktitle" string.
     */
    private fun checkPer() {
        val b = MmkvUtils.getBoolean("is.first.into.home")
        Log.e("PlayerFragment1", "是否首次进入首页:$b")
        if (!b) {
            val s = globalConfig?.module?.aliSubscription?.isOpen()
            if (s == "1") {
                isInitDeduction {
                    if (it.isInitDeduction == "0") {
                        val title = MmkvUtils.getString("redpacktitle")
                        NewUserRedDialog(title!!).show(childFragmentManager)
                    }
                }
            }
        }
    }

    private var globalConfig: GlobalConfig? = null
    /**
     * Passing a lambda makes this resolve to the imported top-level request rather than to this
     * parameterless member, so it does not recurse. The response is ignored.
     */
    private fun getDeductionDes() {
        getDeductionDes {
        }
    }

    /**
     * Reads the cached startup data ("first.data"). When it is missing or unparsable, the apply
     * block is skipped and only the side requests and the customer-service click run.
     */
    private fun initData() {
        checkPermission()
        val fd = MmkvUtils.getString("first.data")
        mInitDataBean = Gson().fromJson(fd, InitDataBen::class.java)
        mInitDataBean?.apply {
            mGameData = this.gameData
            mCurRightAnswer = this.gameData.rightAnswerCount.toInt()
            answerStep = this.gameConfig.gameConfig.answerStep.toInt()
            // Looks one answer ahead. For example, with 9 right answers and answerStep 5, (9+1)%5
            // == 0 is true, so the 10th correct answer will be ad-gated.
            isShowRewardVideoFlag = (mCurRightAnswer + 1) % answerStep == 0
            mData = mAdapter.initData(video.list,isShowRewardVideoFlag)
            deductionShowFrequency = this.gameConfig.gameConfig.deductionShowFrequency.toInt()
            fragmentStep = this.gameConfig.gameConfig.fragmentStep.toInt()//抽奖次数步伐
            // earnAgainTip returns [next tier amount, amount still missing]. tvMoney2 gets the
            // tier and tvMoney1 gets the gap. Both are computed here from the original balance
            // before any reward.
            binding.tvMoney2.text = "${earnAgainTip(this, mGameData?.redpacketOriginBalance)[0]}元"
            binding.tvMoney1.text = "${earnAgainTip(this, mGameData?.redpacketOriginBalance)[1]}元"
            AnimUtils.showAnim(requireContext(), binding.clTop, R.anim.tranlate_dialog_leftandright)
            mAdapter.setData(mData)
            setUiData(gameData)
            analysisConfig(gameData)

            // Fetches a fresh list in non-load-more mode, so its callback calls setQuestionData
            // and shows the first question from the server list rather than the cached one.
            getVideoData(false)
            setPairdView(gameData.userConcAnswerRightCount.toInt())
        }
        getDeductionDes()
        // These requests are sent for their effect only. Their results are not handled in this
        // class.
        getFragments {

        }
        dailyPunchList { }
        binding.tvCustomer.setOnClickListener {
            CustomerDialog().show(parentFragmentManager)
        }
    }

    /**
     * isLoadMore false means the fetched list should immediately supply the next question. True
     * means a silent refill after a question was taken. The callback reads the parameter, not the
     * field.
     */
    private fun getVideoData(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (isLoadMore) {
            clickAnswer = false
        }
        videoList {
            // The video marks are stored comma-joined under "video.mark".
            MmkvUtils.put("video.mark", it.mark.joinToString(","))
            // Reads the field at callback time, so the flag reflects whatever setQuestionData last
            // computed.
            mData = mAdapter.initData(it.list, this.isShowRewardVideoFlag)
            if (!isLoadMore) {
                setQuestionData()
            }
        }
    }

    /**
     * Advances to the next question. It needs a non-empty mData and a Video with at least two
     * answer items, because indexes 0 and 1 are read directly.
     */
    fun setQuestionData() {
        if (mData.isEmpty()) {
            // An empty queue triggers a non-load-more fetch, whose callback calls this method
            // again once data arrives. The toast tells the user the next question failed to load.
            getVideoData(false)
            toast("获取下一题失败，请刷新后重试")
            return
        }
        mCurVideo = mData.removeAt(0)
        // Unlike initData, this checks the current count. For example, 10 with answerStep 5 gives
        // true, while 0 always gives false because of the first clause.
        isShowRewardVideoFlag = (mCurRightAnswer != 0 && mCurRightAnswer % answerStep == 0)
        setRewardVideFlag(isShowRewardVideoFlag)

        binding.tvQuestionContent.text = mCurVideo.question
        binding.tvAnswer1.setAnswer(mCurVideo.answerItem[0])
        binding.tvAnswer2.setAnswer(mCurVideo.answerItem[1])
        startPlay(mCurVideo.playAddr)
        // Drops the remaining items and starts a load-more fetch, so the next question always
        // comes from a fresh server batch.
        mData.clear()
        getVideoData(true)

    }

    /**
     * Submits an answer result. When needSelect is 1, the current video is marked answered before
     * the response reaches DoAnswerAction, so a later tap on it only advances the question.
     */
    private fun doAnswer(type: String, isRight: Int, profit: String = "0", resurrectAnswer: Int = 0, needSelect: Int = 0) {
        answer(type, isRight, profit, resurrectAnswer) {
            if (needSelect == 1) {
                mCurVideo.isSelect = true
            }
            DoAnswerAction(needSelect, this)(it)
        }
    }

    /**
     * Only the last loop iteration decides visibility. lastMultiple becomes the largest multiple
     * of frequency not above the total. For example, with frequency 10: a total of 25 gives 20/10
     * = 2, which is even, so the banner shows; 15 gives 1, odd, so it is hidden; 5 gives 0, even,
     * so it shows. A total of 0 runs no iteration and leaves visibility unchanged.
     */
    private fun stepCountShow() {
        val frequency = deductionShowFrequency
        mGameData?.apply {
            // 最近一次达到频率倍数的题号
            var lastMultiple = 0
            for (i in 1..totalAnswerCount.toInt()) {
                if (i % frequency == 0) {
                    lastMultiple = i
                }
                if (lastMultiple / frequency % 2 == 0) {
                    binding.llDoubleTip.VISIBLE()
                } else {
                    binding.llDoubleTip.GONE()
                }
            }
        }
    }

    /**
     * Sends the revival request without handling its response.
     */
    private fun doResurrect() {
        resurrect()

    }


    /**
     * Refreshes the header from a GameData snapshot. It re-reads the global config on every call,
     * so the module checks and the hand-guide animations run only when that config parses.
     */
    fun setUiData(it: GameData) {
        globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        binding.apply {
            globalConfig?.let { config ->
                if (it.redpacketWithdrawStatus == "1") {
                    AnimUtils.showHandGuide1(tvWithBtn)
                } else {
                    AnimUtils.clearAnim1(tvWithBtn)
                }
                if (it.fragmentWithdrawStatus == "1") {
                    AnimUtils.showHandGuide3(clFragment)
                } else {
                    AnimUtils.clearAnim3(clFragment)
                }
                if (config.module.fragment.isOpen() == "1") {
                    clFragment.INVISIBLE()
                    rlLuckPan.INVISIBLE()
                } else {
                    clFragment.INVISIBLE()
                    rlLuckPan.INVISIBLE()
                }
                if (config.module.rankList.isOpen() == "1") {
                    ivRanking.INVISIBLE()
                } else {
                    ivRanking.INVISIBLE()
                }
                if (config.module.sign.isOpen() == "1") {
                    ivPunch.INVISIBLE()
                } else {
                    ivPunch.INVISIBLE()
                }
                // isLuckDraw is set by analysisConfig when a withdraw milestone is reached. It is
                // cleared in showLuckView.
                if (isLuckDraw) {
                    binding.tvCanWithdraw2.VISIBLE()
                } else {
                    binding.tvCanWithdraw2.INVISIBLE()
                }
            }
            tvCash.text = "${it.redpacketOriginBalance}元"
            tvToastCash2.text = "+${it.redpacketIncrbalance}元"
            tvWinGameCount.text = Html.fromHtml("答对数：<font color=#D73E2E>${it.rightAnswerCount}</font>")
            // Shows the number of the question being answered. For example, 7 answered gives
            // question 8.
            tvTotalGameCount.text = Html.fromHtml("第<font color=#D73E2E>${it.totalAnswerCount.toInt() + 1}</font>题")
            tvIntegral.text = it.yuanbaoOriginBalance
            // Draws already available show the ready label, which the rlLuckPan click handler
            // checks by exact text. Otherwise the remaining count is fragmentStep minus right %
            // fragmentStep. For example, with step 5, 12 gives 3, and 10 gives a full 5, never 0.
            if (it.dailyFragmentTurntableCount.toInt() > 0) {
                tvAnswerNum.text = "可抽奖"
            } else {
                tvAnswerNum.text = "再答${(fragmentStep - it.rightAnswerCount.toInt() % fragmentStep)}题\n可抽奖"
                setTextSpan(tvAnswerNum, "${(fragmentStep - it.rightAnswerCount.toInt() % fragmentStep)}")
            }
        }
    }

    /**
     * Enlarges the first occurrence of value in the view's current text to 19dp. value must occur
     * in the text, because indexOf returning -1 would give setSpan an invalid range.
     */
    fun setTextSpan(view: TextView, value: String) {
        val s = view.text.toString()
        val sp = SpannableString(s)
        val index = s.indexOf(value)
        val index2 = s.indexOf(value) + value.length
        sp.setSpan(AbsoluteSizeSpan(view.dip2px(19f)), index, index2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = sp
    }

    /**
     * max is the target right-answer count and curPos the current count. For example, 7 of 10
     * shows "7/10" and a hint for 3 more. The label is also cached under "curpos.max". Equality
     * switches to the withdraw-ready text, starts the bounce animation and shows tvCanWithdraw2.
     */
    private fun setAnswerProgressUi(max: Int, curPos: Int) {
        binding.apply {
            progressAnswer.max = max
            progressAnswer.progress = curPos
            tvAnswerPro.text = "$curPos/$max"
            MmkvUtils.put("curpos.max", tvAnswerPro.text.toString())
            val txt = if (curPos == max) {
                "恭喜获得提现机会，快去提现吧！"
            } else {
                Html.fromHtml("继续答对<font color=#e3270d>${max - curPos}</font>道题，再次<font color=#e3270d>提现</font>哦")
            }
            if (curPos == max) {
                AnimUtils.showAnim(requireContext(), tvAnswerDesc, R.anim.tranlate_dialog_upanddown)
            } else {
                AnimUtils.clearAnim(tvAnswerDesc)
            }
            tvAnswerDesc.text = txt
            if (curPos == max) {
                binding.tvCanWithdraw2.VISIBLE()
            } else {
                binding.tvCanWithdraw2.INVISIBLE()
            }
        }


    }

    /**
     * Handles a tap on option pos. It resets resurrectAnswer so the next ad close is treated as
     * the doubling path, not a revival.
     */
    private fun answerQuestion(answerItemView: AnswerItemView, pos: Int) {
        resurrectAnswer = 0
        // A question already marked answered is not resubmitted. The tap just moves on to the next
        // question.
        if (mCurVideo.isSelect) {
            val s = requireContext().resources.getString(R.string.quesiton_end)
            toast(s)
            setQuestionData()
            return
        }
        val answerItem = mCurVideo.answerItem[pos]
        clickAnswer = true
        // wrong_status 0 is treated as the correct option. A correct tap counts toward
        // mAnswerNumber even if the ad gate below defers submission.
        if (answerItem.wrong_status == 0) {
            mAnswerNumber++
            answerRight = 1
            // A gated correct answer returns before submitting or storing mCurAnswerItem.
            // checkIsShow carries the view, video and item forward instead, and resetView takes
            // them.
            if (answerItem.isRewardVideo) {
                checkIsShow(ActionType.answer_step.name, answerItemView, mCurVideo, answerItem)
                return
            }
            doAnswer(type = AnswerType.answer.name, isRight = answerRight, resurrectAnswer = resurrectAnswerEnd)
            answerItem.submit = 1
        } else {
            requireContext().playMp3(R.raw.answer_error)
            answerRight = 0
            answerItem.wrong_mask = 1
            doAnswer(type = AnswerType.answer.name, isRight = answerRight, resurrectAnswer = resurrectAnswerEnd)
        }
        // Stored so that resurrection can clear this item's marks after a revival ad.
        mCurAnswerItemView = answerItemView
        mCurAnswerItem = answerItem
        answerItemView.setAnswer(answerItem)
    }

    /**
     * Builds the single VideoView that startPlay reattaches for every question, and wires the
     * answer taps to option indexes 0 and 1.
     */
    private fun initVideoView() {
        mVideoView = VideoView(requireContext())
        mVideoView.setRenderViewFactory(PlayerRenderViewFactory.create())
        mVideoView.setLooping(true)
        mController = PlayerController(requireContext())
        mVideoView.setVideoController(mController)
        mAdapter = PlayerAdapter()
        layout = PlayerLayoutManager(requireContext(), 1)
        binding.tvAnswer1.setOnClickListener {
            AnimUtils.showClickAnim(it)
            answerQuestion(it as AnswerItemView, 0)
        }
        binding.tvAnswer2.setOnClickListener {
            AnimUtils.showClickAnim(it)
            answerQuestion(it as AnswerItemView, 1)
        }
        mVideoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                currentPlayStatus = playState
            }


        })
        AnimUtils.showAdVideoAnim(binding.ivAnswerBg2)
        initBarrageView()
        binding.tvAnswerPro.setOnClickListener {
            showLuckView()
        }
        binding.checkboxIcon.setOnClickListener {
            if (isShowBarrageView) {
                isShowBarrageView = false
                binding.barrageView.stop()
                binding.checkboxIcon.setImageDrawable(requireContext().drawable(R.drawable.close_barrage))
            } else {
                isShowBarrageView = true
                initBarrageView()
                binding.checkboxIcon.setImageDrawable(requireContext().drawable(R.drawable.open_barrage))
            }
        }
        // Opens the draw dialog only when the server count is positive and the label still shows
        // the ready text set by setUiData.
        binding.rlLuckPan.setOnClickListener {
            mGameData?.let {
                if (it.dailyFragmentTurntableCount.toInt() <= 0) {
                    toast("当前抽奖次数为0！请继续答题。")
                } else {
                    if (binding.tvAnswerNum.text.toString() != "可抽奖") {
                        toast("当前抽奖次数为0！请继续答题。")
                    } else {
                        LuckPanDialog().show(childFragmentManager)
                    }
                }
            }
        }
        binding.ivPunch.setOnClickListener {
            DailyPunchDialog().show(childFragmentManager)
        }
        binding.ivRanking.setOnClickListener {
            RankingListDialog().show(childFragmentManager)
        }

        // finishRefresh runs right after the request is started, so the spinner stops without
        // waiting for InitVideoViewAction to receive the list.
        binding.refresh.setOnRefreshListener {
            videoList(InitVideoViewAction(this))
            binding.refresh.finishRefresh()
        }
        mVipDialog.setAuthCallback {
            openAuthUrl()
        }
        // Closing the VIP dialog advances only if the current question was already answered.
        mVipDialog.setDismissCallBack {
            if (mCurVideo.isSelect) {
                setQuestionData()
            }
        }
    }

    /**
     * After the aws response arrives, its authUrl goes to As.openUrl and the VIP dialog is
     * dismissed.
     */
    private fun openAuthUrl() {
        aws {
            As.openUrl(it.authUrl, requireContext())
            mVipDialog.dismiss()
        }
    }

    /**
     * When a draw is unlocked, the config is refetched. If yuanbaoWithdrawStatus is "1", the
     * activity switches to tab 2. Otherwise the draw flag is cleared and the progress, animation
     * and header are rebuilt from the new data. Without an unlocked draw, it shows how many
     * answers are still missing, using max minus progress from the bar.
     */
    private fun showLuckView() {
        if (isLuckDraw) {
            getGameConfig("1") { gameData ->
                mGameData = gameData
                if (mGameData?.yuanbaoWithdrawStatus == "1") {
                    requireActivity().showTab(requireActivity(), 2)
                } else {
                    isLuckDraw = false
                    analysisConfig(gameData, true)
                    redFlyDoubleInit()
                    setUiData(gameData)
                }
            }

        } else {
            val max = binding.progressAnswer.max
            val curPos = binding.progressAnswer.progress
            ToastView.showToastView(requireContext(), "答对<font color=#FFDA50>${max - curPos}</font>题后<br>继续提现")
        }
    }

    /**
     * Shows the spin dialog stopped at position. On a win, it submits lotteryList[position],
     * treating a non-empty aliData as the account path.
     */
    private fun showTuranTable(auth: AuthReq, aliData: String = "") {
        turanTable { lotteryList, position, isSuccess ->
            luckDialog = LuckDialog(requireContext(), lotteryList, position)
            luckDialog.show()
            luckDialog.setOnWinListener {
                val mLuckyDrawBean = lotteryList[position]
                withdraw(mLuckyDrawBean, aliData, isSuccess, aliData.isNotEmpty())
            }
        }
    }


    fun withdraw(lottery: LotteryBean, code: String = "", isWithDraw: Boolean, isAli: Boolean) {
        win(lottery, code) {
        }
    }

    fun showToastView(str: String, isRight: Boolean) {
        requireContext().playMp3(
            if (isRight) R.raw.answer_video else R.raw.answer_relive
        )
        ToastView.showToastView(requireContext(), str)
    }

    /**
     * For a right answer, rate follows the streak: 3 gives 6, 10 gives 10, 20 gives 20, 40 gives
     * 30, and 60 gives 50.
     */
    fun showRewardVideoTipView(isRight: Boolean, data: GameData, doubleCount: String = "") {
        if (isRight) {
            val count = data.userConcAnswerRightCount.toInt()
            val rate = when {
                count < 5 -> 2 * count
                count in 5..14 -> 10
                count in 15..29 -> 20
                count in 30..49 -> 30
                else -> 50
            }
            val rightDialog = AnswerRightDialog(data.redpacketIncrbalance, count, rate)
            // Inside this branch isRight is true, so the non-dismiss button always starts the
            // doubling ad check.
            rightDialog.setBtnListener { _, isGone ->
                if (isGone) {
                    setQuestionData()
                    redFlyDoubleInit()
                } else {
                    checkIsShow(if (isRight) ActionType.double_.name else ActionType.resurrect.name)
                }

            }
            rightDialog.show(requireFragmentManager())
        } else {
            // Finds the first withdraw band containing the right count and computes the answers
            // left to its next milestone. For example, with step 10 and 23 right, 10 - 3 = 7. With
            // no matching band the value is 0.
            val rightAnswerCount = data.rightAnswerCount.toInt()
            val step = mInitDataBean?.gameConfig?.gameConfig?.answerWithdrawConfig?.filter {
                belowMax(rightAnswerCount, it.max) && rightAnswerCount >= it.min
            }?.map { it.step - (rightAnswerCount % it.step) }?.firstOrNull() ?: 0

            val errorDialog = AnswerErrorDialog(step)
            errorDialog.setBtnListener { _, isGone ->
                if (isGone) {
                    setQuestionData()
                } else {
                    checkIsShow(if (isRight) ActionType.double_.name else ActionType.resurrect.name)
                }
            }
            errorDialog.show(requireFragmentManager())
        }
        // Stored so that rlAnswerVideo repeats the same ad check as the dialog button.
        this.isRight = isRight
        binding.rlAnswerVideo.setOnClickListener {
            checkIsShow(if (isRight) ActionType.double_.name else ActionType.resurrect.name)
        }
    }

    /**
     * Flags item 0 only when it is the sole correct option. In every other combination, including
     * both or neither correct, item 1 is flagged.
     */
    private fun setRewardVideFlag(b: Boolean) {
        if (mCurVideo.answerItem[0].wrong_status == 0 && mCurVideo.answerItem[1].wrong_status == 1) {
            mCurVideo.answerItem[0].isRewardVideo = b
        } else {
            mCurVideo.answerItem[1].isRewardVideo = b
        }
    }

    /**
     * Makes the stored item answerable again after a revival ad. It relies on mCurAnswerItem and
     * mCurAnswerItemView having been set by answerQuestion or resetView, since lateinit access
     * would otherwise throw.
     */
    private fun resurrection() {
        mCurVideo.isSelect = false
        mCurAnswerItem.item_select = false
        mCurAnswerItem.isRewardVideo = false
        mCurAnswerItem.wrong_mask = 0
        mCurAnswerItemView.setAnswer(mCurAnswerItem)

    }

    /**
     * Compares mCurPos with the last index of mData. At or past the end it toasts; otherwise it
     * only logs.
     */
    private fun playNext() {
        if (mCurPos >= mData.size - 1) {
            toast("已经看完啦。。")
        } else {
            Log.e("PlayerFragment1", "curPos:$mCurPos")
        }
    }

    /**
     * Release and removal must precede addView, because Android throws when adding a view that
     * still has a parent.
     */
    private fun startPlay(playUrl: String) {
        mVideoView.release()
        Utils.removeViewFormParent(mVideoView)
        binding.root.findViewById<android.widget.FrameLayout>(R.id.fl_video).addView(mVideoView)
        mVideoView.setUrl(playUrl)
        mVideoView.start()
    }

    /**
     * The insets listener zeroes only the top system inset, so content draws under the
     * now-transparent status bar. requestApplyInsets makes the listener take effect at once.
     */
    private fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = requireActivity().window.decorView
            decorView.setOnApplyWindowInsetsListener { v, insets ->
                val defaultInsets = v.onApplyWindowInsets(insets)
                defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.systemWindowInsetLeft, 0,
                    defaultInsets.systemWindowInsetRight, defaultInsets.systemWindowInsetBottom
                )
            }
            ViewCompat.requestApplyInsets(decorView)
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        }
    }

    /**
     * Fetches the bullet list, caches each entry by index, then enables and starts rendering.
     * Re-enabling the barrage calls this again and refetches.
     */
    private fun initBarrageView() {
        bullet {
            binding.barrageView.VISIBLE()
            it.list.forEachIndexed { index, bullet ->
                binding.barrageView.randMsgAndCache(index, bullet.text, bullet.avatar)
            }
            //开始渲染弹幕
            binding.barrageView.canRun = true
            binding.barrageView.start()
        }
    }

    /**
     * Clearing the overlay first stops repeated rewards from stacking icons. The ten icons start
     * at the cash icon's screen position, and the balance label updates only when the animation
     * callback runs.
     */
    private fun redFlyInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val pos = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(pos)
        for (i in 0 until 10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_cash)
            imageView.x = pos[0].toFloat()
            imageView.y = pos[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            getContext(), binding.redFlyRl, binding.llTop, binding.rewardCashToast, binding.cashImg
        ) {
            binding.tvCash.text = "${mGameData?.redpacketBalance}元"
        }
    }

    /**
     * Same flight as redFlyInit, but its callback also refreshes the yuanbao label and recomputes
     * the tier labels from redpacketBalance, the balance after the reward.
     */
    @SuppressLint("SetTextI18n")
    fun redFlyDoubleInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val pos = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(pos)
        for (i in 0 until 10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_cash)
            imageView.x = pos[0].toFloat()
            imageView.y = pos[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            getContext(), binding.redFlyRl, binding.llTop, binding.rewardCashToast, binding.cashImg
        ) {
            binding.tvCash.text = "${mGameData?.redpacketBalance}元"
            binding.tvIntegral.text = mGameData?.yuanbaoBalance
            Log.e("PlayerFragment1", "setRedFlyDoubleViewAnim：${mGameData?.redpacketBalance}")
            // 在回调中更新余额信息
            mInitDataBean?.apply {
                binding.tvMoney2.text = "${earnAgainTip(this, mGameData?.redpacketBalance)[0]}元"
                binding.tvMoney1.text = "${earnAgainTip(this, mGameData?.redpacketBalance)[1]}元"
            }
        }
    }


    /**
     * Sends fragment icons toward clFragment and refreshes the whole header from mGameData when
     * the animation ends.
     */
    private fun fragmentFlyInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val pos = IntArray(2)
        binding.ivCashIcon2Fragment.getLocationOnScreen(pos)
        for (i in 0 until 10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_fragment_home)
            imageView.x = pos[0].toFloat()
            imageView.y = pos[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            getContext(),
            binding.redFlyRl,
            binding.clFragment,
            binding.rewardCashToastFragment,
            binding.imgFragent
        ) {
            mGameData?.let {
                setUiData(it)
            }
        }
    }

    /**
     * Sends yuanbao icons toward llIntegral. Its end callback changes nothing, so the label must
     * be refreshed elsewhere, such as the setUiData call in the PunchCashEvent handler.
     */
    private fun yuanbaoFlyInit() {
        requireContext().playMp3(R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val pos = IntArray(2)
        binding.ivCashIcon2Yuanbao.getLocationOnScreen(pos)
        for (i in 0 until 10) {
            val imageView = ImageView(activity)
            imageView.setBackgroundResource(R.mipmap.icon_yuanbao_home)
            imageView.x = pos[0].toFloat()
            imageView.y = pos[1].toFloat()
            binding.redFlyRl.addView(imageView)
        }
        AnimUtils.setRedFlyViewAnim(
            getContext(),
            binding.redFlyRl,
            binding.llIntegral,
            binding.rewardCashToastYuanbao,
            binding.ivIntegral
        ) {

        }
    }


    /**
     * Shows the current consecutive-correct streak and makes its container visible.
     */
    fun setPairdView(number: Int) {
        binding.lianduiNum.text = "$number"
        binding.rlPaird.VISIBLE()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only while tab 0 is current, so returning to the activity on another tab keeps
        // the video paused.
        if (HomeActivity.currentTab != 0) return
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        //暂停视频
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    private lateinit var mVideoView: VideoView

    /**
     * Finds the first tier whose amount exceeds the balance and returns its amount and the gap.
     * For example, with tiers 1, 5, 10 and a balance of 3.2, it returns ["5", "1.8"].
     */
    fun earnAgainTip(initDataBen: InitDataBen, balance: String?): ArrayList<String> {
        val arrayList = ArrayList<String>()
        val current = BigDecimal(balance)
        // 第一个高于当前余额的档位
        val level = initDataBen.gameConfig.gameConfig.answerLevel.firstOrNull { current < BigDecimal(it.amount) }
        val ceilPrice = BigDecimal(level?.amount)
        val subtract = ceilPrice.subtract(current)
        arrayList.add(ceilPrice.toString())
        arrayList.add(subtract.toString())
        return arrayList
    }

    /**
     * Builds the withdraw progress from the right-answer count. Only bands with min ≤ count and
     * belowMax(count, max) are considered.
     */
    fun analysisConfig(gameData: GameData, hasGet: Boolean = false) {
        val curUserRightAnswer = gameData.rightAnswerCount.toInt()
        val answerWithdrawMark = gameData.answerWithdrawMark
        mInitDataBean?.apply {
            gameConfig.gameConfig.answerWithdrawConfig.filter {
                belowMax(curUserRightAnswer, it.max) && curUserRightAnswer >= it.min
            }.forEach { config ->
                if (config.max == 0) {
                    var position = 0
                    var i = config.min
                    var i2 = 0
                    while (i <= curUserRightAnswer) {
                        i2 = i + config.step
                        position = i
                        i = i2
                    }
                    // Landing exactly on a milestone: if the mark already records this count with
                    // withdraw "1", progress moves toward the next milestone. If the mark records
                    // this count without withdraw "1", nothing is updated. Otherwise a draw
                    // unlocks with full progress.
                    if (curUserRightAnswer == position) {
                        if (curUserRightAnswer == answerWithdrawMark.count.toInt()) {
                            if (answerWithdrawMark.withdraw == "1")
                                setAnswerProgressUi(i2, curUserRightAnswer)
                        } else {
                            isLuckDraw = true
                            setAnswerProgressUi(position, curUserRightAnswer)
                            // The draw view pops up automatically only right after a correct
                            // answer and only when the answerTurntable module is on. The 500ms
                            // delay lets the current UI update first.
                            if (answerRight == 1) {
                                val aliTurntable = globalConfig?.module?.answerTurntable?.isOpen()
                                if (aliTurntable == "1") {
                                    handlerPostDelayed(500) {
                                        showLuckView()
                                    }
                                }
                            }
                        }
                    } else {
                        setAnswerProgressUi(i2, curUserRightAnswer)
                    }
                } else {
                    // Bounded band: milestones are step, 2·step and so on up to max, starting from
                    // step rather than min. For example, with step 5 and count 12, the loop
                    // reaches 15 > 12 and shows 12/15 with no draw.
                    for (step in config.step..config.max step config.step) {
                        // 正好答到某一档
                        if (curUserRightAnswer == step) {
                            val i = step + config.step
                            if (curUserRightAnswer == answerWithdrawMark.count.toInt()) {
                                if (answerWithdrawMark.withdraw == "1")
                                    setAnswerProgressUi(i, curUserRightAnswer)
                            } else {
                                isLuckDraw = true
                                setAnswerProgressUi(step, curUserRightAnswer)
                                Log.e("PlayerFragment1", "抽奖提现:可以抽奖了:$i,curUserRightAnswer:$curUserRightAnswer")
                                if (answerRight == 1) {
                                    val aliTurntable = globalConfig?.module?.answerTurntable?.isOpen()
                                    if (aliTurntable == "1") {
                                        handlerPostDelayed(500) {
                                            showLuckView()
                                        }
                                    }
                                }
                            }
                            // Returns from analysisConfig entirely, so later matching bands are
                            // not processed.
                            return
                        } else if (curUserRightAnswer < step) {
                            isLuckDraw = false
                            setAnswerProgressUi(step, curUserRightAnswer)
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * A max of 0 means the band has no upper limit. Otherwise the count must be strictly below
     * max, so a count equal to max falls outside the band.
     */
    private fun belowMax(curUserRightAnswer: Int, max: Int): Boolean {
        return when (max) {
            0 -> true
            else -> max > curUserRightAnswer
        }
    }

    /**
     * 1 after a correct tap and 0 after a wrong one. analysisConfig reads it for the auto pop-up,
     * and the ad-close path submits it again.
     */
    var answerRight = 0

    /**
     * The hint can arrive before initView creates the player, hence the isInitialized guard.
     * Visibility changes pause or resume playback only when it is not already in that state.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!this::mVideoView.isInitialized) return
        mVideoView.run {
            this@PlayerFragment1.isVisibleToUser = isVisibleToUser
            if (isVisibleToUser) {
                if (!isPlaying()) {
                    resume()
                }
            } else {
                if (isPlaying()) {
                    pause()
                }
            }
        }
    }

    /**
     * Posts to the main looper, so the delayed block can touch views.
     */
    private fun handlerPostDelayed(time: Long, unit: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            unit()
        }, time)
    }

    /**
     * Shows the new-user yuanbao dialog one second later, once enough ads have closed. Any
     * exception thrown while creating or showing it is logged and swallowed.
     */
    fun newUserIntegralAward() {
        val user = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        if (user != null) {
            val newUserYuanbaoRewardConfig = user.newUserReward.newUserYuanbaoRewardConfig
            if (newUserYuanbaoRewardConfig.hasNewUserYuanbaoReward == "1") {
                if (mShowAdNum >= newUserYuanbaoRewardConfig.showWhenWatchVideoEq.toInt()) {
                    handlerPostDelayed(1000) {
                        try {
                            val integralDialog = IntegralDialog()
                            integralDialog.newInstance(newUserYuanbaoRewardConfig.awardYuanbao.toString())
                            integralDialog.show(childFragmentManager)
                        } catch (e: Exception) {
                            Log.e("PlayerFragment1", "newUserIntegralAward:" + e.message)
                        }
                    }
                }
            }
        }
    }


    fun newUserFragmentAward() {
        val user = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        if (user != null) {
            if (user.newUserReward.newUserFragmentRewardConfig.hasNewUserFragmentReward == "1") {
                // Uses equality, so the fragment reward dialog appears only when the
                // correct-answer count hits the threshold exactly.
                if (mAnswerNumber == user.newUserReward.newUserFragmentRewardConfig.showWhenRightAnswerEq.toInt()) {
                    try {
                        NewUserFragmentDialog.newInstance(user.newUserReward.newUserFragmentRewardConfig.config!![0].name).show(childFragmentManager)
                    } catch (e: Exception) {
                        Log.e("PlayerFragment1", "newUserFragmentAward:" + e.message)
                    }
                }
            }
        }
    }

    /**
     * Shows a rewarded ad using the unit id stored under "inner_id". The statements after the call
     * pause the video and mark an ad as playing as soon as showAd returns.
     */
    fun showAds() {
        RewardVideoAdUtlis.showAd(
            requireActivity(),
            object : AdListener {
                override fun OnAdStart(info: ATAdInfo?) {
                    App.instance.adReport("inner")
                }

                // The reward callback is where a revival takes effect, by reopening the stored
                // answer item.
                override fun OnAdReward(info: ATAdInfo?) {
                    if (resurrectAnswer == 1) {
                        resurrection()
                    }
                }

                // Every close counts toward mShowAdNum and resumes the video if it exists. The
                // resurrectAnswer value then decides whether a revival is completed or a doubled
                // answer is submitted.
                override fun OnAdClose(info: ATAdInfo?) {
                    Log.e("ads", "$info   ${info?.adNetworkType}")
                    Log.e("PlayerFragment1", "OnAdClose 用户点击关闭")
                    isPlayingAd = false
                    Log.e("PlayerFragment1", "OnAdClose 用户点击关闭1")
                    mShowAdNum = mShowAdNum + 1
                    Log.e("PlayerFragment1", "OnAdClose 用户点击关闭2")
                    if (!this@PlayerFragment1::mVideoView.isInitialized) return
                    Log.e("PlayerFragment1", "OnAdClose 用户点击关闭3")
                    mVideoView.resume()
                    Log.e("PlayerFragment1", "OnAdClose 用户点击关闭4")
                    if (resurrectAnswer == 1) {
                        // From here on, every doAnswer call passes resurrectAnswerEnd as 1.
                        resurrectAnswerEnd = 1
                        handlerPostDelayed(1000) {
                            newUserIntegralAward()
                        }
                        setPairdView(mGameData?.userConcAnswerRightCount!!.toInt())
                        doResurrect()
                        OnAdCloseToast(this@PlayerFragment1)()
                        binding.rlAnswerVideo.INVISIBLE()
                        setQuestionData()
                    } else {
                        Log.e("PlayerFragment1", "OnAdClose 答对的视频 观看广告回来.")
                        redFlyDoubleInit()
                        Log.e("PlayerFragment1", "OnAdClose 红包飞入动销.")
                        Log.e("PlayerFragment1", "answerType :$answerType")
                        // Submits the deferred answer with the ad's ecpm as profit and needSelect
                        // 1, which marks the question answered.
                        doAnswer(answerType, answerRight, info?.ecpm.toString(), resurrectAnswerEnd, 1)
                        Log.e("PlayerFragment1", "OnAdClose 接口调用完毕.")
                    }
                }

            },
            MmkvUtils.getString("inner_id").toString()
        )
        isPlayingAd = true
        if (!this::mVideoView.isInitialized) return
        mVideoView.pause()
    }

    /**
     * PunchCashEvent picks one animation in priority order: red packet, then fragment, then
     * yuanbao. It then refreshes the header when game data is present.
     */
    private fun receiveEvent() {
        receiveEvent<PunchCashEvent> { event ->
            if (event.gamedata != null) {
                mGameData = event.gamedata
            }
            if (event.isReadPackge) {
                binding.tvToastCash2.text = "+${event.gamedata.redpacketIncrbalance}元"
                redFlyInit()
            } else if (event.isFragment) {
                binding.tvToastCash2Fragment.text = event.fragmentName
                fragmentFlyInit()
            } else if (event.isYuanBao) {
                yuanbaoFlyInit()
            }
            if (event.gamedata != null) {
                setUiData(event.gamedata)
            }
        }

        // Refetches game data and rebuilds the header, withdraw progress and streak from it.
        receiveTag("get_user_gamedata") {
            getGameConfig {
                mGameData = it
                setUiData(it)
                analysisConfig(it)
                setPairdView(it.userConcAnswerRightCount.toInt())
            }
        }

        receiveTag("qithdrawal_dialog_success") {
            showLuckView()
        }

    }

    /**
     * With the subscription open, the auth dialog shows only when authorization is still "0", and
     * an already authorized user gets nothing here. With it closed, the draw view opens directly.
     */
    private fun showAuth1(au: AliSubscription) {
        val s = au.isOpen()
        if (s == "1") {
            if (mGameData?.isAuthAliDeduction == "0") {
                AuthAliDialog().show(childFragmentManager)
            }
        } else {
            showLuckView()
        }
    }

    var test: Boolean = false


    /**
     * Routes clicks by view id: the withdraw button switches the activity to tab 2, and the other
     * ids open the task screen, the integral dialog or the fragment screen.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_btn -> {
                requireActivity().showTab(requireActivity(), 2)
            }
            R.id.iv_task -> startActivity<TaskActivity>()
            R.id.ll_integral -> {
                IntegralDialog().show(childFragmentManager)
            }
            R.id.cl_fragment -> {
                startActivity<FragmentCompoundActivity>()
            }
        }
    }

    fun playerViewClearAnim(view: View) {
        if (view.id == R.id.tv_with_btn) {
            view.clearAnimation()
        }
    }

    /**
     * Restores the current question after a gated flow and recomputes its reward flag. Despite the
     * nullable defaults, answerItemView, video and answerItem are force-unwrapped, so callers must
     * pass all three.
     */
    fun resetView(
        show: String,
        answerItemView: AnswerItemView? = null,
        video: Video? = null,
        answerItem: AnswerItem? = null
    ) {
        mCurAnswerItemView = answerItemView!!
        mCurAnswerItem = answerItem!!
        mCurVideo = video!!
        answerItemView.setAnswer(answerItem)
        isShowRewardVideoFlag = (mCurRightAnswer != 0 && mCurRightAnswer % answerStep == 0)
        setRewardVideFlag(isShowRewardVideoFlag)
    }


    private var mCurPos = 0

    var mAnswerNumber: Int = 0 // 答对的题数
    /**
     * 1 means the pending ad is for a revival. answerQuestion resets it to 0, and the showAds
     * listener reads it.
     */
    var resurrectAnswer = 0
    var resurrectAnswerEnd = 0

    /**
     * Asks the server whether the deduction flow applies to this action type. CheckIsShowAction
     * handles the response with the same type, this fragment and any answer context passed in.
     */
    fun checkIsShow(type: String, view: AnswerItemView? = null, video: Video? = null, answerItem: AnswerItem? = null) {
        isShowDeductionByAction(type, CheckIsShowAction(type, this, view, video, answerItem))

    }


    private fun initAd() {
    }

}
