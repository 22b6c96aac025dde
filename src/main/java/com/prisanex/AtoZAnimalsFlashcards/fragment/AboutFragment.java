/*
 * Shows the About screen. It inflates its layout, runs BaseFragment's menu and ad setup, sets the
 * title, and makes the home-page label open a web page; each resume logs a screen view.
 */
package com.prisanex.AtoZAnimalsFlashcards.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.AtoZAnimalsFlashcards.BaseFragment;
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.activity.MainActivity;

public class AboutFragment extends BaseFragment {
    private View view;
    private TextView lblAbout;
    private TextView lblTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_about, container, false);
        initUI(view);
        initAdModLayout(view);
        return view;
    }

    public void initUI(View v) {
        onclickmenuItem(v);
        lblAbout = (TextView) v.findViewById(R.id.lblHomePage);
        lblTitle = (TextView) v.findViewById(R.id.lbl_title);
        lblTitle.setText(getString(R.string.title_about));

        lblAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://www.appvendor.example";
                // ACTION_VIEW with an http Uri lets the system hand the page to a browser app
                // instead of showing it here.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so coming back from the browser logs the screen again.
        MainActivity.analytic.trackScreenView("+About Fragment");
    }
}
