/*
 * Shows one content item at a time from a list passed in the launching intent, with buttons to
 * step backward and forward and to enlarge the picture. The intent extras are unpacked once in
 * onCreate and handed, together with the views, to InfoViewManager, which holds the current
 * position. The arrow buttons only forward to it. Zooming builds a dialog from whatever drawable
 * the image button shows at that moment, so the dialog follows the item on screen.
 */
package com.ralteto.anatomi;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralteto.anatomi.model.ContentModel;
import com.ralteto.anatomi.tools.ImageDialogFactory;
import com.ralteto.anatomi.tools.InfoViewManager;

import java.util.ArrayList;

public class InfoView extends ActionBarActivity {

	private InfoViewManager infoViewManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_view);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		final ImageButton infoImageButton = (ImageButton) findViewById(R.id.infoImageButton);
		TextView titleTv = (TextView) findViewById(R.id.titleTv);
		WebView webView = (WebView) findViewById(R.id.contentWebView);

		// Extras must be present: "contentList" is the serializable ArrayList that SecimListesi
		// puts in, and a missing "currentIndex" reads as 0.
		Bundle extras = getIntent().getExtras();
		ArrayList<ContentModel> contentList = (ArrayList<ContentModel>) extras
				.get("contentList");
		int currentIndex = extras.getInt("currentIndex");

		// InfoViewManager yapılandırılıyor
		infoViewManager = new InfoViewManager(this, titleTv, webView, infoImageButton, contentList, currentIndex);

		infoImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageDialogFactory imageDialogFactory = new ImageDialogFactory();
				Drawable infoImageDrawable = infoImageButton.getDrawable();
				Dialog imageDialog = imageDialogFactory.createImageDialog(InfoView.this, infoImageDrawable);
				imageDialog.show();
			}
		});
		ImageButton zoomImageButton = (ImageButton) findViewById(R.id.zoomImageButton);
		zoomImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delegating to the image button makes both buttons share one zoom path.
				infoImageButton.performClick();
			}
		});
		ImageButton rightButton = (ImageButton) findViewById(R.id.rightArrowImageButton);
		ImageButton leftButton = (ImageButton) findViewById(R.id.leftArrowImageButton);
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				infoViewManager.nextContent();
			}
		});
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				infoViewManager.prevContent();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue;
		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home) {
			// finish() returns to whichever activity launched this one, unlike the explicit parent
			// navigation in SecimListesi.
			finish();
			retValue = true;
		} else {
			retValue = super.onOptionsItemSelected(item);
		}
		return retValue;
	}
}
