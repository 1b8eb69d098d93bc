/*
 * Sends the login form to the server and reacts to the reply. Code "100" tells the view to
 * continue and saves the user ID and the whole response as JSON in shared preferences. Any other
 * code hides the loading dialog and shows the server message in a centered toast.
 */
package com.example.society.ui.activity.login;

import android.view.Gravity;
import android.view.ViewGroup;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录逻辑层
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void postlogin(String phone, String password,String imei) {
        Map<String, String> map = new HashMap<>();
        map.put("PHONENUMBER", phone);
        map.put("PASSWORD", password);
        // A null or empty device ID is sent as an empty string, so the IMEI key is always in the
        // form.
        if (TextUtils.isNullorEmpty(imei)) {
            map.put("IMEI", "");
        }else {
            map.put("IMEI", imei);
        }
        OkNetUtils.postForm(mView.getContext(), UrlUtils.loginApp, map, new OkCallBack<BaseBean<LoginBean.DataBean>>() {

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> data) throws Exception {
                // The view is told first. Then the user ID and the full response, serialized back
                // to JSON, are written; other screens read "UserId" from these preferences.
                if ("100".equals(data.getCode())) {
                    mView.logindata(data.getT());
                    String json = new Gson().toJson(data);
                    SpUtils.builder(true).put("UserId", data.getT().getREGISTER_ID()).build(true);
                    SpUtils.builder(true).put("UserDatadata", json).build(true);
                } else {
                    hideLoad();
                    ToastUtils.show(data.getMsg(), 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // The loading dialog appears before the request is sent.
                showLoad("登陆中...");
            }
        });
    }
}
