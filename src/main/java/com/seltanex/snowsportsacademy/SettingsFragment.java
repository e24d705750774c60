/*
 * Settings page with two pairs of image buttons, ski/snowboard and English/German. createView
 * inflates the layout and dims the unselected button of each pair, judged from the activity's mode
 * and language. It then attaches one touch listener per button. Those listeners read this class's
 * button and mainActivity fields to swap the dimming and save the choice.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltanex.skiprototyp2.R;

public class SettingsFragment extends BaseFragment{
	/**
	 * Kept typed as MainActivity so the listeners reach its settings fields and save methods.
	 */
	MainActivity mainActivity;
	ImageView skiButton;
	ImageView snowboardButton;
	ImageView englishButton;
	ImageView germanButton;
	

	public SettingsFragment(LayoutInflater inflater, ViewGroup container, Bundle savedBundle, MainActivity mainActivity, int pageIndex) {
		super(inflater, container, savedBundle, mainActivity, pageIndex);
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void createView() {
		rootView = inflater.inflate(R.layout.einstellungen, container, false);
		skiButton = (ImageView) rootView.findViewById(R.id.skiBtn);
		snowboardButton = (ImageView) rootView.findViewById(R.id.snowboardBtn);
		englishButton = (ImageView) rootView.findViewById(R.id.langEngBtn);
		germanButton = (ImageView) rootView.findViewById(R.id.langDeBtn);
		// Any mode other than "ski" counts as snowboard, so the ski button gets dimmed.
		if (mainActivity.mode.equals("ski")) {
			snowboardButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		} else {
			skiButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		}
		// Only "englisch" marks English as chosen; any other value leaves German undimmed.
		if (mainActivity.language.equals("englisch")) {
			germanButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		} else {
			englishButton.setColorFilter(Color.rgb(123, 123, 123), Mode.MULTIPLY);
		}
		// Each button gets its own listener, and the listeners reach the buttons through this
		// fragment's fields.
		englishButton.setOnTouchListener(new EnglishTouchListener(this));
		germanButton.setOnTouchListener(new DeutschTouchListener(this));
		skiButton.setOnTouchListener(new SkiTouchListener(this));
		snowboardButton.setOnTouchListener(new SnowboardTouchListener(this));
		// Reapplies the drawer labels and title for the stored language each time the page is
		// built.
		mainActivity.applyLanguage();
	
		
	}
}
