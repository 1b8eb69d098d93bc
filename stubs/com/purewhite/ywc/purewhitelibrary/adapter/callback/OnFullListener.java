// Stand-in for the purewhite library's full-screen state (empty list) callback.
package com.purewhite.ywc.purewhitelibrary.adapter.callback;

public interface OnFullListener {
    void loadAgain();
}
