// Stand-in for the purewhite library's NoScrollRecView: a RecyclerView as tall as all its rows.
package com.purewhite.ywc.purewhitelibrary.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecView extends RecyclerView {
    public NoScrollRecView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
