/*
 * Supplies the Brazilian Portuguese texts of the installation data migration (distribution)
 * service as a java.util.ListResourceBundle. Each public String constant is a lookup key whose
 * value is its own name, and the private contents table pairs each key with its localized message.
 * ResourceBundle obtains the table through getContents and resolves getString calls against it.
 * Every message after the two labels begins with an ATKUPD id, and many carry numbered
 * placeholders such as {0} for an update, system, path or provider. Keys and rows are grouped the
 * same way, so adding a message means adding a constant and a matching row.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the externalized strings for DistributionService.
 */
public class DistributionServiceResources_pt_BR extends ListResourceBundle {

    /**
     * Holds this class's fully qualified name as a literal, so it has to be edited by hand if the
     * class is renamed or moved. ResourceBundle.getBundle finds this class from the base name plus
     * the _pt_BR suffix, not through this constant.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_pt_BR"; //$NON-NLS-1$

    /**
     * Localized legal notice kept as a plain constant. It has no row in contents, so getString
     * cannot return it; it only reaches code that reads the field directly. The four literals are
     * joined with + at compile time into one string.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Example Vendor (C) Copyright Example Vendor 1999, " + //$NON-NLS-1$ 
                                           "2011 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo " + //$NON-NLS-1$ 
                                           "dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule " + //$NON-NLS-1$ 
                                           "Contract com a Example Vendor."; //$NON-NLS-1$ 

    // Known keys
    public static final String ID_LABEL_SERVICENAME = "ID_LABEL_SERVICENAME"; //$NON-NLS-1$
    /**
     * Key for the one-sentence task description that sits beside the service name label. Neither
     * label text carries an ATKUPD id, unlike every later row in contents.
     */
    public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC"; //$NON-NLS-1$

    // SERVICE_ERROR, service specific errors
    public static final String SERVICE_ERROR_EXTENSION_LOAD = "SERVICE_ERROR_EXTENSION_LOAD"; //$NON-NLS-1$
    /**
     * Message 601E takes one argument, {0}, which its text presents as the extension class that
     * could not be instantiated. 600E, the row before it, uses {0} the same way for the extension
     * being loaded.
     */
    public static final String SERVICE_ERROR_EXTENSION_CLASS = "SERVICE_ERROR_EXTENSION_CLASS"; //$NON-NLS-1$
    /**
     * 602E has no placeholder, so formatting it needs no arguments. Its text says the operation
     * cannot continue because no provider is registered.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS = "SERVICE_ERROR_NO_PROVIDERS"; //$NON-NLS-1$
    /**
     * 603E expects three arguments in order: {0} provider, {1} system and {2} path. Placeholders
     * are matched by index, not by meaning, so passing them in another order silently puts a value
     * in the wrong slot of the sentence.
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT"; //$NON-NLS-1$
    /**
     * Despite its REQUEST_ prefix, this key sits in the service-error group and its text uses id
     * 604E. It takes no arguments and says the request cannot be modified while it is in progress.
     */
    public static final String REQUEST_ERROR_ACTIVE = "REQUEST_ERROR_ACTIVE"; //$NON-NLS-1$
    /**
     * 606E names in {0} the provider that hit an unexpected error, and it sends the user to errors
     * reported earlier.
     */
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION = "SERVICE_ERROR_PROVIDER_EXCEPTION"; //$NON-NLS-1$
    /**
     * 607E uses {0} for the update in the sentence and {1} inside the quoted command the user is
     * told to run. Whatever value fills {1} is therefore shown verbatim as part of that command
     * line.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION = "SERVICE_ERROR_DELETE_EXCEPTION"; //$NON-NLS-1$
    /**
     * 608E and 609E both explain why update {0} could not be removed from the database. 608E says
     * it is installed on a system; 609E says installable files remain.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED = "SERVICE_ERROR_UPDATE_INSTALLED"; //$NON-NLS-1$
    /**
     * 609E carries only {0}. Unlike 607E, it names the cleanup command without any argument.
     */
    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES"; //$NON-NLS-1$
    /**
     * 611E and 613E share the same opening sentence about update {0} not having been downloaded.
     * 611E then points to downloading it through the web interface.
     */
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED"; //$NON-NLS-1$
    /**
     * 612E needs two arguments, {0} the update and {1} the system, and says no registered provider
     * supports that pair.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER = "SERVICE_ERROR_NO_PROVIDER"; //$NON-NLS-1$
    /**
     * Same leading text as 611E, followed by steps for downloading an externally hosted update
     * manually through the web interface's download option. It uses only {0}.
     */
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED  =   "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED"; //$NON-NLS-1$
    /**
     * 614E has no placeholder. Its text states the request rule that binary files, metadata files
     * or both must be transferred.
     */
    public static final String SERVICE_ERROR_NO_FILES = "SERVICE_ERROR_NO_FILES"; //$NON-NLS-1$
    /**
     * 615E has no placeholder and states that a request must name at least one update.
     */
    public static final String SERVICE_ERROR_NO_UPDATES = "SERVICE_ERROR_NO_UPDATES"; //$NON-NLS-1$

