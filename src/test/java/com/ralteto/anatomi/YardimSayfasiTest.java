/*
 * Tests the help screen opened from the home page. It checks that the help text is shown, that its
 * links are URLSpans that respond to taps, and that up returns home.
 */
package com.ralteto.anatomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YardimSayfasiTest {

	static YardimSayfasi open() {
		HomePageActivity home = HomePageActivityTest.launch();
		home.findViewById(R.id.yardimButton).performClick();
		return Robolectric.buildActivity(YardimSayfasi.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void showsTheHelpWithTappableLinks() {
		TextView tv = (TextView) open().findViewById(R.id.yardimTv);
		Spanned text = (Spanned) tv.getText();
		assertTrue(text.toString().contains("Nasıl kullanılır?"));
		// The spans come from the TextView's text, so the link must have been parsed into the
		// text, not just written as plain words.
		URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
		assertEquals("market://details?id=com.ralteto.anatomipro", links[0].getURL());
		// Without LinkMovementMethod the spans are drawn but do not respond to taps.
		assertTrue(tv.getMovementMethod() instanceof LinkMovementMethod);
	}

	@Test
	public void upGoesToHomePage() {
		SecimListesiTest.assertUpGoesHome(open());
	}
}
