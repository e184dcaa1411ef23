/*
 * Reads the name typed in the text field and, on each button click, starts HackingActivity with
 * that text under the "target" extra.
 */
package xyz.solbelix.wifihackingtoolprank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final EditText editText = findViewById(R.id.editText);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, HackingActivity.class);
                // The text is read at click time, not at creation, so an empty field sends an
                // empty string rather than null.
                intent.putExtra("target", editText.getText().toString());
                startActivity(intent);
            }
        });
    }
}
