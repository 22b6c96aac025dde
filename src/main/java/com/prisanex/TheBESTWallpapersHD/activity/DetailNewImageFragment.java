/*
 * Shows one wallpaper full-screen with zoom and four actions: set it as the wallpaper, toggle a
 * bookmark, save it to external storage, and share it. inStance stores the image in the arguments,
 * and onCreateView reads it back, inflates the layout and calls initUI. initUI wires the four
 * listeners, marks the bookmark button when the image is already saved, and starts the AQuery
 * load. Saving reads AQuery's cache, while the wallpaper and share actions fetch the bitmap again
 * and act in the callback. The banner and the screen tracking rely on static members that
 * MainActivity sets up in its onCreate.
 */
package com.prisanex.TheBESTWallpapersHD.activity;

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
import com.prisanex.TheBESTWallpapersHD.R;
import com.prisanex.TheBESTWallpapersHD.database.BookmarkProcess;
import com.prisanex.TheBESTWallpapersHD.object.ImageBookmark;
import com.prisanex.TheBESTWallpapersHD.object.ImageNew;
import com.prisanex.TheBESTWallpapersHD.utility.TouchImageView;
import com.prisanex.TheBESTWallpapersHD.widget.AutoBGButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class DetailNewImageFragment extends Fragment {

	private TouchImageView imgDetail;
	private AutoBGButton btnWallpaper, btnBookmark, btnDownLoad, btnShare;

	/**
	 * The image on screen. The click handlers read it without a null check, so the fragment
	 * expects to be built with a non-null image.
	 */
	public ImageNew mImage ;
	private AQuery aq;
	/**
	 * Bitmap last read from AQuery's memory cache; it is null until the image has loaded and been
	 * cached.
	 */
	private Bitmap bm = null;
	private View view ;
	ArrayList<ImageBookmark> arrbookmark ;
	public static final int ACTIVITY_INVOKE = 6000;

	ProgressBar progess;


	/**
	 * The image is kept in a field and in the arguments Bundle, so a fragment the system recreates
	 * reads it back in onCreateView.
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

		// The arguments take priority over the field, so a fragment the system recreates, whose
		// field starts null, still gets its image.
		if (getArguments() != null)

			mImage = (ImageNew) getArguments().getSerializable("mImage");

		initUI(view);

		RelativeLayout layoutView = (RelativeLayout) view.findViewById(R.id.layoutView);
		// The banner is added only once MainActivity has stored its context. The ad view comes
		// from the single static dpAdmob instance.
		if (layoutView != null && MainActivity.context != null) {
			layoutView.addView(MainActivity.admob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
		}
		
		return view;
	}


	public void initUI(View view) {
		 
		progess = (ProgressBar) view.findViewById(R.id.progerssbarNewimage);

		// This list is read once, only to set the button's first look. The bookmark handler reads
		// it again on each tap, so each toggle works on the currently stored list.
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
			
			// Entries are matched by image id. On a match the button gets the filled fav_hover
			// look; otherwise it keeps the look set in the layout.
			if (arrbookmark != null && arrbookmark.size() > 0) {
				for (int j = 0; j <arrbookmark.size(); j++) {
					if (arrbookmark.get(j).getIdImage().equals(mImage.getIdImage())) {
						btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					}
				}
				
			}
			
			// AQuery loads the URL into the view asynchronously and shows progess until the load
			// ends.
			aq.id(imgDetail).progress(progess).image(mImage.getUrlImage());
			// bm holds whatever AQuery has cached at this moment. The download handler reads the
			// cache again when tapped, once the load started above has finished.
			bm = aq.getCachedImage(mImage.getUrlImage());
			imgDetail.setMaxZoom(4f);
		}

	}

	View.OnClickListener OnclickWallpaper = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog(getActivity(),bm);
		}
	};

	View.OnClickListener OnclickBookmark = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Toggles the bookmark. The new entry pairs the image id with its URL. Example: stored
			// ids A and B, current image B gives delete B and the button reset to fav; current
			// image C finds no match, so C is inserted and the button shows fav_hover.
			arrbookmark = BookmarkProcess.getListBookmark(getActivity());
			final ImageBookmark imagebookmarkinfo = new ImageBookmark();
			imagebookmarkinfo.setIdImage(mImage.getIdImage());
			imagebookmarkinfo.setImageBookmark(mImage.getUrlImage());
			// With an empty list there is nothing to search, so the entry is inserted directly.
			if (arrbookmark.size() > 0) {
				// Remove the bookmark if this image is already saved, otherwise add it once
				boolean exists = false;
				for (int i = 0; i < arrbookmark.size(); i++) {
					if (arrbookmark.get(i).getIdImage()
							.equals(mImage.getIdImage())) {
						BookmarkProcess.deleteBookmark(getActivity(),
								arrbookmark.get(i).getIdImage(),
								arrbookmark.get(i).getImageBookmark());
						btnBookmark.setBackgroundResource(R.drawable.fav);
						Toast.makeText(getActivity(), "Delete Successfully",
								Toast.LENGTH_SHORT).show();
						exists = true;
						// The loop stops at the first match, so one tap removes at most one entry.
						break;
					}

				}
				if (!exists) {
					BookmarkProcess.insertBookmark(getActivity(),
							imagebookmarkinfo);
					btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					Toast.makeText(getActivity(), "Successfully",
							Toast.LENGTH_SHORT).show();
				}
			} else {

				BookmarkProcess.insertBookmark(getActivity(),
						imagebookmarkinfo);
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
					// The bitmap is written as PNG to one fixed file at the external storage root,
					// and that file is overwritten on every share. Its file URI is then handed to
					// the chooser. PNG is lossless, so the quality value of 100 has no effect. If
					// writing throws, the trace is printed and the chooser still opens.
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("image/png");
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
					File f = new File(Environment.getExternalStorageDirectory()
							+ File.separator + "tmp_wallpaper.png");
					try {
						f.createNewFile();
						// try-with-resources closes the stream even when write throws.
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

		// Writes the bitmap as PNG into a Wallpaper folder at the external storage root, named by
		// the image id with no extension added. If a file with that name exists, it is left as it
		// is and the user is told. The method returns false only when opening or writing the file
		// throws.
		private boolean storeImage(Bitmap imageData, String filename) {
			boolean success = true;
			String iconsStoragePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/Wallpaper/";
			File sdIconStorageDir = new File(iconsStoragePath);

			// If the folder can't be created, the FileOutputStream below throws
			// FileNotFoundException, which is logged and turns into false.
			sdIconStorageDir.mkdirs();
			try {
				File file = new File(sdIconStorageDir.toString(), filename);
				if (file.exists()) {
					Toast.makeText(getActivity(), "Picture exist in sdCard",
							Toast.LENGTH_SHORT).show();
				} else {
					FileOutputStream out = new FileOutputStream(file);
					imageData.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.flush();
					out.close();
					Toast.makeText(getActivity(),
							R.string.successfully_posted_post,
							Toast.LENGTH_LONG).show();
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
	 * Asks for confirmation first. Only OK fetches the image by URL and hands it to
	 * WallpaperManager inside the AQuery callback; Cancel only closes the dialog.
	 */
	private void showDialog(Context context, final Bitmap bm) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.setwallpaper)
				.setMessage(R.string.check_setwallpaper)
				.setPositiveButton(R.string.btn_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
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
											// An IOException from setBitmap is printed and the
											// user sees no message.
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
									int whichButton) {
								dialog.dismiss();

							}
						}).create().show();

	}


	@Override
	public void onResume() {
		super.onResume();
		// Uses the static tracker that MainActivity creates in its onCreate; it is null until
		// then.
		MainActivity.analytic.trackScreenView("+Detail New Image Fragment Activity");
	}


	@Override
	public void onPause() {
		super.onPause();
	}

}
