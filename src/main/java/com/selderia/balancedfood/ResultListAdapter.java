/*
 * Renders each Food of the result list as a row with a kind-qualified title, an optional secondary
 * name and a kind icon. Names follow the sort flag passed in by the activity. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.selderia.balancedfood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ResultListAdapter extends ArrayAdapter<Food> {
	private Context mContext;
	private FoodDAO dao;
	private List<String> list;
	private LayoutInflater inflater;
	private boolean bSortName1;

	public ResultListAdapter(Context context, int textViewResourceId, Food[] values, FoodDAO dao, boolean bSortName1) {
		// The resource id only goes to ArrayAdapter; getView inflates its own row layout.
		super(context, textViewResourceId, values);
		this.dao = dao;
		this.bSortName1 = bSortName1;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		Food item = getItem(position);
		
		// A row is inflated and its child views cached only when no recycled view is offered.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.food_list_item, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.titleView = convertView.findViewById(R.id.title);
			viewHolder.subtitleView = convertView.findViewById(R.id.subtitle);
			viewHolder.kindIconView = convertView.findViewById(R.id.kind_icon);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		viewHolder.titleView.setText(FoodDisplay.titleWithKind(item, bSortName1));
		String sub = FoodDisplay.secondaryName(item, bSortName1);
		// Visibility is set in both branches because a recycled row may still carry the previous
		// item's state.
		if (sub == null || sub.length() == 0) {
			viewHolder.subtitleView.setVisibility(View.GONE);
		} else {
			viewHolder.subtitleView.setVisibility(View.VISIBLE);
			viewHolder.subtitleView.setText(sub);
		}
		viewHolder.kindIconView.setImageResource(FoodDisplay.foodIconResource(getContext(), item));

		return convertView;
	}

	private static class ViewHolder {
		private TextView titleView, subtitleView;
		private ImageView kindIconView;
	}
}
