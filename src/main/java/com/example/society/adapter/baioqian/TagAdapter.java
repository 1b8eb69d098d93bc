/*
 * Turns a data list into toggleable tag views inside a TagFlowLayout. fill rebuilds the layout
 * from datas, skipping items that the subclass checks reject, and creates each view through
 * addTag. The views and their items are kept in two parallel lists, so a click can map checked
 * views back to items. Every click toggles one view and then reports the whole current selection.
 */
package com.example.society.adapter.baioqian;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one tag view per item for a TagFlowLayout. A tap toggles the tag and reports every
 * selected item, in list order, to the listener. Null items, empty items (checkIsItemNull) and
 * items the same as an earlier tag (checkIsItemSame) get no view.
 */
public abstract class TagAdapter<V extends StringTagView, T> {

    private final Context context;
    private final List<T> datas;
    /**
     * tagViews and tagItems are filled together in fill, so index i of one always pairs with index
     * i of the other.
     */
    private final List<V> tagViews = new ArrayList<>();
    private final List<T> tagItems = new ArrayList<>();
    private OnFlexboxSubscribeListener<T> onSubscribeListener;

    protected Drawable itemDefaultDrawable;
    protected Drawable itemSelectDrawable;
    protected int itemDefaultTextColor = Color.parseColor("#666666");
    protected int itemSelectTextColor = Color.WHITE;

    public TagAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        itemDefaultDrawable = roundRect(Color.parseColor("#F2F2F2"), Color.parseColor("#DDDDDD"));
        itemSelectDrawable = roundRect(Color.parseColor("#2F80ED"), Color.parseColor("#2F80ED"));
    }

    public Context getContext() {
        return context;
    }

    public void setOnSubscribeListener(OnFlexboxSubscribeListener<T> onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    protected abstract boolean checkIsItemSame(V tagView, T item);

    protected abstract boolean checkIsItemNull(T item);

    /**
     * fill adds the returned view to the layout, so the view must not already have a parent.
     */
    protected abstract V addTag(T item);

    void fill(TagFlowLayout layout) {
        // Clearing first makes a second fill replace the tags rather than add to them, and it
        // drops any earlier selection.
        layout.removeAllViews();
        tagViews.clear();
        tagItems.clear();
        // Every side gets this margin, so neighbouring tags sit two margins apart.
        int margin = dp(4);
        for (T item : datas) {
            // The null test runs first, so checkIsItemNull and checkIsItemSame never receive null.
            // Duplicates are compared only with tags already added, so the first occurrence wins.
            if (item == null || checkIsItemNull(item) || isShown(item)) {
                continue;
            }
            final V tagView = addTag(item);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling before collecting means the reported list already includes this
                    // tap's change. The listener field is read at click time, so a listener set
                    // after fill still receives events.
                    tagView.toggle();
                    if (onSubscribeListener != null) {
                        onSubscribeListener.onSubscribe(getSelectedItems());
                    }
                }
            });
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            layout.addView(tagView, params);
            tagViews.add(tagView);
            tagItems.add(item);
        }
    }

    private boolean isShown(T item) {
        for (V tagView : tagViews) {
            if (checkIsItemSame(tagView, item)) {
                return true;
            }
        }
        return false;
    }

    private List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < tagViews.size(); i++) {
            if (tagViews.get(i).isChecked()) {
                // Items are collected in display order, into a new list on each call.
                selected.add(tagItems.get(i));
            }
        }
        return selected;
    }

    private GradientDrawable roundRect(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dp(14));
        drawable.setColor(fill);
        // The stroke is at least one pixel: at density 0.4, dp(1) rounds to 0 and Math.max raises
        // it to 1.
        drawable.setStroke(Math.max(1, dp(1)), stroke);
        return drawable;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. at density 2.75, dp(4) gives 11.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
