package app.functions;

/** A one-argument function; the OTP boxes' ViewObservable filters return a Boolean from it. */
public interface Function {
    Object apply(Object value);
}
