package com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes;

import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants;

/**
 * Endpoints, header names and request secrets of the ad reporter. They come from the base
 * library's settings (BaseConfig, set by the app at start), read when this class is first used,
 * so the ads talk to the same API host as the rest of the app. AdCloudStore.setAppInfo may
 * replace the secrets and the key resource.
 */
public class TreeJumpedRectangular_2 {

    /**
     * Header carrying the signature of a POST body.
     */
    public static final String TreeJumpedRectangular = ApiConstants.YOLO_AUTH_HEADER;

    /**
     * Header carrying the per-request IV of an encrypted body, in both directions.
     */
    public static final String BloodCountryCervical = ApiConstants.TOKEN_HEADER;

    /**
     * Header carrying the request credential, sent with StopTestingIterations as its value.
     */
    public static final String PribeZo = ApiConstants.AUTHORIZATION_HEADER;

    public static String StopTestingIterations = BaseConfig.TreeJumpedRectangular.ModesFailureAssociated();

    /**
     * Key that signs POST bodies.
     */
    public static String NodeSensorTransformed = BaseConfig.TreeJumpedRectangular.NodeSensorTransformed();

    /**
     * Raw resource the body encryption key is derived from.
     */
    public static int JsDoubleAbsolute = BaseConfig.TreeJumpedRectangular.JsDoubleAbsolute();

    /**
     * House-ad creatives (GET, answer CreativesResponse).
     */
    public static final String WeakProtectVertically = BaseConfig.TreeJumpedRectangular.StopTestingIterations() + "/telsavio/creatives";

    /**
     * Ad action reports (encrypted POST).
     */
    public static final String ModesFailureAssociated = BaseConfig.TreeJumpedRectangular.StopTestingIterations() + "/telsavio/ad_action";
}
