package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds wx_login_check_dialog: its tagged root only, no views or variables. */
public class WxLoginCheckDialogBindingImpl extends ViewDataBinding {
    public WxLoginCheckDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
