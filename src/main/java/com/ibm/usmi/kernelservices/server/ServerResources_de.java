/*
 * Supplies the German message texts for the server package as a java.util.ListResourceBundle. Each
 * key constant below holds a string equal to its own name, and the private CONTENTS table pairs
 * each key with its German text. ResourceBundle.getBundle picks this class for a German locale by
 * the _de suffix on the base name. It calls getContents once to build its internal key-to-text map
 * and answers getString/getObject from that map. Texts with {n} placeholders come back unfilled,
 * so the caller substitutes arguments, for example with java.text.MessageFormat. Nothing changes
 * after class loading: the table is static and built once.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * This class contains resources in German for the server Java class.
 */
public class ServerResources_de extends ListResourceBundle
{

	/**
	 * A plain public constant that does not appear in CONTENTS, so getString can never return it;
	 * it is reachable only as a Java field.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2008, 2014. All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	// Identify the class name
	public static final String CLASS_NAME =
		"com.ibm.usmi.kernelservices.server.ServerResources_de";

	/**
	 * Each key constant's value must stay identical to the string used in its CONTENTS row,
	 * because the bundle matches keys by string equality and not by field identity. Renaming a
	 * field is harmless, but changing its value breaks the lookup for code that passes a literal
	 * key. Each value here equals its field name, so SRV_ATTACHMENT_000 looks up
	 * "SRV_ATTACHMENT_000". Two keys with equal values would collapse into one map entry, and the
	 * later CONTENTS row would replace the earlier.
	 */
	public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
	public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
	public static final String SRV_ME_100 = "SRV_ME_100";
	public static final String SRV_ME_101 = "SRV_ME_101";
	/**
	 * SRV_SCHED_240 to SRV_SCHED_247 all carry the same German sentence, and only the identifier
	 * number in front differs. That number is the only way a reader of a log can tell which of
	 * these keys produced a line.
	 */
	public static final String SRV_SCHED_200 = "SRV_SCHED_200";
	public static final String SRV_SCHED_201 = "SRV_SCHED_201";
	public static final String SRV_SCHED_220 = "SRV_SCHED_220";
	public static final String SRV_SCHED_240 = "SRV_SCHED_240";
	public static final String SRV_SCHED_241 = "SRV_SCHED_241";
	public static final String SRV_SCHED_242 = "SRV_SCHED_242";
	public static final String SRV_SCHED_243 = "SRV_SCHED_243";
	public static final String SRV_SCHED_244 = "SRV_SCHED_244";
	public static final String SRV_SCHED_245 = "SRV_SCHED_245";
	public static final String SRV_SCHED_246 = "SRV_SCHED_246";
	public static final String SRV_SCHED_247 = "SRV_SCHED_247";
	/**
	 * The TASK keys from 300 to 391 skip some numbers, for example 301 and 384. Only the numbers
	 * that have a constant here exist in this bundle, and a lookup for any other key fails with
	 * MissingResourceException unless a parent bundle supplies it.
	 */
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
	/**
	 * From SRV_ENGINE_501 onward, several texts contain MessageFormat placeholders. The caller
	 * must pass at least as many arguments as the highest index plus one. With MessageFormat,
	 * arguments ("Worker-1", "X") for SRV_ENGINE_501 produce "ATKSRV501E Im Thread Worker-1 ist
	 * ein Fehler aufgetreten. Der X-Server sollte erneut gestartet werden."
	 */
	public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
	public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
	public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
	public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
	public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
	/**
	 * SRV_ENGINE_504, SRV_ENGINE_510 and SRV_ENGINE_511 use only {0}, which is the server name
	 * placed before "-Server". A single argument is enough for each of them.
	 */
	public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
	/**
	 * The SRV_ENGINE_512 text refers to {1} but never to {0}. A caller still has to supply two
	 * arguments, with the server name in the second position, because MessageFormat leaves an
	 * unfilled {1} in the output as literal text.
	 */
	public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
	public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
	/**
	 * The texts for SRV_ENGINE_513 to SRV_ENGINE_515 describe input formats: a GMT+/-hh:mm offset,
	 * an RFC 4122 UUID, and a MAC address written with dashes or colons. They contain no
	 * placeholders, so the x and hh characters appear in the output as written.
	 */
	public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
	public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
	public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
	/**
	 * The TPM keys map to fixed texts without placeholders. The texts for SRV_TPM_610 and
	 * SRV_TPM_611 name the operations executeTask and activateTask literally, and those names stay
	 * in English inside the German sentence.
	 */
	public static final String SRV_TPM_600 = "SRV_TPM_600";
	public static final String SRV_TPM_601 = "SRV_TPM_601";
	public static final String SRV_TPM_602 = "SRV_TPM_602";
	public static final String SRV_TPM_603 = "SRV_TPM_603";
	public static final String SRV_TPM_604 = "SRV_TPM_604";
	/**
	 * This field name has no underscore between TPM and 605, unlike its neighbours. Its value
	 * matches the name, so code that looks up this text must use "SRV_TPM605" exactly.
	 */
	public static final String SRV_TPM605 = "SRV_TPM605";
	public static final String SRV_TPM_606 = "SRV_TPM_606";
	public static final String SRV_TPM_607 = "SRV_TPM_607";
	public static final String SRV_TPM_608 = "SRV_TPM_608";
	public static final String SRV_TPM_609 = "SRV_TPM_609";
	public static final String SRV_TPM_610 = "SRV_TPM_610";
	public static final String SRV_TPM_611 = "SRV_TPM_611";
	public static final String SRV_TPM_612 = "SRV_TPM_612";
	/**
	 * SRV_TASK_613 fills {0} with the system name, {1} with its type and {2} with its
	 * communication state. Each placeholder sits inside literal double quotes, which MessageFormat
	 * treats as ordinary characters; only single quotes and braces are special. For example,
	 * arguments ("srv1", "Server", "Offline") render as System "srv1" des Typs "Server" ...
	 * "Offline".
	 */
	public static final String SRV_TASK_613 = "SRV_TASK_613";
	public static final String SRV_TASK_614 = "SRV_TASK_614";
	/**
	 * The CONTENTS rows appear in the order 613, 614, 619, 615, and the constants follow the same
	 * order. ListResourceBundle loads all rows into a hash map, so the row order has no effect on
	 * lookup and new rows can go anywhere in the table.
	 */
	public static final String SRV_TASK_619 = "SRV_TASK_619";
	public static final String SRV_TASK_615 = "SRV_TASK_615";
	/**
	 * SRV_TASK_615 and SRV_DISC_615_NEW_MEP are different keys. The first maps to ATKSRV615E and
	 * this one to ATKSRV615I, so the two texts share a number but differ in severity letter and
	 * wording. The key string, not the number in the text, decides which one a lookup returns.
	 */
	public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
	/**
	 * SRV_DISC_616_DISC_COMPLETE takes a count as {0}. If a caller passes a number rather than a
	 * string, MessageFormat formats it by the number rules of the formatter's locale. For example,
	 * 3 gives "ATKSRV616I 3 neue Systeme erkannt."
	 */
	public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
	public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
	public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";
	/**
	 * For CIM_INDICATION_REGISTER_SUCCEED, {0} is the event destination named in the sentence.
	 */
	public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
	/**
	 * The CIM_INDICATION_REGISTER_FAIL text embeds \n line breaks, so it renders as several
	 * paragraphs wherever newlines are honoured. It uses {0} once and {1} twice. MessageFormat
	 * substitutes every occurrence of an index, so one second argument fills both places.
	 */
	public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";
	/**
	 * For SRV_DISC_623 and SRV_DISC_625, {0} is the IP address or range, or the host name. For
	 * SRV_DISC_624 and SRV_DISC_626, {0} is the resource type and {1} is the address or host name.
	 * Passing the two arguments in the wrong order swaps them in the sentence.
	 */
	public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
	public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE";
	public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
	public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";
	public static final String INV_TIMEOUT = "INV_TIMEOUT";

