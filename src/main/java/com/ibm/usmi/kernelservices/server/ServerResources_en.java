/*
 * Supplies the English text for the server's messages as a ListResourceBundle: each public String
 * key constant holds a string spelled exactly like its own name, and CONTENTS pairs each key with
 * its text. ListResourceBundle calls getContents once per bundle instance, builds its key map from
 * those pairs, and answers getString or getObject lookups from that map. A key missing from the
 * table is looked up in the parent bundle, if one is set; otherwise the lookup throws
 * MissingResourceException. Many texts hold numbered placeholders such as {0} written in
 * java.text.MessageFormat syntax, so the arguments for a message must be given in the order of
 * those numbers, not the order in which they appear in the sentence.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing the server messages.
 */
public class ServerResources_en extends ListResourceBundle 
{
    /**
     * Legal notice kept as a constant; it is not a key in CONTENTS, so it is never returned by a
     * bundle lookup.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (C) Copyright Acme Systems 2008, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
    /**
     * Spelled-out fully qualified name of this class; nothing ties the literal to the declaration,
     * so it must be edited by hand if the class is renamed or moved to another package.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources_en";

    /* ######################### */
    /* ### Begin attachment ### */
    /* ######################### */
    public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
    /**
     * SRV_ATTACHMENT_000 and this key map to the same sentence and differ only in the ATKSRV000E
     * or ATKSRV001E prefix, so the key, not the wording, tells the two failure points apart in
     * logs.
     */
    public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";

    /* ######################### */
    /* ### Begin me ### */
    /* ######################### */
    public static final String SRV_ME_100 = "SRV_ME_100";
    /**
     * Maps to a fixed sentence with no placeholders, so any arguments passed when formatting it
     * are ignored.
     */
    public static final String SRV_ME_101 = "SRV_ME_101";

    /* ######################### */
    /* ### Begin sched ### */
    /* ######################### */
    public static final String SRV_SCHED_200 = "SRV_SCHED_200";
    /**
     * A lookup matches the key string, not the constant, so changing a constant's value breaks any
     * lookup made with the old string, while renaming the Java identifier alone does not.
     */
    public static final String SRV_SCHED_201 = "SRV_SCHED_201";
    public static final String SRV_SCHED_220 = "SRV_SCHED_220";
    /**
     * SRV_SCHED_240 through SRV_SCHED_247 share one sentence; only the ATKSRV240E to ATKSRV247E
     * prefixes differ, which keeps each caller's failure separately searchable.
     */
    public static final String SRV_SCHED_240 = "SRV_SCHED_240";
    public static final String SRV_SCHED_241 = "SRV_SCHED_241";
    public static final String SRV_SCHED_242 = "SRV_SCHED_242";
    public static final String SRV_SCHED_243 = "SRV_SCHED_243";
    public static final String SRV_SCHED_244 = "SRV_SCHED_244";
    public static final String SRV_SCHED_245 = "SRV_SCHED_245";
    public static final String SRV_SCHED_246 = "SRV_SCHED_246";
    public static final String SRV_SCHED_247 = "SRV_SCHED_247";

    /* ######################### */
    /* ### Begin task ### */
    /* ######################### */
    public static final String SRV_TASK_300 = "SRV_TASK_300";
    /**
     * Numbers in this group skip values (300, 330, 340 and so on); the prefix inside each text
     * repeats the key's number, for example SRV_TASK_330 gives ATKSRV330E, so a logged prefix
     * leads straight back to its key.
     */
    public static final String SRV_TASK_330 = "SRV_TASK_330";
    public static final String SRV_TASK_340 = "SRV_TASK_340";
    public static final String SRV_TASK_342 = "SRV_TASK_342";
    public static final String SRV_TASK_344 = "SRV_TASK_344";
    public static final String SRV_TASK_350 = "SRV_TASK_350";
    public static final String SRV_TASK_360 = "SRV_TASK_360";
    public static final String SRV_TASK_362 = "SRV_TASK_362";
    /**
     * Same sentence as SRV_TASK_360 and the SRV_SCHED_24x keys; only the prefix ATKSRV370E
     * identifies it.
     */
    public static final String SRV_TASK_370 = "SRV_TASK_370";
    public static final String SRV_TASK_380 = "SRV_TASK_380";
    /**
     * SRV_TASK_381 and SRV_TASK_382 share one sentence about interactive tasks and differ only in
     * prefix.
     */
    public static final String SRV_TASK_381 = "SRV_TASK_381";
    public static final String SRV_TASK_382 = "SRV_TASK_382";
    public static final String SRV_TASK_383 = "SRV_TASK_383";
    public static final String SRV_TASK_385 = "SRV_TASK_385";
    public static final String SRV_TASK_386 = "SRV_TASK_386";
    public static final String SRV_TASK_387 = "SRV_TASK_387";
    public static final String SRV_TASK_388 = "SRV_TASK_388";
    public static final String SRV_TASK_389 = "SRV_TASK_389";
    /**
     * SRV_TASK_389, SRV_TASK_390 and SRV_TASK_391 repeat the text of SRV_TASK_300 under their own
     * prefixes.
     */
    public static final String SRV_TASK_390 = "SRV_TASK_390";
    public static final String SRV_TASK_391 = "SRV_TASK_391";

