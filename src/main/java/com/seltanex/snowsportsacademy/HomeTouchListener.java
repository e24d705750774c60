/*
 * When the finger is released, tints the home button red and asks the activity to select the
 * parent menu number; it returns false, so the touch is never consumed.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.seltanex.skiprototyp2.R;

class HomeTouchListener implements View.OnTouchListener{

	final ExerciseFragment fragment;
	final View rootView;
	
	HomeTouchListener(ExerciseFragment fragment, View rootView){
		this.fragment = fragment;
		this.rootView = rootView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_UP){
			((ImageView)rootView.findViewById(R.id.homeButton)).setColorFilter(Color.rgb(255, 0, 0));
			fragment.activity.selectItem(fragment.parentNo);
		}
		return false;
	}

}
