/*
 * Robolectric tests that load the overlay's own resources and check them against the generated R
 * classes. The color and drawable tests walk R fields by reflection, so new entries are checked
 * without editing the tests. The letter-tile test ties two arrays to per-hue colors by position,
 * and the FAB check ties three shape fills to theme colors.
 */
package overlay.nexblueaospdialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void apkIsAnOverlayOfTheDialer() throws Exception {
        assertEquals("overlay.nexblueaospdialer", context.getPackageName());
        // overlayTarget is read from the package info, so a wrong manifest target fails here.
        assertEquals("com.android.dialer",
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).overlayTarget);
    }

    @Test
    public void everyColorResolvesUnderItsName() throws Exception {
        for (Field field : R.color.class.getFields()) {
            assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            // getColor throws Resources.NotFoundException if the value cannot resolve, so the call
            // alone is the check.
            res.getColor(field.getInt(null), null);
        }
        assertEquals(0xFF2196F3, res.getColor(R.color.dialer_theme_color, null));
    }

    @Test
    public void letterTileArraysHoldTheTileColors() throws Exception {
        String[] hues = {"red", "pink", "purple", "deep_purple", "indigo", "blue", "light_blue",
                "cyan", "teal", "green", "light_green", "orange", "deep_orange", "grey"};
        int[] arrays = {R.array.letter_tile_colors, R.array.letter_tile_colors_dark};
        for (int a = 0; a < arrays.length; a++) {
            TypedArray colors = res.obtainTypedArray(arrays[a]);
            assertEquals(hues.length, colors.length());
            for (int i = 0; i < hues.length; i++) {
                // For a=1, i=0 this looks up letter_tile_red_color_dark; for a=0 no suffix is
                // added, so the hues order must match the array order.
                int id = R.color.class.getField("letter_tile_" + hues[i] + "_color" + (a == 0 ? "" : "_dark")).getInt(null);
                // The default 0 is returned only when the entry is not a color, which then fails
                // the comparison.
                assertEquals(res.getColor(id, null), colors.getColor(i, 0));
            }
            // The recycled TypedArray must not be read again.
            colors.recycle();
        }
    }

    @Test
    public void everyDrawableLoadsAndFabsAreFilled() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            assertNotNull(res.getDrawable(field.getInt(null), null));
        }
        assertFill(R.drawable.fab_blue, R.color.dialer_theme_color);
        assertFill(R.drawable.fab_green, R.color.dialer_green_highlight_color);
        assertFill(R.drawable.fab_red, R.color.dialer_red_highlight_color);
    }

    private void assertFill(int drawable, int color) {
        // The cast fails if the drawable is not a shape, and getColor returns null when there is
        // no solid fill.
        GradientDrawable fab = (GradientDrawable) res.getDrawable(drawable, null);
        assertEquals(res.getColor(color, null), fab.getColor().getDefaultColor());
    }
}
