/*
 * Builds a test screen on the same layout as InfoView: it loads an image asset into the image
 * button, wires the same zoom dialog, and fills the web view with repeated sample HTML. It also
 * parses anatomi.xml through Simple XML and prints the result. The HTML is loaded only if that
 * parse succeeds.
 */
package com.ralteto.anatomi;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.ralteto.anatomi.model.InformationModel;
import com.ralteto.anatomi.tools.ImageDialogFactory;

import java.io.IOException;
import java.io.InputStream;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_view);

		
		final ImageButton infoImageButton = (ImageButton) findViewById(R.id.infoImageButton);
		Drawable infoImageDrawable;
		// If the asset cannot be opened, the exception is logged and the button keeps whatever
		// image the layout gave it.
		try {
			InputStream ims = getAssets().open("FN021.JPG");
			infoImageDrawable = Drawable.createFromStream(ims, null);
			ims.close();
			infoImageButton.setImageDrawable(infoImageDrawable);
		} catch (IOException e) {
			e.printStackTrace();
		}
		infoImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ImageDialogFactory imageDialogFactory = new ImageDialogFactory();
				Drawable infoImageDrawable = infoImageButton.getDrawable();
				Dialog imageDialog = imageDialogFactory.createImageDialog(MainActivity.this, infoImageDrawable);
				imageDialog.show();
			}
		});
		ImageButton zoomImageButton = (ImageButton) findViewById(R.id.zoomImageButton);
		zoomImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				infoImageButton.performClick();
			}
		});
		
		WebView wv = (WebView) findViewById(R.id.contentWebView);
		String html = "<span style=\"color: rgb(0, 0, 153); font-weight: bold;\">denmjnjnjndfndnjdnfndjfndjnfjndjfndjnfjdnjfjdnfeme<br style=\"font-style: italic;\"><span style=\"color: red; font-style: italic;\">adana</span></span>";
		// Each step appends a space and a copy of the current string, doubling the copy count:
		// after these eight steps the HTML holds 256 copies joined by 255 spaces.
		html +=" "+html;
		html +=" "+html;
		html +=" "+html;
		html +=" "+html;
		html +=" "+html;
		html +=" "+html;
		html +=" "+html;
		html +=" "+html;
		
		try {
			InformationModel infoModel = infoModelFromLocal("anatomi.xml");
			System.out.println(infoModel.toString());
			// This call sits after the parse inside the same try, so any parse exception skips
			// loading the web view.
			wv.loadData(html, "text/html", "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	/**
	 * Opens the named asset, deserializes it into InformationModel and closes the stream in
	 * finally, whether reading succeeds or throws; I/O and parse errors propagate to the caller.
	 */
	public InformationModel infoModelFromLocal(String fileName) throws Exception {
		AssetManager assetManager = getAssets();
        
        Serializer serializer = new Persister(); 
        InputStream ims = assetManager.open(fileName);
        try {
            return serializer.read(InformationModel.class, ims);
        } finally {
            ims.close();
        }
	}

	/**
	 * Resolves images for Html.fromHtml: only the source name "hughjackman.jpg" maps to a
	 * resource, and every other source returns null. Bounds are set to the intrinsic size because
	 * a drawable without bounds renders with zero size in the text.
	 */
	private class ImageGetter implements Html.ImageGetter {
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
			if (source.equals("hughjackman.jpg")) {
				drawable = getResources().getDrawable(R.drawable.anatomi);
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			}
			
			return drawable;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
