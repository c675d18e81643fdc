/*
 * Supplies the Japanese texts for server-side messages as a java.util.ListResourceBundle. Each
 * public String key constant has its own name as its value, and the private CONTENTS table pairs
 * every key with a localized text. ResourceBundle.getBundle picks this class for a Japanese locale
 * by its _ja suffix, calls getContents once to build its key-to-text map, and then getString or
 * getObject answer by key. Most texts begin with a message ID such as ATKSRV600E and a space, and
 * many carry {n} placeholders that a MessageFormat-style formatter fills by argument index.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, caching and fallback come from ListResourceBundle. A key
 * absent from CONTENTS is searched in the parent bundle that getBundle attached, if there is one;
 * otherwise getString throws MissingResourceException.
 */
public class ServerResources_ja extends ListResourceBundle
{
	
	/**
	 * This is not a bundle entry, since CONTENTS has no row for it, so getString with this name
	 * does not return it from this class. As a compile-time constant, its three concatenated
	 * pieces are folded into one string when compiled.
	 */
	public static final String COPYRIGHT =	 
			"Licensed Materials - Property of Sample Vendor " +
	        "(C) Copyright Sample Vendor 2008, 2014" +
	        " All Rights Reserved"; 
	/**
	 * Holds this class's fully qualified name as a plain literal that the compiler never checks
	 * against the real name. Renaming or moving the class therefore needs this string edited by
	 * hand. It is not a bundle key and has no row in CONTENTS.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources_ja";
	
	public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
	public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
	/**
	 * These map to IDs ATKSRV100E and ATKSRV101E; neither text has a placeholder, so any arguments
	 * passed with them are not shown.
	 */
	public static final String SRV_ME_100 = "SRV_ME_100";
	public static final String SRV_ME_101 = "SRV_ME_101";
	/**
	 * In this group the number in each key matches the number in its message ID, from ATKSRV200E
	 * to ATKSRV247E. The escape sequences after the IDs for 240 through 247 are identical, so in
	 * output only the ID tells those eight messages apart. None of the scheduler texts takes a
	 * placeholder.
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
	 * These task keys map to IDs ATKSRV300E to ATKSRV391E with matching numbers and no
	 * placeholders. Several share identical escaped text after the ID: 360 and 370; 380 and 383;
	 * 381 and 382; 387 and 388; and 300 with 389, 390 and 391. Only the ID distinguishes those in
	 * a log.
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
	 * These map to IDs ATKSRV500E to ATKSRV504E. The 501 text uses {0} and {1}, the 504 text uses
	 * {0}, and the others take no arguments. The 504 literal holds its ID directly rather than
	 * through concatenation, which yields the same kind of single string.
	 */
	public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
	public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
	public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
	public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
	public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
	
	/**
	 * These map to IDs ATKSRV510E to ATKSRV515E. 510 and 511 use {0}. 512 uses only {1}, so a
	 * formatter must receive at least two arguments, and index 0 is accepted but not printed. The
	 * 513 to 515 texts quote readable format patterns: GMT+/-hh:mm, the RFC 4122 UUID layout, and
	 * MAC addresses written with hyphens or colons.
	 */
	public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
	public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
	public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
	public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
	public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
	public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
	
	
	/**
	 * These map to IDs ATKSRV600E to ATKSRV612E, with no placeholders in any text. The 610 and 611
	 * texts contain the literal words executeTask and activateTask inside the Japanese sentence.
	 * Searching source for those words therefore also finds these messages.
	 */
	public static final String SRV_TPM_600 = "SRV_TPM_600";
	public static final String SRV_TPM_601 = "SRV_TPM_601";
	public static final String SRV_TPM_602 = "SRV_TPM_602";
	public static final String SRV_TPM_603 = "SRV_TPM_603";
	public static final String SRV_TPM_604 = "SRV_TPM_604";
	/**
	 * Spelled without the underscore before 605, and CONTENTS is keyed by this exact string.
	 * Lookups must use SRV_TPM605 or that literal; a getString for the underscored form finds no
	 * entry in this class. Its text carries ID ATKSRV605E.
	 */
	public static final String SRV_TPM605  = "SRV_TPM605";
	public static final String SRV_TPM_606 = "SRV_TPM_606";
	public static final String SRV_TPM_607 = "SRV_TPM_607";
	public static final String SRV_TPM_608 = "SRV_TPM_608";
	public static final String SRV_TPM_609 = "SRV_TPM_609";
	public static final String SRV_TPM_610 = "SRV_TPM_610";
	public static final String SRV_TPM_611 = "SRV_TPM_611";
	public static final String SRV_TPM_612 = "SRV_TPM_612";
	
