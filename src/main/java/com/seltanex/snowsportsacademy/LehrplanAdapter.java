/*
 * List adapter for LehrplanFragment that draws each HtmlPage as a row with its title and image.
 * The base ArrayAdapter is given the pages' names so its count matches the array, while getView
 * reads title and imageId straight from the stored pages.
 */
package com.seltanex.snowsportsacademy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltanex.skiprototyp2.R;

public class LehrplanAdapter extends ArrayAdapter{

	final LehrplanFragment fragment;
	private final HtmlPage[] items;
	public LehrplanAdapter(LehrplanFragment fragment, HtmlPage[] pages) {
		super(fragment.context, R.layout.lehrplanlistentry,LehrplanFragment.toNames(pages));
		this.fragment = fragment;
		this.items = pages;
		
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		LayoutInflater inflater = fragment.inflater;
		// A fresh row is inflated on every call; the recycled view argument is ignored.
		View listEntry = inflater.inflate(R.layout.lehrplanlistentry,null,true);
		TextView LehrplanName = (TextView) listEntry.findViewById(R.id.lehrplanTitle);
		String listTitle = items[i].title;
		// Any title containing "Kanten" is shown as a fixed two-line label, whatever the rest of
		// the title says.
		if (listTitle.contains("Kanten")) listTitle = "Kanten-\nSchrägfahren";
		LehrplanName.setText(listTitle);
		ImageView image = (ImageView) listEntry.findViewById(R.id.img);
		image.setImageResource(items[i].imageId);
		return listEntry;
		
	}
	
}
