package app.functions;

/** A step that consumes each value a stream emits (the OTP boxes' ViewObservable subscriptions). */
public interface Action {
    void call(Object value);
}