    // SERVICE_WARNING, service specific warnings
    public static final String SERVICE_LOCATION_NOT_SUPPORTED   =   "SERVICE_LOCATION_NOT_SUPPORTED"; //$NON-NLS-1$
    /**
     * 617W takes the update in {0} and the system in {1}. Its text says that update's data will
     * not be migrated to that system.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE"; //$NON-NLS-1$
    /**
     * 618W takes only {0}, the update that already exists on the management server, and says it
     * will not be retrieved from the system.
     */
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED = "SERVICE_WARNING_ALREADY_DOWNLOADED"; //$NON-NLS-1$

    // DISTRIBUTION_TASK, general task messages
    public static final String DISTRIBUTION_TASK_STARTED = "DISTRIBUTION_TASK_STARTED"; //$NON-NLS-1$
    /**
     * 626W is a warning id even though its text reports that the task ended with errors. 627I, the
     * next key, is the plain success message.
     */
    public static final String DISTRIBUTION_TASK_ENDED_ERROR = "DISTRIBUTION_TASK_ENDED_ERROR"; //$NON-NLS-1$
    /**
     * 627I reports successful completion and takes no arguments.
     */
    public static final String DISTRIBUTION_TASK_ENDED = "DISTRIBUTION_TASK_ENDED"; //$NON-NLS-1$
    /**
     * 628I reports that the task is being canceled and takes no arguments.
     */
    public static final String DISTRIBUTION_TASK_CANCELING = "DISTRIBUTION_TASK_CANCELING"; //$NON-NLS-1$

    // DISTRIBUTION_TASK, work flow messages
    public static final String DISTRIBUTION_TASK_SYSTEMS = "DISTRIBUTION_TASK_SYSTEMS"; //$NON-NLS-1$
    /**
     * 630I marks the end of the update migration work flow and takes no arguments. 627I is the
     * separate message for overall success.
     */
    public static final String DISTRIBUTION_TASK_ENDING = "DISTRIBUTION_TASK_ENDING";   //$NON-NLS-1$
    /**
     * 631I puts a count in {0}: the number of updates that must be downloaded before migration can
     * proceed. If this text is formatted with java.text.MessageFormat under pt_BR, a numeric
     * argument gets locale grouping, e.g. 1234 is shown as 1.234.
     */
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED"; //$NON-NLS-1$
    /**
     * 632I and 633I bracket the processing of one system, and each names that system in {0}.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING = "DISTRIBUTION_TASK_TARGET_STARTING"; //$NON-NLS-1$
    /**
     * Closing counterpart of 632I, with the same single system argument.
     */
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE = "DISTRIBUTION_TASK_TARGET_COMPLETE"; //$NON-NLS-1$
    /**
     * 634W has no placeholder. It says the task is ending because no updates were passed to it.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES = "DISTRIBUTION_TASK_NO_UPDATES"; //$NON-NLS-1$
    /**
     * 635W names in {0} the system to which none of the selected updates applied, and says that
     * system will be skipped.
     */
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE = "DISTRIBUTION_TASK_NONE_APPLICABLE"; //$NON-NLS-1$

    // STATUS_WARNING, general status warnings
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS"; //$NON-NLS-1$