    /* ######################### */
    /* ### Begin engine ### */
    /* ######################### */
    public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
    /**
     * Text takes {0} as the thread and {1} as the server name; with arguments ("Worker-3", "X") it
     * formats as "ATKSRV501E An error occurred in thread Worker-3. The X server should be
     * restarted."
     */
    public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
    /**
     * SRV_ENGINE_502 reports the managed-system limit as exceeded and SRV_ENGINE_503 as being
     * approached; the MepCountMetric strings further down carry the same two levels.
     */
    public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
    public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
    /**
     * {0} is the server name placed before "server", for example "The X server is running low on
     * memory."
     */
    public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
    /**
     * Disk-space counterpart of SRV_ENGINE_504, with the server name again in {0}.
     */
    public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
    public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
    /**
     * Text uses only {1}; MessageFormat ignores the unused argument 0, so a caller still passes
     * two arguments. The doubled apostrophe is MessageFormat's escape for one quote: ("a", "Y")
     * formats as "The Y server's IP Address(s) has changed...".
     */
    public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
    /**
     * Input-format message with no placeholders; the expected pattern is spelled out in the text
     * itself.
     */
    public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
    /**
     * Fixed text; the x characters show the expected grouping of a UUID and are not placeholders.
     */
    public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
    /**
     * Fixed text giving both accepted separators for a MAC address, hyphen or colon.
     */
    public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";

    /* ######################### */
    /* ### Begin tpm ### */
    /* ######################### */
    public static final String SRV_TPM_600 = "SRV_TPM_600";
    /**
     * Task-manager messages; none of the texts in this group take placeholders.
     */
    public static final String SRV_TPM_601 = "SRV_TPM_601";
    public static final String SRV_TPM_602 = "SRV_TPM_602";
    public static final String SRV_TPM_603 = "SRV_TPM_603";
    public static final String SRV_TPM_604 = "SRV_TPM_604";
    /**
     * The key string is "SRV_TPM605" with no underscore before the number, so a lookup must use
     * this constant or that exact spelling, while its text still starts with ATKSRV605E.
     */
    public static final String SRV_TPM605 = "SRV_TPM605";
    public static final String SRV_TPM_606 = "SRV_TPM_606";
    public static final String SRV_TPM_607 = "SRV_TPM_607";
    public static final String SRV_TPM_608 = "SRV_TPM_608";
    public static final String SRV_TPM_609 = "SRV_TPM_609";
    /**
     * SRV_TPM_610 and SRV_TPM_611 name executeTask and activateTask as literal words in the text,
     * so renaming those methods elsewhere does not change these messages.
     */
    public static final String SRV_TPM_610 = "SRV_TPM_610";
    public static final String SRV_TPM_611 = "SRV_TPM_611";
    public static final String SRV_TPM_612 = "SRV_TPM_612";

    /**
     * Text takes {0} as the system name, {1} its type and {2} its communication state; the escaped
     * double quotes pass through MessageFormat unchanged, because only the apostrophe is special
     * in a pattern.
     */
    public static final String SRV_TASK_613 = "SRV_TASK_613";
    /**
     * Takes {0} as system name and {1} as type, and gives no communication state, unlike
     * SRV_TASK_613.
     */
    public static final String SRV_TASK_614 = "SRV_TASK_614";
    /**
     * Declared between 614 and 615, and listed in that order in CONTENTS; order in either place
     * has no effect, since lookup goes by key.
     */
    public static final String SRV_TASK_619 = "SRV_TASK_619";
    /**
     * Text takes {0} as resource name and {1} as type; its prefix ATKSRV615E differs from the
     * ATKSRV615I of SRV_DISC_615_NEW_MEP only by severity letter, while the key strings differ
     * fully.
     */
    public static final String SRV_TASK_615 = "SRV_TASK_615";

