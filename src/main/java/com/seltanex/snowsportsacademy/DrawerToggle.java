/*
 * Drawer toggle that keeps the action bar title in step with the drawer. It shows the activity's
 * initial title while the drawer is open and the current page title once it closes. Each change
 * invalidates the options menu so it is rebuilt.
 */
package com.seltanex.snowsportsacademy;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
		final MainActivity activity;
		
		/**
		 * The activity arrives twice: once as the host for the base toggle, and once typed as
		 * MainActivity to reach its title fields.
		 */
		DrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout layout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes	) {
			super(hostActivity, layout ,drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
			this.activity = activity;
		}

		// Shows the initial title
		@Override
		public void onDrawerOpened(View view) {
			activity.getActionBar().setTitle(activity.initialTitle);
			activity.invalidateOptionsMenu();
		}

		// Shows the title of the current page
		@Override
		public void onDrawerClosed(View drawerView) {
			activity.getActionBar().setTitle(activity.currentTitle);
			activity.invalidateOptionsMenu(); // creates call to
											// onPrepareOptionsMenu()
		}
	}
