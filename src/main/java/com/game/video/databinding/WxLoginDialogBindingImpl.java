package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds wx_login_dialog: its tagged root only, no views or variables. */
public class WxLoginDialogBindingImpl extends ViewDataBinding {
    public WxLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
