/*
 * A fixed one-row home section for vlayout. Each holder inflates the given layout, and each bind
 * hands the binding to the caller's Binder, which fills the views from whatever state the caller
 * holds at that moment.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

/**
 * A home section of one row: inflates its layout and lets the binder fill it on every bind.
 */
public class HomeSectionAdapter<B extends ViewDataBinding> extends DelegateAdapter.Adapter<HomeHolder<B>> {

    public interface Binder<B> {
        void bind(B binding);
    }

    private final int layout;
    private final Binder<B> binder;

    public HomeSectionAdapter(int layout, Binder<B> binder) {
        this.layout = layout;
        this.binder = binder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeHolder<>(parent, layout);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHolder<B> holder, int position) {
        // The binder runs again on every bind, so notifying this adapter after the caller's state
        // changes redraws the section with the new values.
        binder.bind(holder.binding);
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the binder has nothing to show, so the section keeps its place
        // in the list.
        return 1;
    }
}