    // STATUS_REQUEST, distribution request status
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN"; //$NON-NLS-1$
    /**
     * 641W before this key and 642I through 645E after it make up the request status texts, and
     * none of these five takes an argument. 642I reports that the request was initialized.
     */
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED"; //$NON-NLS-1$
    /**
     * 643I reports that a new request is active.
     */
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE"; //$NON-NLS-1$
    /**
     * 644I reports that the request has ended, with no indication of success or failure.
     */
    public static final String STATUS_REQUEST_ENDED = "STATUS_REQUEST_ENDED"; //$NON-NLS-1$
    /**
     * 645E is the only error among the request states, and it points the user to errors reported
     * earlier.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED"; //$NON-NLS-1$

    // STATUS_PROVIDER, provider specific status
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED"; //$NON-NLS-1$
    /**
     * Each provider status text names the provider or target in {0}. 661I (active) and 662I
     * (success) are informational, while 660E, 663E, 664E and 665E are errors.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE"; //$NON-NLS-1$
    /**
     * 662I reports that provider {0} completed successfully.
     */
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS"; //$NON-NLS-1$
    /**
     * A cancellation by the user is reported with an E id (663E), not a warning, and names the
     * target in {0}.
     */
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED"; //$NON-NLS-1$
    /**
     * 664E is the longest text in the table. Its {0} names the target of the timed-out operation,
     * and the text suggests allowing more time or splitting the work into smaller parts.
     */
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT"; //$NON-NLS-1$
    /**
     * 665E reports a missing or incorrect system for provider {0}.
     */
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT"; //$NON-NLS-1$

    // STATUS_UPDATE, update specific status
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED   =   "STATUS_UPDATE_DISTRIBUTETO_FAILED"; //$NON-NLS-1$
    /**
     * The update status texts share a fixed argument order: {0} update, {1} path or directory, {2}
     * system or managed resource; 688I is the exception with two arguments. 680E and 681E differ
     * only in direction: transfer to the path versus from it.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED =   "STATUS_UPDATE_DISTRIBUTEFROM_FAILED"; //$NON-NLS-1$
    /**
     * 682E reports a file missing from path {1} on system {2} for update {0}.
     */
    public static final String STATUS_UPDATE_FILE_MISSING = "STATUS_UPDATE_FILE_MISSING"; //$NON-NLS-1$
    /**
     * 683E uses {1} for the directory that could not be created and {2} for the local system. Its
     * text lists typical causes: the name already exists, there is not enough space, or write
     * authority is missing.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED = "STATUS_UPDATE_DIRECTORY_FAILED"; //$NON-NLS-1$
    /**
     * 684I is the in-progress counterpart of 680E and takes the same three arguments in the same
     * order.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE   =   "STATUS_UPDATE_DISTRIBUTETO_ACTIVE"; //$NON-NLS-1$
    /**
     * 685I mirrors 681E, but its text calls {2} a managed resource rather than a system.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE =   "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE"; //$NON-NLS-1$
    /**
     * 686I reports success in the "to" direction, with {1} as the destination and {2} as the
     * managed resource.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO = "STATUS_UPDATE_DISTRIBUTED_TO"; //$NON-NLS-1$
    /**
     * 687I reports a successful copy from path {1} on system {2}.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM = "STATUS_UPDATE_DISTRIBUTED_FROM"; //$NON-NLS-1$
    /**
     * 688I takes only two arguments: {0} the update and {1} the update file currently being
     * processed.
     */
    public static final String STATUS_UPDATE_CURRENTFILE = "STATUS_UPDATE_CURRENTFILE"; //$NON-NLS-1$


