package com.seltanex.snowsportsacademy;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class ImageClickListener implements View.OnTouchListener {
	ImageClickListener(ExerciseFragment uf) {
		this.uf = uf;
	}

	final ExerciseFragment uf;
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Opens the current exercise image full screen. Returning false leaves the touch to other
		// handlers.
		Intent intent = new Intent(uf.activity, ImageActivity.class);
		intent.putExtra("imageId", uf.exercise.imageId);
		intent.putExtra("title", uf.exercise.title);
		uf.startActivity(intent);
		// Display fullscreen image
		
		return false;
	}
	
}
