/*
 * Drives MainActivity under Robolectric the way a user would: tapping drawer entries and list
 * rows, dispatching touches, pressing back and recreating. It then checks titles, list contents,
 * loaded pages, button visibility, started intents and stored settings. Each test gets a freshly
 * set-up activity from start, and finish destroys it. Helpers look views up by id in the current
 * activity, so they see whichever fragment was last shown. Every tap is followed by idle, so
 * posted work and page animations have ended before anything is read.
 */
package com.seltanex.snowsportsacademy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seltanex.skiprototyp2.R;
import com.seltanex.snowsportsacademy.util.SettingsStore;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

/** What a user does in the app, each started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept so tests can pause, destroy and recreate the same activity; after a recreate, activity
	 * must be read again from it.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		// setup runs create, start, resume and visible, so the start page is on screen when each
		// test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void finish() {
		controller.pause().stop().destroy();
	}

	/** Runs what is posted and lets the page animations end. */
	static void idle() {
		// Advancing the main looper by one second runs everything posted, including delayed work
		// due within that second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	View view(int id) {
		// Returns null when the current page has no view with that id; several tests use this to
		// tell which page is shown.
		return activity.findViewById(id);
	}

	ListView drawer() {
		return (ListView) view(R.id.left_drawer);
	}

	void tapDrawer(int position) {
		// Fires the drawer's item-click listener directly, with no row view and the position as
		// id, bypassing touch dispatch.
		drawer().performItemClick(null, position, position);
		idle();
	}

	ListView list() {
		return (ListView) view(R.id.lehrplanList);
	}

	void tapRow(int position) {
		list().performItemClick(null, position, position);
		idle();
	}

	String rowTitle(int position) {
		// Builds a fresh row from the adapter instead of reading one on screen, so rows the list
		// hasn't laid out can be checked too.
		View row = list().getAdapter().getView(position, null, list());
		return ((TextView) row.findViewById(R.id.lehrplanTitle)).getText().toString();
	}

	String exerciseTitle() {
		return ((TextView) view(R.id.uebungTitle)).getText().toString();
	}

	/** A finger put down on the middle of the view and lifted, dispatched through the window. */
	void press(int id) {
		int[] at = new int[2];
		View target = view(id);
		target.getLocationInWindow(at);
		// Aims at the view's centre in window coordinates: for example, a view at (40, 600) that
		// is 100 by 50 is hit at (90, 625).
		float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
		View window = activity.getWindow().getDecorView();
		// Sending down and up to the decor view goes through normal hit-testing, so the tap
		// reaches whatever view is really at that point.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** A finger put down on the view: the settings buttons and the image act on it. */
	static void touch(View view) {
		// The event goes straight to the view and no up follows, so only listeners that act on the
		// down see it.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	static boolean dimmed(View button) {
		// A selection button counts as dimmed exactly when a colour filter is set on it.
		return ((ImageView) button).getColorFilter() != null;
	}

	@Test
	public void startShowsStartPageWithGermanDrawer() {
		assertEquals("Start", activity.getActionBar().getTitle());
		// Eight entries, at positions 0 to 7; the other tests reach pages by these positions.
		assertEquals(8, drawer().getAdapter().getCount());
		assertEquals("Lehrplan", drawer().getAdapter().getItem(1));
		assertEquals("Kontakt/Impressum", drawer().getAdapter().getItem(7));
		assertNotNull(view(R.id.fbBtn));
		assertEquals(ScreenState.START, activity.screenState);
	}

	@Test
	public void startPageButtonsOpenTheirAddresses() {
		int[] buttons = { R.id.fbBtn, R.id.ytBtn, R.id.l2sBtn, R.id.snowsportsBtn };
		String[] addresses = { "https://www.facebook.com/ExampleSchool", "https://www.youtube.com/ExampleChannel",
				"https://play.google.com/store/apps/details?id=com.example.app&hl=de", "http://www.school.example/" };
		for (int i = 0; i < buttons.length; i++) {
			// performClick returns true only when a click listener ran. getNextStartedActivity
			// takes each intent off the queue, so the loop checks the clicks one by one.
			assertTrue(view(buttons[i]).performClick());
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse(addresses[i]), intent.getData());
		}
	}

	@Test
	public void drawerTapShowsPageAndToggleSwitchesTitle() {
		tapDrawer(3);
		assertEquals("Technik", activity.getActionBar().getTitle());
		assertEquals(3, drawer().getCheckedItemPosition());
		assertNotNull(list());

		// The toggle is read by field name through reflection, so renaming that field breaks this
		// test.
		DrawerToggle toggle = ReflectionHelpers.getField(activity, "drawerToggle");
		toggle.onDrawerOpened(drawer());
		assertEquals("Snowsports Academy", activity.getActionBar().getTitle());
		toggle.onDrawerClosed(drawer());
		assertEquals("Technik", activity.getActionBar().getTitle());
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}

	@Test
	public void curriculumListsTheSkiExercises() {
		tapDrawer(1);
		assertEquals("Lehrplan", activity.getActionBar().getTitle());
		// Twelve German ski exercises by default; row 4 shows that a title keeps a line break from
		// its source.
		assertEquals(12, list().getAdapter().getCount());
		assertEquals("Gewöhnen an die Ski", rowTitle(0));
		assertEquals("Kanten-\nSchrägfahren", rowTitle(4));
		ImageView image = (ImageView) list().getAdapter().getView(1, null, list()).findViewById(R.id.img);
		assertEquals(R.drawable.schuss, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void rowTapOpensTheExerciseScreen() {
		tapDrawer(1);
		tapRow(0);
		assertEquals("Gewöhnen an die Ski", exerciseTitle());
		WebView web = (WebView) view(R.id.uebungText);
		String page = new HtmlPage("uebungen/deutsch/gewoehnen.html", 0, activity).html;
		// The page writes the umlaut as an entity, so the raw html is checked, and the WebView
		// must have been given exactly that html.
		assertTrue(page.contains("#") && page.contains("Gew&ouml;hnen an die Ski"));
		assertEquals(page, shadowOf(web).getLastLoadDataWithBaseURL().data);
		// The web view's touch listener must consume moves but let a down pass through unconsumed.
		View.OnTouchListener drag = shadowOf(web).getOnTouchListener();
		assertTrue(drag.onTouch(web, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0)));
		assertTrue(!drag.onTouch(web, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		ImageView image = (ImageView) view(R.id.uebungImg);
		assertEquals(R.drawable.einfuehrung, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(View.INVISIBLE, view(R.id.prevButton).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.homeButton).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.nextButton).getVisibility());
	}

	@Test
	public void prevNextAndHomeMoveBetweenExercises() {
		tapDrawer(1);
		tapRow(0);
		// press goes through the window, so the buttons receive a real down and up.
		press(R.id.nextButton);
		assertEquals("Schussfahren", exerciseTitle());
		assertEquals(View.VISIBLE, view(R.id.prevButton).getVisibility());
		press(R.id.prevButton);
		assertEquals("Gewöhnen an die Ski", exerciseTitle());
		press(R.id.homeButton);
		assertNotNull(list());
		assertNull(view(R.id.uebungTitle));

		// Row 11 is the last of the twelve exercises, so next is hidden there.
		tapRow(11);
		assertEquals(View.INVISIBLE, view(R.id.nextButton).getVisibility());
	}

	@Test
	public void imageTapShowsItFullScreenAndTwoFingersZoom() {
		tapDrawer(1);
		tapRow(1);
		// A down on the exercise image starts ImageActivity; that activity is then built from the
		// captured intent to check what it received.
		touch(view(R.id.uebungImg));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());

		Activity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
		assertEquals("Schussfahren", image.getTitle());
		ImageView full = (ImageView) image.findViewById(R.id.fullscreenImage);
		assertEquals(R.drawable.schuss, shadowOf(full.getDrawable()).getCreatedFromResId());
		// The horizontal scale is read before and after a pinch; growth beyond 1.5 times shows the
		// matrix was scaled.
		float before = scale(full);
		spread(full);
		assertTrue(scale(full) > before * 1.5f);
	}

	static float scale(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		// MSCALE_X of the image matrix is the horizontal scale factor, given that no rotation is
		// applied.
		return values[Matrix.MSCALE_X];
	}

	static void spread(View view) {
		// Pointer ids stay 0 and 1 throughout, while their positions move apart on each step.
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		ids[1].id = 1;
		for (int step = 0; step <= 10; step++) {
			MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
			// The fingers move apart along one line. At step 0 they sit at (100,150) and
			// (220,330), about 216 apart; at step 10 they sit at (10,10) and (310,470), about 549
			// apart, so the span grows about 2.5 times.
			at[0].x = 100 - 9 * step;
			at[0].y = 150 - 14 * step;
			at[1].x = 220 + 9 * step;
			at[1].y = 330 + 14 * step;
			if (step == 0) {
				// The gesture opens with the first finger down, then a POINTER_DOWN whose index
				// bits name pointer 1 as the added one, then ten moves 20 ms apart.
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
				view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
						2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
			} else {
				view.dispatchTouchEvent(MotionEvent.obtain(0, 10 + 20 * step, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
			}
		}
	}

	@Test
	public void techniqueListFollowsModeAndLanguage() {
		String[][] cases = { { "ski", "deutsch", "6", "Gegenrotation" }, { "ski", "englisch", "4", "Counter-rotation" },
				{ "snowboard", "deutsch", "6", "Passives Sprunggelenk" }, { "snowboard", "englisch", "1", "Coming soon" } };
		for (String[] c : cases) {
			// Mode and language are set directly on the activity's fields, bypassing the settings
			// screen; the page built by the following drawer tap must reflect them.
			activity.mode = c[0];
			activity.language = c[1];
			tapDrawer(3);
			assertEquals(Integer.parseInt(c[2]), list().getAdapter().getCount());
			assertEquals(c[3], rowTitle(0));
		}
	}

	@Test
	public void singlePagesOpenWithoutNavigation() {
		// Position 2 is a single page: no navigation buttons, no image touch listener, and
		// CENTER_CROP, while pages 4, 5 and 7 use FIT_CENTER.
		tapDrawer(2);
		assertEquals("Aufwärmspiele", exerciseTitle());
		for (int id : new int[] { R.id.prevButton, R.id.homeButton, R.id.nextButton })
			assertEquals(View.INVISIBLE, view(id).getVisibility());
		assertNull(shadowOf(view(R.id.uebungImg)).getOnTouchListener());
		assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) view(R.id.uebungImg)).getScaleType());

		int[] pages = { 4, 5, 7 };
		String[] titles = { "Checkliste", "Sicherheit", "Kontakt/Impressum" };
		for (int i = 0; i < pages.length; i++) {
			tapDrawer(pages[i]);
			assertEquals(titles[i], exerciseTitle());
			assertNull(shadowOf(view(R.id.uebungImg)).getOnTouchListener());
			assertEquals(ImageView.ScaleType.FIT_CENTER, ((ImageView) view(R.id.uebungImg)).getScaleType());
		}
	}

	@Test
	public void settingsAreStoredAndSurviveARestart() {
		// Position 6 is the settings page; the defaults are ski and German, so their buttons start
		// undimmed.
		tapDrawer(6);
		assertTrue(dimmed(view(R.id.snowboardBtn)) && !dimmed(view(R.id.skiBtn)));
		assertTrue(dimmed(view(R.id.langEngBtn)) && !dimmed(view(R.id.langDeBtn)));
		touch(view(R.id.snowboardBtn));
		touch(view(R.id.langEngBtn));
		assertTrue(dimmed(view(R.id.skiBtn)) && !dimmed(view(R.id.snowboardBtn)));
		assertTrue(dimmed(view(R.id.langDeBtn)) && !dimmed(view(R.id.langEngBtn)));
		// Changing the language relabels the drawer at once, and the mode is written to the
		// settings table right away.
		assertEquals("Curriculum", drawer().getAdapter().getItem(1));
		assertEquals("snowboard", SettingsStore.load(activity.dbHelper, "mode"));

		// A new activity has to read both choices back from the stored table, because nothing else
		// carries them over.
		controller.pause().stop().destroy();
		start();
		assertEquals("Curriculum", drawer().getAdapter().getItem(1));
		tapDrawer(1);
		// The English snowboard curriculum has 22 rows.
		assertEquals(22, list().getAdapter().getCount());
		assertEquals("Introduction", rowTitle(0));

		tapDrawer(6);
		// Switching back rewrites both stored settings and relabels the drawer again.
		touch(view(R.id.skiBtn));
		touch(view(R.id.langDeBtn));
		assertEquals("Lehrplan", drawer().getAdapter().getItem(1));
		assertEquals("ski", SettingsStore.load(activity.dbHelper, "mode"));
	}

	@Test
	public void backGoesExerciseListStartOut() {
		tapDrawer(1);
		tapRow(3);
		// Each back press steps up one level: from the exercise to the list, then from the list to
		// the start page; on the start page it kills the process, which ShadowProcess records.
		activity.onBackPressed();
		idle();
		assertNotNull(list());
		activity.onBackPressed();
		idle();
		assertEquals("Start", activity.getActionBar().getTitle());
		assertNotNull(view(R.id.fbBtn));
		assertTrue(!ShadowProcess.wasKilled(android.os.Process.myPid()));
		activity.onBackPressed();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void recreateKeepsThePageAndAnOpenExercise() {
		tapDrawer(1);
		// recreate builds a new activity from the old one's saved state, so the old reference must
		// be replaced.
		controller.recreate();
		activity = controller.get();
		idle();
		assertEquals("Lehrplan", activity.getActionBar().getTitle());
		assertNotNull(list());
		assertNull(view(R.id.uebungTitle));

		tapRow(2);
		controller.recreate();
		activity = controller.get();
		idle();
		// An open exercise survives too, and back from it still returns to the list, so the back
		// stack was kept.
		assertEquals("Pflug", exerciseTitle());
		activity.onBackPressed();
		idle();
		assertNotNull(list());
	}

	@Test
	public void pageIndexOutsideTheMenuShowsTheErrorPage() {
		// Drawer positions run from 0 to 7, so 8 is one past the end; the fragment is added
		// directly, without a drawer tap, to reach that case.
		MainPageFragment page = new MainPageFragment();
		Bundle args = new Bundle();
		args.putInt("page_number", 8);
		page.setArguments(args);
		activity.getFragmentManager().beginTransaction().replace(R.id.content_frame, page).commit();
		idle();
		// For an unknown page, the fragment's whole view is a TextView that holds the error text.
		assertEquals(activity.getString(R.string.error_page), ((TextView) page.getView()).getText().toString());
	}
}
