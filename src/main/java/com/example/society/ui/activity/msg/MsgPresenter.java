/*
 * Fetches the current user's messages with a GET keyed by the stored user id and passes the
 * outcome to the view.
 */
package com.example.society.ui.activity.msg;

import com.example.society.base.BaseBean;
import com.example.society.base.msg.MessageBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgPresenter extends BasePresenter<MsgContract.UiView> implements MsgContract.Presenter {

    @Override
    public void getMessageList() {
        Map<String, String> map = new HashMap<>();
        // The user id is read from shared preferences under "UserId".
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.messageList, map, new OkCallBack<BaseBean<List<MessageBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<MessageBean.DataBean>> bean) throws Exception {
                // Only status "0" yields the list. Any other status, like a failure in onFail,
                // reaches the view as null, so setdata must accept null.
                mView.setdata("0".equals(bean.getStatus()) ? bean.getT() : null);
            }

            @Override
            public void onFail(Exception e) {
                mView.setdata(null);
            }
        });
    }
}
