/*
 * Fetches the data behind CommunityF2Fragment through OkNetUtils: the level-2 tag list, the
 * current user's unread message count and a dynamic notice message. Each request passes the view's
 * context, and results go back through the UiView setters. Tag list and notice results are
 * delivered only when their status is "0", while the count bean is passed on without a check. Only
 * a failed tag request tells the user, through a network-error toast.
 */
package com.example.society.ui.fragment.community.f2;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.community.DynamicMessageBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityF2Presenter extends BasePresenter<CommunityF2Contract.UiView> implements CommunityF2Contract.Presenter {
    @Override
    public void gettagAllList() {
        Map<String, String> map = new HashMap<>();
        // Asks only for tags of level 2.
        map.put("tagLevel", "2");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<CommunityTagAllListBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean<CommunityTagAllListBean.DataBean> bean) throws Exception {
                // Any status other than "0" is dropped, so the fragment never builds its tabs for
                // that response.
                if (bean.getStatus().equals("0")) {
                    mView.setdata(bean.getT());
                }
            }

            private void handlerAdapter(boolean isRefresh, List<ComplainlistBean.DataBean> list) {

            }
        });
    }

    @Override
    public void getmessageCount() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the "UserId" entry in SpUtils.
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.messageCount, map, new OkCallBack<MessageCountBean>() {

            @Override
            public void onSuccess(MessageCountBean bean) throws Exception {
                // No status check here; the fragment reads data.messageCount straight from this
                // bean.
                mView.setdataMessageCountBean(bean);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @Override
    public void dynamicMessage() {
        // Posted as a form with no parameters; only a "0" status reaches the view.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.dynamicMessage, null, new OkCallBack<BaseBean<DynamicMessageBean.DataBean>>() {

            @Override
            public void onSuccess(BaseBean<DynamicMessageBean.DataBean> bean) throws Exception {
                if (bean.getStatus().equals("0")) {
                    mView.setdynamicMessage(bean.getT());
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

}
