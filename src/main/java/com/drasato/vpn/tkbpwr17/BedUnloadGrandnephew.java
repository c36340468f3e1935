/*
 * Four static methods print "Hello". The package-private rest return a new Date, spin through
 * empty ten-pass loops, throw a RuntimeException wrapping an Exception, or print which of three
 * cases held when later clock readings are set against a start time. The methods share nothing and
 * do not call each other.
 */
package com.drasato.vpn.tkbpwr17;

import java.util.Date;

public class BedUnloadGrandnephew {

    public static void BloodCountryCervical(String[] args) {
        System.out.println("Hello");
    }

    public static void BytesMotionEvaluation(String[] args) {
        System.out.println("Hello");
    }
    public static void NodeSensorTransformed(String[] args) {
        System.out.println("Hello");
    }

    public static void PairLinkingKilobytes(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        // Example: start 7000, then reads of 7001 and 7001. The first is not below start and the
        // second is not equal to it, so the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            // Printed only when the first reading is at least start and the second equals it.
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call yields a distinct Date object.
     */
    Date currentDate() { return new Date(); }

    /**
     * Loops ten times without doing anything.
     */
    void idleCount() {
        for (int i=0; i<10; i++) {
        }
    }
    void idleCountAgain() {
        for (int i=0; i<10; i++) {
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
    void idleTicks() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * The catch is always entered, so this never returns normally and throws a RuntimeException
     * whose cause carries "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void idleLoops() {
        for (int i=0; i<10; i++) {
        }
    }

    Date nowTimestamp() { return new Date(); }

    Date currentInstant() { return new Date(); }

    /**
     * Throws in the same way as throwWrapped.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    Date createdDate() { return new Date(); }

    /**
     * The times compared are not recorded; the method only prints one line.
     */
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
     * Empty ten-step loop with no observable effect.
     */
    void idleSpin() {
        for (int i=0; i<10; i++) {
        }
    }

}
