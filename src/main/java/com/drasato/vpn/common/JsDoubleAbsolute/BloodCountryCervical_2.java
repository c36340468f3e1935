package com.drasato.vpn.common.JsDoubleAbsolute;

/**
 * Storage keys of the app's own state. Stored values are found by these exact strings.
 */
public class BloodCountryCervical_2 {
    /** First-open time, the start of the user's days. */
    public static final String NodeSensorTransformed = "sp_key_app_first_open_ts";
    /** Time of the last daily app-open prompt. */
    public static final String JsDoubleAbsolute = "sp_key_app_daily_prompt_ts";
    /** The rate dialog has been shown. */
    public static final String StopTestingIterations = "sp_key_app_rate_dialog_shown";
    /** The Play Store install has been reported. */
    public static final String ModesFailureAssociated = "sp_key_app_gp_install_reported";
    /** The 24h retention has been reported. */
    public static final String GamutPanningComposer = "sp_key_app_24h_retention_reported";
    /** Start time of the 24h retention window. */
    public static final String AnonRebuildCurrently_2 = "sp_key_app_24h_retention_start_ts";
    /** The install params request has been sent. */
    public static final String NowLegacyContained = "sp_key_app_install_params_requested";
}
