package com.zalvotra.view.activity.fastcashout;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.Context;
import com.zalvotra.AppTestBase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

public class ScratchTest extends AppTestBase {
    @Test
    public void probe() throws Exception {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(23.79); l.setLongitude(90.40); l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        FastCashOutActivity a = open(FastCashOutActivity.class, new Intent().putExtra("type", "customer"));
        for (int i = 0; i < 50; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("PROBE currentLocation=" + a.currentLocation);
    }
}
