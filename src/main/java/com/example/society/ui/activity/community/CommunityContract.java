/*
 * Pairs the community screen, which receives the tag data through setdata, with a presenter whose
 * gettagAllList fetches it.
 */
package com.example.society.ui.activity.community;

import com.example.society.base.community.CommunityTagAllListBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CommunityContract {

    public interface UiView extends IBaseUiView {

        void setdata(CommunityTagAllListBean.DataBean bean);
    }

    public interface Presenter extends IBasePresenter<UiView> {

        void gettagAllList();
    }

}
