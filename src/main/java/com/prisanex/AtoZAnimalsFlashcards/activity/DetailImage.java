/*
 * Pages through images one fragment at a time, starting at the image the user tapped. initData
 * reads idImg and idAlbum from the intent extras and takes that album's images from GlobalValue,
 * or every image when no album id is given. setFragment then attaches the pager adapter and jumps
 * to the tapped image's index. Page changes may also start an interstitial load through
 * MainActivity.admob.
 */
package com.prisanex.AtoZAnimalsFlashcards.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.config.GlobalValue;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.util.List;

public class DetailImage extends FragmentActivity {
	private ViewPager viewPager;
	private String imageId;
	private String albumId;
	private Bundle b;
	private List<ImageNew> arrDetailAlbumImg;
	@SuppressWarnings("unused")
	private Activity self;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		self = this;
		
		// initUI must run first, because setFragment, called from initData, uses viewPager.
		initUI();
		initData();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
	
	private void initUI(){
		viewPager = (ViewPager) findViewById(R.id.viewPager);
	}
	
	private void initData(){
		b = getIntent().getExtras();
		
		if (b != null) {
			imageId = b.getString("idImg");
			albumId = b.getString("idAlbum");
		}
		
		// Opening without an album id, as DetailBookmark-style callers might not pass one, pages
		// through the whole image list.
		if (albumId != null) {
			arrDetailAlbumImg = GlobalValue.getImagesByAlbum(albumId);
		}else {
			arrDetailAlbumImg = GlobalValue.arrImages;
		}
		setFragment();
		
	}
	private void setFragment(){
		// An id with no match in the list returns -1.
		int indexPager = getIndexImages(imageId);
		FragmentPagerAdapter pagerAdapter;
		pagerAdapter = new ParentPageFragmentAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// The current item is set after the adapter, since a ViewPager without an adapter has no
		// pages to select.
		viewPager.setCurrentItem(indexPager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int arg0) {
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			public void onPageSelected(int position) {
				// With iad_limit 5, zero-based pages 4, 9, 14... qualify. position != 0 matters only
				// when iad_limit is 1. showInterstitialAdRnd then loads only about one time in
				// three.
				if (position != 0 && (position+1) % getResources().getInteger(R.integer.iad_limit) == 0) {
					MainActivity.admob.showInterstitialAdRnd();
				}
			}
		});
	}
	
	/**
	 * Ids are compared ignoring case, and the first match wins.
	 */
	private int getIndexImages(String id) {
		int index = -1;
		if (arrDetailAlbumImg != null) {
			for(int i = 0; i < arrDetailAlbumImg.size(); i++) {
				if (id.equalsIgnoreCase(arrDetailAlbumImg.get(i).getIdImage())) {
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.analytic.trackScreenView("+Detail Image Activity");
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	class ParentPageFragmentAdapter extends FragmentPagerAdapter {

		public ParentPageFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		public Fragment getItem(int position) {
			// Each page gets a new DetailNewImageFragment built from the image at that position.
			return DetailNewImageFragment.inStance(arrDetailAlbumImg.get(position));
		}

		@Override
		public int getCount() {
			// A null list gives an empty pager rather than failing.
			return arrDetailAlbumImg == null ? 0 : arrDetailAlbumImg.size();
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Page titles are the images' names.
			return arrDetailAlbumImg.get(position).getNameImage();
		}
	}
}
