package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_integral_withdrawal: its tagged root only, no views or variables. */
public class ActivityIntegralWithdrawalBindingImpl extends ViewDataBinding {
    public ActivityIntegralWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
