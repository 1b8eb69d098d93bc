// Stand-in for the purewhite library's data-binding view holder.
package com.purewhite.ywc.purewhitelibrary.adapter.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BindHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** A row without a binding (the adapter's state rows). */
    public BindHolder(View view) {
        super(view);
        this.binding = null;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
