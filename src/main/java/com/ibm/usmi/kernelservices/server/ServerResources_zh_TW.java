package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _zh_TW suffix on the base bundle name when
 * the zh_TW locale is requested, so the package and class name must stay in step with the base
 * name callers pass. getString(key) searches this table first, then any parent bundle that
 * getBundle attached, and throws MissingResourceException when no bundle in the chain has the key.
 */
public class ServerResources_zh_TW extends ListResourceBundle
{

	/** zh copyright.
	 */
	public static final String		COPYRIGHT						= "Licensed Materials - Property of Acme \u00a9 Copyright Acme Ltd. 2008, 2014 " +
                                                                      "All Rights Reserved " +
                                                                      "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	/** Key for retrieval of class name. */
	public static final String		CLASS_NAME						= "com.ibm.usmi.kernelservices.server.ServerResources_zh_TW";

	// Attachment 000 - 099
	public static final String		SRV_ATTACHMENT_000				= "SRV_ATTACHMENT_000";
	/**
	 * Every key constant from here down to SAP_TRUSTSTATE has exactly one row in CONTENTS.
	 * Changing a constant's value changes the lookup key itself, so a getString call made with the
	 * old text would then miss this table. SRV_ATTACHMENT_000 and SRV_ATTACHMENT_001 map to
	 * patterns whose text after the ID is identical, so the two differ in output only by the
	 * ATKSRV000E or ATKSRV001E prefix.
	 */
	public static final String		SRV_ATTACHMENT_001				= "SRV_ATTACHMENT_001";

	// Managed Elements 100 - 199
	public static final String		SRV_ME_100						= "SRV_ME_100";
	/**
	 * Neither Managed Elements pattern holds a brace or a single quote, so running it through
	 * MessageFormat returns it exactly as stored, whatever arguments are given.
	 */
	public static final String		SRV_ME_101						= "SRV_ME_101";

	// Schedule 200 - 299
	public static final String		SRV_SCHED_200					= "SRV_SCHED_200";
	/**
	 * Patterns with no placeholders, like this one, can be shown directly or formatted; both give
	 * the same text because there is nothing for MessageFormat to substitute or unquote.
	 */
	public static final String		SRV_SCHED_201					= "SRV_SCHED_201";
	public static final String		SRV_SCHED_220					= "SRV_SCHED_220";
	/**
	 * SRV_SCHED_240 through SRV_SCHED_247 share one pattern body, and SRV_TASK_360 and
	 * SRV_TASK_370 reuse it too; the key the caller picks decides only which ATKSRV number appears
	 * in front of that shared text.
	 */
	public static final String		SRV_SCHED_240					= "SRV_SCHED_240";
	public static final String		SRV_SCHED_241					= "SRV_SCHED_241";
	public static final String		SRV_SCHED_242					= "SRV_SCHED_242";
	public static final String		SRV_SCHED_243					= "SRV_SCHED_243";
	public static final String		SRV_SCHED_244					= "SRV_SCHED_244";
	public static final String		SRV_SCHED_245					= "SRV_SCHED_245";
	public static final String		SRV_SCHED_246					= "SRV_SCHED_246";
	public static final String		SRV_SCHED_247					= "SRV_SCHED_247";

	// Task 300 - 499
	public static final String		SRV_TASK_300					= "SRV_TASK_300";
	/**
	 * The range comment above says 300 - 499, but the keys stop at SRV_TASK_391. Gaps in the
	 * numbering do not matter for lookup, because ListResourceBundle matches whole key strings and
	 * never numeric ranges.
	 */
	public static final String		SRV_TASK_330					= "SRV_TASK_330";
	public static final String		SRV_TASK_340					= "SRV_TASK_340";
	public static final String		SRV_TASK_342					= "SRV_TASK_342";
	public static final String		SRV_TASK_344					= "SRV_TASK_344";
	public static final String		SRV_TASK_350					= "SRV_TASK_350";
	public static final String		SRV_TASK_360					= "SRV_TASK_360";
	public static final String		SRV_TASK_362					= "SRV_TASK_362";
	public static final String		SRV_TASK_370					= "SRV_TASK_370";
	/**
	 * SRV_TASK_380, SRV_TASK_383 and SRV_TASK_385 share one pattern body, as do SRV_TASK_381 with
	 * SRV_TASK_382 and SRV_TASK_387 with SRV_TASK_388. Editing one of these rows leaves its
	 * partners unchanged, since each row holds its own copy of the text.
	 */
	public static final String		SRV_TASK_380					= "SRV_TASK_380";
	public static final String		SRV_TASK_381					= "SRV_TASK_381";
	public static final String		SRV_TASK_382					= "SRV_TASK_382";
	public static final String		SRV_TASK_383					= "SRV_TASK_383";
	public static final String		SRV_TASK_385					= "SRV_TASK_385";
	public static final String		SRV_TASK_386					= "SRV_TASK_386";
	public static final String		SRV_TASK_387					= "SRV_TASK_387";
	public static final String		SRV_TASK_388					= "SRV_TASK_388";
	/**
	 * SRV_TASK_389, SRV_TASK_390 and SRV_TASK_391 carry the same body as SRV_TASK_300, so a
	 * wording change meant for all of them must be made in four rows.
	 */
	public static final String		SRV_TASK_389					= "SRV_TASK_389";
	public static final String		SRV_TASK_390					= "SRV_TASK_390";
	public static final String		SRV_TASK_391					= "SRV_TASK_391";
	
	// Engine 500 - 599
	public static final String		SRV_ENGINE_500					= "SRV_ENGINE_500";
	/**
	 * SRV_ENGINE_501 takes two arguments, {0} in its first sentence and {1} in its second. For
	 * example, MessageFormat.format(pattern, "Worker-3", "Main") puts Worker-3 and Main into those
	 * spots. If only one argument is passed, MessageFormat prints the literal {1} in place of the
	 * missing value instead of failing.
	 */
	public static final String		SRV_ENGINE_501					= "SRV_ENGINE_501";
	/**
	 * SRV_ENGINE_502 and SRV_ENGINE_503 have no placeholders, so the limit they refer to is never
	 * part of the formatted text; any number the caller wants shown would need a new {n} slot.
	 */
	public static final String		SRV_ENGINE_502					= "SRV_ENGINE_502";
	public static final String		SRV_ENGINE_503					= "SRV_ENGINE_503";
	/**
	 * SRV_ENGINE_504, SRV_ENGINE_510 and SRV_ENGINE_511 each use the single slot {0}, placed at
	 * the start of the sentence right after the message ID.
	 */
	public static final String		SRV_ENGINE_504					= "SRV_ENGINE_504";
	public static final String		SRV_ENGINE_510					= "SRV_ENGINE_510";
	public static final String		SRV_ENGINE_511					= "SRV_ENGINE_511";
	/**
	 * SRV_ENGINE_512 refers only to {1}. Callers must still pass at least two arguments, with the
	 * value for this message in position 1, because MessageFormat picks arguments by index and
	 * index 0 is simply never read here.
	 */
	public static final String		SRV_ENGINE_512					= "SRV_ENGINE_512";
	/**
	 * SRV_ENGINE_513, SRV_ENGINE_514 and SRV_ENGINE_515 embed ASCII format templates such as
	 * GMT+/-hh:mm and xx:xx:xx:xx:xx:xx. They hold no braces or single quotes, so MessageFormat
	 * copies them through literally. Adding an apostrophe to any pattern here would make
	 * MessageFormat treat it as a quote and drop it.
	 */
	public static final String		SRV_ENGINE_513					= "SRV_ENGINE_513";
	public static final String		SRV_ENGINE_514					= "SRV_ENGINE_514";
	public static final String		SRV_ENGINE_515					= "SRV_ENGINE_515";
	
