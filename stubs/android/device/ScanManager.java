// Stand-in for the PDA vendor's scanner API (a device framework class, not in android-all): there is no hardware scanner here; it opens nothing and reports no parameters.
package android.device;

public class ScanManager {
    public boolean openScanner() {
        return false;
    }

    public boolean switchOutputMode(int mode) {
        return false;
    }

    public boolean stopDecode() {
        return false;
    }

    /** One empty value per asked id. */
    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        java.util.Arrays.fill(values, "");
        return values;
    }
}
