/*
 * Shows the signed-in user's message list. initView attaches a MsgAdapter to a vertical, divided
 * RecyclerView and then asks MsgPresenter for the list. The presenter's callback returns the rows
 * through setdata, which replaces the adapter's contents.
 */
package com.example.society.ui.activity.msg;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.society.R;
import com.example.society.base.msg.MessageBean;
import com.example.society.databinding.ActivityMessagelistBinding;
import com.example.society.ui.mvp.MvpActivity;

import java.util.List;

/**
 * The user's messages; loading them marks them read on the server.
 */
public class MsgActivity extends MvpActivity<ActivityMessagelistBinding, MsgPresenter> implements MsgContract.UiView {

    private MsgAdapter adapter;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("消息");
        adapter = new MsgAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, because setdata writes straight
        // into it.
        mPresenter.getMessageList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messagelist;
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

    @Override
    public void setdata(List<MessageBean.DataBean> list) {
        // list is null when the request fails or the status isn't "0". flush receives it
        // unchanged.
        adapter.flush(list);
    }
}
