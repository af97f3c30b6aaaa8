/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.base;

public interface Tagged {
}
