package com.selderia.balancedfood;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The theoretical background: a title and its text. HowtouseActivity shows its own layout and
 * title the same way.
 */
public class BackgroundActivity extends AppCompatActivity {
	protected int layoutId = R.layout.activity_background_new;
	protected int titleId = R.string.activity_background_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		LegacyLayoutFix.keepContentBelowActionBar(this);
		setTitle(titleId);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
