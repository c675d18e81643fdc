/*
 * Supplies Spanish text for server messages, alert names and descriptions, service titles and
 * certificate trust states through the standard Java resource-bundle mechanism. Public String
 * constants act as lookup keys, and each one's value equals its own field name. The CONTENTS table
 * pairs each key with its translated text. getContents hands that table to ListResourceBundle,
 * which builds its key map from it when a lookup first needs one, and callers then fetch text with
 * getString or getObject using one of these constants. Many texts hold numbered placeholders such
 * as {0} that a caller fills at format time, so the order of arguments matters for each message.
 */
package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Locale-specific bundle whose class name ends in _es, so ResourceBundle.getBundle can choose it
 * for a Spanish locale when the base name is com.ibm.usmi.kernelservices.server.ServerResources. A
 * bundle with the same base name for a less specific locale, if one exists, becomes its parent and
 * answers any key this table lacks. The class keeps no mutable state of its own; all behavior
 * comes from the inherited lookup over CONTENTS.
 */
public class ServerResources_es extends ListResourceBundle {
   /**
    * Compile-time constant holding a legal notice; no code in this class reads it, and it is not
    * one of the CONTENTS keys, so getString cannot return it.
    */
   public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 2008, 2014 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

   /**
    * Holds this class's fully qualified name as a literal, so the string must be edited by hand if
    * the class is moved or renamed; the compiler will not catch a mismatch.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources_es";

   // ---- Message keys ----

   public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";

   /**
    * Key values are plain strings equal to their field names; lookup compares the string value,
    * not the Java field, so changing a value while keeping the field name would make getString
    * miss the row.
    */
   public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";

   /**
    * The two ME texts carry no placeholders, so any arguments a caller might pass to a formatter
    * are simply ignored.
    */
   public static final String SRV_ME_100 = "SRV_ME_100";

   public static final String SRV_ME_101 = "SRV_ME_101";

   /**
    * Both scheduler texts are fixed sentences; a caller that formats them gets the same text for
    * any arguments.
    */
   public static final String SRV_SCHED_200 = "SRV_SCHED_200";

   public static final String SRV_SCHED_201 = "SRV_SCHED_201";

   /**
    * Keys 240 through 247 map to the same Spanish sentence and differ only in the message
    * identifier at the start of each text, which tells the failing case apart in logs.
    */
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
    * Task keys skip numbers in their names (300, 330, 340 and so on); only the names listed here
    * exist, so asking for any other number throws MissingResourceException when no parent bundle
    * supplies it.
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

   /**
    * Keys 380, 383 and 385 share one sentence, and 381 and 382 share another; only the leading
    * identifier differs.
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

   public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";

   /**
    * Text has two placeholders: {0} for a thread name and {1} for a server name. For example,
    * arguments "Worker-3" and "X" produce "... en la hebra Worker-3. Se debe reiniciar el servidor
    * de X."
    */
   public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";

   /**
    * Neither the 502 nor the 503 text takes arguments, although both describe a count relative to
    * a database limit.
    */
   public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";

   public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";

   /**
    * The 504, 510 and 511 texts each use only {0}, the server name, so a single argument fills
    * them.
    */
   public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";

   public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";

   public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";

   /**
    * Text uses only {1}, so a caller must pass at least two arguments and the first is ignored.
    * With java.text.MessageFormat, passing just one argument leaves the literal "{1}" in the
    * output.
    */
   public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";

   /**
    * Companion text states the required offset pattern; it has no placeholders, so the offending
    * value is not echoed back.
    */
   public static final String SRV_ENGINE_513 = "SRV_ENGINE_513"; // Time zone offset format GMT+/-hh:mm

   /**
    * Text shows the expected shape with x characters for hex digits: eight, four, four, four and
    * twelve, separated by hyphens.
    */
   public static final String SRV_ENGINE_514 = "SRV_ENGINE_514"; // UUID format

   /**
    * Text accepts either hyphen or colon separators between six two-digit hex groups, and names
    * both forms.
    */
   public static final String SRV_ENGINE_515 = "SRV_ENGINE_515"; // MAC address format

   /**
    * The TPM texts from 600 to 612 are fixed sentences without placeholders.
    */
   public static final String SRV_TPM_600 = "SRV_TPM_600";

   public static final String SRV_TPM_601 = "SRV_TPM_601";

