/*
 * Shows one admin tag's name in a wrapped TextView and switches its look between two states. Each
 * setter stores its value and then calls refresh, so the current checked state is repainted at
 * once, whatever order the setters run in. toggle flips the state and repaints in the same way.
 */
package com.example.society.adapter.baioqian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.society.base.community.CommunityTagAllListBean;

/**
 * One tag: a TextView showing the item's name; the checked state swaps background and text colour.
 */
public class StringTagView extends FrameLayout {

    private final TextView textView;
    private CommunityTagAllListBean.DataBean.AdminTagBean item;
    private Drawable itemDefaultDrawable;
    private Drawable itemSelectDrawable;
    private int itemDefaultTextColor;
    private int itemSelectTextColor;
    private boolean checked;

    public StringTagView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both colours start as the TextView's own default, so toggling changes no text colour
        // until setItemSelectTextColor is called.
        itemDefaultTextColor = textView.getCurrentTextColor();
        itemSelectTextColor = itemDefaultTextColor;
    }

    public TextView getTextView() {
        return textView;
    }

    public CommunityTagAllListBean.DataBean.AdminTagBean getItem() {
        return item;
    }

    public void setItem(CommunityTagAllListBean.DataBean.AdminTagBean item) {
        this.item = item;
        // A null item shows empty text instead of failing.
        textView.setText(item == null ? "" : item.name);
    }

    public void setItemDefaultDrawable(Drawable drawable) {
        itemDefaultDrawable = copy(drawable);
        refresh();
    }

    public void setItemSelectDrawable(Drawable drawable) {
        itemSelectDrawable = copy(drawable);
        refresh();
    }

    public void setItemDefaultTextColor(int color) {
        itemDefaultTextColor = color;
        refresh();
    }

    public void setItemSelectTextColor(int color) {
        itemSelectTextColor = color;
        refresh();
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        checked = !checked;
        refresh();
    }

    private void refresh() {
        // While a drawable field is still null, setBackground(null) leaves the view with no
        // background.
        setBackground(checked ? itemSelectDrawable : itemDefaultDrawable);
        textView.setTextColor(checked ? itemSelectTextColor : itemDefaultTextColor);
    }

    // Each view gets its own drawable, since one Drawable can't be the background of several views.
    private static Drawable copy(Drawable drawable) {
        // A drawable without a constant state cannot be cloned, so it is returned as is and stays
        // shared.
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        // mutate gives the new copy its own state, so later changes to one view's background do
        // not reach the others.
        return drawable.getConstantState().newDrawable().mutate();
    }
}
