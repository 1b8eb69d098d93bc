/*
 * Main screen with three tabs: home, the user's communities and the community feed. A ViewPager
 * backed by a FragmentPagerAdapter holds the three fragments, and the tab layout takes its titles
 * from getPageTitle.
 */
package com.example.society.ui.activity.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.society.R;
import com.example.society.databinding.ActivityMainBinding;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.fragment.home.HomeFragment;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;

/**
 * Main screen: bottom tabs for the home page, the user's communities and the community feed.
 */
public class MainActivity extends MvpActivity<ActivityMainBinding, IBasePresenter> {

    private static final String[] TITLES = {"首页", "社区", "动态"};

    @Override
    protected void initView() {
        // With this behaviour, only the visible fragment reaches the resumed state, and the others
        // stay started. A fragment's onResume therefore marks the moment its tab becomes current.
        mDataBinding.mainPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new HomeFragment();
                }
                // Any position other than 0 or 1 gets the feed fragment, and getCount limits the
                // positions to 0 to 2.
                return position == 1 ? new CommunityF1Fragment() : new CommunityF2Fragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // when tabs are switched and are not rebuilt.
        mDataBinding.mainPager.setOffscreenPageLimit(TITLES.length);
        mDataBinding.mainTabLayout.setupWithViewPager(mDataBinding.mainPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
}
