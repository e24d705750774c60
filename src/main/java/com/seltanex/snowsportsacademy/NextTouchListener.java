/*
 * When the finger is released and an item follows the current page's lastPosition, tints the next
 * button red and opens that item on the content fragment's current page. The bound is checked
 * again here, so a release on the last item does nothing; false is always returned.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.seltanex.skiprototyp2.R;

class NextTouchListener implements View.OnTouchListener{

	final ExerciseFragment fragment;
	final View rootView;
	
	NextTouchListener(ExerciseFragment fragment, View rootView){
		this.fragment = fragment;
		this.rootView = rootView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()==MotionEvent.ACTION_UP)
			if((fragment.activity.contentFragment.currentPage.lastPosition+1)<fragment.activity.contentFragment.currentPage.itemCount){
				((ImageView)rootView.findViewById(R.id.nextButton)).setColorFilter(Color.rgb(255, 0, 0));
				fragment.activity.contentFragment.currentPage.openItem(fragment.activity.contentFragment.currentPage.lastPosition+1);				
			}
		return false;
	}

}
