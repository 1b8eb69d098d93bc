// Stand-in for vlayout's LayoutHelper: how one adapter's rows are laid out (here: full-width rows).
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
