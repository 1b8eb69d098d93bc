/*
 * Pairs the message presenter, which fetches the list, with the view that receives it through
 * setdata, possibly as null.
 */
package com.example.society.ui.activity.msg;

import com.example.society.base.msg.MessageBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class MsgContract {

    public interface Presenter extends IBasePresenter<UiView> {
        void getMessageList();
    }

    public interface UiView extends IBaseUiView {
        void setdata(List<MessageBean.DataBean> list);
    }
}
