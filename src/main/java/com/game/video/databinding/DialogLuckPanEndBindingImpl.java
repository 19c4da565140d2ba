package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_luck_pan_end: its tagged root only, no views or variables. */
public class DialogLuckPanEndBindingImpl extends ViewDataBinding {
    public DialogLuckPanEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
