/*
 * Hosts the navigation drawer and the content frame, and holds the state that fragments and
 * listeners share: language and mode from the settings store, the selected drawer position and the
 * screen state. selectItem swaps in a MainPageFragment for a drawer position, and showUebungen
 * swaps in an ExerciseFragment for a list of strings. onSaveInstanceState records the drawer
 * position and, in UEBUNG, the last opened list position. onCreate restores the page and flags
 * that position so openUebung can reopen it once.
 */
package com.seltanex.snowsportsacademy;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltanex.skiprototyp2.R;
import com.seltanex.snowsportsacademy.util.SettingsStore;

public class MainActivity extends Activity {
	/**
	 * Title captured at creation and shown while the drawer is open; currentTitle follows every
	 * setTitle call.
	 */
	CharSequence initialTitle;
	CharSequence currentTitle;
	private String[] menuTitles;
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	/**
	 * Drawer position of the shown page; it indexes menuTitles in applyLanguage and selectItem, so
	 * it must stay within the menu array.
	 */
	public int selectedPosition = 0;
	/**
	 * Only "deutsch" selects the German menu; any other value gives the English one.
	 */
	public String language;
	public String mode;
	public SettingsDatabaseHelper dbHelper;
	MainPageFragment contentFragment;
	/**
	 * A value no branch of onBackPressed matches, such as null or IMAGE, makes the back key do
	 * nothing.
	 */
	public ScreenState screenState;
	/**
	 * Saved list position to reopen after a restore; loadedUebung marks that it is pending.
	 */
	int uebungNo = 0;
	boolean loadedUebung = false;

	/**
	 * Reopens a saved exercise once: loadedUebung is set only by a restore that saved one.
	 */
	public void openUebung() {
		if (loadedUebung) {

			// The content fragment and its current page must exist by the time this runs.
			contentFragment.currentPage.openItem(uebungNo);
			// Cleared so a later call does not reopen the item a second time.
			loadedUebung = false;
		}
	}

	public void saveLanguage() {
		SettingsStore.save(dbHelper, "language", language);
	}

	public void saveMode() {
		SettingsStore.save(dbHelper, "mode", mode);
	}

	/**
	 * Reloads the drawer labels for the current language, then retitles the page from the same
	 * array, so the title follows a language switch.
	 */
	public void applyLanguage() {
		if (language.equals("deutsch")) {
				menuTitles = getResources().getStringArray(R.array.menu);
		drawerList
				.setAdapter(new ArrayAdapter<String>(this, R.layout.drawer_list_item, menuTitles));
				
		} else {
				menuTitles = getResources().getStringArray(R.array.menu_englisch);
		drawerList
				.setAdapter(new ArrayAdapter<String>(this, R.layout.drawer_list_item, menuTitles));
		
		}
		// selectedPosition must be a valid index into the newly loaded array.
		setTitle(menuTitles[selectedPosition]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		currentTitle = initialTitle = getTitle();
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.left_drawer);

		/* Load settings */
		System.out.println("Loading SQLHelper");
		dbHelper = new SettingsDatabaseHelper(this);
		System.out.println("Loading settings");
		// applyLanguage calls language.equals, so these loads must run before it.
		language = SettingsStore.load(dbHelper, "language");
		mode = SettingsStore.load(dbHelper, "mode");
		System.out.println("LANGUAGE: " + language);
		System.out.println("MODE: " + mode);
		applyLanguage();
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				Gravity.START);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setHomeButtonEnabled(true);
		drawerToggle = new DrawerToggle(this, this, drawerLayout,
				R.drawable.ic_drawer,  // nav drawer image
				R.string.drawer_open, R.string.drawer_close);

		// Registering the toggle lets it update the titles when the drawer opens or closes.
		drawerLayout.setDrawerListener(drawerToggle);

