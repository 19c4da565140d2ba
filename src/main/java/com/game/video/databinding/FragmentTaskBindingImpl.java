/*
 * Builds the task screen's binding from its root view. mapBindings walks the view tree into a
 * 13-slot array: slot 0 is the root, slot 1 is the view tagged binding_1, and sViewsWithIds places
 * the views with ids in slots 2 to 12. All state passes through the mDirtyFlags word. setV sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the word under the
 * lock, then puts mV on tvWithBtn if either bit was set.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

/**
 * Binds the fragment_task layout. Its only variable is v, a click listener that is set on the view
 * tagged binding_1, so no observable fields are tracked.
 */
public class FragmentTaskBindingImpl extends FragmentTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 come from tags, so
        // ids start at 2, and each number must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.cash_img, 3);
        sViewsWithIds.put(R.id.tv_cash, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_money1, 6);
        sViewsWithIds.put(R.id.tv_money2, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.reward_cash_toast, 9);
        sViewsWithIds.put(R.id.iv_cash_icon2, 10);
        sViewsWithIds.put(R.id.tv_toast_cash2, 11);
        sViewsWithIds.put(R.id.red_fly_rl, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root, the tagged view and the 11 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, since no observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithBtn.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first pass puts the current listener, null at first, on
        // tvWithBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in the bit, which is enough because executeBindings
                // does the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.v is recognised. Any other id returns false and changes nothing.
        if (BR.v == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            // Uses the lock that executeBindings uses, so a set that races a pass is either
            // applied by it or marks the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so flags set after this point trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener v = mV;

        // 0x3 covers both bits. After setV the word is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is applied. After invalidateAll it is 0x2, which is also applied. A word of 0
        // leaves the view as it is.
        if ((dirtyFlags & 0x3L) != 0) {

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
