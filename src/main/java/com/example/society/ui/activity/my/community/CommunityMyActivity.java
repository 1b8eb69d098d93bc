/*
 * Lists the current user's own posts in a paged RecyclerView, backed by CommunityMyPresenter.
 * Pull-down and the full-screen retry reload page one, while reaching the list end or retrying a
 * page load fetches the next page; the presenter fills the adapter and calls respon to end the
 * swipe refresh. A tap on an item opens its detail page or likes it, and a long press deletes it.
 * The tapped position and item are kept in position1 and dataBean so that setdata and setAdddata,
 * which arrive after the server answers, know which row to change.
 */
package com.example.society.ui.activity.my.community;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.ActivityCommunityMyBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemLongListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;

/**
 * 我的动态
 */
public class CommunityMyActivity extends MvpActivity<ActivityCommunityMyBinding, CommunityMyPresenter> implements CommunityMyContract.UiView {


    /**
     * Row of the item last liked or long-pressed. setdata and setAdddata act on this row, so it
     * must still point at the same item when the server replies.
     */
    private int position1;
    private DynamicListAdapter adapter;
    private Bundle bundle;
    /**
     * Item paired with position1; setAdddata edits this object in place.
     */
    private DynamicListBean.DataBean dataBean;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("我的动态");

        // Loads page one (flush true); later pages come through onLoadListenerImp.
        mPresenter.postdata(true);
        adapter = new DynamicListAdapter(getContext());
        adapter.setFullState(1);
        // Matches the showCount of 10 that the presenter requests per page.
        adapter.setPageSize(10);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadListener(onLoadListenerImp);
        adapter.setOnFullListener(onFullListener);
        adapter.setOnItemListener(onItemListener);//item点击事件
        adapter.setOnItemLongListener(onItemLongListener);//item长按点击事件
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);
        mDataBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_community_my;
    }

    /**
     * Reaching the list end and retrying a failed page both continue paging with flush false, so
     * the presenter keeps its current page number.
     */
    private OnLoadListenerImp onLoadListenerImp = new OnLoadListenerImp() {
        @Override
        public void pullUp() {
            mPresenter.postdata(false);

        }

        @Override
        public void loadAgain() {
            mPresenter.postdata(false);
        }
    };

    private SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            mPresenter.postdata(true);
        }
    };
    /**
     * Retry from the full-screen state restarts from page one, like pull-down.
     */
    private OnFullListener onFullListener = new OnFullListener() {
        @Override
        public void loadAgain() {
            mPresenter.postdata(true);
        }
    };
    /**
     * 长按点击事件
     */
    private OnItemLongListener onItemLongListener = new OnItemLongListener() {
        @Override
        public boolean onClick(RecyclerView.Adapter adapter, View v, int position, boolean isFull) {
            if (adapter instanceof DynamicListAdapter) {
                position1 = position; //刷新的下标
                dataBean = ((DynamicListAdapter) adapter).obtainT(position);

                //删除
                mPresenter.postdeleteDynamic(dataBean.id);

            }
            return true;
        }
    };
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View v, int position, boolean isFull) {
            if (adapter instanceof DynamicListAdapter) {
                Log.e("onClick: ", "" + position);
                DynamicListBean.DataBean bean = ((DynamicListAdapter) adapter).obtainT(position);
                switch (v.getId()) {
                    case R.id.tv_like: //点赞
                        ToastUtils.show("点赞");
                        // A praise flag of "1" means this post is already liked, so no request is
                        // sent. Otherwise the position and item are stored for setAdddata.
                        if ("1".equals(bean.is_praise)) {
                            ToastUtils.show("您已经点过赞");
                        } else {
                            position1 = position;
                            dataBean = bean;
                            mPresenter.getAddPraiseOrDiss(bean.id, "1", "dynamicId");
                        }
                        break;
                    case R.id.tv_info://评论
                        bundle = new Bundle();
                        bundle.putSerializable("dynamicDetails", bean);
                        // Adds a "tv_info" extra that the plain item tap below leaves out, so the
                        // detail screen receives different extras for the comment button and the
                        // item itself.
                        bundle.putSerializable("tv_info", "tv_info");
                        skipActivity(CommunityInfoActivity.class, 1, bundle);
                        break;
                    default:
                        bundle = new Bundle();
                        bundle.putSerializable("dynamicDetails", bean);
                        skipActivity(CommunityInfoActivity.class, 1, bundle);
                        break;
                }
            }
        }
    };

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        mDataBinding.swipeLayout.refreshComplete(flush);
    }

    /**
     * 删除回调
     */
    @Override
    public void setdata() {
        // Called after the server confirms a delete. It removes the item at position1, then
        // refreshes the whole list.
        adapter.getData().remove(position1);
        adapter.notifyItemRemoved(position1);
        adapter.notifyDataSetChanged();

    }

    /**
     * 点赞
     */
    @Override
    public void setAdddata() {
        dataBean.is_praise = "1";
        // The count is stored as a string, so it is parsed, incremented and turned back into text:
        // "4" becomes "5". A count that is not a number throws NumberFormatException here.
        dataBean.praise_count = (Integer.parseInt(dataBean.praise_count) + 1) + "";
        // Passing dataBean as the payload redraws only that row.
        adapter.notifyItemChanged(position1, dataBean);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            default:
                break;
        }
    }
}
