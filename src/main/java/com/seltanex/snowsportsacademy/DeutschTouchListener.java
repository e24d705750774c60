/*
 * Touch handler for the German button: on any touch event it un-dims that button and dims the
 * English one. It then stores "deutsch" as the activity's language, saves it and reloads the
 * drawer labels.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.view.MotionEvent;
import android.view.View;

class DeutschTouchListener implements View.OnTouchListener {
	final SettingsFragment settings;

	DeutschTouchListener(SettingsFragment settings) {
		this.settings = settings;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		settings.germanButton.clearColorFilter();
		settings.englishButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		settings.mainActivity.language = "deutsch";
		settings.mainActivity.saveLanguage();
		settings.mainActivity.applyLanguage();
		// Returning false leaves the touch event unconsumed.
		return false;
	}
}
