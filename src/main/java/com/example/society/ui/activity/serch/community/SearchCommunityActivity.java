package com.example.society.ui.activity.serch.community;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.databinding.ActivitySearchCommunityBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;

/**
 * Search results for the extra "content"; a row opens the dynamic.
 */
public class SearchCommunityActivity extends MvpActivity<ActivitySearchCommunityBinding, SearchCommunityPresenter> implements SearchCommunityContract.UiView {

    private DynamicListAdapter adapter;
    private String content;

    @Override
    protected void initView() {
        content = getIntent().getStringExtra("content");
        mDataBinding.titleBarLayout.centerText.setText(content);
        adapter = new DynamicListAdapter(this);
        adapter.setPageSize(10);
        adapter.setFullState(1);
        adapter.setOnLoadListener(new OnLoadListenerImp() {
            @Override
            public void pullUp() {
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
                if (v.getId() != R.id.tv_like) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dynamicDetails", adapter.obtainT(position));
                    skipActivity(CommunityInfoActivity.class, bundle);
                }
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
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
}
