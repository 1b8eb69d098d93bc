// Stand-in for the purewhite library's MVP presenter interface.
package com.purewhite.ywc.purewhitelibrary.mvp.presenter;

import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public interface IBasePresenter<V extends IBaseUiView> {
    void attachView(V v);

    void detachView();
}
