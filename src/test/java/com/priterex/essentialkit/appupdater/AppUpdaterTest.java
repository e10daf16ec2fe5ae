/*
 * Robolectric tests of AppUpdater against the UpdateStore stub. Both callbacks turn every call
 * into a string in one events list, so each test compares the whole sequence of progress and
 * failure reports. UpdateStore is reset before each test, and the tests drive it step by step:
 * offering an update, answering the flow, reporting download bytes or failing. When the store flow
 * does not apply, promptUpdate falls back to an alert dialog, which is checked for forced and
 * unforced prompts.
 */
package com.priterex.essentialkit.appupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.UpdateStore;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest {
    private Activity activity;
    private AppUpdater updater;
    private final List<String> events = new ArrayList<>();

    /**
     * Records a success as status and build tag, and a failure as code and description.
     */
    private final IOnRequestUpdateInfoComplete infoCallback = new IOnRequestUpdateInfoComplete() {
        @Override
        public void onSuccess(UpdateInfo info) {
            events.add(info.status + " " + info.buildTag);
        }

        @Override
        public void onFailure(ErrorInfo error) {
            events.add("failure " + error.code + " " + error.description);
        }
    };

    /**
     * Records progress values and failure codes only.
     */
    private final IOnPromptUpdateComplete promptCallback = new IOnPromptUpdateComplete() {
        @Override
        public void onDownloadProgressUpdate(float progress) {
            events.add("progress " + progress);
        }

        @Override
        public void onFailure(ErrorInfo error) {
            events.add("failure " + error.code);
        }
    };

    @Before
    public void setUp() {
        // Reset comes first so that offers, downloads and failures from an earlier test cannot
        // leak in.
        UpdateStore.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        updater = new AppUpdater(activity);
    }

    private static PromptUpdateOptions options(boolean force, boolean allowInstall) {
        PromptUpdateOptions options = new PromptUpdateOptions();
        options.title = "New version";
        options.message = "Please update";
        options.isForceUpdate = force;
        options.allowInstallationIfDownloaded = allowInstall;
        return options;
    }

    /**
     * Clears events first and returns a copy, so later events do not change the result.
     */
    private List<String> requestInfo() {
        events.clear();
        updater.requestUpdateInfo(infoCallback);
        return new ArrayList<>(events);
    }

    @Test
    public void requestUpdateInfoReportsStoreState() {
        // Without an offer the status is UpdateNotAvailable with build tag -1; the tag is 42 only
        // while the update is available and drops back to -1 once it is downloaded.
        assertEquals(List.of("UpdateNotAvailable -1"), requestInfo());

        UpdateStore.offerUpdate(42, 0);
        assertEquals(List.of("UpdateAvailable 42"), requestInfo());

        UpdateStore.finishDownload();
        assertEquals(List.of("UpdateDownloaded -1"), requestInfo());

        // A failing info request maps to UpdateInfoNotAvailable and carries the exception's
        // message.
        UpdateStore.failInfoRequests(new Exception("offline"));
        assertEquals(List.of("failure UpdateInfoNotAvailable offline"), requestInfo());
    }

    @Test
    public void promptUpdateRunsStoreFlowWithProgress() {
        UpdateStore.offerUpdate(42, 0);
        updater.promptUpdate(options(false, false), promptCallback);

        // Once the flow is accepted, progress starts at 0.0; 512 of 2048 bytes gives 0.25, and the
        // finished download gives 1.0. The later report of 1024 bytes comes after completion and
        // adds nothing.
        UpdateStore.answerUpdateFlow(Activity.RESULT_OK);
        UpdateStore.reportDownload(512, 2048);
        UpdateStore.finishDownload();
        UpdateStore.reportDownload(1024, 2048);

        assertEquals(List.of("progress 0.0", "progress 0.25", "progress 1.0"), events);
    }

    @Test
    public void promptUpdateFailures() {
        // Three cases in turn: with no offer the prompt fails with UpdateNotAvailable, cancelling
        // the flow gives UpdateCancelled, and a forced download that fails reports 0.0 and then
        // Unknown.
        updater.promptUpdate(options(false, false), promptCallback);

        UpdateStore.offerUpdate(42, 0);
        updater.promptUpdate(options(false, false), promptCallback);
        UpdateStore.answerUpdateFlow(Activity.RESULT_CANCELED);

        UpdateStore.reset();
        UpdateStore.offerUpdate(42, 1);
        updater.promptUpdate(options(true, false), promptCallback);
        UpdateStore.answerUpdateFlow(Activity.RESULT_OK);
        UpdateStore.failDownload();

        assertEquals(List.of("failure UpdateNotAvailable", "failure UpdateCancelled", "progress 0.0",
                "failure Unknown"), events);
    }

    @Test
    public void promptUpdateWhenAlreadyDownloadedInstallsOnlyWhenForcedOrAllowed() {
        UpdateStore.offerUpdate(42, 0);
        UpdateStore.finishDownload();

        // An already downloaded update reports 1.0 at once; without permission to install, the
        // status stays UpdateDownloaded.
        updater.promptUpdate(options(false, false), promptCallback);
        assertEquals(List.of("progress 1.0"), events);
        assertEquals(List.of("UpdateDownloaded -1"), requestInfo());

        // With allowInstallationIfDownloaded set, the prompt installs the update, so the status
        // turns to UpdateNotAvailable.
        updater.promptUpdate(options(false, true), promptCallback);
        assertEquals(List.of("UpdateNotAvailable -1"), requestInfo());
    }

    /**
     * Offers an update with the one-argument overload, prompts, then idles the main looper so the
     * posted dialog is shown before it is fetched.
     */
    private AlertDialog promptWithAlert(boolean force) {
        UpdateStore.offerUpdate(42);
        updater.promptUpdate(options(force, false), promptCallback);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void promptUpdateFallsBackToAlertWhenTypeNotAllowed() {
        // The unforced alert shows the options' title and message and can be cancelled; its
        // positive button opens the market page for the app's package and closes the dialog.
        AlertDialog alert = promptWithAlert(false);
        assertEquals("New version", shadowOf(alert).getTitle());
        assertEquals("Please update", ((TextView) alert.findViewById(android.R.id.message)).getText());
        assertTrue(shadowOf(alert).isCancelable());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(alert.isShowing());

        // The events list is not cleared, so the expected list holds everything recorded so far;
        // the negative button ends with UpdateCancelled.
        promptWithAlert(false).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("progress 0.0", "failure UpdateCancelled"), events);

        // A forced alert cannot be cancelled and hides its negative button. Each positive tap
        // opens the store page, but the dialog stays showing.
        AlertDialog forced = promptWithAlert(true);
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        for (int tap = 0; tap < 2; tap++) {
            forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("market://details?id=" + activity.getPackageName(),
                    shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(forced.isShowing());
        }
        assertEquals(List.of("progress 0.0", "failure UpdateCancelled", "progress 0.0", "progress 0.0"), events);
    }
}
