package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_new_user_red_tip: its tagged root only, no views or variables. */
public class DialogNewUserRedTipBindingImpl extends ViewDataBinding {
    public DialogNewUserRedTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
