/*
 * Talks to the server for the my-posts screen and sends the stored "UserId" with every request.
 * postdata fetches pages of 10 and hands them to the view's adapter. postdeleteDynamic removes a
 * post and getAddPraiseOrDiss likes one. These two call back into the view only when the reply
 * status is "0", which leaves the view to change the row it remembered. A loading dialog covers
 * the delete and like requests.
 */
package com.example.society.ui.activity.my.community;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的动态
 */
public class CommunityMyPresenter extends BasePresenter<CommunityMyContract.UiView> implements CommunityMyContract.Presenter {


    @Override
    public void postdata(boolean flush) {
        // page is inherited. A refresh resets it to 1, while a next-page load sends whatever value
        // the last successful reply left.
        if (flush) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // currentResult carries the page number, not an item offset: the second page is sent as 2.
        map.put("currentResult", page + "");
        map.put("showCount", 10 + "");
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicListByUser, map, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {
            @Override
            public void onFail(Exception e) {
                // Failures and empty or rejected replies all pass null data. Each call uses
                // success true and the flush flag captured from postdata, so addDataFlush either
                // replaces or appends.
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> data) throws Exception {
                if (data.getStatus().equals("0")) {
                    // The page advances on any reply with status "0", even an empty one, so after
                    // a refresh that returns nothing the next load asks for page 2.
                    page += 1;
                    List<DynamicListBean.DataBean> t = data.getT();
                    if (t != null && t.size() > 0) {
                        handlerAdapter(true, t);
                    } else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after success or failure and ends the pull-down refresh animation for the
                // same flush mode.
                mView.respon(flush);
            }

            private void handlerAdapter(boolean success, List<DynamicListBean.DataBean> data) {
                mView.getAdapter().addDataFlush(flush, data, success);
            }
        });
    }

    public void postdeleteDynamic(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("id", id);
        // The dialog is shown before the request and hidden in both onSuccess and onFail.
        showLoad("正在删除");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.deleteDynamic, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) throws Exception {
                hideLoad();
                if (data.getStatus().equals("0")) {

                    mView.setdata();

                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
            }


        });
    }

    @Override
    public void getAddPraiseOrDiss(String dynamicId, String type,String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("type", type);//1 点赞
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.add_count, params, new OkCallBack<BaseBean>() {

            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");
            }

            @Override
            public void onSuccess(BaseBean data) throws Exception {
                hideLoad();
                // The server's message is shown whatever the status; only status "0" updates the
                // like count on screen.
                ToastUtils.show(data.getMessage());
                if (data.getStatus().equals("0")) {
                    mView.setAdddata();
                }

            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
            }
        });
    }

}
