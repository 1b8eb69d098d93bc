/*
 * Builds every server endpoint by appending a path name to one base URL. The base comes from the
 * society.api system property, with a built-in fallback. It is fixed once, when the class is
 * initialised, so setting the property afterwards does not change these constants.
 */
package com.example.society.network;

public class UrlUtils {

    /**
     * BASE must stay declared above the endpoint constants. Static fields are initialised in text
     * order, so an endpoint placed above it would see null and become "null" followed by its path.
     */
    public static final String BASE = base();

    public static final String loginApp = BASE + "loginApp";
    public static final String register = BASE + "register";
    public static final String resetPassword = BASE + "resetPassword";
    public static final String agreement = BASE + "agreement";
    public static final String privacy = BASE + "privacy";
    public static final String getDict = BASE + "getDict";
    public static final String showRound = BASE + "showRound";
    public static final String messageListUp = BASE + "messageListUp";
    public static final String countStatus = BASE + "countStatus";
    public static final String dynamicList = BASE + "dynamicList";
    public static final String dynamicListByUser = BASE + "dynamicListByUser";
    public static final String deleteDynamic = BASE + "deleteDynamic";
    public static final String add_count = BASE + "add_count";
    public static final String add_dynamic = BASE + "add_dynamic";
    public static final String appuser_tagAllList = BASE + "appuser_tagAllList";
    public static final String dynamicMessage = BASE + "dynamicMessage";
    public static final String messageCount = BASE + "messageCount";
    public static final String messageList = BASE + "messageList";
    public static final String commentList = BASE + "commentList";
    public static final String addComment = BASE + "addComment";
    public static final String communityList = BASE + "communityList";
    public static final String community_admin = BASE + "community_admin";
    public static final String quitCommunity = BASE + "quitCommunity";
    public static final String newUploadId = BASE + "newUploadId";
    public static final String newUploadIdOrHumanFaceTwo = BASE + "newUploadIdOrHumanFaceTwo";
    public static final String uploadIdOrHumanFaceNew = BASE + "uploadIdOrHumanFaceNew";
    public static final String injuryList = BASE + "injuryList";
    public static final String addInjury = BASE + "addInjury";

    private static String base() {
        String url = System.getProperty("society.api", "http://127.0.0.1:8360/");
        // A trailing slash is added when absent, so each endpoint is BASE followed directly by its
        // name, e.g. loginApp becomes BASE + "loginApp".
        return url.endsWith("/") ? url : url + "/";
    }
}
