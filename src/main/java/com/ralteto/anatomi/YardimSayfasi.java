/*
 * Shows the help text from a string resource, rendered as HTML in a TextView, with the Up button
 * returning to HomePageActivity.
 */
package com.ralteto.anatomi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

public class YardimSayfasi extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yardim);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		TextView tv = (TextView) findViewById(R.id.yardimTv);
		
		String yardimText = getResources().getString(R.string.yardim);
		
		// Without LinkMovementMethod, links produced by Html.fromHtml would be displayed but would
		// not respond to taps.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		tv.setText(Html.fromHtml(yardimText));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue;
		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home) {
			// navigateUpTo targets HomePageActivity explicitly rather than relying on the back
			// stack.
			NavUtils.navigateUpTo(this, new Intent(this, HomePageActivity.class));
			retValue = true;
		} else {
			retValue = super.onOptionsItemSelected(item);
		}
		return retValue;
	}
}
