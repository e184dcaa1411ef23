/*
 * Checks under Robolectric that the app's launch intent resolves to MainActivity. It also checks
 * that typing "Home WiFi" and clicking the button starts HackingActivity with that text as the
 * "target" extra.
 */
package xyz.solbelix.wifihackingtoolprank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsHackingWithTheTypedTarget() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the launcher entry is MainActivity before the activity is built from that
        // same intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("Home WiFi");
        activity.findViewById(R.id.button).performClick();

        // Robolectric records the intent passed to startActivity instead of launching anything,
        // and getNextStartedActivity returns that recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HackingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Home WiFi", started.getStringExtra("target"));
    }
}
