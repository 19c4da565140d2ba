package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds wx_login_dialog_two: its tagged root only, no views or variables. */
public class WxLoginDialogTwoBindingImpl extends ViewDataBinding {
    public WxLoginDialogTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
