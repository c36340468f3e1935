/*
 * Stand-in for the task callback of the thread-pool library (see GamutPanningComposer here).
 */
package PribeZo.JsDoubleAbsolute.TreeJumpedRectangular;

public abstract class BloodCountryCervical_2<T> {

    public abstract void onSuccess(T result);

    /**
     * The task threw.
     */
    public abstract void PribeZo(Throwable t);
}
