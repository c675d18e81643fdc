/*
 * Holds the gateway's configuration as string key/value pairs, built by initialize in layers and
 * then read through get, getAsInt and getAsLong. Hard-coded defaults and environment-supplied
 * properties form a default table; values loaded from a properties file sit above it; matching
 * Java system properties and fixed directory entries override both, and set changes only memory.
 * The getPersistent and setPersistant families instead re-read the properties file on every call
 * and, for writes, rewrite the whole file under a read/write mutex. All state lives in one
 * StaticFields holder per process or per servlet context, and initialize must run before the
 * in-memory accessors because the tables are created there. handleCommand exposes get, set and
 * delete through a byte-encoded command.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.ReadWriteMux;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Provides an interface for the program properties of the
 * <p>
 * TWG Gateway.
 * Properties are maintained in memory by key string
 * <ul>
 * <li>System defaults are hard coded and loaded at startup.</li>
 * <li>Override values may be specified in a java properties file.</li>
 * <li>The java system properties will be interrogated at startup to detect any
 *     TWG specific overrides in the environment.</li>
 * <li>Persistent values are maintained in a java properties file.</li>
 * </ul>
 */
@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of IBM\n" +
           "\n" +
           "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n" +
           "\n" +
           "\n" )
public class TWGConfigProperties {
    /**
     * Holder for everything this class changes. Each propKeyDefaults row has four columns, indexed
     * by NAME_OS, DEFAULT_OS, SYSTEM_PATH_OS and MAYBESLASH_OS. A column 2 value of
     * PREFIX_SYSTEM_PATH makes loadDefaultProperties prepend the root path. A column 3 value of
     * MAYBE_ADD_SLASH makes every load ensure the value ends with a file separator. Only
     * twg.persistent.data.path is marked MAYBE_ADD_SLASH, and its "pdp" in column 2 matches
     * neither marker. Most rows repeat literals rather than the *_DEFAULT constants, so editing a
     * constant changes a row only where that row names the constant.
     */
    private static class StaticFields {
        // Hard coded names of supported parameters.
        // 0 = property name string
        // 1 = default value string
        // 2 = prefixing of system path attribute
        // 3 = maybe add terminating file separator attribute
        private String[][] propKeyDefaults = {
            { "twg.gateway.security", "com.syrerio.twg.engine.TWGLogonSecurity", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.cli.gateway.security", "com.syrerio.twg.engine.TWGSuperUserLogonSecurity", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.cli.gateway.link.1", "com.syrerio.twg.libs.TWGTCPIPLink", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.cli.gateway.link.1.initparam", "2034", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.start.java", START_NEW_JVM_DEFAULT, SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.start.java.ms", "4M", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.start.java.mx", "512M", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.start.native", "{0} {1}", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.batch.queue.threads", "1", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.discover.interval", "0", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.ping.initial.delay.override", "0", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.ping.window", "80", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.ping.interval", MO_PING_INTERVAL_DEFAULT, SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "ping.setup.delay", "180000", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.opstatus.interval", MO_OPSTATUS_INTERVAL_DEFAULT, SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.morph.window", "60000", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.synch.timeout", "180000", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.num.threads", "8", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.svcnode.timeout", "180000", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.jdbc.driver.name", "sun.jdbc.odbc.JdbcOdbcDriver", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.jdbc.subprotocol", "odbc", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.odbc.name", "Director", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.jdbc.user", "", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.jdbc.password", "", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.protocol.priority", "TCPIP TCPIP1 TCPIP2 TCPIP3 TCPIP4 IPX NETBIOS NETBIOS2 NETBIOS3 NETBIOS4 SNA_APPC SERIPC", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.license.file", LICENSE_FILE_NAME_DEFAULT, PREFIX_SYSTEM_PATH, SKIP_SLASH },
            { "twg.license.file.old", OLD_LICENSE_FILE_NAME_DEFAULT, PREFIX_SYSTEM_PATH, SKIP_SLASH },
            { "twg.popup.limit", "200", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.clonedmo.count", "0", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.clonedmo.steptime", "0", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.clonedmo.delay", "5", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.clonedmo.interval", "1", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.connection.retries", "5", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.connection.delay", "10", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.encoding", "true", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.enabled", "0", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.database.suppress.disabled.message", "false", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.samejvm", "true", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.log", "", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.logsize", "5000", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.task.logback", "", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.snmp.trap.listener", "true", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "iphost.queue.threads", "4", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "server.cmd.queue.threads", "3", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "getattrvals.queue.threads", "3", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "HA.enabled", "false", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "HA.events.shutdowndelay", "10", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "HA.store.backup", "unknown", SKIP_SYSTEM_PATH, SKIP_SLASH },
            { "twg.persistent.data.path", ".", "pdp", MAYBE_ADD_SLASH },
        };

        // The tables are initialized in the following order:
        // 1. Hard coded defaults above
        // 2. Config properties supplied by TWGEnvironment
        // 3. Data read from the property file
        // 4. Data obtained from the java system properties
        // 5. Legacy path values derived from TWGEnvironment
        private Properties def_values = null;
        /**
         * Main table, created in loadConfigPropertyFile with def_values as its defaults, so
         * getProperty falls through to def_values when a key was neither in the file nor set
         * later; it is null until initialize runs.
         */
        private Properties values = null;
        /**
         * Root directory with a guaranteed trailing separator, e.g. root "/opt/twg" gives
         * "/opt/twg/"; it is the base for the default property file name and for
         * PREFIX_SYSTEM_PATH rows.
         */
        private String systemPath = null;
        /**
         * Path of the properties file used for the initial load and for every later persistent
         * read and write.
         */
        private String configPropertiesFilename = null;
        /**
         * Gives file reads shared access and the store in savePersistantConfigPropertyFile
         * exclusive access; it does not cover a whole read-modify-write sequence, which only the
         * synchronized persistent setters and remover serialize among themselves.
         */
        private ReadWriteMux configAccessSem = null;
    }

    /**
     * Holder used outside a servlet container, created lazily by getStaticFields.
     */
    private static StaticFields staticFields = null;
    /**
     * Version assumed for a properties file that has no twg.config.properties.version entry.
     */
    private final static int VERSION = 1;
    /**
     * Version that doVersionUpdates writes back; a file with a lower version gets one upgrade
     * pass.
     */
    private final static int CURRENT_VERSION = 2;
    // keys into supplemental table
    private final static String SKIP_SLASH = "sks";
    /**
     * Column 3 markers: sks leaves the value as is, mas adds a trailing file separator when it is
     * missing.
     */
    private final static String MAYBE_ADD_SLASH = "mas";
    // keys into supplemental table
    private final static String SKIP_SYSTEM_PATH = "ssp";
    /**
     * Column 2 marker: psp makes loadDefaultProperties prefix the hard-coded default with
     * systemPath, while ssp leaves it relative.
     */
    private final static String PREFIX_SYSTEM_PATH = "psp";
    // names of special property keys
    private final static String PROPFILE_NAME = "twg.config.properties.filename";