    /**
     * Informational discovery message taking {0} as the name and {1} as the type of the newly
     * found system or resource.
     */
    public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
    /**
     * {0} is a count; MessageFormat formats a Number argument with the default locale's grouping,
     * so under an English locale Integer 1234 gives "Discovered 1,234 new systems." while a String
     * "1234" is printed as is.
     */
    public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
    /**
     * In CONTENTS this row and the SRV_DISC_618_PROFILE_NAME row sit on one source line, yet they
     * are two separate array elements.
     */
    public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
    /**
     * {0} is the discovery profile name, printed inside double quotes.
     */
    public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";
    /**
     * {0} is where events will be sent; the text's prefix is ATKSRV619I despite the key carrying
     * no number.
     */
    public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
    /**
     * A long text split over several concatenated literals with \n line breaks; {1} appears twice
     * and MessageFormat fills every occurrence from the same argument, while {0} appears once.
     */
    public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";
    /**
     * SRV_DISC_623 takes only the IP address or range in {0}, while SRV_DISC_624 takes the
     * resource type in {0} and the address in {1}.
     */
    public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
    public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE";
    /**
     * Host-name forms of the two messages above, with the same argument order: 625 takes the host
     * in {0}, 626 takes the type first and the host in {1}.
     */
    public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
    public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";

    /**
     * Warning-level text with the W severity letter; {0} names the target whose inventory run
     * timed out.
     */
    public static final String INV_TIMEOUT = "INV_TIMEOUT";
    /**
     * {0} is the target name and {1} its type, both quoted in the output.
     */
    public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
    /**
     * Group form of SRV_EXT_DISC_START, taking only the group name in {0}; its prefix is
     * ATKSRV639I.
     */
    public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
    /**
     * {0} is the inventory profile name.
     */
    public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";
    /**
     * ATKSRV_CIM_CONNECT reports a lost connection and ATKSRV_CIM_FAILED (prefix ATKSRV648E) a
     * connection that was never set up; both take the resource name in {0} and share the rest of
     * the guidance.
     */
    public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
    public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
    /**
     * Takes the resource name in {0}; the guidance in the text covers only the SSH link.
     */
    public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
    /**
     * The key names DCOM while the text says Windows connection; {0} is the resource name.
     */
    public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
    /**
     * ATKSRV_SNMP_CONNECT and ATKSRV_IPC_CONNECT are short one-argument texts with no recovery
     * steps, unlike the CIM and SSH messages above.
     */
    public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
    public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
    /**
     * {0} is the resource name; the concatenated literals form one paragraph with no line breaks.
     */
    public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
    /**
     * The _INFO and _ERROR keys share the number 640 but differ in severity letter and wording:
     * INFO leaves open whether discovery finished, ERROR states that it did not. Both take the IP
     * address in {0} and the product name in {1}.
     */
    public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
    public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
    /**
     * Service-type form: {0} is the service and {1} the IP address, the reverse of the argument
     * order in ATKSRV_SLP_NOT_REPLY_INFO.
     */
    public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
    /**
     * Error variant of the line above, adding the sentence that the resource was not fully
     * discovered.
     */
    public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
    /**
     * {0} is the inventory extension, {1} the target name and {2} its type; SRV_EXT_DISC_TIMEOUT
     * takes the same three arguments in the same order.
     */
    public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
    public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
    /**
     * {0} is the extension and {1} a target id rather than a name; no type argument is used.
     */
    public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
    /**
     * {0} is the retry limit shown in quotes; with Integer 5 the text ends "up to \"5\" times."
     */
    public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
    /**
     * Fixed note with no placeholders, shown with a power-off action.
     */
    public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";
    /**
     * {0} is the IP address, {1} the protocol (filled three times from one argument) and {2} the
     * product name, so three arguments are needed even though {1} appears first.
     */
    public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST";

    //NIST Compatibility Mode
    public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
    /**
     * Certificate counterpart of NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED; both take only the
     * product name in {0}.
     */
    public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
    /**
     * {0} is the product name; the text is informational with severity letter I.
     */
    public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
    /**
     * Informational text for an endpoint that passes the strict check, with the product name in
     * {0}.
     */
    public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";


