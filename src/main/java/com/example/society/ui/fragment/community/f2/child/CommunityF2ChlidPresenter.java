/*
 * Loads community posts page by page from the dynamic-list endpoint and sends like or dislike
 * requests, pushing the results into the view's adapter. postdata sends the stored user id and the
 * inherited page counter. It resets the counter on refresh and advances it after any status "0"
 * reply, so each load-more asks for the page after the last accepted one. getAddPraiseOrDiss shows
 * a loading message around its request and hands the post back to the view once the server accepts
 * it.
 */
package com.example.society.ui.fragment.community.f2.child;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityF2ChlidPresenter extends BasePresenter<CommunityF2ChlidContract.UiView> implements CommunityF2ChlidContract.Presenter {
    @Override
    public void postdata(String typeId, String id, boolean isRefresh) {
        if (isRefresh) {
            // Example: a pull to refresh sets page to 1, so currentResult is sent as "1". A status
            // "0" reply then moves page to 2 for the next load-more.
            page = 1;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SpUtils.builder(false).getString("UserId"));
        paramsMap.put("currentResult", page + "");
        // Page size is fixed at ten posts per request.
        paramsMap.put("showCount", "10");
        // 社区类型
        paramsMap.put("tagId", typeId);
        // 社区ID，为空时不传
        if (!TextUtils.isNullorEmpty(id)) {
            // communityId is left out of the query entirely when id is null or empty, rather than
            // being sent empty.
            paramsMap.put("communityId", id);
        }
        // Every outcome goes through handlerAdapter with success true. That includes failure, a
        // non-"0" status and an empty list, which all pass null.
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicList, paramsMap, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                handlerAdapter(true,null);
            }

            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> listBaseBean) throws Exception {
                if (listBaseBean.getStatus().equals("0")) {
                    // The page advances on any status "0" reply, even one carrying no posts,
                    // before the list is checked.
                    page++;
                    List<DynamicListBean.DataBean> data = listBaseBean.getT();
                    if (data != null && data.size() > 0) {
                        //请求成功
                        handlerAdapter(true,data);
                    }else{
                        handlerAdapter(true,null);
                    }
                }else{
                    handlerAdapter(true,null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs once the request has finished and tells the view whether the load that
                // ended was a refresh.
                mView.respon(isRefresh);
            }

            private void handlerAdapter(boolean success,List<DynamicListBean.DataBean> beanList) {
                // Passes the postdata refresh flag as the first argument.
                mView.getAdapter().addDataFlush(isRefresh,beanList, success);
            }
        });

    }

    @Override
    public void getAddPraiseOrDiss(String dynamicId, String type, String userId, DynamicListBean.DataBean dataBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        map.put("type", type);
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.add_count, map, new OkCallBack<BaseBean>() {
            @Override
            public void onBefore() {
                super.onBefore();
                // Shows a loading message before the request is sent; both onSuccess and onFail
                // hide it again.
                showLoad("请稍后");

            }

            @Override
            public void onSuccess(BaseBean basebean) throws Exception {
                hideLoad();
                // The server message is shown whatever the status; only status "0" then passes the
                // post to the view through setdata.
                ToastUtils.show(basebean.getMessage());
                if (basebean.getStatus().equals("0")) {
                    mView.setdata(dataBean);
                }
            }

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e+"" );
                hideLoad();
            }
        });

    }
}
