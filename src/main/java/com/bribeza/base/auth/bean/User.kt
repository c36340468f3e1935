package com.bribeza.base.auth.bean

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user: its id, the token the API expects with every request, how it logged in and
 * its profile.
 */
class User {
    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("token")
    var token: String = ""

    @SerializedName("login_with")
    var loginWith: String = ""

    @SerializedName("profile")
    var profile: UserProfile? = null

    val userProfile: UserProfile
        get() = profile ?: UserProfile()
}
