package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_fragment_compound: its tagged root only, no views or variables. */
public class DialogFragmentCompoundBindingImpl extends ViewDataBinding {
    public DialogFragmentCompoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
