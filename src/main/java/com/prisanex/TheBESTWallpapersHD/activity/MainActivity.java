/*
 * Hosts four fragments declared in the activity_main layout: new images, albums, bookmarks and
 * about. A sliding side menu switches between them by showing one and hiding the rest. onCreate
 * first publishes static context, analytics and admob objects for the fragments, then builds the
 * menu, fills its list and shows fragment 0. Menu position i maps to fragments[i], so the item
 * order in binDATA must match the order the array is filled. Back closes an open menu or asks to
 * quit.
 */
package com.prisanex.TheBESTWallpapersHD.activity;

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
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.adapter.MenuAdapter;
import com.prisanex.TheBESTWallpapersHD.object.Menu;
import com.prisanex.TheBESTWallpapersHD.slidingmenu.SlidingMenu;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

	public SlidingMenu menu;
	private ListView lsvMenu;

	private MenuAdapter menulistadapter;
	ArrayList<Menu> listmenu;
	private InterstitialAd interstitialAd;

	private Fragment[] fragments;

	/**
	 * Shared by fragments, which get their banner views from it.
	 */
	public static dpAdmob admob = new dpAdmob();
	
	/**
	 * Set in onCreate. DetailNewImageFragment checks it for null before adding a banner.
	 */
	public static Context context ;
	
	/**
	 * Created in onCreate; the onResume methods call it to track screens.
	 */
	public static dpAnalytics analytic ;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These statics are set before super.onCreate and setContentView, so they are in place
		// before any fragment is created or restored.
		MainActivity.context = this;
		Appirater.appLaunched(this);
		analytic = new dpAnalytics(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		interstitialAd = admob.getInterstitialAd(this, getString(R.string.interstitial_id));

		// initMenu must run before binDATA, because binDATA sets the adapter on the lsvMenu that
		// initMenu looks up.
		initMenu();
		binDATA();

		FragmentManager fm = getSupportFragmentManager();
		// The index equals the menu position: 0 new images, 1 albums, 2 bookmarks, 3 about. Each
		// id must exist in activity_main, since hide and show need a found fragment.
		fragments = new Fragment[4];		
		fragments[0] = fm.findFragmentById(R.id.fragmentNewImage);
		fragments[1] = fm.findFragmentById(R.id.fragmentAlbum);
		fragments[2] = fm.findFragmentById(R.id.fragmentBookmark);
		fragments[3] = fm.findFragmentById(R.id.fragmentAbout);
		FragmentTransaction transaction = fm.beginTransaction();
		// All four fragments are hidden first, and showFragment(0) then reveals only the first.
		for (Fragment fragment : fragments) {
			transaction.hide(fragment);
		}
		transaction.commit();

		showFragment(0, false);
	}

	/**
	 * Shows only fragmentIndex and hides every other fragment in one transaction; an index outside
	 * 0 to 3 hides them all. Example: index 2 shows bookmarks and hides 0, 1 and 3. The
	 * transaction joins the back stack only when asked, and both callers pass false.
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
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}


	private void initMenu() {
		menu = new SlidingMenu(this);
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
				// The clicked row position doubles as the fragment index; the menu then slides
				// closed and the highlight moves.
				showFragment(position, false);
				menu.showContent(true);
				setActiveMenu(position);
			}
		});
	}

	/**
	 * Selects only the given position and clears the rest, then notifies the adapter so the list
	 * redraws the highlight.
	 */
	private void setActiveMenu(int position) {
		for (int i = 0; i < listmenu.size(); i++) {
			if (i == position) {
				listmenu.get(i).setSelect(true);
			} else {
				listmenu.get(i).setSelect(false);
			}
		}
		menulistadapter.notifyDataSetChanged();
	}

	private void binDATA() {
		listmenu = new ArrayList<Menu>();
		// The first item starts selected to match fragment 0, which onCreate shows.
		listmenu.add(new Menu(getString(R.string.title_all_photos), true));
		listmenu.add(new Menu(getString(R.string.title_albums), false));
		listmenu.add(new Menu(getString(R.string.title_bookmark), false));
		listmenu.add(new Menu(getString(R.string.title_about), false));
		menulistadapter = new MenuAdapter(this, listmenu);
		lsvMenu.setAdapter(menulistadapter);

	}

	@Override
	public void onBackPressed() {
		if (menu.isMenuShowing()) {
			menu.showContent();
		} else {
			showQuitDialog();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to the about fragment at index 3 first, whatever its request code, and
		// then to the superclass.
		fragments[3].onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * OK ends the whole process with System.exit(0); Cancel only closes the dialog.
	 */
	private void showQuitDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				getApplicationContext())
				.setTitle(R.string.check_quit_app)
				.setMessage(R.string.title_check_quit_app)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								System.exit(0);
							}
						})
				.setNegativeButton(R.string.btn_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
		AlertDialog alert = builder.create();
		alert.getWindow().setType(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		alert.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tracks this screen with the tracker created in onCreate.
		analytic.trackScreenView("+Main Activity");
	}


	@Override
	public void onPause() {
		super.onPause();

	}
}
