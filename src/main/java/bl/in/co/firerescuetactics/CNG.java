/*
 * Fills the shared fragmenttemplatecontent layout with CNG data: its danger icons match the
 * acetylene and LPG pages, two empty slots before fire and bottle, followed by the CNG action icon
 * and three cng topic and content text pairs. onCreateView is the only method and keeps no state.
 */
package bl.in.co.firerescuetactics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

// cng
public class CNG extends Fragment {
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        
        // Inflated with attachToRoot false so the fragment manager, not this method, adds the view
        // to container.
        View rootView = inflater.inflate(
                R.layout.fragmenttemplatecontent, container, false);
        
        // adjust danger icons
        ImageView dangericonx1 = (ImageView) rootView.findViewById(R.id.dangericonx1);
        // Setting empty here keeps slots one and two on the empty drawable instead of the image
        // the template defines.
        dangericonx1.setImageResource(R.drawable.empty);
        
        ImageView dangericonx2 = (ImageView) rootView.findViewById(R.id.dangericonx2);
        dangericonx2.setImageResource(R.drawable.empty);
        
        ImageView dangericonx3 = (ImageView) rootView.findViewById(R.id.dangericonx3);
        dangericonx3.setImageResource(R.drawable.fire);				// fire icon
        
        ImageView dangericonx4 = (ImageView) rootView.findViewById(R.id.dangericonx4);
        dangericonx4.setImageResource(R.drawable.bottle);			// bottle icon
        
        // action to be taken icons
        ImageView actiontobetakeniconx1 = (ImageView) rootView.findViewById(R.id.actiontobetakeniconx1);
        actiontobetakeniconx1.setImageResource(R.drawable.cnghazchemcode);
        
        // adjust topics
        TextView topicx1 = (TextView) rootView.findViewById(R.id.topicx1);
        // Texts are set from resource ids, so the wording shown comes from the string resources
        // and follows the device locale.
        topicx1.setText(R.string.cngtopic1);
        
        TextView contentx1 = (TextView) rootView.findViewById(R.id.contentx1);
        contentx1.setText(R.string.cngcontent1);
        
        TextView topicx2 = (TextView) rootView.findViewById(R.id.topicx2);
        topicx2.setText(R.string.cngtopic2);
        
        TextView contentx2 = (TextView) rootView.findViewById(R.id.contentx2);
        contentx2.setText(R.string.cngcontent2);
        
        TextView topicx3 = (TextView) rootView.findViewById(R.id.topicx3);
        topicx3.setText(R.string.cngtopic3);
        
        TextView contentx3 = (TextView) rootView.findViewById(R.id.contentx3);
        contentx3.setText(R.string.cngcontent3);
        
        return rootView;
	}
}
