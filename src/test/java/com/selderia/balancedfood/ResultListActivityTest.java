/*
 * Launches ResultListActivity with chosen food ids and checks what it derives from FoodDAO. It
 * covers the score message and the smiley, the marker on the score bar, the suggestions footer
 * with its estimated score, and the Apply action that hands the suggestions back to
 * FoodListActivity. The helpers build the activity from an intent that carries the ids, and they
 * read the footer and the options menu as the screen builds them.
 */
package com.selderia.balancedfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultListActivityTest {
	// Olive Oil, Sunflower Oil and Lard: far below the balanced middle.
	private static final Integer[] OILS = {36, 38, 40};

	/**
	 * Puts the ids under FoodListActivity's extra key, the key the result screen reads them from.
	 */
	private static ResultListActivity showResult(Integer... ids) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultListActivity.class);
		intent.putIntegerArrayListExtra(FoodListActivity.EXTRA_FOODLIST_SELECT, new ArrayList<Integer>(Arrays.asList(ids)));
		return Robolectric.buildActivity(ResultListActivity.class, intent).setup().get();
	}

	private static String footerLine(ResultListActivity activity, int iLine) {
		ListView list = activity.findViewById(R.id.list_view);
		// The suggestions footer comes just before the bottom spacer.
		LinearLayout footer = (LinearLayout) list.getAdapter().getView(list.getAdapter().getCount() - 2, null, list);
		// The footer's children are lines: index 2 holds the suggestion list or the none message,
		// and index 3 the estimated score.
		return ((TextView) footer.getChildAt(iLine)).getText().toString();
	}

	/**
	 * Builds a fresh options menu, so the check reflects whether the activity adds the Apply item
	 * for its current result.
	 */
	private static boolean offersApply(ResultListActivity activity) {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu.findItem(R.id.action_apply_suggestions) != null;
	}

	@Test
	public void resultShowsFoodsScoreMarkerAndSuggestions() {
		ResultListActivity activity = showResult(OILS);
		ListView list = activity.findViewById(R.id.list_view);
		// Subtracting the header and footer views leaves one row per selected food.
		assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		// A score of 3 means round((1 - |n|) x 100) = 3, so the oils' normalised mean n is about
		// -0.97.
		assertEquals("Poor balance (3/100)", ((TextView) activity.findViewById(R.id.class_message_textview)).getText().toString());
		ImageView smile = activity.findViewById(R.id.imageView_smile);
		assertEquals(R.drawable.bv_poor, shadowOf(smile.getDrawable()).getCreatedFromResId());
		ImageView bar = activity.findViewById(R.id.imageView_proc);
		int iMarkerLeft = ((LayerDrawable) bar.getDrawable()).getDrawable(1).getBounds().left;
		// The marker's left offset is width x (score / 50 - 1) x 0.4375, which puts a score of 50
		// at 0. A score of 3 on a 400-pixel bar gives 400 x -0.94 x 0.4375 = -164.5, truncated to
		// -164.
		assertEquals((int) (bar.getWidth() * (3 / 50f - 1f) * 0.4375f), iMarkerLeft);
		assertTrue(iMarkerLeft < 0);

		// The suggestions are listed in the order they were picked; with grain allowed, Barley,
		// the highest food, is picked first.
		assertEquals("1. Barley (Grain)\n2. Strawberries (Fruit)\n3. Apples (Fruit)", footerLine(activity, 2));
		// 96 is the finalScore after all three picks.
		assertEquals("Estimated score with the suggestions: 96/100", footerLine(activity, 3));
	}

	@Test
	public void resultSaysSoWhenNoFoodHelps() {
		String[] kinds = FoodDAO.getConfiguredFoodKinds();
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			// Only the fat kind stays enabled, so every candidate is a fat.
			FoodTypePreferences.setKindEnabled(RuntimeEnvironment.getApplication(), kinds[iIndex], "fat".equals(kinds[iIndex]));
		}
		// Butter, Sunflower Oil and Fish Oil: the other fats lie lower still.
		ResultListActivity activity = showResult(37, 38, 39);
		assertEquals("Poor balance (16/100)", ((TextView) activity.findViewById(R.id.class_message_textview)).getText().toString());
		// No fat raises the score, so the suggestion list is empty and the footer shows
		// suggestions_none.
		assertEquals(activity.getString(R.string.suggestions_none), footerLine(activity, 2));
		// With nothing to apply, the Apply item is left out of the menu.
		assertFalse(offersApply(activity));
	}

	@Test
	public void balancedResultHasNoSuggestionsFooter() {
		// Peas, Oregano and Tuna lie next to the balanced middle.
		ResultListActivity activity = showResult(19, 44, 33);
		assertEquals("Excellent balance (99/100)", ((TextView) activity.findViewById(R.id.class_message_textview)).getText().toString());
		ImageView smile = activity.findViewById(R.id.imageView_smile);
		assertEquals(R.drawable.bv_excelllent, shadowOf(smile.getDrawable()).getCreatedFromResId());
		// A result of 99 gets no suggestions footer, leaving only one footer view.
		assertEquals(1, ((ListView) activity.findViewById(R.id.list_view)).getFooterViewsCount());
		assertFalse(offersApply(activity));
	}

	@Test
	public void applySuggestionsPreselectsThemInTheFoodList() {
		ResultListActivity activity = showResult(OILS);
		assertTrue(offersApply(activity));
		// Apply finishes the result screen and starts the food list with the oils and the
		// suggestions already selected.
		shadowOf(activity).clickMenuItem(R.id.action_apply_suggestions);
		assertTrue(activity.isFinishing());

		Intent intent = shadowOf(activity).getNextStartedActivity();
		FoodListActivity foodList = Robolectric.buildActivity(FoodListActivity.class, intent).setup().get();
		// The three oils and the three suggestions make 6.
		assertEquals("6 Selected", foodList.getTitle().toString());
		ExpandableListView list = foodList.findViewById(R.id.list_view);
		assertEquals("Fruit (2/5)", FoodListActivityTest.groupHeader(list, 1));
		// Groups 1, 2 and 8 (fruit, grain and fat) hold selected foods and are expanded;
		// vegetables, with none selected, stay collapsed.
		assertTrue(list.isGroupExpanded(1) && list.isGroupExpanded(2) && list.isGroupExpanded(8));
		assertFalse(list.isGroupExpanded(0));
	}
}
