/*
 * Supplies the Korean-locale text for the server's messages through the
 * java.util.ListResourceBundle contract. Public String constants name the lookup keys, and the
 * private CONTENTS table pairs each key with its text. ResourceBundle calls getContents, which
 * hands back that static table, and builds its own key-to-value map from it on the first lookup.
 * Callers pass one of the constants to getString and get the raw text back, with any {n}
 * placeholders still unfilled for a java.text.MessageFormat-style formatter. Most texts begin with
 * an ATKSRV code. The later rows hold uncoded titles, metric names and descriptions, and
 * trust-state descriptions.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * <p>
 * Resource bundle for server messages.
 * </p>
 * 
 */
public class ServerResources_ko extends ListResourceBundle {
	/**
	 * Not a lookup key: no row of CONTENTS uses it, so getString, getObject and getKeys on this
	 * bundle never see it. It can only be reached as a static field of the class.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (C) Copyright Acme Systems 2008, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Holds this class's fully qualified name as a plain literal. Nothing ties it to the real name
	 * at compile time, so moving or renaming the class leaves it stale unless it is edited by
	 * hand. It is not a key in CONTENTS either.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources_ko"; //$NON-NLS-1$

	/**
	 * Each key constant's value is the same text as its identifier, so SRV_ATTACHMENT_000 stands
	 * for the key "SRV_ATTACHMENT_000". The rows in CONTENTS refer to these constants instead of
	 * retyping the literals, so a misspelt key in the table is a compile error rather than a
	 * lookup that fails with MissingResourceException at run time.
	 */
	public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000"; //$NON-NLS-1$
	/**
	 * Its row carries code ATKSRV001E, and the text after the code is the same escape sequence as
	 * in the 000 row, so only the code tells the two messages apart in output.
	 */
	public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001"; //$NON-NLS-1$

	/**
	 * Keys 100 and 101 map to texts coded ATKSRV100E and ATKSRV101E. Neither text contains a
	 * placeholder, so a caller can show the result of getString without formatting it.
	 */
	public static final String SRV_ME_100 = "SRV_ME_100"; //$NON-NLS-1$
	public static final String SRV_ME_101 = "SRV_ME_101"; //$NON-NLS-1$

	/**
	 * The scheduler keys map to texts whose ATKSRV code repeats the key's number; for example,
	 * SRV_SCHED_220 maps to a text beginning ATKSRV220E. None of the texts in this group takes a
	 * placeholder.
	 */
	public static final String SRV_SCHED_200 = "SRV_SCHED_200"; //$NON-NLS-1$
	public static final String SRV_SCHED_201 = "SRV_SCHED_201"; //$NON-NLS-1$
	/**
	 * The 220 text starts with the same sentence as the 201 text and then adds a second sentence.
	 */
	public static final String SRV_SCHED_220 = "SRV_SCHED_220"; //$NON-NLS-1$
	/**
	 * Keys 240 through 247 map to eight rows whose text after the code is identical. The same text
	 * also follows the ATKSRV360E and ATKSRV370E codes of SRV_TASK_360 and SRV_TASK_370. Each row
	 * is a separate literal, so rewording one leaves the others unchanged.
	 */
	public static final String SRV_SCHED_240 = "SRV_SCHED_240"; //$NON-NLS-1$
	public static final String SRV_SCHED_241 = "SRV_SCHED_241"; //$NON-NLS-1$
	public static final String SRV_SCHED_242 = "SRV_SCHED_242"; //$NON-NLS-1$
	public static final String SRV_SCHED_243 = "SRV_SCHED_243"; //$NON-NLS-1$
	public static final String SRV_SCHED_244 = "SRV_SCHED_244"; //$NON-NLS-1$
	public static final String SRV_SCHED_245 = "SRV_SCHED_245"; //$NON-NLS-1$
	public static final String SRV_SCHED_246 = "SRV_SCHED_246"; //$NON-NLS-1$
	public static final String SRV_SCHED_247 = "SRV_SCHED_247"; //$NON-NLS-1$

	/**
	 * The task keys follow the same rule, with the code number equal to the key number, and none
	 * of their texts has a placeholder. Several share the text after the code: 300, 389, 390 and
	 * 391 share one, 380, 383 and 385 share another, 381 shares with 382, and 387 shares with 388.
	 */
	public static final String SRV_TASK_300 = "SRV_TASK_300"; //$NON-NLS-1$
	public static final String SRV_TASK_330 = "SRV_TASK_330"; //$NON-NLS-1$
	public static final String SRV_TASK_340 = "SRV_TASK_340"; //$NON-NLS-1$
	public static final String SRV_TASK_342 = "SRV_TASK_342"; //$NON-NLS-1$
	public static final String SRV_TASK_344 = "SRV_TASK_344"; //$NON-NLS-1$
	public static final String SRV_TASK_350 = "SRV_TASK_350"; //$NON-NLS-1$
	public static final String SRV_TASK_360 = "SRV_TASK_360"; //$NON-NLS-1$
	public static final String SRV_TASK_362 = "SRV_TASK_362"; //$NON-NLS-1$
	public static final String SRV_TASK_370 = "SRV_TASK_370"; //$NON-NLS-1$
	public static final String SRV_TASK_380 = "SRV_TASK_380"; //$NON-NLS-1$
	public static final String SRV_TASK_381 = "SRV_TASK_381"; //$NON-NLS-1$
	public static final String SRV_TASK_382 = "SRV_TASK_382"; //$NON-NLS-1$
	public static final String SRV_TASK_383 = "SRV_TASK_383"; //$NON-NLS-1$
	public static final String SRV_TASK_385 = "SRV_TASK_385"; //$NON-NLS-1$
	public static final String SRV_TASK_386 = "SRV_TASK_386"; //$NON-NLS-1$
	public static final String SRV_TASK_387 = "SRV_TASK_387"; //$NON-NLS-1$
	public static final String SRV_TASK_388 = "SRV_TASK_388"; //$NON-NLS-1$
	public static final String SRV_TASK_389 = "SRV_TASK_389"; //$NON-NLS-1$
	public static final String SRV_TASK_390 = "SRV_TASK_390"; //$NON-NLS-1$
	public static final String SRV_TASK_391 = "SRV_TASK_391"; //$NON-NLS-1$

	/**
	 * The engine keys map to ATKSRV5xx codes that match their numbers. SRV_ENGINE_500, 502 and 503
	 * take no arguments.
	 */
	public static final String SRV_ENGINE_500 = "SRV_ENGINE_500"; //$NON-NLS-1$
	/**
	 * The 501 text uses {0} and {1}, so a formatter needs two arguments. java.text.MessageFormat
	 * prints an element whose index is past the end of the argument array as it stands, so passing
	 * one argument leaves "{1}" in the output.
	 */
	public static final String SRV_ENGINE_501 = "SRV_ENGINE_501"; //$NON-NLS-1$
	public static final String SRV_ENGINE_502 = "SRV_ENGINE_502"; //$NON-NLS-1$
	public static final String SRV_ENGINE_503 = "SRV_ENGINE_503"; //$NON-NLS-1$
	/**
	 * The 504 text uses only {0}, as do the 510 and 511 texts, so each of these three needs
	 * exactly one argument.
	 */
	public static final String SRV_ENGINE_504 = "SRV_ENGINE_504"; //$NON-NLS-1$
	public static final String SRV_ENGINE_510 = "SRV_ENGINE_510"; //$NON-NLS-1$
	public static final String SRV_ENGINE_511 = "SRV_ENGINE_511"; //$NON-NLS-1$
	/**
	 * The 512 text refers only to {1} and never to {0}. The value a caller wants shown must
	 * therefore be the second argument; the first is accepted but not printed.
	 */
	public static final String SRV_ENGINE_512 = "SRV_ENGINE_512"; //$NON-NLS-1$
	/**
	 * The texts for 513 through 515 contain ASCII sample patterns built from runs of x characters,
	 * and from hh and mm, but no numbered placeholders. They need no arguments.
	 */
	public static final String SRV_ENGINE_513 = "SRV_ENGINE_513"; //$NON-NLS-1$
	public static final String SRV_ENGINE_514 = "SRV_ENGINE_514"; //$NON-NLS-1$
	public static final String SRV_ENGINE_515 = "SRV_ENGINE_515"; //$NON-NLS-1$
	
