/*
 * Touch handler for the snowboard button: on any touch event it un-dims snowboard, dims ski and
 * saves "snowboard" as the mode. SettingsFragment treats any mode other than "ski" the same way.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.view.MotionEvent;
import android.view.View;

class SnowboardTouchListener implements View.OnTouchListener {
	final SettingsFragment settings;
	
	SnowboardTouchListener(SettingsFragment settings) {
		this.settings = settings;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		settings.snowboardButton.clearColorFilter();
		settings.skiButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		settings.mainActivity.mode = "snowboard";
		settings.mainActivity.saveMode();
		return false;
	}
}
