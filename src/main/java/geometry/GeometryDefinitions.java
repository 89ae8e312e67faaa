/*
 * Declares an empty public class with no members or behavior.
 */
package geometry;

public class GeometryDefinitions {
}
