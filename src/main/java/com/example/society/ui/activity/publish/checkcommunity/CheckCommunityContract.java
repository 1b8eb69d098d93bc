package com.example.society.ui.activity.publish.checkcommunity;

import com.example.society.base.community.CommunityListBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class CheckCommunityContract {

    public interface Presenter extends IBasePresenter<UiView> {
        void getCommunityList();
    }

    public interface UiView extends IBaseUiView {
        void setdata(List<CommunityListBean.DataBean.AddListBean> list);
    }
}
