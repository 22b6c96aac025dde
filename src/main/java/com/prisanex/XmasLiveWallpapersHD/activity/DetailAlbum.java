/*
 * Shows the images of one album in a grid, titled with the decoded album name, with a search box
 * that filters the grid by image name. initUI reads the album id and name from the "mybundle"
 * extra and wires the views and listeners, then bindData loads the album's images from GlobalValue
 * and installs the adapter and text watcher. The click listener and the text watcher share
 * arrSearchDetaiAlbum, where null means the full album is on screen. Tapping an image opens
 * DetailImage with that image's id and album id.
 */
package com.prisanex.XmasLiveWallpapersHD.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.XmasLiveWallpapersHD.config.GlobalValue;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailAlbum extends Activity {
    private GridView grvDetailAlbum;
    private TextView lblTitledetailAbum;
    private String idAlbum;
    private String nameAlbum;
    private ArrayList<ImageNew> arrDetailAlbumImg;
    private Button btnBackAlbum;
    private Bundle bundleAlbum;
    private ImageNewAdapter imgDetaiAlbumAdapter;
    private EditText txtSearch;
    private ArrayList<ImageNew> arrSearchDetaiAlbum;

    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_album);
        initUI();
        // The banner is added only when the layout contains layoutView, using the static ad helper
        // and context held by MainActivity.
        RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layoutView);
        if(layoutView!=null)
			layoutView.addView(MainActivity.admob.getBannerAd(MainActivity.context,getString(R.string.banner_id)));
        // bindData has to run after initUI, because it reads idAlbum, nameAlbum and the views that
        // initUI sets.
        bindData();
    }
    
    @SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}

    @SuppressWarnings({ "unchecked", "static-access" })
    public void bindData() {

        arrDetailAlbumImg = GlobalValue.getImagesByAlbum(idAlbum);

        imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrDetailAlbumImg);
        grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);

        try {
            // The album name arrives URL-encoded, so "Snow+Night" is shown as "Snow Night".
            String nametitle = URLDecoder.decode(nameAlbum, "UTF-8");
            lblTitledetailAbum.setText(nametitle);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        txtSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Empty text shows the whole album again. Any non-empty text rebuilds the result
                // list from the full album list.
                if (!"".equals(txtSearch.getText().toString())) {
                    arrSearchDetaiAlbum = new ArrayList<>();
                    for (int i = 0; i < arrDetailAlbumImg.size(); i++) {
                        try {
                            // The lower_search resource flag picks case-insensitive matching,
                            // which lower-cases both the image name and the query.
                            if (getResources().getBoolean(R.bool.lower_search)) {
                                // The query is URL-encoded before matching, so typing "red tree"
                                // looks for "red+tree" and only matches names in the same encoded
                                // form.
                                if (arrDetailAlbumImg.get(i).getNameImage().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
                                    arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
                                }

                            } else {
                                if (arrDetailAlbumImg.get(i).getNameImage().contains(URLEncoder.encode(txtSearch.getText().toString(), "UTF-8"))) {
                                    arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
                                }
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }

                    // Each keystroke builds a new adapter over a fresh result list rather than
                    // changing the old adapter's data.
                    imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrSearchDetaiAlbum);
                    grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
                    grvDetailAlbum.setOnItemClickListener(OnItemClickListener);

                } else {
                    // Resetting to null sends the click listener back to positions in the full
                    // album list.
                    arrSearchDetaiAlbum = null;
                    imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrDetailAlbumImg);
                    grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
                }

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });


    }


    public void initUI() {
        // Starts as an empty list so the field is never null before bindData replaces it.
        arrDetailAlbumImg = new ArrayList<>();
        lblTitledetailAbum = (TextView) findViewById(R.id.lblTitleAlbum);
        txtSearch = (EditText) findViewById(R.id.txtSearch);
        grvDetailAlbum = (GridView) findViewById(R.id.grvDetailAlbum);
        // The same listener field serves both the full grid and the search results, because it
        // picks its list at click time.
        grvDetailAlbum.setOnItemClickListener(OnItemClickListener);

        btnBackAlbum = (Button) findViewById(R.id.btnBackalbum);
        btnBackAlbum.setOnClickListener(Onclickback);

        // If the "mybundle" extra is missing, idAlbum and nameAlbum stay null.
        bundleAlbum = this.getIntent().getBundleExtra("mybundle");
        if (bundleAlbum != null) {
            idAlbum = bundleAlbum.getString("idAlbum");
            nameAlbum = bundleAlbum.getString("nameAlbum");
        }

    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // A non-empty search sets arrSearchDetaiAlbum and clearing the box resets it. While a
            // search is shown, the clicked position is read from its result list.
            ImageNew in = (arrSearchDetaiAlbum!=null)?arrSearchDetaiAlbum.get(position):arrDetailAlbumImg.get(position);
            gotoActive(in, DetailImage.class);
            // The slide-left animation is applied after startActivity so it covers the move to
            // DetailImage.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);

        }
    };


    View.OnClickListener Onclickback = new View.OnClickListener() {

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {

            DetailAlbum.this.finish();
            // Uses the same slide-right animation as onBackPressed, so both ways of leaving look
            // the same.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }

    };


    /**
     * Returns a new list of the images whose album id equals Id, in input order; an empty input
     * gives an empty list.
     */
    public ArrayList<ImageNew> getimageInfo(String Id,
                                            ArrayList<ImageNew> arrImageInfo) {
        ArrayList<ImageNew> arr = new ArrayList<>();
        for (int i = 0; i < arrImageInfo.size(); i++) {

            ImageNew imageinfo = arrImageInfo.get(i);
            if (Id.equals(imageinfo.getIdAlbum())) {
                arr.add(imageinfo);
            }

        }
        return arr;

    }

    /**
     * The ids are put directly in the extras, not in a "mybundle" bundle, because DetailImage
     * reads "idImg" and "idAlbum" from getExtras.
     */
    public void gotoActive(ImageNew img, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        Bundle bundle = new Bundle();
        bundle.putString("idImg", img.getIdImage());
        bundle.putString("idAlbum", img.getIdAlbum());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is tracked on every resume, including each return from DetailImage.
        MainActivity.analytic.trackScreenView("+Detail Album Activity");
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
