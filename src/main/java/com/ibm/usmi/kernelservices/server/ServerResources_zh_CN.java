/*
 * Supplies the server's message and label text for the zh_CN locale as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals its
 * own identifier, and the private CONTENTS table pairs each of those keys with a localized
 * pattern. ResourceBundle.getBundle instantiates this class for that locale, asks getContents for
 * the table, and then answers getString or getObject for any key in it. Most patterns open with an
 * ATKSRV message id, and many contain numbered {n} slots in java.text.MessageFormat syntax, which
 * the bundle hands back unfilled for the caller to format. A key absent from the table is looked
 * up in the parent bundles that getBundle chains to.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * The class has to stay public with an accessible no-argument constructor, here the implicit
 * default one, because ResourceBundle.getBundle creates it reflectively from its name. It keeps no
 * instance state: the keys and the table are static, so every instance serves the same entries.
 */
public class ServerResources_zh_CN extends ListResourceBundle {
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. \u00a9 Copyright Example Corp. 2008, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Holds the fully qualified name of this class, matching the package and class declarations
     * above. It has no row in CONTENTS either. It is a plain literal, so renaming or moving the
     * class does not update it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources_zh_CN";
    /**
     * Each key constant from here on is a compile-time constant whose value is its own identifier,
     * so passing the constant and passing the same literal text reach the same entry. Renaming a
     * field does not change lookup as long as its string stays the same. Changing the string
     * changes the key, and any lookup still using the old text fails. This key and the next one
     * map to patterns whose body text is the same, so only their leading ids tell them apart.
     */
    public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
    public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
    /**
     * The patterns for this key and the next one have no argument slots. A caller can show the
     * result of getString as is, without running it through MessageFormat.
     */
    public static final String SRV_ME_100 = "SRV_ME_100";
    public static final String SRV_ME_101 = "SRV_ME_101";
    /**
     * The patterns for this key, SRV_SCHED_201 and SRV_SCHED_220 carry no {n} slots, so the text
     * needs no formatting arguments.
     */
    public static final String SRV_SCHED_200 = "SRV_SCHED_200";
    public static final String SRV_SCHED_201 = "SRV_SCHED_201";
    public static final String SRV_SCHED_220 = "SRV_SCHED_220";
    /**
     * The eight keys from SRV_SCHED_240 to SRV_SCHED_247 map to patterns with the same body text
     * after distinct ids. SRV_TASK_360 and SRV_TASK_370 reuse that body too. Only the id in the
     * output shows which key produced a given message.
     */
    public static final String SRV_SCHED_240 = "SRV_SCHED_240";
    public static final String SRV_SCHED_241 = "SRV_SCHED_241";
    public static final String SRV_SCHED_242 = "SRV_SCHED_242";
    public static final String SRV_SCHED_243 = "SRV_SCHED_243";
    public static final String SRV_SCHED_244 = "SRV_SCHED_244";
    public static final String SRV_SCHED_245 = "SRV_SCHED_245";
    public static final String SRV_SCHED_246 = "SRV_SCHED_246";
    public static final String SRV_SCHED_247 = "SRV_SCHED_247";
    /**
     * The pattern for this key has the same body text as those for SRV_TASK_389, SRV_TASK_390 and
     * SRV_TASK_391. None of the four has an argument slot.
     */
    public static final String SRV_TASK_300 = "SRV_TASK_300";
    public static final String SRV_TASK_330 = "SRV_TASK_330";
    public static final String SRV_TASK_340 = "SRV_TASK_340";
    public static final String SRV_TASK_342 = "SRV_TASK_342";
    public static final String SRV_TASK_344 = "SRV_TASK_344";
    /**
     * The patterns for this key and the other task keys from 330 to 344 have no argument slots.
     */
    public static final String SRV_TASK_350 = "SRV_TASK_350";
    public static final String SRV_TASK_360 = "SRV_TASK_360";
    public static final String SRV_TASK_362 = "SRV_TASK_362";
    public static final String SRV_TASK_370 = "SRV_TASK_370";
    /**
     * The patterns for this key, SRV_TASK_383 and SRV_TASK_385 share one body text. SRV_TASK_381
     * and SRV_TASK_382 share another, and SRV_TASK_387 and SRV_TASK_388 share a third. None of
     * them takes arguments.
     */
    public static final String SRV_TASK_380 = "SRV_TASK_380";
    public static final String SRV_TASK_381 = "SRV_TASK_381";
    public static final String SRV_TASK_382 = "SRV_TASK_382";
    public static final String SRV_TASK_383 = "SRV_TASK_383";
    public static final String SRV_TASK_385 = "SRV_TASK_385";
    public static final String SRV_TASK_386 = "SRV_TASK_386";
    public static final String SRV_TASK_387 = "SRV_TASK_387";
    public static final String SRV_TASK_388 = "SRV_TASK_388";
    public static final String SRV_TASK_389 = "SRV_TASK_389";
    public static final String SRV_TASK_390 = "SRV_TASK_390";
    public static final String SRV_TASK_391 = "SRV_TASK_391";
    /**
     * The patterns for this key and for SRV_ENGINE_502 and SRV_ENGINE_503 have no slots.
     */
    public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
    /**
     * This pattern fills {0} and then {1}. With MessageFormat.format(pattern, "a", "b"), "a"
     * replaces {0} and "b" replaces {1}. An argument array shorter than two leaves the literal
     * text "{1}" in the output.
     */
    public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
    public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
    public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
    /**
     * The patterns for this key, SRV_ENGINE_510 and SRV_ENGINE_511 each have a single {0} slot,
     * filled from the first formatting argument.
     */
    public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
    public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
    public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
    /**
     * This pattern uses {1} and no {0}, so the caller must pass at least two arguments even though
     * the first is never shown. Formatting with one argument, for example format(pattern, "x"),
     * leaves "{1}" printed literally.
     */
    public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
    /**
     * The patterns for this key, SRV_ENGINE_514 and SRV_ENGINE_515 contain sample formats written
     * with letters, digits and punctuation but no braces or ASCII apostrophes. MessageFormat
     * therefore passes them through unchanged.
     */
    public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
    public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
    public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
    /**
     * None of the patterns for the keys from here down to SRV_TPM_612 has an argument slot.
     */
    public static final String SRV_TPM_600 = "SRV_TPM_600";
    public static final String SRV_TPM_601 = "SRV_TPM_601";
    public static final String SRV_TPM_602 = "SRV_TPM_602";
    public static final String SRV_TPM_603 = "SRV_TPM_603";
    public static final String SRV_TPM_604 = "SRV_TPM_604";
    /**
     * The lookup key for this constant is exactly "SRV_TPM605", with no separator between the
     * letters and the number. Code that builds the key as text must use that spelling or the
     * lookup fails.
     */
    public static final String SRV_TPM605 = "SRV_TPM605";
    public static final String SRV_TPM_606 = "SRV_TPM_606";
    public static final String SRV_TPM_607 = "SRV_TPM_607";
    public static final String SRV_TPM_608 = "SRV_TPM_608";
    public static final String SRV_TPM_609 = "SRV_TPM_609";
    /**
     * The patterns for this key and SRV_TPM_611 include executeTask and activateTask as plain
     * words inside the message. They are not slots and are not replaced by formatting.
     */
    public static final String SRV_TPM_610 = "SRV_TPM_610";
    public static final String SRV_TPM_611 = "SRV_TPM_611";
    public static final String SRV_TPM_612 = "SRV_TPM_612";
    /**
     * This pattern uses three slots, {0}, {1} and {2}, and the text places {1} and {2} before {0}.
     * MessageFormat substitutes by index, not by where the slot appears, so the caller passes
     * arguments in index order no matter how a translation orders them.
     */
    public static final String SRV_TASK_613 = "SRV_TASK_613";
    /**
     * The patterns for this key and SRV_TASK_619 each use {0} and {1}, with {1} placed earlier in
     * the text than {0}.
     */
    public static final String SRV_TASK_614 = "SRV_TASK_614";
    /**
     * This key is declared before SRV_TASK_615, but neither field order nor row order affects
     * lookup, because entries are found by their key string. Its pattern's id number also appears
     * in the CIM_INDICATION_REGISTER_SUCCEED pattern with a different trailing letter.
     */
    public static final String SRV_TASK_619 = "SRV_TASK_619";
    /**
     * The id number in this pattern also appears in the SRV_DISC_615_NEW_MEP pattern with a
     * different trailing letter. Both rows coexist because their key strings differ. The pattern
     * takes {0} and {1}.
     */
    public static final String SRV_TASK_615 = "SRV_TASK_615";
    /**
     * This pattern and the SRV_DISC_617_MEP_EXISTS pattern both take {0} and {1}.
     */
    public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
    /**
     * This pattern has one slot, {0}. If the caller passes a number, MessageFormat formats it with
     * its locale's number format. A value such as 1234 can then appear with a grouping separator.
     * Passing String.valueOf(n) keeps the plain digits.
     */
    public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
    public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
    /**
     * This pattern has a single slot, {0}.
     */
    public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";
    /**
     * This pattern has a single slot, {0}. Its id shares its number with the SRV_TASK_619 entry.
     */
    public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
    /**
     * This is the longest pattern. It uses {0} once and {1} twice, and every occurrence of {1}
     * gets the same second argument. It also contains three \n escapes, so the result spans four
     * lines, and any place that shows it must keep line breaks to stay readable.
     */
    public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";
    /**
     * The patterns for this key and SRV_DISC_625_HOST_ALL take only {0}. The two restype variants
     * take {0} and {1}, with {1} placed after {0} in the text.
     */
    public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
    public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE";
    public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
    public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";
    /**
     * This pattern takes only {0}. Its id ends in a different letter from the error entries around
     * it.
     */
    public static final String INV_TIMEOUT = "INV_TIMEOUT";
    /**
     * This pattern takes {0} and {1}. SRV_EXT_DISC_GROUP and SRV_EXT_DISC_PROFILE_NAME take only
     * {0}. Their ids are not in the same numeric order as the key declarations.
     */
    public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
    public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
    public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";
    /**
     * The patterns for this key through ATKSRV_INVALID_CRED each take a single {0}. Their id
     * numbers are not consecutive.
     */
    public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
    /**
     * This pattern's id number also appears, with a different trailing letter, in the
     * NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED pattern.
     */
    public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
    public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
    public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
    public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
    public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
    public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
    public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
    public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
    /**
     * This key and the next one form a pair whose ids share a number and differ only in the
     * trailing letter. Callers pick one of the pair by key.
     */
    public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
    public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
    /**
     * This pattern and the SRV_EXT_DISC_TIMEOUT pattern each use {0}, {1} and {2}, with {1}
     * appearing before {0}. Three arguments are needed, or the unfilled slot prints literally.
     */
    public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
    public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
    /**
     * This pattern takes {0} and {1}. Its id number is also used by the
     * NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED pattern with a different trailing letter.
     */
    public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
    /**
     * This pattern has one slot, {0}. A numeric argument goes through the MessageFormat's locale
     * number format, as described for SRV_DISC_616_DISC_COMPLETE.
     */
    public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
    /**
     * This pattern has no slots and is written in literal characters, so it needs no formatting
     * but does depend on the source encoding.
     */
    public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";
    /**
     * This pattern uses {0} and {2} once and {1} three times. Formatting with ("a", "b", "c") puts
     * "b" in all three {1} places.
     */
    public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST";
    /**
     * The patterns for this key and the next three take only {0}. They are written in literal
     * characters, and none contains an ASCII apostrophe.
     */
    public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
    public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
    public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
    public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";
    /**
     * The entries for this key through AUTORENAMEDESC have no id prefix and no slots. They are
     * plain titles and descriptions that can be read with getString and shown directly.
     */
    public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
    public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
    public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
    public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
    public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
    public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
    public static final String AUTORENAMEDESC = "AUTORENAMEDESC";
    /**
     * The metric entries pair a name key with a description key. In this section only the thread,
     * backward-compatibility and disk descriptions contain slots.
     */
    public static final String ThreadDeathMetricName = "ThreadDeathMetricName";
    /**
     * This pattern fills {0}, {1} and {2} in that index order from three arguments.
     */
    public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";
    /**
     * None of the four patterns for this key through MepCountMetricErrorDesc has a slot.
     */
    public static final String MepCountMetricWarningName = "MepCountMetricWarningName";
    public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";
    public static final String MepCountMetricErrorName = "MepCountMetricErrorName";
    public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";
    public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";
    /**
     * This pattern uses {1}, then {0}, then {3}, and never {2}. The argument array therefore needs
     * at least four elements. With only three, for example ("a", "b", "c"), the output keeps the
     * literal "{3}", and "c" is never shown.
     */
    public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";
    /**
     * The memory and CPU name and description patterns for this key through CPUUsageMetricInfoDesc
     * have no slots.
     */
    public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";
    public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";
    public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";
    public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";
    public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";
    public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";
    public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";
    /**
     * This pattern takes {0} and {1}, and {1} sits directly before a unit label. A numeric
     * argument such as 2048 goes through the formatter's number format, so whether a grouping
     * separator appears depends on the locale.
     */
    public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";
    /**
     * This key and the next one use literal characters. They are affected by the source encoding
     * in the same way as the SLP entries.
     */
    public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";
    public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";
    /**
     * The six trust-state entries from this key to SAP_TRUSTSTATE have no id prefix and no slots.
     * They are written in literal characters and are returned verbatim by getString.
     */
    public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED";
    public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED";
    public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED";
    public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID";
    public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED";
    public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";

