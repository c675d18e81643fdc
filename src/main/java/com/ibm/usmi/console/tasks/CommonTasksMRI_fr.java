/*
 * Supplies the French text for the console's common tasks (remove, rename, request and revoke
 * access, verify connection, certificates, quick find) as a ListResourceBundle. Each public key
 * constant holds a string equal to its own name, and the private contents table pairs those keys
 * with translated strings. getContents hands that table to ListResourceBundle, which builds its
 * key lookup from it. Strings with {n} placeholders are patterns in java.text.MessageFormat
 * syntax, where a doubled apostrophe prints as one apostrophe, so ''{0}'' shows the argument
 * between single quotes.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because its name is a base name
 * plus the _fr suffix. Keys not found here fall back to the parent bundle for that base name, if
 * one exists.
 */
public class CommonTasksMRI_fr extends ListResourceBundle {

	/**
	 * Returns the static table itself, not a copy, so every call sees the same array.
	 * ListResourceBundle reads it the first time a key is needed and builds its map from it. A
	 * null key or value in any row makes that load throw NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Not a row in contents, so getString or getObject cannot return it. It is only reachable as a
	 * static field.
	 */
	public static final String COPYRIGHT = 
		"El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM (C) Copyright IBM Corp. 2006, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	/**
	 * Hand-written copy of this class's fully qualified name. It does not follow a rename or move
	 * of the class and must be edited along with it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.tasks.CommonTasksMRI_fr";
    
    /**
     * From here on, each key constant holds its own name as its value, and every row in contents
     * uses the constant rather than a literal. Changing a constant's value therefore changes the
     * key in both places at once, but any code that looks the key up by a literal string would
     * stop matching. Every key constant declared below has exactly one matching row.
     */
    public static final String RENAME_DUP_ERROR = "RENAME_DUP_ERROR";
    /**
     * Takes two arguments: the resource name, shown in single quotes, then the place it was
     * removed from. For example, ("disk1", "Groupe A") gives "ATKCMT002I 'disk1' a été supprimé de
     * Groupe A."
     */
    public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
    public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
    /**
     * Takes three arguments: the count removed, the total, then the place. For example, (3, 5,
     * "Groupe A") fills in as "ATKCMT004I Les ressources 3 de 5 ont été supprimées de Groupe A."
     */
    public static final String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG";
    public static final String REMOVING_ONE_MSG = "REMOVING_ONE_MSG";
    /**
     * Same two-argument shape as REMOVE_ONE_MSG, with the name first and the place second.
     */
    public static final String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG";
    public static final String REVOKING_ONE_MSG = "REVOKING_ONE_MSG";
    public static final String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG";
    public static final String REVOKE_ONE_MSG = "REVOKE_ONE_MSG";
    public static final String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG";
    /**
     * Takes two arguments, the count revoked and then the total. For example, (2, 4) reads "Accès
     * aux systèmes 2 de 4 révoqué."
     */
    public static final String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG";
    public static final String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG";
    /**
     * {0} is the resource that cannot be removed and {1} the members that block it. Both appear
     * inside single quotes because of the doubled apostrophes.
     */
    public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
    /**
     * Takes no arguments. The text asks the user to change the selection and run the task again.
     */
    public static final String REQUIRED_USER_MISMATCH_ERROR_MSG = "REQUIRED_USER_MISMATCH_ERROR_MSG";

    /**
     * Its row is first in contents even though its message number is 015. Row order does not
     * matter, because lookup goes by key.
     */
    public static final String EMPTY_NAME = "EMPTY_NAME";
    
    // Request access task 
    public static final String REQUEST_ACCESS_PASSWORD_EXPIRED = "REQUEST_ACCESS_PASSWORD_EXPIRED";
    /**
     * Tells the user to click "Afficher les certificats", which is the text of
     * viewCertificatesTask_title. The two must be changed together, or the message will name a
     * button that does not exist.
     */
    public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
    /**
     * Tells the user to click "Fichier de clés certifiées de certificat", which is the text of
     * allCertificatesTask_title. Keep the two identical.
     */
    public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
    
    // Domain server request access
    public static final String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL";
    /**
     * Uses {0} twice, so a single argument names the domain server in both places. For example,
     * ("ds01") gives "...sur le serveur de domaine 'ds01'..." and "...Systems Director sur
     * 'ds01'...".
     */
    public static final String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED";
     
