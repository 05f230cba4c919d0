// Stand-in for the Google Mobile Ads SDK: the smart banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;

public class AdSize {
    /**
     * Only the smart banner exists here; the SDK defines more sizes.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    // 32 dp high on screens up to 400 dp high, 50 dp up to 720 dp, else 90 dp
    public int getHeightInPixels(Context context) {
        Resources resources = context.getResources();
        int screenDp = resources.getConfiguration().screenHeightDp;
        return Math.round((screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90) * resources.getDisplayMetrics().density);
    }
}
