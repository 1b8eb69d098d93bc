/*
 * getCommentList answers through setdata with the full list of comments. addComment answers
 * through setAdddata only after the server accepts the comment.
 */
package com.example.society.ui.activity.communityinfo;

import com.example.society.base.community.CommentBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

/**
 * A dynamic's comments: load them, add one.
 */
public class CommunityInfoContract {

    public interface Presenter extends IBasePresenter<UiView> {
        void getCommentList(String dynamicId);

        void addComment(String dynamicId, String content);
    }

    public interface UiView extends IBaseUiView {
        void setdata(List<CommentBean.DataBean> list);

        void setAdddata();
    }
}
