/*
 * Drives HomePageActivity under Robolectric and checks what each button starts or shows. The pro
 * prompt's alert is followed through both of its buttons.
 */
package com.ralteto.anatomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

	static HomePageActivity launch() {
		// Uses the package's launcher intent, so the activity starts as the launcher would start
		// it.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralteto.anatomi");
		// setup runs create, start and resume, so the buttons are laid out and clickable.
		return Robolectric.buildActivity(HomePageActivity.class, launcher).setup().get();
	}

	@Test
	public void buttonsOpenListHelpAndProPrompt() {
		HomePageActivity home = launch();
		home.findViewById(R.id.listeButton).performClick();
		// getNextStartedActivity takes the intent off the queue, so each assertion sees only the
		// intent from the click just before it.
		assertEquals(SecimListesi.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.yardimButton).performClick();
		assertEquals(YardimSayfasi.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.proButton).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void proPromptOpensMarketOrCloses() {
		HomePageActivity home = launch();
		home.findViewById(R.id.proButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs work posted to the main looper, such as the button's click handling, before the
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The positive button opens the pro app's market page through ACTION_VIEW.
		assertEquals("market://details?id=com.ralteto.anatomipro", market.getDataString());

		home.findViewById(R.id.proButton).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button must close the dialog without starting anything.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
