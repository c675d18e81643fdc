/*
 * Supplies the French texts for server messages as a ListResourceBundle. Each public key constant
 * holds a string equal to its own field name, and the private contents table pairs each key with
 * its French text. A caller passes a key to a ResourceBundle lookup, and ListResourceBundle calls
 * getContents, builds its key map from the pairs and answers lookups from that map. Most message
 * texts start with an ATKSRV code made of a number and a letter, then a space; titles, metric
 * names and trust-state texts have no code. Texts with {n} placeholders follow
 * java.text.MessageFormat rules, where a doubled apostrophe prints as one.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because of the _fr suffix on the
 * base name. A key missing here is looked up in the parent bundle if getBundle chained one in. If
 * no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class ServerResources_fr extends ListResourceBundle {
    /**
     * This notice is not one of the contents pairs, so a bundle lookup never returns it; it can be
     * read only through this field.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2008, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's fully qualified name as a literal, so renaming the class or moving the
     * package means editing it by hand. Nothing in this class reads it.
     */
    public static final String CLASS_NAME =
        "com.ibm.usmi.kernelservices.server.ServerResources_fr";

    /**
     * Each key below is a compile-time constant, so its value is inlined into calling classes, and
     * changing a value here needs those callers recompiled. Using the constant instead of a
     * literal lets the compiler catch a misspelt key, which would otherwise fail only at lookup
     * time.
     */
    public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
    /**
     * Maps to ATKSRV001E, whose French text is word for word the same as ATKSRV000E. Only the code
     * in front tells the two apart in output.
     */
    public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
    /**
     * Maps to ATKSRV100E, a text with no placeholders about invalid query criteria. The next key,
     * ATKSRV101E, reports a failure reading data from the resource cache service.
     */
    public static final String SRV_ME_100 = "SRV_ME_100";
    public static final String SRV_ME_101 = "SRV_ME_101";
    /**
     * ATKSRV200E reports invalid parameter data in a job. ATKSRV201E is a generic internal error,
     * and neither takes arguments.
     */
    public static final String SRV_SCHED_200 = "SRV_SCHED_200";
    public static final String SRV_SCHED_201 = "SRV_SCHED_201";
    /**
     * Maps to ATKSRV220E: an internal error that stopped the job's execution from being monitored.
     */
    public static final String SRV_SCHED_220 = "SRV_SCHED_220";
    /**
     * SRV_SCHED_240 through SRV_SCHED_247 map to eight codes that all share one text about an
     * error while creating a job, and SRV_TASK_360 and SRV_TASK_370 use that same text too. The
     * code is the only thing that shows which call site raised the message.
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
     * ATKSRV300E has the same text about creating an automatic task as ATKSRV389E, ATKSRV390E and
     * ATKSRV391E further down.
     */
    public static final String SRV_TASK_300 = "SRV_TASK_300";
    /**
     * ATKSRV330E covers deleting a task. The next three cover a scheduling error (340E), a
     * database error (342E) and a delete error in the database (344E).
     */
    public static final String SRV_TASK_330 = "SRV_TASK_330";
    public static final String SRV_TASK_340 = "SRV_TASK_340";
    public static final String SRV_TASK_342 = "SRV_TASK_342";
    public static final String SRV_TASK_344 = "SRV_TASK_344";
    /**
     * Maps to ATKSRV350E: a database error while creating a resource.
     */
    public static final String SRV_TASK_350 = "SRV_TASK_350";
    public static final String SRV_TASK_360 = "SRV_TASK_360";
    /**
     * Maps to ATKSRV362E, which reports an error while cancelling a job activation.
     */
    public static final String SRV_TASK_362 = "SRV_TASK_362";
    public static final String SRV_TASK_370 = "SRV_TASK_370";
    /**
     * SRV_TASK_380, SRV_TASK_383 and SRV_TASK_385 share one text about running a task.
     * SRV_TASK_381 and SRV_TASK_382 share one about running an interactive task.
     */
    public static final String SRV_TASK_380 = "SRV_TASK_380";
    public static final String SRV_TASK_381 = "SRV_TASK_381";
    public static final String SRV_TASK_382 = "SRV_TASK_382";
    public static final String SRV_TASK_383 = "SRV_TASK_383";
    public static final String SRV_TASK_385 = "SRV_TASK_385";
    /**
     * ATKSRV386E is about authorising a task. ATKSRV387E and ATKSRV388E share one text about
     * activating a task.
     */
    public static final String SRV_TASK_386 = "SRV_TASK_386";
    public static final String SRV_TASK_387 = "SRV_TASK_387";
    public static final String SRV_TASK_388 = "SRV_TASK_388";
    public static final String SRV_TASK_389 = "SRV_TASK_389";
    public static final String SRV_TASK_390 = "SRV_TASK_390";
    public static final String SRV_TASK_391 = "SRV_TASK_391";
    /**
     * Maps to ATKSRV500E, an error while loading an applied activity. It has no placeholders, so
     * its apostrophes are single.
     */
    public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
    /**
     * Takes two arguments. For {"w1", "srvA"}, MessageFormat yields "ATKSRV501E Une erreur s'est
     * produite dans l'unité d'exécution w1. Le serveur srvA doit être redémarré.", with each
     * doubled apostrophe turned into one.
     */
    public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
    /**
     * ATKSRV502E says the supported count of manageable systems for the database was exceeded.
     * ATKSRV503E says the count is nearing the limit. Both codes carry the E letter.
     */
    public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
    public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
    /**
     * ATKSRV504E, ATKSRV510E and ATKSRV511E each take the server as {0}. For {"srvA"}, 510 formats
     * to "ATKSRV510E Le serveur srvA a un problème d'espace disque."
     */
    public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
    public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
    /**
     * Uses only {1}, so the argument at index 0 is ignored. With a one-element argument array,
     * MessageFormat leaves the text "{1}" in the output unchanged.
     */
    public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
    public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
    /**
     * ATKSRV513E, ATKSRV514E and ATKSRV515E describe the accepted formats for a time offset, an
     * RFC 4122 UUID and a MAC address. The x characters are printed literally as sample patterns
     * and are not placeholders.
     */
    public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
    public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
    public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
    /**
     * The ATKSRV600E to ATKSRV612E texts take no arguments. ATKSRV610E and ATKSRV611E name
     * executeTask and activateTask literally, so renaming those operations leaves these texts
     * stale.
     */
    public static final String SRV_TPM_600 = "SRV_TPM_600";
    public static final String SRV_TPM_601 = "SRV_TPM_601";
    public static final String SRV_TPM_602 = "SRV_TPM_602";
    public static final String SRV_TPM_603 = "SRV_TPM_603";
    public static final String SRV_TPM_604 = "SRV_TPM_604";
    /**
     * The key string has no underscore before 605, so a lookup with the literal "SRV_TPM_605" does
     * not find this entry; pass the constant. It maps to ATKSRV605E.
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
     * ATKSRV613E takes the system name, its type and its communication state as {0}, {1} and {2},
     * each printed inside escaped double quotes. ATKSRV614E takes only the name and the type.
     */
    public static final String SRV_TASK_613 = "SRV_TASK_613";
    public static final String SRV_TASK_614 = "SRV_TASK_614";
    /**
     * Declared before SRV_TASK_615, but declaration order has no effect on lookup. Its code
     * ATKSRV619E shares the number 619 with CIM_INDICATION_REGISTER_SUCCEED's ATKSRV619I, and only
     * the letter separates them.
     */
    public static final String SRV_TASK_619 = "SRV_TASK_619";
    /**
     * Its code ATKSRV615E shares the number 615 with SRV_DISC_615_NEW_MEP's ATKSRV615I, and only
     * the last letter of the code separates them.
     */
    public static final String SRV_TASK_615 = "SRV_TASK_615";

    /**
     * Maps to ATKSRV615I and takes the newly found system or resource as {0} and its type as {1}.
     */
    public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
    /**
     * ATKSRV616I puts {0} before the count text. If {0} is a Number, MessageFormat formats it with
     * digit grouping for its locale. A String argument is printed as given.
     */
    public static final String SRV_DISC_616_DISC_COMPLETE =
        "SRV_DISC_616_DISC_COMPLETE";
    /**
     * ATKSRV617I takes a system or resource name and its type. It says the item was found in one
     * or more of the given locations.
     */
    public static final String SRV_DISC_617_MEP_EXISTS =
        "SRV_DISC_617_MEP_EXISTS";
    /**
     * ATKSRV618I takes the name of the discovery profile as {0}, printed inside double quotes.
     */
    public static final String SRV_DISC_618_PROFILE_NAME =
        "SRV_DISC_618_PROFILE_NAME";
    /**
     * ATKSRV619I takes {0} as the place the managed resource is now set up to send events to.
     */
    public static final String CIM_INDICATION_REGISTER_SUCCEED =
        "CIM_INDICATION_REGISTER_SUCCEED";
    /**
     * ATKSRV620I is four paragraphs joined with \n. {0} is the event destination and {1} appears
     * twice, so one argument fills both places. It has more than one placeholder, so every
     * apostrophe in all four parts must stay doubled.
     */
    public static final String CIM_INDICATION_REGISTER_FAIL =
        "CIM_INDICATION_REGISTER_FAIL";
    /**
     * The four discovery-start texts differ in argument order. ATKSRV623I and ATKSRV625I take only
     * the address or host as {0}. ATKSRV624I and ATKSRV626I take the resource type as {0} and the
     * address or host as {1}.
     */
    public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
    public static final String SRV_DISC_624_IP_RESTYPE =
        "SRV_DISC_624_IP_RESTYPE";
    public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
    public static final String SRV_DISC_626_HOST_RESTYPE =
        "SRV_DISC_626_HOST_RESTYPE";

    /**
     * Maps to ATKSRV627W and takes the target whose inventory collection timed out as {0}.
     */
    public static final String INV_TIMEOUT = "INV_TIMEOUT";
    /**
     * ATKSRV628I takes a target and its type. SRV_EXT_DISC_GROUP maps to ATKSRV639I, out of
     * numeric order, and SRV_EXT_DISC_PROFILE_NAME maps to ATKSRV629I.
     */
    public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
    public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
    public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";

    /**
     * ATKSRV630E reports a CIMOM connection that was lost. ATKSRV_CIM_FAILED maps to ATKSRV648E,
     * for a connection that was never set up, and shares 648 with
     * NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED's ATKSRV648W.
     */
    public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
    public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
    /**
     * The SSH, Windows, SNMP and IPC connection texts map to ATKSRV631E, 632E, 633E and 636E. Each
     * takes the managed resource as {0}.
     */
    public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
    public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
    public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
    public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
    /**
     * Maps to ATKSRV637E. Besides the resource in {0}, it spells out a right-click menu path,
     * which must be edited here if that menu changes.
     */
    public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
    /**
     * The _INFO and _ERROR keys map to ATKSRV640I and ATKSRV640E, one code number with two
     * letters. Both take the IP address as {0} and the name that must reach SLP as {1}.
     */
    public static final String ATKSRV_SLP_NOT_REPLY_INFO =
        "ATKSRV_SLP_NOT_REPLY_INFO";
    public static final String ATKSRV_SLP_NOT_REPLY_ERROR =
        "ATKSRV_SLP_NOT_REPLY_ERROR";

    /**
     * These two map to ATKSRV641I and ATKSRV641E and take the service as {0} and the address as
     * {1}. Only the error form adds that the resource was not fully discovered.
     */
    public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO =
        "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
    public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR =
        "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";

    /**
     * ATKSRV642E and ATKSRV643E take the inventory extension, the target and its type as {0}, {1}
     * and {2}.
     */
    public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
    public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";
    /**
     * Maps to ATKSRV647E and takes the extension and the target's ID. Its number 647 is shared
     * with NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED's ATKSRV647W.
     */
    public static final String SRV_EXT_DISC_MEP_REMOVED =
        "SRV_EXT_DISC_MEP_REMOVED";
    /**
     * Maps to ATKSRV644I, with {0} printed inside double quotes as the retry limit. A Number
     * argument here is formatted with digit grouping.
     */
    public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";
    /**
     * Maps to ATKSRV645I and has no placeholders, so its apostrophes are single. If a placeholder
     * is ever added, every apostrophe in it must be doubled.
     */
    public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED =
        "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";
    /**
     * Maps to ATKSRV646I. It takes the IP address as {0}, the protocol as {1} (used three times)
     * and the server side that allows only secure protocols as {2}.
     */
    public static final String SRV_DISC_PROTOCOL_FAIL_NIST =
        "SRV_DISC_PROTOCOL_FAIL_NIST";
    /**
     * ATKSRV647W and ATKSRV648W both take the managing server as {0}. One blames the endpoint's
     * SSL/TLS protocol and the other its certificate.
     */
    public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED =
        "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
    public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED =
        "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";

    /**
     * ATKSRV649I and ATKSRV650I each take {0} as the server, in compatibility mode or in strict
     * mode.
     */
    public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
    public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";
    /**
     * From here to AUTORENAMEDESC the entries are titles and short descriptions with no ATKSRV
     * code and no placeholders. Their single apostrophes print as written.
     */
    public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
    public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
    public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
    public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
    public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
    public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
    public static final String AUTORENAMEDESC = "AUTORENAMEDESC";
    /**
     * The metric name has no placeholders. The description takes the thread as {0}, the cause as
     * {1} and the server as {2}, which is why its apostrophes are doubled.
     */
    public static final String ThreadDeathMetricName =
        "ThreadDeathMetricName";
    public static final String ThreadDeathMetricDescription =
        "ThreadDeathMetricDescription";
    /**
     * The warning and error name/description pairs for the managed-system count take no arguments.
     */
    public static final String MepCountMetricWarningName =
        "MepCountMetricWarningName";
    public static final String MepCountMetricWarningDesc =
        "MepCountMetricWarningDesc";
    public static final String MepCountMetricErrorName =
        "MepCountMetricErrorName";
    public static final String MepCountMetricErrorDesc =
        "MepCountMetricErrorDesc";
    /**
     * The description uses {1}, {0} and {3} in that order and never {2}, so the argument array
     * needs at least four elements, and index 2 is never printed.
     */
    public static final String BackwardCompatibilityMetricErrorName =
        "BackwardCompatibilityMetricErrorName";
    public static final String BackwardCompatibilityMetricErrorDesc =
        "BackwardCompatibilityMetricErrorDesc";
    /**
     * The memory, CPU and paging-space names and descriptions take no arguments and keep single
     * apostrophes.
     */
    public static final String MemoryUsageMetricWarningName =
        "MemoryUsageMetricWarningName";
    public static final String MemoryUsageMetricWarningDesc =
        "MemoryUsageMetricWarningDesc";
    public static final String CPUUsageMetricWarningName =
        "CPUUsageMetricWarningName";
    public static final String CPUUsageMetricWarningDesc =
        "CPUUsageMetricWarningDesc";
    public static final String CPUUsageMetricInfoName =
        "CPUUsageMetricInfoName";
    public static final String CPUUsageMetricInfoDesc =
        "CPUUsageMetricInfoDesc";
    /**
     * The disk description takes the file system as {0} and the megabytes left as {1}. For
     * {"/opt", 512} it prints "Il reste 512 Mo." with each doubled apostrophe shown once.
     */
    public static final String DiskUsageMetricWarningName =
        "DiskUsageMetricWarningName";
    public static final String DiskUsageMetricWarningDesc =
        "DiskUsageMetricWarningDesc";
    public static final String PageSpaceUsageMetricWarningName =
        "PageSpaceUsageMetricWarningName";
    public static final String PageSpaceUsageMetricWarningDesc =
        "PageSpaceUsageMetricWarningDesc";

    /**
     * The trust-state texts describe an endpoint certificate as trusted, untrusted, revoked,
     * invalid or corrupted. None has a code or placeholders.
     */
    public static final String SAP_TRUSTSTATE_TRUSTED =
        "SAP_TRUSTSTATE_TRUSTED";
    public static final String SAP_TRUSTSTATE_UNTRUSTED =
        "SAP_TRUSTSTATE_UNTRUSTED";
    public static final String SAP_TRUSTSTATE_REVOKED =
        "SAP_TRUSTSTATE_REVOKED";
    public static final String SAP_TRUSTSTATE_INVALID =
        "SAP_TRUSTSTATE_INVALID";
    public static final String SAP_TRUSTSTATE_CORRUPTED =
        "SAP_TRUSTSTATE_CORRUPTED";
    /**
     * A heading text for the certificate trust state of the endpoint, with no code and no
     * arguments.
     */
    public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";

    /**
     * Returns the same static array on every call, without a copy. ListResourceBundle reads it
     * when it first builds its lookup map and answers later lookups from that map.
     */
    @Override
    public Object[][] getContents() {
        // Each row must be a two-element {key, value} pair. A null key or value makes
        // ListResourceBundle throw NullPointerException while building its map.
        return contents;
    }

    /**
     * Built once when the class is initialised. The keys are compile-time constants, so declaring
     * this field after getContents makes no difference. If two rows ever share a key, the later
     * row replaces the earlier one in the lookup map. A text with placeholders needs doubled
     * apostrophes: the CIM_INDICATION_REGISTER_SUCCEED row with {"hostA"} formats to "ATKSRV619I
     * La ressource gérée est configurée pour envoyer des événements à hostA." Texts without
     * placeholders, such as the title rows, keep single apostrophes.
     */
    private static final Object[][] contents = { { SRV_ATTACHMENT_000, "ATKSRV000E " + "Une erreur s\'est produite lors de la recherche de l\'activité appliquée indiquée." },
                                                 { SRV_ATTACHMENT_001, "ATKSRV001E " + "Une erreur s\'est produite lors de la recherche de l\'activité appliquée indiquée." },
                                                 { SRV_ME_100, "ATKSRV100E " + "Les critères de requête sont incorrects." },
                                                 { SRV_ME_101, "ATKSRV101E " + "Une erreur s\'est produite lors de la récupération de données à partir du service de cache des ressources." },
                                                 { SRV_SCHED_200, "ATKSRV200E " + "Le travail contient des données de paramètre non valides." },
                                                 { SRV_SCHED_201, "ATKSRV201E " + "Une erreur interne s\'est produite." },
                                                 { SRV_SCHED_220, "ATKSRV220E " + "Une erreur interne s\'est produite. Impossible de surveiller l\'exécution du travail." },
                                                 { SRV_SCHED_240, "ATKSRV240E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_241, "ATKSRV241E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_242, "ATKSRV242E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_243, "ATKSRV243E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_244, "ATKSRV244E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_245, "ATKSRV245E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_246, "ATKSRV246E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_SCHED_247, "ATKSRV247E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_TASK_300, "ATKSRV300E " + "Une erreur s\'est produite lors de la création d\'une tâche automatique." },
                                                 { SRV_TASK_330, "ATKSRV330E " + "Une erreur s\'est produite lors de la suppression d\'une tâche." },
                                                 { SRV_TASK_340, "ATKSRV340E " + "Une erreur de planification s\'est produite." },
                                                 { SRV_TASK_342, "ATKSRV342E " + "Une erreur de base de données s\'est produite." },
                                                 { SRV_TASK_344, "ATKSRV344E " + "Une erreur de suppression s\'est produite dans la base de données." },
                                                 { SRV_TASK_350, "ATKSRV350E " + "Une erreur de base de données s\'est produite lors de la création d\'une ressource." },
                                                 { SRV_TASK_360, "ATKSRV360E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_TASK_362, "ATKSRV362E " + "Une erreur s\'est produite lors de l\'annulation d\'une activation de travail." },
                                                 { SRV_TASK_370, "ATKSRV370E " + "Une erreur s\'est produite lors de la création d\'un travail." },
                                                 { SRV_TASK_380, "ATKSRV380E " + "Une erreur s\'est produite lors de l\'exécution d\'une tâche." },
                                                 { SRV_TASK_381, "ATKSRV381E " + "Une erreur s\'est produite lors de l\'exécution d\'une tâche interactive." },
                                                 { SRV_TASK_382, "ATKSRV382E " + "Une erreur s\'est produite lors de l\'exécution d\'une tâche interactive." },
                                                 { SRV_TASK_383, "ATKSRV383E " + "Une erreur s\'est produite lors de l\'exécution d\'une tâche." },
                                                 { SRV_TASK_385, "ATKSRV385E " + "Une erreur s\'est produite lors de l\'exécution d\'une tâche." },
                                                 { SRV_TASK_386, "ATKSRV386E " + "Une erreur s\'est produite lors de l\'autorisation d\'une tâche." },
                                                 { SRV_TASK_387, "ATKSRV387E " + "Une erreur s\'est produite lors de l\'activation d\'une tâche." },
                                                 { SRV_TASK_388, "ATKSRV388E " + "Une erreur s\'est produite lors de l\'activation d\'une tâche." },
                                                 { SRV_TASK_389, "ATKSRV389E " + "Une erreur s\'est produite lors de la création d\'une tâche automatique." },
                                                 { SRV_TASK_390, "ATKSRV390E " + "Une erreur s\'est produite lors de la création d\'une tâche automatique." },
                                                 { SRV_TASK_391, "ATKSRV391E " + "Une erreur s\'est produite lors de la création d\'une tâche automatique." },
                                                 { SRV_ENGINE_500, "ATKSRV500E " + "Une erreur s\'est produite lors du chargement d\'une activité appliquée." },
                                                 { SRV_ENGINE_501, "ATKSRV501E " + "Une erreur s\'\'est produite dans l\'\'unité d\'\'exécution {0}. Le serveur {1} doit être redémarré." },
                                                 { SRV_ENGINE_502, "ATKSRV502E " + "Le nombre maximal de systèmes gérables pris en charge a été dépassé pour cette base de données." },
                                                 { SRV_ENGINE_503, "ATKSRV503E " + "Le nombre de systèmes gérés s\'approche de la limite pour cette base de données." },
                                                 { SRV_ENGINE_504, "ATKSRV504E " + "Le serveur {0} a un problème de mémoire." },
                                                 { SRV_ENGINE_510, "ATKSRV510E " + "Le serveur {0} a un problème d\'\'espace disque." },
                                                 { SRV_ENGINE_511, "ATKSRV511E " + "Le serveur {0} a un problème d\'\'espace de pagination." },
                                                 { SRV_ENGINE_512, "ATKSRV512E " + "Les adresses IP du serveur {1} ont changé et gèrent des agents CAS 6.1.x." },
                                                 { SRV_ENGINE_513, "ATKSRV513E " + "Le décalage horaire doit être au format GMT+/-hh:mm." },
                                                 { SRV_ENGINE_514, "ATKSRV514E " + "L\'UUID doit être mis en forme en respectant la norme RFC 4122, par exemple xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" },
                                                 { SRV_ENGINE_515, "ATKSRV515E " + "Les adresses MAC doivent être au format hexadécimal xx-xx-xx-xx-xx-xx ou xx:xx:xx:xx:xx:xx" },
                                                 { SRV_TPM_600, "ATKSRV600E " + "Le nom de cette tâche existe déjà." },
                                                 { SRV_TPM_601, "ATKSRV601E " + "Une erreur s\'est produite lors de la création de la tâche." },
                                                 { SRV_TPM_602, "ATKSRV602E " + "Les opérations n\'ont pas de nom." },
                                                 { SRV_TPM_603, "ATKSRV603E " + "Cette tâche ne peut comporter que l\'option de week-end, Ne pas déplacer." },
                                                 { SRV_TPM_604, "ATKSRV604E " + "Cette tâche ne prend en charge qu\'une seule date personnalisée." },
                                                 { SRV_TPM605, "ATKSRV605E " + "Un travail contenant plusieurs tâches a été planifié." },
                                                 { SRV_TPM_606, "ATKSRV606E " + "Le travail a été planifié avec des paramètres incorrects." },
                                                 { SRV_TPM_607, "ATKSRV607E " + "Une erreur s\'est produite lors de la planification d\'un travail." },
                                                 { SRV_TPM_608, "ATKSRV608E " + "La tâche de ce travail comporte l\'option Heures système : Utiliser l\'heure du système local." },
                                                 { SRV_TPM_609, "ATKSRV609E " + "La tâche de ce travail comporte l\'option Systèmes indisponibles : Exécuter une fois le système disponible." },
                                                 { SRV_TPM_610, "ATKSRV610E " + "Seule une tâche non interactive peut être exécutée à l\'aide d\'executeTask." },
                                                 { SRV_TPM_611, "ATKSRV611E " + "Seule une tâche interactive peut être exécutée à l\'aide d\'activateTask." },
                                                 { SRV_TPM_612, "ATKSRV612E " + "Lorsque des paramètres différents des paramètres par défaut sont spécifiés, la fonction de planification sélectionnée n\'est pas prise en charge." },
                                                 { SRV_TASK_613, "ATKSRV613E " + "Le système cible n\'\'est pas en ligne. Aucun inventaire ne sera collecté sur le système \"{0}\" qui a le type \"{1}\" et dont l\'\'état de communication est \"{2}\". Vérifiez la connexion entre le serveur de gestion et le système cible et collectez à nouveau l\'\'inventaire." },
                                                 { SRV_TASK_614, "ATKSRV614E " + "Le système cible est à l\'\'état aucun accès. Aucun inventaire ne sera collecté sur le système \"{0}\" qui a le type \"{1}\". Pour modifier l\'\'état d\'\'accès, demandez l\'\'accès au système cible." },
                                                 { SRV_TASK_619, "ATKSRV619E " + "Le système cible n\'\'est pas sécurisé. Aucun inventaire ne sera collecté sur le système \"{0}\" qui a le type \"{1}\"." },
                                                 { SRV_TASK_615, "ATKSRV615E " + "La ressource cible \"{0}\", qui a le type \"{1}\", n'\'est pas valide pour la collecte d\'\'inventaire." },
                                                 { SRV_DISC_615_NEW_MEP, "ATKSRV615I " + "Reconnaissance d\'\'un nouveau système ou d\'\'une nouvelle ressource \"{0}\" de type \"{1}\"." },
                                                 { SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I " + "{0} nouveaux systèmes reconnus." },
                                                 { SRV_DISC_617_MEP_EXISTS, "ATKSRV617I " + "Un système ou une ressource \"{0}\" de type \"{1}\" a été reconnu dans un ou plusieurs des emplacements indiqués." },
                                                 { SRV_DISC_618_PROFILE_NAME, "ATKSRV618I " + "Démarrage du processus de reconnaissance, à l\'\'aide du profil \"{0}\"." },
                                                 { CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I " + "La ressource gérée est configurée pour envoyer des événements à {0}." },
                                                 { CIM_INDICATION_REGISTER_FAIL, "ATKSRV620I " + "Impossible de configurer la ressource gérée en vue de l\'\'envoi des événements à {0}. Il se peut que CIMOM ne fonctionne pas correctement ou que {1} ne parvienne pas à communiquer avec la ressource gérée.\n" +
                                                                                 "Si CIMOM ne fonctionne pas correctement, exécutez les actions correctives suivantes, puis relancez la tâche. Si la ressource gérée est un module de gestion, redémarrez-la. Si la ressource gérée est un système d\'\'exploitation ESXi, redémarrez le service CIM. S\'\'il s\'\'agit d\'\'une autre ressource gérée utilisant l\'\'agent de plateforme, redémarrez cet agent.\n" +
                                                                                 "Pour plus d\'\'informations sur le redémarrage d\'\'un module de gestion, voir les informations fournies avec le périphérique. Pour plus d\'\'informations sur le redémarrage de Platform Agent, voir la section \"Redémarrage de Platform Agent\" dans le centre de documentation. Pour redémarrer le serveur CIM pour le système d\'\'exploitation ESXi, redémarrez le serveur hôte ESXi (ce qui nécessite l\'\'arrêt ou l\'\'interruption des serveurs virtuels en cours d\'\'exécution) ou exécutez une commande sur la console ESXi pour redémarrer uniquement le serveur CIM. Pour plus d\'\'informations sur le démarrage du serveur CIM uniquement, consultez la base de connaissances VMware.\n" +
                                                                                 "Si {1} ne parvient pas à communiquer avec la ressource gérée, vérifiez que cette dernière a été reconnue et qu\'\'elle est accessible. Vérifiez la connexion réseau, puis relancez l\'\'opération." },
                                                 { SRV_DISC_623_IP_ALL, "ATKSRV623I " + "Démarrage du processus de reconnaissance pour tous les types de ressource pour l\'\'adresse IP ou la plage \"{0}\"." },
                                                 { SRV_DISC_624_IP_RESTYPE, "ATKSRV624I " + "Démarrage du processus de reconnaissance pour le type de ressource \"{0}\" au niveau de l\'\'adresse IP ou de la plage \"{1}\"." },
                                                 { SRV_DISC_625_HOST_ALL, "ATKSRV625I " + "Démarrage du processus de reconnaissance pour tous les types de ressource pour le nom d\'\'hôte \"{0}\"." },
                                                 { SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I " + "Démarrage du processus de reconnaissance pour le type de ressource \"{0}\" au niveau de l\'\'hôte \"{1}\"." },
                                                 { INV_TIMEOUT, "ATKSRV627W " + "La collecte d\'\'inventaire pour \"{0}\" ne s\'\'est pas terminée car l\'\'action est arrivée à expiration." },
                                                 { SRV_EXT_DISC_START, "ATKSRV628I " + "Collecte de l\'\'inventaire pour \"{0}\" qui a le type \"{1}\"." },
                                                 { SRV_EXT_DISC_GROUP, "ATKSRV639I " + "Collecte d\'\'inventaire pour le groupe \"{0}\"." },
                                                 { SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I " + "Collecte d\'\'inventaire en utilisant le profil d\'\'inventaire \"{0}\"." },
                                                 { ATKSRV_CIM_CONNECT, "ATKSRV630E " + "La ressource gérée \"{0}\" a perdu la connexion CIMOM. Les données d\'\'inventaire signalées peuvent être incomplètes. Vérifiez la connexion entre le serveur de gestion et la ressource gérée, et vérifiez que CIMOM s\'\'exécute sur la ressource gérée. Relancez ensuite la collecte d\'\'inventaire." },
                                                 { ATKSRV_CIM_FAILED, "ATKSRV648E " + "La connexion CIMOM pour la ressource gérée \"{0}\" n\'\'a pas été initialisée. Les données d\'\'inventaire signalées peuvent être incomplètes. Vérifiez la connexion entre le serveur de gestion et la ressource gérée, et vérifiez que CIMOM s\'\'exécute sur la ressource gérée. Relancez ensuite la collecte d\'\'inventaire." },
                                                 { ATKSRV_SSH_CONNECT, "ATKSRV631E " + "La connexion SSH (Secure Shell) pour la ressource gérée \"{0}\" n\'\'a pas été initialisée. Les données d\'\'inventaire signalées peuvent être incomplètes. Vérifiez la connexion SSH entre le serveur de gestion et la ressource gérée. Relancez ensuite la collecte d\'\'inventaire." },
                                                 { ATKSRV_DCOM_CONNECT, "ATKSRV632E " + "La connexion Windows pour la ressource gérée \"{0}\" n\'\'a pas été initialisée. Les données d\'\'inventaire signalées peuvent être incomplètes. Vérifiez la connexion entre le serveur de gestion et la ressource gérée. Relancez ensuite la collecte d\'\'inventaire." },
                                                 { ATKSRV_SNMP_CONNECT, "ATKSRV633E " + "La ressource gérée \"{0}\" a perdu la connexion SNMP." },
                                                 { ATKSRV_IPC_CONNECT, "ATKSRV636E " + "La ressource gérée \"{0}\" a perdu la connexion IPC." },
                                                 { ATKSRV_INVALID_CRED, "ATKSRV637E " + "Les données d\'\'identification fournies ne sont pas valides pour la ressource gérée \"{0}\". Vérifiez que les données d\'\'identification utilisées pour accéder à la ressource gérée sont correctes et que le serveur de gestion peut accéder à cette dernière, puis relancez la collecte d\'\'inventaire. Pour vérifier la connexion, cliquez à l\'\'aide du bouton droit de la souris sur la ressource gérée, puis sélectionnez Sécurité > Vérifier la connexion." },
                                                 { ATKSRV_SLP_NOT_REPLY_INFO, "ATKSRV640I " + "Impossible d\'\'atteindre le protocole SLP (Service Location Protocol) à l\'\'adresse IP {0}. Si cette ressource n\'\'a pas été complètement reconnue, activez SLP, vérifiez que {1} peut atteindre SLP, puis procédez de nouveau à la reconnaissance." },
                                                 { ATKSRV_SLP_NOT_REPLY_ERROR, "ATKSRV640E " + "Impossible d\'\'atteindre le protocole SLP (Service Location Protocol) à l\'\'adresse IP {0}. La ressource n\'\'a pas été complètement reconnue. Activez SLP, vérifiez que {1} peut atteindre SLP, puis reconnaissez la ressource." },
                                                 { ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, "ATKSRV641I " + "Le service \"{0}\" n\'\'est pas enregistré auprès de SLP (Service Location Protocol) à l\'\'adresse {1}." },
                                                 { ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, "ATKSRV641E " + "Le service \"{0}\" n\'\'est pas enregistré auprès de SLP (Service Location Protocol) à l\'\'adresse {1}. La ressource n\'\'a pas été complètement reconnue." },
                                                 { SRV_EXT_DISC_FAIL, "ATKSRV642E " + "L\'\'extension d\'\'inventaire \"{0}\" a échoué pour \"{1}\" qui a le type \"{2}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et collectez à nouveau l\'\'inventaire." },
                                                 { SRV_EXT_DISC_TIMEOUT, "ATKSRV643E " + "L\'\'extension d\'\'inventaire \"{0}\" a dépassé le délai d\'\'attente pour \"{1}\" qui a le type \"{2}\"." },
                                                 { SRV_EXT_DISC_MEP_REMOVED, "ATKSRV647E " + "L\'\'extension d\'\'inventaire \"{0}\" a échoué pour la cible avec l\'\'ID \"{1}\". Il se peut que la ressource cible ait été supprimée avant la fin de l\'\'inventaire." },
                                                 { SRV_EXT_DISC_RETRY, "ATKSRV644I " + "L\'\'inventaire a échoué et sera relancé jusqu\'\'à ce que le travail se termine avec succès, dans la limite de \"{0}\" tentatives." },
                                                 { SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED, "ATKSRV645I " + "Notez que cette action sur l\'alimentation peut ne pas conduire à une mise hors tension du système car le programme installé dans le système d\'exploitation peut éventuellement bloquer cet arrêt du système d\'exploitation." },

                                                 { SRV_DISC_PROTOCOL_FAIL_NIST, "ATKSRV646I " + "Le protocole {1} n\'\'a pas été découvert sur la ressource située à l\'\'adresse IP {0} car {2} est configuré pour prendre uniquement en charge les protocoles sécurisés. Pour pouvoir découvrir le protocole {1}, configurez la ressource pour prendre en charge le protocole sécurisé {1} et procédez à nouveau à la reconnaissance de la ressource." },
                                                 { NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED, "ATKSRV647W " + "{0} est en mode NIST sp800-131a strict. Il ne peut pas gérer ce noeud final, qui n\'\'est pas conforme au standard NIST sp800-131a. Plus précisément : le protocole SSL/TLS choisi par ce noeud final n\'\'est pas conforme au standard NIST sp800-131a. Si le noeud final est un processeur de service, le problème peut être résolu en y installant le denier niveau du microprogramme. Et si le noeud final est Platform Agent, le problème peut être résolu en y installant la dernière version de Platform Agent." },
                                                 { NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, "ATKSRV648W " + "{0} est en mode NIST sp800-131a strict. Il ne peut pas gérer ce noeud final, qui n\'\'est pas conforme au standard NIST sp800-131a. Plus précisément : le certificat fourni par ce noeud final n\'\'est pas conforme au standard NIST sp800-131a. Mettez à jour le certificat pour qu\'\'il soit conforme au standard NIST sp800-131a." },
                                                 { ISD_IN_COMPATIBILITY_MODE, "ATKSRV649I " + "{0} est en mode compatibilité NIST sp800-131a." },
                                                 { NIST_STRICT_COMPLIANT_ENDPOINT, "ATKSRV650I " + "Le noeud final est strictement conforme à NIST 800-131a. Il peut être géré par {0} en mode NIST 800-131a strict." },
                                                 { EXTENDEDDISCOVERYTITLE, "Collecte d\'inventaire" },
                                                 { EXTENDEDDISCOVERYLOCAL, "Exécution de l\'inventaire local" },
                                                 { EXTENDEDDISCOVERYDESC, "La collecte d\'inventaire exécute une collection sur les types de ressources spécifiés via le planificateur de tâche." },
                                                 { BASICDISCOVERYTITLE, "Reconnaissance de systèmes" },
                                                 { BASICDISCOVERYDESC, "Reconnaître les ressources réseau" },
                                                 { AUTORENAMETITLE, "Renommer automatiquement" },
                                                 { AUTORENAMEDESC, "Renommer automatiquement un système" },
                                                 { ThreadDeathMetricName, "Résiliation d\'unité d\'exécution imprévue" },
                                                 { ThreadDeathMetricDescription, "Unité d\'\'exécution {0} résiliée de façon imprévue en raison de {1}. Le serveur {2} doit être redémarré." },
                                                 { MepCountMetricWarningName, "Limite du nombre de systèmes gérés proche" },
                                                 { MepCountMetricWarningDesc, "Le serveur approche de la limite des systèmes gérés pris en charge." },
                                                 { MepCountMetricErrorName, "Limite du nombre de systèmes gérés dépassée" },
                                                 { MepCountMetricErrorDesc, "Le serveur gère un nombre de serveurs gérables supérieur au nombre pris en charge." },
                                                 { BackwardCompatibilityMetricErrorName,
                                                                                         "La ou les adresses IP du serveur ont changé avec les agents CAS 6.1.x présents" },
                                                 { BackwardCompatibilityMetricErrorDesc,
                                                                                         "Le serveur de gestion a détecté le changement de l\'\'adresse IP en {1}. Il gère maintenant 6.1.x Common Agents, qui ne prend pas en charge le changement d\'\'adresse IP. Le changement d\'\'adresse IP ne peut être traité et il est conseillé de revenir à l\'\'adresse IP précédente {0}. " +
                                                                                                                      "Jusqu\'\'à ce que le serveur {3} soit redémarré avec l\'\'adresse IP précédente, les fonctions d\'\'alerte ne sont pas actives." },
                                                 { MemoryUsageMetricWarningName, "Utilisation importante de la mémoire" },
                                                 { MemoryUsageMetricWarningDesc, "La mémoire instantanée du serveur de gestion est insuffisante. Si l\'incident persiste, il est recommandé d\'augmenter la taille de pile maximale." },
                                                 { CPUUsageMetricWarningName, "Utilisation importante de l\'unité centrale" },
                                                 { CPUUsageMetricWarningDesc, "Utilisation importante de l\'unité centrale par le serveur de gestion" },
                                                 { CPUUsageMetricInfoName, "Impossible de surveiller l\'utilisation de l\'unité centrale" },
                                                 { CPUUsageMetricInfoDesc, "Le serveur de gestion ne peut pas surveiller l\'utilisation de l\'unité centrale" },
                                                 { DiskUsageMetricWarningName, "Utilisation importante du système de fichiers" },
                                                 { DiskUsageMetricWarningDesc, "L\'\'espace disque est faible sur le système de fichiers {0}. Il reste {1} Mo. Libérez de l\'\'espace disque pour empêcher le serveur de gestion de tomber en panne." },
                                                 { PageSpaceUsageMetricWarningName, "Utilisation importante de l\'espace de pagination" },
                                                 { PageSpaceUsageMetricWarningDesc, "Le serveur de gestion a un problème d\'espace de pagination. Si le problème persiste, il se peut que vous deviez augmenter l\'espace de pagination." }, { SAP_TRUSTSTATE_TRUSTED, "Le certificat présenté par le noeud final est sécurisé" },
                                                 { SAP_TRUSTSTATE_UNTRUSTED, "Le certificat de la ressource n\'est pas digne de confiance. S\'il provient d\'une source fiable, vous pouvez l\'ajouter manuellement au fichier de clés certifiées en l\'acceptant." },
                                                 { SAP_TRUSTSTATE_REVOKED, "Le certificat de la ressource a été révoqué. Mettez à jour le certificat." },
                                                 { SAP_TRUSTSTATE_INVALID, "Le certificat de la ressource n\'est pas valide. Mettez à jour le certificat." },
                                                 { SAP_TRUSTSTATE_CORRUPTED, "Le certificat présenté par le noeud final est endommagé" },
                                                 { SAP_TRUSTSTATE, "Etat des relations de confiance du certificat présenté par le noeud final" }

    };
}
