package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import app.model.AddressResults;
import app.model.CampaignCouponResponse;
import app.model.CollectionSlot;
import app.model.CouponResults;
import app.model.ElocDataResponse;
import app.model.OtpVerifyUserResponse;
import app.model.ProfileData;
import app.model.TimeSlots;
import city.CityInfo;

// The app's one preference file: the logged-in user and session, the booking in progress (city, address, date, slot,
// express flags), the packages in the cart, profile, deep link and recent searches. Objects are kept as JSON.
public final class SharedPreferenceHelper {

    public static final String PREF_NAME = "RedCliffe_Labs";

    private static final String KEY_USER = "user";
    private static final String KEY_PHONE_NUMBER = "phoneNumber";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_CITY_INFO = "cityInfo";
    private static final String KEY_CART_CITY_INFO = "cartCityInfo";
    private static final String KEY_SELECTED_ADDRESS = "selectedAddress";
    private static final String KEY_ELOC_DATA = "elocData";
    private static final String KEY_SELECTED_DATE = "selectedDate";
    private static final String KEY_SELECTED_SLOT = "selectedSlot";
    private static final String KEY_COLLECTION_SLOT = "collectionSlot";
    private static final String KEY_EXPRESS_FLAG = "expressFlag";
    private static final String KEY_EXPRESS_SELECTED = "expressSelected";
    private static final String KEY_SLOT_SELECTED = "slotSelected";
    private static final String KEY_SAME_DAY_SLOT = "sameDaySlot";
    private static final String KEY_CART_PACKAGE_IDS = "cartPackageIds";
    private static final String KEY_CART_COUNT = "cartCount";
    private static final String KEY_SELECTED_PACKAGES = "selectedPackages";
    private static final String KEY_SLUG = "slug";
    private static final String KEY_LAST_VIEWED_SLUG = "lastViewedSlug";
    private static final String KEY_RECENT_CODES = "recentCodes";
    private static final String KEY_RECENT_SEARCHES = "recentSearches";
    private static final String KEY_CAMPAIGN_DATA = "campaignData";
    private static final String KEY_COUPON = "coupon";
    private static final String KEY_BOOKING_ID = "bookingId";
    private static final String KEY_PAYMENT_MODE = "paymentMode";
    private static final String KEY_BOOKING_STATUS = "bookingStatus";
    private static final String KEY_DEEP_LINK = "DeepLink";
    private static final String KEY_MEMBER_ID = "MemberId";
    private static final String KEY_SHOW_ADD_PATIENTS = "showAddPatients";
    // Written by OnBoardingFragment once the onboarding screen has been shown; it outlives a logout
    private static final String KEY_ON_BOARD_VISIBLE = "isOnBoardVisible";

    // Both names are read by callers (preferences.getString("DeepLink", ""), sharedPref.edit()): the same file
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPref;

    private final Gson gson = new Gson();