	/**
	 * The TPM keys map to codes ATKSRV600E through ATKSRV612E in step with their numbers, and none
	 * of these texts takes a placeholder.
	 */
	public static final String SRV_TPM_600 = "SRV_TPM_600"; //$NON-NLS-1$
	public static final String SRV_TPM_601 = "SRV_TPM_601"; //$NON-NLS-1$
	public static final String SRV_TPM_602 = "SRV_TPM_602"; //$NON-NLS-1$
	public static final String SRV_TPM_603 = "SRV_TPM_603"; //$NON-NLS-1$
	public static final String SRV_TPM_604 = "SRV_TPM_604"; //$NON-NLS-1$
	/**
	 * Both the identifier and the value of this key lack the underscore that the neighbouring keys
	 * have: "SRV_TPM605". Its row uses the constant, so the pair stays consistent, but any caller
	 * that writes the key as a literal must match this exact spelling.
	 */
	public static final String SRV_TPM605 = "SRV_TPM605"; //$NON-NLS-1$
	public static final String SRV_TPM_606 = "SRV_TPM_606"; //$NON-NLS-1$
	public static final String SRV_TPM_607 = "SRV_TPM_607"; //$NON-NLS-1$
	public static final String SRV_TPM_608 = "SRV_TPM_608"; //$NON-NLS-1$
	public static final String SRV_TPM_609 = "SRV_TPM_609"; //$NON-NLS-1$
	/**
	 * The 610 and 611 texts contain the words executeTask and activateTask as plain text. Nothing
	 * links those words to real methods, so renaming a method elsewhere does not update them.
	 */
	public static final String SRV_TPM_610 = "SRV_TPM_610"; //$NON-NLS-1$
	public static final String SRV_TPM_611 = "SRV_TPM_611"; //$NON-NLS-1$
	public static final String SRV_TPM_612 = "SRV_TPM_612"; //$NON-NLS-1$
        
	/**
	 * These three keys carry codes ATKSRV613E, ATKSRV614E and ATKSRV619E. The 613 text uses {0},
	 * {1} and {2}, while 614 and 619 use {0} and {1}. Their placeholders are wrapped in escaped
	 * double quotes, which are ordinary characters both to Java strings and to MessageFormat.
	 */
	public static final String SRV_TASK_613 = "SRV_TASK_613"; //$NON-NLS-1$
	public static final String SRV_TASK_614 = "SRV_TASK_614"; //$NON-NLS-1$
	public static final String SRV_TASK_619 = "SRV_TASK_619"; //$NON-NLS-1$

	/**
	 * SRV_TASK_615 maps to a text coded ATKSRV615E, and SRV_DISC_615_NEW_MEP maps to one coded
	 * ATKSRV615I. The number 615 appears in both, but lookups go by key, so the two rows do not
	 * collide in the bundle's map. Both texts take {0} and {1}.
	 */
	public static final String SRV_TASK_615 = "SRV_TASK_615"; //$NON-NLS-1$	
	public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP"; //$NON-NLS-1$	
	/**
	 * The 616 text takes only {0}, the 617 text takes {0} and {1} just as 615I does, and the 618
	 * text takes {0}.
	 */
	public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE"; //$NON-NLS-1$
	public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS"; //$NON-NLS-1$
	public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME"; //$NON-NLS-1$
	
	/**
	 * The success text is coded ATKSRV619I, the same number as the ATKSRV619E of SRV_TASK_619, and
	 * it uses only {0}.
	 */
	public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED"; //$NON-NLS-1$
	/**
	 * The failure text, coded ATKSRV620I, is built from fourteen literal pieces joined with +,
	 * which the compiler folds into one constant string. Three embedded newline characters split
	 * it into lines when it is displayed. {1} appears twice, so a single argument fills both
	 * places, and {0} appears once.
	 */
	public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL"; //$NON-NLS-1$
        
	public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL"; //$NON-NLS-1$	
	public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE"; //$NON-NLS-1$
	public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL"; //$NON-NLS-1$
	public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE"; //$NON-NLS-1$
	/**
	 * INV_TIMEOUT's text is coded ATKSRV627W and takes {0}. It is the only row among these five
	 * keys whose code ends in W.
	 */
	public static final String INV_TIMEOUT = "INV_TIMEOUT"; //$NON-NLS-1$

	/**
	 * In declaration order these texts are coded ATKSRV628I, ATKSRV639I and ATKSRV629I, so the
	 * code inside a text is not derived from the key or from its place in the table. The START
	 * text takes {0} and {1}, and the GROUP and PROFILE_NAME texts take {0}.
	 */
	public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START"; //$NON-NLS-1$
	public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP"; //$NON-NLS-1$
	public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME"; //$NON-NLS-1$

	/**
	 * CIM_CONNECT carries code ATKSRV630E. CIM_FAILED carries ATKSRV648E, the same number as the
	 * ATKSRV648W of NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, and the two are kept apart
	 * only by their keys. Each of the six keys from here through IPC_CONNECT takes a single {0}.
	 */
	public static final String ATKSRV_CIM_CONNECT =	"ATKSRV_CIM_CONNECT"; //$NON-NLS-1$
	public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED"; //$NON-NLS-1$
	/**
	 * SSH_CONNECT, DCOM_CONNECT, SNMP_CONNECT and IPC_CONNECT carry codes 631E, 632E, 633E and
	 * 636E. The SSH and DCOM texts end with the same closing sentence as the CIM_CONNECT and
	 * CIM_FAILED texts, while the SNMP and IPC texts are one sentence each.
	 */
	public static final String ATKSRV_SSH_CONNECT =	"ATKSRV_SSH_CONNECT"; //$NON-NLS-1$
	public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";	//$NON-NLS-1$
	public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT"; //$NON-NLS-1$
	public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT"; //$NON-NLS-1$
	/**
	 * This key's text is coded ATKSRV637E, takes one {0}, and is joined from five literal pieces.
	 * The trailing comment on its row in CONTENTS records the number 637.
	 */
	public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";	//$NON-NLS-1$
	public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";		 //$NON-NLS-1$
	public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";		 //$NON-NLS-1$
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO"; //$NON-NLS-1$
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR"; //$NON-NLS-1$
        
	/**
	 * The FAIL text (642E) and the TIMEOUT text (643E) each take three arguments, {0}, {1} and
	 * {2}. A caller that passes only two arguments leaves "{2}" in MessageFormat output.
	 */
	public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL"; //$NON-NLS-1$
	public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT"; //$NON-NLS-1$
	/**
	 * MEP_REMOVED is coded ATKSRV647E and takes {0} and {1}. The same number appears in the
	 * ATKSRV647W of NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED.
	 */
	public static final String SRV_EXT_DISC_MEP_REMOVED =	"SRV_EXT_DISC_MEP_REMOVED"; //$NON-NLS-1$
	/**
	 * RETRY (644I) takes {0}. When MessageFormat is given a Number for a plain {0}, it formats it
	 * with the locale's digit grouping, so 3 prints as 3 but 1500 prints as 1,500 where commas
	 * group digits.
	 */
	public static final String SRV_EXT_DISC_RETRY =	"SRV_EXT_DISC_RETRY"; //$NON-NLS-1$

