/*
 * Supplies the French text for the event-management strings as key/value pairs that
 * java.util.ResourceBundle can look up. The class holds one static two-column table of keys and
 * translated strings, and hands it to the ListResourceBundle machinery through getContents. When
 * ResourceBundle.getBundle is asked for this base name with a French locale, it picks this class.
 * On the first lookup, the inherited code reads the table and answers later getString calls by
 * key. A key missing here goes up the parent bundle chain, and a MissingResourceException is
 * thrown only if no bundle in that chain has it.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the static table. All lookup, caching and parent fallback come
 * from ListResourceBundle, which calls getContents when it first needs a value. Adding a string
 * only takes a new row in the table.
 */
public class TWGEventServerBundle_fr extends ListResourceBundle {

   private static final Object[][] contents = {
     {"secticktape", "Zone de message d\u00e9filement pour les \u00e9v\u00e9nements de s\u00e9curit\u00e9"},
     {"MAX_ACTION_LOG_ENTRIES", "Entr\u00e9es de l'historique des actions"},
     {"MAX_ACTION_LOG_ENTRIES_PROMPT", "Entrez le nombre maximum d'entr\u00e9es de l'historique des actions"},
     {"MAX_EVENT_LOG_ENTRIES", "Entr\u00e9es du journal des \u00e9v\u00e9nements"},
     {"MAX_EVENT_LOG_ENTRIES_PROMPT", "Entrez le nombre maximum d'entr\u00e9es du journal des \u00e9v\u00e9nements"},
     {"DIST_EVENT_ACTION_PLANS", "Plans d'automatisation d'\u00e9v\u00e9nement distribu\u00e9s"},
     {"EVENT_ACTION_PLANS", "Plans d'automatisation d'\u00e9v\u00e9nement"},
     {"EAPWizardLauncher", "Editer un plan avec l'assistant..."},
     {"EVENT_SERVER_PREF_TAB", "Gestion des \u00e9v\u00e9nements"},
     {"NullReplacementString", "Non applicable"},
     {"EventmgrShowObjects", "Afficher les impl\u00e9mentations"},
     {"extension.name", "Event Support"},
     {"extension.vendor", "IBM"},
     {"COM_PORT1", "COM1"},
     {"COM_PORT2", "COM2"},
     {"COM_PORT3", "COM3"},
     {"COM_PORT4", "COM4"},
     {"DEF_FILTER_ALL_EVENTS", "Tous les \u00e9v\u00e9nements"},
     {"DEF_FILTER_CRITICAL_EVENTS", "Ev\u00e9nements critiques"},
     {"DEF_FILTER_FATAL_EVENTS", "Ev\u00e9nements graves"},
     {"DEF_FILTER_MINOR_EVENTS", "Ev\u00e9nements mineurs"},
     {"DEF_FILTER_WARNING_EVENTS", "Ev\u00e9nements d'avertissement"},
     {"DEF_FILTER_HARMLESS_EVENTS", "Ev\u00e9nements d'information"},
     {"DEF_FILTER_UNKNOWN_EVENTS", "Ev\u00e9nements inconnus"},
     {"DEF_FILTER_TEC_EVENTS", "Tous les \u00e9v\u00e9nements Tivoli Enterprise Console"},
     {"DEF_FILTER_ALL_EVENTS_DESC", "Traite tous les \u00e9v\u00e9nements qui se produisent sur un syst\u00e8me, \u00e0 l'exception de ceux sp\u00e9cifiquement li\u00e9s \u00e0 Windows et \u00e0 IBM i."},
     {"DEF_FILTER_CRITICAL_EVENTS_DESC", "Traite uniquement les \u00e9v\u00e9nements ayant le niveau de gravit\u00e9 Critique."},
     {"DEF_FILTER_FATAL_EVENTS_DESC", "Traite uniquement les \u00e9v\u00e9nements ayant le niveau de gravit\u00e9 Fatal."},
     {"DEF_FILTER_MINOR_EVENTS_DESC", "Traite uniquement les \u00e9v\u00e9nements ayant le niveau de gravit\u00e9 Mineur."},
     {"DEF_FILTER_WARNING_EVENTS_DESC", "Traite uniquement les \u00e9v\u00e9nements ayant le niveau de gravit\u00e9 Avertissement."},
     {"DEF_FILTER_HARMLESS_EVENTS_DESC", "Traite uniquement les \u00e9v\u00e9nements ayant le niveau de gravit\u00e9 Information."},
     {"DEF_FILTER_UNKNOWN_EVENTS_DESC", "Traite uniquement les \u00e9v\u00e9nements ayant le niveau de gravit\u00e9 Inconnu."},
     {"DEF_PLAN_LOG_ALL_EVENTS", "Consigner tous les \u00e9v\u00e9nements"},

     {"EVENT_STATE_OPEN", "Ouvrir"},
     {"EVENT_STATE_ACKNOWLEDGED", "Re\u00e7u avec accus\u00e9 de r\u00e9ception"},
     {"EVENT_STATE_AUTOMATED", "Automatis\u00e9"},
     {"EVENT_STATE_RESOLVED", "R\u00e9solu"},
     {"EVENT_STATE_CLOSED", "Ferm\u00e9"},

     {"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "Ic\u00f4ne Filtre d'\u00e9v\u00e9nement"},
     {"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "Ic\u00f4ne Filtre d'\u00e9v\u00e9nement"},
     {"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif", "Ic\u00f4ne Plan d'automatisation d'\u00e9v\u00e9nement"},
     {"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif", "Ic\u00f4ne Plan d'automatisation d'\u00e9v\u00e9nement"},
     {"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif", "Ic\u00f4ne Plan d'automatisation d'\u00e9v\u00e9nement"},
     {"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif", "Ic\u00f4ne Plan d'automatisation d'\u00e9v\u00e9nement non restreint"},
     {"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif", "Ic\u00f4ne Plan d'automatisation d'\u00e9v\u00e9nement non restreint"},
     {"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif", "Ic\u00f4ne Plan d'automatisation d'\u00e9v\u00e9nement non restreint"},

     {"FAILOVER_SERVER_ADDR", "Adresse du serveur de reprise"},
     {"FAILOVER_SERVER_ADDR_PROMPT", "(Exemple : TCPIP::NTSERVER3)"},
     {"failoverPanelAccessibleDesc", "Utilisez cette fen\u00eatre pour sp\u00e9cifier une adresse de serveur de reprise."},
     {"failoverTextFieldAccessibleDesc", "Entrez une adresse de serveur de reprise au format TCPIP::NTSERVER3."},
     {"actionPanelAccessibleDesc", "Utilisez cette fen\u00eatre pour sp\u00e9cifier des param\u00e8tres pour les entr\u00e9es de l'historique des actions."},
     {"eventPanelAccessibleDesc", "Utilisez cette fen\u00eatre pour sp\u00e9cifier des param\u00e8tres pour les entr\u00e9es du journal des \u00e9v\u00e9nements."},


     {"LOCAL_COMMAND_ACTION_TITLE", "D\u00e9marrer un programme sur le serveur d'administration."},
     {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", "(Exemple : MYPROG.EXE)"},
     {"LOCAL_COMMAND_ACTION_LABEL_COMMAND", "Nom du fichier programme"},
     {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Exemple : C:\\MYAPPS\\BIN)"},
     {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR", "R\u00e9pertoire de travail"},
     {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Nom du fichier programme"},
     {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "Indique le nom du fichier de programme devant \u00eatre ex\u00e9cut\u00e9 sur le syst\u00e8me cible. Lors de l'ex\u00e9cution d'un programme, le nom du fichier programme peut inclure des informations sur le r\u00e9pertoire et l'unit\u00e9 relatives au syst\u00e8me cible. L'utilisation d'un r\u00e9pertoire de travail est une alternative \u00e0 la qualification compl\u00e8te du programme."},
     {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemple : MYPROG.EXE)"},
     {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "Indique le nom du fichier de programme devant \u00eatre ex\u00e9cut\u00e9 sur le syst\u00e8me cible. Lors de l'ex\u00e9cution d'un programme, le nom du fichier programme peut inclure des informations sur le r\u00e9pertoire et l'unit\u00e9 relatives au syst\u00e8me cible. L'utilisation d'un r\u00e9pertoire de travail est une alternative \u00e0 la qualification compl\u00e8te du programme."},
     {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "R\u00e9pertoire de travail"},
     {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "Indique le r\u00e9pertoire de travail utilis\u00e9 par le programme. La sp\u00e9cification d'un r\u00e9pertoire de travail a le m\u00eame effet que la modification du r\u00e9pertoire en cours sur une unit\u00e9 et un r\u00e9pertoire sp\u00e9cifi\u00e9s avant le d\u00e9marrage d'un programme. Cette fonction est utile si le programme lanc\u00e9 doit charger d'autres fichiers ou programmes cens\u00e9s \u00eatre au m\u00eame emplacement."},
     {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemple : C:\\MYAPPS\\BIN)"},
     {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "Indique le r\u00e9pertoire de travail utilis\u00e9 par le programme. La sp\u00e9cification d'un r\u00e9pertoire de travail a le m\u00eame effet que la modification du r\u00e9pertoire en cours sur une unit\u00e9 et un r\u00e9pertoire sp\u00e9cifi\u00e9s avant le d\u00e9marrage d'un programme. Cette fonction est utile si le programme lanc\u00e9 doit charger d'autres fichiers ou programmes cens\u00e9s \u00eatre au m\u00eame emplacement."},
     
     {"REMOTE_COMMAND_ACTION_TITLE", "D\u00e9marrer un programme sur un syst\u00e8me"},
     
     {"TASK_LAUNCHER_ACTION_TITLE", "D\u00e9marrer une t\u00e2che sur le syst\u00e8me qui a g\u00e9n\u00e9r\u00e9 l'\u00e9v\u00e9nement."},
     {"TASK_LAUNCHER_SUBLABEL_TASK_NAME", "S\u00e9lection d'une t\u00e2che"},
     {"TASK_LAUNCHER_LABEL_TASK_NAME", "T\u00e2che"},
     {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Indique une t\u00e2che. La liste des t\u00e2ches non interactives est dynamique et est construite lorsque vous cr\u00e9ez l'action d'\u00e9v\u00e9nement personnalis\u00e9e. Une fois l'action d'\u00e9v\u00e9nement enregistr\u00e9e, la liste est fig\u00e9e. Seule la cr\u00e9ation d'une nouvelle action d'\u00e9v\u00e9nement personnalis\u00e9e rafra\u00eechit la liste. "},
     {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "T\u00e2che"},
     {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name", "S\u00e9lection d'une t\u00e2che"},
     {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description", "Indique une t\u00e2che. La liste des t\u00e2ches non interactives est dynamique et est construite lorsque vous cr\u00e9ez l'action d'\u00e9v\u00e9nement personnalis\u00e9e. Une fois l'action d'\u00e9v\u00e9nement enregistr\u00e9e, la liste est fig\u00e9e. Seule la cr\u00e9ation d'une nouvelle action d'\u00e9v\u00e9nement personnalis\u00e9e rafra\u00eechit la liste. "},
     
     {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Nom du fichier programme"},
     {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "Indique le nom du fichier de programme devant \u00eatre ex\u00e9cut\u00e9 sur le syst\u00e8me cible. Lors de l'ex\u00e9cution d'un programme, le nom du fichier programme peut inclure des informations sur le r\u00e9pertoire et l'unit\u00e9 relatives au syst\u00e8me cible. L'utilisation d'un r\u00e9pertoire de travail est une alternative \u00e0 la qualification compl\u00e8te du programme."},
     {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "R\u00e9pertoire de travail"},
     {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "Indique le r\u00e9pertoire de travail utilis\u00e9 par le programme. La sp\u00e9cification d'un r\u00e9pertoire de travail a le m\u00eame effet que la modification du r\u00e9pertoire en cours sur une unit\u00e9 et un r\u00e9pertoire sp\u00e9cifi\u00e9s avant le d\u00e9marrage d'un programme. Cette fonction est utile si le programme lanc\u00e9 doit charger d'autres fichiers ou programmes cens\u00e9s \u00eatre au m\u00eame emplacement."},
     {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name", "Adresse IP ou nom d'h\u00f4te"},
     {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description", "Indique l'adresse du syst\u00e8me sur lequel ce programme est ex\u00e9cut\u00e9. "},
     {"MPM_PROVIDER_NOT_FOUND", "Fournisseur MPM avec ID fournisseur {0} introuvable sur {1}."},
     {"REMOTE_EXECUTION_NOT_SUPPORTED", "L'ex\u00e9cution \u00e0 distance n'est pas prise en charge."},
     {"MPM_AGENT_NOT_AVAILABLE", "Erreur MPM = {0}, agent cible non charg\u00e9"},
     {"MPM_PATH_NOT_FOUND", "Erreur MPM = {0}, chemin ou programme introuvable"},
     {"MPM_ERROR_CODE", "Erreur MPM = {0}"},
     {"INPUT_ERROR", "Erreur"},
     {"PAGING_FAILED", "Code retour radiomessagerie = {0}"},
     {"PAGING_SUCCESSFUL", "L'op\u00e9ration de pagination a abouti."},

     {"COMMUNICATION_ERROR", "Erreur de communication = {0}"},
     {"RESPONSE_MISSING", "La r\u00e9ponse est manquante."},
     {"SOFTWARE_ERROR", "Erreur logicielle"},
     {"SOFTWARE_COMMUNICATION_ERROR", "Erreur de communication logiciel = {0}"},
     {"APPLICATION_RETURN_CODE", "Code retour application = {0}"},

    /*
     * Action history: strings which appear within action history
     * and action history support classes.
    */

    //
    // frequently used strings

    {"TIMEOUT_ERROR", "Expiration du d\u00e9lai"},
    {"ADDRESS_NOT_FOUND", "Adresse introuvable"},
    {"NULL_RESPONSE_ERROR", "R\u00e9ponse nulle"},

    {"ACTION_LOG_END_STATUS_SUCCESSFUL", "Succ\u00e8s"},
    {"ACTION_LOG_END_STATUS_FAILED", "Echec"},
    {"ACTION_LOG_END_STATUS_NOT_PERFORMED", "Non effectu\u00e9"},
    {"ACTION_LOG_END_STATUS_UNKNOWN", "Inconnu"},

    {"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "Succ\u00e8s"},
    {"ACTION_LOG_LAUNCH_STATUS_FAILED", "Echec"},
    {"ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "Inconnu"},

    {"VALIDATE_INVALID_PROTOCOL", "protocole incorrect"},
    {"VALIDATE_INVALID_CONN_NAME", "nom de connexion incorrect"},
    {"VALIDATE_INPUT_REQUIRED", "entr\u00e9e obligatoire"},
    {"VALIDATE_INVALID_ENCODING", "codage incorrect"},
    {"VALIDATE_INVALID_PORT", "num\u00e9ro de port inconnu"},
    {"VALIDATE_UNKNOWN_HOST", "h\u00f4te inconnu"},
    {"VALIDATE_INVALID_ADDRESS", "adresse incorrecte"},
    {"VALIDATE_INVALID_LENGTH", "entr\u00e9e trop longue"},
    {"VALIDATE_INVALID_CHAR", "caract\u00e8res incorrects"},
    {"VALIDATE_INVALID_FILENAME", "nom de fichier incorrect"},
    {"VALIDATE_INVALID_PARM", "param\u00e8tre incorrect"},
    {"POPUP_SUCCESSFUL", "Succ\u00e8s"},
    {"POPUP_FAILED_USER_LIST", "Echec ; utilisateur introuvable"},
    {"POPUP_FAILED_CONN_DIED", "Echec ; erreur de communication"},
    {"POPUP_FAILED_PARMS", "Echec ; param\u00e8tres incorrects"},
    {"POPUP_FAILED_UNKNOWN", "Echec ; motif inconnu"},

    //
    // strings specific to the forward to tec action history entry

    {"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL", "La transmission de l''\u00e9v\u00e9nement au serveur ''{0}'' sur le port ''{1}'' a abouti"},
    {"FORWARD_TO_TEC_ACTION_HISTORY_FAILED", "La transmission de l''\u00e9v\u00e9nement au serveur ''{0}'' sur le port ''{1}'' a \u00e9chou\u00e9"},
    {"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "Impossible de mapper l'\u00e9v\u00e9nement \u00e0 un \u00e9v\u00e9nement Tivoli Enterprise Console."},
    {"FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "Ev\u00e9nement filtr\u00e9"},
    {"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "Aucun objet d'agent Tivoli Enterprise Console n'est disponible."},

    //
    // strings specific to the set and clear status definition action history entry

    {"SetStatusDefTransient", "D\u00e9finir l'\u00e9tat"},
    {"ClearStatusDefTransient", "Effacer l'\u00e9tat"},
    {"SetStatusDefPersist", "D\u00e9finir l'\u00e9tat (persistant)"},
    {"ClearStatusDefPersist", "Effacer l'\u00e9tat (persistant)"},
    {"SetClearMOStatusHandlerName", "Mettre \u00e0 jour l'\u00e9tat du syst\u00e8me qui a g\u00e9n\u00e9r\u00e9 l'\u00e9v\u00e9nement"},

    {"StatusDefFieldLabel", "Etat"},
    {"StatusDefFieldSubLabel", "Etat \u00e0 d\u00e9finir ou effacer sur le syst\u00e8me qui a cr\u00e9\u00e9 l'\u00e9v\u00e9nement"},
    {"SetClearDefFieldLabel", "Action"},
    {"SetClearDefFieldSubLabel", "Les param\u00e8tres d'\u00e9tat persistant sont maintenus en cas de red\u00e9marrage du serveur"},

    {"StatusDefFieldLabel.accessible.name", "Etat"},
    {"StatusDefFieldSubLabel.accessible.name", "Etat \u00e0 d\u00e9finir ou effacer sur le syst\u00e8me qui a cr\u00e9\u00e9 l'\u00e9v\u00e9nement"},
    {"SetClearDefFieldLabel.accessible.name", "Action"},
    {"SetClearDefFieldSubLabel.accessible.name", "Les param\u00e8tres d'\u00e9tat persistant sont maintenus en cas de red\u00e9marrage du serveur"},

    {"StatusDefFieldLabel.accessible.description", "Indique la description source et le niveau de gravit\u00e9 appropri\u00e9 (message d'information, d'erreur ou d'avertissement) \u00e0 d\u00e9finir ou \u00e0 effacer pour le syst\u00e8me pour lequel l'\u00e9v\u00e9nement est g\u00e9n\u00e9r\u00e9."},
    {"StatusDefFieldSubLabel.accessible.description", "Indique la description source et le niveau de gravit\u00e9 appropri\u00e9 (message d'information, d'erreur ou d'avertissement) \u00e0 d\u00e9finir ou \u00e0 effacer pour le syst\u00e8me pour lequel l'\u00e9v\u00e9nement est g\u00e9n\u00e9r\u00e9."},
    {"SetClearDefFieldLabel.accessible.description", "Indique l'une des options suivantes pour d\u00e9finir ou effacer la description s\u00e9lectionn\u00e9e dans la zone Etat :"},
    {"SetClearDefFieldSubLabel.accessible.description", "Indique l'une des options suivantes pour d\u00e9finir ou effacer la description s\u00e9lectionn\u00e9e dans la zone Etat :"},

    //
    // event categories and type qualifiers

    {"EVENT_CATEGORY_ALERT", "Alerte"},
    {"EVENT_CATEGORY_UPDATE", "Mettre \u00e0 jour"},
    {"EVENT_CATEGORY_RESOLUTION", "R\u00e9solution"},
    {"EVENT_TYPE_QUALIFIER_ACTION", "Action"},
    {"EVENT_TYPE_QUALIFIER_TEST", "Test"},

    //
    // string specific to the bossman test history entry

    {"BOSSMAN_TEST_ACTION_TEXT", "Ev\u00e9nement g\u00e9n\u00e9r\u00e9 en interne pour tester la configuration d''action ''{0}''."},

    //
    // strings specific to the forward to tec event server action

    {"FORWARD_TO_TEC_ACTION_TITLE", "Envoyer un \u00e9v\u00e9nement Tivoli Enterprise Console"},
    {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description", "Indique l'adresse IP ou le nom d'h\u00f4te du serveur d'\u00e9v\u00e9nements Tivoli Enterprise Console."},
    {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "Emplacement du serveur"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "Adresse IP ou nom d'h\u00f4te"},
    {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name", "Emplacement du serveur"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name", "Adresse IP ou nom d'h\u00f4te"},
    {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description", "Indique le port de destination du serveur d'\u00e9v\u00e9nements Tivoli Enterprise Console. Si vous n'entrez aucun num\u00e9ro de port explicite, vous pouvez laisser ce champ vide et utiliser l'associateur de port pour trouver un service sur l'h\u00f4te sp\u00e9cifi\u00e9."},
    {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name", "Port du serveur"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name", "Vide pour associateur de port"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description", "Indique le port de destination du serveur d'\u00e9v\u00e9nements Tivoli Enterprise Console. Si vous n'entrez aucun num\u00e9ro de port explicite, vous pouvez laisser ce champ vide et utiliser l'associateur de port pour trouver un service sur l'h\u00f4te sp\u00e9cifi\u00e9."},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description", "Indique l'adresse IP ou le nom d'h\u00f4te du serveur d'\u00e9v\u00e9nements Tivoli Enterprise Console."},
    {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "Port du serveur"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "Vide pour associateur de port"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE", "Mode de connexion"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE", "Codage des donn\u00e9es d'\u00e9v\u00e9nement"},
    {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1", "Sans connexion"},
    {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2", "Avec connexion"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CACHING", "Mise en cache de l'\u00e9v\u00e9nement"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name", "Mise en cache de l'\u00e9v\u00e9nement"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description", "Indique si la mise en cache de l'\u00e9v\u00e9nement est activ\u00e9e ou d\u00e9sactiv\u00e9e. La mise en cache de l'\u00e9v\u00e9nement est utilis\u00e9e lorsque les \u00e9v\u00e9nements ne peuvent pas \u00eatre transmis aux destinations sp\u00e9cifi\u00e9es. En activant la mise en cache, ces \u00e9v\u00e9nements sont enregistr\u00e9s dans un fichier jusqu'\u00e0 l'aboutissement de leur distribution. En d\u00e9sactivant la mise en cache, les \u00e9v\u00e9nements qu'il est impossible de distribuer vers les destinations sp\u00e9cifi\u00e9es sont supprim\u00e9s."},
    {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1", "D\u00e9sactiv\u00e9"},
    {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2", "Activ\u00e9"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CACHE", "Emplacement de mise en m\u00e9moire tampon"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE", "Nom du fichier ou vide en l'absence de mise en m\u00e9moire tampon"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "Param\u00e8tres de configuration"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", "Paires <mot cl\u00e9>=<valeur> en option.  Entrez une paire par ligne."},
    {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name", "Param\u00e8tres de configuration"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name", "Paires <mot cl\u00e9>=<valeur> en option.  Entrez une paire par ligne."},
    {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description", "Entrez des paires cl\u00e9=valeur pour contr\u00f4ler la manipulation des \u00e9v\u00e9nements. Cette action utilise la fonction d'int\u00e9gration d'\u00e9v\u00e9nements Tivoli (EIF) pour la distribution d'\u00e9v\u00e9nements vers le serveur d'\u00e9v\u00e9nements Tivoli Enterprise Console. Pour plus d'informations, reportez-vous \u00e0 la documentation relative \u00e0 l'adaptateur Tivoli Enterprise Console."},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description", "Entrez des paires cl\u00e9=valeur pour contr\u00f4ler la manipulation des \u00e9v\u00e9nements. Cette action utilise la fonction d'int\u00e9gration d'\u00e9v\u00e9nements Tivoli (EIF) pour la distribution d'\u00e9v\u00e9nements vers le serveur d'\u00e9v\u00e9nements Tivoli Enterprise Console. Pour plus d'informations, reportez-vous \u00e0 la documentation relative \u00e0 l'adaptateur Tivoli Enterprise Console."},
    {"FORWARD_TO_TEC_ACTION_LABEL_ENCODING", "Codage"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING", "Vide par d\u00e9faut"},

    //
    // strings specific to the remote command action

    {"REMOTE_COMMAND_ACTION_LABEL_TARGET", "Adresse IP ou nom d'h\u00f4te"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET", "(Exemple : TCPIP::NTCLIENT2)"},
    {"REMOTE_COMMAND_ACTION_LABEL_COMMAND", "Nom du fichier programme"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND", "(Exemple : C:\\WINNT\\MYPROG.EXE)"},
    {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR", "R\u00e9pertoire de travail"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Exemple : C:\\MYAPPS\\BIN)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name", "(Exemple : TCPIP::NTCLIENT2)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemple : C:\\WINNT\\MYPROG.EXE)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemple : C:\\MYAPPS\\BIN)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description", "Indique l'adresse du syst\u00e8me sur lequel ce programme est ex\u00e9cut\u00e9."},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "Indique le nom du fichier de programme devant \u00eatre ex\u00e9cut\u00e9 sur le syst\u00e8me cible. Lors de l'ex\u00e9cution d'un programme, le nom du fichier programme peut inclure des informations sur le r\u00e9pertoire et l'unit\u00e9 relatives au syst\u00e8me cible. L'utilisation d'un r\u00e9pertoire de travail est une alternative \u00e0 la qualification compl\u00e8te du programme."},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "Indique le r\u00e9pertoire de travail utilis\u00e9 par le programme. La sp\u00e9cification d'un r\u00e9pertoire de travail a le m\u00eame effet que la modification du r\u00e9pertoire en cours sur une unit\u00e9 et un r\u00e9pertoire sp\u00e9cifi\u00e9s avant le d\u00e9marrage d'un programme. Cette fonction est utile si le programme lanc\u00e9 doit charger d'autres fichiers ou programmes cens\u00e9s \u00eatre au m\u00eame emplacement."},

    //
    // strings specific to the native mpm remote command service

    {"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", "D\u00e9marrer un programme sur le syst\u00e8me qui a g\u00e9n\u00e9r\u00e9 l'\u00e9v\u00e9nement."},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", "Nom du fichier programme"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", "R\u00e9pertoire de travail"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", "(Exemple : MYPROG.EXE)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", "(Exemple : C:\\MYAPPS\\BIN)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name", "Nom du fichier programme"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemple : MYPROG.EXE)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name", "R\u00e9pertoire de travail"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemple : C:\\MYAPPS\\BIN)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description", "Indique le nom du fichier de programme devant \u00eatre ex\u00e9cut\u00e9 sur le syst\u00e8me cible. Lors de l'ex\u00e9cution d'un programme, le nom du fichier programme peut inclure des informations sur le r\u00e9pertoire et l'unit\u00e9 relatives au syst\u00e8me cible. L'utilisation d'un r\u00e9pertoire de travail est une alternative \u00e0 la qualification compl\u00e8te du programme."},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description", "Indique le nom du fichier de programme devant \u00eatre ex\u00e9cut\u00e9 sur le syst\u00e8me cible. Lors de l'ex\u00e9cution d'un programme, le nom du fichier programme peut inclure des informations sur le r\u00e9pertoire et l'unit\u00e9 relatives au syst\u00e8me cible. L'utilisation d'un r\u00e9pertoire de travail est une alternative \u00e0 la qualification compl\u00e8te du programme."},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description", "Indique le r\u00e9pertoire de travail utilis\u00e9 par le programme. La sp\u00e9cification d'un r\u00e9pertoire de travail a le m\u00eame effet que la modification du r\u00e9pertoire en cours sur une unit\u00e9 et un r\u00e9pertoire sp\u00e9cifi\u00e9s avant le d\u00e9marrage d'un programme. Cette fonction est utile si le programme lanc\u00e9 doit charger d'autres fichiers ou programmes cens\u00e9s \u00eatre au m\u00eame emplacement."},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description", "Indique le r\u00e9pertoire de travail utilis\u00e9 par le programme. La sp\u00e9cification d'un r\u00e9pertoire de travail a le m\u00eame effet que la modification du r\u00e9pertoire en cours sur une unit\u00e9 et un r\u00e9pertoire sp\u00e9cifi\u00e9s avant le d\u00e9marrage d'un programme. Cette fonction est utile si le programme lanc\u00e9 doit charger d'autres fichiers ou programmes cens\u00e9s \u00eatre au m\u00eame emplacement."},

    //
    // strings specific to the send snmp alert button

    {"SEND_SNMP_ACTION_TITLE", "Envoyer une alarme SNMP \u00e0 un h\u00f4te IP"},
    {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS", "Adresse IP ou nom d'h\u00f4te de destination"},
    {"SEND_SNMP_ACTION_LABEL_COMMUNITY", "Nom de communaut\u00e9"},
    {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", "Adresse IP ou nom d'h\u00f4te de destination"},
    {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name", "Nom de communaut\u00e9"},
    {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description", "Indique l'adresse IP en notation d\u00e9cimale \u00e0 points ou le nom d'h\u00f4te du syst\u00e8me auquel vous voulez envoyer une alerte SNMP lorsqu'un \u00e9v\u00e9nement associ\u00e9 se produit. Pour entrer plusieurs emplacements (adresses et/ou noms d'h\u00f4te), utilisez une virgule ou un espace pour s\u00e9parer les destinations."},
    {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description", "Indique le nom de communaut\u00e9 utilis\u00e9 par l'h\u00f4te de destination. La valeur par d\u00e9faut, public, indique que l'h\u00f4te cible utilise un nom de communaut\u00e9 public. Si l'h\u00f4te cible requiert un nom de communaut\u00e9 autre que public, entrez le nom de communaut\u00e9 dans cette zone."},

    //
    // strings specific to the netview snmp alert button

    {"NETVIEW_SNMP_ACTION_TITLE", "Envoyer une alerte SNMP fiable \u00e0 un h\u00f4te NetView"},
    {"SEND_SNMP_ENHANCED_ACTION_TITLE", "Envoyer une demande d'alerte SNMP \u00e0 un h\u00f4te IP"},

    //
    // strings specific to the task launcher action

    {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "L'activation a \u00e9chou\u00e9."},
    {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "L'activation a abouti."},
    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "L'ex\u00e9cution est termin\u00e9e."},
    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "L'ex\u00e9cution a abouti avec des erreurs."},
    {"TASK_LAUNCHER_TASK_NOT_FOUND", "La t\u00e2che {0} est introuvable."},
    {"TASK_LAUNCHER_NO_SELECTION", "Aucune t\u00e2che n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e"},
    {"TASK_LAUNCHER_MOID_INVALID", "Le syst\u00e8me cible sp\u00e9cifi\u00e9 n'est pas valide."},
    //
    // strings specific to the alpha numeric pager action button

    {"ALPHA_PAGER_ACTION_TITLE", "Envoyer un message alphanum\u00e9rique (avec TAP)"},

    {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", "Num\u00e9ro d'acc\u00e8s au r\u00e9seau de radiomessagerie"},
    {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", "Cha\u00eene d'initialisation du modem"},
    {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[optionnel]"},
    {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", "ID radiomessagerie ou code secret"},
    {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", "Texte \u00e0 envoyer"},
    {"ALPHA_PAGER_ACTION_LABEL_COM_PORT", "Nom d'unit\u00e9 du port s\u00e9rie"},

    {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "Num\u00e9ro d'acc\u00e8s au r\u00e9seau de radiomessagerie"},
    {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Cha\u00eene d'initialisation du modem"},
    {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[optionnel]"},
    {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name", "ID radiomessagerie ou code secret"},
    {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name", "Texte \u00e0 envoyer"},
    {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Nom d'unit\u00e9 du port s\u00e9rie"},

    {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Entrez le num\u00e9ro de t\u00e9l\u00e9phone du r\u00e9seau de radiomessagerie."},
    {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "Cette zone est facultative ; vous pouvez y saisir tout caract\u00e8re utile \u00e0 l'initialisation du modem."},
    {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "Cette zone est facultative ; vous pouvez y saisir tout caract\u00e8re utile \u00e0 l'initialisation du modem."},
    {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description", "Entrez l'ID radiomessagerie ou le code PIN de la personne que vous voulez joindre."},
    {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description", "Entrez les informations \u00e0 afficher sur le r\u00e9cepteur d'appel de personnes."},
    {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "S\u00e9lectionnez un des ports s\u00e9rie de communication suivants : COM1, COM2, COM3 ou COM4. Lorsque vous s\u00e9lectionnez un port, le logiciel de num\u00e9rotation sait quel modem rechercher pour l'envoi du message texte."},

    //
    // strings specific to the numerical pager action button

    {"NUMERICAL_PAGER_ACTION_TITLE", "Envoyer une page num\u00e9rique"},

    {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS", "Num\u00e9ro du messager de poche (num\u00e9ro d'appel)"},
    {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT", "Cha\u00eene d'initialisation du modem"},
    {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[optionnel]"},
    {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE", "Message num\u00e9rique"},
    {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT", "Nom d'unit\u00e9 du port s\u00e9rie"},

    {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "Num\u00e9ro du messager de poche (num\u00e9ro d'appel)"},
    {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Cha\u00eene d'initialisation du modem"},
    {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[optionnel]"},
    {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", "Message num\u00e9rique"},
    {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Nom d'unit\u00e9 du port s\u00e9rie"},

    {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Indique le num\u00e9ro de t\u00e9l\u00e9phone du r\u00e9seau de radiomessagerie."},
    {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "Cette zone est facultative ; vous pouvez y saisir tout caract\u00e8re utile \u00e0 l'initialisation du modem."},
    {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "Cette zone est facultative ; vous pouvez y saisir tout caract\u00e8re utile \u00e0 l'initialisation du modem."},
    {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description", "Entrez les caract\u00e8res de remplissage du t\u00e9l\u00e9phone n\u00e9cessaires \u00e0 la manipulation du menu du dispositif de r\u00e9ponse ainsi qu'\u00e0 la partie num\u00e9rique du message (votre num\u00e9ro de t\u00e9l\u00e9phone)."},
    {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "S\u00e9lectionnez un des ports s\u00e9rie de communication suivants : COM1, COM2, COM3 ou COM4. Lorsque vous s\u00e9lectionnez un port, le logiciel de num\u00e9rotation sait quel modem rechercher pour l'envoi du message texte."},

    //
    // strings specific to the popup event button

    {"POPUP_EVENT_ACTION_TITLE", "Envoyer un message d'\u00e9v\u00e9nement \u00e0 un utilisateur de console"},
    
    {"POPUP_EVENT_ACTION_LABEL_DELIVERY", "Crit\u00e8res de livraison"},
    {"POPUP_EVENT_ACTION_LABEL_USER", "Utilisateurs"},
    {"POPUP_EVENT_ACTION_LABEL_MESSAGE", "Message"},
    {"POPUP_EVENT_ACTION_SUBLABEL_USER", "(Exemple : User1, Administrator)"},
    {"POPUP_EVENT_ACTION_LABEL_WINDOW", "Titre de la fen\u00eatre"},

    {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name", "Crit\u00e8res de livraison"},
    {"POPUP_EVENT_ACTION_LABEL_USER.accessible.name", "Utilisateurs"},
    {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name", "Message"},
    {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name", "(Exemple : User1, Administrator)"},

    {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description", "Indiquez dans le menu d\u00e9roulant si les destinataires du message doivent \u00eatre connect\u00e9s."},
    {"POPUP_EVENT_ACTION_LABEL_USER.accessible.description", "Indique les noms des utilisateurs de la console Director qui doivent recevoir ce message."},
    {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description", "Affiche le texte du message"},
    {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description", "Indique les noms des utilisateurs de la console Director qui doivent recevoir ce message."},

    {"POPUP_IMMED_ONLY", "Utilisateurs actifs uniquement"},
    {"POPUP_NEXT_LOGON", "A la prochaine connexion"},

    //
    // strings specific to the ticker tape action button

    {"TICKER_TAPE_ACTION_TITLE", "Ajout d'un message \u00e0 la zone de message d\u00e9filant de la console"},
    
    {"TICKER_TAPE_ACTION_LABEL_USER", "Utilisateur(s)"},
    {"TICKER_TAPE_ACTION_LABEL_MESSAGE", "Message"},
    {"TICKER_TAPE_ACTION_SUBLABEL_USER", "(Exemple : User1, Administrator)"},

    {"TICKER_TAPE_ACTION_LABEL_USER.accessible.name", "Utilisateur(s)"},
    {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name", "Message"},
    {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name", "(Exemple : User1, Administrator)"},

    {"TICKER_TAPE_ACTION_LABEL_USER.accessible.description", "Entrez les noms des utilisateurs de Director qui verront ce message dans la zone de message d\u00e9filant de la console."},
    {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", "Entrez le message \u00e0 afficher dans la zone de message d\u00e9filant de la Console Director."},
    {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description", "Entrez les noms des utilisateurs de Director qui verront ce message dans la zone de message d\u00e9filant de la console."},

    {"TICKER_TAPE_ACTION_SUCCESSFUL", "Succ\u00e8s"},
    {"TICKER_TAPE_ACTION_FAILED_USER_LIST", "Echec ; utilisateur introuvable"},
    {"TICKER_TAPE_ACTION_FAILED_CONN_DIED", "Echec ; erreur de communication"},
    {"TICKER_TAPE_ACTION_FAILED_PARMS", "Echec ; param\u00e8tres incorrects"},
    {"TICKER_TAPE_ACTION_FAILED_UNKNOWN", "Echec ; motif inconnu"},

    {"POPUP_WINDOW_TITLE", "Notification d'\u00e9v\u00e9nement"},
    {"TICKER_MESSAGE_TITLE", "Message de notification d'\u00e9v\u00e9nement"},

    //
    // strings specific to the Select SNMP Version dialog

    {"snmpTrapVersionLabel", "Version de l'alerte SNMP"},
    {"snmpVersion1", "SNMPv1"},
    {"snmpVersion2", "SNMPv2c"},

    {"snmpTrapVersionLabel.accessible.name", "Version de l'alerte SNMP"},

    {"snmpTrapVersionLabel.accessible.description", "Indique la version, SNMPv1 ou SNMPv2c, de l'alerte envoy\u00e9e \u00e0 l'adresse IP ou au nom d'h\u00f4te."},

    //
    // strings specific to the serial forward action

    {"SERIAL_FORWARD_EVENT_ACTION_TITLE", "Transf\u00e9rer un \u00e9v\u00e9nement via une connexion s\u00e9rie"},
    {"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", "Nom de connexion s\u00e9rie"},

    //
    // strings specific to the event log action

    {"EVENT_LOGGER_ACTION_TITLE", "Ajout au journal des \u00e9v\u00e9nements"},

    //
    // strings specific to the forward event to another server action

    {"FORWARD_EVENT_ACTION_TITLE", "Transmettre \u00e0 un autre serveur"},
    {"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "Chemin de serveur"},
    {"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "Dur\u00e9e de vie"},
    {"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "Adresse de destination"},
    {"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "Adresse de destination secondaire"},

    {"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", "Ajouter une cha\u00eene au chemin de serveur de l'\u00e9v\u00e9nement"},
    {"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "Minutes"},
    {"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", "(Exemple : NETBIOS::TWGSvr1)"},
    {"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", "(Exemple : TCPIP::host1.example)"},

    {"FORWARD_EVENT_BUFFERED", "Ev\u00e9nements cumul\u00e9s"},

    //
    // strings specific to the twg set sys var notification service

    {"TWGSetSysVarHandlerName", "D\u00e9finissez une variable syst\u00e8me d'\u00e9v\u00e9nement."},
    {"SysVarIDFieldLabel", "Nom de la variable"},
    {"SysVarIDFieldSubLabel", "(cha\u00eene nom obligatoire, respecte les maj/min)"},
    {"SysVarResetValueFieldLabel", "R\u00e9initialiser la valeur \u00e0 utiliser lors du red\u00e9marrage d'IBM Systems Director Server (facultatif)"},
    {"SysVarResetValueFieldSubLabel", "(En option, vide en cas d'absence de valeur de r\u00e9initialisation, * pour conserver la valeur de r\u00e9initialisation existante)"},
    {"SysVarValueFieldLabel", "Nouvelle valeur"},
    {"SysVarValueFieldSubLabel", "(Valeur cha\u00eene, ou pr\u00e9fixe avec (int), (long), (boolean), ou (timestamp) pour les donn\u00e9es tap\u00e9es)"},
    {"SysVarAutoResetPeriodFieldLabel", "D\u00e9lai jusqu'\u00e0 R\u00e9initialisation automatique de la valeur"},
    {"SysVarAutoResetPeriodFieldSubLabel", "(en secondes, 0=jamais)"},

    {"SysVarIDFieldLabel.accessible.name", "Nom de la variable"},
    {"SysVarIDFieldSubLabel.accessible.name", "(cha\u00eene nom obligatoire, respecte les maj/min)"},
    {"SysVarResetValueFieldLabel.accessible.name", "R\u00e9initialiser la valeur \u00e0 utiliser lors du red\u00e9marrage d'IBM Systems Director Server (facultatif)"},
    {"SysVarResetValueFieldSubLabel.accessible.name", "(En option, vide en cas d'absence de valeur de r\u00e9initialisation, * pour conserver la valeur de r\u00e9initialisation existante)"},
    {"SysVarValueFieldLabel.accessible.name", "Nouvelle valeur"},
    {"SysVarValueFieldSubLabel.accessible.name", "(Valeur cha\u00eene, ou pr\u00e9fixe avec (int), (long), (boolean), ou (timestamp) pour les donn\u00e9es tap\u00e9es)"},
    {"SysVarAutoResetPeriodFieldLabel.accessible.name", "D\u00e9lai jusqu'\u00e0 R\u00e9initialisation automatique de la valeur"},
    {"SysVarAutoResetPeriodFieldSubLabel.accessible.name", "(en secondes, 0=jamais)"},

    {"SysVarIDFieldLabel.accessible.description", "Indique le nom de la variable syst\u00e8me."},
    {"SysVarIDFieldSubLabel.accessible.description", "Indique le nom de la variable syst\u00e8me."},
    {"SysVarResetValueFieldLabel.accessible.description", "(Facultatif) Indique la valeur \u00e0 d\u00e9finir pour la variable syst\u00e8me si l'un des crit\u00e8res suivants est rempli : (1) L'intervalle sp\u00e9cifi\u00e9 dans la zone D\u00e9lai jusqu'\u00e0 R\u00e9initialisation automatique de la valeur arrive \u00e0 expiration. (2) IBM Systems Director Server est red\u00e9marr\u00e9. "},
    {"SysVarResetValueFieldSubLabel.accessible.description", "(Facultatif) Indique la valeur \u00e0 d\u00e9finir pour la variable syst\u00e8me si l'un des crit\u00e8res suivants est rempli : (1) L'intervalle sp\u00e9cifi\u00e9 dans la zone D\u00e9lai jusqu'\u00e0 R\u00e9initialisation automatique de la valeur arrive \u00e0 expiration. (2) IBM Systems Director Server est red\u00e9marr\u00e9. "},


    {"SysVarValueFieldLabel.accessible.description", "Indique la valeur affect\u00e9e \u00e0 la variable syst\u00e8me lors du lancement de l'action."},
    {"SysVarValueFieldSubLabel.accessible.description", "Indique la valeur affect\u00e9e \u00e0 la variable syst\u00e8me lors du lancement de l'action."},
    {"SysVarAutoResetPeriodFieldLabel.accessible.description", "Indique l'intervalle, en secondes, devant s'\u00e9couler avant la r\u00e9initialisation de la valeur de la variable syst\u00e8me. Cet intervalle commence lors du lancement de l'action, c'est-\u00e0-dire lors de la r\u00e9initialisation de la valeur. Ce param\u00e8tre est applicable uniquement si vous avez sp\u00e9cifi\u00e9 une valeur de r\u00e9initialisation."},
    {"SysVarAutoResetPeriodFieldSubLabel.accessible.description", "Indique l'intervalle, en secondes, devant s'\u00e9couler avant la r\u00e9initialisation de la valeur de la variable syst\u00e8me. Cet intervalle commence lors du lancement de l'action, c'est-\u00e0-dire lors de la r\u00e9initialisation de la valeur. Ce param\u00e8tre est applicable uniquement si vous avez sp\u00e9cifi\u00e9 une valeur de r\u00e9initialisation."},

    //
    // strings specific to the simple event filter builder

    {"EventmgrSimpleEventFilter", "Filtre d'\u00e9v\u00e9nements simples"},
    {"EventmgrSimpleEventFilterBuilder", "G\u00e9n\u00e9rateur de filtre d'\u00e9v\u00e9nements simples :"},

    //
    // strings specific to the threshold event filter builder

    {"EventmgrThresholdEventFilter", "Filtre d'\u00e9v\u00e9nements de seuil"},
    {"EventmgrThresholdEventFilterBuilder", "G\u00e9n\u00e9rateur de filtre d'\u00e9v\u00e9nements de seuil :"},

   //
   // strings specific to the exclusion event filter builder

   {"EventmgrExclusionEventFilter", "Filtre d'\u00e9v\u00e9nements d'exclusion"},
   {"EventmgrExclusionEventFilterBuilder", "G\u00e9n\u00e9rateur de filtre d'\u00e9v\u00e9nements d'exclusion :"},

   //
   // strings specific to the duplication event filter builder

   {"EventmgrDuplicationEventFilter", "Filtre d'\u00e9v\u00e9nements de duplication"},
   {"EventmgrDuplicationEventFilterBuilder", "G\u00e9n\u00e9rateur de filtre d'\u00e9v\u00e9nements de duplication :"}
    
    };

  /**
   * Called by ListResourceBundle, not by lookups directly. The inherited code reads this array
   * when the bundle first needs a value and serves later getString or getObject calls from what it
   * read, so the key column decides which keys this locale answers.
   */
  public Object [][] getContents() {
    // Returns the shared static array itself rather than a new copy, so every call hands out the
    // same table; writing into it would change the table for all callers.
    return contents;
  }
}
