/*
 * Robolectric tests that use the main screen as a user would and check what each action starts:
 * the eight-post list, search into Activity_Search and on to a post, row clicks online, with a
 * failed ad and offline, the header stretch on a pull, and the details screen's download button.
 * Before each test, showMainScreen builds a fresh activity and its list. Started activities are
 * read back as intents, and the main looper is idled wherever queued callbacks must run before the
 * assertions.
 */
package com.zenravik.latest.newgpsmap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Download link that assertDetailsOf and the details test expect for the posts they open.
     */
    private static final String LINK = "http://www.downloadlink.com/here";

    private MainActivity activity;
    private ListView list;

    @Before
    public void showMainScreen() {
        // Brings the activity to the resumed, visible and focused state, so the list has the child
        // rows that getChildAt reads.
        activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        list = activity.findViewById(R.id.listView);
    }

    @Test
    public void listsTheEightPostsInOrder() {
        String[] titles = {"Best GPS Navigaiton App", "Free Navigaiton App", "Free GPS Application 2016",
                "Best GPS App 2016", "Best Offline GPS App", "GPS Tracking App", "Free GPS Apps For Smartphones",
                "GPS 2016 Free Download"};
        // position 0 is the header
        assertEquals(titles.length + 1, list.getAdapter().getCount());
        for (int n = 0; n < titles.length; n++) {
            assertEquals(titles[n], title(list.getAdapter().getView(n + 1, null, list)));
        }
    }

    @Test
    public void searchOpensResultsOnlyWhenATitleMatches() {
        search("offline");
        // getNextStartedActivity takes the intent off the queue, so a later assertNull means
        // nothing new was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Search.class.getName(), started.getComponent().getClassName());
        ListView results = Robolectric.buildActivity(Activity_Search.class, started).setup().get()
                .findViewById(R.id.listView);
        assertEquals(1, results.getAdapter().getCount());
        // The results list has no header, so its only match is child 0.
        assertEquals("Best Offline GPS App", title(results.getChildAt(0)));

        search("no such app");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty query starts nothing either.
        search("");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchResultClickOpensItsPostWithNoAd() {
        // Upper case still finds "Best Offline GPS App", which is post index 4 in the list order.
        search("OFFLINE");
        Activity results = Robolectric.buildActivity(Activity_Search.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((ListView) results.findViewById(R.id.listView)).getChildAt(0).performClick();
        assertDetailsOf(4, shadowOf(results).getNextStartedActivity());
        // The search path opens the post without a progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rowClickOnlineShowsTheInterstitialThenOpensThatPost() {
        // Child 0 is the header, so child 3 is post index 2, "Free GPS Application 2016".
        list.getChildAt(3).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The post does not open while the progress dialog is up.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Idling runs the queued ad callbacks; only then is the dialog gone and the post started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertDetailsOf(2, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowClickOnlineOpensThatPostWhenTheAdFailsToLoad() {
        // With an empty ad unit id the load fails through onAdFailedToLoad, and the post must
        // still open.
        activity.list_view_adapter.interstitial.setAdUnitId("");
        list.getChildAt(3).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertDetailsOf(2, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowClickOfflineOpensThatPostAtOnce() {
        // A null active network reads as offline, so the click skips the ad and its dialog.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        list.getChildAt(3).performClick();
        assertDetailsOf(2, shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pullAtTheTopStretchesTheHeaderImageUntilRelease() {
        ImageView image = activity.findViewById(R.id.layout_header_image);
        int normal = image.getHeight();
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves run from y 30 to y 390 in steps of 20 after a down at y 10, a 380 px drag down
        // while the list is at its top.
        for (int y = 30; y <= 400; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(image.getHeight() > normal);
        // Allows any stretch up to twice the normal height.
        assertTrue(image.getHeight() <= 2 * normal);

        // The up event makes the list set the image back to its normal height.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(normal, image.getHeight());
    }

    @Test
    public void detailsShowThePostAndDownloadOpensItsLink() {
        // Opens post 0 directly, with no click and no ad.
        activity.list_view_adapter.Start_Activity(0);
        Activity details = Robolectric.buildActivity(Activity_Detials.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Best GPS Navigaiton App", ((TextView) details.findViewById(R.id.post_title)).getText().toString());
        assertEquals(activity.your_data.get(0).getDiscription(),
                ((TextView) details.findViewById(R.id.post_discription)).getText().toString());

        details.findViewById(R.id.downlaod_button).performClick();
        // The download button fires a view intent for the post's link.
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(LINK), view.getData());
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.searchv)).setText(text);
        activity.findViewById(R.id.s_buton).performClick();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.list_title)).getText().toString();
    }

    /**
     * Checks a details intent against post n; the image extra is "post_image_" with n + 1, so post
     * 2 gives "post_image_3".
     */
    private void assertDetailsOf(int n, Intent details) {
        data post = activity.your_data.get(n);
        assertEquals(Activity_Detials.class.getName(), details.getComponent().getClassName());
        assertEquals(post.getTitle_post(), details.getStringExtra("post_title"));
        assertEquals(post.getDiscription(), details.getStringExtra("post_detail"));
        assertEquals("post_image_" + (n + 1), details.getStringExtra("post_image"));
        assertEquals(LINK, details.getStringExtra("download_link"));
    }
}
