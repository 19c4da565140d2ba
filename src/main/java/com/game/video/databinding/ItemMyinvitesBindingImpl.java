package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_myinvites: its tagged root only, no views or variables. */
public class ItemMyinvitesBindingImpl extends ViewDataBinding {
    public ItemMyinvitesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
