/*
 * Binds each comment row of a dynamic: the circular avatar, the user name, the comment text and
 * the creation time. CommunityInfoActivity feeds it the full list through flush.
 */
package com.example.society.ui.activity.communityinfo;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.CommentBean;
import com.example.society.databinding.ItemAdapterDiscussBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

public class CommentAdapter extends BindAdapter<CommentBean.DataBean> {

    public CommentAdapter() {
        addLayout(R.layout.item_adapter_discuss);
    }

    @Override
    protected void onData(BindHolder holder, int position, CommentBean.DataBean bean, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // The instanceof check skips binding when the holder's binding is not this layout's type,
        // although the constructor adds only this one layout.
        if (binding instanceof ItemAdapterDiscussBinding) {
            ItemAdapterDiscussBinding b = (ItemAdapterDiscussBinding) binding;
            ImageLoader.newInstance().initCircle(b.headIv, bean.user_img);
            b.nameTv.setText(bean.user_name);
            b.tvContent.setText(bean.content);
            b.tvTime.setText(bean.create_time);
        }
    }
}
