/*
 * When the finger is released and lastPosition is above zero, tints the prev button red and opens
 * the item before it on the content fragment's current page. At position 0 nothing happens, and
 * the touch is never consumed.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.seltanex.skiprototyp2.R;

class PrevTouchListener implements View.OnTouchListener{

	final ExerciseFragment fragment;
	final View rootView;
	
	PrevTouchListener(ExerciseFragment fragment, View rootView){
		this.fragment = fragment;
		this.rootView = rootView;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_UP)
			if((fragment.activity.contentFragment.currentPage.lastPosition-1)>=0){
				((ImageView)rootView.findViewById(R.id.prevButton)).setColorFilter(Color.rgb(255, 0, 0));		
				fragment.activity.contentFragment.currentPage.openItem(fragment.activity.contentFragment.currentPage.lastPosition-1);
			}
		return false;
	}

}
