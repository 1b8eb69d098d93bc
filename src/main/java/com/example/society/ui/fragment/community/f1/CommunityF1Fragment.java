/*
 * Lists the user's communities and routes each click on a row to a screen chosen by the clicked
 * view. Every target screen receives the row's bean under "addListBean". Quitting goes through the
 * presenter, which reloads the list. Only a RESULT_OK from the ID card screen triggers a reload
 * here.
 */
package com.example.society.ui.fragment.community.f1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.FragmentF1CommunityBinding;
import com.example.society.ui.activity.community.CommunityActivity;
import com.example.society.ui.activity.idcard.IdcardAddActivity;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.fragment.community.f1.adapter.CommunityF1HeaderAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;

import java.util.List;

/**
 * 社区1: the user's communities with their admin status.
 */
public class CommunityF1Fragment extends MvpFragment<FragmentF1CommunityBinding, CommunityF1Presenter> implements CommunityF1Contract.UiView {

    /**
     * Request code for the ID card screen. It is the only request code checked in
     * onActivityResult.
     */
    private static final int IDCARD = 10;
    private CommunityF1HeaderAdapter adapter;

    @Override
    protected void initView() {
        adapter = new CommunityF1HeaderAdapter();
        adapter.setOnItemListener(onItemListener);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        mPresenter.getCommunityList();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_f1_community;
    }

    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter a, View v, int position, boolean isFull) {
            // One bundle is built before the switch, and every branch that opens a screen passes
            // it.
            CommunityListBean.DataBean.AddListBean bean = adapter.obtainT(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("addListBean", bean);
            switch (v.getId()) {
                case R.id.tv_type:
                    // "管理员" (1) and "审核中" (0) are states, not actions.
                    if (!"1".equals(bean.status) && !"0".equals(bean.status)) {
                        // For example, a status of "2" or null opens the ID card screen for a
                        // result, while "1" and "0" do nothing.
                        skipActivity(IdcardAddActivity.class, IDCARD, bundle);
                    }
                    break;
                case R.id.tv_fubu:
                    skipActivity(PublishCommunityActivity.class, bundle);
                    break;
                case R.id.tv_cancel:
                    // Quitting opens no screen. On status "0" the presenter reloads the list
                    // itself.
                    mPresenter.quitCommunity(bean.community_id);
                    break;
                default:
                    // Any other view, including the row itself, opens the community screen.
                    skipActivity(CommunityActivity.class, bundle);
                    break;
            }
        }
    };

    @Override
    public void setdata(List<CommunityListBean.DataBean.AddListBean> list) {
        // A failed or rejected load arrives as null and goes to flush unchanged.
        adapter.flush(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == IDCARD && resultCode == Activity.RESULT_OK) {
            mPresenter.getCommunityList();
        }
    }
}
