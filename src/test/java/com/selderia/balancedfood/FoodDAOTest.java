/*
 * Checks FoodDAO against the real food array under Robolectric: AQVNs taken from the compound
 * formulas, name sorting under both name settings, and the greedy balance suggestions. Each test
 * builds its own FoodDAO from the application context. getAllFoods reads the allowed kinds from
 * FoodTypePreferences on each call, so a kind switched off before asking for suggestions is left
 * out of the candidates.
 */
package com.selderia.balancedfood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FoodDAOTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Returns a mutable ArrayList, the type getSelectedFoods and getBalanceSuggestions take.
	 */
	private static ArrayList<Integer> ids(Integer... ids) {
		return new ArrayList<Integer>(Arrays.asList(ids));
	}

	@Test
	public void aqvnComesFromTheFormulasAndSpansMinusOneToOne() {
		// Worked number: 50/18 is about 2.778 and 64/24 is about 2.667, so cinnamon's AQVN is
		// about 2.722.
		FoodDAO dao = new FoodDAO(context);
		// Cinnamon: cinnamaldehyde C9H8O (50 valence electrons, 18 atoms), eugenol C10H12O2 (64, 24).
		assertEquals((50f / 18 + 64f / 24) / 2, dao.getSelectedAQVNs_full(ids(41))[0], 1e-5);
		// Lard has the lowest food AQVN, Barley the highest.
		assertEquals(-1f, dao.normizeAQVN(dao.getSelectedAQVNs_full(ids(40))[0]), 1e-5);
		// Both ends are pinned here, so a food whose AQVN falls outside Lard and Barley would move
		// both assertions.
		assertEquals(1f, dao.normizeAQVN(dao.getSelectedAQVNs_full(ids(13))[0]), 1e-5);
	}

	@Test
	public void foodsSortByTheShownName() {
		FoodDAO dao = new FoodDAO(context);
		for (boolean bSortName1 : new boolean[] {true, false}) {
			Food[] foods = dao.getAllFoods(bSortName1);
			// Both name orders must return the same 49 foods; only their order differs.
			assertEquals(49, foods.length);
			for (int iIndex = 1; iIndex < foods.length; iIndex++) {
				// compareToIgnoreCase matches the comparator in sortByName, and <= 0 lets names
				// that compare equal sit in either order.
				assertTrue(FoodDisplay.primaryName(foods[iIndex - 1], bSortName1)
						.compareToIgnoreCase(FoodDisplay.primaryName(foods[iIndex], bSortName1)) <= 0);
			}
		}
		assertEquals("Bademi", dao.getAllFoods(false)[0].name1);
		// A null id list yields null, not an empty array.
		assertNull(dao.getSelectedFoods(null, true));
	}

	@Test
	public void suggestionsRaiseTheScoreAndSkipSelectedFoodsAndDisabledKinds() {
		// Grain is switched off so Barley, the highest food, cannot be picked.
		FoodTypePreferences.setKindEnabled(context, "grain", false);
		FoodDAO dao = new FoodDAO(context);
		ArrayList<Integer> oils = ids(36, 38, 40);
		FoodDAO.BalanceSuggestionResult result = dao.getBalanceSuggestions(oils, true);
		assertEquals(3, result.foods.size());
		for (int iIndex = 0; iIndex < result.foods.size(); iIndex++) {
			assertFalse(oils.contains(result.foods.get(iIndex).id));
			assertFalse("grain".equals(result.foods.get(iIndex).kind));
		}
		// With Barley left out, the highest food left raises the oils' score most.
		assertEquals("Strawberries", result.foods.get(0).name);
		// The oils alone score 3, so a finalScore above 3 shows that the accepted picks raised it.
		assertTrue(result.finalScore > 3);
	}
}
