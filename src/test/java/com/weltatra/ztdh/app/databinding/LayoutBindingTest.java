/*
 * Inflates a generated view binding with the application's inflater and checks that its ids, an
 * included title layout and its resource names all agree.
 */
package com.weltatra.ztdh.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import com.weltatra.ztdh.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest, the resource table and R line up: a binding of the first commit inflates its layout and finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void bindingInflatesItsLayoutWithTheFirstCommitsIds() {
        AcChargerecordBinding binding = AcChargerecordBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // Pinning the generated id to a literal makes any renumbering of the resource table fail
        // here.
        assertEquals(2131296535, R.id.cashTv);
        assertEquals(R.id.cashTv, binding.cashTv.getId());
        // titleLayout is a nested binding for an included layout, so its title view must be bound
        // as well.
        assertNotNull(binding.titleLayout.title);
        // getResourceName maps the id back through the packaged resources, so the id must exist in
        // the table under this package's name.
        assertEquals("com.weltatra.ztdh.app:id/viewPager2",
                binding.getRoot().getResources().getResourceName(binding.viewPager2.getId()));
    }
}
