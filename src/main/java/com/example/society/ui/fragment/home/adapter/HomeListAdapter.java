/*
 * Base for home sections backed by a list. Subclasses bind rows from list, flush swaps its
 * contents and redraws the section, and every row is laid out in a vertical line by a
 * LinearLayoutHelper for the vlayout DelegateAdapter.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A home section of one row per item, each inflated from the given layout.
 */
public abstract class HomeListAdapter<T, B extends ViewDataBinding> extends DelegateAdapter.Adapter<HomeHolder<B>> {
    protected final List<T> list = new ArrayList<>();
    private final int layout;

    protected HomeListAdapter(int layout) {
        this.layout = layout;
    }

    /**
     * Clears the list before copying, so the adapter keeps its own list, and a null argument
     * empties the section.
     */
    public void flush(List<T> data) {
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
    public HomeHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row of a section uses the one layout given to the
        // constructor.
        return new HomeHolder<>(parent, layout);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
