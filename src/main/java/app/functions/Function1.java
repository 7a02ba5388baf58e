/*
 * Generic callback interface whose invoke method takes one P1 argument and returns an R.
 */
package app.functions;

public interface Function1 <P1, R> {
    public R invoke(P1 p1);
}
