/*
 * Looks up localized text by key, substitutes numbered placeholders, and writes the result to an
 * output or error Writer. Subclasses supply the key lookup through the abstract getTString(key).
 * The base class adds placeholder substitution in getTString(key, values) and the six output
 * methods. Each output method traces entry and exit through a logger that is created lazily,
 * writes to mOut or mErr, and flushes right away.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class BaseMessageHelper implements IMessageHelper {

    /**
     * Holds the runtime class name of the concrete subclass, so trace records name the subclass
     * rather than this base class.
     */
    protected String mClassName = this.getClass().getName();

    protected String mBundleName = "";

    /**
     * Stays null when the constructor is given null, until the first getLogger call fills it.
     */
    protected Logger mLogger = null;

    protected Writer mOut;

    protected Writer mErr;

    protected Locale mLocale = null;

    /**
     * Creates a new MessageHelper
     * 
     * @param out
     *            the Writer to use for output
     * @param err
     *            the Writer to use for error output
     * @param bundleName
     *            property file bundle name
     * @param locale
     *            the Locale to use for string localization
     * @param logger
     *            logger to use when logging is needed
     */
    public BaseMessageHelper(Writer out, Writer err, String bundleName,
            Locale locale, Logger logger) {
        this.mLogger = logger;
        this.mOut = out;
        this.mErr = err;
        this.mBundleName = bundleName;
        this.mLocale = locale;
    }

    /**
     * Replaces a null logger with an anonymous one on first use, so every trace call below can use
     * getLogger() without a null check.
     */
    public Logger getLogger() {
        if (mLogger == null) {
            mLogger = Logger.getAnonymousLogger();
        }
        return mLogger;
    }

    @Override
    public void outputErrMsg(String key) throws IOException {
        getLogger().entering(mClassName, "outputErrMsg", key);
        mErr.write(getTString(key));
        // Flushing after each write makes the message appear at once, even when the Writer is
        // buffered.
        mErr.flush();
        getLogger().exiting(mClassName, "outputErrMsg");
    }

    @Override
    public void outputErrMsg(String key, String[] values) throws IOException {
        getLogger().entering(mClassName, "outputErrMsg", new Object[] { key, values });
        mErr.write(getTString(key, values));
        mErr.flush();
        getLogger().exiting(mClassName, "outputErrMsg");
    }

    @Override
    public void outputErrMsg(String key, String value) throws IOException {
        getLogger().entering(mClassName, "outputErrMsg", new Object[] { key, value });
        // The single value is wrapped in a one-element array, so it fills the "&0" placeholder.
        mErr.write(getTString(key, new String[] { value }));
        mErr.flush();
        getLogger().exiting(mClassName, "outputErrMsg");
    }

    @Override
    public void outputMsg(String key) throws IOException {
        getLogger().entering(mClassName, "outputMsg", "key=" + key);
        mOut.write(getTString(key));
        mOut.flush();
        getLogger().exiting(mClassName, "outputMsg");
    }

    @Override
    public void outputMsg(String key, String[] values) throws IOException {
        getLogger().entering(mClassName, "outputMsg", "key=" + key + " value=" + values);
        mOut.write(getTString(key, values));
        mOut.flush();
        getLogger().exiting(mClassName, "outputMsg");
    }

    @Override
    public void outputMsg(String key, String value) throws IOException {
        getLogger().entering(mClassName, "outputMsg", "key=" + key + " value=" + value);
        mOut.write(getTString(key, new String[] { value }));
        mOut.flush();
        getLogger().exiting(mClassName, "outputMsg");
    }

    /**
     * Each "&i" is replaced in order from i = 0, and only at its first occurrence. For example,
     * "Copy &0 to &1" with {"a", "b"} gives "Copy a to b". A null values array throws
     * NullPointerException at values.length.
     */
    public String getTString(String key, String[] values) {
        getLogger().entering(mClassName, "getTString", new Object[] { key, values });
        String text = getTString(key);
        String result = text;
        for (int i = 0; i < values.length; i++) {
            String variable = "&" + i; //$NON-NLS-1$
            int j = result.indexOf(variable);
            // When the placeholder is missing from the text, the value is silently skipped and the
            // text stays as it was.
            if (j >= 0) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(result.substring(0, j));
                buffer.append(values[i]);
                buffer.append(result.substring(j + variable.length()));
                result = buffer.toString();
            }
        }
        getLogger().exiting(mClassName, "getTString", result);
        return result;
    }

    /**
     * Returns the raw localized text for a key; the overload above and every output method rely on
     * it.
     */
    public abstract String getTString(String key);

}
