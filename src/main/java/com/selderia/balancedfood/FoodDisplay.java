/*
 * Turns a Food into the strings and drawable ids that list rows show. Which name is shown first
 * depends on the bSortName1 flag. Each kind string maps to a fixed label and icon, and unknown
 * kinds get a fallback for both. A per-food icon is looked up by a drawable name built from the
 * English name, and the kind icon is used when no drawable has that name.
 */
package com.selderia.balancedfood;

import android.content.Context;

final class FoodDisplay {
	private FoodDisplay() {
	}

	static String titleWithKind(Food food, boolean bSortName1) {
		return primaryName(food, bSortName1) + " (" + kindLabel(food.kind) + ")";
	}

	/**
	 * Returns name when the flag is set or when name1 is null or empty, and otherwise returns
	 * name1. With the flag false and name1 empty, this and secondaryName both return name, so
	 * title and subtitle match.
	 */
	static String primaryName(Food food, boolean bSortName1) {
		if (bSortName1 || food.name1 == null || food.name1.length() == 0) {
			return food.name;
		}
		return food.name1;
	}

	/**
	 * Returns the opposite of primaryName whenever name1 is present. A set flag gives name1 here,
	 * and a clear flag gives name.
	 */
	static String secondaryName(Food food, boolean bSortName1) {
		return bSortName1 ? food.name1 : food.name;
	}

	/**
	 * A null or unrecognised kind falls through to Other, because equals is called on the literal
	 * and never on kind.
	 */
	static String kindLabel(String kind) {
		if ("vegetable".equals(kind)) {
			return "Vegetable";
		}
		if ("fruit".equals(kind)) {
			return "Fruit";
		}
		if ("meat".equals(kind)) {
			return "Meat";
		}
		if ("fish".equals(kind)) {
			return "Fish";
		}
		if ("dairy".equals(kind)) {
			return "Dairy";
		}
		if ("grain".equals(kind)) {
			return "Grain";
		}
		if ("drink".equals(kind)) {
			return "Drink";
		}
		if ("spice".equals(kind)) {
			return "Spice";
		}
		if ("fat".equals(kind)) {
			return "Fat/Oil";
		}
		if ("nut".equals(kind)) {
			return "Nuts/Seeds";
		}
		if ("legume".equals(kind)) {
			return "Legume";
		}
		return "Other";
	}

	/**
	 * A null or unrecognised kind gets the vegetable icon, while kindLabel calls the same kind
	 * Other.
	 */
	static int kindIconResource(String kind) {
		if ("vegetable".equals(kind)) {
			return R.drawable.food_kind_vegetable;
		}
		if ("fruit".equals(kind)) {
			return R.drawable.food_kind_fruit;
		}
		if ("meat".equals(kind)) {
			return R.drawable.food_kind_meat;
		}
		if ("fish".equals(kind)) {
			return R.drawable.food_kind_fish;
		}
		if ("dairy".equals(kind)) {
			return R.drawable.food_kind_dairy;
		}
		if ("grain".equals(kind)) {
			return R.drawable.food_kind_grain;
		}
		if ("drink".equals(kind)) {
			return R.drawable.food_kind_drink;
		}
		if ("spice".equals(kind)) {
			return R.drawable.food_kind_spice;
		}
		if ("fat".equals(kind)) {
			return R.drawable.food_kind_fat;
		}
		if ("nut".equals(kind)) {
			return R.drawable.food_kind_nut;
		}
		if ("legume".equals(kind)) {
			return R.drawable.food_kind_legume;
		}
		return R.drawable.food_kind_vegetable;
	}

	/**
	 * getIdentifier returns 0 when no drawable has the built name, and that 0 sends the lookup to
	 * the kind icon.
	 */
	static int foodIconResource(Context context, Food food) {
		int iResId = context.getResources().getIdentifier(foodIconResourceName(food), "drawable", context.getPackageName());
		if (iResId != 0) {
			return iResId;
		}
		return kindIconResource(food.kind);
	}

	private static String foodIconResourceName(Food food) {
		return "food_item_" + resourceSafeName(food.name);
	}

	/**
	 * Lowercases the value, keeps only a-z and 0-9, and turns each run of other characters between
	 * kept ones into a single underscore. "Sweet Potato (raw)" becomes sweet_potato_raw, and
	 * "Café" becomes caf because é is not in a-z. The value must not be null.
	 */
	private static String resourceSafeName(String value) {
		StringBuilder builder = new StringBuilder();
		boolean bPendingSeparator = false;
		for (int iIndex = 0; iIndex < value.length(); iIndex++) {
			char ch = Character.toLowerCase(value.charAt(iIndex));
			if ((ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9')) {
				if (bPendingSeparator && builder.length() > 0) {
					builder.append('_');
				}
				builder.append(ch);
				bPendingSeparator = false;
			} else {
				// The flag is set only once something has been written, so leading separators are
				// dropped. A trailing separator is never written, because the underscore is
				// appended only in front of the next kept character.
				bPendingSeparator = builder.length() > 0;
			}
		}
		return builder.toString();
	}
}