    /* ######################### */
    /* ### System Discovery Strings ### */
    /* ######################### */
    public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
    /**
     * Titles and descriptions in this group carry no ATKSRV prefix and no placeholders;
     * EXTENDEDDISCOVERYLOCAL is the local-only form of EXTENDEDDISCOVERYTITLE.
     */
    public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
    public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
    /**
     * Title and description pair for basic discovery.
     */
    public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
    public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
    /**
     * Title and description pair for the rename action; both use the single word AutoRename.
     */
    public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
    public static final String AUTORENAMEDESC = "AUTORENAMEDESC";

    /* ############################# */
    /* ### Unexpected Shutdown Metric Strings ### */
    /* ############################# */
    public static final String ThreadDeathMetricName = "ThreadDeathMetricName";
    /**
     * {0} is the thread, {1} the cause and {2} the server name; ("T1", "OutOfMemoryError", "X")
     * gives "Thread T1 terminated unexpectedly due to OutOfMemoryError. The X server should be
     * restarted."
     */
    public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";
    /* ############################# */
    /* ### Managed Mep Count Metric Strings ### */
    /* ############################# */
    public static final String MepCountMetricWarningName = "MepCountMetricWarningName";
    /**
     * Warning-level name and description; MepCountMetricErrorName and MepCountMetricErrorDesc
     * below are the over-limit pair, and none of the four take arguments.
     */
    public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";
    public static final String MepCountMetricErrorName = "MepCountMetricErrorName";
    /**
     * Fixed text; unlike the engine messages it carries no ATKSRV prefix.
     */
    public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";
    /* ######################################## */
    /* ### Backward Compatibility Metric ### */
    /* ######################################## */
    public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";
    /**
     * Uses {1} as the new IP, {0} as the previous IP and {3} as the server name, skipping {2}; a
     * caller must pass at least four arguments, since MessageFormat prints a missing index
     * literally, so three arguments leave "{3}" in the text.
     */
    public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";
    /* ############################# */
    /* ### Memory Usage Metric ### */
    /* ############################# */
    public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";
    /**
     * No placeholders; the paired name is MemoryUsageMetricWarningName.
     */
    public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";
    /* ############################# */
    /* ### CPU Usage Metric  ### */
    /* ############################# */
    public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";
    /**
     * Warning pair for high CPU use; the Info pair below covers the case where usage cannot be
     * read at all.
     */
    public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";
    public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";
    /**
     * Fixed text with no placeholders.
     */
    public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";
    /* ############################# */
    /* ### Disk Usage Metric ### */
    /* ############################# */
    public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";
    /**
     * {0} is the file system and {1} the megabytes left, joined to "MB" with no space; ("/opt",
     * 2048) gives "It has 2,048MB remaining." under an English locale because the number gets
     * grouping.
     */
    public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";
    /* ############################# */
    /* ### Page Space Usage Metric ### */
    /* ############################# */
    public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";
    /**
     * No placeholders; the paired name is PageSpaceUsageMetricWarningName.
     */
    public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";

    /* ##################### */
    /* ### Property Strings ### */
    /* ##################### */
    public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED";
    /**
     * One key per certificate trust state; the texts are plain sentences with no ATKSRV prefix or
     * placeholders.
     */
    public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED";
    public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED";
    public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID";
    public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED";
    /**
     * Label for the trust-state property itself, as opposed to the texts for its values above.
     */
    public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";

