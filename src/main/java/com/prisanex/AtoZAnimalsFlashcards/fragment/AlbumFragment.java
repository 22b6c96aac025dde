/*
 * Lists the album collection held in GlobalValue and filters it by name as the user types into
 * txtSearch. Each keystroke rebuilds arrSearch from the full list and installs a fresh adapter on
 * it. The shared click listener looks up the tapped position in whichever list the adapter was
 * last built on. A tap opens DetailAlbum with the album's id and name.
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
import android.widget.ListView;
import android.widget.TextView;

import com.prisanex.AtoZAnimalsFlashcards.BaseFragment;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.activity.DetailAlbum;
import com.prisanex.AtoZAnimalsFlashcards.activity.MainActivity;
import com.prisanex.AtoZAnimalsFlashcards.adapter.AlbumAdapter;
import com.prisanex.AtoZAnimalsFlashcards.config.GlobalValue;
import com.prisanex.AtoZAnimalsFlashcards.object.Album;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AlbumFragment extends BaseFragment {
    private View view;
    private TextView title;
    private AlbumAdapter albumAdapter;
    private ListView lsvALbum;
    private EditText txtSearch;
    /**
     * Null until the first text change; after that it is never reset to null, so every later click
     * goes through it.
     */
    private ArrayList<Album> arrSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_album, container, false);
        initUI(view);
        initAdModLayout(view);
        bindData();
        return view;
    }

    public void initUI(View v) {
        onclickmenuItem(v);
        title = (TextView) v.findViewById(R.id.lbl_title);
        title.setText(R.string.title_albums);
        lsvALbum = (ListView) v.findViewById(R.id.lsvAlbum);
        txtSearch = (EditText) v.findViewById(R.id.txtSearch);
        lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);
    }

    public void bindData() {
        // Before any typing the adapter shows GlobalValue.arrAlbum directly, matching the click
        // listener's fallback while arrSearch is null.
        albumAdapter = new AlbumAdapter(getActivity(), GlobalValue.arrAlbum);
        lsvALbum.setAdapter(albumAdapter);

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters the full list again, so deleting characters widens the
                // result. An empty query encodes to an empty string, which every name contains, so
                // all albums come back.
                arrSearch = new ArrayList<>();
                for (int i = 0; i < GlobalValue.arrAlbum.size(); i++) {
                    try {
                        // The query is URL-encoded before matching, so a space becomes '+': 'sea
                        // lion' is searched as 'sea+lion'. In lower-case mode the encoded text is
                        // lowercased again, because escapes such as %C3%A9 use uppercase hex.
                        if(getResources().getBoolean(R.bool.lower_search)) {
                            if (GlobalValue.arrAlbum.get(i).getName().toLowerCase().contains(
                                    URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase()))
                                arrSearch.add(GlobalValue.arrAlbum.get(i));
                        } else {
                            if (GlobalValue.arrAlbum.get(i).getName().contains(
                                    URLEncoder.encode(txtSearch.getText().toString(), "UTF-8")))
                                arrSearch.add(GlobalValue.arrAlbum.get(i));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // Every Java platform must support UTF-8, so this is not expected to run.
                        e.printStackTrace();
                    }
                }
                albumAdapter = new AlbumAdapter(getActivity(), arrSearch);
                lsvALbum.setAdapter(albumAdapter);
                lsvALbum.setOnItemClickListener(OnItemAlbumClickListener);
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

    AdapterView.OnItemClickListener OnItemAlbumClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Album albInfor;
            if(arrSearch!=null){
                albInfor = arrSearch.get(position);
            }else{
                albInfor = GlobalValue.arrAlbum.get(position);

            }
            gotoActive(albInfor, DetailAlbum.class);
            // Must follow startActivity so the slide animation applies to the transition just
            // started.
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
        }
    };

    public void gotoActive(Album albumInfo, Class<?> c) {
        Intent i = new Intent(getActivity(), c);
        Bundle b = new Bundle();
        // Id and name travel inside a nested Bundle under the 'mybundle' extra, not as top-level
        // extras.
        b.putString("idAlbum", albumInfo.getIdAlbum());
        b.putString("nameAlbum", albumInfo.getName());
        i.putExtra("mybundle", b);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+Album Fragment");
    }
}
