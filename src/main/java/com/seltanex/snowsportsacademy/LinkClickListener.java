/*
 * Turns a tap into an ACTION_VIEW intent for a stored address, started through the fragment's
 * activity, so the system opens it in whichever app handles that address.
 */
package com.seltanex.snowsportsacademy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens its web address in a browser when the start page's button is tapped.
 */
class LinkClickListener implements View.OnClickListener {
	final StartFragment fragment;
	final String address;

	LinkClickListener(StartFragment fragment, String address) {
		this.fragment = fragment;
		this.address = address;
	}

	@Override
	public void onClick(View view) {
		fragment.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}
}
