/*
 * Fetches the tag list with a GET request and hands the data to the view when the response status
 * is "0".
 */
package com.example.society.ui.activity.community;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityPresenter extends BasePresenter<CommunityContract.UiView> implements CommunityContract.Presenter {

    @Override
    public void gettagAllList() {
        Map<String, String> params = new HashMap<>();
        // Only the tagLevel parameter is sent, fixed at "2".
        params.put("tagLevel","2");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, params, new OkCallBack<BaseBean<CommunityTagAllListBean.DataBean>>() {
            private void handlerAdapter(boolean isRefresh, List<ComplainlistBean.DataBean> list){
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(BaseBean<CommunityTagAllListBean.DataBean> bean) throws Exception {
                // Any status other than "0" is dropped silently: no toast and no setdata call.
                if(bean.getStatus().equals("0")){
                    mView.setdata(bean.getT());
                }
            }
        });
    }
}
