/*
 * Builds, but does not show, a title-less dialog whose only content is an ImageView stretched to
 * the window. FIT_CENTER with adjusted bounds keeps the image's aspect ratio.
 */
package com.ralteto.anatomi.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Builds a dialog that shows one drawable as large as the window allows.
 */
public class ImageDialogFactory {

	public Dialog createImageDialog(Context context, Drawable drawable) {
		Dialog dialog = new Dialog(context);
		// Must come before setContentView, because requesting a window feature after content is
		// added throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setAdjustViewBounds(true);
		imageView.setImageDrawable(drawable);
		dialog.setContentView(imageView);
		// Set after setContentView so the window fills the screen instead of wrapping the image.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return dialog;
	}

}
