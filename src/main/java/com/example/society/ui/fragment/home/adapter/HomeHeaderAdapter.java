package com.example.society.ui.fragment.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.example.society.R;
import com.example.society.databinding.HomeThreeStatisticsBinding;

/**
 * Home section 1: the place's app name and the user's status.
 */
public class HomeHeaderAdapter extends DelegateAdapter.Adapter<HomeHolder<HomeThreeStatisticsBinding>> {
    private String place = "";
    private String status = "";

    public void setPlace(String place) {
        this.place = place;
        notifyDataSetChanged();
    }

    public void setStatus(String status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHolder<HomeThreeStatisticsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, R.layout.home_three_statistics);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<HomeThreeStatisticsBinding> holder, int position) {
        holder.binding.tvPlace.setText(place);
        holder.binding.tvStatus.setText(status);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
