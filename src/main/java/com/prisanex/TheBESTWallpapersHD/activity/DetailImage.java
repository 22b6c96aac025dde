/*
 * Pages horizontally through the images of an album, or through all images when no album id is
 * given, starting at the image the caller chose. initData reads "idImg" and "idAlbum" from the
 * intent extras and picks the list from GlobalValue. setFragment then builds a pager whose pages
 * are DetailNewImageFragment instances made from that list, and jumps to the chosen image. A page
 * listener shows an interstitial ad every iad_limit pages.
 */
package com.prisanex.TheBESTWallpapersHD.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.config.GlobalValue;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.util.List;

public class DetailImage extends FragmentActivity {
    private String imageId, albumId;
    private Bundle b;

    private List<ImageNew> arrDetailAlbumImg;

    private ViewPager viewPager;

    private Activity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        self = DetailImage.this;
        // initUI must come first, because setFragment in initData uses viewPager.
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
        b = getIntent().getExtras();

        if (b != null) {
            imageId = b.getString("idImg");
            albumId = b.getString("idAlbum");
        }
        if (albumId != null) {
            arrDetailAlbumImg = GlobalValue.getImagesByAlbum(albumId);
        } else {
            // No album given: page through all images
            arrDetailAlbumImg = GlobalValue.arrImages;
        }

        setFragment();
    }

    private void setFragment() {
        // getIndexImages returns -1 when the id is not in the list.
        int indexPager = getIndexImages(imageId);
        FragmentPagerAdapter pagerAdapter = new ParentPageFragmentAdapter(
                getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(indexPager);
        // The listener is attached after setCurrentItem, so landing on the starting page never
        // triggers an ad.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {

                // With iad_limit 5, ads fire at positions 4, 9 and 14, where position+1 is a
                // multiple of 5. Excluding position 0 keeps a limit of 1 from firing on the first
                // page.
                if (position != 0
                        && (position + 1) % (getResources().getInteger(R.integer.iad_limit)) == 0) {
                    MainActivity.admob.showInterstitialAdRnd();
                }
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    /**
     * Linear, case-insensitive search that stops at the first matching id; a null list gives -1.
     */
    private int getIndexImages(String imageId) {
        int index = -1;
        if (arrDetailAlbumImg != null) {
            for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
                ImageNew img = arrDetailAlbumImg.get(i);
                if (imageId.equalsIgnoreCase(img.getIdImage())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Reads the activity's arrDetailAlbumImg on every call, so pages and count follow whatever
     * list initData chose.
     */
    class ParentPageFragmentAdapter extends FragmentPagerAdapter {

        public ParentPageFragmentAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int index) {
            // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment
            // for that position yet.
            return DetailNewImageFragment.inStance(arrDetailAlbumImg.get(index));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arrDetailAlbumImg.get(position).getNameImage();
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of a crash.
            return arrDetailAlbumImg == null ? 0 : arrDetailAlbumImg.size();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen is logged again.
        MainActivity.analytic.trackScreenView("+Detail Image Activity");

    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
