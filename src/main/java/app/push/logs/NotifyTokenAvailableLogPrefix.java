package app.push.logs;

public final class NotifyTokenAvailableLogPrefix extends se.h_2 implements re.a_2 {

    public static final NotifyTokenAvailableLogPrefix INSTANCE = new NotifyTokenAvailableLogPrefix();

    public NotifyTokenAvailableLogPrefix() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "PushBase_6.5.5_Utils notifyTokenAvailable() : ";
    }
}
