/*
 * Holds the maps-receive permission name as a compile-time string constant.
 */
package bl.in.co.firerescuetactics;

public final class Manifest {

	public static final class permission{
		public static final String MAPS_RECEIVE = "bl.in.co.firerescuetactics.permission.MAPS_RECEIVE";
	}

}
