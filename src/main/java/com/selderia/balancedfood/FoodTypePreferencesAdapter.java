package com.selderia.balancedfood;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * One checkable row per kind, showing its label and its kind icon. The ListView keeps the checked
 * state.
 */
public class FoodTypePreferencesAdapter extends ArrayAdapter<String> {
	private final String[] kinds;

	public FoodTypePreferencesAdapter(Context context, String[] kinds, String[] labels) {
		super(context, android.R.layout.simple_list_item_multiple_choice, labels);
		this.kinds = kinds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setCompoundDrawablesWithIntrinsicBounds(FoodDisplay.kindIconResource(kinds[position]), 0, 0, 0);
		return view;
	}
}
