/*
 * Holds one probe's outcome: the profile, the time it took and the reply size.
 */
package com.github.shadowsocks.ModesFailureAssociated.JsDoubleAbsolute;

import com.github.shadowsocks.database.Profile;

public class PingResult {

    public Profile profile = null;
    public long elapsedMillis = 0;
    public long replyLength = 0;

    /**
     * validate the ping result
     */
    public boolean isValid() {
        // Zero elapsed time or an empty reply counts as invalid.
        return (this.profile != null &&
                this.replyLength > 0 &&
                this.elapsedMillis > 0);
    }
}
