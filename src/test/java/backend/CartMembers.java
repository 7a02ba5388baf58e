package backend;

import com.google.gson.JsonObject;

// What the patients step (issue 13's add-member-to-package, not yet in the stand-in) leaves: each cart line for the
// signed-in user's own member
public final class CartMembers {
    private CartMembers() {
    }

    public static void forSelf(Backend backend, String token) {
        synchronized (backend) {
            JsonObject user = backend.user("Token " + token);
            for (Cart.Line line : backend.cart.lines(user)) {
                line.member = backend.members.of(user).get(0);
            }
        }
    }
}
