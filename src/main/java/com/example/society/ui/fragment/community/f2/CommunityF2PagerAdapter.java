/*
 * Supplies one CommunityF2ChlidFragment per tag in the list given to the constructor. Each page
 * gets the tag id and the shared community id as arguments, and the tag name serves as its page
 * title, which TabLayout uses when it builds the tabs.
 */
package com.example.society.ui.fragment.community.f2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.config.TagUtils;
import com.example.society.ui.fragment.community.f2.child.CommunityF2ChlidFragment;
import com.purewhite.ywc.purewhitelibrary.adapter.pagerview.BaseFragmentAdapter;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

import java.util.List;

public class CommunityF2PagerAdapter extends BaseFragmentAdapter<CommunityTagAllListBean.DataBean.OrdinaryTagBean> {
    private String community_id;
    public CommunityF2PagerAdapter(FragmentManager manager, List<CommunityTagAllListBean.DataBean.OrdinaryTagBean> datas,String community_id) {
        super(manager, datas);
        this.community_id=community_id;
    }

    @Override
    protected Fragment getFragment(int i) {
        CommunityF2ChlidFragment communityF2ChlidFragment = new CommunityF2ChlidFragment();
        // Each page receives its tag's id under "COMMUNITYF2PAGERADAPTER_TAG" and the same
        // community_id under TagUtils.community_id; for the leading "全部" entry the tag id is the
        // empty string.
        communityF2ChlidFragment.setArguments(BundleUtils.buidler().put("COMMUNITYF2PAGERADAPTER_TAG", mDatas.get(i).id).put(TagUtils.community_id,community_id).build());
        return communityF2ChlidFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position indexes the same list as getFragment, so a tab's title and its page come from
        // one entry.
        return mDatas.get(position).name;
    }
}
