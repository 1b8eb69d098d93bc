// Stand-in for the purewhite library's BindAdapter: data-binding rows plus load-more and empty-state rows.
package com.purewhite.ywc.purewhitelibrary.adapter.recyclerview;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnFullListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnItemLongListener;
import com.purewhite.ywc.purewhitelibrary.adapter.callback.OnLoadListenerImp;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows 0..size-1 show mDatas with the layout given to addLayout (view type 0). After them comes at most one
 * state row: the load-more footer (when a page size and a load listener are set and there is
 * data) or the full-screen row (when setFullState was given a non-zero state and a load left no
 * data).
 */
public abstract class BindAdapter<T> extends RecyclerView.Adapter<BindHolder> {
    private static final int TYPE_LOAD = -1001;
    private static final int TYPE_FULL = -1002;
    private static final String TEXT_LOADING = "加载更多";
    private static final String TEXT_NO_MORE = "没有更多了";
    private static final String TEXT_FAIL = "加载失败,点击重试";
    private static final String TEXT_EMPTY = "暂无数据";

    private int layoutId;
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemListener onItemListener;
    protected OnItemLongListener onItemLongListener;
    protected OnLoadListenerImp onLoadListener;
    protected OnFullListener onFullListener;
    private int pageSize;
    private int fullState;
    private boolean loaded;
    private boolean hasMore;
    private boolean loading;
    private boolean failed;

    public BindAdapter() {
    }

    public BindAdapter(List<T> datas) {
        if (datas != null) {
            mDatas = new ArrayList<>(datas);
        }
    }

    protected void addLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void onData(BindHolder holder, int position, T data, int viewType);

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnItemLongListener(OnItemLongListener onItemLongListener) {
        this.onItemLongListener = onItemLongListener;
    }

    public void setOnLoadListener(OnLoadListenerImp onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setOnFullListener(OnFullListener onFullListener) {
        this.onFullListener = onFullListener;
    }

    /** A reply holding a full page means more may follow; 0 turns paging off. */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Non-zero: show the "暂无数据" row when a load leaves the list empty. */
    public void setFullState(int fullState) {
        this.fullState = fullState;
    }

    public List<T> getData() {
        return mDatas;
    }

    public T obtainT(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    /**
     * The end of a load: flush replaces the data (null -> empty), otherwise list is appended.
     * success false marks the load as failed (the footer then offers a retry).
     */
    public void addDataFlush(boolean flush, List<T> list, boolean success) {
        List<T> next = flush ? new ArrayList<T>() : new ArrayList<T>(mDatas);
        if (list != null) {
            next.addAll(list);
        }
        mDatas = next;
        loaded = true;
        loading = false;
        failed = !success;
        hasMore = success && pageSize > 0 && list != null && list.size() >= pageSize;
        notifyDataSetChanged();
    }

    public void flush(List<T> list) {
        addDataFlush(true, list, true);
    }

    private boolean showFull() {
        return fullState != 0 && loaded && mDatas.isEmpty();
    }

    private boolean showFooter() {
        return onLoadListener != null && pageSize > 0 && loaded && !mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (showFull() || showFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mDatas.size()) {
            return 0;
        }
        return showFull() ? TYPE_FULL : TYPE_LOAD;
    }

    @Override
    public BindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD || viewType == TYPE_FULL) {
            return new BindHolder(stateView(parent, viewType == TYPE_FULL));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        final BindHolder holder = new BindHolder(binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (onItemListener != null && position >= 0 && position < mDatas.size()) {
                    onItemListener.onClick(BindAdapter.this, v, position, false);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getBindingAdapterPosition();
                return onItemLongListener != null && position >= 0 && position < mDatas.size()
                        && onItemLongListener.onClick(BindAdapter.this, v, position, false);
            }
        });
        return holder;
    }

    private static TextView stateView(ViewGroup parent, boolean full) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindViewHolder(BindHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FULL) {
            bindFull((TextView) holder.itemView);
        } else if (viewType == TYPE_LOAD) {
            bindFooter((TextView) holder.itemView);
        } else {
            onData(holder, position, mDatas.get(position), viewType);
            if (position == mDatas.size() - 1) {
                requestMore();
            }
        }
    }

    private void bindFull(TextView view) {
        view.setText(TEXT_EMPTY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFullListener != null) {
                    onFullListener.loadAgain();
                }
            }
        });
    }

    private void bindFooter(final TextView view) {
        view.setText(failed ? TEXT_FAIL : hasMore ? TEXT_LOADING : TEXT_NO_MORE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (failed && !loading && onLoadListener != null) {
                    failed = false;
                    loading = true;
                    view.setText(TEXT_LOADING);
                    onLoadListener.loadAgain();
                }
            }
        });
    }

    /** Asks for the next page once, after the current layout pass. */
    private void requestMore() {
        if (!hasMore || loading || failed || onLoadListener == null) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onLoadListener != null) {
                    onLoadListener.pullUp();
                }
            }
        });
    }
}
