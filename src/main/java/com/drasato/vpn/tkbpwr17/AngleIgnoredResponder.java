/*
 * Three static methods print "Hello". The remaining package-private methods either return a new
 * Date for the current time, throw a RuntimeException wrapping an Exception, spin through empty
 * loops, or take a start time and print which way the clock moved. No fields are shared and no
 * method calls another.
 */
package com.drasato.vpn.tkbpwr17;

import java.util.Date;

public class AngleIgnoredResponder {

    public static void FinDisposeVolatile(String[] args) {
        System.out.println("Hello");
    }

    public static void NeedTransitSelection(String[] args) {
        System.out.println("Hello");
    }
    public static void NowLegacyContained(String[] args) {
        System.out.println("Hello");
    }

    void idleCount() {
        for (int i=0; i<10; i++) {
        }
    }
    void idleCountAgain() {
        for (int i=0; i<10; i++) {
        }
    }

    void checkTimeDirection() {
        // Start is read once, and the less-than and equal tests each take a fresh reading, so the
        // printed line depends on up to three separate clock reads.
        long start = System.currentTimeMillis();
        // A reading below start needs the wall clock to be set back between calls, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            // Reached only if the second reading is not below start and the third equals it, as
            // when both fall within the same millisecond.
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
     * Each call allocates a new Date holding the time of the call.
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


    void idleLoops() {
        for (int i=0; i<10; i++) {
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


    Date nowTimestamp() { return new Date(); }

    Date currentInstant() { return new Date(); }

    Date createdDate() { return new Date(); }


    /**
     * Wraps a checked Exception so the method needs no throws clause; it throws on every call.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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


    void idleSpin() {
        for (int i=0; i<10; i++) {
        }
    }

    void idleWait() {
        // Ten iterations with an empty body and no result.
        for (int i=0; i<10; i++) {
        }
    }
    void idleWaitAgain() {
        for (int i=0; i<10; i++) {
        }
    }
}
