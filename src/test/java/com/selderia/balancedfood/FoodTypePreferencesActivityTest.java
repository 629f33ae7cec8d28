/*
 * Drives FoodTypePreferencesActivity's checkable kind list. Saving writes each kind's checked
 * state to FoodTypePreferences and finishes the screen, after which a new FoodListActivity shows
 * groups only for enabled kinds. Saving with nothing checked is refused with a toast, and Up
 * leaves without writing anything.
 */
package com.selderia.balancedfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodTypePreferencesActivityTest {
	@Test
	public void saveStoresEveryKindAndTheFoodListFollows() {
		FoodTypePreferencesActivity activity = Robolectric.setupActivity(FoodTypePreferencesActivity.class);
		ListView list = activity.findViewById(R.id.list_view);
		// Footer views are subtracted, so only the kind rows are counted.
		assertEquals(11, list.getAdapter().getCount() - list.getFooterViewsCount());
		// Position 1 is Fruit, following FOOD_KINDS order, and an enabled kind's row starts
		// checked.
		assertEquals("Fruit", ((CheckedTextView) list.getAdapter().getView(1, null, list)).getText().toString());
		assertTrue(list.isItemChecked(1));

		// Unchecks Fruit only; Vegetable stays checked.
		shadowOf(list).performItemClick(1);
		shadowOf(activity).clickMenuItem(R.id.action_save_food_type_preferences);
		assertTrue(activity.isFinishing());
		assertFalse(FoodTypePreferences.isKindEnabled(activity, "fruit"));
		assertTrue(FoodTypePreferences.isKindEnabled(activity, "vegetable"));

		FoodListActivity foodList = Robolectric.setupActivity(FoodListActivity.class);
		ExpandableListView groups = foodList.findViewById(R.id.list_view);
		// With fruit switched off its group is dropped, so Grain moves up to position 1.
		assertEquals(10, groups.getExpandableListAdapter().getGroupCount());
		assertEquals("Grain (0/4)", FoodListActivityTest.groupHeader(groups, 1));
	}

	@Test
	public void saveWithNoneCheckedRefusesAndUpLeavesWithoutSaving() {
		FoodTypePreferencesActivity activity = Robolectric.setupActivity(FoodTypePreferencesActivity.class);
		ListView list = activity.findViewById(R.id.list_view);
		// Every row starts checked, so one click on each of the 11 rows unchecks them all.
		for (int iIndex = 0; iIndex < 11; iIndex++) {
			shadowOf(list).performItemClick(iIndex);
		}
		shadowOf(activity).clickMenuItem(R.id.action_save_food_type_preferences);
		assertEquals("Check at least one food type.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
		// All 11 kinds are still allowed, which shows that Up discarded the unchecked state.
		assertEquals(11, FoodTypePreferences.getAllowedKinds(activity).size());
	}
}
