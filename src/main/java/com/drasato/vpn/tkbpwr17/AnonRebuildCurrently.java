/*
 * Two static methods print "Hello". The rest are package-private helpers that return new Date
 * objects, run ten-pass empty loops, throw a RuntimeException wrapping an Exception with message
 * "Failed", or compare later clock readings with a start time and print which case held. They
 * share no state and do not call each other.
 */
package com.drasato.vpn.tkbpwr17;

import java.util.Date;

public class AnonRebuildCurrently {

    public static void FinDisposeVolatile(String[] args) {
        System.out.println("Hello");
    }

    public static void TreeJumpedRectangular(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException, so each call ends in that exception.
     */
    void failWithCauseAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirection() {
        // Worked case: start 2000, the first check reads 2000 and the second reads 2000. Neither
        // is below start and the second equals it, so "Time stood still!" is printed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else{
            // Printed when the first reading is not below start and the second is not equal to it,
            // which includes a second reading below start.
            System.out.println("Ok, time still moving forward");
        }
    }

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


    void idleCount() {
        for (int i=0; i<10; i++) {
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
     * Returns a fresh Date on every call, so callers never share one instance.
     */
    Date currentDate() { return new Date(); }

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

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleTicks() {
        // The loop counts 0 to 9 and does nothing.
        for (int i=0; i<10; i++) {
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoops() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Any backward step of the clock before the first read lands in the first branch.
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
     * Like currentDate, builds a new Date each time.
     */
    Date nowTimestamp() {return new Date();}

    /**
     * As with the other fail methods, no path returns normally.
     */
    void failWithCauseThrice() {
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

    Date currentInstant() { return new Date(); }


    /**
     * Empty ten-step loop with no effect.
     */
    void idleSpin() {
        for (int i=0; i<10; i++) {
        }
    }

}
