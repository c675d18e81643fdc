/*
 * Holds the state of one sub job activation: the resource bundle keys for its name and
 * description, start and end times, status, progress, a TWGLog and the owning job. getName and
 * getDescription look up localized text through the class loader of the job's first task and fall
 * back to the raw key when no text is found. flatten writes eleven fields one per line, and
 * loadFromFlattened reads them back in the same order, so the two must always change together.
 * Setting status -1 or -2 stamps the end time.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.engine.TWGJobActivation;
import com.syrerio.twg.log.TWGLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default implementation of the ISubJobActivation interface. This
 * implementation assumes that all of the strings required for the creation of
 * a sub job activation (title, description, etc) do not change and are fixed at
 * the time of construction.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +

"(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor.\n\n\n")
public class DefaultSubJobActivation implements IMutableSubJobActivation {

    private static final String       CLASSNAME = DefaultSubJobActivation.class.getName();
    private static final Logger       logger    = Logger.getLogger(DefaultSubJobActivation.class.getPackage().getName());

    /**
     * Used as the name lookup key, as the fallback name, and as the label in toString and in the
     * progress and status log messages.
     */
    private String                    nameKey;                                                // keyed to resource bundle
    private String                    descriptionKey;                                         // keyed to resource bundle
    private String                    resourceBundleName;
    private ClassLoader               bundleClassLoader;
    /**
     * Kept within 0..100 only by setPercentComplete; the constructors store whatever value they
     * are given.
     */
    private long                      percentComplete;
    private int                       status;
    /**
     * startTime must be non-null before flatten is called, because flatten reads its millisecond
     * value; endTime stays null until a finished status is set or one is passed in.
     */
    private Date                      startTime, endTime;
    private String                    logName;
    /**
     * Opened on construction under logName; delete closes it and then removes the stored log.
     */
    private TWGLog                    log;
    private IJob                      job;

    private String                    nameParam         = null;
    private String                    descriptionParam  = null;
    /**
     * No constructor sets this; only setId and loadFromFlattened do.
     */
    private String                    id;                                                     // key the job's tasks find it by

    public DefaultSubJobActivation(final String resourceBundleName, final String nameKey, final String descriptionKey,
            final String logName, final IJob job) {
        // Starts the activation now, with no end time, status 0 and 0 percent complete.
        this(resourceBundleName, nameKey, descriptionKey, logName, job, new Date(), null, 0, 0);
    }

    public DefaultSubJobActivation(final String resourceBundleName, final String nameKey, final String descriptionKey,
            final String logName, final IJob job, final Date startTime, final Date endTime, final int status,
            final long percentComplete) {
        // Builds an activation with no name or description parameter, so the looked-up texts are
        // returned without formatting.
        this(resourceBundleName, nameKey, descriptionKey, logName, job, startTime, endTime, status, percentComplete,
                null, null);
    }

    public DefaultSubJobActivation(final String resourceBundleName, final String nameKey, final String descriptionKey,
            final String logName, final IJob job, final Date startTime, final Date endTime, final int status,
            final long percentComplete, final String nameParam, final String descriptionParam) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "<init>", new Object[] { resourceBundleName, nameKey, descriptionKey, logName,
                    job, startTime, endTime, new Integer(status), new Long(percentComplete), nameParam,
                    descriptionParam });
        }
        this.resourceBundleName = resourceBundleName;
        this.nameKey = nameKey;
        this.descriptionKey = descriptionKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.logName = logName;
        // A new TWGLog is opened for every instance, including each one rebuilt by
        // loadFromFlattened.
        this.log = new TWGLog(this.logName);
        this.job = job;
        this.status = status;
        this.percentComplete = percentComplete;
        this.nameParam = nameParam;
        this.descriptionParam = descriptionParam;
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "<init>");
        }
    }

    private ClassLoader getBundleClassLoader() {
        // The loader is looked up once and cached; if the job has no tasks it stays null and is
        // looked up again on the next call, and until then getName and getDescription return their
        // keys. job must be non-null here.
        if (bundleClassLoader == null) {
            final List<ITask> tasks = job.getTasks();
            // The first task's class loader is used so that a bundle packaged with the task's
            // classes can be found.
            bundleClassLoader = tasks.isEmpty() ? null
                    : tasks.get(0).getClass().getClassLoader();
        }
        return bundleClassLoader;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getStopTime() {
        return endTime;
    }

    /**
     * Gets the description for this sub job. It's based on the key that was
     * set in the constructor.
     * 
     * @param locale
     *        The Locale to return the localized string from.
     */
    public String getDescription(final Locale locale) {
        final String METHOD = "getDescription";

        // Without a bundle name or a class loader, the text is never looked up and descriptionKey
        // itself is returned.
        if (resourceBundleName != null && getBundleClassLoader() != null) {
            final ResourceBundle bundle = ResourceBundle.getBundle(resourceBundleName, locale, getBundleClassLoader());
            if (bundle != null) {
                String description = null;
                try {
                    // A key missing from the bundle is logged at SEVERE and leaves description
                    // null, which leads to returning descriptionKey.
                    description = bundle.getString(descriptionKey);
                }
                catch (MissingResourceException ex) {
                    logger.logp(Level.SEVERE, CLASSNAME, METHOD, ex.getMessage(), ex);
                }
                if (description != null) {
                    if (descriptionParam != null) {
                        // The text is treated as a MessageFormat pattern with one argument; for
                        // example "Copying {0}" with descriptionParam "disk1" yields "Copying
                        // disk1".
                        final MessageFormat format = new MessageFormat(description, locale);
                        description = format.format(new String[] { descriptionParam });
                    }
                    return description;
                } else {
                    return descriptionKey;
                }
            } else {
                logger.logp(Level.WARNING, CLASSNAME, METHOD, "Unable to find resource bundle: {0}", resourceBundleName);
            }
        }
        return descriptionKey;
    }

    /**
     * Gets the name for this sub job. It's based on the name value that was
     * set in the constructor.
     * 
     * @param locale
     *        The Locale to return the localized string from.
     */
    public String getName(final Locale locale) {
        final String METHOD = "getName";
        
        // Same lookup as getDescription but with nameKey and nameParam, falling back to nameKey in
        // the same cases.
        if (resourceBundleName != null && getBundleClassLoader() != null) {
            final ResourceBundle bundle = ResourceBundle.getBundle(resourceBundleName, locale, getBundleClassLoader());
            if (bundle != null) {
                String name = null;
                try {
                    name = bundle.getString(nameKey);
                }
                catch (MissingResourceException ex) {
                    logger.logp(Level.SEVERE, CLASSNAME, METHOD, ex.getMessage(), ex);
                }
                if (name != null) {
                    if (nameParam != null) {
                        final MessageFormat format = new MessageFormat(name, locale);
                        name = format.format(new String[] { nameParam });
                    }
                    return name;
                } else {
                    return nameKey;
                }
            } else {
                logger.logp(Level.WARNING, CLASSNAME, METHOD, "Unable to find resource bundle: {0}", resourceBundleName);
            }
        }
        return nameKey;
    }

    /**
     * Gets the percent complete value from this sub job activation.
     */
    public long getPercentComplete() {
        return percentComplete;
    }

    /**
     * Sets the percent complete for this sub job activation.
     * 
     * @param percentComplete
     *        The percent complete for this activation.
     */
    public void setPercentComplete(final long percentComplete) {
        // Out-of-range values are clamped rather than rejected: 150 is stored as 100 and -5 as 0.
        this.percentComplete = percentComplete;
        if (this.percentComplete > 100) {
            this.percentComplete = 100;
        }
        if (this.percentComplete < 0) {
            this.percentComplete = 0;
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "setPercentComplete", "DefaultSubJobActivation \"{0}\" progress: {1}%", new Object[] {
                    nameKey, new Long(this.percentComplete) });
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "setStatus", "DefaultSubJobActivation \"{0}\" status: {1}",
                    new Object[] { nameKey, new Integer(this.status) });
        }
        // -1 and -2 are the finished states
        if ((status == -1) || (status == -2)) {
            // The end time is refreshed each time a finished status is set, so setting -1 or -2
            // again moves it to the later time.
            endTime = new Date();
            if(logger.isLoggable(Level.INFO)){
                logger.logp(Level.INFO, CLASSNAME, "setStatus", "sub job is complete");
            }
        }
    }

    public List<IJobActivationLog> getJobActivationLogs() {
        // Uses the JVM default locale, not the thread context locale.
        return getJobActivationLogs(Locale.getDefault());
    }

    public List<IJobActivationLog> getJobActivationLogs(final Locale locale) {
        // Logs are found by logName and job, not through the open log field.
        return TWGJobActivation.getLogs(locale, logName, job);
    }

    public void logMessage(final String message, final int isError) {
        log.writeAll(message, 1, isError);
    }

    public String toString() {
        return "SubJobActivation: " + nameKey;
    }

    /**
     * Flatten this activation to a byte[], one field per line.
     */
    public byte[] flatten() {
        // Line order: bundle name, name key, description key, log name, start millis, end millis
        // or an empty line, status, percent, name param, description param, id. A null string
        // field is written as the text "null".
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The writer uses the platform default charset, as does the reader in loadFromFlattened,
        // so a round trip relies on both sides having the same default.
        final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
        try {
            writer.write(resourceBundleName + "\n");
            writer.write(nameKey + "\n");
            writer.write(descriptionKey + "\n");
            writer.write(logName + "\n");
            writer.write(startTime.getTime() + "\n");
            writer.write((endTime == null ? "" : Long.toString(endTime.getTime())) + "\n");
            writer.write(status + "\n");
            writer.write(percentComplete + "\n");
            writer.write(nameParam + "\n");
            writer.write(descriptionParam + "\n");
            writer.write(id + "\n");
            writer.flush();
            writer.close();
        }
        catch (final IOException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "flatten",
                        "Error flattening sub job activation", e);
            }
            // An empty result makes loadFromFlattened return null, since its first number parse
            // gets a null line and throws.
            return new byte[] {};
        }
        return stream.toByteArray();
    }

    public void delete() {
        logger.logp(Level.FINE, CLASSNAME, "delete", "deleting subjobaction");
        // The open log is closed before its stored copy is deleted.
        log.close();
        TWGLog.delete(logName);
    }

    public static ISubJobActivation loadFromFlattened(final byte[] flattened, final IJob job) {
        // Fields are read in the order flatten writes them. Only the bundle name, the two params
        // and the id are mapped back from "null"; a null key or log name comes back as the text
        // "null".
        final InputStream stream = new ByteArrayInputStream(flattened);
        final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        ISubJobActivation act = null;

        try {
            String resourceBundleName = reader.readLine();
            if ("null".equals(resourceBundleName)) {
                resourceBundleName = null;
            }
            final String nameKey = reader.readLine();
            final String descriptionKey = reader.readLine();
            final String logName = reader.readLine();
            // The start line must hold a number; a missing or non-numeric line throws and makes
            // the whole load return null.
            final Date startDate = new Date(Long.parseLong(reader.readLine()));
            final String endDateString = reader.readLine();
            // An empty line, which flatten writes for an unfinished activation, gives a null end
            // time.
            final Date endDate = (endDateString == null || endDateString.length() == 0 ? null : new Date(
                    Long.parseLong(endDateString)));
            final String statusString = reader.readLine();
            final int status = (statusString == null ? 0 : Integer.parseInt(statusString));
            final long percentComplete = Long.parseLong(reader.readLine());
            String nameParam = reader.readLine();
            if ("null".equals(nameParam)) {
                nameParam = null;
            }
            String descriptionParam = reader.readLine();
            if ("null".equals(descriptionParam)) {
                descriptionParam = null;
            }
            act = new DefaultSubJobActivation(resourceBundleName, nameKey, descriptionKey, logName, job, startDate,
                    endDate, status, percentComplete, nameParam, descriptionParam);
            // The id is read after construction because no constructor takes it; input that ends
            // before this line loads with a null id.
            final String id = reader.readLine();
            ((DefaultSubJobActivation) act).id = "null".equals(id) ? null : id;
            reader.close();
        }
        catch (final Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "loadFromFlattened", "Error loading from flattened", e);
            }
            act = null;
        }

        return act;
    }

    /*
     * Returns the name key of the sub job activation
     * instead of the internationalised name.
     */
    public String getNameKey() {
        // Returns the raw key, which stays the same whatever the locale.
        return this.nameKey;
    }

    public String getId() {
        return id;
    }

    /**
     * Not written by flatten until the next call, so set it before flattening if it must be kept.
     */
    public void setId(final String id) {
        this.id = id;
    }
}
