package com.example.society.ui.activity.home.gongshangshenhe.list;

import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class InductrialInjuryAuditListContract {
    /**
     * respon ends the refresh once a page request is over.
     */
    public interface UiView extends IBaseUiView {
        InductrialInjuryAuditListAdapter getAdapter();

        void respon(boolean nodata);
    }

    /**
     * getComplaintList(true) restarts from page 1, false loads the next page.
     */
    public interface Presenter extends IBasePresenter<UiView> {
        void getComplaintList(boolean isRefresh);
    }
}
