/*
 * Maps Android layout resource ids to data binding classes and back again. A layout id is first
 * turned into a local number from 1 to 40 through a static SparseIntArray. getDataBinder switches
 * on that number, checks that the root view's tag names the same layout, and builds the matching
 * binding class over the view. getLayoutId goes the other way, from a tag string to a resource id,
 * and convertBrIdToString turns a small variable id into its name. Static initializers fill the
 * tables before any lookup runs, and collectDependencies supplies further mappers for ids this
 * class does not know.
 */
package com.seldelix.new_edit_picture_250826_1617;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qingchen.xtgyaw.R;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityAddShowBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityConcatBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityDeleteShowBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityImagePingJieBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityLayoutJigsawBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityMainBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityMakeImageBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityPhotoShowBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityPhotoShowTwoBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityPrivateBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.FraMain01BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.FraMain02BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.FraMain03BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.FraMainMyBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditBottomLayoutBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditStickerLayoutBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImageEditTextStickerLayoutBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieHaibao5BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieHaibao6BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieMoban4BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieMoban5BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutImgPingjieMoban6BindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.LoginDialogBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.MoreDialogBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.RecItemImageBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.RecItemPhotoBindingImpl;
import com.seldelix.new_edit_picture_250826_1617.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layouts registered in INTERNAL_LAYOUT_ID_LOOKUP produce a binding here. Any other id gives
 * null from getDataBinder and 0 from getLayoutId. Adding a layout therefore means four edits made
 * together: a new constant, an entry in the static block, a switch case, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps or repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDSHOW = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCONCAT = 3;

  private static final int LAYOUT_ACTIVITYDELETESHOW = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYLAYOUTJIGSAW = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAKEIMAGE = 9;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 10;

  private static final int LAYOUT_ACTIVITYPHOTOSHOWTWO = 11;

  private static final int LAYOUT_ACTIVITYPRIVATE = 12;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 13;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 14;

  private static final int LAYOUT_FRAMAIN01 = 15;

  private static final int LAYOUT_FRAMAIN02 = 16;

  private static final int LAYOUT_FRAMAIN03 = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_LAYOUTIMAGEEDITBOTTOMLAYOUT = 19;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 20;

  private static final int LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT = 21;

  private static final int LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT = 22;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 23;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 24;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 25;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 26;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO5 = 27;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO6 = 28;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 29;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 30;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 31;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 32;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN5 = 33;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN6 = 34;

  private static final int LAYOUT_LAYOUTTITLE = 35;

  private static final int LAYOUT_LOGINDIALOG = 36;

  private static final int LAYOUT_MOREDIALOG = 37;

  private static final int LAYOUT_RECITEMIMAGE = 38;

  private static final int LAYOUT_RECITEMPHOTO = 39;

  private static final int LAYOUT_WJPWDDIALOG = 40;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The initial capacity of 40 equals
   * the number of entries put in the static block below, so the array does not need to grow while
   * it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each resource id is paired with the constant of the same name. Pairing two ids with one
    // constant would send a view to the wrong switch case. Putting one id twice would overwrite
    // the earlier entry, because SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_show, LAYOUT_ACTIVITYADDSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concat, LAYOUT_ACTIVITYCONCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_show, LAYOUT_ACTIVITYDELETESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_jigsaw, LAYOUT_ACTIVITYLAYOUTJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_image, LAYOUT_ACTIVITYMAKEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_show_two, LAYOUT_ACTIVITYPHOTOSHOWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_bottom_layout, LAYOUT_LAYOUTIMAGEEDITBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_sticker_layout, LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_text_sticker_layout, LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT);
    // The six haibao and six moban layouts take consecutive numbers 23 to 34, in the same order as
    // their suffixes 1 to 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_5, LAYOUT_LAYOUTIMGPINGJIEHAIBAO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_6, LAYOUT_LAYOUTIMGPINGJIEHAIBAO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_5, LAYOUT_LAYOUTIMGPINGJIEMOBAN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_6, LAYOUT_LAYOUTIMGPINGJIEMOBAN6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_image, LAYOUT_RECITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_photo, LAYOUT_RECITEMPHOTO);
    // This is the fortieth put, matching the forty constants and the forty switch cases in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
  }

  /**
   * Builds a new list of three other mappers on each call. These let layout and variable ids from
   * outside this module be resolved by their own mappers. That is why getDataBinder and
   * getLayoutId return null or 0 for unknown ids instead of throwing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. The first comes from the androidx base adapters
    // package; the other two come from other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the variable id up in InnerBrLookup. Ids 0 to 8 return a name, for example 4 returns
   * modelRes. Any other id returns null, since SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves a layout that has a single root view. Trace: R.layout.activity_camera maps to 2, the
   * view's tag must equal layout/activity_camera_0, and an ActivityCameraBindingImpl is built over
   * the view. An id not in the lookup returns null without reading the tag. A known id with a null
   * tag throws RuntimeException, and a tag for a different layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids owned by other mappers come out of the lookup as 0 and skip the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views handled by other
      // mappers may carry no tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The tag must equal the layout name written as
      // layout/<name>_0, which is the same string InnerLayoutIdLookup maps back to this resource
      // id; otherwise the case throws. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSHOW: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw, rather than causing a ClassCastException.
          if ("layout/activity_add_show_0".equals(tag)) {
            return new ActivityAddShowBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout file
          // can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_add_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCAT: {
          if ("layout/activity_concat_0".equals(tag)) {
            return new ActivityConcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETESHOW: {
          if ("layout/activity_delete_show_0".equals(tag)) {
            return new ActivityDeleteShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if ("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTJIGSAW: {
          if ("layout/activity_layout_jigsaw_0".equals(tag)) {
            return new ActivityLayoutJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_jigsaw is invalid. Received: " + tag);
        }
        // Passing a view tagged layout/activity_camera_0 together with R.layout.activity_main ends
        // in the IllegalArgumentException below, which reports the received tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEIMAGE: {
          if ("layout/activity_make_image_0".equals(tag)) {
            return new ActivityMakeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOWTWO: {
          if ("layout/activity_photo_show_two_0".equals(tag)) {
            return new ActivityPhotoShowTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITBOTTOMLAYOUT: {
          if ("layout/layout_image_edit_bottom_layout_0".equals(tag)) {
            return new LayoutImageEditBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT: {
          if ("layout/layout_image_edit_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT: {
          if ("layout/layout_image_edit_text_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditTextStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_text_sticker_layout is invalid. Received: " + tag);
        }
        // Haibao cases 23 to 28 and moban cases 29 to 34 each accept only their own numbered tag.
        // A haibao_2 view passed with the haibao_1 id is rejected, not bound with the neighbouring
        // class.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if ("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if ("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if ("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if ("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO5: {
          if ("layout/layout_img_pingjie_haibao_5_0".equals(tag)) {
            return new LayoutImgPingjieHaibao5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO6: {
          if ("layout/layout_img_pingjie_haibao_6_0".equals(tag)) {
            return new LayoutImgPingjieHaibao6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if ("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if ("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if ("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if ("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN5: {
          if ("layout/layout_img_pingjie_moban_5_0".equals(tag)) {
            return new LayoutImgPingjieMoban5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN6: {
          if ("layout/layout_img_pingjie_moban_6_0".equals(tag)) {
            return new LayoutImgPingjieMoban6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMIMAGE: {
          if ("layout/rec_item_image_0".equals(tag)) {
            return new RecItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMPHOTO: {
          if ("layout/rec_item_photo_0".equals(tag)) {
            return new RecItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_photo is invalid. Received: " + tag);
        }
        // This is the last case, number 40. No switch value outside 1 to 40 can arise, because the
        // lookup holds only these numbers.
        case  LAYOUT_WJPWDDIALOG: {
          if ("layout/wjpwd_dialog_0".equals(tag)) {
            return new WjpwdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above either
    // returns or throws.
    return null;
  }

  /**
   * Reverses the tag check: a tag such as layout/fra_main_01_0 gives R.layout.fra_main_01. A null
   * tag returns 0 before the map is touched. An unknown tag also returns 0, because HashMap.get
   * gives null for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views, and only the first view's tag is
   * examined. A null or empty array returns null at once. For any of the 40 layouts here, a first
   * view with no tag throws. Otherwise the switch below has no cases, so the method returns null
   * after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the names of binding variable ids 0 to 8. As a nested static class, its static block
   * runs on first use from convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids 1 and 5 are separate entries whose names differ only in the case of the first letter.
      // Lookups are by number, so the two never collide.
      sKeys.put(1, "OnClickListener");
      // Id 0 maps to _all and is put after id 1. SparseArray keeps its keys sorted, so insertion
      // order does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(2, "funcationIndex");
      sKeys.put(3, "modelIndex");
      sKeys.put(4, "modelRes");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "onClickModel");
      sKeys.put(7, "titleRight");
      sKeys.put(8, "titleStr");
    }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId, and like InnerBrLookup it is
   * filled on first use. Its 40 keys are exactly the strings the getDataBinder cases compare
   * against, so a tag accepted there resolves here to the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 40 rounds up to 64 buckets. With the default load factor of 0.75 the
     * resize threshold is 48, above the 40 entries, so the map never resizes while being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each value must be the same resource id that INTERNAL_LAYOUT_ID_LOOKUP keys on for that
      // name. Otherwise getLayoutId would return an id that getDataBinder sends to a different
      // case or to null.
      sKeys.put("layout/activity_add_show_0", R.layout.activity_add_show);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_concat_0", R.layout.activity_concat);
      sKeys.put("layout/activity_delete_show_0", R.layout.activity_delete_show);
      sKeys.put("layout/activity_image_ping_jie_0", R.layout.activity_image_ping_jie);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_layout_jigsaw_0", R.layout.activity_layout_jigsaw);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_image_0", R.layout.activity_make_image);
      sKeys.put("layout/activity_photo_show_0", R.layout.activity_photo_show);
      sKeys.put("layout/activity_photo_show_two_0", R.layout.activity_photo_show_two);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/layout_image_edit_bottom_layout_0", R.layout.layout_image_edit_bottom_layout);
      sKeys.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      sKeys.put("layout/layout_image_edit_sticker_layout_0", R.layout.layout_image_edit_sticker_layout);
      sKeys.put("layout/layout_image_edit_text_sticker_layout_0", R.layout.layout_image_edit_text_sticker_layout);
      sKeys.put("layout/layout_img_pingjie_haibao_1_0", R.layout.layout_img_pingjie_haibao_1);
      sKeys.put("layout/layout_img_pingjie_haibao_2_0", R.layout.layout_img_pingjie_haibao_2);
      sKeys.put("layout/layout_img_pingjie_haibao_3_0", R.layout.layout_img_pingjie_haibao_3);
      sKeys.put("layout/layout_img_pingjie_haibao_4_0", R.layout.layout_img_pingjie_haibao_4);
      sKeys.put("layout/layout_img_pingjie_haibao_5_0", R.layout.layout_img_pingjie_haibao_5);
      sKeys.put("layout/layout_img_pingjie_haibao_6_0", R.layout.layout_img_pingjie_haibao_6);
      sKeys.put("layout/layout_img_pingjie_moban_1_0", R.layout.layout_img_pingjie_moban_1);
      sKeys.put("layout/layout_img_pingjie_moban_2_0", R.layout.layout_img_pingjie_moban_2);
      sKeys.put("layout/layout_img_pingjie_moban_3_0", R.layout.layout_img_pingjie_moban_3);
      sKeys.put("layout/layout_img_pingjie_moban_4_0", R.layout.layout_img_pingjie_moban_4);
      sKeys.put("layout/layout_img_pingjie_moban_5_0", R.layout.layout_img_pingjie_moban_5);
      sKeys.put("layout/layout_img_pingjie_moban_6_0", R.layout.layout_img_pingjie_moban_6);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/login_dialog_0", R.layout.login_dialog);
      sKeys.put("layout/more_dialog_0", R.layout.more_dialog);
      sKeys.put("layout/rec_item_image_0", R.layout.rec_item_image);
      sKeys.put("layout/rec_item_photo_0", R.layout.rec_item_photo);
      // This is the last of forty keys. The tag strings are all distinct, so no put overwrites an
      // earlier one.
      sKeys.put("layout/wjpwd_dialog_0", R.layout.wjpwd_dialog);
    }
  }
}
