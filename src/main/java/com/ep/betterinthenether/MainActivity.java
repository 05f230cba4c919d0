/*
 * Plays a bundled video full screen with media controls, with a banner ad below it and an
 * interstitial ad shown when the video ends. onCreate picks the ad unit IDs, puts the banner into
 * the layout, starts the video and preloads the interstitial, which the completion listener then
 * shows. The lifecycle overrides pause, stop and restart playback, and onResume requests a fresh
 * interstitial. The static ad unit fields and the extras bundle are shared by the banner and
 * interstitial requests.
 */
package com.ep.betterinthenether;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * These are static, so once onCreate swaps in the alternate IDs they stay swapped for any
     * later instance of the activity in the same process.
     */
    private static String AD_UNIT_ID ="YOUR_BANNER_AD_UNIT_ID";
    private static String AD_UNIT_ID_INT ="YOUR_INTERSTITIAL_AD_UNIT_ID";
    AdView adView;
    VideoView videoView;
    MediaController mediaController;
    InterstitialAd interstitial;
    /**
     * Carries the max_ad_content_rating of G, which every AdRequest here attaches through
     * AdMobAdapter.
     */
    public Bundle extras = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, which is why this runs ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        extras.putString("max_ad_content_rating", "G");
        // Most of the time the alternate ad units are used instead
        Random r = new Random();
        // nextInt(100) returns 0 to 99, so the test below is true for 81 of the 100 values, about
        // 81% of launches.
        int chance=r.nextInt(100);
        if(chance<=80){
            AD_UNIT_ID = "YOUR_ALT_BANNER_AD_UNIT_ID";
            AD_UNIT_ID_INT = "YOUR_ALT_INTERSTITIAL_AD_UNIT_ID";
        }
        setContentView(R.layout.activity_main);
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        LinearLayout anuncio = findViewById(R.id.anuncioz);
        anuncio.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .addTestDevice("YOUR_TEST_DEVICE_ID_3")
                .build();
        adView.loadAd(adRequest);
        videoView = findViewById(R.id.videoView);
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // The android.resource URI built from the package name and the raw resource id points at
        // the video bundled in the app.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.betterinthenether);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        videoView.start();
        videoView.setMediaController(mediaController);
        // Keep the media controls above the banner
        int heightPX = AdSize.SMART_BANNER.getHeightInPixels(this);
        mediaController.setPadding(0,0,0,heightPX);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID_INT);
        AdRequest adRequestInt = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .addTestDevice("YOUR_TEST_DEVICE_ID_3")
                .build();
        // Loading here gives the interstitial the length of the video to be ready before the
        // completion listener shows it.
        interstitial.loadAd(adRequestInt);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs once playback reaches the end of the video.
                interstitial.show();
            }
        });
    }

    @Override
    public void finish()
    {
        // Playback is stopped before the activity finishes, so the video is not left playing on
        // the way out.
        videoView.stopPlayback();
        videoView.clearAnimation();
        super.finish();
    }

    @Override
    protected void onStop() {
        videoView.stopPlayback();
        videoView.clearAnimation();
        super.onStop();
    }

    @Override
    protected void onPause() {
        // pause keeps the playback position, and start in onResume carries on from it.
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so on first launch the interstitial is
        // requested twice.
        AdRequest adRequestInt = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .addTestDevice("YOUR_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_TEST_DEVICE_ID_2")
                .addTestDevice("YOUR_TEST_DEVICE_ID_3")
                .build();
        interstitial.loadAd(adRequestInt);
        videoView.start();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroying the banner releases the AdView's resources along with the activity.
        adView.destroy();
        videoView.stopPlayback();
        videoView.clearAnimation();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the saved state from being empty
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
