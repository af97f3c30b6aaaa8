/*
 * Checks under Robolectric that four generated resource ids still equal fixed numbers. It also
 * checks that DialogNoNetBinding inflates with a root view and with its centerTitle and
 * hbBalanceBottomTv views present.
 */
package com.lorbeza.akjc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;


import com.lorbeza.akjc.databinding.DialogNoNetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void generatedIdsKeepTheValuesTheCodeWritesAsLiterals() {
        // Each id must match its number exactly, so a resource change that renumbers any of them
        // fails this test.
        assertEquals(0x7f0c0032, R.layout.activity_main);
        assertEquals(2131820771, R.style.BaseDialog);
        assertEquals(2131689472, R.raw.ad_before);
        assertEquals(2131165364, R.dimen.diemn_4dp);
    }

    @Test
    public void firstCommitBindingInflatesItsLayoutAndFindsItsViews() {
        // The inflater comes from the Robolectric application, so the binding inflates its layout
        // with the app's resources and theme-free context.
        DialogNoNetBinding binding = DialogNoNetBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.getRoot());
        assertNotNull(binding.centerTitle);
        assertNotNull(binding.hbBalanceBottomTv);
    }
}
