/*
 * Displays the rules layout and looks up its two text views without changing them. It also keeps a
 * static flag that is true only while this activity is resumed.
 */
package com.oblenex.quatroporumparabeber;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class actRegras  extends AppCompatActivity {

    /**
     * Separate from actInicio.appAberto, even though the names match.
     */
    static Boolean appAberto = false;
    TextView txtTituloRegras;
    TextView txvRegras;

    public actRegras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_regras);

        txtTituloRegras = findViewById(R.id.txtTituloRegras);
        txvRegras = findViewById(R.id.txvRegras);

    }

    @Override
    protected void onPause() {
        super.onPause();
        appAberto = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appAberto = true;
    }

}
