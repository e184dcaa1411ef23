/*
 * Drives HackingActivity under Robolectric by moving the main looper's clock forward, then checks
 * the timed log text, the share menu item and the back behaviour. start() launches the activity
 * with the target "Home WiFi" and runs it up to the resumed state. idle() advances fake time so
 * that delayed posted messages fire at exact moments.
 */
package xyz.solbelix.wifihackingtoolprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HackingActivityTest {

    private HackingActivity start() {
        Intent intent = new Intent().putExtra("target", "Home WiFi");
        return Robolectric.buildActivity(HackingActivity.class, intent).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void logComesStepByStepAtItsDelaysAndEndsInPassword() {
        EditText editText = start().findViewById(R.id.editText);
        String[] steps = {"Spoofing IP-Address... ", "Cracking authentication... ",
                "Decoding captured passwords... ", "Injecting code to the network... ",
                "Capturing traffic... ", "Cracking router... ", "Cracking handshakes! ",
                "Verifying handshakes! ", "Successfully cracked handshakes! "};
        // Each entry is the wait before the matching entry in steps. For example, "Cracking
        // authentication" must appear 500 ms after "Spoofing IP-Address".
        long[] delays = {500, 500, 200, 300, 300, 500, 100, 200, 300};
        String log = "Hacking Home WiFi... \n";
        assertEquals(log, editText.getText().toString());
        // The first delay runs from when the view is attached, a little before setup() returns.
        for (int t = 0; t < delays[0] && editText.length() == log.length(); t++) {
            idle(1);
        }
        log += steps[0] + "\n";
        assertEquals(log, editText.getText().toString());
        for (int i = 1; i < steps.length; i++) {
            // Stopping one millisecond short must leave the log unchanged, and the next
            // millisecond must add exactly this step, which pins each delay to the millisecond.
            idle(delays[i] - 1);
            assertEquals(log, editText.getText().toString());
            idle(1);
            log += steps[i] + "\n";
            assertEquals(log, editText.getText().toString());
        }
        // The ending comes 500 ms after the last step.
        idle(499);
        assertEquals(log, editText.getText().toString());
        idle(1);
        String end = editText.getText().toString().substring(log.length());
        // The tail must be the success banner and then a password of 8 lowercase hex digits. Those
        // are followed by either up to 4 more digits, or by 4 digits, a hyphen and up to 4 more.
        assertTrue(end, end.matches("\n !!SUCCESS!! \n Password: [0-9a-f]{8}([0-9a-f]{0,4}|[0-9a-f]{4}-[0-9a-f]{0,4})"));
    }

    @Test
    public void shareItemSendsTheInvitationThroughAChooser() {
        HackingActivity activity = start();
        // Runs every queued main-looper message before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.menu_item_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Download Wifi Hacker App!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=xyz.solbelix.wifihackingtoolprank"));
    }

    @Test
    public void backOpensMainActivityAndFinishes() {
        HackingActivity activity = start();
        activity.onBackPressed();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
