package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_friends_details: its tagged root only, no views or variables. */
public class ItemFriendsDetailsBindingImpl extends ViewDataBinding {
    public ItemFriendsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
