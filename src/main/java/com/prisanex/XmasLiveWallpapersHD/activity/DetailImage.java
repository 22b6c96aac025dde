/*
 * Pages through images one per screen, starting at the image the caller chose. initData reads
 * "idImg" and "idAlbum" from the intent extras and picks either that album's images or the global
 * image list. setFragment then attaches a pager adapter that builds each page from that list and
 * jumps to the chosen image's index. Because the adapter reads arrDetailAlbumImg for each page,
 * the list must be set before setFragment runs. Moving to certain pages also triggers an
 * interstitial ad.
 */
package com.prisanex.XmasLiveWallpapersHD.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.config.GlobalValue;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.util.List;

public class DetailImage extends FragmentActivity {
	private List<ImageNew> arrDetailAlbumImg;
	private Bundle b;
	private String imageId;
	private String albumId;
	private ViewPager viewPager;
	private Activity self;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		self=this;
		initUI();
		initData();
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

	private void initUI() {
		viewPager = (ViewPager)findViewById(R.id.viewPager);
	}

	private void initData() {
		//get parameter
		b = getIntent().getExtras();
		if(b!=null){
			imageId = b.getString("idImg");
			albumId = b.getString("idAlbum");
		}
		//set images resource
		if(albumId!=null){
			// With an album id only that album is paged; without one, all images in
			// GlobalValue.arrImages are.
			arrDetailAlbumImg = GlobalValue.getImagesByAlbum(albumId);
		}else{
			arrDetailAlbumImg = GlobalValue.arrImages;
		}
		setFragment();
	}
	
	private void setFragment() {
        // The index is -1 when the image id is not found or there is no list.
        int indexPager = getIndexImages(imageId);            
        FragmentPagerAdapter pagerAdapter = 
        		new ParentPageFragmentAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(indexPager);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				/* Show an interstitial ad every iad_limit pages,
				 * the value is set in integers.xml */
				if(0!=index && ((index+1)%getResources().getInteger(R.integer.iad_limit))==0){
					MainActivity.admob.showInterstitialAdRnd();
				}
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
	}
	
	private int getIndexImages(String imgId){
		int index = -1;
		if(arrDetailAlbumImg!=null){
			for(int i=0;i<arrDetailAlbumImg.size();i++){
				// Ids are compared without regard to case, and the first match wins.
				if(imgId.equalsIgnoreCase(arrDetailAlbumImg.get(i).getIdImage())){
					index = i;
					break;
				}
			}
		}
		return index;
	}
	
	//======================================= Adapter dedicated to creating pages associated with the view pager ======================================================//
	class ParentPageFragmentAdapter extends FragmentPagerAdapter {
		public ParentPageFragmentAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int position) {
			// Each page gets a fragment built from the image at the same position in the chosen
			// list.
			DetailNewImageFragment detailImage = DetailNewImageFragment.inStance(arrDetailAlbumImg.get(position));
			return detailImage;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// The page title is the image's name as stored, with no decoding.
			return arrDetailAlbumImg.get(position).getNameImage();
		}
		
		@Override
		public int getCount() {
			// A null list gives a pager with no pages.
			return arrDetailAlbumImg==null?0:arrDetailAlbumImg.size();
		}
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // A screen view is tracked on every resume.
        MainActivity.analytic.trackScreenView("+Detail Image Activity");
	}

	@Override
	public void onPause() {
		 super.onPause();
	}
}
