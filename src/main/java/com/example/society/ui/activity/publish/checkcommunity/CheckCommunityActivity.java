/*
 * Reuses the community-list presenter and contract to show the user's communities. Tapping a row
 * puts that row's item in the result intent under "CheckCommunity_tag", sets RESULT_OK and closes,
 * so the caller reads the choice in onActivityResult. The title bar's back image closes without
 * setting a result.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.ActivityRecBinding;
import com.example.society.ui.fragment.community.f1.CommunityF1Contract;
import com.example.society.ui.fragment.community.f1.CommunityF1Presenter;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;

import java.util.List;

/**
 * Picks one of the user's communities and returns it as "CheckCommunity_tag".
 */
public class CheckCommunityActivity extends MvpActivity<ActivityRecBinding, CommunityF1Presenter> implements CommunityF1Contract.UiView {

    private CheckCommunityAdapter adapter;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("选择社区");
        adapter = new CheckCommunityAdapter();
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(RecyclerView.Adapter a, View v, int position, boolean isFull) {
                Intent intent = new Intent();
                // obtainT returns the item at the tapped position. That item is the same
                // AddListBean type the community fragment stores with putSerializable.
                intent.putExtra("CheckCommunity_tag", adapter.obtainT(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The list arrives through setdata. A failed load or a non-"0" status hands flush a null
        // list.
        mPresenter.getCommunityList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rec;
    }

    @Override
    protected void onClickUtils(View v) {
        // Leaving this way sets no result, so the caller gets Android's default RESULT_CANCELED
        // and no data.
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

    @Override
    public void setdata(List<CommunityListBean.DataBean.AddListBean> list) {
        adapter.flush(list);
    }
}
