/*
 * Touch handler for the ski button: on any touch event it un-dims ski, dims snowboard and saves
 * "ski" as the activity's mode. Unlike the language handlers, it does not refresh the drawer.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.view.MotionEvent;
import android.view.View;

class SkiTouchListener implements View.OnTouchListener {
	final SettingsFragment settings;
	
	SkiTouchListener(SettingsFragment settings) {
		this.settings = settings;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		settings.skiButton.clearColorFilter();
		settings.snowboardButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		settings.mainActivity.mode = "ski";
		settings.mainActivity.saveMode();
		return false;
	}
}
