package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_fragment_compound: its tagged root only, no views or variables. */
public class ActivityFragmentCompoundBindingImpl extends ViewDataBinding {
    public ActivityFragmentCompoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
