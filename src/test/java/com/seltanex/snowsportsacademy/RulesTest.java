/*
 * Checks the pieces the screens rely on. HtmlPage must read a page's title and escape its text,
 * and survive a round trip through toArray and fromArray. The exercise title must shrink to fit
 * the screen width, and onUpgrade must reset the seeded settings.
 */
package com.seltanex.snowsportsacademy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import com.seltanex.skiprototyp2.R;
import com.seltanex.snowsportsacademy.util.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules that the screens rest on: page parsing, title fitting and the settings table. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * As a field initializer, this gives JUnit a new set-up activity for each test method.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void htmlPageTakesTitleReplacesEntitiesAndRoundTrips() {
		// The title keeps real umlauts, while the html has them replaced by entities, with no raw
		// character left.
		HtmlPage kanten = new HtmlPage("uebungen/deutsch/kantenSchraegfahren.html", R.drawable.kanten, activity);
		assertEquals("Kantenschrägfahren", kanten.title);
		assertTrue(kanten.html.contains("Kantenschr&auml;gfahren") && !kanten.html.contains("ä"));
		assertTrue(kanten.html.contains("f&uuml;r"));
		assertEquals("Frontside 180°", new HtmlPage("uebungen_snowboard/englisch/17fs180.html", 0, activity).title);

		// Copying through the array form must keep every field, including the image id.
		HtmlPage copy = HtmlPage.fromArray(kanten.toArray());
		assertArrayEquals(kanten.toArray(), copy.toArray());
		assertEquals(R.drawable.kanten, copy.imageId);

		// A file that doesn't exist yields an error page rather than an exception.
		HtmlPage missing = new HtmlPage("uebungen/deutsch/missing.html", 0, activity);
		assertEquals("Error while loading HTML file", missing.title);
		assertTrue(missing.html.contains("Please report this to a developer"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void exerciseTitleShrinksUntilItFitsTheScreen() {
		float density = activity.getResources().getDisplayMetrics().density;
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		String[] pages = { "uebungen/deutsch/pflug.html", "uebungen/deutsch/parallelesSkisteuernDynamisch_langeRadien.html" };
		float[] sizes = new float[2];
		for (int i = 0; i < 2; i++) {
			// Each title is measured with a paint 2 dp larger than its shown size and must still
			// fit within the screen width plus 2 px; the short title stays at 48 dp, and the long
			// one drops below 40.
			activity.showUebungen(new HtmlPage(pages[i], R.drawable.pflug, activity).toArray());
			MainActivityTest.idle();
			TextView title = (TextView) activity.findViewById(R.id.uebungTitle);
			sizes[i] = title.getTextSize() / density;
			Paint paint = new Paint();
			paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizes[i] + 2, activity.getResources().getDisplayMetrics()));
			assertTrue(paint.measureText(title.getText().toString()) <= width + 2);
		}
		assertEquals(48f, sizes[0], 0.5f);
		assertTrue(sizes[1] < 40f);
	}

	@Test
	public void databaseUpgradeRestoresTheSeededSettings() {
		SettingsStore.save(activity.dbHelper, "language", "englisch");
		SettingsStore.save(activity.dbHelper, "mode", "snowboard");
		// Upgrading from version 1 to 2 must bring both saved values back to the seeded ski and
		// German.
		activity.dbHelper.onUpgrade(activity.dbHelper.getWritableDatabase(), 1, 2);
		assertEquals("deutsch", SettingsStore.load(activity.dbHelper, "language"));
		assertEquals("ski", SettingsStore.load(activity.dbHelper, "mode"));
	}
}
