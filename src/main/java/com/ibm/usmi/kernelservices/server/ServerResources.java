/*
 * Supplies the server's user-visible texts as a Java ListResourceBundle: string constants name the
 * lookup keys, and one static two-column table pairs each key with its English text.
 * ResourceBundle.getBundle, given CLASS_NAME as the base name, creates this class, and getString
 * with one of the constants then returns the matching text. ListResourceBundle calls getContents
 * the first time a key is looked up and caches the table in its own map. Most texts start with an
 * ATKSRV message number ending in a severity letter (E, W or I). Many hold {n} slots that
 * MessageFormat fills from an argument array the caller supplies.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

public class ServerResources extends ListResourceBundle {

	/**
	 * Kept only as a constant; it has no row in the table, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (C) Copyright Acme "
			+ "Systems 2008, 2014 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplicate or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Acme Systems.";
	/**
	 * Hand-written fully qualified name of this class, usable as the base name for
	 * ResourceBundle.getBundle. It must be changed with any move or rename of the class; otherwise
	 * lookups by this name fail with MissingResourceException.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources";
	
	
	/**
	 * The value of each key constant equals its own name, and the table uses these constants as
	 * row keys. Changing a value therefore changes the lookup key, and any caller or localized
	 * variant bundle that uses the old string stops finding the text. The digits in a name follow
	 * the ATKSRV number in its text, e.g. SRV_ATTACHMENT_000 maps to ATKSRV000E.
	 */
	public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
	public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
	public static final String SRV_ME_100 = "SRV_ME_100";
	public static final String SRV_ME_101 = "SRV_ME_101";
	public static final String SRV_SCHED_200 = "SRV_SCHED_200";
	public static final String SRV_SCHED_201 = "SRV_SCHED_201";
	public static final String SRV_SCHED_220 = "SRV_SCHED_220";
	/**
	 * SRV_SCHED_240 through SRV_SCHED_247 map to the same sentence and differ only in their ATKSRV
	 * number, so in output only that number tells these rows apart.
	 */
	public static final String SRV_SCHED_240 = "SRV_SCHED_240";
	public static final String SRV_SCHED_241 = "SRV_SCHED_241";
	public static final String SRV_SCHED_242 = "SRV_SCHED_242";
	public static final String SRV_SCHED_243 = "SRV_SCHED_243";
	public static final String SRV_SCHED_244 = "SRV_SCHED_244";
	public static final String SRV_SCHED_245 = "SRV_SCHED_245";
	public static final String SRV_SCHED_246 = "SRV_SCHED_246";
	public static final String SRV_SCHED_247 = "SRV_SCHED_247";
	public static final String SRV_TASK_300 = "SRV_TASK_300";
	public static final String SRV_TASK_330 = "SRV_TASK_330";
	public static final String SRV_TASK_340 = "SRV_TASK_340";
	public static final String SRV_TASK_342 = "SRV_TASK_342";
	public static final String SRV_TASK_344 = "SRV_TASK_344";
	public static final String SRV_TASK_350 = "SRV_TASK_350";
	public static final String SRV_TASK_360 = "SRV_TASK_360";
	public static final String SRV_TASK_362 = "SRV_TASK_362";
	public static final String SRV_TASK_370 = "SRV_TASK_370";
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
	public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
	/**
	 * Two slots: {0} is the thread and {1} the server name, e.g. arguments {"worker-3", "X"} give
	 * "An error occurred in thread worker-3. The X server should be restarted."
	 */
	public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
	public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
	/**
	 * Has no slots, so the text reads the same whether it comes straight from getString or goes
	 * through MessageFormat.
	 */
	public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
	/**
	 * {0} names the server; SRV_ENGINE_510 and SRV_ENGINE_511 use the same single slot.
	 */
	public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
	public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
	public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
	/**
	 * Only {1} appears, so a caller must pass at least two arguments, and the first is ignored.
	 * The doubled apostrophe in server''s becomes one apostrophe only when the text goes through
	 * MessageFormat; getString alone returns both characters.
	 */
	public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
	/**
	 * Text only, no slots: states the required offset form, e.g. GMT+05:30 or GMT-08:00.
	 */
	public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
	/**
	 * The example in the text is the hyphenated 8-4-4-4-12 hex layout of an RFC 4122 UUID; the
	 * text has no slots.
	 */
	public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
	/**
	 * Accepts dash or colon separators in the text, six two-digit hex groups either way.
	 */
	public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
	public static final String SRV_TPM_600 = "SRV_TPM_600";
	public static final String SRV_TPM_601 = "SRV_TPM_601";
	public static final String SRV_TPM_602 = "SRV_TPM_602";
	public static final String SRV_TPM_603 = "SRV_TPM_603";
	public static final String SRV_TPM_604 = "SRV_TPM_604";
	/**
	 * Key spelled with no underscore after TPM; the table row uses this same constant, so the
	 * stored key is exactly SRV_TPM605.
	 */
	public static final String SRV_TPM605 = "SRV_TPM605";
	public static final String SRV_TPM_606 = "SRV_TPM_606";
	public static final String SRV_TPM_607 = "SRV_TPM_607";
	public static final String SRV_TPM_608 = "SRV_TPM_608";
	public static final String SRV_TPM_609 = "SRV_TPM_609";
	/**
	 * The 610 and 611 texts name executeTask and activateTask literally; these are plain words,
	 * not slots.
	 */
	public static final String SRV_TPM_610 = "SRV_TPM_610";
	public static final String SRV_TPM_611 = "SRV_TPM_611";
	public static final String SRV_TPM_612 = "SRV_TPM_612";
	/**
	 * {0} system name, {1} system type, {2} communication state, each shown inside double quotes
	 * in the text.
	 */
	public static final String SRV_TASK_613 = "SRV_TASK_613";
	public static final String SRV_TASK_614 = "SRV_TASK_614";
	/**
	 * Declared before SRV_TASK_615, and the table lists the rows in the same order. Row order has
	 * no effect on lookup, since ListResourceBundle matches rows by key value.
	 */
	public static final String SRV_TASK_619 = "SRV_TASK_619";
	public static final String SRV_TASK_615 = "SRV_TASK_615";
	
	
	/**
	 * {0} is the system or resource name and {1} its type. This text has severity I, while
	 * SRV_TASK_615 has severity E.
	 */
	public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
	/**
	 * {0} is a count. If the caller passes it as a number, MessageFormat formats it for the
	 * locale, e.g. 1234 becomes "1,234" in an English locale.
	 */
	public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
	public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
	public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";
	/**
	 * {0} is where events are sent; the failure text under the next key reuses {0} and adds {1}.
	 */
	public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
	/**
	 * Long multi-paragraph text whose embedded \n characters split it into lines. {0} is the event
	 * destination and {1} the server product name, which appears twice; MessageFormat fills both
	 * from the same argument.
	 */
	public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";
	/**
	 * {0} is one IP address or a range, quoted in the output.
	 */
	public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
	/**
	 * Argument order is resource type first, then address: {0} type, {1} IP.
	 * SRV_DISC_626_HOST_RESTYPE follows the same order with a host name in place of the address.
	 */
	public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE"; 
	public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
	public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";
	/**
	 * The only W severity among these discovery texts; {0} is the target whose inventory
	 * collection timed out.
	 */
	public static final String INV_TIMEOUT = "INV_TIMEOUT";

	/**
	 * {0} is the target name and {1} its type; the GROUP variant takes only the group name in {0}.
	 */
	public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
	public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
	public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";
	/**
	 * The CIM, SSH, DCOM, SNMP and IPC connection texts below each take one slot, {0}, the managed
	 * resource name.
	 */
	public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
	public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
	public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
	public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";	
	public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
	public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
	/**
	 * {0} is the managed resource. The rest of the text is fixed guidance and contains no further
	 * slots.
	 */
	public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
	public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
	/**
	 * {0} extension name, {1} target name, {2} target type. SRV_EXT_DISC_TIMEOUT uses the same
	 * three slots in the same order.
	 */
	public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
	public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
	/**
	 * {0} extension name and {1} target id; unlike the failure and timeout texts, it has no type
	 * slot.
	 */
	public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
	/**
	 * {0} is the retry limit, shown inside quotes. A numeric argument is formatted by
	 * MessageFormat, so 3 prints as "3".
	 */
	public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
	/**
	 * Informational text with no slots.
	 */
	public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED="SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";
	public static final String SRV_DISC_PROTOCOL_FAIL_NIST="SRV_DISC_PROTOCOL_FAIL_NIST";
	/**
	 * {0} is the server product name. The certificate variant on the next key takes the same
	 * single slot.
	 */
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED="NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED="NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
	/**
	 * {0} is the server product name.
	 */
	public static final String ISD_IN_COMPATIBILITY_MODE="ISD_IN_COMPATIBILITY_MODE";
	/**
	 * {0} is the server product name.
	 */
	public static final String NIST_STRICT_COMPLIANT_ENDPOINT="NIST_STRICT_COMPLIANT_ENDPOINT";
	
	/**
	 * Titles and descriptions with no ATKSRV number and no slots, so getString returns them ready
	 * to display.
	 */
	public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
	public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
	public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
	public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
	public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
	public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
	public static final String AUTORENAMEDESC = "AUTORENAMEDESC";


	/**
	 * These key constants use mixed-case names, but their values still equal the names, so the
	 * same key rule applies.
	 */
	public static final String ThreadDeathMetricName = "ThreadDeathMetricName";
	/**
	 * {0} thread name, {1} cause of termination, {2} server name.
	 */
	public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";
	/**
	 * The warning and error name/description pairs for the managed-system count have no slots.
	 */
	public static final String MepCountMetricWarningName
			= "MepCountMetricWarningName";
	public static final String MepCountMetricWarningDesc
			= "MepCountMetricWarningDesc";
	public static final String MepCountMetricErrorName
			= "MepCountMetricErrorName";
	public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";
	/**
	 * Declared with the modifiers in the order final static, which has the same meaning as static
	 * final.
	 */
	public final static String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";
	/**
	 * The text uses {1} (new IP address), {0} (previous IP address) and {3} (server name), and no
	 * {2}. Callers therefore pass four arguments. If fewer are passed, MessageFormat leaves the
	 * missing slot as the literal text {3}.
	 */
	public final static String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";
	/**
	 * The memory, CPU and page-space texts under these keys have no slots.
	 */
	public static final String MemoryUsageMetricWarningName
			= "MemoryUsageMetricWarningName";
	public static final String MemoryUsageMetricWarningDesc
			= "MemoryUsageMetricWarningDesc";
	public static final String CPUUsageMetricWarningName
			= "CPUUsageMetricWarningName";
	public static final String CPUUsageMetricWarningDesc
			= "CPUUsageMetricWarningDesc";
	public static final String CPUUsageMetricInfoName
			= "CPUUsageMetricInfoName";
	public static final String CPUUsageMetricInfoDesc
			= "CPUUsageMetricInfoDesc";
	public static final String DiskUsageMetricWarningName
			= "DiskUsageMetricWarningName";
	/**
	 * {0} is the file system and {1} the remaining megabytes. A numeric 2048 prints as "2,048MB"
	 * in an English locale, because MessageFormat groups digits.
	 */
	public static final String DiskUsageMetricWarningDesc
			= "DiskUsageMetricWarningDesc";
	public static final String PageSpaceUsageMetricWarningName
			= "PageSpaceUsageMetricWarningName";
	public static final String PageSpaceUsageMetricWarningDesc
			= "PageSpaceUsageMetricWarningDesc";

	/**
	 * Certificate trust texts, without ATKSRV numbers or slots; each state key maps to one fixed
	 * sentence.
	 */
	public static final String SAP_TRUSTSTATE_TRUSTED="SAP_TRUSTSTATE_TRUSTED";
	public static final String SAP_TRUSTSTATE_UNTRUSTED="SAP_TRUSTSTATE_UNTRUSTED";
	public static final String SAP_TRUSTSTATE_REVOKED="SAP_TRUSTSTATE_REVOKED";
	public static final String SAP_TRUSTSTATE_INVALID="SAP_TRUSTSTATE_INVALID";
	public static final String SAP_TRUSTSTATE_CORRUPTED="SAP_TRUSTSTATE_CORRUPTED";
	/**
	 * Label for the trust state itself, not one of the states.
	 */
	public static final String SAP_TRUSTSTATE="SAP_TRUSTSTATE";
	
	/**
	 * Constructor for ServerResources.
	 */
	public ServerResources() {
		// ResourceBundle.getBundle creates bundle classes through a public no-argument
		// constructor, so this one must stay public and take no arguments. The table is not read
		// here but later, through getContents.
		super();
	}
	
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the one static array itself, not a copy. ListResourceBundle builds its key map
		// from this array on the first lookup, so changes made to the array after that are not
		// seen by this bundle.
		return contents;
	}
	
	/**
	 * Each row is {key, text}. When ListResourceBundle builds its map, a null key or text throws
	 * NullPointerException, and a repeated key keeps the text of the later row. An apostrophe in
	 * text meant for MessageFormat must be doubled, as in SRV_ENGINE_512, and a literal brace must
	 * be quoted; otherwise the quote starts a literal section that hides the slots after it.
	 */
	private static final Object[][] contents = {
		{SRV_ATTACHMENT_000, "ATKSRV000E An error occurred finding the specified applied activity."},
		{SRV_ATTACHMENT_001, "ATKSRV001E An error occurred finding the specified applied activity."},
		{SRV_ME_100,  "ATKSRV100E Criteria for a query is not valid."},
		{SRV_ME_101,  "ATKSRV101E An error occurred retrieving data from the Resource Caching Service."},
		{SRV_SCHED_200,  "ATKSRV200E The job contains parameter data that is not valid."},
		{SRV_SCHED_201,  "ATKSRV201E An internal error occurred."},
		{SRV_SCHED_220,  "ATKSRV220E An internal error occurred. Unable to monitor job execution."},
		{SRV_SCHED_240,  "ATKSRV240E An error occurred creating a job."},
		{SRV_SCHED_241,  "ATKSRV241E An error occurred creating a job."},
		{SRV_SCHED_242,  "ATKSRV242E An error occurred creating a job."},
		{SRV_SCHED_243,  "ATKSRV243E An error occurred creating a job."},
		{SRV_SCHED_244,  "ATKSRV244E An error occurred creating a job."},
		{SRV_SCHED_245,  "ATKSRV245E An error occurred creating a job."},
		{SRV_SCHED_246,  "ATKSRV246E An error occurred creating a job."},
		{SRV_SCHED_247,  "ATKSRV247E An error occurred creating a job."},
		{SRV_TASK_300,  "ATKSRV300E An error occurred creating an automation task."},
		{SRV_TASK_330,  "ATKSRV330E An error occurred deleting a task."},
		{SRV_TASK_340,  "ATKSRV340E An scheduling error occurred."},
		{SRV_TASK_342,  "ATKSRV342E A database error occurred."},
		{SRV_TASK_344,  "ATKSRV344E A deletion error occurred in the database."},
		{SRV_TASK_350,  "ATKSRV350E A database error occurred creating a resource."},
		{SRV_TASK_360,  "ATKSRV360E An error occurred creating a job."},
		{SRV_TASK_362,  "ATKSRV362E An error occurred cancelling a job activation."},
		{SRV_TASK_370,  "ATKSRV370E An error occurred creating a job."},
		{SRV_TASK_380,  "ATKSRV380E An error occurred running a task."},
		{SRV_TASK_381,  "ATKSRV381E An error occurred in running an interactive task."},
		{SRV_TASK_382,  "ATKSRV382E An error occurred in running an interactive task."},
		{SRV_TASK_383,  "ATKSRV383E An error occurred running a task."},
		{SRV_TASK_385,  "ATKSRV385E An error occurred in running a task."},
		{SRV_TASK_386,  "ATKSRV386E An error occurred authorizing a task."},
		{SRV_TASK_387,  "ATKSRV387E An error occurred activating a task."},
		{SRV_TASK_388,  "ATKSRV388E An error occurred activating a task."},
		{SRV_TASK_389,  "ATKSRV389E An error occurred creating an automation task."},
		{SRV_TASK_390,  "ATKSRV390E An error occurred creating an automation task."},
		{SRV_TASK_391,  "ATKSRV391E An error occurred creating an automation task."},
		{SRV_ENGINE_500,  "ATKSRV500E An error occurred loading an applied activity."},
		{SRV_ENGINE_501,  "ATKSRV501E An error occurred in thread {0}. The {1} server should be restarted."}, 
		{SRV_ENGINE_502,  "ATKSRV502E The supported maximum number of manageable systems has been exceeded for this database."}, 
		{SRV_ENGINE_503,  "ATKSRV503E The number of systems being managed is approaching the limit for this database."}, 
		{SRV_ENGINE_504,  "ATKSRV504E The {0} server is running low on memory."}, 
		{SRV_ENGINE_510,  "ATKSRV510E The {0} server is running low on disk space"}, 
		{SRV_ENGINE_511,  "ATKSRV511E The {0} server is running low on page space."}, 
		{SRV_ENGINE_512,  "ATKSRV512E The {1} server''s IP Address(s) has changed and it is managing CAS 6.1.x Agent(s)."}, 
		{SRV_ENGINE_513,  "ATKSRV513E The Time Zone Offset must be in format GMT+/-hh:mm."},
		{SRV_ENGINE_514, "ATKSRV514E UUID must be formatted according to RFC 4122, e.g. xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"},
		{SRV_ENGINE_515, "ATKSRV515E MAC Addresses must be in hexadecimal format xx-xx-xx-xx-xx-xx or xx:xx:xx:xx:xx:xx"},
		{SRV_TPM_600,  "ATKSRV600E The name for this task already exists."},
		{SRV_TPM_601,  "ATKSRV601E An error occurred creating the task."},
		{SRV_TPM_602,  "ATKSRV602E Missing operation names."},
		{SRV_TPM_603,  "ATKSRV603E This task can use only the following weekend option: Do not move."},
		{SRV_TPM_604,  "ATKSRV604E This task supports only one custom date."},
		{SRV_TPM605,  "ATKSRV605E A job containing multiple tasks was scheduled."},
		{SRV_TPM_606,  "ATKSRV606E The job was scheduled using parameters that are not valid."},
		{SRV_TPM_607,  "ATKSRV607E An error occurred scheduling a job."},
		{SRV_TPM_608,  "ATKSRV608E The task in this job uses the following System times setting: Use the local system time."},
		{SRV_TPM_609,  "ATKSRV609E The task in this job uses the following Unavailable systems setting: Run when the system becomes available."},
		{SRV_TPM_610,  "ATKSRV610E Only a noninteractive task can be executed using executeTask"},
		{SRV_TPM_611,  "ATKSRV611E Only an interactive task can be executed using activateTask."},
		{SRV_TPM_612,  "ATKSRV612E When non-default settings are specified, the selected scheduling function is not supported."},
		{SRV_TASK_613,  "ATKSRV613E The target system is not online. No inventory will be collected on system \"{0}\", which has a type of \"{1}\" and a communication state of \"{2}\". Verify the connection between the management server and the target system, and collect the inventory again."},
		{SRV_TASK_614,  "ATKSRV614E The target system is in no access state. No inventory will be collected on system \"{0}\", which has a type of \"{1}\". To change the access state, request access on the target system."},
		{SRV_TASK_619,  "ATKSRV619E The target system is not trusted. No inventory will be collected on system \"{0}\", which has a type of \"{1}\"."},
		{SRV_TASK_615,  "ATKSRV615E The target resource \"{0}\", which has a type of \"{1}\", is not valid for inventory collection."},
		{SRV_DISC_615_NEW_MEP, "ATKSRV615I Discovered new system or resource \"{0}\" of type \"{1}\"."},
		{SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I Discovered {0} new systems."},
		{SRV_DISC_617_MEP_EXISTS, "ATKSRV617I System or resource \"{0}\" of type \"{1}\" was discovered previously at the specified location or locations."},
		{SRV_DISC_618_PROFILE_NAME, "ATKSRV618I Starting the discovery process, using profile \"{0}\"."},
		{CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I The managed resource is successfully configured to send events to {0}."},
		{CIM_INDICATION_REGISTER_FAIL,
			"ATKSRV620I The managed resource could not be configured to send events to {0}. The problem " +
			"might be that CIMOM is not working correctly or that {1} cannot communicate " +
			"with the managed resource.\n" +
			"If CIMOM is not working correctly, try the following corrective actions, then try the task again. " +
			"If the managed resource is a management module, restart it. " +
			"If the managed resource is an ESXi operating system, restart the CIM service. " +
			"For other managed resources that use Platform Agent, restart Platform Agent.\n" +
			"For more information about restarting a management module, see the information that was provided " +
			"with the device. For more information about restarting Platform Agent, see \"Restarting Platform Agent\"; " +
			"in the information center. To restart the CIM server for the ESXi operating system, either restart the " +
			"ESXi host server (which requires stopping or suspending any virtual servers that are running) or run a " + 
			"command on the ESXi console to restart only the cimserver. " +
			"For more information on starting only the cimserver, check the VMware Knowledge Base.\n" +
			"If {1} cannot communicate with the managed resource, ensure that the managed resource is " +
			"discovered and accessible. Verify the network connection, and try the task again."}, 
		{SRV_DISC_623_IP_ALL, "ATKSRV623I Starting the discovery process for all resource types for IP address or range \"{0}\"."},
		{SRV_DISC_624_IP_RESTYPE, "ATKSRV624I Starting the discovery process for resource type \"{0}\" at the IP address or range \"{1}\"."},
		{SRV_DISC_625_HOST_ALL, "ATKSRV625I Starting the discovery process for all resource types for host name \"{0}\"."},
		{SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I Starting the discovery process for resource type \"{0}\" at host name \"{1}\"."},
		{INV_TIMEOUT, "ATKSRV627W Collecting inventory for \"{0}\" did not finish because the action timed out."},

		{SRV_EXT_DISC_START, "ATKSRV628I Collecting inventory for \"{0}\", which has a type of \"{1}\"."},
		{SRV_EXT_DISC_GROUP, "ATKSRV639I Collecting inventory for \"{0}\" group."},
		{SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I Collecting inventory by using inventory profile \"{0}\"."},
		{ATKSRV_CIM_CONNECT,  "ATKSRV630E Managed resource \"{0}\" lost the CIMOM connection. " +
				"The reported inventory data might be incomplete. Verify the " +
				"connection between the management server and the managed resource, and verify that CIMOM is running " +
				"on the managed resource. " +
				"Next, collect the inventory again."},
		{ATKSRV_CIM_FAILED,  "ATKSRV648E The CIMOM connection for managed resource \"{0}\" was not initialized. " +
				"The reported inventory data might be incomplete. Verify the " +
				"connection between the management server and the managed resource, and verify that CIMOM is running " +
				"on the managed resource. " +
				"Next, collect the inventory again."},
		{ATKSRV_SSH_CONNECT,  "ATKSRV631E The secure shell (SSH) connection for managed resource \"{0}\" was not initialized. " +
				"The reported inventory data might be incomplete. Verify the " +
				"SSH connection between the management server and the managed resource. " +
				"Next, collect the inventory again."},
		{ATKSRV_DCOM_CONNECT,  "ATKSRV632E The Windows connection for managed resource \"{0}\" was not initialized. " +
				"The reported inventory data might be incomplete. Verify the " +
				"connection between the management server and the managed resource. "  +
				"Next, collect the inventory again."},
	{ATKSRV_SNMP_CONNECT,  "ATKSRV633E Managed resource \"{0}\" lost the SNMP connection."},
	{ATKSRV_IPC_CONNECT,  "ATKSRV636E Managed resource \"{0}\" lost the IPC connection."},
	{ATKSRV_INVALID_CRED,  "ATKSRV637E The specified credentials are invalid for managed resource \"{0}\". Verify that " +
			"the specified credentials used to access the managed resource are correct and that the management " +
			"server can access the managed resource, then collect inventory again."+
			" To verify the connection, right-click the managed resource, then select Security > Verify Connection.."},
	{ATKSRV_SLP_NOT_REPLY_INFO, "ATKSRV640I Service Location Protocol (SLP) cannot be reached at IP address {0}. If the resource is not fully discovered, enable SLP, ensure that {1} can reach SLP, and rerun discovery."},
	{ATKSRV_SLP_NOT_REPLY_ERROR, "ATKSRV640E Service Location Protocol (SLP) cannot be reached at IP address {0}. The resource was not fully discovered. Enable SLP, ensure that {1} can reach SLP, and rediscover the resource."},
	{ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, "ATKSRV641I Service \"{0}\" is not registered with " +
			"Service Location Protocol (SLP) at IP address {1}."},
	{ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, "ATKSRV641E Service \"{0}\" is not registered with " +
			"Service Location Protocol (SLP) at IP address {1}. The resource was not fully discovered."},
	{SRV_EXT_DISC_FAIL,  "ATKSRV642E The \"{0}\" inventory extension failed for \"{1}\", which has a type of \"{2}\". "  +
			"Search above for previous related errors, fix each error, and then collect" +
			" the inventory again."},
	{SRV_EXT_DISC_TIMEOUT, "ATKSRV643E The \"{0}\" inventory extension timed out for \"{1}\", which has a type of \"{2}\"."},
	{SRV_EXT_DISC_MEP_REMOVED, "ATKSRV647E The \"{0}\" inventory extension failed for the target with id \"{1}\". The target resource may have been removed before inventory completed."},
	{SRV_EXT_DISC_RETRY,  "ATKSRV644I Inventory failed and will be retried until the job completes successfully, up to \"{0}\" times."},
	{SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED,"ATKSRV645I Note that this power action may not get the system in a powered off state because the program installed in the Operating System could potentially block this Operating System shutdown."},
	{SRV_DISC_PROTOCOL_FAIL_NIST,"ATKSRV646I The {1} protocol was not discovered on the resource at IP address {0} because {2} is configured to support only secure protocols. To discover the {1} protocol, configure the resource to support the secure {1} protocol and rediscover the resource."},
	{NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED,"ATKSRV647W {0} is in NIST sp800-131a strict mode. It cannot manage this endpoint, which is not NIST sp800-131a strict compliant. The details of the issue are as follows: the SSL/TLS protocol chosen by this endpoint does not comply with NIST sp 800-131a standard. If the endpoint is service processor, the issue can be fixed by updating to the newest firmware. And if the endpoint is Platform Agent, the issue can be fixed by updating to the newest version of Platform Agent."},
	{NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED,"ATKSRV648W {0} is in NIST sp800-131a strict mode. It cannot manage this endpoint, which is not NIST sp800-131a strict compliant. The details of the issue are as follows: the certificate provided by this endpoint does not comply with NIST sp 800-131a standard. Please update the certificate to be NIST sp800-131a compliant."},
	{ISD_IN_COMPATIBILITY_MODE,"ATKSRV649I The {0} is in NIST sp800-131a compatibility mode."},
	{NIST_STRICT_COMPLIANT_ENDPOINT,"ATKSRV650I The endpoint is NIST 800-131a strict compliant. It can be managed by the {0} in NIST 800-131a strict mode."},
	{EXTENDEDDISCOVERYTITLE,"Collect Inventory"},
	{EXTENDEDDISCOVERYLOCAL,"Collect Local Inventory"},
	{EXTENDEDDISCOVERYDESC,"Collect Inventory runs a collection on the specified resources types via the task scheduler."},
	{BASICDISCOVERYTITLE,"System Discovery"},
	{BASICDISCOVERYDESC,"Discover network-level resources."},
	{AUTORENAMETITLE,"AutoRename"},
	{AUTORENAMEDESC,"AutoRename a system."}, 
	{ThreadDeathMetricName,
		"Unexpected Thread Termination"},
	
	{ThreadDeathMetricDescription,
		"Thread {0} terminated unexpectedly due to {1}. The {2} server should be restarted."},
	{MepCountMetricWarningName,
		"Approaching Managed System Limit"},
	{MepCountMetricWarningDesc,
		"The server is approaching the limit of supported managed systems"},
	{MepCountMetricErrorName,
		"Exceeded Managed System Limit"},

	{MepCountMetricErrorDesc,
		"The server is managing more than the supported " + "number of managed systems"},
		
	{BackwardCompatibilityMetricErrorName,
		"Server IP Address(es) Changed with CAS 6.1.x Agent(s) present"},
	{BackwardCompatibilityMetricErrorDesc,
		"The management server has detected that the IP address has changed to {1}." +
			" The management server is now managing 6.1.x Common Agents which do not" +
			" support the IP address change." +
			" The IP change can not be processed and it is recommended to revert back the previous IP address {0}. " +
			"Until the {3} Server is restarted with the previous IP address, the alerting capabilities" +
			" will not be functional."},
	{MemoryUsageMetricWarningName,
		"Memory Usage High"},
	{MemoryUsageMetricWarningDesc,
		"The management server is running low on heap memory. If this situation continues, the max heap size may be " +
		"increased to possibly avoid this problem."},
	{CPUUsageMetricWarningName,
		"CPU Usage High"},
	{CPUUsageMetricWarningDesc,
		"The management server cpu usage is high"},
	{CPUUsageMetricInfoName,
		"CPU usage cannot be monitored"},
	{CPUUsageMetricInfoDesc,
    		"The management server is unable to monitor the CPU usage"},	
	{DiskUsageMetricWarningName,
		"File System Usage High"},
	{DiskUsageMetricWarningDesc,
		"The file system {0} is running low on disk space. It has {1}MB remaining. " +
		"Free some disk space to prevent the management server from crashing."},
	{PageSpaceUsageMetricWarningName,
		"Page Space Usage High"},
	{PageSpaceUsageMetricWarningDesc,
		"The management server is running low on page space. If this situation continues, the size " +
		"of page space may be increased to avoid this problem."},
	
	{SAP_TRUSTSTATE_TRUSTED,"The certificate presented by the endpoint is trusted"},
	{SAP_TRUSTSTATE_UNTRUSTED,"The certificate of the resource cannot be trusted. If the certificate is from a reliable resource, you can manually add it to the truststore by accepting this certificate."},
	{SAP_TRUSTSTATE_REVOKED,"The certificate for the resource has been revoked. Please update the certificate."},
	{SAP_TRUSTSTATE_INVALID,"The certificate for the resource is invalid. Please update the certificate."},
	{SAP_TRUSTSTATE_CORRUPTED,"The certificate presented by the endpoint is corrupted"},
	{SAP_TRUSTSTATE,"Trust state of the certificate presented by the endpoint"}
		
	};
}