	/**
	 * These inventory keys map to texts whose identifiers, 628, 639 and 629, are not in numeric
	 * order. As with all rows, lookup relies only on the key string.
	 */
	public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
	public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
	public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";
	/**
	 * The ATKSRV_* connection keys each take the managed resource's name as {0}. The CIM, SSH and
	 * DCOM texts append repair instructions, while the SNMP and IPC texts are a single sentence.
	 */
	public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
	public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
	public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
	public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
	public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
	public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
	/**
	 * The ATKSRV_INVALID_CRED text quotes a menu path in double quotes. The quotes pass through
	 * MessageFormat unchanged because they are not single quotes.
	 */
	public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
	public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
	
	/**
	 * SRV_EXT_DISC_FAIL and SRV_EXT_DISC_TIMEOUT fill {0} with the extension, {1} with the target
	 * and {2} with its type. SRV_EXT_DISC_MEP_REMOVED takes the extension and a target ID instead,
	 * so it has one argument fewer.
	 */
	public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
	public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
	public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
	/**
	 * The SRV_EXT_DISC_RETRY text receives the retry limit as {0}, which appears in quotes before
	 * "Mal". For example, 5 renders as bis zu "5" Mal.
	 */
	public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
	/**
	 * This key maps to a fixed informational warning with no placeholders, so getString output can
	 * be shown directly.
	 */
	public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED= "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";

