// Stand-in for the 1.x SmartRefreshLayout (com.scwang.smartrefresh.layout, not served): the served
// 2.x kernel's layout under its old name, which layouts and bindings use, with the 1.x default header
// (the Bezier radar header), without which the kernel never ends a refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smart.refresh.header.BezierRadarHeader;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new BezierRadarHeader(context));
    }
}
