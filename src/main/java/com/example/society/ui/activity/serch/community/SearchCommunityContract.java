package com.example.society.ui.activity.serch.community;

import com.example.society.ui.fragment.community.f2.child.CommunityF2ChlidContract;

/**
 * Dynamics whose content holds the searched text, in pages of 10, liked as in the feed's lists.
 */
public class SearchCommunityContract {

    public interface Presenter extends CommunityF2ChlidContract.Presenter {
        void postdata(String content, boolean flush);
    }

    public interface UiView extends CommunityF2ChlidContract.UiView {
    }
}
