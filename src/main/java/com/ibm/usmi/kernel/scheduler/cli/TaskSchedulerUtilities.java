package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

/**
 * This class provides utilities for the Task Scheduler CLI.
 */

public class TaskSchedulerUtilities {

    /**
     * Standard logger initialization.
     */
    private static Logger mLogger = KernelCliLogger.logger;

    /**
     * This name is hard-coded, so it must be edited if the class is moved or renamed.
     */
    private static String mClassName = "com.ibm.usmi.kernel.scheduler.cli.TaskSchedulerUtilities";

    /**
     * Checks whether two lists contain at least one common element.
     * 
     * @return boolean value.
     */
    public static boolean containsSome(List list1, List list2) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "containsSome");

        // The loop returns on the first element of list1 that list2 contains, compared with
        // equals. An empty list1 gives false, and a null list throws.
        for (int i = 0; i < list1.size(); i++) {
            Object ip = list1.get(i);
            if (list2.contains(ip)) {
                // This early return skips the exit trace, so the exit is logged only when the
                // result is false.
                return true;
            }
        }
        mLogger.exiting(mClassName, "containsSome");
        return false;
    }

    /**
     * Replaces escaped characters in the string with the list separator.
     * 
     * @return Filtered string.
     */
    public static String removeEscapes(String parseString) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "removeEscapes", parseString);

        // replaceAll takes a regex, and these control characters match themselves. The separator
        // is used as a replacement string, so a $ or backslash in it is treated specially. Each
        // character is replaced separately: a, CR, LF, b becomes a, two separators, b.
        parseString = parseString.replaceAll("\r", TaskSchedulerCliConstants.LIST_SEPERATOR);
        parseString = parseString.replaceAll("\n", TaskSchedulerCliConstants.LIST_SEPERATOR);
        parseString = parseString.replaceAll("\t", TaskSchedulerCliConstants.LIST_SEPERATOR);
        parseString = parseString.replaceAll("\f", TaskSchedulerCliConstants.LIST_SEPERATOR);
        mLogger.exiting(mClassName, "removeEscapes");
        return parseString;
    }

    /**
     * Adds a list of Strings to another list if they are not already present in the first list.
     * 
     * @param addList candidates to be added.
     * 
     * @return Appended list.
     */
    public static List<String> combineToList(List<String> mainList, String[] addList) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "combineToList", addList);
        // A null addList returns mainList unchanged and logs no exit.
        if (addList == null)
            return mainList;

        // mainList is modified in place and returned, so it must be modifiable. Because contains
        // is checked after each add, [a] plus {b, a, b} gives [a, b].
        for (int i = 0; i < addList.length; i++) {
            if (!mainList.contains(addList[i])) {
                mainList.add(addList[i]);
            }
        }
        mLogger.exiting(mClassName, "combineToList");
        return mainList;
    }

    /**
     * Return a String version of the Date in the given locale.
     * 
     * @param date Date to convert to String
     * 
     * @return String representing date in local format.
     */
    public static String getDateLocale(Date date, Locale mLocale) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "getDateLocale");

        // A new DateFormat is created per call because DateFormat is not safe to share between
        // threads. The JVM default time zone applies, and a null date throws.
        DateFormat langDate = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, mLocale);
        String dateStr = langDate.format(date);
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "getDateLocale");
        return dateStr;
    }

    /**
     * Return the pseudo hexadecimal oid associated with the job.
     * 
     * @param job the job for which the oid is to be mapped.
     * 
     * @return String pseudo hex oid for the job.
     */
    public static String getJobHexID(IJob job) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "getJobHexID", job.getID());

        // Long.toHexString prints the value unsigned, in lower case and unpadded: 255 gives 0xff,
        // and -1 gives 0xffffffffffffffff.
        String oid = Long.toHexString(job.getID());
        oid = "0x" + oid;

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "getJobHexID");

        return oid;
    }

    /**
     * Return the pseudo hexadecimal id of the job activation.
     */
    public static String getActivationHexID(IJobActivation act) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "getActivationHexID", act.getActivationID());

        String oid = Long.toHexString(act.getActivationID());
        oid = "0x" + oid;

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "getActivationHexID");

        return oid;
    }
}
