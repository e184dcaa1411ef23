/*
 * Shows a fake hacking log for the target passed in by the starting activity. onCreate loads a
 * banner ad, prints a first line, and then chains delayed Runnables on the text field so each
 * posts the next only once it has run. The sequence ends about 3.4 seconds later with a random
 * fake password. The options menu offers a plain-text share chooser, and Back returns to
 * MainActivity instead of just closing this screen.
 */
package xyz.solbelix.wifihackingtoolprank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;
import java.util.UUID;

public class HackingActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hacking);

        // Analytics instance is set here and held for the activity's lifetime.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The banner view comes from activity_hacking, so setContentView must run before this
        // lookup.
        AdView adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final EditText editText = findViewById(R.id.editText);

        // The "target" extra is printed through its string form in the first log line.
        Object target = getIntent().getExtras().get("target");
        editText.append("Hacking " + target+"... \n");
        // Each delay counts from when the previous Runnable ran, not from onCreate, because every
        // step is posted only inside the step before it. The outer delays add up as 500, 1000,
        // 1200, 1500, 1800, 2300, 2400, 2600, 2900 and 3400 ms after the first line.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.append("Spoofing IP-Address... \n");
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editText.append("Cracking authentication... \n");
                        editText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                editText.append("Decoding captured passwords... \n");
                                editText.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.append("Injecting code to the network... \n");
                                        editText.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                editText.append("Capturing traffic... \n");
                                                editText.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        editText.append("Cracking router... \n");
                                                        editText.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                editText.append("Cracking handshakes! \n");
                                                                editText.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        editText.append("Verifying handshakes! \n");
                                                                        editText.postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                editText.append("Successfully cracked handshakes! \n");
                                                                                editText.postDelayed(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        // Lower bound of the password length. nextInt(10)
                                                                                        // adds 0 to 9, so the substring is 9 to 18
                                                                                        // characters long.
                                                                                        int min = 9;
                                                                                        // A UUID string has its first hyphen at index 8, so
                                                                                        // even the shortest 9-character cut contains it, and
                                                                                        // replaceFirst removes it. A 9-character cut yields
                                                                                        // 8 hex digits. Cuts of 14 or more also include the
                                                                                        // hyphen at index 13, which stays, so an
                                                                                        // 18-character cut yields 17 characters with one
                                                                                        // hyphen.
                                                                                        editText.append("\n !!SUCCESS!! \n Password: "+ UUID.randomUUID().toString().substring(0,new Random().nextInt(10)+min).replaceFirst("-","")
                                                                                        );
                                                                                    }
                                                                                }, 500);
                                                                            }
                                                                        }, 300);
                                                                    }
                                                                }, 200);
                                                            }
                                                        }, 100);
                                                    }
                                                }, 500);
                                            }
                                        }, 300);
                                    }
                                }, 300);
                            }
                        }, 200);
                    }
                }, 500);
            }
        }, 500);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource so the share item can be looked up by id on the next line.
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem item = menu.findItem(R.id.menu_item_share);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Prank you friends with the free Wifi Hacker App: https://play.google.com/store/apps/details?id=xyz.solbelix.wifihackingtoolprank";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Wifi Hacker App!");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the send intent in a chooser lets the user pick the target app each
                // time.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                return true;
            }
        });

        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this log screen, so it is not left underneath the new MainActivity.
        finish();
    }
}
