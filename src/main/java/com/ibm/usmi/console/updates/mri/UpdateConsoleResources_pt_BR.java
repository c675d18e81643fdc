/*
 * Supplies the Brazilian Portuguese text for the update management console as a
 * ListResourceBundle. Each public String constant holds a lookup key whose value is its own name,
 * and CONTENTS pairs each key with its translated text. The Java resource bundle machinery calls
 * getContents, builds a key-to-value map from those pairs, and answers getString or getObject from
 * that map, so a constant and its CONTENTS row must spell the key identically. Many values are
 * patterns with {0} or {1} placeholders, which the bundle returns unfilled for the caller to
 * substitute. Besides the one shared array, the class holds no state.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * Portuguese locale for the fundamentals of the update console resources
 */
public class UpdateConsoleResources_pt_BR extends ListResourceBundle {

	 
	/**
	 * Copyright notification.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Exemplo Ltda. "+
	"(C) Copyright Exemplo Ltda. 1999, 2014 Todos os Direitos Reservados "+
	"Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - "+
	"Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento "+
	"GSA ADP Schedule Contract com a Exemplo Ltda.";

	/**
	 * Holds this class's fully qualified name as a literal, not derived from the class at run
	 * time, so it must be edited by hand whenever the package declaration or the class name
	 * changes, or it will name a class that no longer exists.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateConsoleResources_pt_BR";
	
	/**
	 * Key for the title "Atualizar Grupos" (update groups); the identical text is also stored
	 * under COMPLIANCE_TYPE_GROUPS, CONTEXTMENU_UPDATEPROFILES, GROUPS_ALL_UPDATE_GROUPS and
	 * UPDATEGROUPS_HOME_LABEL, and each copy is a separate row, so changing the wording here
	 * leaves those keys unchanged.
	 */
	public static final String TITLE_UPDATEPROFILES = "TITLE_UPDATEPROFILES";
	/**
	 * Key for the plain title "Atualizações" (updates); the same word is repeated under separate
	 * keys such as CONTEXTMENU_SUMMARY, CONTEXTMENU_UPDATES, CRITERIAPAGE_TITLE,
	 * UPDATESCHOOSERPAGE_TITLE, SUMMARY_UPDATES, SUMMARY_CHECK, UPDATES_HOME_LABEL and
	 * PERSPECTIVE_UPDATES, so each one is changed on its own.
	 */
	public static final String TITLE_UPDATES = "TITLE_UPDATES";
	
	/**
	 * Key for the field label "Atualizações:"; the trailing colon is part of the translated value,
	 * so code that places this label beside a field must not append another colon, and
	 * UPDATESCHOOSERPAGE_SUMMARY_LABEL and SHOWRECENT_TABLE_HEADING carry the same text
	 * independently.
	 */
	public static final String LABEL_UPDATES = "LABEL_UPDATES";
	
	
	/**
	 * Button caption keys start here; none of their values has a placeholder, and captions that
	 * open a further step keep a trailing ellipsis in the translation itself, for example
	 * BUTTON_SCHEDULE gives "Planejar..." and BUTTON_ADD gives "Incluir...", while BUTTON_OK stays
	 * "OK".
	 */
	public static final String BUTTON_OK = "BUTTON_OK";
	/**
	 * Maps to "Cancelar"; the wizard text under UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE tells the
	 * user to click Cancelar, so that sentence depends on this caption keeping the same word.
	 */
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	/**
	 * Maps to "Fechar" (close), a caption with no ellipsis because it ends the dialog rather than
	 * opening another one.
	 */
	public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
	/**
	 * Maps to "Concluir" (finish); several summary messages such as INSTALL_SUMMARY_RUNNOW and
	 * GETTINGSTARTED_SUMMARY_RUNNOW tell the user to click Concluir, so those sentences must be
	 * kept in step with this caption.
	 */
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	/**
	 * Maps to "Executar Agora" (run now), the immediate counterpart of BUTTON_SCHEDULE, which
	 * carries an ellipsis because scheduling leads on to further input.
	 */
	public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
	/**
	 * Maps to "Planejar...", where the ellipsis marks that choosing the button leads on to further
	 * input before anything is scheduled.
	 */
	public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";
	/**
	 * Maps to "Remover" with no ellipsis, unlike BUTTON_ADD and BUTTON_EDIT, so its caption
	 * promises an immediate action.
	 */
	public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
	/**
	 * Maps to "Incluir...", the Portuguese word used throughout this bundle for adding an item to
	 * a list or policy.
	 */
	public static final String BUTTON_ADD = "BUTTON_ADD";
	/**
	 * Maps to "Editar..."; INSTALL_OPTIONS_EDIT_ACTION holds the same text under its own key for
	 * the install options table.
	 */
	public static final String BUTTON_EDIT = "BUTTON_EDIT";
	/**
	 * Maps to "Excluir" (delete), the same word CONTEXTMENU_DELETE stores under its own key.
	 */
	public static final String BUTTON_DELETE = "BUTTON_DELETE";
	/**
	 * Maps to "Sim"; the same word is stored again under several dedicated keys, such as
	 * CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON, INSTALL_RESTARTS_YES and the *_TRUE summary values,
	 * so each of those is translated separately.
	 */
	public static final String BUTTON_YES = "BUTTON_YES";
	/**
	 * Maps to "Não", the negative partner of BUTTON_YES; its repeated copies under
	 * CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON and the *_FALSE summary keys are likewise independent
	 * rows.
	 */
	public static final String BUTTON_NO = "BUTTON_NO";
	/**
	 * Maps to "Detalhes..."; INSTALL_RESTARTS_ACTION stores the identical caption under a separate
	 * key, and MANUALDOWNLOADPAGE_LABEL tells the user to click Detalhes, so the wording is
	 * referenced by other messages.
	 */
	public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
	public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
	/**
	 * Maps to "Mostrar Novas Atualizações" (show new updates), a caption with no ellipsis and no
	 * placeholder.
	 */
	public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
	/**
	 * Maps to "Mostrar e Instalar Atualizações"; CHECKFORUPDATES_BUTTONMESSAGE,
	 * GETTINGSTARTED_KICKOFF2 and UPDATESNEEDED_DESCRIPTION tell the user to click a button by
	 * exactly this name, so a new caption means rewording those messages as well.
	 */
	public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";
	/**
	 * Maps to "Instalar...", the same text as CONTEXTMENU_INSTALL, kept under its own key so the
	 * resolve-issue button can be reworded alone.
	 */
	public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";
	/**
	 * Maps to "Desinstalar...", mirroring BUTTON_RESOLVE_INSTALL for the uninstall direction and
	 * matching CONTEXTMENU_UNINSTALL by value only.
	 */
	public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";

	/**
	 * Maps to the column header "Sistema"; ISSUES_COLUMN_SYSTEM and
	 * DISTRIBUTE_OPTIONS_COLUMN_SYSTEM repeat it, while INSTALL_RESTARTS_COLUMN_SYSTEM uses the
	 * longer "Nome do Sistema", so system columns are not all labelled alike.
	 */
	public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";
	/**
	 * The only key in mixed case; bundle lookups compare keys exactly, so a lookup for
	 * "ACQUIREDDATE" would miss this row and fail. The value is "Data da Aquisição" (acquisition
	 * date).
	 */
	public static final String AcquiredDate = "AcquiredDate";
	/**
	 * Pattern whose single {0} sits inside escaped double quotes, so it takes the name of one
	 * update; with the argument X it reads "A atualização "X" será transferida por download para o
	 * servidor de gerenciamento."
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION = "ACQUIREUPDATE_DESCRIPTION";
	/**
	 * Plural form whose {0} takes a count rather than a name; with 4 it reads "4 atualizações
	 * selecionadas serão transferidas por download ...", and the bundle itself never chooses
	 * between this and the singular form.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = "ACQUIREUPDATE_DESCRIPTION_PLURAL";
	/**
	 * Same sentence shape as the plural form, but {0} counts selected update groups, and the
	 * participle agrees with the masculine "grupos" ("transferidos"); with 3 it begins "3 grupos
	 * de atualizações selecionados".
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = "ACQUIREUPDATE_DESCRIPTION_GROUPS";
	/**
	 * Takes two arguments in a fixed order: {0} is the number of groups and {1} the number of
	 * individual updates; with 2 and 7 it reads "2 grupos de atualizações selecionados e 7
	 * atualizações individuais serão transferidos ...", so swapping the arguments swaps the
	 * meanings.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = "ACQUIREUPDATE_DESCRIPTION_MIXED";
	
	/**
	 * {0} is the count of selected updates that must be downloaded by hand, for example "Você deve
	 * fazer manualmente o download de 5 das atualizações selecionadas"; the sentence then names
	 * the button by its caption, which ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON holds with an added
	 * ellipsis.
	 */
	public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
	/**
	 * Label "Localização:" with its colon included in the value, used in the acquire panel beside
	 * the download location.
	 */
	public static final String ACQUIREUPDATE_LOCATION_LABEL = "ACQUIREUPDATE_LOCATION_LABEL";
	/**
	 * Label "Espaço disponível:" (available space), again with the colon built into the
	 * translation and no placeholder for the number.
	 */
	public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = "ACQUIREUPDATE_AVAILABLESPACE_LABEL";
	/**
	 * Singular size label "Tamanho da atualização:"; it has no placeholder, so the size figure is
	 * shown next to it rather than inside it.
	 */
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = "ACQUIREUPDATE_UPDATESIZE_LABEL";
	/**
	 * Plural counterpart "Tamanho total de atualizações:" (total size of updates); neither form
	 * carries a count, so picking singular or plural happens outside this bundle.
	 */
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
	/**
	 * Fixed confirmation that a download task was scheduled, with no placeholders; its closing
	 * sentence, pointing the user to the display-properties control of the previous message, is
	 * repeated word for word in ACQUIRE_UPDATES_LAUNCHED, GETTINGSTARTED_KICKOFF and the install,
	 * uninstall and distribute kickoff messages.
	 */
	public static final String ACQUIREUPDATE_KICKOFF = "ACQUIREUPDATE_KICKOFF";
	
	/**
	 * Long instruction text: visit each update's download link, enter where the installation files
	 * were saved, then select OK to import them, so the dialog that shows it is expected to offer
	 * an OK button.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = "ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
	/**
	 * Takes two arguments: {0} is followed by a literal period and {1} is quoted, so with 2 and
	 * Foo the result is '2. Atualização "Foo"', which suits numbering entries in a list.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = "ACQUIRE3RDPARTYUPDATE_UPDATE";
	/**
	 * Label "Link de download:" (download link); the link itself is not stored in this bundle,
	 * only the caption before it.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
	/**
	 * Label "Arquivo para importação:" (file to import) for the field where the user enters the
	 * downloaded file's location.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_FILE = "ACQUIRE3RDPARTYUPDATE_FILE";
	/**
	 * Caption "Fazer Download Manualmente..."; ACQUIREUPDATE_THIRDPARTY_DESCRIPTION quotes this
	 * caption without the ellipsis, so the two values must be reworded together.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
	/**
	 * Heading for the table of updates that were imported successfully;
	 * ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE is its counterpart for failures.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
	/**
	 * Heading for the table of updates that were not imported, paired with the success table
	 * heading.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
	/**
	 * Column header for the update name in the import status tables; the value is "Atualizar", the
	 * same text MANUALUPDATEPAGE_COLUMN_UPDATE and INSTALL_OPTIONS_COLUMN_UPDATE store under their
	 * own keys.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = "ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
	/**
	 * Column header "Status", kept untranslated in the value, for the per-update outcome in the
	 * import status tables.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
	/**
	 * Status cell text "Êxito" (success), shown in the status column for an update that imported
	 * without error.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
	/**
	 * Fixed failure text for an update file that could not be transferred to the management
	 * server; it has no placeholder, so it cannot name the file.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
	/**
	 * Fixed failure text for an update file that could not be found on the management server, one
	 * of several mutually distinct import failure reasons.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
	/**
	 * Fixed failure text for an update file that could be found but not accessed on the management
	 * server.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
	/**
	 * Error text ending in a colon followed by {0}, so the argument is appended as detail; with
	 * the detail "disco cheio" it reads "Ocorreu um erro ao importar o arquivo: disco cheio".
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
	/**
	 * The same sentence as the specific-error form without the colon or placeholder, giving a
	 * message that still reads correctly when no detail text is available.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
	/**
	 * {0} takes the expected file name; the sentence states that the given name did not match it,
	 * so the argument must be the expected name, not the one the user entered.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";
	

	/**
	 * {0} takes the server name shown in "Se o servidor {0} não tiver uma conexão com a Internet";
	 * the sentence also quotes the import option by name inside escaped double quotes.
	 */
	public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL";
	/**
	 * {0} takes the product or server name at the start of the sentence, which states that it is
	 * configured for NIST_SP800_131 compliance and that updates must therefore be downloaded and
	 * imported manually.
	 */
	public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";

	

	


	/**
	 * Option text for checking online; the parenthesis in the value states that an Internet
	 * connection is required, so no separate warning key exists for this option.
	 */
	public static final String ACQUIRE_UPDATES_CHECK_OPTION = "ACQUIRE_UPDATES_CHECK_OPTION";
	/**
	 * Option text "Importar atualizações do sistema de arquivos", the offline alternative to the
	 * online check option.
	 */
	public static final String ACQUIRE_UPDATES_IMPORT_OPTION = "ACQUIRE_UPDATES_IMPORT_OPTION";
	/**
	 * Explains that clicking OK launches or schedules a new check task, which downloads new update
	 * information; no placeholder is used.
	 */
	public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = "ACQUIRE_UPDATES_CHECK_DESCRIPTION";

	/**
	 * Caption "Editar Definições de Conexão..." with an ellipsis, since it opens the connection
	 * settings rather than acting at once.
	 */
	public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";

	/**
	 * Generic confirmation that a task was scheduled, with the same display-properties guidance as
	 * the other kickoff messages but no mention of what the task does.
	 */
	public static final String ACQUIRE_UPDATES_LAUNCHED = "ACQUIRE_UPDATES_LAUNCHED";
	/**
	 * Link caption "Saiba mais sobre a aquisição de atualizações" (learn more about acquiring
	 * updates); only the caption is stored here, not the link target.
	 */
	public static final String ACQUIRE_UPDATES_HELPLINK = "ACQUIRE_UPDATES_HELPLINK";
	
	/**
	 * Header for adding a single update to a compliance policy: the user picks a system or system
	 * group and the update is added to that selection's policy.
	 */
	public static final String ADDTOCOMPLIANCE_HEADER = "ADDTOCOMPLIANCE_HEADER";
	/**
	 * Same header as ADDTOCOMPLIANCE_HEADER but speaks of an update group ("O grupo de atualização
	 * será incluído"), so the caller must choose between the two by what was selected.
	 */
	public static final String ADDTOCOMPLIANCE_GROUPHEADER = "ADDTOCOMPLIANCE_GROUPHEADER";
	/**
	 * Dialog title "Incluir na Política de Conformidade" (add to compliance policy).
	 */
	public static final String ADDTOCOMPLIANCE_DIALOGTITLE = "ADDTOCOMPLIANCE_DIALOGTITLE";
	/**
	 * Task title "Política de Conformidade..." whose ellipsis shows that it opens the
	 * add-to-policy dialog.
	 */
	public static final String ADDTOCOMPLIANCE_TASKTITLE = "ADDTOCOMPLIANCE_TASKTITLE";
	/**
	 * Task description covering both cases, an update or an update group, being added to a
	 * system's compliance policy.
	 */
	public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = "ADDTOCOMPLIANCE_TASKDESCRIPTION";

