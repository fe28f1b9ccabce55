/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for 51 screen
 * layouts, implementing the androidx DataBinderMapper contract. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense local number from 1 to 51. getDataBinder
 * splits that number into groups of 50 and passes it to internalGetViewDataBinding0 or
 * internalGetViewDataBinding1, which check the view's tag string and construct the matching
 * binding. InnerLayoutIdLookup works in the reverse direction, from tag string back to resource
 * id, and InnerBrLookup names binding variable ids. The static tables are filled once when their
 * class loads, and this class only reads them afterwards.
 */
package com.zenrotec.xumutongapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrotec.xumutongapp.databinding.ActivityAddressEditBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityAddressListBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityAfterSalesDetailBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityApplyAfterSalesBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityConfirmOrderBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityDiagnoseRecordBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityDiagnoseRecordDetailBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityDoctorDetailBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityDoctorListBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityExpressDeliveryBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityExtensionBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityExtensionRecordBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityForgetOrRevisePasswordBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityGoodsDetailBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityGoodsListBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityGoodsScoringListBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityGuideBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityLabelBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityLoginBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityMainBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityOrderBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityOrderDetailBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityOrderMyScoringBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityOrderPublishedBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityPayBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityPaySuccessBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityPrivacyBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityPrivacyPolicyWebViewBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityScoringBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityScoringGoBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityScoringListBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivitySeckillDetailBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivitySeckillMainBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivitySelectAddressBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivitySetPhoneBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivitySettingBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivitySplashBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityUserInfoBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityVideoPlayerBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityWebViewBindingImpl;
import com.zenrotec.xumutongapp.databinding.ActivityWxBindPhoneBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentCategoryBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentDoctorListBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentHomeBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentHomeListBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentMyBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentOrderFramentBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentOrderMyScoringListBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentScoringListBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentSeckillListBindingImpl;
import com.zenrotec.xumutongapp.databinding.FragmentShoppingCartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here is a pure lookup over static tables with no per-instance state, so all
 * instances behave identically. Each layout is covered in four places that must agree: a local
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in a dispatch method, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run consecutively from 1 to 51, in the same order as the puts and the
   * dispatch cases. 0 is left unused because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats anything not above 0 as a layout this mapper does not own. A new layout
   * needs the next free number plus matching entries in every table and switch.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALESDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 5;

  private static final int LAYOUT_ACTIVITYDIAGNOSERECORD = 6;

  private static final int LAYOUT_ACTIVITYDIAGNOSERECORDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDOCTORLIST = 9;

  private static final int LAYOUT_ACTIVITYEXPRESSDELIVERY = 10;

  private static final int LAYOUT_ACTIVITYEXTENSION = 11;

  private static final int LAYOUT_ACTIVITYEXTENSIONRECORD = 12;

  private static final int LAYOUT_ACTIVITYFORGETORREVISEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 14;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 15;

  private static final int LAYOUT_ACTIVITYGOODSSCORINGLIST = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYLABEL = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYORDER = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDERMYSCORING = 23;

  private static final int LAYOUT_ACTIVITYORDERPUBLISHED = 24;

  private static final int LAYOUT_ACTIVITYPAY = 25;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYPRIVACY = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYSCORING = 29;

  private static final int LAYOUT_ACTIVITYSCORINGGO = 30;

  private static final int LAYOUT_ACTIVITYSCORINGLIST = 31;

  private static final int LAYOUT_ACTIVITYSECKILLDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSECKILLMAIN = 33;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 34;

  private static final int LAYOUT_ACTIVITYSETPHONE = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYUSERINFO = 38;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYWXBINDPHONE = 41;

  /**
   * Fragment layouts continue the same numbering after the activity layouts. A layout's position
   * in the range, not whether it is an activity or a fragment, decides which dispatch method
   * handles it.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 42;

  private static final int LAYOUT_FRAGMENTDOCTORLIST = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTHOMELIST = 45;

  private static final int LAYOUT_FRAGMENTMY = 46;

  private static final int LAYOUT_FRAGMENTORDERFRAMENT = 47;

  private static final int LAYOUT_FRAGMENTORDERMYSCORINGLIST = 48;

  private static final int LAYOUT_FRAGMENTSCORINGLIST = 49;

  private static final int LAYOUT_FRAGMENTSECKILLLIST = 50;

  /**
   * 51 is the only number above 50, so (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
   * while 1 to 50 all give 0.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 51;

  /**
   * Keyed by R.layout resource id and valued by local number. The capacity of 51 matches the
   * number of puts in the static block below. Looking up any id that is not one of these 51
   * layouts, for example a layout from another module, yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs one resource id with its local constant. The reverse direction, from tag
    // string to resource id, is kept separately in InnerLayoutIdLookup, so the two tables must
    // list the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_detail, LAYOUT_ACTIVITYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnose_record, LAYOUT_ACTIVITYDIAGNOSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnose_record_detail, LAYOUT_ACTIVITYDIAGNOSERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_list, LAYOUT_ACTIVITYDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_delivery, LAYOUT_ACTIVITYEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extension, LAYOUT_ACTIVITYEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extension_record, LAYOUT_ACTIVITYEXTENSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_or_revise_password, LAYOUT_ACTIVITYFORGETORREVISEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_scoring_list, LAYOUT_ACTIVITYGOODSSCORINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_my_scoring, LAYOUT_ACTIVITYORDERMYSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_published, LAYOUT_ACTIVITYORDERPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy_web_view, LAYOUT_ACTIVITYPRIVACYPOLICYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoring, LAYOUT_ACTIVITYSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoring_go, LAYOUT_ACTIVITYSCORINGGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoring_list, LAYOUT_ACTIVITYSCORINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill_detail, LAYOUT_ACTIVITYSECKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill_main, LAYOUT_ACTIVITYSECKILLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_phone, LAYOUT_ACTIVITYSETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind_phone, LAYOUT_ACTIVITYWXBINDPHONE);
    // From here on the fragment layouts are registered; they share the single numeric range with
    // the activities.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_list, LAYOUT_FRAGMENTDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_frament, LAYOUT_FRAGMENTORDERFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_my_scoring_list, LAYOUT_FRAGMENTORDERMYSCORINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring_list, LAYOUT_FRAGMENTSCORINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seckill_list, LAYOUT_FRAGMENTSECKILLLIST);
    // The last put registers local number 51, the only entry that lands in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
  }

  /**
   * Builds the binding for a layout with a single root view. It resolves layoutId to a local
   * number, requires the root to carry a tag, and then picks the dispatch method by group. A null
   * return means layoutId is not one of this mapper's layouts. A known layout with a wrong tag
   * throws instead, from inside the dispatch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id comes back as 0 from SparseIntArray, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 51 pass, and those are exactly the values stored by the static block.
    if(localizedLayoutId > 0) {
      // The root tag is the string the dispatch cases compare against, such as
      // "layout/activity_login_0".
      final Object tag = view.getTag();
      // A tagged root is a precondition for any known layout. A null tag fails with
      // RuntimeException rather than returning null, so a caller cannot mistake it for an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the local numbers by 50: 1 gives (0)/50 = 0, 50 gives 49/50 = 0,
      // and 51 gives 50/50 = 1. Subtracting 1 first keeps 50 in group 0. Without it, 50 / 50 = 1
      // would send fragment_seckill_list to the group 1 method, which has no case for it and would
      // return null.
      int filteredLayoutId = (localizedLayoutId - 1) / 50;
      // Local numbers 1 to 51 can only yield groups 0 and 1, and each has a branch below.
      switch(filteredLayoutId) {
        case 0: {
          // Group 0 covers local numbers 1 to 50, every activity layout plus the fragments up to
          // fragment_seckill_list.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 covers only local number 51.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so the tag is never read for
    // foreign layouts.
    return null;
  }

  /**
   * Variant for a layout whose root is split across several views. The first view's tag is the one
   * checked, and the result depends only on the lookup and that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // is a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so unknown ids again yield 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view must carry a tag, mirroring the single-view
      // precondition.
      final Object tag = views[0].getTag();
      // A null tag throws RuntimeException, just as in the single-view variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this mapper's layouts has a multi-root case, so a known layout whose first view is
      // tagged still yields null. The only way this method can throw is the missing-tag check
      // above.
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home. A null tag or an unlisted tag returns
   * 0, which follows the same rule as the forward table, where 0 means absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here gives the same 0 that a miss would give, without touching the holder table.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so its 51-entry map is built only when a
    // tag lookup is first needed, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0 is registered, and it answers "_all". Any other id
   * returns null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes the InnerBrLookup holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers: the data-binding library's baseAdapters mapper and the mapper in
   * package com.a863.core. Each call builds a fresh list holding fresh instances, so callers may
   * keep or modify the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same name clash with this class.
    result.add(new com.a863.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the root tag with the exact string for its
   * layout, including the _0 suffix, and then constructs the binding from the component and the
   * view. A tag that is present but different throws IllegalArgumentException naming both the
   * layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases use the same constants the static table stores, so a number from
    // INTERNAL_LAYOUT_ID_LOOKUP always selects the case for its own layout.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // match instead of throwing ClassCastException. getDataBinder has already rejected a null
        // tag.
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        // Throwing rather than returning null separates a known layout with a mismatched root tag
        // from a layout this mapper does not own.
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESDETAIL: {
        if ("layout/activity_after_sales_detail_0".equals(tag)) {
          return new ActivityAfterSalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
        if ("layout/activity_apply_after_sales_0".equals(tag)) {
          return new ActivityApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSERECORD: {
        if ("layout/activity_diagnose_record_0".equals(tag)) {
          return new ActivityDiagnoseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnose_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOSERECORDDETAIL: {
        if ("layout/activity_diagnose_record_detail_0".equals(tag)) {
          return new ActivityDiagnoseRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnose_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          return new ActivityDoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORLIST: {
        if ("layout/activity_doctor_list_0".equals(tag)) {
          return new ActivityDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSDELIVERY: {
        if ("layout/activity_express_delivery_0".equals(tag)) {
          return new ActivityExpressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENSION: {
        if ("layout/activity_extension_0".equals(tag)) {
          return new ActivityExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTENSIONRECORD: {
        if ("layout/activity_extension_record_0".equals(tag)) {
          return new ActivityExtensionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extension_record is invalid. Received: " + tag);
      }
      // Same rule for local number 13: only the exact tag
      // "layout/activity_forget_or_revise_password_0" builds
      // ActivityForgetOrRevisePasswordBindingImpl.
      case  LAYOUT_ACTIVITYFORGETORREVISEPASSWORD: {
        if ("layout/activity_forget_or_revise_password_0".equals(tag)) {
          return new ActivityForgetOrRevisePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_or_revise_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSLIST: {
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new ActivityGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSSCORINGLIST: {
        if ("layout/activity_goods_scoring_list_0".equals(tag)) {
          return new ActivityGoodsScoringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_scoring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABEL: {
        if ("layout/activity_label_0".equals(tag)) {
          return new ActivityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // For LAYOUT_ACTIVITYMAIN (20), the tag must be exactly "layout/activity_main_0" before
      // ActivityMainBindingImpl is built. Any other non-null tag reaches the throw below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMYSCORING: {
        if ("layout/activity_order_my_scoring_0".equals(tag)) {
          return new ActivityOrderMyScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_my_scoring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPUBLISHED: {
        if ("layout/activity_order_published_0".equals(tag)) {
          return new ActivityOrderPublishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_published is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      // Local number 28: the tag literal and the tag key in InnerLayoutIdLookup must stay
      // identical for getLayoutId and this check to agree.
      case  LAYOUT_ACTIVITYPRIVACYPOLICYWEBVIEW: {
        if ("layout/activity_privacy_policy_web_view_0".equals(tag)) {
          return new ActivityPrivacyPolicyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORING: {
        if ("layout/activity_scoring_0".equals(tag)) {
          return new ActivityScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORINGGO: {
        if ("layout/activity_scoring_go_0".equals(tag)) {
          return new ActivityScoringGoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_go is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORINGLIST: {
        if ("layout/activity_scoring_list_0".equals(tag)) {
          return new ActivityScoringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECKILLDETAIL: {
        if ("layout/activity_seckill_detail_0".equals(tag)) {
          return new ActivitySeckillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECKILLMAIN: {
        if ("layout/activity_seckill_main_0".equals(tag)) {
          return new ActivitySeckillMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPHONE: {
        if ("layout/activity_set_phone_0".equals(tag)) {
          return new ActivitySetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_phone is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBINDPHONE: {
        if ("layout/activity_wx_bind_phone_0".equals(tag)) {
          return new ActivityWxBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_bind_phone is invalid. Received: " + tag);
      }
      // The fragment cases start here with the same exact-tag check. Group 0 ends at
      // LAYOUT_FRAGMENTSECKILLLIST (50).
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORLIST: {
        if ("layout/fragment_doctor_list_0".equals(tag)) {
          return new FragmentDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIST: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new FragmentHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Local number 47. The tag literal, the resource name and the binding class all use the same
      // spelling, so they must be renamed together.
      case  LAYOUT_FRAGMENTORDERFRAMENT: {
        if ("layout/fragment_order_frament_0".equals(tag)) {
          return new FragmentOrderFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_frament is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMYSCORINGLIST: {
        if ("layout/fragment_order_my_scoring_list_0".equals(tag)) {
          return new FragmentOrderMyScoringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_my_scoring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGLIST: {
        if ("layout/fragment_scoring_list_0".equals(tag)) {
          return new FragmentScoringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_list is invalid. Received: " + tag);
      }
      // The highest number in group 0. The offset of 1 in getDataBinder's grouping is what keeps
      // it in this method.
      case  LAYOUT_FRAGMENTSECKILLLIST: {
        if ("layout/fragment_seckill_list_0".equals(tag)) {
          return new FragmentSeckillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seckill_list is invalid. Received: " + tag);
      }
    }
    // Numbers without a case in this switch return null.
    return null;
  }

  /**
   * Handles group 1, which with 51 layouts holds only local number 51, fragment_shopping_cart. It
   * applies the same exact-tag rule as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, sent here because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        // A mismatched non-null tag throws, exactly as in group 0.
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
    }
    // Any number other than 51 returns null.
    return null;
  }

  /**
   * Holder for binding variable names by numeric id, read only by convertBrIdToString. Because it
   * is a nested static class, its table is built on first access rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". No other variable ids are registered, so every other id maps to
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder mapping each root tag string to its R.layout id. It is the inverse of the tag checks in
   * the dispatch methods and is read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 51 in all, keyed by the same strings the dispatch cases compare
     * against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Every key ends in _0 and must equal the matching case literal character for character.
      // Changing one side without the other would make getLayoutId and getDataBinder disagree
      // about the same layout.
      sKeys.put("layout/activity_address_edit_0", com.zenrotec.xumutongapp.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", com.zenrotec.xumutongapp.R.layout.activity_address_list);
      sKeys.put("layout/activity_after_sales_detail_0", com.zenrotec.xumutongapp.R.layout.activity_after_sales_detail);
      sKeys.put("layout/activity_apply_after_sales_0", com.zenrotec.xumutongapp.R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_confirm_order_0", com.zenrotec.xumutongapp.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_diagnose_record_0", com.zenrotec.xumutongapp.R.layout.activity_diagnose_record);
      sKeys.put("layout/activity_diagnose_record_detail_0", com.zenrotec.xumutongapp.R.layout.activity_diagnose_record_detail);
      sKeys.put("layout/activity_doctor_detail_0", com.zenrotec.xumutongapp.R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_doctor_list_0", com.zenrotec.xumutongapp.R.layout.activity_doctor_list);
      sKeys.put("layout/activity_express_delivery_0", com.zenrotec.xumutongapp.R.layout.activity_express_delivery);
      sKeys.put("layout/activity_extension_0", com.zenrotec.xumutongapp.R.layout.activity_extension);
      sKeys.put("layout/activity_extension_record_0", com.zenrotec.xumutongapp.R.layout.activity_extension_record);
      sKeys.put("layout/activity_forget_or_revise_password_0", com.zenrotec.xumutongapp.R.layout.activity_forget_or_revise_password);
      sKeys.put("layout/activity_goods_detail_0", com.zenrotec.xumutongapp.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", com.zenrotec.xumutongapp.R.layout.activity_goods_list);
      sKeys.put("layout/activity_goods_scoring_list_0", com.zenrotec.xumutongapp.R.layout.activity_goods_scoring_list);
      sKeys.put("layout/activity_guide_0", com.zenrotec.xumutongapp.R.layout.activity_guide);
      sKeys.put("layout/activity_label_0", com.zenrotec.xumutongapp.R.layout.activity_label);
      sKeys.put("layout/activity_login_0", com.zenrotec.xumutongapp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenrotec.xumutongapp.R.layout.activity_main);
      sKeys.put("layout/activity_order_0", com.zenrotec.xumutongapp.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.zenrotec.xumutongapp.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_my_scoring_0", com.zenrotec.xumutongapp.R.layout.activity_order_my_scoring);
      sKeys.put("layout/activity_order_published_0", com.zenrotec.xumutongapp.R.layout.activity_order_published);
      sKeys.put("layout/activity_pay_0", com.zenrotec.xumutongapp.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", com.zenrotec.xumutongapp.R.layout.activity_pay_success);
      sKeys.put("layout/activity_privacy_0", com.zenrotec.xumutongapp.R.layout.activity_privacy);
      sKeys.put("layout/activity_privacy_policy_web_view_0", com.zenrotec.xumutongapp.R.layout.activity_privacy_policy_web_view);
      sKeys.put("layout/activity_scoring_0", com.zenrotec.xumutongapp.R.layout.activity_scoring);
      sKeys.put("layout/activity_scoring_go_0", com.zenrotec.xumutongapp.R.layout.activity_scoring_go);
      sKeys.put("layout/activity_scoring_list_0", com.zenrotec.xumutongapp.R.layout.activity_scoring_list);
      sKeys.put("layout/activity_seckill_detail_0", com.zenrotec.xumutongapp.R.layout.activity_seckill_detail);
      sKeys.put("layout/activity_seckill_main_0", com.zenrotec.xumutongapp.R.layout.activity_seckill_main);
      sKeys.put("layout/activity_select_address_0", com.zenrotec.xumutongapp.R.layout.activity_select_address);
      sKeys.put("layout/activity_set_phone_0", com.zenrotec.xumutongapp.R.layout.activity_set_phone);
      sKeys.put("layout/activity_setting_0", com.zenrotec.xumutongapp.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.zenrotec.xumutongapp.R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", com.zenrotec.xumutongapp.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_player_0", com.zenrotec.xumutongapp.R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", com.zenrotec.xumutongapp.R.layout.activity_web_view);
      sKeys.put("layout/activity_wx_bind_phone_0", com.zenrotec.xumutongapp.R.layout.activity_wx_bind_phone);
      // The fragment tags follow the activity tags. The order here has no effect, because HashMap
      // lookups do not depend on insertion order.
      sKeys.put("layout/fragment_category_0", com.zenrotec.xumutongapp.R.layout.fragment_category);
      sKeys.put("layout/fragment_doctor_list_0", com.zenrotec.xumutongapp.R.layout.fragment_doctor_list);
      sKeys.put("layout/fragment_home_0", com.zenrotec.xumutongapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_list_0", com.zenrotec.xumutongapp.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_my_0", com.zenrotec.xumutongapp.R.layout.fragment_my);
      sKeys.put("layout/fragment_order_frament_0", com.zenrotec.xumutongapp.R.layout.fragment_order_frament);
      sKeys.put("layout/fragment_order_my_scoring_list_0", com.zenrotec.xumutongapp.R.layout.fragment_order_my_scoring_list);
      sKeys.put("layout/fragment_scoring_list_0", com.zenrotec.xumutongapp.R.layout.fragment_scoring_list);
      sKeys.put("layout/fragment_seckill_list_0", com.zenrotec.xumutongapp.R.layout.fragment_seckill_list);
      // Registers fragment_shopping_cart, the same layout as local number 51. This map has no
      // grouping, so a layout's position in it changes nothing.
      sKeys.put("layout/fragment_shopping_cart_0", com.zenrotec.xumutongapp.R.layout.fragment_shopping_cart);
    }
  }
}
