/*
 * Binds each community item to one adapter_community_item row, showing only its name.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.AdapterCommunityItemBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class CheckCommunityAdapter extends BindAdapter<CommunityListBean.DataBean.AddListBean> {

    public CheckCommunityAdapter() {
        addLayout(R.layout.adapter_community_item);
    }

    @Override
    protected void onData(BindHolder holder, int position, CommunityListBean.DataBean.AddListBean bean, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // Rows whose binding isn't an AdapterCommunityItemBinding stay unbound.
        if (binding instanceof AdapterCommunityItemBinding) {
            ((AdapterCommunityItemBinding) binding).tvName.setText(bean.name);
        }
    }
}
