/*
 * Holds standalone methods that share no fields and never call one another. Each instance method
 * does one of four things: it compares two back-to-back clock readings and prints a message,
 * throws a RuntimeException wrapping a checked Exception, spins an empty ten-step loop, or returns
 * a fresh Date of the current time. The static String[] methods print "Hello" and ignore their
 * argument.
 */
package com.drasato.vpn.cpdbiw22;

import java.util.Date;

public class AdoptAscentDownloaded {
    void AnonRebuildCurrently(){
        // Both readings come from the wall clock in milliseconds; end < start is possible only if
        // the system clock is set back between the two calls.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (end == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    void BytesMotionEvaluation() {
        try {
            // The checked Exception is caught at once and rethrown wrapped, so callers get an
            // unchecked RuntimeException whose cause has the message "Failed" and need no throws
            // clause; the method never returns normally.
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void DidPassiveAcceptable(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date ButEffortComplexity(){
        // Each call builds a new Date holding the current time, so two calls return distinct
        // objects.
        Date d1=new Date();
        return d1;
    }
    Date PairLinkingKilobytes(){
        Date d2=new Date();
        return d2;
    }
    Date NeedTransitSelection(){
        Date d3=new Date();
        return d3;
    }
    void PinchBinaryApplicable(){
        // The trailing semicolon is the loop body: i runs from 0 to 9 and nothing else happens.
        for (int i = 0; i < 10; i++);
    }
    void TreeJumpedRectangular(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void StopTestingIterations(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * This has the shape of a main signature but a different name, so the JVM will not use it as
     * an entry point; args is never read.
     */
    public static void JsDoubleAbsolute(String[] args){
        System.out.println("Hello");
    }
    void WeakProtectVertically(){
        for (int i = 0; i < 10; i++);
    }
    void ModesFailureAssociated(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void NodeSensorTransformed(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void PribeZo(String[] args){
        System.out.println("Hello");
    }
    void FinDisposeVolatile(){
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (end == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date GamutPanningComposer(){
        Date d4=new Date();
        return d4;
    }
    void HooksRotorsCentimeter(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date NowLegacyContained(){
        Date d=new Date();
        return d;
    }
    void MostMagentaInherently(){
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();

        if (end < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (end == start)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
        public static void BloodCountryCervical(String[] args){
             System.out.println("Hello");
        }
    
}
