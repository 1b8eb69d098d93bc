package com.example.society.ui.fragment.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.Home7AdapterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Home section 5: page 1 of the dynamics; a like click reports the row's dynamic.
 */
public class HomeDynamicListAdapter extends DelegateAdapter.Adapter<HomeHolder<Home7AdapterBinding>> {

    public interface OnLikeListener {
        void onLike(DynamicListBean.DataBean bean);
    }

    private final List<DynamicListBean.DataBean> list = new ArrayList<>();
    private final OnLikeListener listener;

    public HomeDynamicListAdapter(OnLikeListener listener) {
        this.listener = listener;
    }

    public void flush(List<DynamicListBean.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHolder<Home7AdapterBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, R.layout.home_7_adapter);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<Home7AdapterBinding> holder, int position) {
        final DynamicListBean.DataBean bean = list.get(position);
        holder.binding.tvName.setText(bean.user_name);
        holder.binding.tvContent.setText(bean.content);
        holder.binding.tvTime.setText(bean.create_time);
        holder.binding.tvLike.setText(("1".equals(bean.is_praise) ? "已赞 " : "点赞 ")
                + (bean.praise_count == null ? "0" : bean.praise_count));
        holder.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLike(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
