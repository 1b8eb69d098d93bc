/*
 * Shows one community's content split by tag. The community passed in the intent titles the
 * screen, the presenter loads the tag list, and setdata turns that list into a ViewPager mirrored
 * by a TabLayout with custom tab views. Selection changes animate each tab's custom view between
 * scale 1 and 1.1 and switch its text between the submit and text_default colours. The tab
 * listener is attached only after the tabs exist and is removed again in onDestroy.
 */
package com.example.society.ui.activity.community;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.databinding.ActivityCommunityBinding;
import com.example.society.ui.fragment.community.f2.CommunityF2PagerAdapter;
import com.example.society.ui.mvp.MvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CommunityActivity extends MvpActivity<ActivityCommunityBinding, CommunityPresenter> implements CommunityContract.UiView{


    private CommunityListBean.DataBean.AddListBean addListBean;
    private List<CommunityTagAllListBean.DataBean.OrdinaryTagBean> beans;
    /**
     * Scratch reference overwritten by every tab inflation and selection callback; it holds no
     * lasting tab state.
     */
    private TextView title;



    @Override
    protected void initView() {
        // The caller must put a serializable AddListBean under "addListBean"; its name titles the
        // bar and its community_id is later handed to the page adapter.
        addListBean = (CommunityListBean.DataBean.AddListBean) getIntent().getSerializableExtra("addListBean");

        mDataBinding.titleBarLayout.centerText.setText(addListBean.name);

        mPresenter.gettagAllList();
    }

    @Override
    protected void onClickUtils(View v) {
        if(v.getId() == R.id.left_img){
            finish();
        }
    }





    /**
     * Inflates one tab's view. Only position 0 starts enlarged and in the submit colour, because
     * that tab is already selected before the listener is attached, so it never gets an
     * onTabSelected call.
     */
    private View addTabLayout(int pos, String name){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tablayout_view,null);
        title = view.findViewById(R.id.text_view);
        title.setText(name);
        if (pos == 0){
            view.setScaleY(1.1f);
            view.setScaleX(1.1f);
            title.setTextColor(ContextCompat.getColor(getContext(),R.color.submit));
        }else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        return view;
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_community;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.titleTabLayout.removeOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Animates the tab's custom view over 200 ms, growing from 1 to 1.1 when isScale is true and
     * shrinking from 1.1 back to 1 otherwise.
     */
    private void changeSelect(TabLayout.Tab tab, boolean isScale){
        View customView = tab.getCustomView();
        if (isScale && customView != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f,1.1f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    customView.setScaleX(value);
                    customView.setScaleY(value);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        }else{
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.1f,1f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    customView.setScaleX(value);
                    customView.setScaleY(value);
                }
            });
            valueAnimator.setDuration(200);
            valueAnimator.start();
        }
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener(){

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changeSelect(tab, true);
            View view = tab.getCustomView();
            // title is looked up again from this tab's own view so the colour change hits the
            // right text.
            title = view.findViewById(R.id.text_view);
            if(view != null &&title instanceof TextView){
                title.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.submit));
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            changeSelect(tab, false);
            View view = tab.getCustomView();
            title = view.findViewById(R.id.text_view);
            if(view != null &&title instanceof TextView){
                title.
                        setTextColor(ContextCompat.getColor(getContext(),
                                R.color.text_default));
            }

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void setdata(CommunityTagAllListBean.DataBean bean) {
        // A "全部" tag with an empty id is inserted at index 0, so the server's tag list must be
        // mutable and every real tag shifts one position right; with three server tags the pager
        // gets four pages.
        CommunityTagAllListBean.DataBean.OrdinaryTagBean first = new CommunityTagAllListBean.DataBean.OrdinaryTagBean();
        first.id = "";
        first.name = "全部";
        beans = bean.ordinaryTag;
        beans.add(0,first);
        CommunityF2PagerAdapter adapter = new CommunityF2PagerAdapter(getSupportFragmentManager(), beans,addListBean.community_id);
        mDataBinding.viewPager.setAdapter(adapter);
        // The off-screen limit equals the page count, so every tag page stays alive once created.
        mDataBinding.viewPager.setOffscreenPageLimit(beans.size());
        mDataBinding.titleTabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.titleTabLayout.addOnTabSelectedListener(onTabSelectedListener);

        // Custom views are set only after setupWithViewPager, which builds one tab per adapter
        // page, so getTabAt(i) has a tab for each index here.
        for (int i = 0; i < beans.size();i++){
            mDataBinding.titleTabLayout.getTabAt(i).setCustomView(addTabLayout(i,beans.get(i).name));
        }
    }
}
