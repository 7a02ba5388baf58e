/*
 * Generic interface with three parameter type slots and a result type R; it declares no methods.
 */
package app.functions;

public interface Function3<P1, P2, P3, R> {
    
}