    // This method returns a reference to the static fields on the Gateway, or, if
    // the Gateway was launched in a servlet container, a servletContext-specific
    // copy of the fields.
    private static StaticFields getStaticFields() {
        // In a servlet container each context gets its own holder, stored by StaticFieldHandler
        // under the "TWGConfigProperties" name, so several gateways in one JVM do not share
        // tables.
        if (StaticFieldHandler.isWeb()) {
            // Locking the holder class keeps two first callers from each creating and registering
            // a separate holder.
            synchronized (StaticFields.class) {
                StaticFields sf = (StaticFields) StaticFieldHandler.getStaticFields("TWGConfigProperties");
                if (sf == null) {
                    sf = new StaticFields();
                    StaticFieldHandler.putStaticFields("TWGConfigProperties", sf);
                }
                return sf;
            }
        } else {
            synchronized (StaticFields.class) {
                // Lazy creation under the same lock as the web branch.
                if (staticFields == null) {
                    staticFields = new StaticFields();
                }
            }
            return staticFields;
        }
    }

    /**
     * Resolved against systemPath, e.g. "/opt/twg/" + "data/TWGServer.prop" on a system whose
     * separator is '/'.
     */
    private final static String PROPFILE_NAME_DEFAULT = "data" + File.separator + "TWGServer.prop";
    /**
     * Read from the file only through getPersistentAsInt in doVersionUpdates; no default table
     * holds it.
     */
    private final static String PROPFILE_VERSION = "twg.config.properties.version";

    public final static String GATEWAY_SEC_HANDLER = "twg.gateway.security";
    private final static String GATEWAY_SEC_HANDLER_DEFAULT = "com.syrerio.twg.engine.TWGLogonSecurity";

    public final static String CLI_GATEWAY_SEC_HANDLER = "twg.cli.gateway.security";
    private final static String CLI_GATEWAY_SEC_HANDLER_DEFAULT = "com.syrerio.twg.engine.TWGSuperUserLogonSecurity";

    /**
     * Matched as a substring in setPersistant and removePersistant to decide whether a key touches
     * a gateway link, so "twg.gateway.link.1.initparam" matches as well; "twg.cli.gateway.link.1"
     * does not, because "cli." breaks the match.
     */
    public final static String GATEWAY_LINK = "twg.gateway.link";
    /**
     * Absent from the hard-coded table; doVersionUpdates adds it, with its init parameter, only
     * when upgrading an older file that lacks it.
     */
    private final static String GATEWAY_LINK1_HANDLER = "twg.gateway.link.1";
    private final static String GATEWAY_LINK1_HANDLER_DEFAULT = "com.syrerio.twg.libs.TWGTCPIPLink";
    private final static String GATEWAY_LINK1_HANDLER_INITPARAM = "twg.gateway.link.1.initparam";
    /**
     * Init parameter that doVersionUpdates writes along with the first gateway link; it differs
     * from the CLI link's "2034".
     */
    private final static String GATEWAY_LINK1_HANDLER_INITPARAM_DEFAULT = "*";

    public final static String CLI_GATEWAY_LINK = "twg.cli.gateway.link";
    private final static String CLI_GATEWAY_LINK1_HANDLER = "twg.cli.gateway.link.1";
    private final static String CLI_GATEWAY_LINK1_HANDLER_DEFAULT = "com.syrerio.twg.libs.TWGTCPIPLink";
    private final static String CLI_GATEWAY_LINK1_HANDLER_INITPARAM = "twg.cli.gateway.link.1.initparam";
    private final static String CLI_GATEWAY_LINK1_HANDLER_INITPARAM_DEFAULT = "2034";

    public final static String START_NEW_JVM = "twg.start.java";

    /**
     * Computed once when this class is loaded, so the bin directory is fixed at that moment; the
     * braced placeholders are left unexpanded here.
     */
    private final static String START_NEW_JVM_DEFAULT =
        TWGEnvironment.getBinDirectory() + File.separator + "twgsrvxw.exe -jit:{4} {0} {1}";

    public final static String START_JVM_MS = "twg.start.java.ms";
    private final static String START_JVM_MS_DEFAULT = "4M";

    public final static String START_JVM_MX = "twg.start.java.mx";
    private final static String START_JVM_MX_DEFAULT = "512M";

    public final static String START_NATIVE = "twg.start.native";
    private final static String START_NATIVE_DEFAULT = "{0} {1}";

    public final static String BATCH_QUEUE_THREADS = "twg.batch.queue.threads";
    private final static String BATCH_QUEUE_THREADS_DEFAULT = "1";

    public final static String MO_DISCOVER_INTERVAL = "twg.discover.interval";
    private final static String MO_DISCOVER_INTERVAL_DEFAULT = "0";

    public final static String PING_SETUP_DELAY = "ping.setup.delay";
    private final static String PING_SETUP_DELAY_DEFAULT = "180000";

    public final static String MO_INITIAL_PING_DELAY = "twg.ping.initial.delay.override";
    private final static String MO_INITIAL_PING_DELAY_DEFAULT = "0";

    public final static int MO_INITIAL_PING_DELAY_MAX = 1800000;
    public final static int MO_INITIAL_PING_DELAY_BASE = 60000;
    public final static int MO_INITIAL_PING_DELAY_PER_MEP = 200;

    public final static String MO_PING_WINDOW = "twg.ping.window";
    private final static String MO_PING_WINDOW_DEFAULT = "80";

    public final static String MO_PING_INTERVAL = "twg.ping.interval";
    /**
     * Six hours in milliseconds: 60 * 60 * 6 * 1000 = 21600000, which the hard-coded row stores as
     * the string "21600000".
     */
    private final static String MO_PING_INTERVAL_DEFAULT = Long.toString(60 * 60 * 6 * 1000);

    public final static String MO_OPSTATUS_INTERVAL = "twg.opstatus.interval";

    /**
     * Fifteen minutes in milliseconds: 60 * 15 * 1000 = 900000.
     */
    private final static String MO_OPSTATUS_INTERVAL_DEFAULT = Long.toString(60 * 15 * 1000);

    public final static String MORPH_WINDOW = "twg.morph.window";
    private final static String MORPH_WINDOW_DEFAULT = "60000";

    public final static String TASK_SYNCH_TIMEOUT = "twg.task.synch.timeout";
    private final static String TASK_SYNCH_TIMEOUT_DEFAULT = "180000";

    public final static String TASK_NUM_THREADS = "twg.task.num.threads";
    private final static String TASK_NUM_THREADS_DEFAULT = "8";

    public final static String TASK_SVCNODE_TIMEOUT = "twg.task.svcnode.timeout";
    private final static String TASK_SVCNODE_TIMEOUT_DEFAULT = "180000";

    public final static String TASK_SAMEJVM = "twg.task.samejvm";
    private final static String TASK_SAMEJVM_DEFAULT = "true";

    public final static String DATABASE_JDBC_SUBNAME = "twg.database.odbc.name";
    private final static String DATABASE_JDBC_SUBNAME_DEFAULT = "Director";

    public final static String DATABASE_JDBC_DRIVER_NAME = "twg.database.jdbc.driver.name";
    private final static String DATABASE_JDBC_DRIVER_NAME_DEFAULT = "sun.jdbc.odbc.JdbcOdbcDriver";

    public final static String DATABASE_JDBC_SUBPROTOCOL = "twg.database.jdbc.subprotocol";
    private final static String DATABASE_JDBC_SUBPROTOCOL_DEFAULT = "odbc";

    public final static String DATABASE_JDBC_USER = "twg.database.jdbc.user";
    private final static String DATABASE_JDBC_USER_DEFAULT = "";

