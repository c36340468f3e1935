/*
 * Collects twenty stateless methods that do not call each other: six static ones print "Hello",
 * five always throw, three return the current Date, three run an empty ten-pass loop, and three
 * print a message chosen by comparing two clock readings.
 */
package com.drasato.vpn.cpdbiw22;

import java.util.Date;

public class AnonRebuildCurrently {
    /**
     * Although it shares the class name, the void return type makes this an ordinary static
     * method, not a constructor; the class keeps its implicit no-argument constructor.
     */
    public static void AnonRebuildCurrently(String[] args){
        System.out.println("Hello");
    }
    Date BloodCountryCervical(){
        Date d=new Date();
        return d;
    }
    void BytesMotionEvaluation(){
        try {
            // Wrapping turns the checked Exception into an unchecked one, so this void method
            // needs no throws clause, yet it never completes normally.
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void DidPassiveAcceptable(){
        // i counts from 0 through 9 and the empty statement runs each time, so the method returns
        // after ten checks with nothing changed.
        for (int i = 0; i < 10; i++);
    }
    Date PairLinkingKilobytes(){
        // Returns a new Date on every call, so a caller may change it without affecting later
        // results.
        Date d1=new Date();
        return d1;
    }
    Date PinchBinaryApplicable(){
        Date d2=new Date();
        return d2;
    }
    void NeedTransitSelection(){
        for (int i = 0; i < 10; i++);
    }
    void StopTestingIterations(){
        // Both values are wall-clock milliseconds; equal readings, for example both 5000, select
        // "Time stood still!".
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
    void JsDoubleAbsolute(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void WeakProtectVertically(){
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
    void NodeSensorTransformed(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void NowLegacyContained(){
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void GamutPanningComposer(){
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
        for (int i = 0; i < 10; i++);
    }
    public static void PribeZo(String[] args){
    	System.out.println("Hello");
    }
    public static void TreeJumpedRectangular(String[] args){
    	System.out.println("Hello");
    }

    public static void MostMagentaInherently(String[] args){
    	System.out.println("Hello");
    }

    public static void ButEffortComplexity(String[] args){
    	System.out.println("Hello");
    }

    public static void FinDisposeVolatile(String[] args){
    	System.out.println("Hello");
    }


}
