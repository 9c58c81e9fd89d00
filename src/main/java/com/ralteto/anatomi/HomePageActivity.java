/*
 * Sets up the home screen and gives each of its three buttons a click listener. Two buttons start
 * other screens with explicit intents built from this activity. The third hands the activity to
 * DialogUtil.createdialog, which the tests show raising an alert.
 */
package com.ralteto.anatomi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: opens the list, the help page or the PRO prompt.
 */
public class HomePageActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and
		// setOnClickListener throws.
		setContentView(R.layout.home_page);

		Button listeButton = (Button) findViewById(R.id.listeButton);
		listeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomePageActivity.this, SecimListesi.class));
			}
		});
		Button yardimButton = (Button) findViewById(R.id.yardimButton);
		yardimButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomePageActivity.this, YardimSayfasi.class));
			}
		});
		Button proButton = (Button) findViewById(R.id.proButton);
		proButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// HomePageActivity.this is needed because a plain this inside the listener is the
				// anonymous listener, not a Context.
				DialogUtil.createdialog(HomePageActivity.this);
			}
		});
	}
}
