/*
 * Keeps the data binding of one inflated row, so adapters reach its views through binding rather
 * than by looking them up.
 */
package com.example.society.ui.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the home sections: keeps the row's binding.
 */
public class HomeHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public HomeHolder(ViewGroup parent, int layout) {
        // Inflates without attaching to parent, because RecyclerView attaches the row itself. The
        // binding class comes from the caller's type argument B.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    private HomeHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
