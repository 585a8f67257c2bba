/*
 * Tests that open each screen the way a user reaches it, after the needed accounts, money and
 * events are set up through the inherited server calls, and then check what is drawn. Each test
 * waits for the screen to fill, then uses three helpers. assertReadable collects the drawn leaf
 * views through leaves and fails if any two overlap or a text shows its own id's name. assertShows
 * checks that one control lies wholly inside the window and returns its top, so a test can assert
 * the order of controls from top to bottom. settle repeats waitFor for slow runs.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallingFragment;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The screens of the jobs drawn once at phone size, reached as a user reaches them: their controls lie
 * inside the window with words a user reads, and nothing is drawn over anything else.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReadableScreensJobsTest extends JobTest {

    /** The sign-in hub shows each sign-in with its word, and a language label picks that language. */
    @Test
    public void welcomeOffersEverySignInAndItsLanguagesPickOne() throws Exception {
        // The splash screen loads the country codes before the hub opens.
        GeneralUtils.getCountryCodes(app, new DataBaseHelper(app), false);
        // The hub is opened only once the country codes have loaded, which the code takes as this
        // flag turning true.
        DefaultPreferences prefs = new DefaultPreferences(app);
        assertTrue(settle(() -> prefs.getValueBoolean("COUNTRY_CODE_AVAILABLE_IN_API", false)));
        WelcomeVelraria hub = open(WelcomeVelraria.class);
        // A condition that never holds makes waitFor spend its whole wait, so pending loading and
        // layout can finish before anything is measured.
        waitFor(() -> false);
        assertReadable(hub);
        assertShows(hub, R.id.continue_with_google, "Google");
        assertShows(hub, R.id.continue_with_facebook, "Facebook");
        assertShows(hub, R.id.login_with_truecaller, "Truecaller");
        assertShows(hub, R.id.mobileNo, null);
        assertShows(hub, R.id.loginLinkTextView, "e-mail");
        assertShows(hub, R.id.languageTwo, "Hindi");
        // Tapping the second language label stores language id "2" and finishes the hub, as the
        // next two assertions check.
        hub.findViewById(R.id.languageTwo).performClick();
        assertEquals("2", prefs.getValueString("PREFEREDLANGUAGE_ID"));
        assertTrue(hub.isFinishing());
    }

    /** The e-mail link of the hub opens a login whose fields come before its button. */
    @Test
    public void emailLoginFromTheHubShowsFieldsThenItsButton() throws Exception {
        WelcomeVelraria hub = open(WelcomeVelraria.class);
        hub.findViewById(R.id.loginLinkTextView).performClick();
        // The click only records the started intent; the test checks its target and then opens
        // Login from that intent itself.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        Login login = open(Login.class, next).get();
        waitFor(() -> false);
        assertReadable(login);
        int email = assertShows(login, R.id.email, null);
        int password = assertShows(login, R.id.password, null);
        int signIn = assertShows(login, R.id.sign_in_btn, "Sign in");
        int forgot = assertShows(login, R.id.forgetpassbtn, "Forgot password");
        // These are tops in the window, so strictly rising values mean the fields sit above the
        // Sign in button, which sits above Forgot password.
        assertTrue("fields, then the button", email < password && password < signIn && signIn < forgot);
    }

    /** The wallet shows its balance, actions and history rows apart. */
    @Test
    public void walletShowsBalanceActionsAndHistoryApart() throws Exception {
        String[] me = signIn("Asha");
        // Two top-ups give a balance of 700 and two history rows. settle waits until the adapter
        // holds 2 items and 2 rows are laid out, so the first row can be measured.
        topUp(me, 500);
        topUp(me, 200);
        VelrariaWalletHomeActivity wallet = open(VelrariaWalletHomeActivity.class);
        RecyclerView history = wallet.findViewById(R.id.transaction_history_list);
        assertTrue(settle(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2
                && history.getChildCount() == 2));
        assertReadable(wallet);
        int balance = assertShows(wallet, R.id.account_wallet_balance, "700");
        int add = assertShows(wallet, R.id.btn_add_money, "Add money");
        assertShows(wallet, R.id.btn_my_earning, "My Earnings");
        int head = assertShows(wallet, R.id.history_text, "History");
        assertShows(wallet, R.id.filter_text, "Filter");
        int row = top(history.getChildAt(0));
        assertTrue(balance < add && add < head && head < row);
    }

    /** My Earnings, opened from the wallet, shows balance, KYC and history rows apart. */
    @Test
    public void myEarningsFromTheWalletShowsItsRowsApart() throws Exception {
        String[] me = signIn("Tara");
        String[] fan = register("Fan");
        // Each round places a gift order to this user, marks it paid and validates it, so the
        // earnings screen has history rows.
        for (int i = 0; i < 3; i++) {
            String order = call("order", fan, "action", "placeOrder", "giftToUserId", me[2],
                    "payload", "{\"categoryCode\":\"VIRTUALGIFT\",\"giftItemId\":\"4\",\"paymentMethodCode\":\"RAZORPAY\"}")
                    .getAsJsonObject("result").get("ORDER_ID").getAsString();
            server.markOrderPaid(order);
            call("order", fan, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
        }
        VelrariaWalletHomeActivity wallet = open(VelrariaWalletHomeActivity.class);
        wallet.findViewById(R.id.btn_my_earning).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        MyEarningsActivity earnings = open(MyEarningsActivity.class, next).get();
        RecyclerView history = earnings.findViewById(R.id.transaction_history_list);
        TextView balance = earnings.findViewById(R.id.account_wallet_balance);
        assertTrue(settle(() -> balance.getText().length() > 0 && history.getChildCount() > 0));
        assertReadable(earnings);
        // The balance is checked only for the rupee sign, not for an amount.
        int top = assertShows(earnings, R.id.account_wallet_balance, "₹");
        int kyc = assertShows(earnings, R.id.kyc_layout, "KYC");
        assertShows(earnings, R.id.btn_need_help, "Need Help");
        int head = assertShows(earnings, R.id.history_text, "History");
        assertTrue(top < kyc && kyc < head && head < top(history.getChildAt(0)));
    }

    /** The creator's call settings show the tabs readable, then availability, slots, price and confirm. */
    @Test
    public void callSettingsShowTabsSlotsPriceAndConfirm() throws Exception {
        signIn("Ravi");
        PrivateVideoCallScheduleActivity screen = open(PrivateVideoCallScheduleActivity.class);
        RecyclerView slots = screen.findViewById(R.id.recyclerView);
        TextView price = screen.findViewById(R.id.priceEditText);
        assertTrue(settle(() -> price.getText().length() > 0));
        // Turning availability on is what makes the slot list fill, so the test waits for a slot
        // row only after this click.
        screen.findViewById(R.id.availableForCallSwitch).performClick();
        assertTrue(settle(() -> slots.getAdapter() != null && slots.getChildCount() > 0));
        assertReadable(screen);
        TextView settings = screen.findViewById(R.id.liveCallSettingsTab);
        assertEquals(screen.getString(R.string.settings), settings.getText().toString());
        Drawable tab = settings.getBackground();
        // The colour check runs only when the tab background is a GradientDrawable with a colour
        // set. It fails if the text colour equals the fill colour, and other backgrounds are not
        // checked.
        if (tab instanceof GradientDrawable && ((GradientDrawable) tab).getColor() != null) {
            assertNotEquals("text on its own colour", ((GradientDrawable) tab).getColor().getDefaultColor(),
                    settings.getCurrentTextColor());
        }
        assertShows(screen, R.id.missCallTab, "Missed");
        int available = assertShows(screen, R.id.availableForCallSwitch, null);
        int firstSlot = top(slots.getChildAt(0));
        int field = assertShows(screen, R.id.priceEditText, null);
        int confirm = assertShows(screen, R.id.confirmBtn, "Confirm");
        assertTrue(available < firstSlot && firstSlot < field && field < confirm);
    }

    /** The calls tab shows its title, wallet and creators without placeholder words. */
    @Test
    public void callsTabShowsCreatorsUnderItsTitle() throws Exception {
        String[] me = signIn("Asha");
        String[] creator = register("Ravi");
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        topUp(me, 150);
        // A plain AppCompatActivity hosts the fragment. commitNow attaches it at once, so
        // requireView works on the next line.
        AppCompatActivity host = open(AppCompatActivity.class);
        PrivateVideoCallingFragment calls = PrivateVideoCallingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calls).commitNow();
        RecyclerView grid = calls.requireView().findViewById(R.id.mainRecyclerView);
        TextView wallet = calls.requireView().findViewById(R.id.walletBalNotification);
        assertTrue(settle(() -> grid.getChildCount() > 0 && wallet.getText().toString().contains("150")));
        assertReadable(host);
        int title = assertShows(host, R.id.liveCall, "Live Calls");
        assertShows(host, R.id.walletBalNotification, "150");
        assertTrue(title < top(grid.getChildAt(0)));
    }

    /** A viewer entering a live show sees the show's top bar and comment bar, nothing over them. */
    @Test
    public void viewerOfALiveShowSeesItsBarsUncovered() throws Exception {
        String[] host = register("Anchor");
        com.google.gson.JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Chat Hour", "feedContent", "Chat Hour",
                "orderPricePerTicket", "0.00", "isInstantLive", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        signIn("Viewer");
        new DefaultPreferences(app).SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        GeneralUtils.directEnterInLiveShow(app, "consume", ev.get("LIVE_EVENT_ID").getAsString(), "show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        // A one-slot array lets the lambda hand back the intent it finds.
        Intent[] start = new Intent[1];
        // Started intents are drained one by one until LiveActivity's appears; any other started
        // screens are consumed and skipped.
        assertTrue(settle(() -> {
            for (Intent i = shadowOf((Application) app).getNextStartedActivity(); i != null;
                    i = shadowOf((Application) app).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(LiveActivity.class.getName())) {
                    start[0] = i;
                    return true;
                }
            }
            return false;
        }));
        LiveActivity live = open(LiveActivity.class, start[0]).get();
        waitFor(() -> false);
        int bar = assertShows(live, R.id.back_btn, null);
        // The top bar's back button must sit higher in the window than the comment field.
        assertTrue("the top bar, then the comment field", bar < assertShows(live, R.id.commentEditText, null));
        assertReadable(live);
    }

    // ----- Helpers -----

    /** Waits as {@link #waitFor} does, up to a minute, for a busy machine. */
    private static boolean settle(BooleanSupplier done) throws InterruptedException {
        // Four rounds of waitFor, returning as soon as one round sees the condition hold.
        for (int i = 0; i < 4; i++) {
            if (waitFor(done)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The control is wholly inside the window and, when a word is given, shows it (in its own text or a
     * child's); its top in the window.
     */
    private static int assertShows(Activity screen, int id, String word) {
        View v = screen.findViewById(id);
        // The id's resource name labels every failure message.
        String name = screen.getResources().getResourceEntryName(id);
        assertNotNull(name, v);
        Rect seen = new Rect();
        assertTrue(name + " is not on screen", v.isShown() && v.getGlobalVisibleRect(seen));
        // The visible rectangle has the view's full area only if nothing is clipped. For example,
        // a 100×40 view with 30 px cut off shows 100×10, so 4000 is compared with 1000 and the
        // assertion fails.
        assertEquals(name + " is cut by the window", v.getWidth() * v.getHeight(), seen.width() * seen.height());
        if (word != null) {
            assertTrue(name + " does not say " + word, text(v).contains(word));
        }
        // The top is returned so callers can compare the vertical order of controls.
        return top(v);
    }

    /** The parts of view ids that are no word for a user. */
    private static final String ID_WORDS = ".*(btn|text|view|layout|tab|title|label|lable|image|icon|img|links|lang|tv).*";

    /** No two drawn views of the screen overlap, and no text is the name of its view's id. */
    private static void assertReadable(Activity screen) {
        // Leaves are gathered from the activity's content view, so the status and action bars are
        // not part of the check.
        List<View> shown = leaves(screen.findViewById(android.R.id.content), new ArrayList<>());
        List<Rect> at = new ArrayList<>();
        for (View v : shown) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            at.add(r);
            // Only text views with an id can leak their id as text. A text fails when, with spaces
            // removed and lowercased, it equals the id without underscores, and the id contains
            // one of the fragments above; for example, id title_text showing "Title Text" becomes
            // "titletext" on both sides and fails.
            if (v instanceof TextView && v.getId() != View.NO_ID) {
                String id = screen.getResources().getResourceEntryName(v.getId());
                String said = ((TextView) v).getText().toString().replace(" ", "").toLowerCase();
                assertFalse(id + " shows its id: " + ((TextView) v).getText(),
                        said.equals(id.replace("_", "").toLowerCase()) && id.toLowerCase().matches(ID_WORDS));
            }
        }
        // Every pair is compared once. Rect.intersects needs a positive overlap, so views that
        // only touch at an edge pass.
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                assertFalse(name(shown.get(i)) + " and " + name(shown.get(j)) + " overlap",
                        Rect.intersects(at.get(i), at.get(j)));
            }
        }
    }

    /**
     * Views without an id are named by toString in the failure message.
     */
    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
    }

    /** The views drawn inside the window that hold no drawn views; a list or a pager counts as one. */
    private static List<View> leaves(View v, List<View> out) {
        Rect r = new Rect();
        // Hidden, fully transparent or off-window views are skipped along with everything inside
        // them.
        if (!v.isShown() || v.getAlpha() == 0f || !v.getGlobalVisibleRect(r) || r.isEmpty()) {
            return out;
        }
        // Lists, pagers and the page indicator count as one block, so their own rows or dots are
        // never compared with each other.
        boolean whole = v instanceof RecyclerView || v instanceof ViewPager || v instanceof AdapterView
                || v instanceof CustomShapePagerIndicator;
        int before = out.size();
        if (!whole && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                leaves(((ViewGroup) v).getChildAt(i), out);
            }
        }
        // A view is added only if none of its descendants were. A plain container counts only when
        // it is one of those blocks or draws a background, so empty layout wrappers are not
        // compared.
        if (out.size() == before && (whole || !(v instanceof ViewGroup) || v.getBackground() != null)) {
            out.add(v);
        }
        return out;
    }
}
