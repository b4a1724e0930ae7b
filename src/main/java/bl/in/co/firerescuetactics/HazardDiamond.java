/*
 * Inflates the hazard diamond layout and fills four text views, topicy1 to topicy4, from string
 * resources; it sets no images and keeps no state.
 */
package bl.in.co.firerescuetactics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// hazard diamond
public class HazardDiamond extends Fragment {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmenthazarddiamond, container, false);
        
        // adjust topics

        TextView topicy1 = (TextView) rootView.findViewById(R.id.topicy1);
        // If the layout lacks one of these ids, findViewById returns null and the setText call
        // throws NullPointerException.
        topicy1.setText(R.string.hazarddiamondtopic1);

        TextView topicy2 = (TextView) rootView.findViewById(R.id.topicy2);
        topicy2.setText(R.string.hazarddiamondtopic2);
        
        TextView topicy3 = (TextView) rootView.findViewById(R.id.topicy3);
        topicy3.setText(R.string.hazarddiamondtopic3);
        
        TextView topicy4 = (TextView) rootView.findViewById(R.id.topicy4);
        topicy4.setText(R.string.hazarddiamondcontent3);
        
        return rootView;
    }
}
