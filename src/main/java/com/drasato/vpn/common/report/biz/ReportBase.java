package com.drasato.vpn.common.report.biz;

/**
 * Has no members of its own; all behavior comes from the parent class.
 */
public class ReportBase extends com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2 {
    public ReportBase() {
    }
}
