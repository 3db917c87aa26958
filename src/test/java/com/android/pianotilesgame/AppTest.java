/*
 * Runs MainActivity under Robolectric and checks the grid as a user meets it: seven items in
 * order, locks on all but two, free picks saved to shared preferences and relaunched through the
 * "backgrond" extra, and locked picks held behind a dialog. launch and start build and settle the
 * activity, item reaches a view in a laid-out row, and tap clicks an image and reports what it
 * started. Robolectric gives each test a fresh application, so preferences and toast counts start
 * empty.
 */
package com.android.pianotilesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Same file name and private mode as App.onCreate, so the test reads exactly what App.put
     * wrote.
     */
    private final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);

    private static MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs posted work, so the list is laid out before any assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity launch() {
        // The launcher intent comes from the manifest; the assertion proves MainActivity is the
        // entry point before starting it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    private static View item(MainActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so callers may only
        // ask for positions on screen.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the item's image and returns the activity it started, or null. */
    private static Intent tap(MainActivity activity, int position) {
        item(activity, position, R.id.my_image_glide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The colour of a drawable as drawn: each placeholder image is one solid colour. */
    private static int colour(Drawable drawable) {
        // Sampling the centre pixel compares what is drawn rather than drawable objects, which
        // differ between a resource and a view's background.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    @Test
    public void startShowsTheSevenItemsInOrderWithLocks() {
        MainActivity activity = launch();
        int[] drawables = {R.drawable.bg_image1, R.drawable.bg_image2, R.drawable.bg_image3,
                R.drawable.disc, R.drawable.disc1, R.drawable.disc2, R.drawable.disc3};
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            ImageView image = (ImageView) item(activity, i, R.id.my_image_glide);
            // Glide's request names the drawable it loads into the image
            String request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString();
            assertTrue(request, request.contains("[model=" + drawables[i] + ","));
            // Free items are position 0, the first background, and position JMLBG, 3, the first
            // disc; the other five are locked.
            boolean free = i == 0 || i == SetingAds.JMLBG;
            assertEquals("lock " + i, free ? View.INVISIBLE : View.VISIBLE,
                    item(activity, i, R.id.locklayout).getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "h130dp")
    public void scrolledItemsKeepTheirLocks() {
        RecyclerView list = launch().findViewById(R.id.list);
        // a short screen shows one row, so scrolling down and back rebinds recycled items
        for (int dy : new int[] {100, 100, -100, -100}) {
            list.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                int at = list.getChildAdapterPosition(child);
                assertEquals("lock " + at, at == 0 || at == SetingAds.JMLBG ? View.INVISIBLE : View.VISIBLE,
                        child.findViewById(R.id.locklayout).getVisibility());
            }
        }
    }

    @Test
    public void freePicksAreSavedAndShownAsBackground() {
        MainActivity activity = launch();
        Intent started = tap(activity, 0);
        // Position 0 is a background, stored under "bg"; position JMLBG is a disc, stored under
        // "disc" below.
        assertEquals(R.drawable.bg_image1, prefs.getInt("bg", 0));
        assertEquals(R.drawable.bg_image1, started.getIntExtra("backgrond", 0));
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        started = tap(activity, SetingAds.JMLBG);
        assertEquals(R.drawable.disc, prefs.getInt("disc", 0));
        assertEquals(R.drawable.disc, started.getIntExtra("backgrond", 0));

        // Launching the started intent shows the chosen disc really becomes the list's background.
        View screen = start(started).findViewById(R.id.list);
        assertEquals(colour(context.getDrawable(R.drawable.disc)), colour(screen.getBackground()));
    }

    @Test
    public void lockedPicksAskToWatchAnAdFirst() {
        MainActivity activity = launch();
        assertNull(tap(activity, 1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("To continue you will watch a video ad", message.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Declining stores no key, starts nothing and shows no toast.
        assertTrue(prefs.getAll().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());

        // Position 5 is disc2; accepting saves it, starts the screen with it and shows exactly one
        // toast.
        assertNull(tap(activity, 5));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.disc2, prefs.getInt("disc", 0));
        assertEquals(R.drawable.disc2, shadowOf(activity).getNextStartedActivity().getIntExtra("backgrond", 0));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
