/*
 * Calls RegionsLimitViewModel's isAppEnable against the test backend and reads the value it posts
 * to its LiveData. It does this once under the default locale and once with the qualifiers
 * switched to zh-rCN.
 */
package com.bribeza.base.viewmodel;

import static org.junit.Assert.assertEquals;

import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The region check answers from the backend's white and block lists. */
@RunWith(RobolectricTestRunner.class)
public class RegionsLimitViewModelTest extends BackendTest {

    private int check() throws Exception {
        // A fresh view model for each check keeps an earlier answer from satisfying the wait.
        RegionsLimitViewModel viewModel = new RegionsLimitViewModel(RuntimeEnvironment.getApplication());
        viewModel.isAppEnable();
        // isAppEnable answers asynchronously, so the check polls until the LiveData holds a value.
        TestBackend.await(() -> viewModel.getRegionsLimitLivedata().getValue() != null);
        return viewModel.getRegionsLimitLivedata().getValue();
    }

    @Test
    public void whitelistedAndBlockedCountries() throws Exception {
        assertEquals(0, check());
        RuntimeEnvironment.setQualifiers("zh-rCN");
        assertEquals(9, check());
    }
}
