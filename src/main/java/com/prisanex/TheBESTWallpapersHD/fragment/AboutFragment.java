/*
 * Shows the About screen. It inflates the layout, sets the title and wires the shared menu and ad
 * views from BaseFragment, then opens a home page in an external viewer when the home page label
 * is tapped. Each resume reports a screen view to the analytics tracker held on MainActivity.
 */
package com.prisanex.TheBESTWallpapersHD.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.TheBESTWallpapersHD.BaseFragment;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.activity.MainActivity;

public class AboutFragment extends BaseFragment {

	private TextView lblAbout;
	private TextView lblTitle;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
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
				Uri uri = Uri.parse("http://www.homepage.example");
				// ACTION_VIEW with an http URI lets the system choose an app that can show it, and
				// startActivity throws ActivityNotFoundException if no app can.
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);
			}
		});
	}

	@Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+About Fragment");
    }
}
