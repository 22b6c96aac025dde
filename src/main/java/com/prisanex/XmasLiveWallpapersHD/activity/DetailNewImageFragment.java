/*
 * Shows one ImageNew in a zoomable view, loaded by AQuery from its URL, with four buttons that set
 * it as wallpaper, toggle its bookmark, save it to external storage or share it. The image comes
 * in through the arguments set by inStance, and onCreateView reads it back before initUI binds the
 * buttons and sets the bookmark icon from the stored list. Sharing and setting the wallpaper each
 * download the bitmap again in an AQuery ajax callback, while saving only uses AQuery's cache. The
 * handlers share mImage, aq, bm and arrbookmark, and all of them need initUI to have run first.
 */
package com.prisanex.XmasLiveWallpapersHD.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.alveren.dpAdmob;
import com.prisanex.XmasLiveWallpapersHD.R;
import com.prisanex.XmasLiveWallpapersHD.database.BookmarkProcess;
import com.prisanex.XmasLiveWallpapersHD.object.ImageBookmark;
import com.prisanex.XmasLiveWallpapersHD.object.ImageNew;
import com.prisanex.XmasLiveWallpapersHD.utility.TouchImageView;
import com.prisanex.XmasLiveWallpapersHD.widget.AutoBGButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class DetailNewImageFragment extends Fragment {
	/**
	 * Set by inStance and replaced in onCreateView from the arguments; every click handler reads
	 * its id or URL.
	 */
	public ImageNew mImage;
	public static final int ACTIVITY_INVOKE = 6000;
	ArrayList<ImageBookmark> arrbookmark;
	private View view;
	private AQuery aq;
	private TouchImageView imgDetail;
	private AutoBGButton btnWallpaper;
	private AutoBGButton btnBookmark;
	private AutoBGButton btnDownLoad;
	private AutoBGButton btnShare;
	/**
	 * Refreshed by the download handler when tapped; showDialog receives it, but the wallpaper
	 * path downloads the picture again.
	 */
	private Bitmap bm = null;
	ProgressBar progess;

	/**
	 * Stores the image in the field and in the arguments, which a recreated page reads it back
	 * from; use this instead of the constructor.
	 */
	public static DetailNewImageFragment inStance(ImageNew img) {
		DetailNewImageFragment fragment = new DetailNewImageFragment();
		fragment.mImage = img;
		Bundle args = new Bundle();
		args.putSerializable("mImage", img);
		fragment.setArguments(args);
		return fragment;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = inflater.inflate(R.layout.fragment_detail_image, container,
				false);
		// One AQuery for this page, used both to load the picture into the view and for the ajax
		// fetches in share and wallpaper.
		aq = new AQuery(getActivity());
		// After the page is recreated the field starts null, so the serialized copy in the
		// arguments is what restores it.
		if (getArguments() != null)
			mImage = (ImageNew) getArguments().getSerializable("mImage");
		initUI(view);
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layoutView);
		if (layout != null) {
			// MainActivity.onCreate sets this context, and the banner is only added when both the
			// layout and that context exist.
			if (MainActivity.context != null) {
				layout.addView(dpAdmob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
			}
		}
		return view;
	}

	public void initUI(View view) {
		progess = (ProgressBar) view.findViewById(R.id.progerssbarNewimage);
		// Read once here only to choose the first icon; the bookmark handler reads the list again
		// on each tap.
		arrbookmark = BookmarkProcess.getListBookmark(getActivity());
		imgDetail = (TouchImageView) view.findViewById(R.id.imgDetail);
		btnWallpaper = (AutoBGButton) view.findViewById(R.id.btnwallpaper);
		btnWallpaper.setOnClickListener(OnclickWallpaper);
		btnBookmark = (AutoBGButton) view.findViewById(R.id.btnbookmark);
		btnBookmark.setOnClickListener(OnclickBookmark);
		btnDownLoad = (AutoBGButton) view.findViewById(R.id.btndownload);
		btnDownLoad.setOnClickListener(OnclickDownload);
		btnShare = (AutoBGButton) view.findViewById(R.id.btnshare);
		btnShare.setOnClickListener(OnclickShare);
		if (mImage != null) {

			// Ids are compared with equals, and any match turns the icon to fav_hover; with no
			// match the layout's own background stays.
			if (arrbookmark != null && arrbookmark.size() > 0) {
				for (int i = 0; i < arrbookmark.size(); i++) {

					if (arrbookmark.get(i).getIdImage()
							.equals(mImage.getIdImage())) {
						btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					}
				}
			}
			// The load runs asynchronously and shows progess until the picture arrives in
			// imgDetail.
			aq.id(imgDetail).progress(progess).image(mImage.getUrlImage());
			// bm holds only what the cache has right after the load is requested; download reads
			// the cache again when tapped.
			bm = aq.getCachedImage(mImage.getUrlImage());	
			// Pinch zoom is capped at four times the fitted size.
			imgDetail.setMaxZoom(4f);
		}

	}

	View.OnClickListener OnclickWallpaper = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			showDialog(getActivity(), bm);
		}
	};

	View.OnClickListener OnclickBookmark = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Re-reading the store makes the toggle follow what is saved now, not the list from
			// initUI.
			arrbookmark = BookmarkProcess.getListBookmark(getActivity());
			ImageBookmark imagebookmarkinfo = new ImageBookmark();
			imagebookmarkinfo.setIdImage(mImage.getIdImage());
			imagebookmarkinfo.setImageBookmark(mImage.getUrlImage());
			// Example: stored ids "a","b" and this id "b" deletes "b" and shows fav, so found
			// stays true and nothing is inserted; for id "c" nothing matches and it is inserted.
			// Two stored entries with the same id are each deleted, one toast each.
			if (arrbookmark.size() > 0) {
				boolean found = false;
				for (int i = 0; i < arrbookmark.size(); i++) {
					if (arrbookmark.get(i).getIdImage()
							.equals(mImage.getIdImage())) {
						BookmarkProcess.deleteBookmark(getActivity(),
								arrbookmark.get(i).getIdImage(), arrbookmark
										.get(i).getImageBookmark());
						btnBookmark.setBackgroundResource(R.drawable.fav);
						Toast.makeText(getActivity(), "Delete Successfully",
								Toast.LENGTH_SHORT).show();
						found = true;
					}
				}
				// Not bookmarked yet: add it once
				if (!found) {
					BookmarkProcess.insertBookmark(getActivity(),
							imagebookmarkinfo);
					btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					Toast.makeText(getActivity(), "Successfully",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				// With an empty store the image is inserted without any search.
				BookmarkProcess.insertBookmark(getActivity(), imagebookmarkinfo);
				btnBookmark.setBackgroundResource(R.drawable.fav_hover);
				Toast.makeText(getActivity(), "Successfully",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	View.OnClickListener OnclickShare = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The picture is fetched again from its URL off the UI thread; bmp is null when that
			// fails, and the user is told.
			aq.ajax(mImage.getUrlImage(), Bitmap.class, new AjaxCallback<Bitmap>() {
				@Override
				public void callback(String url, Bitmap bmp, AjaxStatus status) {
					if (bmp == null) {
						Toast.makeText(getActivity(), R.string.feed_error, Toast.LENGTH_LONG).show();
						return;
					}
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("image/png");
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// PNG is lossless, so the 100 quality value has no effect on the bytes.
					bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
					// The fixed name means each share overwrites the file written by the previous
					// one.
					File f = new File(Environment.getExternalStorageDirectory()
							+ File.separator + "tmp_wallpaper.png");
					try {
						// createNewFile just returns false when the file exists, and
						// FileOutputStream truncates it anyway; a write error is only printed and
						// the chooser still opens.
						f.createNewFile();
						try (FileOutputStream fo = new FileOutputStream(f)) {
							fo.write(bytes.toByteArray());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The stream extra is a file Uri built from that path.
					share.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(f));
					startActivity(Intent.createChooser(share, "Share via"));
				}
			});
		}
	};

	View.OnClickListener OnclickDownload = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reading the cache at tap time picks up a load that finished after initUI first read
			// bm.
			bm = aq.getCachedImage(mImage.getUrlImage());
			// Nothing is saved until the picture has arrived.
			if (bm != null)
				storeImage(bm, mImage.getIdImage());
			
		}

		// Writes the bitmap as PNG to a Wallpaper folder in external storage, named by the image
		// id with no extension added; it returns false only when an exception is caught, and an
		// existing file counts as success.
		private boolean storeImage(Bitmap imageData, String filename) {
			boolean success = true;
			String iconsStoragePath = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/Wallpaper/";

			File sdIconStorageDir = new File(iconsStoragePath);
			// mkdirs returns false when the folder already exists; a real failure shows up when
			// the stream is opened.
			sdIconStorageDir.mkdirs();
			try {
				File checkfile = new File(sdIconStorageDir.toString(), filename);
				// An existing file with this id is left as it is, and the user is told instead.
				if (checkfile.exists()) {
					Toast.makeText(
							getActivity(),
							"Picture exist in sdCard",
							Toast.LENGTH_SHORT).show();
				}else{
					FileOutputStream fileOutputStream = new FileOutputStream(checkfile);
					imageData.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
					fileOutputStream.flush();
					fileOutputStream.close();
					Toast.makeText(getActivity(),R.string.successfully_posted_post,Toast.LENGTH_LONG).show();
				}
			} catch (FileNotFoundException e) {
				Log.w("TAG", "Error saving image file: " + e.getMessage());
				success = false;
			} catch (IOException e) {
				Log.w("TAG", "Error saving image file: " + e.getMessage());
				success = false;
			}
			return success;
		}

	};

	/**
	 * Builds the confirmation dialog; only its OK button starts the download that sets the
	 * wallpaper, and Cancel just closes it.
	 */
	private void showDialog(Context context, Bitmap bm) {

		AlertDialog wallpaperDialog = new AlertDialog.Builder(context)
				.setTitle(R.string.setwallpaper)
				.setMessage(R.string.check_setwallpaper)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// Fetched off the UI thread; if that fails, the user is told
								// and the wallpaper stays as it was.
								aq.ajax(mImage.getUrlImage(), Bitmap.class, new AjaxCallback<Bitmap>() {
									@Override
									public void callback(String url, Bitmap bmp, AjaxStatus status) {
										WallpaperManager wManager = WallpaperManager
												.getInstance(getActivity());
										if (bmp == null) {
											Toast.makeText(getActivity(), R.string.feed_error, Toast.LENGTH_LONG).show();
											return;
										}
										try {
											// setBitmap replaces the system wallpaper; an
											// IOException is only printed, with no message to the
											// user.
											wManager.setBitmap(bmp);
										} catch (IOException e) {
											e.printStackTrace();
										}
									}
								});
							}
						})
				.setNegativeButton(R.string.btn_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

								dialog.dismiss();
							}
						}).create();
		wallpaperDialog.show();

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Counts a screen view on every resume through the analytic object that
		// MainActivity.onCreate creates.
		MainActivity.analytic.trackScreenView("+Detail New Image Fragment Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

}
