package com.selderia.balancedfood;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The foods of the string array inic_foods_freever, one item per food read as
 * "name|name1|kind|core|group ids", core being 1 or 0. A food's id is its position plus one, and its
 * AQVN is the mean AQVN of its groups, the compounds it is known for.
 */
public class FoodDAO {
	private static final String[] FOOD_KINDS = {"vegetable", "fruit", "grain", "legume", "nut", "dairy",
			"meat", "fish", "fat", "spice", "drink"};
	private static final int MAX_SUGGESTIONS = 3;

	// Elements the formulas use and their valence electrons.
	private static final String VALENCE_ELEMENTS = "HCNOPS";
	private static final int[] VALENCE_ELECTRONS = {1, 4, 5, 6, 5, 6};
	private static final Pattern FORMULA_ATOM = Pattern.compile("([A-Z])(\\d*)");

	// Compounds and their formulas; a group's id is its position plus one.
	private static final String[][] GROUPS = {
			{"Ascorbic acid (vitamin C)", "C6H8O6"},
			{"Retinol (vitamin A)", "C20H30O"},
			{"Beta-carotene", "C40H56"},
			{"Alpha-tocopherol (vitamin E)", "C29H50O2"},
			{"Phylloquinone (vitamin K1)", "C31H46O2"},
			{"Cholecalciferol (vitamin D3)", "C27H44O"},
			{"Thiamine (vitamin B1)", "C12H17N4OS"},
			{"Riboflavin (vitamin B2)", "C17H20N4O6"},
			{"Niacin (vitamin B3)", "C6H5NO2"},
			{"Pyridoxine (vitamin B6)", "C8H11NO3"},
			{"Folic acid (vitamin B9)", "C19H19N7O6"},
			{"Glucose", "C6H12O6"},
			{"Fructose", "C6H12O6"},
			{"Sucrose", "C12H22O11"},
			{"Lactose", "C12H22O11"},
			{"Starch (glucose unit)", "C6H10O5"},
			{"Palmitic acid", "C16H32O2"},
			{"Stearic acid", "C18H36O2"},
			{"Oleic acid", "C18H34O2"},
			{"Linoleic acid", "C18H32O2"},
			{"Alpha-linolenic acid", "C18H30O2"},
			{"Eicosapentaenoic acid", "C20H30O2"},
			{"Docosahexaenoic acid", "C22H32O2"},
			{"Cholesterol", "C27H46O"},
			{"Leucine", "C6H13NO2"},
			{"Lysine", "C6H14N2O2"},
			{"Methionine", "C5H11NO2S"},
			{"Tryptophan", "C11H12N2O2"},
			{"Glutamic acid", "C5H9NO4"},
			{"Lycopene", "C40H56"},
			{"Lutein", "C40H56O2"},
			{"Quercetin", "C15H10O7"},
			{"Catechin", "C15H14O6"},
			{"Cyanidin", "C15H11O6"},
			{"Hesperetin", "C16H14O6"},
			{"Genistein", "C15H10O5"},
			{"Caffeine", "C8H10N4O2"},
			{"Chlorogenic acid", "C16H18O9"},
			{"Resveratrol", "C14H12O3"},
			{"Curcumin", "C21H20O6"},
			{"Butyric acid", "C4H8O2"},
			{"Cinnamaldehyde", "C9H8O"},
			{"Carvacrol", "C10H14O"},
			{"Eugenol", "C10H12O2"},
			{"Rosmarinic acid", "C18H16O8"},
			{"Citric acid", "C6H8O7"},
			{"Malic acid", "C4H6O5"},
			{"Sulforaphane", "C6H11NOS2"},
			{"Apigenin", "C15H10O5"},
			{"Ellagic acid", "C14H6O8"},
			{"Phytic acid", "C6H18O24P6"},
			{"Creatine", "C4H9N3O2"},
			{"Taurine", "C2H7NO3S"},
			{"Sesamin", "C20H18O6"},
			{"Ethanol", "C2H6O"},
			{"Tartaric acid", "C4H6O6"}};

	public static class BalanceSuggestionResult {
		public ArrayList<Food> foods = new ArrayList<Food>();
		public int finalScore;
	}

	private final Context context;
	private final Food[] foods;
	private final HashMap<Integer, Float> foodAQVNs = new HashMap<Integer, Float>();
	// The middle of the foods' AQVN range counts as balanced; half the range is the unit.
	private final float fBalancedAQVN;
	private final float fHalfRangeAQVN;

	public FoodDAO(Context context) {
		this.context = context;
		float[] groupAQVNs = new float[GROUPS.length];
		for (int iIndex = 0; iIndex < GROUPS.length; iIndex++) {
			groupAQVNs[iIndex] = computeAQVN(GROUPS[iIndex][1]);
		}

		String[] items = context.getResources().getStringArray(R.array.inic_foods_freever);
		foods = new Food[items.length];
		float fMin = Float.MAX_VALUE;
		float fMax = -Float.MAX_VALUE;
		for (int iIndex = 0; iIndex < items.length; iIndex++) {
			String[] fields = items[iIndex].split("\\|");
			foods[iIndex] = new Food(iIndex + 1, fields[0], fields[1], fields[4], fields[2], "1".equals(fields[3]));
			String[] groupIds = fields[4].split(",");
			float fSum = 0;
			for (int iGroup = 0; iGroup < groupIds.length; iGroup++) {
				fSum += groupAQVNs[Integer.parseInt(groupIds[iGroup]) - 1];
			}
			float aqvn = fSum / groupIds.length;
			foodAQVNs.put(foods[iIndex].id, aqvn);
			fMin = Math.min(fMin, aqvn);
			fMax = Math.max(fMax, aqvn);
		}
		fBalancedAQVN = (fMin + fMax) / 2;
		fHalfRangeAQVN = (fMax - fMin) / 2;
	}

