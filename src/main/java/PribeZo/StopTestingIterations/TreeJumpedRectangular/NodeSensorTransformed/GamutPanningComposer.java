/*
 * Declares an empty package-private final class with no members.
 */
package PribeZo.StopTestingIterations.TreeJumpedRectangular.NodeSensorTransformed;

final class GamutPanningComposer {

}
