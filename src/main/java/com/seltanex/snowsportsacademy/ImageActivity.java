/*
 * Full-screen view of one drawable resource in a TouchImageView. The resource id comes from the
 * "imageId" extra and the window title from the "title" extra.
 */
package com.seltanex.snowsportsacademy;

import android.app.Activity;
import android.os.Bundle;

import com.seltanex.skiprototyp2.R;
import com.seltanex.snowsportsacademy.util.TouchImageView;

public class ImageActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedBundle) {
		super.onCreate(savedBundle);
		setContentView(R.layout.fullscreen_image);
		setTitle(getIntent().getStringExtra("title"));
		TouchImageView img = (TouchImageView) findViewById(R.id.fullscreenImage);
		// If the extra is absent, the default 0 is passed as the resource id.
		img.setImageResource(getIntent().getIntExtra("imageId", 0));
	}

}
