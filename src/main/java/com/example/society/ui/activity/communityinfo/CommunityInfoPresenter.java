/*
 * Loads a dynamic's comments and adds new ones, using the user id kept under "UserId". A
 * successful add calls setAdddata on the view, and the view then asks for the list again, so the
 * new comment appears after a second request.
 */
package com.example.society.ui.activity.communityinfo;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommentBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityInfoPresenter extends BasePresenter<CommunityInfoContract.UiView> implements CommunityInfoContract.Presenter {

    @Override
    public void getCommentList(String dynamicId) {
        Map<String, String> map = new HashMap<>();
        map.put("dynamicId", dynamicId);
        OkNetUtils.get(mView.getContext(), UrlUtils.commentList, map, new OkCallBack<BaseBean<List<CommentBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CommentBean.DataBean>> bean) throws Exception {
                // A status other than "0" calls nothing on the view, so the list and its count
                // keep their previous contents.
                if ("0".equals(bean.getStatus())) {
                    mView.setdata(bean.getT());
                }
            }
        });
    }

    @Override
    public void addComment(String dynamicId, String content) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("dynamicId", dynamicId);
        map.put("content", content);
        // The loading dialog opens before the request is made. Both onSuccess and onFail close it.
        showLoad("请稍后");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.addComment, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                // The server's message is shown for every answer, whether it is a success or a
                // rejection.
                ToastUtils.show(bean.getMessage());
                if ("0".equals(bean.getStatus())) {
                    mView.setAdddata();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request only closes the dialog. The typed comment stays in the input
                // box.
                hideLoad();
            }
        });
    }
}
