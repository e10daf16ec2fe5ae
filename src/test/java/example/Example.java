package example;

import android.app.Activity;

import net.renrenor.license.audit.LicenseAudit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The engine's part, under Robolectric: makes an Activity, calls each feature and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LicenseAudit.checkLicense(activity, code -> System.out.println("licence check: " + code));
    }
}
