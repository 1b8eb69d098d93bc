// Stand-in for the purewhite library's item long-click callback.
package com.purewhite.ywc.purewhitelibrary.adapter.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongListener {
    boolean onClick(RecyclerView.Adapter adapter, View view, int position, boolean isFull);
}
