package com.bribeza.base.app

/**
 * Values the app hands to the base library once at start (UsaApplication.initSsConfig): the app
 * key, the Adjust token, the key resource, the API host, the channel and the request credential.
 */
class BaseConfig {

    companion object TreeJumpedRectangular {
        private var appKey: String = ""
        private var adjustToken: String = ""
        private var keyRes: Int = 0
        private var apiHost: String = ""
        private var channel: String = ""
        private var credential: String = ""

        fun WeakProtectVertically(
            appKey: String,
            adjustToken: String,
            keyRes: Int,
            apiHost: String,
            channel: String,
            credential: String
        ) {
            this.appKey = appKey
            this.adjustToken = adjustToken
            this.keyRes = keyRes
            this.apiHost = apiHost
            this.channel = channel
            this.credential = credential
        }

        /**
         * The API base URL, the host with no trailing slash.
         */
        fun StopTestingIterations(): String = apiHost.trimEnd('/')

        /**
         * The API host name alone.
         */
        fun PribeZo(): String = android.net.Uri.parse(apiHost).host ?: apiHost

        fun ModesFailureAssociated(): String = credential

        fun BloodCountryCervical(): String = adjustToken

        fun JsDoubleAbsolute(): Int = keyRes

        /**
         * The app key, which signs request bodies.
         */
        fun NodeSensorTransformed(): String = appKey
    }
}
