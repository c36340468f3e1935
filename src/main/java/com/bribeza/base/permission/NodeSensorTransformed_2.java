package com.bribeza.base.permission;

/**
 * What a rationale dialog asks for again: the permissions and their request code.
 */
public class NodeSensorTransformed_2 {

    public String[] WeakProtectVertically;

    public int GamutPanningComposer;

    public NodeSensorTransformed_2(String[] perms, int requestCode) {
        WeakProtectVertically = perms;
        GamutPanningComposer = requestCode;
    }
}
