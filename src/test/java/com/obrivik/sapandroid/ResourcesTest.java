/*
 * Checks resource values through the application's Resources. Every R field must resolve to a
 * resource of its own type and name. Dimensions whose names state a size must hold that size. The
 * app theme must resolve its colour attributes.
 */
package com.obrivik.sapandroid;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyFieldOfRNamesItsOwnResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R field names turn dots in style names into underscores, so they are restored
                // before comparing. For example, field Theme_X maps back to style/Theme.X.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.obrivik.sapandroid:" + type.getSimpleName() + "/" + name,
                        resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // Fixed total across all R classes, so any resource added or removed changes this count.
        assertEquals(813, count);
    }

    @Test
    public void aDimensionWhoseNameGivesItsSizeHoldsThatSize() throws Exception {
        // Captures a trailing number and unit. For example, margin_16dp gives 16 and dp, expected
        // as "16.0dip", since coerceToString spells dp as dip.
        Pattern sized = Pattern.compile("(?:^|_)(\\d+)(dp|sp)$");
        Map<String, String> spelled = Map.of("five", "5", "margin_fifteen", "15", "padding_twenty", "20");
        for (Field field : R.dimen.class.getFields()) {
            Matcher m = sized.matcher(field.getName());
            // Names without a numeric suffix use the spelled-out map. Any other name is expected
            // to be "0.0dip".
            String expected = m.find() ? m.group(1) + ".0" + m.group(2).replace("dp", "dip")
                    : spelled.getOrDefault(field.getName(), "0") + ".0dip";
            TypedValue value = new TypedValue();
            // Passing true follows references, so the final dimension is compared.
            resources.getValue(field.getInt(null), value, true);
            assertEquals(field.getName(), expected, value.coerceToString().toString());
        }
    }

    @Test
    public void theThemeTakesItsColoursThroughTheirReferences() {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.Theme_Ashutoshkapo170OfficeJetProSetup, true);
        TypedArray colours = theme.obtainStyledAttributes(
                new int[] {android.R.attr.colorPrimary, android.R.attr.statusBarColor});
        assertEquals(0xFF6200EE, colours.getColor(0, 0));
        // Resolving purple_700 through the same theme makes this check follow whatever value that
        // colour holds.
        assertEquals(resources.getColor(R.color.purple_700, theme), colours.getColor(1, 0));
        colours.recycle();
    }
}