	/**
	 * Intro text saying information about new updates available for the environment can be
	 * downloaded; no placeholders.
	 */
	public static final String CHECKFORUPDATES_DESCRIPTION = "CHECKFORUPDATES_DESCRIPTION";
	/**
	 * Instructions to select an update type or group on the left and click a button named "Incluir
	 * >", repeating for every wanted type; relabelling that button means rewording this text.
	 */
	public static final String CHECKFORUPDATES_SELECT = "CHECKFORUPDATES_SELECT";
	/**
	 * First of two check scopes: check for updates based on the system compliance policy.
	 */
	public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
	/**
	 * Second check scope, translated as "Customizado" (custom), paired with the compliance-based
	 * option.
	 */
	public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = "CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
	/**
	 * Follow-up hint telling the user to click the show-and-install button once the task ends;
	 * GETTINGSTARTED_KICKOFF2 holds the identical sentence under its own key.
	 */
	public static final String CHECKFORUPDATES_BUTTONMESSAGE = "CHECKFORUPDATES_BUTTONMESSAGE";
	
	/**
	 * Section label "Atualizar Políticas de Conformidade:" with its colon included in the value.
	 */
	public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
	/**
	 * Column header "Nome" in the compliance table, shared in wording but not in storage with
	 * other name columns.
	 */
	public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
	/**
	 * Column header "Tipo"; COMPLIANCE_TYPE_LABEL is the colon-terminated field label form of the
	 * same word.
	 */
	public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";
	/**
	 * Column header "Versão"; INSTALL_RESTARTS_COLUMN_VERSION repeats it under a separate key.
	 */
	public static final String COMPLIANCE_COLUMN_VERSION = "COMPLIANCE_COLUMN_VERSION";
	/**
	 * Column header "Conformidade" for whether a system meets the policy.
	 */
	public static final String COMPLIANCE_COLUMN_COMPLIANT = "COMPLIANCE_COLUMN_COMPLIANT";
	/**
	 * Column header "Política Herdada" (inherited policy); COMPLIANCE_INHERIT_YES supplies the
	 * cell text when a policy is inherited.
	 */
	public static final String COMPLIANCE_COLUMN_INHERITED = "COMPLIANCE_COLUMN_INHERITED";
	/**
	 * Cell text "Desconhecido" (unknown); INSTALL_RESTARTS_UNKNOWN stores the same word
	 * independently.
	 */
	public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
	/**
	 * Cell pattern "Sim ({0})": the argument is wrapped in parentheses after yes, so with GrupoA
	 * the cell shows "Sim (GrupoA)".
	 */
	public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";
	/**
	 * Field label "Tipo:" with its colon, the labelled form of COMPLIANCE_COLUMN_TYPE.
	 */
	public static final String COMPLIANCE_TYPE_LABEL = "COMPLIANCE_TYPE_LABEL";
	/**
	 * Type value "Atualizar" shown for a single update entry, in contrast to COMPLIANCE_GROUP for
	 * an update group entry.
	 */
	public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE";
	/**
	 * Instructions for dynamic policies: choose dynamic update groups and click "Incluir >"; a
	 * system counts as out of compliance if it lacks the updates of a selected group.
	 */
	public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = "COMPLIANCE_ADD_DYNAMIC_HEADER";
	/**
	 * Instructions for static policies: choose updates, optionally switch the "Mostrar:" menu to
	 * static update groups, and click "Incluir >"; a system is out of compliance if it lacks any
	 * selected update or group.
	 */
	public static final String COMPLIANCE_ADD_STATIC_HEADER = "COMPLIANCE_ADD_STATIC_HEADER";
	/**
	 * Type value "Atualizar Grupo" for an update group entry, paired with COMPLIANCE_UPDATE for
	 * single updates.
	 */
	public static final String COMPLIANCE_GROUP = "COMPLIANCE_GROUP";
	/**
	 * Type filter value "Atualizações" offering individual updates, the same text as TITLE_UPDATES
	 * in a separate row.
	 */
	public static final String COMPLIANCE_TYPE_UPDATES = "COMPLIANCE_TYPE_UPDATES";
	/**
	 * Type filter value for update groups, the same text as TITLE_UPDATEPROFILES in a separate
	 * row.
	 */
	public static final String COMPLIANCE_TYPE_GROUPS = "COMPLIANCE_TYPE_GROUPS";
	/**
	 * Prompt for choosing membership criteria when adding a group to a policy; it has exactly the
	 * same value as the edit prompt.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD = "COMPLIANCE_GROUP_MEMBERSHIP_ADD";
	/**
	 * Prompt used when editing membership criteria; its separate key lets the edit wording diverge
	 * from the add wording without touching code.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT = "COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
	/**
	 * Criterion requiring every applicable update contained in the group to be installed, the
	 * stricter of the two membership options.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL = "COMPLIANCE_GROUP_MEMBERSHIP_ALL";
	/**
	 * Criterion requiring at least one applicable update contained in the group to be installed,
	 * the looser counterpart of the all-updates option.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = "COMPLIANCE_GROUP_MEMBERSHIP_ONE";

	/**
	 * Label for the list of dynamic update groups that systems are compared against.
	 */
	public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = "COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
	/**
	 * Label for the list of updates and static update groups that systems are compared against,
	 * the static counterpart of the dynamic collection label.
	 */
	public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = "COMPLIANCE_STATIC_COLLECTION_LABEL";

	/**
	 * Describes a dynamic policy: it keeps the most recently released updates always applied.
	 */
	public static final String COMPLIANCE_POLICY_DYNAMIC = "COMPLIANCE_POLICY_DYNAMIC";
	/**
	 * Describes a static policy: it keeps specific version levels of updates in place rather than
	 * following new releases.
	 */
	public static final String COMPLIANCE_POLICY_STATIC = "COMPLIANCE_POLICY_STATIC";
	/**
	 * Singular task caption "Visualizar Sistema"; neither view caption carries a count, so
	 * singular versus plural is chosen outside the bundle.
	 */
	public static final String COMPLIANCE_VIEW_SYSTEM = "COMPLIANCE_VIEW_SYSTEM";
	/**
	 * Plural task caption "Visualizar Sistemas", paired with the singular form.
	 */
	public static final String COMPLIANCE_VIEW_SYSTEMS = "COMPLIANCE_VIEW_SYSTEMS";

	/**
	 * Label "Atualizar Política de Conformidade Alterada" for the event raised when an update
	 * compliance policy changes.
	 */
	public static final String COMPLIANCE_EVENT_LABEL = "COMPLIANCE_EVENT_LABEL";
	/**
	 * Event caption for editing a compliance policy, paired with COMPLIANCE_EVENT_REMOVE.
	 */
	public static final String COMPLIANCE_EVENT_EDIT = "COMPLIANCE_EVENT_EDIT";
	/**
	 * Event caption for removing a compliance policy.
	 */
	public static final String COMPLIANCE_EVENT_REMOVE = "COMPLIANCE_EVENT_REMOVE";
	
	/**
	 * Display name "Grupos de Atualização Dinâmica" for the dynamic update groups collection.
	 */
	public static final String COLLECTION_DYNAMIC_GROUPS = "COLLECTION_DYNAMIC_GROUPS";
	/**
	 * Display name "Grupos de Atualização Estática" for the static update groups collection.
	 */
	public static final String COLLECTION_STATIC_GROUPS = "COLLECTION_STATIC_GROUPS";
	
	/**
	 * Task name "Atualizar Nó Passivo" (update passive node) for the high-availability flow that
	 * ID_MESSAGE_190 and ID_MESSAGE_191 report on once started.
	 */
	public static final String CONTINUE_TASK = "CONTINUE_TASK";
	/**
	 * Confirmation question for failing over and then updating the passive node; it warns that the
	 * whole high-availability environment is unavailable during the update, the same consequence
	 * ID_MESSAGE_190 reports.
	 */
	public static final String CONTINUE_AREYOUSURE = "CONTINUE_AREYOUSURE";
	/**
	 * Confirmation question for updating the passive node without failover; only the passive node
	 * is said to be unavailable, matching ID_MESSAGE_191.
	 */
	public static final String CONTINUE_AREYOUSURE_UPGRADE = "CONTINUE_AREYOUSURE_UPGRADE";

	/**
	 * Label for install issues; ISSUES_LABEL_UNINSTALL is the uninstall counterpart, and both keep
	 * the colon in the value.
	 */
	public static final String ISSUES_LABEL_INSTALL = "ISSUES_LABEL_INSTALL";
	/**
	 * Label for uninstall issues, chosen instead of the install label according to the direction
	 * of the task.
	 */
	public static final String ISSUES_LABEL_UNINSTALL = "ISSUES_LABEL_UNINSTALL";
	/**
	 * Column header "Sistema" in the issues table.
	 */
	public static final String ISSUES_COLUMN_SYSTEM = "ISSUES_COLUMN_SYSTEM";
	/**
	 * Column header "Problema" (issue) in the issues table.
	 */
	public static final String ISSUES_COLUMN_ISSUE = "ISSUES_COLUMN_ISSUE";
	/**
	 * Column header "Recomendação" for the suggested action against each issue.
	 */
	public static final String ISSUES_COLUMN_RECOMMENDATION = "ISSUES_COLUMN_RECOMMENDATION";
	/**
	 * Column header translated as "Data" (date), although the key says time.
	 */
	public static final String ISSUES_COLUMN_TIME = "ISSUES_COLUMN_TIME";
	/**
	 * Column header "Gravidade" (severity); ISSUES_SEVERITY stores the same word, so the two can
	 * be reworded independently.
	 */
	public static final String ISSUES_COLUMN_SEVERITY = "ISSUES_COLUMN_SEVERITY";
	/**
	 * Severity caption with the same value as the severity column header, kept under its own key.
	 */
	public static final String ISSUES_SEVERITY = "ISSUES_SEVERITY";
	/**
	 * Group row pattern "{0} sistemas" whose argument is a count; with 12 it shows "12 sistemas".
	 */
	public static final String ISSUES_GROUP_LABEL = "ISSUES_GROUP_LABEL";
	/**
	 * Caption "Expandir..." for expanding a group of issues, with an ellipsis because it reveals
	 * more rows.
	 */
	public static final String ISSUES_TASK_EXPAND = "ISSUES_TASK_EXPAND";

	/**
	 * Tab or page title "Conexão" for the connection settings.
	 */
	public static final String CONNECTIONSETTINGS_TITLE = "CONNECTIONSETTINGS_TITLE";
	/**
	 * {0} takes the product or server name whose Internet settings are being configured, placed
	 * after the article "o".
	 */
	public static final String CONNECTIONSETTINGS_TAB_HEADER = "CONNECTIONSETTINGS_TAB_HEADER";
	/**
	 * Heading stating that an Internet connection is needed for the function and asking how it
	 * should be reached.
	 */
	public static final String CONNECTIONSETTINGS_HEADING = "CONNECTIONSETTINGS_HEADING";
	/**
	 * Question introducing the two access methods, direct and through an HTTP proxy.
	 */
	public static final String CONNECTIONSETTINGS_QUESTION = "CONNECTIONSETTINGS_QUESTION";
	/**
	 * First access option: connect to the Internet directly, with no proxy fields needed.
	 */
	public static final String CONNECTIONSETTINGS_USEDIRECT = "CONNECTIONSETTINGS_USEDIRECT";
	/**
	 * Second access option: connect through an HTTP proxy server, which is the case where the
	 * host, port and credential labels below apply.
	 */
	public static final String CONNECTIONSETTINGS_USEHTTPPROXY = "CONNECTIONSETTINGS_USEHTTPPROXY";
	/**
	 * Label for the proxy host name; ID_MESSAGE_020, 021, 022 and 025 state the checks on this
	 * field (not blank, no disallowed character given as {0}, at most 255 characters, valid IPv6
	 * form), and the bundle only holds the text, so those limits must match the code that
	 * validates input.
	 */
	public static final String CONNECTIONSETTINGS_HOSTNAME = "CONNECTIONSETTINGS_HOSTNAME";
	/**
	 * Label for the proxy port; ID_MESSAGE_023 and ID_MESSAGE_024 state that it may not be blank
	 * and must be a whole number from 1 to 65535, so a validator using another range would
	 * contradict the message.
	 */
	public static final String CONNECTIONSETTINGS_PORT = "CONNECTIONSETTINGS_PORT";
	/**
	 * Checkbox text stating that the proxy requires authentication, which is the case where the
	 * user name and password labels apply.
	 */
	public static final String CONNECTIONSETTINGS_AUTHENTICATE = "CONNECTIONSETTINGS_AUTHENTICATE";
	/**
	 * Label "Nome do usuário:" for the proxy user; ID_MESSAGE_026 is the message for leaving it
	 * blank.
	 */
	public static final String CONNECTIONSETTINGS_USERNAME = "CONNECTIONSETTINGS_USERNAME";	
	/**
	 * Label "Senha:" for the proxy password; ID_MESSAGE_027 covers a blank password, and
	 * ID_MESSAGE_028 and ID_MESSAGE_029 cover failures to read or store the credentials.
	 */
	public static final String CONNECTIONSETTINGS_PASSWORD = "CONNECTIONSETTINGS_PASSWORD";	
	/**
	 * Caption for testing the Internet connection; the dialog title below stores exactly the same
	 * text.
	 */
	public static final String CONNECTIONSETTINGS_TESTCONNECTION = "CONNECTIONSETTINGS_TESTCONNECTION";
	/**
	 * Title of the test dialog, identical in value to the test button caption but separately
	 * keyed.
	 */
	public static final String CONNECTIONSETTINGS_DIALOG_TITLE = "CONNECTIONSETTINGS_DIALOG_TITLE";
	/**
	 * Progress title "Testando a conexão com a Internet..."; the progress message key holds the
	 * same text, and ID_MESSAGE_149 reports a successful test.
	 */
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
	/**
	 * Progress message with the same value as the progress title, kept separate so the title and
	 * body can differ.
	 */
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";

	/**
	 * Context menu caption "Adquirir Atualizações..."; each menu caption from here on is paired
	 * with a key ending in _DESCRIPTION that explains the action.
	 */
	public static final String CONTEXTMENU_ACQUIRE = "CONTEXTMENU_ACQUIRE";
	/**
	 * Explains acquiring: search the Internet for updates or import them from the file system, the
	 * same two choices the acquire panel offers.
	 */
	public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION = "CONTEXTMENU_ACQUIRE_DESCRIPTION";
	/**
	 * Caption "Excluir" with no matching description key in this bundle.
	 */
	public static final String CONTEXTMENU_DELETE = "CONTEXTMENU_DELETE";
	/**
	 * Caption "Excluir Arquivos" (delete files), which removes installable files rather than the
	 * update entries themselves.
	 */
	public static final String CONTEXTMENU_DELETEFILES = "CONTEXTMENU_DELETEFILES";
	/**
	 * Description saying the update's installable files are deleted; ID_MESSAGE_131 adds that the
	 * updates can be downloaded or imported again afterwards.
	 */
	public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION = "CONTEXTMENU_DELETEFILES_DESCRIPTION";
	/**
	 * Caption for the distribute action, translated as install data migration ("Migração de Dados
	 * da Instalação..."), the same term the distribute wizard titles use.
	 */
	public static final String CONTEXTMENU_DISTRIBUTE = "CONTEXTMENU_DISTRIBUTE";
	/**
	 * Description saying updates are copied to systems for installation, which is what the
	 * distribute wizard prepares.
	 */
	public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION = "CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
	/**
	 * Caption "Fazer Download..." for downloading an update.
	 */
	public static final String CONTEXTMENU_DOWNLOAD = "CONTEXTMENU_DOWNLOAD";
	/**
	 * Description "Faça download de uma atualização", phrased for a single update.
	 */
	public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION = "CONTEXTMENU_DOWNLOAD_DESCRIPTION";

