package com.bribeza.base;

import org.junit.BeforeClass;

/**
 * Base of the test classes that talk to the stub backend: it comes up, with the app's API host
 * setting pointed at it, before Robolectric creates the Application, so that the app's own start
 * finds it.
 */
public abstract class BackendTest {

    @BeforeClass
    public static void startTheBackend() throws Exception {
        TestBackend.start();
    }
}
