/*
 * Binds each injury record to one row layout. A row shows the formatted ID card number, the name,
 * the update time, and a status label and background chosen by is_audit. The feedback line is
 * hidden by default and is shown only for status 3, with the audit description as the refusal
 * reason.
 */
package com.example.society.ui.activity.home.gongshangshenhe.list;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.example.society.base.home.injury.InjuryListBean;
import com.example.society.databinding.AdapterInductrialAdapterBinding;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

public class InductrialInjuryAuditListAdapter extends BindAdapter<InjuryListBean.DataBean.ListBean> {
    /**
     * Only one layout is registered, so every data row uses the same binding type.
     */
    public InductrialInjuryAuditListAdapter() {
        addLayout(R.layout.adapter_inductrial_adapter);
    }

    @Override
    protected void onData(BindHolder holder, int position, InjuryListBean.DataBean.ListBean listBean, int type) {
        ViewDataBinding dataBinding = holder.getBinding();
        // Rows whose binding is of another type are left untouched.
        if (dataBinding instanceof AdapterInductrialAdapterBinding) {
            AdapterInductrialAdapterBinding binding = (AdapterInductrialAdapterBinding) dataBinding;
            binding.tvIdcard.setText(TextUtils.toFormatidcard(listBean.id_card));
            binding.tvName.setText(listBean.name);
            binding.tvTime.setText(listBean.update_time);
            // Hidden first because holders are recycled: a row reused from a status 3 item would
            // otherwise keep the old refusal reason visible.
            binding.tvFankui.setVisibility(View.GONE);
            // Values 0 and 1 give the same label and background. A value outside 0 to 4 sets
            // neither, so the row keeps whatever label a recycled holder last showed.
            if (listBean.is_audit == 0) {
                binding.tvType.setText("审核中");
                binding.tvType.setBackgroundResource(R.drawable.submit_new);
            } else if (listBean.is_audit == 1) {
                binding.tvType.setText("审核中");
                binding.tvType.setBackgroundResource(R.drawable.submit_new);
            } else if (listBean.is_audit == 2) {
                binding.tvType.setText("通过");
                binding.tvType.setBackgroundResource(R.drawable.submit_new);
            } else if (listBean.is_audit == 3) {
                binding.tvType.setText("审核未通过");
                binding.tvType.setBackgroundResource(R.drawable.yuan_hui_background);
                binding.tvFankui.setVisibility(View.VISIBLE);
                binding.tvFankui.setText("拒绝理由：" + listBean.audit_description);
            } else if (listBean.is_audit == 4) {
                binding.tvType.setText("已提交");
                binding.tvType.setBackgroundResource(R.drawable.submit_new);
            }
        }
    }
}