    public final static String DATABASE_JDBC_PASSWORD = "twg.database.jdbc.password";
    private final static String DATABASE_JDBC_PASSWORD_DEFAULT = "";

    public final static String PROTOCOL_PRIORITY_LIST = "twg.protocol.priority";
    private final static String PROTOCOL_PRIORITY_LIST_DEFAULT =
        "TCPIP TCPIP1 TCPIP2 TCPIP3 TCPIP4 IPX NETBIOS NETBIOS2 NETBIOS3 NETBIOS4 SNA_APPC SERIPC";

    public final static String LICENSE_FILE_NAME = "twg.license.file";
    /**
     * Relative name; the hard-coded row is marked PREFIX_SYSTEM_PATH, so the value in def_values
     * becomes systemPath + "data/license.key".
     */
    private final static String LICENSE_FILE_NAME_DEFAULT = "data" + File.separator + "license.key";

    public final static String OLD_LICENSE_FILE_NAME = "twg.license.file.old";
    /**
     * Prefixed with the system path in the same way as LICENSE_FILE_NAME_DEFAULT.
     */
    private final static String OLD_LICENSE_FILE_NAME_DEFAULT = "classes" + File.separator + "license.key";

    public final static String POPUP_EVENT_LIMIT = "twg.popup.limit";
    private final static String POPUP_EVENT_LIMIT_DEFAULT = "200";

    public final static String MO_IPHOST_THREAD_COUNT = "iphost.queue.threads";
    private final static String MO_IPHOST_THREAD_COUNT_DEFAULT = "4";

    public final static String SERVER_QUEUE_THREAD_COUNT = "server.cmd.queue.threads";
    private final static String SERVER_QUEUE_THREAD_COUNT_DEFAULT = "3";

    public final static String GETATTRVALS_QUEUE_THREAD_COUNT = "getattrvals.queue.threads";
    private final static String GETATTRVALS_QUEUE_THREAD_COUNT_DEFAULT = "3";

    public final static String CLONED_MO_COUNT = "twg.clonedmo.count";
    private final static String CLONED_MO_COUNT_DEFAULT = "0";

    public final static String CLONED_MO_STEPTIME = "twg.clonedmo.steptime";
    private final static String CLONED_MO_STEPTIME_DEFAULT = "0";

    public final static String CLONED_MO_DELAY = "twg.clonedmo.delay";
    private final static String CLONED_MO_DELAY_DEFAULT = "5";

    public final static String CLONED_MO_INTERVAL = "twg.clonedmo.interval";
    private final static String CLONED_MO_INTERVAL_DEFAULT = "1";

    public final static String DATABASE_CONNECTION_RETRIES = "twg.database.connection.retries";
    private final static String DATABASE_CONNECTION_RETRIES_DEFAULT = "5";

    public final static String DATABASE_CONNECTION_DELAY = "twg.database.connection.delay";
    private final static String DATABASE_CONNECTION_DELAY_DEFAULT = "10";

    public final static String DATABASE_USE_TWG_ENCODING = "twg.database.encoding";
    private final static String DATABASE_USE_TWG_ENCODING_DEFAULT = "true";

    public final static String DATABASE_SUPPRESS_DISABLED_MESSAGE = "twg.database.suppress.disabled.message";
    private final static String DATABASE_SUPPRESS_DISABLED_MESSAGE_DEFAULT = "false";

    public final static String SNMP_TRAP_LISTENER = "twg.snmp.trap.listener";
    private final static String SNMP_TRAP_LISTENER_DEFAULT = "true";

    public final static String HA_ENABLED = "HA.enabled";
    private final static String HA_ENABLED_DEFAULT = "false";

    public final static String HA_EVENTS_SHUTDOWNDELAY = "HA.events.shutdowndelay";
    private final static String HA_EVENTS_SHUTDOWNDELAY_DEFAULT = "10";
    /**
     * Integer twin of the string default, passed to getAsInt by getServerHAEventShutdownDelay.
     */
    private final static int HA_EVENTS_SHUTDOWNDELAY_DEFAULT_INT = 10;

    public final static String HA_STORE_BACKUP = "HA.store.backup";
    /**
     * This value makes isServerHABackupStoreEnabled fall back to the HA.enabled setting.
     */
    private final static String HA_STORE_BACKUP_DEFAULT = "unknown";

    public final static String DATABASE_ENABLED = "twg.database.enabled";
    private final static String DATABASE_ENABLED_DEFAULT = "0";

    public final static String TASK_ACTIVATION_LOG = "twg.task.log";
    public final static String TASK_ACTIVATION_LOGSIZE = "twg.task.logsize";
    public final static String TASK_ACTIVATION_LOGBACK = "twg.task.logback";
    private final static String TASK_ACTIVATION_LOG_DEFAULT = "";
    private final static String TASK_ACTIVATION_LOGSIZE_DEFAULT = "5000";
    private final static String TASK_ACTIVATION_LOGBACK_DEFAULT = "";



    // 0 = legacy property name string
    // 1 = value string formed from TWGEnvironment accessor
    private final static String[][] LEGACY = {
    { "twg.bin.path", TWGEnvironment.getBinDirectory() + File.separator },
    { "twg.extensions.path", TWGEnvironment.getExtensionsDirectory() + File.separator },
    { "twg.jre.path", TWGEnvironment.getJreDirectory() + File.separator },
    { "twg.log.path", TWGEnvironment.getLogDirectory() + File.separator },
    { "twg.persistent.data.path", TWGEnvironment.getDataDirectory() + File.separator },
    { "twg.proddata.path", TWGEnvironment.getProdDataDirectory() + File.separator },
    { "twg.system.path", TWGEnvironment.getRootDirectory() + File.separator },
    { "twg.tempdata.path", TWGEnvironment.getTempDataDirectory() + File.separator }
    };

    // column indexes into the property tables
    private final static int NAME_OS = 0;
    /**
     * Column indexes shared by the propKeyDefaults rows and the LEGACY rows; in LEGACY, column 1
     * holds the derived directory rather than a default.
     */
    private final static int DEFAULT_OS = 1;
    private final static int SYSTEM_PATH_OS = 2;
    private final static int MAYBESLASH_OS = 3;

