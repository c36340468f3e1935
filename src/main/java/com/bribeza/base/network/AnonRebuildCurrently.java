/*
 * Reads an OkHttp response for url into a result task, then delivers it through
 * BloodCountryCervical and TreeJumpedRectangular on the main thread. A failed status, a missing
 * body, empty text and any thrown exception each become a result code in place of the server's;
 * otherwise the parsed task replaces the local one. Before the listener runs, auth-error codes
 * clear the stored user.
 */
package com.bribeza.base.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bribeza.base.AnonRebuildCurrently.AppReportUtils;
import com.bribeza.base.PribeZo.CryptoHelper;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;
import com.bribeza.base.network.ModesFailureAssociated.ErrorCodes;
import com.bribeza.base.util.MainThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Response;

/**
 * Turns an HTTP response into a task and hands it to the listener on the main thread. A reply
 * that carries the session-key header is AES-encrypted and Base64-encoded like the request body.
 */
class AnonRebuildCurrently {

    /**
     * Local result codes. They are negative, so they stay apart from the HTTP status codes that
     * also end up in the result code.
     */
    static final int ERROR_HTTP_RESPONSE = -13;
    static final int ERROR_RESULT_PARSE = -14;
    static final int ERROR_REQ_EXECUTE = -16;

    static <TResult> void PribeZo(@NonNull Context context, String url, Response response, Class responseDataClass,
                                  com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> listener) {
        JsDoubleAbsolute_2<TResult> task = new JsDoubleAbsolute_2<>();
        String text = null;
        try {
            if (!response.isSuccessful() || response.body() == null) {
                // A failed status puts the HTTP code itself, such as 404, into the task. A
                // successful status with no body gets ERROR_HTTP_RESPONSE.
                task.NodeSensorTransformed(response.isSuccessful() ? ERROR_HTTP_RESPONSE : response.code());
                task.MostMagentaInherently(response.message());
            } else {
                // The header value is passed to CryptoHelper.decrypt in the place where
                // DefaultCrypter passes its IV. Without the header, the body is read as plain
                // text.
                String sessionKey = response.header(ApiConstants.TOKEN_HEADER);
                if (TextUtils.isEmpty(sessionKey)) {
                    text = response.body().string();
                } else {
                    text = CryptoHelper.INSTANCE.decrypt(context, sessionKey,
                            Base64.decode(response.body().bytes(), Base64.DEFAULT));
                }
                // Parsed as JsDoubleAbsolute_2 of responseDataClass, or of Object when none is
                // given. Empty text, including a null decrypt result, skips Gson and leads to
                // ERROR_RESULT_PARSE.
                JsDoubleAbsolute_2<TResult> parsed = TextUtils.isEmpty(text) ? null : new Gson().fromJson(text,
                        TypeToken.getParameterized(JsDoubleAbsolute_2.class,
                                responseDataClass == null ? Object.class : responseDataClass).getType());
                if (parsed == null) {
                    task.NodeSensorTransformed(ERROR_RESULT_PARSE);
                } else {
                    task = parsed;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // text holds whatever was read before the failure, and stays null when reading or
            // decrypting threw.
            AppReportUtils.reportRequestCrash(context, url, text, e.getMessage(), e.getStackTrace());
            task.NodeSensorTransformed(ERROR_REQ_EXECUTE);
        } finally {
            // Closed on every path, exceptions included, before delivery.
            response.close();
        }
        BloodCountryCervical(context, url, task, listener);
    }

    /**
     * Delivers the outcome of a request to url.
     */
    static <TResult> void BloodCountryCervical(@NonNull Context context, String url,
                                               final JsDoubleAbsolute_2<TResult> task,
                                               final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> listener) {
        TreeJumpedRectangular(context, task, listener);
    }

    static <TResult> void TreeJumpedRectangular(@NonNull Context context, final JsDoubleAbsolute_2<TResult> task,
                                                final com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<TResult> listener) {
        MainThreadUtils.runOnUiThread(() -> {
            // The user is cleared before the listener is called, so the listener already sees the
            // user removed.
            if (isAuthError(task.TreeJumpedRectangular())) {
                // The stored user's token is no longer accepted: drop it and log in again.
                BaseAuthManager auth = BaseAuthManager.Companion.requireAuthManager();
                auth.updateUser(null);
                auth.onAuthError(task.TreeJumpedRectangular());
            }
            if (listener != null) {
                listener.TreeJumpedRectangular(task);
            }
        });
    }

    /**
     * Six ErrorCodes constants count as auth errors. Every other code reaches the listener with no
     * change to the user.
     */
    private static boolean isAuthError(int code) {
        return code == ErrorCodes.ERROR_CODE_6 || code == ErrorCodes.ERROR_CODE_24 || code == ErrorCodes.ERROR_CODE_31
                || code == ErrorCodes.ERROR_CODE_32 || code == ErrorCodes.ERROR_CODE_34 || code == ErrorCodes.ERROR_CODE_35;
    }
}
