package com.prisanex.BettaFishWallpapersHD.activity;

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
import com.prisanex.BettaFishWallpapersHD.R;
import com.prisanex.BettaFishWallpapersHD.database.BookmarkProcess;
import com.prisanex.BettaFishWallpapersHD.object.ImageBookmark;
import com.prisanex.BettaFishWallpapersHD.object.ImageNew;
import com.prisanex.BettaFishWallpapersHD.utility.TouchImageView;
import com.prisanex.BettaFishWallpapersHD.widget.AutoBGButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class DetailNewImageFragment extends Fragment {

	public static final int ACTIVITY_INVOKE = 6000;
	private View view;
	private TouchImageView imgDetail;

	public ImageNew mImage;
	private AQuery aq;
	private AutoBGButton btnWallpaper, btnBookmark, btnDownLoad, btnShare;
	ArrayList<ImageBookmark> arrbookmark;
	ProgressBar progess;
	private Bitmap bm = null;

	/**
	 * mImage is kept in a plain field and in the arguments bundle, from which a recreated fragment
	 * reads it back. A fragment created any other way has mImage null, and initUI then skips the
	 * image load and bookmark check.
	 */
	public static DetailNewImageFragment inStance(ImageNew img) {
		DetailNewImageFragment fragment = new DetailNewImageFragment();
		fragment.mImage = img;
		Bundle args = new Bundle();
		args.putSerializable("mImage", img);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = inflater.inflate(R.layout.fragment_detail_image, container,
				false);
		aq = new AQuery(getActivity());
		if (getArguments() != null)
			mImage = (ImageNew) getArguments().getSerializable("mImage");
		initUI(view);
		RelativeLayout layout = (RelativeLayout) view
				.findViewById(R.id.layoutView);
		// The banner is added only after MainActivity.onCreate has set its static context. Without
		// that, this fragment shows no ad.
		if (layout != null && MainActivity.context != null) {
			layout.addView(MainActivity.admob.getBannerAd(MainActivity.context,
					getString(R.string.banner_id)));
		}
		return view;
	}

	public void initUI(View view) {
		progess = (ProgressBar) view.findViewById(R.id.progerssbarNewimage);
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

		// Only the hover state is set here. If the image is not bookmarked, the button keeps the
		// background from the layout.
		if (mImage != null) {
			// set BG btnBookmark
			if (arrbookmark != null && arrbookmark.size() > 0) {
				for (int i = 0; i < arrbookmark.size(); i++) {
					if (arrbookmark.get(i).getIdImage()
							.equals(mImage.getIdImage())) {
						btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					}
				}
			}
			// The load is asynchronous, and the progress bar is tied to it.
			aq.id(imgDetail).progress(progess)
					.image(mImage.getUrlImage());
			// Reads the cache at view creation. The download button reads it again when tapped,
			// once the image has loaded.
			bm = aq.getCachedImage(mImage.getUrlImage());
			imgDetail.setMaxZoom(4f);
		}
	}

	View.OnClickListener OnclickWallpaper = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog(getActivity(), bm);

		}
	};

	/**
	 * Toggles the bookmark. The list is re-read from the database on every click, so the result
	 * reflects changes made on other screens.
	 */
	View.OnClickListener OnclickBookmark = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			arrbookmark = BookmarkProcess.getListBookmark(getActivity());
			ImageBookmark imagebookmarkinfo = new ImageBookmark();
			imagebookmarkinfo.setIdImage(mImage.getIdImage());
			imagebookmarkinfo.setImageBookmark(mImage.getUrlImage());
			// Deletes every stored entry with this image id. A new entry is inserted only when
			// none matched, so one click never both deletes and inserts.
			if (arrbookmark.size() > 0) {
				// remove the bookmark if present, otherwise add it once
				boolean found = false;
				for (int i = 0; i < arrbookmark.size(); i++) {

					if (arrbookmark.get(i).getIdImage()
							.equals(mImage.getIdImage())) {
						BookmarkProcess.deleteBookmark(getActivity(),
								arrbookmark.get(i).getIdImage(),
								arrbookmark.get(i).getImageBookmark());
						btnBookmark.setBackgroundResource(R.drawable.fav);
						Toast.makeText(getActivity(), "Delete Successfully",
								Toast.LENGTH_SHORT).show();
						found = true;
					}
				}
				if (!found) {
					BookmarkProcess.insertBookmark(getActivity(),
							imagebookmarkinfo);
					btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					Toast.makeText(getActivity(), "Successfully",
							Toast.LENGTH_SHORT).show();
				}
			}else {
				BookmarkProcess.insertBookmark(getActivity(),
						imagebookmarkinfo);
				btnBookmark.setBackgroundResource(R.drawable.fav_hover);
				Toast.makeText(getActivity(), "Successfully",
						Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Fetches the image again from its URL rather than using bm. It re-encodes it as PNG (the
	 * quality value 100 is ignored for PNG) and shares it as a file URI.
	 */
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
					bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
					File f = new File(Environment.getExternalStorageDirectory()
							+ File.separator + "tmp_wallpaper.png");
					try {
						// createNewFile returns false if the file exists, but FileOutputStream truncates
						// it anyway. Each share overwrites the same tmp_wallpaper.png.
						f.createNewFile();
						try (FileOutputStream fo = new FileOutputStream(f)) {
							fo.write(bytes.toByteArray());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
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
			bm = aq.getCachedImage(mImage.getUrlImage());
			// Nothing is saved until the picture has arrived.
			if (bm != null)
				storeImage(bm, mImage.getIdImage());
		}

		// Saves under /Wallpaper/ using the image id as the file name, with no extension, and
		// never overwrites. An existing file only shows a toast and still returns true. False is
		// returned only on an I/O error.
		private boolean storeImage(Bitmap imageData, String filename) {
			// get path to external storage (SD card)
			String iconsStoragePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/Wallpaper/";
			// The mkdirs result is ignored. If the directory cannot be created, the failure
			// surfaces as FileNotFoundException below.
			File sdIconStorageDir = new File(iconsStoragePath);

			// create storage directories, if they don't exist
			sdIconStorageDir.mkdirs();
			boolean result = true;
			try {
				// create a new file, specifying the path, and the filename
				// which
				// we want to save the file as.
				File file = new File(sdIconStorageDir.toString(), filename);

				if (file.exists()) {
					Toast.makeText(getActivity(), "Picture exist in sdCard",
							Toast.LENGTH_SHORT).show();
				} else {
					FileOutputStream out = new FileOutputStream(file);

					// compress the image as PNG into the file
					imageData.compress(Bitmap.CompressFormat.PNG, 100, out);

					// remember close file output
					out.flush();
					out.close();

					Toast.makeText(getActivity(), R.string.successfully_posted_post, Toast.LENGTH_LONG)
							.show();
				}

			} catch (FileNotFoundException e) {
				Log.w("TAG", "Error saving image file: " + e.getMessage());
				result = false;
			} catch (IOException e) {
				Log.w("TAG", "Error saving image file: " + e.getMessage());
				result = false;

			}
			return result;
		}

	};

	/**
	 * On OK, downloads the image from mImage's URL and sets it as the system wallpaper. A failed
	 * download is told to the user; a failed set is only logged.
	 */
	private void showDialog(Context context, final Bitmap bm) {

		new AlertDialog.Builder(context)
				.setTitle(R.string.setwallpaper)
				.setMessage(R.string.check_setwallpaper)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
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

							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();

							}
						}).create().show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The leading "+" is part of the screen name sent to analytics.
		MainActivity.analytic
				.trackScreenView("+Detail New Image Fragment Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
