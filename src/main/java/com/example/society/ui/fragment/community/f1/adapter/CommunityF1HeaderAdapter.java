/*
 * Binds each AddListBean header row of a community list. It fills the title, picks the tvType
 * label text and background from the bean's status string, and shows tvFubu only for status "1".
 * Clicks on tvType, tvCancel and tvFubu go to the shared item listener with the row's data
 * position. The layout is registered once in the constructor, and onData runs for every bound
 * holder.
 */
package com.example.society.ui.fragment.community.f1.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.Communityf1HeaderAdapterBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;
import com.purewhite.ywc.purewhitelibrary.config.click.ClickUtils;

public class CommunityF1HeaderAdapter extends BindAdapter<CommunityListBean.DataBean.AddListBean> {

    public CommunityF1HeaderAdapter (){
        // Registers the single row layout; onData expects its binding class and skips anything
        // else.
        addLayout(R.layout.communityf1_header_adapter);
    }

    @Override
    protected void onData(BindHolder holder, final int dataPosition, CommunityListBean.DataBean.AddListBean headerBean, int viewType) {
        ViewDataBinding binding = holder.getBinding();
        // Guards on the binding class so a holder with a different binding is left untouched
        // rather than cast.
        if (binding instanceof Communityf1HeaderAdapterBinding){
            final Communityf1HeaderAdapterBinding b= (Communityf1HeaderAdapterBinding) binding;
            b.tvTitle.setText(headerBean.name);
            // Reset to hidden first because holders are reused; only status "1" turns it back on,
            // so a row bound earlier as "1" doesn't keep the button.
            b.tvFubu.setVisibility(View.GONE);
            if("1".equals(headerBean.status)){
                b.tvType.setText("管理员");
                b.tvType.setBackgroundResource(R.drawable.submit_new);
                b.tvFubu.setVisibility(View.VISIBLE);
            }else if("2".equals(headerBean.status)){
                b.tvType.setText("被拒绝");
                b.tvType.setBackgroundResource(R.drawable.yuan_hui_background);
            }else if("0".equals(headerBean.status)){
                b.tvType.setText("审核中");
                b.tvType.setBackgroundResource(R.drawable.submit_new);
            }else {
                b.tvType.setText("申请管理员");
                b.tvType.setBackgroundResource(R.drawable.submit_new);
            }

            // Listeners are attached only if a listener exists at bind time. All three views
            // report the same position and the flag true, so the receiver tells them apart by the
            // View passed in.
            if (onItemListener != null){
                b.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)){
                            onItemListener.onClick(CommunityF1HeaderAdapter.this, v, dataPosition, true);
                        }
                    }
                });
                b.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)){
                            onItemListener.onClick(CommunityF1HeaderAdapter.this, v, dataPosition, true);
                        }
                    }
                });
                b.tvFubu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.clickable(v)){
                            onItemListener.onClick(CommunityF1HeaderAdapter.this, v, dataPosition, true);
                        }
                    }
                });
            }
        }
    }

}
