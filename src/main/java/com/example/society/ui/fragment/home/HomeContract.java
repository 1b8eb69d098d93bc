/*
 * Pairs the home screen's presenter and view. The presenter resolves the community from province,
 * city and district, then loads banners, news, posts, the user's account status and unread message
 * counts, and sends like requests. The view exposes its list of section adapters and receives each
 * result.
 */
package com.example.society.ui.fragment.home;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.example.society.base.login.LoginBean;
import com.example.society.base.msg.MessageCountBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class HomeContract {

    public interface Presenter extends IBasePresenter<HomeContract.UiView> {
        void postDict(String province,String city,String district);
        void postdata();
        void postCountStatus();
        void postshowRound(String townId);

        void postmessageListUp(String TOWN_ID,String pageNum);

        void getmessageCount();

        void getAddPraiseOrDiss(String dynamicId,String type,String userId);
    }

    public interface UiView extends IBaseUiView {
        /**
         * HomePresenter casts entry 0 to the banner adapter and entry 5 to the post list adapter,
         * so the order of this list is fixed.
         */
        List<DelegateAdapter.Adapter> getListAdapter();

        void setdata();

        void userdata(LoginBean.DataBean dataBean);


        void setdictdata(String data);

        void setMessageList(String datas);

        void setdataMessageCountBean(MessageCountBean dataBean);

        void respon(boolean isRefresh);

    }

}
