/*
 * Shows an array of foods as a flat list, using the same row layout and FoodDisplay helpers as the
 * grouped adapter. It also keeps a selection keyed by row position in a SparseBooleanArray. Every
 * selection change ends with notifyDataSetChanged.
 */
package com.selderia.balancedfood;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class FoodListAdapter extends ArrayAdapter<Food> {
	
	private List<String> list;
	private FoodDAO dao;
	private boolean bSortName1;
	private LayoutInflater inflater;
	private SparseBooleanArray mSelectedItemsIds;
	private Context mContext;	

	/**
	 * The food array is handed to ArrayAdapter, which then supplies getItem. The resource id is
	 * passed along too, but getView inflates its own row layout.
	 */
	public FoodListAdapter(Context context, int textViewResourceId,
			Food[] allfoods, FoodDAO dao, boolean bSortName1) {
		super(context, textViewResourceId, allfoods);
		this.dao = dao;
		this.bSortName1 = bSortName1;
		mSelectedItemsIds = new SparseBooleanArray();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Define view holder
		ViewHolder holder;
		
		// The food is fetched before the view is recycled or inflated, and the same row is rebound
		// for whichever position comes in.
		Food food = getItem(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.food_list_item, parent, false);
			holder = new ViewHolder();
			holder.titleView = convertView.findViewById(R.id.title);
			holder.subtitleView = convertView.findViewById(R.id.subtitle);
			holder.kindIconView = convertView.findViewById(R.id.kind_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titleView.setText(FoodDisplay.titleWithKind(food, this.bSortName1));
		String subtitle = FoodDisplay.secondaryName(food, this.bSortName1);
		// VISIBLE is set again in the else branch because a recycled row may have been hidden for
		// an earlier food with no secondary name.
		if (subtitle == null || subtitle.length() == 0) {
			holder.subtitleView.setVisibility(View.GONE);
		} else {
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(subtitle);
		}
		holder.kindIconView.setImageResource(FoodDisplay.foodIconResource(getContext(), food));
		// Return the completed view to render on screen
		return convertView;
	}

	
	/**
	 * Maps a row position to its food's id, and the position must lie within the adapter's count.
	 */
	public int getFoodID(int position) {
		Food food = getItem(position);
		return food.id;
	}

	/**
	 * get returns false for a position that was never stored, so an unselected row becomes
	 * selected and a selected row becomes unselected.
	 */
	public void toggleSelection(int position) {
		selectView(position, !mSelectedItemsIds.get(position));
	}
	
	/**
	 * Replaces the array with a new empty one instead of clearing the existing one.
	 */
	public void removeSelection() {
		mSelectedItemsIds = new SparseBooleanArray();
		notifyDataSetChanged();
	}
	
	/**
	 * Only true is stored, and false deletes the key, so the array holds just the selected
	 * positions.
	 */
	public void selectView(int position, boolean value) {
		if (value)
			mSelectedItemsIds.put(position, value);
		else
			mSelectedItemsIds.delete(position);
		notifyDataSetChanged();
	}
	
	private static class ViewHolder {
		private TextView titleView;
		private TextView subtitleView;
		private ImageView kindIconView;
	}

}
