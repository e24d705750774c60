/*
 * Page that lists HtmlPage entries from the activities list. createView inflates the lehrplan
 * layout, binds a LehrplanAdapter and routes row taps through LehrplanItemClickListener to
 * openItem. openItem marks the activity as UEBUNG, picks a slide direction by comparing with the
 * position opened before, and asks MainActivity to show that page's entries.
 */
package com.seltanex.snowsportsacademy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import com.seltanex.skiprototyp2.R;

import java.util.ArrayList;
import java.util.List;

public class LehrplanFragment extends BaseFragment{
	private MainActivity mainActivity;
	public List activities = new ArrayList();

	public LehrplanFragment(LayoutInflater inflater, ViewGroup container, Bundle savedBundle, MainActivity mainActivity, int pageIndex, List activities) {
		super(inflater, container, savedBundle, mainActivity, pageIndex);
		this.mainActivity = mainActivity;
		this.activities = activities;
		// itemCount is set once from the list size given here.
		this.itemCount = activities.size();
	}
	/**
	 * Maps each page to its toString value, keeping order; the adapter uses this list as its
	 * backing data, which fixes the row count.
	 */
	static List toNames(HtmlPage[] pages) {
		List names = new ArrayList();
		for (HtmlPage page : pages) {
			names.add(page.toString());
		}
		return names;
	}
	

	@Override
	public void createView() {

		rootView = inflater.inflate(R.layout.lehrplan,
				this.container, false);
		ListView lehrpläne = (ListView) rootView.findViewById(R.id.lehrplanList);
		lehrpläne.setAdapter(new LehrplanAdapter(this, (HtmlPage[]) activities.toArray(new HtmlPage[1])));
		lehrpläne.setOnItemClickListener(new LehrplanItemClickListener(this));
	}


    @Override
    public void openItem(int position) {  	
    	
    	mainActivity.screenState = ScreenState.UEBUNG;
    	SlideDirection slideDir = SlideDirection.LEFT;
    	// A lower position than last time slides right, otherwise left: last 3 and now 1 gives
    	// RIGHT, and a first open at any position with lastPosition 0 gives LEFT.
    	if (lastPosition > position) slideDir = SlideDirection.RIGHT;
    	lastPosition = position;
    	
    	System.out.println("SELECTED ACTIVITY POS " + position);
    	// The position indexes the page list, and the chosen page's toArray strings become the
    	// entries shown.
    	mainActivity.showUebungen(((HtmlPage[])activities.toArray(new HtmlPage[100]))[position].toArray(), slideDir);
    }


}
