/*
 * When the image is touched, opens ImageActivity for the exercise shown in an ExerciseFragment. It
 * passes that exercise's image resource id and title under the extra keys ImageActivity reads.
 */
package com.seltanex.snowsportsacademy;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class ImageClickListener implements View.OnTouchListener {
	ImageClickListener(ExerciseFragment fragment) {
		this.fragment = fragment;
	}

	final ExerciseFragment fragment;
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Intent intent = new Intent(fragment.activity, ImageActivity.class);
		intent.putExtra("imageId", fragment.exercise.imageId);
		intent.putExtra("title", fragment.exercise.title);
		fragment.startActivity(intent);
		// Display fullscreen image
		
		return false;
	}
	
}
