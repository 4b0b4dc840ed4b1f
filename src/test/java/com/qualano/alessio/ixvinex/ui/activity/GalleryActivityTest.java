/*
 * Tests the gallery grid of one section, opened by tapping a category in MainActivity. A tap opens
 * the pager at that section and position, the menu opens favorites, and back starts MainActivity
 * and finishes. Each cell shows a lock unless its KEYS entry is false or CallPrefs.enabled is set,
 * and the random menu item shuffles the section. ImageSection arrays and CallPrefs.enabled are
 * static, so restore puts them back after each test.
 */
package com.qualano.alessio.ixvinex.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialer.AppSettings;
import app.dialer.CallPrefs;

import com.qualano.alessio.ixvinex.R;

import java.util.Arrays;

import model.ContactImage;
import model.ImageSection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    /**
     * Copied when the test object is built, before any test can shuffle the array.
     */
    ContactImage[] saved = ImageSection.get(0).images.clone();

    @Before
    public void fresh() { AppSettings.instance = null; }

    @After
    public void restore() {
        CallPrefs.enabled = false;
        // Written back into the same array object that ImageSection.get(0) returns.
        System.arraycopy(saved, 0, ImageSection.get(0).images, 0, saved.length);
    }

    /** Opens the gallery as MainActivity's category tap does. */
    static GalleryActivity open(int category) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(category)).getChildAt(0).performClick();
        return Robolectric.buildActivity(GalleryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Item i of a grid of span columns (the RecyclerView stand-in lays items out in rows). */
    static View cell(RecyclerView rv, int i, int span) { return ((ViewGroup) rv.getChildAt(i / span)).getChildAt(i % span); }

    /**
     * Class name of the activity this gallery last started.
     */
    static String next(GalleryActivity g) { return shadowOf(g).getNextStartedActivity().getComponent().getClassName(); }

    @Test
    public void listsTheSectionAndOpensThePagerFavoritesAndParent() {
        GalleryActivity g = open(1);
        // Section 1's first row has only two cells, so the section has two images.
        assertEquals(2, ((ViewGroup) g.recyclerView.getChildAt(0)).getChildCount());
        cell(g.recyclerView, 1, 3).performClick();
        Intent pager = shadowOf(g).getNextStartedActivity();
        DisplayScreenPagerActivity p = Robolectric.buildActivity(DisplayScreenPagerActivity.class, pager).create().get();
        // The pager must get the same section object and the tapped index.
        assertSame(ImageSection.get(1), p.imageSection);
        assertEquals(1, p.position);
        shadowOf(g).clickMenuItem(R.id.action_favorite);
        assertEquals(FavoritesActivity.class.getName(), next(g));
        // Back starts MainActivity and also finishes the gallery.
        g.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(g));
        assertTrue(g.isFinishing());
    }

    /**
     * For each cell, unlock_image is VISIBLE exactly when the lock is INVISIBLE, and GONE
     * otherwise.
     */
    static void assertLocks(GalleryActivity g, int... lockVisibility) {
        for (int i = 0; i < lockVisibility.length; i++) {
            View row = cell(g.recyclerView, i, 3);
            assertEquals(lockVisibility[i], row.findViewById(R.id.lock).getVisibility());
            assertEquals(lockVisibility[i] == View.INVISIBLE ? View.VISIBLE : View.GONE, row.findViewById(R.id.unlock_image).getVisibility());
        }
    }

    @Test
    public void locksShowUnlessUnlockedOrPro() {
        // A false entry unlocks NatuRe2, so only the second of the first three cells hides its
        // lock.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("KEYS", 0).edit().putBoolean("NatuRe2.jpg", false).commit();
        assertLocks(open(0), View.VISIBLE, View.INVISIBLE, View.VISIBLE);
        // With CallPrefs.enabled no cell shows a lock.
        CallPrefs.enabled = true;
        GalleryActivity pro = open(0);
        for (int i = 0; i < 3; i++) assertNotEquals(View.VISIBLE, cell(pro.recyclerView, i, 3).findViewById(R.id.lock).getVisibility());
    }

    @Test
    public void randomShufflesTheSection() {
        GalleryActivity g = open(0);
        // A shuffle may return the same order, so the menu item is clicked up to 20 times until
        // the order changes. The check then confirms no image was lost.
        for (int i = 0; i < 20 && Arrays.equals(saved, ImageSection.get(0).images); i++) shadowOf(g).clickMenuItem(R.id.action_random);
        ContactImage[] now = ImageSection.get(0).images;
        assertFalse(Arrays.equals(saved, now));
        assertTrue(Arrays.asList(now).containsAll(Arrays.asList(saved)));
    }
}
