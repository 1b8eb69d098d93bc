/*
 * Resolves Android data binding objects for this app's layouts. Given a layout resource id and an
 * inflated root view, it picks the matching binding class, and it also answers two reverse
 * questions: which layout a root-view tag names, and which name a BR id has. A static
 * SparseIntArray first turns each R.layout id into a local number from 1 to 95. The single-view
 * getDataBinder switches on that number, checks the root view's tag string and constructs the
 * binding. The tag strings held in InnerLayoutIdLookup are the same strings getDataBinder compares
 * against, so the tables and the switch must stay in step. For a layout id absent from the table,
 * every lookup here returns null or 0 instead of throwing.
 */
package com.example.society;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.society.databinding.ActionScrollRecBindingImpl;
import com.example.society.databinding.ActionSeptalLine15BindingImpl;
import com.example.society.databinding.ActionSeptalLine1BindingImpl;
import com.example.society.databinding.ActionbarOneBindingImpl;
import com.example.society.databinding.ActivityAuditBindingImpl;
import com.example.society.databinding.ActivityAuthenticBindingImpl;
import com.example.society.databinding.ActivityCertificateBindingImpl;
import com.example.society.databinding.ActivityCertificateSuccessBindingImpl;
import com.example.society.databinding.ActivityCommunityBindingImpl;
import com.example.society.databinding.ActivityCommunityDiscussBindingImpl;
import com.example.society.databinding.ActivityCommunityDynamicBindingImpl;
import com.example.society.databinding.ActivityCommunityMyBindingImpl;
import com.example.society.databinding.ActivityComplainlistBindingImpl;
import com.example.society.databinding.ActivityFaceBindingImpl;
import com.example.society.databinding.ActivityFeedbackBindingImpl;
import com.example.society.databinding.ActivityGuidanceBindingImpl;
import com.example.society.databinding.ActivityIdcardAddBindingImpl;
import com.example.society.databinding.ActivityInductrialInjuryAuditBindingImpl;
import com.example.society.databinding.ActivityLoginBindingImpl;
import com.example.society.databinding.ActivityLoginNewBindingImpl;
import com.example.society.databinding.ActivityMainBindingImpl;
import com.example.society.databinding.ActivityMessagedetailsBindingImpl;
import com.example.society.databinding.ActivityMessagelistBindingImpl;
import com.example.society.databinding.ActivityNewsBindingImpl;
import com.example.society.databinding.ActivityPublishNewDynamicBindingImpl;
import com.example.society.databinding.ActivityQualificationQetailsBindingImpl;
import com.example.society.databinding.ActivityQualificationSaveBindingImpl;
import com.example.society.databinding.ActivityQuestionBindingImpl;
import com.example.society.databinding.ActivityQuestionOneBindingImpl;
import com.example.society.databinding.ActivityRecBindingImpl;
import com.example.society.databinding.ActivityRegisterBindingImpl;
import com.example.society.databinding.ActivitySearchCommunityBindingImpl;
import com.example.society.databinding.ActivitySearchCommunityNameBindingImpl;
import com.example.society.databinding.ActivitySettingBindingImpl;
import com.example.society.databinding.ActivitySplashBindingImpl;
import com.example.society.databinding.ActivityStatisticAnalysisBindingImpl;
import com.example.society.databinding.ActivityStatisticFaceBindingImpl;
import com.example.society.databinding.ActivityStatisticanalysischildBindingImpl;
import com.example.society.databinding.ActivityStatisticsaveBindingImpl;
import com.example.society.databinding.ActivityVersionsBindingImpl;
import com.example.society.databinding.ActivityWebBindingImpl;
import com.example.society.databinding.ActivtiyChangeNameBindingImpl;
import com.example.society.databinding.ActivtiyChangePasswordBindingImpl;
import com.example.society.databinding.ActivtiyChangePhoneBindingImpl;
import com.example.society.databinding.Adapter1ImgBindingImpl;
import com.example.society.databinding.AdapterCertificationBindingImpl;
import com.example.society.databinding.AdapterCommunityItemBindingImpl;
import com.example.society.databinding.AdapterComplainlistBindingImpl;
import com.example.society.databinding.AdapterConsultChildItemBindingImpl;
import com.example.society.databinding.AdapterDialogTwoBindingImpl;
import com.example.society.databinding.AdapterDynamiclistBindingImpl;
import com.example.society.databinding.AdapterHeadStatisBindingImpl;
import com.example.society.databinding.AdapterHomeBannerBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewOneBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewThreeBindingImpl;
import com.example.society.databinding.AdapterHomeThreeNewTwoBindingImpl;
import com.example.society.databinding.AdapterInductrialAdapterBindingImpl;
import com.example.society.databinding.AdapterQualificationBindingImpl;
import com.example.society.databinding.AdapterRecordBindingImpl;
import com.example.society.databinding.AdapterStatisticAnalysisBindingImpl;
import com.example.society.databinding.AdapterTostatisticsBindingImpl;
import com.example.society.databinding.Communityf1AdapterBindingImpl;
import com.example.society.databinding.Communityf1HeaderAdapterBindingImpl;
import com.example.society.databinding.ConsultActivityBindingImpl;
import com.example.society.databinding.ConsultChildBindingImpl;
import com.example.society.databinding.DialogUpdateBindingImpl;
import com.example.society.databinding.EmptyBindingImpl;
import com.example.society.databinding.FeedbacklistAdapterBindingImpl;
import com.example.society.databinding.FragHomeBindingImpl;
import com.example.society.databinding.FragentCommunityf2ChlidBindingImpl;
import com.example.society.databinding.FragmentCertificationBindingImpl;
import com.example.society.databinding.FragmentCertificationOneBindingImpl;
import com.example.society.databinding.FragmentCommunityBindingImpl;
import com.example.society.databinding.FragmentCommunityF1HeaderBindingImpl;
import com.example.society.databinding.FragmentCommunityf2BindingImpl;
import com.example.society.databinding.FragmentF1CommunityBindingImpl;
import com.example.society.databinding.FragmentHomeBindingImpl;
import com.example.society.databinding.FragmentMyBindingImpl;
import com.example.society.databinding.FragmentQualificationBindingImpl;
import com.example.society.databinding.FragmentShopBindingImpl;
import com.example.society.databinding.Home7AdapterBindingImpl;
import com.example.society.databinding.HomeBannerBindingImpl;
import com.example.society.databinding.HomeFragmentFiveBindingImpl;
import com.example.society.databinding.HomeThreeStatisticsBindingImpl;
import com.example.society.databinding.ItemAdapterDiscussBindingImpl;
import com.example.society.databinding.ItemAdapterDiscussChildBindingImpl;
import com.example.society.databinding.ItemDiscussFooterBindingImpl;
import com.example.society.databinding.ItemHomeSixBindingImpl;
import com.example.society.databinding.ItemHomeTwoBindingImpl;
import com.example.society.databinding.MessagelistpagerchildChildBindingImpl;
import com.example.society.databinding.MsgAdapterBindingImpl;
import com.example.society.databinding.TitlefourBindingImpl;
import com.example.society.databinding.UnverifiedActivityBindingImpl;
import com.example.society.databinding.UnverifiedHeadviewBindingImpl;
import com.example.society.databinding.UnverifiedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides five methods. It has no instance fields: every table is
 * static and filled once during class initialization, so all instances share the same data and
 * construction costs nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as its own layouts. Each number must be distinct
   * because each serves as a case label in the switch. The numbers are unrelated to the R.layout
   * values that key the table.
   */
  private static final int LAYOUT_ACTIONSCROLLREC = 1;

  private static final int LAYOUT_ACTIONSEPTALLINE1 = 2;

  /**
   * action_septal_line1 and action_septal_line15 are separate layouts with separate numbers. Their
   * tags differ only by the 5 before _0, so the whole-string equals check in getDataBinder keeps
   * them apart where a prefix test on layout/action_septal_line1 would accept both.
   */
  private static final int LAYOUT_ACTIONSEPTALLINE15 = 3;

  private static final int LAYOUT_ACTIONBARONE = 4;

  private static final int LAYOUT_ACTIVITYAUDIT = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTIC = 6;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 7;

  private static final int LAYOUT_ACTIVITYCERTIFICATESUCCESS = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDISCUSS = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYDYNAMIC = 11;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMY = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 13;

  private static final int LAYOUT_ACTIVITYFACE = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYGUIDANCE = 16;

  private static final int LAYOUT_ACTIVITYIDCARDADD = 17;

  private static final int LAYOUT_ACTIVITYINDUCTRIALINJURYAUDIT = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * activity_login (19) and activity_login_new (20) share a prefix but have their own numbers,
   * cases and binding classes.
   */
  private static final int LAYOUT_ACTIVITYLOGINNEW = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 22;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 23;

  private static final int LAYOUT_ACTIVITYNEWS = 24;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC = 25;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONQETAILS = 26;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONSAVE = 27;

  private static final int LAYOUT_ACTIVITYQUESTION = 28;

  private static final int LAYOUT_ACTIVITYQUESTIONONE = 29;

  private static final int LAYOUT_ACTIVITYREC = 30;

  private static final int LAYOUT_ACTIVITYREGISTER = 31;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMUNITY = 32;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSTATISTICANALYSIS = 36;

  private static final int LAYOUT_ACTIVITYSTATISTICFACE = 37;

  /**
   * Number 38 sits between activity_statistic_face (37) and activity_statisticsave (39) because
   * the numbers follow the order of the layout file names, not of the constant names. In that
   * order the underscore after statistic sorts before the letter a.
   */
  private static final int LAYOUT_ACTIVITYSTATISTICANALYSISCHILD = 38;

  private static final int LAYOUT_ACTIVITYSTATISTICSAVE = 39;

  private static final int LAYOUT_ACTIVITYVERSIONS = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_ACTIVTIYCHANGENAME = 42;

  private static final int LAYOUT_ACTIVTIYCHANGEPASSWORD = 43;

  private static final int LAYOUT_ACTIVTIYCHANGEPHONE = 44;

  /**
   * Number 45 puts adapter1_img ahead of adapter_certification for the same name-order reason: the
   * digit 1 sorts before the underscore.
   */
  private static final int LAYOUT_ADAPTER1IMG = 45;

  private static final int LAYOUT_ADAPTERCERTIFICATION = 46;

  private static final int LAYOUT_ADAPTERCOMMUNITYITEM = 47;

  private static final int LAYOUT_ADAPTERCOMPLAINLIST = 48;

  private static final int LAYOUT_ADAPTERCONSULTCHILDITEM = 49;

  private static final int LAYOUT_ADAPTERDIALOGTWO = 50;

  private static final int LAYOUT_ADAPTERDYNAMICLIST = 51;

  private static final int LAYOUT_ADAPTERHEADSTATIS = 52;

  private static final int LAYOUT_ADAPTERHOMEBANNER = 53;

  private static final int LAYOUT_ADAPTERHOMETHREENEWONE = 54;

  private static final int LAYOUT_ADAPTERHOMETHREENEWTHREE = 55;

  private static final int LAYOUT_ADAPTERHOMETHREENEWTWO = 56;

  private static final int LAYOUT_ADAPTERINDUCTRIALADAPTER = 57;

  private static final int LAYOUT_ADAPTERQUALIFICATION = 58;

  private static final int LAYOUT_ADAPTERRECORD = 59;

  private static final int LAYOUT_ADAPTERSTATISTICANALYSIS = 60;

  private static final int LAYOUT_ADAPTERTOSTATISTICS = 61;

  private static final int LAYOUT_COMMUNITYF1ADAPTER = 62;

  private static final int LAYOUT_COMMUNITYF1HEADERADAPTER = 63;

  private static final int LAYOUT_CONSULTACTIVITY = 64;

  private static final int LAYOUT_CONSULTCHILD = 65;

  private static final int LAYOUT_DIALOGUPDATE = 66;

  private static final int LAYOUT_EMPTY = 67;

  private static final int LAYOUT_FEEDBACKLISTADAPTER = 68;

  private static final int LAYOUT_FRAGHOME = 69;

  private static final int LAYOUT_FRAGENTCOMMUNITYF2CHLID = 70;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 71;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONONE = 72;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 73;

  private static final int LAYOUT_FRAGMENTCOMMUNITYF1HEADER = 74;

  private static final int LAYOUT_FRAGMENTCOMMUNITYF2 = 75;

  private static final int LAYOUT_FRAGMENTF1COMMUNITY = 76;

  private static final int LAYOUT_FRAGMENTHOME = 77;

  private static final int LAYOUT_FRAGMENTMY = 78;

  private static final int LAYOUT_FRAGMENTQUALIFICATION = 79;

  private static final int LAYOUT_FRAGMENTSHOP = 80;

  private static final int LAYOUT_HOME7ADAPTER = 81;

  private static final int LAYOUT_HOMEBANNER = 82;

  private static final int LAYOUT_HOMEFRAGMENTFIVE = 83;

  private static final int LAYOUT_HOMETHREESTATISTICS = 84;

  private static final int LAYOUT_ITEMADAPTERDISCUSS = 85;

  private static final int LAYOUT_ITEMADAPTERDISCUSSCHILD = 86;

  private static final int LAYOUT_ITEMDISCUSSFOOTER = 87;

  private static final int LAYOUT_ITEMHOMESIX = 88;

  private static final int LAYOUT_ITEMHOMETWO = 89;

  private static final int LAYOUT_MESSAGELISTPAGERCHILDCHILD = 90;

  private static final int LAYOUT_MSGADAPTER = 91;

  private static final int LAYOUT_TITLEFOUR = 92;

  private static final int LAYOUT_UNVERIFIEDACTIVITY = 93;

  private static final int LAYOUT_UNVERIFIEDHEADVIEW = 94;

  /**
   * The highest local number is 95, and the numbers run from 1 to 95 with no gaps, so the count of
   * layouts handled here is 95.
   */
  private static final int LAYOUT_UNVERIFIEDITEM = 95;

  /**
   * The capacity of 95 equals the number of put calls in the static block, so the array holds
   * every entry without growing. Keys are R.layout ids and values are the local numbers, and any
   * id never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. For getDataBinder to build a layout's binding, the layout needs both an entry
    // here and a case in the switch. A second put with the same R.layout id would replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_scroll_rec, LAYOUT_ACTIONSCROLLREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_septal_line1, LAYOUT_ACTIONSEPTALLINE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_septal_line15, LAYOUT_ACTIONSEPTALLINE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_one, LAYOUT_ACTIONBARONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentic, LAYOUT_ACTIVITYAUTHENTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_success, LAYOUT_ACTIVITYCERTIFICATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community, LAYOUT_ACTIVITYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_discuss, LAYOUT_ACTIVITYCOMMUNITYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_dynamic, LAYOUT_ACTIVITYCOMMUNITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_my, LAYOUT_ACTIVITYCOMMUNITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complainlist, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance, LAYOUT_ACTIVITYGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard_add, LAYOUT_ACTIVITYIDCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inductrial_injury_audit, LAYOUT_ACTIVITYINDUCTRIALINJURYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagedetails, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagelist, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_new_dynamic, LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_qetails, LAYOUT_ACTIVITYQUALIFICATIONQETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_save, LAYOUT_ACTIVITYQUALIFICATIONSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_one, LAYOUT_ACTIVITYQUESTIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec, LAYOUT_ACTIVITYREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_community, LAYOUT_ACTIVITYSEARCHCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_community_name, LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_analysis, LAYOUT_ACTIVITYSTATISTICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_face, LAYOUT_ACTIVITYSTATISTICFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statisticanalysischild, LAYOUT_ACTIVITYSTATISTICANALYSISCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statisticsave, LAYOUT_ACTIVITYSTATISTICSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_versions, LAYOUT_ACTIVITYVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_name, LAYOUT_ACTIVTIYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_password, LAYOUT_ACTIVTIYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_change_phone, LAYOUT_ACTIVTIYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter1_img, LAYOUT_ADAPTER1IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_certification, LAYOUT_ADAPTERCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_community_item, LAYOUT_ADAPTERCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_complainlist, LAYOUT_ADAPTERCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consult_child_item, LAYOUT_ADAPTERCONSULTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_two, LAYOUT_ADAPTERDIALOGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dynamiclist, LAYOUT_ADAPTERDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_head_statis, LAYOUT_ADAPTERHEADSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_banner, LAYOUT_ADAPTERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_one, LAYOUT_ADAPTERHOMETHREENEWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_three, LAYOUT_ADAPTERHOMETHREENEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_three_new_two, LAYOUT_ADAPTERHOMETHREENEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inductrial_adapter, LAYOUT_ADAPTERINDUCTRIALADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_qualification, LAYOUT_ADAPTERQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_statistic_analysis, LAYOUT_ADAPTERSTATISTICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tostatistics, LAYOUT_ADAPTERTOSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityf1_adapter, LAYOUT_COMMUNITYF1ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communityf1_header_adapter, LAYOUT_COMMUNITYF1HEADERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_activity, LAYOUT_CONSULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_child, LAYOUT_CONSULTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    // The layout named empty gets local number 67 like any other layout and receives no special
    // treatment in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedbacklist_adapter, LAYOUT_FEEDBACKLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragent_communityf2_chlid, LAYOUT_FRAGENTCOMMUNITYF2CHLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification, LAYOUT_FRAGMENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certification_one, LAYOUT_FRAGMENTCERTIFICATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_f1_header, LAYOUT_FRAGMENTCOMMUNITYF1HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_communityf2, LAYOUT_FRAGMENTCOMMUNITYF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f1_community, LAYOUT_FRAGMENTF1COMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification, LAYOUT_FRAGMENTQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_7_adapter, LAYOUT_HOME7ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner, LAYOUT_HOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_five, LAYOUT_HOMEFRAGMENTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_three_statistics, LAYOUT_HOMETHREESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_discuss, LAYOUT_ITEMADAPTERDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_discuss_child, LAYOUT_ITEMADAPTERDISCUSSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discuss_footer, LAYOUT_ITEMDISCUSSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_six, LAYOUT_ITEMHOMESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_two, LAYOUT_ITEMHOMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messagelistpagerchild_child, LAYOUT_MESSAGELISTPAGERCHILDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_adapter, LAYOUT_MSGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlefour, LAYOUT_TITLEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unverified_activity, LAYOUT_UNVERIFIEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unverified_headview, LAYOUT_UNVERIFIEDHEADVIEW);
    // This is the last of 95 entries, matching the capacity passed to the SparseIntArray and the
    // 95 keys put into InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unverified_item, LAYOUT_UNVERIFIEDITEM);
  }

  /**
   * Builds the binding for one inflated root view. The layout id selects the case, the root view's
   * tag must equal that layout's tag string, and the component goes unchanged to the binding
   * constructor. Example: for R.layout.activity_login the table gives 19, and a tag of
   * layout/activity_login_0 yields a new ActivityLoginBindingImpl. Any other tag, even another
   * layout's valid tag, throws IllegalArgumentException naming activity_login.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default value returns 0 for an id that was never put in the
    // table, and 0 is not one of the local numbers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local numbers, so an unknown layout id skips the tag check and the
    // switch and reaches the final return null. In that case a view with no tag does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the comparisons and for the error messages. Each
      // case calls equals on its string literal, so a tag that is not a String, such as an
      // Integer, never matches and ends in the IllegalArgumentException.
      final Object tag = view.getTag();
      // For a known layout, an untagged root view fails here with a plain RuntimeException before
      // the switch, rather than with the IllegalArgumentException each case throws for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. An exact tag match constructs the binding and returns at
      // once, and anything else throws. No case falls through to the next, and a case never
      // reaches the return null below.
      switch(localizedLayoutId) {
        // Local number 1. The expected tag is the layout file name written as layout/<name>_0, the
        // same string InnerLayoutIdLookup maps back to R.layout.action_scroll_rec.
        case  LAYOUT_ACTIONSCROLLREC: {
          if ("layout/action_scroll_rec_0".equals(tag)) {
            return new ActionScrollRecBindingImpl(component, view);
          }
          // The message names the layout this case expected and appends the received tag through
          // string concatenation, which prints the tag's toString value.
          throw new IllegalArgumentException("The tag for action_scroll_rec is invalid. Received: " + tag);
        }
        // A view tagged layout/action_septal_line15_0 throws here, because equals compares the
        // whole string. Only layout/action_septal_line1_0 builds ActionSeptalLine1BindingImpl.
        case  LAYOUT_ACTIONSEPTALLINE1: {
          if ("layout/action_septal_line1_0".equals(tag)) {
            return new ActionSeptalLine1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_septal_line1 is invalid. Received: " + tag);
        }
        // Reached only through local number 3. Exact comparison means neither of the two
        // septal-line bindings can be built over a view tagged for the other.
        case  LAYOUT_ACTIONSEPTALLINE15: {
          if ("layout/action_septal_line15_0".equals(tag)) {
            return new ActionSeptalLine15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_septal_line15 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARONE: {
          if ("layout/actionbar_one_0".equals(tag)) {
            return new ActionbarOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIT: {
          if ("layout/activity_audit_0".equals(tag)) {
            return new ActivityAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTIC: {
          if ("layout/activity_authentic_0".equals(tag)) {
            return new ActivityAuthenticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATESUCCESS: {
          if ("layout/activity_certificate_success_0".equals(tag)) {
            return new ActivityCertificateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITY: {
          if ("layout/activity_community_0".equals(tag)) {
            return new ActivityCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYDISCUSS: {
          if ("layout/activity_community_discuss_0".equals(tag)) {
            return new ActivityCommunityDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYDYNAMIC: {
          if ("layout/activity_community_dynamic_0".equals(tag)) {
            return new ActivityCommunityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYMY: {
          if ("layout/activity_community_my_0".equals(tag)) {
            return new ActivityCommunityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complainlist_0".equals(tag)) {
            return new ActivityComplainlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complainlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACE: {
          if ("layout/activity_face_0".equals(tag)) {
            return new ActivityFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDANCE: {
          if ("layout/activity_guidance_0".equals(tag)) {
            return new ActivityGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDADD: {
          if ("layout/activity_idcard_add_0".equals(tag)) {
            return new ActivityIdcardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUCTRIALINJURYAUDIT: {
          if ("layout/activity_inductrial_injury_audit_0".equals(tag)) {
            return new ActivityInductrialInjuryAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inductrial_injury_audit is invalid. Received: " + tag);
        }
        // A view tagged layout/activity_login_new_0 but passed with R.layout.activity_login lands
        // here and throws, because the layout id, not the tag, chooses the case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 20 accepts only layout/activity_login_new_0. The shorter activity_login tag is
        // rejected here just as this tag is rejected by case 19.
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_messagedetails_0".equals(tag)) {
            return new ActivityMessagedetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messagedetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_messagelist_0".equals(tag)) {
            return new ActivityMessagelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messagelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHNEWDYNAMIC: {
          if ("layout/activity_publish_new_dynamic_0".equals(tag)) {
            return new ActivityPublishNewDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_new_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALIFICATIONQETAILS: {
          if ("layout/activity_qualification_qetails_0".equals(tag)) {
            return new ActivityQualificationQetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification_qetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALIFICATIONSAVE: {
          if ("layout/activity_qualification_save_0".equals(tag)) {
            return new ActivityQualificationSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONONE: {
          if ("layout/activity_question_one_0".equals(tag)) {
            return new ActivityQuestionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREC: {
          if ("layout/activity_rec_0".equals(tag)) {
            return new ActivityRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOMMUNITY: {
          if ("layout/activity_search_community_0".equals(tag)) {
            return new ActivitySearchCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOMMUNITYNAME: {
          if ("layout/activity_search_community_name_0".equals(tag)) {
            return new ActivitySearchCommunityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_community_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICANALYSIS: {
          if ("layout/activity_statistic_analysis_0".equals(tag)) {
            return new ActivityStatisticAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistic_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICFACE: {
          if ("layout/activity_statistic_face_0".equals(tag)) {
            return new ActivityStatisticFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistic_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICANALYSISCHILD: {
          if ("layout/activity_statisticanalysischild_0".equals(tag)) {
            return new ActivityStatisticanalysischildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statisticanalysischild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICSAVE: {
          if ("layout/activity_statisticsave_0".equals(tag)) {
            return new ActivityStatisticsaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statisticsave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONS: {
          if ("layout/activity_versions_0".equals(tag)) {
            return new ActivityVersionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_versions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // The expected tag is layout/activtiy_change_name_0, spelled exactly as the layout file is
        // named. The match is letter for letter, so a tag with any other spelling throws.
        case  LAYOUT_ACTIVTIYCHANGENAME: {
          if ("layout/activtiy_change_name_0".equals(tag)) {
            return new ActivtiyChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTIYCHANGEPASSWORD: {
          if ("layout/activtiy_change_password_0".equals(tag)) {
            return new ActivtiyChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTIYCHANGEPHONE: {
          if ("layout/activtiy_change_phone_0".equals(tag)) {
            return new ActivtiyChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTER1IMG: {
          if ("layout/adapter1_img_0".equals(tag)) {
            return new Adapter1ImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter1_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCERTIFICATION: {
          if ("layout/adapter_certification_0".equals(tag)) {
            return new AdapterCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMUNITYITEM: {
          if ("layout/adapter_community_item_0".equals(tag)) {
            return new AdapterCommunityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_community_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPLAINLIST: {
          if ("layout/adapter_complainlist_0".equals(tag)) {
            return new AdapterComplainlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_complainlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSULTCHILDITEM: {
          if ("layout/adapter_consult_child_item_0".equals(tag)) {
            return new AdapterConsultChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consult_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDIALOGTWO: {
          if ("layout/adapter_dialog_two_0".equals(tag)) {
            return new AdapterDialogTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dialog_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICLIST: {
          if ("layout/adapter_dynamiclist_0".equals(tag)) {
            return new AdapterDynamiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHEADSTATIS: {
          if ("layout/adapter_head_statis_0".equals(tag)) {
            return new AdapterHeadStatisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_head_statis is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEBANNER: {
          if ("layout/adapter_home_banner_0".equals(tag)) {
            return new AdapterHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETHREENEWONE: {
          if ("layout/adapter_home_three_new_one_0".equals(tag)) {
            return new AdapterHomeThreeNewOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_three_new_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETHREENEWTHREE: {
          if ("layout/adapter_home_three_new_three_0".equals(tag)) {
            return new AdapterHomeThreeNewThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_three_new_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETHREENEWTWO: {
          if ("layout/adapter_home_three_new_two_0".equals(tag)) {
            return new AdapterHomeThreeNewTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_three_new_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINDUCTRIALADAPTER: {
          if ("layout/adapter_inductrial_adapter_0".equals(tag)) {
            return new AdapterInductrialAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_inductrial_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERQUALIFICATION: {
          if ("layout/adapter_qualification_0".equals(tag)) {
            return new AdapterQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_qualification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECORD: {
          if ("layout/adapter_record_0".equals(tag)) {
            return new AdapterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTATISTICANALYSIS: {
          if ("layout/adapter_statistic_analysis_0".equals(tag)) {
            return new AdapterStatisticAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_statistic_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTOSTATISTICS: {
          if ("layout/adapter_tostatistics_0".equals(tag)) {
            return new AdapterTostatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tostatistics is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYF1ADAPTER: {
          if ("layout/communityf1_adapter_0".equals(tag)) {
            return new Communityf1AdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communityf1_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYF1HEADERADAPTER: {
          if ("layout/communityf1_header_adapter_0".equals(tag)) {
            return new Communityf1HeaderAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communityf1_header_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSULTACTIVITY: {
          if ("layout/consult_activity_0".equals(tag)) {
            return new ConsultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consult_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSULTCHILD: {
          if ("layout/consult_child_0".equals(tag)) {
            return new ConsultChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consult_child is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // Number 67 builds EmptyBindingImpl. Its tag layout/empty_0 is also a key in
        // InnerLayoutIdLookup, so getLayoutId("layout/empty_0") returns R.layout.empty.
        case  LAYOUT_EMPTY: {
          if ("layout/empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLISTADAPTER: {
          if ("layout/feedbacklist_adapter_0".equals(tag)) {
            return new FeedbacklistAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedbacklist_adapter is invalid. Received: " + tag);
        }
        // frag_home (69) is a different layout from fragment_home (77), with its own binding class
        // FragHomeBindingImpl.
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGENTCOMMUNITYF2CHLID: {
          if ("layout/fragent_communityf2_chlid_0".equals(tag)) {
            return new FragentCommunityf2ChlidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragent_communityf2_chlid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATION: {
          if ("layout/fragment_certification_0".equals(tag)) {
            return new FragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFICATIONONE: {
          if ("layout/fragment_certification_one_0".equals(tag)) {
            return new FragmentCertificationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certification_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYF1HEADER: {
          if ("layout/fragment_community_f1_header_0".equals(tag)) {
            return new FragmentCommunityF1HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_f1_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYF2: {
          if ("layout/fragment_communityf2_0".equals(tag)) {
            return new FragmentCommunityf2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_communityf2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTF1COMMUNITY: {
          if ("layout/fragment_f1_community_0".equals(tag)) {
            return new FragmentF1CommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f1_community is invalid. Received: " + tag);
        }
        // fragment_home and frag_home have separate binding classes. A view inflated from one and
        // passed with the other's layout id fails the tag check and throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALIFICATION: {
          if ("layout/fragment_qualification_0".equals(tag)) {
            return new FragmentQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qualification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // The tag keeps the digit and underscores of home_7_adapter, as layout/home_7_adapter_0,
        // while the constant is written LAYOUT_HOME7ADAPTER. Only the tag string has to match the
        // view.
        case  LAYOUT_HOME7ADAPTER: {
          if ("layout/home_7_adapter_0".equals(tag)) {
            return new Home7AdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_7_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNER: {
          if ("layout/home_banner_0".equals(tag)) {
            return new HomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTFIVE: {
          if ("layout/home_fragment_five_0".equals(tag)) {
            return new HomeFragmentFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_five is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETHREESTATISTICS: {
          if ("layout/home_three_statistics_0".equals(tag)) {
            return new HomeThreeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_three_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERDISCUSS: {
          if ("layout/item_adapter_discuss_0".equals(tag)) {
            return new ItemAdapterDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERDISCUSSCHILD: {
          if ("layout/item_adapter_discuss_child_0".equals(tag)) {
            return new ItemAdapterDiscussChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_discuss_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSFOOTER: {
          if ("layout/item_discuss_footer_0".equals(tag)) {
            return new ItemDiscussFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discuss_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESIX: {
          if ("layout/item_home_six_0".equals(tag)) {
            return new ItemHomeSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_six is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETWO: {
          if ("layout/item_home_two_0".equals(tag)) {
            return new ItemHomeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_two is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTPAGERCHILDCHILD: {
          if ("layout/messagelistpagerchild_child_0".equals(tag)) {
            return new MessagelistpagerchildChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messagelistpagerchild_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGADAPTER: {
          if ("layout/msg_adapter_0".equals(tag)) {
            return new MsgAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEFOUR: {
          if ("layout/titlefour_0".equals(tag)) {
            return new TitlefourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlefour is invalid. Received: " + tag);
        }
        case  LAYOUT_UNVERIFIEDACTIVITY: {
          if ("layout/unverified_activity_0".equals(tag)) {
            return new UnverifiedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unverified_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UNVERIFIEDHEADVIEW: {
          if ("layout/unverified_headview_0".equals(tag)) {
            return new UnverifiedHeadviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unverified_headview is invalid. Received: " + tag);
        }
        // This is the last case, local number 95. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP,
        // 1 through 95, has a case, so no stored number leaves the switch unmatched.
        case  LAYOUT_UNVERIFIEDITEM: {
          if ("layout/unverified_item_0".equals(tag)) {
            return new UnverifiedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unverified_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, since every case either returns or
    // throws. The caller gets null instead of an exception for a layout this mapper does not know.
    return null;
  }

  /**
   * Handles a binding over an array of root views, taking the tag only from views[0]. A known
   * layout with an untagged first view throws, and every other path ends in null or in the
   * NullPointerException noted below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array, or one of length 0, returns null before views[0] is read, which would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown layout id again gives 0 and
    // goes straight to the return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. Later elements are neither read nor checked, and a null
      // views[0] throws NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag fails with
        // RuntimeException before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so control always leaves it unmatched and continues to
      // return null, even for a known layout with a tagged first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the reverse of the check getDataBinder
   * makes. Example: layout/activity_main_0 gives R.layout.activity_main. A null tag, an unknown
   * string, or a tag differing only in its suffix, such as layout/activity_main_1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so this path does not trigger
    // that class's static initializer. The map stores no null key, so a lookup would have found
    // nothing anyway.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. The 95-entry map
    // is therefore built on the first getLayoutId call with a non-null tag, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns a null Integer, which must be tested before unboxing because unboxing null
    // throws NullPointerException. 0 then means not found, a value Android resource ids never
    // take.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id, or null for any id without an entry. Only id 0 is stored,
   * so convertBrIdToString(0) gives _all and convertBrIdToString(1) gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null on a miss, and that null passes straight to
    // the caller rather than being replaced by a placeholder string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding two fresh mapper instances on every call. The capacity of 2
   * matches the two add calls, so the backing array never grows, and the method keeps no reference
   * to the list it returns.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the androidx databinding base adapters mapper. It is written with
    // its full package because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency has the same simple name, in the com.purewhite.ywc.purewhitelibrary
    // package, so it also needs its fully qualified name. The order of the two add calls is the
    // order of the returned list.
    result.add(new com.purewhite.ywc.purewhitelibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR-id names. As a static nested class, its table is built only when sKeys is first
   * read, which here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 leaves room beyond the single entry put below. Keys are plain ints, so a
     * lookup boxes nothing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, paired with _all. Every other id misses and yields null from
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map that only getLayoutId reads. Each key is exactly the string one
   * case in getDataBinder compares against, so for a layout to be found in both directions its tag
   * must be written identically in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 95 gives a 128-slot table. With the default 0.75 load factor the
     * resize threshold is 96, so all 95 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Keys follow the pattern layout/<layout file name>_0 and values are R.layout ids. This map
      // never uses the local numbers, which exist only inside INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch.
      sKeys.put("layout/action_scroll_rec_0", R.layout.action_scroll_rec);
      sKeys.put("layout/action_septal_line1_0", R.layout.action_septal_line1);
      sKeys.put("layout/action_septal_line15_0", R.layout.action_septal_line15);
      sKeys.put("layout/actionbar_one_0", R.layout.actionbar_one);
      sKeys.put("layout/activity_audit_0", R.layout.activity_audit);
      sKeys.put("layout/activity_authentic_0", R.layout.activity_authentic);
      sKeys.put("layout/activity_certificate_0", R.layout.activity_certificate);
      sKeys.put("layout/activity_certificate_success_0", R.layout.activity_certificate_success);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_community_discuss_0", R.layout.activity_community_discuss);
      sKeys.put("layout/activity_community_dynamic_0", R.layout.activity_community_dynamic);
      sKeys.put("layout/activity_community_my_0", R.layout.activity_community_my);
      sKeys.put("layout/activity_complainlist_0", R.layout.activity_complainlist);
      sKeys.put("layout/activity_face_0", R.layout.activity_face);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guidance_0", R.layout.activity_guidance);
      sKeys.put("layout/activity_idcard_add_0", R.layout.activity_idcard_add);
      sKeys.put("layout/activity_inductrial_injury_audit_0", R.layout.activity_inductrial_injury_audit);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_messagedetails_0", R.layout.activity_messagedetails);
      sKeys.put("layout/activity_messagelist_0", R.layout.activity_messagelist);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_publish_new_dynamic_0", R.layout.activity_publish_new_dynamic);
      sKeys.put("layout/activity_qualification_qetails_0", R.layout.activity_qualification_qetails);
      sKeys.put("layout/activity_qualification_save_0", R.layout.activity_qualification_save);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_question_one_0", R.layout.activity_question_one);
      sKeys.put("layout/activity_rec_0", R.layout.activity_rec);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_community_0", R.layout.activity_search_community);
      sKeys.put("layout/activity_search_community_name_0", R.layout.activity_search_community_name);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_statistic_analysis_0", R.layout.activity_statistic_analysis);
      sKeys.put("layout/activity_statistic_face_0", R.layout.activity_statistic_face);
      sKeys.put("layout/activity_statisticanalysischild_0", R.layout.activity_statisticanalysischild);
      sKeys.put("layout/activity_statisticsave_0", R.layout.activity_statisticsave);
      sKeys.put("layout/activity_versions_0", R.layout.activity_versions);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activtiy_change_name_0", R.layout.activtiy_change_name);
      sKeys.put("layout/activtiy_change_password_0", R.layout.activtiy_change_password);
      sKeys.put("layout/activtiy_change_phone_0", R.layout.activtiy_change_phone);
      sKeys.put("layout/adapter1_img_0", R.layout.adapter1_img);
      sKeys.put("layout/adapter_certification_0", R.layout.adapter_certification);
      sKeys.put("layout/adapter_community_item_0", R.layout.adapter_community_item);
      sKeys.put("layout/adapter_complainlist_0", R.layout.adapter_complainlist);
      sKeys.put("layout/adapter_consult_child_item_0", R.layout.adapter_consult_child_item);
      sKeys.put("layout/adapter_dialog_two_0", R.layout.adapter_dialog_two);
      sKeys.put("layout/adapter_dynamiclist_0", R.layout.adapter_dynamiclist);
      sKeys.put("layout/adapter_head_statis_0", R.layout.adapter_head_statis);
      sKeys.put("layout/adapter_home_banner_0", R.layout.adapter_home_banner);
      sKeys.put("layout/adapter_home_three_new_one_0", R.layout.adapter_home_three_new_one);
      sKeys.put("layout/adapter_home_three_new_three_0", R.layout.adapter_home_three_new_three);
      sKeys.put("layout/adapter_home_three_new_two_0", R.layout.adapter_home_three_new_two);
      sKeys.put("layout/adapter_inductrial_adapter_0", R.layout.adapter_inductrial_adapter);
      sKeys.put("layout/adapter_qualification_0", R.layout.adapter_qualification);
      sKeys.put("layout/adapter_record_0", R.layout.adapter_record);
      sKeys.put("layout/adapter_statistic_analysis_0", R.layout.adapter_statistic_analysis);
      sKeys.put("layout/adapter_tostatistics_0", R.layout.adapter_tostatistics);
      sKeys.put("layout/communityf1_adapter_0", R.layout.communityf1_adapter);
      sKeys.put("layout/communityf1_header_adapter_0", R.layout.communityf1_header_adapter);
      sKeys.put("layout/consult_activity_0", R.layout.consult_activity);
      sKeys.put("layout/consult_child_0", R.layout.consult_child);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      // The key layout/empty_0 maps to R.layout.empty, the same id that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into local number 67.
      sKeys.put("layout/empty_0", R.layout.empty);
      sKeys.put("layout/feedbacklist_adapter_0", R.layout.feedbacklist_adapter);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/fragent_communityf2_chlid_0", R.layout.fragent_communityf2_chlid);
      sKeys.put("layout/fragment_certification_0", R.layout.fragment_certification);
      sKeys.put("layout/fragment_certification_one_0", R.layout.fragment_certification_one);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_f1_header_0", R.layout.fragment_community_f1_header);
      sKeys.put("layout/fragment_communityf2_0", R.layout.fragment_communityf2);
      sKeys.put("layout/fragment_f1_community_0", R.layout.fragment_f1_community);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_qualification_0", R.layout.fragment_qualification);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/home_7_adapter_0", R.layout.home_7_adapter);
      sKeys.put("layout/home_banner_0", R.layout.home_banner);
      sKeys.put("layout/home_fragment_five_0", R.layout.home_fragment_five);
      sKeys.put("layout/home_three_statistics_0", R.layout.home_three_statistics);
      sKeys.put("layout/item_adapter_discuss_0", R.layout.item_adapter_discuss);
      sKeys.put("layout/item_adapter_discuss_child_0", R.layout.item_adapter_discuss_child);
      sKeys.put("layout/item_discuss_footer_0", R.layout.item_discuss_footer);
      sKeys.put("layout/item_home_six_0", R.layout.item_home_six);
      sKeys.put("layout/item_home_two_0", R.layout.item_home_two);
      sKeys.put("layout/messagelistpagerchild_child_0", R.layout.messagelistpagerchild_child);
      sKeys.put("layout/msg_adapter_0", R.layout.msg_adapter);
      sKeys.put("layout/titlefour_0", R.layout.titlefour);
      sKeys.put("layout/unverified_activity_0", R.layout.unverified_activity);
      sKeys.put("layout/unverified_headview_0", R.layout.unverified_headview);
      // This is the last of 95 entries, matching the capacity above. A repeated key here would
      // replace the earlier value without any error, because HashMap.put overwrites.
      sKeys.put("layout/unverified_item_0", R.layout.unverified_item);
    }
  }
}