	/**
	 * Caption for launching the getting-started flow for updates, with an ellipsis because it
	 * opens a wizard.
	 */
	public static final String CONTEXTMENU_GETTINGSTARTED = "CONTEXTMENU_GETTINGSTARTED";
	/**
	 * Description saying the getting-started wizard starts managing updates on the user's systems.
	 */
	public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";

	/**
	 * Caption "Importar Atualizações..." for importing updates.
	 */
	public static final String CONTEXTMENU_IMPORT = "CONTEXTMENU_IMPORT";
	/**
	 * Description saying updates are imported so that they can be managed.
	 */
	public static final String CONTEXTMENU_IMPORT_DESCRIPTION = "CONTEXTMENU_IMPORT_DESCRIPTION";

	/**
	 * Caption "Exportar Atualizações..." for exporting updates.
	 */
	public static final String CONTEXTMENU_EXPORT = "CONTEXTMENU_EXPORT";
	/**
	 * Description saying updates are exported to a directory path, which the export panel asks
	 * for.
	 */
	public static final String CONTEXTMENU_EXPORT_DESCRIPTION = "CONTEXTMENU_EXPORT_DESCRIPTION";

	/**
	 * Caption pattern "Atualizar {0}"; with Servidor1 it shows "Atualizar Servidor1", so a name
	 * must always be supplied.
	 */
	public static final String CONTEXTMENU_LISTUPDATES = "CONTEXTMENU_LISTUPDATES";
	/**
	 * Description pattern "Visualizar atualizações para {0}" using the same argument as the
	 * caption, so both should be formatted with one value.
	 */
	public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION = "CONTEXTMENU_LISTUPDATES_DESCRIPTION";
	/**
	 * Caption "Instalar..." that starts installation; BUTTON_RESOLVE_INSTALL holds the same text
	 * separately.
	 */
	public static final String CONTEXTMENU_INSTALL = "CONTEXTMENU_INSTALL";
	/**
	 * Description saying updates are installed on one or more systems.
	 */
	public static final String CONTEXTMENU_INSTALL_DESCRIPTION = "CONTEXTMENU_INSTALL_DESCRIPTION";
	/**
	 * Caption "Desinstalar..." that starts uninstallation.
	 */
	public static final String CONTEXTMENU_UNINSTALL = "CONTEXTMENU_UNINSTALL";
	/**
	 * Description saying updates are uninstalled from one or more systems.
	 */
	public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION = "CONTEXTMENU_UNINSTALL_DESCRIPTION";
	/**
	 * Caption "Atualizar configurações" for the update settings.
	 */
	public static final String CONTEXTMENU_SETTINGS = "CONTEXTMENU_SETTINGS";
	/**
	 * Description saying the action changes update settings.
	 */
	public static final String CONTEXTMENU_SETTINGS_DESCRIPTION = "CONTEXTMENU_SETTINGS_DESCRIPTION";
	/**
	 * Caption "Mostrar atualizações" (show updates), whose panel lets the user pick a time period.
	 */
	public static final String CONTEXTMENU_SHOWRECENT = "CONTEXTMENU_SHOWRECENT";
	/**
	 * Description saying all updates are shown; the period chosen in that panel limits which
	 * recently acquired updates appear.
	 */
	public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION = "CONTEXTMENU_SHOWRECENT_DESCRIPTION";
	/**
	 * Caption "Atualizações" for the updates summary page.
	 */
	public static final String CONTEXTMENU_SUMMARY = "CONTEXTMENU_SUMMARY";
	/**
	 * Description of the summary page: an overview of update management with links to common tasks
	 * and views.
	 */
	public static final String CONTEXTMENU_SUMMARY_DESCRIPTION = "CONTEXTMENU_SUMMARY_DESCRIPTION";
	/**
	 * Caption for showing the updates available to the selected systems.
	 */
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE = "CONTEXTMENU_SYSTEM_AVAILABLE";
	/**
	 * Description saying the available updates for the systems are shown.
	 */
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION";
	/**
	 * Caption for showing updates already installed on the selected systems.
	 */
	public static final String CONTEXTMENU_SYSTEM_INSTALLED = "CONTEXTMENU_SYSTEM_INSTALLED";
	/**
	 * Description saying the installed updates on the systems are shown.
	 */
	public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
	/**
	 * Caption for showing and installing the updates the selected systems need, the same action as
	 * BUTTON_SHOWNEEDEDUPDATES.
	 */
	public static final String CONTEXTMENU_SYSTEM_NEEDED = "CONTEXTMENU_SYSTEM_NEEDED";
	/**
	 * Description saying the updates needed by the systems are shown.
	 */
	public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";

	/**
	 * Last key with a named constant; every CONTENTS row after its own, beginning with
	 * CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION, has no matching field, so those texts can
	 * only be looked up by their literal key strings.
	 */
	public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";

