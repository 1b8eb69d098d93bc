/*
 * Contract between the login screen and its presenter. postlogin sends the phone, the password and
 * an imei string, and the view receives the logged-in user's data through logindata.
 */
package com.example.society.ui.activity.login;

import com.example.society.base.login.LoginBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class LoginContract {
    /**
     * logindata follows a login answered with code "100".
     */
    public interface View extends IBaseUiView {
        void logindata(LoginBean.DataBean data);
    }

    public interface Presenter extends IBasePresenter<View> {
        void postlogin(String phone, String password, String imei);
    }
}