	/**
	 * The SRV_DISC_PROTOCOL_FAIL_NIST text uses {1} three times for the protocol name, {0} for the
	 * IP address and {2} for the server that allows only secure protocols. The caller must
	 * therefore supply three arguments in that order.
	 */
	public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST";	
	/**
	 * Both NON_NIST_STRICT_COMPLIANT texts take the server or product name as {0}. They differ
	 * only in whether the failing item is the selected SSL/TLS protocol or the presented
	 * certificate.
	 */
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
	/**
	 * The ISD_IN_COMPATIBILITY_MODE and NIST_STRICT_COMPLIANT_ENDPOINT texts each take one name
	 * argument as {0}, and both are informational.
	 */
	public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
	public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";

	/**
	 * From here on, the texts carry no ATKSRV identifier. They are short labels and descriptions,
	 * such as titles for the inventory, discovery and rename functions, and can be used without
	 * formatting.
	 */
	public static final String EXTENDEDDISCOVERYTITLE="EXTENDEDDISCOVERYTITLE";
	public static final String EXTENDEDDISCOVERYLOCAL="EXTENDEDDISCOVERYLOCAL";
	public static final String EXTENDEDDISCOVERYDESC="EXTENDEDDISCOVERYDESC";
	public static final String BASICDISCOVERYTITLE="BASICDISCOVERYTITLE";
	public static final String BASICDISCOVERYDESC="BASICDISCOVERYDESC";
	public static final String AUTORENAMETITLE="AUTORENAMETITLE";
	public static final String AUTORENAMEDESC="AUTORENAMEDESC";
	
	/**
	 * The metric name and description keys pair up: each ...Name gives a short title, and the
	 * matching ...Desc or ...Description gives the longer text. ThreadDeathMetricDescription takes
	 * the thread name as {0}, the cause as {1} and the server name as {2}.
	 */
	public static final String ThreadDeathMetricName = "ThreadDeathMetricName";
	public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";
	/**
	 * The MepCount texts contain no placeholders, so the warning and error descriptions do not
	 * include the actual count or limit.
	 */
	public static final String MepCountMetricWarningName = "MepCountMetricWarningName";
	public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";
	public static final String MepCountMetricErrorName = "MepCountMetricErrorName";
	public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";
	/**
	 * The BackwardCompatibilityMetricErrorDesc text uses {0}, {1} and {3} but not {2}. A caller
	 * must therefore pass at least four arguments, with {0} the previous IP address, {1} the place
	 * where the change was detected and {3} the server name.
	 */
	public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";
	public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";
	/**
	 * The memory, CPU and paging texts have no placeholders. CPUUsageMetricInfoName/Desc describe
	 * the case where CPU usage cannot be monitored, not high usage.
	 */
	public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";
	public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";
	public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";
	public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";
	public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";
	public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";
	/**
	 * DiskUsageMetricWarningDesc takes the file system as {0} and the remaining megabytes as {1}.
	 * For example, ("/opt", 512) renders as "Das Dateisystem /opt ... Es verbleiben nur noch 512
	 * MB." Note that MessageFormat would add locale grouping to a large number.
	 */
	public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";
	public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";
	public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";
	public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";
	
	/**
	 * The SAP_TRUSTSTATE_* keys map to one descriptive sentence per certificate trust state.
	 * SAP_TRUSTSTATE itself maps to the heading text for that property.
	 */
	public static final String SAP_TRUSTSTATE_TRUSTED="SAP_TRUSTSTATE_TRUSTED";
	public static final String SAP_TRUSTSTATE_UNTRUSTED="SAP_TRUSTSTATE_UNTRUSTED";
	public static final String SAP_TRUSTSTATE_REVOKED="SAP_TRUSTSTATE_REVOKED";
	public static final String SAP_TRUSTSTATE_INVALID="SAP_TRUSTSTATE_INVALID";
	public static final String SAP_TRUSTSTATE_CORRUPTED="SAP_TRUSTSTATE_CORRUPTED";
	public static final String SAP_TRUSTSTATE="SAP_TRUSTSTATE";
	
