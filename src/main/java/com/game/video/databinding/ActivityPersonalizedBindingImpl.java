package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_personalized: its tagged root only, no views or variables. */
public class ActivityPersonalizedBindingImpl extends ViewDataBinding {
    public ActivityPersonalizedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