    //common use
    public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
    /**
     * The label texts "Fermer" and "Arrêter" are quoted word for word inside REMOVE_INSTRUCTIONS,
     * REMOVE_WITH_STOP_INSTRUCTIONS and REMOVE_FINISHED_INSTRUCTIONS. Renaming a button here means
     * editing those sentences too.
     */
    public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
    public static final String STOP_BUTTON = "STOP_BUTTON";
    /**
     * USER_NAME_LABEL and PASSWORD_LABEL already end with " :", so the colon comes from the bundle
     * text.
     */
    public static final String USER_NAME_LABEL = "USER_NAME_LABEL";
    public static final String PASSWORD_LABEL = "PASSWORD_LABEL";
    public static final String FINISHED_LABEL = "FINISHED_LABEL";
        
    // remove task
    public static final String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
    public static final String REMOVE_TASK_DESCRIPTION = "REMOVE_TASK_DESCRIPTION";
    public static final String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
    /**
     * Takes two arguments: the quoted resource name and the place it will be removed from, as in
     * "Voulez-vous vraiment supprimer 'disk1' de Groupe A ?"
     */
    public static final String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG";
    /**
     * The REMOVE_VERIFY_MSG2 to MSG5 texts each start with a newline escape, so appending one to
     * other text starts it on a new line. MSG2 takes the dependent resource types as {0}.
     */
    public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS = "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
    /**
     * {0} lists the domain servers being removed, shown in single quotes.
     */
    public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS"; 
    /**
     * Ends with a colon and does not name the topic. The topic title is the separate
     * REMOVE_VERIFY_INFO_CENTER_LINK text, which has no placeholders.
     */
    public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS"; 
    /**
     * Takes no arguments. Its body has no apostrophes, so it reads the same whether or not it
     * passes through MessageFormat.
     */
    public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM = "REMOVE_VERIFY_MSG5_LOCAL_FARM"; 
    public static final String REMOVE_VERIFY_INFO_CENTER_LINK = "REMOVE_VERIFY_INFO_CENTER_LINK";
    /**
     * Same text as REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, except that it ends by naming the topic in
     * escaped double quotes. The quoted words match REMOVE_VERIFY_INFO_CENTER_LINK, with the
     * apostrophe doubled, and must be kept in step with that entry.
     */
    public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT =
    	"REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
    public static final String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
    public static final String REMOVE_WITH_STOP_INSTRUCTIONS = "REMOVE_WITH_STOP_INSTRUCTIONS";
    public static final String REMOVE_FINISHED_INSTRUCTIONS = "REMOVE_FINISHED_INSTRUCTIONS";
    /**
     * {0} is the number removed so far and {1} the total. For example, (2, 7) gives "2 ressources
     * sur 7 ont été supprimées."
     */
    public static final String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG";
    public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";

    // Rename task
    public static final String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
    public static final String RENAME_TASK_DESCRIPTION = "RENAME_TASK_DESCRIPTION";
    public static final String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
    /**
     * {0} is the current name, shown in quotes before the input prompt. For example, ("srv1")
     * gives "Entrez un autre nom pour 'srv1' :".
     */
    public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";

    // request access task
    
