package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_fragment_child: its tagged root only, no views or variables. */
public class ItemFragmentChildBindingImpl extends ViewDataBinding {
    public ItemFragmentChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
