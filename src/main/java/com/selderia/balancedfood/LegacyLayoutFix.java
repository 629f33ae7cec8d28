package com.selderia.balancedfood;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Keeps screen content clear of the action bar at the top and of the bottom edge.
 */
final class LegacyLayoutFix {
	private LegacyLayoutFix() {
	}

	static void keepContentBelowActionBar(Activity activity) {
		addTopPadding(activity, R.dimen.legacy_extra_top_padding);
	}

	static void keepListContentBelowActionBar(Activity activity) {
		addTopPadding(activity, R.dimen.legacy_extra_list_top_padding);
	}

	/**
	 * Must run before setAdapter. The spacer is not selectable, so tapping it does nothing.
	 */
	static void addBottomSpacerFooter(Context context, ListView listView) {
		View spacer = new View(context);
		spacer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				context.getResources().getDimensionPixelSize(R.dimen.legacy_bottom_spacer_height)));
		listView.addFooterView(spacer, null, false);
	}

	private static void addTopPadding(Activity activity, int iDimenId) {
		View content = activity.findViewById(android.R.id.content);
		content.setPadding(content.getPaddingLeft(),
				content.getPaddingTop() + activity.getResources().getDimensionPixelSize(iDimenId),
				content.getPaddingRight(), content.getPaddingBottom());
	}
}
