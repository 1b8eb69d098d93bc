package com.example.society.adapter.baioqian;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Wrapping flex layout whose children are the tags of a TagAdapter.
 */
public class TagFlowLayout extends FlexboxLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Replaces the children with the adapter's tags, none selected.
     */
    public void setAdapter(TagAdapter adapter) {
        adapter.fill(this);
    }
}
