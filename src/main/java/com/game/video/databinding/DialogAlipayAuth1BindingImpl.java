package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_alipay_auth1: its tagged root only, no views or variables. */
public class DialogAlipayAuth1BindingImpl extends ViewDataBinding {
    public DialogAlipayAuth1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