	/**
	 * The 613 text uses {0}, {1} and {2}, while 614, 619 and 615 each use {0} and {1}. Both the
	 * declarations and the CONTENTS rows list them as 613, 614, 619, 615. That order has no
	 * effect, because ListResourceBundle places rows into a map where only the key matters.
	 */
	public static final String SRV_TASK_613 = "SRV_TASK_613";
	public static final String SRV_TASK_614 = "SRV_TASK_614";
	/**
	 * Its text ID ATKSRV619E shares the number 619 with CIM_INDICATION_REGISTER_SUCCEED's
	 * ATKSRV619I; only the trailing letter differs, so a search by number alone finds both.
	 */
	public static final String SRV_TASK_619 = "SRV_TASK_619";
	/**
	 * Its text ID ATKSRV615E shares the number 615 with SRV_DISC_615_NEW_MEP's ATKSRV615I; only
	 * the trailing letter tells them apart.
	 */
	public static final String SRV_TASK_615 = "SRV_TASK_615";
	
	public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
	public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
	public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
	public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";
	
	/**
	 * Map to IDs ATKSRV619I and ATKSRV620I, written as literal Japanese. The failure text uses {0}
	 * once and {1} twice, and a MessageFormat-style formatter substitutes every occurrence of the
	 * same index. It also contains three \n escapes that become line breaks in the output, so a
	 * single-line log shows it across four lines.
	 */
	public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
	public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";
	
	
	/**
	 * These map to IDs ATKSRV623I to ATKSRV626I. 623 and 625 take one argument, {0}. In 624 and
	 * 626 the text places {1} before {0}: {1} is the address, range or host name and {0} is the
	 * resource type. A caller passing (typeName, target) therefore sees target printed first.
	 */
	public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
	public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE";
	public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
	public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";
	/**
	 * Maps to ID ATKSRV627W, whose single {0} names the target whose inventory collection timed
	 * out.
	 */
	public static final String INV_TIMEOUT = "INV_TIMEOUT";
	/**
	 * These map to IDs ATKSRV628I, ATKSRV639I and ATKSRV629I, so their ID numbers do not follow
	 * declaration order. The START text uses {0} for the target and {1} for its type; GROUP and
	 * PROFILE_NAME each use {0} only.
	 */
	public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
	public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
	public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";
	/**
	 * These keys begin with ATKSRV_ like the message IDs, but each key string is still its
	 * constant name, not an ID. They map to IDs 630E, 648E, 631E, 632E, 633E, 636E and 637E in
	 * declaration order. Every one of those texts takes a single {0}, the managed resource.
	 */
	public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
	/**
	 * Its text ID ATKSRV648E shares the number 648 with
	 * NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED's ATKSRV648W.
	 */
	public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
	public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
	public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
	public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
	public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
	public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
	/**
	 * The INFO and ERROR keys of each pair share a number and differ only in the ID letter:
	 * 640I/640E and 641I/641E. The argument order differs between the pairs. The 640 texts put the
	 * IP address at {0} and use {1} for another name, while the 641 texts put the service at {0}
	 * and the IP address at {1}. A caller reusing one argument array for both would print the
	 * address in the wrong slot.
	 */
	public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";
	
	/**
	 * These map to IDs 642E, 643E, 647E and 644I. FAIL and TIMEOUT use {0} for the extension, {1}
	 * for the target and {2} for its type. MEP_REMOVED uses {0} and {1}, the extension and a
	 * target ID. RETRY uses {0} for the maximum retry count.
	 */
	public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
	public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
	/**
	 * Its text ID ATKSRV647E shares the number 647 with
	 * NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED's ATKSRV647W.
	 */
	public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
	public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
	/**
	 * Maps to ID ATKSRV645I, a text with no placeholders.
	 */
	public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";
	
	/**
	 * These map to IDs ATKSRV646I, 647W and 648W. The 646 text uses {0} for the IP address, {1}
	 * for the protocol (three times) and {2} for the product name. The two 647W/648W texts each
	 * use {0} once, the product name.
	 */
	public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST";
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
	
	/**
	 * Map to IDs ATKSRV649I and ATKSRV650I; each text takes a single {0}.
	 */
	public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
	public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";
	
	
	/**
	 * From here to the end of CONTENTS, texts carry no message ID prefix. These seven are task
	 * titles and descriptions, and none has a placeholder.
	 */
	public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
	public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
	public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
	public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
	public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
	public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
	public static final String AUTORENAMEDESC = "AUTORENAMEDESC";
	/**
	 * Unlike the other metric keys, these two use mixed case as declared, and lookups must match
	 * it exactly. The description's {1} is the cause, {0} the thread and {2} a name shown before
	 * the word for server.
	 */
	public static final String ThreadDeathMetricName = "ThreadDeathMetricName";
	public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";
	/**
	 * Each metric has a Name key for a short label and a Desc key for its sentence.
	 * BackwardCompatibilityMetricErrorDesc uses {0}, {1} and {3} but not {2}. With only three
	 * arguments, MessageFormat leaves {3} printed literally, so callers must pass four.
	 */
	public static final String MepCountMetricWarningName = "MepCountMetricWarningName";
	public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";
	public static final String MepCountMetricErrorName = "MepCountMetricErrorName";
	public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";
	public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";
	public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";
	public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";
	public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";
	public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";
	public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";
	public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";
	public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";
	/**
	 * The disk description uses {0} for the file system and {1} for the remaining space, which the
	 * text follows with MB, so the value passed is expected in megabytes.
	 */
	public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";
	public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";
	public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";
	public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";
	
