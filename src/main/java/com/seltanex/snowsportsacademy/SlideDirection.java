/*
 * Direction that showUebungen uses to pick the enter and exit animations.
 */
package com.seltanex.snowsportsacademy;

public enum SlideDirection {
	LEFT, RIGHT;
	
}
