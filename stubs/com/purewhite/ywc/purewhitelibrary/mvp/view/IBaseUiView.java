// Stand-in for the purewhite library's MVP view interface.
package com.purewhite.ywc.purewhitelibrary.mvp.view;

import android.content.Context;

public interface IBaseUiView {
    Context getContext();

    void showLoad(String msg);

    void hideLoad();
}
