package bl.in.co.firerescuetactics;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
