package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds fragment_invite_friends: its tagged root only, no views or variables. */
public class FragmentInviteFriendsBindingImpl extends ViewDataBinding {
    public FragmentInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
