package com.selderia.balancedfood;

/**
 * How to use the app: a title and its text, shown as BackgroundActivity shows its own.
 */
public class HowtouseActivity extends BackgroundActivity {
	public HowtouseActivity() {
		layoutId = R.layout.activity_howtouse;
		titleId = R.string.activity_howtouse_title;
	}
}
