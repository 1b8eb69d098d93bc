/*
 * Contract between the my-posts screen and its presenter. The presenter loads pages and deletes
 * and likes posts. The view exposes its adapter and receives the callbacks that update the list
 * after each reply.
 */
package com.example.society.ui.activity.my.community;

import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * 我的动态
 */
public class CommunityMyContract {
    public interface Presenter extends IBasePresenter<CommunityMyContract.UiView> {
        void postdata(boolean flush);

        void postdeleteDynamic(String id);

        void getAddPraiseOrDiss(String dynamicId, String type,String id);
    }

    public interface UiView extends IBaseUiView {
        DynamicListAdapter getAdapter();
        void setdata();

        void setAdddata();

        void respon(boolean flush);
    }
}
