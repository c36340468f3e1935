/*
 * Groups independent methods with no fields: five compare two clock readings and print which of
 * three cases holds, seven spin an empty ten-pass loop, three throw, two return the current Date,
 * and three static ones print "Hello".
 */
package com.drasato.vpn.cpdbiw22;

import java.util.Date;

public class AngleIgnoredResponder {
    /**
     * Static and independent of any instance; it prints one line to standard output whatever args
     * holds, including null.
     */
    public static void AnonRebuildCurrently(String[] args){
    System.out.println("Hello");
    }
    public static void BytesMotionEvaluation(String[] args){
    System.out.println("Hello");
    }
    void DidPassiveAcceptable(){
    // Because start is read first, end >= start whenever the clock moves forward. A difference of
    // 0 ms prints the middle message and any positive difference prints the last; for example,
    // start 1000 and end 1001 give "Ok, time still moving forward".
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
    public static void ButEffortComplexity(String[] args){
    System.out.println("Hello");
    }
    void PairLinkingKilobytes(){
    // Empty body: after ten passes (i = 0 to 9) the loop exits with no effect, and i is local to
    // the loop.
    for (int i = 0; i < 10; i++);
    }
    Date NeedTransitSelection(){
    // Creates a new Date on each call, holding the time of that call.
    Date d3=new Date();
    return d3;
    }
    void PinchBinaryApplicable(){
    // Always ends by throwing a RuntimeException; its getCause() returns the Exception with the
    // message "Failed".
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
    void StopTestingIterations(){
    for (int i = 0; i < 10; i++);
    }
    void JsDoubleAbsolute(){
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
    for (int i = 0; i < 10; i++);
    }
    void NodeSensorTransformed(){
    for (int i = 0; i < 10; i++);
    }
    void PribeZo(){
    for (int i = 0; i < 10; i++);
    }
    void FinDisposeVolatile(){
    for (int i = 0; i < 10; i++);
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
    Date NowLegacyContained(){
    Date d=new Date();
    return d;
    }
    void BloodCountryCervical(){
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
    try {
        throw new Exception("Failed");

    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }
                
}
