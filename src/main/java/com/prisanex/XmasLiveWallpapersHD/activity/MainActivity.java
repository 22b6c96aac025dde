/*
 * Hosts four fragments declared in the layout and shows one at a time, with a sliding menu whose
 * list positions are the fragment indices. onCreate fills the static context and analytic that the
 * fragments read, builds the menu and then its entries, hides all fragments and shows the first.
 * Back closes an open menu and otherwise asks whether to quit, and activity results are passed on
 * to the fourth fragment.
 */
package com.prisanex.XmasLiveWallpapersHD.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alveren.Appirater;
import com.alveren.dpAdmob;
import com.alveren.dpAnalytics;
import com.google.android.gms.ads.InterstitialAd;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.adapter.MenuAdapter;
import com.prisanex.XmasLiveWallpapersHD.object.Menu;
import com.prisanex.XmasLiveWallpapersHD.slidingmenu.SlidingMenu;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    /**
     * Static so fragments can reach the activity; DetailNewImageFragment uses it to add its
     * banner.
     */
    public static Context context;
    private InterstitialAd interstitialAd;
    public static dpAdmob admob = new dpAdmob();
    public SlidingMenu menu;
    private ListView lsvMenu;
    private MenuAdapter menulistadapter;
    ArrayList<Menu> listmenu;
	/**
	 * Indices 0 to 3 must match the order of the menu entries added in binDATA.
	 */
	private Fragment[] fragments;
	
	static public dpAnalytics analytic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before setContentView, which inflates the layout's fragments that may read these
        // statics.
        context = this;
        Appirater.appLaunched(this);
        analytic = new dpAnalytics(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAd = dpAdmob.getInterstitialAd(this, getString(R.string.interstitial_id));
        // initMenu must run before binDATA, because binDATA sets the adapter on the lsvMenu that
        // initMenu finds.
        initMenu();
        binDATA();
        FragmentManager fm = getSupportFragmentManager();
        fragments = new Fragment[4];
        fragments[0] = fm.findFragmentById(R.id.fragmentNewImage);
        fragments[1] = fm.findFragmentById(R.id.fragmentAlbum);
        fragments[2] = fm.findFragmentById(R.id.fragmentBookmark);
        fragments[3] = fm.findFragmentById(R.id.fragmentAbout);
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding all first and then showing index 0 leaves only the first fragment visible at
        // start.
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.commit();
        showFragment(0, false);

    }


 /**
  * Shows the fragment at fragmentIndex and hides the rest; for example, 2 shows the bookmark
  * fragment and hides 0, 1 and 3, while an index outside 0 to 3 hides them all.
  */
 private void showFragment(int fragmentIndex, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == fragmentIndex) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // With false, as in every call here, the switch is not recorded and back does not undo it.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private void initMenu() {
        menu = new SlidingMenu(this);
        // Full screen mode lets a swipe anywhere over the content open the menu.
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setShadowDrawable(R.drawable.shadow);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setFadeDegree(0.5f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.layout_menu);

        lsvMenu = (ListView) menu.getMenu().findViewById(R.id.lsvMenu);
        lsvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view,
                                    int position, long id) {
               // The list position is used directly as the fragment index, then the menu closes
               // and the entry is highlighted.
               showFragment(position, false);
                menu.showContent(true);
					setActiveMenu(position);
            }
        });
    }

	private void setActiveMenu(int index) {
		// Exactly one entry is selected when index is in range; notifyDataSetChanged redraws the
		// list to show it.
		for (int i = 0; i < listmenu.size(); i++) {
			if (i == index) {
				listmenu.get(i).setSelect(true);
			} else {
				listmenu.get(i).setSelect(false);
			}
		}
		menulistadapter.notifyDataSetChanged();
	}

    private void binDATA() {
        listmenu = new ArrayList<Menu>();

        // Only the first entry starts selected, matching the fragment shown at start.
        listmenu.add(new Menu(getString(R.string.title_all_photos), true));
        
        listmenu.add(new Menu(getString(R.string.title_albums), false));

        listmenu.add(new Menu(getString(R.string.title_bookmark), false));
        listmenu.add(new Menu(getString(R.string.title_about), false));
        menulistadapter = new MenuAdapter(this, listmenu);
        lsvMenu.setAdapter(menulistadapter);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first; only with the menu closed does it ask to quit.
        if (menu.isMenuShowing()) {
            menu.showContent();
        } else {
        	showQuitDialog();
        }
    }
    
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {

			// Results reach only fragments[3], the about fragment, before the activity's own
			// handling.
			fragments[3].onActivityResult(requestCode, resultCode, data);
			super.onActivityResult(requestCode, resultCode, data);
		}

private void showQuitDialog() {
        
        // Built with the application context, and its window type is set to a system alert before
        // showing.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                getApplicationContext())
                .setTitle(R.string.check_quit_app)
                .setMessage(R.string.title_check_quit_app)
                .setPositiveButton(R.string.btn_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                // OK ends the whole process at once.
                                System.exit(0);
                            }
                        })
                .setNegativeButton(R.string.btn_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alert.show();
       
    }
	@Override
	public void onResume() {
		super.onResume();
		// Counts a main screen view on every resume.
		analytic.trackScreenView("+Main Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
