/*
 * Shows one dynamic, received as a serialized extra, with its images in a three-column grid and
 * its comments in a list. The presenter loads the comments on start and again after each comment
 * is sent. setdata refreshes both the count label and the adapter. A tap on an image opens
 * ImageZoomActivity on the same URL list at the tapped position.
 */
package com.example.society.ui.activity.communityinfo;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.CommentBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.ActivityCommunityDynamicBinding;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.fragment.community.f2.child.adapter1.Image1Adapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A dynamic ("dynamicDetails") with its comments; a sent comment makes the result RESULT_OK.
 */
public class CommunityInfoActivity extends MvpActivity<ActivityCommunityDynamicBinding, CommunityInfoPresenter> implements CommunityInfoContract.UiView {

    private DynamicListBean.DataBean bean;
    private CommentAdapter adapter;

    @Override
    protected void initView() {
        // The dynamic extra is used right away without a null check, so this screen needs
        // "dynamicDetails" to be present.
        bean = (DynamicListBean.DataBean) getIntent().getSerializableExtra("dynamicDetails");
        mDataBinding.titleBarLayout.centerText.setText("动态详情");
        ImageLoader.newInstance().initCircle(mDataBinding.headIv, bean.user_img);
        mDataBinding.nameTv.setText(bean.user_name);
        mDataBinding.tvTime.setText(bean.create_time);
        mDataBinding.tvContent.setText(bean.content);
        // A missing comment_count shows "评论 0" until the loaded list replaces the label.
        mDataBinding.tvCommentCount.setText("评论 " + (bean.comment_count == null ? "0" : bean.comment_count));
        if (!TextUtils.isNullorEmpty(bean.imgs)) {
            // All whitespace is stripped before splitting on commas. For example, "a.jpg, b.jpg"
            // becomes ["a.jpg", "b.jpg"].
            final List<String> list = Arrays.asList(bean.imgs.replaceAll("\\s*", "").split(","));
            Image1Adapter imgAdapter = new Image1Adapter(list);
            imgAdapter.setOnItemListener(new OnItemListener() {
                @Override
                public void onClick(RecyclerView.Adapter a, View v, int position, boolean isFull) {
                    Intent intent = new Intent(getContext(), ImageZoomActivity.class);
                    // The list from Arrays.asList is Serializable, so the cast holds, and the zoom
                    // screen gets every image URL, not just the tapped one.
                    intent.putExtra("dataBean", (Serializable) list);
                    intent.putExtra("currentPosition", position);
                    startActivity(intent);
                }
            });
            mDataBinding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));
            mDataBinding.rvImg.setAdapter(imgAdapter);
        }
        adapter = new CommentAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.setAdapter(adapter);
        mPresenter.getCommentList(bean.id);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_community_dynamic;
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_send:
                String content = mDataBinding.etContent.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // not sent.
                if (TextUtils.isNullorEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                mPresenter.addComment(bean.id, content);
                break;
        }
    }

    @Override
    public void setdata(List<CommentBean.DataBean> list) {
        // The label counts the loaded list, not the dynamic's comment_count. A null list shows 0.
        int count = list == null ? 0 : list.size();
        mDataBinding.tvCommentCount.setText("评论 " + count);
        adapter.flush(list);
    }

    @Override
    public void setAdddata() {
        mDataBinding.etContent.setText("");
        // RESULT_OK marks that at least one comment was added, so the caller can reload its
        // dynamics.
        setResult(RESULT_OK);
        mPresenter.getCommentList(bean.id);
    }
}
