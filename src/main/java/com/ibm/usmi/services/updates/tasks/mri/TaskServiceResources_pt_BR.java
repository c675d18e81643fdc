/*
 * Supplies the Brazilian Portuguese texts for the update task service as a
 * java.util.ListResourceBundle. Public String constants act as lookup keys, and the private
 * CONTENTS table pairs each key with its translated text. getContents hands that table to the
 * ResourceBundle machinery, which builds its key map from it on the first lookup. Callers pass a
 * key constant to getString or getObject on a bundle loaded for the pt_BR locale. Texts containing
 * {0} or {1} are patterns in java.text.MessageFormat syntax, and the caller's formatting step
 * fills in the placeholders.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _pt_BR suffix to the base name
 * TaskServiceResources in this package, so the class name and package must stay as they are. It
 * creates the instance reflectively through the implicit public no-argument constructor; declaring
 * only constructors with parameters would stop the bundle from loading. A key missing here is
 * looked up in the parent bundles for pt and for the base name, when those exist, before getString
 * throws MissingResourceException.
 */
public class TaskServiceResources_pt_BR extends ListResourceBundle
{
    /**
     * Exists only as a public constant and has no row in CONTENTS, so no getString call can return
     * it. Its accented letters are written as Unicode escape sequences, which the compiler reads
     * the same way under any source encoding. The literal accented characters in the table below,
     * by contrast, need the source to be compiled with the encoding it was saved in.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Acme (C) Copyright Acme Corp. 1999, 2013 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Acme Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_pt_BR";
    /**
     * Each key constant's value is the same text as its field name. ResourceBundle matches on the
     * value, so a field may be renamed as long as its value stays the same, but changing the value
     * changes the key. Every key from here through COLLECT_INVENTORY_FOR_SYSTEMS has exactly one
     * row in CONTENTS. This key's text takes one argument, the system name, placed in quotes: with
     * srv1 it reads O sistema "srv1" não foi localizado, followed by the advice to run discovery.
     */
    public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";
    /**
     * Every LABEL_ key maps to a short title, task name or task description with no message
     * identifier and no placeholder. Such a text can be shown straight from getString, and passing
     * it through MessageFormat leaves it unchanged.
     */
    public static final String LABEL_UPDATES = "LABEL_UPDATES";
    public static final String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";
    public static final String LABEL_CHECK_FAILED = "LABEL_CHECK_FAILED";
    public static final String LABEL_ACQUIRE_FAILED = "LABEL_ACQUIRE_FAILED";
    public static final String LABEL_EXPORT_FAILED = "LABEL_EXPORT_FAILED";
    public static final String LABEL_EXPORT_SUCCESS = "LABEL_EXPORT_SUCCESS";
    public static final String LABEL_INST_SUCCESS = "LABEL_INST_SUCCESS";
    public static final String LABEL_INST_FAILED = "LABEL_INST_FAILED";
    public static final String LABEL_UNINST_SUCCESS = "LABEL_UNINST_SUCCESS";
    public static final String LABEL_UNINST_FAILED = "LABEL_UNINST_FAILED";
    public static final String LABEL_COMPLIANCE_COMPLETE = "LABEL_COMPLIANCE_COMPLETE";
    public static final String LABEL_COMPLIANCE_FAILED = "LABEL_COMPLIANCE_FAILED";
    public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";
    public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";
    public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";
    public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";
    public static final String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";
    public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";
    public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";
    /**
     * The three uninstall task messages open with an identifier token before the sentence, as do
     * the other full messages in the table. The LABEL_ and STATUS_INSTALL_ texts have no such
     * token. The token is part of the stored text, so it appears in whatever the caller shows or
     * logs.
     */
    public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";
    public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";
    public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";
    /**
     * Takes one argument, the name of the file that failed to parse, which is shown in quotes.
     */
    public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";
    /**
     * Takes two arguments in a fixed order: {0} is the task that did not finish and {1} is text
     * appended after the final colon. With arguments T1 and "T2, T3" the sentence begins A tarefa
     * "T1" and ends Tarefa(s) incompatível(is): T2, T3.
     */
    public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";
    public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";
    public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";
    /**
     * {0} is the file and {1} is the update. Swapping the arguments produces a grammatical but
     * wrong sentence, so the order matters. With a.bin and upd1 the text reads O arquivo "a.bin"
     * foi importado com êxito para a atualização "upd1".
     */
    public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";
    public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";
    public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
    public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";
    public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";
    public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";
    /**
     * {0} appears twice, and MessageFormat inserts the same first argument at both places. Two
     * arguments therefore fill three placeholders. With A and B the text says update A requires B
     * and ends by asking to import it before installing "A".
     */
    public static final String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";
    public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";
    public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";
    /**
     * The modifier order final static is equivalent to static final. The mixed order among these
     * keys has no effect on the compiled constants.
     */
    public final static String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";
    public final static String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";
    public final static String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";
    public final static String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";
    public final static String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
    /**
     * Takes only the task name as {0}. The same sentence shape reappears for compliance under
     * NO_TARGETS_FOR_COMPLIANCE_TASK with its own text and identifier.
     */
    public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";
    public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";
    public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";
    /**
     * {0} is the update and {1} is the directory it was written to. With upd1 and /tmp/out the
     * text reads Atualização "upd1" foi exportada com sucesso para "/tmp/out".
     */
    public final static String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";
    public final static String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";
    public final static String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";
    /**
     * The update check has separate keys for each outcome: completed with nothing new, new updates
     * found, and error. None of the started or outcome texts has a placeholder. If a caller still
     * formats them with arguments, MessageFormat ignores the unused arguments.
     */
    public final static String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";
    public final static String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";
    public final static String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";
    public final static String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";
    public final static String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";
    public final static String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";
    /**
     * {0} is the name of the acquisition provider that could not be found.
     */
    public final static String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";
    /**
     * Declared apart from the other UPDATEINSTALL_ keys, but lookup is by key, so its position
     * among the constants and in the table has no effect. {0} is the task and {1} is the system.
     */
    public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";
    /**
     * The download (acquire) task has keys for its name, its description, its start, an end with
     * errors and a successful end. None of their texts takes an argument.
     */
    public final static String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";
    public final static String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";
    public final static String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";
    public final static String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";
    public final static String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";
    /**
     * Among the install task texts, UPDATEINSTALL_TASK_CANCELING inserts its {0} without
     * surrounding quotes. The other single-argument texts in this group quote the value.
     */
    public final static String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";
    public final static String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";
    public final static String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";
    public final static String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";
    public final static String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";
    public final static String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";
    public final static String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";
    public final static String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";
    /**
     * Takes two arguments, each inserted in its own pair of quotes one after the other.
     */
    public final static String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";
    public final static String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";
    /**
     * Here {0} is the target and {1} is the task, the reverse of UPDATEINSTALL_TASK_ACTIVE_UPDATE,
     * where {0} is the task and {1} is the system. Callers must supply arguments in each key's own
     * order.
     */
    public final static String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";
    public final static String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED = "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";
    public final static String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED = "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";
    public final static String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";
    public final static String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";
    public final static String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";
    public final static String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";
    /**
     * {0} is the system whose inventory collection failed. INVENTORY_COLLECTION_FAILED is the
     * variant without an argument, for one or more systems.
     */
    public final static String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";
    /**
     * The STATUS_INSTALL_ texts carry no identifier token, and each takes the system name as its
     * only argument. With srv1, STATUS_INSTALL_INSTALLING gives Instalando Atualizações em "srv1".
     * and STATUS_INSTALL_RESTART gives Reiniciando o "srv1".
     */
    public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";
    public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";
    public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";
    public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";
    public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";
    public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";
    public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";
    /**
     * Has no identifier token and no argument. It is declared among the status and compliance
     * keys, but as with every entry, only its key string links it to its text.
     */
    public final static String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";
    public final static String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";
    public final static String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";
    /**
     * Each of these three compliance errors ends with {0}, so the caller's detail text is appended
     * after the final colon. ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS uses its single argument for
     * the system compliance details only and sends the reader to a separate log for the
     * relationship part.
     */
    public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";
    public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";
    public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";
    /**
     * {0} is the task name and {1} is the detail text placed after the final colon.
     */
    public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";
    public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";
    public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";
    public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";
    public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";
    public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";
    /**
     * Only INLINE_COMPLIANCE_FAILED and INLINE_RUN_COMPLIANCE take a system name. The
     * _FOR_SYSTEMS, _ALL_UPDATES, _ALL_UPDATES_WARNING, _ALL_UPDATE and _SYSTEMS variants take no
     * argument and describe many systems or all updates at once.
     */
    public final static String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";
    public final static String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";
    public final static String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";
    public final static String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";
    public final static String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";
    public final static String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";
    public final static String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";
    /**
     * The install needed task has keys for its description, its name, completion with errors and
     * successful completion. None of these four texts takes an argument.
     */
    public final static String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";
    public final static String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";
    public final static String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";
    public final static String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";
    public final static String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";
    /**
     * Kept as a separate key from IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, whose text embeds the
     * details through {0}. This one takes no argument and sends the reader to earlier messages
     * instead.
     */
    public final static String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";
    /**
     * {0} is the import path that yielded no new updates. The text names the installneeded command
     * and its -I option, so it has to change if that command syntax changes.
     */
    public final static String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";
    public final static String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";
    /**
     * {0} is the system whose install task continued after the failover.
     */
    public final static String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";
    /**
     * The single-system texts STILL_COLLECTING_INVENTORY and STILL_RUNNING_COMPLIANCE take the
     * system name as {0}. STILL_DOWNLOADING_UPDATES and the _SYSTEMS variants take no argument.
     */
    public final static String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";
    public final static String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";
    public final static String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";
    public final static String STILL_COLLECTING_INVENTORY_SYSTEMS = "STILL_COLLECTING_INVENTORY_SYSTEMS";
    public final static String STILL_RUNNING_COMPLIANCE_SYSTEMS = "STILL_RUNNING_COMPLIANCE_SYSTEMS";
    /**
     * Both this key and its _FOR_APPLIANCE variant take the system name as {0}. The variant adds a
     * sentence covering a system below the minimum version or already at the latest package.
     */
    public final static String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";
    public final static String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";
    public final static String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";
    /**
     * Takes no argument and is the plural counterpart of BASEINSTALL_TASK_COLLECT_INVENTORY, which
     * names one system.
     */
    public final static String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

