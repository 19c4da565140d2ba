package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_invite_withdraw: its tagged root only, no views or variables. */
public class ActivityInviteWithdrawBindingImpl extends ViewDataBinding {
    public ActivityInviteWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
