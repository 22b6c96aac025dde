/*
 * Turns a list of Menu entries into rows inflated from item_menu, showing each title and marking
 * the selected entry. The adapter keeps the caller's own list, so a changed select flag shows up
 * after notifyDataSetChanged.
 */
package com.prisanex.TheBESTWallpapersHD.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.object.Menu;

import java.util.ArrayList;

/**
 * Rows of the sliding menu; the selected entry gets a lighter background.
 */
public class MenuAdapter extends BaseAdapter {

	private ArrayList<Menu> listMenu;
	private LayoutInflater inflater;

	public MenuAdapter(Activity context, ArrayList<Menu> arrMenu) {
		listMenu = arrMenu;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return listMenu.size();
	}

	public Object getItem(int position) {
		return listMenu.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the row id, so ids don't stay fixed when entries are added or
		// removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_menu, parent, false);
		}
		Menu menu = listMenu.get(position);
		TextView lblMenu = (TextView) convertView.findViewById(R.id.lblMenu);
		lblMenu.setText(menu.getTitle());
		convertView.setSelected(menu.isSelect());
		// Both branches set a colour because a recycled row may still carry the selected colour
		// from the entry it showed before.
		convertView.setBackgroundColor(menu.isSelect() ? 0xFF607D8B : 0x00000000);
		return convertView;
	}
}
