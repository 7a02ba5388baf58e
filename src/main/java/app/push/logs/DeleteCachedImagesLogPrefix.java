package app.push.logs;

public final class DeleteCachedImagesLogPrefix extends se.h_2 implements re.a_2 {

    public static final DeleteCachedImagesLogPrefix INSTANCE = new DeleteCachedImagesLogPrefix();

    public DeleteCachedImagesLogPrefix() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "PushBase_6.5.5_Utils deleteCachedImagesAsync() : ";
    }
}
