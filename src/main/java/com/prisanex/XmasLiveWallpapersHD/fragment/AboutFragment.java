/*
 * Shows the about page. It inflates its layout, wires the shared menu and ad views from the base
 * fragment, sets the title, and makes the home-page label open a fixed web address in whatever app
 * handles viewing links. Each time the screen resumes, it reports a screen view to the analytics
 * object held statically by the main activity.
 */
package com.prisanex.XmasLiveWallpapersHD.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisanex.XmasLiveWallpapersHD.BaseFragment;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.activity.MainActivity;

public class AboutFragment extends BaseFragment {

	private TextView lblAbout;
	private TextView lblTitle;
	private View view;

	public AboutFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_about, container, false);
		initUI(view);
		initAdModLayout(view);
		return view;
	}

	public void initUI(View view) {
		onclickmenuItem(view);
		lblAbout=(TextView)view.findViewById(R.id.lblHomePage);
		lblTitle = (TextView) view.findViewById(R.id.lbl_title);
		lblTitle.setText(getString(R.string.title_about));
		lblAbout.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http Uri lets the system choose a browser, and startActivity
				// throws ActivityNotFoundException if none can handle it.
				Uri uri = Uri.parse("http://www.wallpaper-studio.example");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		MainActivity.analytic.trackScreenView("+About Fragment");
	}

}
