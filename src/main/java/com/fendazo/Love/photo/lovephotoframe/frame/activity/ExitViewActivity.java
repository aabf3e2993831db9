/*
 * Shows an exit prompt with a banner ad and four choices: share, rate, confirm and cancel. All
 * four views route to onClick, which switches on the view id. Confirming reports back through the
 * ResultReceiver that the opening screen put in the intent under "activityexit", so the caller
 * decides what exiting means. Cancelling only closes this prompt.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fendazo.Love.photo.lovephotoframe.R;

import h.BaseActivity;
import k7.ExitAdListener;

public class ExitViewActivity extends BaseActivity implements View.OnClickListener {

    public LinearLayout rateLayout, shareLayout;
    public TextView exitCancelText, exitConfirmText;
    public ImageView appIcon;
    public AdView adView;
    private Uri iconUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        adView = findViewById(R.id.adView);
        appIcon = findViewById(R.id.homeicon);

        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new ExitAdListener(this));

        exitConfirmText = findViewById(R.id.btn_confirm);
        exitCancelText = findViewById(R.id.btn_cancel);

        rateLayout = findViewById(R.id.ratelayout);
        shareLayout = findViewById(R.id.sharelayout);

        exitCancelText.setOnClickListener(this);
        exitConfirmText.setOnClickListener(this);

        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner that onCreate loaded once this screen goes away.
        adView.destroy();
    }

    /**
     * Left empty so the back key does nothing, and the user has to pick cancel or confirm.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sharelayout:

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name) + "\n" +"Created By : "+getResources().getString(R.string.app_company));
                // The launcher icon is written into the media store once per screen instance, and
                // its URI is reused on later share taps. If insertImage returns null, iconUri
                // stays null, the share goes out without a stream, and the next tap tries again.
                if (iconUri == null) {
                    String uri = MediaStore.Images.Media.insertImage(getContentResolver(),
                            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), null, null);
                    iconUri = uri == null ? null : Uri.parse(uri);
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, iconUri);
                startActivity(Intent.createChooser(shareIntent, "Share App using"));
                break;

            case R.id.ratelayout:

                // Tries the store app's market: scheme first. If no app handles it, the
                // ActivityNotFoundException branch opens the web address of the same listing
                // instead.
                Uri uri1 = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri1);
                // These flags open the listing in a separate task that is not kept in the back
                // stack once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName())));
                }
                break;

            // There is no break here. After result code 1 is sent with an empty bundle to the
            // caller's receiver, control falls into the cancel case, and this screen finishes too.
            case R.id.btn_confirm:

                ((ResultReceiver) (getIntent().getParcelableExtra("activityexit"))).send(1, new Bundle());

            case R.id.btn_cancel:

                finish();
        }
    }

}
