// Stand-in for vlayout's DelegateAdapter: its adapters' rows one after another in one RecyclerView.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows come from a ConcatAdapter of the adapters; every row is full width, so the adapters'
 * layout helpers change nothing.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * Never called in this stub, whereas vlayout's setAdapters asks each adapter for its
         * layout helper.
         */
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final ConcatAdapter concat = new ConcatAdapter();
    private final RecyclerView.AdapterDataObserver forward = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start, count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            for (int i = 0; i < count; i++) {
                notifyItemMoved(from + i, to + i);
            }
        }
    };

    /**
     * The layout manager is ignored here, whereas vlayout's DelegateAdapter keeps it and passes it
     * the adapters' layout helpers.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        concat.registerAdapterDataObserver(forward);
    }

    /** Replaces all adapters. */
    @SuppressWarnings("unchecked")
    public void setAdapters(List<Adapter> list) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> a : new ArrayList<>(concat.getAdapters())) {
            concat.removeAdapter(a);
        }
        for (Adapter a : list) {
            concat.addAdapter(a);
        }
    }

    @Override
    public int getItemCount() {
        return concat.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return concat.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return concat.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        concat.onBindViewHolder(holder, position);
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder holder, int localPosition) {
        if (adapter == this) {
            return localPosition;
        }
        return concat.findRelativeAdapterPositionIn(adapter, holder, localPosition);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        concat.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return concat.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        concat.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        concat.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        concat.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        concat.onDetachedFromRecyclerView(recyclerView);
    }
}
