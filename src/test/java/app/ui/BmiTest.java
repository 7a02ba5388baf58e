package app.ui;

import static app.ui.PackageScreens.tap;
import static app.ui.PackageScreens.benefit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ui.SignIn.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.BmiPagerAdapter;
import app.adapter.PickerListAdapter;
import app.prefs.SharedPreferenceHelper;
import backend.Backend;
import backend.Cart;
import com.google.gson.JsonObject;
import com.jallelia.MainActivity;
import com.jallelia.R;
import com.jallelia.activities.BMIActivity;
import com.jallelia.activities.BMIFamilyFriendActivity;
import com.jallelia.activities.BMIResultActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// the profile's "Measure your health": the member, then height and weight on the pickers; going on without them
// is refused; the BMI and its band are shown and sent, the packages the stand-in recommends for the band are listed,
// and one added goes into the cart for that member
@RunWith(RobolectricTestRunner.class)
public class BmiTest {
    private static final String PHONE = "9876518029";

    @Test
    public void theBmiOfAMemberRecommendsPackagesForTheCart() throws Exception {
        Backend backend = Backend.start();
        SharedPreferenceHelper session = SignIn.signIn(backend, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.li_dashboard));
        until(() -> benefit(main, 2) != null);
        View row = benefit(main, 2);
        assertEquals("Measure your health", ((TextView) row.findViewById(R.id.tv_profile_menu)).getText().toString());
        BMIActivity start = open(main, row, BMIActivity.class);
        BMIFamilyFriendActivity who = open(start, start.findViewById(R.id.llStart), BMIFamilyFriendActivity.class);

        // The members the stand-in keeps, the user first: the user's own row
        RecyclerView members = who.findViewById(R.id.rv_family_menu_list);
        until(() -> members.getChildCount() == 1);
        BMIResultActivity bmi = open(who, members.getChildAt(0), BMIResultActivity.class);
        assertTrue(bmi.memberId > 0);
        assertEquals("Your BMI", bmi.binding.tvBodyMassIndex.getText().toString());

        // Next to the weight, then on without having picked a height or weight: refused, nothing sent
        ViewPager pages = bmi.findViewById(R.id.viewpager_bmi);
        TextView next = bmi.findViewById(R.id.btn_next);
        tap(next);
        until(() -> pages.getCurrentItem() == 1);
        assertEquals("Check your BMI", next.getText().toString());
        tap(next);
        until(() -> false, 200);
        TextView message = bmi.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please select your height and weight", message.getText().toString());
        assertTrue(backend.requests("/customer/bmi/").isEmpty());

        // 5 ft 9 in and 80 kg: a BMI of 26.0, overweight
        pick(pages, R.id.rl_height_in_feet, "5");
        BmiPagerAdapter pickers = (BmiPagerAdapter) pages.getAdapter();
        pick(pages, R.id.rl_height_in_inches, "0'"); // the first and last inches reach the centre too
        assertEquals(0.0, pickers.selectedValue, 0.0);
        pick(pages, R.id.rl_height_in_inches, "11'");
        assertEquals(11.0, pickers.selectedValue, 0.0);
        pick(pages, R.id.rl_height_in_inches, "9'");
        pick(pages, R.id.rl_weight_in_kg, "80");
        tap(next);
        assertEquals("Your BMI: 26.0 (Overweight)", bmi.binding.tvBodyMassIndex.getText().toString());
        until(() -> packages(bmi).size() == 2);
        JsonObject reading = backend.bmi.readings(PHONE).get(0);
        assertEquals(bmi.memberId, reading.get("member").getAsInt());
        assertEquals(26.0, reading.get("bmi").getAsDouble(), 0.0);
        assertEquals("Overweight", reading.get("condition").getAsString());
        assertEquals(List.of("Diabetes Care Package", "Lipid Profile"), packages(bmi));

        // Added: in the cart, for the member
        RecyclerView list = bmi.findViewById(R.id.rv_bmi_packages);
        until(() -> list.getChildCount() == 2);
        int assigned = backend.requests("/add-member-to-package/").size();
        tap(list.getChildAt(0).findViewById(R.id.tv_bmi_package_add));
        until(() -> backend.requests("/add-member-to-package/").size() > assigned);
        assertEquals(List.of("Diabetes Care Package"), Cart.packages(backend, PHONE));
        JsonObject line = SignIn.call("GET", "/api/v1/cart/family-cart-list-v2/?city=Noida",
                session.getLoginResponse().getToken(), null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(bmi.memberId, line.getAsJsonArray("members").get(0).getAsJsonObject().get("id").getAsInt());

        // Centimetres, once picked, stay when the BMI is opened again: the height picker lists centimetres
        tap(open(who, members.getChildAt(0), BMIResultActivity.class).findViewById(R.id.rl_cm));
        RecyclerView height = open(who, members.getChildAt(0), BMIResultActivity.class).findViewById(R.id.rl_height_in_feet);
        assertTrue(((PickerListAdapter) height.getAdapter()).items.contains("170"));
    }

    // Scrolls the picker until the value is at its centre, as a user's swipe leaves it
    private static void pick(ViewPager pages, int picker, String value) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView found = pages.getChildAt(i).findViewById(picker);
            list = found != null && found.getAdapter() != null ? found : list; // the page that holds this picker
        }
        List<String> values = ((PickerListAdapter) list.getAdapter()).items;
        int position = values.indexOf(value);
        int item = list.getChildAt(0).getWidth();
        // the offset counts from the picker's side padding, which lets its first and last values reach the centre
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, (list.getWidth() - item) / 2 + 1 - list.getPaddingStart());
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollBy(-1, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> false, 100);
    }

    private static List<String> packages(BMIResultActivity bmi) {
        List<String> names = new ArrayList<>();
        bmi.getPackages().forEach(pkg -> names.add(pkg.getName()));
        return names;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, View tap, Class<T> screen) throws Exception {
        shadowOf(from).clearNextStartedActivities();
        tap(tap);
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        until(() -> false, 100);
        return opened;
    }
}
