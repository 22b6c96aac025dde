/*
 * Hosts the app's single screen, where four fragments from the layout share one area and only one
 * is visible at a time, chosen from a sliding side menu. onCreate publishes the activity and the
 * analytics helper as statics for the fragments to read. It then builds the menu and its list,
 * hides all four fragments and shows the first. A menu tap uses its position both as the fragment
 * index and as the entry to highlight, so the order of the menu entries and of the fragments array
 * must match.
 */
package com.prisanex.BeautyBeachWallpapersHD.activity;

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
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.adapter.MenuAdapter;
import com.prisanex.BeautyBeachWallpapersHD.object.Menu;
import com.prisanex.BeautyBeachWallpapersHD.slidingmenu.SlidingMenu;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {
	
	public SlidingMenu menu;
	private ListView lsvMenu;
	ArrayList<Menu> listmenu;
	private MenuAdapter menulistadapter;
	/**
	 * Static so fragments can reach it; null until the first onCreate has run.
	 */
	public static dpAnalytics analytic;
	public static Context context;
	public static dpAdmob admob = new dpAdmob();
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both statics are assigned before super.onCreate and setContentView, where the layout's
		// fragments are created and may read them.
		context = MainActivity.this;
		Appirater.appLaunched(this);
		analytic= new dpAnalytics(MainActivity.this);
		  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		interstitialAd = dpAdmob.getInterstitialAd(this, getString(R.string.interstitial_id));
		// initMenu must run before binDATA, because binDATA sets the adapter on the list that
		// initMenu looks up.
		initMenu();
		binDATA();
		
		FragmentManager fm = getSupportFragmentManager();
		
		// Indices 0 to 3 follow the menu order in binDATA: all photos, albums, bookmark, about.
		fragments = new Fragment[4];
		fragments[0] = fm.findFragmentById(R.id.fragmentNewImage);
		fragments[1] = fm.findFragmentById(R.id.fragmentAlbum);
		fragments[2] = fm.findFragmentById(R.id.fragmentBookmark);
		fragments[3] = fm.findFragmentById(R.id.fragmentAbout);
		// All four are hidden first; without this they would overlap before showFragment picks
		// one.
		FragmentTransaction transaction = fm.beginTransaction();
		for (Fragment fragment : fragments) {
			transaction.hide(fragment);
		}
		transaction.commit();
		
		showFragment(0, false);
	}
	
	/**
	 * Shows the fragment at fragmentIndex and hides every other one in a single transaction. For
	 * example, index 2 shows the bookmark fragment and hides 0, 1 and 3. An index outside 0 to 3
	 * hides all of them.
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
		// Both callers pass false, so switching tabs adds no back-stack entries and Back is left
		// to onBackPressed.
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		transaction.commit();
	}
	
	private Fragment[] fragments;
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
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The list position is used directly as the fragment index.
				showFragment(position, false);
				menu.showContent(true);
				setActiveMenu(position);
			}
		});		
	}

	/**
	 * Leaves exactly one entry selected when position is in range, then redraws the list.
	 */
	private void setActiveMenu(int position) {
		for(int i=0;i<listmenu.size();i++) {
			if (i==position) {
				listmenu.get(i).setSelect(true);
			} else {
				listmenu.get(i).setSelect(false);
			}
		}
		menulistadapter.notifyDataSetChanged();
	}		
	
	private void binDATA() {
		listmenu = new ArrayList<Menu>();
		// Only the first entry starts selected, matching fragment 0, which onCreate shows.
		listmenu.add(new Menu(getString(R.string.title_all_photos), true));
		listmenu.add(new Menu(getString(R.string.title_albums), false));
		listmenu.add(new Menu(getString(R.string.title_bookmark), false));
		listmenu.add(new Menu(getString(R.string.title_about), false));
		menulistadapter = new MenuAdapter(this, listmenu);
		lsvMenu.setAdapter(menulistadapter);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open menu; only when the menu is closed does it ask about quitting.
		if (menu.isMenuShowing()) {
			menu.showContent();
		}else {
			showQuitDialog();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are passed only to the fragment at index 3, the about page, before the default
		// handling.
		fragments[3].onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void showQuitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext())
				.setTitle(R.string.check_quit_app)
				.setMessage(R.string.title_check_quit_app)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Ends the whole process at once rather than finishing the
								// activity.
								System.exit(0);
							}
						}).setNegativeButton(R.string.btn_cancel, 
								new DialogInterface.OnClickListener() {
									
									@Override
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
		// Counted on every resume, including returns from other screens.
		analytic.trackScreenView("+Main Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

}