   public static final String SRV_TPM_602 = "SRV_TPM_602";

   public static final String SRV_TPM_603 = "SRV_TPM_603";

   public static final String SRV_TPM_604 = "SRV_TPM_604";

   /**
    * This key's name and value have no underscore between TPM and 605; callers must use the string
    * exactly as written, or the lookup misses.
    */
   public static final String SRV_TPM605 = "SRV_TPM605";

   public static final String SRV_TPM_606 = "SRV_TPM_606";

   public static final String SRV_TPM_607 = "SRV_TPM_607";

   public static final String SRV_TPM_608 = "SRV_TPM_608";

   /**
    * Texts 610 and 611 name the entry points executeTask and activateTask literally; they stay
    * untranslated because they are identifiers.
    */
   public static final String SRV_TPM_609 = "SRV_TPM_609";

   public static final String SRV_TPM_610 = "SRV_TPM_610";

   public static final String SRV_TPM_611 = "SRV_TPM_611";

   public static final String SRV_TPM_612 = "SRV_TPM_612";

   /**
    * Text takes three arguments in order: system name {0}, type {1} and communication state {2};
    * each is wrapped in escaped double quotes, so the output shows them quoted.
    */
   public static final String SRV_TASK_613 = "SRV_TASK_613"; // ATKSRV613E

   /**
    * Text uses {0} and {1}, both described in the Spanish sentence as a type.
    */
   public static final String SRV_TASK_614 = "SRV_TASK_614"; // ATKSRV614E

   /**
    * Text takes a system name {0} and a type {1}, each shown in quotes.
    */
   public static final String SRV_TASK_619 = "SRV_TASK_619"; // ATKSRV619E

   /**
    * Key 615 exists in two rows with different suffixes, this error and SRV_DISC_615_NEW_MEP, but
    * the key strings differ, so the two rows do not collide.
    */
   public static final String SRV_TASK_615 = "SRV_TASK_615"; // ATKSRV615E

   /**
    * Discovery texts 615 and 617 take a resource name {0} and a type {1}, both quoted in the
    * output.
    */
   public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP"; // ATKSRV615I

   /**
    * Only placeholder {0} is the count of newly found systems, for example 4 gives "Se han
    * descubierto nuevos sistemas 4."
    */
   public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE"; // ATKSRV616I

   public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS"; // ATKSRV617I

   public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME"; // ATKSRV618I

   /**
    * {0} names where the managed resource was set up to send events.
    */
   public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED"; // ATKSRV619I

   /**
    * The value is one compile-time constant built from concatenated literals, with embedded \n
    * line breaks splitting it into paragraphs. {1} appears twice, and a formatter substitutes the
    * same argument at both spots.
    */
   public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL"; // ATKSRV620I

   /**
    * Texts 623 to 626 cover discovery by IP address or range versus by host name, for all resource
    * types or one. The one-type variants take the type as {0} and the address or host as {1}.
    */
   public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL"; // ATKSRV623I

   public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE"; // ATKSRV624I

   public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL"; // ATKSRV625I

   public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE"; // ATKSRV626I

   /**
    * Takes one argument {0}, the target whose inventory collection timed out.
    */
   public static final String INV_TIMEOUT = "INV_TIMEOUT"; // ATKSRV627W

   /**
    * Start-of-collection text takes a target name {0} and a type {1}; the group variant takes only
    * the group name {0}.
    */
   public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START"; // ATKSRV628I

   public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP"; // ATKSRV639I

   public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME"; // ATKSRV629I

   /**
    * Both CIM connection texts take the managed resource name as {0} and end with the same
    * corrective steps.
    */
   public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT"; // ATKSRV630E

   public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED"; // ATKSRV648E

   /**
    * The SSH and connection-loss texts each take only the resource name {0}; the SSH and DCOM
    * values are split across two concatenated literals, which still form one constant string.
    */
   public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT"; // ATKSRV631E

   public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT"; // ATKSRV632E

   public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT"; // ATKSRV633E

   public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT"; // ATKSRV636E

   /**
    * Takes the resource name {0}; the closing menu path Seguridad > Verificar Conexión... is plain
    * text, not a placeholder.
    */
   public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED"; // ATKSRV637E

   /**
    * The INFO and ERROR variants share placeholders, IP address {0} and product name {1}, and
    * differ in whether the resource is said to be only partly discovered.
    */
   public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO"; // ATKSRV640I

