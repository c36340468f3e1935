/*
 * Stand-in for the pool callback of the thread-pool library (see GamutPanningComposer here).
 */
package PribeZo.JsDoubleAbsolute.TreeJumpedRectangular;

public interface StopTestingIterations_2 {

    /**
     * A task threw on the named thread.
     */
    void BloodCountryCervical(String threadName, Throwable t);

    /**
     * A task starts on the named thread.
     */
    void StopTestingIterations(String threadName);

    /**
     * A task completed on the named thread.
     */
    void TreeJumpedRectangular(String threadName);
}
