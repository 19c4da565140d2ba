package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_daily_punch_end: its tagged root only, no views or variables. */
public class DialogDailyPunchEndBindingImpl extends ViewDataBinding {
    public DialogDailyPunchEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
