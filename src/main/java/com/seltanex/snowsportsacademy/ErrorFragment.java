/*
 * Fallback page whose view is just the errorpage layout. createView inflates it against the shared
 * container without attaching it, so the caller of getRootView does the attaching.
 */
package com.seltanex.snowsportsacademy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltanex.skiprototyp2.R;

public class ErrorFragment extends BaseFragment{

	public ErrorFragment(LayoutInflater inflater, ViewGroup container, Bundle savedBundle, Context context, int pageIndex) {
		super(inflater, container, savedBundle, context, pageIndex);
		
	}
	
	@Override
	public void createView() {
		rootView = inflater.inflate(R.layout.errorpage, container, false);
	}
}
