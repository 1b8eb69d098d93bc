/*
 * Pairs the presenter and view interfaces for a paged list of community posts. The presenter
 * fetches pages filtered by tag and optional community, and sends like or dislike requests. The
 * view hands over its list adapter and receives refresh completion and per-post updates.
 */
package com.example.society.ui.fragment.community.f2.child;

import com.example.society.base.community.DynamicListBean;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CommunityF2ChlidContract {

    public interface Presenter extends IBasePresenter<UiView> {

        void postdata(String typeId, String id,boolean isRefresh);

        void getAddPraiseOrDiss(String dynamicId,String type,String userId,DynamicListBean.DataBean dataBean);
    }

    public interface UiView extends IBaseUiView {
        void respon(boolean isRefresh);

        DynamicListAdapter getAdapter();

        void setdata(DynamicListBean.DataBean dataBean);

        void setdate();
    }

}
