/*
 * Generic interface with four parameter type slots and a result type R; it declares no methods.
 */
package app.functions;

public interface Function4<P1, P2, P3, P4, R> {
}
