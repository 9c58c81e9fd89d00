/*
 * Shows a two-button upgrade prompt: the positive button opens the PRO app's store page through an
 * ACTION_VIEW intent, and the negative button only closes the dialog.
 */
package com.ralteto.anatomi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogUtil {

	/**
	 * The context is captured by the positive button's listener and used both to build the dialog
	 * and to start the store intent, so it must be able to start activities.
	 */
	public static void createdialog(final Context context) {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
		builder1.setMessage("PRO versiyonu indirerek tam sürüme erişebilirsiniz!").setTitle("PRO'ya Yükselt");

		builder1.setPositiveButton("Bi Bakayım", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				Intent moreAppIntent = new Intent(Intent.ACTION_VIEW);
				moreAppIntent.setData(Uri
						.parse("market://details?id=com.ralteto.anatomipro"));
				context.startActivity(moreAppIntent);
			}
		});
		// The listener is empty because the dialog's own button handling already dismisses it, so
		// declining needs no code.
		builder1.setNegativeButton("Demoya Devam", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		AlertDialog alert1 = builder1.create();
		alert1.show();

	}

}
