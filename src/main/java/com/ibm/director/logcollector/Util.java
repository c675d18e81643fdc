/*
 * Static helpers for the log collector: they detect the operating system and match platform tags,
 * locate the server, agent and collector install roots, and pick the newest core-kernel plugin
 * directory by version. They also read version values from the XML config and from version
 * property files, and run external commands through InvokeCommand to probe server status and to
 * add or remove loggers. Most path lookups chain through getDirectorRoot: getCoreKerPath and
 * getCoreKerNlsPath build on it, getPackageRoot can fall back to getCoreKerPath, and isISDActive
 * needs both kernel paths to build its classpath. The plugin-mode roots, the cached server status
 * and the command timeout are process-wide static state. Set them before the getters that read
 * them.
 */
package com.ibm.director.logcollector;

import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Comparator;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every member is static, so the mutable fields below act as settings shared by every caller in
 * the process.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class Util {

    /**
     * Source-class name passed to every logp call so log records carry this class.
     */
    private static final String CLASS = Util.class.getName();
    /**
     * The logger is named after the package rather than the class, so it follows the package's
     * logging configuration.
     */
    private static final Logger LOGGER = Logger.getLogger(Util.class.getPackage().getName());
    /**
     * Fallback install roots. On non-Windows systems these are always returned, because
     * getDirectorRoot and getAgentRoot read no environment variable there.
     */
    private static final String DIRECTOR_ROOT_NON_WINDOWS = "/opt/ibm/director";
    private static final String AGENT_ROOT_NON_WINDOWS = "/opt/ibm/director/agent";
    private static final String DIRECTOR_ROOT_WINDOWS = "C:\\Program Files\\IBM\\Director";
    private static final String AGENT_ROOT_WINDOWS = "C:\\Program Files\\IBM\\Director\\agent";
    /**
     * Platform tags compared in isValidOS after the incoming value is lowercased; formatFilePath
     * treats OSPLATFORM_ALL the same as an empty tag.
     */
    public static final String OSPLATFORM_WINDOWS = "windows";
    public static final String OSPLATFORM_WINDOWS32 = "windows32";
    public static final String OSPLATFORM_WINDOWS64 = "windows64";
    public static final String OSPLATFORM_LINUX = "linux";
    public static final String OSPLATFORM_AIX = "aix";
    public static final String OSPLATFORM_NIX = "nix"; // any non-Windows platform
    public static final String OSPLATFORM_ALL = "all";
    /**
     * Roots set by setAgentRoot and setDirectorRoot. They are consulted only on Windows, and only
     * when AGENT_HOME or DIRECTOR_HOME is unset.
     */
    private static String agentRootPlugin = null;
    private static String directorRootPlugin = null;
    /**
     * Cache for isISDActive: while isISDActiveSet is true the status command is not run again,
     * until setIsISDActiveSet(false) clears it.
     */
    private static boolean isISDActiveSet = false;
    private static boolean isISDActive = false;
    /**
     * Read through getTimeout for every lwilog command built in this class; setTimeout overwrites
     * it.
     */
    private static int timeout = 900000; // 15mins in milliseconds
    // the command to run the status program will have this timeout
    private static long SMSTATUS_TIMEOUT = 10000; // 10s
    /**
     * Number of trailing '/' cuts getPackageRoot makes on the class resource path; the worked
     * example is at the loop that uses it.
     */
    private static final int ITER = 5;
    private static final String DEFAULT_DIR = "collectors";

    /**
     * Returns true if the OS is Windows
     * @return boolean
     */
    public static boolean isWindows(){
        // Case-sensitive prefix test on os.name, so a value such as "Windows 10" matches.
        return System.getProperty("os.name").startsWith("Windows");
    }

    /**
     * Returns true if the OS is Windows 32
     * @return boolean
     */
    public static boolean isWindows32() {
        if (isWindows()) {
            // Only an os.arch of exactly "x86" counts as 32-bit. os.arch describes the running
            // JVM, so a 32-bit JVM on 64-bit Windows also answers true here.
            return (System.getProperty("os.arch").equals("x86"));
        } else {
            return false;
        }
    }

    /**
     * Returns true if the OS is Windows 64 bit
     * @return boolean
     */
    public static boolean isWindows64() {
        if (isWindows()) {
            // Any os.arch containing "64", such as "amd64", counts as 64-bit.
            return (System.getProperty("os.arch").contains("64"));
        } else {
            return false;
        }
    }

    /**
     * Returns true if the OS is Linux
     * @return boolean
     */
    public static boolean isLinux(){
        // Case-insensitive substring test, so "Linux" and "LINUX" both match.
        return System.getProperty("os.name").toUpperCase(Locale.ROOT).contains("LINUX");
    }

    /**
     * Returns true if the OS is AIX
     * @return boolean
     */
    public static boolean isAIX(){
        return System.getProperty("os.name").toUpperCase(Locale.ROOT).contains("AIX");
    }

    /**
     * Returns true if this object will run on this OS.
     * @return boolean
     */
    public static boolean isValidOS(String os) {
        // Lowercasing lets tags such as "Windows" or "AIX" match the lowercase constants. Tests
        // run in order and return on the first tag that fits the current OS; an unrecognised tag
        // such as "solaris" falls through to false.
        os = os.toLowerCase();

        // An empty or "all" osplatform attribute implies all platforms can
        // run this module.
        if (os.equals("") || os.equals(OSPLATFORM_ALL)) {
            return true;
        }
        if (os.equals(OSPLATFORM_WINDOWS) && isWindows()) {
            return true;
        }
        if (os.equals(OSPLATFORM_WINDOWS32) && isWindows32()) {
            return true;
        }
        if (os.equals(OSPLATFORM_WINDOWS64) && isWindows64()) {
            return true;
        }
        if (os.equals(OSPLATFORM_LINUX) && isLinux()) {
            return true;
        }
        if (os.equals(OSPLATFORM_AIX) && isAIX()) {
            return true;
        }
        // "nix" matches every non-Windows OS, so it is true on Linux and on AIX alike.
        if (os.equals(OSPLATFORM_NIX) && !isWindows()) {
            return true;
        }

        return false;
    }

    /**
     * Check if the file is valid
     * @param file File name
     * @return boolean
     */
    public static boolean isValidFile(String file) {
        // Lock files ending in .lck are rejected only on Windows; on other systems every name
        // passes.
        if (isWindows() && file.endsWith(".lck")) {
            return false;
        }
        return true;
    }

    /**
     * Returns if the directory path is an absolute path.
     * @param path   Directory path.
     * @return boolean
     */
    public static boolean isAbsolutePath(String path) {
        if (isWindows()) {
            // On Windows any colon counts as absolute, so "C:\logs" is true while "logs\trace" is
            // false. Elsewhere the path must start with the separator "/".
            return path.contains(":");
        }
        return path.toLowerCase().startsWith(File.separator);
    }

    /**
     * Get whether the management server is active or not
     * @return boolean
     */
    public static boolean isISDActive() {
        // Builds a command that runs the server's own JRE with a classpath made of the core-kernel
        // classes directory, its core-kernel.jar and the nls plugin, and runs the status test
        // class with "-l en". Output containing "Active" marks the server active, and the result
        // is cached in the static fields.
        String METHOD = "isISDActive";
        // If it is already set, return the result.
        if (isISDActiveSet) {
            return isISDActive;
        }
        LOGGER.logp(Level.INFO, CLASS, METHOD, "Checking if the " + "management server is active...");
        String javaPro = getDirectorRoot() + File.separator + "jre" + File.separator + "bin" + File.separator;
        if (isWindows()) {
            // The Windows path is quoted because the default root lies under "Program Files",
            // which contains a space.
            javaPro = "\"" + javaPro + "java.exe" + "\"";
        } else {
            javaPro += "java";
        }

        // Arguments are joined with commas. The classpath entries are separated by ';' on Windows
        // and ':' elsewhere, matching each platform's path-list separator, and the Windows
        // classpath is quoted for the same space reason.
        String parms = "-cp";
        String kernelPath = getCoreKerPath();
        if (kernelPath == null) {
            LOGGER.logp(Level.WARNING, CLASS, METHOD, "Cannot get the core kernel plugin root path.");
            // Returns false without setting isISDActiveSet, so a later call tries the lookup again
            // instead of reusing this answer.
            return false;
        }
        String kernelNlsPath = getCoreKerNlsPath();
        if (kernelNlsPath == null) {
            LOGGER.logp(Level.WARNING, CLASS, METHOD, "Cannot get the core kernel nls plugin root path.");
            return false;
        }

        if (isWindows()) {
            parms += "," + "\"" + kernelPath + File.separator + "classes" + ";" + kernelPath + File.separator + "classes"
                    + File.separator + "core-kernel.jar" + ";" + kernelNlsPath
                    + "\",com.ibm.usmi.kernel.plugin.USMIStatusTest,-l,en";
        } else {
            parms += "," + kernelPath + File.separator + "classes" + ":" + kernelPath + File.separator + "classes"
                    + File.separator + "core-kernel.jar" + ":" + kernelNlsPath
                    + ",com.ibm.usmi.kernel.plugin.USMIStatusTest,-l,en";
        }

        // Uses the short SMSTATUS_TIMEOUT rather than getTimeout, so a hung status probe gives up
        // after ten seconds.
        InvokeCommand statusCmd = new InvokeCommand(javaPro, parms, "", false, true,
                SMSTATUS_TIMEOUT, false, null);
        LOGGER.logp(Level.FINE, CLASS, METHOD, "Execing " + javaPro + " " + parms + ".");

        // run it
        boolean get = statusCmd.execute(null);
        // A command that fails to run is cached as "not active", so later calls skip collections
        // that need the server without retrying.
        if (!get) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run smstatus.");
            isISDActive = false;
            isISDActiveSet = true;
            return isISDActive;
        }
        // Plain substring test on the command output; any output lacking "Active" is treated as
        // inactive.
        if (statusCmd.getCommandOutput().contains("Active")) {
            isISDActive = true;
            LOGGER.logp(Level.INFO, CLASS, METHOD, "  The IBM Systems Director Server is active.");
        } else {
            LOGGER.logp(Level.INFO, CLASS, METHOD, "  The IBM Systems Director Server is not active.");
            LOGGER.logp(Level.INFO, CLASS, METHOD,
                    "  All collections which require an active management server will be skipped.");
            isISDActive = false;
        }

        isISDActiveSet = true;
        return isISDActive;
    }

    /**
     * Set the status of whether the server is active.
     * @param set
     */
    public static void setIsISDActiveSet(boolean set) {
        isISDActiveSet = set;
    }

    /**
     * Get director root
     * @return String
     */
    public static String getDirectorRoot() {
        // Resolution order on Windows: the DIRECTOR_HOME environment variable, then the root set
        // by setDirectorRoot, then the built-in default. An environment value therefore overrides
        // the plugin-mode setting.
        String METHOD = "getDirectorRoot";
        if (isWindows()) {
            // Get the director home location from environment variable.
            String dirRoot = System.getenv("DIRECTOR_HOME");
            if (dirRoot != null) {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "DIRECTOR_HOME is set, value = " + dirRoot);
                return dirRoot;
            } else if (directorRootPlugin != null) {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "DIRECTOR_HOME is set through plugin mode, value = "
                        + directorRootPlugin);
                return directorRootPlugin;
            } else {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "DIRECTOR_HOME is not set, return the default one.");
                return DIRECTOR_ROOT_WINDOWS;
            }
        } else {
            return DIRECTOR_ROOT_NON_WINDOWS;
        }
    }

    /**
     * Get agent root
     * @return String
     */
    public static String getAgentRoot() {
        // Same order as getDirectorRoot: AGENT_HOME, then the root set by setAgentRoot, then the
        // default.
        String METHOD = "getAgentRoot";
        if (isWindows()) {
            // Get the AGENT_HOME from environment variable.
            String agentRoot = System.getenv("AGENT_HOME");
            if (agentRoot != null) {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "AGENT_HOME is set, value = " + agentRoot);
                return agentRoot;
            } else if (agentRootPlugin != null) {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "AGENT_HOME is set through plugin mode, value = "
                        + agentRootPlugin);
                return agentRootPlugin;
            } else {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "AGENT_HOME is not set, return the default one.");
                return AGENT_ROOT_WINDOWS;
            }
        } else {
            return AGENT_ROOT_NON_WINDOWS;
        }

    }

    /**
     * Get the default collectors directory
     * @return String
     */
    public static String getDefaultCollectorDir() {
        return getPackageRoot() + File.separator + DEFAULT_DIR;
    }

    /**
     * Get the logcollector root.
     * @return String
     */
    public static String getPackageRoot() {
        // Tries three sources in turn: the LOGCOLLECTOR_HOME environment variable; a directory
        // derived from where the LogCollector class was loaded, accepted only if it holds a
        // "collectors" subdirectory; and finally the core-kernel plugin path. The last can be null
        // when no kernel plugin is found.
        String METHOD = "getPackageRoot";
        LOGGER.entering(CLASS, "getPackageRoot");

        String packRoot = null;
        // Get the package home location from environment variable.
        packRoot = System.getenv("LOGCOLLECTOR_HOME");
        if (packRoot != null) {
            LOGGER.logp(Level.FINER, CLASS, METHOD, "The package root directory is '" + packRoot + '\'');
            return packRoot;
        }

        String path = null;
        // If this is a portable version.
        LOGGER.logp(Level.FINE, CLASS, METHOD,
                "Lanch from plugin mode or the launch script doesn't contain LOGCOLLECTOR_HOME.");
        // getResource("") yields the URL of LogCollector's package directory, ending in '/'.
        path = LogCollector.class.getResource("").getPath();
        // Example: "/opt/lc/com/ibm/director/logcollector/" loses the trailing empty segment on
        // the first cut, then the four package names on the next four, leaving "/opt/lc".
        for (int i = 0; i < ITER; i++) {
            path = path.substring(0, path.lastIndexOf("/"));
        }
        if (!path.equals("")) {
            // decode spaces and, on Windows, remove the leading prefix
            path = path.replace("%20", " ");
            if (isWindows()) {
                // A Windows file URL path looks like "/C:/lc". Dropping everything up to the first
                // '/' gives "C:/lc", and the replace below turns it into "C:\lc".
                path = path.substring(path.indexOf('/') + 1);
                path = path.replace("/", File.separator);
            }

            // The presence of the collectors directory is what marks a portable layout; without it
            // the code falls through to the plugin location.
            File collectors = new File(path + File.separator + "collectors");
            if (collectors.exists()) {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "This is portable version, the package root directory is '"
                        + path + '\'');
                return path;
            }
        }

        // If this is system director plugin version.
        packRoot = getCoreKerPath();
        LOGGER.logp(Level.FINE, CLASS, METHOD, "The package root directory is the core kernel root path '" + packRoot
                + '\'');
        return packRoot;
    }

    /**
     * Get the Core Kernel path
     * @return String
     */
    public static String getCoreKerPath() {
        String METHOD = "getCoreKerPath";
        // Starts from the eclipse plugins directory under the server root and appends the newest
        // directory whose name matches the kernel prefix. For example, a newest match ending
        // "_1.2.0" gives ".../plugins/com.ibm.director.core.kernel_1.2.0".
        String coreKerPath = getDirectorRoot() + File.separator + "lwi" + File.separator + "runtime" + File.separator
                + "USMiMain" + File.separator + "eclipse" + File.separator + "plugins";
        // A null here means the plugins directory is missing or holds no matching entry;
        // isISDActive and getPackageRoot both handle that null.
        String pluginVer = getPluginVer(coreKerPath, "com.ibm.director.core.kernel_.*");
        if (pluginVer == null) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Cannot get the core-kernel plugin version.");
            return null;
        }
        coreKerPath += File.separator + "com.ibm.director.core.kernel_" + pluginVer;
        LOGGER.logp(Level.FINE, CLASS, METHOD, "The core-kernel root plugin path is '" + coreKerPath + '\'');
        return coreKerPath;
    }

    /**
     * Get the Core Kernel nls path
     * @return String
     */
    public static String getCoreKerNlsPath() {
        String METHOD = "getCorekerNlsPath";
        // Same lookup as getCoreKerPath, but for the nl1 language plugin that isISDActive adds to
        // the classpath.
        String coreKerNlsPath = getDirectorRoot() + File.separator + "lwi" + File.separator + "runtime"
                + File.separator + "USMiMain" + File.separator + "eclipse" + File.separator + "plugins";
        String pluginVer = getPluginVer(coreKerNlsPath, "com.ibm.director.core.kernel.nl1_.*");
        if (pluginVer == null) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Cannot get the core-kernel nls plugin version.");
            return null;
        }
        coreKerNlsPath += File.separator + "com.ibm.director.core.kernel.nl1_" + pluginVer;
        LOGGER.logp(Level.FINE, CLASS, METHOD, "The core-kernel nls root plugin path is '" + coreKerNlsPath + '\'');
        return coreKerNlsPath;
    }

    /**
     * Get the version of the plugin under specific path
     * @return String
     */
    public static String getPluginVer(String pluginPath, String regex) {
        // Returns the text after the last '_' of the highest-versioned entry whose whole name
        // matches regex. It returns null for a null path, a path that is not a directory, or no
        // match.
        if (pluginPath == null) {
            return null;
        }
        // Get the content of the plugin dir
        SortedSet<String> sorter = new TreeSet<String>(new Comparator<String>() {
            public int compare(String a, String b) {
                return compareVersions(a, b);
            }
        });
        File logDir;
        String METHOD = "getPluginVer";

        logDir = new File(pluginPath);
        if (!logDir.isDirectory()) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Plugin path error.");
            return null;
        }

        // Files and directories are both tested, by name only.
        for (File subFile : logDir.listFiles()) {
            if (Pattern.matches(regex, subFile.getName())) {
                sorter.add(subFile.getName());
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS, METHOD, "Add " + subFile.getName() + " into sorted set.");
                }
            }
        }

        // No matching plugin found
        if (sorter.size() == 0) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "The core common plugin doesn't exist.");
            return null;
        }

        // The last one has the latest version
        String latestVerPath = sorter.last();
        // Example: the last entry "com.ibm.director.core.kernel_1.2.0" yields "1.2.0".
        return latestVerPath.substring(latestVerPath.lastIndexOf("_") + 1);
    }

    /**
     * Compare two plugin names by the version after the last "_", part by part.
     * @return int
     */
    private static int compareVersions(String a, String b) {
        // Splits each name's suffix after the last '_' on dots and compares part by part. Example:
        // "x_6.10.0" against "x_6.9.1" compares 6 with 6, then 10 with 9 numerically, so the first
        // is greater, whereas plain string order would put "10" before "9".
        String[] pa = a.substring(a.lastIndexOf("_") + 1).split("\\.");
        String[] pb = b.substring(b.lastIndexOf("_") + 1).split("\\.");
        for (int i = 0; i < Math.min(pa.length, pb.length); i++) {
            int c;
            if (pa[i].matches("\\d+") && pb[i].matches("\\d+")) {
                // BigInteger compares all-digit parts of any length without overflow.
                c = new BigInteger(pa[i]).compareTo(new BigInteger(pb[i]));
            } else {
                // If either part has a non-digit, the parts are compared as strings; for example,
                // "1" against "beta" orders by character code.
                c = pa[i].compareTo(pb[i]);
            }
            if (c != 0) {
                return c;
            }
        }
        if (pa.length != pb.length) {
            // With an equal common prefix, fewer parts sort first: "6.2" comes before "6.2.1".
            return pa.length - pb.length;
        }
        // Parts can be numerically equal yet differ in text, as with "6.02" and "6.2". The
        // whole-name string order breaks such ties, so both stay in the sorted set.
        return a.compareTo(b);
    }

    /**
     * Get the Configuration path
     */
    public static String getConfigPath() {
        // The config file sits directly in the package root, so it follows the same fallback order
        // as getPackageRoot.
        return getPackageRoot() + File.separator + "logcollector.xml";
    }

    /**
     * Get the root element of the configuration xml file
     * @return Element
     */
    public static Element getRootElement() {
        // Hands the file to Component.initConfigFile and passes its null through.
        // getProgramVersion and getBuildId each call this separately.
        String METHOD = "getRootElement";

        String filename = getConfigPath();
        // Get the root element
        Element root = Component.initConfigFile(filename);
        if (root == null) {
            return null;
        }

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASS, METHOD, "The root element is " + root.getNodeName() + ".");
        }

        return root;
    }

    /**
     * Get program version
     * @return String
     */
    public static String getProgramVersion() {
        String METHOD = "getProgramVersion";
        Element root = getRootElement();
        if (root == null) {
            return null;
        }

        // From the root, get the version component
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS, METHOD, "The current child element is " + child.getNodeName() + ".");
            }

            // If find out the version component.
            if (child instanceof Element && child.getNodeName().equals("version")) {
                return child.getTextContent();
            }
        }

        LOGGER.logp(Level.WARNING, CLASS, METHOD, "The version value is not set in the " + "logcollector config file.");
        return null;
    }

    /**
     * Get Build ID
     * @return String
     */
    public static String getBuildId() {
        String METHOD = "getBuildId";
        Element root = getRootElement();
        if (root == null) {
            return null;
        }

        // From the root, get the build component
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS, METHOD, "The current child element is " + child.getNodeName() + ".");
            }

            // If find out the build component.
            if (child instanceof Element && child.getNodeName().equals("build")) {
                return child.getTextContent();
            }
        }

        LOGGER.logp(Level.WARNING, CLASS, METHOD, "The build value is not set in the " + "logcollector config file.");
        return null;
    }

    /**
     * Get Logcollector version
     * @return String
     */
    public static String getLogCollectorVersion() {
        String version = getProgramVersion();
        String buildid = getBuildId();

        if (version == null) {
            version = "unknown";
        } else if (buildid != null) {
            if (version.length() == 5) {
                version = version + ".0." + buildid;
            } else {
                version = version + "." + buildid;
            }
        }

        return version;
    }

    /**
     * Replace the file separator to corresponding one.
     * @param path
     * @param osType
     * @return String
     */
    public static String formatFilePath(String path, String osType) {
        // Only paths tagged for all platforms (or untagged) are converted to the current OS's
        // separator; platform-specific tags come back unchanged. Example: "logs/trace.log" becomes
        // "logs\trace.log" on Windows.
        if (osType.equals(Util.OSPLATFORM_ALL) || osType.equals("")) {
            if (isWindows()) {
                path = path.replace('/', '\\');
            } else {
                path = path.replace('\\', '/');
            }
        }

        return path;
    }

    /**
     * Set the agent root.
     * @param root
     */
    public static void setAgentRoot(String root) {
        // Takes effect only on Windows when AGENT_HOME is unset; see getAgentRoot.
        agentRootPlugin = root;
    }

    /**
     * Set the director root.
     * @param root
     */
    public static void setDirectorRoot(String root) {
        // Takes effect only on Windows when DIRECTOR_HOME is unset; see getDirectorRoot.
        directorRootPlugin = root;
    }

    /**
     * Set the timeout
     * @param timeout in milliseconds
     */
    public static void setTimeout(Integer timeout) {
        String METHOD = "setTimeout";
        // The new value applies to every lwilog command created afterwards, since those read
        // getTimeout at construction.
        Util.timeout = timeout.intValue();

        StringBuffer sb = new StringBuffer();
        sb.append("Successfully loaded command timeout value of ");
        sb.append(Util.timeout);
        sb.append(" milliseconds.");
        LOGGER.logp(Level.FINE, CLASS, METHOD, sb.toString());
    }

    /**
     * Get the timeout
     * @return int in milliseconds
     */
    public static int getTimeout() {
        return Util.timeout;
    }

    /**
     * Get platform agent version.
     * @return String the platform agent version.
     */
    public static String getPlatformAgentVer() {
        String METHOD = "getPlatformAgentVer";
        try {
            FileInputStream verFile;
            // On Windows the file is read from the agent root's parent directory through the "../"
            // step. On Linux a fixed path is used, and every other OS, AIX included, gets null.
            if (isWindows()) {
                verFile = new FileInputStream(getAgentRoot() + File.separator + "../version.lv1");
            } else if (isLinux()) {
                verFile = new FileInputStream("/opt/ibm/platform/version.lv1");
            } else {
                return null;
            }
            Properties properties = new Properties();
            try {
                properties.load(verFile);
            } finally {
                verFile.close();
            }
            // The value is the "version" key of a Java properties file, with surrounding
            // whitespace trimmed.
            return properties.getProperty("version").trim();
        } catch (IOException e) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Cannot get the platform agent version file.");
            return null;
        }
    }

    /**
     * Get the common agent version
     * @return String
     */
    public static String getCommonAgentVer() {
        String METHOD = "getCommonAgentVer";
        try {
            // Reads the "version" key from version.key directly under the agent root; the same
            // close and IOException handling as getPlatformAgentVer applies.
            FileInputStream verFile = new FileInputStream(getAgentRoot() + File.separator + "version.key");
            Properties properties = new Properties();
            try {
                properties.load(verFile);
            } finally {
                verFile.close();
            }
            return properties.getProperty("version").trim();
        } catch (IOException e) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Cannot get the common agent version file.");
            return null;
        }
    }

    /**
     * Get the System Director version
     * @return String
     */
    public static String getDirectorVer() {
        String METHOD = "getDirectorVer";
        try {
            // Reads the "version" key from version.srv directly under the server root.
            FileInputStream verFile = new FileInputStream(getDirectorRoot() + File.separator + "version.srv");
            Properties properties = new Properties();
            try {
                properties.load(verFile);
            } finally {
                verFile.close();
            }
            return properties.getProperty("version").trim();
        } catch (IOException e) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, "Cannot get the System Director version file.");
            return null;
        }
    }

    /**
     * Rotate the trace and message logs
     * @return boolean true if success
     */
    public static boolean rotateLogs() {
        // Runs lwilog with "-refresh". Success depends only on whether the command ran; its output
        // is not inspected, unlike in addLogger and removeLogger.
        String METHOD = "rotateLogs";
        LOGGER.entering(CLASS, METHOD);

        String cmd = getLwilogCmd();
        String parms = null;
        parms = "-refresh";
        InvokeCommand statusCmd = new InvokeCommand(cmd, parms, "", false, true, getTimeout(), false, null);
        boolean status = statusCmd.execute(null);
        LOGGER.logp(Level.CONFIG, CLASS, METHOD, "Refreshing the logging configuration.");
        if (!status) {
            LOGGER.logp(Level.CONFIG, CLASS, METHOD, "Could not refresh the logging configuration.");
            return false;
        }
        LOGGER.logp(Level.CONFIG, CLASS, METHOD, "Successfully refreshed the logging configuration.");
        return true;
    }

    /**
     * Add a logger through the lwilog command.
     * @param logname
     * @param level
     * @param bNoRefresh true to skip refreshing the logging configuration
     * @return boolean true if no error
     */
    public static boolean addLogger(String logname, Level level, boolean bNoRefresh) {
        String METHOD = "addLogger";

        String cmd = getLwilogCmd();
        String parms = null;
        // Example argument string: "-addlogger,-name,com.example,-level,FINE,-norefresh";
        // Level.toString supplies the level name.
        parms = "-addlogger," + "-name," + logname + "," + "-level," + level.toString();
        if (bNoRefresh) {
            parms = parms + "," + "-norefresh";
        } else {
            parms = parms + "," + "-refresh";
        }
        InvokeCommand statusCmd = new InvokeCommand(cmd, parms, "", false, true, getTimeout(), false, null);
        boolean status = statusCmd.execute(null);
        if (!status) {
            LOGGER.logp(Level.WARNING, CLASS, METHOD, "Failed to add the " + logname);
            return false;
        } else {
            // Success needs both a command that ran and output containing "success" or "SUCCESS".
            // Null output or a mixed-case "Success" returns false.
            if (statusCmd.getCommandOutput() != null) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS, METHOD, "The output of add logname with level "
                            + level.toString() + " is: " + statusCmd.getCommandOutput());
                }
                if (statusCmd.getCommandOutput().contains("success") || statusCmd.getCommandOutput().contains("SUCCESS")) {
                    LOGGER.logp(Level.CONFIG, CLASS, METHOD, "Successfully added the " + logname);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Get the lwilog command path.
     * @return String
     */
    private static String getLwilogCmd() {

        // Picks the batch script on Windows and the shell script elsewhere, both under the server
        // root's lwi/bin directory.
        String cmd = null;

        if (isWindows()) {
            cmd = getDirectorRoot() + File.separator + "lwi" + File.separator + "bin" + File.separator + "lwilog.bat";
        } else {
            cmd = getDirectorRoot() + File.separator + "lwi" + File.separator + "bin" + File.separator + "lwilog.sh";
        }

        return cmd;
    }
    
    /**
     * Remove a logger through the lwilog command.
     * @param logname
     * @param bNoRefresh true to skip refreshing the logging configuration
     * @return boolean true if no error
     */
    public static boolean removeLogger(String logname, boolean bNoRefresh) {
        String METHOD = "removeLogger";

        String cmd = getLwilogCmd();        
        String parms = null;
        // Builds the same shape of argument string as addLogger but without a level, e.g.
        // "-removelogger,-name,com.example,-refresh".
        parms = "-removelogger," + "-name," + logname;
        if (bNoRefresh) {
            parms = parms + "," + "-norefresh";
        } else {
            parms = parms + "," + "-refresh";
        }

        InvokeCommand statusCmd = new InvokeCommand(cmd, parms, "", false, true, getTimeout(), false, null);

        boolean status = statusCmd.execute(null);
        if (!status) {
            LOGGER.logp(Level.WARNING, CLASS, METHOD, "Failed to remove the " + logname);
            return false;
        } else {
            // Same output rule as addLogger: only "success" or "SUCCESS" in non-null output counts
            // as removed.
            if (statusCmd.getCommandOutput() != null) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS, METHOD, "The output of remove logname is: "
                            + statusCmd.getCommandOutput());
                }
                if (statusCmd.getCommandOutput().contains("success") || statusCmd.getCommandOutput().contains("SUCCESS")) {
                    LOGGER.logp(Level.CONFIG, CLASS, METHOD, "Successfully removed the " + logname);
                    return true;
                }
            }
            return false;
        }
    }
}