	/**
	 * These keys map to texts about the trust state of the certificate an endpoint presents; none
	 * has an ID or placeholder.
	 */
	public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED";
	public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED";
	public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED";
	public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID";
	public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED";
	/**
	 * This is the label text for the trust state itself, while the five keys above hold the texts
	 * for its individual states.
	 */
	public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";
	
	private static final Object CONTENTS[][] = {
		{SRV_ATTACHMENT_000,  "ATKSRV000E " + "\u9069\u7528\u3055\u308c\u305f\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FC\u3092\u6307\u5B9A\u3057\u3066\u691C\u7D22\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_ATTACHMENT_001,  "ATKSRV001E " + "\u9069\u7528\u3055\u308C\u305F\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FC\u3092\u6307\u5B9A\u3057\u3066\u691C\u7D22\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_ME_100, "ATKSRV100E " + "\u7167\u4F1A\u306E\u57FA\u6E96\u304C\u7121\u52B9\u3067\u3059\u3002"},
		{SRV_ME_101, "ATKSRV101E " + "\u30EA\u30BD\u30FC\u30B9\u30FB\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0\u30FB\u30B5\u30FC\u30D3\u30B9\u304B\u3089\u30C7\u30FC\u30BF\u3092\u53D6\u5F97\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_200, "ATKSRV200E " + "\u7121\u52B9\u306A\u30D1\u30E9\u30E1\u30FC\u30BF\u30FC\u30FB\u30C7\u30FC\u30BF\u304C\u30B8\u30E7\u30D6\u306B\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002"},
		{SRV_SCHED_201, "ATKSRV201E " + "\u5185\u90E8\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_220, "ATKSRV220E " + "\u5185\u90E8\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u30B8\u30E7\u30D6\u5B9F\u884C\u3092\u30E2\u30CB\u30BF\u30FC\u3067\u304D\u307E\u305B\u3093\u3002"},
		{SRV_SCHED_240, "ATKSRV240E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_241, "ATKSRV241E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_242, "ATKSRV242E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_243, "ATKSRV243E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_244, "ATKSRV244E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_245, "ATKSRV245E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_246, "ATKSRV246E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_SCHED_247, "ATKSRV247E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_300, "ATKSRV300E " + "\u81EA\u52D5\u5316\u30BF\u30B9\u30AF\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_330, "ATKSRV330E " + "\u30BF\u30B9\u30AF\u3092\u524A\u9664\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_340, "ATKSRV340E " + "\u30B9\u30B1\u30B8\u30E5\u30FC\u30EA\u30F3\u30B0\u30FB\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_342, "ATKSRV342E " + "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_344, "ATKSRV344E " + "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u524A\u9664\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_350, "ATKSRV350E " + "\u30EA\u30BD\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_360, "ATKSRV360E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_362, "ATKSRV362E " + "\u30B8\u30E7\u30D6\u306E\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u3092\u53D6\u308A\u6D88\u3059\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_370, "ATKSRV370E " + "\u30B8\u30E7\u30D6\u306E\u4F5C\u6210\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_380, "ATKSRV380E " + "\u30BF\u30B9\u30AF\u3092\u5B9F\u884C\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_381, "ATKSRV381E " + "\u5BFE\u8A71\u5F0F\u30BF\u30B9\u30AF\u306E\u5B9F\u884C\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_382, "ATKSRV382E " + "\u5BFE\u8A71\u5F0F\u30BF\u30B9\u30AF\u306E\u5B9F\u884C\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_383, "ATKSRV383E " + "\u30BF\u30B9\u30AF\u3092\u5B9F\u884C\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_385, "ATKSRV385E " + "\u30BF\u30B9\u30AF\u306E\u5B9F\u884C\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_386, "ATKSRV386E " + "\u30BF\u30B9\u30AF\u3092\u8A31\u53EF\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_387, "ATKSRV387E " + "\u30BF\u30B9\u30AF\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_388, "ATKSRV388E " + "\u30BF\u30B9\u30AF\u3092\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_389, "ATKSRV389E " + "\u81EA\u52D5\u5316\u30BF\u30B9\u30AF\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_390, "ATKSRV390E " + "\u81EA\u52D5\u5316\u30BF\u30B9\u30AF\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TASK_391, "ATKSRV391E " + "\u81EA\u52D5\u5316\u30BF\u30B9\u30AF\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_ENGINE_500, "ATKSRV500E " + "\u9069\u7528\u3055\u308C\u305F\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3\u30FC\u3092\u30ED\u30FC\u30C9\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_ENGINE_501, "ATKSRV501E " + "\u30B9\u30EC\u30C3\u30C9 {0} \u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 {1} \u30B5\u30FC\u30D0\u30FC\u3092\u518D\u8D77\u52D5\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
		{SRV_ENGINE_502, "ATKSRV502E " + "\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u5BFE\u3057\u3066\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u308B\u7BA1\u7406\u53EF\u80FD\u30B7\u30B9\u30C6\u30E0\u306E\u6700\u5927\u6570\u3092\u8D85\u3048\u307E\u3057\u305F\u3002"},
		{SRV_ENGINE_503, "ATKSRV503E " + "\u7BA1\u7406\u3055\u308C\u3066\u3044\u308B\u30B7\u30B9\u30C6\u30E0\u306E\u6570\u304C\u3001\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u9650\u5EA6\u306B\u8FD1\u3065\u3044\u3066\u3044\u307E\u3059\u3002"},
		{SRV_ENGINE_504, "ATKSRV504E {0} \u30B5\u30FC\u30D0\u30FC\u3067\u30E1\u30E2\u30EA\u30FC\u304C\u4E0D\u8DB3\u3057\u3066\u3044\u307E\u3059\u3002"},
		{SRV_ENGINE_510, "ATKSRV510E {0} \u30B5\u30FC\u30D0\u30FC\u3067\u30C7\u30A3\u30B9\u30AF\u30FB\u30B9\u30DA\u30FC\u30B9\u304C\u4E0D\u8DB3\u3057\u3066\u3044\u307E\u3059\u3002"},
		{SRV_ENGINE_511, "ATKSRV511E {0} \u30B5\u30FC\u30D0\u30FC\u3067\u30DA\u30FC\u30B8\u30FB\u30B9\u30DA\u30FC\u30B9\u304C\u4E0D\u8DB3\u3057\u3066\u3044\u307E\u3059\u3002"},
		{SRV_ENGINE_512, "ATKSRV512E {1} \u30B5\u30FC\u30D0\u30FC\u306E IP \u30A2\u30C9\u30EC\u30B9\u306F\u5909\u66F4\u3055\u308C\u3001CAS 6.1.x \u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u3092\u7BA1\u7406\u3057\u3066\u3044\u307E\u3059\u3002"},
		{SRV_ENGINE_513, "ATKSRV513E " + "\u30BF\u30A4\u30E0\u30FB\u30BE\u30FC\u30F3\u30FB\u30AA\u30D5\u30BB\u30C3\u30C8\u306F GMT+/-hh:mm \u306E\u5F62\u5F0F\u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093\u3002"},
		{SRV_ENGINE_514, "ATKSRV514E " + "UUID \u306F RFC 4122 (\u4F8B: xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx) \u306B\u6E96\u62E0\u3057\u305F\u5F62\u5F0F\u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093"},
		{SRV_ENGINE_515, "ATKSRV515E " + "MAC \u30A2\u30C9\u30EC\u30B9\u306F 16 \u9032\u5F62\u5F0F xx-xx-xx-xx-xx-xx \u307E\u305F\u306F xx:xx:xx:xx:xx:xx \u3067\u306A\u3051\u308C\u3070\u306A\u308A\u307E\u305B\u3093"},
		{SRV_TPM_600, "ATKSRV600E " + "\u3053\u306E\u30BF\u30B9\u30AF\u306E\u540D\u524D\u306F\u65E2\u306B\u5B58\u5728\u3057\u307E\u3059\u3002"},
		{SRV_TPM_601, "ATKSRV601E " + "\u30BF\u30B9\u30AF\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TPM_602, "ATKSRV602E " + "\u64CD\u4F5C\u540D\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},
		{SRV_TPM_603, "ATKSRV603E " + "\u3053\u306E\u30BF\u30B9\u30AF\u3067\u4F7F\u7528\u53EF\u80FD\u306A\u9031\u672B\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u300C\u79FB\u52D5\u3057\u306A\u3044\u300D\u3060\u3051\u3067\u3059\u3002"},
		{SRV_TPM_604, "ATKSRV604E " + "\u3053\u306E\u30BF\u30B9\u30AF\u306F\u3001\u30AB\u30B9\u30BF\u30E0\u65E5\u4ED8\u3092 1 \u3064\u306E\u307F\u30B5\u30DD\u30FC\u30C8\u3057\u307E\u3059\u3002"},
		{SRV_TPM605,  "ATKSRV605E " + "\u8907\u6570\u306E\u30BF\u30B9\u30AF\u3092\u542B\u3080\u30B8\u30E7\u30D6\u304C\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u307E\u3057\u305F\u3002"},
		{SRV_TPM_606, "ATKSRV606E " + "\u7121\u52B9\u306A\u30D1\u30E9\u30E1\u30FC\u30BF\u30FC\u3092\u4F7F\u7528\u3057\u3066\u30B8\u30E7\u30D6\u304C\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u307E\u3057\u305F\u3002"},
		{SRV_TPM_607, "ATKSRV607E " + "\u30B8\u30E7\u30D6\u3092\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},
		{SRV_TPM_608, "ATKSRV608E " + "\u3053\u306E\u30B8\u30E7\u30D6\u306E\u30BF\u30B9\u30AF\u306F\u3001\u30B7\u30B9\u30C6\u30E0\u6642\u523B\u8A2D\u5B9A\u300C\u30ED\u30FC\u30AB\u30EB\u30FB\u30B7\u30B9\u30C6\u30E0\u6642\u523B\u3092\u4F7F\u7528\u3059\u308B\u300D\u3092\u4F7F\u7528\u3057\u3066\u3044\u307E\u3059\u3002"},
		{SRV_TPM_609, "ATKSRV609E " + "\u3053\u306E\u30B8\u30E7\u30D6\u306E\u30BF\u30B9\u30AF\u306F\u3001\u4F7F\u7528\u3067\u304D\u306A\u3044\u30B7\u30B9\u30C6\u30E0\u8A2D\u5B9A\u300C\u30B7\u30B9\u30C6\u30E0\u304C\u4F7F\u7528\u53EF\u80FD\u306B\u306A\u3063\u305F\u3068\u304D\u306B\u5B9F\u884C\u3059\u308B\u300D\u3092 \u4F7F\u7528\u3057\u3066\u3044\u307E\u3059\u3002"},
		{SRV_TPM_610, "ATKSRV610E " + "executeTask \u3092\u4F7F\u7528\u3057\u3066\u5B9F\u884C\u3067\u304D\u308B\u306E\u306F\u3001\u975E\u5BFE\u8A71\u5F0F\u30BF\u30B9\u30AF\u3060\u3051\u3067\u3059\u3002"},
		{SRV_TPM_611, "ATKSRV611E " + "activateTask \u3092\u4F7F\u7528\u3057\u3066\u5B9F\u884C\u3067\u304D\u308B\u306E\u306F\u3001\u5BFE\u8A71\u5F0F\u30BF\u30B9\u30AF\u3060\u3051\u3067\u3059\u3002"},
		{SRV_TPM_612, "ATKSRV612E " + "\u30C7\u30D5\u30A9\u30EB\u30C8\u4EE5\u5916\u306E\u8A2D\u5B9A\u3092\u6307\u5B9A\u3057\u305F\u5834\u5408\u3001\u9078\u629E\u3057\u305F\u30B9\u30B1\u30B8\u30E5\u30FC\u30EA\u30F3\u30B0\u6A5F\u80FD\u306F \u30B5\u30DD\u30FC\u30C8\u3055\u308C\u307E\u305B\u3093\u3002"},
		{SRV_TASK_613, "ATKSRV613E " + "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u306F\u30AA\u30F3\u30E9\u30A4\u30F3\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u30B7\u30B9\u30C6\u30E0 \"{0}\" \u3067\u306F\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u306F\u53CE\u96C6\u3055\u308C\u307E\u305B\u3093\u3002\u3053\u306E\u30B7\u30B9\u30C6\u30E0\u306E\u30BF\u30A4\u30D7\u306F \"{1}\" \u3067\u3001\u901A\u4FE1\u72B6\u614B\u306F \"{2}\" \u3067\u3059\u3002\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u3068\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u9593\u306E\u63A5\u7D9A\u3092\u78BA\u8A8D\u3057\u3066\u3001\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u3092\u518D\u5EA6\u53CE\u96C6\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
		{SRV_TASK_614, "ATKSRV614E " + "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u72B6\u614B\u304C\u300C\u30A2\u30AF\u30BB\u30B9\u4E0D\u53EF\u300D\u3067\u3059\u3002\u30B7\u30B9\u30C6\u30E0 \"{0}\" \u3067\u306F\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u306F\u53CE\u96C6\u3055\u308C\u307E\u305B\u3093\u3002\u3053\u306E\u30B7\u30B9\u30C6\u30E0\u306E\u30BF\u30A4\u30D7\u306F \"{1}\" \u3067\u3059\u3002\u30A2\u30AF\u30BB\u30B9\u72B6\u614B\u3092\u5909\u66F4\u3059\u308B\u306B\u306F\u3001\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u4E0A\u3067\u30A2\u30AF\u30BB\u30B9\u3092\u8981\u6C42\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
		{SRV_TASK_619, "ATKSRV619E " + "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u306F\u4FE1\u983C\u3067\u304D\u308B\u72B6\u614B\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u30B7\u30B9\u30C6\u30E0 \"{0}\" \u3067\u306F\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u306F\u53CE\u96C6\u3055\u308C\u307E\u305B\u3093\u3002\u3053\u306E\u30B7\u30B9\u30C6\u30E0\u306E\u30BF\u30A4\u30D7\u306F \"{1}\" \u3067\u3059\u3002"},
		{SRV_TASK_615, "ATKSRV615E " + "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30EA\u30BD\u30FC\u30B9 \"{0}\" (\u30BF\u30A4\u30D7 \"{1}\") \u306F\u3001\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B\u306F\u7121\u52B9\u3067\u3059\u3002"},
		{SRV_DISC_615_NEW_MEP, "ATKSRV615I " + "\u30BF\u30A4\u30D7 \"{1}\" \u306E\u65B0\u3057\u3044\u30B7\u30B9\u30C6\u30E0\u307E\u305F\u306F\u30EA\u30BD\u30FC\u30B9 \"{0}\" \u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002"},
		{SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I " + "{0} \u65B0\u898F\u30B7\u30B9\u30C6\u30E0\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002"},
		{SRV_DISC_617_MEP_EXISTS, "ATKSRV617I " + "\u30BF\u30A4\u30D7 \"{1}\" \u306E\u30B7\u30B9\u30C6\u30E0\u307E\u305F\u306F\u30EA\u30BD\u30FC\u30B9 \"{0}\" \u304C\u3001\u6307\u5B9A\u306E\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3\u3067\u4EE5\u524D\u306B\u691C\u51FA\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
		{SRV_DISC_618_PROFILE_NAME, "ATKSRV618I " + "プロファイル \"{0}\" を使用してディスカバリー・プロセスを開始しています。"},
		{CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I " + "管理対象リソースが、イベントを {0} へ送信するように正常に構成されました。"},
		{CIM_INDICATION_REGISTER_FAIL, "ATKSRV620I " + "イベントを {0} へ送信するように、管理対象リソースを構成できませんでした。 この問題の原因として、CIMOM が正しく機能していないこと、または {1} が管理対象リソースと通信できないことが考えられます。\nCIMOM が正しく機能していない場合は、以下の修正措置を試して、タスクを再試行してください。 管理対象リソースが管理モジュールである場合は、それを再起動してください。 管理対象リソースが ESXi オペレーティング・システムである場合は、CIM サービスを再起動してください。 プラットフォーム・エージェントを使用するその他の管理対象リソースの場合は、プラットフォーム・エージェントを再起動してください。\nマネージメント・モジュールの再起動について詳しくは、デバイスとともに提供された情報を参照してください。 プラットフォーム・エージェントの再起動について詳しくは、インフォメーション・センターにある『プラットフォーム・エージェントの再起動』を参照してください。 ESXi オペレーティング・システムの CIM サーバーを再起動するには、ESXi ホスト・サーバー再起動する (稼働中の仮想サーバーをすべて停止または中断する必要がある) か、または CIM サーバーのみを再起動するコマンドを ESXi コンソールで実行します。 CIM サーバーのみを始動する方法について詳しくは、VMware の知識ベースを調べてください。\n {1} が管理対象リソースと通信できない場合は、管理対象リソースが検出され、アクセス可能であることを確認してください。 ネットワーク接続を確認し、タスクを再試行してください。"},
		{SRV_DISC_623_IP_ALL, "ATKSRV623I " + "IP アドレスまたは範囲 \"{0}\" のすべてのリソース・タイプについてディスカバリー・プロセスを開始しています。"},
		{SRV_DISC_624_IP_RESTYPE, "ATKSRV624I " + "IP アドレスまたは範囲 \"{1}\" でリソース・タイプ \"{0}\" のディスカバリー・プロセスを開始しています。"},
		{SRV_DISC_625_HOST_ALL, "ATKSRV625I " + "ホスト名 \"{0}\" のすべてのリソース・タイプについてディスカバリー・プロセスを開始しています。"},
		{SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I " + "ホスト名 \"{1}\" のリソース・タイプ \"{0}\" のディスカバリー・プロセスを開始しています。"},
		{INV_TIMEOUT, "ATKSRV627W " + "アクションがタイムアウトになったため、\"{0}\" のインベントリー収集は完了しませんでした。"},
		{SRV_EXT_DISC_START, "ATKSRV628I " + "\"{0}\" (タイプ \"{1}\") のインベントリーを収集中です。"},
		{SRV_EXT_DISC_GROUP, "ATKSRV639I " + "\"{0}\" グループのインベントリーを収集しています。"},
		{SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I " + "インベントリー・プロファイル \"{0}\" を使用してインベントリーを収集中です。"},
		{ATKSRV_CIM_CONNECT, "ATKSRV630E " + "管理対象リソース \"{0}\" が CIMOM 接続を喪失しました。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の接続を確認し、また CIMOM が管理対象リソース上で実行されていることを確認してください。 次に、再度インベントリーを収集してください。"},
		{ATKSRV_CIM_FAILED, "ATKSRV648E " + "管理対象リソース \"{0}\" の CIMOM 接続が初期化されませんでした。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の接続を確認し、また CIMOM が管理対象リソース上で実行されていることを確認してください。 次に、再度インベントリーを収集してください。"},
		{ATKSRV_SSH_CONNECT, "ATKSRV631E " + "管理対象リソース \"{0}\" のセキュア・シェル (SSH) 接続が初期化されませんでした。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の SSH 接続を確認してください。 次に、再度インベントリーを収集してください。"},
		{ATKSRV_DCOM_CONNECT, "ATKSRV632E " + "管理対象リソース \"{0}\" の Windows 接続が初期化されませんでした。 報告されたインベントリー・データは不完全である可能性があります。 管理サーバーと管理対象リソースとの間の接続を確認してください。 次に、再度インベントリーを収集してください。"},
		{ATKSRV_SNMP_CONNECT, "ATKSRV633E " + "管理対象リソース \"{0}\" が SNMP 接続を喪失しました。"},
		{ATKSRV_IPC_CONNECT, "ATKSRV636E " + "管理対象リソース \"{0}\" が IPC 接続を喪失しました。"},
		{ATKSRV_INVALID_CRED, "ATKSRV637E " + "管理対象リソース \"{0}\" に対して指定された信用証明情報が無効です。 管理対象リソースへのアクセスに使用される指定の信用証明情報が正しいこと、および管理サーバーが管理対象リソースにアクセスできることを確認し、 インベントリーを再収集してください。接続を検査するには、管理対象リソースを右クリックし、「セキュリティー」>「接続の検査」を選択します。"},
		{ATKSRV_SLP_NOT_REPLY_INFO, "ATKSRV640I " + "Service Location Protocol (SLP) が IP アドレス {0} に到達できません。 リソースが完全に検出されていない場合は、SLP を有効にして、{1} が SLP に到達できることを確認し、ディスカバリーを再実行してください。"},
		{ATKSRV_SLP_NOT_REPLY_ERROR, "ATKSRV640E " + "Service Location Protocol (SLP) が IP アドレス {0} に到達できません。 リソースは完全に検出されませんでした。 SLP を有効にして、{1} が SLP に到達できることを確認し、リソースを再検出してください。"},
		{ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, "ATKSRV641I " + "サービス \"{0}\" が、IP アドレス {1} の Service Location Protocol (SLP) に登録されていません。"},
		{ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, "ATKSRV641E " + "サービス \"{0}\" が、IP アドレス {1} の Service Location Protocol (SLP) に登録されていません。 リソースは完全に検出されませんでした。"},
		{SRV_EXT_DISC_FAIL, "ATKSRV642E " + "\"{0}\" インベントリー拡張機能が \"{1}\" に対して失敗しました。そのタイプは \"{2}\" です。関連するエラーが以前に発生していないかどうか上の情報を検索し、それぞれのエラーを修正してから、インベントリーを再度収集してください。"},
		{SRV_EXT_DISC_TIMEOUT, "ATKSRV643E " + "\"{0}\" インベントリー拡張機能が \"{1}\" に対してタイムアウトになりました。そのタイプは \"{2}\" です。"},
		{SRV_EXT_DISC_MEP_REMOVED, "ATKSRV647E " + "\"{0}\" インベントリー拡張機能が ID \"{1}\" のターゲットに対して失敗しました。インベントリーが完了する前に、ターゲット・リソースが削除された可能性があります。"},
		{SRV_EXT_DISC_RETRY, "ATKSRV644I " + "インベントリーが失敗しました。このインベントリーは、ジョブが正常に完了するまで最大 \"{0}\" 回再試行されます。"},
		{SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED, "ATKSRV645I " + "オペレーティング・システムにインストールされているプログラムがこのオペレーティング・システム・シャットダウンをブロックする可能性があるため、この電源アクションではシステムは電源オフ状態にならない場合があることに注意してください。"},
		{SRV_DISC_PROTOCOL_FAIL_NIST, "ATKSRV646I " + "{2} がセキュア・プロトコルのみをサポートするように構成されているため、 IP アドレス {0} のリソース上で {1} プロトコルは 検出されませんでした。 {1} プロトコルを検出するには、 セキュアな {1} プロトコルをサポートするようにリソースを構成してから、 そのリソースを再検出します。"},
		{NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED, "ATKSRV647W " + "{0} は NIST sp800-131a 厳密モードになっています。 これを使用して、NIST sp800-131a 厳密準拠ではないこのエンドポイントを管理することはできません。 問題の詳細は以下のとおりです: このエンドポイントで選択された SSL/TLS プロトコルは NIST sp 800-131a 標準に準拠していません。 エンドポイントがサービス・プロセッサーである場合は、最新のファームウェアに更新することによって問題を修正できます。 エンドポイントがプラットフォーム・エージェントである場合は、最新バージョンのプラットフォーム・エージェントに更新することによって問題を修正できます。"},
		{NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, "ATKSRV648W " + "{0} は NIST sp800-131a 厳密モードになっています。 これを使用して、NIST sp800-131a 厳密準拠ではないこのエンドポイントを管理することはできません。 問題の詳細は以下のとおりです: このエンドポイントによって提供された証明書は NIST sp 800-131a 標準に準拠していません。 NIST sp800-131a 準拠になるように証明書を更新してください。"},
		{ISD_IN_COMPATIBILITY_MODE, "ATKSRV649I " + "{0} は NIST sp800-131a 互換モードになっています。"},
		{NIST_STRICT_COMPLIANT_ENDPOINT, "ATKSRV650I " + "エンドポイントは NIST 800-131a 厳密準拠です。 このエンドポイントは NIST 800-131a 厳密モードの {0} によって管理可能です。"},
		{EXTENDEDDISCOVERYTITLE,  "インベントリーの収集"},
		{EXTENDEDDISCOVERYLOCAL,  "ローカル・インベントリーの収集"},
		{EXTENDEDDISCOVERYDESC,  "「インベントリーの収集」により、指定したリソース・タイプで、タスク・スケジューラーを 介して収集が実行されます。"},
		{BASICDISCOVERYTITLE,  "システム・ディスカバリー"},
		{BASICDISCOVERYDESC,  "ネットワーク・レベルのリソースを検出します。"},
		{AUTORENAMETITLE,  "自動名前変更"},
		{AUTORENAMEDESC,  "システムを自動名前変更します。"},
		{ThreadDeathMetricName, "予期しないスレッドの終了"},
		{ThreadDeathMetricDescription, "{1} が原因で、スレッド {0} が予期せず終了しました。 {2} サーバーを再起動する必要があります。"},
		{MepCountMetricWarningName,  "管理対象システムの限度に近づいています"},
		{MepCountMetricWarningDesc,  "サーバーでサポートされる管理対象システムの限度に近づいています"},
		{MepCountMetricErrorName,  "管理対象システムの限度を超えました"},
		{MepCountMetricErrorDesc,  "サーバーが管理しているシステムの数が、サポートされる管理対象システムの数を超えています"},
		{BackwardCompatibilityMetricErrorName,  "CAS 6.1.x エージェントで変更されたサーバー IP アドレスがあります"},
		{BackwardCompatibilityMetricErrorDesc,  "IP アドレスが {1} に変更されたことが管理サーバーによって検出されました。 管理サーバーは現在、IP アドレスの変更をサポートしていない 6.1.x 共通エージェントを管理しています。 IP 変更を処理できないため、前の IP アドレス {0} に戻すことをお勧めします。 {3} Server が以前の IP アドレスで再起動されるまで、アラート機能は作動しません。"},
		{MemoryUsageMetricWarningName,  "メモリー使用量が多い"},
		{MemoryUsageMetricWarningDesc,  "管理サーバーでヒープ・メモリーが不足しています。この状態が続く場合は、最大ヒープ・サイズを増やすと、この問題を回避できる場合があります。"},
		{CPUUsageMetricWarningName,  "CPU 使用率が高い"},
		{CPUUsageMetricWarningDesc,  "管理サーバーの CPU 使用率が高くなっています"},
		{CPUUsageMetricInfoName,  "CPU 使用率をモニターできません"},
		{CPUUsageMetricInfoDesc,  "管理サーバーが CPU 使用率をモニターできません"},
		{DiskUsageMetricWarningName,  "ファイル・システム使用率が高い"},
		{DiskUsageMetricWarningDesc,  "ファイル・システム {0} でディスク・スペースが不足しています。 残りは {1} MB です。 管理サーバーの破損を防ぐために、ディスク・スペースを一部解放してください。"},
		{PageSpaceUsageMetricWarningName,  "ページ・スペース使用率が高い"},
		{PageSpaceUsageMetricWarningDesc,  "管理サーバーでページ・スペースが不足しています。 この状態が続く場合は、ページ・スペースのサイズを増やすと、この問題を 回避することができます。"},
		{SAP_TRUSTSTATE_TRUSTED,  "エンドポイントによって提示された証明書は信頼できる状態です"},
		{SAP_TRUSTSTATE_UNTRUSTED,  "リソースの証明書を信頼できません。 証明書が信頼できるリソースからのものである場合は、この証明書を受け入れることによって、これを手動でトラストストアに追加することができます。"},
		{SAP_TRUSTSTATE_REVOKED,  "リソースの証明書が取り消されました。 証明書を更新してください。"},
		{SAP_TRUSTSTATE_INVALID,  "リソースの証明書が無効です。 証明書を更新してください。"},
		{SAP_TRUSTSTATE_CORRUPTED,  "エンドポイントによって提示される証明書は破損しています"},
		{SAP_TRUSTSTATE,  "エンドポイントによって提示される証明書のトラスト状態"},
 };

	/*
	 * Returns the contents of this ResourceBundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy, so any change a caller makes to
		// its rows is seen by every later reader of this class's contents.
		return CONTENTS;
	}

}
