/*
 * Replaces Activity.navigateUpTo under Robolectric with visible effects: it starts the up intent
 * and finishes the activity. Tests can then read the started intent and check isFinishing.
 */
package com.ralteto.anatomi;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/** Stands in for the system's part of Activity.navigateUpTo, which does nothing visible here. */
@Implements(Activity.class)
public class ShadowNavigateUp extends ShadowActivity {
	@RealObject
	private Activity activity;

	@Implementation
	protected boolean navigateUpTo(Intent upIntent) {
		// CLEAR_TOP is added to the caller's intent before starting it, so the asserted intent
		// carries that flag.
		activity.startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		activity.finish();
		// Returning true reports that navigation succeeded.
		return true;
	}
}
