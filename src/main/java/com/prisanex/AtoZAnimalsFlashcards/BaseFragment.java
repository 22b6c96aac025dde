/*
 * Base fragment giving subclasses two helpers to call on their inflated view: one wires btnMenu to
 * open MainActivity's menu, the other adds a bottom banner to layoutView when that view exists.
 */
package com.prisanex.AtoZAnimalsFlashcards;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alveren.dpAdmob;
import com.prisanex.AtoZAnimalsFlashcards.activity.MainActivity;

public class BaseFragment extends Fragment {

	private Button btnMenu;
	public static boolean DEBUG_MODE = false;

	/**
	 * viewItem must contain R.id.btnMenu, since its click listener is set without a null check.
	 */
	public void onclickmenuItem(View viewItem) {
		//  button Menu
		btnMenu = (Button) viewItem.findViewById(R.id.btnMenu);
		btnMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onclickmenu();
			}

			// The cast requires this fragment to be attached to a MainActivity.
			private void onclickmenu() {
				((MainActivity) getActivity()).menu.showMenu();
			}
		});

	}

	public void initAdModLayout(View view) {
		// dp lib admob
		RelativeLayout layout = (RelativeLayout) view
				.findViewById(R.id.layoutView);
		// Layouts without layoutView get no banner.
		if (layout != null) {
			// The banner is built with the shared MainActivity.context, not this fragment's own
			// context.
			layout.addView(dpAdmob.getBannerAd(MainActivity.context,getString(R.string.banner_id)));
		}
	}
}
