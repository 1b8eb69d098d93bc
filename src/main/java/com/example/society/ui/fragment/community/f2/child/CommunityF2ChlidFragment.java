/*
 * Shows one tag's dynamics, ten per page, with pull-down refresh, pull-up paging and likes. Every
 * load goes through the presenter's postdata with the stored tag and community ids. Reloads from
 * page 1 pass flush true, and paging passes false. The presenter fills the adapter and ends the
 * refresh through respon.
 */
package com.example.society.ui.fragment.community.f2.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.FragentCommunityf2ChlidBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;

/**
 * One tag's dynamics (all tags when the tag id is empty), optionally limited to one community.
 */
public class CommunityF2ChlidFragment extends MvpFragment<FragentCommunityf2ChlidBinding, CommunityF2ChlidPresenter> implements CommunityF2ChlidContract.UiView {

    /**
     * Request code for the details screen. Its RESULT_OK reloads the list from page 1.
     */
    private static final int DETAILS = 1;
    private DynamicListAdapter adapter;
    private String tagId;
    private String communityId;

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // The fragment needs arguments, because getArguments() is used without a null check.
        // Missing keys fall back to empty strings.
        tagId = arguments.getString("COMMUNITYF2PAGERADAPTER_TAG", "");
        communityId = arguments.getString(TagUtils.community_id, "");
        adapter = new DynamicListAdapter(getContext());
        adapter.setPageSize(10);
        adapter.setFullState(1);
        // Pull-up and its retry fetch the next page without clearing the list.
        adapter.setOnLoadListener(new OnLoadListenerImp() {
            @Override
            public void pullUp() {
                mPresenter.postdata(tagId, communityId, false);
            }

            @Override
            public void loadAgain() {
                mPresenter.postdata(tagId, communityId, false);
            }
        });
        // The adapter's full-state retry clears the list and restarts from page 1.
        adapter.setOnFullListener(new OnFullListener() {
            @Override
            public void loadAgain() {
                mPresenter.postdata(tagId, communityId, true);
            }
        });
        adapter.setOnItemListener(onItemListener);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        // Pull-down also restarts from page 1. respon later ends the refresh animation.
        mDataBinding.swipeLayout.setOnLoadLinstener(new SwipLoadListener() {
            @Override
            public void pullDown() {
                mPresenter.postdata(tagId, communityId, true);
            }
        });
        mPresenter.postdata(tagId, communityId, true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragent_communityf2_chlid;
    }

    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter a, View v, int position, boolean isFull) {
            DynamicListBean.DataBean bean = adapter.obtainT(position);
            // is_praise "1" means already liked, so only other values send a like request. The
            // bean goes along so setdata can update it.
            if (v.getId() == R.id.tv_like) {
                if ("1".equals(bean.is_praise)) {
                    ToastUtils.show("您已经点过赞");
                } else {
                    mPresenter.getAddPraiseOrDiss(bean.id, "1", "dynamicId", bean);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamicDetails", bean);
                // Started for a result so that onActivityResult can reload after the details
                // screen closes with RESULT_OK.
                skipActivity(CommunityInfoActivity.class, DETAILS, bundle);
            }
        }
    };

    @Override
    public void respon(boolean isRefresh) {
        // isRefresh is passed to refreshComplete unchanged.
        mDataBinding.swipeLayout.refreshComplete(isRefresh);
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setdata(DynamicListBean.DataBean dataBean) {
        dataBean.is_praise = "1";
        // praise_count is a numeric string, so "4" becomes "5". A non-numeric value makes parseInt
        // throw before the list is redrawn.
        dataBean.praise_count = (Integer.parseInt(dataBean.praise_count) + 1) + "";
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setdate() {
        // Replaces the list with page 1 for the same tag and community.
        mPresenter.postdata(tagId, communityId, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (requestCode == DETAILS && resultCode == Activity.RESULT_OK) {
            setdate();
        }
    }
}
