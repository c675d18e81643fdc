package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * UsmiUpdateResources_fr is a ListResourceBundle class. It contains the message keys and the French
 * texts of the update messages.
 */
public class UsmiUpdateResources_fr extends ListResourceBundle
{
	/**
	 * Kept as a literal, so this value does not follow a rename of the class or package.
	 * ResourceBundle finds this class from the base name plus the "_fr" suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_fr";

	// Provider labels.
	public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER ="LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
	public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER ="LABEL_USMI_FEATURE_INSTALL_PROVIDER";
	public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER ="LABEL_USMI_FEATURE_STAGING_PROVIDER";

	// General.
	public static final String CONTENT_FILE_PROCESSING_FAILED = "CONTENT_FILE_PROCESSING_FAILED";
	/**
	 * Each key constant holds its own name as its value. The text is found by that string, so
	 * changing a value separates callers from the row that uses it.
	 */
	public static final String STAGED_FILE_NOT_FOUND = "STAGED_FILE_NOT_FOUND";
	/**
	 * The error output {2} comes last in the text, so long output does not push back the guidance
	 * before it.
	 */
	public static final String COMMAND_EXECUTION_FAILS = "COMMAND_EXECUTION_FAILS";

	// Installation errors.
	public static final String INSTALL_NO_UPDATES_ENDPOINTS = "INSTALL_NO_UPDATES_ENDPOINTS";
	/**
	 * This is the same as the install warning but for uninstall. Each takes only the provider name
	 * as {0}.
	 */
	public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS";
	public static final String INSTALL_FAILED = "INSTALL_FAILED";
	/**
	 * This text takes the same three arguments in the same order as INSTALL_FAILED and
	 * UNINSTALL_FAILED, so one call shape serves all three.
	 */
	public static final String UPDATE_FAILED = "UPDATE_FAILED";
	public static final String UNINSTALL_FAILED = "UNINSTALL_FAILED";
	
	public static final String EXPIRED_CERTS_ERROR					   = "EXPIRED_CERTS_ERROR";
	/**
	 * {0} appears twice in this text: once as the update name and again inside the smcli command
	 * line. Callers must therefore pass a value that works in both places.
	 */
	public static final String ERROR_CORRUPTED_FILE			           = "ERROR_CORRUPTED_FILE";
	
	public static final String UNABLE_TO_CREATE_DIR					   = "UNABLE_TO_CREATE_DIR";
	/**
	 * This is the same text as UNABLE_TO_CREATE_DIR, plus the error output as {2}.
	 */
	public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR		   = "UNABLE_TO_CREATE_DIR_WITH_ERROR";
	/**
	 * The text takes one argument, {0}, the system the agent could not be reached on.
	 */
	public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING  = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
	/**
	 * The text has no placeholder, so any arguments passed with this key are not shown.
	 */
	public static final String RESTARTING_LOCAL_COMMON_AGENT		   = "RESTARTING_LOCAL_COMMON_AGENT";
	/**
	 * This row has no inputs note. The text uses {0} for the system and {1} for the error output.
	 */
	public static final String UNABLE_TO_GET_INSTALL_DIR			   = "UNABLE_TO_GET_INSTALL_DIR";
	/**
	 * This row has no inputs note. The text uses {0} for the system name.
	 */
	public static final String RESTARTING_REMOTE_COMMON_AGENT		   = "RESTARTING_REMOTE_COMMON_AGENT";
	/**
	 * This text takes six arguments, {0} to {5}. {4} is the command text and sits between two
	 * blank lines made by "\n\n".
	 */
	public static final String MANUAL_UNINSTALL_INSTRUCTIONS		   = "MANUAL_UNINSTALL_INSTRUCTIONS";
	public static final String MANUAL_SERVER_RESTART			       = "MANUAL_SERVER_RESTART";
	public static final String UNABLE_TO_RESTART_LOCAL_AGENT           = "UNABLE_TO_RESTART_LOCAL_AGENT";
	public static final String UNABLE_TO_RESTART_REMOTE_AGENT          = "UNABLE_TO_RESTART_REMOTE_AGENT";
	public static final String AGENT_RESTARTED						   = "AGENT_RESTARTED";
	
