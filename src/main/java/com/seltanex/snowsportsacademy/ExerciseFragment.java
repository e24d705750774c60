/*
 * Shows one exercise or info page: it takes the page and its parent menu number from the fragment
 * arguments, loads the HTML into a web view, shrinks the title to fit the screen width and sets
 * the image. The prev, home and next buttons are shown or hidden from lastPosition and itemCount
 * of the current page in the activity's content fragment, and their listeners act on that same
 * page, so that page must be in place before this view is created.
 */
package com.seltanex.snowsportsacademy;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.seltanex.skiprototyp2.R;

import java.util.Arrays;

public class ExerciseFragment extends Fragment{

	/**
	 * Rebuilt from the "ski_act" argument, which is the array HtmlPage.toArray makes: title, HTML,
	 * image id.
	 */
	public HtmlPage exercise;
	int parentNo;
	
	String[] pageTitles = {"Aufwärmspiele","Warm Up games","Checkliste","Check List","Sicherheit","Safety","Kontakt/Impressum","Contact"};
	String[] fitCenterTitles = {"Checkliste","Check List","Sicherheit","Safety","Kontakt/Impressum","Contact"};
	public MainActivity activity;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		activity = (MainActivity)getActivity();
		View rootView = inflater.inflate(R.layout.uebung, container, false);
		exercise = HtmlPage.fromArray(getArguments().getStringArray("ski_act"));
		parentNo = getArguments().getInt("parentNo");
		
		
		if(activity.contentFragment.currentPage.lastPosition>0)
			((ImageView)rootView.findViewById(R.id.prevButton)).setOnTouchListener(new PrevTouchListener(ExerciseFragment.this,rootView));				
		else
			((ImageView)rootView.findViewById(R.id.prevButton)).setVisibility(View.INVISIBLE);
		
		// Home is hidden only when the current page has no items.
		if(activity.contentFragment.currentPage.itemCount==0)
			((ImageView)rootView.findViewById(R.id.homeButton)).setVisibility(View.INVISIBLE);
		else
			((ImageView)rootView.findViewById(R.id.homeButton)).setOnTouchListener(new HomeTouchListener(ExerciseFragment.this,rootView));

		// Example: itemCount 5 and lastPosition 4 gives 5 < 5, which is false, so the last item
		// hides next.
		if( (activity.contentFragment.currentPage.lastPosition+1)<activity.contentFragment.currentPage.itemCount)
			((ImageView)rootView.findViewById(R.id.nextButton)).setOnTouchListener(new NextTouchListener(ExerciseFragment.this,rootView));
		else
			((ImageView)rootView.findViewById(R.id.nextButton)).setVisibility(View.INVISIBLE);
		
		WebView webView = (WebView) rootView.findViewById(R.id.uebungText);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		// Loaded with a base URL, not as a data URL, so the '#' of a color does not cut the page.
		// Umlauts are already entities from HtmlPage.
		webView.loadDataWithBaseURL(null, exercise.html, "text/html", "utf-8", null);
		webView.setOnTouchListener(new WebViewTouchListener(ExerciseFragment.this));

		
		TextView exerciseTitle = (TextView) rootView.findViewById(R.id.uebungTitle);
	
		
		Paint paint = new Paint();
	    Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		Rect bounds = new Rect();

		float pixFontHeight;
		float scale = activity.getResources().getDisplayMetrics().density;
	
		pixFontHeight = 50;		// starting font size in dp
		// Converts dp to whole pixels, rounding by adding 0.5 before the int cast: at density 2,
		// 50 dp gives 100.5, so 100 px.
		pixFontHeight = pixFontHeight*scale + 0.5f;

		paint.setTextSize((int)pixFontHeight);
		paint.getTextBounds(exercise.title, 0, exercise.title.length(), bounds);
		float dpFontHeight = 50;
		
		// shrink the font until the title fits the screen width
		while(bounds.width()>size.x){
			System.out.println("SIZE: "+paint.measureText(exercise.title));
			System.out.println("FONT SIZE: "+dpFontHeight);
			// Each pass shrinks the size by one dp and measures again, until the title's pixel
			// width no longer exceeds the display width in pixels.
			dpFontHeight -= 1;
			pixFontHeight = dpFontHeight;
			pixFontHeight = pixFontHeight*scale + 0.5f;
			paint.setTextSize((int)pixFontHeight);
			paint.getTextBounds(exercise.title, 0, exercise.title.length(), bounds);
		}	
		// The title is shown 2 dp below the size that fit, so a title that fit at 40 dp is set at
		// 38 dp.
		exerciseTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpFontHeight-2);
		exerciseTitle.setText(exercise.title);
		
		ImageView image = (ImageView) rootView.findViewById(R.id.uebungImg);
		image.setImageResource(exercise.imageId);
		// The title must match exactly, in either language; pages named in pageTitles get no image
		// touch listener.
		if(!Arrays.asList(pageTitles).contains(exercise.title))
			image.setOnTouchListener(new ImageClickListener(ExerciseFragment.this));
		
		if(Arrays.asList(fitCenterTitles).contains(exercise.title)){
			image.setScaleType(ScaleType.FIT_CENTER);
		}
		
		return rootView;
	}	
}
