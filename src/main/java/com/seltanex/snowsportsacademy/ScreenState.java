/*
 * Screen states that MainActivity tests to decide what the back key does.
 */
package com.seltanex.snowsportsacademy;

public enum ScreenState {
	START, ACTIVITY, UEBUNG, IMAGE
}
