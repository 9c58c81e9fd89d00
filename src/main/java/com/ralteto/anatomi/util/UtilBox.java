/*
 * Shows a one-button alert. A null listener leaves the button to simply dismiss the dialog.
 */
package com.ralteto.anatomi.util;

import android.app.AlertDialog;
import android.content.Context;

public class UtilBox {

	/**
	 * Shows the message in an alert that its OK button closes.
	 */
	public static void showAlertDialog(Context context, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message).setPositiveButton("Tamam", null);
		builder.create().show();
	}

}
