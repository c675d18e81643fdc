package com.ibm.usmi.kernelservices.server;

import java.util.ListResourceBundle;

/**
 * Silences the non-externalized-string warning that some compilers raise for every string literal,
 * which would otherwise flag each key and text below.
 */
@SuppressWarnings({ "nls" })
public class ServerResources_pt_BR extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM "
			+ "(C) Copyright IBM Corp. 2008, 2014 Todos os Direitos Reservados "
			+ "Direitos Restritos para Usuários do Governo dos Estados Unidos - "
			+ "Uso, duplicação ou divulgação restritos pelo documento GSA ADP "
			+ "Schedule Contract com a IBM Corp.";

	// A literal copy of this class's fully qualified name rather than a value taken from getClass,
	// so it must be edited by hand if the class is renamed or moved. ResourceBundle selects this
	// class for the pt_BR locale by the "_pt_BR" suffix on the base name.
	public static final String CLASS_NAME = "com.ibm.usmi.kernelservices.server.ServerResources_pt_BR";

	// Every key constant holds a string equal to its own name, and that string is what
	// ResourceBundle matches. These are compile-time constants, so callers get the value inlined
	// and must be recompiled if it changes. Any bundle for another locale must use the same key
	// strings for a lookup to find a text under that locale.
	public static final String SRV_ATTACHMENT_000 = "SRV_ATTACHMENT_000";
	// Maps to the same wording as SRV_ATTACHMENT_000, so the printed ID (001E versus 000E) is the
	// only thing that tells the two apart.
	public static final String SRV_ATTACHMENT_001 = "SRV_ATTACHMENT_001";
	// The query-criteria and cache-retrieval messages. Neither text has placeholders, so any
	// arguments a caller passes are ignored.
	public static final String SRV_ME_100 = "SRV_ME_100";
	public static final String SRV_ME_101 = "SRV_ME_101";
	// The 2xx group carries scheduling errors. The text for 220 adds a second sentence saying the
	// task's execution cannot be monitored.
	public static final String SRV_SCHED_200 = "SRV_SCHED_200";
	public static final String SRV_SCHED_201 = "SRV_SCHED_201";
	public static final String SRV_SCHED_220 = "SRV_SCHED_220";
	// Keys 240 through 247 share identical wording and differ only in their ID prefix, so the ID
	// is what distinguishes which step failed.
	public static final String SRV_SCHED_240 = "SRV_SCHED_240";
	public static final String SRV_SCHED_241 = "SRV_SCHED_241";
	public static final String SRV_SCHED_242 = "SRV_SCHED_242";
	public static final String SRV_SCHED_243 = "SRV_SCHED_243";
	public static final String SRV_SCHED_244 = "SRV_SCHED_244";
	public static final String SRV_SCHED_245 = "SRV_SCHED_245";
	public static final String SRV_SCHED_246 = "SRV_SCHED_246";
	public static final String SRV_SCHED_247 = "SRV_SCHED_247";
	// Task-handling errors. The printed ID comes from each text and not from the constant's name,
	// so searching logs by ID means reading the text.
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
	// Engine-level errors. From 501 onward some texts take a server or thread name as placeholder
	// arguments.
	public static final String SRV_ENGINE_500 = "SRV_ENGINE_500";
	// Uses {0} for the thread and {1} for the server, so a caller must pass the arguments in that
	// order.
	public static final String SRV_ENGINE_501 = "SRV_ENGINE_501";
	public static final String SRV_ENGINE_502 = "SRV_ENGINE_502";
	public static final String SRV_ENGINE_503 = "SRV_ENGINE_503";
	// Resource-shortage texts for memory (504), disk (510) and paging space (511) each take the
	// server name at {0}.
	public static final String SRV_ENGINE_504 = "SRV_ENGINE_504";
	public static final String SRV_ENGINE_510 = "SRV_ENGINE_510";
	public static final String SRV_ENGINE_511 = "SRV_ENGINE_511";
	// The text references only {1}. With MessageFormat a caller must therefore pass at least two
	// arguments, with index 0 unused. If only one is passed, "{1}" is printed literally.
	public static final String SRV_ENGINE_512 = "SRV_ENGINE_512";
	// The text spells out the expected GMT+/-hh:mm pattern and has no placeholders. 514 and 515
	// likewise quote the UUID and MAC formats they require.
	public static final String SRV_ENGINE_513 = "SRV_ENGINE_513";
	public static final String SRV_ENGINE_514 = "SRV_ENGINE_514";
	public static final String SRV_ENGINE_515 = "SRV_ENGINE_515";
	// The 6xx scheduling-parameter errors have no placeholders.
	public static final String SRV_TPM_600 = "SRV_TPM_600";
	public static final String SRV_TPM_601 = "SRV_TPM_601";
	public static final String SRV_TPM_602 = "SRV_TPM_602";
	public static final String SRV_TPM_603 = "SRV_TPM_603";
	public static final String SRV_TPM_604 = "SRV_TPM_604";
	// This key string has no underscore before the number, and a lookup by literal must use
	// exactly this spelling to match its row.
	public static final String SRV_TPM605 = "SRV_TPM605";
	public static final String SRV_TPM_606 = "SRV_TPM_606";
	public static final String SRV_TPM_607 = "SRV_TPM_607";
	public static final String SRV_TPM_608 = "SRV_TPM_608";
	public static final String SRV_TPM_609 = "SRV_TPM_609";
	// The texts for 610 and 611 contain the method names executeTask and activateTask as they
	// stand, so those words must not be translated.
	public static final String SRV_TPM_610 = "SRV_TPM_610";
	public static final String SRV_TPM_611 = "SRV_TPM_611";
	public static final String SRV_TPM_612 = "SRV_TPM_612";
	// Takes {0} system name, {1} type and {2} communication state. Each appears inside escaped
	// double quotes, which MessageFormat leaves as they are.
	public static final String SRV_TASK_613 = "SRV_TASK_613";
	// Takes only {0} and {1}, the same way 613 does.
	public static final String SRV_TASK_614 = "SRV_TASK_614";
	// Declared before 615, but position does not matter because lookup is by key. Its text carries
	// ID 619E, while CIM_INDICATION_REGISTER_SUCCEED prints 619I.
	public static final String SRV_TASK_619 = "SRV_TASK_619";
	// Its text prints ATKSRV615E, whereas SRV_DISC_615_NEW_MEP prints ATKSRV615I. The keys differ,
	// so both resolve independently.
	public static final String SRV_TASK_615 = "SRV_TASK_615";
	// The discovery group consists of informational (I) texts. 616 takes a count at {0}, while 615
	// and 617 take name and type.
	public static final String SRV_DISC_615_NEW_MEP = "SRV_DISC_615_NEW_MEP";
	public static final String SRV_DISC_616_DISC_COMPLETE = "SRV_DISC_616_DISC_COMPLETE";
	public static final String SRV_DISC_617_MEP_EXISTS = "SRV_DISC_617_MEP_EXISTS";
	public static final String SRV_DISC_618_PROFILE_NAME = "SRV_DISC_618_PROFILE_NAME";

	// The text for SUCCEED takes the event target at {0}. The FAIL text contains "\n" line breaks
	// and uses {1} twice, and MessageFormat replaces every occurrence of an index.
	public static final String CIM_INDICATION_REGISTER_SUCCEED = "CIM_INDICATION_REGISTER_SUCCEED";
	public static final String CIM_INDICATION_REGISTER_FAIL = "CIM_INDICATION_REGISTER_FAIL";

	// For 623 and 625 the address or host name is {0}. For 624 and 626 the resource type is {0}
	// and the address or host name moves to {1}.
	public static final String SRV_DISC_623_IP_ALL = "SRV_DISC_623_IP_ALL";
	public static final String SRV_DISC_624_IP_RESTYPE = "SRV_DISC_624_IP_RESTYPE";
	public static final String SRV_DISC_625_HOST_ALL = "SRV_DISC_625_HOST_ALL";
	public static final String SRV_DISC_626_HOST_RESTYPE = "SRV_DISC_626_HOST_RESTYPE";
	// Warning 627W. The inventory name is substituted at {0}.
	public static final String INV_TIMEOUT = "INV_TIMEOUT";
	// The inventory-collection progress texts: START takes name and type, GROUP takes the group
	// name, and PROFILE_NAME takes the profile name, each at the indices shown in their rows.
	public static final String SRV_EXT_DISC_START = "SRV_EXT_DISC_START";
	public static final String SRV_EXT_DISC_GROUP = "SRV_EXT_DISC_GROUP";
	public static final String SRV_EXT_DISC_PROFILE_NAME = "SRV_EXT_DISC_PROFILE_NAME";

	// These key names start with ATKSRV, but the keys are independent of the IDs inside their
	// texts (630E, 648E, 631E, 632E, 633E, 636E, 637E). Each takes the managed resource at {0}.
	public static final String ATKSRV_CIM_CONNECT = "ATKSRV_CIM_CONNECT";
	// Its text prints 648E, which shares the number of
	// NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED (648W) but differs in letter.
	public static final String ATKSRV_CIM_FAILED = "ATKSRV_CIM_FAILED";
	public static final String ATKSRV_SSH_CONNECT = "ATKSRV_SSH_CONNECT";
	public static final String ATKSRV_DCOM_CONNECT = "ATKSRV_DCOM_CONNECT";
	public static final String ATKSRV_SNMP_CONNECT = "ATKSRV_SNMP_CONNECT";
	public static final String ATKSRV_IPC_CONNECT = "ATKSRV_IPC_CONNECT";
	// The text includes a menu path written with ">" and "...", which MessageFormat treats as
	// plain characters.
	public static final String ATKSRV_INVALID_CRED = "ATKSRV_INVALID_CRED";
	// The INFO/ERROR keys form pairs with the same number (640 and 641) and different letters, so
	// a caller chooses the severity by choosing the key. All four take an IP address, at {0} for
	// 640 and at {1} for 641.
	public static final String ATKSRV_SLP_NOT_REPLY_INFO = "ATKSRV_SLP_NOT_REPLY_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_ERROR = "ATKSRV_SLP_NOT_REPLY_ERROR";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO";
	public static final String ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR = "ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR";

	// FAIL and TIMEOUT take the extension name at {0}, the target at {1} and the type at {2}.
	public static final String SRV_EXT_DISC_FAIL = "SRV_EXT_DISC_FAIL";
	public static final String SRV_EXT_DISC_TIMEOUT = "SRV_EXT_DISC_TIMEOUT";

	// MEP_REMOVED takes the extension at {0} and a target ID at {1}. RETRY prints its retry count
	// inside quotes, for example "3".
	public static final String SRV_EXT_DISC_MEP_REMOVED = "SRV_EXT_DISC_MEP_REMOVED";
	public static final String SRV_EXT_DISC_RETRY = "SRV_EXT_DISC_RETRY";

	// Informational 645I with no placeholders.
	public static final String SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED = "SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED";

	public static final String SRV_DISC_PROTOCOL_FAIL_NIST = "SRV_DISC_PROTOCOL_FAIL_NIST";

	// Warnings 647W and 648W take the product name at {0}. The protocol text and the certificate
	// text share their opening sentences.
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED";
	public static final String NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED";
	// Informational 649I and 650I each substitute the product name at {0}.
	public static final String ISD_IN_COMPATIBILITY_MODE = "ISD_IN_COMPATIBILITY_MODE";
	public static final String NIST_STRICT_COMPLIANT_ENDPOINT = "NIST_STRICT_COMPLIANT_ENDPOINT";

	// Title and description strings with neither an ID prefix nor placeholders.
	public static final String EXTENDEDDISCOVERYTITLE = "EXTENDEDDISCOVERYTITLE";
	public static final String EXTENDEDDISCOVERYLOCAL = "EXTENDEDDISCOVERYLOCAL";
	public static final String EXTENDEDDISCOVERYDESC = "EXTENDEDDISCOVERYDESC";
	public static final String BASICDISCOVERYTITLE = "BASICDISCOVERYTITLE";
	public static final String BASICDISCOVERYDESC = "BASICDISCOVERYDESC";
	public static final String AUTORENAMETITLE = "AUTORENAMETITLE";
	public static final String AUTORENAMEDESC = "AUTORENAMEDESC";

	// Metric name entries are short labels with no placeholders, and their description partners
	// may take arguments. This description uses {0} thread, {1} cause and {2} server.
	public static final String ThreadDeathMetricName = "ThreadDeathMetricName";

	public static final String ThreadDeathMetricDescription = "ThreadDeathMetricDescription";

	// The warning and error variants of the managed-system count metric have no placeholders.
	public static final String MepCountMetricWarningName = "MepCountMetricWarningName";

	public static final String MepCountMetricWarningDesc = "MepCountMetricWarningDesc";

	public static final String MepCountMetricErrorName = "MepCountMetricErrorName";

	public static final String MepCountMetricErrorDesc = "MepCountMetricErrorDesc";

	// The name text has no placeholders.
	public static final String BackwardCompatibilityMetricErrorName = "BackwardCompatibilityMetricErrorName";

	// The description uses {0} previous IP, {1} new IP and {3} product name, with no {2}. With
	// MessageFormat a caller must therefore pass four arguments, the third unused, or "{3}" stays
	// literal.
	public static final String BackwardCompatibilityMetricErrorDesc = "BackwardCompatibilityMetricErrorDesc";

	// Memory, CPU and page-space texts have no placeholders.
	public static final String MemoryUsageMetricWarningName = "MemoryUsageMetricWarningName";

	public static final String MemoryUsageMetricWarningDesc = "MemoryUsageMetricWarningDesc";

	public static final String CPUUsageMetricWarningName = "CPUUsageMetricWarningName";

	public static final String CPUUsageMetricWarningDesc = "CPUUsageMetricWarningDesc";

	// The info-level pair for the case where CPU usage cannot be measured, as distinct from the
	// high-usage warning pair above.
	public static final String CPUUsageMetricInfoName = "CPUUsageMetricInfoName";

	public static final String CPUUsageMetricInfoDesc = "CPUUsageMetricInfoDesc";

	public static final String DiskUsageMetricWarningName = "DiskUsageMetricWarningName";

	// Takes {0} file system and {1} remaining megabytes, with "MB" appended directly. For example,
	// ("/opt", 512) gives "Ele possui 512MB restante". If a number above 999 goes through a pt_BR
	// MessageFormat, it gets a dot separator, as in "1.500MB".
	public static final String DiskUsageMetricWarningDesc = "DiskUsageMetricWarningDesc";

	public static final String PageSpaceUsageMetricWarningName = "PageSpaceUsageMetricWarningName";

	public static final String PageSpaceUsageMetricWarningDesc = "PageSpaceUsageMetricWarningDesc";

	// There are five certificate-state texts and one label (SAP_TRUSTSTATE) describing the state
	// field. None of them has placeholders.
	public static final String SAP_TRUSTSTATE_TRUSTED = "SAP_TRUSTSTATE_TRUSTED";
	public static final String SAP_TRUSTSTATE_UNTRUSTED = "SAP_TRUSTSTATE_UNTRUSTED";
	public static final String SAP_TRUSTSTATE_REVOKED = "SAP_TRUSTSTATE_REVOKED";
	public static final String SAP_TRUSTSTATE_INVALID = "SAP_TRUSTSTATE_INVALID";
	public static final String SAP_TRUSTSTATE_CORRUPTED = "SAP_TRUSTSTATE_CORRUPTED";
	public static final String SAP_TRUSTSTATE = "SAP_TRUSTSTATE";

	// Returns the same CONTENTS array on every call, not a copy. ListResourceBundle reads it once
	// per bundle instance into a map, so changes to the array after the first lookup are not seen
	// by that instance.
	public Object[][] getContents() {
		return CONTENTS;
	}

	// Each row is a {key, text} pair, and row order does not affect lookup. While the map is
	// built, a null key or text throws NullPointerException, and a repeated key keeps the later
	// row's text. Texts use MessageFormat syntax, so a single apostrophe added here would start
	// quoted text and hide later placeholders, and "''" is needed for a literal apostrophe. A key
	// without a row falls through to a parent bundle, or getString throws
	// MissingResourceException.
	private static final Object[][] CONTENTS = {
			{
					SRV_ATTACHMENT_000,
					"ATKSRV000E Ocorreu um erro ao localizar a atividade aplicada "
							+ "especificada." },
			{
					SRV_ATTACHMENT_001,
					"ATKSRV001E Ocorreu um erro ao localizar a atividade aplicada "
							+ "especificada." },
			{
					SRV_ME_100,
					"ATKSRV100E Os critérios da consulta são inválidos." },
			{
					SRV_ME_101,
					"ATKSRV101E Ocorreu um erro ao recuperar os dados do Serviço "
							+ "de Armazenamento em Cache do Recurso." },
			{
					SRV_SCHED_200,
					"ATKSRV200E A tarefa contém dados de parâmetro inválidos." },
			{ SRV_SCHED_201, "ATKSRV201E Um erro interno ocorreu." },
			{
					SRV_SCHED_220,
					"ATKSRV220E Um erro interno ocorreu. "
							+ "Não é possível monitorar a execução da tarefa." },
			{ SRV_SCHED_240, "ATKSRV240E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_241, "ATKSRV241E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_242, "ATKSRV242E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_243, "ATKSRV243E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_244, "ATKSRV244E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_245, "ATKSRV245E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_246, "ATKSRV246E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_SCHED_247, "ATKSRV247E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_TASK_300,
					"ATKSRV300E Ocorreu um erro ao criar uma tarefa de automação." },
			{ SRV_TASK_330, "ATKSRV330E Ocorreu um erro ao excluir uma tarefa." },
			{ SRV_TASK_340, "ATKSRV340E Ocorreu um erro de planejamento." },
			{ SRV_TASK_342, "ATKSRV342E Ocorreu um erro do banco de dados." },
			{ SRV_TASK_344,
					"ATKSRV344E Ocorreu um erro de exclusão no banco de dados." },
			{
					SRV_TASK_350,
					"ATKSRV350E Ocorreu um erro do banco de dados ao criar um recurso." },
			{ SRV_TASK_360, "ATKSRV360E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_TASK_362,
					"ATKSRV362E Ocorreu um erro ao cancelar uma ativação da tarefa." },
			{ SRV_TASK_370, "ATKSRV370E Ocorreu um erro ao criar uma tarefa." },
			{ SRV_TASK_380, "ATKSRV380E Ocorreu um erro ao executar a tarefa." },
			{
					SRV_TASK_381,
					"ATKSRV381E Ocorreu um erro ao executar uma tarefa interativa." },
			{
					SRV_TASK_382,
					"ATKSRV382E Ocorreu um erro ao executar uma tarefa interativa." },
			{ SRV_TASK_383, "ATKSRV383E Ocorreu um erro ao executar a tarefa." },
			{ SRV_TASK_385, "ATKSRV385E Ocorreu um erro ao executar a tarefa." },
			{
					SRV_TASK_386,
					"ATKSRV386E Ocorreu um erro ao autorizar uma tarefa." },
			{ SRV_TASK_387,
					"ATKSRV387E Ocorreu um erro ao ativar uma tarefa." },
			{ SRV_TASK_388,
					"ATKSRV388E Ocorreu um erro ao ativar uma tarefa." },
			{
					SRV_TASK_389,
					"ATKSRV389E Ocorreu um erro ao criar uma tarefa de automação." },
			{
					SRV_TASK_390,
					"ATKSRV390E Ocorreu um erro ao criar uma tarefa de automação." },
			{
					SRV_TASK_391,
					"ATKSRV391E Ocorreu um erro ao criar uma tarefa de automação." },
			{ SRV_ENGINE_500,
					"ATKSRV500E Ocorreu um erro ao carregar uma atividade aplicada." },
			{
					SRV_ENGINE_501,
					"ATKSRV501E Ocorreu um erro no encadeamento {0}. O servidor {1} "
							+ "deve ser reiniciado." },
			{
					SRV_ENGINE_502,
					"ATKSRV502E O número máximo suportado de sistemas gerenciáveis "
							+ "foi excedido para este banco de dados." },
			{
					SRV_ENGINE_503,
					"ATKSRV503E O número de sistemas sendo gerenciados está se "
							+ "aproximando do limite para este banco de dados." },
			{ SRV_ENGINE_504,
					"ATKSRV504E O servidor {0} está sendo executado com baixa memória." },
			{
					SRV_ENGINE_510,
					"ATKSRV510E O servidor {0} está sendo executado com "
							+ "pouco espaço em disco." },
			{
					SRV_ENGINE_511,
					"ATKSRV511E O servidor {0} está sendo executado com "
							+ "pouco espaço de paginação." },
			{
					SRV_ENGINE_512,
					"ATKSRV512E Um ou mais Endereços IP do servidor {1} foram "
							+ "alterados e estão gerenciando o(s) Agente(s) CAS 6.1.x." },

			{
					SRV_ENGINE_513,
					"ATKSRV513E O Deslocamento de Fuso Horário deve estar "
							+ "no formato GMT+/-hh:mm." },
			{
					SRV_ENGINE_514,
					"ATKSRV514E O UUID deve ser formatado de acordo com o RFC 4122, "
							+ "por exemplo, xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx" },
			{
					SRV_ENGINE_515,
					"ATKSRV515E Os Endereços MAC devem estar no formato "
							+ "hexadecimal xx-xx-xx-xx-xx-xx ou xx:xx:xx:xx:xx:xx" },

			{ SRV_TPM_600, "ATKSRV600E O nome desta tarefa já existe." },
			{ SRV_TPM_601, "ATKSRV601E Ocorreu um erro ao criar a tarefa." },
			{ SRV_TPM_602, "ATKSRV602E Nomes de operação ausentes." },
			{
					SRV_TPM_603,
					"ATKSRV603E Esta tarefa pode utilizar apenas a opção de "
							+ "fim de semana: Não mova." },
			{ SRV_TPM_604,
					"ATKSRV604E Esta tarefa suporta apenas uma data customizada." },
			{ SRV_TPM605,
					"ATKSRV605E Uma tarefa contendo várias tarefas foi planejada." },
			{
					SRV_TPM_606,
					"ATKSRV606E A tarefa foi planejada utilizando parâmetros inválidos." },
			{ SRV_TPM_607,
					"ATKSRV607E Ocorreu um erro ao planejar um job." },
			{
					SRV_TPM_608,
					"ATKSRV608E A tarefa nesta tarefa utiliza a seguinte configuração "
							+ "de hora do Sistema: Utilizar a hora do sistema local." },
			{
					SRV_TPM_609,
					"ATKSRV609E A tarefa nesta tarefa utiliza a seguinte configuração "
							+ "de Sistemas indisponíveis: Executar quando o sistema tornar-se disponível." },
			{ SRV_TPM_610,
					"ATKSRV610E Apenas uma tarefa não interativa pode ser "
							+ "executada utilizando executeTask." },
			{ SRV_TPM_611,
					"ATKSRV611E Apenas uma tarefa interativa pode ser "
							+ "executada utilizando activateTask." },
			{
					SRV_TPM_612,
					"ATKSRV612E Quando configurações não padrão são especificadas, "
							+ "a função de planejamento selecionada não é suportada." },
			{
					SRV_TASK_613,
					"ATKSRV613E O sistema de destino não está online. Nenhum inventário "
							+ "será coletado no sistema \"{0}\", que tem um tipo de \"{1}\" e um estado de "
							+ "comunicação de \"{2}\". Verifique a conexão entre o servidor de gerenciamento "
							+ "e o sistema de destino e colete o inventário novamente." },
			{
					SRV_TASK_614,
					"ATKSRV614E O sistema de destino está no estado sem acesso. "
							+ "Nenhum inventário será coletado no sistema \"{0}\", que tem um tipo de \"{1}\". "
							+ "Para alterar o estado de acesso, solicite acesso no sistema de destino." },
			{
					SRV_TASK_619,
					"ATKSRV619E O sistema de destino não é confiável. Nenhum inventário "
							+ "será coletado no sistema \"{0}\", que tem um tipo de \"{1}\"."},
			{
							SRV_TASK_615,
							"ATKSRV615E O recurso de destino \"{0}\", que possui um tipo de \"{1}\", não é válido para a coleção de inventários."},
			

			{ SRV_DISC_615_NEW_MEP,
					"ATKSRV615I Descoberto o novo sistema ou recurso \"{0}\" do tipo \"{1}\"." },
			{ SRV_DISC_616_DISC_COMPLETE,
					"ATKSRV616I Descobertos {0} novos sistemas." },
			{
					SRV_DISC_617_MEP_EXISTS,
					"ATKSRV617I O sistema ou o recurso \"{0}\" do tipo \"{1}\" foi "
							+ "anteriormente descoberto no local ou locais especificados." },
			{
					SRV_DISC_618_PROFILE_NAME,
					"ATKSRV618I Iniciando o processo de descoberta, usando perfil \"{0}\"." },
			{ CIM_INDICATION_REGISTER_SUCCEED,
					"ATKSRV619I O recurso gerenciado foi configurado com êxito para enviar "
							+ "eventos para {0}." },
			{ CIM_INDICATION_REGISTER_FAIL,
					"ATKSRV620I O recurso gerenciado não pôde ser configurado para enviar "
							+ "eventos para {0}. O problema pode ser que o CIMOM não esteja funcionando corretamente "
							+ "ou que o {1} não possa se comunicar com o recurso gerenciado.\n"
							+ "Se o CIMOM não estiver funcionando corretamente, tente as ações corretivas a seguir, "
							+ "em seguida, tente a tarefa novamente. Se o recurso gerenciado for um módulo de gerenciamento, "
							+ "reinicie-o. Se o recurso gerenciado for um sistema operacional ESXi, reinicie o "
							+ "serviço CIM. Para outros recursos gerenciados que usam o Platform Agent, reinicie o Platform Agent.\n"
							+ "Para obter mais informações sobre a reinicialização de um módulo de gerenciamento, consulte as informações "
							+ "fornecidas com o dispositivo. Para obter mais informações sobre a reinicialização do "
							+ "Platform Agent, consulte"
							+"\"Reiniciando o Platform Agent\"; no centro de informações. "
							+ "Para reiniciar o servidor CIM para o sistema operacional ESXi, reinicie o servidor host "
							+ "ESXi (o que requer a interrupção ou suspensão de quaisquer servidores virtuais em execução) ou execute um "
							+ "comando no console do ESXi para reiniciar apenas o cimserver. Para obter mais informações sobre como iniciar "
							+ "apenas o cimserver, verifique a Base de Conhecimento do VMware.\n"
							+ "Se o {1} não puder se comunicar com o recurso gerenciado, assegure-se "
							+ "de que o recurso gerenciado seja descoberto e acessível. Verifique a conexão de rede "
							+ "e tente a tarefa novamente." },
			{ SRV_DISC_623_IP_ALL,
					"ATKSRV623I Iniciando o processo de descoberta para todos os tipos "
							+ "de recurso para o endereço IP ou intervalo \"{0}\"." },
			{
					SRV_DISC_624_IP_RESTYPE,
					"ATKSRV624I Iniciando processo de descoberta para tipo de recurso "
							+ "\"{0}\" no endereço IP ou intervalo \"{1}\"." },
			{ SRV_DISC_625_HOST_ALL,
					"ATKSRV625I Iniciando o processo de descoberta para todos os "
							+ "tipos de recurso para o nome do host \"{0}\"." },
			{
					SRV_DISC_626_HOST_RESTYPE,
					"ATKSRV626I Iniciando processo de descoberta para tipo de recurso "
							+ "\"{0}\" no nome do host \"{1}\"." },

			{
					INV_TIMEOUT,
					"ATKSRV627W A coleta do inventário \"{0}\" não foi concluída "
							+ "porque a ação atingiu o tempo limite." },

			{
					SRV_EXT_DISC_START,
					"ATKSRV628I Coletando inventário para \"{0}\", que tem um tipo de \"{1}\"." },
			{
					SRV_EXT_DISC_GROUP,
					"ATKSRV639I Coletando inventário para o grupo \"{0}\"." },
			{ SRV_EXT_DISC_PROFILE_NAME,
					"ATKSRV629I Coleta do inventário usando o perfil de inventário \"{0}\"." },

			{
					ATKSRV_CIM_CONNECT,
					"ATKSRV630E O recurso gerenciado \"{0}\" perdeu a conexão "
							+ "CIMOM. Os dados do inventário relatado podem estar incompletos. "
							+ "Verifique a conexão entre o servidor de gerenciamento e o recurso gerenciado "
							+ "e verifique se o CIMOM está em execução no recurso gerenciado. "
							+ "Em seguida, colete novamente o inventário." },
            {
					ATKSRV_CIM_FAILED,
					"ATKSRV648E A conexão CIMOM para o recurso gerenciado \"{0}\" não foi inicializada."
					+" Os dados do inventário relatado podem estar incompletos. "
					+ "Verifique a conexão entre o servidor de gerenciamento e o recurso gerenciado "
					+ "e verifique se o CIMOM está em execução no recurso gerenciado. "
					+ "Em seguida, colete novamente o inventário." },

            {
					ATKSRV_SSH_CONNECT,
					"ATKSRV631E A conexão do shell seguro (SSH) para o recurso gerenciado "
							+ "\"{0}\" não foi inicializada. Os dados do inventário relatado podem estar incompletos. "
							+ "Verifique a conexão SSH entre o servidor de gerenciamento e o recurso gerenciado. "
							+ "Em seguida, colete novamente o inventário." },
			{
					ATKSRV_DCOM_CONNECT,
					"ATKSRV632E A conexão do Windows para o recurso gerenciado "
							+ "\"{0}\" não foi inicializada. Os dados do inventário relatado podem estar "
							+ "incompletos. Verifique a conexão entre o servidor de gerenciamento e o recurso "
							+ "gerenciado. Em seguida, colete novamente o inventário." },
			{
					ATKSRV_SNMP_CONNECT,
					"ATKSRV633E O recurso gerenciado \"{0}\" perdeu a conexão SNMP." },

			{
					ATKSRV_IPC_CONNECT,
					"ATKSRV636E O recurso gerenciado \"{0}\" perdeu a conexão IPC." },
			{
					ATKSRV_INVALID_CRED,
					"ATKSRV637E As credenciais especificadas são inválidas para o recurso "
							+ "gerenciado \"{0}\". Verifique se as credenciais especificadas usadas para acessar o recurso "
							+ "gerenciado estão corretas e se o servidor de gerenciamento pode acessar o recurso gerenciado, "
							+ "em seguida, colete o inventário novamente. Para verificar a conexão, "
							+ "clique com o botão direito do mouse no recurso gerenciado; em seguida, "
							+ "selecione Segurança > Verificar Conexão..." },
			{
					ATKSRV_SLP_NOT_REPLY_INFO,
					"ATKSRV640I O Protocolo de Localização de Serviço (SLP) não pode "
							+ "ser atingido no endereço IP {0}. Se o recurso não for totalmente descoberto, "
							+ "ative o SLP, assegure-se de que o {1} possa atingir o SLP e execute novamente a descoberta." },
			{ ATKSRV_SLP_NOT_REPLY_ERROR,
					"ATKSRV640E O Protocolo de Localização de Serviço (SLP) não pode "
							+ "ser atingido no endereço IP {0}. O recurso não foi totalmente descoberto. "
							+ "Ative o SLP, assegure-se de que o {1} possa atingir o SLP e redescubra o recurso." },
			{
					ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_INFO,
					"ATKSRV641I O serviço \"{0}\" não está registrado com o Protocolo de "
							+ "Localização de Serviço (SLP) no endereço IP {1}." },
			{
					ATKSRV_SLP_NOT_REPLY_SERVICE_TYPE_ERROR,
					"ATKSRV641E O serviço \"{0}\" não está registrado com o Protocolo de "
							+ "Localização de Serviço (SLP) no endereço IP {1}. O recurso não foi totalmente descoberto." },

			{
					SRV_EXT_DISC_FAIL,
					"ATKSRV642E A extensão do inventário \"{0}\" falhou para "
							+ "\"{1}\", que tem um tipo de \"{2}\". Procure acima erros anteriores "
							+ "relacionados, corrija cada erro e colete o inventário novamente." },
			{
					SRV_EXT_DISC_TIMEOUT,
					"ATKSRV643E A extensão do inventário \"{0}\" atingiu o tempo limite "
							+ "para \"{1}\", que possui um tipo de \"{2}\"." },
			{
					SRV_EXT_DISC_MEP_REMOVED,
					"ATKSRV647E A extensão do inventário \"{0}\" falhou para o destino com "
							+ "ID \"{1}\". O recurso de destino pode ter sido removido antes de o inventário ser concluído." },
			{
					SRV_EXT_DISC_RETRY,
					"ATKSRV644I O inventário falhou e será tentado novamente até que a tarefa seja "
							+ "concluída com sucesso, até \"{0}\" vezes." },
			{
					SHUTDOWN_AND_POWEROFF_ACTION_POTENTIALLY_FAILED,
					"ATKSRV645I Observe que esta ação de energia pode não colocar o sistema em "
							+ "um estado desligado, pois o programa instalado no Sistema Operacional poderia "
							+ "potencialmente bloquear o encerramento deste Sistema Operacional." },

			{
					SRV_DISC_PROTOCOL_FAIL_NIST,
					"ATKSRV646I O protocolo {1} não foi descoberto no recurso no endereço IP "
							+ "{0} porque {2} está configurado para suportar apenas protocolos seguros. "
							+ "Para descobrir o protocolo {1}, configure o recurso para suportar o "
							+ "protocolo {1} seguro e redescobrir o recurso." },

			{
					NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED,
					"ATKSRV647W {0} está no modo estrito NIST sp800-131a. Ele não pode "
							+ "gerenciar esse terminal, que não é compatível com NIST sp800-131a estrito. "
							+ "Os detalhes do problema são os seguintes: o protocolo SSL/TLS escolhido por este "
							+ "terminal não obedece a norma NIST sp 800-131a. Se o terminal for um processador de "
							+ "serviço, o problema poderá ser corrigido atualizando para o firmware mais novo. E se "
							+ "o terminal for um Agente de Plataforma, o problema poderá ser corrigido atualizando para "
							+ "a versão mais nova do Agente de Plataforma." },
			{
					NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED,
					"ATKSRV648W {0} está no modo estrito NIST sp800-131a. Ele "
							+ "não pode gerenciar esse terminal, que não é compatível com NIST sp800-131a estrito. "
							+ "Os detalhes do problema são os seguintes: o certificado fornecido por este terminal "
							+ "não obedece a norma NIST sp 800-131a. Atualize o certificado para ser compatível com "
							+ "NIST sp800-131a." },
			{
					ISD_IN_COMPATIBILITY_MODE,
					"ATKSRV649I O {0} está no modo de compatibilidade com NIST sp800-131a." },
			{
					NIST_STRICT_COMPLIANT_ENDPOINT,
					"ATKSRV650I O terminal é compatível com "
							+ "NIST 800-131a estrito. Ele pode ser gerenciado pelo {0} em um modo estrito NIST 800-131a." },

			{ EXTENDEDDISCOVERYTITLE, "Coletar Inventário" },
			{ EXTENDEDDISCOVERYLOCAL, "Coletar Inventário Local" },
			{
					EXTENDEDDISCOVERYDESC,
					"Coletar Inventário executa uma coleta nos tipos de recursos "
							+ "especificados por meio do planejador de tarefas." },
			{ BASICDISCOVERYTITLE, "Descoberta do Sistema" },
			{ BASICDISCOVERYDESC, "Descobrir recursos no nível da rede." },
			{ AUTORENAMETITLE, "Auto-renomear" },
			{ AUTORENAMEDESC, "Auto-renomear um sistema." },

			// Common Metrics
			{ ThreadDeathMetricName, "Terminação de Encadeamento Inesperada" },
			{
					ThreadDeathMetricDescription,
					"O encadeamento {0} foi encerrado inesperadamente "
							+ "devido a {1}. O servidor {2} deve ser reiniciado." },
			{ MepCountMetricWarningName,
					"Aproximando do Limite do Sistema Gerenciado" },
			{ MepCountMetricWarningDesc,
					"O servidor está se aproximando do limite de sistemas "
							+ "gerenciados suportados" },
			{ MepCountMetricErrorName, "Limite do Sistema Gerenciado Excedido" },
			{ MepCountMetricErrorDesc,
					"O servidor está gerenciando mais que o número "
							+ "suportado de sistemas gerenciados" },
			{
					BackwardCompatibilityMetricErrorName,
					"O(s) Endereço(s) IP do servidor foi(ram) alterado(s) com "
							+ "o(s) Agente(s) CAS 6.1.x apresentado(s)" },

			{
					BackwardCompatibilityMetricErrorDesc,
					"O servidor de gerenciamento detectou que o endereço IP foi "
					+"alterado para {1}. O servidor de gerenciamento está "
							+ "agora gerenciando os Common Agents 6.1.x que não "
							+ "suportam mudança de endereço IP. A mudança de IP não pode ser processada "
							+ "e é recomendável reverter para o endereço IP anterior {0}. "
							+ "Até o {3} Server ser reiniciado com o endereço IP anterior, "
							+ "as capacidades de alerta não estarão funcionais." },
			{ MemoryUsageMetricWarningName, "Uso de Memória Alto" },
			{
					MemoryUsageMetricWarningDesc,
					"O servidor de gerenciamento está em baixa execução na memória de heap. "
							+ "Se essa situação continuar, o tamanho de heap máximo pode ser aumentado para "
							+ "possivelmente evitar esse problema." },
			{ CPUUsageMetricWarningName, "Uso Alto da CPU" },
			{ CPUUsageMetricWarningDesc,
					"O uso de CPU do servidor de gerenciamento está alto." },
			{ CPUUsageMetricInfoName, "O uso de CPU não pode ser monitorado" },
			{
					CPUUsageMetricInfoDesc,
					"O servidor de gerenciamento não pode monitorar o uso de CPU." },
			{ DiskUsageMetricWarningName, "Uso do Sistema de Arquivos Alto" },
			{
					DiskUsageMetricWarningDesc,
					"O sistema de arquivos {0} está sendo executado com pouco "
							+ "espaço em disco. Ele possui {1}MB restante. Libere algum espaço em disco "
							+ "para evitar que o servidor de gerenciamento trave." },
			{ PageSpaceUsageMetricWarningName, "Uso de Espaço de Página Alto" },
			{
					PageSpaceUsageMetricWarningDesc,
					"O servidor de gerenciamento está sendo executado com pouco espaço de paginação. "
							+ "Se essa situação continuar, o tamanho do espaço de página poderá ser aumentado "
							+ "para evitar esse problema." },
			{ SAP_TRUSTSTATE_TRUSTED, "O certificado apresentado pelo terminal é confiável" },
			{ SAP_TRUSTSTATE_UNTRUSTED, "O certificado do recurso não pode ser confiável. Se o certificado for de um recurso confiável, é possível incluí-lo manualmente no armazenamento confiável aceitando este certificado."},
			{ SAP_TRUSTSTATE_REVOKED, "O certificado para o recurso foi revogado. Atualize o certificado."},
			{ SAP_TRUSTSTATE_INVALID, "O certificado para o recurso é inválido. Atualize o certificado."},
			{ SAP_TRUSTSTATE_CORRUPTED, "O certificado apresentado pelo terminal está corrompido"},
			{ SAP_TRUSTSTATE, "Estado confiável do certificado apresentado pelo terminal"},
	};
}
