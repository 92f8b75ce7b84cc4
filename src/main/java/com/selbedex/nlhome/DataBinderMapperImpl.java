/*
 * Resolves Android data-binding classes for this module's 36 layouts: given a layout resource id
 * and an inflated root view, it picks the matching generated binding class and constructs it. A
 * resource id is first turned into a small internal id through a static SparseIntArray. A switch
 * on that id then checks the root view's tag string before calling the binding constructor.
 * Reverse lookups run the other way, from tag string to resource id and from a binding variable id
 * to its name, through two lazily built holder tables. All tables are static, filled once at class
 * initialisation and only read afterwards.
 */
package com.selbedex.nlhome;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.selbedex.nlhome.databinding.ActivityAddcerBindingImpl;
import com.selbedex.nlhome.databinding.ActivityAddpeoBindingImpl;
import com.selbedex.nlhome.databinding.ActivityArchiveBindingImpl;
import com.selbedex.nlhome.databinding.ActivityCerlistBindingImpl;
import com.selbedex.nlhome.databinding.ActivityDangerBindingImpl;
import com.selbedex.nlhome.databinding.ActivityForgetBindingImpl;
import com.selbedex.nlhome.databinding.ActivityHotdetailBindingImpl;
import com.selbedex.nlhome.databinding.ActivityHotlistBindingImpl;
import com.selbedex.nlhome.databinding.ActivityImgdetailBindingImpl;
import com.selbedex.nlhome.databinding.ActivityImglistBindingImpl;
import com.selbedex.nlhome.databinding.ActivityImguploadBindingImpl;
import com.selbedex.nlhome.databinding.ActivityLoginBindingImpl;
import com.selbedex.nlhome.databinding.ActivityMainBindingImpl;
import com.selbedex.nlhome.databinding.ActivityModifypassBindingImpl;
import com.selbedex.nlhome.databinding.ActivityModifyphoBindingImpl;
import com.selbedex.nlhome.databinding.ActivityNoticedetailBindingImpl;
import com.selbedex.nlhome.databinding.ActivityNoticelistBindingImpl;
import com.selbedex.nlhome.databinding.ActivityPeodetailBindingImpl;
import com.selbedex.nlhome.databinding.ActivityPeolistBindingImpl;
import com.selbedex.nlhome.databinding.ActivityPermissionBindingImpl;
import com.selbedex.nlhome.databinding.ActivityPictureBindingImpl;
import com.selbedex.nlhome.databinding.ActivityRegisterBindingImpl;
import com.selbedex.nlhome.databinding.ActivitySearchBindingImpl;
import com.selbedex.nlhome.databinding.ActivitySpecdetailBindingImpl;
import com.selbedex.nlhome.databinding.ActivitySpeclistBindingImpl;
import com.selbedex.nlhome.databinding.ActivitySplashBindingImpl;
import com.selbedex.nlhome.databinding.ActivityTemplistBindingImpl;
import com.selbedex.nlhome.databinding.ActivityTemptureBindingImpl;
import com.selbedex.nlhome.databinding.ActivityTotalBindingImpl;
import com.selbedex.nlhome.databinding.ActivityTouchlistBindingImpl;
import com.selbedex.nlhome.databinding.FragmentDatamanageBindingImpl;
import com.selbedex.nlhome.databinding.FragmentHomeBindingImpl;
import com.selbedex.nlhome.databinding.FragmentMeBindingImpl;
import com.selbedex.nlhome.databinding.FragmentNowBindingImpl;
import com.selbedex.nlhome.databinding.FragmentSigninBindingImpl;
import com.selbedex.nlhome.databinding.ItemNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper; it holds no instance state, so any number of
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 36 with no gaps or repeats, one per layout, and each one labels
   * exactly one switch case in getDataBinder. Numbering starts at 1 because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as a layout this mapper does
   * not handle. A new layout therefore needs a fresh positive constant, a put in the static block,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDCER = 1;

  private static final int LAYOUT_ACTIVITYADDPEO = 2;

  private static final int LAYOUT_ACTIVITYARCHIVE = 3;

  private static final int LAYOUT_ACTIVITYCERLIST = 4;

  private static final int LAYOUT_ACTIVITYDANGER = 5;

  private static final int LAYOUT_ACTIVITYFORGET = 6;

  private static final int LAYOUT_ACTIVITYHOTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYHOTLIST = 8;

  private static final int LAYOUT_ACTIVITYIMGDETAIL = 9;

  private static final int LAYOUT_ACTIVITYIMGLIST = 10;

  private static final int LAYOUT_ACTIVITYIMGUPLOAD = 11;

  /**
   * Example used below: activity_login is 12, so R.layout.activity_login is stored against 12 and
   * selects the case that builds ActivityLoginBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMODIFYPASS = 14;

  private static final int LAYOUT_ACTIVITYMODIFYPHO = 15;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 17;

  private static final int LAYOUT_ACTIVITYPEODETAIL = 18;

  private static final int LAYOUT_ACTIVITYPEOLIST = 19;

  private static final int LAYOUT_ACTIVITYPERMISSION = 20;

  private static final int LAYOUT_ACTIVITYPICTURE = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYSEARCH = 23;

  private static final int LAYOUT_ACTIVITYSPECDETAIL = 24;

  private static final int LAYOUT_ACTIVITYSPECLIST = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYTEMPLIST = 27;

  private static final int LAYOUT_ACTIVITYTEMPTURE = 28;

  private static final int LAYOUT_ACTIVITYTOTAL = 29;

  private static final int LAYOUT_ACTIVITYTOUCHLIST = 30;

  private static final int LAYOUT_FRAGMENTDATAMANAGE = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTME = 33;

  private static final int LAYOUT_FRAGMENTNOW = 34;

  private static final int LAYOUT_FRAGMENTSIGNIN = 35;

  /**
   * Highest internal id; it equals the entry count and the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMNOTICE = 36;

  /**
   * Maps a layout resource id to its internal id. It is sized for 36 entries so the 36 puts below
   * fit without the array growing; SparseIntArray keeps its keys sorted and finds them by binary
   * search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id must appear once, because a second put for the same key would overwrite the
    // first value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_addcer, LAYOUT_ACTIVITYADDCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_addpeo, LAYOUT_ACTIVITYADDPEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_archive, LAYOUT_ACTIVITYARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_cerlist, LAYOUT_ACTIVITYCERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_danger, LAYOUT_ACTIVITYDANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_hotdetail, LAYOUT_ACTIVITYHOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_hotlist, LAYOUT_ACTIVITYHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_imgdetail, LAYOUT_ACTIVITYIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_imglist, LAYOUT_ACTIVITYIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_imgupload, LAYOUT_ACTIVITYIMGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_modifypass, LAYOUT_ACTIVITYMODIFYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_modifypho, LAYOUT_ACTIVITYMODIFYPHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_noticedetail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_noticelist, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_peodetail, LAYOUT_ACTIVITYPEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_peolist, LAYOUT_ACTIVITYPEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_specdetail, LAYOUT_ACTIVITYSPECDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_speclist, LAYOUT_ACTIVITYSPECLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_templist, LAYOUT_ACTIVITYTEMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_tempture, LAYOUT_ACTIVITYTEMPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_total, LAYOUT_ACTIVITYTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.activity_touchlist, LAYOUT_ACTIVITYTOUCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.fragment_datamanage, LAYOUT_FRAGMENTDATAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.fragment_now, LAYOUT_FRAGMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    // Final entry; the table now holds all 36 layouts, and any resource id not listed yields 0 on
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbedex.nlhome.R.layout.item_notice, LAYOUT_ITEMNOTICE);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when the
   * resource id is not one of this module's layouts. For a known layout it returns a new binding
   * instance on each call, or throws when the root's tag is missing or wrong. The component
   * argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: for R.layout.activity_login the lookup gives 12; for a resource id not in the table
    // it gives the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 36 pass. An id of 0 skips the tag check entirely and falls through to return
    // null, so a view without a tag is accepted for unknown layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; the switch below compares
      // it against the one tag string expected for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag at all fails here with a generic RuntimeException,
        // before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the string layout/ followed by the layout name and _0.
      // A match builds that layout's binding from the component and view. Any other tag, including
      // one belonging to a different layout, throws IllegalArgumentException naming the layout and
      // the tag received. Trace: id 12 with tag layout/activity_login_0 returns a new
      // ActivityLoginBindingImpl; id 12 with tag layout/activity_main_0 throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCER: {
          // equals is called on the string constant, so a tag object that is not a String simply
          // fails the match instead of throwing a ClassCastException.
          if ("layout/activity_addcer_0".equals(tag)) {
            return new ActivityAddcerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addcer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPEO: {
          if ("layout/activity_addpeo_0".equals(tag)) {
            return new ActivityAddpeoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addpeo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARCHIVE: {
          if ("layout/activity_archive_0".equals(tag)) {
            return new ActivityArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERLIST: {
          if ("layout/activity_cerlist_0".equals(tag)) {
            return new ActivityCerlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANGER: {
          if ("layout/activity_danger_0".equals(tag)) {
            return new ActivityDangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_danger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTDETAIL: {
          if ("layout/activity_hotdetail_0".equals(tag)) {
            return new ActivityHotdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTLIST: {
          if ("layout/activity_hotlist_0".equals(tag)) {
            return new ActivityHotlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGDETAIL: {
          if ("layout/activity_imgdetail_0".equals(tag)) {
            return new ActivityImgdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imgdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGLIST: {
          if ("layout/activity_imglist_0".equals(tag)) {
            return new ActivityImglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imglist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGUPLOAD: {
          if ("layout/activity_imgupload_0".equals(tag)) {
            return new ActivityImguploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imgupload is invalid. Received: " + tag);
        }
        // Case 12, reached in the activity_login trace above.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASS: {
          if ("layout/activity_modifypass_0".equals(tag)) {
            return new ActivityModifypassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modifypass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHO: {
          if ("layout/activity_modifypho_0".equals(tag)) {
            return new ActivityModifyphoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modifypho is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_noticedetail_0".equals(tag)) {
            return new ActivityNoticedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noticedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_noticelist_0".equals(tag)) {
            return new ActivityNoticelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noticelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEODETAIL: {
          if ("layout/activity_peodetail_0".equals(tag)) {
            return new ActivityPeodetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peodetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPEOLIST: {
          if ("layout/activity_peolist_0".equals(tag)) {
            return new ActivityPeolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_peolist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECDETAIL: {
          if ("layout/activity_specdetail_0".equals(tag)) {
            return new ActivitySpecdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECLIST: {
          if ("layout/activity_speclist_0".equals(tag)) {
            return new ActivitySpeclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speclist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLIST: {
          if ("layout/activity_templist_0".equals(tag)) {
            return new ActivityTemplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPTURE: {
          if ("layout/activity_tempture_0".equals(tag)) {
            return new ActivityTemptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tempture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOTAL: {
          if ("layout/activity_total_0".equals(tag)) {
            return new ActivityTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCHLIST: {
          if ("layout/activity_touchlist_0".equals(tag)) {
            return new ActivityTouchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touchlist is invalid. Received: " + tag);
        }
        // Cases 31 to 35 serve the fragment layouts and follow the same one-tag rule as the
        // activity cases.
        case  LAYOUT_FRAGMENTDATAMANAGE: {
          if ("layout/fragment_datamanage_0".equals(tag)) {
            return new FragmentDatamanageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datamanage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOW: {
          if ("layout/fragment_now_0".equals(tag)) {
            return new FragmentNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        // Last case, id 36. The switch has no default, but every id that passes the positive check
        // has a case, so for known layouts the method always returns or throws inside the switch.
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id is not one of the 36
    // layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. Only the first view's tag is examined,
   * and the switch has no cases, so this method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the read of views[0]
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id step as the single-view overload, with 0 again meaning the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a first view without a tag throws, matching the single-view overload,
      // even though no binding would be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels: any internal id, known or not, leaves the switch without a match.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Inverse of the tag rule in getDataBinder: turns a tag string such as layout/fragment_home_0
   * into the resource id R.layout.fragment_home. It returns 0 for a null tag or for any string not
   * listed in InnerLayoutIdLookup, so 0 marks not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialised by a null query.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys initialises the holder and fills its map. Matching
    // uses exact String equality, so a tag differing in case, or ending in _1 instead of _0,
    // misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing the null Integer returned for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name. The table holds only id 0, named _all to match
   * BR._all, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, and that result is returned as is, with no
    // fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a single mapper from the data-binding library's
   * baseAdapters package, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a static nested class it is initialised only on first
   * access to sKeys, so the table is built on the first convertBrIdToString call rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room beyond the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 pairs with BR._all, the only id BR declares.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId, initialised lazily on first access in
   * the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same 36 tag strings that getDataBinder compares against; the two sets must stay
     * identical so that getLayoutId and getDataBinder agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each value is the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a tag
      // resolved here and passed on to getDataBinder reaches the case that accepts that tag.
      // Trace: layout/activity_addcer_0 gives R.layout.activity_addcer, which maps to internal id
      // 1 and the ActivityAddcerBindingImpl case.
      sKeys.put("layout/activity_addcer_0", com.selbedex.nlhome.R.layout.activity_addcer);
      sKeys.put("layout/activity_addpeo_0", com.selbedex.nlhome.R.layout.activity_addpeo);
      sKeys.put("layout/activity_archive_0", com.selbedex.nlhome.R.layout.activity_archive);
      sKeys.put("layout/activity_cerlist_0", com.selbedex.nlhome.R.layout.activity_cerlist);
      sKeys.put("layout/activity_danger_0", com.selbedex.nlhome.R.layout.activity_danger);
      sKeys.put("layout/activity_forget_0", com.selbedex.nlhome.R.layout.activity_forget);
      sKeys.put("layout/activity_hotdetail_0", com.selbedex.nlhome.R.layout.activity_hotdetail);
      sKeys.put("layout/activity_hotlist_0", com.selbedex.nlhome.R.layout.activity_hotlist);
      sKeys.put("layout/activity_imgdetail_0", com.selbedex.nlhome.R.layout.activity_imgdetail);
      sKeys.put("layout/activity_imglist_0", com.selbedex.nlhome.R.layout.activity_imglist);
      sKeys.put("layout/activity_imgupload_0", com.selbedex.nlhome.R.layout.activity_imgupload);
      sKeys.put("layout/activity_login_0", com.selbedex.nlhome.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selbedex.nlhome.R.layout.activity_main);
      sKeys.put("layout/activity_modifypass_0", com.selbedex.nlhome.R.layout.activity_modifypass);
      sKeys.put("layout/activity_modifypho_0", com.selbedex.nlhome.R.layout.activity_modifypho);
      sKeys.put("layout/activity_noticedetail_0", com.selbedex.nlhome.R.layout.activity_noticedetail);
      sKeys.put("layout/activity_noticelist_0", com.selbedex.nlhome.R.layout.activity_noticelist);
      sKeys.put("layout/activity_peodetail_0", com.selbedex.nlhome.R.layout.activity_peodetail);
      sKeys.put("layout/activity_peolist_0", com.selbedex.nlhome.R.layout.activity_peolist);
      sKeys.put("layout/activity_permission_0", com.selbedex.nlhome.R.layout.activity_permission);
      sKeys.put("layout/activity_picture_0", com.selbedex.nlhome.R.layout.activity_picture);
      sKeys.put("layout/activity_register_0", com.selbedex.nlhome.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.selbedex.nlhome.R.layout.activity_search);
      sKeys.put("layout/activity_specdetail_0", com.selbedex.nlhome.R.layout.activity_specdetail);
      sKeys.put("layout/activity_speclist_0", com.selbedex.nlhome.R.layout.activity_speclist);
      sKeys.put("layout/activity_splash_0", com.selbedex.nlhome.R.layout.activity_splash);
      sKeys.put("layout/activity_templist_0", com.selbedex.nlhome.R.layout.activity_templist);
      sKeys.put("layout/activity_tempture_0", com.selbedex.nlhome.R.layout.activity_tempture);
      sKeys.put("layout/activity_total_0", com.selbedex.nlhome.R.layout.activity_total);
      sKeys.put("layout/activity_touchlist_0", com.selbedex.nlhome.R.layout.activity_touchlist);
      // Fragment layout tags follow the same shape as the activity ones: layout/ followed by the
      // layout name and _0.
      sKeys.put("layout/fragment_datamanage_0", com.selbedex.nlhome.R.layout.fragment_datamanage);
      sKeys.put("layout/fragment_home_0", com.selbedex.nlhome.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.selbedex.nlhome.R.layout.fragment_me);
      sKeys.put("layout/fragment_now_0", com.selbedex.nlhome.R.layout.fragment_now);
      sKeys.put("layout/fragment_signin_0", com.selbedex.nlhome.R.layout.fragment_signin);
      // Last of 36 entries; a duplicate key among these puts would silently replace the earlier
      // value, as HashMap.put does.
      sKeys.put("layout/item_notice_0", com.selbedex.nlhome.R.layout.item_notice);
    }
  }
}
