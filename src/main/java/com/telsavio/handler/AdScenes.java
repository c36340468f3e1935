/*
 * Adds a connect-fail scene name constant to its superclass.
 */
package com.telsavio.handler;

public class AdScenes extends com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2 {

    public static final String CONNECT_FAIL_SCENE = "ad_scenes_connect_fail";

}
