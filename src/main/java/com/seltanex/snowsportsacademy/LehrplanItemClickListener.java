/*
 * Relays a row tap to LehrplanFragment.openItem with the tapped position, which records it and
 * opens that page's entries.
 */
package com.seltanex.snowsportsacademy;

import android.view.View;
import android.widget.AdapterView;

class LehrplanItemClickListener implements AdapterView.OnItemClickListener {
	final LehrplanFragment fragment;
	
	LehrplanItemClickListener(LehrplanFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		fragment.openItem(position);
	}

	
}
