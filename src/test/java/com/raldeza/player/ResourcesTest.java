/*
 * Inflates the splash layout under a plain Application, with the app theme applied first. It then
 * checks that the progress bar's maximum and a generated layout id match fixed values.
 */
package com.raldeza.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's linked resources load under Robolectric: the splash layout inflates with its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void splashLayoutInflatesWithItsProgressBar() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme is set before inflation because the layout's views resolve theme attributes
        // while they are inflated.
        app.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(app).inflate(R.layout.activity_launch, null);
        ProgressBar bar = root.findViewById(R.id.progressBar);
        assertEquals(1000, bar.getMax());
        assertEquals(0x7f0d00a5, R.layout.activity_home);
    }
}
