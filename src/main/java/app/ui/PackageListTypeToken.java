/*
 * Captures ArrayList<BannerDetailsQnA> as a Gson TypeToken so the generic element type survives
 * for deserialization.
 */
package app.ui;

import java.util.ArrayList;

import app.model.BannerDetailsQnA;
import com.google.gson.reflect.TypeToken;

public final class PackageListTypeToken extends TypeToken<ArrayList<BannerDetailsQnA>> {
}
