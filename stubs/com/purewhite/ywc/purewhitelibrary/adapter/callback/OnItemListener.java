// Stand-in for the purewhite library's item-click callback.
package com.purewhite.ywc.purewhitelibrary.adapter.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemListener {
    void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isFull);
}
