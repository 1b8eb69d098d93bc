/*
 * Lists the dynamics matching the searched text, reusing the feed's DynamicListAdapter and like
 * flow. Paging goes through SearchCommunityPresenter.postdata, whose page counter decides which
 * page each call fetches. A like request ends in setdata, which updates the liked bean in place.
 */
package com.example.society.ui.activity.serch.community;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.ActivitySearchCommunityBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;

/**
 * Search results for the extra "content"; a row opens the dynamic, its like likes it as in the feed.
 */
public class SearchCommunityActivity extends MvpActivity<ActivitySearchCommunityBinding, SearchCommunityPresenter> implements SearchCommunityContract.UiView {

    private DynamicListAdapter adapter;
    private String content;

    @Override
    protected void initView() {
        // The search text comes from the "content" extra. It serves as the title and is kept for
        // every page request.
        content = getIntent().getStringExtra("content");
        mDataBinding.titleBarLayout.centerText.setText(content);
        adapter = new DynamicListAdapter(this);
        // A page size of 10 matches the showCount of "10" the presenter sends.
        adapter.setPageSize(10);
        adapter.setFullState(1);
        adapter.setOnLoadListener(new OnLoadListenerImp() {
            @Override
            public void pullUp() {
                // Both pull-up and retry pass flush false, so they ask for whichever page the
                // presenter's counter holds next.
                mPresenter.postdata(content, false);
            }

            @Override
            public void loadAgain() {
                mPresenter.postdata(content, false);
            }
        });
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(RecyclerView.Adapter a, View v, int position, boolean isFull) {
                DynamicListBean.DataBean bean = adapter.obtainT(position);
                // Any click except the like view opens the details with the whole bean under
                // "dynamicDetails". It isn't started for a result, so returning doesn't reload the
                // results.
                if (v.getId() != R.id.tv_like) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dynamicDetails", bean);
                    skipActivity(CommunityInfoActivity.class, bundle);
                } else if ("1".equals(bean.is_praise)) {
                    ToastUtils.show("您已经点过赞");
                } else {
                    // The bean is passed along so the success path can mark it liked through
                    // setdata.
                    mPresenter.getAddPraiseOrDiss(bean.id, "1", "dynamicId", bean);
                }
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The first load passes flush true, which resets the presenter's page to 1.
        mPresenter.postdata(content, true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_community;
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setdata(DynamicListBean.DataBean dataBean) {
        dataBean.is_praise = "1";
        // praise_count is a numeric string, so "4" becomes "5". A non-numeric value makes parseInt
        // throw NumberFormatException before any change is shown.
        dataBean.praise_count = (Integer.parseInt(dataBean.praise_count) + 1) + "";
        // The whole list is redrawn because the liked bean's position isn't known here.
        adapter.notifyDataSetChanged();
    }

    /** Ends the feed's pull-down; the results have none. */
    @Override
    public void respon(boolean isRefresh) {
    }

    /** Only the feed's own pages reload after a dynamic's details. */
    @Override
    public void setdate() {
    }
}
