/*
 * Loads the user's communities and lets the user leave one. Both calls send the stored user id.
 * The list reaches the view through setdata. A quit that succeeds calls getCommunityList again, so
 * the view refreshes through the same path.
 */
package com.example.society.ui.fragment.community.f1;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class CommunityF1Presenter extends BasePresenter<CommunityF1Contract.UiView> implements CommunityF1Contract.Presenter {

    @Override
    public void getCommunityList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.communityList, map, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> bean) throws Exception {
                // The list is the addList field of the returned data object. A non-"0" status or
                // missing data both send null to the view.
                if ("0".equals(bean.getStatus()) && bean.getT() != null) {
                    mView.setdata(bean.getT().addList);
                } else {
                    mView.setdata(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.setdata(null);
            }
        });
    }

    @Override
    public void quitCommunity(String communityId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("communityId", communityId);
        // The loading indicator opens before the post. Both callbacks call hideLoad, so it closes
        // on success and on failure.
        showLoad("请稍后");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.quitCommunity, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                // The server's message is shown whatever the status.
                ToastUtils.show(bean.getMessage());
                if ("0".equals(bean.getStatus())) {
                    // The list reloads only on status "0".
                    getCommunityList();
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
            }
        });
    }
}
