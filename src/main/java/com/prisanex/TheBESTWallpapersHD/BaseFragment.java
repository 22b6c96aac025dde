/*
 * Base for fragments that share a menu button and a banner ad slot. The host activity must be
 * MainActivity, whose menu is opened on click.
 */
package com.prisanex.TheBESTWallpapersHD;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alveren.dpAdmob;
import com.prisanex.TheBESTWallpapersHD.activity.MainActivity;

public class BaseFragment extends Fragment {
	private Button btnMenu;
	public static boolean DEBUG_MODE = false;
	
	/**
	 * The view must contain btnMenu; otherwise findViewById returns null and setting the listener
	 * throws.
	 */
	public void onclickmenuItem(View view) {
		btnMenu = (Button) view.findViewById(R.id.btnMenu);
		btnMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onclickmenu();
			}

			private void onclickmenu() {
				((MainActivity) getActivity()).menu.showMenu();
			}
		});
	}
	
	/**
	 * Adds the banner only when the layout holds layoutView, so views without that slot are left
	 * unchanged.
	 */
	public void initAdModLayout(View view) {
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layoutView);
		if (layout != null) {
			layout.addView(dpAdmob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
		}
		
	}
}
