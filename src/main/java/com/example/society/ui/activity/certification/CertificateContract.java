package com.example.society.ui.activity.certification;

import com.example.society.base.certification.UploadIdFirstBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class CertificateContract {
    /**
     * setdata gets the recognised front side, or for the other sides the server's answer with
     * the recognised address attached (the server does not return it).
     */
    public interface UiView extends IBaseUiView {
        void setdata(UploadIdFirstBean bean);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postphoto(String pos, String url, File file);
    }
}