    public SharedPreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.sharedPref = this.preferences;
    }

    // The logged-in user and session

    public void saveUser(OtpVerifyUserResponse user) {
        putJson(KEY_USER, user);
    }

    public OtpVerifyUserResponse getLoginResponse() {
        return getJson(KEY_USER, OtpVerifyUserResponse.class);
    }

    public OtpVerifyUserResponse getUser() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getUserData() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getUserDetails() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getUserResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getUserSession() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse loadUser() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getVerifyUser() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getVerifyUserResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getOtpVerifyUserResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getotpVerifyUserResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getOtpVerifyResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getOtpResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getOtp() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getAuthResponse() {
        return getLoginResponse();
    }

    public OtpVerifyUserResponse getAuthToken() {
        return getLoginResponse();
    }

    // Logout: everything but the onboarding flag goes
    public void clearSession() {
        boolean onBoardVisible = preferences.getBoolean(KEY_ON_BOARD_VISIBLE, false);
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (onBoardVisible) {
            editor.putBoolean(KEY_ON_BOARD_VISIBLE, true);
        }
        editor.apply();
    }

    public void clearUserData() {
        clearSession();
    }

    // The phone number the user logs in with (the OTP goes to it); the user's username once logged in

    public void setPhoneNumber(String phoneNumber) {
        preferences.edit().putString(KEY_PHONE_NUMBER, phoneNumber).apply();
    }

    public String getPhoneNumber() {
        String phoneNumber = preferences.getString(KEY_PHONE_NUMBER, null);
        if (phoneNumber != null) {
            return phoneNumber;
        }
        OtpVerifyUserResponse user = getLoginResponse();
        return user == null ? null : user.getUsername();
    }

    public String getMobile() {
        return getPhoneNumber();
    }

    // OtpClickListener sends it as the OTP request's mobile
    public String getEmail() {
        return getPhoneNumber();
    }

    // CheckoutClickListener puts it in the booking's customer phone, alternate phone and WhatsApp number
    public String getToken() {
        return getPhoneNumber();
    }

    // Profile

    public void saveProfile(ProfileData profile) {
        putJson(KEY_PROFILE, profile);
    }

    // Callers pass null to drop the profile
    public void clearProfile(ProfileData profile) {
        saveProfile(profile);
    }

    public ProfileData getProfileData() {
        return getJson(KEY_PROFILE, ProfileData.class);
    }

    public ProfileData getProfile() {
        return getProfileData();
    }

    public ProfileData profileData() {
        return getProfileData();
    }

    // Selected city (the city sheet's choice)

    public void setSelectedCity(CityInfo city) {
        putJson(KEY_CITY_INFO, city);
    }

    public CityInfo getSelectedCity() {
        return getJson(KEY_CITY_INFO, CityInfo.class);
    }

    public CityInfo getCity() {
        return getSelectedCity();
    }

    // The cart's city (that of the address picked for the booking), which the cart drops when it opens; while there is
    // none, the selected city stands for it

    public void setCityInfo(CityInfo cityInfo) {
        putJson(KEY_CART_CITY_INFO, cityInfo);
    }

    public void saveCityInfo(CityInfo cityInfo) {
        setCityInfo(cityInfo);
    }

    // Callers pass null to drop the cart's city
    public void clearCityInfo(CityInfo cityInfo) {
        setCityInfo(cityInfo);
    }

    public CityInfo getCityInfo() {
        CityInfo cartCity = getJson(KEY_CART_CITY_INFO, CityInfo.class);
        return cartCity != null ? cartCity : getSelectedCity();
    }

    public CityInfo getCityData() {
        return getSelectedCity();
    }

    public CityInfo getCityDetails() {
        return getSelectedCity();
    }

    public CityInfo getCityItem() {
        return getSelectedCity();
    }

    // Selected address and the MapmyIndia place it was picked from

    public void setSelectedAddress(AddressResults address) {
        putJson(KEY_SELECTED_ADDRESS, address);
    }

    public void saveAddress(AddressResults address) {
        setSelectedAddress(address);
    }

    public AddressResults getSelectedAddress() {
        return getJson(KEY_SELECTED_ADDRESS, AddressResults.class);
    }

    public AddressResults getAddress() {
        return getSelectedAddress();
    }

    public void saveElocData(ElocDataResponse elocData) {
        putJson(KEY_ELOC_DATA, elocData);
    }

    public void save(ElocDataResponse elocData) {
        saveElocData(elocData);
    }

    public ElocDataResponse getElocData() {
        return getJson(KEY_ELOC_DATA, ElocDataResponse.class);
    }

    // Collection date ("yyyy-MM-dd"); screens also read it directly as preferences.getString("selectedDate", "")

    public void setSelectedDate(String date) {
        preferences.edit().putString(KEY_SELECTED_DATE, date).apply();
    }

    public void saveSelectedDate(String date) {
        setSelectedDate(date);
    }

    public void setSlotDate(String date) {
        setSelectedDate(date);
    }

    public String getSelectedDate() {
        return preferences.getString(KEY_SELECTED_DATE, null);
    }

    // Selected collection slot

    public void setSelectedSlot(TimeSlots slot) {
        putJson(KEY_SELECTED_SLOT, slot);
    }

    public void saveSelectedSlot(TimeSlots slot) {
        setSelectedSlot(slot);
    }

    // The slot as its JSON; null drops it
    public void saveSelectedSlot(String slotJson) {
        if (slotJson == null) {
            preferences.edit().remove(KEY_SELECTED_SLOT).apply();
        } else {
            preferences.edit().putString(KEY_SELECTED_SLOT, slotJson).apply();
        }
    }

    public void setSelectedTimeSlot(TimeSlots slot) {
        setSelectedSlot(slot);
    }

    public void setTimeSlot(TimeSlots slot) {
        setSelectedSlot(slot);
    }

    // Callers pass null to drop the slot
    public void clearSelectedSlot(TimeSlots slot) {
        setSelectedSlot(slot);
    }

    public TimeSlots getSelectedSlot() {
        return getJson(KEY_SELECTED_SLOT, TimeSlots.class);
    }

    public TimeSlots getSelectedTimeSlot() {
        return getSelectedSlot();
    }

    public TimeSlots getSelectedSlotTime() {
        return getSelectedSlot();
    }

    public TimeSlots getTimeSlot() {
        return getSelectedSlot();
    }

    public TimeSlots getTimeSlots() {
        return getSelectedSlot();
    }

    // The slot of the booking being edited
    public void setCollectionSlot(CollectionSlot collectionSlot) {
        putJson(KEY_COLLECTION_SLOT, collectionSlot);
    }

    // Express (same-day, short notice) slot: the express fee applies to the booking

    public void setExpressFlag(boolean express) {
        preferences.edit().putBoolean(KEY_EXPRESS_FLAG, express).apply();
    }

    public void setFlag(boolean express) {
        setExpressFlag(express);
    }

    public boolean getFlag() {
        return preferences.getBoolean(KEY_EXPRESS_FLAG, false);
    }

    // TRUE while the express fee applies, null otherwise
    public Boolean getExpressFee() {
        return getFlag() ? Boolean.TRUE : null;
    }

    // The express slot was picked on the address and time screen
    public void setExpressSelected(boolean selected) {
        preferences.edit().putBoolean(KEY_EXPRESS_SELECTED, selected).apply();
    }

    public Boolean isExpressEnabled() {
        return getBoolean(KEY_EXPRESS_SELECTED);
    }

    // The express slot was picked on the edit slot sheet
    public void setSlotSelected(boolean selected) {
        preferences.edit().putBoolean(KEY_SLOT_SELECTED, selected).apply();
    }

    public Boolean getExpressSlotSelected() {
        return getBoolean(KEY_SLOT_SELECTED);
    }

    // A same-day slot was picked at its express price
    public void setSameDaySlot(boolean sameDay) {
        preferences.edit().putBoolean(KEY_SAME_DAY_SLOT, sameDay).apply();
    }

    public Boolean isExpressSlotConfirmed() {
        return getBoolean(KEY_SAME_DAY_SLOT);
    }

    // Ids of the packages in the cart

    public boolean isInCart(String packageId) {
        return preferences.getStringSet(KEY_CART_PACKAGE_IDS, new HashSet<>()).contains(packageId);
    }

    public boolean isPackageAdded(String packageId) {
        return isInCart(packageId);
    }

    public boolean isPackageInCart(String packageId) {
        return isInCart(packageId);
    }

    public boolean hasPackageId(String packageId) {
        return isInCart(packageId);
    }

    public boolean hasKey(String packageId) {
        return isInCart(packageId);
    }

    public boolean contains(String packageId) {
        return isInCart(packageId);
    }

    public void add(String packageId) {
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY_CART_PACKAGE_IDS, new HashSet<>()));
        ids.add(packageId);
        preferences.edit().putStringSet(KEY_CART_PACKAGE_IDS, ids).apply();
    }

    public void savePackageId(String packageId) {
        add(packageId);
    }

    public void saveCartPackageId(String packageId) {
        add(packageId);
    }

    public void addCartPackage(String packageId) {
        add(packageId);
    }

    public void addCartItem(String packageId) {
        add(packageId);
    }

    public void addToCart(String packageId) {
        add(packageId);
    }

    public void addToCart(Integer packageId) {
        add(String.valueOf(packageId));
    }

    // The upgrade that replaces a package in the cart
    public void saveSelectedPackageId(String packageId) {
        add(packageId);
    }

    public void removePackageId(String packageId) {
        Set<String> ids = new HashSet<>(preferences.getStringSet(KEY_CART_PACKAGE_IDS, new HashSet<>()));
        ids.remove(packageId);
        preferences.edit().putStringSet(KEY_CART_PACKAGE_IDS, ids).apply();
    }

    public void clearCart() {
        preferences.edit().remove(KEY_CART_PACKAGE_IDS).remove(KEY_CART_COUNT).apply();
    }

    public void clear() {
        clearCart();
    }

    public void saveCartCount(int count) {
        preferences.edit().putInt(KEY_CART_COUNT, count).apply();
    }

    // The packages picked on the BMI result screen
    public void saveSelectedPackages(Collection<String> packageIds) {
        preferences.edit().putStringSet(KEY_SELECTED_PACKAGES, new HashSet<>(packageIds)).apply();
    }

    public void saveSlug(String slug) {
        preferences.edit().putString(KEY_SLUG, slug).apply();
    }

    // Recently viewed packages

    public void setLastViewedSlug(String slug) {
        preferences.edit().putString(KEY_LAST_VIEWED_SLUG, slug).apply();
    }

    // The code of a package whose details were opened, appended to the recently viewed codes (latest last)
    public void saveSelectedCode(String code) {
        ArrayList<String> codes = getOrderList();
        codes.remove(code);
        codes.add(code);
        putJson(KEY_RECENT_CODES, codes);
    }

    // The recently viewed package codes, in the order they were viewed
    public ArrayList<String> getOrderList() {
        ArrayList<String> codes = getJson(KEY_RECENT_CODES, new TypeToken<ArrayList<String>>() {
        });
        return codes == null ? new ArrayList<>() : codes;
    }

    // Recent searches (latest last)

    public void addRecentSearch(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        ArrayList<String> searches = getRecentSearches();
        searches.remove(query);
        searches.add(query);
        putJson(KEY_RECENT_SEARCHES, searches);
    }

    public ArrayList<String> getRecentSearches() {
        ArrayList<String> searches = getJson(KEY_RECENT_SEARCHES, new TypeToken<ArrayList<String>>() {
        });
        return searches == null ? new ArrayList<>() : searches;
    }

    // Coupons: the campaign coupon is read back as preferences.getString("campaignData", "")

    public void saveCampaignCoupon(CampaignCouponResponse campaignCoupon) {
        putJson(KEY_CAMPAIGN_DATA, campaignCoupon);
    }

    public void saveCoupon(CouponResults coupon) {
        putJson(KEY_COUPON, coupon);
    }

    // The coupon the cart applies by itself (saveCoupon), null if none
    public CouponResults getCoupon() {
        return getJson(KEY_COUPON, CouponResults.class);
    }

    // The last booking placed and how it is paid

    public void saveBookingStatus(String bookingId, String paymentMode, String status) {
        preferences.edit()
                .putString(KEY_BOOKING_ID, bookingId)
                .putString(KEY_PAYMENT_MODE, paymentMode)
                .putString(KEY_BOOKING_STATUS, status)
                .apply();
    }

    public String getBookingId() {
        return preferences.getString(KEY_BOOKING_ID, null);
    }

    // A link the app was opened with, followed after login

    public void setDeepLink(String deepLink) {
        preferences.edit().putString(KEY_DEEP_LINK, deepLink).apply();
    }

    // The family member whose reports are opened ("MemberId", 0 when none)

    public void storeInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getMemberId() {
        int memberId = preferences.getInt(KEY_MEMBER_ID, 0);
        return memberId == 0 ? null : String.valueOf(memberId);
    }

    public void setShowAddPatients(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_ADD_PATIENTS, show).apply();
    }

    private Boolean getBoolean(String key) {
        return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : null;
    }

    private void putJson(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    private <T> T getJson(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private <T> T getJson(String key, TypeToken<T> type) {
        String json = preferences.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
