package com.selderia.balancedfood;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FoodListActivity extends AppCompatActivity {
	// Key for preferences
	private static final String FoodListPrefsFile = "com.selderia.balancedfood.FoodList.PrefsFile";
	// Key for Intent
	public final static String EXTRA_FOODLIST_PRESELECT = "com.selderia.balancedfood.FoodList.Preselect";
	public final static String EXTRA_FOODLIST_SELECT = "com.selderia.balancedfood.FoodList.Select";
	private FoodDAO dao;
	private FoodExpandableListAdapter adapter;
	private ExpandableListView listView;
	private static int MIN_SELECT_COUNT = 3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_list);
		LegacyLayoutFix.keepListContentBelowActionBar(this);
		// Show the Up button in the action bar.
		this.setTitle(R.string.activity_food_list_title);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		
		// Show the First or English language for food items
		dao = new FoodDAO(this);
		SharedPreferences foodListPrefs = getSharedPreferences(FoodListPrefsFile, Context.MODE_PRIVATE);
		// Defaults to true when unset. This file also holds the per-kind flags of
		// FoodTypePreferences.
		final boolean bSortName = foodListPrefs.getBoolean(MainActivity.SORT_NAME_ID, true);
		// Get All foods
		Food[] allfoods = dao.getAllFoods(bSortName);
		// When the DAO gives null, no adapter or click listener is set. UpdateTitle and
		// getSelectedFoodIds allow for a null adapter.
		if (allfoods == null) {
			return;
		}
		
		adapter = new FoodExpandableListAdapter(this, allfoods, bSortName);
		
		listView = findViewById(R.id.list_view);
		LegacyLayoutFix.addBottomSpacerFooter(this, listView);
		listView.setAdapter(adapter);
		
		// Applied after setAdapter, so expandGroup has groups to open.
		ArrayList<Integer> preselectedIds = getIntent().getIntegerArrayListExtra(EXTRA_FOODLIST_PRESELECT);
		if (preselectedIds != null) {
			applyPreselection(preselectedIds);
		}
		
		listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
					int childPosition, long id) {
				adapter.toggleFood(groupPosition, childPosition);
				UpdateTitle();
				// Returning true consumes the click.
				return true;
			}
		});
	}

	private void applyPreselection(ArrayList<Integer> preselectedIds) {
		adapter.setSelectedIds(preselectedIds);
		for (int iIndex = 0; iIndex < adapter.getGroupCount(); iIndex++) {
			if (adapter.groupHasSelectedFood(iIndex)) {
				listView.expandGroup(iIndex);
			}
		}
		UpdateTitle();
	}
	
	public void UpdateTitle() {
		// A null adapter counts as nothing selected.
		int iCount = adapter == null ? 0 : adapter.getSelectedCount();
		if (iCount == 0) {
			this.setTitle(R.string.activity_food_list_title);
		} else {
			this.setTitle(iCount + " Selected");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_food_list, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			// This ID represents the Up button.
			onBackPressed();
			return true;
		} else if (itemId == R.id.action_select_food) {
			// The list holds food ids from the adapter, not positions. With fewer than
			// MIN_SELECT_COUNT foods the screen says so and stays.
			ArrayList<Integer> selectedFoodIds = getSelectedFoodIds();
			if (selectedFoodIds.size() < MIN_SELECT_COUNT) {
				Toast.makeText(this, getString(R.string.select_more_foods_message_begin) + MIN_SELECT_COUNT
						+ getString(R.string.select_more_foods_message_end), Toast.LENGTH_SHORT).show();
				return true;
			}
			Intent intentObj = new Intent(this, ResultListActivity.class);
			intentObj.putIntegerArrayListExtra(EXTRA_FOODLIST_SELECT, selectedFoodIds);
			startActivity(intentObj);
			return true;
		} else if (itemId == R.id.action_deselect_all) {
			if (adapter != null) {
				adapter.clearSelection();
			}
			UpdateTitle();
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	
	@Override
	public void onBackPressed() {
		// MainActivity is started with CLEAR_TOP before this activity finishes. The Up button also
		// passes through here.
		goBackToMain();
		super.onBackPressed();
	}

	private void goBackToMain() {
		Intent intentObj = new Intent(this, MainActivity.class);
		intentObj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentObj);
	}


	private ArrayList<Integer> getSelectedFoodIds() {
		return adapter == null ? new ArrayList<Integer>() : adapter.getSelectedIds();
	}

}
