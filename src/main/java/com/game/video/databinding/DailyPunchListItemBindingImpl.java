package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds daily_punch_list_item: its tagged root only, no views or variables. */
public class DailyPunchListItemBindingImpl extends ViewDataBinding {
    public DailyPunchListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