	/**
	 * The kinds in the order the food list shows them.
	 */
	public static String[] getConfiguredFoodKinds() {
		return FOOD_KINDS.clone();
	}

	/**
	 * Only foods of the kinds that FoodTypePreferences allows.
	 */
	public Food[] getAllFoods(boolean bSortName1) {
		HashSet<String> allowedKinds = FoodTypePreferences.getAllowedKinds(context);
		ArrayList<Food> allowed = new ArrayList<Food>();
		for (int iIndex = 0; iIndex < foods.length; iIndex++) {
			if (allowedKinds.contains(foods[iIndex].kind)) {
				allowed.add(foods[iIndex]);
			}
		}
		return sortByName(allowed, bSortName1);
	}

	public Food[] getSelectedFoods(ArrayList<Integer> ids, boolean bSortName1) {
		if (ids == null) {
			return null;
		}
		ArrayList<Food> selected = new ArrayList<Food>();
		for (int iIndex = 0; iIndex < foods.length; iIndex++) {
			if (ids.contains(foods[iIndex].id)) {
				selected.add(foods[iIndex]);
			}
		}
		return sortByName(selected, bSortName1);
	}

	/**
	 * One value per selected food, in the English-name order of getSelectedFoods; ids of no food are
	 * skipped.
	 */
	public float[] getSelectedAQVNs_full(ArrayList<Integer> ids) {
		Food[] selected = getSelectedFoods(ids, true);
		float[] aqvns = new float[selected.length];
		for (int iIndex = 0; iIndex < selected.length; iIndex++) {
			aqvns[iIndex] = foodAQVNs.get(selected[iIndex].id);
		}
		return aqvns;
	}

	/**
	 * 0 for a balanced average, -1 and +1 at the lowest and the highest food AQVN.
	 */
	public float normizeAQVN(float average) {
		return (average - fBalancedAQVN) / fHalfRangeAQVN;
	}

	/**
	 * Picks unselected foods of the allowed kinds one at a time, each the one that raises the score
	 * most, until none raises it or MAX_SUGGESTIONS are picked.
	 */
	public BalanceSuggestionResult getBalanceSuggestions(ArrayList<Integer> ids, boolean bSortName1) {
		BalanceSuggestionResult result = new BalanceSuggestionResult();
		float[] aqvns = getSelectedAQVNs_full(ids);
		float fSum = 0;
		for (int iIndex = 0; iIndex < aqvns.length; iIndex++) {
			fSum += aqvns[iIndex];
		}
		int iCount = aqvns.length;
		result.finalScore = score(fSum, iCount);
		Food[] candidates = getAllFoods(bSortName1);
		while (result.foods.size() < MAX_SUGGESTIONS) {
			Food best = null;
			int iBestScore = result.finalScore;
			for (int iIndex = 0; iIndex < candidates.length; iIndex++) {
				Food candidate = candidates[iIndex];
				if (ids.contains(candidate.id) || result.foods.contains(candidate)) {
					continue;
				}
				int iScore = score(fSum + foodAQVNs.get(candidate.id), iCount + 1);
				if (iScore > iBestScore) {
					best = candidate;
					iBestScore = iScore;
				}
			}
			if (best == null) {
				break;
			}
			result.foods.add(best);
			fSum += foodAQVNs.get(best.id);
			iCount++;
			result.finalScore = iBestScore;
		}
		return result;
	}

	/**
	 * The result screen's score: round((1 - |normizeAQVN(mean)|) x 100) within 0..100, the mean of
	 * no values being 0.
	 */
	private int score(float fSum, int iCount) {
		float average = iCount == 0 ? 0 : fSum / iCount;
		int proc = Math.round((1f - Math.abs(normizeAQVN(average))) * 100f);
		return Math.max(0, Math.min(100, proc));
	}

	private static float computeAQVN(String formula) {
		Matcher matcher = FORMULA_ATOM.matcher(formula);
		int iAtoms = 0;
		int iElectrons = 0;
		while (matcher.find()) {
			int iCount = matcher.group(2).length() == 0 ? 1 : Integer.parseInt(matcher.group(2));
			iAtoms += iCount;
			iElectrons += iCount * VALENCE_ELECTRONS[VALENCE_ELEMENTS.indexOf(matcher.group(1))];
		}
		return (float) iElectrons / iAtoms;
	}

	private static Food[] sortByName(ArrayList<Food> list, final boolean bSortName1) {
		Food[] sorted = list.toArray(new Food[list.size()]);
		Arrays.sort(sorted, new Comparator<Food>() {
			@Override
			public int compare(Food first, Food second) {
				return FoodDisplay.primaryName(first, bSortName1).compareToIgnoreCase(FoodDisplay.primaryName(second, bSortName1));
			}
		});
		return sorted;
	}
}
