/*
 * Turns an OkHttp Response into an ApiResult and hands it to an OnCompleteListener through
 * deliver, which runs on the main handler. Each failing stage leaves its own code: a null response
 * or body gives ERROR_HTTP_RESPONSE, a non-2xx status gives the HTTP code and message, empty text
 * gives ERROR_RESULT_PARSE, a null Gson result gives ERROR_RESULT_ERROR, and any exception gives
 * ERROR_REQ_EXECUTE.
 */
package com.telsavio.telsavio.WeakProtectVertically;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public class ResponseParser {
    public static <TResult> void parseResponse(@NonNull final Context context,
                                               Response response,
                                               final com.telsavio.telsavio.NowLegacyContained.OnCompleteListener<TResult> listener) {

        ApiResult<TResult> result = new ApiResult<>();
        if (response == null) {
            result.setErrorCode(ResultCodes.ERROR_HTTP_RESPONSE);
        } else if (!response.isSuccessful()) {
            result.setErrorCode(response.code());
            result.setMsg(response.message());
        }
        else {
            try {
                String json;
                if (response.body() == null)
                    result.setErrorCode(ResultCodes.ERROR_HTTP_RESPONSE);
                else {
                    String encode = response.header(com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.BloodCountryCervical);
                    // With the header set, the body is Base64 and gets decoded before use
                    if (!TextUtils.isEmpty(encode)) {
                        // The header value is passed to InstallInfoCipher.decrypt together with
                        // the context and the decoded bytes, and the text that decrypt returns is
                        // what gets parsed below.
                        json = com.telsavio.telsavio.StopTestingIterations.InstallInfoCipher.decrypt(context, encode, Base64.decode(response.body().bytes(), Base64.DEFAULT));
                    }
                    else {
                        json = response.body().string();
                        // A successful Gson parse below replaces the whole result object, which
                        // discards this code.
                        result.setErrorCode(ResultCodes.ERROR_RESULT_PARSE);
                    }
                    if (TextUtils.isEmpty(json))
                        result.setErrorCode(ResultCodes.ERROR_RESULT_PARSE);
                    else if (listener == null) {
                        // With no listener the method returns here and nothing is delivered; every
                        // other path, including the error paths, reaches deliver.
                        return;
                    }
                    else {
                        // TResult is taken from the listener's generic interface
                        Type[] interfaces = listener.getClass().getGenericInterfaces();
                        // The listener's class must directly implement OnCompleteListener as its
                        // first interface, with a plain class as the type argument. A lambda, a
                        // raw implementation or a generic type argument fails the cast, and the
                        // catch turns that failure into ERROR_REQ_EXECUTE.
                        Class<TResult> type = (Class<TResult>)((ParameterizedType)interfaces[0]).getActualTypeArguments()[0];

                        // TypeToken builds the type ApiResult<type>, so Gson fills data as that
                        // class rather than as a generic map.
                        ApiResult parsedResult = new Gson().fromJson(json, TypeToken.getParameterized(result.getClass(), type).getType());
                        if (parsedResult == null)
                            result.setErrorCode(ResultCodes.ERROR_RESULT_ERROR);
                        else
                            result = parsedResult;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.setErrorCode(ResultCodes.ERROR_REQ_EXECUTE);
            }
        }

        deliver(context, result, listener);


    }


    /**
     * Posts to the main handler. There, an ERROR_INVALID_API_TOKEN code first triggers
     * ModesFailureAssociated.GamutPanningComposer(context), and then the listener, if there is
     * one, receives the result whatever its code.
     */
    public static <TResult> void deliver(@NonNull final Context context, final ApiResult<TResult> result, final com.telsavio.telsavio.NowLegacyContained.OnCompleteListener<TResult> listener) {
        com.telsavio.telsavio.DidPassiveAcceptable.MainHandler.getHandler().post(new Runnable() {
            public void run() {
                int errorCode = result.getErrorCode();
                if (errorCode == ResultCodes.ERROR_INVALID_API_TOKEN)
                    com.telsavio.telsavio.DidPassiveAcceptable.ModesFailureAssociated.GamutPanningComposer(context);
                if (!com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.PribeZo_2.TreeJumpedRectangular(errorCode) && !TextUtils.isEmpty(result.getErrorMessage())) ;
                if (listener != null)
                    listener.onComplete(result);
            }
        });
    }
}
