package com.example.society.ui.fragment.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.society.R;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.databinding.AdapterHomeBannerBinding;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Home section 0: the banners, one row each (image and title).
 */
public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeHolder<AdapterHomeBannerBinding>> {
    private final List<ShowRoundBean.DataBean> list = new ArrayList<>();

    public void flushT(List<ShowRoundBean.DataBean> data) {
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
    public HomeHolder<AdapterHomeBannerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, R.layout.adapter_home_banner);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<AdapterHomeBannerBinding> holder, int position) {
        ShowRoundBean.DataBean bean = list.get(position);
        holder.binding.tvTitle.setText(bean.title);
        ImageLoader.newInstance().init(holder.binding.imgBanner, bean.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
