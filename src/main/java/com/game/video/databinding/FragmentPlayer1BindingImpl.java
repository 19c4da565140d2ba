/*
 * Connects the views of a fragment layout to the fields of the parent binding class and gives one
 * click listener, v, to four of those views. The constructor receives a 63-slot array from
 * mapBindings. Slots 5 to 62 are found through sViewsWithIds, and slots 1 to 4 have no id entry,
 * so they are found by their layout tags. The constructor hands the views to the super
 * constructor, clears those tags and marks everything dirty. setV and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and applies the listener if any bit was set.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

public class FragmentPlayer1BindingImpl extends FragmentPlayer1Binding  {

    /**
     * Null because the layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using indices 5 to 62, so slot 62
        // is the highest and the array needs 63 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.cl_question_div, 6);
        sViewsWithIds.put(R.id.tv_total_game_count, 7);
        sViewsWithIds.put(R.id.checkbox_icon, 8);
        sViewsWithIds.put(R.id.tv_win_game_count, 9);
        sViewsWithIds.put(R.id.tv_question_content, 10);
        sViewsWithIds.put(R.id.rl_paird, 11);
        sViewsWithIds.put(R.id.liandui_img, 12);
        sViewsWithIds.put(R.id.liandui_num, 13);
        sViewsWithIds.put(R.id.tv_answer_pro, 14);
        sViewsWithIds.put(R.id.tv_can_withdraw2, 15);
        sViewsWithIds.put(R.id.progress_answer, 16);
        sViewsWithIds.put(R.id.tv_answer_desc, 17);
        sViewsWithIds.put(R.id.red_fly_rl1, 18);
        sViewsWithIds.put(R.id.iv_question_top, 19);
        sViewsWithIds.put(R.id.red_fly_rl, 20);
        sViewsWithIds.put(R.id.tv_answer1, 21);
        sViewsWithIds.put(R.id.tv_answer2, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.cash_img, 24);
        sViewsWithIds.put(R.id.tv_cash, 25);
        sViewsWithIds.put(R.id.cl_top, 26);
        sViewsWithIds.put(R.id.ll_money1, 27);
        sViewsWithIds.put(R.id.tv_money1, 28);
        sViewsWithIds.put(R.id.ll_money2, 29);
        sViewsWithIds.put(R.id.tv_money2, 30);
        sViewsWithIds.put(R.id.tv_customer, 31);
        sViewsWithIds.put(R.id.reward_cash_toast, 32);
        sViewsWithIds.put(R.id.iv_cash_icon2, 33);
        sViewsWithIds.put(R.id.tv_toast_cash2, 34);
        sViewsWithIds.put(R.id.reward_cash_toast_fragment, 35);
        sViewsWithIds.put(R.id.iv_cash_icon2_fragment, 36);
        sViewsWithIds.put(R.id.tv_toast_cash2_fragment, 37);
        sViewsWithIds.put(R.id.reward_cash_toast_yuanbao, 38);
        sViewsWithIds.put(R.id.iv_cash_icon2_yuanbao, 39);
        sViewsWithIds.put(R.id.barrage_view, 40);
        sViewsWithIds.put(R.id.iv_integral, 41);
        sViewsWithIds.put(R.id.tv_integral, 42);
        sViewsWithIds.put(R.id.iv_ranking, 43);
        sViewsWithIds.put(R.id.img_fragent, 44);
        sViewsWithIds.put(R.id.iv_punch, 45);
        sViewsWithIds.put(R.id.iv_double_red, 46);
        sViewsWithIds.put(R.id.rl_luck_pan, 47);
        sViewsWithIds.put(R.id.iv_turntable, 48);
        sViewsWithIds.put(R.id.tv_answer_num, 49);
        sViewsWithIds.put(R.id.rl_day_draw, 50);
        sViewsWithIds.put(R.id.day_draw_desc, 51);
        sViewsWithIds.put(R.id.iv_day_draw_icon, 52);
        sViewsWithIds.put(R.id.lottie_day_answer, 53);
        sViewsWithIds.put(R.id.progress_day_draw_answer, 54);
        sViewsWithIds.put(R.id.tv_day_answer_pro, 55);
        sViewsWithIds.put(R.id.rl_answer_video, 56);
        sViewsWithIds.put(R.id.tv_answer_time, 57);
        sViewsWithIds.put(R.id.iv_answer_bg, 58);
        sViewsWithIds.put(R.id.iv_answer_bg2, 59);
        sViewsWithIds.put(R.id.tv_answer_reward, 60);
        sViewsWithIds.put(R.id.ll_double_tip, 61);
        sViewsWithIds.put(R.id.btn_double_open, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlayer1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the slot count, one more than the highest index 62; adding a view means raising
        // this number and adding an entry to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentPlayer1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The cast order must match the super constructor's parameters, because a view
        // of the wrong type fails with ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.game.video.view.BarrageView) bindings[40]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[53]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[11]
            , (com.game.video.view.AnswerItemView) bindings[21]
            , (com.game.video.view.AnswerItemView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.game.video.view.StrokeTextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The tagged views had their tags only so mapBindings could find them; clearing the tags
        // leaves getTag free for other code.
        this.clFragment.setTag(null);
        this.ivTask.setTag(null);
        this.llIntegral.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithBtn.setTag(null);
        // setRootTag stores this binding on the root view, which is how the binding can later be
        // retrieved from that view.
        setRootTag(root);
        // Schedules a first pass so the listener, still null at this point, is applied once even
        // if setV is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is flag 1, which has no variable; it makes hasPendingBindings return true and passes
        // the 0x3 test in executeBindings without pretending v changed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no child bindings,
            // so nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than v returns false, so the caller knows this binding does not own it.
        if (BR.v == variableId) {
            // The cast throws ClassCastException if the value for BR.v is not an OnClickListener,
            // instead of returning false.
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new listener.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying lets anything observing this binding react to the new v, and requestRebind
        // schedules executeBindings to push it to the views.
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setV that arrives during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener v = mV;

        // 0x3 covers both flags. For example, setV(l) sets flags to 0x1, 0x1 & 0x3 = 1, and all
        // four views get l. A null v removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clFragment.setOnClickListener(v);
            this.ivTask.setOnClickListener(v);
            this.llIntegral.setOnClickListener(v);
            this.tvWithBtn.setOnClickListener(v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
