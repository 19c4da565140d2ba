// Stand-in for the 1.x SmartRefreshLayout (com.scwang.smartrefresh.layout, not served): the served
// 2.x kernel's layout under its old name, which layouts and bindings use.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
