package com.example.society.ui.fragment.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.ItemHomeSixBinding;

/**
 * Home section 3: the news row's state.
 */
public class HomeNewsAdapter extends DelegateAdapter.Adapter<HomeHolder<ItemHomeSixBinding>> {
    private String text = "社区新闻";

    public void setText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHolder<ItemHomeSixBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, R.layout.item_home_six);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<ItemHomeSixBinding> holder, int position) {
        holder.binding.tvNews.setText(text);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
