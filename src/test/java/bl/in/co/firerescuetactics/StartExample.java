package bl.in.co.firerescuetactics;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Spinner;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example, not a test (surefire's default patterns skip its name): run it with
 * mvn test -Dtest=StartExample. Under Robolectric it starts MainActivity, picks each title as a user
 * would, writes a PNG of the window for each under target/screens/ and prints each title with the
 * activity that its screen started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

	@Test
	public void pickEachTitle() throws IOException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Spinner titles = (Spinner) activity.findViewById(R.id.titles);
		File screens = new File("target/screens");
		screens.mkdirs();
		for (int i = 0; i < titles.getCount(); i++) {
			String title = titles.getItemAtPosition(i).toString();
			titles.setSelection(i, false);
			shadowOf(getMainLooper()).idle();

			View window = activity.getWindow().getDecorView();
			Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(picture));
			File file = new File(screens, (i + 1) + "-" + title.toLowerCase().replace(' ', '-') + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}

			Intent started = shadowOf(activity).getNextStartedActivity();
			System.out.println(title + " -> " + (started == null ? "no activity started"
					: started.getAction() + ", type " + started.getType()
							+ ", to " + Arrays.toString(started.getStringArrayExtra(Intent.EXTRA_EMAIL))
							+ ", subject \"" + started.getStringExtra(Intent.EXTRA_SUBJECT)
							+ "\", text \"" + started.getStringExtra(Intent.EXTRA_TEXT) + "\""));
		}
	}
}