	/**
	 * This text (645I) has no placeholder, so the result of getString can be shown as written.
	 */
	public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED"; //$NON-NLS-1$
	/**
	 * This text (646I) uses {0}, {1} and {2}, with {1} written three times. One argument fills
	 * every {1}, so the caller passes three arguments in all.
	 */
	public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST"; //$NON-NLS-1$
	/**
	 * The 647W text and the 648W text take only {0}, and each is joined from several pieces that
	 * the compiler folds into one constant.
	 */
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED"; //$NON-NLS-1$
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED =	"NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED"; //$NON-NLS-1$
	/**
	 * ISD_IN_COMPATIBILITY_MODE maps to 649I, and NIST_STRICT_COMPLIANT_ENDPOINT maps to 650I,
	 * which is built from two pieces. Both take a single {0}.
	 */
	public static final String ISD_IN_COMPATIBILITY_MODE =	"ISD_IN_COMPATIBILITY_MODE"; //$NON-NLS-1$
	public static final String NIST_STRICT_COMPLIANT_ENDPOINT =	"NIST_STRICT_COMPLIANT_ENDPOINT"; //$NON-NLS-1$
	
	
	// Extended Discovery
	public static final String EXTENDEDDISCOVERYTITLE 	= "EXTENDEDDISCOVERYTITLE"; //$NON-NLS-1$
	/**
	 * The extended-discovery rows, like all rows from here to the end of the table, carry no
	 * ATKSRV code. None of these three texts has a placeholder.
	 */
	public static final String EXTENDEDDISCOVERYLOCAL 	= "EXTENDEDDISCOVERYLOCAL"; //$NON-NLS-1$
	public static final String EXTENDEDDISCOVERYDESC 	= "EXTENDEDDISCOVERYDESC"; //$NON-NLS-1$
	
	// Basic Discovery
	public static final String BASICDISCOVERYTITLE 	= "BASICDISCOVERYTITLE"; //$NON-NLS-1$
	/**
	 * Both basic-discovery texts are fixed strings with no placeholders.
	 */
	public static final String BASICDISCOVERYDESC 	= "BASICDISCOVERYDESC"; //$NON-NLS-1$

	// Auto Rename
	public static final String AUTORENAMETITLE 	= "AUTORENAMETITLE"; //$NON-NLS-1$
	/**
	 * The auto-rename title and description are fixed strings; neither takes arguments.
	 */
	public static final String AUTORENAMEDESC 	= "AUTORENAMEDESC"; //$NON-NLS-1$

	// Thread Death
	public static final String ThreadDeathMetricName 	= "ThreadDeathMetricName"; //$NON-NLS-1$
	/**
	 * The description text uses {0}, {1} and {2} and is joined from two pieces. The second piece
	 * begins with a space, so the sentences stay separated after joining. The matching name text
	 * has no placeholder.
	 */
	public static final String ThreadDeathMetricDescription 	= "ThreadDeathMetricDescription"; //$NON-NLS-1$
	
	// MepCount
	public static final String MepCountMetricWarningName 	= "MepCountMetricWarningName"; //$NON-NLS-1$
	/**
	 * None of the four MepCount texts takes arguments, so each can be shown straight from
	 * getString.
	 */
	public static final String MepCountMetricWarningDesc 	= "MepCountMetricWarningDesc"; //$NON-NLS-1$
	/**
	 * The error name and the error description are separate keys from the warning pair, and each
	 * key has its own row.
	 */
	public static final String MepCountMetricErrorName 	= "MepCountMetricErrorName"; //$NON-NLS-1$
	public static final String MepCountMetricErrorDesc 	= "MepCountMetricErrorDesc"; //$NON-NLS-1$
	
	
	// Backward compatibility with 6.1.x common agents
	public static final String BackwardCompatibilityMetricErrorName  	= "BackwardCompatibilityMetricErrorName"; //$NON-NLS-1$
	/**
	 * The description uses {0}, {1} and {3} but never {2}. A caller must pass four arguments for
	 * {3} to be filled, and whatever sits at index 2 is not printed. With only three arguments,
	 * MessageFormat would output "{3}" literally. The text is joined from six pieces.
	 */
	public static final String BackwardCompatibilityMetricErrorDesc  	= "BackwardCompatibilityMetricErrorDesc"; //$NON-NLS-1$
	
	// MemoryUsage
	public static final String MemoryUsageMetricWarningName 	= "MemoryUsageMetricWarningName"; //$NON-NLS-1$
	/**
	 * The memory-usage description is joined from two pieces and has no placeholder.
	 */
	public static final String MemoryUsageMetricWarningDesc 	= "MemoryUsageMetricWarningDesc"; //$NON-NLS-1$
	
	// CPUUsage
	public static final String CPUUsageMetricWarningName 	= "CPUUsageMetricWarningName"; //$NON-NLS-1$
	/**
	 * The CPU warning name and description are fixed strings.
	 */
	public static final String CPUUsageMetricWarningDesc 	= "CPUUsageMetricWarningDesc"; //$NON-NLS-1$

	/**
	 * The CPU info pair is kept under its own keys, separate from the warning pair, and neither
	 * text takes arguments.
	 */
	public static final String CPUUsageMetricInfoName	= "CPUUsageMetricInfoName"; //$NON-NLS-1$
	public static final String CPUUsageMetricInfoDesc	= "CPUUsageMetricInfoDesc"; //$NON-NLS-1$

	//DiskUsage	
	public static final String DiskUsageMetricWarningName	= "DiskUsageMetricWarningName"; //$NON-NLS-1$
	/**
	 * The description uses {0} and {1}, and {1} is directly followed by MB. If a Number is passed
	 * for {1}, MessageFormat formats it with the locale's grouping, so 20480 would appear as
	 * 20,480 before MB. The text is joined from three pieces.
	 */
	public static final String DiskUsageMetricWarningDesc	= "DiskUsageMetricWarningDesc"; //$NON-NLS-1$

	//PageSpaceUsage	
	public static final String PageSpaceUsageMetricWarningName	= "PageSpaceUsageMetricWarningName"; //$NON-NLS-1$
	/**
	 * The page-space description is joined from two pieces and needs no arguments.
	 */
	public static final String PageSpaceUsageMetricWarningDesc	= "PageSpaceUsageMetricWarningDesc"; //$NON-NLS-1$

