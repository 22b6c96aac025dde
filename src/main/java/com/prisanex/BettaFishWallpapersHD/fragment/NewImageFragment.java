/*
 * Shows every image from the shared GlobalValue.arrImages in a grid, filters it by image name as
 * the user types, and opens DetailImage for the tapped cell. initUI must run before bindData,
 * which uses the grid and search box that initUI finds. Each text change makes a new arrSearch and
 * adapter; the click handler reads arrSearch whenever it is non-null, so positions always refer to
 * the filtered list being shown.
 */
package com.prisanex.BettaFishWallpapersHD.fragment;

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

import com.prisanex.BettaFishWallpapersHD.BaseFragment;
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.activity.DetailImage;
import com.prisanex.BettaFishWallpapersHD.activity.MainActivity;
import com.prisanex.BettaFishWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.BettaFishWallpapersHD.config.GlobalValue;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewImageFragment extends BaseFragment {
	private View view;
	private ImageNewAdapter imagenewAdapter;
	private GridView lsvNewImage1;
	private EditText txtSearch;
	private TextView lblTitle;
	private List<ImageNew> arrNewImage;
	private List<ImageNew> arrSearch;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_new_image, container, false);
		initUI(view);
		initAdModLayout(view);
		bindData();
		return view;
	}

	public void initUI(View view) {
		onclickmenuItem(view);
		// Placeholder until bindData replaces it with the shared list.
		arrNewImage = new ArrayList<ImageNew>();
		lsvNewImage1 = (GridView) view.findViewById(R.id.grvImage);
		lsvNewImage1.setOnItemClickListener(OnItemClickListener);
		lblTitle = (TextView) view.findViewById(R.id.lbl_title);
		txtSearch = (EditText) view.findViewById(R.id.txtSearch);
		lblTitle.setText(R.string.title_all_photos);
	}

	public void bindData() {
		// Takes the shared list reference, so arrNewImage and GlobalValue.arrImages are the same
		// list, not a copy.
		arrNewImage = GlobalValue.arrImages;
		imagenewAdapter = new ImageNewAdapter(getActivity(), arrNewImage);
		lsvNewImage1.setAdapter(imagenewAdapter);
		txtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// A fresh list per change; clearing the box gives back every image, because each
				// name contains the empty string.
				arrSearch = new ArrayList<ImageNew>();
				for(int i=0; i<arrNewImage.size();i++)
				{
					try {
						// lower_search picks case-insensitive matching, with both sides
						// lowercased, or exact-case matching.
						if(getResources().getBoolean(R.bool.lower_search))
						{
							// The typed text is URL-encoded as UTF-8 first, so 'betta fish' is
							// searched as 'betta+fish'.
							if(arrNewImage.get(i).getNameImage().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase()))
							{
								arrSearch.add(arrNewImage.get(i));
							}
						}
						else 
						{
							if(arrNewImage.get(i).getNameImage().contains(URLEncoder.encode(txtSearch.getText().toString(), "UTF-8")))
							{
								arrSearch.add(arrNewImage.get(i));
							}
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				
				
				imagenewAdapter = new ImageNewAdapter(getActivity(), arrSearch);
				lsvNewImage1.setAdapter(imagenewAdapter);
				lsvNewImage1.setOnItemClickListener(OnItemClickListener);
			};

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
			// xử lý lick vào adapter
			ImageNew in;
			// Null only before the first keystroke; after that the grid always shows arrSearch.
			if(arrSearch != null)
			{
				in = arrSearch.get(position);
			}
			else
			{
				in = arrNewImage.get(position);
			}
			// The slide animation is set right after startActivity, which is when
			// overridePendingTransition applies to the new screen.
			gotoActive(in, DetailImage.class);
			getActivity().overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left2);
		}
	};

	public void gotoActive(ImageNew img, Class<?> cls) {
		Intent intent = new Intent(getActivity(), cls);
		Bundle b = new Bundle();
		b.putString("idImg", img.getIdImage());
		// Unlike the album and bookmark screens, idImg is copied into the top-level extras, so
		// DetailImage reads it straight from the intent extras.
		intent.putExtras(b);
		startActivity(intent);
	}
	@Override
	public void onResume() {
		super.onResume();
		// Logged on every resume, including returns from DetailImage.
		MainActivity.analytic.trackScreenView("+New Image Fragment");
	}
}