    /**
     * Each row is {key, text}. When ListResourceBundle loads the table it throws
     * NullPointerException for a null key or text, and a repeated key silently replaces the
     * earlier row; otherwise row order does not matter. Under MessageFormat a single quote starts
     * quoted text, so an apostrophe must be written twice, while the double quotes (escaped with a
     * backslash in Java) print as they are. The trailing NON-NLS markers only tell the Eclipse
     * string externalization check to skip that line and do not change the compiled code.
     */
    private static final Object[][] CONTENTS = {
            {ENDPOINT_NOT_FOUND, "ATKUPD200E O sistema \"{0}\" não foi localizado. Execute a descoberta e tente novamente ou utilize um sistema alternativo."},  //$NON-NLS-1$
            {LABEL_UPDATES, "Atualizações"},  //$NON-NLS-1$
            {LABEL_NEW_UPDATES_FOUND, "Novas Atualizações Encontradas"},  //$NON-NLS-1$
            {LABEL_CHECK_FAILED, "Falha ao Verificar Atualizações"}, //$NON-NLS-1$
            {LABEL_ACQUIRE_FAILED, "Falha ao Fazer Download de Atualizações"}, //$NON-NLS-1$
            {LABEL_EXPORT_FAILED, "Falha ao Exportar Atualizações"}, //$NON-NLS-1$
            {LABEL_EXPORT_SUCCESS, "Exportação de Atualizações Bem-sucedida"}, //$NON-NLS-1$
            {LABEL_INST_SUCCESS, "Instalação Bem-sucedida"}, //$NON-NLS-1$
            {LABEL_INST_FAILED, "Falha na Instalação"}, //$NON-NLS-1$
            {LABEL_UNINST_SUCCESS, "Desinstalação Bem-sucedida"}, //$NON-NLS-1$
            {LABEL_UNINST_FAILED, "Falha na Desinstalação"}, //$NON-NLS-1$
            {LABEL_COMPLIANCE_COMPLETE, "Conformidade Concluída"}, //$NON-NLS-1$
            {LABEL_COMPLIANCE_FAILED, "Falha na Conformidade"}, //$NON-NLS-1$
            {LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "Falha na Verificação do Relacionamento de Conformidade"},
            {LABEL_DISTRIBUTE_FAILED, "Falha na Migração de Dados da Instalação de Atualizações"}, //$NON-NLS-1$
            {LABEL_DISTRIBUTE_SUCCESS, "Migração de Dados da Instalação de Atualizações Bem-sucedida"}, //$NON-NLS-1$
            {LABEL_DISTRIBUTE_TASKNAME, "Migração de Dados da Instalação"}, 
            {LABEL_UPDATE_TARGET, "Atualizar e Destinar Sistema Gerenciado"}, 
            {LABEL_UPDATEUNINSTALL_TASKNAME, "Desinstalar Atualizações"}, //$NON-NLS-1$
            {LABEL_UPDATEUNINSTALL_TASKDESC, "Desinstala atualizações de um ou mais sistemas"}, //$NON-NLS-1$
            {UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I A tarefa de desinstalação da atualização foi iniciada."}, //$NON-NLS-1$
            {UPDATEUNINSTALL_TASK_ENDED_ERROR, "ATKUPD272W A tarefa de desinstalação da atualização foi concluída com erros."}, //$NON-NLS-1$
            {UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I A tarefa de desinstalação da atualização foi concluída com êxito."}, //$NON-NLS-1$
            {SDD_FORMAT_ERROR, "ATKUPD278E Um erro foi encontrado ao analisar \"{0}\". O arquivo especificado não está formatado corretamente. Assegure-se de que o arquivo seja validado com o esquema e que todos os requisitos sejam atendidos."},  //$NON-NLS-1$
            {INCOMPATIBLE_TASK_RUNNING, "ATKUPD279E A tarefa \"{0}\" não foi concluída com sucesso porque uma ou mais tarefas incompatíveis estão em execução. Espere as tarefas a seguir serem concluídas e tente novamente. Tarefa(s) incompatível(is): {1}."},  //$NON-NLS-1$
            {TASK_NOT_CANCELABLE, "ATKUPD281I A tarefa \"{0}\" não suporta cancelamento."},  //$NON-NLS-1$
            {UNABLE_TO_GET_TASK, "ATKUPD282E Não é possível obter a tarefa \"{0}\" do Serviço da Tarefa. Verifique se o ID da tarefa está correto e tente novamente."},  //$NON-NLS-1$
            {UPDATE_FILE_IMPORTED, "ATKUPD275I O arquivo \"{0}\" foi importado com êxito para a atualização \"{1}\"."}, //$NON-NLS-1$
            {IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES, "ATKUPD284E Nenhuma atualização foi importada do \"{0}\". Garanta que o diretório de destino contém os arquivos descritores de atualização (.sdd) ou os arquivos que podem ser gerados nos arquivos .sdd. Além disso, verifique se as atualizações já não existem na biblioteca de atualização."},  //$NON-NLS-1$
            {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD285E A tarefa de importação de atualizações foi concluída com erros. Leia os seguintes detalhes e tente novamente: {0} "},  //$NON-NLS-1$
            {IMPORT_UPDATES_TASK_COMPLETE, "ATKUPD286I A tarefa de importação de atualizações foi concluída com êxito."}, //$NON-NLS-1$
            {IMPORT_FROM_READ_ONLY_MEDIA, "ATKUPD287I O caminho de importação \"{0}\" é somente leitura, de modo que os arquivos serão copiados para um caminho temporário local. Dependendo do número de arquivos no caminho de importação, o processo de cópia pode levar um longo tempo."},  //$NON-NLS-1$
            {EXPORT_UPDATES_TASK_COMPLETE, "ATKUPD289I A tarefa de exportação de atualizações foi concluída com êxito."}, //$NON-NLS-1$
            {IMPORT_UPDATES_MISSING_REQUISITE, "ATKUPD290W A atualização \"{0}\" requer a atualização \"{1}\", mas a atualização necessária não foi localizada. Certifique-se de importar a atualização necessária antes de instalar a \"{0}\"."},  //$NON-NLS-1$
            {IMPORT_UPDATES_MISSING_MEMBER, "ATKUPD291E A coleta de atualização \"{0}\" não pôde ser importada porque a atualização do membro \"{1}\" está ausente. Verifique se a atualização do membro existe e tente importar a coleta de atualização novamente."},  //$NON-NLS-1$
            {IMPORT_UPDATES_MISSING_FILE, "ATKUPD292W A tarefa importar atualizações foi incapaz de localizar o arquivo \"{0}\" para atualizar \"{1}\". Verifique se o arquivo existe no diretório de origem e, em seguida, use o comando importupd com a a opção -u para importar o arquivo ou importar a atualização novamente usando a opção -o para sobrescrever os arquivos existentes."},  //$NON-NLS-1$
            {IMPORT_UPDATE_COMPLETED, "ATKUPD293I Atualização \"{0}\" foi importada com sucesso na biblioteca."}, 
            {IMPORT_UPDATE_EXISTS_IN_LIBRARY, "ATKUPD294I Atualização com arquivo SDD \"{0}\" já existe na biblioteca, ignorando atualização. Isso não é um erro."}, 
            {LABEL_IMPORT_UPDATES_TASKNAME, "Importar Atualizações"},
            {LABEL_IMPORT_UPDATES_TASKDESC, "Importe as atualizações para que possam ser gerenciadas"},
            {EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD295E A tarefa de exportação de atualizações foi concluída com erros. Corrija a seguinte causa e tente novamente: \"{0}\""}, 
            {NO_TARGETS_FOR_EXPORT_TASK, "ATKUPD296E A tarefa \"{0}\" deve ser chamada com pelo menos um sistema ou atualização. Especifique um sistema ou uma atualização e tente novamente."}, 
            {SOURCE_DIRECTORY_DOES_NOT_EXIST, "ATKUPD297E O diretório \"{0}\" não existe. Assegure-se de que o diretório exista e tente novamente."}, 
            {UPDATE_DOWNLOAD_FAILED, "ATKUPD298E O download de atualizações falhou. Corrija a seguinte causa e tente novamente: {0}"},
            {EXPORT_UPDATES_TASK_TARGET_DIR, "ATKUPD299I Atualização \"{0}\" foi exportada com sucesso para \"{1}\"."}, 
            {LABEL_EXPORT_UPDATES_TASKDESC, "Exporte as atualizações para um caminho de diretório"},
            {LABEL_EXPORT_UPDATES_TASKNAME, "Exportar Atualizações"},
            {LABEL_UPDATECHECK_TASKNAME, "Verificar Atualizações"},
            {LABEL_UPDATECHECK_TASKDESC, "Verificar atualizações disponíveis"},
            {UPDATECHECK_TASK_STARTED, "ATKUPD470I A tarefa de verificação de atualizações foi iniciada."},
            {UPDATECHECK_TASK_COMPLETED, "ATKUPD472I A tarefa de verificação de atualizações foi concluída. Não foram encontradas novas atualizações."}, 
            {UPDATECHECK_TASK_NEW_UPDATES_FOUND, "ATKUPD473I A tarefa de verificação de atualizações foi concluída com êxito. Foram encontradas novas atualizações."}, 
            {UPDATECHECK_TASK_ERROR, "ATKUPD475E A verificação para tarefas de atualizações foi concluída com erros. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {PROVIDER_NOT_FOUND, "ATKUPD477E Um provedor de aquisição \"{0}\" não foi encontrado. Assegure-se de que o provedor esteja disponível e registrado corretamente."}, 
            {UPDATEINSTALL_TASK_ACTIVE_UPDATE, "ATKUPD484E A tarefa \"{0}\" no sistema \"{1}\" não pode ser concluída porque outra tarefa de instalação ou desinstalação já está ativa. Aguarde a conclusão da outra tarefa e tente novamente."}, 
            {LABEL_UPDATEACQUIRE_TASKNAME, "Fazer Download de Atualizações"},
            {LABEL_UPDATEACQUIRE_TASKDESC, "Faz Download de Atualizações"},
            {UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I A tarefa de download foi iniciada."},
            {UPDATEACQUIRE_TASK_ENDED_ERROR, "ATKUPD486E A tarefa de download foi concluída com erros. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I A tarefa de download foi concluída com êxito."}, 
            {LABEL_UPDATEINSTALL_TASKNAME, "Instalar Atualizações"},
            {LABEL_UPDATEINSTALL_TASKDESC, "Instala atualizações em um ou mais sistemas"},
            {UPDATEINSTALL_TASK_STARTED, "ATKUPD725I A tarefa de instalação da atualização foi iniciada."},
            {UPDATEINSTALL_TASK_ENDED_ERROR, "ATKUPD726E A tarefa de instalação da atualização foi concluída com erros. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {UPDATEINSTALL_TASK_ENDED, "ATKUPD727I A tarefa de instalação da atualização foi concluída com êxito."}, 
            {UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I A tarefa {0} está sendo cancelada."}, 
            {UPDATEINSTALL_TASK_UPDATE_NOT_FOUND, "ATKUPD729E Uma ou mais atualizações no pedido de instalação não puderam ser localizadas. Importe as atualizações ou verifique as atualizações e tente a operação novamente."}, 
            {UPDATEINSTALL_TASK_THREAD_TIMEOUT, "ATKUPD730E Um encadeamento de tarefas \"{0}\" atingiu o tempo limite. Tente a tarefa novamente. Se o problema persistir, reinicie o aplicativo."}, 
            {UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W A propriedade da tarefa \"{0}\"  \"{1}\" não é válida."}, 
            {UPDATEINSTALL_TASK_THREAD_INTERUPTION, "ATKUPD732E Um encadeamento de tarefa \"{0}\" foi interrompido. Tente a tarefa novamente. Se o problema persistir, reinicie o aplicativo."}, 
            {UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED, "ATKUPD733E O destino \"{0}\" não é válido para a tarefa \"{1}\". Especifique um sistema gerenciado e tente novamente."}, 
            {UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED, "ATKUPD734E Foi encontrado um erro durante a tarefa \"{0}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {UPDATEINSTALL_TASK_NO_UPDATES_DEFINED, "ATKUPD735E Nenhuma atualização foi especificada para a tarefa \"{0}\". Especifique atualizações e tente novamente."}, 
            {UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED, "ATKUPD736E Nenhum destino do sistema foi especificado para a tarefa \"{0}\". Especifique os destinos do sistema e tente novamente."}, 
            {UPDATEINSTALL_TASK_NONE_APPLICABLE, "ATKUPD737W Nenhuma das atualizações selecionadas são aplicáveis ao sistema \"{0}\". O sistema será ignorado. Assegure-se de que o inventário seja coletado e atual para o sistema."}, 
            {UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE, "ATKUPD738W Nenhuma das atualizações selecionadas podem ser desinstaladas do sistema \"{0}\". O sistema será ignorado."}, 
            {BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I Coletando o inventário no sistema \"{0}\"."}, 
            {INLINE_INVENTORY_COLLECTION_FAILED, "ATKUPD706E A coleta de inventários falhou para o sistema \"{0}\". Verifique a conexão com o sistema e colete o inventário."}, 
            {STATUS_INSTALL_STAGING, "Migrando Atualizações para \"{0}\"."}, 
            {STATUS_INSTALL_INSTALLING, "Instalando Atualizações em \"{0}\"."}, 
            {STATUS_INSTALL_UNINSTALLING, "Desinstalando Atualizações de \"{0}\"."}, 
            {STATUS_INSTALL_RESTART, "Reiniciando o \"{0}\"."}, 
            {STATUS_INSTALL_COMPLIANCE, "Executando a Conformidade em \"{0}\"."}, 
            {STATUS_INSTALL_INVENTORY, "Coletando Inventário sobre \"{0}\"."}, 
            {STATUS_INSTALL_DOWNLOADING, "Fazendo download das atualizações para \"{0}\"."}, 
            {LABEL_COLLECT_INVENTORY, "Colete inventário em um ou mais sistemas"},
            {LABEL_UPDATECOMPLIANCE_TASKNAME, "Atualizar Conformidade"},
            {LABEL_UPDATECOMPLIANCE_TASKDESC, "Verifica a conformidade da atualização em recursos."},
            {ENDPOINT_COMPLIANCE_CHECKS_ERROR, "ATKUPD550E Ocorreu um erro ao executar verificações de conformidade em recursos. Leia os seguintes detalhes sobre o erro: {0}"}, 
            {ERROR_COMPLIANCE_REL_SERVICE, "ATKUPD551E Falha no pré-processamento do relacionamento de conformidade. Leia os seguintes detalhes sobre o erro: {0}"}, 
            {ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS, "ATKUPD552E Falha no pré-processamento do relacionamento de conformidade e verificações de conformidade do sistema. Verifique o log do pré-processamento do relacionamento para saber detalhes do erro. Leia o seguinte para obter detalhes sobre o erro de conformidade do sistema: {0}"}, 
            {COMPLIANCE_TASK_FAILED, "ATKUPD553E A tarefa \"{0}\" falhou. Leis os seguintes detalhes sobre o erro: {1}"}, 
            {NO_TARGETS_FOR_COMPLIANCE_TASK, "ATKUPD554E A tarefa \"{0}\" deve ser chamada com um ou mais destinos do sistema. Especifique um ou mais destinos do sistema e tente novamente."}, 
            {COMPLIANCE_TASK_STARTED, "ATKUPD555I A tarefa \"{0}\" foi iniciada."}, 
            {COMPLIANCE_TASK_ENDED, "ATKUPD556I A tarefa \"{0}\" foi concluída com êxito."}, 
            {REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE, "ATKUPD557I Atualização do status em conjuntos da categoria \"{0}\" concluída."}, 
            {REQUIRED_SERVICE_NOT_AVAILABLE, "ATKUPD558E O serviço necessário \"{0}\" não está disponível. Se o problema persistir, reinicie o aplicativo."}, 
            {INLINE_COMPLIANCE_FAILED, "ATKUPD559E Falha de conformidade do sistema \"{0}\". Verifique o log da tarefa Atualizar Conformidade relacionada para obter detalhes."}, 
            {INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS, "ATKUPD575E Falha de conformidade para um ou mais sistemas. Verifique o log da tarefa Atualizar Conformidade relacionada para obter detalhes."}, 
            {INLINE_COMPLIANCE_FAILED_ALL_UPDATES, "ATKUPD574E Falha de conformidade, verifique a tarefa Atualizar Conformidade relacionada para obter detalhes."}, 
            {INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING, "ATKUPD576W As atualizações foram importadas ou adquiridas com sucesso, mas a verificação de conformidade falhou para uma ou mais atualizações ou servidores gerenciados. Consulte o log da tarefa de conformidade de atualização relacionado para obter detalhes sobre as falhas e corrigir problemas. Após todos os problemas serem corrigidos, colete o inventário novamente nos servidores afetados para que a conformidade possa ser executada com sucesso."}, 
            {INLINE_RUN_COMPLIANCE, "ATKUPD572I Executando a conformidade do sistema \"{0}\"."}, 
            {INLINE_RUN_COMPLIANCE_ALL_UPDATE, "ATKUPD573I Executando a conformidade em todas as novas atualizações localizadas."}, 
            {INLINE_RUN_COMPLIANCE_SYSTEMS, "ATKUPD577I Executando conformidade para um ou mais sistemas."}, 
            {LABEL_INSTALLNEEDED_TASKDESC, "Importa ou faz download das atualizações e instala as atualizações necessárias"},
            {LABEL_INSTALLNEEDED_TASKNAME, "Instale as Atualizações Necessárias"},
            {INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS, "ATKUPD287E A tarefa de instalação das atualizações necessárias foi concluída com erros. Leia as mensagens acima para obter detalhes sobre o erro."}, 
            {INSTALLNEEDED_TASK_COMPLETE, "ATKUPD288I A tarefa de instalação das atualizações necessárias foi concluída com êxito."}, 
            {INVENTORY_COLLECTION_FAILED, "ATKUPD707E A coleta de inventários falhou em um ou mais sistemas. Verifique a conexão com os destinos do sistema para essa tarefa e tente a operação novamente."}, 
            {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, "ATKUPD708E A tarefa de importação de atualizações foi concluída com erros. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {INSTALLNEEDED_NO_UPDATES_IMPORTED, "ATKUPD488E Falha ao importar novas atualizações a partir do caminho de importação \"{0}\". Consulte as mensagens de erro relacionadas anteriores no log de tarefas para obter outras informações úteis. Se houver outras atualizações que você deseja importar, especifique um caminho de importação diferente. Caso contrário, para instalar as atualizações importadas existentes, execute o comando installneeded novamente e especifique a opção -I ao invés de um caminho de importação."}, 
            {CREATE_NEEDED_UPDATES_GROUP_FAILED, "ATKUPD709E Não foi possível criar o grupo de atualizações necessárias para o sistema \"{0}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {RESUME_HA_INSTALL, "ATKUPD710I Um failover de alta disponibilidade ocorreu como parte de uma tarefa de instalação que está em andamento para o sistema \"{0}\". Para monitorar o andamento da tarefa, que do contrário não foi afetada, acesse a página de propriedades para o sistema de destino e visualize a guia de Atividades Aplicadas."}, 
            {STILL_COLLECTING_INVENTORY, "ATKUPD711I Ainda coletando inventário para o sistema \"{0}\"."}, 
            {STILL_RUNNING_COMPLIANCE, "ATKUPD712I Ainda executando conformidade para o sistema \"{0}\"."}, 
            {STILL_DOWNLOADING_UPDATES, "ATKUPD713I Ainda fazendo download de atualizações."}, 
            {STILL_COLLECTING_INVENTORY_SYSTEMS, "ATKUPD720I Ainda coletando inventário para um ou mais sistemas."},
            {STILL_RUNNING_COMPLIANCE_SYSTEMS, "ATKUPD721I Ainda executando conformidade para um ou mais sistemas."}, 
            {INSTALLNEEDED_NO_UPDATES_NEEDED, "ATKUPD478I A tarefa necessária para a instalação não localizou nenhuma atualização que precise ser instalada no sistema \"{0}\"."}, 
            {INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE, "ATKUPD479I A tarefa necessária para a instalação não localizou nenhuma atualização que precise ser instalada no sistema \"{0}\". Ou o sistema não atende o requisito de versão mínimo para instalar o pacote de atualização mais recente ou ele já tem o pacote mais recente aplicado."}, 
            {INSTALLNEEDED_INSTALL_FAILED, "ATKUPD483E Falha ao instalar as atualizações para o sistema \"{0}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, 
            {COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I Coletando inventário para um ou mais sistemas."},
    };

    /**
     * ListResourceBundle calls this method itself when the first lookup builds its key map, so
     * callers use getString or getObject rather than calling it directly. The method returns the
     * static table itself.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }
}
