/*
 * Shows a swipeable pager of full images, starting at the one the user tapped. initData reads
 * "idImg" and "idAlbum" from the plain intent extras. It uses the album's images when an album id
 * is given and the global image list otherwise. setFragment then builds an adapter that makes one
 * DetailNewImageFragment per list entry and jumps to the tapped image's index. Swiping to pages
 * shows an interstitial ad at a fixed interval taken from the iad_limit resource.
 */
package com.prisanex.BettaFishWallpapersHD.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.config.GlobalValue;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.util.List;

public class DetailImage extends FragmentActivity {
	private ViewPager viewPager;
	
	private String imageId;
	private String albumId;
	private Bundle bundle;
	private Activity self;
	private List<ImageNew> arrDetailAlbumImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		self = this;
		initUI();
		initData();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	private void initUI() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
	}

	private void initData() {
		bundle = getIntent().getExtras();
		if (bundle != null) {		
			imageId = bundle.getString("idImg");
			albumId = bundle.getString("idAlbum");
		}
		
		// With no album id, as when opened from outside an album, the pager shows every image in
		// GlobalValue.arrImages.
		if(albumId!=null){
			arrDetailAlbumImg=GlobalValue.getImagesByAlbum(albumId);
		}else{
			arrDetailAlbumImg=GlobalValue.arrImages;
		}
		
		setFragment();
	}

	private void setFragment() {

		// The result is -1 when the id is not in the list.
		int indexPager = getIndexImages(imageId);
		
		
		FragmentPagerAdapter adapter = new ParentPageFragmentAdapter(
				getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(indexPager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				
				// The first page never shows an ad.
				if(index == 0)
					return;
				
				// Turns the index into a 1-based page number. If iad_limit were 5, index 4 becomes
				// 5 and shows an ad, index 9 becomes 10 and shows one, and index 5 becomes 6 and
				// does not.
				index++; // start at 1	
				if (index % getResources().getInteger(R.integer.iad_limit) == 0) {
					MainActivity.admob.showInterstitialAdRnd();
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * Linear scan that ignores case and stops at the first match. id must be non-null whenever the
	 * list has entries.
	 */
	private int getIndexImages(String id) {
		int index = -1;
		if (arrDetailAlbumImg != null) {
			for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
				if(id.equalsIgnoreCase(arrDetailAlbumImg.get(i).getIdImage())) {
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Reads the activity's arrDetailAlbumImg directly. getCount reports 0 for a null list, which
	 * leaves the pager empty.
	 */
	class ParentPageFragmentAdapter extends FragmentPagerAdapter {
		public ParentPageFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only for pages whose fragment does not already
			// exist.
			return DetailNewImageFragment.inStance(arrDetailAlbumImg.get(position));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return arrDetailAlbumImg.get(position).getNameImage();
		}

		@Override
		public int getCount() {
			return (arrDetailAlbumImg == null ? 0 : arrDetailAlbumImg.size());
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Records a screen view on every resume.
		MainActivity.analytic.trackScreenView("+Detail Image Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
