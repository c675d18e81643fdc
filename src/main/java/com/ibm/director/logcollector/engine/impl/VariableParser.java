package com.ibm.director.logcollector.engine.impl;

import com.ibm.director.logcollector.LogCollector;
import com.ibm.director.logcollector.Util;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands variables in collector-file paths. The root values are read once when the class loads,
 * so later changes are not seen.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class VariableParser {
    /*
     * variables keywords that can be used in the command file path.
     */
    private static String director_root = Util.getDirectorRoot();

    private static String agent_root = Util.getAgentRoot();

    private static final String CLASS = LogCollector.class.getName();

    private static final Logger LOGGER = Logger.getLogger(
            LogCollector.class.getPackage().getName());

    /*
     * By default is the current running directory
     */
    private static String collector_root = System.getProperty("user.dir");


    /**
     * Replace the root variable keywords and return the substituted value
     * 
     * @param value
     *            the string that could contain root variable keywords that we
     *            need substitute.
     * 
     * @return the value that has been parsed.
     */
    public static String parse(String value) {
        // Each keyword is replaced literally wherever it occurs. For example, "${agent_root}/logs"
        // with agent root /opt/a becomes "/opt/a/logs".
        value = value.replace("${director_root}", director_root);
        value = value.replace("${agent_root}", agent_root);
        value = value.replace("${collector_root}", collector_root);
        return value;
    }

    public static String parseEnv(String value) {
        // Environment variables are expanded before the root keywords. Windows uses %NAME%; other
        // systems use $NAME first, then ${NAME}.
        if (Util.isWindows()) {
            value = replaceEnv(value, "%(.*?)%");
        } else {
            value = replaceEnv(value, "\\$(\\w+)");
            value = replaceEnv(value, "\\$\\{(.*?)\\}");
        }
        return parse(value);
    }

    /**
     * Replace Environment Variables and return substituted path
     * 
     * @param path
     *            the path that could contain environment variables
     * @param searchPattern
     *            the regex search pattern used to locate the environment
     *            variablens
     * @return the path for which any environment variables have been parsed and
     *         replaced
     */
    public static String replaceEnv(String path, String searchPattern) {
        String METHOD = "replaceEnv";

        Pattern pattern = Pattern.compile(searchPattern);
        Matcher matcher = pattern.matcher(path);

        StringBuffer newPath = new StringBuffer();

        // The lazy Windows pattern pairs delimiters tightly: with TEMP set to C:\t, "%TEMP%\x"
        // becomes "C:\t\x".
        while (matcher.find()) {
            String envVar = matcher.group(1);
            LOGGER.logp(Level.FINEST, CLASS, METHOD,
                    "Environment Variable match found: " + envVar);
            envVar = System.getenv(envVar);
            // Stops at the first unset variable. That reference and every later one are copied
            // unchanged by appendTail, and earlier ones stay replaced.
            if (null == envVar) {
                LOGGER.logp(Level.FINE, CLASS, METHOD,
                        "No Environment Variable set with this name: " + matcher.group(1));
                break;
            }
            // Quoting keeps '$' and '\' in the value literal; otherwise a value such as C:\t would
            // be read as replacement syntax.
            envVar = Matcher.quoteReplacement(envVar);
            matcher.appendReplacement(newPath, envVar);
        }
        matcher.appendTail(newPath);
        return newPath.toString();
    }
}