    /**
     * Called by ListResourceBundle when it loads its lookup table; it returns the shared static
     * array itself rather than building a new one on each call.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a two-element array of key and text, and ListResourceBundle expects the key to
     * be a String; a constant declared above but left out of this table makes its lookup fail. The
     * javadoc-style comments inside the initializer are only separators, and the comma after the
     * last row is legal Java.
     */
    private static final Object[][] CONTENTS = new Object[][]{
        /**
         * ************ Begin attachment **************************
         */
        {SRV_ATTACHMENT_000, "ATKSRV000E An error occurred finding the specified applied activity."},
        {SRV_ATTACHMENT_001, "ATKSRV001E An error occurred finding the specified applied activity."},
        /**
         * ************ Begin me **************************
         */
        {SRV_ME_100, "ATKSRV100E Criteria for a query is not valid."},
        {SRV_ME_101, "ATKSRV101E An error occurred retrieving data from the Resource Caching Service."},
        /**
         * ************ Begin sched **************************
         */
        {SRV_SCHED_200, "ATKSRV200E The job contains parameter data that is not valid."},
        {SRV_SCHED_201, "ATKSRV201E An internal error occurred."},
        {SRV_SCHED_220, "ATKSRV220E An internal error occurred. Unable to monitor job execution."},
        {SRV_SCHED_240, "ATKSRV240E An error occurred creating a job."},
        {SRV_SCHED_241, "ATKSRV241E An error occurred creating a job."},
        {SRV_SCHED_242, "ATKSRV242E An error occurred creating a job."},
        {SRV_SCHED_243, "ATKSRV243E An error occurred creating a job."},
        {SRV_SCHED_244, "ATKSRV244E An error occurred creating a job."},
        {SRV_SCHED_245, "ATKSRV245E An error occurred creating a job."},
        {SRV_SCHED_246, "ATKSRV246E An error occurred creating a job."},
        {SRV_SCHED_247, "ATKSRV247E An error occurred creating a job."},
        /**
         * ************ Begin task **************************
         */
        {SRV_TASK_300, "ATKSRV300E An error occurred creating an automation task."},
        {SRV_TASK_330, "ATKSRV330E An error occurred deleting a task."},
        {SRV_TASK_340, "ATKSRV340E An scheduling error occurred."},
        {SRV_TASK_342, "ATKSRV342E A database error occurred."},
        {SRV_TASK_344, "ATKSRV344E A deletion error occurred in the database."},
        {SRV_TASK_350, "ATKSRV350E A database error occurred creating a resource."},
        {SRV_TASK_360, "ATKSRV360E An error occurred creating a job."},
        {SRV_TASK_362, "ATKSRV362E An error occurred cancelling a job activation."},
        {SRV_TASK_370, "ATKSRV370E An error occurred creating a job."},
        {SRV_TASK_380, "ATKSRV380E An error occurred running a task."},
        {SRV_TASK_381, "ATKSRV381E An error occurred in running an interactive task."},
        {SRV_TASK_382, "ATKSRV382E An error occurred in running an interactive task."},
        {SRV_TASK_383, "ATKSRV383E An error occurred running a task."},
        {SRV_TASK_385, "ATKSRV385E An error occurred in running a task."},
        {SRV_TASK_386, "ATKSRV386E An error occurred authorizing a task."},
        {SRV_TASK_387, "ATKSRV387E An error occurred activating a task."},
        {SRV_TASK_388, "ATKSRV388E An error occurred activating a task."},
        {SRV_TASK_389, "ATKSRV389E An error occurred creating an automation task."},
        {SRV_TASK_390, "ATKSRV390E An error occurred creating an automation task."},
        {SRV_TASK_391, "ATKSRV391E An error occurred creating an automation task."},
        /**
         * ************ Begin engine **************************
         */
        {SRV_ENGINE_500, "ATKSRV500E An error occurred loading an applied activity."},
        {SRV_ENGINE_501, "ATKSRV501E An error occurred in thread {0}. The {1} server should be restarted."},
        {SRV_ENGINE_502, "ATKSRV502E The supported maximum number of manageable systems has been exceeded for this database."},
        {SRV_ENGINE_503, "ATKSRV503E The number of systems being managed is approaching the limit for this database."},
        {SRV_ENGINE_504, "ATKSRV504E The {0} server is running low on memory."},
        {SRV_ENGINE_510, "ATKSRV510E The {0} server is running low on disk space"},
        {SRV_ENGINE_511, "ATKSRV511E The {0} server is running low on page space."},
        {SRV_ENGINE_512, "ATKSRV512E The {1} server''s IP Address(s) has changed and it is managing CAS 6.1.x Agent(s)."},
        {SRV_ENGINE_513, "ATKSRV513E The Time Zone Offset must be in format GMT+/-hh:mm."},
        {SRV_ENGINE_514, "ATKSRV514E UUID must be formatted according to RFC 4122, e.g. xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"},
        {SRV_ENGINE_515, "ATKSRV515E MAC Addresses must be in hexadecimal format xx-xx-xx-xx-xx-xx or xx:xx:xx:xx:xx:xx"},
        /**
         * ************ Begin Task Manager I18n ***************************
         */
        {SRV_TPM_600, "ATKSRV600E The name for this task already exists."},
        {SRV_TPM_601, "ATKSRV601E An error occurred creating the task."},
        {SRV_TPM_602, "ATKSRV602E Missing operation names."},
        {SRV_TPM_603, "ATKSRV603E This task can use only the following weekend option: Do not move."},
        {SRV_TPM_604, "ATKSRV604E This task supports only one custom date."},
        {SRV_TPM605, "ATKSRV605E A job containing multiple tasks was scheduled."},
        {SRV_TPM_606, "ATKSRV606E The job was scheduled using parameters that are not valid."},
        {SRV_TPM_607, "ATKSRV607E An error occurred scheduling a job."},
        {SRV_TPM_608, "ATKSRV608E The task in this job uses the following System times setting: Use the local system time."},
        {SRV_TPM_609, "ATKSRV609E The task in this job uses the following Unavailable systems setting: Run when the system becomes available."},
        {SRV_TPM_610, "ATKSRV610E Only a noninteractive task can be executed using executeTask"},
        {SRV_TPM_611, "ATKSRV611E Only an interactive task can be executed using activateTask."},
        {SRV_TPM_612, "ATKSRV612E When non-default settings are specified, the selected scheduling function is not supported."},
        /**
         * ******************* Begin Task getting resource(s) errors *****************************
         */
        {SRV_TASK_613, "ATKSRV613E The target system is not online. No inventory will be collected on system \"{0}\", which has a type of \"{1}\" and a communication state of \"{2}\". Verify the connection between the management server and the target system, and collect the inventory again."},
        {SRV_TASK_614, "ATKSRV614E The target system is in no access state. No inventory will be collected on system \"{0}\", which has a type of \"{1}\". To change the access state, request access on the target system."},
        {SRV_TASK_619, "ATKSRV619E The target system is not trusted. No inventory will be collected on system \"{0}\", which has a type of \"{1}\"."},
        {SRV_TASK_615, "ATKSRV615E The target resource \"{0}\", which has a type of \"{1}\", is not valid for inventory collection."},


        /**
         * ******************* Begin discovery *****************************
         */
        {SRV_DISC_615_NEW_MEP, "ATKSRV615I Discovered new system or resource \"{0}\" of type \"{1}\"."},
        {SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I Discovered {0} new systems."},
        {SRV_DISC_617_MEP_EXISTS, "ATKSRV617I System or resource \"{0}\" of type \"{1}\" was discovered previously at the specified location or locations."}, {SRV_DISC_618_PROFILE_NAME, "ATKSRV618I Starting the discovery process, using profile \"{0}\"."},
        {CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I The managed resource is successfully configured to send events to {0}."},
        {CIM_INDICATION_REGISTER_FAIL, "ATKSRV620I The managed resource could not be configured to send events to {0}. "
            + "The problem might be that CIMOM is not working correctly or that {1} cannot communicate with the managed resource.\n"
            + "If CIMOM is not working correctly, try the following corrective actions, then try the task again. "
            + "If the managed resource is a management module, restart it. If the managed resource is an ESXi operating system, restart the CIM service. "
            + "For other managed resources that use Platform Agent, restart Platform Agent.\n"
            + "For more information about restarting a management module, see the information that was provided with the device. "
            + "For more information about restarting Platform Agent, see \"Restarting Platform Agent\"; in the information center. "
            + "To restart the CIM server for the ESXi operating system, either restart the ESXi host server (which requires stopping or suspending any virtual servers that are running) "
            + "or run a command on the ESXi console to restart only the cimserver. For more information on starting only the cimserver, check the VMware Knowledge Base.\n"
            + "If {1} cannot communicate with the managed resource, ensure that the managed resource is discovered and accessible. Verify the network connection, and try the task again."},
        {SRV_DISC_623_IP_ALL, "ATKSRV623I Starting the discovery process for all resource types for IP address or range \"{0}\"."},
        {SRV_DISC_624_IP_RESTYPE, "ATKSRV624I Starting the discovery process for resource type \"{0}\" at the IP address or range \"{1}\"."},
        {SRV_DISC_625_HOST_ALL, "ATKSRV625I Starting the discovery process for all resource types for host name \"{0}\"."},
        {SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I Starting the discovery process for resource type \"{0}\" at host name \"{1}\"."},
        {INV_TIMEOUT, "ATKSRV627W Collecting inventory for \"{0}\" did not finish because the action timed out."},
        {SRV_EXT_DISC_START, "ATKSRV628I Collecting inventory for \"{0}\", which has a type of \"{1}\"."},
        {SRV_EXT_DISC_GROUP, "ATKSRV639I Collecting inventory for \"{0}\" group."},
        {SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I Collecting inventory by using inventory profile \"{0}\"."},
        {ATKSRV_CIM_CONNECT, "ATKSRV630E Managed resource \"{0}\" lost the CIMOM connection. The reported inventory data might be incomplete. "
            + "Verify the connection between the management server and the managed resource, and verify that CIMOM is running on the managed resource. "
            + "Next, collect the inventory again."},
        {ATKSRV_CIM_FAILED, "ATKSRV648E The CIMOM connection for managed resource \"{0}\" was not initialized. The reported inventory data might be incomplete. "
            + "Verify the connection between the management server and the managed resource, and verify that CIMOM is running on the managed resource. "
            + "Next, collect the inventory again."},
        {ATKSRV_SSH_CONNECT, "ATKSRV631E The secure shell (SSH) connection for managed resource \"{0}\" was not initialized. The reported inventory data might be incomplete. "
            + "Verify the SSH connection between the management server and the managed resource. "
            + "Next, collect the inventory again."},
        {ATKSRV_DCOM_CONNECT, "ATKSRV632E The Windows connection for managed resource \"{0}\" was not initialized. The reported inventory data might be incomplete. "
            + "Verify the connection between the management server and the managed resource. "
            + "Next, collect the inventory again."},
        {ATKSRV_SNMP_CONNECT, "ATKSRV633E Managed resource \"{0}\" lost the SNMP connection."},
        {ATKSRV_IPC_CONNECT, "ATKSRV636E Managed resource \"{0}\" lost the IPC connection."},
        {ATKSRV_INVALID_CRED, "ATKSRV637E The specified credentials are invalid for managed resource \"{0}\". "
            + "Verify that the specified credentials used to access the managed resource are correct and that the management server can access the managed resource, then collect inventory again. "
            + "To verify the connection, right-click the managed resource, then select Security > Verify Connection.."
        },
        {ATKSRV_SLP_NOT_REPLY_INFO, "ATKSRV640I Service Location Protocol (SLP) cannot be reached at IP address {0}. "
            + "If the resource is not fully discovered, enable SLP, ensure that {1} can reach SLP, and rerun discovery."
        },
        {ATKSRV_SLP_NOT_REPLY_ERROR, "ATKSRV640E Service Location Protocol (SLP) cannot be reached at IP address {0}. "
            + "The resource was not fully discovered. Enable SLP, ensure that {1} can reach SLP, and rediscover the resource."
        },
        {ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, "ATKSRV641I Service \"{0}\" is not registered with Service Location Protocol (SLP) at IP address {1}."
        },
        {ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, "ATKSRV641E Service \"{0}\" is not registered with Service Location Protocol (SLP) at IP address {1}. "
            + "The resource was not fully discovered."
        },
        {SRV_EXT_DISC_FAIL, "ATKSRV642E The \"{0}\" inventory extension failed for \"{1}\", which has a type of \"{2}\". Search above for previous related errors, fix each error, and then collect the inventory again."},
        {SRV_EXT_DISC_TIMEOUT, "ATKSRV643E The \"{0}\" inventory extension timed out for \"{1}\", which has a type of \"{2}\"."},
        {SRV_EXT_DISC_MEP_REMOVED, "ATKSRV647E The \"{0}\" inventory extension failed for the target with id \"{1}\". The target resource may have been removed before inventory completed."},
        {SRV_EXT_DISC_RETRY, "ATKSRV644I Inventory failed and will be retried until the job completes successfully, up to \"{0}\" times."},
        {SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED, "ATKSRV645I Note that this power action may not get the system in a powered off state because the program installed in the Operating System could potentially block this Operating System shutdown."},
        {SRV_DISC_PROTOCOL_FAIL_NIST, "ATKSRV646I The {1} protocol was not discovered on the resource at IP address {0} because {2} is configured to support only secure protocols. "
            + "To discover the {1} protocol, configure the resource to support the secure {1} protocol and rediscover the resource."
        },
        {NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED, "ATKSRV647W {0} is in NIST sp800-131a strict mode. It cannot manage this endpoint, which is not NIST sp800-131a strict compliant."
            + " The details of the issue are as follows: the SSL/TLS protocol chosen by this endpoint does not comply with NIST sp 800-131a standard."
            + " If the endpoint is service processor, the issue can be fixed by updating to the newest firmware."
            + " And if the endpoint is Platform Agent, the issue can be fixed by updating to the newest version of Platform Agent."
        },
        {NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, "ATKSRV648W {0} is in NIST sp800-131a strict mode. It cannot manage this endpoint, which is not NIST sp800-131a strict compliant."
            + " The details of the issue are as follows: the certificate provided by this endpoint does not comply with NIST sp 800-131a standard."
            + " Please update the certificate to be NIST sp800-131a compliant."
        },
        {ISD_IN_COMPATIBILITY_MODE, "ATKSRV649I The {0} is in NIST sp800-131a compatibility mode."
        },
        {NIST_STRICT_COMPLIANT_ENDPOINT, "ATKSRV650I The endpoint is NIST 800-131a strict compliant. It can be managed by the {0} in NIST 800-131a strict mode."
        },

        /**
         * ******************* System Discovery Strings *****************************
         */
        {EXTENDEDDISCOVERYTITLE, "Collect Inventory"},
        {EXTENDEDDISCOVERYLOCAL, "Collect Local Inventory"},
        {EXTENDEDDISCOVERYDESC, "Collect Inventory runs a collection on the specified resources types via the task scheduler."},
        {BASICDISCOVERYTITLE, "System Discovery"},
        {BASICDISCOVERYDESC, "Discover network-level resources."},
        {AUTORENAMETITLE, "AutoRename"},
        {AUTORENAMEDESC, "AutoRename a system."},
        /**
         * ************ Unexpected Shutdown Metric **************************
         */
        {ThreadDeathMetricName, "Unexpected Thread Termination"},
        {ThreadDeathMetricDescription, "Thread {0} terminated unexpectedly due to {1}. The {2} server should be restarted."},
        /**
         * ************ Managed Mep Count Metric **************************
         */
        {MepCountMetricWarningName, "Approaching Managed System Limit"},
        {MepCountMetricWarningDesc, "The server is approaching the limit of supported managed systems"},
        {MepCountMetricErrorName, "Exceeded Managed System Limit"},
        {MepCountMetricErrorDesc, "The server is managing more than the supported number of managed systems"},
        /**
         * ************ Backward Compatibility Metric **************************
         */
        {BackwardCompatibilityMetricErrorName, "Server IP Address(es) Changed with CAS 6.1.x Agent(s) present"},
        {BackwardCompatibilityMetricErrorDesc, "The management server has detected that the IP address has changed to {1}."
            + " The management server is now managing 6.1.x Common Agents which do not support the IP address change. The IP change can not be processed"
            + " and it is recommended to revert back the previous IP address {0}."
            + " Until the {3} Server is restarted with the previous IP address, the alerting capabilities will not be functional."},
        /**
         * ************ Memory Usage Metric **************************
         */
        {MemoryUsageMetricWarningName, "Memory Usage High"},
        {MemoryUsageMetricWarningDesc, "The management server is running low on heap memory. If this situation continues, the max heap size may be increased to possibly avoid this problem."},
        /**
         * ************ CPU Usage Metric **************************
         */
        {CPUUsageMetricWarningName, "CPU Usage High"},
        {CPUUsageMetricWarningDesc, "The management server cpu usage is high"},
        {CPUUsageMetricInfoName, "CPU usage cannot be monitored"},
        {CPUUsageMetricInfoDesc, "The management server is unable to monitor the CPU usage"},
        /**
         * ************ Disk Usage Metric **************************
         */
        {DiskUsageMetricWarningName, "File System Usage High"},
        {DiskUsageMetricWarningDesc, "The file system {0} is running low on disk space. It has {1}MB remaining. Free some disk space to prevent the management server from crashing."},
        /**
         * ************ Page Space Usage Metric **************************
         */
        {PageSpaceUsageMetricWarningName, "Page Space Usage High"},
        {PageSpaceUsageMetricWarningDesc, "The management server is running low on page space. If this situation continues, the size of page space may be increased to avoid this problem."},
        /**
         * ************ Property Strings **************************
         */
        {SAP_TRUSTSTATE_TRUSTED, "The certificate presented by the endpoint is trusted"},
        {SAP_TRUSTSTATE_UNTRUSTED, "The certificate of the resource cannot be trusted. If the certificate is from a reliable resource, you can manually add it to the truststore by accepting this certificate."},
        {SAP_TRUSTSTATE_REVOKED, "The certificate for the resource has been revoked. Please update the certificate."},
        {SAP_TRUSTSTATE_INVALID, "The certificate for the resource is invalid. Please update the certificate."},
        {SAP_TRUSTSTATE_CORRUPTED, "The certificate presented by the endpoint is corrupted"},
        {SAP_TRUSTSTATE, "Trust state of the certificate presented by the endpoint"},};
}