    public static final String ACCESS = "ACCESS";
    /**
     * "Accès" is the column name that RA_TBS_WARNING_TEXT and its detailed form point to ("la
     * colonne Accès"). Changing it means editing both warnings.
     */
    public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
    public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
    public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION = "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
    /**
     * Uses {0} twice, so one argument fills both server names. For example, ("X") gives "Demande
     * l'accès à plusieurs serveurs X via un serveur X centralisé."
     */
    public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION = "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
    /**
     * {0} appears twice, as the product doing the authentication and as the owner of the
     * authorized users. The REQUIRED_USER variant below has the same two slots but asks only for
     * the password.
     */
    public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS = "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
    /**
     * Takes no arguments. It ends by pointing to the product documentation instead of listing
     * causes.
     */
    public static final String RA_TBS_WARNING_TEXT = "RA_TBS_WARNING_TEXT";
    /**
     * Extends RA_TBS_WARNING_TEXT with a list of likely causes written in HTML markup (br and li
     * tags). It reads as a list only where the text is rendered as HTML.
     */
    public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS = "RA_TBS_WARNING_TEXT_WITH_DETAILS";
    /**
     * Short link text for the product documentation, with no placeholders.
     */
    public static final String PROD_DOC_TEXT = "PROD_DOC_TEXT";
    public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER =
		"BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
    public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT = "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
    /**
     * Heading text that already ends with its own " :".
     */
    public static final String BASIC_REQUEST_ACCESS_TARGETS = "BASIC_REQUEST_ACCESS_TARGETS";
    public static final String REQUEST_ACCESS_RETRY_ON_FAILED = "REQUEST_ACCESS_RETRY_ON_FAILED";
    /**
     * Column heading with no arguments. VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR is the matching
     * heading for the verify-connection task.
     */
    public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR =
		"REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";
    //revoke access task
    public static final String REVOKE_ACCESS_TASK_TITLE = "REVOKE_ACCESS_TASK_TITLE";
    /**
     * Column heading for trust state. Unlike its neighbours, the name is mixed case, but the key
     * is still the constant's own name.
     */
    public static final String str_TrustState_Column_Name = "str_TrustState_Column_Name";
    public static final String REVOKE_ACCESS_TASK_DESCRIPTION = "REVOKE_ACCESS_TASK_DESCRIPTION";
    public static final String REVOKE_ACCESS_DIALOG_TITLE = "REVOKE_ACCESS_DIALOG_TITLE";
    /**
     * {0} is the resource name, in quotes, asked about before access is revoked and it moves to
     * no-access mode.
     */
    public static final String REVOKE_ACCESS_INSTRUCTIONS = "REVOKE_ACCESS_INSTRUCTIONS";

    
    // verify connection task
    public static final String VERIFY_CONNECTION_DESCRIPTION = "VERIFY_CONNECTION_DESCRIPTION";
    public static final String VERIFY_CONNECTION_TASK_TITLE = "VERIFY_CONNECTION_TASK_TITLE";
    
    //Display Certificate
    public static final String viewCertificatesTask_title = "viewCertificatesTask_title";
    
    //certificates
    public static final String allCertificatesTask_title = "allCertificatesTask_title";
    
    /**
     * Label for the option that also requests vital properties during the connection check.
     * VERIFY_CONNECTION_INSTRUCTIONS describes that extra check as optional.
     */
    public static final String VERIFY_CONNECTION_CHECKBOX_TITLE = "VERIFY_CONNECTION_CHECKBOX_TITLE";
    public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR =
    		"VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
    public static final String VERIFY_CONNECTION_INSTRUCTIONS = "VERIFY_CONNECTION_INSTRUCTIONS";

    // Quick find
    
    public static final String QUICK_FIND_TASK_TITLE = "QUICK_FIND_TASK_TITLE";
    public static final String QUICK_FIND_TASK_DESCRIPTION = "QUICK_FIND_TASK_DESCRIPTION";
    public static final String QUICK_FIND_INSTRUCTIONS = "QUICK_FIND_INSTRUCTIONS";
    public static final String MORE_LABEL = "MORE_LABEL";
    public static final String DETAILS_LABEL = "DETAILS_LABEL";
    public static final String NO_RESULTS = "NO_RESULTS";
    /**
     * Placeholder text for the search field. It ends with " ...", unlike MORE_LABEL and
     * DETAILS_LABEL, which end with "..." directly after the word.
     */
    public static final String QUICK_FIND_INPUT_DEFAULT = "QUICK_FIND_INPUT_DEFAULT";
    /**
     * {0} is the search string, shown in quotes. For example, ("web") gives "Résultats de la
     * recherche d'une ressource - 'web'".
     */
    public static final String QUICK_FIND_RESULTS_TITLE = "QUICK_FIND_RESULTS_TITLE";
    public static final String QUICK_FIND_BUTTON = "QUICK_FIND_BUTTON";
    
    /**
     * Link text with no placeholders, listed under the request-access rows in contents.
     */
    public static final String SPECIFIC_USER_INFO_LINK = "SPECIFIC_USER_INFO_LINK";

