/*
 * Supplies the Italian text for server messages: job and task errors, discovery and inventory
 * progress, health metrics and certificate trust states. It is a ListResourceBundle whose keys are
 * the public String constants declared below, and each constant's value is exactly its own name.
 * The one private contents table pairs each constant with its text, and getContents hands that
 * table to ListResourceBundle, which builds its key lookup from it. Texts that take arguments use
 * numbered {n} placeholders in the style of java.text.MessageFormat and write every apostrophe
 * doubled, while texts without placeholders write single apostrophes.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Italian locales by its _it suffix, so its keys
 * must match those of any other language variant for lookups to fall back cleanly.
 */
public class ServerResources_it extends ListResourceBundle
{
	/**
	 * Holds the fully qualified name of this class,
	 * com.ibm.usmi.kernelservices.server.ServerResources_it, computed once when the class is
	 * initialized.
	 */
	public static final String CLASS_NAME = ServerResources_it.class.getCanonicalName();

	/**
	 * ListResourceBundle calls this to build its key-to-text lookup, so every pair must have a
	 * non-null String key and a non-null value, or loading the bundle fails.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than a copy, so entries written here are
		// exactly what lookups see.
		return contents;
	}

	/**
	 * Every key constant below is a compile-time constant, so its value is inlined into callers
	 * when they are compiled; changing a value requires recompiling those callers as well as this
	 * bundle. This key and the next one map to the same wording and differ only in their codes,
	 * ATKSRV000E and ATKSRV001E.
	 */
	public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
	public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
	/**
	 * Error about query criteria, code ATKSRV100E, with no arguments.
	 */
	public static final String SRV_ME_100 = "SRV_ME_100";
	/**
	 * Error while reading from the resource store, code ATKSRV101E, with no arguments.
	 */
	public static final String SRV_ME_101 = "SRV_ME_101";
	/**
	 * Error for job parameter data, code ATKSRV200E, with no arguments.
	 */
	public static final String SRV_SCHED_200 = "SRV_SCHED_200";
	/**
	 * Generic internal error, code ATKSRV201E, with no arguments.
	 */
	public static final String SRV_SCHED_201 = "SRV_SCHED_201";
	/**
	 * Internal error for job monitoring, code ATKSRV220E, with no arguments.
	 */
	public static final String SRV_SCHED_220 = "SRV_SCHED_220";
	/**
	 * This key and the seven that follow, SRV_SCHED_240 through SRV_SCHED_247, all carry the same
	 * job-creation wording and differ only in their codes, 240E to 247E, so the code is the only
	 * way to tell which one was raised.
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
	 * Automation-task creation error, code ATKSRV300E; SRV_TASK_389, 390 and 391 repeat this
	 * wording under their own codes.
	 */
	public static final String SRV_TASK_300 = "SRV_TASK_300";
	/**
	 * Task-deletion error, code ATKSRV330E, with no arguments.
	 */
	public static final String SRV_TASK_330 = "SRV_TASK_330";
	/**
	 * This key and the next two are generic scheduling and database errors with codes 340E, 342E
	 * and 344E, none with arguments.
	 */
	public static final String SRV_TASK_340 = "SRV_TASK_340";
	public static final String SRV_TASK_342 = "SRV_TASK_342";
	public static final String SRV_TASK_344 = "SRV_TASK_344";
	/**
	 * Database error while creating a resource, code ATKSRV350E.
	 */
	public static final String SRV_TASK_350 = "SRV_TASK_350";
	/**
	 * Job-creation error, code ATKSRV360E; SRV_TASK_370 repeats this wording as 370E.
	 */
	public static final String SRV_TASK_360 = "SRV_TASK_360";
	/**
	 * Error while cancelling a job activation, code ATKSRV362E.
	 */
	public static final String SRV_TASK_362 = "SRV_TASK_362";
	public static final String SRV_TASK_370 = "SRV_TASK_370";
	/**
	 * This key through SRV_TASK_388 cover task run, interactive run, authorization and activation
	 * failures, codes 380E to 388E with 384E absent; none take arguments.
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
	 * Error while loading an applied task, code ATKSRV500E.
	 */
	public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
	/**
	 * Takes two arguments: {0} is the thread name and {1} the server name, so a call with
	 * ("Worker-3", "srv1") names thread Worker-3 and asks for server srv1 to be restarted.
	 */
	public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
	/**
	 * These two keys, codes 502E and 503E, report the managed-system limit as exceeded and as
	 * nearly reached; neither takes arguments.
	 */
	public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
	public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
	/**
	 * Takes one argument, the server name in {0}, for low memory.
	 */
	public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
	/**
	 * Takes the server name in {0} for low disk space, and unlike the neighbouring texts it ends
	 * without a full stop.
	 */
	public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
	/**
	 * Takes the server name in {0} for low paging space.
	 */
	public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
	/**
	 * Uses only placeholder {1}, so the server name must be passed as the second argument;
	 * whatever is passed first is never shown.
	 */
	public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
	/**
	 * Validation text for a time-zone offset; the layout it asks for is spelled out literally in
	 * the text, not built from arguments.
	 */
	public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
	/**
	 * Validation text for UUID layout, with the expected pattern written inline.
	 */
	public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
	/**
	 * Validation text for MAC addresses, accepting either dash or colon separators as stated in
	 * the text.
	 */
	public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
	/**
	 * This key through SRV_TPM_612 are scheduling and task-definition errors, codes 600E to 612E,
	 * and none take arguments.
	 */
	public static final String SRV_TPM_600 = "SRV_TPM_600";
	public static final String SRV_TPM_601 = "SRV_TPM_601";
	public static final String SRV_TPM_602 = "SRV_TPM_602";
	public static final String SRV_TPM_603 = "SRV_TPM_603";
	public static final String SRV_TPM_604 = "SRV_TPM_604";
	/**
	 * This key has no underscore before its number, unlike its neighbours; its value matches that
	 * spelling, so lookups must use SRV_TPM605 exactly.
	 */
	public static final String SRV_TPM605 = "SRV_TPM605";
	public static final String SRV_TPM_606 = "SRV_TPM_606";
	public static final String SRV_TPM_607 = "SRV_TPM_607";
	public static final String SRV_TPM_608 = "SRV_TPM_608";
	public static final String SRV_TPM_609 = "SRV_TPM_609";
	/**
	 * The texts for this key and the next name the task entry points executeTask and activateTask
	 * literally, so they are not resolved from code.
	 */
	public static final String SRV_TPM_610 = "SRV_TPM_610";
	public static final String SRV_TPM_611 = "SRV_TPM_611";
	public static final String SRV_TPM_612 = "SRV_TPM_612";
	/**
	 * Takes three arguments: {0} is the target system name, {1} its type and {2} its communication
	 * state, so ("host1", "Server", "Offline") fills them in that order.
	 */
	public static final String SRV_TASK_613 = "SRV_TASK_613";
	/**
	 * Takes the system name in {0} and its type in {1} when the target has no access state.
	 */
	public static final String SRV_TASK_614 = "SRV_TASK_614";
	/**
	 * The key's number matches its code ATKSRV619E; takes the system name in {0} and the type in
	 * {1}.
	 */
	public static final String SRV_TASK_619 = "SRV_TASK_619";
	/**
	 * Takes the target resource in {0} and its type in {1} when it is not valid for inventory
	 * collection.
	 */
	public static final String SRV_TASK_615 = "SRV_TASK_615";
	/**
	 * Informational ATKSRV615I, distinct from the ATKSRV615E text above; {0} is the new system or
	 * resource and {1} its type.
	 */
	public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
	/**
	 * Takes the count of newly found systems in {0}; if it is formatted as a Number under an
	 * Italian locale, 1500 appears as 1.500.
	 */
	public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
	/**
	 * Takes the resource in {0} and its type in {1}; the text has no space between tipo and the
	 * opening quote of {1}.
	 */
	public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
	/**
	 * Takes the discovery profile name in {0}.
	 */
	public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";
	/**
	 * Code ATKSRV619I; takes in {0} the destination that the managed resource will send events to.
	 */
	public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
	/**
	 * The longest text: four paragraphs joined by \n, with {0} as the event destination and {1}
	 * used twice, both times for the same name of the managing side.
	 */
	public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";
	/**
	 * Takes the IP address or range in {0} when discovery covers all resource types.
	 */
	public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
	/**
	 * Argument order is type first, then address: {0} is the resource type and {1} the IP address
	 * or range.
	 */
	public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE";
	/**
	 * Takes the host name in {0} when discovery covers all resource types.
	 */
	public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
	/**
	 * Like the IP form above, {0} is the resource type and {1} the host name.
	 */
	public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";
	/**
	 * Warning ATKSRV627W; takes in {0} the target whose inventory collection timed out.
	 */
	public static final String INV_TIMEOUT = "INV_TIMEOUT";
	/**
	 * Takes the target in {0} and its type in {1}.
	 */
	public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
	/**
	 * Maps to code ATKSRV639I even though the neighbouring inventory keys use 628 and 629; takes
	 * the group name in {0}.
	 */
	public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
	/**
	 * Takes the inventory profile name in {0}.
	 */
	public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";
	/**
	 * Takes the managed resource in {0}; the three-part string concatenation is folded into one
	 * constant at compile time.
	 */
	public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
	/**
	 * Also takes the managed resource in {0}, for a connection that never started rather than one
	 * that was lost.
	 */
	public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
	/**
	 * This key and the next take the managed resource in {0} for a connection that was not
	 * started.
	 */
	public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
	public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
	/**
	 * This key and the next take the managed resource in {0} for lost communication, codes 633E
	 * and 636E.
	 */
	public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
	public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
	/**
	 * Takes the managed resource in {0}; the text ends with the menu path to use for testing the
	 * connection.
	 */
	public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
	public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
	/**
	 * The INFO and ERROR forms share code number 641; {0} is the service name and {1} the IP
	 * address, the reverse of the 640 pair.
	 */
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
	/**
	 * Takes three arguments: {0} the inventory extension, {1} the target and {2} its type.
	 */
	public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
	/**
	 * Same three arguments in the same order as SRV_EXT_DISC_FAIL, for a timeout.
	 */
	public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
	/**
	 * Takes the extension in {0} and the target identifier in {1} for a target removed before
	 * inventory finished.
	 */
	public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
	/**
	 * Takes in {0} the maximum number of retries, shown inside quotes.
	 */
	public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
	/**
	 * Informational text with no arguments about a power action that may not leave the system off.
	 */
	public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";
	/**
	 * Uses {1} three times for the protocol name, with {0} as the IP address and {2} as the server
	 * product name, so arguments must be passed in that index order.
	 */
	public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST";
	/**
	 * This key and the next share {0} as the server name and differ only in the cause they report,
	 * the chosen protocol or the presented certificate.
	 */
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
	/**
	 * Takes the server name in {0}.
	 */
	public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
	/**
	 * Takes in {0} the name of the server that can manage the endpoint.
	 */
	public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";
	/**
	 * This key through AUTORENAMEDESC are task titles and descriptions with no message code and no
	 * arguments.
	 */
	public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
	public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
	public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
	public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
	public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
	public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
	public static final String AUTORENAMEDESC = "AUTORENAMEDESC";
	/**
	 * ThreadDeathMetricName and the other metric Name and Desc keys below carry no message code,
	 * unlike the ATKSRV texts above.
	 */
	public static final String ThreadDeathMetricName = "ThreadDeathMetricName";
	/**
	 * Takes three arguments: {0} the thread, {1} the cause and {2} the server to restart.
	 */
	public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";
	/**
	 * The warning and error pairs for the managed-system count take no arguments.
	 */
	public static final String MepCountMetricWarningName = "MepCountMetricWarningName";
	public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";
	public static final String MepCountMetricErrorName = "MepCountMetricErrorName";
	public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";
	public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";
	public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";
	/**
	 * This key through CPUUsageMetricInfoDesc are memory and CPU metric texts with no arguments.
	 */
	public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";
	public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";
	public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";
	public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";
	public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";
	public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";
	/**
	 * The Desc text takes the file system in {0} and the free space in {1}, written directly
	 * before MB, so 512 gives 512MB.
	 */
	public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";
	public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";
	/**
	 * Paging-space metric name and description, with no arguments.
	 */
	public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";
	public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";
	/**
	 * This key through SAP_TRUSTSTATE_CORRUPTED describe the trust state of a presented
	 * certificate; none take arguments.
	 */
	public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED";
	public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED";
	public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED";
	public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID";
	public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED";
	/**
	 * A label for the trust-state value as a whole, not one of the states.
	 */
	public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";
	/**
	 * Each row is a two-element array of key constant and text; the order of rows does not affect
	 * lookup. The rows for ATKSRV_DCOM_CONNECT, ATKSRV_SNMP_CONNECT and ATKSRV_IPC_CONNECT share
	 * one source line but are still separate pairs. Adding a message means declaring a key
	 * constant above and adding its row here; a row whose key is never declared as a constant does
	 * not compile.
	 */
	private static final Object[][] contents =
			{
					{ SRV_ATTACHMENT_000, "ATKSRV000E Si \u00E8 verificato un errore durante la ricerca dell'attivit\u00E0 applicata specificata." },
					{ SRV_ATTACHMENT_001, "ATKSRV001E Si \u00E8 verificato un errore durante la ricerca dell'attivit\u00E0 applicata specificata." },
					{ SRV_ME_100, "ATKSRV100E I criteri per una query non sono validi." },
					{ SRV_ME_101, "ATKSRV101E Si \u00E8 verificato un errore durante il richiamo di dati dal servizio di memorizzazione delle risorse." },
					{ SRV_SCHED_200, "ATKSRV200E Il lavoro contiene dati del parametro che non sono validi." },
					{ SRV_SCHED_201, "ATKSRV201E Si \u00E8 verificato un errore interno." },
					{ SRV_SCHED_220, "ATKSRV220E Si \u00E8 verificato un errore interno. Impossibile monitorare l'esecuzione del lavoro." },
					{ SRV_SCHED_240, "ATKSRV240E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_241, "ATKSRV241E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_242, "ATKSRV242E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_243, "ATKSRV243E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_244, "ATKSRV244E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_245, "ATKSRV245E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_246, "ATKSRV246E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_SCHED_247, "ATKSRV247E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_TASK_300, "ATKSRV300E Si \u00E8 verificato un errore durante la creazione di un'attivit\u00E0 di automazione." },
					{ SRV_TASK_330, "ATKSRV330E Si \u00E8 verificato un errore durante l'eliminazione di un'attivit\u00E0." },
					{ SRV_TASK_340, "ATKSRV340E Si \u00E8 verificato un errore di pianificazione." },
					{ SRV_TASK_342, "ATKSRV342E Si \u00E8 verificato un errore di database." },
					{ SRV_TASK_344, "ATKSRV344E Si \u00E8 verificato un errore di eliminazione nel database." },
					{ SRV_TASK_350, "ATKSRV350E Si \u00E8 verificato un errore di database durante la creazione di una risorsa." },
					{ SRV_TASK_360, "ATKSRV360E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_TASK_362, "ATKSRV362E Si \u00E8 verificato un errore durante l'annullamento di un'attivazione lavoro." },
					{ SRV_TASK_370, "ATKSRV370E Si \u00E8 verificato un errore durante la creazione di un lavoro." },
					{ SRV_TASK_380, "ATKSRV380E Si \u00E8 verificato un errore durante l'esecuzione di un'attivit\u00E0." },
					{ SRV_TASK_381, "ATKSRV381E Si \u00E8 verificato un errore nell'esecuzione di un'attivit\u00E0 interattiva." },
					{ SRV_TASK_382, "ATKSRV382E Si \u00E8 verificato un errore nell'esecuzione di un'attivit\u00E0 interattiva." },
					{ SRV_TASK_383, "ATKSRV383E Si \u00E8 verificato un errore durante l'esecuzione di un'attivit\u00E0." },
					{ SRV_TASK_385, "ATKSRV385E Si \u00E8 verificato un errore nell'esecuzione di un'attivit\u00E0." },
					{ SRV_TASK_386, "ATKSRV386E Si \u00E8 verificato un errore durante l'autorizzazione di un'attivit\u00E0." },
					{ SRV_TASK_387, "ATKSRV387E Si \u00E8 verificato un errore durante l'attivazione di un'attivit\u00E0." },
					{ SRV_TASK_388, "ATKSRV388E Si \u00E8 verificato un errore durante l'attivazione di un'attivit\u00E0." },
					{ SRV_TASK_389, "ATKSRV389E Si \u00E8 verificato un errore durante la creazione di un'attivit\u00E0 di automazione." },
					{ SRV_TASK_390, "ATKSRV390E Si \u00E8 verificato un errore durante la creazione di un'attivit\u00E0 di automazione." },
					{ SRV_TASK_391, "ATKSRV391E Si \u00E8 verificato un errore durante la creazione di un'attivit\u00E0 di automazione." },
					{ SRV_ENGINE_500, "ATKSRV500E Si \u00E8 verificato un errore durante il caricamento di un'attivit\u00E0 applicata." },
					{ SRV_ENGINE_501, "ATKSRV501E Si \u00E8 verificato un errore nel thread {0}. Il server {1} deve essere riavviato." },
					{ SRV_ENGINE_502, "ATKSRV502E Il numero massimo supportato di sistemi gestibili \u00E8 stato superato per questo database." },
					{ SRV_ENGINE_503, "ATKSRV503E Il numero di sistemi gestiti sta raggiungendo il limite per questo database." },
					{ SRV_ENGINE_504, "ATKSRV504E Il server {0} sta esaurendo la memoria." },
					{ SRV_ENGINE_510, "ATKSRV510E Il server {0} sta esaurendo lo spazio su disco" },
					{ SRV_ENGINE_511, "ATKSRV511E Il server {0} sta esaurendo lo spazio di paginazione." },
					{ SRV_ENGINE_512, "ATKSRV512E L''indirizzo o gli indirizzi IP del server {1} sono stati modificati e gestiscono l''agent o gli agent CAS 6.1.x." },
					{ SRV_ENGINE_513, "ATKSRV513E L'offset del fuso orario deve avere il formato GMT+/-hh:mm." },
					{ SRV_ENGINE_514, "ATKSRV514E L'UUID deve essere formattato in base a RFC 4122, ad es. xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" },
					{ SRV_ENGINE_515, "ATKSRV515E Gli indirizzi MAC devono avere un formato esadecimale xx-xx-xx-xx-xx-xx o xx:xx:xx:xx:xx:xx" },
					{ SRV_TPM_600, "ATKSRV600E Il nome per questa attivit\u00E0 esiste gi\u00E0" },
					{ SRV_TPM_601, "ATKSRV601E Si \u00E8 verificato un errore durante la creazione dell'attivit\u00E0." },
					{ SRV_TPM_602, "ATKSRV602E Nomi operazione mancanti." },
					{ SRV_TPM_603, "ATKSRV603E Questa attivit\u00E0 pu\u00F2 avere solo l'opzione del fine settimana: Non spostare." },
					{ SRV_TPM_604, "ATKSRV604E Questa attivit\u00E0 supporta solo una data personalizzata." },
					{ SRV_TPM605, "ATKSRV605E \u00C8 stato pianificato un lavoro contenente pi\u00F9 attivit\u00E0." },
					{ SRV_TPM_606, "ATKSRV606E Il lavoro \u00E8 stato pianificato mediante parametri che non sono validi." },
					{ SRV_TPM_607, "ATKSRV607E Si \u00E8 verificato un errore durante la pianificazione di un lavoro." },
					{ SRV_TPM_608, "ATKSRV608E L'attivit\u00E0 in questo lavoro utilizza la seguente impostazione Orari sistema: Utilizza ora sistema locale." },
					{ SRV_TPM_609, "ATKSRV609E L'attivit\u00E0 in questo lavoro utilizza la seguente impostazione Sistemi non disponibili: Esegui quando il sistema diventa disponibile." },
					{ SRV_TPM_610, "ATKSRV610E \u00C8 possibile eseguire solo un'attivit\u00E0 non interattiva mediante executeTask." },
					{ SRV_TPM_611, "ATKSRV611E \u00C8 possibile eseguire solo un'attivit\u00E0 interattiva mediante activateTask." },
					{ SRV_TPM_612, "ATKSRV612E Quando si specificano impostazioni non predefinite, la funzione di pianificazione selezionata non \u00E8 supportata." },
					{ SRV_TASK_613, "ATKSRV613E Il sistema di destinazione non \u00E8 in linea. Nessun inventario verr\u00E0 raccolto sul sistema \"{0}\", che dispone di un tipo \"{1}\" e uno stato di comunicazione \"{2}\". Verificare la connessione tra il server di gestione e il sistema di destinazione e raccogliere nuovamente l''inventario." },
					{ SRV_TASK_614, "ATKSRV614E Il sistema di destinazione non si trova in alcun stato di accesso. Nessun inventario verr\u00E0 raccolto sul sistema \"{0}\", che dispone di un tipo \"{1}\". Per modificare lo stato di accesso, richiedere l''accesso sul sistema di destinazione." },
					{ SRV_TASK_619, "ATKSRV619E Il sistema di destinazione non \u00E8 attendibile. Nessun inventario verr\u00E0 raccolto sul sistema \"{0}\", che dispone di un tipo \"{1}\"." },
					{ SRV_TASK_615, "ATKSRV615E La risorsa di destinazione \"{0}\", di tipo \"{1}\", non \u00E8 valida per la raccolta inventario."},
					{ SRV_DISC_615_NEW_MEP, "ATKSRV615I \u00C8 stato rilevato un nuovo sistema o una nuova risorsa \"{0}\" di tipo \"{1}\"." },
					{ SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I Rilevati {0} nuovi sistemi." },
					{ SRV_DISC_617_MEP_EXISTS, "ATKSRV617I Un sistema o una risorsa \"{0}\" di tipo\"{1}\" \u00E8 stato rilevato precedentemente nell''ubicazione o nelle ubicazioni specificate." },
					{ SRV_DISC_618_PROFILE_NAME, "ATKSRV618I Avvio del processo di rilevamento utilizzando il profilo\"{0}\"." },
					{ CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I La risorsa gestita \u00E8 stata configurata con successo per inviare eventi a {0}." },
					{ CIM_INDICATION_REGISTER_FAIL,
						"ATKSRV620I La risorsa gestita non pu\u00F2 essere configurata per inviare eventi a {0}. Il problema potrebbe essere che CIMOM non funziona correttamente o che {1} non riesce a comunicare con la risorsa gestita.\n"
								+ "Se CIMOM non funziona correttamente, tentare le seguenti azioni correttive e poi provare di nuovo ad eseguire l''attivit\u00E0. Se la risorsa gestita \u00E8 un modulo di gestione, riavviarlo. Se la risorsa gestita \u00E8 un sistema operativo ESXi, riavviare il servizio CIM. Per altre risorse gestite che utilizzano Platform Agent, riavviare Platform Agent.\n"
								+ "Per ulteriori informazioni sul riavvio di un modulo di gestione, consultare le informazioni fornite con l''unit\u00E0. Per ulteriori informazioni sul riavvio di Platform Agent, consultare \"Riavvio di Platform Agent\"; nel centro informazioni. Per riavviare il server CIM per il sistema operativo ESXi, riavviare il server host ESXi (che richiede l''arresto o la sospensione di tutti i server virtuali in esecuzione) o eseguire un comando sulla console ESXi per riavviare solo il server CIM. Per ulteriori informazioni sull''avvio del solo server CIM, controllare la Knowledge Base VMware.\n"
								+ "Se {1} non riesce a comunicare con la risorsa gestita, assicurarsi che la risorsa gestita sia rilevata e accessibile. Verificare la connessione di rete, e provare di nuovo ad eseguire l''attivit\u00E0." },
					{ SRV_DISC_623_IP_ALL, "ATKSRV623I Avvio del processo di rilevamento per tutti i tipi di risorsa per l''indirizzo IP o l''intervallo \"{0}\"." },
					{ SRV_DISC_624_IP_RESTYPE, "ATKSRV624I Avvio del processo di rilevamento per il tipo di risorsa \"{0}\" all''indirizzo IP o intervallo \"{1}\"." },
					{ SRV_DISC_625_HOST_ALL, "ATKSRV625I Avvio del processo di rilevamento per tutti i tipi di risorsa per il nome host \"{0}\"." },
					{ SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I Avvio del processo di rilevamento per il tipo di risorsa \"{0}\" al nome host \"{1}\"." },
					{ INV_TIMEOUT, "ATKSRV627W La raccolta inventario per \"{0}\" non \u00E8 terminata in quanto l''azione \u00E8 scaduta." },
					{ SRV_EXT_DISC_START, "ATKSRV628I Raccolta inventario per \"{0}\", che ha un tipo di \"{1}\"." },
					{ SRV_EXT_DISC_GROUP, "ATKSRV639I Raccolta inventario per gruppo \"{0}\"." },
					{ SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I Raccolta inventario utilizzando il profilo inventario \"{0}\"." },
					{ ATKSRV_CIM_CONNECT, "ATKSRV630E La risorsa gestita \"{0}\" ha perso la connessione CIMOM. I dati di inventario riportati potrebbero essere incompleti."
							+ " Verificare la connessione tra il server di gestione e la risorsa gestita"
							+ " e verificare che CIMOM sia in esecuzione sulla risorsa gestita."
							+ " Quindi, raccogliere nuovamente l''inventario." },
					{ ATKSRV_CIM_FAILED, "ATKSRV648E La connessione CIMOM per la risorsa gestita \"{0}\" non \u00E8 stata inizializzata. I dati di inventario riportati potrebbero essere incompleti."
							+ " Verificare la connessione tra il server di gestione e la risorsa gestita"
							+ " e verificare che CIMOM sia in esecuzione sulla risorsa gestita."
							+ " Quindi, raccogliere nuovamente l''inventario." },


					{ ATKSRV_SSH_CONNECT, "ATKSRV631E La connessione SSH (secure shell) per la risorsa gestita \"{0}\" non \u00E8 stata inizializzata. I dati di inventario riportati potrebbero essere incompleti." + " Verificare la connessione SSH tra il server di gestione e la risorsa gestita."
							+ " Quindi, raccogliere nuovamente l''inventario." },
					{ ATKSRV_DCOM_CONNECT, "ATKSRV632E La connessione Windows per la risorsa gestita \"{0}\" non \u00E8 stata inizializzata. I dati di inventario riportati potrebbero essere incompleti." + " Verificare la connessione tra il server di gestione e la risorsa gestita."
							+ " Quindi, raccogliere nuovamente l''inventario." }, { ATKSRV_SNMP_CONNECT, "ATKSRV633E La risorsa gestita \"{0}\" ha perso la comunicazione SNMP." }, { ATKSRV_IPC_CONNECT, "ATKSRV636E La risorsa gestita \"{0}\" ha perso la comunicazione IPC." },
					{ ATKSRV_INVALID_CRED, "ATKSRV637E Le credenziali specificate non sono valide per la risorsa gestita \"{0}\". Verificare che le credenziali specificate utilizzate per"
							+ " accedere alla risorsa gestita siano corrette e che il server di gestione possa accedere alla risorsa gestita, quindi raccogliere nuovamente l''inventario."
							+ " Per verificare la connessione, fare clic con il tasto destro del mouse sulla risorsa gestita, quindi selezionare Sicurezza > Verifica Connessione..." },
					{ ATKSRV_SLP_NOT_REPLY_INFO, "ATKSRV640I SLP (Service Location Protocol) non pu\u00F2 essere raggiunto all''indirizzo IP {0}. Se la risorsa non \u00E8 completamente rilevata, abilitare SLP,"
							+ " assicurarsi che {1} possa raggiungere SLP, ed eseguire nuovamente il rilevamento." },
					{ ATKSRV_SLP_NOT_REPLY_ERROR, "ATKSRV640E SLP (Service Location Protocol) non pu\u00F2 essere raggiunto all''indirizzo IP {0}. La risorsa non \u00E8 stata rilevata completamente."
							+ " Abilitare SLP, assicurarsi che {1} possa raggiungere SLP, e rilevare nuovamente la risorsa." },
					{ ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, "ATKSRV641I Il servizio \"{0}\" non \u00E8 registrato con SLP (Service Location Protocol) all''indirizzo IP {1}." },
					{ ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, "ATKSRV641E Il servizio \"{0}\" non \u00E8 registrato con SLP (Service Location Protocol) all''indirizzo IP {1}. La risorsa non \u00E8 stata rilevata completamente." },
					{ SRV_EXT_DISC_FAIL, "ATKSRV642E L''estensione inventario \"{0}\" non \u00E8 riuscita per \"{1}\", che ha come tipo \"{2}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare a raccogliere nuovamente l''inventario." },
					{ SRV_EXT_DISC_TIMEOUT, "ATKSRV643E L''estensione inventario \"{0}\" \u00E8 scaduta per \"{1}\", che ha come tipo \"{2}\"." },
					{ SRV_EXT_DISC_MEP_REMOVED, "ATKSRV647E L''estensione inventario \"{0}\" non \u00E8 riuscita per la destinazione con ID \"{1}\". La risorsa di destinazione potrebbe essere stata rimossa prima del completamento dell''inventario." },
					{ SRV_EXT_DISC_RETRY, "ATKSRV644I L''inventario non \u00E8 riuscito e verr\u00E0 ritentato fino a quando il lavoro non verr\u00E0 completato correttamente, fino a \"{0}\" volte." },
					{ SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED, "ATKSRV645I Notare che questa azione di alimentazione potrebbe non impostare il sistema in uno stato di spegnimento perch\u00E9 il programma installato nel sistema operativo potrebbe bloccare la chiusura di questo sistema operativo." },
					{ SRV_DISC_PROTOCOL_FAIL_NIST, "ATKSRV646I Il protocollo {1} non \u00E8 stato rilevato sulla risorsa all''indirizzo IP {0} perch\u00E9 {2} \u00E8 configurato in modo da supportare solo protocolli sicuri." + " Per rilevare il protocollo {1}, configurare la risorsa in modo da supportare il protocollo {1} sicuro"
							+ " e rilevare nuovamente la risorsa." },
					{ NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED, "ATKSRV647W {0} \u00E8 in modalit\u00E0 strict NIST sp800-131a. Non \u00E8 in grado di gestire questo endpoint, che non \u00E8 conforme allo standard strict NIST sp800-131a. Di seguito sono riportati i dettagli del problema: il protocollo SSL/TLS scelto da questo endpoint non \u00E8 conforme allo standard NIST sp 800-131a. Se l''endpoint \u00E8 processore di servizio, \u00E8 possibile risolvere il problema aggiornando al firmware pi\u00F9 recente. Se l''endpoint \u00E8 di Platform Agent, \u00E8 possibile risolvere il problema aggiornando alla versione pi\u00F9 recente di Platform Agent."
					},
					{ NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, "ATKSRV648W {0} \u00E8 in modalit\u00E0 strict NIST sp800-131a. Non \u00E8 in grado di gestire questo endpoint, che non \u00E8 conforme allo standard strict NIST sp800-131a. Di seguito sono riportati i dettagli del problema: il certificato fornito da questo endpoint non \u00E8 conforme allo standard NIST sp 800-131a. Aggiornare il certificato in modo da renderlo conforme allo standard NIST sp800-131a." },
					{ ISD_IN_COMPATIBILITY_MODE, "ATKSRV649I {0} \u00E8 in modalit\u00E0 compatibilit\u00E0 NIST sp800-131a." },
					{ NIST_STRICT_COMPLIANT_ENDPOINT, "ATKSRV650I L''endpoint \u00E8 conforme alla modalit\u00E0 strict NIST 800-131a. Pu\u00F2 essere gestito da {0} in modalit\u00E0 strict NIST 800-131a." },
					{ EXTENDEDDISCOVERYTITLE, "Raccogli inventario" },
					{ EXTENDEDDISCOVERYLOCAL, "Raccogli inventario locale" },
					{ EXTENDEDDISCOVERYDESC, "Raccogli inventario esegue una raccolta sui tipi di risorse specificate tramite lo scheduler di attivit\u00E0." },
					{ BASICDISCOVERYTITLE, "Rilevamento sistemi" },
					{ BASICDISCOVERYDESC, "Rileva le risorse a livello di rete." },
					{ AUTORENAMETITLE, "Ridenominazione automatica" },
					{ AUTORENAMEDESC, "Consente di ridenominare automaticamente un sistema." },
					{ ThreadDeathMetricName, "Conclusione thread non prevista" },
					{ ThreadDeathMetricDescription, "Thread {0} terminato in maniera imprevista a causa di {1}. Il server {2} deve essere riavviato." },
					{ MepCountMetricWarningName, "Limite sistemi gestiti quasi raggiunto" },
					{ MepCountMetricWarningDesc, "Il server sta raggiungendo il limite di sistemi gestiti supportati" },
					{ MepCountMetricErrorName, "Limite sistemi gestiti superato" },
					{ MepCountMetricErrorDesc, "Il server gestisce un numero di sistemi gestiti superiore a quello supportato" },
					{ BackwardCompatibilityMetricErrorName, "L'indirizzo o gli indirizzi IP del server sono stati modificati con l'agent o gli agent CAS 6.1.x presenti" },
					{ BackwardCompatibilityMetricErrorDesc, "Il server di gestione ha rilevato che l''indirizzo IP \u00E8 stato modificato in {1}. Il server di gestione gestisce ora i Common Agent 6.1.x che non supportano la modifica dell''indirizzo IP." +
							" La modifica IP non pu\u00F2 essere elaborata e si consiglia di ripristinare l''indirizzo IP precedente {0}. Finch\u00E9 il server {3} non sar\u00E0 stato riavviato con" +
							" l''indirizzo IP precedente, le capacit\u00E0 di avviso non saranno funzionali." },
					{ MemoryUsageMetricWarningName, "Elevato utilizzo della memoria" },
					{ MemoryUsageMetricWarningDesc, "Il server di gestione sta esaurendo la memoria heap. Se questa situazione continua, pu\u00F2 essere aumentata la dimensione massima dell'heap per evitare in qualche modo questo problema." },
					{ CPUUsageMetricWarningName, "Elevato utilizzo della CPU" },
					{ CPUUsageMetricWarningDesc, "L'utilizzo della CPU da parte del server di gestione \u00E8 elevato" },
					{ CPUUsageMetricInfoName, "Impossibile monitorare l'utilizzo della CPU" },
					{ CPUUsageMetricInfoDesc, "Il server di gestione non \u00E8 in grado di monitorare l'utilizzo della CPU" },
					{ DiskUsageMetricWarningName, "Utilizzo file system elevato" },
					{ DiskUsageMetricWarningDesc, "Il file system {0} sta esaurendo lo spazio su disco. Dispone di {1}MB. Liberare dello spazio su disco per impedire che si verifichi un''interruzione anomala del server di gestione." },
					{ PageSpaceUsageMetricWarningName, "Utilizzo spazio di paginazione elevato" },
					{ PageSpaceUsageMetricWarningDesc, "Il server di gestione sta esaurendo lo spazio di paginazione. Se questa situazione continua, \u00E8 possibile aumentare la dimensione dello spazio di paginazione per evitare questo problema." },
					{ SAP_TRUSTSTATE_TRUSTED, "Il certificato presentato dall'endpoint \u00E8 ritenuto attendibile" },
					{ SAP_TRUSTSTATE_UNTRUSTED, "Il certificato della risorsa non pu\u00F2 essere considerato attendibile. Se il certificato proviene da una risorsa attendibile, \u00E8 possibile aggiungerlo manualmente al truststore accettandolo." },
					{ SAP_TRUSTSTATE_REVOKED, "Il certificato per la risorsa \u00E8 stato revocato. Aggiornare il certificato." },
					{ SAP_TRUSTSTATE_INVALID, "Il certificato per la risorsa non \u00E8 valido. Aggiornare il certificato." },
					{ SAP_TRUSTSTATE_CORRUPTED, "Il certificato presentato dall'endpoint \u00E8 danneggiato" },
					{ SAP_TRUSTSTATE, "Stato di attendibilit\u00E0 del certificato presentato dall'endpoint" }, };
}
