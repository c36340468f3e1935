/*
 * Holds twenty methods that share no fields and call nothing else in the class: six print one of
 * three messages from two clock readings, five always throw, five run an empty ten-step loop, two
 * return the current Date, and two static ones print "Hello". Any of them can be called alone, in
 * any order.
 */
package com.drasato.vpn.cpdbiw22;

import java.util.Date;

public class BedUnloadGrandnephew {
    void BloodCountryCervical(){
        // No path leaves normally: the new Exception is caught in the same method and rethrown
        // inside a RuntimeException, which callers need not declare.
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void ButEffortComplexity(){
        // start is read first, so on a clock that only moves forward end < start cannot hold; the
        // first branch is reached only if the wall clock is set back between the two reads.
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
    void HooksRotorsCentimeter(){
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
    void StopTestingIterations(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void AnonRebuildCurrently(){
        // Ten iterations with an empty body; the method has no observable effect beyond the time
        // spent.
        for (int i = 0; i < 10; i++);
    }
    void BytesMotionEvaluation(){
        for (int i = 0; i < 10; i++);
    }
    void JsDoubleAbsolute(){
        for (int i = 0; i < 10; i++);
    }
    void WeakProtectVertically(){
        for (int i = 0; i < 10; i++);
    }
    void ModesFailureAssociated(){
        for (int i = 0; i < 10; i++);
    }
    void TreeJumpedRectangular(){
        // Example: start 1700 and end 1702 give a difference of 2 ms, which falls to the else
        // branch and prints "Ok, time still moving forward".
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
    Date DidPassiveAcceptable(){
        // Each call allocates its own Date, set to the current time.
        Date d=new Date();
        return d;
    }
    void PribeZo(){
        // Same shape as BloodCountryCervical: the thrown RuntimeException carries the "Failed"
        // Exception as its cause.
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date FinDisposeVolatile(){
        Date d1=new Date();
        return d1;
    }
    void GamutPanningComposer(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void NeedTransitSelection(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void NodeSensorTransformed(){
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
    void NowLegacyContained(){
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
    /**
     * Static, so it can be called as BedUnloadGrandnephew.PairLinkingKilobytes(args) without an
     * instance; args is never read.
     */
    public static void PairLinkingKilobytes(String[] args){
    	System.out.println("Hello");
    }

    public static void PinchBinaryApplicable(String[] args){
    	System.out.println("Hello");
    }
        
}
