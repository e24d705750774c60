/*
 * Holds the inflater, container, saved state, context and page index a page needs, and builds its
 * view on request: getRootView calls createView, which subclasses override to fill rootView, then
 * returns that field.
 */
package com.seltanex.snowsportsacademy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment {
	public int itemCount = 0;
	ViewGroup container;
	LayoutInflater inflater;
	public int pageIndex;
	/**
	 * Position last opened through openItem; subclasses compare against it to choose a slide
	 * direction.
	 */
	public int lastPosition;
	Bundle savedState;
	Context context;
	View rootView;
	public BaseFragment(LayoutInflater inflater, ViewGroup container, Bundle savedBundle, Context context, int pageIndex) {
		this.inflater = inflater;
		this.container = container;
		savedState = savedBundle;
		this.context = context;
		this.pageIndex = pageIndex;
		
	}
	
	public void createView() {};
	
	/**
	 * The view is rebuilt on every call, because createView runs each time.
	 */
	protected View getRootView() {
		createView();
		return rootView;
	}

	public void openItem(int position) {}
}
