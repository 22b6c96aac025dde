/*
 * Shows the About screen: inflates its layout, sets the title, and makes the home page label open
 * a fixed URL through an ACTION_VIEW intent when tapped.
 */
package com.prisanex.BettaFishWallpapersHD.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.BettaFishWallpapersHD.BaseFragment;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.activity.MainActivity;

public class AboutFragment extends BaseFragment{
	private View view;
	private TextView lblAbout,lblTitle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.fragment_about, container, false);
		initUI(view);
		initAdModLayout(view);
		return view;
	}

	public void initUI(View view) {
		onclickmenuItem(view);
		lblAbout=(TextView) view.findViewById(R.id.lblHomePage);
		lblTitle=(TextView) view.findViewById(R.id.lbl_title);
		lblTitle.setText(getString(R.string.title_about));
		lblAbout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String url = "http://www.homepage.example";
				// ACTION_VIEW with an http Uri lets the system pick an app that can show the page,
				// typically a browser.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i);
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so each return to this screen logs one more screen view.
		MainActivity.analytic.trackScreenView("+About Fragment");
	}
}
