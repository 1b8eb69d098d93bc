/*
 * Renders community tags as selectable StringTagView chips for the publish screen's flow layouts,
 * comparing and filtering tags by name alone.
 */
package com.example.society.ui.activity.publish;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.example.society.adapter.baioqian.StringTagView;
import com.example.society.adapter.baioqian.TagAdapter;
import com.example.society.base.community.CommunityTagAllListBean;

import java.util.List;

public class StringTagAdapter extends TagAdapter<StringTagView, CommunityTagAllListBean.DataBean.AdminTagBean> {
    public StringTagAdapter(Context context, List<CommunityTagAllListBean.DataBean.AdminTagBean> datas) {
        super(context, datas);
    }

    @Override
    protected boolean checkIsItemSame(StringTagView tagView, CommunityTagAllListBean.DataBean.AdminTagBean item) {
        // Two tags with the same name count as the same item even when their ids differ.
        return TextUtils.equals(tagView.getItem().name, item.name);
    }

    @Override
    protected boolean checkIsItemNull(CommunityTagAllListBean.DataBean.AdminTagBean item) {
        // A tag with a null or empty name counts as null.
        return TextUtils.isEmpty(item.name);
    }

    @Override
    protected StringTagView addTag(CommunityTagAllListBean.DataBean.AdminTagBean item) {
        // Each chip gets 20 px padding and centred 14 dp text, and takes its default and selected
        // drawables and colours from the adapter's fields before the item is bound.
        StringTagView stringTagView = new StringTagView(getContext());
        stringTagView.setPadding(20,20,20,20);
        TextView textView = stringTagView.getTextView();
        //改变大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        //设置居中
        textView.setGravity(Gravity.CENTER);
        stringTagView.setItemDefaultDrawable(this.itemDefaultDrawable);
        stringTagView.setItemSelectDrawable(this.itemSelectDrawable);
        stringTagView.setItemDefaultTextColor(this.itemDefaultTextColor);
        stringTagView.setItemSelectTextColor(this.itemSelectTextColor);
        stringTagView.setItem(item);
        return stringTagView;
    }

}
