package com.ibm.sysmgmt.utils;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import com.ibm.usmi.utils.MessageException;

/**
 * Keeps the context of each thread. A context can be handed on to another thread, so that work
 * it does runs for the same user, session and locale.
 */
public final class ThreadContextService {

    private static final Map<Thread, IThreadContext> s_contexts =
        Collections.synchronizedMap(new WeakHashMap<Thread, IThreadContext>());

    private ThreadContextService() {
    }

    /** The context of the current thread, or null. */
    public static IThreadContext getCurrent() {
        return s_contexts.get(Thread.currentThread());
    }

    public static void setCurrent(IThreadContext context) throws MessageException {
        propagateToThread(Thread.currentThread(), context);
    }

    public static void resetCurrent() {
        resetThread(Thread.currentThread());
    }

    public static void resetThread(Thread thread) {
        s_contexts.remove(thread);
    }

    /** Gives {@code toThread} the current thread's context. */
    public static void propagateToThread(Thread toThread) {
        propagateToThread(toThread, getCurrent());
    }

    /** Gives {@code toThread} the context of {@code fromThread}; a thread with none changes nothing. */
    public static void propagateToThread(Thread toThread, Thread fromThread) {
        propagateToThread(toThread, s_contexts.get(fromThread));
    }

    /** Gives {@code toThread} the context; null changes nothing. */
    public static void propagateToThread(Thread toThread, IThreadContext context) {
        if (context != null) {
            s_contexts.put(toThread, context);
        }
    }

    /** The locale of the current thread's context, or the default locale when it has none. */
    public static Locale getLocale() {
        IThreadContext context = getCurrent();
        Locale locale = context != null ? context.getLocale() : null;
        return locale != null ? locale : Locale.getDefault();
    }
}
