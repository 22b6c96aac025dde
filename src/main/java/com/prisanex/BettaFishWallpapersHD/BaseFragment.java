/*
 * Base fragment that gives subclasses two helpers, each taking the fragment's root view: one wires
 * a menu button to the host activity's menu, and the other inserts a banner ad view.
 */
package com.prisanex.BettaFishWallpapersHD;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.alveren.dpAdmob;
import com.prisanex.BettaFishWallpapersHD.activity.MainActivity;

public class BaseFragment extends Fragment {

    /**
     * Static and mutable, so one value is shared by every fragment instance.
     */
    public static boolean DEBUG_MODE = false;

    private Button btnMenu;

    /**
     * The view must contain R.id.btnMenu, otherwise findViewById yields null and
     * setOnClickListener throws. A click casts the host activity to MainActivity, so this fragment
     * must be hosted by MainActivity.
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
     * Adds the view returned by dpAdmob.getBannerAd only when the layout has R.id.layoutView.
     * getString needs the fragment to be attached to an activity.
     */
    public void initAdModLayout(View view) {
        RelativeLayout layoutView = (RelativeLayout) view.findViewById(R.id.layoutView);
        if (layoutView != null) {
            layoutView.addView(dpAdmob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
        }
    }
}