   public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR"; // ATKSRV640E

   /**
    * Service-type variants reverse the roles: {0} is the service name and {1} the IP address.
    */
   public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO"; // ATKSRV641I

   public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR"; // ATKSRV641E

   /**
    * Takes three arguments: extension name {0}, target {1} and type {2}; the timeout text uses the
    * same order.
    */
   public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL"; // ATKSRV642E

   public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT"; // ATKSRV643E

   /**
    * Takes an extension name {0} and a target id {1} rather than a name, since the target may
    * already be gone.
    */
   public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED"; // ATKSRV647E

   /**
    * {0} is the retry limit; with MessageFormat a numeric argument is formatted by locale, so a
    * limit of 1000 would show as "1.000" under a Spanish locale.
    */
   public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY"; // ATKSRV644I

   /**
    * Fixed text with no placeholders.
    */
   public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED"; // ATKSRV645I

   /**
    * Placeholders appear out of order in the sentence: {1} is the protocol and is used three
    * times, {0} the IP address and {2} the product name. Callers must pass them by index, not by
    * position in the text.
    */
   public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST"; // ATKSRV646I

   /**
    * The protocol and certificate variants both take the product name {0} and differ only in which
    * part of the endpoint fails the standard.
    */
   public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";// ATKSRV647W

   public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";// ATKSRV648W

   /**
    * Both NIST status texts take only {0}, the product name.
    */
   public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";// ATKSRV649I

   public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";//ATKSRV650I

   /**
    * The title, local and description keys for the collection service carry plain labels with no
    * identifier prefix or placeholders.
    */
   public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";

   public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";

   public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";

   /**
    * Plain labels for the discovery service title and description.
    */
   public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";

   public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";

   /**
    * Plain labels for the automatic-rename service title and description.
    */
   public static final String AUTORENAMETITLE = "AUTORENAMETITLE";

   public static final String AUTORENAMEDESC = "AUTORENAMEDESC";

   // Alert Message Keys
   public static final String ThreadDeathMetricName = "ThreadDeathMetricName";

   /**
    * Takes three arguments: thread name {0}, cause {1} and server name {2}.
    */
   public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";

   /**
    * The warning and error pairs for the managed-system count use fixed text, unlike the engine
    * messages 502 and 503, which cover a similar condition.
    */
   public static final String MepCountMetricWarningName = "MepCountMetricWarningName";

   public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";

   public static final String MepCountMetricErrorName = "MepCountMetricErrorName";

   public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";

   /**
    * The description uses {0} (previous IP), {1} (new IP) and {3} (server name) but never {2}.
    * Callers must pass at least four arguments; with MessageFormat, fewer leave a literal "{3}" in
    * the text.
    */
   public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";

   public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";

   /**
    * Memory, CPU and page-space texts are fixed, so these alerts report the condition without
    * measured values.
    */
   public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";

   public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";

   public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";

   public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";

   /**
    * Info pair used when CPU usage cannot be measured, distinct from the high-usage warning pair.
    */
   public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";

   public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";

   /**
    * The description takes a file-system name {0} and a remaining size {1} followed directly by
    * MB. For example, "/opt" and 512 give "Tiene un 512MB restante."
    */
   public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";

   public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";

   public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";

   public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";

   // Certificate trust state keys
   public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED";

   /**
    * The trust-state texts have no placeholders; each describes one state of the certificate an
    * endpoint presents.
    */
   public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED";

   public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED";

   public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID";

   public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED";

   /**
    * SAP_TRUSTSTATE is the caption for the trust-state field rather than one of the states.
    */
   public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";

