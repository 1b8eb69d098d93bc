// Stand-in for the purewhite library's pull-down refresh callback.
package com.purewhite.ywc.purewhitelibrary.adapter.swipe;

public interface SwipLoadListener {
    void pullDown();
}
