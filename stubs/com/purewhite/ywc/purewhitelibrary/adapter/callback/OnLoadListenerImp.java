// Stand-in for the purewhite library's load-more callback.
package com.purewhite.ywc.purewhitelibrary.adapter.callback;

public interface OnLoadListenerImp {
    void pullUp();

    void loadAgain();
}
