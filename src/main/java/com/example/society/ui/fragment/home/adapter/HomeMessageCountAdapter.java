package com.example.society.ui.fragment.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.HomeFragmentFiveBinding;

/**
 * Home section 4: the unread message count.
 */
public class HomeMessageCountAdapter extends DelegateAdapter.Adapter<HomeHolder<HomeFragmentFiveBinding>> {
    private int count;

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHolder<HomeFragmentFiveBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, R.layout.home_fragment_five);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<HomeFragmentFiveBinding> holder, int position) {
        holder.binding.tvCount.setText(count + "条新消息");
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