   /**
    * Each row is a two-element pair of key then text; ListResourceBundle throws
    * NullPointerException on a null key or value. Row order has no effect on lookup, and each key
    * constant above has exactly one row here, so no entry shadows another.
    */
   private static final Object[][] CONTENTS = new Object[][] { { SRV_ATTACHMENT_000, "ATKSRV000E Se ha producido un error al buscar la actividad aplicada especificada." },

         { SRV_ATTACHMENT_001, "ATKSRV001E Se ha producido un error al buscar la actividad aplicada especificada." },

         { SRV_ME_100, "ATKSRV100E Los criterios para una consulta no son válidos." },

         { SRV_ME_101, "ATKSRV101E Se ha producido un error al recuperar los datos del servicio de almacenamiento en memoria caché de recursos." },

         { SRV_SCHED_200, "ATKSRV200E El trabajo contiene datos de parámetro que no son válidos." },

         { SRV_SCHED_201, "ATKSRV201E Se ha producido un error interno." },

         { SRV_SCHED_220, "ATKSRV220E Se ha producido un error interno. No se puede supervisar la ejecución del trabajo." },

         { SRV_SCHED_240, "ATKSRV240E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_241, "ATKSRV241E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_242, "ATKSRV242E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_243, "ATKSRV243E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_244, "ATKSRV244E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_245, "ATKSRV245E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_246, "ATKSRV246E Se ha producido un error al crear un trabajo." },

         { SRV_SCHED_247, "ATKSRV247E Se ha producido un error al crear un trabajo." },

         { SRV_TASK_300, "ATKSRV300E Se ha producido un error al crear una tarea de automatización." },

         { SRV_TASK_330, "ATKSRV330E Se ha producido un error al suprimir una tarea." },

         { SRV_TASK_340, "ATKSRV340E Se ha producido un error de planificación." },

         { SRV_TASK_342, "ATKSRV342E Se ha producido un error de base de datos." },

         { SRV_TASK_344, "ATKSRV344E Se ha producido un error de supresión en la base de datos." },

         { SRV_TASK_350, "ATKSRV350E Se ha producido un error de base de datos al crear un recurso." },

         { SRV_TASK_360, "ATKSRV360E Se ha producido un error al crear un trabajo." },

         { SRV_TASK_362, "ATKSRV362E Se ha producido un error al cancelar una activación de trabajo." },

         { SRV_TASK_370, "ATKSRV370E Se ha producido un error al crear un trabajo." },

         { SRV_TASK_380, "ATKSRV380E Se ha producido un error al ejecutar una tarea." },

         { SRV_TASK_381, "ATKSRV381E Se ha producido un error al ejecutar una tarea interactiva." },

         { SRV_TASK_382, "ATKSRV382E Se ha producido un error al ejecutar una tarea interactiva." },

         { SRV_TASK_383, "ATKSRV383E Se ha producido un error al ejecutar una tarea." },

         { SRV_TASK_385, "ATKSRV385E Se ha producido un error al ejecutar una tarea." },

         { SRV_TASK_386, "ATKSRV386E Se ha producido un error al autorizar una tarea." },

         { SRV_TASK_387, "ATKSRV387E Se ha producido un error al activar una tarea." },

         { SRV_TASK_388, "ATKSRV388E Se ha producido un error al activar una tarea." },

         { SRV_TASK_389, "ATKSRV389E Se ha producido un error al crear una tarea de automatización." },

         { SRV_TASK_390, "ATKSRV390E Se ha producido un error al crear una tarea de automatización." },

         { SRV_TASK_391, "ATKSRV391E Se ha producido un error al crear una tarea de automatización." },

         { SRV_ENGINE_500, "ATKSRV500E Se ha producido un error al cargar una actividad aplicada." },

         { SRV_ENGINE_501, "ATKSRV501E Se ha producido un error en la hebra {0}. Se debe reiniciar el servidor de {1}." },

         { SRV_ENGINE_502, "ATKSRV502E Se ha superado el número máximo soportado de sistemas gestionables para esta base de datos." },

         { SRV_ENGINE_503, "ATKSRV503E El número de sistemas que se están gestionando está alcanzando el límite para esta base de datos." },

         { SRV_ENGINE_504, "ATKSRV504E El servidor de {0} se está quedando sin memoria." },

         { SRV_ENGINE_510, "ATKSRV510E El servidor de {0} se está quedando sin espacio en disco." },

         { SRV_ENGINE_511, "ATKSRV511E El servidor de {0} se está quedando sin espacio de página." },

         { SRV_ENGINE_512, "ATKSRV512E La dirección o direcciones IP del servidor de {1} han cambiado y están gestionando al agente o agentes CAS 6.1.x." },

         { SRV_ENGINE_513, "ATKSRV513E El desplazamiento de zona horaria debe estar en formato GMT+/-hh:mm." },

         { SRV_ENGINE_514, "ATKSRV514E UUID se debe formatear de acuerdo con RFC 4122; por ejemplo, xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" },

         { SRV_ENGINE_515, "ATKSRV515E Las direcciones MAC debe estar en formato hexadecimal xx-xx-xx-xx-xx-xx o xx:xx:xx:xx:xx:xx" },

         { SRV_TPM_600, "ATKSRV600E El nombre de esta tarea ya existe." },

         { SRV_TPM_601, "ATKSRV601E Se ha producido un error al crear la tarea." },

         { SRV_TPM_602, "ATKSRV602E Faltan nombres de operación." },

         { SRV_TPM_603, "ATKSRV603E Esta tarea sólo puede utilizar opción de fin de semana siguiente: No trasladar." },

         { SRV_TPM_604, "ATKSRV604E Esta tarea sólo da soporte a una fecha personalizada." },

         { SRV_TPM605, "ATKSRV605E Se ha planificado un trabajo que contiene varias tareas." },

         { SRV_TPM_606, "ATKSRV606E El trabajo se ha planificado utilizando parámetros que no son válidos." },

         { SRV_TPM_607, "ATKSRV607E Se ha producido un error al planificar un trabajo." },

         { SRV_TPM_608, "ATKSRV608E La tarea de este trabajo utiliza el siguiente valor de horas del sistema: Utilizar hora local del sistema." },

         { SRV_TPM_609, "ATKSRV609E La tarea de este trabajo utiliza el valor Sistemas no disponibles siguiente: Ejecutar cuando el sistema esté disponible." },

         { SRV_TPM_610, "ATKSRV610E Sólo se puede ejecutar una tarea no interactiva utilizando executeTask" },

         { SRV_TPM_611, "ATKSRV611E Sólo se puede ejecutar una tarea interactiva utilizando activateTask." },

         { SRV_TPM_612, "ATKSRV612E Cuando se especifican valores que no son los predeterminados, no se soporta la función de planificación seleccionada." },

         { SRV_TASK_613, "ATKSRV613E El sistema de destino no está en línea. No se recopilará ningún inventario en el sistema \"{0}\", que tiene el tipo \"{1}\" y un estado de comunicación de \"{2}\". Compruebe la conexión entre el servidor de gestión y el si sistema de destino y vuelva a recopilar el inventario." },

         { SRV_TASK_614, "ATKSRV614E El sistema de destino tiene el estado Sin acceso. No se recopilará ningún inventario en el sistema que tiene el tipo \"{0}\", que tiene el tipo \"{1}\". Para cambiar el estado del acceso, solicite acceso al sistema de destino." },

         { SRV_TASK_619, "ATKSRV619E El sistema de destino no es de confianza. No se recopilará ningún inventario en el sistema \"{0}\", que tiene el tipo \"{1}\"." },

         { SRV_TASK_615, "ATKSRV615E El recurso de destino \"{0}\", cuyo tipo es \"{1}\", no es válido para la recopilación de inventario." },

         { SRV_DISC_615_NEW_MEP, "ATKSRV615I Descubiertos nuevo sistema o recurso \"{0}\" del tipo \"{1}\"." },

         { SRV_DISC_616_DISC_COMPLETE, "ATKSRV616I Se han descubierto nuevos sistemas {0}." },

         { SRV_DISC_617_MEP_EXISTS, "ATKSRV617I Se descubrió anteriormente un sistema o recurso \"{0}\" del tipo \"{1}\" en la ubicación o ubicaciones especificadas." },

         { SRV_DISC_618_PROFILE_NAME, "ATKSRV618I Se está iniciando el descubrimiento mediante el perfil \"{0}\"." },

         { CIM_INDICATION_REGISTER_SUCCEED, "ATKSRV619I El recurso gestionado se ha configurado satisfactoriamente para enviar sucesos a {0}." },

         { CIM_INDICATION_REGISTER_FAIL,
               "ATKSRV620I El recurso gestionado no se ha podido configurar para enviar sucesos a {0}. El problema puede ser que CIMOM no funcione correctamente o que {1} no se pueda comunicar con el recurso gestionado.\n"
               + "Si CIMOM no funciona correctamente, intente las siguientes acciones correctivas y, a continuación, intente la tarea otra vez. Si el recurso gestionado es un módulo de gestión, reinícielo. Si el recurso gestionado es un sistema operativo ESXi, "
               + "reinicie el servicio CIM. Para otros recursos gestionados que utilizan Platform Agent, reinicie Platform Agent.\n"
               + "Para obtener más información sobre cómo reiniciar un módulo de gestión, consulte la información que se ha proporcionado con el dispositivo. Para obtener más información sobre cómo reiniciar Platform Agent, consulte \"Reinicio de Platform Agent\" en el Information Center. "
               + "Para reiniciar el servidor CIM para el sistema operativo ESXi, o bien reinicie el servidor host ESXi (lo que requiere detener o suspender todos los servidores virtuales que estén en ejecución) o ejecute un mandato en la consola ESXi para solo reiniciar el servidor CIM. "
               + "Para obtener más información sobre solo iniciar el servidor CIM, compruebe la base de conocimiento de VMware.\n"
               + "Si {1} no se puede comunicar con el recurso gestionado, asegúrese de que el recurso gestionado se ha descubierto y es accesible. Verifique la conexión de red e intente la tarea otra vez." },

         { SRV_DISC_623_IP_ALL, "ATKSRV623I Se está iniciando el proceso de descubrimiento de todos los tipos de recurso de dirección IP o rango \"{0}\"." },

         { SRV_DISC_624_IP_RESTYPE, "ATKSRV624I Se está iniciando el proceso de descubrimiento para el tipo de recurso \"{0}\" en la dirección IP o el rango \"{1}\" " },

         { SRV_DISC_625_HOST_ALL, "ATKSRV625I Se está iniciando el proceso de descubrimiento de todos los tipos de recursos del nombre de host \"{0}\"." },

         { SRV_DISC_626_HOST_RESTYPE, "ATKSRV626I Se está iniciando el proceso de descubrimiento para el tipo de recurso \"{0}\" en el nombre de host \"{1}\" " },

         { INV_TIMEOUT, "ATKSRV627W La recopilación de inventario de \"{0}\" no ha finalizado porque la acción ha superado el tiempo de espera." },

         { SRV_EXT_DISC_START, "ATKSRV628I Se está recopilando inventario para \"{0}\", cuyo tipo es \"{1}\"." },

         { SRV_EXT_DISC_GROUP, "ATKSRV639I Recopilación de inventario para grupo \"{0}\" ." },

         { SRV_EXT_DISC_PROFILE_NAME, "ATKSRV629I Se está recopilando inventario con el perfil de inventario \"{0}\"." },

         { ATKSRV_CIM_CONNECT,
               "ATKSRV630E El recurso gestionado \"{0}\" ha perdido la conexión CIMOM. Es posible que los datos de inventario informados estén incompletos. Verifique la conexión entre el servidor de gestión y el recurso gestionado y compruebe que CIMON se está ejecutando en el recurso gestionado. A continuación, recopile el inventario de nuevo." },

         { ATKSRV_CIM_FAILED,
               "ATKSRV648E No se ha inicializado la conexión CIMOM para el recurso gestionado \"{0}\". Es posible que los datos de inventario informados estén incompletos. Verifique la conexión entre el servidor de gestión y el recurso gestionado y compruebe que CIMON se está ejecutando en el recurso gestionado. A continuación, recopile el inventario de nuevo." },

         { ATKSRV_SSH_CONNECT, "ATKSRV631E No se ha inicializado la conexión Secure Shell (SSH) para el recurso gestionado \"{0}\". Es posible que los datos de inventario informados estén "
               + "incompletos. Verifique la conexión SSH entre el servidor de gestión y el recurso gestionado. A continuación, recopile el inventario de nuevo." },

         { ATKSRV_DCOM_CONNECT, "ATKSRV632E No se ha inicializado la conexión Windows para el recurso gestionado \"{0}\". Es posible que los datos de inventario informados estén "
               + "incompletos. Verifique la conexión entre el servidor de gestión y el recurso gestionado. A continuación, recopile el inventario de nuevo." },

         { ATKSRV_SNMP_CONNECT, "ATKSRV633E El recurso gestionado \"{0}\" ha perdido la conexión SNMP." },

         { ATKSRV_IPC_CONNECT, "ATKSRV636E El recurso gestionado \"{0}\" ha perdido la conexión IPC." },

         { ATKSRV_INVALID_CRED,
               "ATKSRV637E Las credenciales especificadas no son válidas para el recurso \"{0}\". Compruebe que las credenciales especificadas para acceder al recurso gestionado son válidas y que el servidor de gestión pueda acceder al recurso gestionado "
               + "y vuelva a recopilar el inventario. Para verificar la conexión, pulse con el botón derecho del ratón sobre el recurso gestionado y elija Seguridad > Verificar Conexión..." },

         { ATKSRV_SLP_NOT_REPLY_INFO, "ATKSRV640I El Protocolo de ubicación de servicios (Service Location Protocol - SLP) no se puede alcanzar en la dirección IP {0}. Si el recurso no se descubre "
               + "por completo, habilite SLP, asegúrese de que {1} puede alcanzar SLP y vuelva a ejecutar el descubrimiento." },

         { ATKSRV_SLP_NOT_REPLY_ERROR, "ATKSRV640E El Protocolo de ubicación de servicios (Service Location Protocol - SLP) no se puede alcanzar en la dirección IP {0}. El recurso no se ha "
               + "descubierto por completo. Habilite SLP, asegúrese de que {1} puede alcanzar SLP y vuelva a descubrir el recurso." },

         { ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO, "ATKSRV641I El servicio \"{0}\" no se ha registrado con el Protocolo de ubicación de servicios (SLP) en la dirección IP {1}." },

         { ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR, "ATKSRV641E El servicio \"{0}\" no se ha registrado con el Protocolo de ubicación de servicios (SLP) en la dirección IP {1}. El recurso no se "
               + "ha descubierto por completo." },

         { SRV_EXT_DISC_FAIL,
               "ATKSRV642E La ampliación de inventario \"{0}\" ha fallado para \"{1}\", que tiene el tipo \"{2}\". Busque los errores relativos que se han indicado con anterioridad, solucione cada error y vuelva a recopilar el inventario." },

         { SRV_EXT_DISC_TIMEOUT, "ATKSRV643E La ampliación de inventario \"{0}\" ha excedido el tiempo de espera para \"{1}\", que tiene un tipo de \"{2}\"." },

         { SRV_EXT_DISC_MEP_REMOVED, "ATKSRV647E La ampliación de inventario \"{0}\" ha fallado para el destino con el id \"{1}\". Es posible que se haya eliminado el recurso de destino antes "
               + "de finalizar el inventario." },

         { SRV_EXT_DISC_RETRY, "ATKSRV644I El inventario ha fallado pero se seguirá intentando hasta que el trabajo se complete satisfactoriamente, hasta las \"{0}\" veces." },

         { SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED,
               "ATKSRV645I Tenga en cuenta que es posible que esta acción de encendido no sitúe al sistema en el estado de apagado porque el programa instalado en el sistema operativo ha podido teóricamente bloquear el cierre del sistema operativo." },

         { SRV_DISC_PROTOCOL_FAIL_NIST,
               "ATKSRV646I El protocolo {1} no se ha descubierto en el recurso en la dirección IP {0} porque {2} se ha configurado para admitir únicamente protocolos seguros. Para descubrir el protocolo {1}, configure el recurso para admitir el protocolo seguro {1} y volver a descubrir el recurso." },
         { NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED, "ATKSRV647W {0} está en modo de cumplimiento estricto de NIST sp800-131a. No puede gestionar este punto final, que no es conforme a NIST sp800-131a. Los detalles del problema se indican a continuación; el protocolo SSL/TLS seleccionado por este punto final no cumple con la norma NIST sp 800-131a. Si el punto final es el procesador de servicios, el problema se puede solucionar actualizándose al firmware más reciente. Si el punto final es un agente de plataforma, el problema se puede solucionar actualizando a la versión más reciente del agente de plataforma." },

         { NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED, "ATKSRV648W {0} está en modo de cumplimiento estricto de NIST sp800-131a. No puede gestionar este punto final, que no es conforme a NIST sp800-131a. Los detalles del problema se indican a continuación: el certificado proporcionado por este punto final no cumple con la norma NIST sp 800-131a. Actualice el certificado para que cumpla con la norma NIST sp800-131a." },

         { ISD_IN_COMPATIBILITY_MODE, "ATKSRV649I {0} está en modo de compatibilidad con NIST sp800-131a." },

         { NIST_STRICT_COMPLIANT_ENDPOINT, "ATKSRV650I El punto final cumple estrictamente la norma NIST 800-131a. Puede ser gestionado por {0} modo de cumplimiento estricto de NIST 800-131a." },

         { EXTENDEDDISCOVERYTITLE, "Recopilar inventario" }, // ServiceName

         { EXTENDEDDISCOVERYLOCAL, "Recopilar inventario local" },

         { EXTENDEDDISCOVERYDESC, "Recopilar inventario ejecuta una colección en los tipos de recursos especificados a través del planificador de tareas." }, // Service Description

         { BASICDISCOVERYTITLE, "Descubrimiento de sistemas" }, // ServiceName

         { BASICDISCOVERYDESC, "Descubrir recursos a nivel de red." }, // Service Description

         { AUTORENAMETITLE, "Redenominación automática" }, // ServiceName

         { AUTORENAMEDESC, "Redenominar automáticamente un sistema." }, // Service Description

         // Alert Messages

         { ThreadDeathMetricName, "Terminación de hebra inesperada" }, { ThreadDeathMetricDescription, "Hebra {0} terminada de forma inesperada debido a {1}.Se debe reiniciar el servidor de {2}." },

         { MepCountMetricWarningName, "Alcanzando el límite del sistema gestionado" }, { MepCountMetricWarningDesc, "El servidor está alcanzando el límite de sistemas gestionados soportados" },

         { MepCountMetricErrorName, "Límite del sistema gestionado excedido" }, { MepCountMetricErrorDesc, "El servidor está gestionando más del número soportado de sistemas gestionados" },

         { BackwardCompatibilityMetricErrorName, "La(s) dirección(es) IP del servidor ha cambiado con el agente CAS 6.1.x" }, { BackwardCompatibilityMetricErrorDesc,
               "El servidor de gestión ha detectado que la dirección IP ha cambiado a {1}. El servidor de gestión está ahora gestionando los agentes comunes 6.1.x que no admiten el cambio de direcciones IP. No se puede procesar el cambio de IP y se recomienda regresar a la dirección IP anterior {0}. Hasta que no se reinicie el servidor de {3} con la dirección IP anterior, las funciones de alerta no estarán operativas." },

         { MemoryUsageMetricWarningName, "Memoria de uso alta" }, { MemoryUsageMetricWarningDesc, "El servidor de gestión se está quedando sin memoria de almacenamiento dinámico. Si esta situación continua, el tamaño máximo de almacenamiento puede incrementarse para evitar este problema." },

         { CPUUsageMetricWarningName, "Uso de CPU alto" }, { CPUUsageMetricWarningDesc, "El uso de la CPU del servidor de gestión es alto." },

         { CPUUsageMetricInfoName, "El uso de la CPU no se puede supervisar" }, { CPUUsageMetricInfoDesc, "El servidor de gestión no puede supervisar el uso de la CPU." },

         { DiskUsageMetricWarningName, "Uso alto del sistema de archivos" }, { DiskUsageMetricWarningDesc, "El sistema de archivos {0} se está quedando sin espacio en disco. Tiene un {1}MB restante. Libere espacio en disco para evitar que el servidor de gestión se cuelgue." },

         { PageSpaceUsageMetricWarningName, "Uso alto del espacio de páginas" }, { PageSpaceUsageMetricWarningDesc, "El servidor de gestión se está quedando sin espacio de página.Si esta situación continua, el tamaño del espacio de páginas se puede incrementar para evitar este problema." },

         // Certificate text message
         { SAP_TRUSTSTATE_TRUSTED, "El certificado presentado por el punto final es de confianza" }, { SAP_TRUSTSTATE_UNTRUSTED,
               "No se puede confiar en el certificado del recurso. Si el certificado procede de un recurso de confianza, podrá añadirlo de forma manual al almacén de confianza aceptando este certificado." },

         { SAP_TRUSTSTATE_REVOKED, "El certificado del recurso se ha revocado. Actualice el certificado." },
         { SAP_TRUSTSTATE_INVALID, "El certificado del recurso no es válido. Actualice el certificado." },
         { SAP_TRUSTSTATE_CORRUPTED, "El certificado presentado por el punto final está dañado" },
         { SAP_TRUSTSTATE, "Estado de confianza del certificado presentado por el punto final" },

   };

   // ---- Standard procedures for ListResourceBundle ----

   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself, not a copy; the base class reads it to build the
      // key map that getString and getKeys use.
      return CONTENTS;
   }
}
