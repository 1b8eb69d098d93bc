/*
 * Declares the link between the identity screen and its presenter: the view is told when the
 * submission succeeds, and the presenter takes the name, user id, community id and selected
 * images.
 */
package com.example.society.ui.activity.idcard;

import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.List;

public class IdcardAddContract {
    public interface View extends IBaseUiView {

        void setdata();

    }

    public interface Presentger extends IBasePresenter<View> {

        void postcommunityadmin(String name, String userid, String community_id , List<LocalMedia> selectList);

    }
}
