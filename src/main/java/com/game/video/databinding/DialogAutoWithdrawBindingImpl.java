package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_auto_withdraw: its tagged root only, no views or variables. */
public class DialogAutoWithdrawBindingImpl extends ViewDataBinding {
    public DialogAutoWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
