/*
 * Touch handler for the English button: on any touch event it un-dims that button and dims the
 * German one. It then stores "englisch" as the language, saves it and reloads the drawer labels.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.view.MotionEvent;
import android.view.View;

class EnglishTouchListener implements View.OnTouchListener {
	final SettingsFragment settings;
	
	EnglishTouchListener(SettingsFragment settings) {
		this.settings = settings;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		settings.englishButton.clearColorFilter();
		settings.germanButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		// applyLanguage only tests for "deutsch", so this value selects the English menu array.
		settings.mainActivity.language = "englisch";
		settings.mainActivity.saveLanguage();
		settings.mainActivity.applyLanguage();
		return false;
	}
}
