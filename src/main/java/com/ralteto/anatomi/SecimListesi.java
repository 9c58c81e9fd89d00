/*
 * Lists categories and their content items from anatomi.xml in an expandable list, filters it as
 * the user types, and opens InfoView on the chosen item. The parsed model feeds MyCustomAdapter,
 * and the adapter field is shared by the search watcher and the child click listener. If parsing
 * fails, an error alert appears and the adapter stays null, which the search watcher checks for.
 */
package com.ralteto.anatomi;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.ralteto.anatomi.adapter.MyCustomAdapter;
import com.ralteto.anatomi.model.CategoryModel;
import com.ralteto.anatomi.model.ContentModel;
import com.ralteto.anatomi.model.InformationModel;
import com.ralteto.anatomi.util.UtilBox;

import java.io.InputStream;
import java.util.ArrayList;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class SecimListesi extends ActionBarActivity {

	private InformationModel infoModel;
	private MyCustomAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secim_listesi);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		ExpandableListView listView = (ExpandableListView) findViewById(R.id.listView);

		// All three steps sit in one try, so a parse failure also leaves the list with no adapter
		// and no child click listener.
		try {
			infoModel = infoModelFromLocal("anatomi.xml");
			adapter = new MyCustomAdapter(this, infoModel);
			listView.setAdapter(adapter);
			listView.setOnChildClickListener(childClickListener);
		} catch (Exception e) {
			UtilBox.showAlertDialog(this, "Hata oluştu, baştan deneyiniz");
			e.printStackTrace();
		}

		EditText searchEditText = (EditText) findViewById(R.id.searchEditText);
		searchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Typing is ignored when parsing failed, since no adapter was created.
				if (adapter != null) {
					String query = s.toString();
					System.out.println("query: " + query);
					// Runs on every text change with the full current text, not just the changed
					// part.
					adapter.filterData(query);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * The field initializer runs before onCreate, but adapter is read only at click time. The
	 * listener is attached only after a successful parse, so by then the adapter is set.
	 */
	private ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
			// Positions are resolved through the adapter that backs the view rather than through
			// infoModel. For example, tapping the third item under the first group sends that
			// group's content list with currentIndex 2.
			CategoryModel categoryModel = adapter.getKategoriList().get(groupPosition);
			ArrayList<ContentModel> contentList = categoryModel.getContentList();
			Intent in = new Intent(SecimListesi.this, InfoView.class);
			in.putExtra("contentList", contentList);
			in.putExtra("currentIndex", childPosition);
			startActivity(in);
			// Returning false leaves the click unconsumed.
			return false;
		}
	};

	/**
	 * Same loading routine as in MainActivity: the stream is closed in finally and errors
	 * propagate, here caught by onCreate.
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue;
		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home) {
			// Up always goes to HomePageActivity explicitly, rather than back to whichever
			// activity launched this one.
			NavUtils.navigateUpTo(this, new Intent(this, HomePageActivity.class));
			retValue = true;
		} else {
			retValue = super.onOptionsItemSelected(item);
		}
		return retValue;
	}
}
