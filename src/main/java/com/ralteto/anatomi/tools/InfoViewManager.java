/*
 * Shows one content entry at a time in a title TextView, an HTML WebView and an ImageButton. The
 * constructor renders the starting entry, and nextContent and prevContent move one place and
 * re-render, doing nothing at either end of the list.
 */
package com.ralteto.anatomi.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralteto.anatomi.model.ContentModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class InfoViewManager {
	private Context context;
	
	private TextView titleTextView;
	private WebView infoTextWebView;
	private ImageButton infoImageButton;
	
	private ArrayList<ContentModel> contentList;

	/**
	 * The constructor's get throws for an out-of-range currentIndex; the step methods keep it
	 * between 0 and size minus one.
	 */
	private Integer index = 0;

	private String yukselt = "<h1><small><span style=\"color: rgb(51, 51, 153);\">DAHA FAZLASI&nbsp;İÇİN PRO'YA YÜKSELTİN!</span></small></h1> <h1><small>&nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; <a href=\"https://play.google.com/store/apps/details?id=com.ralteto.anatomipro\"><span style=\"color: red;\">YÜKSELT</span></a></small></h1><h1></h1>";

	public InfoViewManager(Context context, TextView titleTextView,
			WebView infoTextWebView, ImageButton infoImageButton,
			ArrayList<ContentModel> contentList, int currentIndex) {
		this.context = context;
		
		this.titleTextView = titleTextView;
		this.infoTextWebView = infoTextWebView;
		this.infoImageButton = infoImageButton;
		
		this.contentList = contentList;
		this.index = currentIndex;
		ContentModel contentModel = contentList.get(index);
		updateView(contentModel);
	}

	public void nextContent() {
		int size = contentList.size();
		if (!index.equals(size - 1)) {
			index++;
			ContentModel contentModel = contentList.get(index);
			updateView(contentModel);
		}
	}

	public void prevContent() {
		if (!index.equals(0)) {
			index--;
			ContentModel contentModel = contentList.get(index);
			updateView(contentModel);
		}
	}

	private void updateView(ContentModel contentModel) {
		String title = contentModel.getTitle();
		int size = contentList.size();
		// For example, index 2 in a list of 5 gives the prefix "3/5 ".
		title = (index + 1) + "/" + size + " " + title;
		titleTextView.setText(title);

		String content = contentModel.getContent();
		String image = contentModel.getImage();

		// Only indexes 0 and 1 show the entry's own text and image; from index 2 on, the fixed
		// yukselt HTML and a fixed asset image replace them.
		if (index > 1) {
			content = yukselt;
			image = "icon_buyuk_pro.png";
		}
		infoTextWebView.getSettings().setDefaultTextEncodingName("utf-8");
		infoTextWebView.loadData(content, "text/html; charset=utf-8", null);
		try {
			InputStream ims = context.getAssets().open(image);
			Drawable d = Drawable.createFromStream(ims, null);
			ims.close();
			infoImageButton.setImageDrawable(d);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