    // This section defines a message for each key defined above
    /**
     * Returns an array containing the keys and messages
     * 
     * @return array
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy. ListResourceBundle turns its
        // rows into key lookups, and it rejects a null key or value with a NullPointerException.
        return contents;
    }

    /**
     * Each row is a {key, message} pair, and the key constants supply the first element so callers
     * and the table share one spelling. A key with no row makes getString throw
     * MissingResourceException unless a parent bundle has that key. A duplicate key would leave
     * only one of its messages reachable. Messages that span several source lines are joined with
     * + into a single string.
     */
    private static final Object[][] contents =
    {
    	// Known keys
    	{ ID_LABEL_SERVICENAME, 
    		"Atualizar Servi\u00e7o de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o" }, //$NON-NLS-1$
    	{ LABEL_DISTRIBUTE_TASKDESC, 
    		"Para migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o de arquivos de atualiza\u00e7\u00e3o para um ou mais sistemas." }, //$NON-NLS-1$

        // SERVICE_ERROR, service specific errors
        { SERVICE_ERROR_EXTENSION_LOAD,
                "ATKUPD600E Erro ao carregar a extens\u00e3o de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\". Procure acima por erros " + //$NON-NLS-1$
                "pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { SERVICE_ERROR_EXTENSION_CLASS,
                "ATKUPD601E Falha ao instanciar a classe de extens\u00e3o de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\". Tente " + //$NON-NLS-1$
                "novamente a opera\u00e7\u00e3o e, se o problema persistir, verifique o log de erro para obter mais detalhes." }, //$NON-NLS-1$
        { SERVICE_ERROR_NO_PROVIDERS,
                "ATKUPD602E Nenhum provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o registrado, a opera\u00e7\u00e3o n\u00e3o pode continuar. Tente " + //$NON-NLS-1$
                "novamente a opera\u00e7\u00e3o e, se o problema persistir, verifique o log de erro para obter mais detalhes." }, //$NON-NLS-1$
        { SERVICE_ERROR_UNSUPPORTED_ENDPOINT,
                "ATKUPD603E O provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\" n\u00e3o suporta o sistema especificado " + //$NON-NLS-1$
                "(sistema \"{1}\", caminho \"{2}\"). Procure acima por erros pr\u00e9vios relatados, corrija cada erro e, em " + //$NON-NLS-1$ 
                "seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$ 
        { REQUEST_ERROR_ACTIVE,
                "ATKUPD604E N\u00e3o \u00e9 poss\u00edvel modificar o pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o quando o pedido est\u00e1 em andamento. " + //$NON-NLS-1$
                "Tente novamente a opera\u00e7\u00e3o e, se o problema persistir, verifique o log de erro para obter mais detalhes." }, //$NON-NLS-1$
        { SERVICE_ERROR_PROVIDER_EXCEPTION,
                "ATKUPD606E Ocorreu um erro inesperado com o provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\". Procure acima por " + //$NON-NLS-1$
                "erros pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { SERVICE_ERROR_DELETE_EXCEPTION,
                "ATKUPD607E Ocorreu um erro interno ao tentar excluir a atualiza\u00e7\u00e3o \"{0}\" do servidor de gerenciamento. Execute o comando " + //$NON-NLS-1$
                "\"smcli cleanupd -mFv {1}\" para remover manualmente a atualiza\u00e7\u00e3o e, em seguida, tente a " + //$NON-NLS-1$
                "opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { SERVICE_ERROR_UPDATE_INSTALLED,
                "ATKUPD608E A atualiza\u00e7\u00e3o \"{0}\" n\u00e3o p\u00f4de ser removida no banco de dados porque ela est\u00e1 atualmente instalada em um sistema. " + //$NON-NLS-1$
                "Desinstale a atualiza\u00e7\u00e3o de todos os sistemas e tente a opera\u00e7\u00e3o novamente ou execute o comando " + //$NON-NLS-1$
                "cleanupd para remover a atualiza\u00e7\u00e3o manualmente." }, //$NON-NLS-1$
        { SERVICE_ERROR_UPDATE_HAS_INSTALLABLES,
                "ATKUPD609E A atualiza\u00e7\u00e3o \"{0}\" n\u00e3o p\u00f4de ser removida no banco de dados porque ainda existem arquivos instal\u00e1veis. " + //$NON-NLS-1$
                "Execute o comando cleanupd para remover a atualiza\u00e7\u00e3o manualmente." }, //$NON-NLS-1$
        { SERVICE_ERROR_UPDATE_NOT_DOWNLOADED,
                "ATKUPD611E A atualiza\u00e7\u00e3o \"{0}\" n\u00e3o foi transferida por download, portanto, ela n\u00e3o ser\u00e1 " + //$NON-NLS-1$
                "migrada ou instalada. Na interface da Web, fa\u00e7a download da atualiza\u00e7\u00e3o e tente executar " + //$NON-NLS-1$
                "a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { SERVICE_ERROR_NO_PROVIDER,
                "ATKUPD612E N\u00e3o foi localizado nenhum provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o que suporte a atualiza\u00e7\u00e3o " + //$NON-NLS-1$
                "\"{0}\" e o sistema \"{1}\". Um provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o suporta apenas determinados sistemas. " + //$NON-NLS-1$
                "Certifique-se de que um provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o que suporte a atualiza\u00e7\u00e3o e o sistema esteja " + //$NON-NLS-1$
                "registrado e tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED,
                "ATKUPD613E A atualiza\u00e7\u00e3o \"{0}\" n\u00e3o foi transferida por download, portanto, ela n\u00e3o ser\u00e1 " + //$NON-NLS-1$
                "migrada ou instalada. Observe que essa atualiza\u00e7\u00e3o \u00e9 hospedada externamente. Portanto, " + //$NON-NLS-1$
                "ser\u00e1 necess\u00e1rio fazer download da atualiza\u00e7\u00e3o manualmente. A interface da Web o guiar\u00e1 pelo processo " + //$NON-NLS-1$
                "de download de uma atualiza\u00e7\u00e3o hospedada externamente. Na interface da Web, selecione a " + //$NON-NLS-1$
                "atualiza\u00e7\u00e3o e escolha a op\u00e7\u00e3o Fazer download." }, //$NON-NLS-1$ 
        { SERVICE_ERROR_NO_FILES,
                "ATKUPD614E O pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o indicou que nem os arquivos bin\u00e1rios nem os arquivos de metadados " + //$NON-NLS-1$
                "deveriam ser transferidos. Um pedido deve especificar que pelo menos um dos dois tipos ser\u00e1 transferido. " + //$NON-NLS-1$
                "Os arquivos de metadados ou os arquivos bin\u00e1rios devem ser transferidos. Modifique o pedido para especificar que " + //$NON-NLS-1$
                "arquivos bin\u00e1rios, arquivos de metadados ou ambos ser\u00e3o transferidos e tente o pedido novamente." }, //$NON-NLS-1$
        { SERVICE_ERROR_NO_UPDATES,
                "ATKUPD615E Nenhuma atualiza\u00e7\u00e3o foi especificada no pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o; pelo menos uma atualiza\u00e7\u00e3o " + //$NON-NLS-1$
                "deve ser especificada no pedido. Modifique o pedido para especificar uma atualiza\u00e7\u00e3o e tente o pedido novamente." }, //$NON-NLS-1$

        // SERVICE_WARNING, service specific warnings
        { SERVICE_LOCATION_NOT_SUPPORTED,
                "ATKUPD616W Nenhum provedor de servi\u00e7os de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o suporta o sistema \"{0}\", caminho \"{1}\". " + //$NON-NLS-1$
                "As atualiza\u00e7\u00f5es n\u00e3o ser\u00e3o migradas para instala\u00e7\u00e3o para este local. Procure acima por erros pr\u00e9vios relatados, " + //$NON-NLS-1$
                "corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
                "ATKUPD617W A atualiza\u00e7\u00e3o \"{0}\" n\u00e3o \u00e9 aplic\u00e1vel ao sistema \"{1}\", a atualiza\u00e7\u00e3o n\u00e3o ter\u00e1 seus dados " + //$NON-NLS-1$
                "migrados para instala\u00e7\u00e3o neste sistema." }, //$NON-NLS-1$
        { SERVICE_WARNING_ALREADY_DOWNLOADED,
                "ATKUPD618W A atualiza\u00e7\u00e3o \"{0}\" j\u00e1 existe no sistema de servidor de gerenciamento, e a atualiza\u00e7\u00e3o n\u00e3o " + //$NON-NLS-1$
                "ser\u00e1 recuperada do sistema." }, //$NON-NLS-1$

        // DISTRIBUTION_TASK, general task messages
        { DISTRIBUTION_TASK_STARTED,
                "ATKUPD625I A tarefa de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o foi iniciada." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_ENDED_ERROR,
                "ATKUPD626W A tarefa de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o foi conclu\u00edda com erros." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_ENDED,
                "ATKUPD627I A Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o foi conclu\u00edda com \u00eaxito." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_CANCELING,
                "ATKUPD628I A tarefa de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o est\u00e1 sendo cancelada." }, //$NON-NLS-1$

        // DISTRIBUTION_TASK, work flow messages
        { DISTRIBUTION_TASK_SYSTEMS,
                "ATKUPD629I A migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o ser\u00e1 executada para os sistemas {0}." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_ENDING,
                "ATKUPD630I A migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o de atualiza\u00e7\u00e3o foi conclu\u00edda." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_DOWNLOAD_NEEDED,
                "ATKUPD631I A migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o da atualiza\u00e7\u00e3o primeiro precisa fazer o download de {0} " + //$NON-NLS-1$
                "atualiza\u00e7\u00f5es; o download est\u00e1 sendo ativado." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_TARGET_STARTING,
                "ATKUPD632I A tarefa de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o est\u00e1 come\u00e7ando a processar o sistema \"{0}\"." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_TARGET_COMPLETE,
                "ATKUPD633I A tarefa de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o terminou de processar o sistema \"{0}\"." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_NO_UPDATES,
                "ATKUPD634W Nenhuma atualiza\u00e7\u00e3o foi transmitida para a tarefa de Migra\u00e7\u00e3o de Dados da Instala\u00e7\u00e3o; a tarefa est\u00e1 encerrando." }, //$NON-NLS-1$
        { DISTRIBUTION_TASK_NONE_APPLICABLE,
                "ATKUPD635W Nenhuma das atualiza\u00e7\u00f5es selecionadas para esta tarefa se aplicava ao sistema \"{0}\". O sistema ser\u00e1 ignorado." }, //$NON-NLS-1$

        // STATUS_WARNING, general status warnings
        { STATUS_WARNING_NO_ENDPOINTS,
                "ATKUPD640W Nenhum sistema no pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o. Esta opera\u00e7\u00e3o est\u00e1 sendo encerrada." }, //$NON-NLS-1$

        // STATUS_REQUEST, distribution request status
        { STATUS_REQUEST_UNKNOWN,
                "ATKUPD641W O status do pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \u00e9 desconhecido." }, //$NON-NLS-1$
        { STATUS_REQUEST_INITIALIZED,
                "ATKUPD642I O pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o foi inicializado." }, //$NON-NLS-1$
        { STATUS_REQUEST_ACTIVE,
                "ATKUPD643I Um novo pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o est\u00e1 ativo." }, //$NON-NLS-1$
        { STATUS_REQUEST_ENDED,
                "ATKUPD644I O pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o foi terminado." }, //$NON-NLS-1$
        { STATUS_REQUEST_FAILED,
                "ATKUPD645E O pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o foi terminado com uma falha. Procure acima por erros pr\u00e9vios " + //$NON-NLS-1$
                "relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$

        // STATUS_PROVIDER, provider specific status
        { STATUS_PROVIDER_FAILED,
                "ATKUPD660E O pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o falhou para o provedor \"{0}\". Procure acima por erros " + //$NON-NLS-1$
                "pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { STATUS_PROVIDER_ACTIVE,
                "ATKUPD661I O provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\" est\u00e1 ativo." }, //$NON-NLS-1$
        { STATUS_PROVIDER_SUCCESS,
                "ATKUPD662I O provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\" foi conclu\u00eddo com \u00eaxito." }, //$NON-NLS-1$
        { STATUS_PROVIDER_CANCELED,
                "ATKUPD663E O usu\u00e1rio cancelou o pedido de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o para \"{0}\"." }, //$NON-NLS-1$
        { STATUS_PROVIDER_TIMEDOUT,
                "ATKUPD664E A opera\u00e7\u00e3o de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o expirou para \"{0}\". A opera\u00e7\u00e3o n\u00e3o foi conclu\u00edda " + //$NON-NLS-1$
                "dentro do limite de tempo especificado. Tente determinar se tempo adicional resultaria em " + //$NON-NLS-1$
                "sucesso ou se a fun\u00e7\u00e3o de alguma forma foi interrompida e nenhuma quantia adicional de tempo " + //$NON-NLS-1$
                "causaria um sucesso. Se for necess\u00e1rio mais tempo, altere os par\u00e2metros para permitir mais " + //$NON-NLS-1$
                "tempo ou divida a fun\u00e7\u00e3o em pequenas partes e execute cada uma separadamente. Se houver uma " + //$NON-NLS-1$
                "situa\u00e7\u00e3o de interrup\u00e7\u00e3o, entre em contato com o representante de servi\u00e7o." }, //$NON-NLS-1$
        { STATUS_PROVIDER_BAD_ENDPOINT,
                "ATKUPD665E Sistema ausente ou incorreto n\u00e3o suportado pelo provedor de migra\u00e7\u00e3o de dados da instala\u00e7\u00e3o \"{0}\". " + //$NON-NLS-1$
                "Procure acima por erros pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$

        // STATUS_UPDATE, update specific status
        { STATUS_UPDATE_DISTRIBUTETO_FAILED,
                "ATKUPD680E A transfer\u00eancia da atualiza\u00e7\u00e3o \"{0}\" para o caminho \"{1}\" no sistema \"{2}\" falhou. Procure acima " + //$NON-NLS-1$
                "por erros pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { STATUS_UPDATE_DISTRIBUTEFROM_FAILED,
                "ATKUPD681E A transfer\u00eancia da atualiza\u00e7\u00e3o \"{0}\" do caminho \"{1}\" no sistema \"{2}\" falhou. Procure acima " + //$NON-NLS-1$
                "por erros pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { STATUS_UPDATE_FILE_MISSING,
                "ATKUPD682E A atualiza\u00e7\u00e3o \"{0}\" possui um arquivo ausente do caminho \"{1}\" no sistema \"{2}\". Tente determinar por que " + //$NON-NLS-1$
                "o arquivo est\u00e1 ausente ou obtenha uma c\u00f3pia que seja correta e tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { STATUS_UPDATE_DIRECTORY_FAILED,
                "ATKUPD683E A transfer\u00eancia da atualiza\u00e7\u00e3o \"{0}\" falhou porque o diret\u00f3rio \"{1}\" n\u00e3o p\u00f4de ser criado no sistema local \"{2}\". Consulte o " + //$NON-NLS-1$
                "sistema de destino para saber por que um diret\u00f3rio n\u00e3o pode ser criado, como: o nome j\u00e1 existe, n\u00e3o h\u00e1 espa\u00e7o suficiente, autoridade de grava\u00e7\u00e3o n\u00e3o concedida etc. " + //$NON-NLS-1$
                "Resolva o problema aparente e tente a opera\u00e7\u00e3o novamente." }, //$NON-NLS-1$
        { STATUS_UPDATE_DISTRIBUTETO_ACTIVE,
                "ATKUPD684I Transferindo a atualiza\u00e7\u00e3o \"{0}\" para o caminho \"{1}\" no sistema \"{2}\"." }, //$NON-NLS-1$
        { STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE,
                "ATKUPD685I Transferindo a atualiza\u00e7\u00e3o \"{0}\" do caminho \"{1}\" no recurso gerenciado \"{2}\"." }, //$NON-NLS-1$
        { STATUS_UPDATE_DISTRIBUTED_TO,
                "ATKUPD686I A atualiza\u00e7\u00e3o \"{0}\" foi migrada para instala\u00e7\u00e3o para \"{1}\" no recurso gerenciado \"{2}\" com \u00eaxito." }, //$NON-NLS-1$
        { STATUS_UPDATE_DISTRIBUTED_FROM,
                "ATKUPD687I A atualiza\u00e7\u00e3o \"{0}\" foi copiada, com \u00eaxito, do caminho \"{1}\" no sistema \"{2}\"." }, //$NON-NLS-1$
        { STATUS_UPDATE_CURRENTFILE,
                "ATKUPD688I Atualiza\u00e7\u00e3o \"{0}\" processando o arquivo de atualiza\u00e7\u00e3o \"{1}\"." }, //$NON-NLS-1$

    };


}
