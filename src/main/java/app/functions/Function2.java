/*
 * Generic callback interface whose invoke method takes a P1 and a P2 and returns an R.
 */
package app.functions;

public interface Function2 <P1, P2, R> {
    public R invoke(P1 p1, P2 p2);
}
