/*
 * Shows the images of one album in a grid with a live name filter, and opens a tapped image in
 * DetailImage. onCreate runs initUI, which reads the album id and name from the "mybundle" extra
 * and wires the grid's click listener. It then adds a banner ad and calls bindData, which loads
 * the album's images from GlobalValue and installs the search watcher. The watcher swaps the grid
 * adapter between the full list and a filtered copy. The click listener picks whichever list is
 * current by checking whether arrSearchDetaiAlbum is null, so grid positions always index the list
 * that is on screen.
 */
package com.prisanex.TheBESTWallpapersHD.activity;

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

import com.alveren.dpAdmob;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.TheBESTWallpapersHD.config.GlobalValue;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailAlbum extends Activity {
    private GridView grvDetailAlbum;
    private TextView lblTitledetailAbum;
    private EditText txtSearch;
    /**
     * arrDetailAlbumImg is the whole album; arrSearchDetaiAlbum holds the filtered subset only
     * while the query is non-empty and starts out null.
     */
    private ArrayList<ImageNew> arrDetailAlbumImg, arrSearchDetaiAlbum;
    /**
     * idAlbum and nameAlbum stay null when the intent carries no "mybundle" extra.
     */
    private String idAlbum;
    private Button btnBackAlbum;
    private Bundle bundleAlbum;
    private ImageNewAdapter imgDetaiAlbumAdapter;
    private String nameAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_album);
        // initUI must run before bindData, because bindData uses the grid, the title view and the
        // album id and name that initUI sets.
        initUI();

        // *banner ad
        RelativeLayout layoutView = (RelativeLayout) findViewById(R.id.layoutView);
        if (layoutView != null) {
            // The banner is built with MainActivity's static context, not this activity, so
            // MainActivity must have set that field first.
            layoutView.addView(dpAdmob.getBannerAd(MainActivity.context,
                    getString(R.string.banner_id)));
        }
        bindData();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the right-slide transition as this screen closes, the same one the back button
        // uses.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public void bindData() {

        // Replaces the empty list that initUI created with the images of the selected album.
        arrDetailAlbumImg = GlobalValue.getImagesByAlbum(idAlbum);
        imgDetaiAlbumAdapter = new ImageNewAdapter(this, arrDetailAlbumImg);
        grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
        try {
            // The album name is held URL-encoded, so decoding turns, for example, "Sea+Views" into
            // the title "Sea Views".
            lblTitledetailAbum.setText(URLDecoder.decode(nameAlbum, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // *search
        txtSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // An empty query skips filtering and shows the whole album again.
                if (!("".equals(txtSearch.getText().toString()))) {
                    arrSearchDetaiAlbum = new ArrayList<ImageNew>();
                    for (int i = 0; i < arrDetailAlbumImg.size(); i++) {

                        try {
                            if (getResources().getBoolean(R.bool.lower_search)) {
                                // The query is URL-encoded before matching because image names are
                                // compared in encoded form: typing "red car" searches for
                                // "red+car". Lowercasing the encoded query as well turns escapes
                                // such as "%C3" into "%c3", which matches the lowercased name.
                                if (arrDetailAlbumImg.get(i).getNameImage().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {

                                    arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
                                }
                            } else {
                                // Without lower_search, both the name and the encoded query keep
                                // their case, so the match is case-sensitive.
                                if (arrDetailAlbumImg.get(i).getNameImage().contains(URLEncoder.encode(txtSearch.getText().toString(), "UTF-8"))) {
                                    arrSearchDetaiAlbum.add(arrDetailAlbumImg.get(i));
                                }
                            }

                        } catch (UnsupportedEncodingException e) {
                            // An encoding failure skips only the current image; the loop goes on
                            // with the rest.
                            e.printStackTrace();
                        }
                    }

                    // A new adapter is built on every keystroke, so the grid always shows the
                    // latest filtered list.
                    imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this,
                            arrSearchDetaiAlbum);
                    grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);

                    // While a search is shown, clicks index into arrSearchDetaiAlbum, so grid
                    // positions match the filtered list.
                    grvDetailAlbum.setOnItemClickListener(OnItemClickListener);
                } else {
                    // Resetting the search list to null sends later clicks back to the full album
                    // list.
                    arrSearchDetaiAlbum = null;
                    imgDetaiAlbumAdapter = new ImageNewAdapter(DetailAlbum.this, arrDetailAlbumImg);
                    grvDetailAlbum.setAdapter(imgDetaiAlbumAdapter);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void initUI() {
        arrDetailAlbumImg = new ArrayList<ImageNew>();
        lblTitledetailAbum = (TextView) findViewById(R.id.lblTitleAlbum);

        txtSearch = (EditText) findViewById(R.id.txtSearch);
        grvDetailAlbum = (GridView) findViewById(R.id.grvDetailAlbum);
        // The same listener object is reattached after each search, so it is the only click
        // handler the grid uses.
        grvDetailAlbum.setOnItemClickListener(OnItemClickListener);
        btnBackAlbum = (Button) findViewById(R.id.btnBackalbum);
        btnBackAlbum.setOnClickListener(Onclickback);
        bundleAlbum = getIntent().getBundleExtra("mybundle");
        if (bundleAlbum != null) {
            idAlbum = bundleAlbum.getString("idAlbum");
            nameAlbum = bundleAlbum.getString("nameAlbum");
        }
    }

    /**
     * Returns, in their original order, the images whose album id equals Id; an empty input list
     * gives an empty result.
     */
    public ArrayList<ImageNew> getimageInfo(String Id,
                                            ArrayList<ImageNew> arrImageInfo) {

        ArrayList<ImageNew> arr = new ArrayList<ImageNew>();
        for (int i = 0; i < arrImageInfo.size(); i++) {
            ImageNew imageinfo = arrImageInfo.get(i);
            if (Id.equals(imageinfo.getIdAlbum()))
                arr.add(imageinfo);
        }
        return arr;

    }

    /**
     * The ids go in as plain extras, not inside "mybundle", which matches how DetailImage reads
     * them with getExtras.
     */
    public void gotoActive(ImageNew img, Class<?> activity) {
        Intent intent = new Intent(this, activity);
        Bundle bd = new Bundle();

        bd.putString("idImg", img.getIdImage());
        bd.putString("idAlbum", img.getIdAlbum());
        intent.putExtras(bd);
        startActivity(intent);

    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            ImageNew img;
            // arrSearchDetaiAlbum is null until a non-empty search and again once the query is
            // cleared.
            if (arrSearchDetaiAlbum != null) {
                // position is an index into the list behind the grid's current adapter.
                img = arrSearchDetaiAlbum.get(position);
            } else
                img = arrDetailAlbumImg.get(position);

            gotoActive(img, DetailImage.class);
            // Opening an image slides in from the left, the reverse of the right slide used when
            // going back.
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_left2);
        }
    };

    View.OnClickListener Onclickback = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            finish();

            // The transition is set after finish so that it applies to this activity's closing.
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_right);

        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from DetailImage is logged as another view of this
        // screen.
        MainActivity.analytic.trackScreenView("+Detail Album Activity");

    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
