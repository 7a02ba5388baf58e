package app.push.logs;

public final class NotifyTokenAvailableAltLogPrefix extends se.h_2 implements re.a_2 {

    public static final NotifyTokenAvailableAltLogPrefix INSTANCE = new NotifyTokenAvailableAltLogPrefix();

    public NotifyTokenAvailableAltLogPrefix() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "PushBase_6.5.5_Utils notifyTokenAvailable() : ";
    }
}
