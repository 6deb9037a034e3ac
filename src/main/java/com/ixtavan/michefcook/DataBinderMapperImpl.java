/*
 * Maps Android layout resource ids to the AndroidX data binding classes for the 61 layouts listed
 * here, so the data binding library can build a binding object for an inflated view. Each R.layout
 * id is first translated through a static sparse table into a dense internal number from 1 to 61.
 * getDataBinder then checks the root view's tag and picks one of two switch methods by splitting
 * those numbers into blocks of 50. That method constructs the matching binding class only when the
 * tag equals the layout's expected "layout/<name>_0" text. getLayoutId runs the reverse direction,
 * from tag string back to resource id, through a hash map in a nested holder class, and
 * convertBrIdToString answers from a one-entry table. All lookup state is static, filled once
 * during class initialization and only read afterwards.
 */
package com.ixtavan.michefcook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavan.michefcook.databinding.ActivityAboutUsActivityBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityChatBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityInfoBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityLoginBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityLoginToBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityMainBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityMoreDetailActivittyBindingImpl;
import com.ixtavan.michefcook.databinding.ActivityNextSignUpBindingImpl;
import com.ixtavan.michefcook.databinding.ActivitySignupBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterAccountBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterDeliveriesBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterDishImagesBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterDishTypeBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterEarningBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterFaqBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterHomeItemBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterItemsBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterMyOrdersBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterNotificationBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterReviewsBindingImpl;
import com.ixtavan.michefcook.databinding.AdapterYaerBindingImpl;
import com.ixtavan.michefcook.databinding.AddapterChatListBindingImpl;
import com.ixtavan.michefcook.databinding.ChatAdapterBindingImpl;
import com.ixtavan.michefcook.databinding.DialogAddAccountBindingImpl;
import com.ixtavan.michefcook.databinding.DialogAddDishSuccessBindingImpl;
import com.ixtavan.michefcook.databinding.DialogAddRequirementBindingImpl;
import com.ixtavan.michefcook.databinding.DialogAltertBindingImpl;
import com.ixtavan.michefcook.databinding.DialogAsAccountBindingImpl;
import com.ixtavan.michefcook.databinding.DialogAviabilityBindingImpl;
import com.ixtavan.michefcook.databinding.DialogChangeForgotPassBindingImpl;
import com.ixtavan.michefcook.databinding.DialogChangePasswordBindingImpl;
import com.ixtavan.michefcook.databinding.DialogDeclineOrderBindingImpl;
import com.ixtavan.michefcook.databinding.DialogEditRemoveAccountBindingImpl;
import com.ixtavan.michefcook.databinding.DialogFilterBindingImpl;
import com.ixtavan.michefcook.databinding.DialogFoodTypeBindingImpl;
import com.ixtavan.michefcook.databinding.DialogMessageBindingImpl;
import com.ixtavan.michefcook.databinding.DialogNewOrderAcceptedBindingImpl;
import com.ixtavan.michefcook.databinding.DialogOrderFilterBindingImpl;
import com.ixtavan.michefcook.databinding.DialogPickDeliveryBindingImpl;
import com.ixtavan.michefcook.databinding.DialogResetPasswordBindingImpl;
import com.ixtavan.michefcook.databinding.DialogVerifyOtpBindingImpl;
import com.ixtavan.michefcook.databinding.DialogWithdrawBindingImpl;
import com.ixtavan.michefcook.databinding.DialogYearBindingImpl;
import com.ixtavan.michefcook.databinding.FargmentAccountsBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentAddItemBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentEarningBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentEditFirstItemBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentEditItemNextBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentEditProfileBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentFaqBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentHomeFirstBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentItemViewBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentMyOrderBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentNextAddItemBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentOrderDeliveryBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentSettingsBindingImpl;
import com.ixtavan.michefcook.databinding.FragmentSupportBindingImpl;
import com.ixtavan.michefcook.databinding.LayoutDrawerBindingImpl;
import com.ixtavan.michefcook.databinding.LayoutMainToolbarBindingImpl;
import com.ixtavan.michefcook.databinding.LayoutNotificationBindingImpl;
import com.ixtavan.michefcook.databinding.LayoutRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances share the same
 * lookups, and the static block below runs once when the class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 up to 61, one per bound layout, in the same
   * order as the imports and the lookup puts. Zero is never used as a number, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder relies on that 0 to
   * mean the layout is not handled here. A new layout needs the next free number, a put in the
   * static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYLOGINTO = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  /**
   * Each constant name is its layout resource name with underscores removed and letters
   * upper-cased, keeping the resource's spelling as it stands, so activity_more_detail_activitty
   * becomes ACTIVITYMOREDETAILACTIVITTY.
   */
  private static final int LAYOUT_ACTIVITYMOREDETAILACTIVITTY = 7;

  private static final int LAYOUT_ACTIVITYNEXTSIGNUP = 8;

  private static final int LAYOUT_ACTIVITYSIGNUP = 9;

  private static final int LAYOUT_ADAPTERACCOUNT = 10;

  private static final int LAYOUT_ADAPTERDELIVERIES = 11;

  private static final int LAYOUT_ADAPTERDISHIMAGES = 12;

  private static final int LAYOUT_ADAPTERDISHTYPE = 13;

  private static final int LAYOUT_ADAPTEREARNING = 14;

  private static final int LAYOUT_ADAPTERFAQ = 15;

  private static final int LAYOUT_ADAPTERHOMEITEM = 16;

  private static final int LAYOUT_ADAPTERITEMS = 17;

  private static final int LAYOUT_ADAPTERMYORDERS = 18;

  private static final int LAYOUT_ADAPTERNOTIFICATION = 19;

  private static final int LAYOUT_ADAPTERREVIEWS = 20;

  private static final int LAYOUT_ADAPTERYAER = 21;

  private static final int LAYOUT_ADDAPTERCHATLIST = 22;

  private static final int LAYOUT_CHATADAPTER = 23;

  private static final int LAYOUT_DIALOGADDACCOUNT = 24;

  private static final int LAYOUT_DIALOGADDDISHSUCCESS = 25;

  private static final int LAYOUT_DIALOGADDREQUIREMENT = 26;

  private static final int LAYOUT_DIALOGALTERT = 27;

  private static final int LAYOUT_DIALOGASACCOUNT = 28;

  private static final int LAYOUT_DIALOGAVIABILITY = 29;

  private static final int LAYOUT_DIALOGCHANGEFORGOTPASS = 30;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 31;

  private static final int LAYOUT_DIALOGDECLINEORDER = 32;

  private static final int LAYOUT_DIALOGEDITREMOVEACCOUNT = 33;

  private static final int LAYOUT_DIALOGFILTER = 34;

  private static final int LAYOUT_DIALOGFOODTYPE = 35;

  private static final int LAYOUT_DIALOGMESSAGE = 36;

  private static final int LAYOUT_DIALOGNEWORDERACCEPTED = 37;

  private static final int LAYOUT_DIALOGORDERFILTER = 38;

  private static final int LAYOUT_DIALOGPICKDELIVERY = 39;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 40;

  private static final int LAYOUT_DIALOGVERIFYOTP = 41;

  private static final int LAYOUT_DIALOGWITHDRAW = 42;

  private static final int LAYOUT_DIALOGYEAR = 43;

  private static final int LAYOUT_FARGMENTACCOUNTS = 44;

  private static final int LAYOUT_FRAGMENTADDITEM = 45;

  private static final int LAYOUT_FRAGMENTEARNING = 46;

  private static final int LAYOUT_FRAGMENTEDITFIRSTITEM = 47;

  private static final int LAYOUT_FRAGMENTEDITITEMNEXT = 48;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0: (50 - 1) / 50 is 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and moves to the second switch method.
   */
  private static final int LAYOUT_FRAGMENTFAQ = 50;

  private static final int LAYOUT_FRAGMENTHOMEFIRST = 51;

  private static final int LAYOUT_FRAGMENTITEMVIEW = 52;

  private static final int LAYOUT_FRAGMENTMYORDER = 53;

  private static final int LAYOUT_FRAGMENTNEXTADDITEM = 54;

  private static final int LAYOUT_FRAGMENTORDERDELIVERY = 55;

  private static final int LAYOUT_FRAGMENTSETTINGS = 56;

  private static final int LAYOUT_FRAGMENTSUPPORT = 57;

  private static final int LAYOUT_LAYOUTDRAWER = 58;

  private static final int LAYOUT_LAYOUTMAINTOOLBAR = 59;

  private static final int LAYOUT_LAYOUTNOTIFICATION = 60;

  /**
   * The highest number, 61, matches the capacity both layout lookup tables are created with. (61 -
   * 1) / 50 is 1, so it too is handled by the second switch method.
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 61;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray
   * stores int keys and values without boxing them. The capacity of 61 matches the number of
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once during class initialization, before any method can read the table, and nothing
    // changes the table afterwards. Each R.layout id appears once; if two puts used the same key,
    // the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_about_us_activity, LAYOUT_ACTIVITYABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_login_to, LAYOUT_ACTIVITYLOGINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_more_detail_activitty, LAYOUT_ACTIVITYMOREDETAILACTIVITTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_next_sign_up, LAYOUT_ACTIVITYNEXTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_account, LAYOUT_ADAPTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_deliveries, LAYOUT_ADAPTERDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_dish_images, LAYOUT_ADAPTERDISHIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_dish_type, LAYOUT_ADAPTERDISHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_earning, LAYOUT_ADAPTEREARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_faq, LAYOUT_ADAPTERFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_home_item, LAYOUT_ADAPTERHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_items, LAYOUT_ADAPTERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_my_orders, LAYOUT_ADAPTERMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_reviews, LAYOUT_ADAPTERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.adapter_yaer, LAYOUT_ADAPTERYAER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.addapter_chat_list, LAYOUT_ADDAPTERCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.chat_adapter, LAYOUT_CHATADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_add_account, LAYOUT_DIALOGADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_add_dish_success, LAYOUT_DIALOGADDDISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_add_requirement, LAYOUT_DIALOGADDREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_altert, LAYOUT_DIALOGALTERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_as_account, LAYOUT_DIALOGASACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_aviability, LAYOUT_DIALOGAVIABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_change_forgot_pass, LAYOUT_DIALOGCHANGEFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_decline_order, LAYOUT_DIALOGDECLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_edit_remove_account, LAYOUT_DIALOGEDITREMOVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_food_type, LAYOUT_DIALOGFOODTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_new_order_accepted, LAYOUT_DIALOGNEWORDERACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_order_filter, LAYOUT_DIALOGORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_pick_delivery, LAYOUT_DIALOGPICKDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_verify_otp, LAYOUT_DIALOGVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.dialog_year, LAYOUT_DIALOGYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fargment_accounts, LAYOUT_FARGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_add_item, LAYOUT_FRAGMENTADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_edit_first_item, LAYOUT_FRAGMENTEDITFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_edit_item_next, LAYOUT_FRAGMENTEDITITEMNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_home_first, LAYOUT_FRAGMENTHOMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_item_view, LAYOUT_FRAGMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_next_add_item, LAYOUT_FRAGMENTNEXTADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_order_delivery, LAYOUT_FRAGMENTORDERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.layout_main_toolbar, LAYOUT_LAYOUTMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.layout_notification, LAYOUT_LAYOUTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtavan.michefcook.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
  }

  /**
   * Builds a binding for internal numbers 1 to 50. Each case compares the view's tag with the one
   * tag string its layout accepts and constructs that layout's binding class from the component
   * and view. A tag that differs throws IllegalArgumentException naming the layout and echoing the
   * received tag, so a view inflated from another layout is never bound to the wrong class. A
   * number with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId must be an internal number from INTERNAL_LAYOUT_ID_LOOKUP, not a raw R.layout id.
    // A resource id passed here would match no case, or would match an unrelated layout if it
    // happened to lie between 1 and 50.
    switch(internalId) {
      // Every case block is scoped in braces and ends in either a return or a throw, so control
      // never falls through into the next case.
      case  LAYOUT_ACTIVITYABOUTUSACTIVITY: {
        // getDataBinder has already rejected a null tag, and equals is called on the string
        // literal, so any tag type is handled: a non-String tag such as an Integer is simply
        // unequal and leads to the exception below. The match is exact, so a different suffix than
        // _0 is also rejected.
        if ("layout/activity_about_us_activity_0".equals(tag)) {
          return new ActivityAboutUsActivityBindingImpl(component, view);
        }
        // String concatenation converts the tag with its toString value, so a non-String tag still
        // shows up readably after "Received:".
        throw new IllegalArgumentException("The tag for activity_about_us_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINTO: {
        if ("layout/activity_login_to_0".equals(tag)) {
          return new ActivityLoginToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_to is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREDETAILACTIVITTY: {
        if ("layout/activity_more_detail_activitty_0".equals(tag)) {
          return new ActivityMoreDetailActivittyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_detail_activitty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEXTSIGNUP: {
        if ("layout/activity_next_sign_up_0".equals(tag)) {
          return new ActivityNextSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_next_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERACCOUNT: {
        if ("layout/adapter_account_0".equals(tag)) {
          return new AdapterAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDELIVERIES: {
        if ("layout/adapter_deliveries_0".equals(tag)) {
          return new AdapterDeliveriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_deliveries is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDISHIMAGES: {
        if ("layout/adapter_dish_images_0".equals(tag)) {
          return new AdapterDishImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dish_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDISHTYPE: {
        if ("layout/adapter_dish_type_0".equals(tag)) {
          return new AdapterDishTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dish_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREARNING: {
        if ("layout/adapter_earning_0".equals(tag)) {
          return new AdapterEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_earning is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFAQ: {
        if ("layout/adapter_faq_0".equals(tag)) {
          return new AdapterFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEITEM: {
        if ("layout/adapter_home_item_0".equals(tag)) {
          return new AdapterHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMS: {
        if ("layout/adapter_items_0".equals(tag)) {
          return new AdapterItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYORDERS: {
        if ("layout/adapter_my_orders_0".equals(tag)) {
          return new AdapterMyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOTIFICATION: {
        if ("layout/adapter_notification_0".equals(tag)) {
          return new AdapterNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREVIEWS: {
        if ("layout/adapter_reviews_0".equals(tag)) {
          return new AdapterReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERYAER: {
        if ("layout/adapter_yaer_0".equals(tag)) {
          return new AdapterYaerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_yaer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDAPTERCHATLIST: {
        if ("layout/addapter_chat_list_0".equals(tag)) {
          return new AddapterChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for addapter_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATADAPTER: {
        if ("layout/chat_adapter_0".equals(tag)) {
          return new ChatAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDACCOUNT: {
        if ("layout/dialog_add_account_0".equals(tag)) {
          return new DialogAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDDISHSUCCESS: {
        if ("layout/dialog_add_dish_success_0".equals(tag)) {
          return new DialogAddDishSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_dish_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDREQUIREMENT: {
        if ("layout/dialog_add_requirement_0".equals(tag)) {
          return new DialogAddRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALTERT: {
        if ("layout/dialog_altert_0".equals(tag)) {
          return new DialogAltertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_altert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASACCOUNT: {
        if ("layout/dialog_as_account_0".equals(tag)) {
          return new DialogAsAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_as_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVIABILITY: {
        if ("layout/dialog_aviability_0".equals(tag)) {
          return new DialogAviabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aviability is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEFORGOTPASS: {
        if ("layout/dialog_change_forgot_pass_0".equals(tag)) {
          return new DialogChangeForgotPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_forgot_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORD: {
        if ("layout/dialog_change_password_0".equals(tag)) {
          return new DialogChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDECLINEORDER: {
        if ("layout/dialog_decline_order_0".equals(tag)) {
          return new DialogDeclineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decline_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITREMOVEACCOUNT: {
        if ("layout/dialog_edit_remove_account_0".equals(tag)) {
          return new DialogEditRemoveAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_remove_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTER: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOODTYPE: {
        if ("layout/dialog_food_type_0".equals(tag)) {
          return new DialogFoodTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_food_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
        if ("layout/dialog_message_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWORDERACCEPTED: {
        if ("layout/dialog_new_order_accepted_0".equals(tag)) {
          return new DialogNewOrderAcceptedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_order_accepted is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERFILTER: {
        if ("layout/dialog_order_filter_0".equals(tag)) {
          return new DialogOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKDELIVERY: {
        if ("layout/dialog_pick_delivery_0".equals(tag)) {
          return new DialogPickDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETPASSWORD: {
        if ("layout/dialog_reset_password_0".equals(tag)) {
          return new DialogResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFYOTP: {
        if ("layout/dialog_verify_otp_0".equals(tag)) {
          return new DialogVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAW: {
        if ("layout/dialog_withdraw_0".equals(tag)) {
          return new DialogWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEAR: {
        if ("layout/dialog_year_0".equals(tag)) {
          return new DialogYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year is invalid. Received: " + tag);
      }
      // Number 44. The layout name fargment_accounts and its binding class are used exactly as
      // spelled, and the tag must match that spelling to be accepted.
      case  LAYOUT_FARGMENTACCOUNTS: {
        if ("layout/fargment_accounts_0".equals(tag)) {
          return new FargmentAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fargment_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITEM: {
        if ("layout/fragment_add_item_0".equals(tag)) {
          return new FragmentAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNING: {
        if ("layout/fragment_earning_0".equals(tag)) {
          return new FragmentEarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITFIRSTITEM: {
        if ("layout/fragment_edit_first_item_0".equals(tag)) {
          return new FragmentEditFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITITEMNEXT: {
        if ("layout/fragment_edit_item_next_0".equals(tag)) {
          return new FragmentEditItemNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_item_next is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      // Last case of this method, number 50, the top of the first block.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. getDataBinder sends only 1 to 50 to this
    // method, and every one of those has a case, so this return is not reached from that caller.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for internal numbers 51 to 61, the eleven layouts
   * from fragment_home_first through layout_recyclerview: an exact tag match builds the binding, a
   * mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases here are only numbers 51 to 61; lower numbers match nothing and fall through to null.
    switch(internalId) {
      // Number 51, the first value for which (n - 1) / 50 equals 1.
      case  LAYOUT_FRAGMENTHOMEFIRST: {
        if ("layout/fragment_home_first_0".equals(tag)) {
          return new FragmentHomeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMVIEW: {
        if ("layout/fragment_item_view_0".equals(tag)) {
          return new FragmentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEXTADDITEM: {
        if ("layout/fragment_next_add_item_0".equals(tag)) {
          return new FragmentNextAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_next_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDELIVERY: {
        if ("layout/fragment_order_delivery_0".equals(tag)) {
          return new FragmentOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWER: {
        if ("layout/layout_drawer_0".equals(tag)) {
          return new LayoutDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTOOLBAR: {
        if ("layout/layout_main_toolbar_0".equals(tag)) {
          return new LayoutMainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATION: {
        if ("layout/layout_notification_0".equals(tag)) {
          return new LayoutNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
      }
      // Number 61, the top of the current range. A layout added after it would be 62 and still
      // belong to this method, since (62 - 1) / 50 is 1. That holds up to 100; at 101 the quotient
      // becomes 2, and getDataBinder has no case for it.
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
    }
    // Returned for numbers this switch does not cover. getDataBinder passes in only 51 to 61, and
    // each of those has a case.
    return null;
  }

  /**
   * Entry point for a layout whose root is a single view. It maps layoutId to an internal number
   * and returns null when the layout is not among the 61 handled here. Otherwise it insists the
   * view carries a tag, then hands off to one of the two switch methods, which either build the
   * binding or throw on a mismatched tag. Example: for R.layout.fragment_support the table gives
   * 57, (57 - 1) / 50 is 1, so internalGetViewDataBinding1 checks the tag against
   * layout/fragment_support_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the static block yields 0 from SparseIntArray.get instead
    // of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, because numbering starts at 1. Anything else skips
    // straight to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from an unknown layout may be
      // untagged without error.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is a hard error rather than a null result, because
      // the switch methods need the tag to confirm the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: numbers 1 to 50 give 0 and 51 to 100 give 1. Worked
      // through: 1 gives 0/50 = 0, 50 gives 49/50 = 0, 51 gives 50/50 = 1, and 61 gives 60/50 = 1.
      // The subtraction keeps 50 in the first block; without it 50/50 would be 1, sending
      // fragment_faq to the method that has no case for it and returning null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Covers unknown layouts, and any block number other than 0 or 1, which the current range of 1
    // to 61 cannot produce.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it requires the first view to carry a tag
   * and throws RuntimeException otherwise. No branch here constructs a binding, so every return
   * from this method is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and, once the tag check passes, for known ones as well.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/dialog_year_0 to the R.layout id for
   * dialog_year. Returns 0 both for a null tag and for any text not in the table, so callers
   * cannot tell those two cases apart but can treat 0 as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is not initialized just to answer a
    // null query.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup, so the 61-entry map is built on
    // the first tag lookup rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is known, and it maps to _all. Any other
   * id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup through this access.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. There is exactly one, the base adapters mapper
   * from the AndroidX data binding library. A new instance and a new list are created on every
   * call, so callers may modify the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. Because it is a nested class, the JVM builds the
   * table on first use of sKeys rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all; no other variable id is registered in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, built on first access like
   * InnerBrLookup. It inverts the switch methods' tag checks: each tag accepted by a case maps
   * back to the R.layout id of the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings and values are the R.layout ids. The 61 entries match the 61
     * internal layout numbers one for one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each tag here must stay identical to the string its switch case compares against. If the
      // two drift apart, getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException, or getDataBinder would accept a tag that getLayoutId cannot
      // resolve.
      sKeys.put("layout/activity_about_us_activity_0", com.ixtavan.michefcook.R.layout.activity_about_us_activity);
      sKeys.put("layout/activity_chat_0", com.ixtavan.michefcook.R.layout.activity_chat);
      sKeys.put("layout/activity_info_0", com.ixtavan.michefcook.R.layout.activity_info);
      sKeys.put("layout/activity_login_0", com.ixtavan.michefcook.R.layout.activity_login);
      sKeys.put("layout/activity_login_to_0", com.ixtavan.michefcook.R.layout.activity_login_to);
      sKeys.put("layout/activity_main_0", com.ixtavan.michefcook.R.layout.activity_main);
      sKeys.put("layout/activity_more_detail_activitty_0", com.ixtavan.michefcook.R.layout.activity_more_detail_activitty);
      sKeys.put("layout/activity_next_sign_up_0", com.ixtavan.michefcook.R.layout.activity_next_sign_up);
      sKeys.put("layout/activity_signup_0", com.ixtavan.michefcook.R.layout.activity_signup);
      sKeys.put("layout/adapter_account_0", com.ixtavan.michefcook.R.layout.adapter_account);
      sKeys.put("layout/adapter_deliveries_0", com.ixtavan.michefcook.R.layout.adapter_deliveries);
      sKeys.put("layout/adapter_dish_images_0", com.ixtavan.michefcook.R.layout.adapter_dish_images);
      sKeys.put("layout/adapter_dish_type_0", com.ixtavan.michefcook.R.layout.adapter_dish_type);
      sKeys.put("layout/adapter_earning_0", com.ixtavan.michefcook.R.layout.adapter_earning);
      sKeys.put("layout/adapter_faq_0", com.ixtavan.michefcook.R.layout.adapter_faq);
      sKeys.put("layout/adapter_home_item_0", com.ixtavan.michefcook.R.layout.adapter_home_item);
      sKeys.put("layout/adapter_items_0", com.ixtavan.michefcook.R.layout.adapter_items);
      sKeys.put("layout/adapter_my_orders_0", com.ixtavan.michefcook.R.layout.adapter_my_orders);
      sKeys.put("layout/adapter_notification_0", com.ixtavan.michefcook.R.layout.adapter_notification);
      sKeys.put("layout/adapter_reviews_0", com.ixtavan.michefcook.R.layout.adapter_reviews);
      sKeys.put("layout/adapter_yaer_0", com.ixtavan.michefcook.R.layout.adapter_yaer);
      sKeys.put("layout/addapter_chat_list_0", com.ixtavan.michefcook.R.layout.addapter_chat_list);
      sKeys.put("layout/chat_adapter_0", com.ixtavan.michefcook.R.layout.chat_adapter);
      sKeys.put("layout/dialog_add_account_0", com.ixtavan.michefcook.R.layout.dialog_add_account);
      sKeys.put("layout/dialog_add_dish_success_0", com.ixtavan.michefcook.R.layout.dialog_add_dish_success);
      sKeys.put("layout/dialog_add_requirement_0", com.ixtavan.michefcook.R.layout.dialog_add_requirement);
      sKeys.put("layout/dialog_altert_0", com.ixtavan.michefcook.R.layout.dialog_altert);
      sKeys.put("layout/dialog_as_account_0", com.ixtavan.michefcook.R.layout.dialog_as_account);
      sKeys.put("layout/dialog_aviability_0", com.ixtavan.michefcook.R.layout.dialog_aviability);
      sKeys.put("layout/dialog_change_forgot_pass_0", com.ixtavan.michefcook.R.layout.dialog_change_forgot_pass);
      sKeys.put("layout/dialog_change_password_0", com.ixtavan.michefcook.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_decline_order_0", com.ixtavan.michefcook.R.layout.dialog_decline_order);
      sKeys.put("layout/dialog_edit_remove_account_0", com.ixtavan.michefcook.R.layout.dialog_edit_remove_account);
      sKeys.put("layout/dialog_filter_0", com.ixtavan.michefcook.R.layout.dialog_filter);
      sKeys.put("layout/dialog_food_type_0", com.ixtavan.michefcook.R.layout.dialog_food_type);
      sKeys.put("layout/dialog_message_0", com.ixtavan.michefcook.R.layout.dialog_message);
      sKeys.put("layout/dialog_new_order_accepted_0", com.ixtavan.michefcook.R.layout.dialog_new_order_accepted);
      sKeys.put("layout/dialog_order_filter_0", com.ixtavan.michefcook.R.layout.dialog_order_filter);
      sKeys.put("layout/dialog_pick_delivery_0", com.ixtavan.michefcook.R.layout.dialog_pick_delivery);
      sKeys.put("layout/dialog_reset_password_0", com.ixtavan.michefcook.R.layout.dialog_reset_password);
      sKeys.put("layout/dialog_verify_otp_0", com.ixtavan.michefcook.R.layout.dialog_verify_otp);
      sKeys.put("layout/dialog_withdraw_0", com.ixtavan.michefcook.R.layout.dialog_withdraw);
      sKeys.put("layout/dialog_year_0", com.ixtavan.michefcook.R.layout.dialog_year);
      sKeys.put("layout/fargment_accounts_0", com.ixtavan.michefcook.R.layout.fargment_accounts);
      sKeys.put("layout/fragment_add_item_0", com.ixtavan.michefcook.R.layout.fragment_add_item);
      sKeys.put("layout/fragment_earning_0", com.ixtavan.michefcook.R.layout.fragment_earning);
      sKeys.put("layout/fragment_edit_first_item_0", com.ixtavan.michefcook.R.layout.fragment_edit_first_item);
      sKeys.put("layout/fragment_edit_item_next_0", com.ixtavan.michefcook.R.layout.fragment_edit_item_next);
      sKeys.put("layout/fragment_edit_profile_0", com.ixtavan.michefcook.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_faq_0", com.ixtavan.michefcook.R.layout.fragment_faq);
      sKeys.put("layout/fragment_home_first_0", com.ixtavan.michefcook.R.layout.fragment_home_first);
      sKeys.put("layout/fragment_item_view_0", com.ixtavan.michefcook.R.layout.fragment_item_view);
      sKeys.put("layout/fragment_my_order_0", com.ixtavan.michefcook.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_next_add_item_0", com.ixtavan.michefcook.R.layout.fragment_next_add_item);
      sKeys.put("layout/fragment_order_delivery_0", com.ixtavan.michefcook.R.layout.fragment_order_delivery);
      sKeys.put("layout/fragment_settings_0", com.ixtavan.michefcook.R.layout.fragment_settings);
      sKeys.put("layout/fragment_support_0", com.ixtavan.michefcook.R.layout.fragment_support);
      sKeys.put("layout/layout_drawer_0", com.ixtavan.michefcook.R.layout.layout_drawer);
      sKeys.put("layout/layout_main_toolbar_0", com.ixtavan.michefcook.R.layout.layout_main_toolbar);
      sKeys.put("layout/layout_notification_0", com.ixtavan.michefcook.R.layout.layout_notification);
      sKeys.put("layout/layout_recyclerview_0", com.ixtavan.michefcook.R.layout.layout_recyclerview);
    }
  }
}
