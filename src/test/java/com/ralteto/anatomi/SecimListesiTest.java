/*
 * Tests SecimListesi as opened from the home page. Helpers click children the way the list does
 * and print what the adapter shows. Search is driven through the EditText, and a subclass makes
 * the XML read fail. The helpers are shared with the InfoView and help page tests.
 */
package com.ralteto.anatomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ralteto.anatomi.model.ContentModel;
import com.ralteto.anatomi.model.InformationModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecimListesiTest {

	/** Opens the list from the home page's button, as a user does. */
	static SecimListesi open() {
		HomePageActivity home = HomePageActivityTest.launch();
		home.findViewById(R.id.listeButton).performClick();
		Intent in = shadowOf(home).getNextStartedActivity();
		// Built from the intent the list button started, so the activity receives exactly what the
		// home page sends.
		return Robolectric.buildActivity(SecimListesi.class, in).setup().get();
	}

	static ExpandableListView list(SecimListesi activity) {
		return (ExpandableListView) activity.findViewById(R.id.listView);
	}

	static void search(SecimListesi activity, String query) {
		((EditText) activity.findViewById(R.id.searchEditText)).setText(query);
	}

	/** Clicks the child as the list does and returns the intent it starts. */
	static Intent clickChild(SecimListesi activity, int group, int child) {
		ExpandableListView listView = list(activity);
		// Children have flat positions only while their group is expanded, so the group is
		// expanded first.
		listView.expandGroup(group);
		// Packs group and child, then converts that to the position performItemClick expects.
		int flat = listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		// A null view is passed, and the child index stands in as the id.
		listView.performItemClick(null, flat, child);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** What the list shows: each group's text, then its children's texts. */
	static String shown(SecimListesi activity) {
		ExpandableListView listView = list(activity);
		ExpandableListAdapter adapter = listView.getExpandableListAdapter();
		StringBuilder sb = new StringBuilder();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			// A null convertView makes the adapter inflate a fresh row for every read.
			sb.append(((TextView) adapter.getGroupView(g, false, null, listView)).getText()).append(':');
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				sb.append(((TextView) adapter.getChildView(g, c, false, null, listView)).getText()).append(',');
			}
			sb.append(';');
		}
		return sb.toString();
	}

	@Test
	public void listShowsCategoriesAndTitlesFromTheXml() {
		assertEquals("Kemikler:Kafatası,Omurga,Kaburgalar,Uyluk Kemiği,;Kaslar:Diyafram,Pazı Kası,;",
				shown(open()));
	}

	@Test
	public void searchNarrowsEmptiesAndRestoresTheList() {
		SecimListesi activity = open();
		// Only entry titles are searched, so "KEM" keeps just Uyluk Kemiği even though the
		// category name also matches.
		search(activity, "KEM");
		assertEquals("Kemikler:Uyluk Kemiği,;", shown(activity));
		// "ka" keeps Kafatası, Kaburgalar and Pazı Kası, and drops the rest.
		search(activity, "ka");
		assertEquals("Kemikler:Kafatası,Kaburgalar,;Kaslar:Pazı Kası,;", shown(activity));
		search(activity, "zzz");
		// No entry matches "zzz", so no group is left and nothing is printed.
		assertEquals("", shown(activity));
		search(activity, "");
		assertEquals("Kemikler:Kafatası,Omurga,Kaburgalar,Uyluk Kemiği,;Kaslar:Diyafram,Pazı Kası,;",
				shown(activity));
	}

	@Test
	public void childClickOpensInfoViewWithTheShownGroup() {
		SecimListesi activity = open();
		Intent in = clickChild(activity, 0, 2);
		assertEquals(InfoView.class.getName(), in.getComponent().getClassName());
		// 4 is the whole first category, so the intent carries the shown group, not just the
		// clicked entry.
		assertEquals(4, ((ArrayList<?>) in.getSerializableExtra("contentList")).size());
		assertEquals(2, in.getIntExtra("currentIndex", -1));

		search(activity, "pazı");
		in = clickChild(activity, 0, 0);
		ArrayList<?> contentList = (ArrayList<?>) in.getSerializableExtra("contentList");
		assertEquals(1, contentList.size());
		assertEquals("Pazı Kası", ((ContentModel) contentList.get(0)).getTitle());
		assertEquals(0, in.getIntExtra("currentIndex", -1));
	}

	/** A list whose XML can't be read. */
	public static class Unreadable extends SecimListesi {
		@Override
		public InformationModel infoModelFromLocal(String fileName) throws Exception {
			return super.infoModelFromLocal("yok.xml");
		}
	}

	@Test
	public void unreadableXmlShowsTheError() {
		// Building with no intent is enough, because the failure comes from reading the XML.
		Robolectric.buildActivity(Unreadable.class).setup();
		assertEquals("Hata oluştu, baştan deneyiniz",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** Up from the action bar leaves the screen for HomePageActivity. */
	static void assertUpGoesHome(Activity activity) {
		// Expects up to start HomePageActivity and to finish this screen.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomePageActivity.class.getName(), up.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void upGoesToHomePage() {
		assertUpGoesHome(open());
	}
}
