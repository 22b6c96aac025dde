/*
 * Shows every image in GlobalValue.arrImages in a grid and filters it by name as the user types.
 * bindData points arrNewImage at the global list, and each text change builds arrSearch from it
 * and sets a new ImageNewAdapter. The click listener picks from arrSearch once a search has run
 * and from arrNewImage before that, which keeps taps in step with the grid shown. A tap opens
 * DetailImage with only the image id.
 */
package com.prisanex.TheBESTWallpapersHD.fragment;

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

import com.prisanex.TheBESTWallpapersHD.BaseFragment;
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.activity.DetailImage;
import com.prisanex.TheBESTWallpapersHD.activity.MainActivity;
import com.prisanex.TheBESTWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.TheBESTWallpapersHD.config.GlobalValue;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewImageFragment extends BaseFragment {
	private View view;

	private TextView lblTitle;
	private GridView lsvNewImage1;
	private ImageNewAdapter imagenewAdapter;

	private EditText txtSearch;

	/**
	 * Null until the first text change; after that the click listener always reads from this list.
	 */
	private List<ImageNew> arrSearch;
	private List<ImageNew> arrNewImage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_new_image, container, false);

		initUI(view);
		initAdModLayout(view);
		// Must follow initUI, which finds the grid and search box that bindData uses.
		bindData();

		return view;
	}

	public void initUI(View view) {
		onclickmenuItem(view);
		// This empty list only lasts until bindData replaces it with the global list.
		arrNewImage = new ArrayList<ImageNew>();
		lsvNewImage1 = (GridView) view.findViewById(R.id.grvImage);
		lsvNewImage1.setOnItemClickListener(OnItemClickListener);
		lblTitle = (TextView) view.findViewById(R.id.lbl_title);
		txtSearch = (EditText) view.findViewById(R.id.txtSearch);

		lblTitle.setText(R.string.title_all_photos);

	}

	public void bindData() {

		// arrNewImage refers to the same list object as GlobalValue.arrImages, so searches see its
		// current contents.
		arrNewImage = GlobalValue.arrImages;

		imagenewAdapter = new ImageNewAdapter(getActivity(), arrNewImage);
		lsvNewImage1.setAdapter(imagenewAdapter);
		txtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				arrSearch = new ArrayList<ImageNew>();
				for (int i = 0; i < arrNewImage.size(); i++) {
					try {
						// Image names are matched against the URL-encoded query
						if (getResources().getBoolean(R.bool.lower_search)) {

							// Lowercase branch: "Sun" becomes "sun" and matches "Sun Set". A query
							// with a space, such as "sun set", encodes to "sun+set" and does not
							// match "sun set".
							if (arrNewImage
									.get(i)
									.getNameImage()
									.toLowerCase()
									.contains(
											URLEncoder.encode(txtSearch
													.getText().toString()
													.toLowerCase(), "UTF-8").toLowerCase())) {
								arrSearch.add(arrNewImage.get(i));
							}

						} else {
							// Case-sensitive branch. An empty query encodes to "", which every
							// name contains, so clearing the box lists all images again.
							if (arrNewImage.get(i).getNameImage()
									.contains(URLEncoder.encode(txtSearch
											.getText().toString(), "UTF-8"))) {
								arrSearch.add(arrNewImage.get(i));
							}
						}
					} catch (UnsupportedEncodingException e) {
						// UTF-8 is a required charset on every Java platform, so this path is not
						// expected to be taken.
						e.printStackTrace();
					}
				}

				// Swapping in a new adapter over arrSearch keeps grid positions equal to arrSearch
				// indexes for the click listener.
				imagenewAdapter = new ImageNewAdapter(getActivity(), arrSearch);
				lsvNewImage1.setAdapter(imagenewAdapter);
				lsvNewImage1.setOnItemClickListener(OnItemClickListener);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}

	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Before any search, arrSearch is null and the grid still shows arrNewImage, so that
			// list is the one to index.
			ImageNew in = arrSearch != null ? arrSearch.get(position) : arrNewImage
					.get(position);

			gotoActive(in, DetailImage.class);
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
		}
	};

	/**
	 * Unlike the album and bookmark screens, this one copies the id straight into the intent's
	 * extras under "idImg", with no nested bundle.
	 */
	public void gotoActive(ImageNew imageinfo, Class<?> cls) {
		Intent intent = new Intent(getActivity(), cls);
		Bundle b = new Bundle();
		b.putString("idImg", imageinfo.getIdImage());

		intent.putExtras(b);

		startActivity(intent);
	}

	@Override
    public void onResume() {
        super.onResume();
        MainActivity.analytic.trackScreenView("+New Image Fragment");
    }
}
