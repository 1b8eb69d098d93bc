package com.example.society.ui.activity.login.res;

import com.example.society.base.BaseBean;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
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
        OkNetUtils.postForm(mView.getContext(), url, map, new OkCallBack<BaseBean>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                if ("100".equals(bean.getCode())) {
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
