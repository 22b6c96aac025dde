/*
 * Shows one wallpaper picture in a zoomable view with four actions on it: set it as wallpaper,
 * toggle a bookmark, share it and save it to external storage. inStance stores the image in the
 * fragment arguments, onCreateView reads it back and calls initUI, which loads the picture through
 * AQuery and lights the bookmark button if the image id is already bookmarked. Wallpaper and share
 * fetch the bitmap again by URL off the UI thread. Download reads only AQuery's cache, so it saves
 * nothing until the picture has loaded. Bookmark state lives in BookmarkProcess and is read again
 * on every bookmark tap.
 */
package com.prisanex.BeautyBeachWallpapersHD.activity;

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
import com.prisanex.BeautyBeachWallpapersHD.R;
import com.prisanex.BeautyBeachWallpapersHD.database.BookmarkProcess;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageBookmark;
import com.prisanex.BeautyBeachWallpapersHD.object.ImageNew;
import com.prisanex.BeautyBeachWallpapersHD.utility.TouchImageView;
import com.prisanex.BeautyBeachWallpapersHD.widget.AutoBGButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class DetailNewImageFragment extends Fragment {
	private AutoBGButton btnWallpaper, btnBookmark, btnShare, btnDownLoad;
	public ImageNew mImage;
	private TouchImageView imgDetail;
	/**
	 * Snapshot of the stored bookmarks, read in initUI to set the button look and read again on
	 * each bookmark tap.
	 */
	ArrayList<ImageBookmark> arrbookmark;
	private View view;
	private AQuery aq;
	/**
	 * Cached bitmap for the current URL, captured in initUI and refreshed by each download tap;
	 * null while the picture is still loading.
	 */
	private Bitmap bm = null;
	ProgressBar progess;
	public static final int ACTIVITY_INVOKE = 6000;

	/**
	 * The image is assigned to the field and put in the fragment's arguments, so a page that the
	 * system rebuilds gets it back. A fragment created any other way has mImage null and initUI
	 * skips all image work.
	 */
	public static DetailNewImageFragment inStance(ImageNew img) {
		DetailNewImageFragment f = new DetailNewImageFragment();
		f.mImage = img;
		Bundle args = new Bundle();
		args.putSerializable("mImage", img);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = inflater.inflate(R.layout.fragment_detail_image, container,
				false);

		// Must exist before initUI, which loads the image and reads the cache through aq.
		aq = new AQuery(getActivity());
		// Arguments take priority over the field, so a fragment rebuilt by the system still finds
		// its image. Without arguments the value set by inStance is kept.
		if (getArguments() != null)
			mImage = (ImageNew) getArguments().getSerializable("mImage");
		initUI(view);
		RelativeLayout layout = (RelativeLayout) view
				.findViewById(R.id.layoutView);
		// The banner is added only when the layout has the container and MainActivity.context is
		// set; that static is assigned in MainActivity.onCreate.
		if (layout != null && MainActivity.context != null)
			layout.addView(dpAdmob.getBannerAd(
					MainActivity.context, getString(R.string.banner_id)));
		return view;
	}

	/**
	 * Expects aq to be set already. All four listeners are attached even when mImage is null, and
	 * they read mImage when tapped.
	 */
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

		if (mImage != null) {
			if (arrbookmark != null) {
				if (arrbookmark.size() > 0) {
					// Ids are compared with equals, not ==. The loop does not stop at a match, so
					// a duplicate entry just sets the same fav_hover background again.
					for (int i = 0; i < arrbookmark.size(); i++) {
						if (arrbookmark.get(i).getIdImage()
								.equals(mImage.getIdImage())) {
							btnBookmark.setBackgroundResource(R.drawable.fav_hover);
						}
					}
				}
			}
			// The load is asynchronous and the progress bar shows until it ends, so the cache read
			// on the next line may still find nothing.
			aq.id(imgDetail).progress(progess).image(mImage.getUrlImage());

			// bm holds whatever the AQuery cache has for this URL at this moment. The download
			// button reads the cache again when tapped.
			bm = aq.getCachedImage(mImage.getUrlImage());

			imgDetail.setMaxZoom(4f);
		}
	}

	View.OnClickListener OnclickWallpaper = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The confirm button fetches the picture again by URL rather than using this cached
			// bitmap.
			showDialog(getActivity(), bm);
		}
	};

	private void showDialog(Context context, final Bitmap bm) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.setwallpaper)
				.setMessage(R.string.check_setwallpaper)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Fetched off the UI thread; if that fails, the user is told
								// and the wallpaper stays as it was.
								aq.ajax(mImage.getUrlImage(), Bitmap.class, new AjaxCallback<Bitmap>() {
									@Override
									public void callback(String url, Bitmap bmp, AjaxStatus status) {
										// Runs after the download finishes; a null bitmap means
										// the fetch failed.
										WallpaperManager wManager = WallpaperManager
												.getInstance(getActivity());
										if (bmp == null) {
											Toast.makeText(getActivity(), R.string.feed_error, Toast.LENGTH_LONG).show();
											return;
										}
										// An IOException from setBitmap is only printed, and the
										// user sees no message.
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
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).create().show();

	}

	View.OnClickListener OnclickBookmark = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Read again so the toggle acts on what is stored now, not on the list read when the
			// view was built.
			arrbookmark = BookmarkProcess.getListBookmark(getActivity());
			ImageBookmark imagebookmarkinfo = new ImageBookmark();
			imagebookmarkinfo.setIdImage(mImage.getIdImage());
			imagebookmarkinfo.setImageBookmark(mImage.getUrlImage());
			// Worked case: stored ids "a" and "b". Tapping on "b" deletes that entry and resets
			// the icon to fav. Tapping on "c" finds no match and inserts it, so each id is added
			// at most once per tap. An empty list skips the search and inserts directly.
			if (arrbookmark.size() > 0) {
				// remove the bookmark if it exists, otherwise add it once
				boolean found = false;
				for (int i = 0; i < arrbookmark.size(); i++) {
					if (arrbookmark.get(i).getIdImage()
							.equals(mImage.getIdImage())) {
						// Deletes using the stored entry's own id and URL, and the break stops
						// after the first match.
						BookmarkProcess.deleteBookmark(getActivity(),
								arrbookmark.get(i).getIdImage(), arrbookmark
										.get(i).getImageBookmark());
						btnBookmark.setBackgroundResource(R.drawable.fav);
						Toast.makeText(getActivity(), "Delete Successfully",
								Toast.LENGTH_SHORT).show();
						found = true;
						break;
					}
				}
				if (!found) {
					BookmarkProcess.insertBookmark(getActivity(),
							imagebookmarkinfo);
					btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					Toast.makeText(getActivity(), "Successfully",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				BookmarkProcess
						.insertBookmark(getActivity(), imagebookmarkinfo);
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
					// The MIME type matches the PNG encoding below; for PNG the quality value 100
					// has no effect because the format is lossless.
					share.setType("image/png");

					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
					// A single fixed file name is used, so each share overwrites the file from the
					// previous one.
					File f = new File(Environment.getExternalStorageDirectory()
							+ File.separator + "tmp_wallpaper.png");
					try {
						f.createNewFile();
						// try-with-resources closes the stream even when the write throws.
						try (FileOutputStream fo = new FileOutputStream(f)) {
							fo.write(bytes.toByteArray());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

					share.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(f));

					// The chooser lets the user pick the receiving app each time.
					startActivity(Intent.createChooser(share, "Share via"));
				}
			});
		}
	};
	View.OnClickListener OnclickDownload = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The cache is read at tap time, so a picture that finished loading after initUI is
			// found here.
			bm = aq.getCachedImage(mImage.getUrlImage());
			// Nothing is saved until the picture has arrived.
			if (bm != null)
				storeImage(bm, mImage.getIdImage());
		}

		// Writes the bitmap as PNG into a Wallpaper folder on external storage, using the image id
		// as the file name. It returns false on an I/O error and true otherwise, including when
		// the file already exists.
		private boolean storeImage(Bitmap imageData, String filename) {
			// get path to external storage (SD card)
			String iconsStoragePath = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ "/Wallpaper/";
			File sdIconStorageDir = new File(iconsStoragePath);

			// create storage directories, if they don't exist
			sdIconStorageDir.mkdirs();

			try {
				String filePath = sdIconStorageDir.toString();
				File file = new File(filePath, filename);
				// An existing file is never overwritten; the user is told instead.
				if (file.exists()) {
					Toast.makeText(getActivity(), "Picture exist in sdCard",
							Toast.LENGTH_SHORT).show();
				} else {
					FileOutputStream fileOutputStream = new FileOutputStream(
							file);

					imageData.compress(Bitmap.CompressFormat.PNG, 100,
							fileOutputStream);

					fileOutputStream.flush();
					fileOutputStream.close();

					Toast.makeText(getActivity(),
							R.string.successfully_posted_post,
							Toast.LENGTH_LONG).show();
				}
			} catch (FileNotFoundException e) {
				Log.w("TAG", "Error saving image file: " + e.getMessage());
				return false;
			} catch (IOException e) {
				Log.w("TAG", "Error saving image file: " + e.getMessage());
				return false;
			}
			return true;
		}

	};

	@Override
	public void onResume() {
		super.onResume();
		// Reported on every resume. It reads the static set in MainActivity.onCreate.
		MainActivity.analytic.trackScreenView("+Detail New Image Fragment Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
