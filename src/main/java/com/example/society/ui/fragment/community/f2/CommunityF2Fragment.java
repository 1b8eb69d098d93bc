/*
 * Hosts the second community tab. initView asks the presenter for the unread count, the tag list
 * and a dynamic notice, and the presenter calls back into setdata, setdataMessageCountBean and
 * setdynamicMessage to fill the UI. setdata builds a ViewPager with one child page per tag plus a
 * leading "全部" entry, then attaches custom tab views whose text color and scale follow selection
 * through the shared listener. A hint image, img2, stays hidden once a flag is stored in SpUtils,
 * and the message count is fetched again on each resume.
 */
package com.example.society.ui.fragment.community.f2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.society.R;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.community.DynamicMessageBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.databinding.FragmentCommunityf2Binding;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.activity.serch.community.SearchCommunityActivity;
import com.example.society.ui.mvp.MvpFragment;
import com.example.society.utils.TextUtils;
import com.google.android.material.tabs.TabLayout;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.util.List;

/**
 * 社区2
 */
public class CommunityF2Fragment extends MvpFragment<FragmentCommunityf2Binding, CommunityF2Presenter> implements CommunityF2Contract.UiView {

    /**
     * Tag list from the last setdata, with the added "全部" entry at index 0; its indexes match tab
     * and page positions.
     */
    private List<CommunityTagAllListBean.DataBean.OrdinaryTagBean> beans;
    /**
     * Scratch field shared by addTabLayout and the listener; it holds whichever tab text view was
     * touched last.
     */
    private TextView title;
    /**
     * Registered in setdata and removed in onDestroy. On select it animates scale from 1.0 to 1.1
     * and sets the submit color; on unselect it scales back to 1.0 with the default color.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab, true);
            View customView = tab.getCustomView();
            title = customView.findViewById(R.id.text_view);
            if (customView != null && title instanceof TextView) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.submit));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab, false);
            View customView = tab.getCustomView();
            title = customView.findViewById(R.id.text_view);
            if (customView != null && title instanceof TextView) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start so the hint stays hidden once the img2 click has stored "1".
        if ("1".equals(SpUtils.builder(false).getString("shequ2"))) {
            mDataBinding.img2.setVisibility(View.GONE);
        } else {
            mDataBinding.img2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @description: 初始化View
     */
    @Override
    protected void initView() {
        // Three independent requests; their responses arrive through the UiView callbacks in
        // whatever order the network returns them.
        mPresenter.getmessageCount();
        mPresenter.gettagAllList();
        mPresenter.dynamicMessage();

        setOnClickListener(mDataBinding.fab, mDataBinding.tvSearch, mDataBinding.llMsg, mDataBinding.img2);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_communityf2;
    }

    /**
     * @param view
     * @description:初始化点击事件
     */
    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.fab:
                skipActivity(PublishCommunityActivity.class);
                break;
            case R.id.img2:
                // Persists the dismissal so onStart keeps img2 hidden on later starts.
                SpUtils.builder(true).put("shequ2", "1").build(true);
                mDataBinding.img2.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                String s = mDataBinding.searchTvSearch.getText().toString().trim();

                // Empty or whitespace-only input stops here with a toast, since trim already
                // removed the surrounding spaces.
                if (TextUtils.isNullorEmpty(s)) {
                    ToastUtils.show("请填写您想筛选的内容");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", s);
                skipActivity(SearchCommunityActivity.class, bundle);
                break;
            case R.id.ll_msg:
                skipActivity(MsgActivity.class, 100);
                break;
        }
    }


    private View addTabLayout(int position, String tabName) {

        // Inflated without a parent; the tab takes it as its custom view in setdata.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view, null);
        title = view.findViewById(R.id.text_view);
        title.setText(tabName);
        // Position 0 is drawn pre-selected to match the first page shown after setup, using the
        // same 1.1 scale and submit color the listener applies.
        if (position == 0) {
            view.setScaleY(1.1f);
            view.setScaleX(1.1f);
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.submit));
        } else {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        return view;
    }

    @Override
    public void setdata(CommunityTagAllListBean.DataBean bean) {
        // Added first tag with an empty id, so its page receives "" as its tag argument.
        CommunityTagAllListBean.DataBean.OrdinaryTagBean ordinaryTagBean = new CommunityTagAllListBean.DataBean.OrdinaryTagBean();
        ordinaryTagBean.id = "";
        ordinaryTagBean.name = "全部";
        beans = bean.ordinaryTag;
        // beans is the bean's own list, not a copy, so the insert also changes bean.ordinaryTag;
        // four server tags become five entries with "全部" first.
        beans.add(0, ordinaryTagBean);
        // Every page gets an empty community id from this screen.
        CommunityF2PagerAdapter pagerAdapter = new CommunityF2PagerAdapter(getChildFragmentManager(), beans, "");
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, for example 6 for five tags plus "全部", so swiping never
        // destroys a child page.
        mDataBinding.viewPager.setOffscreenPageLimit(beans.size());
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below finds a tab
        // for each index of beans.
        mDataBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.titleTabLayout.addOnTabSelectedListener(onTabSelectedListener);
        for (int i = 0; i < beans.size(); i++) {
            // Replaces the default tab content with the custom view, where the listener looks up
            // text_view.
            mDataBinding.titleTabLayout.getTabAt(i).setCustomView(addTabLayout(i, beans.get(i).name));
        }
        setOnClickListener(mDataBinding.fab);
    }

    @Override
    public void setdataMessageCountBean(MessageCountBean bean) {
        Log.e("setdataMessageCoun: ", "" + bean.status);
        // Only a positive count shows the message bar; a count of 3 reads "3条新消息" and loads
        // messageCountTitleImg as a circular image.
        if (bean.data.messageCount > 0) {
            mDataBinding.llMsg.setVisibility(View.VISIBLE);
            mDataBinding.tvContent.setText(bean.data.messageCount + "条新消息");
            ImageLoader.newInstance().initCircle(mDataBinding.img, bean.data.messageCountTitleImg);
        } else {
            mDataBinding.llMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void setdynamicMessage(DynamicMessageBean.DataBean bean) {
        // The marquee row is only ever shown here, never hidden, so an empty message leaves it in
        // its layout state.
        if (!TextUtils.isNullorEmpty(bean.dynamic_message)) {
            mDataBinding.llMarqueetextview.setVisibility(View.VISIBLE);
            mDataBinding.marqueetextview.setText(bean.dynamic_message);
        }
    }

    /**
     * Animates the tab's custom view over 200 ms: a select grows it from 1.0 to 1.1, and any other
     * call shrinks it from 1.1 to 1.0.
     */
    private void changeSelect(TabLayout.Tab tab, boolean isSelect) {
        View customView = tab.getCustomView();
        if (isSelect && customView != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float scaleValue = (float) valueAnimator.getAnimatedValue();
                    customView.setScaleX(scaleValue);
                    customView.setScaleY(scaleValue);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();

        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.1f, 1.0f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float scaleValue = (float) valueAnimator.getAnimatedValue();
                    customView.setScaleX(scaleValue);
                    customView.setScaleY(scaleValue);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that setdata added.
        mDataBinding.titleTabLayout.removeOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void onResume() {
        // Refreshes the unread count each time the fragment resumes, for example after returning
        // from MsgActivity.
        mPresenter.getmessageCount();
        super.onResume();
    }

}
