package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_ranking_rules: its tagged root only, no views or variables. */
public class DialogRankingRulesBindingImpl extends ViewDataBinding {
    public DialogRankingRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
