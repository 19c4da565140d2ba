package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_luck_draw_tip: its tagged root only, no views or variables. */
public class DialogLuckDrawTipBindingImpl extends ViewDataBinding {
    public DialogLuckDrawTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
