/*
 * Base fragment that can wire a menu button to the hosting activity's slide menu and insert a
 * banner ad view into a layout.
 */
package com.prisanex.BeautyBeachWallpapersHD;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alveren.dpAdmob;
import com.prisanex.BeautyBeachWallpapersHD.activity.MainActivity;

public class BaseFragment extends Fragment {
        public static boolean DEBUG_MODE = false;

    private Button btnMenu;

    /**
     * The view must contain R.id.btnMenu. Otherwise findViewById gives null and setOnClickListener
     * throws.
     */
    public void onclickmenuItem(View view) {
        btnMenu = (Button) view.findViewById(R.id.btnMenu);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickmenu();
            }

            // Clicks only work while the fragment is attached to a MainActivity. Another host
            // makes the cast throw, and no host gives null.
            private void onclickmenu() {
                MainActivity activity = (MainActivity) getActivity();
                activity.menu.showMenu();
            }
        });
    }
    /**
     * Adds a banner only when R.id.layoutView exists in the view. Calling this twice on the same
     * view adds two banners. getString needs the fragment to be attached.
     */
    public void initAdModLayout(View convertView){

        RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layoutView);
        if(layout != null){
            layout.addView(dpAdmob.getBannerAd(MainActivity.context,getString(R.string.banner_id)));
        }
    }
}
