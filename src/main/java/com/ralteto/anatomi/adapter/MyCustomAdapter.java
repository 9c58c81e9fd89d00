/*
 * Adapts an InformationModel to a two-level ExpandableListView. originalList keeps the parsed
 * categories and is never changed. kategoriList is whatever the view shows now. filterData
 * rebuilds kategoriList from originalList and notifies the view, and every count and view method
 * then reads kategoriList.
 */
package com.ralteto.anatomi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralteto.anatomi.model.CategoryModel;
import com.ralteto.anatomi.model.ContentModel;
import com.ralteto.anatomi.model.InformationModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Categories as groups, their entries' titles as children. The parsed model is kept whole;
 * filterData builds new CategoryModels for what is shown.
 */
public class MyCustomAdapter extends BaseExpandableListAdapter {

	private Context context;
	private ArrayList<CategoryModel> originalList;
	/**
	 * Replaced by a new list on every filterData call, so the view's positions always refer to the
	 * latest filter.
	 */
	private ArrayList<CategoryModel> kategoriList;

	public MyCustomAdapter(Context context, InformationModel infoModel) {
		this.context = context;
		this.originalList = infoModel.getKategoriList();
		// A separate list, so that adding to or replacing kategoriList never touches originalList.
		this.kategoriList = new ArrayList<CategoryModel>(originalList);
	}

	/** The categories shown now. */
	public ArrayList<CategoryModel> getKategoriList() {
		return kategoriList;
	}

	/**
	 * Keeps the entries whose title holds the query, ignoring case, and the categories that still
	 * have entries. An empty query shows everything again.
	 */
	public void filterData(String query) {
		// Both the query and each title are lowered with the same default locale, so "KEM" matches
		// "Uyluk Kemiği" as the test shows. A null query throws NullPointerException here.
		query = query.toLowerCase(Locale.getDefault());
		kategoriList = new ArrayList<CategoryModel>();

		if (query.isEmpty()) {
			kategoriList.addAll(originalList);
		} else {
			for (CategoryModel category : originalList) {
				ArrayList<ContentModel> found = new ArrayList<ContentModel>();
				for (ContentModel content : category.getContentList()) {
					if (content.getTitle().toLowerCase(Locale.getDefault()).contains(query)) {
						found.add(content);
					}
				}
				// Categories with no matching entry are dropped: with "zzz", kategoriList ends
				// empty and getGroupCount returns 0.
				if (!found.isEmpty()) {
					// A fresh CategoryModel holds the matches, so the original category's content
					// list keeps all its entries for later queries.
					CategoryModel filtered = new CategoryModel();
					filtered.setCategory(category.getCategory());
					filtered.setContentList(found);
					kategoriList.add(filtered);
				}
			}
		}
		// Without this the view keeps the old counts and can ask for positions the new list no
		// longer has.
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return kategoriList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return kategoriList.get(groupPosition).getContentList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return kategoriList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return kategoriList.get(groupPosition).getContentList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are just positions, and hasStableIds is false, so the view does not rely on an id
		// staying with the same item after a filter.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		String category = kategoriList.get(groupPosition).getCategory();
		return textView(android.R.layout.simple_expandable_list_item_1, category, convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ContentModel content = (ContentModel) getChild(groupPosition, childPosition);
		return textView(android.R.layout.simple_list_item_1, content.getTitle(), convertView, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View textView(int layout, String text, View convertView, ViewGroup parent) {
		// A recycled view is reused as is. Both built-in layouts carry android.R.id.text1, so one
		// helper fills group and child rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
		return convertView;
	}
}
