/*
 * Inflates the feedback layout and, in the same call, launches an ACTION_SEND intent with a fixed
 * recipient, subject and plain-text body so that another app can send the message.
 */
package bl.in.co.firerescuetactics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// give feedback
public class GiveFeedback extends Fragment {
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View rootView = inflater.inflate(R.layout.fragmentgivefeedback, container, false);
        
        // hand a prefilled mail over to an email app
        String adresse="contact@feedback.example";
	    String[] adressarray = new String[]{adresse};
	    String nachricht="Dies ist der Text der in der Mail erscheint.'\n'Viele Grüße von mir";
	    // startActivity runs every time this view is created, and it throws
	    // ActivityNotFoundException if no installed app accepts ACTION_SEND with text/plain.
	    Intent emailversand = new Intent(android.content.Intent.ACTION_SEND);
	    emailversand.putExtra(android.content.Intent.EXTRA_EMAIL, adressarray);
	    emailversand.putExtra(android.content.Intent.EXTRA_SUBJECT, "Das ist der Betreff");
	    emailversand.setType("text/plain");
	    emailversand.putExtra(android.content.Intent.EXTRA_TEXT, nachricht); 
	    startActivity(emailversand);
        
        return rootView;
    }
}
