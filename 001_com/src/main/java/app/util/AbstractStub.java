/*
 * Declares an empty abstract class that has no fields or methods.
 */
package app.util;

public abstract class AbstractStub {
}
