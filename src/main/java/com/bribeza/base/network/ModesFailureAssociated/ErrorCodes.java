package com.bribeza.base.network.ModesFailureAssociated;

public class ErrorCodes {
    public final static int ERROR_CODE_M1 = -1;
    public final static int ERROR_CODE_M9999 = -9999;
    public final static int ERROR_CODE_0 = 0;
    public final static int ERROR_CODE_M11 = -11;//need kill process, cycle check phone cmd
    public final static int ERROR_CODE_M12 = -12;//top , cycle check phone cmd
    public final static int ERROR_CODE_M13 = -13;//need root, cycle check phone cmd
    public final static int ERROR_CODE_M14 = -14;//philimi unlock , don't no exec phone cmd
    public final static int ERROR_CODE_M15 = -15;//net work error, pull IMSI, don't no exec phone cmd
    public final static int ERROR_CODE_M16 = -16;
    public final static int ERROR_CODE_M17 = -17;
    public final static int ERROR_CODE_M18 = -18;

    /**
     * Not root client. Root may be denied.
     */
    public final static int ERROR_CODE_1 = 1;

    /**
     * Don't support region client. Region maybe region ban.
     */
    public final static int ERROR_CODE_2 = 2;

    /**
     * Server error.
     */
    public final static int ERROR_CODE_3 = 3;

    /**
     * Client request error.
     */
    public final static int ERROR_CODE_4 = 4;

    /**
     * Server restrict for CIF.
     */
    public final static int ERROR_CODE_5 = 5;

    /**
     * Auth failure for previous login, should login again.
     */
    public final static int ERROR_CODE_6 = 6;

    /**
     * Password error for login.
     */
    public final static int ERROR_CODE_7 = 7;

    /**
     * User need activation when login.
     */
    public final static int ERROR_CODE_8 = 8;

    /**
     * Email of phone number bind or not according to server config.
     */
    public final static int ERROR_CODE_9 = 9;

    /**
     * Declared without a description, like 22, 23 and 26.
     */
    public final static int ERROR_CODE_21 = 21;

    public final static int ERROR_CODE_22 = 22;

    //用户名或密码错误
    public final static int ERROR_CODE_27 = 27;

    /**
     * Same value as ERROR_CODE_27, so a switch cannot use both as case labels.
     */
    public final static int ERROR_CODE_27_ALT = 27;

    //login token 过期，需要重新登錄
    public final static int ERROR_CODE_24 = 24;

    public final static int ERROR_CODE_26 = 26;

    public final static int ERROR_CODE_23 = 23;

    public final static int ERROR_CODE_87 = 87;


    public final static int ERROR_CODE_71 = 71;

    public final static int ERROR_CODE_72 = 72;

    /**
     * Need captcha to login
     */
    public final static int ERROR_CODE_29 = 29;


    /**
     * User session expired. need login.
     */
    public final static int ERROR_CODE_31 = 31;

    /**
     * User session has been taken by other. need login.
     */
    public final static int ERROR_CODE_32 = 32;


    /**
     * Client Used IP Banned
     */
    public final static int ERROR_CODE_33 = 33;

    /**
     * User has been auth failed. need to authorize again.
     */
    public final static int ERROR_CODE_34 = 34;

    /**
     * User has been auth failed. need to authorize again.
     */
    public final static int ERROR_CODE_35 = 35;

    /**
     * User has been wrong submit. need to submit name again.
     */
    public final static int ERROR_CODE_42 = 42;

    public final static int ERROR_CODE_61 = 61;

    public final static int ERROR_CODE_62 = 62;


    /**
     * Codes not listed here count as unrecognized, including ERROR_CODE_M18, 61, 62, 71 and 87.
     * ERROR_CODE_27_ALT shares the value 27, so it matches too.
     */
    public final static boolean isRecognizedCode(int code) {
        return code == ERROR_CODE_M1
                || code == ERROR_CODE_M9999
                || code == ERROR_CODE_0
                || code == ERROR_CODE_M11
                || code == ERROR_CODE_M12
                || code == ERROR_CODE_M13
                || code == ERROR_CODE_M14
                || code == ERROR_CODE_M15
                || code == ERROR_CODE_M16
                || code == ERROR_CODE_M17


                || code == ERROR_CODE_1
                || code == ERROR_CODE_2
                || code == ERROR_CODE_3
                || code == ERROR_CODE_4
                || code == ERROR_CODE_5
                || code == ERROR_CODE_6
                || code == ERROR_CODE_7
                || code == ERROR_CODE_8
                || code == ERROR_CODE_9

                || code == ERROR_CODE_21
                || code == ERROR_CODE_22
                || code == ERROR_CODE_27
                || code == ERROR_CODE_23
                || code == ERROR_CODE_24
                || code == ERROR_CODE_26


                || code == ERROR_CODE_29
                || code == ERROR_CODE_31
                || code == ERROR_CODE_32
                || code == ERROR_CODE_33

                || code == ERROR_CODE_34
                || code == ERROR_CODE_35
                || code == ERROR_CODE_42
                || code == ERROR_CODE_72
                ;
    }
}
