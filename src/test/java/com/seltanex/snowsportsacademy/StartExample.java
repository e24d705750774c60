/*
 * Builds MainActivity under Robolectric and prints its action bar title and every drawer entry. It
 * then draws the decor view into a bitmap and saves it as a PNG, so the start screen can be looked
 * at without a device.
 */
package com.seltanex.snowsportsacademy;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import com.seltanex.skiprototyp2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, as README says: prints the title and the drawer entries and
 * writes the start screen to target/start.png. Run with mvn -B test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Title: " + activity.getActionBar().getTitle());
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
		for (int i = 0; i < drawer.getAdapter().getCount(); i++)
			System.out.println("Drawer: " + drawer.getAdapter().getItem(i));
		View window = activity.getWindow().getDecorView();
		// Native graphics mode makes the bitmap hold real drawn pixels, and the bitmap takes the
		// decor view's laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new android.graphics.Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must exist; the
		// stream is closed even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/start.png");
	}
}
