/*
 * Lets the user turn food kinds on or off in a multiple-choice list of the configured kinds, with
 * rows checked from stored preferences when the screen opens. Saving counts the checked rows and
 * refuses when none is checked. Otherwise it writes every kind's flag and closes. Up closes
 * without writing, so unsaved changes are dropped.
 */
package com.selderia.balancedfood;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FoodTypePreferencesActivity extends AppCompatActivity {
	private ListView listView;
	private String[] kinds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_type_preferences);
		LegacyLayoutFix.keepListContentBelowActionBar(this);
		this.setTitle(R.string.activity_food_type_preferences_title);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		listView = findViewById(R.id.list_view);
		// Checked state lives in the ListView, not in the adapter, and savePreferences reads it
		// back by position.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		LegacyLayoutFix.addBottomSpacerFooter(this, listView);
		kinds = FoodDAO.getConfiguredFoodKinds();
		String[] labels = new String[kinds.length];
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			labels[iIndex] = FoodDisplay.kindLabel(kinds[iIndex]);
		}
		FoodTypePreferencesAdapter adapter = new FoodTypePreferencesAdapter(this, kinds, labels);
		listView.setAdapter(adapter);

		// Row i stands for kinds[i]. A kind with no stored flag starts checked.
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			listView.setItemChecked(iIndex, FoodTypePreferences.isKindEnabled(this, kinds[iIndex]));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_food_type_preferences, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			finish();
			return true;
		} else if (itemId == R.id.action_save_food_type_preferences) {
			savePreferences();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Counts the checked rows first, so that nothing is written unless at least one kind stays
	 * enabled.
	 */
	private void savePreferences() {
		int iCheckedCount = 0;
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			if (listView.isItemChecked(iIndex)) {
				iCheckedCount++;
			}
		}
		// With nothing checked, no preference changes and the screen stays open after the toast.
		if (iCheckedCount == 0) {
			Toast.makeText(this, R.string.food_type_preferences_select_one, Toast.LENGTH_SHORT).show();
			return;
		}
		// Writes every configured kind, checked or not, and each write makes its own commit.
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			FoodTypePreferences.setKindEnabled(this, kinds[iIndex], listView.isItemChecked(iIndex));
		}
		finish();
	}
}