	// Task scheduling 600 - 699
	public static final String		SRV_TPM_600						= "SRV_TPM_600";
	/**
	 * None of the Task scheduling patterns from SRV_TPM_600 to SRV_TPM_612 takes an argument, so
	 * each one formats to the same text every time.
	 */
	public static final String		SRV_TPM_601						= "SRV_TPM_601";
	public static final String		SRV_TPM_602						= "SRV_TPM_602";
	public static final String		SRV_TPM_603						= "SRV_TPM_603";
	public static final String		SRV_TPM_604						= "SRV_TPM_604";
	/**
	 * This key has no underscore before 605. Its value and its table row both use that exact
	 * spelling, so getString must be called with "SRV_TPM605"; a lookup with "SRV_TPM_605" finds
	 * no row in this table.
	 */
	public static final String		SRV_TPM605						= "SRV_TPM605";
	public static final String		SRV_TPM_606						= "SRV_TPM_606";
	public static final String		SRV_TPM_607						= "SRV_TPM_607";
	public static final String		SRV_TPM_608						= "SRV_TPM_608";
	public static final String		SRV_TPM_609						= "SRV_TPM_609";
	/**
	 * The SRV_TPM_610 and SRV_TPM_611 patterns contain the identifiers executeTask and
	 * activateTask as plain literal text. They are not placeholders, so their wording only changes
	 * when these rows are edited.
	 */
	public static final String		SRV_TPM_610						= "SRV_TPM_610";
	public static final String		SRV_TPM_611						= "SRV_TPM_611";
	public static final String		SRV_TPM_612						= "SRV_TPM_612";

	// Inventory 613-619
	public static final String		SRV_TASK_613					= "SRV_TASK_613";
	/**
	 * SRV_TASK_613 fills three slots, {0}, {1} and {2}, each wrapped in double quotes.
	 * MessageFormat treats only single quotes as escapes, so the double quotes stay in the output
	 * around the values. Example: the arguments ("host1", "Server", "Offline") come out as
	 * "host1", "Server" and "Offline", quotes included.
	 */
	public static final String		SRV_TASK_614					= "SRV_TASK_614";
	/**
	 * SRV_TASK_619 is declared ahead of SRV_TASK_615. Declaration and row order have no effect,
	 * because ListResourceBundle loads every row into a map keyed by string. SRV_TASK_614 and
	 * SRV_TASK_619 each take two quoted slots, {0} then {1}.
	 */
	public static final String		SRV_TASK_619					= "SRV_TASK_619";
	/**
	 * SRV_TASK_615 takes two quoted slots, {0} and {1}, placed in that order in the text.
	 */
	public static final String		SRV_TASK_615					= "SRV_TASK_615";

	// CIM Auto Discovery 
	public static final String		SRV_DISC_615_NEW_MEP			= "SRV_DISC_615_NEW_MEP";
	/**
	 * SRV_DISC_615_NEW_MEP writes "{1}" before "{0}" in its text, so the argument in position 1
	 * appears first in the output. Arguments are bound by index and never by reading order, which
	 * lets a translation reorder slots without changing the calling code.
	 */
	public static final String		SRV_DISC_616_DISC_COMPLETE		= "SRV_DISC_616_DISC_COMPLETE";
	/**
	 * SRV_DISC_616_DISC_COMPLETE has a single untyped slot {0}. A Number passed there is formatted
	 * with the number format of the MessageFormat's locale, so 1200 can come out as 1,200 where
	 * that locale groups thousands with commas.
	 */
	public static final String		SRV_DISC_617_MEP_EXISTS			= "SRV_DISC_617_MEP_EXISTS";
	/**
	 * SRV_DISC_617_MEP_EXISTS also writes "{1}" ahead of "{0}". SRV_DISC_618_PROFILE_NAME takes
	 * one quoted slot {0}.
	 */
	public static final String		SRV_DISC_618_PROFILE_NAME		= "SRV_DISC_618_PROFILE_NAME";

	// CIM Indication Register
	public static final String		CIM_INDICATION_REGISTER_SUCCEED	= "CIM_INDICATION_REGISTER_SUCCEED";
	/**
	 * CIM_INDICATION_REGISTER_SUCCEED uses {0} and carries the ID ATKSRV619I. The FAIL pattern
	 * below it uses {0} once and {1} twice, and both {1} spots get the same argument. It also
	 * holds \n line breaks, so any display of it must keep newlines to show its separate
	 * paragraphs.
	 */
	public static final String		CIM_INDICATION_REGISTER_FAIL	= "CIM_INDICATION_REGISTER_FAIL";

	// Discovery 623-699
	public static final String		SRV_DISC_623_IP_ALL				= "SRV_DISC_623_IP_ALL";
	/**
	 * SRV_DISC_623_IP_ALL uses only {0}. SRV_DISC_624_IP_RESTYPE writes "{1}" before "{0}".
	 * Example: the arguments ("TypeA", "range-1") put range-1 first in the text and TypeA after
	 * it.
	 */
	public static final String		SRV_DISC_624_IP_RESTYPE			= "SRV_DISC_624_IP_RESTYPE";
	public static final String		SRV_DISC_625_HOST_ALL			= "SRV_DISC_625_HOST_ALL";
	/**
	 * SRV_DISC_625_HOST_ALL takes one slot. SRV_DISC_626_HOST_RESTYPE follows the 624 layout, with
	 * {1} placed before {0}.
	 */
	public static final String		SRV_DISC_626_HOST_RESTYPE		= "SRV_DISC_626_HOST_RESTYPE";
	
	// Extended Discovery
	public static final String		INV_TIMEOUT						= "INV_TIMEOUT";
	/**
	 * The IDs inside these values do not follow declaration order. INV_TIMEOUT yields ATKSRV627W,
	 * SRV_EXT_DISC_START yields 628I, SRV_EXT_DISC_GROUP yields 639I and SRV_EXT_DISC_PROFILE_NAME
	 * yields 629I. Search logs by the ID in the value, not by anything in the constant's name.
	 */
	public static final String		SRV_EXT_DISC_START				= "SRV_EXT_DISC_START";
	/**
	 * SRV_EXT_DISC_START takes {0} and {1} in order. SRV_EXT_DISC_GROUP and
	 * SRV_EXT_DISC_PROFILE_NAME each take only {0}.
	 */
	public static final String		SRV_EXT_DISC_GROUP				= "SRV_EXT_DISC_GROUP";
	public static final String		SRV_EXT_DISC_PROFILE_NAME		= "SRV_EXT_DISC_PROFILE_NAME";
	
	//Extended Discovery No Auth
	public static final String		ATKSRV_CIM_CONNECT				= "ATKSRV_CIM_CONNECT";
	/**
	 * The ATKSRV_ prefix on these constant names is separate from the IDs in their values.
	 * ATKSRV_CIM_CONNECT yields ATKSRV630E and ATKSRV_CIM_FAILED yields ATKSRV648E, so the number
	 * shown to users can only be read from the pattern.
	 */
	public static final String		ATKSRV_CIM_FAILED				= "ATKSRV_CIM_FAILED";
	public static final String		ATKSRV_SSH_CONNECT				= "ATKSRV_SSH_CONNECT";
	/**
	 * ATKSRV_SSH_CONNECT, ATKSRV_DCOM_CONNECT, ATKSRV_SNMP_CONNECT and ATKSRV_IPC_CONNECT each
	 * take one quoted slot {0}; the SSH and DCOM patterns are the longer ones and carry follow-up
	 * sentences.
	 */
	public static final String		ATKSRV_DCOM_CONNECT				= "ATKSRV_DCOM_CONNECT";
	public static final String		ATKSRV_SNMP_CONNECT				= "ATKSRV_SNMP_CONNECT";
	public static final String		ATKSRV_IPC_CONNECT				= "ATKSRV_IPC_CONNECT";
	/**
	 * ATKSRV_INVALID_CRED takes {0} and includes a literal ">" between two menu words.
	 * MessageFormat leaves that character alone, so it reaches the output unchanged.
	 */
	public static final String		ATKSRV_INVALID_CRED				= "ATKSRV_INVALID_CRED";
	/**
	 * The SLP keys come in INFO and ERROR pairs. Each pair shares one ID number, 640 or 641, with
	 * a different final letter, and each half is a separate row. The two 640 patterns take {0} and
	 * {1} in order.
	 */
	public static final String		ATKSRV_SLP_NOT_REPLY_INFO			= "ATKSRV_SLP_NOT_REPLY_INFO";
	public static final String		ATKSRV_SLP_NOT_REPLY_ERROR			= "ATKSRV_SLP_NOT_REPLY_ERROR";
	/**
	 * The two service-type SLP patterns take a quoted service value in {0} and the value for {1}
	 * after it, in the same order in both the INFO and the ERROR row.
	 */
	public static final String		ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO	= "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
	public static final String		ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR= "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
	
