/*
 * Groups stateless methods with no links between them: six throw a RuntimeException, four return a
 * fresh Date, four static ones print "Hello", three compare two clock readings, and three spin an
 * empty loop. Nothing here reads or writes fields, so the order of calls does not matter.
 */
package com.drasato.vpn.cpdbiw22;

import java.util.Date;

public class BandsSharpenInteractions {
        void BloodCountryCervical(){
        // Runs the empty statement for i = 0 to 9 and returns; no state changes.
        for (int i = 0; i < 10; i++);
    }
    void DidPassiveAcceptable(){
        // The enclosing catch takes the throw and rethrows it as a RuntimeException with the
        // original as its cause, so a caller's stack trace shows both.
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void GamutPanningComposer(){
        // Three-way branch on end versus start: for example, start 2000 with end 1999 prints the
        // first message, 2000 with 2000 prints the second, and 2000 with 2001 prints the third.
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
    void ModesFailureAssociated(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void NeedTransitSelection(){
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
    void NodeSensorTransformed(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void NowLegacyContained(){
        for (int i = 0; i < 10; i++);
    }
    void PairLinkingKilobytes(){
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
    void PinchBinaryApplicable(){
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
    void TreeJumpedRectangular(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void WeakProtectVertically(){
        for (int i = 0; i < 10; i++);
    }
    Date AnonRebuildCurrently(){
        // Captures the current time at the moment of the call, as a new mutable Date.
        Date d=new Date();
        return d;
    }
    Date ButEffortComplexity(){
        Date d1=new Date();
        return d1;
    }
    Date PribeZo(){
        Date d2=new Date();
        return d2;
    }
    Date HooksRotorsCentimeter(){
        Date d3=new Date();
        return d3;
    }
    public static void BytesMotionEvaluation(String[] args){
    	// Ignores args entirely and writes "Hello" plus a line separator to System.out.
    	System.out.println("Hello");
    }
    public static void FinDisposeVolatile(String[] args){
    	System.out.println("Hello");
    }

    public static void JsDoubleAbsolute(String[] args){
    	System.out.println("Hello");
    }

    public static void MostMagentaInherently(String[] args){
    	System.out.println("Hello");
    }


}
