/*
 * Entry point interface exposing a single no-argument inject method.
 */
package app.activity;

public interface PackageListEntryPoint {
    void inject();
}