	// Trust Status Values
	public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED"; //$NON-NLS-1$
	/**
	 * None of the trust-state texts has a code or a placeholder. The UNTRUSTED text is joined from
	 * two pieces.
	 */
	public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED"; //$NON-NLS-1$
	public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED"; //$NON-NLS-1$
	public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID"; //$NON-NLS-1$	
	public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED"; //$NON-NLS-1$
	/**
	 * SAP_TRUSTSTATE is a key of its own, separate from the five state keys above. Its text has no
	 * placeholder, so the actual state has to be shown by looking up one of those five keys.
	 */
	public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE"; //$NON-NLS-1$
	
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
		// bundle instance, on the first getObject or getKeys call, and copies each pair into its
		// own map. Changes made to the array after that are not seen by that instance.
		return this.CONTENTS;
	}

	private static final Object[][] CONTENTS = {
			// SRV_ATTACHMENT
		{SRV_ATTACHMENT_000, "ATKSRV000E \uc9c0\uc815\ub41c \uc801\uc6a9 \ud65c\ub3d9\uc744 \ucc3e\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ATTACHMENT_001, "ATKSRV001E \uc9c0\uc815\ub41c \uc801\uc6a9 \ud65c\ub3d9\uc744 \ucc3e\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
			// SRV_ME
		{SRV_ME_100, "ATKSRV100E \ucffc\ub9ac\uc758 \uae30\uc900\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ME_101, "ATKSRV101E \uc790\uc6d0 \uce90\uc2f1 \uc11c\ube44\uc2a4\uc5d0\uc11c \ub370\uc774\ud130\ub97c \uac80\uc0c9\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
			// SRV_SCHED
		{SRV_SCHED_200, "ATKSRV200E \uc791\uc5c5\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ub9e4\uac1c\ubcc0\uc218 \ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_201, "ATKSRV201E \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_220, "ATKSRV220E \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc791\uc5c5 \uc2e4\ud589\uc744 \ubaa8\ub2c8\ud130\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_240, "ATKSRV240E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_241, "ATKSRV241E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_242, "ATKSRV242E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_243, "ATKSRV243E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_244, "ATKSRV244E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_245, "ATKSRV245E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_246, "ATKSRV246E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_SCHED_247, "ATKSRV247E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$		
			// SRV_TASK
		{SRV_TASK_300, "ATKSRV300E \uc790\ub3d9\ud654 \ud0dc\uc2a4\ud06c\ub97c \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_330, "ATKSRV330E \ud0dc\uc2a4\ud06c\ub97c \uc0ad\uc81c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_340, "ATKSRV340E \uc2a4\ucf00\uc904 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_342, "ATKSRV342E \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_344, "ATKSRV344E \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc0ad\uc81c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_350, "ATKSRV350E \uc790\uc6d0\uc744 \uc791\uc131\ud558\ub294 \uc911 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_360, "ATKSRV360E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_362, "ATKSRV362E \uc791\uc5c5 \ud65c\uc131\ud654\ub97c \ucde8\uc18c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_370, "ATKSRV370E \uc791\uc5c5\uc744 \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_380, "ATKSRV380E \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_381, "ATKSRV381E \ub300\ud654\uc2dd \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_382, "ATKSRV382E \ub300\ud654\uc2dd \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_383, "ATKSRV383E \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_385, "ATKSRV385E \ud0dc\uc2a4\ud06c\ub97c \uc2e4\ud589\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_386, "ATKSRV386E \ud0dc\uc2a4\ud06c\uc5d0 \uad8c\ud55c\uc744 \ubd80\uc5ec\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_387, "ATKSRV387E \ud0dc\uc2a4\ud06c\ub97c \ud65c\uc131\ud654\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_388, "ATKSRV388E \ud0dc\uc2a4\ud06c\ub97c \ud65c\uc131\ud654\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_389, "ATKSRV389E \uc790\ub3d9\ud654 \ud0dc\uc2a4\ud06c\ub97c \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_390, "ATKSRV390E \uc790\ub3d9\ud654 \ud0dc\uc2a4\ud06c\ub97c \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_391, "ATKSRV391E \uc790\ub3d9\ud654 \ud0dc\uc2a4\ud06c\ub97c \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
			// SRV_ENGINE
		{SRV_ENGINE_500, "ATKSRV500E \uc801\uc6a9\ub41c \ud65c\ub3d9\uc744 \ub85c\ub4dc\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_501, "ATKSRV501E {0} \uc2a4\ub808\ub4dc\uc5d0\uc11c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. {1} Server\ub97c \uc7ac\uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_502, "ATKSRV502E \uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud574 \uc9c0\uc6d0\ub418\ub294 \uad00\ub9ac \uac00\ub2a5\ud55c \ucd5c\ub300 \uc2dc\uc2a4\ud15c \uc218\ub97c \ucd08\uacfc\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_503, "ATKSRV503E \uad00\ub9ac\ud558\ub294 \uc2dc\uc2a4\ud15c \uc218\uac00 \uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \ud55c\uacc4\uc5d0 \ub3c4\ub2ec\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_504, "ATKSRV504E {0} Server\uc758 \uba54\ubaa8\ub9ac\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_510, "ATKSRV510E {0} Server\uc758 \ub514\uc2a4\ud06c \uacf5\uac04\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_511, "ATKSRV511E {0} Server\uc758 \ud398\uc774\uc9c0 \uacf5\uac04\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_512, "ATKSRV512E {1} Server\uc758 IP \uc8fc\uc18c\uac00 \ubcc0\uacbd\ub418\uc5c8\uc73c\uba70 CAS 6.1.x Agent\ub97c \uad00\ub9ac\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_513, "ATKSRV513E \uc2dc\uac04\ub300 \uc624\ud504\uc14b\uc740 GMT+/-hh:mm \ud615\uc2dd\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_ENGINE_514, "ATKSRV514E UUID\ub294 RFC 4122\uc5d0 \ub530\ub77c \ub2e4\ub974\uac8c \ud615\uc2dd\ud654\ud574\uc57c \ud569\ub2c8\ub2e4. \uc608: xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"}, //$NON-NLS-1$
		{SRV_ENGINE_515, "ATKSRV515E MAC \uc8fc\uc18c\ub294 xx-xx-xx-xx-xx-xx \ub610\ub294 xx:xx:xx:xx:xx:xx\uc758 16\uc9c4 \ud615\uc2dd\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
			// SRV_TPM
		{SRV_TPM_600, "ATKSRV600E \ud0dc\uc2a4\ud06c\uc758 \uc774\ub984\uc774 \uc774\ubbf8 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_601, "ATKSRV601E \ud0dc\uc2a4\ud06c\ub97c \uc791\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_602, "ATKSRV602E \uc870\uc791 \uc774\ub984\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_603, "ATKSRV603E \uc774 \ud0dc\uc2a4\ud06c\ub294 \uc8fc\ub9d0 \uc635\uc158 '\uc774\ub3d9 \uc548 \ud568'\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_604, "ATKSRV604E \uc774 \ud0dc\uc2a4\ud06c\ub294 \uc0ac\uc6a9\uc790 \uc815\uc758 \ub0a0\uc9dc\ub97c \ud558\ub098\ub9cc \uc9c0\uc6d0\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM605, "ATKSRV605E \uc5ec\ub7ec \ud0dc\uc2a4\ud06c\uac00 \uc788\ub294 \uc791\uc5c5\uc744 \uc2a4\ucf00\uc904\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_606, "ATKSRV606E \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc791\uc5c5\uc744 \uc2a4\ucf00\uc904\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_607, "ATKSRV607E \uc791\uc5c5\uc744 \uc2a4\ucf00\uc904\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_608, "ATKSRV608E \uc774 \uc791\uc5c5\uc758 \ud0dc\uc2a4\ud06c\ub294 \uc2dc\uc2a4\ud15c \uc2dc\uac04 \uc124\uc815 '\ub85c\uceec \uc2dc\uc2a4\ud15c \uc2dc\uac04 \uc0ac\uc6a9'\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_609, "ATKSRV609E \uc774 \uc791\uc5c5\uc758 \ud0dc\uc2a4\ud06c\ub294 \uc0ac\uc6a9 \ubd88\uac00\ub2a5\ud55c \uc2dc\uc2a4\ud15c \uc124\uc815\uc778 '\uc2dc\uc2a4\ud15c\uc774 \uc0ac\uc6a9 \uac00\ub2a5\ud560 \ub54c \uc2e4\ud589'\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_610, "ATKSRV610E executeTask\ub97c \uc0ac\uc6a9\ud558\uc5ec \ube44\uc0c1\ud638 \uc791\ub3d9 \ud0dc\uc2a4\ud06c\ub9cc \uc2e4\ud589\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_611, "ATKSRV611E activateTask\ub97c \uc0ac\uc6a9\ud558\uc5ec \ub300\ud654\uc2dd \ud0dc\uc2a4\ud06c\ub9cc \uc2e4\ud589\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TPM_612, "ATKSRV612E \uae30\ubcf8\uac12\uc774 \uc544\ub2cc \uc124\uc815\uc774 \uc9c0\uc815\ub418\uba74, \uc120\ud0dd\ud55c \uc2a4\ucf00\uc904\ub9c1 \uae30\ub2a5\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
	    
		{SRV_TASK_613, "ATKSRV613E \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774 \uc628\ub77c\uc778 \uc0c1\ud0dc\uac00 \uc544\ub2d9\ub2c8\ub2e4. \uc720\ud615\uc774 \"{1}\"\uc774\uace0 \ud1b5\uc2e0 \uc0c1\ud0dc\uac00 \"{2}\"\uc778 \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c\ub294 \uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uad00\ub9ac \uc11c\ubc84\uc640 \ub300\uc0c1 \uc2dc\uc2a4\ud15c \uac04 \uc5f0\uacb0\uc744 \ud655\uc778\ud558\uace0 \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc \uc218\uc9d1\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{SRV_TASK_614, "ATKSRV614E \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774 \uc561\uc138\uc2a4 \uc5c6\uc74c \uc0c1\ud0dc\uc5d0 \uc788\uc2b5\ub2c8\ub2e4. \uc720\ud615\uc774 \"{1}\"\uc778 \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c\ub294 \uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc561\uc138\uc2a4 \uc0c1\ud0dc\ub97c \ubcc0\uacbd\ud558\ub824\uba74 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{SRV_TASK_619, "ATKSRV619E \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774 \uc2e0\ub8b0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc720\ud615\uc774 \"{1}\"\uc778 \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c\ub294 \uc790\uc6d0 \uba85\uc138\uac00 \uc218\uc9d1\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_TASK_615, "ATKSRV615E \"{1}\" \uc720\ud615\uc758 \ub300\uc0c1 \uc790\uc6d0 \"{0}\"\uc774(\uac00) \uc790\uc6d0 \uba85\uc138 \ucf5c\ub809\uc158\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
	    
		{SRV_DISC_615_NEW_MEP, "ATKSRV615I \"{1}\" \uc720\ud615\uc758 \uc0c8 \uc2dc\uc2a4\ud15c \ub610\ub294 \uc790\uc6d0 \"{0}\"\uc774(\uac00) \ubc1c\uacac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
        {SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I {0} \uc0c8 \uc2dc\uc2a4\ud15c\uc744 \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_DISC_617_MEP_EXISTS, "ATKSRV617I \uc774\uc804\uc5d0 \uc9c0\uc815\ub41c \uc704\uce58\uc5d0\uc11c \"{1}\" \uc720\ud615\uc758 \uc2dc\uc2a4\ud15c \ub610\ub294 \uc790\uc6d0 \"{0}\"\uc774(\uac00) \ubc1c\uacac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},//$NON-NLS-1$
	    {SRV_DISC_618_PROFILE_NAME, "ATKSRV618I \"{0}\" \ud504\ub85c\ud30c\uc77c\uc744 \uc0ac\uc6a9\ud558\uc5ec \ubc1c\uacac \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$

		{CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I {0}(\uc73c)\ub85c \uc774\ubca4\ud2b8\ub97c \uc1a1\uc2e0\ud558\ub3c4\ub85d \uad00\ub9ac \uc790\uc6d0\uc774 \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{CIM_INDICATION_REGISTER_FAIL, 
            "ATKSRV620I {0}(\uc73c)\ub85c \uc774\ubca4\ud2b8\ub97c \uc1a1\uc2e0\ud558\ub3c4\ub85d \uad00\ub9ac \uc790\uc6d0\uc744 \uad6c\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
		    "CIMOM\uc774 \uc62c\ubc14\ub974\uac8c \uc791\ub3d9\ud558\uc9c0 \uc54a\uac70\ub098 {1}\uc774(\uac00) \uad00\ub9ac \uc790\uc6d0\uacfc \ud1b5\uc2e0\ud560 \uc218 \uc5c6\ub294 \uac83\uc774 \ubb38\uc81c\uc77c \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n" + //$NON-NLS-1$
			"CIMOM\uc774 \uc62c\ubc14\ub974\uac8c \uc791\ub3d9\ud558\uc9c0 \uc54a\ub294 \uacbd\uc6b0, \ub2e4\uc74c \uc815\uc815 \uc870\uce58\ub97c \uc2dc\ub3c4\ud55c \ud6c4 \ud0dc\uc2a4\ud06c\ub97c \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
			"\uad00\ub9ac \uc790\uc6d0\uc774 \uad00\ub9ac \ubaa8\ub4c8\uc778 \uacbd\uc6b0 \uc774\ub97c \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
			"\uad00\ub9ac \uc790\uc6d0\uc774 ESXi \uc6b4\uc601 \uccb4\uc81c\uc778 \uacbd\uc6b0 CIM \uc11c\ube44\uc2a4\ub97c \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
			"\ud50c\ub7ab\ud3fc \uc5d0\uc774\uc804\ud2b8\ub97c \uc0ac\uc6a9\ud558\ub294 \uae30\ud0c0 \uad00\ub9ac \uc790\uc6d0\uc758 \uacbd\uc6b0, \ud50c\ub7ab\ud3fc \uc5d0\uc774\uc804\ud2b8\ub97c \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624.\n" +  //$NON-NLS-1$
	         "\uad00\ub9ac \ubaa8\ub4c8 \uc7ac\uc2dc\uc791\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc7a5\uce58\uc5d0 \uc81c\uacf5\ub41c \uc815\ubcf4\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
	         "Platform Agent \uc7ac\uc2dc\uc791\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \uc815\ubcf4\ub294 Information Center\uc5d0\uc11c \"Platform Agent \uc7ac\uc2dc\uc791\"\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
			"ESXi \uc6b4\uc601 \uccb4\uc81c\uc5d0 \ub300\ud55c CIM \uc11c\ubc84\ub97c \uc7ac\uc2dc\uc791\ud558\ub824\uba74, ESXi \ud638\uc2a4\ud2b8 \uc11c\ubc84\ub97c \uc7ac\uc2dc\uc791\ud558\uac70\ub098(\uc2e4\ud589 \uc911\uc778 \uac00\uc0c1 \uc11c\ubc84\ub97c \uc911\uc9c0\ud558\uac70\ub098 \uc77c\uc2dc\uc815\uc9c0\ud574\uc57c \ud568) " + //$NON-NLS-1$
			"ESXi \ucf58\uc194\uc5d0\uc11c \uba85\ub839\uc744 \uc2e4\ud589\ud558\uc5ec cimserver\ub9cc \uc7ac\uc2dc\uc791\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
			"cimserver\ub9cc \uc2dc\uc791\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \uc815\ubcf4\ub294 VMware \uc9c0\uc2dd \uae30\ubc18 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624.\n " +
            "{1}\uc774(\uac00) \uad00\ub9ac \uc790\uc6d0\uacfc \ud1b5\uc2e0\ud560 \uc218 \uc5c6\ub294 \uacbd\uc6b0, " + //$NON-NLS-1$
            "\ud574\ub2f9 \uad00\ub9ac \uc790\uc6d0\uc774 \ubc1c\uacac\ub418\uace0 \uc561\uc138\uc2a4 \uac00\ub2a5\ud55c\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
            "\ub124\ud2b8\uc6cc\ud06c \uc5f0\uacb0\uc744 \ud655\uc778\ud558\uace0 \ud0dc\uc2a4\ud06c\ub97c \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
            
        {SRV_DISC_623_IP_ALL, "ATKSRV623I IP \uc8fc\uc18c \ub610\ub294 \"{0}\" \ubc94\uc704\uc5d0\uc11c \ubaa8\ub4e0 \uc790\uc6d0 \uc720\ud615\uc5d0 \ub300\ud55c \ubc1c\uacac \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
        {SRV_DISC_624_IP_RESTYPE, "ATKSRV624I IP \uc8fc\uc18c \ub610\ub294 \"{1}\" \ubc94\uc704\uc5d0\uc11c \uc790\uc6d0 \uc720\ud615 \"{0}\"\uc5d0 \ub300\ud55c \ubc1c\uacac \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
        {SRV_DISC_625_HOST_ALL, "ATKSRV625I \ud638\uc2a4\ud2b8 \uc774\ub984 \"{0}\"\uc5d0\uc11c \ubaa8\ub4e0 \uc790\uc6d0 \uc720\ud615\uc5d0 \ub300\ud55c \ubc1c\uacac \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
        {SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I \ud638\uc2a4\ud2b8 \uc774\ub984 \"{1}\"\uc5d0\uc11c \uc790\uc6d0 \uc720\ud615 \"{0}\"\uc5d0 \ub300\ud55c \ubc1c\uacac \ud504\ub85c\uc138\uc2a4\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
        {INV_TIMEOUT, "ATKSRV627W \uc870\uce58\uc758 \uc81c\ud55c\uc2dc\uac04\uc774 \ucd08\uacfc\ub418\uc5b4 \"{0}\"\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc744 \uc644\ub8cc\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."},//$NON-NLS-1$
        
		{SRV_EXT_DISC_START, "ATKSRV628I \"{1}\" \uc720\ud615\uc758 \"{0}\"\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_EXT_DISC_GROUP, "ATKSRV639I \"{0}\" \uadf8\ub8f9\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1 \uc911\uc785\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I \uc790\uc6d0 \uba85\uc138 \ud504\ub85c\ud30c\uc77c \"{0}\"\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec \uc790\uc6d0 \uba85\uc138\ub97c \uc218\uc9d1\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$
	
		{ATKSRV_CIM_CONNECT, 
			"ATKSRV630E \uad00\ub9ac \uc18c\uc2a4 \"{0}\"\uc5d0\uc11c CIMOM \uc5f0\uacb0\uc774 \uc720\uc2e4\ub418\uc5c8\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
			"\ubcf4\uace0\ub41c \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\uac00 \uc644\uc804\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
			"\uad00\ub9ac \uc11c\ubc84\uc640 \uad00\ub9ac \uc790\uc6d0 \uc0ac\uc774\uc758 \uc5f0\uacb0\uc744 \ud655\uc778\ud558\uace0 CIMOM\uc774 \uad00\ub9ac \uc790\uc6d0\uc5d0\uc11c \uc2e4\ud589\ub418\uace0 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
	   		"\uadf8\ub7f0 \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc \uc218\uc9d1\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$            
		{ATKSRV_CIM_FAILED, "ATKSRV648E \uad00\ub9ac \uc18c\uc2a4 \"{0}\"\uc5d0 \ub300\ud55c CIMOM \uc5f0\uacb0\uc774 \ucd08\uae30\ud654\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ubcf4\uace0\ub41c \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\uac00 \uc644\uc804\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
		    "\uad00\ub9ac \uc11c\ubc84\uc640 \uad00\ub9ac \uc790\uc6d0 \uc0ac\uc774\uc758 \uc5f0\uacb0\uc744 \ud655\uc778\ud558\uace0 CIMOM\uc774 \uad00\ub9ac \uc790\uc6d0\uc5d0\uc11c \uc2e4\ud589\ub418\uace0 \uc788\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$ 
            "\uadf8\ub7f0 \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc \uc218\uc9d1\ud569\ub2c8\ub2e4."//$NON-NLS-1$
        }, //$NON-NLS-1$
		{ATKSRV_SSH_CONNECT, 
            "ATKSRV631E \uad00\ub9ac \uc18c\uc2a4 \"{0}\"\uc5d0 \ub300\ud55c SSH(Secure Shell) \uc5f0\uacb0\uc774 \ucd08\uae30\ud654\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ubcf4\uace0\ub41c \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\uac00 \uc644\uc804\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
            "\uad00\ub9ac \uc11c\ubc84\uc640 \uad00\ub9ac \uc790\uc6d0 \uc0ac\uc774\uc758 SSH \uc5f0\uacb0\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. " + //$NON-NLS-1$
            "\uadf8\ub7f0 \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc \uc218\uc9d1\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$

		{ATKSRV_DCOM_CONNECT, 
            "ATKSRV632E \uad00\ub9ac \uc18c\uc2a4 \"{0}\"\uc5d0 \ub300\ud55c Windows \uc5f0\uacb0\uc774 \ucd08\uae30\ud654\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ubcf4\uace0\ub41c \uc790\uc6d0 \uba85\uc138 \ub370\uc774\ud130\uac00 \uc644\uc804\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
            "\uad00\ub9ac \uc11c\ubc84\uc640 \uad00\ub9ac \uc790\uc6d0 \uc0ac\uc774\uc758 \uc5f0\uacb0\uc744 \ud655\uc778\ud569\ub2c8\ub2e4. " + //$NON-NLS-1$
            "\uadf8\ub7f0 \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc \uc218\uc9d1\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$

		{ATKSRV_SNMP_CONNECT, 
			"ATKSRV633E \uad00\ub9ac \uc18c\uc2a4 \"{0}\"\uc5d0\uc11c SNMP \uc5f0\uacb0\uc774 \uc720\uc2e4\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
	
		{ATKSRV_IPC_CONNECT, 
            "ATKSRV636E \uad00\ub9ac \uc790\uc6d0 \"{0}\"\uc5d0\uc11c IPC \uc5f0\uacb0\uc774 \uc720\uc2e4\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
            
		{ATKSRV_INVALID_CRED, 
            "ATKSRV637E \uc9c0\uc815\ub41c \uc2e0\uc784\uc774 \uad00\ub9ac \uc790\uc6d0 \"{0}\"\uc5d0 \ub300\ud574 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
	        "\uad00\ub9ac \uc790\uc6d0\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \ub370 \uc0ac\uc6a9\ub41c \uc9c0\uc815\ub41c \uc2e0\uc784\uc774 \uc62c\ubc14\ub974\uace0 " + //$NON-NLS-1$
	        "\uad00\ub9ac \uc11c\ubc84\uac00 \uad00\ub9ac \uc790\uc6d0\uc744 \uc561\uc138\uc2a4\ud560 \uc218 \uc788\ub294\uc9c0\ub97c \ud655\uc778\ud55c \ud6c4 \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc " + //$NON-NLS-1$
	        "\uc218\uc9d1\ud558\uc2ed\uc2dc\uc624. \uc5f0\uacb0\uc744 \ud655\uc778\ud558\ub824\uba74 \ub9c8\uc6b0\uc2a4 \uc624\ub978\ucabd \ub2e8\ucd94\ub85c \uad00\ub9ac \uc790\uc6d0\uc744 \ub204\ub974\uace0 " + //$NON-NLS-1$
	        "\ubcf4\uc548 > \uc5f0\uacb0 \ud655\uc778\uc744 \uc5f0\uacb0..." //$NON-NLS-1$
	        }, // 637

		{ATKSRV_SLP_NOT_REPLY_INFO, 
				"ATKSRV640I IP \uc8fc\uc18c {0}\uc5d0\uc11c SLP(Service Location Protocol)\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
				"\uc790\uc6d0\uc774 \uc644\uc804\ud788 \ubc1c\uacac\ub418\uc9c0 \uc54a\uc740 \uacbd\uc6b0, SLP\ub97c \uc0ac\uc6a9 \uac00\ub2a5\ud558\uac8c \uc124\uc815\ud558\uace0 " + //$NON-NLS-1$
				"{1}\uc774(\uac00) SLP\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc788\ub294\uc9c0 \ud655\uc778\ud55c \ud6c4 \ubc1c\uacac\uc744 \uc7ac\uc2e4\ud589\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{ATKSRV_SLP_NOT_REPLY_ERROR, 
				"ATKSRV640E IP \uc8fc\uc18c {0}\uc5d0\uc11c SLP(Service Location Protocol)\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
				"\uc790\uc6d0\uc774 \uc644\uc804\ud788 \ubc1c\uacac\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. SLP\ub97c \uc0ac\uc6a9 \uac00\ub2a5\ud558\uac8c \ud558\uace0 " + //$NON-NLS-1$
				"{1}\uc774(\uac00) SLP\uc5d0 \uc5f0\uacb0\ub420 \uc218 \uc788\ub294\uc9c0 \ud655\uc778\ud55c \ud6c4 \uc790\uc6d0\uc744 \uc7ac\ubc1c\uacac\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, 
			"ATKSRV641I \"{0}\" \uc11c\ube44\uc2a4\uac00 IP \uc8fc\uc18c {1}\uc758 SLP(Service Location Protocol)\uc5d0 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, 
			"ATKSRV641E \"{0}\" \uc11c\ube44\uc2a4\uac00 IP \uc8fc\uc18c {1}\uc758 SLP(Service Location Protocol)\uc5d0 \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc790\uc6d0\uc774 \uc644\uc804\ud788 \ubc1c\uacac\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$

		{SRV_EXT_DISC_FAIL, 
			"ATKSRV642E \uc720\ud615\uc774 \"{2}\"\uc778 \"{1}\"\uc5d0 \ub300\ud55c \"{0}\" \uc790\uc6d0 \uba85\uc138 \ud655\uc7a5\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uc774\uc804 \uad00\ub828 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uace0 \uac01 \uc624\ub958\ub97c \ud574\uacb0\ud55c \ub2e4\uc74c \uc790\uc6d0 \uba85\uc138\ub97c \ub2e4\uc2dc \uc218\uc9d1\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{SRV_EXT_DISC_TIMEOUT, 
			"ATKSRV643E \uc720\ud615\uc774 \"{2}\"\uc778 \"{1}\"\uc5d0 \ub300\ud55c \"{0}\" \uc790\uc6d0 \uba85\uc138 \ud655\uc7a5 \uc2dc\uac04\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_EXT_DISC_MEP_REMOVED, 
			"ATKSRV647E ID\uac00 \"{1}\"\uc778 \ub300\uc0c1\uc5d0 \ub300\ud55c \"{0}\" \uc790\uc6d0 \uba85\uc138 \ud655\uc7a5\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
			"\uc790\uc6d0 \uba85\uc138\uac00 \uc644\ub8cc\ub418\uae30 \uc804\uc5d0 \ub300\uc0c1 \uc790\uc6d0\uc774 \uc81c\uac70\ub418\uc5c8\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_EXT_DISC_RETRY, 
			"ATKSRV644I \uc790\uc6d0 \uba85\uc138\uac00 \uc2e4\ud328\ud588\uc73c\uba70 \uc791\uc5c5\uc774 \uc644\ub8cc\ub420 \ub54c\uae4c\uc9c0 \ucd5c\ub300 \"{0}\"\ubc88 \uc7ac\uc2dc\ub3c4\ub429\ub2c8\ub2e4."}, //$NON-NLS-1$

		{SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED, 
		    "ATKSRV645I \uc6b4\uc601 \uccb4\uc81c\uc5d0 \uc124\uce58\ub41c \ud504\ub85c\uadf8\ub7a8\uc774 \uc7a0\uc7ac\uc801\uc73c\ub85c \uc6b4\uc601 \uccb4\uc81c \uc2dc\uc2a4\ud15c \uc885\ub8cc\ub97c \ucc28\ub2e8\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c " + //$NON-NLS-1$
		    "\uc774 \uc804\uc6d0 \uc870\uce58\ub294 \uc2dc\uc2a4\ud15c\uc744 \uc804\uc6d0 \uaebc\uc9d0 \uc0c1\ud0dc\ub85c \uc804\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SRV_DISC_PROTOCOL_FAIL_NIST, 
		    "ATKSRV646I {2}\uc740(\ub294) \ubcf4\uc548 \ud504\ub85c\ud1a0\ucf5c\ub9cc \uc9c0\uc6d0\ud558\ub3c4\ub85d \uad6c\uc131\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c " + //$NON-NLS-1$
			"{1} \ud504\ub85c\ud1a0\ucf5c\uc774 IP \uc8fc\uc18c {0}\uc758 \uc790\uc6d0\uc5d0\uc11c \ubc1c\uacac\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
			"{1} \ud504\ub85c\ud1a0\ucf5c\uc744 \ubc1c\uacac\ud558\ub824\uba74 \ubcf4\uc548 {1} \ud504\ub85c\ud1a0\ucf5c\uc744 \uc9c0\uc6d0\ud558\ub3c4\ub85d " + //$NON-NLS-1$
			"\uc790\uc6d0\uc744 \uad6c\uc131\ud558\uace0 \uc790\uc6d0\uc744 \ub2e4\uc2dc \ubc1c\uacac\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED, 
			"ATKSRV647W {0}\uc774(\uac00) NIST sp800-131a strict \ubaa8\ub4dc\uc5d0 \uc788\uc2b5\ub2c8\ub2e4. NIST sp800-131a strict\ub97c \uc900\uc218\ud558\uc9c0 \uc54a\ub294 \uc774 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\ub97c \uad00\ub9ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ubb38\uc81c\uc758 " + //$NON-NLS-1$
            "\uc138\ubd80\uc0ac\ud56d\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4. \uc774 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0\uc11c \uc120\ud0dd\ub41c SSL/TLS \ud504\ub85c\ud1a0\ucf5c\uc774 " + //$NON-NLS-1$
            "NIST sp 800-131a \ud45c\uc900\uc744 \uc900\uc218\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
            "\uc5d4\ub4dc\ud3ec\uc778\ud2b8\uac00 \uc11c\ube44\uc2a4 \ud504\ub85c\uc138\uc11c\uc778 \uacbd\uc6b0 \ucd5c\uc2e0 \ud38c\uc6e8\uc5b4\ub85c \uc5c5\ub370\uc774\ud2b8\ud558\uc5ec " + //$NON-NLS-1$
            "\ubb38\uc81c\ub97c \ud574\uacb0\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ub610\ud55c \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uac00 \ud50c\ub7ab\ud3fc \uc5d0\uc774\uc804\ud2b8\uc778 \uacbd\uc6b0 " + //$NON-NLS-1$
            "\ucd5c\uc2e0 \ud50c\ub7ab\ud3fc \uc5d0\uc774\uc804\ud2b8 \ubc84\uc804\uc73c\ub85c \uc5c5\ub370\uc774\ud2b8\ud558\uc5ec " + //$NON-NLS-1$
            "\ubb38\uc81c\ub97c \ud574\uacb0\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, 
			"ATKSRV648W {0}\uc774(\uac00) NIST sp800-131a strict \ubaa8\ub4dc\uc5d0 \uc788\uc2b5\ub2c8\ub2e4. NIST sp800-131a strict\ub97c \uc900\uc218\ud558\uc9c0 \uc54a\ub294 \uc774 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\ub97c \uad00\ub9ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ubb38\uc81c\uc758 " + //$NON-NLS-1$
            "\uc138\ubd80\uc0ac\ud56d\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
            "\uc774 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0\uc11c \uc81c\uacf5\ub41c \uc778\uc99d\uc11c\uac00 NIST sp 800-131a \ud45c\uc900\uc744 \uc900\uc218\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + //$NON-NLS-1$
            "\uc778\uc99d\uc11c\uac00 NIST sp800-131a\ub97c \uc900\uc218\ud558\ub3c4\ub85d \uc5c5\ub370\uc774\ud2b8\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{ISD_IN_COMPATIBILITY_MODE, 
			"ATKSRV649I {0}\uc774(\uac00) NIST sp800-131a \ud638\ud658\uc131 \ubaa8\ub4dc\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{NIST_STRICT_COMPLIANT_ENDPOINT, 
			"ATKSRV650I \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uac00 NIST 800-131a strict\ub97c \uc900\uc218\ud569\ub2c8\ub2e4. " + //$NON-NLS-1$
			"{0}\uc774(\uac00) NIST 800-131a strict \ubaa8\ub4dc\uc5d0\uc11c \uc5d4\ub4dc\ud3ec\uc778\ud2b8\ub97c \uad00\ub9ac\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$

		{EXTENDEDDISCOVERYTITLE, "\uc790\uc6d0 \uba85\uc138 \uc218\uc9d1"}, //$NON-NLS-1$
		{EXTENDEDDISCOVERYLOCAL, "\ub85c\uceec \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1"}, //$NON-NLS-1$
		{EXTENDEDDISCOVERYDESC, 
			"\uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc740 \ud0dc\uc2a4\ud06c \uc2a4\ucf00\uc904\ub7ec\ub97c \ud1b5\ud574 \uc9c0\uc815\ub41c \uc790\uc6d0 \uc720\ud615\uc5d0 \ub300\ud55c \ucf5c\ub809\uc158\uc744 \uc2e4\ud589\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$

		{BASICDISCOVERYTITLE, "\uc2dc\uc2a4\ud15c \ubc1c\uacac"}, //$NON-NLS-1$
		{BASICDISCOVERYDESC, "\ub124\ud2b8\uc6cc\ud06c \ub808\ubca8 \uc790\uc6d0\uc744 \ubc1c\uacac\ud569\ub2c8\ub2e4."}, //$NON-NLS-1$

		{AUTORENAMETITLE, "\uc790\ub3d9 \uc774\ub984 \ubc14\uafb8\uae30"}, //$NON-NLS-1$
		{AUTORENAMEDESC, "\uc790\ub3d9\uc73c\ub85c \uc2dc\uc2a4\ud15c \uc774\ub984\uc744 \ubc14\uafc9\ub2c8\ub2e4."}, //$NON-NLS-1$

		{ThreadDeathMetricName, "\uc608\uc0c1\ud558\uc9c0 \ubabb\ud55c \uc2a4\ub808\ub4dc \uc885\ub8cc"},
		{ThreadDeathMetricDescription, "{0} \uc2a4\ub808\ub4dc\uac00 {1}(\uc73c)\ub85c \uc778\ud574 \uc608\uae30\uce58 \uc54a\uac8c \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." + //$NON-NLS-1$
				                     " {2} Server\ub97c \uc7ac\uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4."},

		{MepCountMetricWarningName, "\uad00\ub9ac \uc2dc\uc2a4\ud15c \ud55c\uacc4\uc5d0 \ub3c4\ub2ec \uc911"},
		{MepCountMetricWarningDesc, "\uc11c\ubc84\uac00 \uc9c0\uc6d0\ub418\ub294 \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc758 \ud55c\uacc4\uc5d0 \ub3c4\ub2ec\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
		{MepCountMetricErrorName, "\uad00\ub9ac \uc2dc\uc2a4\ud15c \ud55c\uacc4 \ucd08\uacfc"},
		{MepCountMetricErrorDesc, "\uc11c\ubc84\uac00 \uc9c0\uc6d0\ub418\ub294 \uad00\ub9ac \uc2dc\uc2a4\ud15c \uc218\ubcf4\ub2e4 \ub9ce\uc740 \uc2dc\uc2a4\ud15c\uc744 \uad00\ub9ac\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."},

		{BackwardCompatibilityMetricErrorName, "CAS 6.1.x Agent\uac00 \uc788\ub294 \uc0c1\ud0dc\uc5d0\uc11c \uc11c\ubc84 IP \uc8fc\uc18c \ubcc0\uacbd"},
		{BackwardCompatibilityMetricErrorDesc, "\uad00\ub9ac \uc11c\ubc84\uc5d0\uc11c IP \uc8fc\uc18c\uac00 {1}(\uc73c)\ub85c \ubcc0\uacbd\ub418\uc5c8\uc74c\uc744 \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4. "+ 
											"\uad00\ub9ac \uc11c\ubc84\uac00 \ud604\uc7ac IP \uc8fc\uc18c \ubcc0\uacbd\uc744 \uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 6.1.x Common Agents\ub97c "+
                                             	             "\uad00\ub9ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4. " + 
                                                                                    "IP \ubcc0\uacbd\uc744 \ucc98\ub9ac\ud560 \uc218 \uc5c6\uc73c\uba70 \uc774\uc804 IP \uc8fc\uc18c {0}\uc744(\ub97c) "+
											"\ub418\ub3cc\ub9ac\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4. "+
                                     								"{3} Server\uac00 \uc774\uc804 IP \uc8fc\uc18c\ub85c \uc7ac\uc2dc\uc791\ub420 \ub54c\uae4c\uc9c0 \uacbd\uace0 \uae30\ub2a5\uc740 \uc791\ub3d9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

		{MemoryUsageMetricWarningName, "\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub960 \ub192\uc74c"},
		{MemoryUsageMetricWarningDesc, "\uad00\ub9ac \uc11c\ubc84\uc758 \ud799 \uba54\ubaa8\ub9ac\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4. " + //$NON-NLS-1$
									   "\uc774 \uc0c1\ud669\uc774 \uacc4\uc18d\ub418\ub294 \uacbd\uc6b0 \ucd5c\ub300 \ud799 \ud06c\uae30\ub97c \ub298\ub824\uc11c \uc774 \ubb38\uc81c\ub97c \ud53c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$

		{CPUUsageMetricWarningName, "CPU \uc0ac\uc6a9\ub960 \ub192\uc74c"},
		{CPUUsageMetricWarningDesc, "\uad00\ub9ac \uc11c\ubc84 CPU \uc0ac\uc6a9\ub960\uc774 \ub192\uc2b5\ub2c8\ub2e4."},

		{CPUUsageMetricInfoName, "CPU \uc0ac\uc6a9\ub960\uc744 \ubaa8\ub2c8\ud130\ud560 \uc218 \uc5c6\uc74c"},
		{CPUUsageMetricInfoDesc, "\uad00\ub9ac \uc11c\ubc84\uac00 CPU \uc0ac\uc6a9\ub960\uc744 \ubaa8\ub2c8\ud130\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

		{DiskUsageMetricWarningName, "\ud30c\uc77c \uc2dc\uc2a4\ud15c \uc0ac\uc6a9\ub960 \ub192\uc74c"},
		{DiskUsageMetricWarningDesc, "{0} \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc774 \ub514\uc2a4\ud06c \uacf5\uac04\uc774 \ubd80\uc871\ud55c \uacf3\uc5d0\uc11c \uc2e4\ud589 \uc911" +
									 "\uc785\ub2c8\ub2e4. \ub0a8\uc740 \uacf5\uac04\uc740 {1}MB\uc785\ub2c8\ub2e4. \uad00\ub9ac \uc11c\ubc84\uac00 \uace0\uc7a5\ub098\uc9c0 \uc54a\ub3c4\ub85d " +
	        		    		 "\ud558\ub824\uba74 \ub514\uc2a4\ud06c \uc5ec\uc720 \uacf5\uac04\uc744 \ub298\ub9ac\uc2ed\uc2dc\uc624."},

		{PageSpaceUsageMetricWarningName, "\ud398\uc774\uc9c0 \uacf5\uac04 \uc0ac\uc6a9\ub960 \ub192\uc74c"},
		{PageSpaceUsageMetricWarningDesc, "\uad00\ub9ac \uc11c\ubc84\uc758 \ud398\uc774\uc9c0 \uacf5\uac04\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4. " + //$NON-NLS-1$
				                          "\uc774 \uc0c1\ud669\uc774 \uacc4\uc18d\ub418\ub294 \uacbd\uc6b0 \ud398\uc774\uc9c0 \uacf5\uac04 \ud06c\uae30\ub97c \ub298\ub824\uc11c \uc774 \ubb38\uc81c\ub97c \ud53c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$

		{SAP_TRUSTSTATE_TRUSTED, "\uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0\uc11c \uc81c\uacf5\ud558\ub294 \uc778\uc99d\uc11c\ub97c \uc2e0\ub8b0\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SAP_TRUSTSTATE_UNTRUSTED, 
				"\uc790\uc6d0\uc758 \uc778\uc99d\uc11c\ub97c \uc2e0\ub8b0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc778\uc99d\uc11c\uac00 \uc2e0\ub8b0\ud560 \uc218 \uc788\ub294 \uc790\uc6d0\uc5d0\uc11c \uc81c\uacf5\ub41c \uacbd\uc6b0 " +
				"\uc774 \uc778\uc99d\uc11c\ub97c \ud5c8\uc6a9\ud558\uc5ec \uc2e0\ub8b0 \uc800\uc7a5\uc18c\uc5d0 \uc218\ub3d9\uc73c\ub85c \ucd94\uac00\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SAP_TRUSTSTATE_REVOKED, "\uc790\uc6d0\uc5d0 \ub300\ud55c \uc778\uc99d\uc11c\uac00 \uad8c\ud55c \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc778\uc99d\uc11c\ub97c \uc5c5\ub370\uc774\ud2b8\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{SAP_TRUSTSTATE_INVALID, "\uc790\uc6d0\uc5d0 \ub300\ud55c \uc778\uc99d\uc11c\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc778\uc99d\uc11c\ub97c \uc5c5\ub370\uc774\ud2b8\ud558\uc2ed\uc2dc\uc624."}, //$NON-NLS-1$
		{SAP_TRUSTSTATE_CORRUPTED, "\uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0\uc11c \uc81c\uacf5\ud558\ub294 \uc778\uc99d\uc11c\uac00 \uc190\uc0c1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
		{SAP_TRUSTSTATE, "\uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0\uc11c \uc81c\uacf5\ud558\ub294 \uc778\uc99d\uc11c\uc758 \uc2e0\ub8b0 \uc0c1\ud0dc\uc785\ub2c8\ub2e4." }, //$NON-NLS-1$
	};
}