	/**
	 * SRV_EXT_DISC_FAIL writes its slots in the order {1}, {2}, {0}. Example: the arguments ("A",
	 * "B", "C") come out with "B" first, then "C", then "A".
	 */
	public static final String		SRV_EXT_DISC_FAIL				= "SRV_EXT_DISC_FAIL";
	/**
	 * SRV_EXT_DISC_TIMEOUT writes {1}, then {0}, then {2}, so the arguments ("A", "B", "C") read
	 * "B", "A" and later "C".
	 */
	public static final String		SRV_EXT_DISC_TIMEOUT			= "SRV_EXT_DISC_TIMEOUT";
	
	/**
	 * SRV_EXT_DISC_MEP_REMOVED writes "{1}" before "{0}". SRV_EXT_DISC_RETRY takes one quoted slot
	 * {0}; a Number given there is formatted by locale, so a large count may gain grouping
	 * separators inside the quotes.
	 */
	public static final String		SRV_EXT_DISC_MEP_REMOVED				= "SRV_EXT_DISC_MEP_REMOVED";
	public static final String		SRV_EXT_DISC_RETRY				= "SRV_EXT_DISC_RETRY";
	
	/**
	 * This pattern has no placeholders and formats to the same ATKSRV645I text every time.
	 */
	public static final String		SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";

	/**
	 * SRV_DISC_PROTOCOL_FAIL_NIST uses {0} and {2} once each and {1} three times. Example: the
	 * arguments ("ip1", "P", "S") place P in all three {1} spots, with ip1 and S appearing once.
	 */
	public static final String		SRV_DISC_PROTOCOL_FAIL_NIST     = "SRV_DISC_PROTOCOL_FAIL_NIST";
	/**
	 * Both NON_NIST_STRICT_COMPLIANT_MEP rows take one slot {0} at the start. Their ASCII
	 * fragments such as SSL/TLS hold no braces or single quotes, so they pass through
	 * MessageFormat unchanged.
	 */
	public static final String		NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED   = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
	public static final String		NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
	/**
	 * ISD_IN_COMPATIBILITY_MODE and NIST_STRICT_COMPLIANT_ENDPOINT each take one slot {0}; in the
	 * second it sits in the last sentence rather than at the start.
	 */
	public static final String		ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
	public static final String		NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";

    // Candidate schedules
	public static final String		EXTENDEDDISCOVERYTITLE			= "EXTENDEDDISCOVERYTITLE";
    /**
     * The Candidate schedules rows have no ATKSRV prefix and no placeholders, so each value is a
     * plain label that is shown exactly as stored.
     */
    public static final String      EXTENDEDDISCOVERYLOCAL          = "EXTENDEDDISCOVERYLOCAL";
	public static final String		EXTENDEDDISCOVERYDESC			= "EXTENDEDDISCOVERYDESC";
	/**
	 * BASICDISCOVERYTITLE, BASICDISCOVERYDESC, AUTORENAMETITLE and AUTORENAMEDESC pair up as title
	 * and description, like the extended discovery rows above them.
	 */
	public static final String		BASICDISCOVERYTITLE			= "BASICDISCOVERYTITLE";
	public static final String		BASICDISCOVERYDESC				= "BASICDISCOVERYDESC";
	public static final String		AUTORENAMETITLE				= "AUTORENAMETITLE";
	public static final String		AUTORENAMEDESC				= "AUTORENAMEDESC";

	// Server task metrics
	public static final String		ThreadDeathMetricName			= "ThreadDeathMetricName";
	/**
	 * The ThreadDeathMetricDescription text writes {1} before {0} and ends with {2}, so the
	 * caller's argument array must follow index order even though the cause appears first in the
	 * sentence.
	 */
	public static final String		ThreadDeathMetricDescription	= "ThreadDeathMetricDescription";

	// Server tasks warning metrics
	public static final String		MepCountMetricWarningName		= "MepCountMetricWarningName";
	/**
	 * The MepCount warning and error rows are Name and Desc pairs with no placeholders and no
	 * message ID, so each formats to a fixed string.
	 */
	public static final String		MepCountMetricWarningDesc		= "MepCountMetricWarningDesc";

	// Server tasks error metrics
	public static final String		MepCountMetricErrorName		= "MepCountMetricErrorName";
	public static final String		MepCountMetricErrorDesc		= "MepCountMetricErrorDesc";
	// Backward compatibility metrics
	public static final String		BackwardCompatibilityMetricErrorName		= "BackwardCompatibilityMetricErrorName";
	/**
	 * BackwardCompatibilityMetricErrorDesc uses {1}, {0} and {3} but never {2}. Callers must pass
	 * at least four arguments, or a literal {3} is printed. Example: the arguments ("old", "new",
	 * "x", "Srv") show new, then old, then Srv, and the value "x" never appears.
	 */
	public static final String		BackwardCompatibilityMetricErrorDesc		= "BackwardCompatibilityMetricErrorDesc"; 
	
	/**
	 * MemoryUsageMetricWarningName and MemoryUsageMetricWarningDesc take no arguments, so both
	 * format to fixed text.
	 */
	public static final String		MemoryUsageMetricWarningName	= "MemoryUsageMetricWarningName";
	public static final String		MemoryUsageMetricWarningDesc	= "MemoryUsageMetricWarningDesc";

	/**
	 * The CPU warning pair takes no arguments, and the CPU info pair after it follows the same
	 * Name and Desc layout.
	 */
	public static final String		CPUUsageMetricWarningName		= "CPUUsageMetricWarningName";
	public static final String		CPUUsageMetricWarningDesc		= "CPUUsageMetricWarningDesc";

	public static final String		CPUUsageMetricInfoName			= "CPUUsageMetricInfoName";
	public static final String		CPUUsageMetricInfoDesc			= "CPUUsageMetricInfoDesc";

	/**
	 * DiskUsageMetricWarningDesc binds the file system to {0} and the free size to {1}. A Number
	 * in {1} is formatted by locale, so 1500 can show as 1,500 before the MB unit.
	 */
	public static final String		DiskUsageMetricWarningName		= "DiskUsageMetricWarningName";
	public static final String		DiskUsageMetricWarningDesc		= "DiskUsageMetricWarningDesc";

	/**
	 * The PageSpace pair has no slots, so it formats to the same text every time.
	 */
	public static final String		PageSpaceUsageMetricWarningName	= "PageSpaceUsageMetricWarningName";
	public static final String		PageSpaceUsageMetricWarningDesc	= "PageSpaceUsageMetricWarningDesc";

	// Endpoint certificate trust states
	public static final String		SAP_TRUSTSTATE_TRUSTED 		= "SAP_TRUSTSTATE_TRUSTED";
	/**
	 * The five trust-state values and SAP_TRUSTSTATE, the label for the state itself, are plain
	 * sentences with no placeholders. One key per state means callers pick the text by key and
	 * never by an index into the table.
	 */
	public static final String		SAP_TRUSTSTATE_UNTRUSTED 	= "SAP_TRUSTSTATE_UNTRUSTED";
	public static final String		SAP_TRUSTSTATE_REVOKED 		= "SAP_TRUSTSTATE_REVOKED";
	public static final String		SAP_TRUSTSTATE_INVALID 		= "SAP_TRUSTSTATE_INVALID";
	public static final String		SAP_TRUSTSTATE_CORRUPTED 	= "SAP_TRUSTSTATE_CORRUPTED";
	public static final String		SAP_TRUSTSTATE 				= "SAP_TRUSTSTATE";

