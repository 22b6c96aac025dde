/*
 * Pages through the images of one album, or through every image when no album id is given,
 * starting at the image whose id was passed in. initData reads both ids from the intent extras and
 * picks the list from GlobalValue. setFragment then builds the pager, so the list must be set
 * before the adapter queries it. Each page is a DetailNewImageFragment built from the list entry
 * at that position, and page changes periodically trigger an interstitial ad.
 */
package com.prisanex.BeautyBeachWallpapersHD.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.config.GlobalValue;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.util.List;

public class DetailImage extends FragmentActivity {

	private ViewPager viewPager;
	private List<ImageNew> arrDetailAlbumImg ;
	private Bundle b;
	private String imageId;
	private String albumId;
	private Activity self;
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
		overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
	}
	private void initUI(){
		viewPager = (ViewPager)findViewById(R.id.viewPager);
	}
	private void initData(){
		
		b = getIntent().getExtras();
		if(b != null){
			imageId = b.getString("idImg");
			albumId = b.getString("idAlbum");
		}
		// Without an album id the pager walks the full GlobalValue.arrImages list.
		if(albumId != null){
			arrDetailAlbumImg = GlobalValue.getImagesByAlbum(albumId);
		}else{
			arrDetailAlbumImg = GlobalValue.arrImages;
		}
		setFragment();
	}
	private void setFragment(){
		// getIndexImages returns -1 when no entry's id matches the requested one.
		int indexPager = getIndexImages(imageId);
		FragmentPagerAdapter pagerAdapter = new ParentPageFragmentAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(indexPager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				// Show an interstitial every iad_limit pages
				if((index != 0) && ((index+1) % getResources().getInteger(R.integer.iad_limit) == 0)){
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
	 * Ids are compared ignoring case, and the first matching position is returned.
	 */
	private int getIndexImages(String imageId){
		int index = -1;
		if(arrDetailAlbumImg != null){
			for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
				if(imageId.equalsIgnoreCase(arrDetailAlbumImg.get(i).getIdImage())){
					index = i;
					break;
				}
			}
		}
		return index;
	}
	/**
	 * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is only
	 * called for positions that have no fragment yet.
	 */
	class ParentPageFragmentAdapter extends FragmentPagerAdapter{

		public ParentPageFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return DetailNewImageFragment.inStance(arrDetailAlbumImg.get(position));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return arrDetailAlbumImg.get(position).getNameImage();
		}
		@Override
		public int getCount() {
			// A null list yields an empty pager, so getItem and getPageTitle are never called with
			// it.
			return arrDetailAlbumImg==null?0:arrDetailAlbumImg.size();
		}
		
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
	
}
