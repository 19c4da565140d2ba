package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_withdrawal_success: its tagged root only, no views or variables. */
public class DialogWithdrawalSuccessBindingImpl extends ViewDataBinding {
    public DialogWithdrawalSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