    /**
     * getContents is the only abstract method of ListResourceBundle. The base class calls it when
     * the first key is looked up and copies each row into its own map. A null key or null value in
     * a row throws NullPointerException at that point, and a key appearing in two rows keeps the
     * later row's value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call. The base class builds its map once, so
        // changes made to the array afterward would not reach a bundle that has already loaded.
        // CONTENTS is initialized when the class is initialized, before any instance can exist, so
        // it is never null here even though it is declared further down.
        return CONTENTS;
    }

    /**
     * Each row is a two-element Object array of key, then pattern. The trailing commas inside some
     * rows are legal Java and add no element. Row order has no effect on lookup. In MessageFormat
     * an ASCII apostrophe starts a quoted section and hides any {n} after it, and none of these
     * patterns contains one. New text with an apostrophe would have to double it to keep its
     * slots.
     */
    private static final Object[][] CONTENTS = {
            {
                    SRV_ATTACHMENT_000,
                    "ATKSRV000E \u67e5\u627e\u6307\u5b9a\u7684\u5df2\u5e94\u7528\u6d3b\u52a8\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_ATTACHMENT_001,
                    "ATKSRV001E \u67e5\u627e\u6307\u5b9a\u7684\u5df2\u5e94\u7528\u6d3b\u52a8\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
                    {SRV_ME_100, "ATKSRV100E \u67e5\u8be2\u6761\u4ef6\u65e0\u6548\u3002",},
            {
                    SRV_ME_101,
                    "ATKSRV101E \u901a\u8fc7\u8d44\u6e90\u9ad8\u901f\u7f13\u5b58\u670d\u52a1\u68c0\u7d22\u6570\u636e\u65f6\u51fa\u9519\u3002"
            },
                    {
                            SRV_SCHED_200,
                            "ATKSRV200E \u4f5c\u4e1a\u5305\u542b\u65e0\u6548\u7684\u53c2\u6570\u6570\u636e\u3002",

                    },

            {SRV_SCHED_201, "ATKSRV201E \u53d1\u751f\u5185\u90e8\u9519\u8bef\u3002"},

                    {
                            SRV_SCHED_220,
                            "ATKSRV220E \u53d1\u751f\u5185\u90e8\u9519\u8bef\u3002\u65e0\u6cd5\u76d1\u89c6\u4f5c\u4e1a\u6267\u884c\u60c5\u51b5\u3002",

                    },

            {
                    SRV_SCHED_240,
                    "ATKSRV240E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_241,
                    "ATKSRV241E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_242,
                    "ATKSRV242E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_243,
                    "ATKSRV243E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_244,
                    "ATKSRV244E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_245,
                    "ATKSRV245E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_246,
                    "ATKSRV246E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },
            {
                    SRV_SCHED_247,
                    "ATKSRV247E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002"
            },


                    {
                            SRV_TASK_300,
                            "ATKSRV300E \u521b\u5efa\u81ea\u52a8\u5316\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
                    },

            {
                    SRV_TASK_330,
                    "ATKSRV330E \u5220\u9664\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },

            {
                    SRV_TASK_340,
                    "ATKSRV340E \u53d1\u751f\u8c03\u5ea6\u9519\u8bef\u3002",
            },

            {
                    SRV_TASK_342,
                    "ATKSRV342E \u53d1\u751f\u6570\u636e\u5e93\u9519\u8bef\u3002",
            },
            {
                    SRV_TASK_344,
                    "ATKSRV344E \u6570\u636e\u5e93\u4e2d\u53d1\u751f\u5220\u9664\u9519\u8bef\u3002",
            },

                    {
                            SRV_TASK_350,
                            "ATKSRV350E \u521b\u5efa\u8d44\u6e90\u65f6\u53d1\u751f\u6570\u636e\u5e93\u9519\u8bef\u3002",

                    },

            {
                    SRV_TASK_360,
                    "ATKSRV360E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },

            {
                    SRV_TASK_362,
                    "ATKSRV362E \u53d6\u6d88\u6fc0\u6d3b\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },


                    {
                            SRV_TASK_370,
                            "ATKSRV370E \u521b\u5efa\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002",

                    },

            {
                    SRV_TASK_380,
                    "ATKSRV380E \u8fd0\u884c\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },


                    {
                            SRV_TASK_381,
                            "ATKSRV381E \u8fd0\u884c\u4ea4\u4e92\u5f0f\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",

                    },

            {
                    SRV_TASK_382,
                    "ATKSRV382E \u8fd0\u884c\u4ea4\u4e92\u5f0f\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },
            {
                    SRV_TASK_383,
                    "ATKSRV383E \u8fd0\u884c\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },
            {
                    SRV_TASK_385,
                    "ATKSRV385E \u8fd0\u884c\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },
            {
                    SRV_TASK_386,
                    "ATKSRV386E \u5bf9\u4efb\u52a1\u6388\u6743\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },
            {
                    SRV_TASK_387,
                    "ATKSRV387E \u6fc0\u6d3b\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },
            {
                    SRV_TASK_388,
                    "ATKSRV388E \u6fc0\u6d3b\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },


                    {
                            SRV_TASK_389,
                            "ATKSRV389E \u521b\u5efa\u81ea\u52a8\u5316\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",

                    },

                    {
                            SRV_TASK_390,
                            "ATKSRV390E \u521b\u5efa\u81ea\u52a8\u5316\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",

                    },


                    {
                            SRV_TASK_391,
                            "ATKSRV391E \u521b\u5efa\u81ea\u52a8\u5316\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",

                    },


                    {
                    SRV_ENGINE_500,
                    "ATKSRV500E \u88c5\u5165\u5df2\u5e94\u7528\u7684\u6d3b\u52a8\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },

                    {
                            SRV_ENGINE_501,
                            "ATKSRV501E \u7ebf\u7a0b {0} \u4e2d\u53d1\u751f\u4e86\u9519\u8bef\u3002\u5e94\u91cd\u65b0\u542f\u52a8 {1} Server\u3002",

                    },

                    {
                    SRV_ENGINE_502,
                    "ATKSRV502E \u8d85\u8fc7\u4e86\u6b64\u6570\u636e\u5e93\u652f\u6301\u7684\u6700\u5927\u53ef\u7ba1\u7406\u7cfb\u7edf\u6570\u3002",
            },
                    {
                    SRV_ENGINE_503,
                    "ATKSRV503E \u8981\u7ba1\u7406\u7684\u7cfb\u7edf\u6570\u5c06\u8fbe\u5230\u6b64\u6570\u636e\u5e93\u7684\u9650\u5236\u3002",
            },

                    {
                            SRV_ENGINE_504,
                            "ATKSRV504E {0} Server \u5728\u5185\u5b58\u4e0d\u8db3\u7684\u60c5\u51b5\u4e0b\u8fd0\u884c\u3002",

                    },

                    {
                            SRV_ENGINE_510,
                            "ATKSRV510E {0} \u670d\u52a1\u5668\u5728\u78c1\u76d8\u7a7a\u95f4\u4e0d\u8db3\u7684\u60c5\u51b5\u4e0b\u8fd0\u884c\u3002",

                    },


                    {
                            SRV_ENGINE_511,
                            "ATKSRV511E {0} \u670d\u52a1\u5668\u5728\u9875\u9762\u7a7a\u95f4\u4e0d\u8db3\u7684\u60c5\u51b5\u4e0b\u8fd0\u884c\u3002",

                    },

                    {
                            SRV_ENGINE_512,
                            "ATKSRV512E {1} \u670d\u52a1\u5668\u7684 IP \u5730\u5740\u5df2\u66f4\u6539\u5e76\u4e14\u6b63\u5728\u7ba1\u7406 CAS 6.1.x \u4ee3\u7406\u7a0b\u5e8f\u3002",

                    },

                    {SRV_ENGINE_513,
             "ATKSRV513E \u65f6\u533a\u504f\u79fb\u91cf\u5fc5\u987b\u91c7\u7528\u683c\u5f0f GMT+/-hh:mm\u3002",

                    },

            {
                    SRV_ENGINE_514,
                    "ATKSRV514E UUID \u5fc5\u987b\u6309\u7167 RFC 4122 \u8fdb\u884c\u683c\u5f0f\u8bbe\u7f6e\uff0c\u4f8b\u5982 xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx",

            },

                    {SRV_ENGINE_515,
                     "ATKSRV515E MAC \u5730\u5740\u5fc5\u987b\u91c7\u7528\u5341\u516d\u8fdb\u5236\u683c\u5f0f xx-xx-xx-xx-xx-xx \u6216 xx:xx:xx:xx:xx:xx",

                    },

            {
                    SRV_TPM_600,
                    "ATKSRV600E \u6b64\u4efb\u52a1\u7684\u540d\u79f0\u5df2\u5b58\u5728\u3002",
            },
            {
                    SRV_TPM_601,
                    "ATKSRV601E \u521b\u5efa\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },

            {
                    SRV_TPM_602,
                    "ATKSRV602E \u7f3a\u5c11\u64cd\u4f5c\u540d\u79f0\u3002",
            },
            {
                    SRV_TPM_603,
                    "ATKSRV603E \u6b64\u4efb\u52a1\u53ea\u80fd\u4f7f\u7528\u4ee5\u4e0b\u5468\u672b\u9009\u9879\uff1a\u4e0d\u79fb\u52a8\u3002",
            },
            {
                    SRV_TPM_604,
                    "ATKSRV604E \u6b64\u4efb\u52a1\u53ea\u652f\u6301\u4e00\u4e2a\u5b9a\u5236\u65e5\u671f\u3002",
            },
            {
                    SRV_TPM605,
                    "ATKSRV605E \u8c03\u5ea6\u4e86\u5305\u542b\u591a\u4e2a\u4efb\u52a1\u7684\u4f5c\u4e1a\u3002",
            },
            {
                    SRV_TPM_606,
                    "ATKSRV606E \u8c03\u5ea6\u4f5c\u4e1a\u65f6\u4f7f\u7528\u4e86\u65e0\u6548\u53c2\u6570\u3002",
            },
            {
                    SRV_TPM_607,
                    "ATKSRV607E \u8c03\u5ea6\u4f5c\u4e1a\u65f6\u53d1\u751f\u9519\u8bef\u3002",
            },
            {
                    SRV_TPM_608,
                    "ATKSRV608E \u6b64\u4f5c\u4e1a\u4e2d\u7684\u4efb\u52a1\u4f7f\u7528\u4ee5\u4e0b\u201c\u7cfb\u7edf\u65f6\u95f4\u201d\u8bbe\u7f6e\uff1a\u4f7f\u7528\u672c\u5730\u7cfb\u7edf\u65f6\u95f4\u3002",
            },
            {
                    SRV_TPM_609,
                    "ATKSRV609E \u6b64\u4f5c\u4e1a\u4e2d\u7684\u4efb\u52a1\u4f7f\u7528\u4ee5\u4e0b\u201c\u4e0d\u53ef\u7528\u7684\u7cfb\u7edf\u201d\u8bbe\u7f6e\uff1a\u5728\u7cfb\u7edf\u53ef\u7528\u65f6\u8fd0\u884c\u3002",
            },
                    {SRV_TPM_610,
                     "ATKSRV610E \u53ea\u80fd\u4f7f\u7528 executeTask \u6765\u6267\u884c\u975e\u4ea4\u4e92\u5f0f\u4efb\u52a1",

                    },

                    {SRV_TPM_611,
                     "ATKSRV611E \u53ea\u80fd\u4f7f\u7528 activateTask \u6765\u6267\u884c\u4ea4\u4e92\u5f0f\u4efb\u52a1\u3002",

                    },

                    {SRV_TPM_612,
                     "ATKSRV612E \u6307\u5b9a\u4e86\u975e\u7f3a\u7701\u8bbe\u7f6e\u65f6\uff0c\u6240\u9009\u8c03\u5ea6\u529f\u80fd\u4e0d\u53d7\u652f\u6301\u3002",

                    },

                    {
                            SRV_TASK_613,
                            "ATKSRV613E \u76ee\u6807\u7cfb\u7edf\u5904\u4e8e\u8131\u673a\u72b6\u6001\u3002\u672a\u5728\u7c7b\u578b\u4e3a\u201c{1}\u201d\u4e14\u901a\u8baf\u72b6\u6001\u4e3a\u201c{2}\u201d\u7684\u7cfb\u7edf\u201c{0}\u201d \u4e0a\u6536\u96c6\u4efb\u4f55\u6e05\u5355\u3002\u8bf7\u9a8c\u8bc1\u7ba1\u7406\u670d\u52a1\u5668\u548c\u76ee\u6807\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c\u5e76\u518d\u6b21\u6536\u96c6\u6e05\u5355\u3002"
                    },
                    {
                            SRV_TASK_614,
                            "ATKSRV614E \u76ee\u6807\u7cfb\u7edf\u5904\u4e8e\u4e0d\u53ef\u8bbf\u95ee\u72b6\u6001\u3002\u672a\u5728\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u7cfb\u7edf\u201c{0}\u201d\u4e0a\u6536\u96c6\u4efb\u4f55\u6e05\u5355\u3002\u8981\u66f4\u6539\u8bbf\u95ee\u72b6\u6001\uff0c\u8bf7\u5728\u76ee\u6807\u7cfb\u7edf\u4e0a\u8bf7\u6c42\u8bbf\u95ee\u3002"
                    },
                    {
                            SRV_TASK_619,
                            "ATKSRV619E \u76ee\u6807\u7cfb\u7edf\u4e0d\u53d7\u4fe1\u4efb\u3002\u672a\u5728\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u7cfb\u7edf\u201c{0}\u201d\u4e0a\u6536\u96c6\u4efb\u4f55\u6e05\u5355\u3002"
                    },
                    {
                            SRV_TASK_615,
                            "ATKSRV615E \u5bf9\u4e8e\u6e05\u5355\u6536\u96c6\u800c\u8a00\uff0c\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u76ee\u6807\u8d44\u6e90\u201c{0}\u201d\u65e0\u6548\u3002"
                    },
                    {
                            SRV_DISC_615_NEW_MEP,
                            "ATKSRV615I \u53d1\u73b0\u4e86\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u65b0\u7cfb\u7edf\u6216\u8d44\u6e90\u201c{0}\u201d\u3002",
                    },

                    {
                            SRV_DISC_616_DISC_COMPLETE,
                            "ATKSRV616I \u5df2\u53d1\u73b0 {0} \u4e2a\u65b0\u7cfb\u7edf\u3002",
                    },

                    {
                            SRV_DISC_617_MEP_EXISTS,
                            "ATKSRV617I \u5148\u524d\u5728\u6307\u5b9a\u4f4d\u7f6e\u53d1\u73b0\u4e86\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u7cfb\u7edf\u6216\u8d44\u6e90\u201c{0}\u201d\u3002",
                    },

                    {
                            SRV_DISC_618_PROFILE_NAME,
                            "ATKSRV618I \u6b63\u5728\u4f7f\u7528\u6982\u8981\u6587\u4ef6\u201c{0}\u201d\u542f\u52a8\u53d1\u73b0\u8fc7\u7a0b\u3002",
                    },

                    {
                            CIM_INDICATION_REGISTER_SUCCEED,
                            "ATKSRV619I \u5df2\u6210\u529f\u5c06\u53d7\u7ba1\u8d44\u6e90\u914d\u7f6e\u4e3a\u53d1\u9001\u4e8b\u4ef6\u81f3 {0}\u3002",
                    },

                    {
                            CIM_INDICATION_REGISTER_FAIL,
                            "ATKSRV620I \u65e0\u6cd5\u5c06\u53d7\u7ba1\u8d44\u6e90\u914d\u7f6e\u4e3a\u53d1\u9001\u4e8b\u4ef6\u81f3 {0}\u3002\u95ee\u9898\u53ef\u80fd\u662f CIMOM \u672a\u6b63\u5e38\u5de5\u4f5c\uff0c\u6216\u8005 {1} \u4e0d\u80fd\u4e0e\u53d7\u7ba1\u8d44\u6e90\u901a\u4fe1\u3002\n\u5982\u679c CIMOM \u672a\u6b63\u5e38\u5de5\u4f5c\uff0c\u8bf7\u5c1d\u8bd5\u4ee5\u4e0b\u7ea0\u6b63\u884c\u52a8\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u4efb\u52a1\u3002\u5982\u679c\u53d7\u7ba1\u8d44\u6e90\u662f\u7ba1\u7406\u6a21\u5757\uff0c\u8bf7\u5c06\u5176\u91cd\u65b0\u542f\u52a8\u3002\u5982\u679c\u53d7\u7ba1\u8d44\u6e90\u662f ESXi \u64cd\u4f5c\u7cfb\u7edf\uff0c\u8bf7\u91cd\u65b0\u542f\u52a8 CIM \u670d\u52a1\u3002\u5bf9\u4e8e\u4f7f\u7528\u5e73\u53f0\u4ee3\u7406\u7a0b\u5e8f\u7684\u5176\u4ed6\u53d7\u7ba1\u8d44\u6e90\uff0c\u8bf7\u91cd\u65b0\u542f\u52a8\u5e73\u53f0\u4ee3\u7406\u7a0b\u5e8f\u3002\n\u6709\u5173\u91cd\u65b0\u542f\u52a8\u7ba1\u7406\u6a21\u5757\u7684\u66f4\u591a\u4fe1\u606f\uff0c\u8bf7\u53c2\u9605\u8bbe\u5907\u968f\u9644\u7684\u4fe1\u606f\u3002\u6709\u5173\u91cd\u65b0\u542f\u52a8\u5e73\u53f0\u4ee3\u7406\u7a0b\u5e8f\u7684\u66f4\u591a\u4fe1\u606f\uff0c\u8bf7\u53c2\u9605\u4fe1\u606f\u4e2d\u5fc3\u4e2d\u7684\u201c\u91cd\u65b0\u542f\u52a8\u5e73\u53f0\u4ee3\u7406\u7a0b\u5e8f\u201d\u3002\u8981\u91cd\u65b0\u542f\u52a8\u9002\u7528\u4e8e ESXi \u64cd\u4f5c\u7cfb\u7edf\u7684 CIM \u670d\u52a1\u5668\uff0c\u8bf7\u91cd\u65b0\u542f\u52a8 ESXi \u4e3b\u673a\u670d\u52a1\u5668\uff08\u8fd9\u9700\u8981\u505c\u6b62\u6216\u6682\u6302\u6b63\u5728\u8fd0\u884c\u7684\u4efb\u4f55\u865a\u62df\u670d\u52a1\u5668\uff09\u6216\u5728 ESXi \u63a7\u5236\u53f0\u4e0a\u6267\u884c\u547d\u4ee4\u4ee5\u4ec5\u91cd\u65b0\u542f\u52a8 CIM \u670d\u52a1\u5668\u3002\u6709\u5173\u4ec5\u542f\u52a8 CIM \u670d\u52a1\u5668\u7684\u66f4\u591a\u4fe1\u606f\uff0c\u8bf7\u68c0\u67e5 VMware \u77e5\u8bc6\u5e93\u3002\n\u5982\u679c {1} \u65e0\u6cd5\u4e0e\u53d7\u7ba1\u8d44\u6e90\u901a\u4fe1\uff0c\u8bf7\u786e\u4fdd\u53d7\u7ba1\u8d44\u6e90\u5df2\u53d1\u73b0\u4e14\u53ef\u8bbf\u95ee\u3002\u8bf7\u9a8c\u8bc1\u7f51\u7edc\u8fde\u63a5\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u4efb\u52a1\u3002",
                    },

                    {
                            SRV_DISC_623_IP_ALL,
                            "ATKSRV623I \u6b63\u5728\u542f\u52a8\u9488\u5bf9 IP \u5730\u5740\u6216\u8303\u56f4\u201c{0}\u201d\u7684\u6240\u6709\u8d44\u6e90\u7c7b\u578b\u7684\u53d1\u73b0\u8fc7\u7a0b\u3002",
                    },

                    {
                            SRV_DISC_624_IP_RESTYPE,
                            "ATKSRV624I \u6b63\u5728\u542f\u52a8\u9488\u5bf9 IP \u5730\u5740\u6216\u8303\u56f4\u4e3a\u201c{1}\u201d\u7684\u8d44\u6e90\u7c7b\u578b\u201c{0}\u201d\u7684\u53d1\u73b0\u8fc7\u7a0b\u3002",
                    },

                    {
                            SRV_DISC_625_HOST_ALL,
                            "ATKSRV625I \u6b63\u5728\u542f\u52a8\u9488\u5bf9\u4e3b\u673a\u540d\u201c{0}\u201d\u7684\u6240\u6709\u8d44\u6e90\u7c7b\u578b\u7684\u53d1\u73b0\u8fc7\u7a0b\u3002",
                    },

                    {
                            SRV_DISC_626_HOST_RESTYPE,
                            "ATKSRV626I \u6b63\u5728\u542f\u52a8\u9488\u5bf9\u4e3b\u673a\u540d\u4e3a\u201c{1}\u201d\u7684\u8d44\u6e90\u7c7b\u578b\u201c{0}\u201d\u7684\u53d1\u73b0\u8fc7\u7a0b\u3002",
                    },

                    {
                            INV_TIMEOUT,
            "ATKSRV627W \u201c{0}\u201d\u7684\u6e05\u5355\u6536\u96c6\u672a\u5b8c\u6210\uff0c\u56e0\u4e3a\u64cd\u4f5c\u5df2\u8d85\u65f6\u3002",

                    },

                    {
                            SRV_EXT_DISC_START,
                            "ATKSRV628I \u6b63\u5728\u4e3a\u201c{0}\u201d\uff08\u5177\u6709\u7c7b\u578b\u201c{1}\u201d\uff09\u6536\u96c6\u6e05\u5355\u3002",
                    },

                    {
                            SRV_EXT_DISC_GROUP,
                            "ATKSRV639I \u6b63\u5728\u6536\u96c6\u201c{0}\u201d\u7ec4\u7684\u6e05\u5355\u3002",
                    },

                    {
                            SRV_EXT_DISC_PROFILE_NAME,
            "ATKSRV629I \u6b63\u5728\u4f7f\u7528\u6e05\u5355\u6982\u8981\u6587\u4ef6\u201c{0}\u201d\u6536\u96c6\u6e05\u5355\u3002",
                    },

                    {
                            ATKSRV_CIM_CONNECT,
            "ATKSRV630E \u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u5df2\u4e22\u5931 CIMOM \u8fde\u63a5\u3002\u62a5\u544a\u7684\u6e05\u5355\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8bf7\u9a8c\u8bc1\u7ba1\u7406\u670d\u52a1\u5668\u4e0e\u53d7\u7ba1\u8d44\u6e90\u4e4b\u95f4\u7684\u8fde\u63a5\uff0c\u5e76\u9a8c\u8bc1 CIMOM \u662f\u5426\u6b63\u5728\u53d7\u7ba1\u8d44\u6e90\u4e0a\u8fd0\u884c\u3002\u63a5\u7740\uff0c\u91cd\u65b0\u6536\u96c6\u6e05\u5355\u3002",
                    },

                    {
                            ATKSRV_CIM_FAILED,
            "ATKSRV648E \u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u7684 CIMOM \u8fde\u63a5\u672a\u521d\u59cb\u5316\u3002\u62a5\u544a\u7684\u6e05\u5355\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8bf7\u9a8c\u8bc1\u7ba1\u7406\u670d\u52a1\u5668\u4e0e\u53d7\u7ba1\u8d44\u6e90\u4e4b\u95f4\u7684\u8fde\u63a5\uff0c\u5e76\u9a8c\u8bc1 CIMOM \u662f\u5426\u6b63\u5728\u53d7\u7ba1\u8d44\u6e90\u4e0a\u8fd0\u884c\u3002\u63a5\u7740\uff0c\u91cd\u65b0\u6536\u96c6\u6e05\u5355\u3002",
                    },

                    {
                            ATKSRV_SSH_CONNECT,
                            "ATKSRV631E \u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u7684\u5b89\u5168 Shell (SSH) \u8fde\u63a5\u672a\u521d\u59cb\u5316\u3002\u62a5\u544a\u7684\u6e05\u5355\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8bf7\u9a8c\u8bc1\u7ba1\u7406\u670d\u52a1\u5668\u4e0e\u53d7\u7ba1\u8d44\u6e90\u4e4b\u95f4\u7684 SSH \u8fde\u63a5\u3002\u63a5\u7740\uff0c\u91cd\u65b0\u6536\u96c6\u6e05\u5355\u3002",
                    },

                    {
                            ATKSRV_DCOM_CONNECT,
                            "ATKSRV632E \u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u7684 Windows \u8fde\u63a5\u672a\u521d\u59cb\u5316\u3002\u62a5\u544a\u7684\u6e05\u5355\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8bf7\u9a8c\u8bc1\u7ba1\u7406\u670d\u52a1\u5668\u4e0e\u53d7\u7ba1\u8d44\u6e90\u4e4b\u95f4\u7684\u8fde\u63a5\u3002\u63a5\u7740\uff0c\u91cd\u65b0\u6536\u96c6\u6e05\u5355\u3002",
                    },

                    {
                            ATKSRV_SNMP_CONNECT,
            "ATKSRV633E \u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u5df2\u4e22\u5931 SNMP \u8fde\u63a5\u3002",
                    },

                    {
                            ATKSRV_IPC_CONNECT,
            "ATKSRV636E \u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u5df2\u4e22\u5931 IPC \u8fde\u63a5\u3002",
                    },

                    {
                            ATKSRV_INVALID_CRED,
            "ATKSRV637E \u6240\u6307\u5b9a\u7684\u51ed\u8bc1\u5bf9\u4e8e\u53d7\u7ba1\u8d44\u6e90\u201c{0}\u201d\u65e0\u6548\u3002\u8bf7\u9a8c\u8bc1\u7528\u4e8e\u8bbf\u95ee\u53d7\u7ba1\u8d44\u6e90\u7684\u6307\u5b9a\u51ed\u8bc1\u662f\u5426\u6b63\u786e\u4ee5\u53ca\u7ba1\u7406\u670d\u52a1\u5668\u80fd\u5426\u8bbf\u95ee\u53d7\u7ba1\u8d44\u6e90\uff0c\u7136\u540e\u91cd\u65b0\u6536\u96c6\u6e05\u5355\u3002\u8981\u9a8c\u8bc1\u8fde\u63a5\uff0c\u8bf7\u53f3\u952e\u5355\u51fb\u53d7\u7ba1\u8d44\u6e90\uff0c\u7136\u540e\u9009\u62e9\u201c\u5b89\u5168\u6027 > \u9a8c\u8bc1\u8fde\u63a5\u201d\u3002",

                    },

                    {
                            ATKSRV_SLP_NOT_REPLY_INFO,
                            "ATKSRV640I 无法通过 IP 地址 {0} 访问服务位置协议 (SLP)。 如果资源尚未完全发现，请启用 SLP，确保 {1} 可以访问 SLP，然后重新运行发现。"
                    },
                    {
                            ATKSRV_SLP_NOT_REPLY_ERROR,
                            "ATKSRV640E 无法通过 IP 地址 {0} 访问服务位置协议 (SLP)。资源未完全发现。 启用 SLP，确保 {1} 可以访问 SLP，并重新发现该资源。"
                    },
                    {
                            ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO,
                            "ATKSRV641I 服务“{0}”未向 IP 地址为 {1} 的服务位置协议 (SLP) 注册。"
                    },
                    {
                            ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR,
                            "ATKSRV641E 服务“{0}”未向 IP 地址为 {1} 的服务位置协议 (SLP) 注册。资源未完全发现。"
                    },
           {
                SRV_EXT_DISC_FAIL,
                "ATKSRV642E \u201c{1}\u201d\u7684\u201c{0}\u201d\u6e05\u5355\u6269\u5c55\u5931\u8d25\uff0c\u5176\u7c7b\u578b\u4e3a\u201c{2}\u201d\u3002\u5411\u4e0a\u641c\u7d22\u4ee5\u83b7\u53d6\u4e4b\u524d\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u8ba2\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u518d\u6b21\u6536\u96c6\u6e05\u5355\u3002",
            },
            {
                SRV_EXT_DISC_TIMEOUT,
                "ATKSRV643E \u201c{1}\u201d\u7684\u201c{0}\u201d\u6e05\u5355\u6269\u5c55\u8d85\u65f6\uff0c\u5176\u7c7b\u578b\u4e3a\u201c{2}\u201d\u3002",
            },
            {
                SRV_EXT_DISC_MEP_REMOVED,
                "ATKSRV647E \u9488\u5bf9\u6807\u8bc6\u4e3a\u201c{1}\u201d\u7684\u76ee\u6807\u7684\u201c{0}\u201d\u6e05\u5355\u6269\u5c55\u5931\u8d25\u3002\u76ee\u6807\u8d44\u6e90\u53ef\u80fd\u5728\u6e05\u5355\u5b8c\u6210\u4e4b\u524d\u5df2\u88ab\u79fb\u9664\u3002",
            },
            {
                SRV_EXT_DISC_RETRY,
                "ATKSRV644I \u6e05\u5355\u5931\u8d25\u5e76\u5c06\u91cd\u8bd5\uff0c\u76f4\u5230\u4f5c\u4e1a\u6210\u529f\u5b8c\u6210\u4e3a\u6b62\uff0c\u6700\u591a\u91cd\u8bd5\u201c{0}\u201d\u6b21\u3002",
            },


                    {
                            SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED,
"ATKSRV645I 请注意，此电源操作不会使系统处于关闭状态，因为安装在操作系统中的程序可能会阻止此操作系统关闭。"
                    },

                    {
                                SRV_DISC_PROTOCOL_FAIL_NIST,
            "ATKSRV646I 未发现 IP 地址为 {0} 的资源的 {1} 协议，因为 {2} 已配置为仅支持安全协议。要发现 {1} 协议，请将资源配置为支持安全 {1} 协议，然后重新发现资源。",
                    },

                    {
            NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED,
            "ATKSRV647W {0} 处于 NIST sp800-131a 严格方式。它无法管理此端点，该端点严格意义上与 NIST sp800-131a不符。问题的详细信息如下：由此端点所选择的 SSL/TLS 协议与 NIST sp 800-131a 标准不符。如果该端点是服务处理器，那么可通过更新至最新的固件来修正问题。此外，如果该端点是 Platform Agent，那么可通过更新至 Platform Agent 的最新版本来修正问题。",
            },

            {
                                NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED,
            "ATKSRV648W {0} 处于 NIST sp800-131a 严格方式。它无法管理此端点，该端点严格意义上与 NIST sp800-131a不符。问题的详细信息如下：由此端点所提供的证书与 NIST sp 800-131a 标准不符。请更新证书以与 NIST sp800-131a 相符。",
            },

            {
                                ISD_IN_COMPATIBILITY_MODE,
            "ATKSRV649I {0} 处于 NIST sp800-131a 兼容性方式。",

                    },

            {
                                    NIST_STRICT_COMPLIANT_ENDPOINT,
            "ATKSRV650I 该端点严格意义上与 NIST 800-131a 相符。它可由处于 NIST 800-131a 严格方式的 {0} 管理。",

                    },

              {
                EXTENDEDDISCOVERYTITLE,
                "\u6536\u96c6\u6e05\u5355",
            },

            {
                EXTENDEDDISCOVERYLOCAL,
                "\u6536\u96c6\u672c\u5730\u6e05\u5355",
            },

              {
                            EXTENDEDDISCOVERYDESC,
                            "\u201c\u6536\u96c6\u6e05\u5355\u201d\u901a\u8fc7\u4efb\u52a1\u8c03\u5ea6\u7a0b\u5e8f\u6765\u6536\u96c6\u6307\u5b9a\u8d44\u6e90\u7c7b\u578b\u7684\u6e05\u5355\u3002",
            },

              {
                    BASICDISCOVERYTITLE,
                    "\u7cfb\u7edf\u53d1\u73b0"},

              {
                    BASICDISCOVERYDESC,
                    "\u53d1\u73b0\u7f51\u7edc\u7ea7\u8d44\u6e90\u3002",
            },

              {
                        AUTORENAMETITLE,
                        "\u81ea\u52a8\u91cd\u547d\u540d",
                },

              {
                            AUTORENAMEDESC,
                            "\u81ea\u52a8\u5c06\u7cfb\u7edf\u91cd\u547d\u540d\u3002",
                    },

                            //----------- Health state metrics:

                    {

                            ThreadDeathMetricName,
                            "\u7ebf\u7a0b\u610f\u5916\u7ec8\u6b62",
            },
                    {
                            ThreadDeathMetricDescription,
                            "\u7ebf\u7a0b {0} \u56e0\u4e3a {1} \u800c\u610f\u5916\u7ec8\u6b62\u3002{2} \u670d\u52a1\u5668\u5e94\u91cd\u65b0\u542f\u52a8\u3002",
                    },

                    {
                            MepCountMetricWarningName,
                            "\u5c06\u8fbe\u5230\u53d7\u7ba1\u7cfb\u7edf\u9650\u5236",
                    },
                    {
                            MepCountMetricWarningDesc,
                            "\u670d\u52a1\u5668\u5c06\u8fbe\u5230\u6240\u652f\u6301\u7684\u53d7\u7ba1\u7cfb\u7edf\u6570\u9650\u5236\u3002",
                    },
                    {
                            MepCountMetricErrorName,
                            "\u8d85\u8fc7\u53d7\u7ba1\u7cfb\u7edf\u9650\u5236",
                    },
                    {
                            MepCountMetricErrorDesc,
                            "\u670d\u52a1\u5668\u5f53\u524d\u7ba1\u7406\u7684\u53d7\u7ba1\u7cfb\u7edf\u6570\u8d85\u8fc7\u6240\u652f\u6301\u53d7\u7ba1\u7cfb\u7edf\u6570",
                    },
                {
                        BackwardCompatibilityMetricErrorName,
                "\u663e\u793a\u66f4\u6539\u7684\u5177\u6709 CAS 6.1.x \u4ee3\u7406\u7a0b\u5e8f\u7684\u670d\u52a1\u5668 IP \u5730\u5740",
                },
                {
                        BackwardCompatibilityMetricErrorDesc,
                    "\u7ba1\u7406\u670d\u52a1\u5668\u68c0\u6d4b\u5230 IP \u5730\u5740\u5df2\u66f4\u6539\u4e3a {1}\u3002\u7ba1\u7406\u670d\u52a1\u5668\u73b0\u5728\u6b63\u7ba1\u7406 6.1.x Common Agent\uff0c\u540e\u8005\u4e0d\u652f\u6301 IP \u5730\u5740\u66f4\u6539\u3002\u65e0\u6cd5\u5904\u7406 IP \u66f4\u6539\uff0c\u5efa\u8bae\u6062\u590d\u56de\u5148\u524d\u7684 IP \u5730\u5740 {0}\u3002\u5728 {3} \u670d\u52a1\u5668\u4f7f\u7528\u5148\u524d\u7684 IP \u5730\u5740\u91cd\u65b0\u542f\u52a8\u524d\uff0cDirector \u8b66\u62a5\u529f\u80fd\u5c06\u4e0d\u8d77\u4f5c\u7528\u3002",
                },
                    {
                            MemoryUsageMetricWarningName,
                    "\u5185\u5b58\u4f7f\u7528\u91cf\u5f88\u9ad8",
                },
                    {
                            MemoryUsageMetricWarningDesc,
                            "\u7ba1\u7406\u670d\u52a1\u5668\u5728\u5806\u5185\u5b58\u4e0d\u8db3\u7684\u60c5\u51b5\u4e0b\u8fd0\u884c\u3002\u5982\u679c\u6b64\u60c5\u51b5\u7ee7\u7eed\uff0c\u90a3\u4e48\u53ef\u589e\u5927\u6700\u5927\u5806\u5927\u5c0f\u4ee5\u907f\u514d\u6b64\u95ee\u9898\u3002",
                    },
                    {
                            CPUUsageMetricWarningName,
                            "CPU \u4f7f\u7528\u91cf\u5f88\u9ad8",
                    },
                    {
                            CPUUsageMetricWarningDesc,
                            "\u7ba1\u7406\u670d\u52a1\u5668 CPU \u4f7f\u7528\u91cf\u5f88\u9ad8",
                    },

                    {
                            CPUUsageMetricInfoName,
                            "\u4e0d\u80fd\u76d1\u89c6 CPU \u4f7f\u7528\u91cf",
                    },
                    {
                            CPUUsageMetricInfoDesc,
                            "\u7ba1\u7406\u670d\u52a1\u5668\u65e0\u6cd5\u76d1\u89c6 CPU \u4f7f\u7528\u91cf",
                    },

                    {
                            DiskUsageMetricWarningName,
                            "\u6587\u4ef6\u7cfb\u7edf\u4f7f\u7528\u91cf\u5f88\u9ad8",
                    },
                    {
                            DiskUsageMetricWarningDesc,
                            "\u6587\u4ef6\u7cfb\u7edf {0} \u5728\u78c1\u76d8\u7a7a\u95f4\u4e0a\u8fd0\u884c\u7f13\u6162\u3002\u5269\u4f59\u7a7a\u95f4\u4e3a {1}MB\u3002\u8bf7\u91ca\u653e\u4e00\u4e9b\u78c1\u76d8\u7a7a\u95f4\uff0c\u4ee5\u9632\u6b62\u7ba1\u7406\u670d\u52a1\u5668\u5d29\u6e83\u3002",
                    },

                    {
                            PageSpaceUsageMetricWarningName,
            "页面空间使用量很高",
                    },
                    {
                            PageSpaceUsageMetricWarningDesc,
                            "管理服务器在页面空间不足的情况下运行。如果此情况继续，那么可增大页面空间的大小以避免此问题。",
                    },

     // certificate trust states
    {
            SAP_TRUSTSTATE_TRUSTED ,
            "端点表示的证书可信",
            },
    {
        SAP_TRUSTSTATE_UNTRUSTED
        ,
        "无法信任资源的证书。如果证书来自可靠资源，那么您可以通过接受此证书手动将其添加至信任库。",
            },
    {
            SAP_TRUSTSTATE_REVOKED
            ,
            "已撤销资源的证书。请更新证书。",
            },
    {
            SAP_TRUSTSTATE_INVALID
            ,
            "资源的证书无效。请更新证书。",
            },
    {
            SAP_TRUSTSTATE_CORRUPTED
            ,
            "端点表示的证书已损坏",
            },


    {
            SAP_TRUSTSTATE
            ,
            "证书的信任状态由端点表示",
            },

    };





}
