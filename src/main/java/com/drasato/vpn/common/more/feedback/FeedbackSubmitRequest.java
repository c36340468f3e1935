/*
 * Carries feedback text and a contact email as a request object; Gson writes the two fields under
 * the keys "content" and "email".
 */
package com.drasato.vpn.common.more.feedback;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class FeedbackSubmitRequest extends BaseRequest {

    @SerializedName("content")
    private String mContent;
    @SerializedName("email")
    private String mEmail;

    public void setContent(String content) {
        mContent = content;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

}
