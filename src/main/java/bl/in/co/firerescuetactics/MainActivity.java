package bl.in.co.firerescuetactics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

// start: lists the screens and shows the chosen one
public class MainActivity extends FragmentActivity implements AdapterView.OnItemSelectedListener {

	// The screens, in the order of the titles array.
	private static final Class<?>[] SCREENS = { HazardDiamond.class, Acetylene.class, Ammonia.class,
			CNG.class, Chlorine.class, Diesel.class, Gasoline.class, LPG.class, GiveFeedback.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Spinner titles = (Spinner) findViewById(R.id.titles);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.titles,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		titles.setAdapter(adapter);
		// The spinner selects its first title once laid out, which opens the first screen.
		titles.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		Fragment screen = Fragment.instantiate(this, SCREENS[position].getName());
		getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
