// Stand-in for the purewhite library's fragment pager adapter.
package com.purewhite.ywc.purewhitelibrary.adapter.pagerview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentAdapter<T> extends FragmentPagerAdapter {
    protected List<T> mDatas;

    public BaseFragmentAdapter(FragmentManager manager, List<T> datas) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    protected abstract Fragment getFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
