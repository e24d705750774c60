/*
 * Holds one page's title, HTML and image id. The asset constructor reads a UTF-8 file, takes the
 * title from the marked font tag and turns umlauts, ß and en dashes into HTML entities. toArray
 * and fromArray convert a page to and from three strings.
 */
package com.seltanex.snowsportsacademy;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HtmlPage{

	public String title;
	public String html;
	public int imageId;
	
	public HtmlPage(String path,int imageId,Activity activity) {
		
		html = "";
		BufferedReader reader;
		InputStream in_s;
		
		try {
			in_s = activity.getAssets().open(path);
			reader = new BufferedReader(new InputStreamReader(in_s,"UTF8"));
			String str = null;
			
		    while (true)
		    {
	        	str = reader.readLine();
	        	if(str == null)break;
	        		// readLine drops line terminators, so source lines are joined directly with
	        		// nothing between them.
	        		html+=str;
		    }
		    reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			html ="<font color=\"#df0a0a\">Error while loading HTML file</font><br />"
					+ "Please report this to a developer<br />"
					+ "The following error occurred:<p>"+e.getStackTrace()+"</p>";
		}
		System.out.println(html);
		
		// The title is the text between the first font tag with exactly this color and the first
		// closing font tag. Every page asset and the error text above contain such a tag pair.
		String colorTag = "<font color=\"#df0a0a\">";
		// colorTag is 22 characters long: for <font color="#df0a0a">Pflug</font>, start is 22 and
		// end is 27, so the title is Pflug.
		int start = html.indexOf(colorTag)+colorTag.length();
		int end = html.indexOf("</font>");
		
		title = html.substring(start,end);
		title = title.replace("&deg;", "°");
		System.out.println(title);
		
		html = html.replace("ö","&ouml;");
		html = html.replace("ä","&auml;");
		html = html.replace("ü","&uuml;");
		html = html.replace("ß","&szlig;");
		html = html.replace("Ö","&Ouml;");
		html = html.replace("Ä","&Auml;");
		html = html.replace("Ü","&Uuml;");
		html = html.replace("–","&ndash;");
	
		this.imageId = imageId;
		
	}
	
	/**
	 * Takes html as given, with no entity conversion; fromArray passes in text that is already
	 * converted.
	 */
	public HtmlPage(String title, String html, int imageId) {
		
		this.title = title;
		this.html = html;
		this.imageId = imageId;		
	}
	
	public static HtmlPage fromArray(String[] array)
	{
		// Index 2 must be a decimal integer as toArray writes it, or parseInt throws
		// NumberFormatException.
		return new HtmlPage(array[0], array[1], Integer.parseInt(array[2]));
	}
	
	public String[] toArray()
	{
		String[] array = new String[3];
		array[0] = title;
		array[1] = html;
		array[2] = Integer.toString(imageId);
		return array;		
	}
	
	@Override
	public String toString(){
		return title;
	}
}
