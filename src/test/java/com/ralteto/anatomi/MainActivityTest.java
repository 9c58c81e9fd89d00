/*
 * Checks the sample screen in one pass: the image loaded from assets, the HTML in the WebView, the
 * zoom dialog, the action bar and the options menu.
 */
package com.ralteto.anatomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void sampleScreenShowsAssetHtmlZoomAndMenu() {
		// visible() follows setup so the activity's window is attached before views are clicked.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		ImageButton image = (ImageButton) activity.findViewById(R.id.infoImageButton);
		// FN021.JPG, not the layout's drawable.
		assertEquals(0x34495E, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(32, 32) & 0xFFFFFF);
		String html = shadowOf((WebView) activity.findViewById(R.id.contentWebView)).getLastLoadData().data;
		assertTrue(html.contains("adana"));

		activity.findViewById(R.id.zoomImageButton).performClick();
		InfoViewTest.assertZoomShowsTheImage(activity);

		assertNotNull(activity.getActionBar());
		// RoboMenu is Robolectric's in-memory menu, so the menu inflated by onCreateOptionsMenu
		// can be searched.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
