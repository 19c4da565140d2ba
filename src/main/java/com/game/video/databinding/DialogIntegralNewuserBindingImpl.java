package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_integral_newuser: its tagged root only, no views or variables. */
public class DialogIntegralNewuserBindingImpl extends ViewDataBinding {
    public DialogIntegralNewuserBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