	// Message keys mapped to their German texts
	private static final Object[][] CONTENTS =
		{
			{ SRV_ATTACHMENT_000,
					"ATKSRV000E Beim Suchen nach der angegebenen angewendeten Aktivität ist ein Fehler aufgetreten." },
			{ SRV_ATTACHMENT_001,
					"ATKSRV001E Beim Suchen nach der angegebenen angewendeten Aktivität ist ein Fehler aufgetreten." },
			{ SRV_ME_100, "ATKSRV100E Kriterien für eine Abfrage sind ungültig." },
			{ SRV_ME_101,
					"ATKSRV101E Beim Abrufen von Daten aus dem Ressourcen-Caching-Service ist ein Fehler aufgetreten." },
			{ SRV_SCHED_200, "ATKSRV200E Der Job enthält ungültige Parameterdaten." },
			{ SRV_SCHED_201, "ATKSRV201E Ein interner Fehler ist aufgetreten." },
			{ SRV_SCHED_220,
					"ATKSRV220E Ein interner Fehler ist aufgetreten. Jobausführung kann nicht überwacht werden." },
			{ SRV_SCHED_240, "ATKSRV240E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_241, "ATKSRV241E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_242, "ATKSRV242E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_243, "ATKSRV243E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_244, "ATKSRV244E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_245, "ATKSRV245E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_246, "ATKSRV246E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_SCHED_247, "ATKSRV247E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_TASK_300, "ATKSRV300E Beim Erstellen einer Automatisierungstask ist ein Fehler aufgetreten." },
			{ SRV_TASK_330, "ATKSRV330E Beim Löschen einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_340, "ATKSRV340E Ein Planungsfehler ist aufgetreten." },
			{ SRV_TASK_342, "ATKSRV342E Ein Datenbankfehler ist aufgetreten." },
			{ SRV_TASK_344, "ATKSRV344E In der Datenbank ist ein Fehler beim Löschen aufgetreten." },
			{ SRV_TASK_350, "ATKSRV350E Beim Erstellen einer Ressource ist ein Datenbankfehler aufgetreten." },
			{ SRV_TASK_360, "ATKSRV360E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_TASK_362, "ATKSRV362E Beim Abbrechen einer Jobaktivierung ist ein Fehler aufgetreten." },
			{ SRV_TASK_370, "ATKSRV370E Beim Erstellen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_TASK_380, "ATKSRV380E Beim Ausführen einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_381, "ATKSRV381E Beim Ausführen einer interaktiven Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_382, "ATKSRV382E Beim Ausführen einer interaktiven Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_383, "ATKSRV383E Beim Ausführen einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_385, "ATKSRV385E Beim Ausführen einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_386, "ATKSRV386E Beim Berechtigen einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_387, "ATKSRV387E Beim Aktivieren einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_388, "ATKSRV388E Beim Aktivieren einer Task ist ein Fehler aufgetreten." },
			{ SRV_TASK_389, "ATKSRV389E Beim Erstellen einer Automatisierungstask ist ein Fehler aufgetreten." },
			{ SRV_TASK_390, "ATKSRV390E Beim Erstellen einer Automatisierungstask ist ein Fehler aufgetreten." },
			{ SRV_TASK_391, "ATKSRV391E Beim Erstellen einer Automatisierungstask ist ein Fehler aufgetreten." },
			{ SRV_ENGINE_500,
					"ATKSRV500E Beim Laden einer angewendeten Aktivität ist ein Fehler aufgetreten." },
			{ SRV_ENGINE_501,
					"ATKSRV501E Im Thread {0} ist ein Fehler aufgetreten. Der {1}-Server sollte erneut gestartet werden." },
			{ SRV_ENGINE_502,
					"ATKSRV502E Die maximal unterstützte Anzahl verwaltbarer Systeme für diese Datenbank wurde überschritten." },
			{ SRV_ENGINE_503,
					"ATKSRV503E Die Anzahl der verwalteten Systeme nähert sich dem entsprechenden Grenzwert für diese Datenbank." },
			{ SRV_ENGINE_504,
					"ATKSRV504E Der Arbeitsspeicher des {0}-Servers ist fast gänzlich belegt." },
			{ SRV_ENGINE_510,
					"ATKSRV510E Der Plattenspeicher des {0}-Servers ist fast gänzlich belegt." },
			{ SRV_ENGINE_511,
					"ATKSRV511E Der Seitenauslagerungsbereich des {0}-Servers ist fast gänzlich belegt." },
			{ SRV_ENGINE_512,
					"ATKSRV512E Die IP-Adresse des {1}-Servers hat sich geändert. Außerdem werden CAS 6.1.x-Agenten verwaltet." },
			{ SRV_ENGINE_513,
					"ATKSRV513E Die Zeitzonendifferenz muss das Format GMT+/-hh:mm aufweisen." },
			{ SRV_ENGINE_514,
					"ATKSRV514E Die UUID muss gemäß RFC 4122 formatiert sein, z. B. xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" },
			{ SRV_ENGINE_515,
					"ATKSRV515E MAC-Adressen müssen das Hexadezimalformat xx-xx-xx-xx-xx-xx oder xx:xx:xx:xx:xx:xx aufweisen" },
			{ SRV_TPM_600, "ATKSRV600E Der Name für diese Task ist bereits vorhanden." },
			{ SRV_TPM_601, "ATKSRV601E Beim Erstellen der Task ist ein Fehler aufgetreten." },
			{ SRV_TPM_602, "ATKSRV602E Fehlende Operationsnamen." },
			{ SRV_TPM_603,
					"ATKSRV603E Diese Task kann nur die Wochenendoption haben: Nicht verschieben." },
			{ SRV_TPM_604, "ATKSRV604E Diese Task unterstützt nur ein angepasstes Datum." },
			{ SRV_TPM605, "ATKSRV605E Ein Job wurde geplant, der mehrere Tasks enthält." },
			{ SRV_TPM_606,
					"ATKSRV606E Der Job wurde mithilfe ungültiger Parameter geplant." },
			{ SRV_TPM_607, "ATKSRV607E Beim Planen eines Jobs ist ein Fehler aufgetreten." },
			{ SRV_TPM_608,
					"ATKSRV608E Die Task in diesem Job verwendet die folgende Systemzeiteinstellung: Zeit des lokalen Systems verwenden." },
			{ SRV_TPM_609,
					"ATKSRV609E Die Task in diesem Job verwendet die folgende Einstellung Nicht verfügbare Systeme: Ausführen, wenn das System verfügbar wird." },
			{ SRV_TPM_610,
					"ATKSRV610E Nur eine nicht interaktive Task kann mit executeTask ausgeführt werden." },
			{ SRV_TPM_611,
					"ATKSRV611E Mit activateTask kann nur eine interaktive Task kann ausgeführt werden." },
			{ SRV_TPM_612,
					"ATKSRV612E Wenn andere als die Standardeinstellungen angegeben werden, wird die ausgewählte Planungsfunktion nicht unterstützt." },
			{ SRV_TASK_613,
					"ATKSRV613E Das Zielsystem ist nicht online. Auf System \"{0}\" des Typs \"{1}\" und mit dem Kommunikationsstatus \"{2}\" wird kein Bestand erfasst. Überprüfen Sie die Verbindung zwischen dem Management-Server und dem Zielsystem und wiederholen Sie anschließend die Bestandserfassung." },
			{ SRV_TASK_614,
					"ATKSRV614E Das Zielsystem befindet sich im Nicht-Zugriffs-Status. Auf System \"{0}\" des Typs \"{1}\" wird kein Bestand erfasst. Um den Zugriffsstatus zu ändern, fordern Sie den Zugriff auf das Zielsystem an." },
			{ SRV_TASK_619,
					"ATKSRV619E Das Zielsystem ist nicht vertrauenswürdig. Auf System \"{0}\" des Typs \"{1}\" wird kein Bestand erfasst." },						 			
			{ SRV_TASK_615,
					"ATKSRV615E Die Zielressource \"{0}\" mit dem Typ \"{1}\" ist für die Bestandserfassung nicht gültig." },
					{ SRV_DISC_615_NEW_MEP,
							"ATKSRV615I Es wurde ein neues System oder eine neue Ressource erkannt: \"{0}\", vom Typ \"{1}\"." },									
					{ SRV_DISC_616_DISC_COMPLETE,
							"ATKSRV616I {0} neue Systeme erkannt." },
					{ SRV_DISC_617_MEP_EXISTS,
							"ATKSRV617I Das System oder die Ressource \"{0}\" vom Typ \"{1}\" wurde an der angegebenen Speicherposition oder den angegebenen Speicherpositionen bereits zuvor erkannt." },						
					{ SRV_DISC_618_PROFILE_NAME,
							"ATKSRV618I Der Erkennungsprozess wird gestartet, das verwendete Profil ist \"{0}\"." },	
					{ CIM_INDICATION_REGISTER_SUCCEED,
							"ATKSRV619I Die verwaltete Ressource wurde erfolgreich konfiguriert, um Ereignisse an {0} zu senden." },
					{ CIM_INDICATION_REGISTER_FAIL,
							"ATKSRV620I Die verwaltete Ressource konnte nicht konfiguriert werden, um Ereignisse an {0} zu senden. Das Problem beruht möglicherweise darauf, dass CIMOM nicht ordnungsgemäß funktioniert oder dass {1} nicht mit der verwalteten Ressource kommunizieren kann.\nVersuchen Sie die folgenden Aktionen zur Problembehebung, wenn CIMOM nicht ordnungsgemäß funktioniert, und wiederholen Sie die Task anschließend. Starten Sie die verwaltete Ressource erneut, wenn es sich um ein Managementmodul handelt. Wenn es sich bei der verwalteten Ressource um ein ESXi-Betriebssystem handelt, starten Sie den CIM-Service erneut. Starten Sie bei anderen verwalteten Ressourcen, die Platform Agent verwenden, Platform Agent erneut.\nWeitere Informationen zum Neustarten des Managementmoduls finden Sie in den Informationen, die zusammen mit dem Gerät zur Verfügung gestellt wurden. Weitere Informationen zum Neustarten von Platform Agent finden Sie im Information Center im Abschnitt \"Neustarten von Platform Agent\". Um den CIM-Server für das ESXi-Betriebssystem erneut zu starten, müssen Sie entweder den ESXi-Host-Server erneut starten (wofür Sie alle virtuellen Server, die ausgeführt werden, stoppen oder aussetzen müssen) oder einen Befehl auf der ESXi-Konsole ausführen, durch den nur der CIM-Server erneut gestartet wird. Weitere Informationen dazu, wie Sie nur den CIM-Server starten, finden Sie in der Knowledge Base von VMware.\nWenn {1} nicht mit der verwalteten Ressource kommunizieren kann, müssen Sie sicherstellen, dass die verwaltete Ressource erkannt wird und darauf zugegriffen werden kann. Überprüfen Sie die Netzverbindung und wiederholen Sie die Task." },		
					{ SRV_DISC_623_IP_ALL,
							"ATKSRV623I Starten des Erkennungsprozesses für alle Ressourcentypen für IP-Adresse oder Bereich \"{0}\"." },		
					{ SRV_DISC_624_IP_RESTYPE,
							"ATKSRV624I Der Erkennungsprozess für den Ressourcentyp \"{0}\" mit der IP-Adresse oder dem Bereich \"{1}\" wird gestartet." },	
					{ SRV_DISC_625_HOST_ALL,
							"ATKSRV625I Starten des Erkennungsprozesses für alle Ressourcentypen für Hostname \"{0}\"." },	
					{ SRV_DISC_626_HOST_RESTYPE,
							"ATKSRV626I Der Erkennungsprozess für den Ressourcentyp \"{0}\" mit dem Hostnamen \"{1}\" wird gestartet." },
					{ INV_TIMEOUT,
							"ATKSRV627W Die Bestandserfassung für \"{0}\" wurde nicht fertiggestellt, weil die Aktion das zulässige Zeitlimit überschritten hat." },
					{ SRV_EXT_DISC_START,
								 "ATKSRV628I Der Bestand für \"{0}\" mit dem Typ \"{1}\" wird erfasst." },
					{ SRV_EXT_DISC_GROUP,
									 "ATKSRV639I Bestandserfassung für Gruppe \"{0}\"." },
					{ SRV_EXT_DISC_PROFILE_NAME,
										 "ATKSRV629I Der Bestand wird erfasst, das verwendete Bestandsprofil ist \"{0}\"." },
					{ ATKSRV_CIM_CONNECT,
											 "ATKSRV630E Die verwaltete Ressource \"{0}\" hat die CIMOM-Verbindung verloren. Die aufgelisteten Bestandsdaten sind unter Umständen unvollständig. Überprüfen Sie die Verbindung zwischen dem Management-Server und der verwalteten Ressource und überprüfen Sie, ob CIMOM auf der verwalteten Ressource ausgeführt wird. Erfassen Sie dann den Bestand erneut." },											 
					{ ATKSRV_CIM_FAILED,
										 "ATKSRV648E Die CIMOM-Verbindung für die verwaltete Ressource \"{0}\" wurde nicht initialisiert. Die aufgelisteten Bestandsdaten sind unter Umständen unvollständig. Überprüfen Sie die Verbindung zwischen dem Management-Server und der verwalteten Ressource und überprüfen Sie, ob CIMOM auf der verwalteten Ressource ausgeführt wird. Erfassen Sie dann den Bestand erneut." },	
					{ ATKSRV_SSH_CONNECT,
												 "ATKSRV631E Die SSH-Verbindung (Secure Shell) für die verwaltete Ressource \"{0}\" wurde nicht initialisiert. Die aufgelisteten Bestandsdaten sind unter Umständen unvollständig. Überprüfen Sie die SSH-Verbindung zwischen dem Management-Server und der verwalteten Ressource. Erfassen Sie dann den Bestand erneut." },	
					{ ATKSRV_DCOM_CONNECT,
														 "ATKSRV632E Die Windows-Verbindung für die verwaltete Ressource \"{0}\" wurde nicht initialisiert. Die aufgelisteten Bestandsdaten sind unter Umständen unvollständig. Überprüfen Sie die Verbindung zwischen dem Management-Server und der verwalteten Ressource. Erfassen Sie dann den Bestand erneut." },
					{ ATKSRV_SNMP_CONNECT,
														 "ATKSRV633E Die verwaltete Ressource \"{0}\" hat die SNMP-Verbindung verloren." },	 
					{ ATKSRV_IPC_CONNECT,
														 "ATKSRV636E Die verwaltete Ressource \"{0}\" hat die IPC-Verbindung verloren." },
					{ ATKSRV_INVALID_CRED,
														 "ATKSRV637E Die angegebenen Berechtigungsnachweise sind für die verwaltete Ressource \"{0}\" nicht gültig. Stellen Sie sicher, dass die angegebenen Berechtigungsnachweise für den Zugriff auf die verwaltete Ressource korrekt sind und dass der Management-Server auf die verwaltete Ressource zugreifen kann. Führen Sie anschließend die Bestandserfassung erneut aus. Um die Verbindung zu überprüfen, klicken Sie mit der rechten Maustaste auf die verwaltete Ressource und wählen \"Sicherheit > Verbindung überprüfen\" Verbindung.." }, 
					{ ATKSRV_SLP_NOT_REPLY_INFO,
														 "ATKSRV640I Service Location Protocol (SLP) ist an der IP-Adresse {0} nicht erreichbar. Wenn die Ressource nicht vollständig erkannt wird, aktivieren Sie SLP, stellen Sie sicher, dass {1} SLP erreichen kann, und führen Sie anschließend die Erkennung erneut aus." },
					{ ATKSRV_SLP_NOT_REPLY_ERROR,
														 "ATKSRV640E Service Location Protocol (SLP) ist an der IP-Adresse {0} nicht erreichbar. Die Ressource wurde nicht vollständig erkannt. Aktivieren Sie SLP, stellen Sie sicher, dass {1} SLP erreichen kann, und führen Sie die Ressourcenerkennung erneut aus." },
					{ ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO,
														 "ATKSRV641I Der Service \"{0}\" ist nicht beim Service Location Protocol (SLP) an der IP-Adresse {1} registriert." },
					{ ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR,
														 "ATKSRV641E Der Service \"{0}\" ist nicht beim Service Location Protocol (SLP) an der IP-Adresse {1} registriert. Die Ressource wurde nicht vollständig erkannt." },
						
					{ SRV_EXT_DISC_FAIL,
										 "ATKSRV642E Die Bestandserweiterung \"{0}\" für \"{1}\" mit dem Typ \"{2}\" ist fehlgeschlagen. Suchen Sie oben nach früheren ähnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie dann die Bestandserfassung." },					
					{ SRV_EXT_DISC_TIMEOUT,
							"ATKSRV643E Die Bestandserweiterung \"{0}\" für \"{1}\" mit dem Typ \"{2}\" hat das zulässige Zeitlimit überschritten." },
					{ SRV_EXT_DISC_MEP_REMOVED,
							"ATKSRV647E Die Bestandserweiterung \"{0}\" für das Ziel mit der ID \"{1}\" ist fehlgeschlagen. Möglicherweise wurde die Zielressource entfernt, bevor die Bestandserfassung abgeschlossen wurde." },
					{ SRV_EXT_DISC_RETRY,
									 "ATKSRV644I Die Inventarisierung ist fehlgeschlagen und wird wiederholt, bis der Job erfolgreich beendet wird, bis zu \"{0}\" Mal." },
					{ SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED,
																	  "ATKSRV645I Durch diese Maßnahme wird das System unter Umständen nicht ausgeschaltet, da das im Betriebssystem installierte Programm das Herunterfahren dieses Betriebssystems blockieren könnte." },
					{ SRV_DISC_PROTOCOL_FAIL_NIST,
												"ATKSRV646I Das {1}-Protokoll wurde in der Ressource nicht unter der IP-Adresse {0} gefunden, da {2} nur zur Unterstützung sicherer Protokolle konfiguriert ist. Um das {1}-Protokoll zu finden, konfigurieren Sie die Ressource für die Unterstützung des sicheren {1}-Protokolls und suchen Sie erneut nach der Ressource." },	
							{ NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED,
										 "ATKSRV647W {0} befindet sich im strengen NIST-Modus sp800-131a. Deshalb kann dieser Endpunkt nicht verwaltet werden, da sich dieser nicht in einem Modus befindet, der mit dem strengen NIST-Modus sp800-131a kompatibel ist. Details dieses Problems: Das durch diesen Endpunkt ausgewählte SSL/TLS-Protokoll entspricht nicht dem Standard NIST sp800-131a. Wenn der Endpunkt ein Serviceprozessor ist, kann das Problem durch Aktualisierung auf die neueste Firmware behoben werden. Wenn der Endpunkt ein Platform Agent ist, kann das Problem durch Aktualisierung auf die neueste Version von Platform Agent behoben werden." },
							{ NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED,
										 "ATKSRV648W {0} befindet sich im strengen NIST-Modus sp800-131a. Deshalb kann dieser Endpunkt nicht verwaltet werden, da sich dieser nicht in einem Modus befindet, der mit dem strengen NIST-Modus sp800-131a kompatibel ist. Details dieses Problems: Das durch diesen Endpunkt bereitgestellte Zertifikat entspricht nicht dem Standard NIST sp800-131a. Aktualisieren Sie das Zertifikat, damit es mit NIST sp800-131a kompatibel ist." },
							{ ISD_IN_COMPATIBILITY_MODE,
										 "ATKSRV649I {0} befindet sich im NIST-Kompatibilitätsmodus sp800-131a." },
							{ NIST_STRICT_COMPLIANT_ENDPOINT,
										 "ATKSRV650I Der Endpunkt ist mit dem strengen NIST-Modus sp800-131a kompatibel. Er kann durch {0} im strengen NIST-Modus sp800-131a verwaltet werden." },
			
		{ EXTENDEDDISCOVERYTITLE,"Bestand erfassen"},
		{ EXTENDEDDISCOVERYLOCAL,"Lokalen Bestand erfassen"},
		{ EXTENDEDDISCOVERYDESC,"Die Funktion Bestand erfassen führt eine Erfassung der angegebenen Ressourcentypen über den Taskplaner durch."},
		{ BASICDISCOVERYTITLE,"Systemerkennung"},
		{ BASICDISCOVERYDESC,"Erkennung der Ressourcen auf Netzebene"},
		{ AUTORENAMETITLE,"AutoRename"},
		{ AUTORENAMEDESC,"Automatisches Umbenennen eines Systems"},
		
		{ ThreadDeathMetricName,"Unerwartete Threadbeendigung"},
		{ ThreadDeathMetricDescription,"Der Thread {0} wurde unerwartet beendet. Ursache: {1}. Der {2}-Server sollte erneut gestartet werden."},
		{ MepCountMetricWarningName,"Grenzwert für verwaltete Systeme fast erreicht"},
		{ MepCountMetricWarningDesc,"Der Server erreicht bald den Grenzwert für die unterstützte Anzahl verwalteter Systeme"},
		{ MepCountMetricErrorName,"Grenzwert für verwaltete Systeme überschritten"},
		{ MepCountMetricErrorDesc,"Die Anzahl der vom Server verwalteten Systeme ist größer als die maximal unterstützte Anzahl der verwalteten Systeme."},
		{ BackwardCompatibilityMetricErrorName,"IP-Adresse(n) des Servers wurde(n) bei Vorhandensein von CAS 6.1.x-Agenten geändert"},
		{ BackwardCompatibilityMetricErrorDesc,"Der Management-Server hat erkannt, dass die IP-Adresse in {1} geändert wurde. Der Management-Server verwaltet jetzt 6.1.x-Common Agents, die die Änderung der IP-Adresse nicht unterstützen. Da die Änderung der IP-Adresse nicht verarbeitet werden kann, wird empfohlen, zur vorherigen IP-Adresse {0} zurückzukehren. Bis zum Neustart des {3}-Servers mit der vorherigen IP-Adresse sind die Alertausgabefunktionen nicht verfügbar."},
		{ MemoryUsageMetricWarningName,"Hohe Speicherauslastung"},
		{ MemoryUsageMetricWarningDesc,"Der Heapspeicher des Management-Servers ist fast gänzlich belegt. Falls diese Situation weiterhin besteht, kann die maximale Größe des Heapspeichers erhöht werden, was möglicherweise dieses Problem vermeiden kann."},
		{ CPUUsageMetricWarningName,"Hohe CPU-Auslastung"},
		{ CPUUsageMetricWarningDesc,"Die CPU-Auslastung beim Management-Server ist hoch."},
		{ CPUUsageMetricInfoName,"CPU-Auslastung kann nicht überwacht werden"},
		{ CPUUsageMetricInfoDesc,"Der Management-Server kann die CPU-Auslastung nicht überwachen."},
		{ DiskUsageMetricWarningName,"Hohe Dateisystembelegung"},
		{ DiskUsageMetricWarningDesc,"Das Dateisystem {0} hat nur noch wenig Plattenspeicher zur Verfügung. Es verbleiben nur noch {1} MB. Geben Sie Plattenspeicher frei, damit der Management-Server nicht abstürzt."},
		{ PageSpaceUsageMetricWarningName,"Hohe Auslastung des Seitenauslagerungsbereichs"},
		{ PageSpaceUsageMetricWarningDesc,"Der Seitenauslagerungsbereich des Management-Servers ist fast gänzlich belegt. Falls diese Situation weiterhin besteht, kann der Seitenauslagerungsbereich vergrößert werden, um dieses Problem zu vermeiden."},
		{ SAP_TRUSTSTATE_TRUSTED,"Das vom Endpunkt bereitgestellte Zertifikat ist vertrauenswürdig"},
		{ SAP_TRUSTSTATE_UNTRUSTED,"Das Zertifikat der Ressource ist nicht vertrauenswürdig. Wenn das Zertifikat von einer zuverlässigen Ressource stammt, können Sie es akzeptieren, um es manuell zum Truststore hinzuzufügen."},
		{ SAP_TRUSTSTATE_REVOKED,"Das Zertifikat für die Ressource wurde widerrufen. Aktualisieren Sie das Zertifikat."},
		{ SAP_TRUSTSTATE_INVALID,"Das Zertifikat für die Ressource ist ungültig. Aktualisieren Sie das Zertifikat."},
		{ SAP_TRUSTSTATE_CORRUPTED,"Das vom Endpunkt bereitgestellte Zertifikat ist beschädigt"},
		{ SAP_TRUSTSTATE,"Vertrauenswürdigkeit des vom Endpunkt bereitgestellten Zertifikats"},
	};

	/**
	 * @return The contents
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static table itself on every call. ListResourceBundle calls this method when
		// it first builds its lookup map and rejects any row whose key or value is null with a
		// NullPointerException. Each row must therefore be a two-element array of a String key and
		// a non-null value.
		return CONTENTS;
	}
}
