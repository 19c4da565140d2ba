/*
 * Maps the layout into ten slots: 0 is the root LinearLayout, 1 to 6 are the six clickable views
 * tagged for binding, and 7 to 9 are the three images with ids. Binding is deferred: setV and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes the bits under the
 * lock and gives the same listener to all six clickable views.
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
 * Binds the activity_account_cancellation layout. Its only variable is v, a click listener that is
 * set on the 6 views tagged binding_1 to binding_6, so no observable fields are tracked.
 */
public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The images appear only here, by id, and receive no binding expression.
        sViewsWithIds.put(R.id.img_1, 7);
        sViewsWithIds.put(R.id.img_2, 8);
        sViewsWithIds.put(R.id.img_3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six bound views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAccountCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order. For example, slot 1 becomes btnBackFirend, slots 7 to 9
        // become img1 to img3, slot 6 becomes imgJxsy, slots 2 to 4 become ll1 to ll3, and slot 5
        // becomes tvOk.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the six bound views and the root once they are mapped; the
        // images carry no such tag.
        this.btnBackFirend.setTag(null);
        this.imgJxsy.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit 0x2, which the 0x3 mask
                // still treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            // The cast is unchecked; an object that is not a click listener throws here.
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id returns false, telling the caller the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            // ORs the v bit in, so a pending invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a concurrent setV mark the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener v = mV;

        // Either bit triggers the pass. Right after construction the flags hold 0x2, so all six
        // views get mV, which is null until setV runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every bound view shares one listener, so the listener has to tell clicks apart by
            // the view it is passed.
            this.btnBackFirend.setOnClickListener(v);
            this.imgJxsy.setOnClickListener(v);
            this.ll1.setOnClickListener(v);
            this.ll2.setOnClickListener(v);
            this.ll3.setOnClickListener(v);
            this.tvOk.setOnClickListener(v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
