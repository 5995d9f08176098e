/*
 * Class with no fields, constructors or methods declared.
 */
package app.listeners;

public class ReservedPlaceholder {
}