    /**
     * Initialize the table
     */
    public static void initialize() {
        // Creates fresh tables and a fresh mutex on each call, so calling initialize again
        // discards values put with set and rebuilds everything from its sources.
        StaticFields sf = getStaticFields();

        sf.def_values = new Properties();

        sf.configAccessSem = new ReadWriteMux();

        // The system path must be known before the file name, which defaults relative to it, and
        // before the hard-coded defaults are prefixed.
        determineSystemPath();
        determineConfigPropertiesFilename();

        // Environment-supplied properties are loaded after the hard-coded ones so they replace
        // matching defaults; they are not prefixed with the system path.
        loadDefaultProperties();
        loadDefaultProperties(TWGEnvironment.ConfigProperties());
        // Creates sf.values backed by def_values, so it must come before loadProperties and the
        // LEGACY loop, which both write into sf.values.
        loadConfigPropertyFile();

        // System properties are read inside a privileged block, so when a security manager is
        // active the read is not limited by the callers' protection domains.
        Properties systemProperties =
        (Properties) AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public Object run() {
                    return System.getProperties();
                }
            });
        // Only keys already known from the file or the defaults are taken from system properties,
        // so unrelated JVM properties stay out of the table.
        loadProperties(systemProperties);

        // LEGACY entries are put last and unconditionally, so they override file and
        // system-property values; twg.persistent.data.path therefore ends up as the environment's
        // data directory plus a separator.
        for (int i = 0; i < LEGACY.length; i++)
            sf.values.put(LEGACY[i][NAME_OS], LEGACY[i][DEFAULT_OS]);

        // Records the resolved file name so callers can read it back with get(PROPFILE_NAME).
        sf.values.put(PROPFILE_NAME, sf.configPropertiesFilename);

        // Runs only after the tables exist, because the upgrade calls set, which writes into
        // sf.values.
        doVersionUpdates();
    }

    /*
     * For testing and debugging purposes.
     */
    static void dumpPropertyTables() {
        // Logs columns 0, 1 and 3 of each hard-coded row, then every key visible through each
        // table. propertyNames on sf.values also lists keys inherited from def_values, so the
        // second listing includes the first.
        StaticFields sf = getStaticFields();

        TWGRas.entry(4L, "TWGConfigProperties.dumpPropertyTables");

        TWGRas.debug(4L, "Hard coded properties are as follows:");
        for (int i = 0; i < sf.propKeyDefaults.length; i++) {
            TWGRas.debug(4L, "    Key=\"" + sf.propKeyDefaults[i][0] + "\"" + "   Value=\"" +
                sf.propKeyDefaults[i][1] + "\"" + "   Slash Processing=\"" + sf.propKeyDefaults[i][3] +
                "\"");
        }

        TWGRas.debug(4L, "Default value property table is as follows:");
        Enumeration enumDProp = sf.def_values.propertyNames();
        while (enumDProp.hasMoreElements()) {
            String key = (String) enumDProp.nextElement();
            TWGRas.debug(4L, "    Key=\"" + key + "\"" + "   Value=\"" + sf.def_values.getProperty(
                key) + "\"");
        }

        TWGRas.debug(4L, "Primary value property table is as follows:");
        Enumeration enumProp = sf.values.propertyNames();
        while (enumProp.hasMoreElements()) {
            String key = (String) enumProp.nextElement();
            TWGRas.debug(4L, "    Key=\"" + key + "\"" + "   Value=\"" + sf.values.getProperty(
                key) + "\"");
        }

        TWGRas.exit(4L, "TWGConfigProperties.dumpPropertyTables");
    }

    private static void determineSystemPath() {
        StaticFields sf = getStaticFields();

        String rootPath = TWGEnvironment.getRootDirectory();
        // maybeAddFileSeparator appends only when the separator is missing, so a root that already
        // ends in one is not doubled.
        sf.systemPath = maybeAddFileSeparator(rootPath);
    }

    private static void determineConfigPropertiesFilename() {
        StaticFields sf = getStaticFields();

        // allow override by system property
        String value = System.getProperty(PROPFILE_NAME);
        // A system property with this name overrides the default location, and its value is used
        // verbatim rather than resolved against systemPath.
        if (value != null)
            sf.configPropertiesFilename = value;
        else
            sf.configPropertiesFilename = sf.systemPath + PROPFILE_NAME_DEFAULT;
    }

    /**
     * Load the hard coded System defaults into the table.
     */
    private static void loadDefaultProperties() {
        // Copies the name and default columns of every row into def_values, then applies the
        // prefix attribute and the separator attribute; no row is marked for both.
        StaticFields sf = getStaticFields();

        for (int i = 0; i < sf.propKeyDefaults.length; i++) {
            String n = sf.propKeyDefaults[i][0];
            String s = sf.propKeyDefaults[i][1];
            sf.def_values.put(n, s);
        }

        // The prefix step runs only here, so a license-file value supplied by the environment or
        // the file is never prefixed.
        processPrefixSystemPathAttribute(sf.def_values);
        processFileSeperatorAttribute(sf.def_values);
    }

    /**
     * Load default properties from an already existing set of properties.
     *
     * @param   props   a set of properties (may be null).
     */
    private static void loadDefaultProperties(Properties props) {
        // props may be null when the environment supplies no configuration; def_values then keeps
        // only the hard-coded entries.
        StaticFields sf = getStaticFields();

        if (props == null)
            return ;  // bail out if property list is not available.

        Enumeration propnames = props.propertyNames();
        while (propnames.hasMoreElements()) {
            String n = (String) propnames.nextElement();
            String s = props.getProperty(n);
            sf.def_values.put(n, s); // this will replace the default values.
        }

        // Re-applies the trailing separator in case the environment replaced
        // twg.persistent.data.path with a value that lacks one.
        processFileSeperatorAttribute(sf.def_values);
    }

    /** Load the property file into the values table, backed by the default values */
    private static void loadConfigPropertyFile() {
        // A missing or unreadable file leaves sf.values empty but still backed by def_values, so
        // lookups return defaults and the failure is only printed.
        StaticFields sf = getStaticFields();

        sf.values = new Properties(sf.def_values);

        InputStream prop_inp = null;
        try {
            prop_inp = new BufferedInputStream(new FileInputStream(sf.configPropertiesFilename));

            // load the current environment settings.
            sf.configAccessSem.requestReadAccess();
            // The release sits in a finally block, so a failing load cannot leave read access held
            // and block later writers.
            try {
                sf.values.load(prop_inp);
            } finally {
                sf.configAccessSem.releaseReadAccess();
            }
        } catch (FileNotFoundException fnfx) {
            TWGOutput.println("TWGConfigProperties.loadConfigPropertyFile " + fnfx);
        } catch (IOException iox) {
            TWGOutput.println("TWGConfigProperties.loadConfigPropertyFile " + iox);
        } catch (InterruptedException ix) {
            TWGOutput.println(ix.toString());
        } finally {
            // Closes the stream whether or not loading succeeded; a failure while closing is
            // ignored.
            if (prop_inp != null) {
                try {
                    prop_inp.close();
                } catch (IOException iox) { /* ignore */ }
                prop_inp = null;
            }
        }

        // containsKey looks only at the table's own entries and not its defaults, so only a data
        // path read from the file is normalised here.
        processFileSeperatorAttribute(sf.values);
    }
    
    /**
     * Reads the file fresh into a separate CommentedProperties, independent of sf.values and its
     * defaults, so persistent accessors see only what is on disk; a missing file yields an empty
     * set and just a debug trace.
     */
    private static CommentedProperties loadPersistantConfigPropertyFile() {
        StaticFields sf = getStaticFields();

        CommentedProperties configValues = new CommentedProperties();
        InputStream cprop_inp = null;
        try {
            cprop_inp = new BufferedInputStream(new FileInputStream(sf.configPropertiesFilename));

            // load the current environment settings.
            sf.configAccessSem.requestReadAccess();
            try {
                configValues.load(cprop_inp);
            } finally {
                sf.configAccessSem.releaseReadAccess();
            }
        } catch (FileNotFoundException fnfx) {
            TWGRas.debug(4L, "TWGConfigProperties.loadPersistantConfigPropertyFile " + fnfx);
        } catch (IOException iox) {
            TWGRas.error(4L, "TWGConfigProperties.loadPersistantConfigPropertyFile", iox);
        } catch (InterruptedException ix) {
            TWGRas.error(4L, "TWGConfigProperties.loadPersistantConfigPropertyFile", ix);
        } finally {
            if (cprop_inp != null) {
                try {
                    cprop_inp.close();
                } catch (IOException iox) {
                    TWGRas.error(4L, "TWGConfigProperties.loadPersistantConfigPropertyFile", iox);
                }
                cprop_inp = null;
            }
        }

        // Normalising the data path here means that a value written back by a persistent setter
        // also gains the trailing separator.
        processFileSeperatorAttribute(configValues);
        
        // Never null; after a failure the caller gets whatever was loaded before the error.
        return configValues;
    }
 
   /** Allow a caller to change configPropertiesFilename
    * 
    * @param propertiesFileName - path/name of properties file
    */
    public static void changePersistantConfigPropertyFile(String propertiesFileName) {
        // Affects only later persistent reads and writes; sf.values is not reloaded, and the
        // PROPFILE_NAME entry still holds the old name.
        StaticFields sf = getStaticFields();

        sf.configPropertiesFilename = propertiesFileName;
    }

 
    /** Allow a caller to save a modified CommentedProperties file 
     *  and do our locking for us
     * 
     * @param configValues
     * @return boolean indicator of save success
     */   
    private static boolean savePersistantConfigPropertyFile(CommentedProperties configValues) {
        // Returns true only after store and flush both succeed; a null argument returns false
        // without touching the file.
        StaticFields sf = getStaticFields();

        boolean rc = false;
        
        if (configValues != null) {
            OutputStream cprop_outp = null;
            try {
                // Exclusive access keeps concurrent loads from reading a partly written file;
                // FileOutputStream truncates the existing file, so the whole set is rewritten with
                // a fresh header comment.
                sf.configAccessSem.requestWriteAccess();
                try {
                    cprop_outp = new BufferedOutputStream(new FileOutputStream(sf.configPropertiesFilename));
                    configValues.store(cprop_outp, "Server Configuration Properties");
                    cprop_outp.flush();
                    rc = true;
                } finally {
                    sf.configAccessSem.releaseWriteAccess();
                }
            } catch (IOException iox) {
                TWGRas.error(4L, "TWGConfigProperties.savePersistantConfigPropertyFile", iox);
            } catch (InterruptedException ix) {
                TWGRas.error(4L, "TWGConfigProperties.savePersistantConfigPropertyFile", ix);
            } finally {
                // The final flush and close happen after write access has already been released.
                if (cprop_outp != null) {
                    try {
                        cprop_outp.flush();
                        cprop_outp.close();
                    } catch (IOException iox) {
                        TWGRas.error(4L, "TWGConfigProperties.savePersistantConfigPropertyFile", iox);
                    }
                    cprop_outp = null;
                }
            }
        }
        return(rc);
    }

    
    
    /**
     * Load all properties in 'props' that match a current property key in
     * the values table (i.e. there is already a key with the same name)
     *
     * @param   props   a set of properties.
     */
    private static void loadProperties(Properties props) {
        // getProperty also consults def_values, so a key present only as a default still
        // qualifies; e.g. a -Dtwg.ping.window=120 system property replaces the "80" default, while
        // an unrelated -Dfoo.bar is ignored.
        StaticFields sf = getStaticFields();
        // notice that we only copy over keys that already exist in the values table.
        Enumeration propnames = props.propertyNames();
        while (propnames.hasMoreElements()) {
            String n = (String) propnames.nextElement();
            if (sf.values.getProperty(n) != null)
                sf.values.put(n, props.getProperty(n));
        }
        // An overriding value may lack a trailing separator, so the data path is normalised again.
        processFileSeperatorAttribute(sf.values);

    }

    /**
     * The argument must not be null. Example with a '/' separator: "/opt/twg" becomes "/opt/twg/",
     * and "/opt/twg/" is returned unchanged.
     */
    private static String maybeAddFileSeparator(String string) {
        String separator = File.separator;

        String rcString;
        if (string.endsWith(separator))
            rcString = string;
        else
            rcString = string + separator;

        return rcString;
    }

    /**
     * Rewrites in place every MAYBE_ADD_SLASH key that the given table itself holds; e.g. "."
     * becomes "./" on a '/' system. Applying it twice is harmless because a value that already
     * ends in a separator is left alone, and the loop order does not matter since each row touches
     * only its own key.
     */
    private static void processFileSeperatorAttribute(Properties prop) {
        StaticFields sf = getStaticFields();
        for (int i = sf.propKeyDefaults.length-1; i >= 0; i--) {
            if (MAYBE_ADD_SLASH.equals(sf.propKeyDefaults[i][3])) {
                if (prop.containsKey(sf.propKeyDefaults[i][0])) {
                    String value =
                    maybeAddFileSeparator(prop.getProperty(sf.propKeyDefaults[i][0]));
                    prop.put(sf.propKeyDefaults[i][0], value);
                }
            }
        }
    }

    /**
     * Unlike the separator step, each call prepends systemPath again, so it is applied once, to
     * freshly loaded hard-coded defaults. Example: "data/license.key" with systemPath "/opt/twg/"
     * becomes "/opt/twg/data/license.key".
     */
    private static void processPrefixSystemPathAttribute(Properties prop) {
        StaticFields sf = getStaticFields();

        for (int i = 0; i < sf.propKeyDefaults.length; i++) {
            if (PREFIX_SYSTEM_PATH.equals(sf.propKeyDefaults[i][2])) {
                if (prop.containsKey(sf.propKeyDefaults[i][0])) {


                    String value = sf.systemPath + prop.getProperty(sf.propKeyDefaults[i][0]);
                    prop.put(sf.propKeyDefaults[i][0], value);
                }
            }
        }
    }

    /**
     * Reads the version from disk, not from sf.values. A file without the key counts as VERSION 1
     * and gets one upgrade; the stored 2 then skips this block on later starts.
     */
    private static void doVersionUpdates() {
		StaticFields sf = getStaticFields();
        int fileversion = getPersistentAsInt(PROPFILE_VERSION, VERSION);
        if (fileversion < CURRENT_VERSION) {
            // Older property files get the current version and a default first gateway link.
            setPersistant(PROPFILE_VERSION, CURRENT_VERSION);
            // Checks the in-memory table, defaults included, so a first gateway link that already
            // exists from any source prevents both the memory update and the file update.
            if ( sf.values.getProperty(GATEWAY_LINK1_HANDLER) == null ) {
                set(GATEWAY_LINK1_HANDLER, GATEWAY_LINK1_HANDLER_DEFAULT);
                setPersistant(GATEWAY_LINK1_HANDLER, GATEWAY_LINK1_HANDLER_DEFAULT);
                set(GATEWAY_LINK1_HANDLER_INITPARAM, GATEWAY_LINK1_HANDLER_INITPARAM_DEFAULT);
                setPersistant(GATEWAY_LINK1_HANDLER_INITPARAM, GATEWAY_LINK1_HANDLER_INITPARAM_DEFAULT);
            }
        }
    }
    
    /** Retrieve a value.
     * @param key
     * @return String corresponding to the key
     */
    public static String get(String key) {
        // initialize must have run, because sf.values is read without a null check.
        StaticFields sf = getStaticFields();

        String sValue = sf.values.getProperty(key);
        if (sValue == null)
            TWGRas.debug(4L, "TWGConfigProperties.get  Property not found for key: (" + key + ")");
        /***********************************************************************
        * Retrieve user and password. If empty, return null.
        * If not empty, return the value
        ***********************************************************************/
        if(TWGEnvironment.getOSType() == 2){
           // On OS type 2 only, an empty user or password maps to null, e.g. the default "" for
           // twg.database.jdbc.user comes back as null; a non-empty value is returned as is, and
           // only its key is traced, not the value.
           if((key.equals(DATABASE_JDBC_USER)) || (key.equals(DATABASE_JDBC_PASSWORD))){
              if(sValue.equals("")){
                 sValue = null;
              }else{
                 if((TWGRas.isTraceDATABASE) || (TWGRas.isTraceENGINE))
                    TWGRas.debug(4L, "TWGConfigProperties.get using retrieved value for " + key);
              }
           }}
        return sValue;
    }

    /** Retrieve a persistent value.
     * @param key
     * @return String corresponding to the key
     */
    public static String getPersistent(String key) {
        // Re-reads the file on each call and returns null when the key is absent, because the
        // initial empty string is replaced by the getProperty result; defaults and in-memory sets
        // are not visible here.
        StaticFields sf = getStaticFields();

        String sValue = new String("");
        CommentedProperties configValues = loadPersistantConfigPropertyFile();
        if (configValues != null) {            
            sValue = configValues.getProperty(key);
            if (sValue == null)
                TWGRas.debug(4L, "TWGConfigProperties.getPersistent  Property not found for key: (" + key + ")");
        } else {
            TWGRas.debug(4L, "TWGConfigProperties.getPersistent - Unable to load " + sf.configPropertiesFilename);
        }

        // Clears the temporary copy after the lookup; sValue keeps the string already taken from
        // it.
        configValues.clear();
        configValues = null;

        return(sValue);
    }
    
    /** Retrieve a value with a specified default value to be used
     *  if the key is not found.
     * 
     * @param key
     * @param defaultValue
     * @return String value
     */
    public static String get(String key, String defaultValue) {
        // Unlike get(key), this returns defaultValue when the table has not been initialised. An
        // absent key also yields defaultValue, while a key present with an empty value returns the
        // empty string, and no OS-specific null mapping is applied.
        StaticFields sf = getStaticFields();

        String sValue;
        if (sf.values == null) {
            // This really should never happen ...
            sValue = defaultValue;
            TWGRas.debugH(4L, "TWGConfigProperties.getAsInt  Property not found for key: ("
                                        + key + ")" + "\n     " + defaultValue + " substituted.");
            return sValue;
        }

        sValue = sf.values.getProperty(key);
        if (sValue == null) {
            sValue = defaultValue;
            TWGRas.debugH(4L, "TWGConfigProperties.get  Property not found for key: (" + key
                                        + ")" + "\n     default value substituted: (" + defaultValue + ")");
        }

        return sValue;
    }

    /** Retrieve a persistent value with a specified default value to be used
     *  if the key is not found.
     * 
     * @param key
     * @param defaultValue
     * @return String value
     */    public static String getPersistent(String key, String defaultValue) {
        // Same file lookup as getPersistent(key), but an absent key yields defaultValue instead of
        // null.
        StaticFields sf = getStaticFields();

        String sValue;
        CommentedProperties configValues = loadPersistantConfigPropertyFile();        
        if (configValues != null) {
            sValue = configValues.getProperty(key);
            if (sValue == null) {
                sValue = defaultValue;
                TWGRas.debugH(4L, "TWGConfigProperties.getPersistent  Property not found for key: (" + key + ")");
            }
        } else {
            sValue = defaultValue;
            TWGRas.debug(4L, "TWGConfigProperties.getPersistent - Unable to load " + sf.configPropertiesFilename);
        }

        configValues.clear();
        configValues = null;

        return(sValue);
    }

    /** Retrieve a value as a long with a specified default value to be used
     *  if the key is not found
     *
     * @param key
     * @param defaultValue
     * @return a long representing key's value or defaultValue if not found
     */
    public static long getAsLong(String key, long defaultValue) {
        // Parses with Long.parseLong, so a value with a suffix, such as "4M", is invalid and gives
        // defaultValue with an error trace; "180000" gives 180000L. initialize must have run.
        StaticFields sf = getStaticFields();

        String sValue = sf.values.getProperty(key);

        long value;
        if (sValue == null) {
            value = defaultValue;
            TWGRas.debugH(4L, "TWGConfigProperties.getAsLong  Property not found for key: ("
                                        + key + ")" + "\n     " + defaultValue + " substituted.");
        } else {
            try {
                value = Long.parseLong(sValue);
            } catch (NumberFormatException nfx) {
                value = defaultValue;
                TWGRas.error(4L, "TWGConfigProperties.getAsLong  Invalid value for key: ("
                                           + key + ")" + "\n     (" + sValue + ") specified. " + defaultValue
                                           + " substituted.");
            }
        }
        return value;
    }

    /** Retrieve a persistent value as a long with a specified default value to be used
     *  if the key is not found
     *
     * @param key
     * @param defaultValue
     * @return a long representing key's value or defaultValue if not found
     */
    public static long getPersistentAsLong(String key, long defaultValue) {
        // Reads the file on each call; an absent or unparsable value returns defaultValue.
        StaticFields sf = getStaticFields();

        CommentedProperties configValues = loadPersistantConfigPropertyFile();
        long value;

        if (configValues != null) {            
            String sValue = configValues.getProperty(key);
            if (sValue == null) {
                value = defaultValue;
                TWGRas.debugH(4L, "TWGConfigProperties.getPersistentAsLong  Property not found for key: ("
                                            + key + ")" + "\n     " + defaultValue + " substituted.");
            } else {
                try {
                    value = Long.parseLong(sValue);
                } catch (NumberFormatException nfx) {
                    value = defaultValue;
                    TWGRas.error(4L, "TWGConfigProperties.getPersistentAsLong  Invalid value for key: ("
                                               + key + ")" + "\n     (" + sValue + ") specified. "
                                               + defaultValue + " substituted.");
                }
            }
        } else {
            value = defaultValue;
            TWGRas.debug(4L,
                         "TWGConfigProperties.getPersistentAsLong - Unable to load " +
                         sf.configPropertiesFilename + "\nDefault " + defaultValue + " substituted.");
        }

        return value;
    }
    
    /** Retrieve a value as an int with a specified default value to be used
     *  if the key is not found
     *
     * @param key
     * @param defaultValue
     * @return an int representing key's value or defaultValue if not found
     */
    public static int getAsInt(String key, int defaultValue) {
        // Same rules as getAsLong but with Integer.parseInt, so a value outside the int range,
        // such as "3000000000", also falls back to defaultValue.
        StaticFields sf = getStaticFields();

        if (sf.values == null) {
            // This really should never happen ...
            int value = defaultValue;
            TWGRas.debugH(4L, "TWGConfigProperties.getAsInt  Property not found for key: (" + key
                                        + ")" + "\n     " + defaultValue + " substituted.");
            return value;
        }

        String sValue = sf.values.getProperty(key);

        int value;
        if (sValue == null) {
            value = defaultValue;
            TWGRas.debugH(4L, "TWGConfigProperties.getAsInt  Property not found for key: ("
                                        + key + ")" + "\n     " + defaultValue + " substituted.");
        } else {
            try {
                value = Integer.parseInt(sValue);
            } catch (NumberFormatException nfx) {
                value = defaultValue;
                TWGRas.error(4L, "TWGConfigProperties.getAsInt  Invalid value for key: ("
                                           + key + ")" + "\n     (" + sValue + ") specified. " + defaultValue
                                           + " substituted.");
            }
        }

        return value;
    }

    /** Retrieve a persistent value as an int with a specified default value to be used
     *  if the key is not found
     *
     * @param key
     * @param defaultValue
     * @return an int representing key's value or defaultValue if not found
     */
    public static int getPersistentAsInt(String key, int defaultValue) {
        // Used by doVersionUpdates to read the file's version; a file that lacks the key returns
        // defaultValue.
        StaticFields sf = getStaticFields();

        CommentedProperties configValues = loadPersistantConfigPropertyFile();
        int value;

        if (configValues != null) {            
            String sValue = configValues.getProperty(key);
            if (sValue == null) {
                value = defaultValue;
                TWGRas.debugH(4L, "TWGConfigProperties.getPersistentAsInt  Property not found for key: ("
                                            + key + ")" + "\n     " + defaultValue + " substituted.");
            } else {
                try {
                    value = Integer.parseInt(sValue);
                } catch (NumberFormatException nfx) {
                    value = defaultValue;
                    TWGRas.error(4L, "TWGConfigProperties.getAsInt  Invalid value for key: ("
                                               + key + ")" + "\n     (" + sValue + ") specified. "
                                               + defaultValue + " substituted.");
                }
            }
        } else {
            value = defaultValue;
            TWGRas.debug(4L,
                         "TWGConfigProperties.getPersistentAsLong - Unable to load " +
                         sf.configPropertiesFilename + "\nDefault " + defaultValue + " substituted.");
        }

        return value;
    }

    

    /** Remove a persistent value, defined by the specified key.
     * 
     * @param key - the key value of the property to remove
     */
    public static void removePersistant(String key) {
        // Delegates with no Command, so any link audit receives null.
        removePersistant(key, null);
    }
    
    /** Remove a persistent value, defined by the specified key.
     * 
     * @param key - the key value of the property to remove
     * @param cmd - Command object
     */
    public static synchronized void removePersistant(String key, Command cmd) {
        // Synchronized on the class, so this load, modify and save cannot interleave with the
        // synchronized persistent setters; the file is rewritten only when the key exists, and the
        // in-memory table is left unchanged.
        StaticFields sf = getStaticFields();

        CommentedProperties configValues = loadPersistantConfigPropertyFile();
        if (configValues != null) {            
            
            LinkStatus beforeStatus = null;
            LinkStatus afterStatus = null;
            // Link state is captured before the change only for keys containing
            // "twg.gateway.link"; other keys skip the scan.
            if(key != null && key.indexOf(GATEWAY_LINK) != -1) {
                beforeStatus = new LinkStatus(configValues);
            }
            
            String sValue = configValues.getProperty(key);
            if (sValue != null) {
                configValues.remove(key);
                
                if(key != null && key.indexOf(GATEWAY_LINK) != -1)
                {
                    // The after-state is taken from the same modified copy, before that copy is
                    // saved.
                    afterStatus = new LinkStatus(configValues);
                    auditLinkChanges(beforeStatus, afterStatus, cmd);
                }
                
                savePersistantConfigPropertyFile(configValues);
            }
        } else {
            TWGRas.debug(4L,
                         "TWGConfigProperties.getPersistent - Unable to load " + sf.configPropertiesFilename);
        }
        
        configValues.clear();
        configValues = null;
    }

    /**
     * Remove a value, defined by the specified key.
     *
     * @param   key - the key value of the property to remove.
     */
    private static void remove(String key) {
        // Removes only the entry in sf.values, so a hard-coded or environment default for the same
        // key becomes visible again through getProperty.
        StaticFields sf = getStaticFields();

        if (key != null)
            sf.values.remove(key);
    }

    /**
     * Put a value, defined by the specified key.
     *
     * @param   key    the key value of the property to set.
     * @param   value  the string value of the property to set.
     */
    public static void set(String key, String value) {
        // In-memory only: it shadows any default until initialize rebuilds the tables. Properties
        // rejects a null key or value with a NullPointerException.
        StaticFields sf = getStaticFields();

        sf.values.put(key, value);
    }

    /**
     * Put a persistent value, defined by the specified key.
     *
     * @param   key    the key value of the property to set.
     * @param   value  the string value of the property to set.
     */
    public static void setPersistant(String key, String value) {
        // Passes no Command, so link audits receive null.
        setPersistant(key, value, null);
    }  
    
    /**
     * Put a persistent value, defined by the specified key.
     *
     * @param   key    the key value of the property to set.
     * @param   value  the string value of the property to set.
     * @param   cmd    the Command object associated with the update
     */
    public static synchronized void setPersistant(String key, String value, Command cmd) {
        // Loads, changes and saves the whole file under the class lock, writing even when the
        // value is unchanged; the in-memory table is not updated here.
        CommentedProperties configValues = loadPersistantConfigPropertyFile();
        if (configValues != null) {            
            
            LinkStatus beforeStatus = null;
            LinkStatus afterStatus = null;
            if(key != null && key.indexOf(GATEWAY_LINK) != -1) {
                beforeStatus = new LinkStatus(configValues);
            }
            
            configValues.put(key, value);            
            
            // The audit runs before saving, using before and after snapshots of the same copy.
            if(key != null && key.indexOf(GATEWAY_LINK) != -1) {
                afterStatus = new LinkStatus(configValues);

                auditLinkChanges(beforeStatus, afterStatus, cmd);
            }
            
            savePersistantConfigPropertyFile(configValues);
        }
        
        configValues.clear();
        configValues = null;
    }

    private static void auditLinkChanges(LinkStatus beforeStatus, LinkStatus afterStatus, Command cmd)
    {
    }

    /**
     * Put a value, defined by the specified key.
     *
     * @param   key    the key value of the property to set.
     * @param   value  the integer value of the property to set.
     */
    public static void set(String key, int value) {
        // Stores decimal text, e.g. 8 becomes "8", so both getAsInt and get read it back.
        StaticFields sf = getStaticFields();

        String sValue = Integer.toString(value);
        sf.values.put(key, sValue);
        sValue = null;
    }

    /**
     * Put a persistent value, defined by the specified key.
     *
     * @param   key    the key value of the property to set.
     * @param   value  the integer value of the property to set.
     */
    public static synchronized void setPersistant(String key, int value) {
        // Integer variant of the persistent setter; it skips the gateway-link snapshots and audit
        // that the String variant performs.
        CommentedProperties configValues = loadPersistantConfigPropertyFile();
        if (configValues != null) {            
            String sValue = Integer.toString(value);

            configValues.put(key, sValue);

            savePersistantConfigPropertyFile(configValues);
        }
        
        configValues.clear();
        configValues = null;
        
        String sValue = null;
    }

    /** Perform action associated with a command.
     *
     * @param   command    the command.
     */
    public static void handleCommand(Command command) {

        // parse input
        String key = "";
        // The input is one byte array that starts with an int subcommand: 1 gets, 2 sets, 3
        // deletes. The return code starts at 0 and becomes 1 for a wrong parameter count, 2 for an
        // unknown subcommand, 3 for an unknown type, or 4 for malformed UTF.
        int subcommand = -1;
        int type = -1;
        command.SetReturnCode(0L);

        try {
            if (command.NumInputParms() == 1) {
                TWGByteArrayInputStream request = new TWGByteArrayInputStream(command.InputParm(0));

                subcommand = request.readInt();
                switch (subcommand) {

                // get property
                case 1:
                    // Get request layout: int type, UTF key, then a caller-supplied default of the
                    // matching kind (UTF, int or long).
                    type = request.readInt();
                    key = request.readUTF();
                    TWGByteArrayOutputStream response;
                    switch (type) {
                    // we use the default String that came through the wire to show that none of our
                    // functions found the requested value
                    case 1: {
                        // The default string is read only when the key is missing; otherwise it
                        // stays unread. On OS type 2, get maps empty database credentials to null,
                        // so those also trigger the default.
                        String value = TWGConfigProperties.get(key);
                        if (value == null) {
                            value = request.readUTF();
                        }
                        response = new TWGByteArrayOutputStream();
                        response.writeUTF(value);
                        // Each get case answers with one output parameter that holds only the
                        // encoded value.
                        command.AddOutputParm(response.toByteArray());
                        break;
                    }
                    case 2: {
                        // The default int is read from the request before the lookup, and it is
                        // returned for a missing or unparsable value.
                        int value = TWGConfigProperties.getAsInt(key, request.readInt());
                        response = new TWGByteArrayOutputStream();
                        response.writeInt(value);
                        command.AddOutputParm(response.toByteArray());
                        break;
                    }
                    case 3: {
                        long value = TWGConfigProperties.getAsLong(key, request.readLong());
                        response = new TWGByteArrayOutputStream();
                        response.writeLong(value);
                        command.AddOutputParm(response.toByteArray());
                        break;
                    }
                    default:
                        TWGRas.debug(4L,
                                     "TWGConfigProperties.handleCommand: invalid type = X'" + type + "'");
                        command.SetReturnCode(3L);
                        break;
                    }
                    break;


                    // set property
                case 2:
                    // Set request layout: int type, UTF key, then a value of the matching kind;
                    // each value is written to the file first and then to memory.
                    type = request.readInt();
                    key = request.readUTF();
                    switch (type) {
                    case 1: {
                        String value = request.readUTF();
                        if (value != null) {
                            TWGConfigProperties.setPersistant(key, value, command);
                            TWGConfigProperties.set(key, value);
                        }
                        break;
                    }
                    case 2: {
                        int value = request.readInt();
                        // Uses the int setter, which performs no gateway-link audit, unlike types
                        // 1 and 3.
                        setPersistant(key, value);
                        set(key, value);
                        break;
                    }
                    case 3: {
                        long value = request.readLong();

                        // Longs are stored as decimal text through the String setters, so the
                        // command is passed on for link auditing.
                        Long longVal = new Long(value);
                        TWGConfigProperties.setPersistant(key , longVal.toString(), command);
                        TWGConfigProperties.set(key, longVal.toString());
                        break;
                    }
                    default:
                        TWGRas.debug(4L,
                                     "TWGConfigProperties.handleCommand: invalid type = X'" + type + "'");
                        command.SetReturnCode(3L);
                        break;
                    }
                    break;
                    // delete property
                case 3:
                {
                // A delete request carries only a UTF key; the key is removed from the file and
                // from sf.values, after which any default for it shows through.
                key = request.readUTF();
                if (key != null) {
                    TWGConfigProperties.removePersistant(key, command);
                    TWGConfigProperties.remove(key);
                }
                break;
                }
                default:
                    TWGRas.debug(4L, "TWGConfigProperties.handleCommand: invalid subcommand code = X'"
                                               + subcommand + "'");
                    command.SetReturnCode(2L);
                }
            } else {
                // Any count other than exactly one input parameter is rejected without reading
                // anything.
                command.SetReturnCode(1L);
            }
        } catch (UTFDataFormatException utfx) {
            // Every read happens before the matching write, so malformed UTF leaves the file and
            // memory unchanged.
            command.SetReturnCode(4L);
        }

    }

    /**
     * Is the Gateway configured for High Availability?
     * Derived from 'HA.enabled' configuration property
     * 
     */
    public static boolean isServerHAEnabled()
    {
        // The comparison ignores case, so "TRUE" or "True" enables HA; any other text, including
        // the "false" used when the key is missing, disables it.
        String val = TWGConfigProperties.get(HA_ENABLED, HA_ENABLED_DEFAULT);
        if(val.equalsIgnoreCase("true"))
        {
            return(true);
        }
        else
        {
            return(false);
        }        
    }
    
    /**
     * Delay between receiving a failover event and performing a shutdown.
     * Derived from 'HA.events.shutdowndelay' configuration property
     * 
     */
    public static int getServerHAEventShutdownDelay()
    {
        // A non-numeric value yields the default 10 along with an error trace.
        return(TWGConfigProperties.getAsInt(HA_EVENTS_SHUTDOWNDELAY, HA_EVENTS_SHUTDOWNDELAY_DEFAULT_INT));        
    }
    
    /**
     * Is the HA backup store enabled? By default, will use HA enabled status unless 
     * 'HA.store.backup' contains a value other than 'unknown'.
     * Derived from 'HA.store.backup' and 'HA.enabled' configuration properties
     * 
     */
    public static boolean isServerHABackupStoreEnabled()
    {
        // Reads from memory, defaults included. A null or "unknown" value defers to
        // isServerHAEnabled; otherwise only a case-insensitive "true" enables the backup store, so
        // "false" turns it off even when HA is on.
        String val = TWGConfigProperties.get(HA_STORE_BACKUP);
        if(val == null || val.equals(HA_STORE_BACKUP_DEFAULT))
        {
            return(isServerHAEnabled());
        }
        
        if(val.equalsIgnoreCase("true"))
        {
            return(true);
        }
        else
        {
            return(false);
        }        
    }
    
    /**
     * Records which kinds of gateway link a property set configures; the persistent setters and
     * the remover build one before and one after a link change.
     */
    private static class LinkStatus {
        public boolean nonSecureLink;
        public boolean secureLink;

        public LinkStatus() {
            nonSecureLink = false;
            secureLink = false;
        }
        
        public LinkStatus(boolean nonSecureLink, boolean secureLink) {
            this.nonSecureLink = nonSecureLink;
            this.secureLink = secureLink;
        }
        
        /**
         * Probes twg.gateway.link.1, .2 and so on, stopping at the first missing index, so entries
         * after a gap are ignored; e.g. link.1 naming the TCP class and link.3 naming the SSL
         * class give nonSecureLink true and secureLink false. A value naming any other class sets
         * neither flag.
         */
        public LinkStatus(Properties linkProperties) {
            this();
            
            final String NON_SECURE_LINK = "com.syrerio.twg.libs.TWGTCPIPLink";
            final String SECURE_LINK = "com.syrerio.twg.libs.TWGSSLLink";
            
            String value = "";

            // value starts as "" only so that the first iteration runs; the loop ends on the first
            // null lookup, and every probe, including that last one, is printed to standard
            // output.
            for(int i = 1; value != null;i++)
            {
                value = linkProperties.getProperty("twg.gateway.link." + i);
                System.out.println("TWGConfigProperties.LinkStatus.CTOR: key = twg.gateway.link." + i + ", value = " + value);
                if(value != null)
                {
                    if (value.equals(SECURE_LINK)) {
                        secureLink = true;
                    } else if (value.equals(NON_SECURE_LINK)) {
                        nonSecureLink = true;
                    }
                }
            }
        }        
    }
}