	/**
	 * Returns array of static keys and their corresponding values.
	 * Messages are assumed to contain substitutable values which conform to the
	 * following document:
	 * <ul>
	 * <li><code>java.text.MessageFormat</code></li>
	 * </ul>
	 *
	 * @return String table containing keys and their values.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself, not a copy, so every caller sees the same array. Each
		// row must be a two-element {String key, Object value} pair, because ListResourceBundle
		// casts the first element to String and rejects null keys or values with
		// NullPointerException. CONTENTS is declared below this method, but as a static field it
		// is initialized when the class loads, before getContents can run, so it is never null
		// here.
		return CONTENTS;
	}

	/** Keys and values. */
	private static final Object[][]	CONTENTS						=
		{

		// Attachment 000 - 099
		{
			SRV_ATTACHMENT_000,
			"ATKSRV000E \u5c0b\u627e\u6307\u5b9a\u7684\u5df2\u5957\u7528\u6d3b\u52d5\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_ATTACHMENT_001,
			"ATKSRV001E \u5c0b\u627e\u6307\u5b9a\u7684\u5df2\u5957\u7528\u6d3b\u52d5\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},

		// Managed Elements 100 - 199
		{
			SRV_ME_100,
			"ATKSRV100E \u67e5\u8a62\u7684\u6e96\u5247\u7121\u6548\u3002"
		},
		{
			SRV_ME_101,
			"ATKSRV101E \u5f9e\u300c\u8cc7\u6e90\u5feb\u53d6\u670d\u52d9\u300d\u64f7\u53d6\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},

		// Schedule 200 - 299
		{
			SRV_SCHED_200,
			"ATKSRV200E \u5de5\u4f5c\u5305\u542b\u7121\u6548\u7684\u53c3\u6578\u8cc7\u6599\u3002"
		},
		{
			SRV_SCHED_201,
			"ATKSRV201E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_220,
			"ATKSRV220E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002 \u7121\u6cd5\u76e3\u8996\u5de5\u4f5c\u57f7\u884c\u3002"
		},
		{
			SRV_SCHED_240,
			"ATKSRV240E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_241,
			"ATKSRV241E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_242,
			"ATKSRV242E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_243,
			"ATKSRV243E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_244,
			"ATKSRV244E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_245,
			"ATKSRV245E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_246,
			"ATKSRV246E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_SCHED_247,
			"ATKSRV247E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},

		// Task 300 - 499
		{
			SRV_TASK_300,
			"ATKSRV300E \u5efa\u7acb\u81ea\u52d5\u5316\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_330,
			"ATKSRV330E \u522a\u9664\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_340,
			"ATKSRV340E \u767c\u751f\u6392\u7a0b\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_342,
			"ATKSRV342E \u767c\u751f\u8cc7\u6599\u5eab\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_344,
			"ATKSRV344E \u8cc7\u6599\u5eab\u4e2d\u767c\u751f\u522a\u9664\u932f\u8aa4\u3002"
		},

		{
			SRV_TASK_350,
			"ATKSRV350E \u5efa\u7acb\u8cc7\u6e90\u6642\u767c\u751f\u8cc7\u6599\u5eab\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_360,
			"ATKSRV360E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_362,
			"ATKSRV362E \u53d6\u6d88\u5de5\u4f5c\u555f\u52d5\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_370,
			"ATKSRV370E \u5efa\u7acb\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_380,
			"ATKSRV380E \u57f7\u884c\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_381,
			"ATKSRV381E \u57f7\u884c\u4e92\u52d5\u5f0f\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_382,
			"ATKSRV382E \u57f7\u884c\u4e92\u52d5\u5f0f\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_383,
			"ATKSRV383E \u57f7\u884c\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_385,
			"ATKSRV385E \u57f7\u884c\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_386,
			"ATKSRV386E \u6388\u6b0a\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_387,
			"ATKSRV387E \u555f\u52d5\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_388,
			"ATKSRV388E \u555f\u52d5\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_389,
			"ATKSRV389E \u5efa\u7acb\u81ea\u52d5\u5316\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_390,
			"ATKSRV390E \u5efa\u7acb\u81ea\u52d5\u5316\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TASK_391,
			"ATKSRV391E \u5efa\u7acb\u81ea\u52d5\u5316\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_ENGINE_500,
			"ATKSRV500E \u8f09\u5165\u5957\u7528\u7684\u6d3b\u52d5\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_ENGINE_501,
			"ATKSRV501E \u57f7\u884c\u7dd2 {0} \u4e2d\u767c\u751f\u932f\u8aa4\u3002\u61c9\u8a72\u91cd\u65b0\u555f\u52d5 {1} \u4f3a\u670d\u5668\u3002"
		},
		{
			SRV_ENGINE_502,
			"ATKSRV502E \u5df2\u8d85\u51fa\u6b64\u8cc7\u6599\u5eab\u6240\u652f\u63f4\u7684\u53ef\u7ba1\u7406\u7cfb\u7d71\u6578\u76ee\u4e0a\u9650\u3002"
		},
		{
			SRV_ENGINE_503,
			"ATKSRV503E \u6240\u7ba1\u7406\u7684\u7cfb\u7d71\u6578\u76ee\u63a5\u8fd1\u6b64\u8cc7\u6599\u5eab\u7684\u9650\u5236\u3002"
		},
		{
			SRV_ENGINE_504,
			"ATKSRV504E {0} \u4f3a\u670d\u5668\u7684\u8a18\u61b6\u9ad4\u4e0d\u8db3\u3002"
		},
		{
			SRV_ENGINE_510,
			"ATKSRV510E {0} \u4f3a\u670d\u5668\u7684\u78c1\u789f\u7a7a\u9593\u4e0d\u8db3"
		},
		{
			SRV_ENGINE_511,
			"ATKSRV511E {0} \u4f3a\u670d\u5668\u7684\u5206\u9801\u7a7a\u9593\u4e0d\u8db3\u3002"
		},
		{
			SRV_ENGINE_512,
			"ATKSRV512E {1} \u4f3a\u670d\u5668\u7684\u300cIP \u4f4d\u5740\u300d\u5df2\u8b8a\u66f4\uff0c\u73fe\u5728\u5b83\u662f\u7528\u4f86\u7ba1\u7406 CAS 6.1.x Agent\u3002"
		},
		{
			SRV_ENGINE_513,
			"ATKSRV513E \u300c\u6642\u5340\u504f\u79fb\u300d\u7684\u683c\u5f0f\u5fc5\u9808\u70ba GMT+/-hh:mm\u3002"
		},
		{
			SRV_ENGINE_514,
			"ATKSRV514E UUID \u7684\u683c\u5f0f\u5fc5\u9808\u6839\u64da RFC 4122 (\u5982 xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx)"
		},
		{
			SRV_ENGINE_515,
			"ATKSRV515E \u300cMAC \u4f4d\u5740\u300d\u5fc5\u9808\u70ba\u5341\u516d\u9032\u4f4d\u683c\u5f0f xx-xx-xx-xx-xx-xx \u6216 xx:xx:xx:xx:xx:xx"
		},

		// Task scheduling 600 - 699
		{
			SRV_TPM_600,
			"ATKSRV600E \u6b64\u4f5c\u696d\u7684\u540d\u7a31\u5df2\u5b58\u5728\u3002"
		},
		{
			SRV_TPM_601,
			"ATKSRV601E \u5efa\u7acb\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TPM_602,
			"ATKSRV602E \u907a\u6f0f\u4f5c\u696d\u540d\u7a31\u3002"
		},
		{
			SRV_TPM_603,
			"ATKSRV603E \u6b64\u4f5c\u696d\u53ea\u53ef\u4ee5\u4f7f\u7528\u4e0b\u5217\u9031\u672b\u9078\u9805\uff1a\u300c\u4e0d\u79fb\u52d5\u300d\u3002"
		},
		{
			SRV_TPM_604,
			"ATKSRV604E \u6b64\u4f5c\u696d\u53ea\u652f\u63f4\u4e00\u500b\u81ea\u8a02\u65e5\u671f\u3002"
		},
		{
			SRV_TPM605,
			"ATKSRV605E \u5df2\u6392\u5b9a\u542b\u6709\u591a\u500b\u4f5c\u696d\u7684\u5de5\u4f5c\u3002"
		},
		{
			SRV_TPM_606,
			"ATKSRV606E \u5df2\u4f7f\u7528\u7121\u6548\u7684\u53c3\u6578\u6392\u5b9a\u5de5\u4f5c\u3002"
		},
		{
			SRV_TPM_607,
			"ATKSRV607E \u6392\u5b9a\u5de5\u4f5c\u6642\u767c\u751f\u932f\u8aa4\u3002"
		},
		{
			SRV_TPM_608,
			"ATKSRV608E \u6b64\u5de5\u4f5c\u4e2d\u7684\u4f5c\u696d\u4f7f\u7528\u4e0b\u5217\u300c\u7cfb\u7d71\u6642\u9593\u300d\u8a2d\u5b9a\uff1a\u300c\u4f7f\u7528\u672c\u7aef\u7cfb\u7d71\u6642\u9593\u300d\u3002"
		},
		{
			SRV_TPM_609,
			"ATKSRV609E \u6b64\u5de5\u4f5c\u4e2d\u7684\u4f5c\u696d\u4f7f\u7528\u300c\u7121\u6cd5\u4f7f\u7528\u7cfb\u7d71\u300d\u8a2d\u5b9a\uff1a\u300c\u5728\u7cfb\u7d71\u8b8a\u6210\u53ef\u7528\u6642\u57f7\u884c\u300d\u3002"
		},
		{
			SRV_TPM_610,
			"ATKSRV610E \u4f7f\u7528 executeTask \u53ea\u53ef\u4ee5\u57f7\u884c\u975e\u4e92\u52d5\u5f0f\u4f5c\u696d\u3002"
		},
		{
			SRV_TPM_611,
			"ATKSRV611E \u4f7f\u7528 activateTask \u53ea\u53ef\u4ee5\u57f7\u884c\u4e92\u52d5\u5f0f\u4f5c\u696d\u3002"
		},
		{
			SRV_TPM_612,
			"ATKSRV612E \u6307\u5b9a\u975e\u9810\u8a2d\u503c\u6642\uff0c\u4e0d\u652f\u63f4\u9078\u53d6\u7684\u6392\u7a0b\u529f\u80fd\u3002"
		},
		{
			SRV_TASK_613,
			"ATKSRV613E \u76ee\u6a19\u7cfb\u7d71\u4e0d\u5728\u7dda\u4e0a\u3002\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u672a\u6536\u96c6\u4efb\u4f55\u914d\u5099\u76e4\u9ede\uff1a\u7cfb\u7d71 \"{0}\"\uff08\u985e\u578b\u70ba \"{1}\" \u4e14\u901a\u8a0a\u72c0\u614b\u70ba \"{2}\"\uff09\u3002\u8acb\u9a57\u8b49\u7ba1\u7406\u4f3a\u670d\u5668\u8207\u76ee\u6a19\u7cfb\u7d71\u4e4b\u9593\u7684\u9023\u7dda\uff0c\u4e26\u91cd\u65b0\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{
			SRV_TASK_614,
			"ATKSRV614E \u76ee\u6a19\u7cfb\u7d71\u8655\u65bc\u4e0d\u53ef\u5b58\u53d6\u72c0\u614b\u3002\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u672a\u6536\u96c6\u4efb\u4f55\u914d\u5099\u76e4\u9ede\uff1a\u7cfb\u7d71 \"{0}\"\uff08\u985e\u578b\u70ba \"{1}\"\uff09\u3002\u5982\u679c\u8981\u8b8a\u66f4\u5b58\u53d6\u72c0\u614b\uff0c\u8acb\u8981\u6c42\u76ee\u6a19\u7cfb\u7d71\u7684\u5b58\u53d6\u6b0a\u3002"
		},
		{
			SRV_TASK_619,
			"ATKSRV619E \u4e0d\u4fe1\u4efb\u76ee\u6a19\u7cfb\u7d71\u3002\u5728\u4e0b\u5217\u7cfb\u7d71\u4e0a\u672a\u6536\u96c6\u4efb\u4f55\u914d\u5099\u76e4\u9ede\uff1a\u7cfb\u7d71 \"{0}\"\uff08\u985e\u578b\u70ba \"{1}\"\uff09\u3002"
		},
		{
			SRV_TASK_615,
			"ATKSRV615E \u76ee\u6a19\u8cc7\u6e90 \"{0}\"\uff08\u985e\u578b\u70ba \"{1}\"\uff09\u7121\u6cd5\u7528\u65bc\u914d\u5099\u76e4\u9ede\u6536\u96c6\u3002"
		},

		// CIM Auto Discovery 615-619
		{
			SRV_DISC_615_NEW_MEP,
			"ATKSRV615I \u5df2\u63a2\u7d22\u5230 \"{1}\" \u985e\u578b\u7684\u65b0\u7cfb\u7d71\u6216\u8cc7\u6e90 \"{0}\"\u3002"
		},
		{
			SRV_DISC_616_DISC_COMPLETE,
			"ATKSRV616I \u5df2\u63a2\u7d22\u5230 {0} \u500b\u65b0\u7cfb\u7d71\u3002"
		},
		{
			SRV_DISC_617_MEP_EXISTS,
			"ATKSRV617I \u5148\u524d\u5df2\u5728\u6307\u5b9a\u7684\u4e00\u500b\u4ee5\u4e0a\u4f4d\u7f6e\u4e0a\u63a2\u7d22\u5230 \"{1}\" \u985e\u578b\u7684\u7cfb\u7d71\u6216\u8cc7\u6e90 \"{0}\"\u3002"
		},
		{
			SRV_DISC_618_PROFILE_NAME,
			"ATKSRV618I \u6b63\u5728\u4f7f\u7528\u8a2d\u5b9a\u6a94 \"{0}\" \u555f\u52d5\u63a2\u7d22\u7a0b\u5e8f\u3002"
		},

		// CIM Indication Register
		{
			CIM_INDICATION_REGISTER_SUCCEED,
			"ATKSRV619I \u53d7\u7ba1\u7406\u8cc7\u6e90\u5df2\u9806\u5229\u914d\u7f6e\u70ba\u5c07\u4e8b\u4ef6\u50b3\u9001\u81f3 {0}\u3002"
		},
		{
			CIM_INDICATION_REGISTER_FAIL,
			"ATKSRV620I \u53d7\u7ba1\u7406\u8cc7\u6e90\u7121\u6cd5\u914d\u7f6e\u70ba\u5c07\u4e8b\u4ef6\u50b3\u9001\u81f3 {0}\u3002\u554f\u984c\u53ef\u80fd\u662f CIMOM \u672a\u6b63\u78ba\u904b\u4f5c\uff0c\u6216 {1} \u7121\u6cd5\u8207\u53d7\u7ba1\u7406\u8cc7\u6e90\u9032\u884c\u901a\u8a0a\u3002\n\u5982\u679c CIMOM \u672a\u6b63\u78ba\u904b\u4f5c\uff0c\u8acb\u5617\u8a66\u4e0b\u5217\u66f4\u6b63\u52d5\u4f5c\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u53d7\u7ba1\u7406\u8cc7\u6e90\u662f\u7ba1\u7406\u6a21\u7d44\uff0c\u8acb\u4e88\u4ee5\u91cd\u65b0\u555f\u52d5\u3002\u5982\u679c\u53d7\u7ba1\u7406\u8cc7\u6e90\u662f ESXi \u4f5c\u696d\u7cfb\u7d71\uff0c\u8acb\u91cd\u65b0\u555f\u52d5 CIM \u670d\u52d9\u3002\u82e5\u70ba\u5176\u4ed6\u4f7f\u7528\u300c\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u300d\u7684\u53d7\u7ba1\u7406\u8cc7\u6e90\uff0c\u5247\u91cd\u65b0\u555f\u52d5\u300c\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002\n\u5982\u9700\u91cd\u65b0\u555f\u52d5\u7ba1\u7406\u6a21\u7d44\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u53c3\u95b1\u88dd\u7f6e\u96a8\u9644\u7684\u8cc7\u8a0a\u3002\u5982\u9700\u91cd\u65b0\u555f\u52d5\u300c\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u300d\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u53c3\u95b1\u8cc7\u8a0a\u4e2d\u5fc3\u7684\u300c\u91cd\u65b0\u555f\u52d5\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002\u5982\u679c\u8981\u5c0d ESXi \u4f5c\u696d\u7cfb\u7d71\u91cd\u65b0\u555f\u52d5 CIM \u4f3a\u670d\u5668\uff0c\u8acb\u91cd\u65b0\u555f\u52d5 ESXi \u4e3b\u4f3a\u670d\u5668\uff08\u6b64\u52d5\u4f5c\u9700\u8981\u505c\u6b62\u6216\u66ab\u505c\u4efb\u4f55\u57f7\u884c\u4e2d\u7684\u865b\u64ec\u4f3a\u670d\u5668\uff09\uff0c\u6216\u5728 ESXi \u4e3b\u63a7\u53f0\u4e0a\u57f7\u884c\u6307\u4ee4\uff0c\u4f86\u50c5\u91cd\u65b0\u555f\u52d5 CIM \u4f3a\u670d\u5668\u3002\u5982\u9700\u50c5\u555f\u52d5 CIM \u4f3a\u670d\u5668\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u6aa2\u67e5\u300cVMware \u77e5\u8b58\u5eab\u300d\u3002\n\u5982\u679c {1} \u7121\u6cd5\u8207\u53d7\u7ba1\u7406\u8cc7\u6e90\u9032\u884c\u901a\u8a0a\uff0c\u8acb\u78ba\u4fdd\u5df2\u63a2\u7d22\u5230\u53d7\u7ba1\u7406\u8cc7\u6e90\uff0c\u800c\u4e14\u53ef\u9032\u884c\u5b58\u53d6\u3002\u8acb\u9a57\u8b49\u7db2\u8def\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"
		},
		{
			SRV_DISC_623_IP_ALL,
			"ATKSRV623I \u6b63\u5728\u555f\u52d5 IP \u4f4d\u5740\u6216\u7bc4\u570d \"{0}\" \u7684\u6240\u6709\u8cc7\u6e90\u985e\u578b\u7684\u63a2\u7d22\u7a0b\u5e8f\u3002"
		},
		{
			SRV_DISC_624_IP_RESTYPE,
			"ATKSRV624I \u6b63\u5728\u555f\u52d5 IP \u4f4d\u5740\u6216\u7bc4\u570d \"{1}\" \u7684\u8cc7\u6e90\u985e\u578b \"{0}\" \u7684\u63a2\u7d22\u7a0b\u5e8f\u3002"
		},
		{
			SRV_DISC_625_HOST_ALL,
			"ATKSRV625I \u6b63\u5728\u555f\u52d5\u4e3b\u6a5f\u540d\u7a31 \"{0}\" \u7684\u6240\u6709\u8cc7\u6e90\u985e\u578b\u7684\u63a2\u7d22\u7a0b\u5e8f\u3002"
		},
		{
			SRV_DISC_626_HOST_RESTYPE,
			"ATKSRV626I \u6b63\u5728\u555f\u52d5\u4e3b\u6a5f\u540d\u7a31 \"{1}\" \u7684\u8cc7\u6e90\u985e\u578b \"{0}\" \u7684\u63a2\u7d22\u7a0b\u5e8f\u3002"
		},
		{
			INV_TIMEOUT,
			"ATKSRV627W \u6536\u96c6 \"{0}\" \u7684\u914d\u5099\u76e4\u9ede\u56e0\u52d5\u4f5c\u903e\u6642\u800c\u672a\u5b8c\u6210\u3002"
		},
		{
			SRV_EXT_DISC_START,
			"ATKSRV628I \u6b63\u5728\u6536\u96c6 \"{0}\" \u7684\u914d\u5099\u76e4\u9ede\uff0c\u5176\u5177\u6709 \"{1}\" \u7684\u985e\u578b\u3002"
		},
		{
			SRV_EXT_DISC_GROUP,
			"ATKSRV639I \u6b63\u5728\u6536\u96c6 \"{0}\" \u7fa4\u7d44\u7684\u914d\u5099\u76e4\u9ede\u3002"
		},
		{
			SRV_EXT_DISC_PROFILE_NAME,
			"ATKSRV629I \u6b63\u5728\u4f7f\u7528\u914d\u5099\u76e4\u9ede\u8a2d\u5b9a\u6a94 \"{0}\" \u4f86\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{	ATKSRV_CIM_CONNECT,
			"ATKSRV630E \u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u5df2\u4e2d\u65b7 CIMOM \u9023\u7dda\u3002\u5831\u544a\u7684\u914d\u5099\u76e4\u9ede\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8acb\u9a57\u8b49\u7ba1\u7406\u4f3a\u670d\u5668\u8207\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e4b\u9593\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u78ba\u8a8d CIMOM \u6b63\u5728\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e0a\u57f7\u884c\u3002\u4e4b\u5f8c\uff0c\u518d\u6b21\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{	ATKSRV_CIM_FAILED,
			"ATKSRV648E \u672a\u8d77\u59cb\u8a2d\u5b9a\u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u7684 CIMOM \u9023\u7dda\u3002\u5831\u544a\u7684\u914d\u5099\u76e4\u9ede\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8acb\u9a57\u8b49\u7ba1\u7406\u4f3a\u670d\u5668\u8207\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e4b\u9593\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u78ba\u8a8d CIMOM \u6b63\u5728\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e0a\u57f7\u884c\u3002\u4e4b\u5f8c\uff0c\u518d\u6b21\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{
			ATKSRV_SSH_CONNECT,
			"ATKSRV631E \u672a\u8d77\u59cb\u8a2d\u5b9a\u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u7684\u5b89\u5168 Shell (SSH) \u9023\u7dda\u3002\u5831\u544a\u7684\u914d\u5099\u76e4\u9ede\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8acb\u9a57\u8b49\u7ba1\u7406\u4f3a\u670d\u5668\u8207\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e4b\u9593\u7684 SSH \u9023\u7dda\u3002\u4e4b\u5f8c\uff0c\u518d\u6b21\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{
			ATKSRV_DCOM_CONNECT,
			"ATKSRV632E \u672a\u8d77\u59cb\u8a2d\u5b9a\u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u7684 Windows \u9023\u7dda\u3002\u5831\u544a\u7684\u914d\u5099\u76e4\u9ede\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002\u8acb\u9a57\u8b49\u7ba1\u7406\u4f3a\u670d\u5668\u8207\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e4b\u9593\u7684\u9023\u7dda\u3002\u4e4b\u5f8c\uff0c\u518d\u6b21\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{
			ATKSRV_SNMP_CONNECT,
			"ATKSRV633E \u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u5df2\u4e2d\u65b7 SNMP \u9023\u7dda\u3002"
		},
		{
			ATKSRV_IPC_CONNECT,
			"ATKSRV636E \u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u5df2\u4e2d\u65b7 IPC \u9023\u7dda\u3002"
		},
		{
			ATKSRV_INVALID_CRED,
			"ATKSRV637E \u6307\u5b9a\u7684\u8a8d\u8b49\u5c0d\u53d7\u7ba1\u7406\u8cc7\u6e90 \"{0}\" \u7121\u6548\u3002\u8acb\u9a57\u8b49\u6307\u5b9a\u7528\u4f86\u5b58\u53d6\u53d7\u7ba1\u7406\u8cc7\u6e90\u7684\u8a8d\u8b49\u6b63\u78ba\u7121\u8aa4\uff0c\u800c\u4e14\u7ba1\u7406\u4f3a\u670d\u5668\u53ef\u4ee5\u5b58\u53d6\u53d7\u7ba1\u7406\u8cc7\u6e90\uff0c\u7136\u5f8c\u91cd\u65b0\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002\u5982\u679c\u8981\u9a57\u8b49\u9023\u7dda\uff0c\u8acb\u5728\u53d7\u7ba1\u7406\u8cc7\u6e90\u4e0a\u6309\u4e00\u4e0b\u6ed1\u9f20\u53f3\u9375\uff0c\u7136\u5f8c\u9078\u53d6\u300c\u5b89\u5168 > \u9a57\u8b49\u9023\u7dda\u300d\u3002"
		},
		{
			ATKSRV_SLP_NOT_REPLY_INFO,
			"ATKSRV640I Service Location Protocol (SLP) \u7121\u6cd5\u4ee5 IP \u4f4d\u5740 {0} \u547c\u53eb\u3002\u5982\u679c\u672a\u5b8c\u6574\u63a2\u7d22\u8cc7\u6e90\uff0c\u8acb\u555f\u7528 SLP\u3001\u78ba\u4fdd {1} \u53ef\u4ee5\u547c\u53eb\u5230 SLP\uff0c\u4e26\u91cd\u65b0\u57f7\u884c\u63a2\u7d22\u3002"
		},
		{
			ATKSRV_SLP_NOT_REPLY_ERROR,
			"ATKSRV640E Service Location Protocol (SLP) \u7121\u6cd5\u4ee5 IP \u4f4d\u5740 {0} \u547c\u53eb\u3002\u672a\u5b8c\u6574\u63a2\u7d22\u8cc7\u6e90\u3002\u8acb\u555f\u7528 SLP\u3001\u78ba\u4fdd {1} \u53ef\u4ee5\u547c\u53eb\u5230 SLP\uff0c\u4e26\u91cd\u65b0\u63a2\u7d22\u8cc7\u6e90\u3002"
		},
		{
			ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO,
			"ATKSRV641I \u670d\u52d9 \"{0}\" \u672a\u4ee5 IP \u4f4d\u5740 {1} \u5411 Service Location Protocol (SLP) \u9032\u884c\u767b\u9304\u3002"
		},
		{
			ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR,
			"ATKSRV641E \u670d\u52d9 \"{0}\" \u672a\u4ee5 IP \u4f4d\u5740 {1} \u5411 Service Location Protocol (SLP) \u9032\u884c\u767b\u9304\u3002\u672a\u5b8c\u6574\u63a2\u7d22\u8cc7\u6e90\u3002"
		},
		{
			SRV_EXT_DISC_FAIL,
			"ATKSRV642E \"{1}\"\uff08\u985e\u578b\u70ba \"{2}\"\uff09\u7684 \"{0}\" \u914d\u5099\u76e4\u9ede\u5ef6\u4f38\u5931\u6557\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u65b0\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"
		},
		{
			SRV_EXT_DISC_TIMEOUT,
			"ATKSRV643E \"{1}\" \u7684 \"{0}\" \u914d\u5099\u76e4\u9ede\u5ef6\u4f38\u5df2\u903e\u6642\uff0c\u985e\u578b\u70ba \"{2}\"\u3002"
		},
		{
		   SRV_EXT_DISC_MEP_REMOVED,
		   "ATKSRV647E ID \u70ba \"{1}\" \u7684\u76ee\u6a19\u7684 \"{0}\" \u914d\u5099\u76e4\u9ede\u5ef6\u4f38\u5931\u6557\u3002\u5728\u5b8c\u6210\u914d\u5099\u76e4\u9ede\u4e4b\u524d\uff0c\u53ef\u80fd\u5df2\u79fb\u9664\u76ee\u6a19\u8cc7\u6e90\u3002"
		},
		{
			SRV_EXT_DISC_RETRY,
			"ATKSRV644I \u914d\u5099\u76e4\u9ede\u5931\u6557\uff0c\u800c\u4e14\u76f4\u5230\u5de5\u4f5c\u9806\u5229\u5b8c\u6210\u5f8c\u624d\u6703\u91cd\u8a66\uff0c\u6700\u591a \"{0}\" \u6b21\u3002"
		 },
		 {
			 SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED,
			 "ATKSRV645I \u8acb\u6ce8\u610f\uff0c\u6b64\u96fb\u6e90\u52d5\u4f5c\u4e0d\u4e00\u5b9a\u6703\u4f7f\u7cfb\u7d71\u9032\u5165\u96fb\u6e90\u95dc\u9589\u72c0\u614b\uff0c\u56e0\u70ba\u300c\u4f5c\u696d\u7cfb\u7d71\u300d\u4e2d\u6240\u5b89\u88dd\u7684\u7a0b\u5f0f\u53ef\u80fd\u6703\u963b\u6b62\u6b64\u300c\u4f5c\u696d\u7cfb\u7d71\u300d\u95dc\u6a5f\u3002"
		 },
		 {
			 SRV_DISC_PROTOCOL_FAIL_NIST,
			 "ATKSRV646I \u5728 IP \u4f4d\u5740\u70ba {0} \u7684\u8cc7\u6e90\u4e0a\u672a\u63a2\u7d22\u5230 {1} \u901a\u8a0a\u5354\u5b9a\uff0c\u56e0\u70ba {2} \u5df2\u914d\u7f6e\u70ba\u50c5\u652f\u63f4\u5b89\u5168\u7684\u901a\u8a0a\u5354\u5b9a\u3002\u5982\u679c\u8981\u63a2\u7d22 {1} \u901a\u8a0a\u5354\u5b9a\uff0c\u8acb\u5c07\u8cc7\u6e90\u914d\u7f6e\u70ba\u652f\u63f4\u5b89\u5168\u7684 {1} \u901a\u8a0a\u5354\u5b9a\uff0c\u7136\u5f8c\u91cd\u65b0\u63a2\u7d22\u8cc7\u6e90\u3002"
		},
		{ NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED,
			"ATKSRV647W {0} \u8655\u65bc NIST sp800-131a \u56b4\u683c\u6a21\u5f0f\u3002\u5b83\u7121\u6cd5\u7ba1\u7406\u6b64\u7aef\u9ede\uff0c\u56e0\u70ba\u6b64\u7aef\u9ede\u4e26\u4e0d\u7b26\u5408 NIST sp800-131a \u56b4\u683c\u6a19\u6e96\u3002\u554f\u984c\u7684\u8a73\u7d30\u8cc7\u6599\u5982\u4e0b\u6240\u793a\uff1a\u6b64\u7aef\u9ede\u6240\u9078\u64c7\u7684 SSL/TLS \u901a\u8a0a\u5354\u5b9a\u4e26\u4e0d\u7b26\u5408 NIST sp 800-131a \u6a19\u6e96\u3002\u5982\u679c\u7aef\u9ede\u662f\u670d\u52d9\u8655\u7406\u5668\uff0c\u5247\u53ef\u4ee5\u900f\u904e\u66f4\u65b0\u81f3\u6700\u65b0\u97cc\u9ad4\u4f86\u4fee\u6b63\u554f\u984c\u3002\u5982\u679c\u7aef\u9ede\u662f\u300c\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c\u5247\u53ef\u4ee5\u900f\u904e\u66f4\u65b0\u81f3\u300c\u5e73\u53f0\u4ee3\u7406\u7a0b\u5f0f\u300d\u7684\u6700\u65b0\u7248\u672c\u4f86\u4fee\u6b63\u554f\u984c\u3002"

		},
		{ NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED,
			"ATKSRV648W {0} \u8655\u65bc NIST sp800-131a \u56b4\u683c\u6a21\u5f0f\u3002\u5b83\u7121\u6cd5\u7ba1\u7406\u6b64\u7aef\u9ede\uff0c\u56e0\u70ba\u6b64\u7aef\u9ede\u4e26\u4e0d\u7b26\u5408 NIST sp800-131a \u56b4\u683c\u6a19\u6e96\u3002\u554f\u984c\u7684\u8a73\u7d30\u8cc7\u6599\u5982\u4e0b\u6240\u793a\uff1a\u6b64\u7aef\u9ede\u6240\u63d0\u4f9b\u7684\u6191\u8b49\u4e26\u4e0d\u7b26\u5408 NIST sp 800-131a \u6a19\u6e96\u3002\u8acb\u5c07\u6191\u8b49\u66f4\u65b0\u6210\u7b26\u5408 NIST sp800-131a \u6a19\u6e96\u3002"
		},

		{ ISD_IN_COMPATIBILITY_MODE,
			"ATKSRV649I {0} \u8655\u65bc NIST sp800-131a \u76f8\u5bb9\u6a21\u5f0f\u3002"
		},

		{ NIST_STRICT_COMPLIANT_ENDPOINT,
			"ATKSRV650I \u7aef\u9ede\u7b26\u5408 NIST 800-131a \u56b4\u683c\u6a19\u6e96\u3002\u5b83\u53ef\u4ee5\u7531\u8655\u65bc NIST 800-131a \u56b4\u683c\u6a21\u5f0f\u7684 {0} \u9032\u884c\u7ba1\u7406\u3002"
		},

		// Candidate schedules
		{	EXTENDEDDISCOVERYTITLE,
			"\u6536\u96c6\u914d\u5099\u76e4\u9ede"
		},
		{	EXTENDEDDISCOVERYLOCAL,
			"\u6536\u96c6\u672c\u7aef\u914d\u5099\u76e4\u9ede"
		},
		{	EXTENDEDDISCOVERYDESC,
			"\u300c\u6536\u96c6\u914d\u5099\u76e4\u9ede\u300d\u6703\u900f\u904e\u4f5c\u696d\u6392\u7a0b\u5668\u6536\u96c6\u6307\u5b9a\u7684\u8cc7\u6e90\u985e\u578b\u3002"
		},
		{	BASICDISCOVERYTITLE,
			"\u7cfb\u7d71\u63a2\u7d22"
		},
		{	BASICDISCOVERYDESC,
			"\u63a2\u7d22\u7db2\u8def\u5c64\u6b21\u8cc7\u6e90\u3002"
		},
		{	AUTORENAMETITLE,
			"\u81ea\u52d5\u91cd\u65b0\u547d\u540d"
		},
		{	AUTORENAMEDESC,
			"\u81ea\u52d5\u91cd\u65b0\u547d\u540d\u7cfb\u7d71\u3002"
		},

		// Task Metrics
		{
			ThreadDeathMetricName,
			"\u975e\u9810\u671f\u7684\u57f7\u884c\u7dd2\u7d42\u6b62"
		},
		{   // parameters: thread name, cause, server name
			ThreadDeathMetricDescription,
			"\u7531\u65bc {1}\uff0c\u57f7\u884c\u7dd2 {0} \u975e\u9810\u671f\u5730\u7d42\u6b62\u3002\u61c9\u8a72\u91cd\u65b0\u555f\u52d5 {2} \u4f3a\u670d\u5668\u3002"
		},
		{
			MepCountMetricWarningName,
			"\u63a5\u8fd1\u53d7\u7ba1\u7406\u7cfb\u7d71\u9650\u5236"
		},
		{
			MepCountMetricWarningDesc,
			"\u4f3a\u670d\u5668\u63a5\u8fd1\u6240\u652f\u63f4\u53d7\u7ba1\u7406\u7cfb\u7d71\u7684\u9650\u5236"
		},
		{
			MepCountMetricErrorName,
			"\u5df2\u8d85\u51fa\u53d7\u7ba1\u7406\u7cfb\u7d71\u9650\u5236"
		},
		{
			MepCountMetricErrorDesc,
			"\u4f3a\u670d\u5668\u6240\u7ba1\u7406\u7684\u53d7\u7ba1\u7406\u7cfb\u7d71\u6578\u76ee\u8d85\u904e\u652f\u63f4\u7684\u53d7\u7ba1\u7406\u7cfb\u7d71\u6578\u76ee"
		},
		{
			BackwardCompatibilityMetricErrorName,
			"\u4f3a\u670d\u5668\u300cIP \u4f4d\u5740\u300d\u5df2\u8b8a\u66f4\uff08\u300cCAS 6.1.x \u4ee3\u7406\u7a0b\u5f0f\u300d\u5df2\u5b58\u5728\uff09"
		},
		{
			BackwardCompatibilityMetricErrorDesc,
			"\u7ba1\u7406\u4f3a\u670d\u5668\u5075\u6e2c\u5230 IP \u4f4d\u5740\u5df2\u8b8a\u66f4\u70ba {1}\u3002\u7ba1\u7406\u4f3a\u670d\u5668\u73fe\u5728\u6b63\u5728\u7ba1\u7406\u4e0d\u652f\u63f4 IP \u4f4d\u5740\u8b8a\u66f4\u7684\u300c6.1.x \u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002\u7121\u6cd5\u8655\u7406 IP \u8b8a\u66f4\uff0c\u5efa\u8b70\u56de\u5fa9\u70ba\u524d\u4e00\u500b IP \u4f4d\u5740 {0}\u3002 \u5728\u4f7f\u7528\u524d\u4e00\u500b IP \u4f4d\u5740\u91cd\u65b0\u555f\u52d5 {3} Server \u4e4b\u524d\uff0c\u8b66\u793a\u529f\u80fd\u4e0d\u6703\u4f5c\u7528\u3002"
		},		
		{
			MemoryUsageMetricWarningName,
			"\u8a18\u61b6\u9ad4\u7528\u91cf\u504f\u9ad8"
		},
		{
			MemoryUsageMetricWarningDesc,
			"\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u8cc7\u6599\u5806\u8a18\u61b6\u9ad4\u4e0d\u8db3\u3002\u5982\u679c\u9019\u500b\u72c0\u6cc1\u7e7c\u7e8c\u767c\u751f\uff0c\u5247\u589e\u52a0\u8cc7\u6599\u5806\u5927\u5c0f\u4e0a\u9650\u6216\u8a31\u53ef\u4ee5\u907f\u514d\u6b64\u554f\u984c\u3002"
		},
		{
			CPUUsageMetricWarningName,
			"CPU \u4f7f\u7528\u7387\u504f\u9ad8"
		},
		{
			CPUUsageMetricWarningDesc,
			"\u7ba1\u7406\u4f3a\u670d\u5668 CPU \u4f7f\u7528\u7387\u504f\u9ad8"
		},
		{
			CPUUsageMetricInfoName,
			"\u7121\u6cd5\u76e3\u8996 CPU \u4f7f\u7528\u7387"
		},
		{
			CPUUsageMetricInfoDesc,
			"\u7ba1\u7406\u4f3a\u670d\u5668\u7121\u6cd5\u76e3\u8996 CPU \u4f7f\u7528\u7387"
		},
		{
			DiskUsageMetricWarningName,
			"\u6a94\u6848\u7cfb\u7d71\u7528\u91cf\u504f\u9ad8"
		},
		{
			//Param: FileSystem, NumberOfMBytesFree
			DiskUsageMetricWarningDesc,
			"\u6a94\u6848\u7cfb\u7d71 {0} \u57f7\u884c\u6642\u78c1\u789f\u7a7a\u9593\u4e0d\u8db3\u3002\u5269\u4e0b {1} MB\u3002\u91cb\u51fa\u90e8\u5206\u78c1\u789f\u7a7a\u9593\uff0c\u4ee5\u9632\u6b62\u7ba1\u7406\u4f3a\u670d\u5668\u7576\u6a5f\u3002"
		},
		{
			PageSpaceUsageMetricWarningName,
			"\u5206\u9801\u7a7a\u9593\u4f7f\u7528\u7387\u504f\u9ad8"
		},
		{
			PageSpaceUsageMetricWarningDesc,
			"\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u5206\u9801\u7a7a\u9593\u4e0d\u8db3\u3002\u5982\u679c\u9019\u500b\u72c0\u6cc1\u7e7c\u7e8c\u767c\u751f\uff0c\u5247\u53ef\u589e\u52a0\u5206\u9801\u7a7a\u9593\u5927\u5c0f\u4f86\u907f\u514d\u6b64\u554f\u984c\u3002"
		},

		// Endpoint certificate trust states
		{
			SAP_TRUSTSTATE_TRUSTED,
			"\u4fe1\u4efb\u7aef\u9ede\u6240\u5448\u73fe\u7684\u6191\u8b49"
		},
		{
			SAP_TRUSTSTATE_UNTRUSTED,
			"\u7121\u6cd5\u4fe1\u4efb\u8cc7\u6e90\u7684\u6191\u8b49\u3002\u5982\u679c\u6191\u8b49\u662f\u4f86\u81ea\u53ef\u9760\u8cc7\u6e90\uff0c\u5247\u53ef\u4ee5\u900f\u904e\u63a5\u53d7\u6b64\u6191\u8b49\uff0c\u4f86\u624b\u52d5\u5c07\u6b64\u6191\u8b49\u65b0\u589e\u81f3\u4fe1\u4efb\u5132\u5b58\u5eab\u3002"
		},
		{
			SAP_TRUSTSTATE_REVOKED,
			"\u5df2\u64a4\u92b7\u8cc7\u6e90\u7684\u6191\u8b49\u3002\u8acb\u66f4\u65b0\u6191\u8b49\u3002"
		},
		{
			SAP_TRUSTSTATE_INVALID,
			"\u8cc7\u6e90\u7684\u6191\u8b49\u7121\u6548\u3002\u8acb\u66f4\u65b0\u6191\u8b49\u3002"
		},
		{
			SAP_TRUSTSTATE_CORRUPTED,
			"\u7aef\u9ede\u6240\u5448\u73fe\u7684\u6191\u8b49\u5df2\u6bc0\u640d"
		},
		{
			SAP_TRUSTSTATE,
			"\u7aef\u9ede\u6240\u5448\u73fe\u6191\u8b49\u7684\u4fe1\u4efb\u72c0\u614b"
		}
		};

}
