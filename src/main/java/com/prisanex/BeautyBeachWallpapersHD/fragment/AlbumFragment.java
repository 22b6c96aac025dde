/*
 * Lists all albums from the shared GlobalValue.arrAlbum list and narrows them as the user types
 * into the search box. Each text change rebuilds arrSearch by matching substrings of album names
 * and swaps in a new adapter over it. The click listener reads from arrSearch once it exists and
 * from the full list before that, so a position refers to the list being shown. A tapped album's
 * id and name go to DetailAlbum inside a bundle.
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
import android.widget.ListView;
import android.widget.TextView;

import com.prisanex.BeautyBeachWallpapersHD.BaseFragment;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.activity.DetailAlbum;
import com.prisanex.BeautyBeachWallpapersHD.activity.MainActivity;
import com.prisanex.BeautyBeachWallpapersHD.adapter.AlbumAdapter;
import com.prisanex.BeautyBeachWallpapersHD.config.GlobalValue;
import com.prisanex.BeautyBeachWallpapersHD.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AlbumFragment extends BaseFragment {

    private ListView lsvALbum;
    private TextView title;
    private AlbumAdapter albumAdapter;
    private EditText txtSearch;
    /**
     * Stays null until the first text change; after that it holds the current filter results, even
     * when the query is empty and every album matches.
     */
    private ArrayList<Album> arrSearch;
    private View view;

    public AlbumFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_album, container, false);

        initUI(view);
        initAdModLayout(view);
        // bindData must follow initUI because it uses the list and search views that initUI looks
        // up.
        bindData();
        return view;
    }

    public void initUI(View view) {
        onclickmenuItem(view);
        title = (TextView) view.findViewById(R.id.lbl_title);
        title.setText(R.string.title_albums);
        lsvALbum = (ListView) view.findViewById(R.id.lsvAlbum);
        txtSearch = (EditText) view.findViewById(R.id.txtSearch);
        lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);

    }

    public void bindData() {
        albumAdapter = new AlbumAdapter(getActivity(), GlobalValue.arrAlbum);
        lsvALbum.setAdapter(albumAdapter);

        txtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Rebuilt from the full album list on each change, so the result reflects the
                // whole query rather than narrowing an earlier result.
                arrSearch = new ArrayList<Album>();

                for (int i = 0; i < GlobalValue.arrAlbum.size(); i++)

                {
                    try {
                        // The lower_search resource selects a case-insensitive match; otherwise
                        // the match is case-sensitive.
                        if (getResources().getBoolean(R.bool.lower_search)) {
                            // The query is URL-encoded as UTF-8 before matching, so typing 'blue
                            // sky' searches for 'blue+sky'; lowercasing after encoding also turns
                            // escapes such as '%C3%A9' into '%c3%a9'.
                            if (GlobalValue.arrAlbum
                                    .get(i)
                                    .getName().toLowerCase()
                                    .contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(),"UTF-8").toLowerCase())) {
                                arrSearch.add(GlobalValue.arrAlbum.get(i));
                            }
                        } else {
                            if (GlobalValue.arrAlbum
                                    .get(i)
                                    .getName()
                                    .contains(URLEncoder.encode(txtSearch.getText().toString(),"UTF-8"))) {
                                arrSearch.add(GlobalValue.arrAlbum.get(i));
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always available on the Java platform, so this branch is not
                        // expected to run; if it did, that album would be left out of the results.
                        e.printStackTrace();
                    }


                }

                // A fresh adapter makes the list show only arrSearch; clearing the box brings back
                // every album, because an empty query encodes to an empty string, which every name
                // contains.
                albumAdapter = new AlbumAdapter(getActivity(),
                        arrSearch);
                lsvALbum.setAdapter(albumAdapter);
                lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    AdapterView.OnItemClickListener OnItemAlbumClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This must read from the same list the adapter shows, or a tapped position would open
            // the wrong album.
            Album album = (arrSearch == null) ? GlobalValue.arrAlbum
                    .get(position) : arrSearch.get(position);

            gotoActive(album, DetailAlbum.class);
            // Called right after startActivity so the slide animations apply to the transition
            // just started.
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
        }
    };

    public void gotoActive(Album album, Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        Bundle bundle = new Bundle();
        // The values are nested in a bundle under the mybundle extra, so the receiving screen must
        // unwrap that bundle before reading idAlbum and nameAlbum.
        bundle.putString("idAlbum", album.getIdAlbum());
        bundle.putString("nameAlbum", album.getName());
        intent.putExtra("mybundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+Album Fragment");
    }
}
