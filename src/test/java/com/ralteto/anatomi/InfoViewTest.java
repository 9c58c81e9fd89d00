/*
 * Tests InfoView as it is reached from the list. Each entry is opened with the intent the list
 * itself builds, and the helpers read the title, the loaded HTML and the image button's picture.
 * assertZoomShowsTheImage is shared with MainActivityTest.
 */
package com.ralteto.anatomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoViewTest {

	/** Opens the first category's entry at index, as the list does. */
	static InfoView open(int index) {
		SecimListesi list = SecimListesiTest.open();
		// The intent comes from a real click, so its contentList and currentIndex extras are the
		// ones the list produces.
		return Robolectric.buildActivity(InfoView.class, SecimListesiTest.clickChild(list, 0, index)).setup().get();
	}

	static String title(InfoView view) {
		return ((TextView) view.findViewById(R.id.titleTv)).getText().toString();
	}

	static String html(InfoView view) {
		return shadowOf((WebView) view.findViewById(R.id.contentWebView)).getLastLoadData().data;
	}

	/** The colour at the centre of the image button's picture. */
	static int centre(InfoView view) {
		Drawable d = ((ImageButton) view.findViewById(R.id.infoImageButton)).getDrawable();
		// Samples pixel (32,32) and masks away alpha with 0xFFFFFF, so the checks compare only
		// red, green and blue.
		return ((BitmapDrawable) d).getBitmap().getPixel(32, 32) & 0xFFFFFF;
	}

	/** The latest dialog is showing the image button's drawable. */
	static void assertZoomShowsTheImage(Activity activity) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The content frame's first child is the ImageView that the dialog's setContentView added.
		ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
		Drawable image = ((ImageButton) activity.findViewById(R.id.infoImageButton)).getDrawable();
		// assertSame requires the very same Drawable instance as the button's, not just an equal
		// picture.
		assertSame(image, ((ImageView) content.getChildAt(0)).getDrawable());
	}

	@Test
	public void showsTheEntryAndPagesBetweenTheEnds() {
		InfoView view = open(0);
		assertEquals("1/4 Kafatası", title(view));
		assertTrue(html(view).contains("Beyni koruyan"));
		assertEquals(0xC0392B, centre(view));

		// On the first entry the left arrow changes nothing, so the title stays "1/4".
		view.findViewById(R.id.leftArrowImageButton).performClick();
		assertEquals("1/4 Kafatası", title(view));
		view.findViewById(R.id.rightArrowImageButton).performClick();
		assertEquals("2/4 Omurga", title(view));
		assertEquals(0x2471A3, centre(view));
		// From 2/4, two clicks reach 4/4 and the third finds the upper end, so the title stays
		// "4/4".
		for (int i = 0; i < 3; i++) {
			view.findViewById(R.id.rightArrowImageButton).performClick();
		}
		assertEquals("4/4 Uyluk Kemiği", title(view));
	}

	@Test
	public void demoShowsTheUpgradeFromTheThirdEntry() {
		InfoView view = open(2);
		assertEquals("3/4 Kaburgalar", title(view));
		// The third entry's HTML carries the upgrade text instead of its own content.
		assertTrue(html(view).contains("PRO'YA YÜKSELTİN"));
		assertEquals(0xE67E22, centre(view));
	}

	@Test
	public void imageAndZoomButtonShowTheZoomDialog() {
		InfoView view = open(1);
		view.findViewById(R.id.infoImageButton).performClick();
		assertZoomShowsTheImage(view);
		// Dismissed first so that the next getLatestDialog returns the dialog raised by the zoom
		// button.
		ShadowDialog.getLatestDialog().dismiss();
		view.findViewById(R.id.zoomImageButton).performClick();
		assertZoomShowsTheImage(view);
	}

	@Test
	public void upFinishes() {
		InfoView view = open(0);
		// Up from the action bar only finishes this screen here; no HomePageActivity intent is
		// checked.
		shadowOf(view).clickMenuItem(android.R.id.home);
		assertTrue(view.isFinishing());
	}
}
