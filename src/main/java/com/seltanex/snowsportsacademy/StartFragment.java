/*
 * Start screen page: createView inflates the start layout and gives each of the four image buttons
 * a LinkClickListener that carries its own fixed web address. The buttons are kept in fields once
 * createView has run.
 */
package com.seltanex.snowsportsacademy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seltanex.skiprototyp2.R;

public class StartFragment extends BaseFragment{

	MainActivity activity;
	ImageView facebookButton;
	ImageView youtubeButton;
	ImageView l2sButton;
	ImageView snowsportsButton;
	
	public StartFragment(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, Context context, int i, MainActivity activity) {
		
		super(inflater,container, savedInstanceState,context,i);
		this.activity = activity;
	}

	@Override
	public void createView() {		
		// rootView is assigned here, so until createView runs this page has no view.
		rootView = inflater.inflate(R.layout.start, container, false);
		facebookButton = (ImageView) rootView.findViewById(R.id.fbBtn);
		facebookButton.setOnClickListener(new LinkClickListener(StartFragment.this,"https://www.facebook.com/ExampleSchool"));
		youtubeButton = (ImageView) rootView.findViewById(R.id.ytBtn);
		youtubeButton.setOnClickListener(new LinkClickListener(StartFragment.this,"https://www.youtube.com/ExampleChannel"));
		l2sButton = (ImageView) rootView.findViewById(R.id.l2sBtn);
		l2sButton.setOnClickListener(new LinkClickListener(StartFragment.this,"https://play.google.com/store/apps/details?id=com.example.app&hl=de"));
		snowsportsButton = (ImageView) rootView.findViewById(R.id.snowsportsBtn);
		snowsportsButton.setOnClickListener(new LinkClickListener(StartFragment.this,"http://www.school.example/"));		
	}
}
