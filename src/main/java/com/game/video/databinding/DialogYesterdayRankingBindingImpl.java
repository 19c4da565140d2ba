package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds dialog_yesterday_ranking: its tagged root only, no views or variables. */
public class DialogYesterdayRankingBindingImpl extends ViewDataBinding {
    public DialogYesterdayRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
