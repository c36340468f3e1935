/*
 * Groups four static methods that each print "Hello" with package-private helpers that build new
 * Date objects, throw a wrapped exception, run empty loops, or compare clock readings and print
 * the result. Nothing holds state and no method calls another.
 */
package com.drasato.vpn.tkbpwr17;

import java.util.Date;

public class AdoptAscentDownloaded {

    public static void BloodCountryCervical(String[] args) {
        System.out.println("Hello");
    }

    public static void BytesMotionEvaluation(String[] args) {
        System.out.println("Hello");
    }
    public static void ModesFailureAssociated(String[] args) {
        System.out.println("Hello");
    }

    public static void WeakProtectVertically(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch always runs, so every call throws a RuntimeException whose cause is the checked
     * Exception with message "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate() { return new Date(); }

    void checkTimeDirection() {
        // Each comparison reads the clock again, so the two tests may see different times. For
        // example, with start 500, a first read of 500 and a second read of 501 skip the first two
        // branches and print the forward message.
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

    void idleCount() {
        // Runs ten empty iterations and has no effect.
        for (int i=0; i<10; i++) {
        }
    }
    void idleCountAgain() {
        for (int i=0; i<10; i++) {
        }
    }
    void idleTicks() {
        for (int i=0; i<10; i++) {
        }
    }

    Date createdDate() { return new Date(); }

    void idleLoops() {
        for (int i=0; i<10; i++) {
        }
    }

    void idleSpin() {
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

    Date recordedDate() { return new Date(); }


    Date latestDate() { return new Date(); }

    Date dateNow() { return new Date(); }
    /**
     * Throws just as throwWrapped does; callers must expect a RuntimeException on every call.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


}
