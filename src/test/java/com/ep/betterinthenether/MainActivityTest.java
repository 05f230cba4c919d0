/*
 * Robolectric tests that launch MainActivity and check its full-screen video playback and its ads
 * through shadows and the log. Each test gets a fresh activity, which setup() in the field
 * initializers drives through create, start and resume. Ad behaviour is read back from the lines
 * the ad stubs log under the "Ads" tag.
 */
package com.ep.betterinthenether;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowVideoView.*;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    /**
     * The shadow records the video URI and the last play-state call, which the assertions read
     * back.
     */
    ShadowVideoView video = shadowOf(activity.videoView);

    static String lastAd() {
        // Keeps only the last entry; get() throws if nothing was logged under Ads, which fails the
        // test.
        return ShadowLog.getLogsForTag("Ads").stream().reduce((a, b) -> b).get().msg;
    }

    @Test
    public void launchPlaysClipFullScreen() {
        // A nonzero bitwise AND means the full-screen flag is set on the window.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNull(activity.getSupportActionBar());
        assertEquals("android.resource://com.ep.betterinthenether/" + R.raw.betterinthenether,
                video.getVideoURIString());
        assertEquals(START, video.getCurrentVideoState());
        // Reads the VideoView's private field to confirm that the activity's own controller was
        // attached.
        assertSame(activity.mediaController, ReflectionHelpers.getField(activity.videoView, "mMediaController"));
    }

    @Test
    public void bannerRequestsGRatedAds() {
        assertSame(activity.adView, ((ViewGroup) activity.findViewById(R.id.anuncioz)).getChildAt(0));
        // The first Ads entry must be the banner request, with max_ad_content_rating=G among the
        // extras that AdRequest.toString prints.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.matches("banner .*max_ad_content_rating=G.*"));
    }

    @Test
    public void clipEndShowsLoadedInterstitial() {
        // Fires the completion callback directly, as if the clip had ended; the argument is null
        // because no player exists.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(lastAd().matches("interstitial \\S+ shown"));
    }

    @Test
    public void pauseAndResume() {
        controller.pause();
        assertEquals(PAUSE, video.getCurrentVideoState());
        // Clearing the log makes lastAd see only what resume() logs.
        ShadowLog.clear();
        controller.resume();
        assertEquals(START, video.getCurrentVideoState());
        // Resuming must log some interstitial line, whatever its outcome.
        assertTrue(lastAd().startsWith("interstitial "));
    }

    @Test
    public void stopFinishAndDestroyStopPlayback() {
        controller.pause().stop();
        assertEquals(STOP, video.getCurrentVideoState());
        // Restarting before each step means a later STOP proves that finish() and then destroy()
        // each stop playback again.
        activity.videoView.start();
        activity.finish();
        assertEquals(STOP, video.getCurrentVideoState());
        activity.videoView.start();
        controller.destroy();
        assertEquals(STOP, video.getCurrentVideoState());
    }

    @Test
    public void savedStateIsNotEmpty() {
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The saved bundle must carry this key with this value.
        assertEquals("WORKAROUND_FOR_BUG_19917_VALUE", state.getString("WORKAROUND_FOR_BUG_19917_KEY"));
    }
}
