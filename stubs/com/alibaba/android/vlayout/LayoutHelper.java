// Stand-in for vlayout's LayoutHelper: how one adapter's rows are laid out in a VirtualLayoutManager.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    private int itemCount;
    private int bgColor;
    private final int[] margin = new int[4];
    private final int[] padding = new int[4];

    /** Columns the helper's rows share; 1 is a full-width row. */
    public int getSpanCount() {
        return 1;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        margin[0] = left;
        margin[1] = top;
        margin[2] = right;
        margin[3] = bottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }
}
