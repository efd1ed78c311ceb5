package app.payment.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display density, truncating.
 */
public class DensityHelper {

    private static final DensityHelper instance = new DensityHelper();

    public static DensityHelper getInstance() {
        return instance;
    }

    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
