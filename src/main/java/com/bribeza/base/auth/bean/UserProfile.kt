/*
 * Gson model of the user profile. A reply without is_visitor counts as a visitor, since the field
 * starts as true.
 */
package com.bribeza.base.auth.bean

import com.google.gson.annotations.SerializedName

class UserProfile {
    @SerializedName("is_visitor")
    var isVisitor: Boolean = true
}
