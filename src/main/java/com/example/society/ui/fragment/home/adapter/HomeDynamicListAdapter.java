/*
 * Shows dynamic-list rows as a one-row-per-item home section and routes each like tap to the
 * caller through OnLikeListener. The adapter only reports the tap; the row changes only when new
 * data is flushed in.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.Home7AdapterBinding;

/**
 * Home section 5: page 1 of the dynamics; a like click reports the row's dynamic.
 */
public class HomeDynamicListAdapter extends HomeListAdapter<DynamicListBean.DataBean, Home7AdapterBinding> {

    public interface OnLikeListener {
        void onLike(DynamicListBean.DataBean bean);
    }

    private final OnLikeListener listener;

    public HomeDynamicListAdapter(OnLikeListener listener) {
        super(R.layout.home_7_adapter);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<Home7AdapterBinding> holder, int position) {
        final DynamicListBean.DataBean bean = list.get(position);
        holder.binding.tvName.setText(bean.user_name);
        holder.binding.tvContent.setText(bean.content);
        holder.binding.tvTime.setText(bean.create_time);
        // A row with is_praise "1" reads 已赞, any other value reads 点赞, followed by the count. A
        // null praise_count shows 0, so is_praise "0" with a null count gives "点赞 0".
        holder.binding.tvLike.setText(("1".equals(bean.is_praise) ? "已赞 " : "点赞 ")
                + (bean.praise_count == null ? "0" : bean.praise_count));
        // The listener is set again on every bind, so a recycled view reports the bean at its
        // current position, not an earlier one.
        holder.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLike(bean);
            }
        });
    }
}
