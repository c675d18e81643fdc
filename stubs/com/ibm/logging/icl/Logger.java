// Stands in for com.ibm.logging.icl.Logger (the ICL logging library): traces and messages, handed on to java.util.logging.
package com.ibm.logging.icl;

import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.LogRecord;

public class Logger {

    private final java.util.logging.Logger log;

    Logger(java.util.logging.Logger log) {
        this.log = log;
    }

    public boolean isEnabled(Level level) {
        return log.isLoggable(level);
    }

    public void trace(TraceType type, Level level, Object source, String method, Object text) {
        write(type, level, source, method, text, null);
    }

    /** arg is a Throwable (logged with its stack), an array of inserts, or one insert. */
    public void trace(TraceType type, Level level, Object source, String method, Object text, Object arg) {
        write(type, level, source, method, text, arg);
    }

    /** Logs the message that key names in the resource bundle (the text itself where there is none). */
    public void log(Level level, Object source, String method, String key, String bundle) {
        log(level, source, method, key, bundle, null);
    }

    public void log(Level level, Object source, String method, String key, String bundle, Object inserts) {
        if (!log.isLoggable(level))
            return;
        ResourceBundle rb = bundle(bundle);
        if (rb == null && (rb = bundle(key)) != null) { // bundle and key given the other way round
            key = bundle;
        }
        String text = key;
        if (rb != null && rb.containsKey(key))
            text = rb.getString(key);
        else if (rb == null && bundle != null && !bundle.isEmpty())
            text = key + " " + bundle;
        write(null, level, source, method, text, inserts);
    }

    private static ResourceBundle bundle(String name) {
        try {
            return name == null ? null : ResourceBundle.getBundle(name);
        } catch (MissingResourceException | IllegalArgumentException e) {
            return null;
        }
    }

    private void write(TraceType type, Level level, Object source, String method, Object text, Object arg) {
        if (!log.isLoggable(level))
            return;
        String msg = String.valueOf(text);
        if (type == TraceType.ENTER)
            msg = ("ENTRY " + msg).trim();
        else if (type == TraceType.EXIT)
            msg = ("RETURN " + msg).trim();
        LogRecord r = new LogRecord(level, msg);
        if (arg instanceof Throwable) {
            r.setThrown((Throwable) arg);
        } else if (arg != null) {
            Object[] params = arg instanceof Object[] ? (Object[]) arg : new Object[] {arg};
            if (msg.contains("{"))
                r.setParameters(params);
            else
                r.setMessage(msg + " " + (params.length == 1 ? String.valueOf(params[0]) : Arrays.toString(params)));
        }
        r.setSourceClassName(source instanceof Class ? ((Class<?>) source).getName()
                : source == null ? null : source.getClass().getName());
        r.setSourceMethodName(method);
        r.setLoggerName(log.getName());
        log.log(r);
    }
}
