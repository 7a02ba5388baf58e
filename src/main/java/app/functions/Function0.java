/*
 * Generic callback interface whose single invoke method takes no arguments and returns an R.
 */
package app.functions;

public interface Function0 <R> {
    public R invoke();

}
