/*
 * Runs MainActivity under Robolectric and checks three things: each spinner title opens its
 * screen, the screens show the expected strings and icons, and the feedback screen starts one mail
 * intent. start() builds a fresh activity before each test and drains the main looper so that the
 * spinner's first selection has already placed the first screen. pick() selects a title by its
 * text, drains the looper again and reads the fragment in the container. text() and id() find
 * views and strings by resource name while the test runs, so a renamed resource fails a lookup
 * here rather than at compile time.
 */
package bl.in.co.firerescuetactics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private Spinner titles;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The spinner's first selection reaches the listener through the looper, so without this
		// idle shown() could still be null.
		shadowOf(getMainLooper()).idle();
		titles = (Spinner) activity.findViewById(R.id.titles);
	}

	// Picks a title as a tap would and returns the screen that the container then shows.
	private Fragment pick(String title) {
		for (int i = 0; i < titles.getCount(); i++) {
			if (titles.getItemAtPosition(i).toString().equals(title)) {
				// The listener fires from the looper rather than inside setSelection, so the idle
				// on the next line must come before shown() is read.
				titles.setSelection(i, false);
				shadowOf(getMainLooper()).idle();
				return shown();
			}
		}
		// A misspelled or removed title fails the test here with the missing title in the message.
		throw new AssertionError("no title " + title);
	}

	private Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	private String text(View screen, String id) {
		return ((TextView) screen.findViewById(id(id, "id"))).getText().toString();
	}

	private int id(String name, String type) {
		// getIdentifier returns 0 for an unknown name, so text() then gets no view and throws, and
		// getString throws on the bad id.
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}

	@Test
	public void launcherStartsMainActivityWhichOpensEachTitlesScreen() {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(shown() instanceof HazardDiamond);

		String[] names = { "Hazard diamond", "Acetylene", "Ammonia", "CNG", "Chlorine", "Diesel", "Gasoline",
				"LPG", "Give feedback" };
		Class<?>[] screens = { HazardDiamond.class, Acetylene.class, Ammonia.class, CNG.class, Chlorine.class,
				Diesel.class, Gasoline.class, LPG.class, GiveFeedback.class };
		assertEquals(names.length, titles.getCount());
		// The loop runs from the last title to the first so that every pick changes the selection.
		// Index 0 is already selected at start, so picking it first could fire no event and the
		// check would only see the startup screen.
		for (int i = names.length - 1; i >= 0; i--) {
			assertTrue(names[i], screens[i].isInstance(pick(names[i])));
		}
	}

	@Test
	public void hazardDiamondShowsItsFourFields() {
		View screen = shown().getView();
		assertEquals(activity.getString(R.string.hazarddiamondtopic1), text(screen, "topicy1"));
		assertEquals(activity.getString(R.string.hazarddiamondtopic2), text(screen, "topicy2"));
		assertEquals(activity.getString(R.string.hazarddiamondtopic3), text(screen, "topicy3"));
		// The fourth view, topicy4, is expected to show hazarddiamondcontent3.
		assertEquals(activity.getString(R.string.hazarddiamondcontent3), text(screen, "topicy4"));
	}

	@Test
	public void eachSubstanceShowsItsIconsAndTopicsInOrder() {
		String[] names = { "Acetylene", "Ammonia", "CNG", "Chlorine", "Diesel", "Gasoline", "LPG" };
		int[][] icons = {
				{ R.drawable.empty, R.drawable.empty, R.drawable.fire, R.drawable.bottle, R.drawable.acetylenehazchemcode },
				{ R.drawable.fire, R.drawable.poison, R.drawable.irritant, R.drawable.environmentalhazard, R.drawable.ammoniahazchemcode },
				{ R.drawable.empty, R.drawable.empty, R.drawable.fire, R.drawable.bottle, R.drawable.cnghazchemcode },
				{ R.drawable.poison, R.drawable.fire2, R.drawable.bottle, R.drawable.environmentalhazard, R.drawable.chlorinehazchemcode },
				{ R.drawable.fire, R.drawable.caution, R.drawable.environmentalhazard, R.drawable.nothealthy, R.drawable.dieselhazchemcode },
				{ R.drawable.fire, R.drawable.caution, R.drawable.environmentalhazard, R.drawable.nothealthy, R.drawable.gasolinehazchemcode },
				{ R.drawable.empty, R.drawable.empty, R.drawable.fire, R.drawable.bottle, R.drawable.lpghazchemcode } };
		String[] slots = { "dangericonx1", "dangericonx2", "dangericonx3", "dangericonx4", "actiontobetakeniconx1" };
		for (int s = 0; s < names.length; s++) {
			View screen = pick(names[s]).getView();
			// For example, "CNG" becomes "cng", which gives the names cngtopic1 and cngcontent1
			// for the lookups below.
			String prefix = names[s].toLowerCase();
			for (int n = 1; n <= 3; n++) {
				assertEquals(activity.getString(id(prefix + "topic" + n, "string")), text(screen, "topicx" + n));
				assertEquals(activity.getString(id(prefix + "content" + n, "string")), text(screen, "contentx" + n));
			}
			for (int i = 0; i < slots.length; i++) {
				ImageView icon = (ImageView) screen.findViewById(id(slots[i], "id"));
				// Rows of icons follow the order of names and columns follow slots. For example,
				// Chlorine, at row 3, expects fire2 in dangericonx2.
				assertEquals(names[s] + " " + slots[i], icons[s][i],
						shadowOf(icon.getDrawable()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void giveFeedbackHandsOnePrefilledMailToAMailApp() {
		assertTrue(pick("Give feedback") instanceof GiveFeedback);
		// Pops the intent that the feedback screen recorded when it started an activity.
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		// an ordinary mail app, which takes text sent to it
		ComponentName mailApp = new ComponentName("example.mail", "example.mail.Compose");
		IntentFilter takesText = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
		takesText.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mailApp);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mailApp, takesText);
		assertEquals(mailApp, mail.resolveActivity(activity.getPackageManager()));
		assertArrayEquals(new String[] { "contact@feedback.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Das ist der Betreff", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Dies ist der Text der in der Mail erscheint.'\n'Viele Grüße von mir",
				mail.getStringExtra(Intent.EXTRA_TEXT));
		// A second null pop means exactly one activity was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
