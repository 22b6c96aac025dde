/*
 * Shows every image from the shared global image list in a grid, with a search box that filters by
 * image name. onCreateView inflates the layout, finds the views and sets up ads before bindData
 * builds the adapter and text watcher. Each text change rebuilds a filtered list and a fresh
 * adapter. A tap takes the image from the filtered list once any search has run, otherwise from
 * the full list, and opens the image detail screen with only the image id.
 */
package com.prisanex.XmasLiveWallpapersHD.fragment;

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

import com.prisanex.XmasLiveWallpapersHD.BaseFragment;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.activity.DetailImage;
import com.prisanex.XmasLiveWallpapersHD.activity.MainActivity;
import com.prisanex.XmasLiveWallpapersHD.adapter.ImageNewAdapter;
import com.prisanex.XmasLiveWallpapersHD.config.GlobalValue;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class NewImageFragment extends BaseFragment {
	
	private GridView lsvNewImage1;
	private ImageNewAdapter imagenewAdapter;
	/**
	 * After bindData this points at the global list itself, not a copy. The empty list made in
	 * initUI is replaced there.
	 */
	private List<ImageNew> arrNewImage;
	private List<ImageNew> arrSearch;	
	private TextView lblTitle;			
	private EditText txtSearch;	
	private View view;
	
	public NewImageFragment() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_new_image, container, false);		
		initUI(view);
		initAdModLayout(view);		
		bindData();
		return view;
	}
		
	public void initUI(View view){
		onclickmenuItem(view);
		arrNewImage = new ArrayList<ImageNew>();
		lsvNewImage1 = (GridView)view.findViewById(R.id.grvImage);		
		lsvNewImage1.setOnItemClickListener(OnItemClickListener);		
		lblTitle = (TextView) view.findViewById(R.id.lbl_title);		
		txtSearch = (EditText)view.findViewById(R.id.txtSearch);
		lblTitle.setText(R.string.title_all_photos);		
	}
	
	public void bindData() {		 
		arrNewImage = GlobalValue.arrImages;
		imagenewAdapter = new ImageNewAdapter(getActivity(), arrNewImage);
		lsvNewImage1.setAdapter(imagenewAdapter);
		
		txtSearch.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				arrSearch = new ArrayList<ImageNew>();
				for (int i = 0; i < arrNewImage.size(); i++) {
					try {
						if (getResources().getBoolean(R.bool.lower_search)) {
							// The typed text is URL-encoded before the substring test, so 'Red
							// Ball' with lower_search on is searched as 'red+ball'. An empty query
							// encodes to an empty string and keeps every image.
							if (arrNewImage.get(i).getNameImage().toLowerCase().contains(URLEncoder.encode(txtSearch.getText().toString().toLowerCase(), "UTF-8").toLowerCase())) {
								arrSearch.add(arrNewImage.get(i));
							}
						} else {
							if (arrNewImage.get(i).getNameImage().contains(URLEncoder.encode(txtSearch.getText().toString(), "UTF-8"))) {
								arrSearch.add(arrNewImage.get(i));
							}
						}
					} catch (UnsupportedEncodingException e) {						
						e.printStackTrace();
					}
					
				}
				// Swapping in a new adapter resets the grid to the filtered results, so positions
				// from later taps refer to arrSearch.
				imagenewAdapter = new ImageNewAdapter(getActivity(), arrSearch);
				lsvNewImage1.setAdapter(imagenewAdapter);
				lsvNewImage1.setOnItemClickListener(OnItemClickListener);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
	}	
	
	AdapterView.OnItemClickListener OnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			ImageNew in;
			// arrSearch stays non-null after the first keystroke, even if the box is cleared, so
			// from then on taps always index the filtered list.
			if (arrSearch != null) {
				in = arrSearch.get(position);
			} else {
				in = arrNewImage.get(position);
			}
			gotoActive(in,DetailImage.class);
			getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left2);
		}
	};
	
	/**
	 * Puts the id under 'idImg' directly in the intent's extras, whereas the album and bookmark
	 * screens nest their values in a 'mybundle' bundle.
	 */
	public void gotoActive( ImageNew img, Class<?> cls ){
		Intent intent = new Intent(getActivity(),cls);
		Bundle b  = new Bundle();
		b.putString("idImg", img.getIdImage() );		
		intent.putExtras(b);
		startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.analytic.trackScreenView("+New Image Fragment");
	}
}
