/*
 * Binds each message to one msg_adapter row, filling the title, content and creation-time text
 * views.
 */
package com.example.society.ui.activity.msg;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.msg.MessageBean;
import com.example.society.databinding.MsgAdapterBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class MsgAdapter extends BindAdapter<MessageBean.DataBean> {

    public MsgAdapter() {
        // msg_adapter is the only layout registered, so every row uses it.
        addLayout(R.layout.msg_adapter);
    }

    @Override
    protected void onData(BindHolder holder, int position, MessageBean.DataBean bean, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // A row whose binding isn't a MsgAdapterBinding is left unbound.
        if (binding instanceof MsgAdapterBinding) {
            MsgAdapterBinding b = (MsgAdapterBinding) binding;
            b.tvTitle.setText(bean.title);
            b.tvContent.setText(bean.content);
            b.tvTime.setText(bean.create_time);
        }
    }
}
