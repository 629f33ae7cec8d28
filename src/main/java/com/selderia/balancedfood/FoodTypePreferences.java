/*
 * Stores an enabled flag for each food kind in the shared preferences file named by
 * MainActivity.MY_PREFS_NAME. Each flag's key is the prefix followed by the kind string. A kind
 * with no stored value counts as enabled.
 */
package com.selderia.balancedfood;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

final class FoodTypePreferences {
	private static final String PREF_PREFIX = "food_kind_enabled_";

	private FoodTypePreferences() {
	}

	static boolean isKindEnabled(Context context, String kind) {
		SharedPreferences prefs = context.getSharedPreferences(MainActivity.MY_PREFS_NAME, Context.MODE_PRIVATE);
		return prefs.getBoolean(PREF_PREFIX + kind, true);
	}

	static void setKindEnabled(Context context, String kind, boolean bEnabled) {
		SharedPreferences.Editor editor = context.getSharedPreferences(MainActivity.MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(PREF_PREFIX + kind, bEnabled);
		// commit writes synchronously, so a read made right after this call sees the new value.
		editor.commit();
	}

	/**
	 * Only configured kinds are checked, so a stored flag for any other kind has no effect here.
	 */
	static HashSet<String> getAllowedKinds(Context context) {
		HashSet<String> allowedKinds = new HashSet<String>();
		String[] kinds = FoodDAO.getConfiguredFoodKinds();
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			String kind = kinds[iIndex];
			if (isKindEnabled(context, kind)) {
				allowedKinds.add(kind);
			}
		}
		return allowedKinds;
	}
}
