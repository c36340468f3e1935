/*
 * Holds a final class with a private constructor, so it cannot be instantiated.
 */
package PribeZo.StopTestingIterations.TreeJumpedRectangular.BloodCountryCervical.TreeJumpedRectangular;

public final class TreeJumpedRectangular_2
{
	private TreeJumpedRectangular_2() {}
}
