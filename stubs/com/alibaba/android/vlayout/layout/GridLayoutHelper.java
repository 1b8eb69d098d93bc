// Stand-in for vlayout's GridLayoutHelper: items side by side in spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private int spanCount;
    private boolean autoExpand = true;
    private int vGap;
    private int hGap;

    public GridLayoutHelper(int spanCount) {
        setSpanCount(spanCount);
    }

    public GridLayoutHelper(int spanCount, int itemCount) {
        setSpanCount(spanCount);
        setItemCount(itemCount);
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public boolean isAutoExpand() {
        return autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setGap(int gap) {
        vGap = gap;
        hGap = gap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public int getVGap() {
        return vGap;
    }

    public int getHGap() {
        return hGap;
    }
}
