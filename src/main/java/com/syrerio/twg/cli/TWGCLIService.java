/*
 * Routes command-line requests to handler methods found by reflection on registered bundle
 * objects, and runs each request on a bounded thread pool. Registration scans a bundle's public
 * int-returning methods that match one of two parameter signatures. It stores them in a
 * BundleContainer filed under the lowercased bundle name, publishes names that no other bundle
 * uses for calls without a bundle name, and registers a permission for each visible command.
 * enqueue hands a queue element to CLICommandExecutor, which holds the caller until a slot is free
 * and then submits a CmdProcessor. The processor validates the user, builds a session and thread
 * context, checks permission, invokes the method, audits the outcome and releases the slot. All
 * state is static, and initialize must run before any command is queued.
 */
package com.syrerio.twg.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.cli.CliPermission;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.LastLoginAddressProperty;
import com.ibm.usmi.properties.LastLoginDateProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;
import com.syrerio.twg.engine.DebugBundle;
import com.syrerio.twg.engine.TWGGatewayInitException;
import com.syrerio.twg.engine.TWGUser;
import com.syrerio.twg.engine.cli.CliService;
import com.syrerio.twg.engine.cli.ICliBundle;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All members are static, so the class acts as a process-wide registry and dispatcher;
 * registration and teardown serialize on the bundleToCmdMap monitor, while lookups during
 * execution read the maps directly.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class TWGCLIService {

    // CLI command processing constants
    private static final Package PACKAGE_NAME = TWGCLIService.class.getPackage();
    /**
     * Used as the source-class argument in every entering, exiting and logp call made by the outer
     * class's methods.
     */
    private static final String CLASS_NAME = TWGCLIService.class.getName();
    /**
     * One logger named after the package serves the outer class and all nested classes, so a
     * single level setting controls tracing for the whole dispatcher.
     */
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
    /**
     * Base name passed to ResourceBundle.getBundle by getString, which caches the one loaded
     * bundle in nlsBundle together with the Locale it was loaded for.
     */
    private static final String RESBUNDLE = "com.syrerio.twg.engine.cli.CliServiceNLS";

    // variables used for invoking CLI commands on a thread pool executor
    private static final int DEFAULT_THREAD_COUNT = 5; // minimum number of
                                                       // threads
    private static final int MAX_THREAD_COUNT = 20;
    /**
     * Written once by initialize after clamping to the range
     * DEFAULT_THREAD_COUNT..MAX_THREAD_COUNT; CLICommandExecutor compares the running count
     * against it to decide when a caller must wait and when waiters are woken.
     */
    private static int requestedThreadCount = DEFAULT_THREAD_COUNT;
    /**
     * Counts commands admitted by executeCLI that have not yet reported completion through
     * actionResultNotification; it is incremented and decremented only while holding the
     * executor's semaphore monitor.
     */
    private static AtomicInteger currentlyExecutingCLICount = new AtomicInteger(0);
    /**
     * Stays null until initialize runs, so any enqueue before initialization fails when executeCLI
     * submits to it.
     */
    private static ThreadPoolExecutor tpe;

    // Command execution objects
    // map of the queue element associated with the thread executing the
    // command
    private static Map runtimeClientSinkMap = Collections.synchronizedMap(new HashMap());

    // CLI commands
    // The main map is directCmdMap, containing a mapping of command name to
    // BundleContainer.
    // The other map, bundleToCmdMap, contains a mapping of bundle name to Set
    // containing BundleContainer objects.
    // This map aides in registration and deregistration

    // a list of the bundle names which are reserved for priority bundles
    private static Set reservedBundleNames = new HashSet();
    // a list of the priority command names, which cannot be used by other
    // bundles
    private static Set reservedCmdNames = new HashSet();
    // map of cmd name to BundleContainer, cmd names guaranteed to be unique
    private static Map directCmdMap = new HashMap();
    // map of the bundle name to set of bundle containers
    private static Map bundleToCmdMap = new HashMap();

    // set of command names that couldn't be used as direct commands
    private static Set blockedDirectCmds = new HashSet();

    // There is a distinction between legacy bundles and other bundles. A legacy
    // bundle is noted by its use of ICliBundle
    // interface to provide its commands. That signature is defined as follows:
    // command_name(Locale locale, String[] params, Writer out)
    // The new bundle extends TWGCLIBundle, whose command is defined
    // as follows:
    // command_name(Locale locale, String[] params, String[] files, Writer stdout,
    // Writer stderr, Reader stdin)
    private static final Class[] CMD_SIGNATURE = { Locale.class, String[].class, String[].class, Writer.class,
            Writer.class, Reader.class };
    /**
     * Handler shape for bundles registered through the ICliBundle overload: locale, arguments and
     * a single writer, with an int return; getCommands accepts a method only when its parameter
     * types equal these three classes in this order.
     */
    private static final Class[] CMD_SIGNATURE_LEGACY = { Locale.class, String[].class, Writer.class };

    // bundle NLS variables
    private static ResourceBundle nlsBundle = null;
    /**
     * Paired with nlsBundle: getString reuses the cached bundle only when the requested Locale is
     * this exact object, since the comparison is by reference rather than equals.
     */
    private static Locale currentLocale = null;

    /**
     * Initializes the CLI service.
     */
    public static void initialize() {
        // Priority bundles go first so that their command names land in reservedCmdNames before
        // any other bundle can register, which lets register reject later clashes with a
        // ReservedNameSpaceException.
        final String METHOD_NAME = "initialize";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Must ensure the priority bundles are loaded first before anything else
        loadPriorityBundles();

        // Get the max CLI threads from the property "max.cli.threads" if set
        // otherwise set to the default value
        String PROPERTY_NAME = "max.cli.threads";
        // The system property is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException out of initialize after the priority bundles are already loaded.
        requestedThreadCount = Integer.valueOf(System.getProperty(PROPERTY_NAME, DEFAULT_THREAD_COUNT + ""));

        // Clamp example: a property of 50 becomes 20, a property of 2 becomes 5, and 12 is kept as
        // 12.
        if (requestedThreadCount > MAX_THREAD_COUNT)
            requestedThreadCount = MAX_THREAD_COUNT;
        else if (requestedThreadCount < DEFAULT_THREAD_COUNT)
            requestedThreadCount = DEFAULT_THREAD_COUNT;

        // Logged after clamping, so the trace shows the value actually used for the pool size and
        // for the executor's waiting threshold.
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "requestedThreadCount: " + requestedThreadCount);

        // Initialize the thread pool executor
        if (requestedThreadCount == DEFAULT_THREAD_COUNT) {
            // Threads created for the default-sized pool are named with the CLI prefix by the
            // factory, which helps pick them out in thread dumps.
            ThreadFactory threadFactory = new NamedThreadFactory("CLI");
            // Core and maximum size are equal and the LinkedBlockingQueue is unbounded, so the
            // pool keeps exactly requestedThreadCount workers and queues any extra task; in
            // practice CLICommandExecutor already holds callers back before that point.
            tpe = new ThreadPoolExecutor(requestedThreadCount, requestedThreadCount, 20, TimeUnit.SECONDS,
                    new LinkedBlockingQueue(), threadFactory);
        } else {
            // Any clamped count other than the default takes this branch, so values from 6 to 20
            // are handed to ManagedThreadPoolExecutor instead of the plain executor.
            tpe = new ManagedThreadPoolExecutor(requestedThreadCount);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
    }

    /**
     * Init daemons.
     * 
     * @throws ServiceNodeException
     *             the service node exception
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     * @throws TWGGatewayInitException
     */
    public static void initializeDaemons() throws ServiceNodeException, IOException, TWGGatewayInitException {
        // Starts the request sources that feed enqueue; the static tables and pool from initialize
        // should already exist before commands can arrive through them.
        final String METHOD_NAME = "initializeDaemons";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // The three initializers run in this order and any of them may throw, in which case the
        // later ones are not started.
        CLIMODiscoveryService.initialize();
        CLISocketDaemon.initialize();
        CliService.initialize();
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
    }

    /**
     * Terminate CLI service.
     */
    public static void terminate() {
        final String METHOD_NAME = "terminate";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // The daemons are stopped before the tables are cleared, so no new request can arrive
        // through them once the command maps are empty.
        CLISocketDaemon.terminate();
        CliService.terminate();

        // Taking the same monitor that registerBundle and deregisterBundle use keeps a concurrent
        // registration from interleaving with the clearing.
        synchronized (TWGCLIService.bundleToCmdMap) {
            try {
                // After these calls every command lookup returns nothing, including priority
                // commands, until initialize runs loadPriorityBundles again.
                reservedBundleNames.clear();
                reservedCmdNames.clear();
                directCmdMap.clear();
                bundleToCmdMap.clear();
                blockedDirectCmds.clear();
            } catch (UnsupportedOperationException anException) {
                // The exception is logged and also handed to the first-failure-data-capture
                // logger; terminate itself does not rethrow it.
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Error while terminating CLI connection, UnsupportedOperationException occured", anException);
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 1100;
                }
                FfdcLogger.log(anException, CLASS_NAME, (currentLineNumber),
                        new Object[] {});
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
    }

    /**
     * Register bundle.
     * 
     * @param name
     *            the name
     * @param bundle
     *            the bundle
     * @return true, if successful
     * @throws ReservedNameSpaceException
     */
    public static boolean registerBundle(String name, TWGCLIBundle bundle) throws ReservedNameSpaceException {
        // Delegates with a null category, which then reaches the CliPermission created for each
        // visible command.
        return registerBundle(name, null, bundle);
    }

    /**
     * Register bundle.
     * 
     * @param name
     *            the name
     * @param bundle
     *            the bundle
     * @param category
     *            the category
     * @return true, if successful
     * @throws ReservedNameSpaceException
     */
    public static boolean registerBundle(String name, String category, TWGCLIBundle bundle) throws ReservedNameSpaceException {
        // Returns false for a null name, a null bundle or a bundle with no matching handler
        // methods, and throws ReservedNameSpaceException when a command clashes with a priority
        // name or with a command already in this bundle name.
        final String METHOD_NAME = "registerBundle";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // The whole check-and-register sequence runs under the bundleToCmdMap monitor so two
        // bundles registering at once cannot interleave their updates to the shared maps.
        synchronized (TWGCLIService.bundleToCmdMap) {
            // The name is needed before register because register lowercases it to build the map
            // key, which would throw on null.
            if (name == null) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error registering command bundle, name is null");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");
                return false;
            }

            if (bundle == null) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error registering command bundle '" + name + "', bundle is null");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");
                return false;
            }

            // register returns how many handler methods it found; zero means the object exposes no
            // public method of the six-argument shape with an int return, and nothing was stored.
            if (register(name, false, category, bundle, CMD_SIGNATURE) == 0) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error registering command bundle, No commands found to register");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 false");
                return false;
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Successfully registered bundle with name: " + name);
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 true");
        }
        return true;
    }

    /**
     * Register bundle.
     * 
     * @param name
     *            the name
     * @param bundle
     *            the bundle
     * @return true, if successful
     * @throws ReservedNameSpaceException
     */
    public static boolean registerBundle(String name, ICliBundle bundle) throws ReservedNameSpaceException {
        // Same checks as the other overload, but the bundle is marked legacy, gets no permission
        // category, and its commands are never added to the map used for calls without a bundle
        // name.
        final String METHOD_NAME = "registerBundle";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Uses the same monitor as the other registration paths so legacy and non-legacy
        // registrations are serialized against each other.
        synchronized (TWGCLIService.bundleToCmdMap) {
            if (name == null) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error registering legacy command bundle, name is null");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");
                return false;
            }

            if (bundle == null) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error registering legacy command bundle '" + name + "', bundle is null");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");
                return false;
            }

            // Legacy handlers are matched against the three-parameter signature, so a method with
            // the six-parameter shape on an ICliBundle is not picked up.
            if (register(name, true, null, bundle, CMD_SIGNATURE_LEGACY) == 0) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Failed registering legacy bundle. No commands found");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 false");
                return false;
            }

        }

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Successfully registered bundle with name: " + name);
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 true");
        }
        return true;
    }

    /**
     * Deregister bundle.
     * 
     * @param name
     *            the name
     * @param bundle
     *            the bundle
     * @return true, if successful
     * @throws ReservedNameSpaceException
     */
    public static boolean deregisterBundle(String name, TWGCLIBundle bundle) throws ReservedNameSpaceException {
        // Accepts only TWGCLIBundle objects, and deregister recomputes their commands from the
        // object passed, so the same instance or an instance of the same class should be given to
        // find the stored containers.
        final String METHOD_NAME = "deregisterBundle";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Serializes against registration; deregister additionally takes the directCmdMap monitor
        // while removing direct entries.
        synchronized (TWGCLIService.bundleToCmdMap) {
            if (name == null) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error deregistering command bundle, name is null");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");
                return false;
            }

            // A zero result covers both a bundle with no matching methods and a command that has
            // no container under this bundle name; both are reported as the same failure.
            if (deregister(name, false, bundle, CMD_SIGNATURE) == 0) {
                logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error deregistering command bundle, No commands found");
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");
                return false;
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Deregister successfull for bundle name: " + name);
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 true");
        }
        return true;
    }

    /**
     * Validate command.
     * 
     * @param cmdName
     *            the cmd name
     * @return true, if successful
     */
    public static boolean validateCommand(String cmdName) {
        // The one-argument form always checks exact case, so a name that differs only in letter
        // case from the handler method's name is rejected.
        return validateCommand(cmdName, true);
    }

    /**
     * Answers whether a command can be called without a bundle name, meaning its lowercase name is
     * in directCmdMap; names blocked because several bundles define them, or defined only by
     * legacy bundles, are not found.
     */
    public static boolean validateCommand(String cmdName, boolean caseSensitive) {
        final String METHOD_NAME = "validateCommand";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        if (caseSensitive) {
            // Map keys are stored lowercase, so the lookup lowercases first and the exact spelling
            // is compared afterwards against the reflected method name.
            String cmdNameKey = cmdName.toLowerCase();
            // Read without a lock; a registration in progress on another thread may not yet be
            // visible here.
            BundleContainer c = (BundleContainer)directCmdMap.get(cmdNameKey);
            if (c == null) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false, BundleContainer is null");
                return false;
            }

            // Uses the lowercase key because BundleContainer stores commands under lowercase
            // names, while the Method keeps its declared spelling.
            Method cmd = c.getCmd(cmdNameKey);
            if (cmd == null) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false, cmd is null");
                return false;
            }
            // Example: a handler declared as lsBundle and a request for lsbundle finds the
            // container but fails here, while the case-insensitive form of this method would
            // return true.
            if (cmd.getName().equals(cmdName)) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 true");
                return true;
            }

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 false");
            return false;
        } else {

            // Case-insensitive checks only test presence of the lowercase key and never look at
            // the stored Method.
            boolean containsKey = directCmdMap.containsKey(cmdName.toLowerCase());
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, containsKey);
            return containsKey;
        }
    }

    /**
     * Validate command.
     * 
     * @param bundleName
     *            the bundle name
     * @param cmdName
     *            the cmd name
     * @return true, if successful
     */
    public static boolean validateCommand(String bundleName, String cmdName) {
        // Defaults to the exact-case check, which applies only to non-legacy bundles in the
        // three-argument form.
        return validateCommand(bundleName, cmdName, true);
    }

    /**
     * Unlike the single-name form, this succeeds for any registered bundle, legacy or not, and for
     * commands blocked from direct calls, because it searches the bundle's own set of containers.
     */
    public static boolean validateCommand(String bundleName, String cmdName, boolean caseSensitive) {
        final String METHOD_NAME = "validateCommand";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "bundleName: " + bundleName + "  cmdName: " + cmdName);

        // Both names are lowercased before lookup; a null bundle or command name throws here.
        String bundleNameKey = bundleName.toLowerCase();
        String cmdNameKey = cmdName.toLowerCase();

        // A bundle name can map to several containers, as with the priority cli name that holds
        // both a common and a legacy bundle, so the search picks the first container that defines
        // this command.
        BundleContainer c = getBundleContainer(bundleNameKey, cmdNameKey);
        if (c == null) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false, BundleContainer is null");
            return false;
        }

        Method cmd = c.getCmd(cmdNameKey);
        if (cmd == null) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false, cmd is null");
            return false;
        }

        // Legacy bundles are exempt from exact-case matching, so any casing of a legacy bundle or
        // command name validates.
        if (caseSensitive && !c.isLegacyBundle()) {
            // Compares against the name the bundle was registered with, not the lowercase key; for
            // example registering as Inventory and asking for inventory fails here when case
            // matters.
            if (!c.getBundleName().equals(bundleName)) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 false, bundlename does not match");
                return false;
            }

            if (!cmd.getName().equals(cmdName)) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 false, cmdName does not match");
                return false;
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #5 true");
        return true;
    }

    /**
     * Is legacy.
     * 
     * @param bundleName
     *            the bundle name
     * @param cmdName
     *            the cmd name
     * @return true, if successful
     */
    public static boolean isLegacy(String bundleName, String cmdName) {
        // Lowercases both names before lookup, so a null argument throws; an unknown bundle or
        // command gives false rather than an error.
        final String METHOD_NAME = "isLegacy";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        String bundleNameKey = bundleName.toLowerCase();
        String cmdNameKey = cmdName.toLowerCase();

        // Found through the same first-match search over the bundle's containers used by
        // validateCommand and by CmdProcessor.
        BundleContainer c = getBundleContainer(bundleNameKey, cmdNameKey);
        if (c == null) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return false, BundleContainer is null");
            return false;
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME);
        // Reports the flag of the container that defines this command, so under one bundle name
        // some commands may be legacy and others not.
        return c.isLegacyBundle();
    }

    /**
     * Gets the execution element.
     * 
     * @param cmdThread
     *            the cmd thread
     * @return the execution element
     */
    static TWGCLIQueueElement getExecutionElement(Thread cmdThread) {
        // Lets code running on a pool thread, such as a command handler, find the queue element of
        // the command it is executing; the entry exists only between the put and remove in
        // CmdProcessor.run.
        return (TWGCLIQueueElement)TWGCLIService.runtimeClientSinkMap.get(cmdThread);
    }

    /**
     * Execute command.
     * 
     * @param element
     *            the element
     */
    public static void enqueue(TWGCLIQueueElement element) {
        // May block the calling thread until a running command finishes, because executeCLI waits
        // when the pool is at its configured capacity.
        CLICommandExecutor.executeCLI(element);
    }

    /**
     * Load commands which must be registered first. Their command names are
     * reserved.
     */
    private static void loadPriorityBundles() {
        // Called from initialize before the thread pool exists; both cli registrations file their
        // containers under the same key, so that key holds two containers.
        final String METHOD_NAME = "loadPriorityBundles";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // allows for common CLI to appear under the permission/command node
        registerPriorityBundle("cli", "GeneralPermission", CLIBundle.getCommonCLIBundle(), false);
        // and the legacy ones (ListBundle, help) that the command-line client reaches over IPC
        registerPriorityBundle("cli", true, "GeneralPermission", CLIBundle.getLegacyCLIBundle(), CMD_SIGNATURE_LEGACY, false);
        // add debug commands to kernel. they are hidden
        registerPriorityBundle("debug", "GeneralPermission", new DebugBundle(), true);

        // registerPriorityBundle does not check for duplicates or throw, so calling this twice
        // without terminate adds a second container per bundle name.
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
    }

    /**
     * Register.
     * 
     * @param bundleName
     *            the bundle name
     * @param legacyBundle
     *            the legacy bundle
     * @param bundle
     *            the bundle
     * @param paramSignature
     *            the param signature
     * @return the int
     * @throws ReservedNameSpaceException
     */
    // Called by registerBundle(String name, String category, TWGCLIBundle bundle)
    // and registerBundle(String name, ICliBundle bundle)
    private static int register(String bundleName, boolean legacyBundle, String category, Object bundle, Class[] paramSignature)
            throws ReservedNameSpaceException {
        // Returns the number of handler methods found and stored; zero means nothing was changed,
        // and an exception can leave earlier commands of the same call already registered.
        final String METHOD_NAME = "register";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, "attempting to register cli bundle name " + bundleName);

        // Permissions are registered for each visible command while the loop runs, so the service
        // is fetched once before the loop.
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();

        // The command set depends on the object's runtime class and the signature chosen by the
        // public overload, not on the name it is registered under.
        Set cmds = TWGCLIService.getCommands(bundle, paramSignature);
        int numberOfCmds = cmds.size();
        if (numberOfCmds == 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Failed. No commands found. Legacy = " + (legacyBundle ? "true" : "false"));
                logger.exiting(CLASS_NAME, METHOD_NAME, "return 0");
            }
            return 0;
        }

        // Bundle names are stored case-insensitively; Inventory and inventory map to the same set
        // in bundleToCmdMap.
        String bundleKey = bundleName.toLowerCase();
        boolean isHidden = false;
        // Any bundle name containing the substring test, in any case, is hidden; for example
        // mytestcmds gets no permissions, and CmdProcessor may skip the permission check for super
        // users on it.
        if (bundleKey.contains("test"))
            isHidden = true;
        // A new container is created per registration even when the bundle name already has
        // containers, so one name can collect several containers.
        TWGCLIService.BundleContainer bundleContainer = new TWGCLIService.BundleContainer(bundleName, legacyBundle, bundle, isHidden);

        Iterator i = cmds.iterator();
        while (i.hasNext()) {
            Method cmd = (Method)i.next();
            String cmdNameKey = cmd.getName().toLowerCase();

            // The check searches containers already stored under this bundle key; the new
            // container is only added after the loop, so commands of this same call are not
            // checked against each other here.
            if (TWGCLIService.containsBundleContainer(bundleKey, cmdNameKey))
                throw new ReservedNameSpaceException("Duplicate registration " + bundleName + "/" + cmdNameKey);

            // The key is lowercase while the stored Method keeps the declared name, which
            // validateCommand later compares for exact-case checks.
            bundleContainer.putCmd(cmdNameKey, cmd);

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Successfully register command: " + cmdNameKey);

            // Permission names are built from the bundle name as registered and the method's
            // declared name, the same pair that deregister and CmdProcessor use to look them up.
            if (!bundleContainer.isHidden()) {
                CliPermission cliPermission = new CliPermission(category, bundleName, cmd.getName());
                authService.registerPermission(cliPermission);
            }

            if (directCmdMap.containsKey(cmdNameKey)) { // Note: Unique commands
                                                        // is not a requirement
                                                        // for Legacy bundles.
                if (TWGCLIService.reservedCmdNames.contains(cmdNameKey))
                    throw new ReservedNameSpaceException("Priority command exists with name " + cmdNameKey);

                // blocks direct call of a command name used by several bundles
                directCmdMap.remove(cmdNameKey);
                // Once blocked, a name stays out of directCmdMap for later registrations as well;
                // example: bundles A and B both define list, so after B registers, list must be
                // called as A/list or B/list.
                blockedDirectCmds.add(cmdNameKey);
            } else { // if directCmd wasn't previously blocked and not a legacy
                     // bundle
                     // add to the direct call map
                if (!legacyBundle && !blockedDirectCmds.contains(cmdNameKey))
                    directCmdMap.put(cmdNameKey, bundleContainer);
            }
        }

        // Stored only after every command passed the checks, so a thrown exception leaves this
        // container out of bundleToCmdMap.
        putBundleContainer(bundleKey, bundleContainer);

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Successfully register bundle: " + bundleKey);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "numberOfCmds: " + numberOfCmds);
        // The count reflects methods found by getCommands, which registerBundle uses only to tell
        // success from failure.
        return numberOfCmds;
    }

    /**
     * Deregister.
     * 
     * @param bundleName
     *            the bundle name
     * @param legacyBundle
     *            the legacy bundle
     * @param bundle
     *            the bundle
     * @param paramSignature
     *            the param signature
     * @return the int
     * @throws ReservedNameSpaceException
     */
    private static int deregister(String bundleName, boolean legacyBundle, Object bundle, Class[] paramSignature)
            throws ReservedNameSpaceException {
        // Returns the number of commands removed, or zero when the bundle has no matching methods
        // or any command has no container under this bundle name.
        final String METHOD_NAME = "deregister";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "bundleName = " + bundleName);
        }
        // Recomputed by reflection, so deregistration only matches commands whose names the
        // current object still exposes.
        Set cmds = TWGCLIService.getCommands(bundle, paramSignature);
        int numberOfCmds = cmds.size();
        if (numberOfCmds == 0) {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "No commands found. Legacy = " + (legacyBundle ? "true" : "false"));
            return 0;
        }
        // Fetched after the empty check, so a bundle with no commands never touches the
        // authorization service.
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        // Lowercased the same way as in register so that the key matches the stored set.
        String bundleKey = bundleName.toLowerCase();
        TWGCLIService.BundleContainer bundleContainer = null;

        Iterator i = cmds.iterator();
        while (i.hasNext()) {
            Method cmd = (Method)i.next();
            String cmdNameKey = cmd.getName().toLowerCase(); // Our environment
                                                             // is NOT case
                                                             // sensitive

            bundleContainer = getBundleContainer(bundleKey, cmdNameKey);
            // Returning here stops midway: permissions and direct entries for commands handled in
            // earlier iterations are already removed, and no container is removed from
            // bundleToCmdMap.
            if (bundleContainer == null) {
                // this means the bundle container doesn't match which means we
                // had a bad bundle
                return 0;
            }

            // removing the permission for an individual command
            IPermission cliPermission = authService.getPermission(bundleName + "/" + cmd.getName());
            // Permission lookup uses the bundle name as passed, not the lowercase key, matching
            // the name CliPermission was built with in register.
            if (cliPermission != null) {
                authService.deregisterPermission(cliPermission);
            }

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "trying to deregister " + cmdNameKey + " from directCmdMap");

            // Locks directCmdMap as well as the bundleToCmdMap monitor held by the caller, so the
            // check and removal happen as one step.
            synchronized (TWGCLIService.directCmdMap) {
                // Removal is by command name only, so the entry is dropped whatever container it
                // points to; names in blockedDirectCmds stay blocked.
                if (directCmdMap.containsKey(cmdNameKey)) {
                    if (logger.isLoggable(Level.FINE))
                        logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "found " + cmdNameKey + " in directCmdMap");

                    // A priority command name found here cannot be removed; the exception
                    // propagates to the caller after earlier commands were already processed.
                    if (TWGCLIService.reservedCmdNames.contains(cmdNameKey))
                        throw new ReservedNameSpaceException("Priority command exists with name " + cmdNameKey);

                    // After removal the command can only be reached by giving its bundle name.
                    TWGCLIService.directCmdMap.remove(cmdNameKey);
                }
            }
        }

        // remove the bundle's container from the set mapped to the bundle in
        // the bundle to command map
        removeBundleContainer(bundleKey, bundleContainer);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, METHOD_NAME, "numberOfCmds deregistered: " + numberOfCmds);
        }
        // Returns the number found by reflection, which equals the number processed because any
        // missing container returns zero earlier.
        return numberOfCmds;
    }

    /**
     * Register priority bundle.
     * 
     * @param bundleName
     *            the bundle name
     * @param bundle
     *            the bundle
     * @param isHidden
     */
    private static void registerPriorityBundle(String bundleName, String category, TWGCLIBundle bundle, boolean isHidden) {
        // Non-legacy priority bundles use the six-parameter signature and have every command
        // reserved for direct calls.
        registerPriorityBundle(bundleName, false, category, bundle, CMD_SIGNATURE, isHidden);
    }

    /**
     * Register priority bundle.
     * 
     * @param bundleName
     *            the bundle name
     * @param legacyBundle
     *            the legacy bundle
     * @param bundle
     *            the bundle
     * @param paramSignature
     *            the param signature
     * @param isHidden
     */
    private static void registerPriorityBundle(String bundleName, boolean legacyBundle, String category, Object bundle,
            Class[] paramSignature, boolean isHidden) {
        // Skips the duplicate and reservation checks that register performs, so it relies on
        // running first, from loadPriorityBundles, before ordinary bundles register.
        final String METHOD_NAME = "registerPriorityBundle";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Permissions for visible priority commands are registered in the loop, so the service is
        // fetched before it.
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();

        // The reserved bundle name is recorded before reflection so it is in place even if
        // scanning the bundle fails partway.
        TWGCLIService.reservedBundleNames.add(bundleName.toLowerCase()); // Note:
                                                                         // must
                                                                         // be
                                                                         // added
                                                                         // here
                                                                         // and
                                                                         // not
                                                                         // later
        Set cmds = TWGCLIService.getCommands(bundle, paramSignature);
        // The hidden flag here is set by the caller rather than derived from the name, so the
        // debug bundle is hidden even though its name lacks test.
        TWGCLIService.BundleContainer bundleContainer = new TWGCLIService.BundleContainer(bundleName, legacyBundle, bundle, isHidden);
        // Unlike register, the container is filed before its commands are added; it is the same
        // object, so the commands become visible through bundleToCmdMap as the loop fills it.
        TWGCLIService.putBundleContainer(bundleName.toLowerCase(), bundleContainer);

        Iterator i = cmds.iterator();
        while (i.hasNext()) {
            Method cmd = (Method)i.next();
            String cmdName = cmd.getName().toLowerCase();

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "registering command cmdName: " + cmdName);

            // Commands are keyed lowercase, matching the keys used by register, validateCommand
            // and CmdProcessor.
            bundleContainer.putCmd(cmdName, cmd);

            // Only non-legacy priority commands are reachable without a bundle name; legacy ones,
            // like the cli legacy bundle, must be called with their bundle name.
            if (!legacyBundle) {
                TWGCLIService.directCmdMap.put(cmdName, bundleContainer);
                TWGCLIService.reservedCmdNames.add(cmdName); // Note: Only
                                                             // priority
                                                             // directCommands
                                                             // are reserved,
                                                             // Legacy and
                                                             // Bundle command
                                                             // names are not
                                                             // unique and are
                                                             // NOT reserved
            }

            // Hidden priority bundles get no permission objects, so permission lookups for their
            // commands in CmdProcessor return whatever the service gives for an unregistered name.
            if (!isHidden) {

                CliPermission cliPermission = new CliPermission(category, bundleName, cmd.getName());
                authService.registerPermission(cliPermission);
            }

        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
    }

    /**
     * Reflect on the found commands within the command bundle. This returns a
     * set of supported commands for use in the bundle handler maps.
     * 
     * @param bundle
     *            The command bundle that was loaded
     * @param paramSignature
     *            the param signature
     * @return the commands
     */
    private static Set getCommands(Object bundle, Class[] paramSignature) {
        // Returns an empty set when no method qualifies; register and deregister treat that as
        // zero commands.
        final String METHOD_NAME = "getCommands";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Uses the runtime class, so handler methods declared on subclasses are found as well.
        Class bundleClass = bundle.getClass();
        // getMethods returns public methods including inherited ones, in no specified order, so
        // which methods precede the first mismatch can vary between runtimes.
        Method[] methods = bundleClass.getMethods(); // Gets all the public
                                                     // methods for the class
        Set cmds = new HashSet();

        // Map the commands from the bundle; the scan stops at the first method
        // whose parameter types differ from the signature
        l1: for (int i = 0; i < methods.length; i++) {
            // A method qualifies only if its parameter count equals the signature length and its
            // return type is the primitive int; an Integer return does not match.
            if ((methods[i].getParameterTypes().length == paramSignature.length) && (methods[i].getReturnType().equals(int.class))) {
                // Parameter types must match exactly; a parameter declared as a subtype or
                // supertype of the signature class does not count.
                Class[] checkTypes = methods[i].getParameterTypes();
                for (int j = 0; j < paramSignature.length; j++) {

                    // Example: with the legacy signature, a method taking Locale, String[] and
                    // PrintWriter mismatches at the third parameter because PrintWriter is not
                    // Writer itself.
                    if (!checkTypes[j].equals(paramSignature[j])) {
                        break l1;
                    }
                }

                // Stored as a HashSet, so two overloads with the same name can both be returned
                // and later overwrite each other under one lowercase key in the container.
                cmds.add(methods[i]);
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
        return cmds;
    }

    /**
     * Put bundle container.
     * 
     * @param bundleName
     *            the bundle name
     * @param bundleContainer
     *            the bundle container
     */
    private static void putBundleContainer(String bundleName, BundleContainer bundleContainer) {
        // Callers pass an already lowercased name; the set is created on first use of a bundle
        // name.
        final String METHOD_NAME = "putBundleContainer";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Called while holding the bundleToCmdMap monitor, which guards this read-then-put on the
        // plain HashMap.
        Set bundles = (Set)TWGCLIService.bundleToCmdMap.get(bundleName);

        if (bundles == null) {
            bundles = new HashSet();
            TWGCLIService.bundleToCmdMap.put(bundleName, bundles);
        }

        // BundleContainer does not override equals or hashCode, so the set holds containers by
        // identity and re-adding the same object has no effect.
        bundles.add(bundleContainer);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");

    }

    /**
     * Removes the bundle container.
     * 
     * @param bundleName
     *            the bundle name
     * @param bundleContainer
     *            the bundle container
     */
    private static void removeBundleContainer(String bundleName, BundleContainer bundleContainer) {
        // Takes the exact container instance to remove, since set membership is by identity.
        final String METHOD_NAME = "removeBundleContainer";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME, "trying to remove " + bundleName);

        // The set stays mapped even if it becomes empty, so the bundle name key remains in
        // bundleToCmdMap.
        Set bundles = (Set)TWGCLIService.bundleToCmdMap.get(bundleName);

        if (bundles != null) {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "calling bundles.remove() for " + bundleContainer.toString());
            // Deregister passes the container found for its last command, so only that one
            // container is removed from the set.
            bundles.remove(bundleContainer);
        } else {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Didn't find bundle container for" + bundleName);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
    }

    /**
     * Gets the bundle container.
     * 
     * @param bundleName
     *            the bundle name
     * @param cmdName
     *            the cmd name
     * @return the bundle container
     */
    private static BundleContainer getBundleContainer(String bundleName, String cmdName) {
        // Expects lowercase keys for both arguments; callers lowercase them first.
        final String METHOD_NAME = "getBundleContainer";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, METHOD_NAME);

        // Read without taking the monitor itself; registration paths already hold it, while
        // CmdProcessor calls it without a lock.
        Set bundles = (Set)TWGCLIService.bundleToCmdMap.get(bundleName);

        if (bundles == null) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
            return null;
        }

        // The first container in the set's iteration order that defines the command wins; with two
        // containers for one name, like cli, order is not defined.
        Iterator i = bundles.iterator();
        while (i.hasNext()) {
            BundleContainer c = (BundleContainer)i.next();
            // Matching by the lowercase command key means any casing of the request reaches the
            // same method.
            if (c.getCmd(cmdName) != null) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 success");
                return c;
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");
        return null;
    }

    /**
     * Gets the bundle containers.
     * 
     * @return the bundle containers
     */
    static BundleContainer[] getBundleContainers() {
        // Sized from the map before the lock is taken; the size only affects initial capacity, not
        // the result.
        ArrayList bcList = new ArrayList(bundleToCmdMap.size() * 2);
        BundleContainer[] containers;
        // The array is built under the same monitor used for registration, so callers get a
        // snapshot they can iterate while bundles register or deregister.
        synchronized (bundleToCmdMap) {
            for (Iterator setIt = bundleToCmdMap.values().iterator(); setIt.hasNext();) {
                Set bundleSet = (Set)setIt.next();

                for (Iterator bcIt = bundleSet.iterator(); bcIt.hasNext();) {
                    bcList.add(bcIt.next());
                }
            }
            // The returned array holds every container of every bundle name, including hidden
            // ones, in hash order.
            BundleContainer[] bc = new BundleContainer[bcList.size()];
            containers = (BundleContainer[])bcList.toArray(bc);
        }
        return containers;
    }

    /**
     * Contains bundle container.
     * 
     * @param bundleName
     *            the bundle name
     * @param cmdName
     *            the cmd name
     * @return true, if successful
     */
    private static boolean containsBundleContainer(String bundleName, String cmdName) {
        // Used by register to detect a command name that the same bundle name already defines in
        // any of its containers.
        return TWGCLIService.getBundleContainer(bundleName, cmdName) != null;
    }

    /**
     * This class manages a container with bundle name, bundle instance, and a
     * mapped reference to all of its commands
     */
    static class BundleContainer {
        /**
         * Keeps the name as registered, with original case, while the map key that indexes this
         * container is lowercase.
         */
        private String bundleName = null;
        private boolean legacyBundle = false;
        /**
         * The instance on which handler methods are invoked reflectively by CmdProcessor.
         */
        private Object bundle = null;
        /**
         * TreeMap keyed by lowercase command name, so getCmds returns methods in alphabetical
         * order of that key.
         */
        private Map cmds = new TreeMap(); // map of cmdNames to method objects
        /**
         * Controls whether permissions are registered for this container's commands and whether
         * super users bypass the permission check.
         */
        private boolean isHidden;

        /**
         * Instantiates a new bundle container.
         * 
         * @param _bundleName
         *            the bundle name
         * @param _legacyBundle
         *            the legacy bundle
         * @param _bundle
         *            the bundle
         * @param _isHidden
         *            whether the bundle is hidden
         */
        public BundleContainer(String _bundleName, boolean _legacyBundle, Object _bundle, boolean _isHidden) {
            // Commands are added afterwards through putCmd; a new container holds none.
            bundleName = _bundleName;
            legacyBundle = _legacyBundle;
            bundle = _bundle;
            isHidden = _isHidden;
        }

        /**
         * Gets the bundle name.
         * 
         * @return the bundle name
         */
        public String getBundleName() {
            return bundleName;
        }

        /**
         * Checks if is legacy bundle.
         * 
         * @return true, if is legacy bundle
         */
        public boolean isLegacyBundle() {
            return legacyBundle;
        }

        /**
         * Put cmd.
         * 
         * @param cmdName
         *            the cmd name
         * @param cmd
         *            the cmd
         */
        public void putCmd(String cmdName, Method cmd) {
            // A later put with the same lowercase name replaces the earlier Method.
            cmds.put(cmdName, cmd);
        }

        /**
         * Gets the cmd.
         * 
         * @param cmdName
         *            the cmd name
         * @return the cmd
         */
        public Method getCmd(String cmdName) {
            // Returns null for names not defined here; lookups must use the lowercase key.
            return (Method)cmds.get(cmdName);
        }

        /**
         * Gets the cmds.
         * 
         * @return the cmds
         */
        public Method[] getCmds() {
            // Returns a new array each call, so callers may modify it without affecting the
            // container.
            Method[] m = new Method[cmds.size()];
            return (Method[])cmds.values().toArray(m);
        }

        /**
         * Gets the bundle.
         * 
         * @return the bundle
         */
        public Object getBundle() {
            return bundle;
        }

        public boolean isHidden() {
            return isHidden;
        }

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            // Throws if bundle is null; register and registerPriorityBundle only ever pass
            // non-null bundles from the registration methods.
            sb.append("Bundle: " + bundle.getClass().getName());
            sb.append("\nLegacy: " + legacyBundle);
            sb.append("\nCommands:\n" + cmds + "\n\n");
            return sb.toString();
        }
    }

    /**
     * 
     * Class CliSession
     */
    private static class CliSession implements ISession {

        /**
         * A CliSession is created per command run by CmdProcessor and registered with
         * SessionService for the duration of that run.
         */
        private String user;
        private Locale locale;
        private String sessionId;
        /**
         * Shared across all sessions and incremented on each construction, giving identifiers like
         * DIRCLI-0, DIRCLI-1 in creation order.
         */
        private static int id;
        /**
         * Starts at construction time; only setLastAccessed moves it forward.
         */
        private long lastAccessTime = System.currentTimeMillis();
        /**
         * The login address is stored as an attribute rather than a field, so removeAttribute or
         * cleanUp can drop it.
         */
        private Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<String, Object>(11));
        private List<ISessionListener> listeners = Collections.synchronizedList(new ArrayList<ISessionListener>());
        /**
         * 1500000 milliseconds is 25 minutes of inactivity before checkSession cleans the session
         * up.
         */
        private long sessionTimeOut = 1500000L;

        /**
         * inetAddress may be null when the local host lookup failed in CmdProcessor; it is stored
         * as given.
         */
        CliSession(String user, InetAddress inetAddress, Locale locale) {
            this.user = user;
            this.locale = locale;
            // The post-increment uses the current id value and then advances it; for example the
            // third session created gets DIRCLI-2.
            this.sessionId = "DIRCLI-" + (id++);
            // getAddress reads this entry back, so it returns null after cleanUp clears the
            // attributes.
            attributes.put("LoginInetAddress", inetAddress);
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUser() {
            return user;
        }

        public Locale getLocale() {
            return locale;
        }

        public void setLocale(Locale locale) {
            this.locale = locale;
        }

        public Object getAttribute(String key) {
            return attributes.get(key);
        }

        public void setAttribute(String key, Object value) {
            attributes.put(key, value);
        }

        public void removeAttribute(String key) {
            attributes.remove(key);
        }

        /**
         * The key set is copied under the map's own monitor because iterating a synchronized map's
         * view requires holding that lock; the returned enumeration then works on the copy.
         */
        public Enumeration getAttributeNames() {
            Vector keys = null;
            synchronized (attributes) {
                keys = new Vector(attributes.keySet());
            }
            return keys.elements();
        }

        public void setLastAccessed(long timeStamp) {
            lastAccessTime = timeStamp;
        }

        /**
         * Example: last accessed at time T, checked at T plus 26 minutes, exceeds the 25-minute
         * limit and triggers cleanUp.
         */
        public void checkSession() {
            try {
                // The Long.MAX_VALUE test treats a maximum timeout as never expiring; with the
                // fixed value used here the time comparison always runs.
                if (sessionTimeOut < Long.MAX_VALUE && (lastAccessTime + sessionTimeOut) < System.currentTimeMillis()) {
                    cleanUp();
                }
            } catch (Throwable e) { // catch everything
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 100;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] {});
            }
        }

        /**
         * After cleanup getSessionId returns null and all attributes and listeners are gone; the
         * object itself can still be referenced.
         */
        public void cleanUp() {
            sessionId = null;
            attributes.clear();
            listeners.clear();
        }

        /**
         * Reads the attribute set in the constructor; the cast assumes nobody replaced it with a
         * non-address value.
         */
        public InetAddress getAddress() {
            return (InetAddress)attributes.get("LoginInetAddress");
        }

        /**
         * Appends a listener only if an equal one is not already present, so duplicates are
         * ignored.
         */
        public void addSessionListener(ISessionListener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        /**
         * Insert session listener.
         * 
         * @param listener
         *            the listener
         */
        public void insertSessionListener(ISessionListener listener) {
            // Places the listener first in the list, ahead of listeners added earlier, again
            // ignoring duplicates.
            if (!listeners.contains(listener)) {
                listeners.add(0, listener);
            }
        }

        public void removeSessionListener(ISessionListener listener) {
            listeners.remove(listener);
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("Details of the CliSession: \n");
            sb.append("SessionID: " + getSessionId());
            sb.append("\nUser: " + getUser());
            // Calls getHostAddress on the stored address, so it depends on the address attribute
            // being present.
            sb.append("\nIPAddress: " + getAddress().getHostAddress());
            sb.append("\nLocale: " + getLocale());
            sb.append("\nLastAccessTime: " + this.lastAccessTime);
            return sb.toString();
        }
    }

    /**
     * The Class CliUserSession.
     */
    private static class CliUserSession implements IUserSession {

        /**
         * Used as the source-class name when this nested class traces through the outer class's
         * logger.
         */
        private static final String CLIUSERSESSION_CLASS = CliUserSession.class.getName();
        /**
         * These four IDs are what getPropertyIDList reports; getProperty builds values for
         * ElementType, LoginDate and LoginAddress.
         */
        static final String[] PROP_KEYS = { "ElementType", "UserSessionId", "LoginDate", "LoginAddress" };
        private CliSession m_session;
        private Thread m_thread;
        private Date m_date;
        private String m_command;

        /**
         * Instantiates a new cli user session.
         * 
         * @param command
         *            the command
         * @param session
         *            the session
         * @param thread
         *            the thread
         */
        public CliUserSession(String command, CliSession session, Thread thread) {
            // Wraps one command run: the session supplies id and address, the thread lets
            // endSession interrupt the command, and the command name becomes the description.
            m_session = session;
            m_thread = thread;
            m_date = new Date(System.currentTimeMillis());
            m_command = command;
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.services.security.IUserSession#endSession()
         */
        public void endSession() {
            // Ending the session only sets the interrupt flag on the command's thread; the handler
            // has to check it or block interruptibly for the command to stop.
            m_thread.interrupt();
        }

        /**
         * Returns null once the underlying CliSession has been cleaned up.
         */
        public String getId() {
            return m_session.getSessionId();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.ibm.usmi.services.security.IUserSession#getLoginAddress()
         */
        public InetAddress getLoginAddress() {
            return m_session.getAddress();
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.services.security.IUserSession#getLoginDate()
         */
        public Date getLoginDate() {
            return m_date;
        }

        public void delete() {
            endSession();
        }

        public String getDescription() {
            return m_command;
        }

        /**
         * Always 0 for command sessions.
         */
        public int getType() {
            return 0;
        }

        public String getElementType() {
            return "com.ibm.usmi.services.security.IUserSession";
        }

        /**
         * Returns a new list with a property for each requested String ID that getProperty
         * resolves; non-String entries and unresolved IDs are skipped, and a null ID list gives an
         * empty list.
         */
        public List<Property> getProperties(List<String> IDs, Locale locale) {
            List<Property> matchedProps = new ArrayList<Property>();

            // Iterates by index and checks each element's type, which tolerates raw lists
            // containing non-String entries.
            if (IDs != null) {
                for (int i = 0; i < IDs.size(); i++) {
                    Object propNameObj = IDs.get(i);
                    if (propNameObj instanceof String) {
                        Property property = getProperty((String)propNameObj, locale);
                        if (property != null) {
                            matchedProps.add(property);
                        }
                    }
                }
            }

            return matchedProps;
        }

        /**
         * Returns null for a null ID, an unknown ID, or when building the property throws
         * ResourceCollectionException, which is logged instead of propagated.
         */
        public Property getProperty(String propID, Locale locale) {
            final String METHOD_NAME = "getProperty";

            if (TWGCLIService.logger.isLoggable(Level.FINER)) {
                TWGCLIService.logger.entering(CLIUSERSESSION_CLASS, METHOD_NAME);
            }
            Property property = null;

            if (propID != null) {
                try {
                    // The three IDs are compared exactly, so case matters; elementtype is not
                    // recognized.
                    if (propID.equals("ElementType")) {
                        property = new ElementTypeProperty(getElementType(), locale, null);
                    } else if (propID.equals("LoginDate")) {
                        property = new LastLoginDateProperty(getLoginDate(), locale);
                    } else if (propID.equals("LoginAddress")) {
                        property = new LastLoginAddressProperty(getLoginAddress(), locale);
                    }
                } catch (ResourceCollectionException rce) {
                    TWGCLIService.logger.logp(Level.SEVERE, CLIUSERSESSION_CLASS, METHOD_NAME,
                            "Error while getting details of user session, " + "ResourceCollectionException for propID  = " + propID, rce);
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 200;
                    }
                    FfdcLogger.log(rce, this, (currentLineNumber), new Object[] { "ResourceCollectionException for propID = " + propID });
                }
            }

            if (TWGCLIService.logger.isLoggable(Level.FINER)) {
                TWGCLIService.logger.exiting(CLIUSERSESSION_CLASS, METHOD_NAME, "return success");
            }

            return property;
        }

        /**
         * Returns a fresh mutable list each call, so callers cannot alter PROP_KEYS through it.
         */
        public List<String> getPropertyIDList() {
            ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length);
            for (String key : PROP_KEYS) {
                propList.add(key);
            }
            return propList;
        }

        /**
         * No property is writable: the returned list of changed IDs is always empty.
         */
        public List<String> setProperties(List<Property> values) {
            return new ArrayList<String>(0);
        }

        /**
         * Always reports that the property was not set.
         */
        public boolean setProperty(Property value) {
            return false;
        }
    }

    /**
     * The Class CmdProcessor.
     */
    private static class CmdProcessor implements Runnable {
        /**
         * Trace name used for this runnable's entering, exiting and logp calls.
         */
        private static final String CMDPROCESSOR_CLASS = CmdProcessor.class.getName();
        /**
         * The queue element supplies names, arguments, streams and locale, and receives the final
         * result through executionComplete.
         */
        TWGCLIQueueElement element = null;
        /**
         * run calls this listener without a null check on both of its exit paths, so a processor
         * must be built with the two-argument constructor before it runs; executeCLI does so.
         */
        IActionListener listener = null;

        /**
         * Instantiates a new cmd processor.
         * 
         * @param _element
         *            the element
         */
        protected CmdProcessor(TWGCLIQueueElement _element) {
            // Leaves listener null, so an instance built this way cannot finish run normally.
            element = _element;
        }

        /**
         * Signal the cmdprocessor that a new command has arrived.
         * 
         * @param _element
         *            the _element
         * @param _listener
         *            the _listener
         */
        protected CmdProcessor(TWGCLIQueueElement _element, TWGCLIService.CLICommandExecutor _listener) {
            // The listener is the executor whose actionResultNotification releases the slot taken
            // in executeCLI.
            element = _element;
            listener = _listener;
        }

        /**
         * Actual execution of the CLI request.
         */
        @SuppressWarnings("null")
        public void run() {
            // Validating the user credentials
            final String METHOD_NAME = "run()";

            // Execution order: validate the user, record the element for this thread, resolve the
            // container, set up session and thread context, check permission, pre-process, invoke,
            // audit, then report the result and release the slot.
            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.entering(CMDPROCESSOR_CLASS, METHOD_NAME);

            // Any exception from validation, including IOException from writing the message,
            // counts as an invalid user. A command without a socket package came over an IPC link,
            // whose logon was checked when the link started.
            boolean validUser = false;
            try {
                // The short-circuit means the package is fetched twice when present; when it is
                // null, validateUser is never called and the user counts as valid.
                validUser = element.getNewCmdPkg() == null
                        || TWGCLIService.validateUser(element.getNewCmdPkg(), "localhost", element.getStderr(), element.getStdout());
            } catch (Exception e) {
                TWGCLIService.logger.logp(Level.FINEST,
                        CMDPROCESSOR_CLASS,
                        METHOD_NAME,
                        "IOException while validating the user: "
                                +
                                element.getUserName());
            }

            // A rejected user still releases the slot and completes the element with 3, so the
            // waiting client gets a result and the counter stays balanced.
            if (validUser == false) {
                // Processing Error
                listener.actionResultNotification("", 3);
                try {
                    // A RuntimeException from completion is logged and ignored so the early return
                    // still happens.
                    element.executionComplete(3);
                } catch (RuntimeException e) {
                    TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME,
                            "RuntimeException while ending the command processing: " + element.getUserName());
                }
                if (TWGCLIService.logger.isLoggable(Level.FINER))
                    TWGCLIService.logger.exiting(CMDPROCESSOR_CLASS, METHOD_NAME, "invalid user");
                return;
            }

            // The pool thread is the key for runtimeClientSinkMap and the thread that
            // CliUserSession.endSession interrupts.
            Thread thread = Thread.currentThread();

            // From here until the matching remove, getExecutionElement on this thread returns this
            // element.
            TWGCLIService.runtimeClientSinkMap.put(thread, element);

            BundleContainer bundleContainer = null;
            String bundleName = element.getBundleName();
            String cmdName = element.getCommandName();
            String userName = element.getUserName();
            Writer errOut = null;
            long t0 = System.currentTimeMillis();

            // 0 means every stage so far passed; each later stage runs only while it stays 0, and
            // any stage may replace it with a failure code.
            int result = 0;
            // Set only after the handler was actually invoked, so the return-code check below
            // applies only to codes a handler produced.
            boolean executed = false;

            // With a bundle name the command is searched in that bundle's containers; without one
            // only directCmdMap is consulted, so blocked or legacy-only names resolve to nothing.
            if (bundleName != null)
                bundleContainer = TWGCLIService.getBundleContainer(bundleName.toLowerCase(), cmdName.toLowerCase());
            else
                bundleContainer = (BundleContainer)TWGCLIService.directCmdMap.get(cmdName.toLowerCase());

            // set session details
            InetAddress inetAddress = null;
            try { // get requirements for the usersession
                // The local host address, not the client's address, is recorded as the session's
                // login address; on failure it stays null and the session is built anyway.
                inetAddress = InetAddress.getLocalHost();
            } catch (UnknownHostException e) {
                TWGCLIService.logger.logp(Level.SEVERE, CMDPROCESSOR_CLASS, METHOD_NAME,
                        "Error while running CLI command, Exception getting inetAddress", e);
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 300;
                }
                FfdcLogger.log(e, this, (currentLineNumber), new Object[] { "command causing exception = " + cmdName });
            }

            // The session uses the JVM default locale; the element's locale is applied to the
            // thread context later, just before invocation.
            CliSession session = new CliSession(userName, inetAddress, Locale.getDefault());
            // Binds the session to this pool thread so ending the user session interrupts this
            // command.
            IUserSession userSession = new CliUserSession(cmdName, session, Thread.currentThread());
            IUser user = null;
            // set context for the thread session
            try {
                // The authorization service may be absent, in which case user stays null and no
                // user session is attached.
                IAuthorizationService service = CoreKernelBundleActivator.getService(IAuthorizationService.class);
                user = service != null ? service.getUserByName(userName) : null;
                if (user != null) {
                    user.addUserSession(userSession);
                }
                // Any exception in this block is logged and execution continues, so a command can
                // run without a registered session or thread context.
                SessionService.addSession(session);
                // The context is installed for this pool thread and later has its locale set from
                // the element.
                IThreadContext threadContext = ThreadContext.getContext(session);
                ThreadContextService.setCurrent(threadContext);
            } catch (MessageException me) {
                TWGCLIService.logger.logp(Level.SEVERE, CMDPROCESSOR_CLASS, METHOD_NAME, "Could not set the Thread Context", me);
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 400;
                }
                FfdcLogger.log(me, this, (currentLineNumber), new Object[] { "Could not set the Thread Context",
                        session, "command causing exception = " + cmdName });
            } catch (Exception e) {
                TWGCLIService.logger.logp(Level.SEVERE, CMDPROCESSOR_CLASS, METHOD_NAME, "Could not set the Thread Context", e);
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 500;
                }
                FfdcLogger.log(e, this, (currentLineNumber), new Object[] { "Could not set the Thread Context", session,
                        "command causing exception = " + cmdName });
            }

            if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME,
                        "Successfully created session objects and set thread context");
            }

            // The full name is bundle name as registered plus the command name as requested; for
            // example cli and lsbundle give cli/lsbundle, which the permission bypass below
            // compares exactly.
            String fullCommandName = bundleContainer.getBundleName() + "/" + cmdName;
            // Check permission for this user and command

            try {

                // The command name is lowercased to match the container's keys, so any casing of
                // the request finds the handler.
                Method cmd = bundleContainer.getCmd(cmdName.toLowerCase());
                Integer iresult;
                Object[] parms = null;
                // The check is skipped only for a hidden bundle run by a super user; a visible
                // bundle is always checked, whatever the user.
                boolean authChkRqd = (!bundleContainer.isHidden() || !user.isSuperUser());
                // for lsbundle command no authorization needed
                if (fullCommandName.equals("cli/lsbundle")) {
                    authChkRqd = false;
                }
                if (authChkRqd) { // should
                                  // pass
                                  // through
                                  // authcheck
                                  // if
                                  // hidden
                                  // and
                                  // superuser

                    // first get permission from authservice
                    // then check if user can execute that command
                    USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
                    if (TWGCLIService.logger.isLoggable(Level.FINE)) {
                        TWGCLIService.logger.logp(Level.FINE, CMDPROCESSOR_CLASS, METHOD_NAME,
                                "Permission to look up " + bundleContainer.getBundleName() + "/" + cmd.getName());
                    }

                    // Built from the registered bundle name and the method's declared name, the
                    // same pair used when the CliPermission was registered.
                    IPermission cliPermission = authService.getPermission(bundleContainer.getBundleName() + "/" + cmd.getName());
                    // On refusal the command is not invoked: the localized message goes to stderr
                    // and result becomes 3, which skips the later stages and leads to the failure
                    // audit.
                    if (authService.checkPermission(userName, cliPermission) == false) {

                        if (TWGCLIService.logger.isLoggable(Level.FINE))
                            TWGCLIService.logger.logp(Level.FINE, CMDPROCESSOR_CLASS, METHOD_NAME, "User " + userName
                                    + " not authorized to execute command: " + cmd.getName());

                        // errOut is set here so a later exception handler writing to it has a
                        // target; on the success path it is set again below.
                        errOut = element.getStderr();
                        String msg = TWGCLIService.getString(element.getLocale(), "exec.err.NoAuth");
                        msg = MessageFormat.format(msg, new Object[] { userName, cmdName });
                        errOut.write(msg);
                        errOut.flush();

                        result = 3;
                    }
                }

                // Chooses arguments by bundle kind: the element's preProcess runs only for
                // non-legacy bundles, and its non-zero result prevents invocation.
                if (result == 0) { // previous checks passed
                    // Invoke the preprocessor before execution

                    if (bundleContainer.isLegacyBundle() == false) {

                        // preProcess runs before the arguments are read, so anything it prepares,
                        // such as files or streams, is picked up by the getters that follow.
                        result = element.preProcess();
                        parms = new Object[] { element.getLocale(), element.getCommandArgs(), element.getFiles(),
                                element.getStdout(), element.getStderr(), element.getStdin() };
                        errOut = element.getStderr();
                    } else {
                        // Legacy handlers get only locale, arguments and stdout, so their errors
                        // also go to stdout.
                        parms = new Object[] { element.getLocale(), element.getCommandArgs(), element.getStdout() };
                        errOut = element.getStdout();
                    }

                    // Applies the element's locale to the thread context so code reached by the
                    // handler sees the requester's locale rather than the JVM default used for the
                    // session.
                    IThreadContext threadcontext = ThreadContextService.getCurrent();
                    threadcontext.setLocale(element.getLocale());
                }

                if (result == 0) { // previous checks passed
                    // This means that the preprocessor passed - go to the
                    // execution
                    // here!
                    if (TWGCLIService.logger.isLoggable(Level.FINEST))
                        TWGCLIService.logger.logp(Level.FINEST,
                                CMDPROCESSOR_CLASS,
                                METHOD_NAME,
                                "Invoking the CLI command : "
                                        +
                                        cmd.getName());
                    // The Object array must line up with the signature the command was matched
                    // against at registration; a handler exception arrives here wrapped and is
                    // handled by the catch below.
                    iresult = (Integer)cmd.invoke(bundleContainer.getBundle(), parms);
                    result = iresult.intValue();

                    executed = true;
                }

                // Non-legacy handler codes from 2 to 9 are replaced: for example a handler
                // returning 5 causes the InvalidCode message on stderr and result 8, while 1, 10
                // and above pass through unchanged.
                if (executed &&
                        !bundleContainer.isLegacyBundle() &&
                        result >= 2 &&
                        result <= 9) {
                    // Only limit when we know return code was produced by common
                    // command.
                    // All other command, return codes are left to the responsibility
                    // of that command developer.

                    if (TWGCLIService.logger.isLoggable(Level.FINE))
                        TWGCLIService.logger.logp(Level.FINE,
                                CMDPROCESSOR_CLASS,
                                METHOD_NAME,
                                "Invalid return code used by commom command");
                    errOut.write(TWGCLIService.getString(element.getLocale(), "exec.err.InvalidCode"));
                    errOut.flush();
                    result = 8;
                }
                // Any positive result, whether from denial, pre-processing, the handler or the
                // remapping above, is audited as a failed command.
                if (result > 0) {
                    String clocalhost = "localhost";
                    String strargs = "";
                    // Arguments are joined with single spaces: for example list, -a, x becomes
                    // list -a x; an empty array leaves the string empty.
                    String[] getComm = element.getCommandArgs();
                    if (getComm.length >= 1) {
                        for (int i = 0; i < getComm.length - 1; i++) {
                            strargs = strargs + getComm[i] + " ";
                        }

                        strargs = strargs + getComm[getComm.length - 1];
                    }

                    // here we are broadcasting the audit for a failed command
                    if (TWGCLIService.logger.isLoggable(Level.FINE)) {
                        TWGCLIService.logger.logp(Level.FINE, CMDPROCESSOR_CLASS, METHOD_NAME, "Getting the handle to audit service");
                    }
                    // Auditing is skipped entirely when the audit service is not available,
                    // without affecting the result.
                    IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
                    if (auditService != null) {
                        if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                            TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME, "audit service is not null");
                        }
                        // Both the category and the action are looked up by fixed names in the
                        // Task category before checking whether that category is enabled.
                        IAuditCategory auditcategory = auditService.getAuditCategory("Task");
                        IAuditAction auditaction = auditService.getAuditAction("Task", "CLI_COMMAND_FAILED_RECORD");
                        if (auditService.isAuditingEnabled(auditcategory)) {
                            try {

                                if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                                    TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME,
                                            "Sending message  to audit service");
                                    TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME, "parms " + cmdName +
                                            "  " + result);
                                }
                                // The failure record carries user, host, the command name and the
                                // numeric result, but not the arguments.
                                auditService.audit(auditcategory, auditaction, userName, clocalhost, null, new String[] { userName,
                                        clocalhost, " ", cmdName + " ", " " + result, "" });
                            } catch (AuditException ae) {
                                TWGCLIService.logger.logp(Level.WARNING, CMDPROCESSOR_CLASS, METHOD_NAME,
                                        "Unable to log audit mesage for command: " + fullCommandName, ae);
                                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                                if (currentLineNumber <= 0) {
                                    currentLineNumber = 600;
                                }
                                FfdcLogger.log(
                                        ae,
                                        this,
                                        (currentLineNumber),
                                        new Object[] { "auditaction: " + auditaction,
                                                "command causing exception = " + fullCommandName });
                            }
                        }
                    }
                }

                else {

                    // Zero or negative results are audited as successes, and this record includes
                    // the arguments with selected option values masked.
                    String clocalhost = "localhost";
                    String strargs = "";
                    String[] getComm = element.getCommandArgs();
                    if (getComm.length >= 1) {
                        for (int i = 0; i < getComm.length - 1; i++) {
                            strargs = strargs + getComm[i] + " ";
                        }

                        strargs = strargs + getComm[getComm.length - 1];
                    }

                    // here we are broadcasting the audit for a successful command
                    if (TWGCLIService.logger.isLoggable(Level.FINE)) {
                        TWGCLIService.logger.logp(Level.FINE, CMDPROCESSOR_CLASS, METHOD_NAME, "Getting the handle to audit service");
                    }
                    IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
                    if (auditService != null) {
                        if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                            TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME, "audit service is not null");
                        }
                        IAuditCategory auditcategory = auditService.getAuditCategory("Task");
                        IAuditAction auditaction = auditService.getAuditAction("Task", "CLI_COMMAND_SUCCESS_RECORD");
                        if (auditService.isAuditingEnabled(auditcategory)) {
                            try {

                                if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                                    TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME,
                                            "Sending message  to audit service CLI_COMMAND_SUCCESS_RECORD ");
                                    TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME, "parms " + cmdName);
                                }
                                // Each token is followed by two spaces in the audit text, so the
                                // masked string always ends with that separator.
                                final String SEPERATOR = "  ";
                                StringBuilder strforauditmsg = new StringBuilder();
                                // mask the value following password related options
                                if ((bundleName != null && bundleName.equals("cts")) || (bundleName != null && bundleName.equals("user")) || cmdName.equals("chcred") ||
                                        cmdName.equals("cfgcred") || cmdName.equals("cfgaccess") || cmdName.equals("chuserpwd")) {
                                    if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                                        TWGCLIService.logger.finest("=============================,parsing cmdname/args for password related options");
                                    }
                                    // Tokens are split on whitespace again, so an argument that
                                    // itself contained spaces is split into several tokens here.
                                    StringTokenizer tokenizerforargs = new StringTokenizer(strargs);
                                    while (tokenizerforargs.hasMoreTokens()) {
                                        String str = tokenizerforargs.nextToken();
                                        strforauditmsg.append(str + SEPERATOR);
                                        if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                                            TWGCLIService.logger.finest(str);
                                        }
                                        // In the listed bundles and commands, the token after any
                                        // of -o, -E, -R, -W, -p or -P is replaced; for example -u
                                        // bob -p secret becomes -u, bob, -p, then nine asterisks,
                                        // each followed by two spaces.
                                        if ((str.equals("-o") || str.equals("-E") || str.equals("-R") || str.equals("-W") ||
                                                str.equals("-p") || str.equals("-P")) && tokenizerforargs.hasMoreTokens()) {
                                            tokenizerforargs.nextToken();
                                            strforauditmsg.append("*********" + SEPERATOR);
                                        }

                                    }

                                } else {
                                    if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                                        TWGCLIService.logger.finest("=============================,parsing cmdname/args for password related options");
                                    }
                                    StringTokenizer tokenizerforargs = new StringTokenizer(strargs);
                                    while (tokenizerforargs.hasMoreTokens()) {
                                        String str = tokenizerforargs.nextToken();
                                        strforauditmsg.append(str + SEPERATOR);
                                        // For all other commands only the values after -p and -P
                                        // are masked; an option that is the last token has nothing
                                        // after it and is kept as is.
                                        if ((str.equals("-p") || str.equals("-P")) && tokenizerforargs.hasMoreTokens()) {
                                            tokenizerforargs.nextToken();
                                            strforauditmsg.append("*********" + SEPERATOR);

                                        }

                                    }

                                }
                                if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                                    TWGCLIService.logger.finest("============================================= after cmdname/args for password related options" + strforauditmsg.toString());

                                }
                                // The command name and the masked argument text are joined with
                                // one space into a single field of the record.
                                auditService.audit(auditcategory, auditaction, userName, clocalhost, null, new String[] { userName,
                                        clocalhost, " ", cmdName + " " + strforauditmsg.toString(), " " });
                            } catch (AuditException ae) {
                                TWGCLIService.logger.logp(Level.WARNING, CMDPROCESSOR_CLASS, METHOD_NAME,
                                        "Unable to log audit mesage for command:" + fullCommandName, ae);
                                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                                if (currentLineNumber <= 0) {
                                    currentLineNumber = 700;
                                }
                                FfdcLogger.log(
                                        ae,
                                        this,
                                        (currentLineNumber),
                                        new Object[] { "auditaction: " + auditaction,
                                                "command causing exception = " + fullCommandName });
                            }
                        }
                    }

                }
            } catch (Exception e) {
                TWGCLIService.logger.logp(Level.SEVERE, CMDPROCESSOR_CLASS, METHOD_NAME, "Unable to execute CLI command " +
                        fullCommandName + " due to exception ", e);
                // The stack trace is rendered into a string writer; the rendered text is not
                // written to the client, which only receives the localized message.
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                // Reflective invocation wraps handler exceptions, so the cause, when present, is
                // the handler's own exception.
                Throwable ec = e.getCause();

                if (ec != null) {
                    pw.println(ec);
                    ec.printStackTrace(pw);
                    pw.flush();
                } else {
                    pw.println(e);
                    e.printStackTrace(pw);
                    pw.flush();
                }

                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 800;
                }
                FfdcLogger.log(e, this, (currentLineNumber), new Object[] { "command causing exception = " + cmdName });
                try {
                    // errOut can still be null when the failure happened before either assignment;
                    // the inner catch then absorbs the resulting exception without writing
                    // anything.
                    String msg = TWGCLIService.getString(element.getLocale(), "exec.err.CmdFailed");
                    msg = MessageFormat.format(msg, new Object[] { getLogsLocation() });
                    errOut.write(msg);
                    errOut.flush();
                } catch (Exception e2) {
                    TWGCLIService.logger.logp(Level.SEVERE, CMDPROCESSOR_CLASS, METHOD_NAME,
                            "Unable to execute CLI command " + fullCommandName
                                    + " due to exception ", e);
                    currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) {
                        currentLineNumber = 900;
                    }
                    FfdcLogger.log(e2, this, (currentLineNumber), new Object[] { "command causing exception = " + fullCommandName });
                }
                // Any exception during checks, invocation or auditing leads to result 125,
                // regardless of what result held before.
                result = 125;
            }

            // The elapsed time covers everything from just after validation to the end of
            // auditing.
            long time = System.currentTimeMillis() - t0;
            String timeStr = time + "";

            String clocalhost = "localhost";

            // Removed before completion is signalled, so getExecutionElement no longer finds the
            // element once the client has its result.
            TWGCLIService.runtimeClientSinkMap.remove(thread);

            try {
                // Completion is reported before the session cleanup and before the slot is
                // released, so the client can proceed while this thread is still cleaning up.
                element.executionComplete(result);
            } catch (RuntimeException e) {
                TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME,
                        "Command was terminated abnormaly while running command: "
                                + fullCommandName + "exception: " + e.toString());
            }

            if (TWGCLIService.logger.isLoggable(Level.FINE))
                TWGCLIService.logger.logp(Level.FINEST, CMDPROCESSOR_CLASS, METHOD_NAME, "result from command execution: " + result);

            // clean up session and context

            try {
                // The user session is detached only if it was attached; the session is then
                // removed from SessionService whether or not adding it succeeded.
                if (user != null)
                    user.removeUserSession(userSession);
                SessionService.removeSession(session);
                session = null;

            } catch (MessageException me) {
                TWGCLIService.logger.logp(Level.SEVERE, CMDPROCESSOR_CLASS, METHOD_NAME,
                        "Could not clean up the session for command:" + fullCommandName, me);
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if (currentLineNumber <= 0) {
                    currentLineNumber = 1000;
                }
                FfdcLogger.log(me, this, (currentLineNumber), new Object[] { "session = " + session });
            }

            // Called exactly once on this path, releasing the slot taken in executeCLI and
            // possibly waking callers blocked there.
            listener.actionResultNotification("", result);

            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CMDPROCESSOR_CLASS, METHOD_NAME, "return success");

        }

        /**
         * @return the location of the server logs
         */
        private String getLogsLocation() {
            // Used when the twg.directory.root property is not set, so the user sees a placeholder
            // path rather than an actual directory.
            String logsPath = "<director_install_root>/lwi/logs";
            // Example: a property of /opt/app gives /opt/app/lwi/logs on a platform whose
            // separator is a slash.
            String directorRoot = System.getProperty("twg.directory.root");
            if (directorRoot != null) {
                logsPath = directorRoot + File.separator + "lwi" + File.separator + "logs";
            }
            return logsPath;

        }
    }

    /**
     * Checks the user of a new command package, reporting and auditing an
     * invalid user.
     * 
     * @param newCmdPkg
     *            the command package
     * @param clocalhost
     *            the host name used for auditing
     * @param stderr
     *            the error writer
     * @param out
     *            the output writer
     * @return true, if the user is valid
     * @throws java.io.IOException
     */
    private static boolean validateUser(CLISocketNewCmdPackage newCmdPkg, String clocalhost, Writer stderr, Writer out)
            throws java.io.IOException {
        // Returns false after reporting the invalid user to stderr and auditing a failed logon;
        // returns true after refreshing the stored user information. An IOException from writing
        // the message propagates to the caller.
        final String METHOD_NAME = "validateUser";

        // Run the check to see if the user was bad at login time
        if (newCmdPkg.validateUser() == false) {

            if (TWGCLIService.logger.isLoggable(Level.FINEST))
                TWGCLIService.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Invalid user " + newCmdPkg.getUsername());
            // The message uses the package's locale and has the username substituted into its
            // first placeholder.
            String msg = TWGCLIService.getString(newCmdPkg.getLocale(), "exec.err.InvalidUsr");
            msg = MessageFormat.format(msg, new Object[] { newCmdPkg.getUsername() });
            // The message is flushed immediately so the client sees it even though run then
            // completes the element with 3.
            stderr.write(msg);
            stderr.flush();

            if (TWGCLIService.logger.isLoggable(Level.FINEST)) {
                TWGCLIService.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Getting the handle to audit service");
            }
            IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
            if (auditService != null) {
                if (TWGCLIService.logger.isLoggable(Level.FINEST))
                    TWGCLIService.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "audit service is not null");
                // Failed validations are audited in the Security category as a failed logon,
                // separate from the Task records written for command execution.
                IAuditCategory auditcategory = auditService.getAuditCategory("Security");
                IAuditAction auditaction = auditService.getAuditAction("Security", "USER_LOGON_FAILED_RECORD");
                if (auditService.isAuditingEnabled(auditcategory)) {
                    try {
                        if (TWGCLIService.logger.isLoggable(Level.FINEST))
                            TWGCLIService.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Sending message  to audit service");
                        // The AuditException handler below logs at INFO and records a debug entry,
                        // so an audit failure never changes the false result.
                        auditService.audit(auditcategory, auditaction, newCmdPkg.getUsername(), clocalhost, null, new String[] {
                                newCmdPkg.getUsername(), clocalhost, " ", " " });
                    } catch (AuditException ae) {
                        if (TWGCLIService.logger.isLoggable(Level.INFO))
                            TWGCLIService.logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Unable to log the audit mesage", ae);
                        int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                        if (currentLineNumber <= 0) {
                            currentLineNumber = 500;
                        }
                        FfdcLogger.debug(ae, CLASS_NAME, currentLineNumber, new Object[] { "value of newCmdpkg = " + newCmdPkg });
                    }
                }
            }
            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 false");
            return false;
        } else {
            if (TWGCLIService.logger.isLoggable(Level.FINEST))
                TWGCLIService.logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "user is valid");
            // For a valid user the cached user record, when one exists, is refreshed before the
            // command runs; a user not found is not an error.
            String username = newCmdPkg.getUsername();
            TWGUser user = TWGUser.find(username);
            if (user != null) {
                user.refreshUserInfo();
            }
        }
        // Reached only on the valid branch, since the invalid branch returned false earlier.
        return true;

    }

    /**
     * Pairs a static admission gate with an instance callback: executeCLI takes a slot before
     * submitting, and each instance's actionResultNotification gives one back.
     */
    private static class CLICommandExecutor implements IActionListener {
        private static final String CLICOMMAND_EXECUTOR_CLASS = CmdProcessor.class.getName();
        /**
         * Shared monitor that guards changes to currentlyExecutingCLICount together with the wait
         * and notify between callers and finishing commands.
         */
        private static Object semaphore = new Object();

        /**
         * Submits a command for execution on the thread pool, first waiting if
         * the maximum number of commands is already executing.
         * 
         * @param element
         *            the element
         */
        public static void executeCLI(TWGCLIQueueElement element) {
            // Blocks the caller until the command is admitted, then returns right after submission
            // without waiting for the command to finish.
            final String METHOD_NAME = "executeCLI";

            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.entering(CLICOMMAND_EXECUTOR_CLASS, METHOD_NAME);

            // A new executor instance is made per command only to act as the listener; all shared
            // state lives in the static counter and monitor.
            CmdProcessor cmdProcessor = new CmdProcessor(element, new CLICommandExecutor());

            synchronized (semaphore) {
                // Example with requestedThreadCount 5: a sixth caller arriving while 5 commands
                // run waits here until a completion wakes it.
                if (currentlyExecutingCLICount.intValue() >= requestedThreadCount) {
                    try {
                        // After waking or being interrupted, the caller goes straight on to take a
                        // slot without rechecking the count.
                        semaphore.wait();
                    } catch (InterruptedException ie) {
                        TWGCLIService.logger.logp(Level.WARNING, CLICOMMAND_EXECUTOR_CLASS, METHOD_NAME,
                                "Error while waiting for a free CLI thread: " + "InterruptedException occured", ie);
                        int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                        if (currentLineNumber <= 0) {
                            currentLineNumber = 1200;
                        }
                        FfdcLogger.log(ie, CLASS_NAME, currentLineNumber, new Object[] {});
                    }
                }

                // The increment happens under the same monitor as the check, so the count covers
                // commands admitted but not yet reported complete, not only those currently on a
                // thread.
                int count = currentlyExecutingCLICount.incrementAndGet();

                if (TWGCLIService.logger.isLoggable(Level.FINEST))
                    TWGCLIService.logger.logp(Level.FINEST,
                            CLICOMMAND_EXECUTOR_CLASS,
                            METHOD_NAME, "INCREMENT: current cli thread count, currentlyExecutingCLICount: "
                                    + count);
            }

            // Submitted outside the lock so a slow submission does not hold up completions; the
            // pool's queue absorbs any task that arrives before a worker is free.
            TWGCLIService.tpe.submit(cmdProcessor);

            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLICOMMAND_EXECUTOR_CLASS, METHOD_NAME, "return success");
        }

        /**
         * called when a thread executing a command completes
         */
        public void actionResultNotification(Object reqID, int result) {
            // The request id and result are ignored; the call only releases one slot.
            final String METHOD_NAME = "actionResultNotification";

            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.entering(CLICOMMAND_EXECUTOR_CLASS, METHOD_NAME);

            synchronized (semaphore) {
                // Each admitted command must report exactly once, or the counter drifts and later
                // callers may wait without being woken.
                int count = currentlyExecutingCLICount.decrementAndGet();

                if (TWGCLIService.logger.isLoggable(Level.FINEST))
                    TWGCLIService.logger.logp(Level.FINEST,
                            CLICOMMAND_EXECUTOR_CLASS,
                            METHOD_NAME,
                            "DECREMENT: current cli thread count, currentlyExecutingCLICount: " + count);

                // Waiters are woken only when the count drops to one below the limit; for example
                // with limit 5, the drop from 5 to 4 notifies, while a drop from 4 to 3 does not.
                if ((requestedThreadCount - count) == 1)
                    semaphore.notifyAll();
            }

            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLICOMMAND_EXECUTOR_CLASS, METHOD_NAME, "return success");
        }

        /**
         * Always returns an empty message.
         */
        public String getResultMessage(Locale locale) {
            return "";
        }
    }

    /**
     * Gets the string.
     * 
     * @param locale
     *            the locale
     * @param key
     *            the key
     * @return the string
     */
    static String getString(Locale locale, String key) {
        // Returns the localized text for the key, falling back to the English bundle when the
        // locale's bundle cannot be loaded, and to the key itself when lookup still fails.
        final String METHOD_NAME = "getString";

        if (TWGCLIService.logger.isLoggable(Level.FINER))
            TWGCLIService.logger.entering(CLASS_NAME, METHOD_NAME, "key: " + key);

        // Stays null when the cached bundle belongs to another Locale object or the lookup failed,
        // which forces a reload below.
        String str = null;

        try {
            // Compared by reference: an equal Locale built separately does not match and triggers
            // a reload.
            if (locale == TWGCLIService.currentLocale)
                str = TWGCLIService.nlsBundle.getString(key);
        } catch (Exception e) {
            TWGCLIService.logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Exception while getting translated message", e);
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 1300;
            }
            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[] { "could not get translated message for key = " + key });
        }

        // A hit on the cached bundle returns at once without touching the static cache.
        if (str != null) {
            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLASS_NAME, METHOD_NAME, "return str: " + str);
            return str;
        }

        try {
            // Replaces the shared cache, so concurrent calls for different locales keep replacing
            // each other's bundle.
            TWGCLIService.nlsBundle = ResourceBundle.getBundle(TWGCLIService.RESBUNDLE, locale);
            TWGCLIService.currentLocale = locale;
        } catch (Exception e) {
            TWGCLIService.logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Exception while getting translated message", e);
            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLASS_NAME, METHOD_NAME, "try loading english locale");

            // If the English bundle also fails to load, getBundle throws out of this catch block
            // and the exception reaches the caller.
            TWGCLIService.currentLocale = Locale.ENGLISH;
            TWGCLIService.nlsBundle = ResourceBundle.getBundle(TWGCLIService.RESBUNDLE, TWGCLIService.currentLocale);
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 1400;
            }
            FfdcLogger.log(e, CLASS_NAME, (currentLineNumber), new Object[] { "value of locale that failed to load = " + locale });
        }

        try {
            // A missing key in the freshly loaded bundle is logged and handled by returning the
            // key.
            str = TWGCLIService.nlsBundle.getString(key);
            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLASS_NAME, METHOD_NAME, "return str: " + str);
            return str;
        } catch (Exception e) {
            TWGCLIService.logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Exception while getting translated message", e);
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 1500;
            }
            FfdcLogger.log(e, CLASS_NAME, currentLineNumber, new Object[] { "value of key during exception = " + key });
            if (TWGCLIService.logger.isLoggable(Level.FINER))
                TWGCLIService.logger.exiting(CLASS_NAME, METHOD_NAME, "could not find translated string, returning key itself: " + key);
            // Example: an absent key exec.err.Unknown comes back as the string exec.err.Unknown,
            // which callers then pass to MessageFormat as if it were a pattern.
            return key;
        }
    }

}
