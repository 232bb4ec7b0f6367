/*
 * Inflates every layout resource and checks that it contains the expected views, each with an
 * exact widget class. A table maps each layout id to a flat array of view ids alternating with
 * classes. The loop walks each array in pairs, looks up each id under the inflated root and
 * compares the class of the view it finds.
 */
package com.obrivik.sapandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toolbar;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Varargs collects the pairs as given. The array must hold an even number of items with each
     * id before its class, because the check loop reads index i + 1.
     */
    private static Object[] views(Object... idsAndWidgets) {
        return idsAndWidgets;
    }

    @Test
    public void eachLayoutInflatesWithTheViewsThatRNamesForIt() {
        // LinkedHashMap keeps insertion order, so layouts are inflated and failures reported in
        // the order listed. A repeated layout key would overwrite its earlier entry and make the
        // map smaller.
        Map<Integer, Object[]> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.activity_splash, views(R.id.ivAppLogo, ImageView.class));
        layouts.put(R.layout.activity_main, views(R.id.drawer_layout, FrameLayout.class,
                R.id.toolbar_layout, Toolbar.class, R.id.toolbar_title, TextView.class,
                R.id.fragment_container, FrameLayout.class));
        layouts.put(R.layout.header_menu, views(R.id.llProfile, LinearLayout.class, R.id.tvName, TextView.class,
                R.id.home_tv, TextView.class, R.id.share_tv, TextView.class, R.id.rating_tv, TextView.class,
                R.id.privicy_tv, TextView.class, R.id.exit_tv, TextView.class));
        layouts.put(R.layout.activity_connect, views(R.id.ivConnect, ImageView.class,
                R.id.rgConnectOptions, RadioGroup.class, R.id.rbWifi, RadioButton.class,
                R.id.rbEthernet, RadioButton.class, R.id.tvWifiDescription, TextView.class,
                R.id.tvEthernetDescription, TextView.class, R.id.btnConnect, Button.class));
        layouts.put(R.layout.activity_plug_in, views(R.id.ivPlugIn, ImageView.class, R.id.tvTitle, TextView.class,
                R.id.tvSubTitle1, TextView.class, R.id.tvSubTitle2, TextView.class, R.id.btnContinue, Button.class));
        layouts.put(R.layout.fragment_get_start_activity, views(R.id.btnContinue, Button.class));
        layouts.put(R.layout.fragment_printer_setup_activity, views(R.id.llContents, LinearLayout.class,
                R.id.textView12, TextView.class, R.id.datanotefound, TextView.class));
        layouts.put(R.layout.fragment_support_activity, views(R.id.ivSupport, ImageView.class, R.id.btnCall, Button.class));
        layouts.put(R.layout.layout_call_alert, views(R.id.errorTV, TextView.class, R.id.btnOk, Button.class));
        layouts.put(R.layout.loading, views(R.id.llPercentageContainer, LinearLayout.class,
                R.id.percentageView, TextView.class));

        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // R.layout has one public field per layout. With the ten entries above, R.layout must
        // declare exactly ten fields, so adding or removing a layout without updating this table
        // fails here.
        assertEquals(R.layout.class.getFields().length, layouts.size());
        for (Map.Entry<Integer, Object[]> layout : layouts.entrySet()) {
            // With a null parent the layout is inflated on its own, without attaching to any
            // container. Only the view tree below the root is checked.
            View root = inflater.inflate(layout.getKey(), null);
            Object[] expected = layout.getValue();
            for (int i = 0; i < expected.length; i += 2) {
                View view = root.findViewById((Integer) expected[i]);
                // The full resource name is the failure message, so a missing view reports which
                // id was not found.
                assertNotNull(RuntimeEnvironment.getApplication().getResources().getResourceName((Integer) expected[i]), view);
                // Class equality is exact, so a subclass of the expected widget fails where an
                // instanceof test would pass.
                assertEquals(expected[i + 1], view.getClass());
            }
        }
    }
}
