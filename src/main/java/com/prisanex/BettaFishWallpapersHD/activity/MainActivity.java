/*
 * The main screen: a sliding side menu lists four sections, and tapping one shows the matching
 * fragment from the layout while hiding the rest. onCreate needs its order: initMenu creates the
 * list view that binDATA fills, and the fragment array must be filled before showFragment reads
 * it. The activity also publishes itself, an ad helper and an analytics helper through static
 * fields that fragments such as the image detail screen read. Back closes the open menu, otherwise
 * it asks whether to quit.
 */
package com.prisanex.BettaFishWallpapersHD.activity;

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
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.adapter.MenuAdapter;
import com.prisanex.BettaFishWallpapersHD.object.Menu;
import com.prisanex.BettaFishWallpapersHD.slidingmenu.SlidingMenu;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

	public SlidingMenu menu;
	private ListView lsvMenu;
	ArrayList<Menu> listmenu;
	private MenuAdapter menulistadapter;
	private InterstitialAd interstitialAd;
	
	/**
	 * Indexes 0 to 3 follow the menu rows added in binDATA, because a tapped row position is used
	 * directly as the fragment index.
	 */
	private Fragment[] fragments;
	public static dpAdmob admob = new dpAdmob();
	/**
	 * Null until onCreate runs; the detail fragment checks it before adding its banner ad.
	 */
	public static Context context;
	public static dpAnalytics analytic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before setContentView, so the static context and analytics are set by the time
		// the layout's fragments build their views.
		context = this;
		Appirater.appLaunched(this);
		analytic = new dpAnalytics(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		interstitialAd = admob.getInterstitialAd(this, getString(R.string.interstitial_id));
		initMenu();
		binDATA();
		FragmentManager fm = getSupportFragmentManager();
		// The fragments are declared in the layout and only looked up here.
		fragments = new Fragment[4];
		fragments[0] = fm.findFragmentById(R.id.fragmentNewImage);
		fragments[1] = fm.findFragmentById(R.id.fragmentAlbum);
		fragments[2] = fm.findFragmentById(R.id.fragmentBookmark);
		fragments[3] = fm.findFragmentById(R.id.fragmentAbout);
		// All four are hidden in one commit, then showFragment(0) reveals the first, matching row
		// 0 being selected in binDATA.
		FragmentTransaction transaction = fm.beginTransaction();
		for (Fragment fragment : fragments) {
			transaction.hide(fragment);
		}
		transaction.commit();
		showFragment(0, false);
	}

	/**
	 * One transaction shows only the chosen index and hides every other, so a single section is
	 * visible; for index 2 it shows the bookmark fragment and hides 0, 1 and 3. Both calls here
	 * pass false, so no switch goes on the back stack.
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
				showFragment(position, false);
				menu.showContent(true);
				setActiveMenu(position);
			}
		});
	}

	/**
	 * Only the tapped row is marked selected, and notifyDataSetChanged redraws the list so the
	 * highlight moves, for example from row 0 to row 1.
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
		// Results go to the about fragment at index 3 before the default handling.
		fragments[3].onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The dialog uses the application context, so its window type is set to a system alert before
	 * show; OK ends the whole process.
	 */
	private void showQuitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				getApplicationContext()).setTitle(R.string.check_quit_app)
				.setMessage(R.string.title_check_quit_app)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								System.exit(0);
							}
						})
				.setNegativeButton(R.string.btn_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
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
		analytic.trackScreenView("+Main Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
