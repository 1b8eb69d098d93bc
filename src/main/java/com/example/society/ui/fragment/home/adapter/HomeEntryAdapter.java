package com.example.society.ui.fragment.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.ItemHomeTwoBinding;

/**
 * Home section 2: the entries "身份认证", "工伤审核" and "我的动态"; their clicks go to the listener.
 */
public class HomeEntryAdapter extends DelegateAdapter.Adapter<HomeHolder<ItemHomeTwoBinding>> {
    private final View.OnClickListener listener;

    public HomeEntryAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHolder<ItemHomeTwoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, R.layout.item_home_two);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<ItemHomeTwoBinding> holder, int position) {
        holder.binding.tvCertificate.setOnClickListener(listener);
        holder.binding.tvInjury.setOnClickListener(listener);
        holder.binding.tvMy.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
