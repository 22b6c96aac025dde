package com.prisanex.AtoZAnimalsFlashcards.activity;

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
import com.prisanex.AtoZAnimalsFlashcards.R;
import com.prisanex.AtoZAnimalsFlashcards.database.BookmarkProcess;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageBookmark;
import com.prisanex.AtoZAnimalsFlashcards.object.ImageNew;
import com.prisanex.AtoZAnimalsFlashcards.utility.TouchImageView;
import com.prisanex.AtoZAnimalsFlashcards.widget.AutoBGButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen view of one ImageNew with zoom and wallpaper, bookmark, download and share buttons.
 * A banner ad is added only when the layout has layoutView and MainActivity.context is already
 * set.
 */
@SuppressLint("NewApi")
public class DetailNewImageFragment extends Fragment{
	public ImageNew mImage;
	private TouchImageView imgDetail;
	private AQuery aq;
	private AutoBGButton btnWallpaper, btnBookmark, btnShare, btnDownLoad;
	private View view;
	private Bitmap bm = null;
	ArrayList<ImageBookmark> arrbookmark = null;
	ProgressBar progess;

	/**
	 * The image is kept in the mImage field and in the arguments Bundle, from which onCreateView
	 * takes it back when the system rebuilds the page. If mImage is null, initUI loads nothing and
	 * bm stays null.
	 */
	public static DetailNewImageFragment inStance(ImageNew img) {
		DetailNewImageFragment mFragment = new DetailNewImageFragment();
		mFragment.mImage = img;
		Bundle args = new Bundle();
		args.putSerializable("mImage", img);
		mFragment.setArguments(args);
		return mFragment;
	}

	public static final int ACTIVITY_INVOKE = 6000;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = inflater.inflate(R.layout.fragment_detail_image, container, false);
		aq = new AQuery(getActivity());
		if (getArguments() != null)
			mImage = (ImageNew) getArguments().getSerializable("mImage");
		initUI(view);
		RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.layoutView);
		if(layout != null 
				&& MainActivity.context != null)
			layout.addView(dpAdmob.getBannerAd(MainActivity.context, getString(R.string.banner_id)));
		return view;
	}

	public void initUI(View view) {
		progess = (ProgressBar)view.findViewById(R.id.progerssbarNewimage);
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

		if(mImage != null){
			// There is no break, so every bookmark with a matching id sets the same hover
			// background. Each stored bookmark must have a non-null id for equals to be called.
			if (arrbookmark != null && arrbookmark.size() > 0) {
				for (int i = 0; i < arrbookmark.size(); i++) {
					// check id of image is in database
					if (arrbookmark.get(i).getIdImage().equals(mImage.getIdImage())) {
						btnBookmark.setBackgroundResource(R.drawable.fav_hover);
					}
				}
			}
			aq.id(imgDetail).progress(progess).image(mImage.getUrlImage());
			// This reads AQuery's cache at this moment only, so it is null if the image has not
			// been cached yet. Download reads the cache again when tapped.
			bm = aq.getCachedImage(mImage.getUrlImage());
			imgDetail.setMaxZoom(4.0f);
		}
	}
	// onclick wallpaper add this image to device wallpaper
	View.OnClickListener OnclickWallpaper = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog(getActivity(), bm);
		}
	};
	// onclick bookmark add this image to bookmark
	View.OnClickListener OnclickBookmark = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// check bookmark in database
			arrbookmark = BookmarkProcess.getListBookmark(getActivity());
			ImageBookmark imagebookmarkinfo = new ImageBookmark();
			imagebookmarkinfo.setIdImage(mImage.getIdImage());
			imagebookmarkinfo.setImageBookmark(mImage.getUrlImage());
			// if bookmark is in database then delete it
			// check id of image is in database
			if (arrbookmark.size() > 0) {
				boolean found = false;
				for (int i = 0; i < arrbookmark.size(); i++) {
					if (arrbookmark.get(i).getIdImage().equals(mImage.getIdImage())) {
						BookmarkProcess.deleteBookmark(getActivity(),
								arrbookmark.get(i).getIdImage(),
								arrbookmark.get(i).getImageBookmark());
						btnBookmark
						.setBackgroundResource(R.drawable.fav);
						Toast.makeText(getActivity(), "Delete Successfully", Toast.LENGTH_SHORT)
						.show();
						// The loop keeps going after a match, so duplicate rows with the same id
						// are all deleted.
						found = true;
					}
				}
				if (!found) {
					// if this image is not in database add image to database
					//and set image view hover
					BookmarkProcess.insertBookmark(getActivity(),
							imagebookmarkinfo);
					btnBookmark
					.setBackgroundResource(R.drawable.fav_hover);
					Toast.makeText(getActivity(), "Successfully", Toast.LENGTH_SHORT)
					.show();
				}

			} else {
				// if database does not have any bookmark add first image
				BookmarkProcess.insertBookmark(getActivity(),
						imagebookmarkinfo);
				btnBookmark
				.setBackgroundResource(R.drawable.fav_hover);
				Toast.makeText(getActivity(), "Successfully", Toast.LENGTH_SHORT).show();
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
					// PNG is lossless, so the quality value 100 has no effect.
					bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
					// Every share writes to the same tmp_wallpaper.png, so the previous shared image is
					// overwritten.
					File tmpFile = new File(
							Environment.getExternalStorageDirectory()
							+ File.separator + "tmp_wallpaper.png");
					try {
						tmpFile.createNewFile();
						try (FileOutputStream fileOutput = new FileOutputStream(
								tmpFile)) {
							fileOutput.write(bytes.toByteArray());
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					share.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(tmpFile));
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
		// Saves to <external storage>/Wallpaper/ using the image id as the file name, with no
		// extension. An existing file is kept, and the method still returns true. It returns false
		// only when opening or writing the file throws.
		private boolean storeImage(Bitmap imageData, String filename) {
			// get path to external storage (SD card)
			String iconsStoragePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/Wallpaper/";
			File sdIconStorageDir = new File(iconsStoragePath);
			sdIconStorageDir.mkdirs();
			try {
				String filePath = sdIconStorageDir.toString();
				File file = new File(filePath, filename);
				if (file.exists()) {
					Toast.makeText(getActivity(), "Picture exist in sdCard", Toast.LENGTH_SHORT).show();
				} else {
					FileOutputStream fileOutputStream = new FileOutputStream(
							file);
					// choose another format if PNG doesn't suit you
					imageData.compress(Bitmap.CompressFormat.PNG, 100,
							fileOutputStream);
					fileOutputStream.flush();
					fileOutputStream.close();
					Toast.makeText(getActivity(), R.string.successfully_posted_post, Toast.LENGTH_LONG).show();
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
	// when click wallpaper button show dialog 
	private void showDialog(Context context , Bitmap bm){

		new AlertDialog.Builder(context)
		.setTitle(R.string.setwallpaper)
		.setMessage(R.string.check_setwallpaper)
		.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {

			@Override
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
							wManager.setBitmap(bmp);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
			}
		})
		.setNegativeButton(R.string.btn_cancel,  new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		})
		.create()
		.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Depends on MainActivity.analytic, which is set in MainActivity.onCreate.
		MainActivity.analytic.trackScreenView("+Detail New Image Fragment Activity");
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
