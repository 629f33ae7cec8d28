/*
 * Backs an ExpandableListView that has one group per food kind, with that kind's foods as the
 * children, and tracks a set of selected food ids. The constructor sorts the foods into per-kind
 * buckets and keeps as groups only the configured kinds that have foods, in configured order.
 * Every group and child lookup goes from position to groupKinds and then to foodsByKind. Selection
 * is keyed by Food.id rather than by position, and each change calls notifyDataSetChanged so that
 * group headers redraw their selected/total count and activated state.
 */
package com.selderia.balancedfood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class FoodExpandableListAdapter extends BaseExpandableListAdapter {

	private final Context context;
	private final boolean bSortName1;
	/**
	 * Group position indexes this list. It is filled only in the constructor, so positions stay
	 * fixed for the adapter's lifetime.
	 */
	private final ArrayList<String> groupKinds = new ArrayList<String>();
	/**
	 * Holds a bucket for every configured kind and for any other kind found among the foods.
	 */
	private final HashMap<String, ArrayList<Food>> foodsByKind = new HashMap<String, ArrayList<Food>>();
	/**
	 * Ids given to setSelectedIds that match no food stay here and are counted by
	 * getSelectedCount, but they never show as an activated row.
	 */
	private final HashSet<Integer> selectedFoodIds = new HashSet<Integer>();

	public FoodExpandableListAdapter(Context context, Food[] allfoods, boolean bSortName1) {
		this.context = context;
		this.bSortName1 = bSortName1;

		String[] kinds = FoodDAO.getConfiguredFoodKinds();
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			foodsByKind.put(kinds[iIndex], new ArrayList<Food>());
		}

		for (int iIndex = 0; iIndex < allfoods.length; iIndex++) {
			String kind = allfoods[iIndex].kind;
			// A food whose kind is not configured still gets a bucket, but the next loop walks
			// only configured kinds. Such a food, for example one of kind "soup", is stored but
			// never shown.
			if (!foodsByKind.containsKey(kind)) {
				foodsByKind.put(kind, new ArrayList<Food>());
			}
			foodsByKind.get(kind).add(allfoods[iIndex]);
		}

		// A configured kind with no foods gets no header, so group positions count only the
		// non-empty kinds.
		for (int iIndex = 0; iIndex < kinds.length; iIndex++) {
			ArrayList<Food> groupFoods = foodsByKind.get(kinds[iIndex]);
			if (groupFoods != null && groupFoods.size() > 0) {
				groupKinds.add(kinds[iIndex]);
			}
		}
	}

	@Override
	public int getGroupCount() {
		return groupKinds.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return getGroupFoods(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groupKinds.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getGroupFoods(groupPosition).get(childPosition);
	}

	/**
	 * Returning the position as the group id fits hasStableIds, because groupKinds never changes
	 * after construction.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * The child id is the food's id and not its position.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return getFood(groupPosition, childPosition).id;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public int getGroupTypeCount() {
		return 1;
	}

	@Override
	public int getChildTypeCount() {
		return 1;
	}

	@Override
	public int getGroupType(int groupPosition) {
		return 0;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		return 0;
	}

	/**
	 * Recycles the row through a holder kept in the view tag. The title shows selected over total,
	 * for example "Fruit (2/5)", and the header is activated when any food in the group is
	 * selected.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		GroupViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.food_group_list_item, parent, false);
			holder = new GroupViewHolder();
			holder.expandIconView = view.findViewById(R.id.group_expand_icon);
			holder.kindIconView = view.findViewById(R.id.kind_icon);
			holder.titleView = view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (GroupViewHolder) view.getTag();
		}

		String kind = groupKinds.get(groupPosition);
		int iGroupCount = getChildrenCount(groupPosition);
		int iSelectedCount = getSelectedCountInGroup(groupPosition);
		holder.expandIconView.setText(isExpanded ? "-" : "+");
		holder.kindIconView.setImageResource(FoodDisplay.kindIconResource(kind));
		holder.titleView.setText(FoodDisplay.kindLabel(kind) + " (" + iSelectedCount + "/" + iGroupCount + ")");
		view.setActivated(iSelectedCount > 0);
		return view;
	}

	/**
	 * Child rows use the same layout and FoodDisplay helpers as FoodListAdapter. The activated
	 * state follows whether this food's id is in the selected set.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		ChildViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.food_list_item, parent, false);
			holder = new ChildViewHolder();
			holder.titleView = view.findViewById(R.id.title);
			holder.subtitleView = view.findViewById(R.id.subtitle);
			holder.kindIconView = view.findViewById(R.id.kind_icon);
			view.setTag(holder);
		} else {
			holder = (ChildViewHolder) view.getTag();
		}

		Food food = getFood(groupPosition, childPosition);
		holder.titleView.setText(FoodDisplay.titleWithKind(food, this.bSortName1));

		String subtitle = FoodDisplay.secondaryName(food, this.bSortName1);
		// VISIBLE is set again in the else branch because a recycled row may have been hidden for
		// an earlier food that had no secondary name.
		if (subtitle == null || subtitle.length() == 0) {
			holder.subtitleView.setVisibility(View.GONE);
		} else {
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(subtitle);
		}
		holder.kindIconView.setImageResource(FoodDisplay.foodIconResource(context, food));
		view.setActivated(selectedFoodIds.contains(food.id));
		// Replaces the left padding with the indent dimension on every bind, so children sit
		// indented under their group header.
		view.setPadding(getChildGroupIndent(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Flips whether the food's id is in the set, then notifies so that both the child row and its
	 * group's counter redraw.
	 */
	public void toggleFood(int groupPosition, int childPosition) {
		Food food = getFood(groupPosition, childPosition);
		if (selectedFoodIds.contains(food.id)) {
			selectedFoodIds.remove(food.id);
		} else {
			selectedFoodIds.add(food.id);
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces the whole selection, and a null list clears it. Duplicate ids in the list collapse
	 * to one entry.
	 */
	public void setSelectedIds(ArrayList<Integer> alSelectedIds) {
		selectedFoodIds.clear();
		if (alSelectedIds != null) {
			selectedFoodIds.addAll(alSelectedIds);
		}
		notifyDataSetChanged();
	}

	public void clearSelection() {
		selectedFoodIds.clear();
		notifyDataSetChanged();
	}

	public int getSelectedCount() {
		return selectedFoodIds.size();
	}

	/**
	 * Returns a new list, so callers can change it without affecting the adapter. Its order is the
	 * HashSet's iteration order, not the list order.
	 */
	public ArrayList<Integer> getSelectedIds() {
		return new ArrayList<Integer>(selectedFoodIds);
	}

	public boolean groupHasSelectedFood(int groupPosition) {
		return getSelectedCountInGroup(groupPosition) > 0;
	}

	/**
	 * Checks each child of the group against the set, so every group header redraw costs one
	 * lookup per child.
	 */
	private int getSelectedCountInGroup(int groupPosition) {
		int count = 0;
		ArrayList<Food> groupFoods = getGroupFoods(groupPosition);
		for (int iIndex = 0; iIndex < groupFoods.size(); iIndex++) {
			if (selectedFoodIds.contains(groupFoods.get(iIndex).id)) {
				count++;
			}
		}
		return count;
	}

	private Food getFood(int groupPosition, int childPosition) {
		return getGroupFoods(groupPosition).get(childPosition);
	}

	/**
	 * All group and child access goes through here. A position first indexes groupKinds, and the
	 * kind then picks the bucket.
	 */
	private ArrayList<Food> getGroupFoods(int groupPosition) {
		return foodsByKind.get(groupKinds.get(groupPosition));
	}

	/**
	 * Read from resources on every child bind instead of being cached.
	 */
	private int getChildGroupIndent() {
		return context.getResources().getDimensionPixelSize(R.dimen.food_child_group_indent);
	}

	private static class GroupViewHolder {
		private TextView expandIconView;
		private ImageView kindIconView;
		private TextView titleView;
	}

	private static class ChildViewHolder {
		private TextView titleView;
		private TextView subtitleView;
		private ImageView kindIconView;
	}
}
