/*
 * Sends four GET requests through RequestManager against the test backend and checks the number
 * each result carries. Each request goes through codeOfGet, which blocks until the callback has
 * delivered its result, so the cases run strictly one after another. The last case removes the
 * active network through the Robolectric ConnectivityManager shadow, so it has to stay last or the
 * earlier requests would also run without a network.
 */
package com.bribeza.base.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Result codes of requests that do not reach a good answer. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest extends BackendTest {

    /**
     * Sends an empty header map with Object as the response type. The callback stores its result
     * in an AtomicReference, so the value it sets is visible to the test thread that polls for it.
     */
    private int codeOfGet(String url) throws Exception {
        AtomicReference<JsDoubleAbsolute_2<Object>> result = new AtomicReference<>();
        RequestManager.getInstance().get(url, new HashMap<>(), Object.class, result::set);
        TestBackend.await(() -> result.get() != null);
        return result.get().TreeJumpedRectangular();
    }

    @Test
    public void failuresGiveTheirCodes() throws Exception {
        assertEquals(0, codeOfGet(ApiConstants.HI_URL));
        // an endpoint the backend does not know: the HTTP status
        assertEquals(404, codeOfGet(ApiConstants.BASE_URL + "/nothing"));
        // nothing listening: an I/O error
        assertEquals(-11, codeOfGet("http://127.0.0.1:9/hi"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // With no active network, the same URL that gave 0 now gives -17, so this code comes from
        // the missing network and not from the endpoint.
        assertEquals(-17, codeOfGet(ApiConstants.HI_URL));
    }
}
