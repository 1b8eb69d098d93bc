// Stand-in for the purewhite library's base presenter.
package com.purewhite.ywc.purewhitelibrary.mvp.presenter;

import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class BasePresenter<V extends IBaseUiView> implements IBasePresenter<V> {
    protected V mView;
    protected int page = 1;

    @Override
    public void attachView(V v) {
        mView = v;
    }

    /**
     * mView is kept, so a reply that arrives after the screen closed does not hit a null view.
     */
    @Override
    public void detachView() {
    }

    protected void showLoad(String msg) {
        if (mView != null) {
            mView.showLoad(msg);
        }
    }

    protected void hideLoad() {
        if (mView != null) {
            mView.hideLoad();
        }
    }
}
