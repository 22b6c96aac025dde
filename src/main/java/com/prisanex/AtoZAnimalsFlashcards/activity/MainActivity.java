/*
 * Builds the app's main screen: a sliding side menu with four entries, each of which shows the
 * fragment at the same index in a fixed array of four fragments taken from the layout. onCreate
 * fills the static context and analytic fields, which the image detail fragment reads for its
 * banner ad and screen tracking. initMenu must run before binDATA, because binDATA attaches the
 * adapter to the list view that initMenu finds. After that, every fragment is hidden and the first
 * one is shown.
 */
package com.prisanex.AtoZAnimalsFlashcards.activity;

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
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.adapter.MenuAdapter;
import com.prisanex.AtoZAnimalsFlashcards.object.Menu;
import com.prisanex.AtoZAnimalsFlashcards.slidingmenu.SlidingMenu;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {
	private Fragment[] fragments;
	
	public SlidingMenu menu;
	private ListView lsvMenu;
	private MenuAdapter menulistadapter;
	ArrayList<Menu> listmenu;

	/**
	 * Set in onCreate before super.onCreate, so the fields are filled before any fragment from the
	 * layout is created.
	 */
	public static Context context = null;
	public static dpAnalytics analytic = null;
	public static dpAdmob admob = new dpAdmob();
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//call to context
		context = this;
		//call to alveRen rate us
		Appirater.appLaunched(this);
		//call to alveRen google analytics
		analytic = new dpAnalytics(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		interstitialAd = dpAdmob.getInterstitialAd(this, getString(R.string.interstitial_id));
		//init the sliding menu and bind its list
		initMenu();
		binDATA();

		//init multifragment 
		FragmentManager fm = getSupportFragmentManager();
		// The array order must match the menu order in binDATA, because a menu position is used
		// directly as the array index.
		fragments = new Fragment[4];
		fragments[0] = fm.findFragmentById(R.id.fragmentNewImage);
		fragments[1] = fm.findFragmentById(R.id.fragmentAlbum);
		fragments[2] = fm.findFragmentById(R.id.fragmentBookmark);
		fragments[3] = fm.findFragmentById(R.id.fragmentAbout);

		// and hide all fragments in this layout
		FragmentTransaction transaction = fm.beginTransaction();
		for (Fragment fragment : fragments) {
			transaction.hide(fragment);
		}
		transaction.commit();
		showFragment(0, false);
	}

	/**
	 * Shows only the chosen fragment and hides the rest. For example, index 2 shows fragments[2]
	 * and hides 0, 1 and 3. An index outside 0 to 3 hides all four.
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
	
	private void initMenu(){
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
				// Switches the fragment, slides the menu closed, and then moves the highlight to
				// the tapped entry.
				showFragment(position, false);
				menu.showContent(true);
				setActiveMenu(position);
			}
			
		});
	}
	
	/**
	 * Leaves exactly one entry selected. The adapter is told to redraw afterwards, because the
	 * Menu objects are changed in place.
	 */
	private void setActiveMenu(int index){
		for (int i = 0; i < listmenu.size(); i++) {
			if(i == index)
				listmenu.get(i).setSelect(true);
			else listmenu.get(i).setSelect(false);
		}
		menulistadapter.notifyDataSetChanged();
	}
	
	/**
	 * The first entry starts selected, to match showFragment(0, false) in onCreate.
	 */
	private void binDATA(){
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
		// Back closes an open menu first; only when the menu is closed does it ask whether to
		// quit.
		if(menu.isMenuShowing())
			menu.showContent();
		else
			showQuitDialog();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Results are passed only to the fragment at index 3 (the about fragment by its layout
			// id), and then to the superclass.
			fragments[3].onActivityResult(requestCode, resultCode, data);
			super.onActivityResult(requestCode, resultCode, data);
	}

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
								// Ends the whole process rather than just finishing this activity.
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
		// The dialog is built on the application context, so it is given the system alert window
		// type before being shown.
		alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		alert.show();
	}
	@Override
	public void onResume() {
		super.onResume();
		// analytic is set in onCreate, which always runs before onResume.
		analytic.trackScreenView("+Main Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

}