	/**
	 * {0} is the prerequisite update and {1} the update that needs it. Swapping them reverses the
	 * meaning of the text.
	 */
	public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
	
	// Structural error messages.
	public static final String INVALID_REQ_STRUCTURE					= "INVALID_REQ_STRUCTURE";
	public static final String MISSING_VERSION_CONSTRAINT				= "MISSING_VERSION_CONSTRAINT";
	/**
	 * {1} is placed inside the smcli command in the text, so the second argument ends up in a
	 * command line shown to the user.
	 */
	public static final String NO_SI_FOR_REQ_CHECK						= "NO_SI_FOR_REQ_CHECK";

	/**
	 * This is joined from literals, so it is a single compile-time constant.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM " + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved " + "US Government Users Restricted Rights - Use, duplicate or disclosure restricted " + "by GSA ADP Schedule Contract with IBM Corp.";

	
//	 Inputs : 1)content file name and path(string) 2)patch uuid(string) 3)endpoint(user friendly string) 4)return code(string)
//	 Data type: All the variables are in string.
	private static final Object[][] CONTENTS =  
	{
		{LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER,
			"Conformité des fonctions"},
		{LABEL_USMI_FEATURE_INSTALL_PROVIDER,
			"Installation des fonctions"},
		{LABEL_USMI_FEATURE_STAGING_PROVIDER,
			"Transfert de fonction"},
	  {CONTENT_FILE_PROCESSING_FAILED, 
		"ATKUPD777E Une erreur s''est produite lors du traitement du fichier " +
		"\"{0}\" pour la mise à jour \"{1}\" et le système \"{2}\". " +
		"Le code retour est \"{3}\". Consultez les erreurs dans le journal des " +
		"travaux. Si possible, résolvez le problème puis effectuez à nouveau l''" +
		"opération."},
		
//		 Inputs : 1)content uuid(string) 2)file name(string) 3)endpoint(user friendly string)
//		 Data type: All the variables are string.
	  {STAGED_FILE_NOT_FOUND, 
		"ATKUPD778E Impossible de trouver l''emplacement transféré pour la mise à " +
		"jour \"{0}\" et le fichier \"{1}\" sur le système \"{2}\". Vérifiez que la " +
		"mise à jour a été transférée puis effectuez à nouveau l''opération."},
//		 Inputs : 1)command string  2)endpoint(user friendly string)  3)output string
//		 Data type: All the variables are string.
	  {COMMAND_EXECUTION_FAILS, 
		"ATKUPD779E Une erreur s''est produite lors de l''exécution de la commande " +
		"\"{0}\" sur le système \"{1}\". Corrigez l''erreur puis effectuez à " + 
		"nouveau l''opération. Erreur : {2} "},
		
//		 Inputs : 1)provider name(user friendly string)
//		 Data type:string
	  {INSTALL_NO_UPDATES_ENDPOINTS, 
		"ATKUPD780W Aucune mise à jour et aucun système ne sont fournis " +
		"pour installer le fournisseur \"{0}\"."},
	 
//		 Inputs : 1)provider name(user friendly string)
//		 Data type:string
	  {UNINSTALL_NO_UPDATES_ENDPOINTS, 
		"ATKUPD781W Aucune mise à jour et aucun système ne sont fournis " +
		"pour désinstaller le fournisseur \"{0}\"."},
		
//		Inputs : 1)content name(string), 2)endpoint name(user friendly string), 3)output(error message)
//	    Data type: All the variables are String.
		{INSTALL_FAILED, 
		  "ATKUPD782E Une erreur s''est produite lors de l''installation de \"{0}\"" +
		  " sur le système \"{1}\". Redémarrez Common Agent sur le système géré, " +
		  "vérifiez la connectivité au système, puis renouvelez l''opération. " +
		  "Erreur : {2}"},
		
//		Inputs : 1)content name(string), 2)endpoint name(user friendly string), 3)output(error message)
//	    Data type: All the variables are String.
	  {UPDATE_FAILED, 
		"ATKUPD783E Une erreur s''est produite lors de la mise à jour \"{0}\" sur " +
		"le système \"{1}\". Redémarrez Common Agent sur le système géré, vérifiez " +
		"la connectivité au système, puis renouvelez l''opération. " + 
		"Erreur : {2}"},

//		Inputs : 1)content name(string), 2)endpoint name(user friendly string), 3)output(error message)
//	    Data type: All the variables are String.
	  {UNINSTALL_FAILED, 
		"ATKUPD784E Une erreur s''est produite lors de la désinstallation de " +
		"\"{0}\" du système \"{1}\". Redémarrez Common Agent sur le système géré, " + 
		"vérifiez la connectivité au système, puis renouvelez l''opération. " +
		"Erreur : {2}"},

//		Inputs : 1)endpoint name(user friendly string)
//	    Data type:  String.
	  {EXPIRED_CERTS_ERROR, 
		"ATKUPD785E Erreur lors de la communication avec l''agent commun sur le " +
		"système \"{0}\". Les heures de l''horloge système de l''agent et " +
		"l''horloge système du serveur de gestion doit être espacées d''une heure " +
		"dans un temps universel coordonné. " +
		"Synchronisez l''horloge système de l''agent avec l''horloge système du " +
		"serveur de gestion, puis réessayez."},
		
//		Inputs : 1)content name(string), 2)endpoint name(user friendly string), 3)patch identifier(file path name)
//	    Data type:  All the variables are String.
	  {ERROR_CORRUPTED_FILE, 
		"ATKUPD786E Erreur lors de l''installation de la mise à jour \"{0}\" sur " +
		"le système \"{1}\". Le fichier sur le chemin \"{2}\" est peut-être " +
		"endommagé. Vérifiez que vous pouvez ouvrir le fichier d''archivage et " +
		"tous les fichiers JAR de fonction et de plug-in qu''il contient. " +
		"Si le fichier référencé est endommagé, annulez la mise à jour en " +
		"exécutant la commande \"smcli cleanupd -m -F -v {0}\", puis " +
		"recommencez la mise à jour et réessayez."},
		
		
//		Input : 1)dir name(string), 2)endpoint name(user friendly string)
//	    Data type:  All the variables are String.
		
	  {UNABLE_TO_CREATE_DIR, 
		"ATKUPD787E Impossible de créer le répertoire \"{0}\" sur le " +
		"système \"{1}\". Créez le répertoire manuellement puis renouvelez " +
		"l''opération."},
		
//		Input : 1)dir name(string), 2)endpoint name(user friendly string), 3)output(error message)
//	    Data type:  All the variables are String.
	  {UNABLE_TO_CREATE_DIR_WITH_ERROR, 
		"ATKUPD788E Impossible de créer le répertoire \"{0}\" sur le " +
		"système \"{1}\". Créez le répertoire manuellement puis renouvelez " +
		"l''opération. Erreur : {2}"},
		
//		Input : 1)endpoint name(user friendly string)
//	    Data type: All the variables are String.
	  {UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, 
		"ATKUPD790W Impossible de communiquer avec l''agent sur le système " + 
		"\"{0}\". Redémarrez l''agent et renouvelez l''opération."},
		
	  {RESTARTING_LOCAL_COMMON_AGENT, 
		"ATKUPD791I Redémarrage du composant Common Agent local."},
	
	{UNABLE_TO_GET_INSTALL_DIR, 
		"ATKUPD792E Impossible d''obtenir le répertoire d''installation de base pour " + 
		"le système \"{0}\". Redémarrez Common Agent sur le système" +
		" géré, vérifiez la connectivité au système, puis renouvelez " +
		"l''opération. Erreur : {1}"},
		
	{RESTARTING_REMOTE_COMMON_AGENT, 
		"ATKUPD793I Redémarrage du composant Common Agent " + 
		"sur le système \"{0}\"."},
		
//		Input : 1)name(string), 2)agent name(string), 3)server name(string), 4)tmp directory path(string), 5)uninstall command statement(string) 6)patch name(string)
//	    Data type: All the variables are String.
	  {MANUAL_UNINSTALL_INSTRUCTIONS, 
		"ATKUPD794E {0} requiert la désinstallation manuelle des mises à " +
		"jour de {1}. Pour procéder à la désinstallation, vérifiez qu''aucune " +
		"tâche critique n''est active, déconnectez-vous de la console {2}, " +
		"utilisez l''interface de ligne de commande du serveur de gestion pour " +
		"modifier le répertoire {3} et exécutez les commandes suivantes :\n\n " + 
		"{4} \n\nLe serveur de gestion sur lequel {5} s''exécute " +
		"va s''arrêter automatiquement, mais il devra être redémarré " +
		"manuellement. Lors de son redémarrage, vérifiez que les mises à jour " +
		"ont été désinstallées en collectant l''inventaire du serveur de gestion."},
	
//		Input : 1) Server Name : String - Name of deployment server
//		Data Type: String
	{MANUAL_SERVER_RESTART,
		"ATKUPD795I Vous devez redémarrer manuellement le serveur de gestion " + 
		"{0} une fois l''installation terminée afin que les mises à jour soient appliquées."},
		
//		Input : None
//		Data Type: None
	  {UNABLE_TO_RESTART_LOCAL_AGENT, 
		"ATKUPD796E Le gestionnaire des mises à jour n''a pas pu redémarrer " + 
		"automatiquement l''agent commun local. Redémarrez manuellement l''agent " + 
		"commun, vérifiez la connexion et collectez l''inventaire."},
	
//		Input : 1)endpoint name(user friendly string)
//	    Data type: All the variables are String.
	  {UNABLE_TO_RESTART_REMOTE_AGENT, 
		"ATKUPD797E Le gestionnaire des mises à jour n''est pas parvenu à " +
		"redémarrer automatiquement l''agent commun sur le système \"{0}\". " +
		"Redémarrez manuellement l''agent commun, vérifiez la connexion et " +
		"collectez l''inventaire."},
		
//		Input : 1)endpoint name(user friendly string)
//	    Data type: All the variables are String.
	  {AGENT_RESTARTED, 
		"ATKUPD798I Le gestionnaire des mises à jour a redémarré l''agent " +
		"commun sur le système \"{0}\"."},
	  
//	  	Input : 1)prereq name, 2)patch name, 3)endpoint name
//		Data Type: All the variables are String.
	 {MISSING_REQUIREMENTS, 
		"ATKUPD799E L''installation de la mise à jour \"{0}\" est une " +
		"condition prérequise à l''installation de la mise à jour \"{1}\". " +
		"Vérifiez que cette mise à jour prérequise, ou une version de " +
		"remplacement de cette mise à jour, est installée sur le système " +
		"\"{2}\"."},
	
//	 Inputs : 1)constraint statement(string) 2)checkset(string)  3)Content resource system name(string)
//	 Data type: All the variables are String.
	{INVALID_REQ_STRUCTURE, 
	     "ATKUPD540E La contrainte de ressource de l''exigence prévue est " + 
	     "introuvable. Contrainte prévue \"{0}\" sur le jeu \"{1}\" " + 
	     "pour la mise à jour \"{2}\". Vérifiez la structure de votre descripteur " + 
	     "de déploiement de solution (SDD)."},
	 
//	 Inputs : 1)content name
//	 Data type: String
	{MISSING_VERSION_CONSTRAINT, 
	     "ATKUPD541E Impossible de vérifier l''exigence de la fonction " + 
	     "sans une contrainte de version pour la mise à jour \"{0}\". " +  
	     "Vérifiez la structure de votre descripteur de " +  
	     "déploiement de solution (SDD)."},
		
//	 Inputs : 1)content name(string) 2)UUID(string)
//	 Data type: All the variables are String.
	{NO_SI_FOR_REQ_CHECK, 
	     "ATKUPD542E Impossible de vérifier les exigences pour la mise " + 
	     "à jour \"{0}\" en raison de données manquantes. " + 
	     "Exécutez la commande \"smcli cleanupd -m -F -v {1}\" " + 
	     "pour supprimer la mise à jour puis importez la mise à jour " + 
	     "ou recherchez des mises à jour."},
	};

	/**
	 * ListResourceBundle calls this to fill its lookup table, reading each row as a {key, text}
	 * pair. A null key or text in a row makes that loading throw NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Each text is a java.text.MessageFormat pattern, where {n} is the argument at index n
		// counting from zero. The "Inputs" notes above the rows count from 1, so input 1) fills
		// {0} and input 4) fills {3}. A single quote opens quoted text in such a pattern, so a
		// literal apostrophe is written as two.
		return CONTENTS;
	} 
	
}
