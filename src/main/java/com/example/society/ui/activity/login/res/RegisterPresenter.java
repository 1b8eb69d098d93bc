/*
 * Posts the phone number and password to the URL the view chose, which is either registration or
 * reset. Success is code "100", and only that code reaches the view, through setdata. Any other
 * code shows the server's message. A network failure shows a generic message and leaves the screen
 * open.
 */
package com.example.society.ui.activity.login.res;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterContract.UiView> implements RegisterContract.Presenter {

    @Override
    public void postdata(String url, String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("PHONENUMBER", phone);
        map.put("PASSWORD", password);
        OkNetUtils.postForm(mView.getContext(), url, map, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");
            }

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> bean) throws Exception {
                hideLoad();
                // Success is judged by code, not by the status field the other presenters check.
                if ("100".equals(bean.getCode())) {
                    // A registration logs the new user in, stored as LoginPresenter stores a login.
                    if (UrlUtils.register.equals(url)) {
                        // This step reads REGISTER_ID from the returned data, so a registration
                        // answer with code "100" must carry that data.
                        SpUtils.builder(true).put("UserId", bean.getT().getREGISTER_ID()).build(true);
                        SpUtils.builder(true).put("UserDatadata", new Gson().toJson(bean)).build(true);
                    }
                    // The view finishes after setdata, so the stored user data is written before
                    // the screen closes.
                    mView.setdata(bean.getMsg());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }
}
