package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_cashing_record: its tagged root only, no views or variables. */
public class ActivityCashingRecordBindingImpl extends ViewDataBinding {
    public ActivityCashingRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
