package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_yuanbao: its tagged root only, no views or variables. */
public class ItemYuanbaoBindingImpl extends ViewDataBinding {
    public ItemYuanbaoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
