/*
 * Loads the current user's injury audit records page by page. It uses a page counter inherited
 * from BasePresenter that persists between calls. A refresh resets the counter to 1, and every
 * answer with status "0" advances it, so the next call fetches the following page. Results go
 * straight into the view's adapter, and respon is called after every request finishes, whether it
 * succeeded or failed.
 */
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
        // Without a refresh, the counter keeps the value left by the last successful load.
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
                List<InjuryListBean.DataBean.ListBean> list = null;
                if ("0".equals(data.getStatus())) {
                    // The counter moves only on status "0". For example, a refresh sends
                    // currentResult 1, a success sets the counter to 2, and the next load sends 2.
                    // A failed status sends the same page again next time.
                    page += 1;
                    list = data.getT() == null ? null : data.getT().list;
                }
                // An empty list is passed as null, so the adapter gets the same value for "no
                // rows" whether the status failed, the data was absent or the list was empty.
                mView.getAdapter().addDataFlush(isRefresh, list != null && list.size() > 0 ? list : null, true);
            }

            @Override
            public void onFail(Exception e) {
                mView.getAdapter().addDataFlush(isRefresh, null, true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // onAfter runs after both success and failure, so the view's refresh state always
                // ends.
                mView.respon(isRefresh);
            }
        });
    }
}
