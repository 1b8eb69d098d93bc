/*
 * Pairs the publish screen with its presenter: the presenter's two tag requests answer through
 * setdata and setdata1, and postadddynamic answers through setdataadddynamic once the post is
 * accepted.
 */
package com.example.society.ui.activity.publish;

import com.example.society.base.community.CommunityTagAllListBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;
import java.util.List;

public class PublishCommunityContract {
    public interface UiView extends IBaseUiView {

        void setdata(List<CommunityTagAllListBean.DataBean.AdminTagBean> alllistbean, String tagLevel);
        void setdataadddynamic();

        void setdata1(List<CommunityTagAllListBean.DataBean.AdminTagBean> alllistbean, String tagLevel);
    }

    public interface Presenter extends IBasePresenter<UiView> {

        void gettagAllList(String tagLevel);

        /**
         * A null selectList sends the map directly; otherwise the images are uploaded first.
         */
        void postadddynamic(HashMap<String, String> map, List<LocalMedia> selectList);

        void gettagAllList1(String tagLevel);
    }

}
