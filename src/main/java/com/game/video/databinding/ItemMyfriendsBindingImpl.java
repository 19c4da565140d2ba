package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_myfriends: its tagged root only, no views or variables. */
public class ItemMyfriendsBindingImpl extends ViewDataBinding {
    public ItemMyfriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
