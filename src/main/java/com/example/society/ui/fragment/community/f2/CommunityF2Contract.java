package com.example.society.ui.fragment.community.f2;

import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.community.DynamicMessageBean;
import com.example.society.base.msg.MessageCountBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * MVP contract for the second community tab. Each presenter call delivers its result to the
 * matching view setter.
 */
public class CommunityF2Contract {

    public interface Presenter extends IBasePresenter<UiView>{
        void gettagAllList();
        void getmessageCount();
        void dynamicMessage();
    }

    public interface UiView extends IBaseUiView{
        void setdata(CommunityTagAllListBean.DataBean bean);
        void setdataMessageCountBean(MessageCountBean bean);
        void setdynamicMessage(DynamicMessageBean.DataBean bean);
    }

}
