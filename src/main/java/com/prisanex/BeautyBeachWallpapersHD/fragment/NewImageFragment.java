/*
 * Shows every image from GlobalValue.arrImages in a grid with a live search box. bindData points
 * arrNewImage at that shared list and installs an adapter; each text change filters it by image
 * name into a fresh arrSearch and swaps in a new adapter. The click listener uses arrSearch once
 * any search has happened and the full list before that, which keeps grid positions aligned with
 * the data. A tapped image's id goes to DetailImage as the idImg extra.
 */
package com.prisanex.BeautyBeachWallpapersHD.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.prisanex.BeautyBeachWallpapersHD.BaseFragment;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.activity.DetailImage;
import com.prisanex.BeautyBeachWallpapersHD.activity.MainActivity;
import com.prisanex.BeautyBeachWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.BeautyBeachWallpapersHD.config.GlobalValue;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewImageFragment extends BaseFragment {
    private GridView lsvNewImage1;
    private TextView lblTitle;
    private List<ImageNew> arrNewImage;
    private ImageNewAdapter imagenewAdapter;
    private EditText txtSearch;
    private View view;
    /**
     * Null until the first keystroke; from then on it is the filtered list the grid shows.
     */
    private List<ImageNew> arrSearch;

    public NewImageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_image, container, false);

        initUI(view);
        initAdModLayout(view);
        bindData();

        return view;
    }

    public void initUI(View view) {
        onclickmenuItem(view);
        // ------new image process---------
        arrNewImage = new ArrayList<ImageNew>();
        lsvNewImage1 = (GridView) view.findViewById(R.id.grvImage);
        lsvNewImage1.setOnItemClickListener(OnItemClickListener);
        lblTitle = (TextView) view.findViewById(R.id.lbl_title);
        txtSearch = (EditText) view.findViewById(R.id.txtSearch);
        lblTitle.setText(R.string.title_all_photos);
    }

    public void bindData() {

        // Replaces the empty list made in initUI with the shared GlobalValue list itself, not a
        // copy, so changes to one are seen through the other.
        arrNewImage = GlobalValue.arrImages;
        imagenewAdapter = new ImageNewAdapter(getActivity(), arrNewImage);
        lsvNewImage1.setAdapter(imagenewAdapter);

        txtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Each change filters the full list again rather than the previous result, so
                // deleting characters widens the match.
                arrSearch = new ArrayList<ImageNew>();

                for (int i = 0; i < arrNewImage.size(); i++) {

                    try {
                        // With lower_search true both the name and the query are lowercased, so
                        // 'Sunset' matches 'sun'; otherwise case must match exactly.
                        if (getResources().getBoolean(R.bool.lower_search)) {
                            if (arrNewImage
                                    .get(i)
                                    .getNameImage()
                                    .toLowerCase()
                                    .contains(URLEncoder.encode(txtSearch
                                            .getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
                                arrSearch.add(arrNewImage.get(i));
                            }
                        } else {
                            // The query is URL-encoded as UTF-8 first, so a typed space matches
                            // only a '+' in the name; 'palm tree' becomes 'palm+tree'.
                            if (arrNewImage
                                    .get(i)
                                    .getNameImage()
                                    .contains(URLEncoder.encode(txtSearch
                                            .getText().toString(), "UTF-8"))) {
                                arrSearch.add(arrNewImage.get(i));
                            }
                        }
                    } catch (UnsupportedEncodingException e){
                        // The Java platform guarantees UTF-8 support, so this path should not
                        // occur; an image that reached it would just be left out of the results.
                        e.printStackTrace();
                    }

                }

                // The new adapter shows only arrSearch; an empty query encodes to an empty string,
                // which every name contains, so clearing the box brings back all images.
                imagenewAdapter = new ImageNewAdapter(getActivity(),
                        arrSearch);
                lsvNewImage1.setAdapter(imagenewAdapter);
                lsvNewImage1.setOnItemClickListener(OnItemClickListener);

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // Choosing the list the same way the adapter was built keeps the tapped position
            // pointing at the right image.
            ImageNew in = (arrSearch == null) ? arrNewImage.get(position)
                    : arrSearch.get(position);
            gotoActive(in, DetailImage.class);
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);

        }
    };

    public void gotoActive(ImageNew img, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        Bundle b = new Bundle();
        b.putString("idImg", img.getIdImage());
        // Unlike the album and bookmark screens, the id goes straight into the intent extras
        // rather than into a nested mybundle bundle.
        intent.putExtras(b);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+New Image Fragment");
    }

}
