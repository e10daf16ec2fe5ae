/*
 * Runs four licence check classes, each once with its built-in key and once with a caller's key
 * and salt, and collects every code they report in call order.
 */
package net.renrenor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import net.renrenor.license.audit.LicenseAudit;
import net.renrenor.licensing.check5.LicenseVerifier5;
import net.renrenor.licensing.gate.LicenseGate;
import net.renrenor.r.licensedialog.LicenseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {

    @Test
    public void eachCheckReportsItsOwnRefusalOnceWithBuiltInAndCallersKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
        // assertEquals runs straight after the calls, so it passes only if each callback has fired
        // by then, exactly once and in call order.
        List<Integer> codes = new ArrayList<>();

        LicenseAudit.checkLicense(activity, codes::add);
        LicenseAudit.checkLicense(activity, "key", salt, codes::add);
        LicenseDialog.verifyWithDefaultKey(activity, codes::add);
        LicenseDialog.verify(activity, "key", salt, codes::add);
        LicenseGate.verify(activity, codes::add);
        LicenseGate.verify(activity, "key", salt, codes::add);
        LicenseVerifier5.checkLicense(activity, codes::add);
        LicenseVerifier5.checkLicenseWithKey(activity, "key", salt, codes::add);

        // Equal neighbours mean that the caller's key and salt leave each class's code unchanged.
        assertEquals(List.of(2058069776, 2058069776, 1738052657, 1738052657,
                1771482419, 1771482419, 0x659A9431, 0x659A9431), codes);
    }
}
