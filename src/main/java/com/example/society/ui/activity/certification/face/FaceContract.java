package com.example.society.ui.activity.certification.face;

import com.example.society.base.certification.NewUploadBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;
import java.util.Map;

public class FaceContract {
    /**
     * setdata: type "1" passed (bean is the server's answer), "2" failed (bean may be null).
     * setgongshang: the two scores, for the injury audit instead of the server post.
     */
    public interface UiView extends IBaseUiView {
        void setdata(String type, NewUploadBean bean);

        void setgongshang(float faceLiveNess, float score);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void sendimage(String authenticationnew, Map<String, String> params, File file, String type, String clear);
    }
}
