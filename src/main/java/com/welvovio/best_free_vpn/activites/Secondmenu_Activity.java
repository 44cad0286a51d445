/*
 * Activity screen whose two buttons lead either to the server tabs or to the loader screen, with
 * an interstitial ad placed in front of each move. onCreate starts loading the interstitial and a
 * banner, then wires the buttons only if a network is available, otherwise showing an error
 * dialog. On a click, if the interstitial has loaded it is shown and the move happens in its close
 * callback; if not, the move happens at once. The ad object and the intent field are shared by
 * every click.
 */
package com.welvovio.best_free_vpn.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welvovio.best_free_vpn.R;
import com.welvovio.best_free_vpn.database.DBHelper;
import com.welvovio.best_free_vpn.utilities.VPN_Utilities;

import java.util.List;

public class Secondmenu_Activity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = Secondmenu_Activity.class.getSimpleName();
    private Button connect, refreshserver;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    AdView mAdView;

    /**
     * Checked once in onCreate and never refreshed afterwards.
     */
    private boolean checknetwork;
    Intent intent;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondmenu);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_key));

        // This listener only reloads the ad, and the first click replaces it with one that also
        // navigates.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        initializeAds();
        checknetwork = VPN_Utilities.isNetworkAvailable(Secondmenu_Activity.this);
        // Without a network the buttons get no click listener, so tapping them does nothing.
        if (checknetwork) {
            initialized();
        } else {

            VPN_Utilities.showConnectivityErrorDialog(Secondmenu_Activity.this);

        }
    }

    private void initializeAds() {
        mAdView = findViewById(R.id.adView1);
        // Requests from the registered test device receive test ads rather than live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnconnect:
                // When the ad is shown, navigation is deferred to the onAdClosed listener set just
                // below, which is in place before the user can close the ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();

                } else {
                    DBHelper oDBHelper = new DBHelper(Secondmenu_Activity.this);
                    List arrayList = oDBHelper.getServersList();
                    // A non-empty stored server list opens the tabs, while an empty one (size 0)
                    // opens the loader, presumably to fetch servers first.
                    if (arrayList.size() > 0) {
                        intent = new Intent(Secondmenu_Activity.this, Tabs_Activity.class);
                        startActivity(intent);

                    } else {
                        intent = new Intent(Secondmenu_Activity.this, Loader_Activity.class);
                        startActivity(intent);

                    }
                }
                // Each click replaces the listener, so closing the ad navigates according to the
                // button pressed last, and the ad is then reloaded.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        DBHelper oDBHelper = new DBHelper(Secondmenu_Activity.this);
                        List arrayList = oDBHelper.getServersList();
                        if (arrayList.size() > 0) {
                            intent = new Intent(Secondmenu_Activity.this, Tabs_Activity.class);
                            startActivity(intent);

                        } else {
                            intent = new Intent(Secondmenu_Activity.this, Loader_Activity.class);
                            startActivity(intent);

                        }
                        requestNewInterstitial();
                    }
                });
                break;
            case R.id.btnrefserver:
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    // This local variable shadows the intent field, so the field is left
                    // unchanged.
                    Intent intent = new Intent(Secondmenu_Activity.this, Loader_Activity.class);
                    startActivity(intent);

                }
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), Loader_Activity.class);
                        startActivity(intent);
                        requestNewInterstitial();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void initialized() {

        connect = findViewById(R.id.btnconnect);
        refreshserver = findViewById(R.id.btnrefserver);

        connect.setOnClickListener(this);
        refreshserver.setOnClickListener(this);
    }

    /**
     * Loading is asynchronous, and until it finishes isLoaded() returns false, so clicks in that
     * window navigate directly.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        mInterstitialAd.loadAd(adRequest);

    }
}
