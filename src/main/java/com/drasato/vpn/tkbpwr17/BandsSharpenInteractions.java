/*
 * Four static methods print "Hello". The instance methods, all package-private, throw a
 * RuntimeException around an Exception, run empty loops, return a new Date, or compare fresh clock
 * readings with a start time and print one of three messages. None keeps state, and the methods
 * are independent, so they can be called in any order.
 */
package com.drasato.vpn.tkbpwr17;

import java.util.Date;

public class BandsSharpenInteractions {

    public static void BloodCountryCervical(String[] args) {
        System.out.println("Hello");
    }

    public static void FinDisposeVolatile(String[] args) {
        System.out.println("Hello");
    }
    public static void GamutPanningComposer(String[] args) {
        System.out.println("Hello");
    }

    public static void ModesFailureAssociated(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws; the catch block turns the checked Exception into an unchecked
     * RuntimeException that keeps it as cause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves like throwWrapped, with the same "Failed" message on the cause.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCauseAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCauseTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirection() {
        // The start value is taken before either test, and each test compares start with its own
        // new clock reading.
        long start = System.currentTimeMillis();
        // Example: with start 100, a first read of 99 after a backward clock change prints the
        // time-travelling line and skips the other read.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            // Needs the second reading to equal start exactly, in milliseconds.
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStillness() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes with an empty body; nothing changes.
     */
    void idleCount() {
        for (int i=0; i<10; i++) {
        }
    }


    void idleTicks() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Returns a new Date with the current time on each call.
     */
    Date currentDate() {return new Date();}

    void failWithCauseThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowTimestamp() {return new Date(); }

    /**
     * Same three-way check as checkTimeDirection, with its own start reading.
     */
    void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSamples() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordClockSample() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the printed line can differ between runs; nothing is returned or stored.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A backward step of the system clock between reads selects the first branch.
     */
    void verifyClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

}