    /**
     * Each row is a two-element {key, text} pair with the key first, as ListResourceBundle
     * expects. Non-ASCII letters are written as unicode escapes, so the source compiles to the
     * same strings whatever encoding the file is read with. Rows that take placeholders double
     * their apostrophes for MessageFormat. Rows without placeholders mostly use a single
     * apostrophe.
     */
    private static final Object[][] contents = {

        {EMPTY_NAME, "ATKCMT015E Le nom fourni est vide." },
    	{RENAME_DUP_ERROR, "ATKCMT001I Impossible de renommer la ressource ''{0}''. Un nom en double a \u00e9t\u00e9 d\u00e9tect\u00e9." },
        {REMOVE_ONE_MSG, "ATKCMT002I ''{0}'' a \u00e9t\u00e9 supprim\u00e9 de {1}."},
    	{REMOVE_MULTIPLE_MSG, "ATKCMT003I Les ressources {0} ont \u00e9t\u00e9 supprim\u00e9es de {1}."},
    	{REMOVE_X_OF_Y_MSG, "ATKCMT004I Les ressources {0} de {1} ont \u00e9t\u00e9 supprim\u00e9es de {2}."},
    	{REMOVING_ONE_MSG, "ATKCMT005I Suppression de ''{0}'' dans {1}."},
    	{REMOVE_ERROR_MSG, "ATKCMT006E Erreur lors de la suppression de ''{0}'' \u00e0 partir de {1}."},
        {REVOKING_ONE_MSG, "ATKCMT007I R\u00e9vocation de l''acc\u00e8s au syst\u00e8me ''{0}''."},
        {REVOKING_MULTIPLE_MSG, "ATKCMT008I R\u00e9vocation de l''acc\u00e8s aux syst\u00e8mes {0}."},
        {REVOKE_ONE_MSG, "ATKCMT009I Acc\u00e8s au syst\u00e8me ''{0}'' r\u00e9voqu\u00e9."},
    	{REVOKE_MULTIPLE_MSG, "ATKCMT010I Acc\u00e8s aux syst\u00e8mes {0} r\u00e9voqu\u00e9."},
    	{REVOKE_X_OF_Y_MSG, "ATKCMT011I Acc\u00e8s aux syst\u00e8mes {0} de {1} r\u00e9voqu\u00e9."},
    	{REVOKE_ERROR_MSG, "ATKCMT012E Erreur lors de la r\u00e9vocation de l''acc\u00e8s au syst\u00e8me ''{0}''."},
        {MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, "ATKCMT013E ''{0}'' ne peut pas \u00eatre supprim\u00e9. Vous devez commencer par d\u00e9placer ou supprimer les membres suivants : ''{1}''."},
    	{REQUIRED_USER_MISMATCH_ERROR_MSG, "ATKCMT014E Au moins l'une des cibles s\u00e9lectionn\u00e9es dispose d'un ID utilisateur sp\u00e9cifique d\u00e9fini pour le processus d'authentification. Modifiez votre s\u00e9lection puis relancez la t\u00e2che."},
    	
        //Request Access task
    	{REQUEST_ACCESS_PASSWORD_EXPIRED, "ATKCMT016W Le mot de passe d'acc\u00e8s \u00e0 un ou plusieurs syst\u00e8mes a expir\u00e9."},
    	{RA_TBS_WARNING_TEXT, "La tentative de demande d'acc\u00e8s n'a pas abouti sur un ou plusieurs syst\u00e8mes cible dans le d\u00e9lai imparti. Consultez le niveau d'acc\u00e8s les plus r\u00e9cent dans la colonne Acc\u00e8s. Un acc\u00e8s complet est accord\u00e9 pour les ressources accessibles. Une erreur de demande d'acc\u00e8s peut s'afficher pour les ressources qui ne sont pas accessibles. Pour plus d'informations sur le traitement des \u00e9checs de demande d'acc\u00e8s, voir la documentation du produit."},
    	{RA_TBS_WARNING_TEXT_WITH_DETAILS, "La tentative de demande d'acc\u00e8s n'a pas abouti sur un ou plusieurs syst\u00e8mes cible dans le d\u00e9lai imparti. Consultez le niveau d'acc\u00e8s les plus r\u00e9cent dans la colonne Acc\u00e8s. Un acc\u00e8s complet est accord\u00e9 pour les ressources accessibles. Une erreur de demande d'acc\u00e8s peut s'afficher pour les ressources qui ne sont pas accessibles. Certaines raisons possibles incluent les causes suivantes : <br> <li>La tentative de demande d'acc\u00e8s n'a pas abouti dans le d\u00e9lai imparti, mais la requ\u00eate est toujours en cours. Vous pouvez patienter davantage jusqu'\u00e0 la fin du traitement et la modification du niveau d'acc\u00e8s. <li>La tentative de demande d'acc\u00e8s n'a pas pu \u00eatre trait\u00e9e car une autre demande d'acc\u00e8s est en cours ; il se peut qu'elle ait \u00e9t\u00e9 lanc\u00e9e automatiquement lors de la d\u00e9couverte de l'unit\u00e9. Laissez les demandes d'acc\u00e8s ant\u00e9rieures se terminer et relancez votre demande. <li>Le syst\u00e8me est g\u00e9r\u00e9 par plusieurs gestionnaires d'agent <li>Un ID utilisateur ou un mot de passe incorrects ont \u00e9t\u00e9 utilis\u00e9s <li>Le pare-feu bloque la connexion entre le serveur de gestion et Common Agent <li>La diff\u00e9rence de temps entre le serveur de gestion et Common Agent est trop importante <li>L'adresse IP du serveur de gestion a \u00e9t\u00e9 modifi\u00e9e <li>L'\u00e9tat de Common Agent n'est pas satisfaisant <br> <br>Pour des informations d\u00e9taill\u00e9es sur la gestion de ces \u00e9checs de demande d'acc\u00e8s et autre, consultez la documentation du produit."},
    	{PROD_DOC_TEXT, "Documentation du produit"},

		{SPECIFIC_USER_INFO_LINK, "En savoir plus sur les cibles qui ont un ID utilisateur sp\u00e9cifique"},

        // common use
        {OK_BUTTON_LABEL, "OK"},
        {CANCEL_BUTTON_LABEL, "Annuler"},
        {CLOSE_BUTTON, "Fermer"},
        {STOP_BUTTON, "Arr\u00eater"},
        {USER_NAME_LABEL, "ID utilisateur :"},
        {PASSWORD_LABEL, "Mot de passe :"},
        {FINISHED_LABEL, "Termin\u00e9"},
        
   		// remove task
   		{REMOVE_TASK_TITLE, "Retirer..."},
   		{REMOVE_TASK_DESCRIPTION, "Supprime la ressource s\u00E9lectionn\u00E9e d'un syst\u00E8me"},
   		{REMOVE_DIALOG_TITLE, "Retirer"},
   		{REMOVE_VERIFY_MSG, "Voulez-vous vraiment supprimer ''{0}'' de {1} ?"},
   		{REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, "\nLe fait de supprimer cette ressource peut \u00E9galement supprimer les ressources d\u00E9pendantes de type : {0}."},
   		{REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, "\nLe fait de supprimer les serveurs de domaine ''{0}'' supprime \u00E9galement toutes les ressources g\u00E9r\u00E9es par les serveurs de domaine."},
   		{REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, "\nLe retrait de ressources de syst\u00e8me d''exploitation g\u00e9r\u00e9es par Common Agent, telles que ''{0}'', n''entra\u00eenera pas l''annulation de l''enregistrement des agents communs apr\u00e8s du gestionnaire d''agents actifs du serveur de gestion. Un syst\u00e8me g\u00e9r\u00e9 par Common Agent ne peut \u00eatre g\u00e9r\u00e9 que par un seul gestionnaire d''agents \u00e0 la fois. Par cons\u00e9quent, vous devez annuler son enregistrement avant de pouvoir le g\u00e9rer \u00e0 l''aide d''un autre gestionnaire d''agents. Pour plus d''informations sur l''annulation de l''enregistrement du gestionnaire d''agents pour un syst\u00e8me g\u00e9r\u00e9 par Common Agent, voir la rubrique suivante dans la documentation du produit :"},
   		{REMOVE_VERIFY_MSG5_LOCAL_FARM, "\nRemarque : Le parc indiqu\u00e9 est automatiquement restaur\u00e9 par Storage Control \u00e0 la fin du retrait."},
   		{REMOVE_VERIFY_INFO_CENTER_LINK, "Gestion du gestionnaire d'agents utilis\u00e9 par un agent commun"},
   		{REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, "\nLe retrait de ressources de syst\u00e8me d''exploitation g\u00e9r\u00e9es par Common Agent, telles que ''{0}'', n''entra\u00eenera pas l''annulation de l''enregistrement des agents communs apr\u00e8s du gestionnaire d''agents actifs du serveur de gestion. Un syst\u00e8me g\u00e9r\u00e9 par Common Agent ne peut \u00eatre g\u00e9r\u00e9 que par un seul gestionnaire d''agents \u00e0 la fois. Par cons\u00e9quent, vous devez annuler son enregistrement avant de pouvoir le g\u00e9rer \u00e0 l''aide d''un autre gestionnaire d''agents. Pour plus d''informations sur l''annulation de l''enregistrement du gestionnaire d''agents pour un syst\u00e8me g\u00e9r\u00e9 par Common Agent, voir la rubrique \"Gestion du gestionnaire d''agents utilis\u00e9 par un agent commun\" dans la documentation du produit."},
   		{REMOVE_INSTRUCTIONS, "Cliquez sur Fermer pour fermer cette fen\u00EAtre et poursuivre le processus de suppression."},
   		{REMOVE_WITH_STOP_INSTRUCTIONS, "Cliquez sur Arr\u00eater pour interrompre la suppression des ressources. Cliquez sur Fermer pour fermer cette fen\u00EAtre et poursuivre le processus de suppression."},
   		{REMOVE_FINISHED_INSTRUCTIONS, "La suppression est termin\u00E9e. Cliquez sur Fermer pour fermer cette fen\u00EAtre."},
   		{REMOVE_PROGRESS_MSG, "{0} ressources sur {1} ont \u00E9t\u00E9 supprim\u00E9es."},
   		{REMOVE_BUTTON_LABEL, "Retirer"},

   		// rename task
   		{RENAME_TASK_TITLE, "Renommer..."},
   		{RENAME_TASK_DESCRIPTION, "Renomme la ressource s\u00E9lectionn\u00E9e"},
   		{RENAME_DIALOG_TITLE, "Renommer"},
   		{RENAME_INSTRUCTIONS,  "Entrez un autre nom pour ''{0}'' :"},

   		//request access task
		{ACCESS, "Acc\u00E8s"},
   		{BASIC_REQUEST_ACCESS_TASK_TITLE, "Demande d'acc\u00E8s"},
		{REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, "Acc\u00E8s \u00e0 la gestion des demandes"},
		{BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, "Demande l'acc\u00E8s \u00E0 un syst\u00E8me ou une ressource en mode Aucun acc\u00E8s et modifie le syst\u00E8me ou la ressource en mode Acc\u00E8s partiel ou Acc\u00E8s complet."},
		{REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, "Demande l''acc\u00e8s \u00e0 plusieurs serveurs {0} via un serveur {0} centralis\u00e9."},
		{BASIC_REQUEST_ACCESS_INSTRUCTIONS, "Indiquez l''ID utilisateur et le mot de passe permettant d''authentifier {0} dans un ou plusieurs syst\u00E8mes cible. Cliquez ensuite sur Demander acc\u00E8s pour accorder aux utilisateurs autoris\u00E9s {0} l''acc\u00E8s aux syst\u00E8mes cible."},
   		{BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, "Indiquez le mot de passe permettant d''authentifier {0} dans un ou plusieurs syst\u00E8mes cible. Cliquez ensuite sur Demander acc\u00E8s pour accorder aux utilisateurs autoris\u00E9s {0} l''acc\u00E8s aux syst\u00E8mes cible."},
		{REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, "Utilisez l''acc\u00e8s \u00e0 la gestion des demandes pour demander l''acc\u00e8s \u00e0 plusieurs serveurs {0} via un serveur {0} unique centralis\u00e9."},
		{BASIC_REQUEST_ACCESS_TARGETS, "Cibles s\u00E9lectionn\u00E9es :"},
   		{REQUEST_ACCESS_RETRY_ON_FAILED, "Echec de la nouvelle tentative"},
   		{REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR, "Etat de la demande d'acc\u00E8s"},
		// revoke access task
		{REVOKE_ACCESS_TASK_TITLE, "Interdire l'acc\u00E8s..."},
		{str_TrustState_Column_Name, "Etat des relations de confiance"},
		{REVOKE_ACCESS_TASK_DESCRIPTION, "Interdit l'acc\u00E8s \u00E0 un syst\u00E8me ou \u00E0 une ressource, puis bascule en mode Aucun acc\u00E8s."},
   		{REVOKE_ACCESS_DIALOG_TITLE, "Interdire l'acc\u00E8s"},
   		{REVOKE_ACCESS_INSTRUCTIONS, "Voulez-vous vraiment interdire l''acc\u00E8s \u00E0 ''{0}'', puis faire basculer la ressource en mode Aucun acc\u00E8s ?"},
   		
   		
		// verify connection task
   		{VERIFY_CONNECTION_DESCRIPTION, "T\u00e2ches Requ\u00eate et Test de pr\u00e9sence"},
		{VERIFY_CONNECTION_TASK_TITLE, "V\u00E9rifier la connexion"},
		//Display Certificate  
		{viewCertificatesTask_title,"Afficher les certificats"},
		//certificates
   		{allCertificatesTask_title,"Fichier de cl\u00E9s certifi\u00E9es de certificat"},
   		
   		{VERIFY_CONNECTION_CHECKBOX_TITLE, "Demande de propri\u00e9t\u00e9s vitales"},
   		{VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, "V\u00E9rifier l'\u00E9tat de la connexion"},
   		{VERIFY_CONNECTION_INSTRUCTIONS, "Permet de v\u00e9rifier que la connexion du serveur au noeud final est valide et permet \u00e9ventuellement de v\u00e9rifier les autres autorisations d'acc\u00e8s."},

   		// certificate trust state issue messages
   		{RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, "ATKCMT017E Un ou plusieurs noeuds finaux auxquels vous demandez l'acc\u00e8s utilisent des certificats qui ne sont pas s\u00e9curis\u00e9s. La demande d'acc\u00e8s \u00e0 ces noeuds requiert des certificats s\u00e9curis\u00e9s. Cliquez sur Afficher les certificats pour ouvrir une page dans laquelle vous pouvez utiliser des certificats pour des noeuds non encore s\u00e9curis\u00e9s."},
   		{RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, "ATKCMT018E Un ou plusieurs noeuds finaux auxquels vous demandez l'acc\u00e8s utilisent des certificats qui ne sont pas s\u00e9curis\u00e9s. La demande d'acc\u00e8s \u00e0 ces noeuds requiert des certificats s\u00e9curis\u00e9s. Cliquez sur Fichier de cl\u00e9s certifi\u00e9es de certificat pour ouvrir une page permettant d'importer les certificats n\u00e9cessaires dans la liste des certificats s\u00e9curis\u00e9s."},
   		{DOMAIN_SERVER_RA_SUCCESSFUL, "ATKCMT019I Le serveur de domaine ''{0}'' a \u00e9t\u00e9 d\u00e9verrouill\u00e9. Les syst\u00e8mes se trouvant sous ce serveur de domaine sont ajout\u00e9s sur le serveur global en arri\u00e8re-plan. Cette op\u00e9ration peut prendre un moment, selon le nombre de syst\u00e8mes g\u00e9r\u00e9s par le serveur de domaine."},
		{DOMAIN_SERVER_RA_UNSUPPORTED, "ATKCMT020E La version de Systems Director sur le serveur de domaine ''{0}'' ne prend pas en charge la gestion \u00e0 partir du serveur global. Mettez \u00e0 niveau Systems Director sur ''{0}'' vers une version plus r\u00e9cente et renouvelez l''op\u00e9ration."},
   		
   		// Quick Find
   		{QUICK_FIND_TASK_TITLE, "Rechercher une ressource"},
   		{QUICK_FIND_TASK_DESCRIPTION, "Recherche une cha\u00EEne ou une phrase dans toutes les ressources disponibles"},
   		{QUICK_FIND_INSTRUCTIONS, "Rechercher toutes les ressources en fonction du nom de la ressource."},
   		{MORE_LABEL, "Suite..."},
   		{DETAILS_LABEL, "D\u00E9tails..."},
   		{NO_RESULTS, "Aucun r\u00E9sultat trouv\u00E9"},
   		{QUICK_FIND_INPUT_DEFAULT, "Rechercher toutes les ressources ..."},
   		{QUICK_FIND_RESULTS_TITLE, "R\u00E9sultats de la recherche d''une ressource - ''{0}''"},
   		{QUICK_FIND_BUTTON, "Rechercher"} };


}
