package app.userattributes;

import android.content.Context;

import app.sdk.Attribute;

// A queued attribute update: kind 1 sets the user's unique id, any other kind a plain user attribute.
public final class AttributeTask implements Runnable {
    public final UserAttributeHandler handler;
    public final Context context;
    public final Attribute attribute;
    public final int kind;

    public AttributeTask(UserAttributeHandler handler, Context context, Attribute attribute, int kind) {
        this.handler = handler;
        this.context = context;
        this.attribute = attribute;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            handler.setUniqueId(context, attribute);
        } else {
            handler.trackUserAttribute(context, attribute);
        }
    }
}
