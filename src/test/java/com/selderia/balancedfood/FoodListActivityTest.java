/*
 * Drives FoodListActivity through its ExpandableListView under Robolectric. Tapping child rows
 * toggles foods, and both the title and the group headers count the selection. The selection
 * survives a configuration change, and Up and Back both return to MainActivity. The select action
 * refuses fewer than three foods and otherwise starts ResultListActivity with the chosen ids. The
 * two static helpers are shared with the other activity tests.
 */
package com.selderia.balancedfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FoodListActivityTest {
	/**
	 * Expands the group so the child is in the flat list, then turns the packed child position
	 * into the flat index that performItemClick needs.
	 */
	static void tapFood(FoodListActivity activity, int iGroup, int iChild) {
		ExpandableListView list = activity.findViewById(R.id.list_view);
		list.expandGroup(iGroup);
		int iFlat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(iGroup, iChild));
		list.performItemClick(null, iFlat, list.getItemIdAtPosition(iFlat));
	}

	/**
	 * Reads the header from a newly built group view, so the text follows the adapter's current
	 * counts.
	 */
	static String groupHeader(ExpandableListView list, int iGroup) {
		return ((TextView) list.getExpandableListAdapter().getGroupView(iGroup, false, null, list).findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void listGroupsKindsAndTogglesFoods() {
		ActivityController<FoodListActivity> controller = Robolectric.buildActivity(FoodListActivity.class).setup();
		FoodListActivity activity = controller.get();
		ExpandableListView list = activity.findViewById(R.id.list_view);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// There is one group per kind, in FOOD_KINDS order, and each header reads label
		// (selected/total).
		assertEquals(11, adapter.getGroupCount());
		assertEquals("Vegetable (0/6)", groupHeader(list, 0));
		assertEquals("Drink (0/4)", groupHeader(list, 10));

		// Selects children 0 and 2 of Fruit; tapping child 0 a second time below deselects it
		// again.
		tapFood(activity, 1, 0);
		tapFood(activity, 1, 2);
		assertEquals("2 Selected", activity.getTitle().toString());
		assertEquals("Fruit (2/5)", groupHeader(list, 1));
		// A selected food shows as the activated state of its child row.
		assertTrue(adapter.getChildView(1, 0, false, null, list).isActivated());
		tapFood(activity, 1, 0);
		assertFalse(adapter.getChildView(1, 0, false, null, list).isActivated());
		assertEquals("1 Selected", activity.getTitle().toString());

		// Turning the device keeps the selection.
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// configurationChange recreates the activity, so the list must be looked up again on the
		// new instance.
		activity = controller.configurationChange(landscape).get();
		list = activity.findViewById(R.id.list_view);
		assertEquals("1 Selected", activity.getTitle().toString());
		assertEquals("Fruit (1/5)", groupHeader(list, 1));

		// Deselect-all clears every group count and restores the plain screen title.
		shadowOf(activity).clickMenuItem(R.id.action_deselect_all);
		assertEquals("Foods", activity.getTitle().toString());
		assertEquals("Fruit (0/5)", groupHeader(list, 1));
	}

	@Test
	public void upAndBackReturnToTheMainScreen() {
		FoodListActivity activity = Robolectric.setupActivity(FoodListActivity.class);
		// Up finishes the list and starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so activities
		// above an existing main screen are cleared instead of stacking a new one.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		activity = Robolectric.setupActivity(FoodListActivity.class);
		// Back behaves like Up: it finishes the list and starts MainActivity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void selectNeedsMinimumCountThenOpensTheResult() {
		FoodListActivity activity = Robolectric.setupActivity(FoodListActivity.class);
		// Selects the first vegetable and the first fruit, one food short of the minimum.
		tapFood(activity, 0, 0);
		tapFood(activity, 1, 0);
		shadowOf(activity).clickMenuItem(R.id.action_select_food);
		// Two foods are refused with a toast and nothing is started.
		assertEquals("Select at least 3 foods.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		tapFood(activity, 2, 0);
		shadowOf(activity).clickMenuItem(R.id.action_select_food);
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResultListActivity.class.getName(), result.getComponent().getClassName());
		// The ids travel as an Integer ArrayList extra under EXTRA_FOODLIST_SELECT.
		ArrayList<Integer> ids = result.getIntegerArrayListExtra(FoodListActivity.EXTRA_FOODLIST_SELECT);
		assertEquals(3, ids.size());
		// The first food of vegetables, fruits and grains, sorted by name.
		assertTrue(ids.contains(1) && ids.contains(7) && ids.contains(13));
	}
}
