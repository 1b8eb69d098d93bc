package com.example.society.ui.activity.home.gongshangshenhe.list;

import com.example.society.base.BaseBean;
import com.example.society.base.home.injury.InjuryListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of 10 injury audit records of the user.
 */
public class InductrialInjuryAuditListPresenter extends BasePresenter<InductrialInjuryAuditListContract.UiView>
        implements InductrialInjuryAuditListContract.Presenter {

    @Override
    public void getComplaintList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("currentResult", page + "");
        map.put("showCount", 10 + "");
        OkNetUtils.get(mView.getContext(), UrlUtils.injuryList, map, new OkCallBack<BaseBean<InjuryListBean.DataBean>>() {
            @Override
            public void onSuccess(BaseBean<InjuryListBean.DataBean> data) throws Exception {
                if ("0".equals(data.getStatus())) {
                    page += 1;
                    InjuryListBean.DataBean t = data.getT();
                    List<InjuryListBean.DataBean.ListBean> list = t == null ? null : t.list;
                    handlerAdapter(list != null && list.size() > 0 ? list : null);
                } else {
                    handlerAdapter(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (mView != null) {
                    mView.respon(isRefresh);
                }
            }

            private void handlerAdapter(List<InjuryListBean.DataBean.ListBean> list) {
                if (mView != null && mView.getAdapter() != null) {
                    mView.getAdapter().addDataFlush(isRefresh, list, true);
                }
            }
        });
    }
}
