// Stand-in for vlayout's DelegateAdapter: its adapters' rows one after another in one RecyclerView.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rows come from a ConcatAdapter of the adapters; each adapter's onCreateLayoutHelper() (asked
 * once, when it is added) sets how wide its rows are in the VirtualLayoutManager.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final ConcatAdapter concat = new ConcatAdapter();
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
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

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        concat.registerAdapterDataObserver(forward);
        if (layoutManager != null) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    LayoutHelper helper = findHelper(position);
                    int span = helper == null ? 1 : helper.getSpanCount();
                    return Math.max(1, VirtualLayoutManager.SPANS / Math.max(1, span));
                }
            });
        }
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this(layoutManager);
    }

    /** Replaces all adapters. */
    public void setAdapters(List<Adapter> list) {
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> a : new ArrayList<>(concat.getAdapters())) {
            concat.removeAdapter(a);
        }
        adapters.clear();
        helpers.clear();
        if (list != null) {
            for (Adapter a : list) {
                append(a);
            }
        }
    }

    public void addAdapter(Adapter adapter) {
        append(adapter);
    }

    public void addAdapters(List<Adapter> list) {
        for (Adapter a : list) {
            append(a);
        }
    }

    public void removeAdapter(Adapter adapter) {
        int i = adapters.indexOf(adapter);
        if (i >= 0) {
            adapters.remove(i);
            helpers.remove(i);
            concat.removeAdapter(adapter);
        }
    }

    public void clear() {
        setAdapters(null);
    }

    public int getAdaptersCount() {
        return adapters.size();
    }

    public List<Adapter> getAdapters() {
        return Collections.unmodifiableList(adapters);
    }

    @SuppressWarnings("unchecked")
    private void append(Adapter adapter) {
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        concat.addAdapter(adapter);
    }

    /** The helper of the adapter that holds the row at position. */
    public LayoutHelper findHelper(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return helpers.get(i);
            }
            start += count;
        }
        return null;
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
