/*
 * Base fragment that wires a menu button to the hosting MainActivity's menu and adds a banner ad
 * into a layout.
 */
package com.prisanex.XmasLiveWallpapersHD;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alveren.dpAdmob;
import com.prisanex.XmasLiveWallpapersHD.activity.MainActivity;

public class BaseFragment extends Fragment {

    public static boolean DEBUG_MODE = false;
    private Button btnMenu;

    public void onclickmenuItem(View v) {
        // Expects v to contain R.id.btnMenu, and expects the fragment's activity to be a
        // MainActivity, since the click handler casts it.
        btnMenu = (Button) v.findViewById(R.id.btnMenu);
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

    public void initAdModLayout(View v) {
        RelativeLayout relative = (RelativeLayout) v.findViewById(R.id.layoutView);
        // Views without layoutView get no banner.
        if (relative != null) {
            relative.addView(dpAdmob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
        }
    }

}
