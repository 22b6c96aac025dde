/*
 * Shows all images from GlobalValue.arrImages in a grid and narrows them by image name as the user
 * types. Each keystroke rebuilds arrSearch from the full list and gives the grid a new adapter on
 * it. Clicks resolve positions against arrSearch once it exists, or the full list before that, so
 * a tap hits the image on screen. A tap opens DetailImage with just the image id.
 */
package com.prisanex.AtoZAnimalsFlashcards.fragment;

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

import com.prisanex.AtoZAnimalsFlashcards.BaseFragment;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.activity.DetailImage;
import com.prisanex.AtoZAnimalsFlashcards.activity.MainActivity;
import com.prisanex.AtoZAnimalsFlashcards.adapter.ImageNewAdapter;
import com.prisanex.AtoZAnimalsFlashcards.config.GlobalValue;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewImageFragment extends BaseFragment {
    private View view;
    private TextView lblTitle;
    private GridView lsvNewImage1;
    /**
     * After bindData this is the very list object in GlobalValue, so additions there show up in
     * searches here.
     */
    private List<ImageNew> arrNewImage;
    private List<ImageNew> arrSearch;
    private ImageNewAdapter imagenewAdapter;
    private EditText txtSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_image, container, false);
        initUI(view);
        initAdModLayout(view);
        bindData();
        return view;
    }

    public void initUI(View v) {
        onclickmenuItem(v);
        // Replaced by the global list in bindData before any adapter uses it.
        arrNewImage = new ArrayList<>();
        lsvNewImage1 = (GridView) v.findViewById(R.id.grvImage);
        lsvNewImage1.setOnItemClickListener(OnItemClickListener);
        lblTitle = (TextView) v.findViewById(R.id.lbl_title);
        txtSearch = (EditText) v.findViewById(R.id.txtSearch);
        lblTitle.setText(R.string.title_all_photos);
    }

    public void bindData() {
        arrNewImage = GlobalValue.arrImages;
        imagenewAdapter = new ImageNewAdapter(getActivity(), arrNewImage);
        lsvNewImage1.setAdapter(imagenewAdapter);

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering restarts from the full list each time, so shortening the query brings
                // matches back; an empty query matches every name, since any string contains ''.
                arrSearch = new ArrayList<>();
                for (int i = 0; i < arrNewImage.size(); i++) {
                    try {
                        // lower_search turns on case-insensitive matching. The query is
                        // URL-encoded first, so 'snow leopard' is searched as 'snow+leopard'. The
                        // encoded text is lowercased again because escapes like %C3%A9 come out in
                        // uppercase hex.
                        if (getResources().getBoolean(R.bool.lower_search)) {
                            if (arrNewImage.get(i).getNameImage().toLowerCase().contains(
                                    URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase()))
                                arrSearch.add(arrNewImage.get(i));
                        } else {
                            if (arrNewImage.get(i).getNameImage().contains(
                                    URLEncoder.encode(txtSearch.getText().toString(), "UTF-8")))
                                arrSearch.add(arrNewImage.get(i));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 support is required of every Java platform, so this should not
                        // run.
                        e.printStackTrace();
                    }
                }
                imagenewAdapter = new ImageNewAdapter(getActivity(), arrSearch);
                lsvNewImage1.setAdapter(imagenewAdapter);
                lsvNewImage1.setOnItemClickListener(OnItemClickListener);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ImageNew in;
            // arrSearch is assigned before its adapter is installed, so a non-null value means the
            // grid is showing it.
            if (arrSearch != null) {
                in = arrSearch.get(position);
            } else {
                in = arrNewImage.get(position);

            }
            gotoActive(in, DetailImage.class);
            // Called after startActivity so the slide animation applies to that transition.
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
        }
    };

    public void gotoActive(ImageNew img, Class<?> c) {
        Intent i = new Intent(getActivity(), c);
        Bundle b = new Bundle();
        b.putString("idImg", img.getIdImage());
        // Unlike the album and bookmark screens, the id goes in as a top-level extra 'idImg', not
        // under 'mybundle'.
        i.putExtras(b);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+New Image Fragment");
    }
}
