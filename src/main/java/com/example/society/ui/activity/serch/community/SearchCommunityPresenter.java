/*
 * Extends the feed's dynamic-list presenter to inherit its like handling and page counter, adding
 * a search by content. Each call appends to or replaces the view adapter's data.
 */
package com.example.society.ui.activity.serch.community;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.fragment.community.f2.child.CommunityF2ChlidPresenter;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCommunityPresenter extends CommunityF2ChlidPresenter implements SearchCommunityContract.Presenter {

    @Override
    public void postdata(String content, final boolean flush) {
        // flush true restarts at page 1. Otherwise page already holds the next page to fetch.
        if (flush) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // The page counter is sent as currentResult, with showCount fixed at "10" and an empty
        // tagId.
        map.put("currentResult", page + "");
        map.put("showCount", "10");
        map.put("tagId", "");
        map.put("content", content);
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicList, map, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> bean) throws Exception {
                List<DynamicListBean.DataBean> list = null;
                if ("0".equals(bean.getStatus())) {
                    // page advances only on status "0", so a failed page is requested again on
                    // retry. For example, after pages 1 and 2 succeed, page is 3.
                    page++;
                    list = bean.getT();
                }
                // An empty or missing list is passed as null, the same value onFail passes.
                mView.getAdapter().addDataFlush(flush, list != null && list.size() > 0 ? list : null, true);
            }

            @Override
            public void onFail(Exception e) {
                mView.getAdapter().addDataFlush(flush, null, true);
            }
        });
    }
}
