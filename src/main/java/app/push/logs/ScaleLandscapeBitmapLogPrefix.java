package app.push.logs;

public final class ScaleLandscapeBitmapLogPrefix extends se.h_2 implements re.a_2 {

    public static final ScaleLandscapeBitmapLogPrefix INSTANCE = new ScaleLandscapeBitmapLogPrefix();

    public ScaleLandscapeBitmapLogPrefix() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "PushBase_6.5.5_Utils scaleLandscapeBitmap() : ";
    }
}
