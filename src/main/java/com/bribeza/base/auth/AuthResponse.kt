/*
 * Gson model of the data in a login reply. uid and token stay empty when the reply leaves them
 * out, and profile stays null.
 */
package com.bribeza.base.auth

import com.bribeza.base.auth.bean.UserProfile
import com.google.gson.annotations.SerializedName

/**
 * The data of a login reply.
 */
class AuthResponse {
    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("token")
    var token: String = ""

    @SerializedName("profile")
    var profile: UserProfile? = null
}
