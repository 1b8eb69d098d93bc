package com.example.society.ui.activity.serch.community;

import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * Dynamics whose content holds the searched text, in pages of 10.
 */
public class SearchCommunityContract {

    public interface Presenter extends IBasePresenter<UiView> {
        void postdata(String content, boolean flush);
    }

    public interface UiView extends IBaseUiView {
        DynamicListAdapter getAdapter();
    }
}