		// On restore, the saved drawer page is rebuilt. A saved list position is only remembered
		// here for openUebung, because the fragment just committed has no page yet.
		if (savedInstanceState != null) {
			selectItem(savedInstanceState.getInt("currentlySelected", 0));

			// -1 means no position was saved, since the key is only written while in UEBUNG.
			if (savedInstanceState.getInt("currentUebung", -1) != -1) {
				if (contentFragment == null)
					System.out.println("CONTENTFRAGMENT IS NULL");
				if (contentFragment.currentPage == null)
					System.out.println("CURRENTPAGE IS NULL");
				uebungNo = savedInstanceState.getInt("currentUebung", 0);
				loadedUebung = true;
				
				System.out.println("uebungNo is " + uebungNo);
			}
		} else {
			selectItem(0);
		}
	}

	@Override
	public void onBackPressed() {
		// In UEBUNG with selectedPosition 2, back rebuilds drawer page 2 and switches to ACTIVITY;
		// from ACTIVITY, back returns to page 0.
		if (screenState == ScreenState.UEBUNG) {
			selectItem(selectedPosition);
			screenState = ScreenState.ACTIVITY;
		} else if (screenState == ScreenState.ACTIVITY) {
			selectItem(0);
		} else if (screenState == ScreenState.START) {
			// From START the process is killed outright rather than the activity being finished.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Brings the drawer indicator in line with the drawer's restored open or closed state.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onSaveInstanceState(Bundle bdl) {
		bdl.putInt("currentlySelected", selectedPosition);
		// lastPosition of the current page is the item that openItem last opened.
		if (screenState == ScreenState.UEBUNG)
			bdl.putInt("currentUebung", contentFragment.currentPage.lastPosition);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle handles taps on the home icon by opening or closing the drawer; every other
		// item falls to the default handling.
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		switch (item.getItemId()) {
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		return false;
	}

	



	/** Swaps fragments in the main content view */
	public void selectItem(int position) {
		
		// Create a new fragment for the selected position
		contentFragment = new MainPageFragment();
		// The page number goes in as a fragment argument. The new fragment is kept in
		// contentFragment so openUebung and onSaveInstanceState reach its current page.
		Bundle args = new Bundle();
		args.putInt("page_number", position);
		contentFragment.setArguments(args);
		// Updated before the title lookup below, which also requires position to index menuTitles.
		selectedPosition = position;

		// Insert the fragment by replacing any existing fragment
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top,
				R.anim.enter_from_left, R.anim.exit_to_right);
		transaction.replace(R.id.content_frame, contentFragment).commit();

		// Highlight the selected item and update the title
		drawerList.setItemChecked(position, true);
		setTitle(menuTitles[position]);
		drawerLayout.closeDrawer(drawerList);
	}
	/**
	 * Defaults to a left slide.
	 */
	public void showUebungen(String[] uebungen) {
		showUebungen(uebungen, SlideDirection.LEFT);
	}

	public void showUebungen(String[] uebungen, SlideDirection slideDirection) {
		Fragment fragment = new ExerciseFragment();
		Bundle args = new Bundle();
		// The strings go under "ski_act" and the parent drawer position under "parentNo" for the
		// new fragment.
		args.putStringArray("ski_act", uebungen);
		args.putInt("parentNo", selectedPosition);
		fragment.setArguments(args);
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// LEFT brings the new page in from the right and pushes the old one out to the left; RIGHT
		// mirrors both.
		if (slideDirection == SlideDirection.LEFT) {
			transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
					R.anim.enter_from_left, R.anim.exit_to_right);
		} else {
			transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right,
					R.anim.enter_from_right, R.anim.exit_to_left);
		}
		transaction.replace(R.id.content_frame, fragment).commit();
	}

	@Override
	public void setTitle(CharSequence title) {
		// Every title change goes through here, so currentTitle is what DrawerToggle restores when
		// the drawer closes.
		currentTitle = title;
		getActionBar().setTitle(currentTitle);
	}

}
