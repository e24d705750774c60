/*
 * Menu page made of one HTML asset: the constructor reads the page at once, and createView passes
 * it to the activity's showUebungen as a title, HTML and image-id array.
 */
package com.seltanex.snowsportsacademy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class HtmlPageFragment extends BaseFragment {

	HtmlPage htmlPage;
	MainActivity activity;
	
	public HtmlPageFragment(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, Context context, int i, String filePath, int imageId, MainActivity activity) {
		
		super(inflater,container, savedInstanceState,context,i);
		this.activity = activity;
		htmlPage = new HtmlPage(filePath,imageId,activity);	
		
	}

	@Override
	public void createView() {
		activity.showUebungen(htmlPage.toArray());		

	}

}