    /**
     * The key-value table handed to the bundle machinery: each row is a two-element array with a
     * String key first and the translated value second. When the JDK builds its lookup map from
     * these rows, a null key or value raises NullPointerException, and a key that appears twice
     * keeps the later row's value. Keys missing from this table are looked up in the parent bundle
     * that ResourceBundle.getBundle resolves for the base name. The array is static and final, so
     * one instance is shared by every bundle object of this class, and nothing in this class
     * writes to it.
     */
    private static final Object[][] CONTENTS = {

        { "TITLE_UPDATEPROFILES", "Atualizar Grupos" },
        { "TITLE_UPDATES", "Atualizações" },

        { "LABEL_UPDATES", "Atualizações:" },

        { "BUTTON_OK", "OK" },
        { "BUTTON_CANCEL", "Cancelar" },
        { "BUTTON_CLOSE", "Fechar" },
        { "BUTTON_FINISH", "Concluir" },
        { "BUTTON_RUN_NOW", "Executar Agora" },
        { "BUTTON_SCHEDULE", "Planejar..." },
        { "BUTTON_REMOVE", "Remover" },
        { "BUTTON_ADD", "Incluir..." },
        { "BUTTON_EDIT", "Editar..." },
        { "BUTTON_DELETE", "Excluir" },
        { "BUTTON_YES", "Sim" },
        { "BUTTON_NO", "Não" },
        { "BUTTON_DETAILS", "Detalhes..." },
        { "BUTTON_DOWNLOAD", "Detalhes..." },
        { "BUTTON_SHOWUPDATES", "Mostrar Novas Atualizações" },
        { "BUTTON_SHOWNEEDEDUPDATES", "Mostrar e Instalar Atualizações" },
        { "BUTTON_RESOLVE_INSTALL", "Instalar..." },
        { "BUTTON_RESOLVE_UNINSTALL", "Desinstalar..." },

        { "COLUMN_SYSTEMNAME", "Sistema" },

        { "AcquiredDate", "Data da Aquisição" },

        { "ACQUIREUPDATE_DESCRIPTION", "A atualização \"{0}\" será transferida por download para o servidor de gerenciamento." },
        { "ACQUIREUPDATE_DESCRIPTION_PLURAL", "{0} atualizações selecionadas serão transferidas por download para o servidor de gerenciamento." },
        { "ACQUIREUPDATE_DESCRIPTION_GROUPS", "{0} grupos de atualizações selecionados serão transferidos por download para o servidor de gerenciamento." },
        { "ACQUIREUPDATE_DESCRIPTION_MIXED", "{0} grupos de atualizações selecionados e {1} atualizações individuais serão transferidos por download para o servidor de gerenciamento." },
        { "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION", "Você deve fazer manualmente o download de {0} das atualizações selecionadas. Clique em Fazer Download Manualmente para fazer download dessas atualizações." },
        { "ACQUIREUPDATE_LOCATION_LABEL", "Localização:" },
        { "ACQUIREUPDATE_AVAILABLESPACE_LABEL", "Espaço disponível:" },
        { "ACQUIREUPDATE_UPDATESIZE_LABEL", "Tamanho da atualização:" },
        { "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", "Tamanho total de atualizações:" },
        { "ACQUIREUPDATE_KICKOFF", "Uma tarefa para fazer download das atualizações foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },

        { "ACQUIRE3RDPARTYUPDATE_DESCRIPTION", "Estas atualizações devem ser transferidas por download manualmente. Visite o link de download para cada atualização para fazer download do arquivo de instalação. Quando o download for concluído, digite os locais do arquivo de instalação de atualização e selecione OK para importá-los para gerenciamento." },
        { "ACQUIRE3RDPARTYUPDATE_UPDATE", "{0}. Atualização \"{1}\"" },
        { "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", "Link de download:" },
        { "ACQUIRE3RDPARTYUPDATE_FILE", "Arquivo para importação:" },
        { "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON", "Fazer Download Manualmente..." },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE", "Estas atualizações foram importadas com êxito:" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE", "Estas atualizações não foram importadas:" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_NAME", "Atualizar" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS", "Status" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", "Êxito" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED", "O arquivo da atualização não pôde ser transferido para o servidor de gerenciamento." },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST", "O arquivo da atualização não pôde ser localizado no servidor de gerenciamento." },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS", "O arquivo da atualização não pôde ser acessado no servidor de gerenciamento." },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR", "Ocorreu um erro ao importar o arquivo: {0}" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", "Ocorreu um erro ao importar o arquivo" },
        { "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", "O nome de arquivo especificado não correspondia ao nome de arquivo esperado: {0}" },

        { "ACQUIRE_UPDATES_LABEL", "Selecione o método a ser usado para adquirir as atualizações. Se o servidor {0} não tiver uma conexão com a Internet, selecione a opção \"Importar atualizações a partir do sistema de arquivos\" para fazer download e importar as atualizações manualmente." },
        { "ACQUIRE_UPDATES_LABEL_NIST", "{0} está configurado com a conformidade NIST_SP800_131. Você deve fazer o download e importar manualmente as atualizações." },
        { "ACQUIRE_UPDATES_CHECK_OPTION", "Verificar atualizações (é necessária conexão com a Internet)" },
        { "ACQUIRE_UPDATES_IMPORT_OPTION", "Importar atualizações do sistema de arquivos" },
        { "ACQUIRE_UPDATES_CHECK_DESCRIPTION", "Clique em OK para ativar ou planejar uma nova busca por tarefas de atualização. Essa tarefa fará o download de novas informações de atualização." },
        { "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON", "Editar Definições de Conexão..." },
        { "ACQUIRE_UPDATES_LAUNCHED", "Uma tarefa foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },
        { "ACQUIRE_UPDATES_HELPLINK", "Saiba mais sobre a aquisição de atualizações" },

        { "ADDTOCOMPLIANCE_HEADER", "Selecione um sistema ou grupo do sistema. A atualização será incluída na política de conformidade da seleção." },
        { "ADDTOCOMPLIANCE_GROUPHEADER", "Selecione um sistema ou grupo do sistema. O grupo de atualização será incluído na política de conformidade da seleção." },
        { "ADDTOCOMPLIANCE_DIALOGTITLE", "Incluir na Política de Conformidade" },
        { "ADDTOCOMPLIANCE_TASKTITLE", "Política de Conformidade..." },
        { "ADDTOCOMPLIANCE_TASKDESCRIPTION", "Inclui uma atualização ou grupo de atualização em uma política de conformidade do sistema" },

        { "CHECKFORUPDATES_DESCRIPTION", "É possível fazer download das informações sobre novas atualizações que estão disponíveis para seu ambiente." },
        { "CHECKFORUPDATES_SELECT", "Selecione um tipo de atualização ou grupo à esquerda e clique em \"Incluir >\" para incluí-lo na lista à direita de tipos de atualização pelas quais procurar. Repita esse processo para todos os tipos de atualização desejados." },
        { "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE", "Verificar atualizações com base na política de conformidade do sistema" },
        { "CHECKFORUPDATES_SELECT_OPTION_CHOOSER", "Customizado" },
        { "CHECKFORUPDATES_BUTTONMESSAGE", "Quando a tarefa for concluída, clique em Mostrar e Instalar Atualizações para visualizar as atualizações necessárias para um sistema." },

        { "COMPLIANCE_LABEL", "Atualizar Políticas de Conformidade:" },
        { "COMPLIANCE_COLUMN_NAME", "Nome" },
        { "COMPLIANCE_COLUMN_TYPE", "Tipo" },
        { "COMPLIANCE_COLUMN_VERSION", "Versão" },
        { "COMPLIANCE_COLUMN_COMPLIANT", "Conformidade" },
        { "COMPLIANCE_COLUMN_INHERITED", "Política Herdada" },
        { "COMPLIANCE_UNKNOWN", "Desconhecido" },
        { "COMPLIANCE_INHERIT_YES", "Sim ({0})" },
        { "COMPLIANCE_TYPE_LABEL", "Tipo:" },
        { "COMPLIANCE_UPDATE", "Atualizar" },
        { "COMPLIANCE_ADD_DYNAMIC_HEADER", "Selecione grupos de atualização dinâmica à esquerda e clique em \"Incluir >\" para incluí-los na política de conformidade. O sistema será designado como fora de conformidade se não tiver as atualizações de um grupo de atualizações selecionado." },
        { "COMPLIANCE_ADD_STATIC_HEADER", "Selecione atualizações à esquerda e clique em \"Incluir >\" para incluí-las na política de conformidade. Para selecionar grupos de atualizações estáticas, escolha \"Grupos de Atualizações Estáticas\" no menu \"Mostrar:\". O sistema será designado como fora de conformidade se não tiver as atualizações ou os grupos de atualizações selecionados." },
        { "COMPLIANCE_GROUP", "Atualizar Grupo" },
        { "COMPLIANCE_TYPE_UPDATES", "Atualizações" },
        { "COMPLIANCE_TYPE_GROUPS", "Atualizar Grupos" },
        { "COMPLIANCE_GROUP_MEMBERSHIP_ADD", "Selecione os critérios para verificar se um sistema está em conformidade com um determinado grupo de atualizações:" },
        { "COMPLIANCE_GROUP_MEMBERSHIP_EDIT", "Selecione os critérios para verificar se um sistema está em conformidade com um determinado grupo de atualizações:" },
        { "COMPLIANCE_GROUP_MEMBERSHIP_ALL", "Certifique-se de que todas as atualizações aplicáveis que estiverem contidas no grupo sejam instaladas." },
        { "COMPLIANCE_GROUP_MEMBERSHIP_ONE", "Certifique-se de que pelo menos uma atualização aplicável que estiver contida no grupo seja instalada" },
        { "COMPLIANCE_DYNAMIC_COLLECTION_LABEL", "Compare sistemas com relação a esses grupos de atualizações dinâmicas:" },
        { "COMPLIANCE_STATIC_COLLECTION_LABEL", "Compare sistemas com relação a essas atualizações e grupos de atualizações estáticas:" },
        { "COMPLIANCE_POLICY_DYNAMIC", "Política para assegurar que as atualizações liberadas mais recentemente sejam sempre aplicadas" },
        { "COMPLIANCE_POLICY_STATIC", "Política para assegurar que os níveis de versão específica das atualizações sejam mantidos" },
        { "COMPLIANCE_VIEW_SYSTEM", "Visualizar Sistema" },
        { "COMPLIANCE_VIEW_SYSTEMS", "Visualizar Sistemas" },
        { "COMPLIANCE_EVENT_LABEL", "Atualizar Política de Conformidade Alterada" },
        { "COMPLIANCE_EVENT_EDIT", "Editar Política de Conformidade" },
        { "COMPLIANCE_EVENT_REMOVE", "Remover Política de Conformidade" },
        { "COLLECTION_DYNAMIC_GROUPS", "Grupos de Atualização Dinâmica" },
        { "COLLECTION_STATIC_GROUPS", "Grupos de Atualização Estática" },
        { "CONTINUE_TASK", "Atualizar Nó Passivo" },
        { "CONTINUE_AREYOUSURE", "Tem certeza de que deseja executar um failover e uma atualização no nó passivo? O ambiente de alta disponibilidade ficará indisponível enquanto o nó passivo estiver sendo atualizado." },
        { "CONTINUE_AREYOUSURE_UPGRADE", "Tem certeza de que deseja atualizar o nó passivo? O nó passivo ficará indisponível enquanto o nó estiver sendo atualizado." },
        { "ISSUES_LABEL_INSTALL", "Atualizar problemas de instalação:" },
        { "ISSUES_LABEL_UNINSTALL", "Atualizar problemas de desinstalação:" },
        { "ISSUES_COLUMN_SYSTEM", "Sistema" },
        { "ISSUES_COLUMN_ISSUE", "Problema" },
        { "ISSUES_COLUMN_RECOMMENDATION", "Recomendação" },
        { "ISSUES_COLUMN_TIME", "Data" },
        { "ISSUES_COLUMN_SEVERITY", "Gravidade" },
        { "ISSUES_SEVERITY", "Gravidade" },
        { "ISSUES_GROUP_LABEL", "{0} sistemas" },
        { "ISSUES_TASK_EXPAND", "Expandir..." },

        { "CONNECTIONSETTINGS_TITLE", "Conexão" },
        { "CONNECTIONSETTINGS_TAB_HEADER", "Especifique as configurações de conectividade com a Internet que o {0} usa para obter atualizações." },
        { "CONNECTIONSETTINGS_HEADING", "Uma conexão com a Internet é necessária para utilizar esta função. Especifique como a Internet deve ser acessada." },
        { "CONNECTIONSETTINGS_QUESTION", "Escolha o método a ser usado para acessar a Internet." },
        { "CONNECTIONSETTINGS_USEDIRECT", "Conectar-se à Internet diretamente" },
        { "CONNECTIONSETTINGS_USEHTTPPROXY", "Conectar-se à Internet por meio de um servidor proxy HTTP" },
        { "CONNECTIONSETTINGS_HOSTNAME", "Nome do host do servidor proxy:" },
        { "CONNECTIONSETTINGS_PORT", "Número da Porta:" },
        { "CONNECTIONSETTINGS_AUTHENTICATE", "O servidor proxy requer autenticação" },
        { "CONNECTIONSETTINGS_USERNAME", "Nome do usuário:" },
        { "CONNECTIONSETTINGS_PASSWORD", "Senha:" },
        { "CONNECTIONSETTINGS_TESTCONNECTION", "Testar Conexão com a Internet" },
        { "CONNECTIONSETTINGS_DIALOG_TITLE", "Testar Conexão com a Internet" },
        { "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", "Testando a conexão com a Internet..." },
        { "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", "Testando a conexão com a Internet..." },

        { "CONTEXTMENU_ACQUIRE", "Adquirir Atualizações..." },
        { "CONTEXTMENU_ACQUIRE_DESCRIPTION", "Procurar por atualizações na Internet ou importar do sistema de arquivos" },
        { "CONTEXTMENU_DELETE", "Excluir" },
        { "CONTEXTMENU_DELETEFILES", "Excluir Arquivos" },
        { "CONTEXTMENU_DELETEFILES_DESCRIPTION", "Excluir arquivos instaláveis de atualização" },

        { "CONTEXTMENU_DISTRIBUTE", "Migração de Dados da Instalação..." },
        { "CONTEXTMENU_DISTRIBUTE_DESCRIPTION", "Copia atualizações para sistemas para instalação" },
        { "CONTEXTMENU_DOWNLOAD", "Fazer Download..." },
        { "CONTEXTMENU_DOWNLOAD_DESCRIPTION", "Faça download de uma atualização" },

        { "CONTEXTMENU_GETTINGSTARTED", "Introdução com Atualizações..." },
        { "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION", "Inicie o assistente de Introdução para gerenciar as atualizações em seus sistemas" },
        { "CONTEXTMENU_IMPORT", "Importar Atualizações..." },
        { "CONTEXTMENU_IMPORT_DESCRIPTION", "Importe as atualizações para que possam ser gerenciadas" },
        { "CONTEXTMENU_EXPORT", "Exportar Atualizações..." },
        { "CONTEXTMENU_EXPORT_DESCRIPTION", "Exporte as atualizações para um caminho de diretório" },
        { "CONTEXTMENU_LISTUPDATES", "Atualizar {0}" },
        { "CONTEXTMENU_LISTUPDATES_DESCRIPTION", "Visualizar atualizações para {0}" },
        { "CONTEXTMENU_INSTALL", "Instalar..." },
        { "CONTEXTMENU_INSTALL_DESCRIPTION", "Instala atualizações em um ou mais sistemas" },
        { "CONTEXTMENU_UNINSTALL", "Desinstalar..." },
        { "CONTEXTMENU_UNINSTALL_DESCRIPTION", "Desinstala atualizações de um ou mais sistemas" },
        { "CONTEXTMENU_SETTINGS", "Atualizar configurações" },
        { "CONTEXTMENU_SETTINGS_DESCRIPTION", "Altera configurações de atualização" },
        { "CONTEXTMENU_SHOWRECENT", "Mostrar atualizações" },
        { "CONTEXTMENU_SHOWRECENT_DESCRIPTION", "Exibe todas as atualizações" },
        { "CONTEXTMENU_SUMMARY", "Atualizações" },
        { "CONTEXTMENU_SUMMARY_DESCRIPTION", "Exibe um resumo do gerenciamento de atualização, junto com links para tarefas e visualizações comuns" },
        { "CONTEXTMENU_SYSTEM_AVAILABLE", "Mostrar atualizações disponíveis..." },
        { "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION", "Exibe as atualizações disponíveis para os sistemas." },
        { "CONTEXTMENU_SYSTEM_INSTALLED", "Mostrar Atualizações Instaladas..." },
        { "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION", "Exibe as atualizações instaladas nos sistemas" },
        { "CONTEXTMENU_SYSTEM_NEEDED", "Mostrar e Instalar Atualizações..." },
        { "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION", "Exibe as atualizações necessárias pelos sistemas" },
        { "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX", "Atualizar Complexo Escalável" },
        { "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION", "Exibe as atualizações necessárias para o Sistema Escalável relacionado" },
        { "CONTEXTMENU_UPDATES", "Atualizações" },
        { "CONTEXTMENU_UPDATEPROFILES", "Atualizar Grupos" },
        { "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", "Exibe todos os grupos de atualização" },
        { "CONTEXTMENU_RESTARTAPPLIANCE", "Reiniciar {0}..." },
        { "CONTEXTMENU_UPDATEMEMBERS", "Atualizações de Membro..." },
        { "CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION", "Exibe as atualizações de membro em uma coleção de atualização" },
        { "CONTEXTMENU_SINGLE_ACQUIRE", "Adquirir Atualização Única..." },
        { "CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION", "Verificar atualização única a partir da Internet" },
        { "SINGLE_ACQUIRE_INSTRUCTIONS", "Especifique o ID de atualização a ser adquirido." },
        { "SINGLE_ACQUIRE_UPDATE_ID", "ID da Atualização" },

        { "TITLE_SELECTSYSTEMS", "Selecionar Sistemas" },
        { "TITLE_SELECTSYSTEMS_DESCRIPTION", "Selecionar sistemas" },
        { "TITLE_SELECTUPDATES", "Selecionar Atualizações" },
        { "TITLE_SELECTUPDATES_DESCRIPTION", "Selecionar atualizações" },
        { "TITLE_SELECTUPDATEGROUPS", "Selecionar Grupos de Atualização" },
        { "TITLE_SELECTUPDATEGROUPS_DESCRIPTION", "Selecionar grupos de atualização" },

        { "DELETEFILE_MESSAGE_COLLECTION", "Tem certeza de que deseja excluir os arquivos de instalação para \"{0}\" e os arquivos para as atualizações que ele contém?" },
        { "DELETEFILE_MESSAGE_SINGLE", "Tem certeza de que deseja excluir os arquivos de instalação para \"{0}\"?" },
        { "DELETEFILE_MESSAGE_MULTIPLE", "Tem certeza de que deseja excluir os arquivos de instalação para {0} atualizações selecionadas?" },

        { "RESTARTAPPLIANCE_MESSAGE", "Tem certeza de que deseja reiniciar {0}? Isso desconectará todas as conexões da Web." },

        { "HEALTH_LABEL", "Recursos em Bom Funcionamento" },

        { "UNKNOWN_LABEL", "Sistemas com status de conformidade desconhecido requerem que o inventário seja coletado:" },

        { "NAMEPAGE_CREATE_TITLE", "Nome" },
        { "NAMEPAGE_GETTINGSTARTED_TITLE", "Atualizar Grupo" },
        { "NAMEPAGE_CREATEPROFILE_HEADING", "Especifique um nome e uma descrição para o grupo de atualização." },
        { "NAMEPAGE_NAME", "Nome:" },
        { "NAMEPAGE_DESCRIPTION", "Descrição:" },
        
        { "SYSTEMSPAGE_TITLE", "Sistemas" },
        { "SYSTEMSPAGE_HEADING", "Selecione os sistemas a serem associados a este grupo. Pode-se receber notificação quando os sistemas selecionados não estiverem atualizações deste grupo." },
        { "SYSTEMSPAGE_GETTINGSTARTED_HEADING", "Selecione os sistemas que devem ser monitorados quanto às atualizações mais recentes. Os sistemas selecionados serão monitorados utilizando o novo grupo de atualização." },
        { "SYSTEMSPAGE_DISTRIBUTION_HEADING", "As atualizações podem ser instaladas nos seguintes sistemas. As atualizações serão copiadas para um local apropriado para instalação." },
        { "SYSTEMSPAGE_INSTALL_HEADING", "Selecione os sistemas em que as atualizações devem ser instaladas. Apenas as atualizações aplicáveis ao sistema serão instaladas." },
        { "SYSTEMSPAGE_UNINSTALL_HEADING", "Selecione os sistemas dos quais as atualizações devem ser desinstaladas." },
        { "SYSTEMSPAGE_SUMMARY_LABEL", "Sistemas selecionados:" },

        { "CRITERIAPAGE_TITLE", "Atualizações" },
        { "CRITERIAPAGE_HEADING", "Selecione os tipos de atualizações que você deseja utilizar ao monitorar sistemas com este grupo de atualização." },
        { "CRITERIAPAGE_AVAILABLE_LABEL", "Tipos de atualização disponíveis:" },
        { "CRITERIAPAGE_SELECTED_LABEL", "Tipos de atualização selecionados:" },

        { "CRITERIAPAGE_CONFIRMCRITERIA_TITLE", "Confirmar Tipos de Atualização" },
        { "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG", "Seus tipos de atualizações selecionadas não se aplicam a {0} de seus sistemas selecionados. As atualizações não serão adquiridas para estes sistemas." },
        { "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS", "Detalhes" },
        { "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM", "Tem certeza de que deseja continuar?" },
        { "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON", "Sim" },
        { "CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON", "Não" },

        { "UPDATESCHOOSERPAGE_TITLE", "Atualizações" },
        { "UPDATESCHOOSERPAGE_CREATE_HEADING", "Selecione as atualizações a serem incluídas neste grupo." },
        { "UPDATESCHOOSERPAGE_INSTALL_HEADING", "Selecione as atualizações a serem instaladas." },
        { "UPDATESCHOOSERPAGE_UNINSTALL_HEADING", "Selecione as atualizações a serem desinstaladas." },
        { "UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING", "Selecione as atualizações para migração de dados para instalação." },
        { "UPDATESCHOOSERPAGE_SUMMARY_LABEL", "Atualizações:" },
        { "UPDATESCHOOSERPAGE_NO_UPDATES_CREATE", "Nenhuma atualização está disponível. Clique em Avançar para continuar e criar um grupo vazio." },
        { "UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE", "Nenhuma atualização está disponível. Pelo menos uma atualização é necessária para concluir este assistente. Clique em Cancelar para sair do assistente e, em seguida, importar ou verificar atualizações." },

        { "MANUALDOWNLOADPAGE_TITLE", "Downloads Necessários" },
        { "MANUALDOWNLOADPAGE_TOCTITLE", "Fazer Download" },
        { "MANUALDOWNLOADPAGE_DESCRIPTION", "Algumas atualizações selecionadas devem ser transferidas por download manualmente" },
        { "MANUALDOWNLOADPAGE_LABEL", "Algumas atualizações selecionadas devem ser transferidas por download manualmente de seus respectivos Web sites. Clique em Detalhes para visualizar e fazer download das atualizações." },
        { "MANUALDOWNLOADPAGE_CONTINUE_LABEL", "Selecione como prosseguir:" },
        { "MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL", "Continuar, as atualizações agora foram transferidas por download e estão prontas" },
        { "MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL", "Ignorar as atualizações que devem ser transferidas por download manualmente" },
        { "MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL", "Todas as atualizações selecionadas devem ser transferidas por download manualmente de seus respectivos Web sites. Clique em Detalhes para visualizar e fazer download das atualizações." },

        { "MANUALUPDATEPAGE_TITLE", "Instalação Manual Necessária" },
        { "MANUALUPDATEPAGE_TOCTITLE", "Manual" },
        { "MANUALUPDATEPAGE_DESCRIPTION", "Algumas atualizações selecionadas só podem ser instaladas manualmente." },
        { "MANUALUPDATEPAGE_LABEL", "Estas atualizações só podem ser instaladas manualmente. Visualize as instruções para obter mais informações sobre a instalação dessas atualizações. Essas atualizações não serão instaladas na conclusão deste assistente." },
        { "MANUALUPDATEPAGE_COLLECTION_LABEL", "Atualizações que requerem instalação manual:" },
        { "MANUALUPDATEPAGE_COLUMN_UPDATE", "Atualizar" },
        { "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", "Instruções de Instalação" },
        { "MANUALUPDATEPAGE_INSTRUCTIONS_LABEL", "Visualizar instruções de instalação" },
        { "MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", "Visualizar..." },

        { "MANUALUPDATEPAGE_UNINSTALL_TITLE", "Desinstalação Manual Necessária" },
        { "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", "Algumas atualizações selecionadas só podem ser desinstaladas manualmente." },
        { "MANUALUPDATEPAGE_UNINSTALL_LABEL", "Estas atualizações só podem ser desinstaladas manualmente. Visualize as instruções para obter mais informações sobre a desinstalação dessas atualizações. A tarefa de desinstalação não será executada para essas atualizações na conclusão deste assistente." },
        { "MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL", "Atualizações que requerem desinstalação manual:" },
        { "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", "Instruções de Desinstalação" },

        { "MANUALUPDATEPAGE_STAGING_DESCRIPTION", "Algumas atualizações selecionadas para a migração de dados da instalação só podem ser instaladas manualmente." },
        { "MANUALUPDATEPAGE_STAGING_LABEL", "As seguintes atualizações só podem ser instaladas manualmente. Visualize as instruções de instalação para obter mais informações sobre a instalação dessas atualizações. Essas atualizações não serão migradas para instalação na conclusão deste assistente." },

        //+++++ Getting Started Wizard resources
        { "GETTINGSTARTED_WIZARD_TITLE", "Assistente para Atualizar Introdução" },
        { "GETTINGSTARTED_WELCOME_TITLE", "Bem-vindo" },
        { "GETTINGSTARTED_WELCOME_HEADING", "Este assistente ajuda a iniciar o gerenciamento de atualizações de firmware e software selecionando os sistemas que você deseja monitorar e verificando novas atualizações." },
        { "GETTINGSTARTED_WELCOME_DESCRIPTION", "Este assistente o ajuda a iniciar o gerenciamento de atualizações:" },

        { "GETTINGSTARTED_WELCOME_ITEM1", "Selecionando os sistemas para manter a conformidade com as atualizações mais recentes" },
        { "GETTINGSTARTED_WELCOME_ITEM2", "Criando um grupo de atualização para conter as atualizações para os sistemas selecionados" },
        { "GETTINGSTARTED_WELCOME_ITEM3", "Configurando uma conexão com a Internet" },
        { "GETTINGSTARTED_WELCOME_ITEM4", "Executando ou planejando uma verificação de atualizações" },

        { "GETTINGSTARTED_SYSTEMS_LABEL", "Selecione os sistemas a serem monitorados:" },
        { "GETTINGSTARTED_NAMEPAGE_HEADING", "Digite um nome e uma descrição para o grupo de atualização que conterá suas atualizações." },
        { "GETTINGSTARTED_NAMEPAGE_DESCRIPTION", "Um grupo de atualização será criado para conter as possíveis atualizações para seus sistemas. Forneça um nome e uma descrição para o grupo de atualização a seguir." },
        { "GETTINGSTARTED_CHECK_TITLE", "Verificar" },
        { "GETTINGSTARTED_CHECK_HEADING", "Selecione as opções a serem utilizadas ao verificar atualizações." },
        { "GETTINGSTARTED_CHECK_DOWNLOAD", "Fazer download dos arquivos instaláveis de atualização" },
        { "GETTINGSTARTED_SUMMARY_TITLE", "Resumo" },
        { "GETTINGSTARTED_SUMMARY_HEADING", "Os sistemas selecionados serão monitorados quanto à conformidade com as atualizações do novo grupo de atualização. Uma verificação de atualizações será ativada quando você clicar em Concluir." },
        { "GETTINGSTARTED_SUMMARY_RUNNOW", "Clique em Concluir para verificar atualizações agora." },
        { "GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL", "Atualizar grupo:" },
        { "GETTINGSTARTED_SUMMARY_CRITERIA_LABEL", "Tipos de atualização disponíveis para os sistemas selecionados:" },
        { "GETTINGSTARTED_SUMMARY_CONNECTION_LABEL", "Tipo de conexão com a Internet:" },
        { "GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", "Direta" },
        { "GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", "Proxy ({0}:{1})" },
        { "GETTINGSTARTED_SUMMARY_FOOTER", "<b>Nota:</b> Uma verificação de atualizações será planejada para os sistemas selecionados depois que você clicar em Concluir." },
        { "GETTINGSTARTED_KICKOFF", "Uma tarefa de verificação de atualizações foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },
        { "GETTINGSTARTED_KICKOFF2", "Quando a tarefa for concluída, clique em Mostrar e Instalar Atualizações para visualizar as atualizações necessárias para um sistema." },
        //----- Getting Started Wizard resources

        { "GROUPS_ALL_UPDATE_GROUPS", "Atualizar Grupos" },
        { "GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", "Contém grupos para o gerenciamento de atualizações" },
        { "GROUPS_ALL_UPDATES", "Todas as Atualizações" },
        { "GROUPS_ALL_UPDATES_DESCRIPTION", "Contém todas as atualizações" },
        { "GROUPS_DESCRIPTION", "Use grupos de atualizações para categorização ou para definir um conjunto de atualizações a serem usadas em uma política de conformidade." },

        { "EXPORT_HEADER", "Exporte as atualizações para usá-las em outro servidor {0}." },
        { "EXPORT_DESCRIPTION_WIN", "Especifique o caminho do diretório no servidor de gerenciamento em que as atualizações serão exportadas. Por exemplo, é possível inserir \"C:\\temp\\updates\"." },
        { "EXPORT_DESCRIPTION_NIX", "Especifique o caminho do diretório no servidor de gerenciamento em que as atualizações serão exportadas. Por exemplo, é possível inserir \"/home/USERID/updates\"." },
        { "EXPORT_PATH_LABEL", "Caminho do Diretório:" },
        { "EXPORT_CHOOSER_LABEL", "Especifique as atualizações que serão exportadas:" },
        { "IMPORT_DESCRIPTION_WIN", "Após fazer o download das atualizações, digite o caminho para o diretório ou archive abaixo e, então, clique em OK para importar as atualizações. As atualizações para importar devem residir no servidor de gerenciamento. Por exemplo, é possível inserir \"C:\\temp\\updates\"." },
        { "IMPORT_DESCRIPTION_NIX", "Após fazer o download das atualizações, digite o caminho para o diretório ou archive abaixo e, então, clique em OK para importar as atualizações. As atualizações para importar devem residir no servidor de gerenciamento. Por exemplo, é possível inserir \"/home/USERID/updates\"." },
        { "IMPORT_PATH_LABEL", "Caminho:" },
        { "IMPORT_FOOTER", "Clique em OK para ativar ou planejar uma tarefa importante. Essa tarefa copiará as atualizações do caminho fornecido para a biblioteca de atualizações." },

        //// Install Wizard Resources ///

        { "INSTALL_WIZARD_TITLE", "Assistente de Instalação" },
        { "INSTALL_WELCOME_TITLE", "Bem-vindo" },
        { "INSTALL_WELCOME_HEADING", "Este assistente instala atualizações para um ou mais sistemas." },
        { "INSTALL_WELCOME_DESCRIPTION", "Use este assistente para instalar as atualizações selecionadas para um ou mais sistemas. A instalação pode ser executada imediatamente ou planejada para posteriormente. Certifique-se de que o último inventário foi coletado para os sistemas antes de usar este assistente." },

        { "INSTALL_ERROR_TITLE", "Erros" },
        { "INSTALL_ERROR_HEADING", "Resolva os seguintes erros antes de continuar com a instalação." },

        { "INSTALL_OPTIONS_TITLE", "Opções" },
        { "INSTALL_OPTIONS_OVERRIDE", "Instalar atualizações que possam ser anteriores à versão instalada no momento" },
        { "INSTALL_OPTIONS_REQUIREMENTS", "Instalar Automaticamente as Atualizações Necessárias Ausentes" },
        { "INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", "Sistema:" },
        { "INSTALL_OPTIONS_FORCE", "Forçar uma instalação de todas as atualizações selecionadas em todos os sistemas selecionados" },
        { "INSTALL_OPTIONS_HEADING", "Algumas atualizações podem incluir opções de instalação ou requerer que atualizações adicionais sejam instaladas. Reveja estas opções a seguir." },
        { "INSTALL_OPTIONS_TABLE_LABEL", "Atualizar opções e requisitos de instalação:" },
        { "INSTALL_OPTIONS_COLUMN_UPDATE", "Atualizar" },
        { "INSTALL_OPTIONS_COLUMN_ADVANCED", "Opções Avançadas" },
        { "INSTALL_OPTIONS_EDIT", "Editar Opções" },
        { "INSTALL_OPTIONS_EDIT_ACTION", "Editar..." },

        { "INSTALL_REQUIREMENT_HEADING", "Selecione a atualização e o sistema para visualizar as atualizações necessárias conhecidas para esta instalação." },
        { "INSTALL_REQUIREMENT_TABLE_LABEL", "Atualizações Necessárias Ausentes:" },

        { "INSTALL_RESTARTS_TITLE", "Reinícios" },
        { "INSTALL_RESTARTS_HEADING", "Revise os requisitos de reinício para os sistemas selecionados." },
        { "INSTALL_RESTARTS_YES", "Sim" },
        { "INSTALL_RESTARTS_NO", "Não" },
        { "INSTALL_RESTARTS_NONE", "Nenhum" },
        { "INSTALL_RESTARTS_AGENTONLY", "Common Agent" },
        { "INSTALL_RESTARTS_DEFERRED", "Adiado" },
        { "INSTALL_RESTARTS_IMMEDIATE", "Imediato" },
        { "INSTALL_RESTARTS_UNKNOWN", "Desconhecido" },
        { "INSTALL_RESTARTS_TABLE_LABEL", "Reinícios:" },
        { "INSTALL_RESTARTS_AUTO_LABEL", "Reiniciar automaticamente, conforme necessário, durante a instalação" },
        { "INSTALL_RESTARTS_COLUMN_SYSTEM", "Nome do Sistema" },
        { "INSTALL_RESTARTS_COLUMN_RESTARTS", "Reinícios Necessários" },
        { "INSTALL_RESTARTS_ACTION", "Detalhes..." },
        { "INSTALL_RESTARTS_COLUMN_UPDATE", "Atualizar Nome" },
        { "INSTALL_RESTARTS_COLUMN_VERSION", "Versão" },
        { "INSTALL_RESTARTS_DETAIL_LABEL", "As seguintes atualizações serão instaladas nos recursos no \"{0}\"." },

        { "INSTALL_SUMMARY_TITLE", "Resumo" },
        { "INSTALL_SUMMARY_HEADING", "Essas atualizações, junto com atualizações de pré-requisito aplicáveis, agora serão instaladas nos sistemas selecionados. Verifique as configurações da instalação a seguir." },
        { "INSTALL_SUMMARY_RUNNOW", "Clique em Concluir para instalar as atualizações agora" },
        { "INSTALL_SUMMARY_STAGEREQUIREMENTS", "Atualizações de instalação conhecidas como necessárias para esta instalação: {0}" },
        { "INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE", "Sim" },
        { "INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE", "Não" },
        { "INSTALL_SUMMARY_OVERRIDEMOSTRECENT", "Atualizações de instalação mais antigas que a versão atualmente instalada: {0}" },
        { "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE", "Sim" },
        { "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE", "Não" },
        { "INSTALL_SUMMARY_RESTART", "Reiniciado automaticamente conforme necessário: {0}" },
        { "INSTALL_SUMMARY_RESTART_TRUE", "Sim" },
        { "INSTALL_SUMMARY_RESTART_FALSE", "Não" },
        { "INSTALL_SUMMARY_RECOMMENDATIONS", "Recomendações:" },
        
        { "INSTALL_WIZARD_KICKOFF", "Uma tarefa para instalar as atualizações foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },

        { "UNINSTALL_WIZARD_KICKOFF", "Uma tarefa para desinstalar as atualizações foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },

        //// Uninstall Wizard Resources ///
        { "UNINSTALL_WIZARD_TITLE", "Assistente para Desinstalação" },
        { "UNINSTALL_WELCOME_HEADING", "Este assistente desinstala atualizações de um ou mais sistemas." },
        { "UNINSTALL_WELCOME_DESCRIPTION", "Utilize este assistente para desinstalar atualizações selecionadas de um ou mais sistemas. A tarefa de desinstalação pode ser executada imediatamente ou planejada para posteriormente. Certifique-se de que o último inventário foi coletado para os sistemas antes de usar este assistente." },
        { "UNINSTALL_OPTIONS_HEADING", "Algumas atualizações podem incluir opções de desinstalação ou requerer que atualizações adicionais sejam desinstaladas. Reveja estas opções a seguir." },
        { "UNINSTALL_OPTIONS_REQUIREMENTS", "Desinstalar atualizações dependentes automaticamente" },
        { "UNINSTALL_OPTIONS_TABLE_LABEL", "Atualizar opções e dependentes de desinstalação:" },
        { "UNINSTALL_REQUIREMENT_HEADING", "Selecione a atualização e o sistema para visualizar as atualizações dependentes conhecidas para esta tarefa de desinstalação." },

        { "UNINSTALL_RESTARTS_HEADING", "Revise os requisitos de reinício para os sistemas selecionados." },
        { "UNINSTALL_RESTARTS_AUTO_LABEL", "Reiniciar automaticamente, conforme necessário, durante a tarefa de desinstalação." },
        { "UNINSTALL_RESTARTS_DETAIL_LABEL", "As seguintes atualizações serão desinstaladas dos recursos no \"{0}\"." },

        { "UNINSTALL_SUMMARY_HEADING", "As atualizações agora serão desinstaladas dos sistemas selecionados. Verifique as configurações da desinstalação a seguir." },
        { "UNINSTALL_SUMMARY_RUNNOW", "Clique em Concluir para desinstalar as atualizações agora." },
        { "UNINSTALL_SUMMARY_STAGEREQUIREMENTS", "Atualizações de desinstalação conhecidas como dependentes desta desinstalação: {0}" },

        //// Distribute Wizard Resources ///

        { "DISTRIBUTE_WIZARD_TITLE", "Assistente de Migração de Dados da Instalação" },
        { "DISTRIBUTE_WIZARD_KICKOFF", "Uma tarefa para migrar as atualizações para a instalação foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },

        { "DISTRIBUTE_WELCOME_TITLE", "Bem-vindo" },
        { "DISTRIBUTE_WELCOME_HEADING", "Bem-vindo ao Assistente de Migração de Dados da Instalação" },
        { "DISTRIBUTE_WELCOME_DESCRIPTION", "Este assistente prepara atualizações para instalação em um ou mais sistemas, copiando-as para um local apropriado para instalações futuras." },

        { "DISTRIBUTE_OPTIONS_TITLE", "Opções" },
        { "DISTRIBUTE_OPTIONS_HEADING", "Rever e modificar as opções de migração de dados da instalação." },
        { "DISTRIBUTE_OPTIONS_REQUISITES", "Migrar Automaticamente as Atualizações Necessárias Ausentes" },
        { "DISTRIBUTE_OPTIONS_TABLE_LABEL", "Opções de migração de dados do sistema:" },
        { "DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE", "" },
        { "DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", "Sistema" },
        { "DISTRIBUTE_OPTIONS_COLUMN_ADVANCED", "Opções Avançadas" },
        { "DISTRIBUTE_OPTIONS_EDIT", "Editar Opções" },

        { "DISTRIBUTE_SUMMARY_TITLE", "Resumo" },
        { "DISTRIBUTE_SUMMARY_HEADING", "As atualizações selecionadas serão preparadas para instalação nos sistemas selecionados." },
        { "DISTRIBUTE_SUMMARY_REQUISITES", "Faça a migração de dados das atualizações conhecidas como necessárias para esta instalação: {0}" },
        { "DISTRIBUTE_SUMMARY_REQUISITES_YES", "Sim" },
        { "DISTRIBUTE_SUMMARY_REQUISITES_NO", "Não" },

        { "UPDATEMEMBERS_TABLELABEL", "Atualizações no \"{0}\":" },
        { "UPDATEMEMBERSNEEDED_DESCRIPTION", "Esta página mostra as atualizações no \"{0}\" que são necessárias para os sistemas selecionados." },
        { "UPDATEMEMBERSAVAILABLE_DESCRIPTION", "Esta página mostra as atualizações no \"{0}\" que estão disponíveis para serem instaladas nos sistemas selecionados." },
        { "UPDATEMEMBERSINSTALLED_DESCRIPTION", "Esta página mostra as atualizações no \"{0}\" que são instaladas nos sistemas selecionados." },
        { "UPDATEMEMBERS_DESCRIPTION", "Essa página mostra as atualizações no \"{0}\"." },

        { "UPDATESNEEDED_DESCRIPTION", "Selecione os sistemas e, em seguida, clique em \"Mostrar e Instalar Atualizações\" para exibir as atualizações que são necessárias para esses sistemas. As atualizações são determinadas usando as informações sobre o inventário, portanto, certifique-se de que o inventário mais recente foi coletado para o sistema." },
        { "UPDATESNEEDED_DESCRIPTION2", "Esta página mostra as atualizações atuais necessárias para os sistemas selecionados. As atualizações substituídas ou opcionais não são mostradas. Para visualizar atualizações substituídas ou opcionais que são instaláveis neste sistema, clique no link \"Mostrar todas as atualizações instaláveis...\" abaixo." },
        { "UPDATESINSTALLED_DESCRIPTION", "Selecione os sistemas e, em seguida, clique em \"Mostrar Atualizações Instaladas\" para exibir as atualizações instaladas nos sistemas. As atualizações são determinadas usando as informações sobre o inventário, portanto, verifique se o inventário mais recente foi coletado para o sistema." },
        { "UPDATESINSTALLED_DESCRIPTION2", "Essa página mostra as atualizações instaladas nos sistemas selecionados." },

        { "UPDATESNEEDED_VIEWLABEL", "Mostrar e Instalar Atualizações" },
        { "UPDATESINSTALLED_VIEWLABEL", "Mostrar Atualizações Instaladas" },

        { "UPDATESNEEDED_TABLELABEL", "Atualizações necessárias para \"{0}\":" },
        { "UPDATESNEEDED_TABLELABEL2", "Atualizações necessárias:" },
        { "UPDATESNEEDED_SHOWAVAILABLE", "Mostrar todas as atualizações instaláveis..." },
        { "UPDATESINSTALLED_TABLELABEL", "Atualizações instaladas em \"{0}\":" },
        { "UPDATESINSTALLED_TABLELABEL2", "Atualizações instaladas:" },

        { "UPDATESAVAILABLE_VIEWLABEL", "Mostrar Atualizações Disponíveis" },
        { "UPDATESAVAILABLE_DESCRIPTION", "Selecione os sistemas e, em seguida, clique em \"Mostrar Atualizações Disponíveis\" para exibir as atualizações disponíveis para os sistemas. As atualizações são determinadas usando as informações sobre o inventário, portanto, verifique se o inventário mais recente foi coletado para o sistema." },
        { "UPDATESAVAILABLE_DESCRIPTION2", "Esta página mostra todas as coleções de atualizações e as atualizações necessárias, opcionais e substituídas que estão disponíveis para instalação nos sistemas ou grupos de sistemas selecionados." },
        { "UPDATESAVAILABLE_TABLELABEL", "Atualizações disponíveis para \"{0}\":" },
        { "UPDATESAVAILABLE_TABLELABEL2", "Atualizações disponíveis:" },
        
        { "SHOWRECENT_HEADING", "Selecione um período de tempo para mostrar todas as atualizações adquiridas recentemente. Observe que podem ser mostradas atualizações não aplicáveis a seus sistemas." },
        { "SHOWRECENT_TIMEPERIOD_LABEL", "Período:" },
        { "SHOWRECENT_TIMEPERIOD_DAY", "{0} dia" },
        { "SHOWRECENT_TIMEPERIOD_DAYS", "{0} dias" },
        { "SHOWRECENT_TIMEPERIOD_LASTCHECK", "Última verificação de atualizações" },
        { "SHOWRECENT_TIMEPERIOD_ALL", "Todos" },
        { "SHOWRECENT_TABLE_HEADING", "Atualizações:" },

        { "SUMMARY_UPDATES", "Atualizações" },
        { "SUMMARY_HEADER", "{0}" },
        { "SUMMARY_LEARNMORE", "Saiba mais sobre {0}" },
        { "SUMMARY_UPDATES_TASKS", "Atualizar Tarefas" },
        { "SUMMARY_UPDATES_DESCRIPTION", "Gerencie as atualizações de firmware e software de que seu sistema necessita. Comece adquirindo atualizações para garantir que você possui as informações de atualização mais recentes. Em seguida, mostre e instale as atualizações necessárias ou configure políticas de conformidade para garantir que seus sistemas permaneçam atualizados ou em outro nível especificado." },
        { "SUMMARY_SYSTEMS", "Atualizar Conformidade" },
        { "SUMMARY_SYSTEMS_TASKS", "Tarefas do sistema" },
        { "SUMMARY_SYSTEMS_MONITORING", "(monitorando {0} sistemas)" },
        { "SUMMARY_SYSTEMS_LINK", "{0} sistemas não possuem atualizações de seus grupos de atualizações designados" },
        { "SUMMARY_LAST_COMPLIANCE", "Última conformidade com o sistema:" },
        { "SUMMARY_HEALTH_HEADER", "Status da atualização para {0} sistemas monitorados:" },

        { "SUMMARY_HEALTH_LINK_SINGULAR", "{0} sistema" },
        { "SUMMARY_HEALTH_LINK", "{0} sistemas" },
        { "SUMMARY_HEALTH_ALT_CRITICAL", "Número de sistemas com atualizações ausentes com níveis de gravidade críticos ou altos." },
        { "SUMMARY_HEALTH_ALT_WARNING", "Número de sistemas com atualizações ausentes com níveis de gravidade médios ou baixos." },
        { "SUMMARY_HEALTH_ALT_INFORMATION", "Número de sistemas com atualizações ausentes com níveis de gravidade desconhecidos ou não aplicáveis." },
        { "SUMMARY_HEALTH_ALT_OK", "Numero de sistemas em conformidade, sem atualizações ausentes" },
        { "SUMMARY_HEALTH_ALT_UNKNOWN", "Número de sistemas que não estão acessíveis ou não possuem inventário coletado" },
        { "SUMMARY_HEALTH_VIEWALL_LINK", "Visualizar Todos os Problemas" },
        { "SUMMARY_IMAGE_ERROR", "Sistemas críticos em que está ausente uma atualização de gravidade crítica" },
        { "SUMMARY_IMAGE_WARNING", "Sistemas de aviso em que está ausente uma atualização de gravidade de aviso" },
        { "SUMMARY_IMAGE_INFO", "Sistemas de informação em que está ausente uma atualização de gravidade baixa" },
        { "SUMMARY_IMAGE_HEALTHY", "Sistemas OK em conformidade com suas políticas" },
        { "SUMMARY_IMAGE_UNKNOWN", "Sistemas desconhecidos que não estão acessíveis ou não possuem inventário coletado" },
        { "SUMMARY_MODIFYCOMPLIANCECHECKS", "Alterar políticas de conformidade" },
        { "SUMMARY_SYSTEMS_SHOWAVAILABLE", "Mostrar Atualizações Disponíveis" },
        { "SUMMARY_SYSTEMS_SHOWNEEDED", "Mostrar e Instalar Atualizações" },
        { "SUMMARY_SYSTEMS_SHOWINSTALLED", "Mostrar atualizações instaladas" },

        { "SUMMARY_UPDATEGROUP_LINK", "Mostrar todos os grupos de atualizações ({0})" },

        { "SUMMARY_UPDATEGROUP_SINGLE_LINK", "Mostrar todos os grupos de atualizações ({0})" },
        { "SUMMARY_UPDATEGROUP_DESCRIPTION", "Utilizar grupos de atualização para agrupar atualizações e garantir que os sistemas permaneçam em conformidade." },
        { "SUMMARY_UPDATES_CREATE", "Criar um grupo de atualização" },
        { "SUMMARY_UPDATES_CHECK", "Verificar atualizações" },
        { "SUMMARY_UPDATES_IMPORT", "Importar atualizações" },
        { "SUMMARY_UPDATES_EXPORT", "Exportar atualizações" },
        { "SUMMARY_UPDATES_INSTALL", "Instalar atualizações" },
        { "SUMMARY_UPDATES_UNINSTALL", "Desinstalar atualizações" },
        { "SUMMARY_UPDATES_SHOWUPDATES", "Mostrar atualizações" },
        { "SUMMARY_SETTINGS", "Configurar Definições" },
        { "SUMMARY_SETTINGS_TASKS", "Configurando Tarefas" },
        { "SUMMARY_SETTINGS_GETTINGSTARTED", "Opcional: Introdução" },
        { "SUMMARY_SETTINGS_CHANGESETTINGS", "Configurações" },
        { "SUMMARY_CHECK", "Atualizações" },
        { "SUMMARY_CHECK_TASKS", "Tarefas comuns" },
        { "SUMMARY_CHECK_NEXT", "Próxima verificação planejada de atualizações:" },
        { "SUMMARY_CHECK_LAST", "Última verificação de atualizações:" },
        { "SUMMARY_CHECK_NOTSCHEDULED", "Não agendado" },
        { "SUMMARY_CHECK_NONE", "Nenhum" },
        { "SUMMARY_CHECK_UPDATES", "Verificar atualizações" },
        { "SUMMARY_SHOW_NEEDED_UPDATES", "Mostrar e Instalar Atualizações" },
        { "SUMMARY_SHOW_NEEDED_UPDATES_DESCRIPTION", "Mostrar as atualizações necessárias para um sistema" },
        { "SUMMARY_SHOW_UPDATES", "Mostrar Todas as Atualizações Conhecidas" },
        { "SUMMARY_SHOW_UPDATES_DESCRIPTION", "Mostrar todas as atualizações adquiridas recentemente" },
        { "SUMMARY_SHOW_GROUPS", "Mostrar grupos de atualização" },
        { "SUMMARY_SHOW_GROUPS_DESCRIPTION", "Agrupar atualizações para categorização e políticas de conformidade" },
        { "SUMMARY_VIEW", "Procurar" },
        { "SUMMARY_ACQUIRE_STEP", "Etapa 1:" },
        { "SUMMARY_ACQUIRE_LINK", "Adquirir Atualizações" },
        { "SUMMARY_ACQUIRE_DESCRIPTION", "Iniciar a aquisição de atualizações através de uma verificação na Internet ou uma importação." },
        { "SUMMARY_SHOW_AND_INSTALL_STEP", "Etapa 2:" },
        { "SUMMARY_SHOW_AND_INSTALL_LINK", "Mostrar e Instalar Atualizações" },
        { "SUMMARY_SHOW_AND_INSTALL_DESCRIPTION", "Mostrar e, em seguida, instalar as atualizações necessárias para o sistema." },
        { "SUMMARY_CONFIGURE_COMPLIANCE_STEP", "Etapa 3:" },
        { "SUMMARY_CONFIGURE_COMPLIANCE_LINK", "Opcional: Criar e configurar políticas de conformidade" },
        { "SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION", "Certifique-se de que seu sistema esteja sempre no nível de atualização desejado criando uma política de conformidade e, em seguida, monitorando continuamente sua execução por parte do sistema." },

        { "SYSTEMLOCATIONS_TITLE", "Local" },
        { "SYSTEMLOCATIONS_HEADING", "Especifique as configurações para o local do armazenamento de atualização." },
        { "SYSTEMLOCATIONS_DISKSPACE_LABEL", "Quantia máxima de espaço em disco do servidor de gerenciamento para atualizações (1 MB - {0} MB):" },
        { "SYSTEMLOCATIONS_MB", "MB" },
        { "SYSTEMLOCATIONS_UPDATELOCATION_LABEL", "Local de armazenamento para novas atualizações, por exemplo, /opt/ibm/director/data/updateslib:" },
        { "SYSTEMLOCATIONS_UPDATELOCATION_NOTE", "Nota: As mudanças no local de armazenamento serão aplicadas apenas para downloads de atualizações futuras." },

        { "TAB_DOCUMENTATION", "Documentação" },
        { "TAB_DOCUMENTATION_DESCRIPTION", "Estes são os arquivos da documentação fornecidos por esta atualização." },
        { "TAB_DOCUMENTATION_LABEL", "Arquivo de documentação:" },
        { "TAB_DOCUMENTATION_PRINTABLEVERSION", "Versão para Impressão" },
        { "TAB_DOCUMENTATION_ERROR", "Ocorreu um erro ao carregar o arquivo de documentação selecionado." },
        { "TAB_DOCUMENTATION_NOFILES", "Esta atualização não oferece arquivos de documentação." },

        { "TAB_REQUIREMENTS", "Requisitos" },
        { "TAB_REQUIREMENTS_DESCRIPTION", "Exibe requisitos de atualização, como sistema operacional e versão" },
        { "TAB_REQUIREMENTS_LABEL", "Requisitos:" },
        { "TAB_REQUIREMENTS_NOREQS", "Esta atualização não tem requisitos." },
        { "TAB_REQUIREMENTS_OPERATION_LABEL", "Operação:" },

        { "UNSUPPORTED_SYSTEMS_TITLE", "Suporte" },
        { "UNSUPPORTED_SYSTEMS_DESCRIPTION", "{0} não suporta atualizações para um ou mais dos sistemas selecionados." },
        { "UNSUPPORTED_SYSTEMS_TABLE_LABEL", "Sistemas:" },
        { "UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION", "Esses sistemas não têm hardware ou software que possam ser atualizados atualmente por {0}. Certifique-se de que o inventário do sistema seja coletado e atual para estes sistemas se tiverem hardware ou software suportado." },

        { "REQUIREMENT_NODE_LABEL", "Requisito: {0}" },
        { "ALTERNATIVE_NODE_LABEL", "{0} alternativo" },
        { "INSTALLABLE_NODE_LABEL", "Instalável: {0}" },

        { "WELCOME_READY", "Pronto" },
        { "WELCOME_TASK_GETTINGSTARTED", "Introdução com Atualizações" },
        { "WELCOME_TASK_ACQUIREUPDATES", "Adquirir Atualizações" },
        { "WELCOME_TASK_SHOWANDINSTALL", "Mostrar e Instalar Atualizações" },
        { "WELCOME_TASK_SUMMARY", "Atualizar Resumo" },
        { "WELCOME_TASK_SETTINGS", "Configurações" },
        { "WELCOME_CONNECTIONERROR", "Ocorreram erros na conexão com a Internet. Verifique as configurações de conexão." },
        { "WELCOME_STEP_DESCRIPTION", "Obtenha e instale as atualizações para {0}. Isso exigira uma reinicialização do {1}." },
        { "WELCOME_STEP_DISPLAY_PROPERTIES", "Exibir Propriedades" },
        { "WELCOME_STEP_STATUS_COMPLETE", "Atualizações concluídas em {0}." },
        { "WELCOME_STEP_STATUS_RUNNING", "As atualizações estão sendo instaladas atualmente." },
        { "WELCOME_STEP_STATUS_RESTART", "As atualizações foram instaladas. É necessária uma reinicialização para ativar as atualizações instaladas." },
        { "WELCOME_STEP_STATUS_FAILED", "Atualizações concluídas com erros." },
        { "WELCOME_TUTORIAL_TITLE", "Atualizando firmware e software" },
        { "WELCOME_TUTORIAL_DESCRIPTION", "Mostra como instalar e gerenciar atualizações de software e de firmware para seus sistemas" },

        { "LIST_UPDATES_PAGEDESCRIPTION", "{0} precisa das atualizações a seguir. Se nenhuma atualização for conhecida, siga estas etapas:" },
        { "LIST_UPDATES_COLLECT_STEP", "Colete o inventário no servidor de gerenciamento." },
        { "LIST_UPDATES_CHECK_STEP", "Retorne a esta página e clique em Verificar Atualizações. A tabela será atualizada com quaisquer novas atualizações." },
        { "LIST_UPDATES_INSTALL_STEP", "Selecione todas as atualizações e, em seguida, clique em \"Instalar\" para ativar o Assistente de Instalação." },
        { "LIST_UPDATES_TABLEDESCRIPTION", "As seguintes atualizações são necessárias para {0}:" },
        { "LIST_UPDATES_SHOW", "Mostrar:" },
        { "LIST_UPDATES_SHOWALL", "Todas as atualizações" },
        { "LIST_UPDATES_SHOWNEEDED", "Atualizações necessárias mais recentes" },
        { "LIST_UPDATES_SHOWPATCHES", "Apenas atualizações de problemas" },
        { "UPDATE_PRODUCT_CHECKING", "Verificando novas atualizações..." },
        { "UPDATE_PRODUCT_NOUPDATES", "Nenhuma nova atualização disponível para o {0}." },
        { "UPDATE_PRODUCT_INPROGRESS", "Uma instalação de atualização já está em execução. Use o botão Exibir Propriedades da mensagem para monitorar o progresso da instalação." },
        { "UPDATE_PRODUCT_UPDATESAVAILABLE", "Atualizações disponíveis para {0}:" },
        { "UPDATE_PRODUCT_UPDATENAME", "Atualizar" },
        { "UPDATE_PRODUCT_AVAILABLEVERSION", "Versão Disponível" },
        { "UPDATE_PRODUCT_CURRENTVERSION", "Versão Atual" },
        { "UPDATE_PRODUCT_ADVANCED", "Avançado" },
        { "UPDATE_PRODUCT_STOP", "Parar" },
        { "UPDATE_PRODUCT_RETRY", "Verificar Novamente" },
        { "UPDATE_PRODUCT_DOWNLOADINSTALL", "Fazer Download e Instalar" },
        { "UPDATE_PRODUCT_IMPORTINSTALL", "Importar e Instalar" },
        { "UPDATE_PRODUCT_NOCONNECTION", "Não foi possível estabelecer uma conexão com a Internet. Se o servidor de gerenciamento tiver conectividade com a Internet, certifique-se de que as configurações de conexão estão corretamente definidas e verifique se há atualizações novamente." },
        { "UPDATE_PRODUCT_CHECKSTOPPED", "A verificação de novas atualizações foi interrompida por sua solicitação." },
        { "UPDATE_PRODUCT_FIXCENTRALDESRIPTION", "Se o servidor {0} não tiver uma conexão com a Internet, você poderá transferir atualizações e por download e importá-las manualmente." },
        { "UPDATE_PRODUCT_FIXCENTRALLINK", "Saiba mais sobre como fazer download e importar atualizações manualmente" },
        { "UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN", "Após fazer o download das atualizações, digite o caminho para o diretório ou archive abaixo e, então, clique em Importar e Instalar para instalar todas as atualizações necessárias. As atualizações para importar devem residir no servidor de gerenciamento. Por exemplo, é possível inserir \"C:\\temp\\updates\"." },
        { "UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX", "Após fazer o download das atualizações, digite o caminho para o diretório ou archive abaixo e, então, clique em Importar e Instalar para instalar todas as atualizações necessárias. As atualizações para importar devem residir no servidor de gerenciamento. Por exemplo, é possível inserir \"/home/USERID/updates\"." },
        { "UPDATE_PRODUCT_NODE_TYPE", "Atualizar" },
        { "UPDATE_PRODUCT_NODE_DESC", "Nova atualização disponível para instalação" },
        { "UPDATE_PRODUCT_LAUNCHED", "Uma tarefa para atualizar {0} foi planejada. Para monitorar o progresso dessa tarefa, clique em Propriedades de Exibição na mensagem anterior." },
        { "UPDATE_PRODUCT_LAUNCHED_NOTE", "<b>Note:</b> Quando a tarefa estiver concluída, reinicie o servidor{0} para ativar as atualizações." },
        { "UPDATE_PRODUCT_LEARN_MORE", "Informações adicionais" },
        { "UPDATE_PRODUCT_CONNECTION_SETTINGS", "Configurações de Conexão" },
        { "UPDATE_PRODUCT_RESTARTHELP", "Saiba mais sobre a reinicialização do servidor {0}" },
        { "UPDATE_LEARN_MORE_FSM", "Saiba mais sobre como verificar e atualizar o firmware {0}." },
        { "UPDATE_PRODUCT_STOPTEXT", "Se tiver conectividade de Internet limitada ou nenhuma conectividade, clique em Parar para instalar as atualizações de um local diferente." },
        { "UPDATE_PRODUCT_BACKUPTEXT", "Recomenda-se que você tenha um backup de seus dados críticos {0} antes de atualizar." },
        { "UPDATE_PRODUCT_BACKUPLINK", "Saiba mais sobre como fazer um backup de {0}" },
        { "UPDATE_PRODUCT_READMETEXT", "Pode haver notas importantes sobre o release para esta atualização." },
        { "UPDATE_PRODUCT_READMELINK", "Visualizar informações importantes sobre a atualização de {0}" },

        { "WIZARD_SHOWWELCOMEPAGE", "Mostrar esta página de boas-vindas da próxima vez" },

        { "REQUIRED_FIELD_LABEL", "Campo necessário" },

        { "ALL_SYSTEMS_LABEL", "Todos os Sistemas" },
        { "UPDATEGROUPS_HOME_LABEL", "Atualizar Grupos" },
        { "UPDATES_HOME_LABEL", "Atualizações" },

        { "CHART_TITLE", "Gráfico de Conformidade de Atualização do Sistema" },
        { "CHART_DATASET_DEFAULT_LABEL", "Nenhuma informação disponível" },
        { "CHART_DATASET_DEFAULT_DESCRIPTION", "Não há informações de conformidade do sistema disponíveis" },
        { "CHART_DATASET_UNKNOWN_LABEL", "Sistemas desconhecidos que não estão acessíveis ou não possuem inventário coletado" },
        { "CHART_DATASET_UNKNOWN_DESCRIPTION", "Esses sistemas não estão acessíveis ou não têm o inventário coletado" },
        { "CHART_DATASET_HEALTHY_LABEL", "Sistemas OK em conformidade com suas políticas" },
        { "CHART_DATASET_HEALTHY_DESCRIPTION", "Estes são os sistemas com status OK" },
        { "CHART_DATASET_INFO_LABEL", "Sistemas informativos que estão ausentes na atualização de gravidade baixa" },
        { "CHART_DATASET_INFO_DESCRIPTION", "Estes são os sistemas com status informativo" },
        { "CHART_DATASET_WARNING_LABEL", "Sistemas de aviso em que está ausente uma atualização de gravidade de aviso" },
        { "CHART_DATASET_WARNING_DESCRIPTION", "Estes são os sistemas com status de aviso" },
        { "CHART_DATASET_CRITICAL_LABEL", "Sistemas críticos em que está ausente uma atualização de gravidade crítica" },
        { "CHART_DATASET_CRITICAL_DESCRIPTION", "Estes são os sistemas com status crítico" },
        { "CHART_DATASET_DISABLED_LABEL", "Desativado" },
        { "CHART_DATASET_DISABLED_VALUE", "Nenhum sistema monitorado" },
        { "CHART_TASK_LABEL", "Visualizar conformidade do sistema" },
        { "CHART_TASK_DESCRIPTION", "A tarefa ativa os resultados de conformidade do sistema para os sistemas selecionados" },

        { "PERSPECTIVE_UPDATES", "Atualizações" },
        { "PERSPECTIVE_UPDATECOLLECTION", "Atualizações do Membro" },
        { "UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", "Instalar Opções de Migração de Dados" },
        { "UPDATE_DISTRIBUTE_OPTION_NODE_DESC", "Instalar opções de migração de dados para atualizações" },

        { "UPDATE_INSTALL_OPTION_NODE_TYPE", "Opções de Instalação" },
        { "UPDATE_INSTALL_OPTION_NODE_DESC", "Instalar opções para atualizações" },

        { "UPDATE_INSTALL_RESTART_NODE_TYPE", "Reinício da Instalação" },
        { "UPDATE_INSTALL_RESTART_NODE_DESC", "Valor de reinício do sistema para instalação de atualização" },

        { "MANUAL_UPDATE_NODE_TYPE", "Atualização Manual" },
        { "MANUAL_UPDATE_NODE_DESC", "Uma atualização que exige a instalação ou desinstalação manual" },
        { "UPDATE_COMPLIANCE_ISSUE_NODE_TYPE", "Problema de Conformidade da Atualização" },
        { "UPDATE_COMPLIANCE_ISSUE_NODE_DESC", "Um problema de conformidade da atualização com um sistema" },
        { "UPDATE_COMPLIANCE_NODE_TYPE", "Atualizar Verificação de Conformidade" },
        { "UPDATE_COMPLIANCE_NODE_DESC", "Verificação de conformidade para uma política de conformidade do sistema" },
        { "UPDATE_UPLOAD_STATUS_NODE_TYPE", "Atualizar Status do Upload" },
        { "UPDATE_UPLOAD_STATUS_NODE_DESC", "O status do upload para uma atualização" },

        { "UPDATE_COMMONAGENT", "{0} Common Agent" },
        { "UPDATE_COMMONAGENT_WIN", "{0} Common Agent for Windows" },
        { "UPDATE_COMMONAGENT_XLINUX", "{0} Common Agent for xLinux" },
        { "UPDATE_COMMONAGENT_PLINUX", "{0} Common Agent for pLinux" },
        { "UPDATE_COMMONAGENT_ZLINUX", "{0} Common Agent for zLinux" },
        { "UPDATE_COMMONAGENT_AIX", "{0} Common Agent for AIX" },
        { "UPDATE_COMMONAGENT_IBMI", "{0} Common Agent for IBM i" },

        { "ID_MESSAGE_003", "ATKUPD003E A tarefa não pôde ser executada devido a um erro. Tente a tarefa novamente." },
        { "ID_MESSAGE_004", "ATKUPD004E Um serviço necessário não pode ser localizado. Reinicie o aplicativo e tente novamente." },
        { "ID_MESSAGE_005", "ATKUPD005E Não é possível ler os valores armazenados. Verifique se os valores estão corretos antes de continuar." },
        { "ID_MESSAGE_006", "ATKUPD006E Não é possível salvar os valores. Suas alterações podem não terem sido salvas. Feche o painel e tente a tarefa novamente." },
        { "ID_MESSAGE_007", "ATKUPD007E Não é possível recuperar problemas de conformidade para os sistemas selecionados. Colete o inventário dos sistemas, a fim de reavaliar a conformidade." },
        { "ID_MESSAGE_008", "ATKUPD008E Não é possível exibir os detalhes do problema de conformidade selecionado. Colete o inventário do sistema, a fim de reavaliar a conformidade." },

        { "ID_MESSAGE_010", "ATKUPD010E Você deve digitar um valor no campo Nome." },
        { "ID_MESSAGE_011", "ATKUPD011E O nome já está em uso." },
        { "ID_MESSAGE_012", "ATKUPD012E Ocorreu um erro ao criar o novo grupo de atualização. Escolha um nome diferente e tente novamente." },

        { "ID_MESSAGE_014", "ATKUPD014E O sistema selecionado não tem hardware ou software que possam ser atualizados atualmente por {0}. Assegure-se de que o inventário do sistema seja atual nesses sistemas se tiverem hardware ou software suportado." },
        { "ID_MESSAGE_015", "ATKUPD015E Todos os sistemas selecionados não têm hardware ou software que possam ser atualizados atualmente por {0}. Assegure-se de que o inventário do sistema seja atual nesses sistemas se tiverem hardware ou software suportado." },
        { "ID_MESSAGE_016", "ATKUPD016W Um ou mais sistemas selecionados não têm hardware ou software que possam ser atualizados atualmente por {0}. Os tipos de atualizações disponíveis não serão listados para esses sistemas." },

        { "ID_MESSAGE_020", "ATKUPD020E O campo do nome do host de proxy não pode estar em branco." },
        { "ID_MESSAGE_021", "ATKUPD021E O valor do campo de nome do host do proxy não pode conter o caractere \"{0}\"." },
        { "ID_MESSAGE_022", "ATKUPD022E O valor no campo de nome do host do proxy não pode exceder 255 caracteres." },
        { "ID_MESSAGE_023", "ATKUPD023E O campo da porta de proxy não pode estar em branco." },
        { "ID_MESSAGE_024", "ATKUPD024E O valor no campo de porta do proxy deve ser um número inteiro entre 1 e 65535." },
        { "ID_MESSAGE_025", "ATKUPD025E O valor no campo de nome do host do proxy não é um endereço IPV6 válido." },

        { "ID_MESSAGE_026", "ATKUPD026E O campo de nome do usuário do proxy não pode estar em branco." },
        { "ID_MESSAGE_027", "ATKUPD027E O campo da senha de proxy não pode estar em branco." },
        { "ID_MESSAGE_028", "ATKUPD028E Não é possível ler as credenciais do usuário para o proxy." },
        { "ID_MESSAGE_029", "ATKUPD029E Não é possível armazenar as credenciais do usuário de proxy." },

        { "ID_MESSAGE_035", "ATKUPD035E O valor do espaço máximo do disco a ser utilizado para o campo deve ser 1 MB ou mais." },
        { "ID_MESSAGE_036", "ATKUPD036E O valor do campo \"Espaço máximo do disco a ser utilizado\" não foi reconhecido como um número válido. O campo deve conter um número inteiro entre 1 e {0}." },
        { "ID_MESSAGE_037", "ATKUPD037E O valor do campo \"Espaço máximo do disco a ser utilizado\" deve ser maior que a quantia atual de espaço ocupada pelos arquivos de atualização no servidor de gerenciamento. Atualmente, {0} MB são ocupados por arquivos de atualização." },
        { "ID_MESSAGE_038", "ATKUPD038E O servidor de gerenciamento não foi localizado. Descubra o sistema em que o servidor de gerenciamento está sendo executado e tente esta operação novamente." },

        { "ID_MESSAGE_042", "ATKUPD042E Falha na exclusão da atualização \"{0}\". Tente novamente emitindo o seguinte comando na linha de comandos: \"smcli cleanupd -u {1}\"" },
        { "ID_MESSAGE_043", "ATKUPD043E Atualização \"{0}\" não foi localizada no local \"{1}\"." },
        { "ID_MESSAGE_044", "ATKUPD044E O arquivo \"{0}\" não pôde ser localizado." },
        { "ID_MESSAGE_045", "ATKUPD045E A atualização sendo exibida não pode mais ser localizada." },
        { "ID_MESSAGE_046", "ATKUPD046E O arquivo \"{0}\" não pôde ser lido para exibição." },
        { "ID_MESSAGE_050", "ATKUPD050E Selecione pelo menos uma atualização." },

        { "ID_MESSAGE_053", "ATKUPD053E Selecione pelo menos um grupo para continuar." },

        { "ID_MESSAGE_056", "ATKUPD056E Selecione pelo menos um sistema para continuar." },
        { "ID_MESSAGE_057", "ATKUPD057E Selecione pelo menos uma atualização para continuar." },

        { "ID_MESSAGE_061", "ATKUPD061E O campo de espaço máximo em disco não pode exceder {0} MB." },
        { "ID_MESSAGE_062", "ATKUPD062E Ocorreu um erro ao carregar informações usadas para exibir esta página. Feche a página atual e tente a operação novamente." },
        { "ID_MESSAGE_067", "ATKUPD067E As atualizações selecionadas não puderam ser localizadas. O download não pode continuar." },
        { "ID_MESSAGE_068", "ATKUPD068W O espaço utilizado por atualizações em \"{0}\" excedeu o tamanho máximo permitido." },
        { "ID_MESSAGE_069", "ATKUPD069W O espaço disponível em \"{0}\" é menor que a quantidade de espaço necessária para as atualizações selecionadas." },
        { "ID_MESSAGE_070", "ATKUPD070E Selecione pelo menos um tipo de atualização para continuar." },
        { "ID_MESSAGE_073", "ATKUPD073I Você selecionou um ou mais grupos de sistema. Como os membros de cada grupo são determinados quando a tarefa é executada, os membros do grupo não são selecionáveis para resolver atualizações dependentes." },
        { "ID_MESSAGE_074", "ATKUPD074I Você selecionou um ou mais grupos de atualização. Como os membros de cada grupo são determinados quando a tarefa é executada, atualizações dependentes dos membros do grupo de atualização não serão exibidas." },
        { "ID_MESSAGE_075", "ATKUPD075I Um ou mais grupos do sistema estão selecionados. Como a associação de cada grupo é determinada quando a tarefa é executada, as informações de reinício dos membros do grupo não são exibidas." },
        { "ID_MESSAGE_076", "ATKUPD076I Um ou mais grupos de atualização estão selecionados. Como a associação de cada grupo é determinada quando a tarefa é executada, as informações de reinício dos membros do grupo não são exibidas." },
        { "ID_MESSAGE_077", "ATKUPD077W O sistema do servidor de gerenciamento não pode ser automaticamente reiniciado. Reinicie manualmente o sistema do servidor de gerenciamento depois que a instalação for concluída." },
        { "ID_MESSAGE_078", "ATKUPD078W O sistema do servidor de gerenciamento não pode ser automaticamente reiniciado. Reinicie manualmente o sistema do servidor de gerenciamento depois que a desinstalação for concluída." },
        { "ID_MESSAGE_080", "ATKUPD080E Existem ainda {0} atualizações que precisam ser transferidas por download." },
        { "ID_MESSAGE_081", "ATKUPD081I Nenhuma atualização é necessária nos sistemas selecionados. Colete inventário e verifique as atualizações para assegurar que não haja novas atualizações necessárias ou clique no link \"Mostrar todas as atualizações instaláveis...\" para visualizar todas as atualizações instaláveis." },
        { "ID_MESSAGE_082", "ATKUPD082I Nenhuma atualização está instalada nos sistemas selecionados. Colete o inventário e verifique se há atualizações para garantir que não haja novas atualizações necessárias." },
        { "ID_MESSAGE_083", "ATKUPD083W Existem {0} atualizações necessárias que precisam de instalação manual. A tarefa de instalação falhará a menos que essas atualizações sejam instaladas manualmente." },
        { "ID_MESSAGE_084", "ATKUPD084W Existem {0} atualizações necessárias que precisam de instalação manual. A tarefa de migração de dados da instalação falhará a menos que essas atualizações sejam instaladas manualmente." },
        { "ID_MESSAGE_085", "ATKUPD085W Existem {0} atualizações dependentes que precisam de desinstalação manual. A tarefa de desinstalação falhará a menos que essas atualizações sejam desinstaladas manualmente." },
        { "ID_MESSAGE_086", "ATKUPD086W Um ou mais sistemas selecionados estão bloqueados ou off-line e não podem ser exibidos. Certifique-se de que todos os sistemas selecionados estejam desbloqueados e possuam inventário coletado." },
        { "ID_MESSAGE_087", "ATKUPD087I Nenhuma atualização necessária foi localizada para {0}. Clique em Verificar Atualizações... para verificar novas atualizações." },
        { "ID_MESSAGE_088", "ATKUPD088I Nenhuma atualização disponível para os sistemas selecionados. Colete o inventário e verifique se há atualizações para garantir que não haja novas atualizações disponíveis." },
        { "ID_MESSAGE_089", "ATKUPD089I Todas as Partições Escaláveis no Sistema Escalável serão atualizadas." },
        { "ID_MESSAGE_090", "ATKUPD090E Ocorreu um erro ao ler as políticas de conformidade para \"{0}\". Assegure-se de que os dados estejam corretos e salve a política." },
        { "ID_MESSAGE_091", "ATKUPD091E Não é possível ler dados da sessão atual. Efetue logout e login antes de tentar a operação novamente." },
        { "ID_MESSAGE_092", "ATKUPD092E Ocorreu um erro ao salvar as políticas de conformidade para \"{0}\". Assegure-se de que os dados estejam corretos e tente salvar a política novamente." },
        { "ID_MESSAGE_093", "ATKUPD093E Ocorreu um erro ao criar política de conformidade para o sistema ou grupos de sistema selecionados. Feche o painel e tente a tarefa novamente." },
        { "ID_MESSAGE_094", "ATKUPD094W As opções avançadas não puderam ser recuperadas para \"{0}\". As opções avançadas para a atualização não estão disponíveis." },
        { "ID_MESSAGE_095", "ATKUPD095W O assistente de instalação não pode continuar porque algumas atualizações requerem instalação manual." },
        { "ID_MESSAGE_096", "ATKUPD096W O assistente de desinstalação não pode continuar porque algumas atualizações requerem desinstalação manual." },
        { "ID_MESSAGE_097", "ATKUPD097E A atualização para essa recomendação não pode ser encontrada. Colete o inventário para atualizar as informações de conformidade para esse sistema e tente a tarefa novamente." },
        { "ID_MESSAGE_098", "ATKUPD098E Mais de uma atualização foi encontrada para essa recomendação. Colete o inventário para atualizar as informações de conformidade para esse sistema e tente a tarefa novamente." },
        { "ID_MESSAGE_099", "ATKUPD099W O assistente de migração de dados da Instalação não pode continuar, pois todas as atualizações selecionadas requerem instalação manual." },

        { "ID_MESSAGE_100", "ATKUPD100E Ocorreu um erro ao carregar os requisitos de atualização. Feche o painel e tente a tarefa novamente." },
        { "ID_MESSAGE_101", "ATKUPD101E Ocorreu um erro ao carregar os problemas de conformidade. Feche o painel e tente a tarefa novamente." },

        { "ID_MESSAGE_103", "ATKUPD103W A atualização selecionada \"{0}\" é uma coleta de atualizações \"{1}\". É recomendável que a coleta de atualização esteja instalada." },
        { "ID_MESSAGE_104", "ATKUPD104W As atualizações selecionadas contêm {0} atualizações que estão em uma ou mais coletas de atualizações. É recomendável instalar coletas de atualização, em vez de instalar os membros individuais de uma coleta de atualização." },
        { "ID_MESSAGE_105", "ATKUPD105W A atualização selecionada \"{0}\" é uma coleta de atualizações \"{1}\". É recomendável que a coleta de atualizações seja desinstalada." },
        { "ID_MESSAGE_106", "ATKUPD106W As atualizações selecionadas contêm {0} atualizações que estão em uma ou mais coletas de atualizações. É recomendável desinstalar as coletas de atualizações, em vez de desinstalar os membros individuais de uma coleta de atualização." },

        { "ID_MESSAGE_107", "ATKUPD107W O inventário não foi coletado para o sistema selecionado \"{0}\". O inventário deve ser coletado para que essa página possa exibir informações completas. Clique no botão \"Coletar Inventário\" para coletar o inventário para esse sistema." },
        { "ID_MESSAGE_108", "ATKUPD108W O inventário não foi coletado para alguns dos sistemas selecionados. O inventário deve ser coletado para que essa página possa exibir informações completas. Clique no botão \"Coletar Inventário\" para coletar o inventário para esses sistemas." },

        { "ID_MESSAGE_110", "ATKUPD110W É necessário reiniciar manualmente o servidor de gerenciamento {0} depois que esta instalação for concluída para que as atualizações entrem em vigor. A tarefa de instalação será ativada após a conclusão deste assistente." },
        { "ID_MESSAGE_111", "ATKUPD111W Depois de concluir esse assistente e a tarefa de instalação resultante tiver sido concluída, reinicie manualmente os seguintes sistemas IBM i para inicializar as atualizações nesses sistemas." },

        { "ID_MESSAGE_114", "ATKUPD114I Nenhum resultado foi encontrado. Pode-se localizar novas atualizações ao executar uma verificação de atualizações." },
        { "ID_MESSAGE_115", "ATKUPD115I Uma verificação de atualizações não foi executada. Execute uma verificação de atualizações para ver informações sobre novas atualizações." },
        { "ID_MESSAGE_116", "ATKUPD116I Ocorreu um erro ao recuperar as atualizações para o período selecionado." },

        { "ID_MESSAGE_117", "ATKUPD117E Uma configuração não está definida para uma ou mais atualizações selecionadas. Visite o painel de configurações de atualização e certifique-se de que todas as configurações estejam corretas." },

        { "ID_MESSAGE_118", "ATKUPD118E A guia Configurações de \"{0}\" deve ser concluída antes da instalação das atualizações selecionadas." },

        { "ID_MESSAGE_120", "ATKUPD120E Ocorreu um erro ao recuperar os tipos de atualização disponíveis. Feche o painel e tente a tarefa novamente." },
        { "ID_MESSAGE_121", "ATKUPD121E Ocorreu um erro ao salvar tipos de atualização. Tente a operação novamente." },

        { "ID_MESSAGE_122", "ATKUPD122E Ocorreu um erro ao planejar a verificação da tarefa de atualizações. Tente executar a tarefa novamente." },

        { "ID_MESSAGE_123", "ATKUPD123E Ocorreu um erro ao calcular as atualizações necessárias. Feche o assistente e tente a tarefa novamente." },

        { "ID_MESSAGE_124", "ATKUPD124E Ocorreu um erro ao recuperar as informações de reinício do sistema. Feche o assistente e tente a tarefa novamente." },

        { "ID_MESSAGE_125", "ATKUPD125E Ocorreu um erro ao planejar a tarefa de instalação. Tente executar a tarefa novamente." },
        
        { "ID_MESSAGE_130", "ATKUPD130W Mais de 10 atualizações que requerem um download manual foram selecionadas. Apenas as 10 primeiras serão exibidas." },

        { "ID_MESSAGE_131", "ATKUPD131I Os arquivos de instalação para as atualizações selecionadas foram excluídos. É possível fazer o download ou importar as atualizações novamente para restaurá-las." },

        { "ID_MESSAGE_135", "ATKUPD135W Os sistemas selecionados não têm o hardware ou o software que podem ser atualizados por {0}. Se isso tiver mudado desde a última coleção de inventários, recolete o inventário do sistema e tente novamente." },
        { "ID_MESSAGE_136", "ATKUPD136W Uma verificação de atualizações está em execução no momento. As atualizações exibidas nesta página podem ser alteradas quando a tarefa for concluída." },
        { "ID_MESSAGE_137", "ATKUPD137W O Gerenciador de Atualização está calculando atualmente as atualizações necessárias pelos seus sistemas. Este processo pode demorar para ser concluído e pode alterar quais atualizações são exibidas nesta página." },
        { "ID_MESSAGE_138", "ATKUPD138E Uma atualização sem dispositivo, {0}, é selecionada para um sistema de dispositivo. Não é permitido instalar a atualização." },

        { "ID_MESSAGE_139", "ATKUPD139W Uma tarefa de atualização de importação está sendo executada atualmente. As atualizações exibidas nesta página podem ser alteradas quando a tarefa for concluída." },

        { "ID_MESSAGE_140", "ATKUPD140E Uma instalação de atualização já está em execução. Selecione o botão Exibir Propriedades para visualizar o progresso da instalação." },
        { "ID_MESSAGE_141", "ATKUPD141I Para atualizar o {0}, execute {1} ao selecionar o botão abaixo." },

        { "ID_MESSAGE_148", "ATKUPD148I Todos os erros foram corrigidos. Clique no botão Avançar para continuar." },
        { "ID_MESSAGE_149", "ATKUPD149I Teste da conexão com a Internet concluído com êxito." },

        { "ID_MESSAGE_160", "ATKUPD160W O status de conformidade de \"{0}\" é desconhecido. O sistema deve ser desbloqueado e o inventário deve ser coletado para calcular o status de conformidade." },
        { "ID_MESSAGE_161", "ATKUPD161W Há {0} sistemas com um status de conformidade desconhecido. Os sistemas devem ser desbloqueados e o inventário deve ser coletado para calcular o status de conformidade." },
        { "ID_MESSAGE_180", "ATKUPD180E O mecanismo de pesquisa não pôde retornar resultados. Feche o painel e tente novamente." },

        { "ID_MESSAGE_182", "ATKUPD182E O caminho ou nome do arquivo especificado não pôde ser localizado ou não está acessível." },

        { "ID_MESSAGE_184", "ATKUPD184W A localização do armazenamento não possui o espaço máximo em disco especificado livre." },

        { "ID_MESSAGE_185", "ATKUPD185E Falha na verificação de novas atualizações. Assegure-se de que exista uma conexão com a Internet e tente novamente." },

        { "ID_MESSAGE_186", "ATKUPD186E O servidor e o agente do {0} devem ser atualizados ao mesmo tempo. Selecione a atualização do servidor, {1}, e tente novamente a instalação." },
        { "ID_MESSAGE_187", "ATKUPD187E O servidor e o agente do {0} devem ser atualizados ao mesmo tempo. Selecione a atualização do agente, {1}, e tente novamente a instalação." },

        { "ID_MESSAGE_190", "ATKUPD190I Uma tarefa foi iniciada para executar automaticamente um failover e uma atualização do nó passivo. O ambiente de alta disponibilidade ficará indisponível enquanto o nó passivo estiver sendo atualizado." },
        { "ID_MESSAGE_191", "ATKUPD191I Uma tarefa foi iniciada para atualizar o nó passivo. O nó passivo ficará indisponível enquanto estiver sendo atualizado." }

    };

    /**
     * Called by the ListResourceBundle machinery when it first needs its lookup map; it returns
     * the shared array itself rather than a copy, so any caller that alters a row alters the data
     * that later bundle instances load.
     */
    public Object[][] getContents() {
        // Returning the static array keeps each call free of allocation; the JDK copies the pairs
        // into its own map once per bundle instance and answers later lookups from that map.
        return CONTENTS;
    }
}
