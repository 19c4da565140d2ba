package com.game.video.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds activity_my_invite_friends_list: its tagged root only, no views or variables. */
public class ActivityMyInviteFriendsListBindingImpl extends ViewDataBinding {
    public ActivityMyInviteFriendsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
