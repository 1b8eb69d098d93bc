package com.example.society.ui.activity.publish.checkcommunity;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class CheckCommunityPresenter extends BasePresenter<CheckCommunityContract.UiView> implements CheckCommunityContract.Presenter {

    @Override
    public void getCommunityList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.communityList, map, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> bean) throws Exception {
                boolean ok = "0".equals(bean.getStatus()) && bean.getT() != null;
                mView.setdata(ok ? bean.getT().addList : null);
            }

            @Override
            public void onFail(Exception e) {
                mView.setdata(null);
            }
        });
    }
}
