/*
 * Holds one fixed text value as a public final instance field, built by joining segments that each
 * end in a newline; because the field isn't static, code must create an instance to read it.
 */
package com.drasato.vpn.common.NodeSensorTransformed;

public class EncodedValue {
    /**
     * Anything that reads this value also gets the newline after every segment, so it must accept
     * line breaks inside the text.
     */
    public final String encoded = "eyJzdWJzY3JpcHRpb25fbGlzdCI6W3siZGVzYyI6IiQ5Ljk5L01vbnRoIiwiZGlzY291bnQiOiJT\n" +
                "QVZFIDIzJSIsImlzX2hvdCI6ZmFsc2UsIm9yaWdpbmFsX3ByaWNlIjoxMi45OSwicHJpY2UiOjku\n" +
                "OTksInN1YnNjcmlwdGlvbl9pZCI6InZpcF9tb250aF8xXzkiLCJzdWNjZXNzX3RpdGxlIjoiVklQ\n" +
                "IE1vbnRobHkiLCJ0aXRsZSI6IjEgTW9udGgiLCJ0eXBlIjoibW9udGgifSx7ImRlc2MiOiIkMS45\n" +
                "OS9XZWVrIiwiZGlzY291bnQiOiJTQVZFIDUwJSIsImlzX2hvdCI6dHJ1ZSwib3JpZ2luYWxfcHJp\n" +
                "Y2UiOjMuOTksInByaWNlIjoxLjk5LCJzdWJzY3JpcHRpb25faWQiOiJ2aXBfd2Vla18xXzE5OSIs\n" +
                "InN1Y2Nlc3NfdGl0bGUiOiJWSVAgV2Vla2x5IiwidGl0bGUiOiIxIFdlZWsiLCJ0eXBlIjoid2Vl\n" +
                "ayJ9LHsiZGVzYyI6IiQzOS45OS9ZZWFyIiwiZGlzY291bnQiOiJTQVZFIDY2JSIsImlzX2hvdCI6\n" +
                "ZmFsc2UsIm9yaWdpbmFsX3ByaWNlIjoxMTkuOTksInByaWNlIjozOS45OSwic3Vic2NyaXB0aW9u\n" +
                "X2lkIjoidmlwX3llYXJfMV8zOSIsInN1Y2Nlc3NfdGl0bGUiOiJWSVAgWWVhcmx5IiwidGl0bGUi\n" +
                "OiIxIFllYXIiLCJ0eXBlIjoieWVhciJ9XX0=\n";

}
