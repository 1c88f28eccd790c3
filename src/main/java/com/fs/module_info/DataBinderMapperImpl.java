/*
 * Routes each data-binding layout of this module to the binding class for its inflated views, and
 * maps root-view tag strings back to layout resource ids. getDataBinder turns an R.layout id into
 * a local number from 1 to 60 through INTERNAL_LAYOUT_ID_LOOKUP and requires a root-view tag. It
 * then calls internalGetViewDataBinding0 for numbers 1 to 50 or internalGetViewDataBinding1 for 51
 * to 60, and each checks the tag string before building the binding. The View[] overload serves
 * only three multi-root layouts, and getLayoutId does the reverse lookup through
 * InnerLayoutIdLookup.sKeys, a static table like the first.
 */
package com.fs.module_info;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.databinding.ActivityCancellationAccountBindingImpl;
import com.fs.module_info.databinding.ActivityEditUserinfoBindingImpl;
import com.fs.module_info.databinding.ActivityInfoInsuranceGuidelineBindingImpl;
import com.fs.module_info.databinding.ActivityInfoProductRankBindingImpl;
import com.fs.module_info.databinding.ActivityInfoProductRankDetailBindingImpl;
import com.fs.module_info.databinding.ActivityInfoSearchBindingImpl;
import com.fs.module_info.databinding.ActivityMembersMainPageBindingImpl;
import com.fs.module_info.databinding.ActivityMembersManageBindingImpl;
import com.fs.module_info.databinding.ActivityModelRoomSchemeBindingImpl;
import com.fs.module_info.databinding.ActivityPremiumCalculationBindingImpl;
import com.fs.module_info.databinding.ActivityProdctComprisonBindingImpl;
import com.fs.module_info.databinding.ActivityProdcuctDetailBindingImpl;
import com.fs.module_info.databinding.ActivityProductEvaluationBindingImpl;
import com.fs.module_info.databinding.ActivityProductSearchBindingImpl;
import com.fs.module_info.databinding.ActivityProductVideoBindingImpl;
import com.fs.module_info.databinding.ActivityReportBindingImpl;
import com.fs.module_info.databinding.ActivityUpdateUserinfoBindingImpl;
import com.fs.module_info.databinding.ActivityWebviewImBindingImpl;
import com.fs.module_info.databinding.ActivityXYMainBindingImpl;
import com.fs.module_info.databinding.FragmentInfoHomeBindingImpl;
import com.fs.module_info.databinding.FragmentInfoMainTabProductListBindingImpl;
import com.fs.module_info.databinding.FragmentInfoMessageBindingImpl;
import com.fs.module_info.databinding.FragmentInfoProductBindingImpl;
import com.fs.module_info.databinding.ItemInfoCategoryGuidelineBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardBannerBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardCaseContentBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardCaseHeaderBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardElemGuidelineArticleBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardElemGuidelineFirstCategoryBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardGridToolsBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardGuidelineBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeCardLoadStateBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeElem0BindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeElem1BindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeElem2BindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeGridToolElemBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeHorizontalScrollBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeImageTipsBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeNoticeBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeRecyclerViewBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeRedPackageBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeToolsOneLineBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeToolsThreeLineBindingImpl;
import com.fs.module_info.databinding.ItemInfoHomeVerticalScrollBindingImpl;
import com.fs.module_info.databinding.ItemInfoHotGuidelineBindingImpl;
import com.fs.module_info.databinding.ItemInfoMainTabProductListHeaderBindingImpl;
import com.fs.module_info.databinding.ItemInfoMainTabProductSelectorMemberBindingImpl;
import com.fs.module_info.databinding.ItemInfoProductInfoRankHeaderBindingImpl;
import com.fs.module_info.databinding.ItemInfoProductInfoRankV1BindingImpl;
import com.fs.module_info.databinding.ItemInfoProductInfoV1BindingImpl;
import com.fs.module_info.databinding.ItemInfoProductInfoV2BindingImpl;
import com.fs.module_info.databinding.ItemInfoProductRankBindingImpl;
import com.fs.module_info.databinding.ItemInfoSingleImageBindingImpl;
import com.fs.module_info.databinding.ItemInfoSingleTextBindingImpl;
import com.fs.module_info.databinding.LayoutInfoProductInfoV1BindingImpl;
import com.fs.module_info.databinding.LayoutInfoProductInfoV2BindingImpl;
import com.fs.module_info.databinding.LayoutInfoTabProductFilterIndicatorBindingImpl;
import com.fs.module_info.databinding.PopupInfoMainTabProductSelectFilterBindingImpl;
import com.fs.module_info.databinding.PopupInfoMainTabProductSelectSortBindingImpl;
import com.fs.module_info.databinding.PopupInfoMainTabSelectInsurePeopleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper. Each public lookup here answers null or 0
 * when the layout id, tag or view array does not belong to this mapper. It throws only when a
 * layout it owns arrives with a missing tag or a tag that does not match, so a miss and a broken
 * view stay distinguishable to the caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 60 without gaps, in alphabetical order of the layout file names. 0
   * is never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as a layout this mapper does not own. Giving any layout 0 would make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYCANCELLATIONACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 2;

  private static final int LAYOUT_ACTIVITYINFOINSURANCEGUIDELINE = 3;

  private static final int LAYOUT_ACTIVITYINFOPRODUCTRANK = 4;

  private static final int LAYOUT_ACTIVITYINFOPRODUCTRANKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYINFOSEARCH = 6;

  private static final int LAYOUT_ACTIVITYMEMBERSMAINPAGE = 7;

  private static final int LAYOUT_ACTIVITYMEMBERSMANAGE = 8;

  private static final int LAYOUT_ACTIVITYMODELROOMSCHEME = 9;

  private static final int LAYOUT_ACTIVITYPREMIUMCALCULATION = 10;

  /**
   * The constant, the R.layout field and the tag string all use the spelling
   * activity_prodct_comprison, and the next constant uses activity_prodcuct_detail. Each lookup
   * matches these exact strings, so all three places must change together or the layout stops
   * resolving.
   */
  private static final int LAYOUT_ACTIVITYPRODCTCOMPRISON = 11;

  private static final int LAYOUT_ACTIVITYPRODCUCTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTEVALUATION = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 15;

  private static final int LAYOUT_ACTIVITYREPORT = 16;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEWIM = 18;

  /**
   * Fragment layouts take 19 to 22, straight after the eighteen activity_ layouts, because the
   * numbering is alphabetical. Nothing in this class groups layouts by screen type; every kind
   * goes through the same tag check.
   */
  private static final int LAYOUT_FRAGMENTINFOHOME = 19;

  private static final int LAYOUT_FRAGMENTINFOMAINTABPRODUCTLIST = 20;

  private static final int LAYOUT_FRAGMENTINFOMESSAGE = 21;

  private static final int LAYOUT_FRAGMENTINFOPRODUCT = 22;

  private static final int LAYOUT_ITEMINFOCATEGORYGUIDELINE = 23;

  private static final int LAYOUT_ITEMINFOHOMECARDBANNER = 24;

  private static final int LAYOUT_ITEMINFOHOMECARDCASECONTENT = 25;

  private static final int LAYOUT_ITEMINFOHOMECARDCASEHEADER = 26;

  private static final int LAYOUT_ITEMINFOHOMECARDELEMGUIDELINEARTICLE = 27;

  private static final int LAYOUT_ITEMINFOHOMECARDELEMGUIDELINEFIRSTCATEGORY = 28;

  private static final int LAYOUT_ITEMINFOHOMECARDGRIDTOOLS = 29;

  private static final int LAYOUT_ITEMINFOHOMECARDGUIDELINE = 30;

  private static final int LAYOUT_ITEMINFOHOMECARDLOADSTATE = 31;

  /**
   * 32 to 34 cover item_info_home_elem_0, _1 and _2. The digit is part of the layout name, so
   * their tags end in _0_0, _1_0 and _2_0 once the tag suffix is added.
   */
  private static final int LAYOUT_ITEMINFOHOMEELEM0 = 32;

  private static final int LAYOUT_ITEMINFOHOMEELEM1 = 33;

  private static final int LAYOUT_ITEMINFOHOMEELEM2 = 34;

  private static final int LAYOUT_ITEMINFOHOMEGRIDTOOLELEM = 35;

  private static final int LAYOUT_ITEMINFOHOMEHORIZONTALSCROLL = 36;

  private static final int LAYOUT_ITEMINFOHOMEIMAGETIPS = 37;

  private static final int LAYOUT_ITEMINFOHOMENOTICE = 38;

  private static final int LAYOUT_ITEMINFOHOMERECYCLERVIEW = 39;

  private static final int LAYOUT_ITEMINFOHOMEREDPACKAGE = 40;

  private static final int LAYOUT_ITEMINFOHOMETOOLSONELINE = 41;

  private static final int LAYOUT_ITEMINFOHOMETOOLSTHREELINE = 42;

  private static final int LAYOUT_ITEMINFOHOMEVERTICALSCROLL = 43;

  private static final int LAYOUT_ITEMINFOHOTGUIDELINE = 44;

  private static final int LAYOUT_ITEMINFOMAINTABPRODUCTLISTHEADER = 45;

  private static final int LAYOUT_ITEMINFOMAINTABPRODUCTSELECTORMEMBER = 46;

  private static final int LAYOUT_ITEMINFOPRODUCTINFORANKHEADER = 47;

  private static final int LAYOUT_ITEMINFOPRODUCTINFORANKV1 = 48;

  private static final int LAYOUT_ITEMINFOPRODUCTINFOV1 = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * getDataBinder. Its case must therefore stay in that method's switch.
   */
  private static final int LAYOUT_ITEMINFOPRODUCTINFOV2 = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. A layout
   * whose number crosses the 50 boundary must have its case in the switch method that matches its
   * new block.
   */
  private static final int LAYOUT_ITEMINFOPRODUCTRANK = 51;

  private static final int LAYOUT_ITEMINFOSINGLEIMAGE = 52;

  private static final int LAYOUT_ITEMINFOSINGLETEXT = 53;

  /**
   * 54 to 56 are the layouts whose bindings are built from a View array. They are also the only
   * layouts the View[] overload of getDataBinder answers.
   */
  private static final int LAYOUT_LAYOUTINFOPRODUCTINFOV1 = 54;

  private static final int LAYOUT_LAYOUTINFOPRODUCTINFOV2 = 55;

  private static final int LAYOUT_LAYOUTINFOTABPRODUCTFILTERINDICATOR = 56;

  /**
   * Named after the layout file main_activity_main_xy, which sorts between the layout_ and popup_
   * names and so gets 57. The binding built for it is ActivityXYMainBindingImpl, whose name does
   * not follow the layout name.
   */
  private static final int LAYOUT_MAINACTIVITYMAINXY = 57;

  private static final int LAYOUT_POPUPINFOMAINTABPRODUCTSELECTFILTER = 58;

  private static final int LAYOUT_POPUPINFOMAINTABPRODUCTSELECTSORT = 59;

  /**
   * 60 is the highest number and equals the number of layouts. The same 60 is passed as the
   * initial capacity of both lookup tables.
   */
  private static final int LAYOUT_POPUPINFOMAINTABSELECTINSUREPEOPLE = 60;

  /**
   * Maps an R.layout resource id to its local number, and both getDataBinder overloads read it. It
   * is static, so one table serves every mapper instance. It is filled once by the static block
   * below when the class loads, and the constructor argument only presizes it for the 60 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each layout is entered once here. A second put with the same resource id would replace the
    // earlier number without error. A layout left out of this block makes getDataBinder return
    // null for it, even though a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_account, LAYOUT_ACTIVITYCANCELLATIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_userinfo, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_insurance_guideline, LAYOUT_ACTIVITYINFOINSURANCEGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_product_rank, LAYOUT_ACTIVITYINFOPRODUCTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_product_rank_detail, LAYOUT_ACTIVITYINFOPRODUCTRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_search, LAYOUT_ACTIVITYINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members_main_page, LAYOUT_ACTIVITYMEMBERSMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members_manage, LAYOUT_ACTIVITYMEMBERSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model_room_scheme, LAYOUT_ACTIVITYMODELROOMSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_calculation, LAYOUT_ACTIVITYPREMIUMCALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prodct_comprison, LAYOUT_ACTIVITYPRODCTCOMPRISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prodcuct_detail, LAYOUT_ACTIVITYPRODCUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_evaluation, LAYOUT_ACTIVITYPRODUCTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_video, LAYOUT_ACTIVITYPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_userinfo, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_im, LAYOUT_ACTIVITYWEBVIEWIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_home, LAYOUT_FRAGMENTINFOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_main_tab_product_list, LAYOUT_FRAGMENTINFOMAINTABPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_message, LAYOUT_FRAGMENTINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_product, LAYOUT_FRAGMENTINFOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_category_guideline, LAYOUT_ITEMINFOCATEGORYGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_banner, LAYOUT_ITEMINFOHOMECARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_case_content, LAYOUT_ITEMINFOHOMECARDCASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_case_header, LAYOUT_ITEMINFOHOMECARDCASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_elem_guideline_article, LAYOUT_ITEMINFOHOMECARDELEMGUIDELINEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_elem_guideline_first_category, LAYOUT_ITEMINFOHOMECARDELEMGUIDELINEFIRSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_grid_tools, LAYOUT_ITEMINFOHOMECARDGRIDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_guideline, LAYOUT_ITEMINFOHOMECARDGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_card_load_state, LAYOUT_ITEMINFOHOMECARDLOADSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_elem_0, LAYOUT_ITEMINFOHOMEELEM0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_elem_1, LAYOUT_ITEMINFOHOMEELEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_elem_2, LAYOUT_ITEMINFOHOMEELEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_grid_tool_elem, LAYOUT_ITEMINFOHOMEGRIDTOOLELEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_horizontal_scroll, LAYOUT_ITEMINFOHOMEHORIZONTALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_image_tips, LAYOUT_ITEMINFOHOMEIMAGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_notice, LAYOUT_ITEMINFOHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_recycler_view, LAYOUT_ITEMINFOHOMERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_red_package, LAYOUT_ITEMINFOHOMEREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_tools_one_line, LAYOUT_ITEMINFOHOMETOOLSONELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_tools_three_line, LAYOUT_ITEMINFOHOMETOOLSTHREELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_home_vertical_scroll, LAYOUT_ITEMINFOHOMEVERTICALSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_hot_guideline, LAYOUT_ITEMINFOHOTGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_main_tab_product_list_header, LAYOUT_ITEMINFOMAINTABPRODUCTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_main_tab_product_selector_member, LAYOUT_ITEMINFOMAINTABPRODUCTSELECTORMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_product_info_rank_header, LAYOUT_ITEMINFOPRODUCTINFORANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_product_info_rank_v1, LAYOUT_ITEMINFOPRODUCTINFORANKV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_product_info_v1, LAYOUT_ITEMINFOPRODUCTINFOV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_product_info_v2, LAYOUT_ITEMINFOPRODUCTINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_product_rank, LAYOUT_ITEMINFOPRODUCTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_single_image, LAYOUT_ITEMINFOSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_single_text, LAYOUT_ITEMINFOSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_product_info_v1, LAYOUT_LAYOUTINFOPRODUCTINFOV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_product_info_v2, LAYOUT_LAYOUTINFOPRODUCTINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_tab_product_filter_indicator, LAYOUT_LAYOUTINFOTABPRODUCTFILTERINDICATOR);
    // main_activity_main_xy is entered in its alphabetical place with its own constant. It is
    // found like every other layout even though its binding class is named differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main_xy, LAYOUT_MAINACTIVITYMAINXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_info_main_tab_product_select_filter, LAYOUT_POPUPINFOMAINTABPRODUCTSELECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_info_main_tab_product_select_sort, LAYOUT_POPUPINFOMAINTABPRODUCTSELECTSORT);
    // Last put; after this block the table holds 60 entries, and no method in this class writes to
    // it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_info_main_tab_select_insure_people, LAYOUT_POPUPINFOMAINTABSELECTINSUREPEOPLE);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case calls equals on the expected tag
   * literal, so a null tag or a tag that is not a String fails the check without a
   * NullPointerException. A number with no case here leaves the switch and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCANCELLATIONACCOUNT: {
        // The expected tag is "layout/" plus the layout name plus "_0". For
        // activity_cancellation_account that gives layout/activity_cancellation_account_0, the
        // same string used as a key in InnerLayoutIdLookup.sKeys.
        if ("layout/activity_cancellation_account_0".equals(tag)) {
          return new ActivityCancellationAccountBindingImpl(component, view);
        }
        // A layout this mapper owns, but whose tag does not match, is a hard error rather than a
        // miss. The message names the layout that was expected and the tag that was actually
        // received, so the mismatched view can be traced.
        throw new IllegalArgumentException("The tag for activity_cancellation_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_userinfo_0".equals(tag)) {
          return new ActivityEditUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOINSURANCEGUIDELINE: {
        if ("layout/activity_info_insurance_guideline_0".equals(tag)) {
          return new ActivityInfoInsuranceGuidelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_insurance_guideline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOPRODUCTRANK: {
        if ("layout/activity_info_product_rank_0".equals(tag)) {
          return new ActivityInfoProductRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_product_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOPRODUCTRANKDETAIL: {
        if ("layout/activity_info_product_rank_detail_0".equals(tag)) {
          return new ActivityInfoProductRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_product_rank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFOSEARCH: {
        if ("layout/activity_info_search_0".equals(tag)) {
          return new ActivityInfoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSMAINPAGE: {
        if ("layout/activity_members_main_page_0".equals(tag)) {
          return new ActivityMembersMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_members_main_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSMANAGE: {
        if ("layout/activity_members_manage_0".equals(tag)) {
          return new ActivityMembersManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_members_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODELROOMSCHEME: {
        if ("layout/activity_model_room_scheme_0".equals(tag)) {
          return new ActivityModelRoomSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model_room_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMCALCULATION: {
        if ("layout/activity_premium_calculation_0".equals(tag)) {
          return new ActivityPremiumCalculationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_calculation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODCTCOMPRISON: {
        if ("layout/activity_prodct_comprison_0".equals(tag)) {
          return new ActivityProdctComprisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prodct_comprison is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODCUCTDETAIL: {
        if ("layout/activity_prodcuct_detail_0".equals(tag)) {
          return new ActivityProdcuctDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prodcuct_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTEVALUATION: {
        if ("layout/activity_product_evaluation_0".equals(tag)) {
          return new ActivityProductEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
        if ("layout/activity_product_video_0".equals(tag)) {
          return new ActivityProductVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
        if ("layout/activity_update_userinfo_0".equals(tag)) {
          return new ActivityUpdateUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWIM: {
        if ("layout/activity_webview_im_0".equals(tag)) {
          return new ActivityWebviewImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_im is invalid. Received: " + tag);
      }
      // Fragment layouts are checked and built the same way as activity layouts; this mapper sees
      // only a local number and a tag.
      case  LAYOUT_FRAGMENTINFOHOME: {
        if ("layout/fragment_info_home_0".equals(tag)) {
          return new FragmentInfoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOMAINTABPRODUCTLIST: {
        if ("layout/fragment_info_main_tab_product_list_0".equals(tag)) {
          return new FragmentInfoMainTabProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_main_tab_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOMESSAGE: {
        if ("layout/fragment_info_message_0".equals(tag)) {
          return new FragmentInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOPRODUCT: {
        if ("layout/fragment_info_product_0".equals(tag)) {
          return new FragmentInfoProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOCATEGORYGUIDELINE: {
        if ("layout/item_info_category_guideline_0".equals(tag)) {
          return new ItemInfoCategoryGuidelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_category_guideline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDBANNER: {
        if ("layout/item_info_home_card_banner_0".equals(tag)) {
          return new ItemInfoHomeCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDCASECONTENT: {
        if ("layout/item_info_home_card_case_content_0".equals(tag)) {
          return new ItemInfoHomeCardCaseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_case_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDCASEHEADER: {
        if ("layout/item_info_home_card_case_header_0".equals(tag)) {
          return new ItemInfoHomeCardCaseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_case_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDELEMGUIDELINEARTICLE: {
        if ("layout/item_info_home_card_elem_guideline_article_0".equals(tag)) {
          return new ItemInfoHomeCardElemGuidelineArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_elem_guideline_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDELEMGUIDELINEFIRSTCATEGORY: {
        if ("layout/item_info_home_card_elem_guideline_first_category_0".equals(tag)) {
          return new ItemInfoHomeCardElemGuidelineFirstCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_elem_guideline_first_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDGRIDTOOLS: {
        if ("layout/item_info_home_card_grid_tools_0".equals(tag)) {
          return new ItemInfoHomeCardGridToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_grid_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDGUIDELINE: {
        if ("layout/item_info_home_card_guideline_0".equals(tag)) {
          return new ItemInfoHomeCardGuidelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_guideline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMECARDLOADSTATE: {
        if ("layout/item_info_home_card_load_state_0".equals(tag)) {
          return new ItemInfoHomeCardLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_card_load_state is invalid. Received: " + tag);
      }
      // The layout name already ends in _0, so the expected tag layout/item_info_home_elem_0_0
      // carries two trailing _0 parts. Only the last one is the tag suffix.
      case  LAYOUT_ITEMINFOHOMEELEM0: {
        if ("layout/item_info_home_elem_0_0".equals(tag)) {
          return new ItemInfoHomeElem0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_elem_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEELEM1: {
        if ("layout/item_info_home_elem_1_0".equals(tag)) {
          return new ItemInfoHomeElem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_elem_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEELEM2: {
        if ("layout/item_info_home_elem_2_0".equals(tag)) {
          return new ItemInfoHomeElem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_elem_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEGRIDTOOLELEM: {
        if ("layout/item_info_home_grid_tool_elem_0".equals(tag)) {
          return new ItemInfoHomeGridToolElemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_grid_tool_elem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEHORIZONTALSCROLL: {
        if ("layout/item_info_home_horizontal_scroll_0".equals(tag)) {
          return new ItemInfoHomeHorizontalScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_horizontal_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEIMAGETIPS: {
        if ("layout/item_info_home_image_tips_0".equals(tag)) {
          return new ItemInfoHomeImageTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_image_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMENOTICE: {
        if ("layout/item_info_home_notice_0".equals(tag)) {
          return new ItemInfoHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMERECYCLERVIEW: {
        if ("layout/item_info_home_recycler_view_0".equals(tag)) {
          return new ItemInfoHomeRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEREDPACKAGE: {
        if ("layout/item_info_home_red_package_0".equals(tag)) {
          return new ItemInfoHomeRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_red_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMETOOLSONELINE: {
        if ("layout/item_info_home_tools_one_line_0".equals(tag)) {
          return new ItemInfoHomeToolsOneLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_tools_one_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMETOOLSTHREELINE: {
        if ("layout/item_info_home_tools_three_line_0".equals(tag)) {
          return new ItemInfoHomeToolsThreeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_tools_three_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOMEVERTICALSCROLL: {
        if ("layout/item_info_home_vertical_scroll_0".equals(tag)) {
          return new ItemInfoHomeVerticalScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_home_vertical_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOHOTGUIDELINE: {
        if ("layout/item_info_hot_guideline_0".equals(tag)) {
          return new ItemInfoHotGuidelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_hot_guideline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOMAINTABPRODUCTLISTHEADER: {
        if ("layout/item_info_main_tab_product_list_header_0".equals(tag)) {
          return new ItemInfoMainTabProductListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_main_tab_product_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOMAINTABPRODUCTSELECTORMEMBER: {
        if ("layout/item_info_main_tab_product_selector_member_0".equals(tag)) {
          return new ItemInfoMainTabProductSelectorMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_main_tab_product_selector_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOPRODUCTINFORANKHEADER: {
        if ("layout/item_info_product_info_rank_header_0".equals(tag)) {
          return new ItemInfoProductInfoRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_product_info_rank_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOPRODUCTINFORANKV1: {
        if ("layout/item_info_product_info_rank_v1_0".equals(tag)) {
          return new ItemInfoProductInfoRankV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_product_info_rank_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOPRODUCTINFOV1: {
        if ("layout/item_info_product_info_v1_0".equals(tag)) {
          return new ItemInfoProductInfoV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_product_info_v1 is invalid. Received: " + tag);
      }
      // Case 50, the last one in this method. The switch ends here, and any larger number reaches
      // the null below.
      case  LAYOUT_ITEMINFOPRODUCTINFOV2: {
        if ("layout/item_info_product_info_v2_0".equals(tag)) {
          return new ItemInfoProductInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_product_info_v2 is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so a call through getDataBinder never gets here.
    // Only a direct call with a number outside that range returns this null.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 60 in the same way as internalGetViewDataBinding0.
   * getDataBinder splits the layouts into blocks of 50 numbers, and each block has its own switch
   * method.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMINFOPRODUCTRANK: {
        if ("layout/item_info_product_rank_0".equals(tag)) {
          return new ItemInfoProductRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_product_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOSINGLEIMAGE: {
        if ("layout/item_info_single_image_0".equals(tag)) {
          return new ItemInfoSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOSINGLETEXT: {
        if ("layout/item_info_single_text_0".equals(tag)) {
          return new ItemInfoSingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_single_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOPRODUCTINFOV1: {
        if ("layout/layout_info_product_info_v1_0".equals(tag)) {
          // These bindings are built from an array of root views, so the single view from
          // getDataBinder is wrapped in a one-element array. The View[] overload calls the same
          // constructor with the caller's full array.
          return new LayoutInfoProductInfoV1BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_info_product_info_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOPRODUCTINFOV2: {
        if ("layout/layout_info_product_info_v2_0".equals(tag)) {
          return new LayoutInfoProductInfoV2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_info_product_info_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOTABPRODUCTFILTERINDICATOR: {
        if ("layout/layout_info_tab_product_filter_indicator_0".equals(tag)) {
          return new LayoutInfoTabProductFilterIndicatorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_info_tab_product_filter_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMAINXY: {
        if ("layout/main_activity_main_xy_0".equals(tag)) {
          // The class built here is ActivityXYMainBindingImpl, which is not named after the
          // layout. The tag check still uses the layout name main_activity_main_xy, as every other
          // case does.
          return new ActivityXYMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_main_xy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFOMAINTABPRODUCTSELECTFILTER: {
        if ("layout/popup_info_main_tab_product_select_filter_0".equals(tag)) {
          return new PopupInfoMainTabProductSelectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_info_main_tab_product_select_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFOMAINTABPRODUCTSELECTSORT: {
        if ("layout/popup_info_main_tab_product_select_sort_0".equals(tag)) {
          return new PopupInfoMainTabProductSelectSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_info_main_tab_product_select_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFOMAINTABSELECTINSUREPEOPLE: {
        if ("layout/popup_info_main_tab_select_insure_people_0".equals(tag)) {
          // Case 60, the highest number. INTERNAL_LAYOUT_ID_LOOKUP holds nothing larger, so
          // getDataBinder never passes a bigger value to this method.
          return new PopupInfoMainTabSelectInsurePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_info_main_tab_select_insure_people is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 60 has a case above, so only a direct call with another number
    // returns null here.
    return null;
  }

  /**
   * Single-view entry point. For item_info_single_text, the resource id maps to 53 and the root
   * view must carry a tag. Then (53 - 1) / 50 = 1 selects internalGetViewDataBinding1, which
   * returns an ItemInfoSingleTextBindingImpl when the tag equals layout/item_info_single_text_0
   * and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table and gives 0. The test below then skips
    // the tag check and the dispatch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down. The switch methods compare the same value that
      // passed the null check, without reading the view again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper owns cannot be verified without a tag, so this throws. Returning
        // null instead would look the same as "not my layout" to the caller.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, 50 gives 49 / 50 = 0 and goes to method 0, while 51 gives 50 / 50 = 1 and 60
      // gives 59 / 50 = 1. The table holds only 1 to 60, so only these two cases are reached. An
      // index with no case would fall through to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  /**
   * Multi-root entry point. Only the three layout_ layouts, 54 to 56, have cases here. Every other
   * layout of this module returns null from this overload, even though the single-view overload
   * builds a binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This runs before views[0] is read, so a null or empty array returns null instead of
    // throwing. A non-empty array whose first element is null would still throw at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views are handed to the binding
      // constructor without being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local number directly, without the block-of-50 split, because only three
      // layouts are handled here. A number from 1 to 53 or 57 to 60 matches no case and ends at
      // the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTINFOPRODUCTINFOV1: {
          if ("layout/layout_info_product_info_v1_0".equals(tag)) {
            // Same constructor that the single-view path reaches with a wrapped view, here given
            // the caller's whole array.
            return new LayoutInfoProductInfoV1BindingImpl(component, views);
          }
          // Thrown when the first view's tag is wrong, whatever tags the later views in the array
          // carry.
          throw new IllegalArgumentException("The tag for layout_info_product_info_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOPRODUCTINFOV2: {
          if ("layout/layout_info_product_info_v2_0".equals(tag)) {
            return new LayoutInfoProductInfoV2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_info_product_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOTABPRODUCTFILTERINDICATOR: {
          if ("layout/layout_info_tab_product_filter_indicator_0".equals(tag)) {
            return new LayoutInfoTabProductFilterIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_info_tab_product_filter_indicator is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the getDataBinder lookup: turns a root-view tag into an R.layout id of this module,
   * or 0 when the tag is null or unknown. For example, "layout/item_info_single_text_0" returns
   * R.layout.item_info_single_text, but "layout/item_info_single_text_1" returns 0 because only _0
   * keys are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag never triggers loading of
    // InnerLayoutIdLookup or a lookup in its map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer that is null for an unknown tag, so it is tested before
    // unboxing. Unboxing the null directly would throw a NullPointerException instead of returning
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns three mappers in a fixed order: the data-binding library's baseAdapters mapper, then
   * the mappers of lib_common and libcommon4c. Each call builds a new list with new mapper
   * instances, and its capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fs.lib_common.DataBinderMapperImpl());
    result.add(new com.fs.libcommon4c.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag table sits in a nested class, so under Java's class initialization rules its 60 puts
   * run only when getLayoutId first reads sKeys. Loading DataBinderMapperImpl or calling
   * getDataBinder does not fill it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch methods compare against, and values are R.layout
     * ids. A layout entered here but left out of the switch methods and INTERNAL_LAYOUT_ID_LOOKUP,
     * or the reverse, makes getLayoutId and getDataBinder disagree about which layouts this module
     * owns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // The resource ids are written fully qualified here. They are the same com.fs.module_info.R
      // fields that the outer static block names without qualification, since both are in that
      // package.
      sKeys.put("layout/activity_cancellation_account_0", com.fs.module_info.R.layout.activity_cancellation_account);
      sKeys.put("layout/activity_edit_userinfo_0", com.fs.module_info.R.layout.activity_edit_userinfo);
      sKeys.put("layout/activity_info_insurance_guideline_0", com.fs.module_info.R.layout.activity_info_insurance_guideline);
      sKeys.put("layout/activity_info_product_rank_0", com.fs.module_info.R.layout.activity_info_product_rank);
      sKeys.put("layout/activity_info_product_rank_detail_0", com.fs.module_info.R.layout.activity_info_product_rank_detail);
      sKeys.put("layout/activity_info_search_0", com.fs.module_info.R.layout.activity_info_search);
      sKeys.put("layout/activity_members_main_page_0", com.fs.module_info.R.layout.activity_members_main_page);
      sKeys.put("layout/activity_members_manage_0", com.fs.module_info.R.layout.activity_members_manage);
      sKeys.put("layout/activity_model_room_scheme_0", com.fs.module_info.R.layout.activity_model_room_scheme);
      sKeys.put("layout/activity_premium_calculation_0", com.fs.module_info.R.layout.activity_premium_calculation);
      sKeys.put("layout/activity_prodct_comprison_0", com.fs.module_info.R.layout.activity_prodct_comprison);
      sKeys.put("layout/activity_prodcuct_detail_0", com.fs.module_info.R.layout.activity_prodcuct_detail);
      sKeys.put("layout/activity_product_evaluation_0", com.fs.module_info.R.layout.activity_product_evaluation);
      sKeys.put("layout/activity_product_search_0", com.fs.module_info.R.layout.activity_product_search);
      sKeys.put("layout/activity_product_video_0", com.fs.module_info.R.layout.activity_product_video);
      sKeys.put("layout/activity_report_0", com.fs.module_info.R.layout.activity_report);
      sKeys.put("layout/activity_update_userinfo_0", com.fs.module_info.R.layout.activity_update_userinfo);
      sKeys.put("layout/activity_webview_im_0", com.fs.module_info.R.layout.activity_webview_im);
      sKeys.put("layout/fragment_info_home_0", com.fs.module_info.R.layout.fragment_info_home);
      sKeys.put("layout/fragment_info_main_tab_product_list_0", com.fs.module_info.R.layout.fragment_info_main_tab_product_list);
      sKeys.put("layout/fragment_info_message_0", com.fs.module_info.R.layout.fragment_info_message);
      sKeys.put("layout/fragment_info_product_0", com.fs.module_info.R.layout.fragment_info_product);
      sKeys.put("layout/item_info_category_guideline_0", com.fs.module_info.R.layout.item_info_category_guideline);
      sKeys.put("layout/item_info_home_card_banner_0", com.fs.module_info.R.layout.item_info_home_card_banner);
      sKeys.put("layout/item_info_home_card_case_content_0", com.fs.module_info.R.layout.item_info_home_card_case_content);
      sKeys.put("layout/item_info_home_card_case_header_0", com.fs.module_info.R.layout.item_info_home_card_case_header);
      sKeys.put("layout/item_info_home_card_elem_guideline_article_0", com.fs.module_info.R.layout.item_info_home_card_elem_guideline_article);
      sKeys.put("layout/item_info_home_card_elem_guideline_first_category_0", com.fs.module_info.R.layout.item_info_home_card_elem_guideline_first_category);
      sKeys.put("layout/item_info_home_card_grid_tools_0", com.fs.module_info.R.layout.item_info_home_card_grid_tools);
      sKeys.put("layout/item_info_home_card_guideline_0", com.fs.module_info.R.layout.item_info_home_card_guideline);
      sKeys.put("layout/item_info_home_card_load_state_0", com.fs.module_info.R.layout.item_info_home_card_load_state);
      sKeys.put("layout/item_info_home_elem_0_0", com.fs.module_info.R.layout.item_info_home_elem_0);
      sKeys.put("layout/item_info_home_elem_1_0", com.fs.module_info.R.layout.item_info_home_elem_1);
      sKeys.put("layout/item_info_home_elem_2_0", com.fs.module_info.R.layout.item_info_home_elem_2);
      sKeys.put("layout/item_info_home_grid_tool_elem_0", com.fs.module_info.R.layout.item_info_home_grid_tool_elem);
      sKeys.put("layout/item_info_home_horizontal_scroll_0", com.fs.module_info.R.layout.item_info_home_horizontal_scroll);
      sKeys.put("layout/item_info_home_image_tips_0", com.fs.module_info.R.layout.item_info_home_image_tips);
      sKeys.put("layout/item_info_home_notice_0", com.fs.module_info.R.layout.item_info_home_notice);
      sKeys.put("layout/item_info_home_recycler_view_0", com.fs.module_info.R.layout.item_info_home_recycler_view);
      sKeys.put("layout/item_info_home_red_package_0", com.fs.module_info.R.layout.item_info_home_red_package);
      sKeys.put("layout/item_info_home_tools_one_line_0", com.fs.module_info.R.layout.item_info_home_tools_one_line);
      sKeys.put("layout/item_info_home_tools_three_line_0", com.fs.module_info.R.layout.item_info_home_tools_three_line);
      sKeys.put("layout/item_info_home_vertical_scroll_0", com.fs.module_info.R.layout.item_info_home_vertical_scroll);
      sKeys.put("layout/item_info_hot_guideline_0", com.fs.module_info.R.layout.item_info_hot_guideline);
      sKeys.put("layout/item_info_main_tab_product_list_header_0", com.fs.module_info.R.layout.item_info_main_tab_product_list_header);
      sKeys.put("layout/item_info_main_tab_product_selector_member_0", com.fs.module_info.R.layout.item_info_main_tab_product_selector_member);
      sKeys.put("layout/item_info_product_info_rank_header_0", com.fs.module_info.R.layout.item_info_product_info_rank_header);
      sKeys.put("layout/item_info_product_info_rank_v1_0", com.fs.module_info.R.layout.item_info_product_info_rank_v1);
      sKeys.put("layout/item_info_product_info_v1_0", com.fs.module_info.R.layout.item_info_product_info_v1);
      sKeys.put("layout/item_info_product_info_v2_0", com.fs.module_info.R.layout.item_info_product_info_v2);
      sKeys.put("layout/item_info_product_rank_0", com.fs.module_info.R.layout.item_info_product_rank);
      sKeys.put("layout/item_info_single_image_0", com.fs.module_info.R.layout.item_info_single_image);
      sKeys.put("layout/item_info_single_text_0", com.fs.module_info.R.layout.item_info_single_text);
      sKeys.put("layout/layout_info_product_info_v1_0", com.fs.module_info.R.layout.layout_info_product_info_v1);
      sKeys.put("layout/layout_info_product_info_v2_0", com.fs.module_info.R.layout.layout_info_product_info_v2);
      sKeys.put("layout/layout_info_tab_product_filter_indicator_0", com.fs.module_info.R.layout.layout_info_tab_product_filter_indicator);
      // main_activity_main_xy maps back to its own resource id. The ActivityXYMainBindingImpl
      // class name plays no part in tag lookup.
      sKeys.put("layout/main_activity_main_xy_0", com.fs.module_info.R.layout.main_activity_main_xy);
      sKeys.put("layout/popup_info_main_tab_product_select_filter_0", com.fs.module_info.R.layout.popup_info_main_tab_product_select_filter);
      sKeys.put("layout/popup_info_main_tab_product_select_sort_0", com.fs.module_info.R.layout.popup_info_main_tab_product_select_sort);
      // Last of the 60 entries: one key per layout, matching local numbers 1 to 60 and the 60
      // entries of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popup_info_main_tab_select_insure_people_0", com.fs.module_info.R.layout.popup_info_main_tab_select_insure_people);
    }
  }
}
