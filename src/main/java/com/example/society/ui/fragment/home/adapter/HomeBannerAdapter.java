/*
 * Fills the banner section of the home list: flushT replaces the rows through the base class's
 * flush, and each bind sets the row's title text and hands the banner image value to ImageLoader
 * for the row's image view.
 */
package com.example.society.ui.fragment.home.adapter;

import androidx.annotation.NonNull;

import com.example.society.R;
import com.example.society.base.my.ShowRoundBean;
import com.example.society.databinding.AdapterHomeBannerBinding;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

/**
 * Home section 0: the banners, one row each (image and title).
 */
public class HomeBannerAdapter extends HomeListAdapter<ShowRoundBean.DataBean, AdapterHomeBannerBinding> {

    public HomeBannerAdapter() {
        super(R.layout.adapter_home_banner);
    }

    /**
     * Passes straight to flush, so a null list leaves the section empty instead of failing.
     */
    public void flushT(List<ShowRoundBean.DataBean> data) {
        flush(data);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<AdapterHomeBannerBinding> holder, int position) {
        ShowRoundBean.DataBean bean = list.get(position);
        holder.binding.tvTitle.setText(bean.title);
        ImageLoader.newInstance().init(holder.binding.imgBanner, bean.img);
    }
}
