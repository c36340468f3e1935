/*
 * Checks CacheManager against Robolectric's application. setUp initialises it before each test.
 * One test writes plain and encrypted values under "sp_key" and "file_key" names, initialises
 * again and reads them back. Another covers removal and a key with neither prefix, which must be
 * refused. The last copies an encrypted raw value to a second key through StorageUtils, to show
 * the value decodes only under the key it was written with.
 */
package com.bribeza.base.BloodCountryCervical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.bribeza.base.BloodCountryCervical.DidPassiveAcceptable.StorageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The storage layer: values written through CacheManager come back after a new start. */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Initialised before every test so each one works on the current application context.
        CacheManager.init(context);
    }

    /**
     * A small object for the object and list round trips; its fields are package-private so the
     * assertions read them directly.
     */
    public static class Bean {
        String name;
        int count;
    }

    @Test
    public void plainAndEncryptedValuesSurviveANewInstance() {
        Bean bean = new Bean();
        bean.name = "visitor";
        bean.count = 3;
        assertTrue(CacheManager.put("sp_key_test_plain", 42L));
        // The third argument asks for the encrypted form, which the final assertion checks by
        // reading the raw stored string.
        assertTrue(CacheManager.put("sp_key_test_secret", bean, true));
        assertTrue(CacheManager.put("file_key_test_list", Arrays.asList(bean, bean), true));
        assertTrue(CacheManager.put("file_key_test_flag", Boolean.TRUE));

        // A second init makes the reads below go through storage again, as after a new start.
        CacheManager.init(context);

        assertEquals(42L, CacheManager.getLong("sp_key_test_plain", 0L));
        Bean read = CacheManager.get("sp_key_test_secret", new Bean(), Bean.class);
        assertEquals("visitor", read.name);
        assertEquals(3, read.count);
        // The list is read as a raw List, so the .name access below casts its element to Bean and
        // throws unless elements come back as Bean.
        List<Bean> list = CacheManager.get("file_key_test_list", null, List.class);
        assertEquals("visitor", list.get(1).name);
        assertTrue(CacheManager.getBoolean("file_key_test_flag", false));
        // the encrypted entry is not stored as readable text
        assertFalse(((String) StorageUtils.get(context, "sp_key_test_secret")).contains("visitor"));
    }

    @Test
    public void removedAndBadlyNamedKeys() {
        CacheManager.put("sp_key_test_gone", "x");
        // After a successful remove, contains is false and getString falls back to the given
        // default "d".
        assertTrue(CacheManager.remove("sp_key_test_gone"));
        assertFalse(CacheManager.contains("sp_key_test_gone"));
        assertEquals("d", CacheManager.getString("sp_key_test_gone", "d"));
        // The put must throw IllegalArgumentException; the AssertionError is reached only if it
        // returns.
        try {
            CacheManager.put("nokind", "x");
            throw new AssertionError("a key without sp or file is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anEntryReadsBackOnlyUnderItsOwnKey() {
        // The raw encrypted string of key a is copied under key b through StorageUtils, bypassing
        // CacheManager. Reading b must not yield "secret", and the typed get gives the null
        // default.
        CacheManager.put("sp_key_test_a", "secret", true);
        String stored = StorageUtils.get(context, "sp_key_test_a");
        StorageUtils.put(context, "sp_key_test_b", stored);
        assertEquals("secret", CacheManager.getString("sp_key_test_a", ""));
        assertNotEquals("secret", CacheManager.getString("sp_key_test_b", ""));
        assertNull(CacheManager.get("sp_key_test_b", null, String.class));
    }
}
