/*
 * Shows the About screen: it inflates the layout, wires the base fragment's menu and ad views,
 * sets the title, and makes the home-page label open a fixed web address in a browser. Each resume
 * reports the screen to the app's analytic tracker.
 */
package com.prisanex.BeautyBeachWallpapersHD.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.BeautyBeachWallpapersHD.BaseFragment;
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.activity.MainActivity;

public class AboutFragment extends BaseFragment {
    private TextView lblAbout, lblTitle;
    private View view;

    public AboutFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_about, container, false);
        initUI(view);
        initAdModLayout(view);
        return view;
    }

    public void initUI(View view) {
        onclickmenuItem(view);

        lblAbout = (TextView) view.findViewById(R.id.lblHomePage);
        lblTitle = (TextView) view.findViewById(R.id.lbl_title);
        lblTitle.setText(getString(R.string.title_about));

        lblAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri
                        .parse("http://www.template-vendor.example");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
                // ACTION_VIEW with an http URI lets the system choose a browser; startActivity
                // throws ActivityNotFoundException if no app can handle it.
                startActivity(launchBrowser);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on first creation, so each return to this screen is
        // reported again.
        MainActivity.analytic.trackScreenView("+About Fragment");
    }


}
