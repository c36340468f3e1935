package com.drasato.vpn.common.StopTestingIterations;

import com.bribeza.base.auth.BaseAuthManager;

/**
 * The app's auth manager: the base's visitor login and stored user, as one instance for the
 * process. UsaApplication hands it to BaseAuthManager.setAuthManager at start.
 */
public class TreeJumpedRectangular extends BaseAuthManager {

    private static class Holder {
        private static final TreeJumpedRectangular INSTANCE = new TreeJumpedRectangular();
    }

    private TreeJumpedRectangular() {
    }

    public static TreeJumpedRectangular PinchBinaryApplicable() {
        return Holder.INSTANCE;
    }
}
