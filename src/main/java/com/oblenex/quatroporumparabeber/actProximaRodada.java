/*
 * Shows a screen between rounds. The image button finishes it, returning to the activity that
 * opened it, and btnSueca passes a package name to Tools.openGooglePlay. The back key does
 * nothing, so the image button is the way to leave.
 */
package com.oblenex.quatroporumparabeber;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.oblenex.quatroporumparabeber.Util.Tools;

public class actProximaRodada extends AppCompatActivity {

    ImageButton imgButton;
    Context con = this;

    final View.OnClickListener googlePlayClickListener = (view) -> {
        Tools.openGooglePlay("com.oblenex.suecabrasileira", con);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_act_proxima_rodada);

        imgButton = findViewById(R.id.imgBtnProxima);

        findViewById(R.id.btnSueca).setOnClickListener(googlePlayClickListener);

        imgButton.setOnClickListener((view) -> {
            this.finish();
        });
    }
    @Override
    public void onBackPressed() {

    }
}
