/*
 * Supplies the French texts of the CLI service for the same 35 keys as the other CliServiceNLS
 * bundles. ResourceBundle.getBundle returns it for French locales, and ListResourceBundle builds
 * its key map from getContents on first use.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * Matched to French by the _fr suffix of its class name.
 */
public class CliServiceNLS_fr extends ListResourceBundle
{
	/**
	 * Each row is a {key, text} pair read once, on the first lookup; a null in either slot makes
	 * that load throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself.
		return contents;
	}

	/**
	 * Apostrophes are doubled only in entries that carry a {n} placeholder (exec.err.InvalidUsr,
	 * CLI_HELP.1, CLI_HELP.2). This matches java.text.MessageFormat syntax, where a single quote
	 * opens a literal span and would hide a placeholder after it, so formatting CLI_HELP.2 with
	 * {0}=demo gives "Le serveur demo permet d'exécuter des". Entries without placeholders keep a
	 * single apostrophe, as in CLI_HELP.3, so keep the two styles apart when editing. The space
	 * before each colon follows French typography.
	 */
	private static final Object contents[][] =
	{
					// LOCALIZE THIS										
	                { "GENERAL_FORMAT_ERROR", "Erreur : Format d'argument client inattendu" },
	                { "SYNTAX_ERROR", "Erreur : Syntaxe de commande incorrecte" },
	                { "BNF_ERROR", "Erreur : Regroupement introuvable ->"},
	                { "CNF_ERROR.1", "Erreur : Commande de regroupement introuvable ->"},
	                { "CNF_ERROR.2", "Pour obtenir de l'aide, essayez la commande usage."},
	                { "GENERAL_EXECUTION_ERROR", "Erreur : Echec d'exécution de la commande" },
	                { "EXECUTE_DENIED_ERROR", "Erreur : Commande incorrecte sélectionnée, accès refusé" },
	                { "ERROR.RESULT_FAILED", "Erreur : Echec de la requête pour l'objet" },
	                { "ERROR.RESULT_NOT_AUTHORIZED", "Erreur : Requête d'accès non autorisée sur l'objet" },
	                { "ERROR.RESULT_NOT_AVAIL", "Erreur : Objet non disponible"},
	                { "ERROR.RESULT_UNSUPPORTED", "Erreur : Requêtes d'accès non prises en charge par l'objet"},
	                { "ERROR.RESULT_NOT_ACCESSABLE", "Erreur : Objet inaccessible"},
	                { "ERROR.RESULT_ENCRYPT_FAILED", "Erreur : Echec de l'accès de l'objet chiffré"},
	                { "exec.err.NoAuth", "Erreur : Utilisateur {0} non autorisé à exécuter la commande : {1}.\n"},
	                { "exec.err.InvalidUsr", "Erreur : L''utilisateur nécessite des privilèges de superutilisateur Director : {0}\n"},
	                { "exec.err.InvalidCmd", "Erreur : Commande non valide ou combinaison de commande et de regroupement non valide.\n"},
	                { "exec.err.InvalidPkg", "Erreur : Communications du client d'interface CLI non valides.\n"},
	                { "exec.err.CmdFailed", "Erreur : Commande arrêtée durant l'exécution.\n"},
	                { "exec.err.InvalidCode", "Erreur : Code retour non valide et réservé utilisé par une commande exécutée.\n"},
	                { "CLI_HELP.1", "Aide de l''interface de ligne de commande de {0}"},
	                { "CLI_HELP.2", "Le serveur {0} permet d''exécuter des"},
	                { "CLI_HELP.3", "commandes de regroupement par un client distant.  L'exécution est effectuée en"},
	                { "CLI_HELP.4", "sélectionnant un regroupement et une commande, ainsi que les arguments"},
	                { "CLI_HELP.5", "exigés par la commande."},
	                { "CLI_HELP.6", "\n"},
	                { "CLI_HELP.7", "Tous les regroupements ont une syntaxe affichable par regroupement"},
	                { "CLI_HELP.8", "en sélectionnant ce dernier et en lançant la commande comme suit :"},
	                { "CLI_HELP.9", "RegoupementSélectionné help"},
	                { "CLI_COMMANDS.1", "Commandes CLI :"},
	                { "CLI_COMMANDS.2", "\tHelp"},
	                { "CLI_COMMANDS.3", "\tList"},
	                { "CLI_COMMANDS.4", "\tHistory"},
	                { "CLI_COMMANDS.5", "\tHistory [-c]"},
	                { "CLI_COMMANDS.6", "\tHistory [-s N]"},
	                { "BASE_LIST", "Les regroupements disponibles sont les suivants :"},
	};
}
