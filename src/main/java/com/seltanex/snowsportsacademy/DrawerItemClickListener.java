/*
 * Forwards a tap on a drawer row to MainActivity.selectItem with the row's position, which swaps
 * the content page and closes the drawer.
 */
package com.seltanex.snowsportsacademy;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	
	DrawerItemClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.selectItem(position);
	}

	
}
