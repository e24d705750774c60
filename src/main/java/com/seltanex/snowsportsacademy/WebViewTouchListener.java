/*
 * Consumes move events so the web view cannot be dragged or scrolled; every other action reaches
 * the view unchanged.
 */
package com.seltanex.snowsportsacademy;

import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener implements View.OnTouchListener{

	final ExerciseFragment fragment;
	
	WebViewTouchListener(ExerciseFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return (event.getAction() == MotionEvent.ACTION_MOVE);
	}

}
