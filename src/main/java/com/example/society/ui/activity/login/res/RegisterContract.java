package com.example.society.ui.activity.login.res;

import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * Register (login 2) or reset the password (login 1) with a phone number and a password.
 */
public class RegisterContract {

    public interface Presenter extends IBasePresenter<UiView> {
        void postdata(String url, String phone, String password);
    }

    public interface UiView extends IBaseUiView {
        void setdata(String msg);
    }
}
