/*
 * Builds the home page as a vlayout DelegateAdapter over six section adapters and fills them from
 * HomePresenter callbacks. Each callback sets a field and notifies only its own section, whose
 * bind lambda reads the field again. A one-shot location lookup supplies the place for postDict. A
 * pull-down repeats the status, dynamics and message-count loads, and repeats the place lookup
 * once a place is known.
 */
package com.example.society.ui.fragment.home;

import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.msg.MessageCountBean;
import com.example.society.databinding.FragmentHomeBinding;
import com.example.society.databinding.HomeFragmentFiveBinding;
import com.example.society.databinding.HomeThreeStatisticsBinding;
import com.example.society.databinding.ItemHomeSixBinding;
import com.example.society.databinding.ItemHomeTwoBinding;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.example.society.ui.activity.my.community.CommunityMyActivity;
import com.example.society.ui.fragment.home.adapter.HomeBannerAdapter;
import com.example.society.ui.fragment.home.adapter.HomeDynamicListAdapter;
import com.example.society.ui.fragment.home.adapter.HomeSectionAdapter;
import com.example.society.ui.mvp.MvpFragment;
import com.example.society.utils.LocationService;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.SwipLoadListener;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page: banners, place and user status, entries, news, message count and page 1 of the
 * dynamics, in that order (HomePresenter reads index 0 and 5).
 */
public class HomeFragment extends MvpFragment<FragmentHomeBinding, HomePresenter> implements HomeContract.UiView {

    /**
     * This list is held as a field because getListAdapter hands the same instance to the
     * presenter. It is cleared in initView, so rebuilding the view doesn't append a second set of
     * sections.
     */
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private HomeSectionAdapter<HomeThreeStatisticsBinding> headerAdapter;
    private HomeSectionAdapter<ItemHomeSixBinding> newsAdapter;
    private HomeSectionAdapter<HomeFragmentFiveBinding> countAdapter;
    /**
     * These four fields are the texts the sections show. They are read only at bind time, so a
     * change appears only after that section is notified.
     */
    private String appName = "";
    private String status = "";
    private String news = "社区新闻";
    private int count;
    private LocationService locationService;
    /**
     * The place of the first location answer; null until it arrives. A pull-down reuses it.
     */
    private String[] place;

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The service stops at the first answer, so only one location is ever used.
            locationService.stop();
            if (LocationService.isFix(bdLocation)) {
                onPlace(bdLocation.getProvince(), bdLocation.getCity(), bdLocation.getDistrict());
            } else {
                // A location that fails isFix still records a place of three empty strings.
                // postDict then runs once with empty values, and later pull-downs repeat it.
                onPlace("", "", "");
            }
        }
    };

    private final SwipLoadListener swipLoadListener = new SwipLoadListener() {
        @Override
        public void pullDown() {
            // Before the first location answer, a pull-down skips the place lookup. load runs
            // either way.
            if (place != null) {
                mPresenter.postDict(place[0], place[1], place[2]);
            }
            load();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The lambdas run each time a section binds, so they always show the current field values.
        headerAdapter = new HomeSectionAdapter<>(R.layout.home_three_statistics, b -> {
            b.tvPlace.setText(appName);
            b.tvStatus.setText(status);
        });
        newsAdapter = new HomeSectionAdapter<>(R.layout.item_home_six, b -> b.tvNews.setText(news));
        countAdapter = new HomeSectionAdapter<>(R.layout.home_fragment_five, b -> b.tvCount.setText(count + "条新消息"));
        adapters.clear();
        adapters.add(new HomeBannerAdapter());
        adapters.add(headerAdapter);
        adapters.add(new HomeSectionAdapter<ItemHomeTwoBinding>(R.layout.item_home_two,
                b -> setOnClickListener(b.tvCertificate, b.tvInjury, b.tvMy)));
        adapters.add(newsAdapter);
        adapters.add(countAdapter);
        adapters.add(new HomeDynamicListAdapter(new HomeDynamicListAdapter.OnLikeListener() {
            @Override
            public void onLike(DynamicListBean.DataBean bean) {
                // The like goes straight to the presenter with the stored user id. This listener
                // makes no already-liked check.
                mPresenter.getAddPraiseOrDiss(bean.id, "1", SpUtils.builder(false).getString("UserId"));
            }
        }));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.setAdapter(delegateAdapter);
        mDataBinding.swipeLayout.setOnLoadLinstener(swipLoadListener);

        locationService = new LocationService(getContext());
        // The listener is registered before start, so the first answer isn't missed.
        locationService.registerListener(locationListener);
        locationService.start();
        // The data loads start without waiting for the location answer.
        load();
    }

    private void onPlace(String province, String city, String district) {
        // Only the first answer sets place and calls postDict. Any later call returns at once.
        if (place != null) {
            return;
        }
        place = new String[]{province, city, district};
        mPresenter.postDict(province, city, district);
    }

    private void load() {
        // The three requests don't depend on each other. Each one updates its own section when it
        // returns.
        mPresenter.postCountStatus();
        mPresenter.postdata();
        mPresenter.getmessageCount();
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.tv_certificate:
                skipActivity(CertificateActivity.class);
                break;
            case R.id.tv_injury:
                skipActivity(InductrialInjuryAuditListActivity.class);
                break;
            case R.id.tv_my:
                skipActivity(CommunityMyActivity.class);
                break;
        }
    }

    @Override
    public List<DelegateAdapter.Adapter> getListAdapter() {
        return adapters;
    }

    @Override
    public void setdata() {
        mPresenter.postdata();
    }

    @Override
    public void userdata(LoginBean.DataBean dataBean) {
        // STATUS "1" appends "  已认证". Any other value, including null, appends "  未认证".
        status = dataBean.getNAME() + ("1".equals(dataBean.getSTATUS()) ? "  已认证" : "  未认证");
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setdictdata(String data) {
        appName = data;
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMessageList(String datas) {
        // Only "1" keeps the default news title. Anything else shows the failure text.
        news = "1".equals(datas) ? "社区新闻" : "新闻加载失败";
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setdataMessageCountBean(MessageCountBean dataBean) {
        // A null response or null data keeps the previous count and skips the redraw.
        if (dataBean != null && dataBean.data != null) {
            count = dataBean.data.messageCount;
            countAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void respon(boolean isRefresh) {
        mDataBinding.swipeLayout.refreshComplete(isRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView ran. Unregistering and
        // stopping keep location answers from reaching a destroyed fragment.
        if (locationService != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
    }
}
