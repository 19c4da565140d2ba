package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_luncher: its tagged root only, no views or variables. */
public class ActivityLuncherBindingImpl extends ViewDataBinding {
    public ActivityLuncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
