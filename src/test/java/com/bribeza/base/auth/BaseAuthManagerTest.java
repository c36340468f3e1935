/*
 * Tests visitor login against the stub backend. setUp takes the shared backend, runs the app's
 * start so storage and the auth manager exist, and clears the user so each test begins logged out.
 * The first test logs in as a visitor, checks the token matches the backend's record for that uid,
 * and drops the in-memory user to see it read back from storage. The second stores a stale user
 * and makes a request the backend refuses; it expects code 24 and then a fresh login.
 */
package com.bribeza.base.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.BackendTest;
import com.bribeza.base.TestBackend;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.network.BaseRequest;
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;
import com.bribeza.base.network.RequestManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stub.backend.StubBackend;

/** Visitor login against the stub backend, and a new login when the backend refuses the token. */
@RunWith(RobolectricTestRunner.class)
public class BaseAuthManagerTest extends BackendTest {

    private StubBackend backend;
    private BaseAuthManager auth;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // the app's own start sets up the storage and its auth manager
        TestBackend.launch();
        // Only valid after launch, which creates the auth manager.
        auth = BaseAuthManager.Companion.requireAuthManager();
        // Clears any user left over from an earlier test in the same JVM.
        auth.updateUser(null);
    }

    @Test
    public void visitorLoginStoresTheUserTheBackendMade() throws Exception {
        assertNull(BaseAuthManager.Companion.getCurrentUser());
        auth.loginVisitor();
        // The login answers asynchronously, so the test polls until a current user appears.
        TestBackend.await(() -> BaseAuthManager.Companion.getCurrentUser() != null);

        User user = BaseAuthManager.Companion.getCurrentUser();
        // The backend's own record of the token for this uid is the expected value.
        assertEquals(backend.tokenOf(user.getUid()), user.getToken());
        assertEquals("visitor", user.getLoginWith());
        // the user is read back from storage, as on the next start
        BaseAuthManager.Companion.setCurrentUser(null);
        assertEquals(user.getUid(), BaseAuthManager.Companion.getCurrentUser().getUid());
    }

    @Test
    public void aRefusedTokenGivesTheAuthErrorAndLogsInAgain() throws Exception {
        User stale = new User();
        stale.setUid("42");
        stale.setToken("expired");
        auth.updateUser(stale);

        // The callback stores its result here so the polling below can see when the answer has
        // arrived.
        AtomicReference<JsDoubleAbsolute_2<Object>> result = new AtomicReference<>();
        RequestManager.getInstance().post(ApiConstants.USER_USAGE_URL, new BaseRequest(), Object.class, result::set);
        TestBackend.await(() -> result.get() != null);
        // 24 is the code this request must carry for the refused token.
        assertEquals(24, result.get().TreeJumpedRectangular());

        // Waits for a user whose uid is not the stale "42", which only a new login can produce.
        TestBackend.await(() -> BaseAuthManager.Companion.getCurrentUser() != null
                && !"42".equals(BaseAuthManager.Companion.getCurrentUser().getUid()));
        User fresh = BaseAuthManager.Companion.getCurrentUser();
        // The new token replaces the stale one and matches what the backend issued for the new
        // uid.
        assertNotEquals("expired", fresh.getToken());
        assertEquals(backend.tokenOf(fresh.getUid()), fresh.getToken());
    }
}
