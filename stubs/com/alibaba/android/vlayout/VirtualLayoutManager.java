// Stand-in for vlayout's VirtualLayoutManager: a GridLayoutManager whose rows the DelegateAdapter's helpers size.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * SPANS columns; a DelegateAdapter gives each row SPANS / (its helper's span count) of them, so
 * LinearLayoutHelper and SingleLayoutHelper rows are full width and GridLayoutHelper rows share
 * a line.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    public static final int SPANS = 60;
    public static final int VERTICAL = GridLayoutManager.VERTICAL;
    public static final int HORIZONTAL = GridLayoutManager.HORIZONTAL;

    public VirtualLayoutManager(Context context) {
        this(context, VERTICAL);
    }

    public VirtualLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, SPANS, orientation, reverseLayout);
    }
}
