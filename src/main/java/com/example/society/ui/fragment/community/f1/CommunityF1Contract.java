/*
 * Connects the community list screens with their presenter. getCommunityList fills the view
 * through setdata, and quitCommunity leaves one community by its id. CheckCommunityActivity
 * implements the same UiView.
 */
package com.example.society.ui.fragment.community.f1;

import com.example.society.base.community.CommunityListBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

/**
 * The user's communities; quitting one reloads the list.
 */
public class CommunityF1Contract {

    public interface Presenter extends IBasePresenter<UiView> {
        void getCommunityList();

        void quitCommunity(String communityId);
    }

    public interface UiView extends IBaseUiView {
        void setdata(List<CommunityListBean.DataBean.AddListBean> list);
    }
}
