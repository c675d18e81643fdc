/*
 * Supplies the French text for the SNMP command-line package as a ListResourceBundle: the help
 * title, usage paragraph, command syntax lines, names of SNMP value types, device-state labels,
 * boolean words, listing labels and error messages. Because of the _fr suffix,
 * ResourceBundle.getBundle picks this class for French locales when the family is requested by its
 * base name. The inherited code reads the static table through getContents once and answers every
 * later lookup from the map it builds. The keys are the same as those in the Spanish bundle, so a
 * caller's key resolves in either language, and only the values differ.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * Needs to stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle instantiates bundle classes reflectively by name. Lookup, key
 * enumeration and parent fallback all come from ListResourceBundle. A key absent here resolves
 * through the parent bundle, and getString throws MissingResourceException when no bundle in the
 * chain defines it. A value present here hides the parent's value for the same key.
 */
public class SNMPCliResources_fr extends ListResourceBundle {

	/**
	 * Invoked by the inherited lookup code, which calls it the first time any key is requested and
	 * caches the resulting map, rather than calling it on each lookup. Each row must be a
	 * two-element array of a String key and a non-null value. A null in either position causes
	 * NullPointerException during that first load, and a key of another type causes
	 * ClassCastException. Of two rows with the same key, the later one wins.
	 */
	public Object[][] getContents() {
		// Returns the shared static array directly; the lookup map is filled from it during the
		// first lookup and is used for every lookup after that.
		return contents;
	}

	private static final Object[][] contents = {
		// LOCALIZE THE FOLLOWING
		// Title
		{ "TITLE", "Syntaxe de la solution logicielle de l'interface de ligne de commande du protocole SNMP" },

		// Usage description
        { "USAGE.1", "Cette solution est destin\u00E9e \u00E0 \u00EAtre utilis\u00E9e avec des unit\u00E9s SNMP.  A l'aide des commandes" },
        { "USAGE.2", "ci-dessous, un utilisateur peut ajouter, r\u00E9pertorier ou rechercher des unit\u00E9s SNMP." },
        { "USAGE.3", "Cette solution comprend \u00E9galement des fonction pour ex\u00E9cuter des requ\u00EAtes SNMP. Cela inclut" },
        { "USAGE.4", "get, set, getnext, getbulk, inform, walk et trap.  Chaque requ\u00EAte" },
        { "USAGE.5", "prend en charge les versions 1, 2c et 3 du protocole SNMP. La cible d'une" },
        { "USAGE.6", "requ\u00EAte doit \u00EAtre un ID d'objet syst\u00E8me.  La version de la requ\u00EAte est la" },
        { "USAGE.7", "m\u00EAme que celle de l'unit\u00E9 cible.  En outre, la communaut\u00E9 ou le profil utilis\u00E9(e)" },
        { "USAGE.8", "est le/la m\u00EAme que celui/celle de l'unit\u00E9 cible." },

		// Commands
		{ "CLI_COMMANDS.1", "Liste de commandes :" },
		{ "CLI_COMMANDS.2", "\thelp" },
		{ "CLI_COMMANDS.3", "\tlist" },
		{ "CLI_COMMANDS.4", "\tstartdiscovery [network mask]" },
		{ "CLI_COMMANDS.5", "\tlistsystems [-r|-report|-t|-terse]" },
		{ "CLI_COMMANDS.6", "\taddsystem <address> <version> <community-name|profile-name> <seed>" },
		{ "CLI_COMMANDS.7", "\tget <system-oid> <oid(1)> .. <oid(n)>" },
		{ "CLI_COMMANDS.8", "\tgetnext <system-oid> <oid(1)> .. <oid(n)>" },
		{ "CLI_COMMANDS.9", "\tset <system-oid> <oid(1)> <type(1)> <value(1)> .." },
		{ "CLI_COMMANDS.10", "\t   <oid(n)> <type(n)> <valeur(n)>" },
        { "CLI_COMMANDS.11", "\tgetbulk <max-repetitions> <non-repeaters> <system-oid> <oid(1)> .." },
		{ "CLI_COMMANDS.12", "\t   <oid(n)>" },
		{ "CLI_COMMANDS.13", "\tinform <system-oid> [<oid(1)> <type(1)> <value(1)> .." },
		{ "CLI_COMMANDS.14", "\t   <oid(n)> <type(n)> <valeur(n)>]" },
        { "CLI_COMMANDS.15", "\ttrap <version 1> <system-oid> <uptime> <agent-ip> <trap-type>" },
        { "CLI_COMMANDS.16", "\t   <alerte-sp\u00E9cifique> <oid-entreprise>" },
        { "CLI_COMMANDS.17", "\t   [<oid(1)> <type(1)> <valeur(1)> .. <oid(n)> <type(n)> <valeur(n)>]" },
        { "CLI_COMMANDS.18", "\ttrap <version 2> <system-oid> [<oid(1)> <type(1)> <value(1)> .." },
        { "CLI_COMMANDS.19", "\t   <oid(n)> <type(n)> <valeur(n)>]" },
        { "CLI_COMMANDS.20", "\twalk <system-oid> <oid>" },
        { "CLI_COMMANDS.21", "\no\u00F9" },
        { "CLI_COMMANDS.22", "\tadresse         = nom d'h\u00F4te ou adresse IP" },
        { "CLI_COMMANDS.23", "\tversion         = version SNMP \u00E0 utiliser : les options valides sont 1, 2 et 3" },
        { "CLI_COMMANDS.24", "\tnom-communaut\u00E9  = nom de communaut\u00E9 SNMPv1 ou SNMPv2" },
        { "CLI_COMMANDS.25", "\tnom-profil      = nom de profil SNMPv3" },
        { "CLI_COMMANDS.26", "\tvaleur-d\u00E9part   = \"vrai\" pour utilisation en tant que d\u00E9part d'exploration, \"faux\" dans les autres cas" },
        { "CLI_COMMANDS.27", "\toid-syst\u00E8me     = ID d'objet du syst\u00E8me \u00E0 contacter" },
        { "CLI_COMMANDS.28", "\toid             = identificateur d'objet \u00E0 appeler" },
        { "CLI_COMMANDS.29", "\ttype            = type d'identificateur d'objet : bits, compteur," },
        { "CLI_COMMANDS.30", "\t                  counter64, jauge, entier, adresseip," },
        { "CLI_COMMANDS.31", "\t                  octets, oid, opaque, timeticks, unsigned32" },
        { "CLI_COMMANDS.32", "\tvaleur          = valeur de l'identificateur d'objet" },
        { "CLI_COMMANDS.33", "\tr\u00E9p\u00E9titions-max = nombre de r\u00E9p\u00E9titions maximum" },
        { "CLI_COMMANDS.34", "\tnon-repeaters   = nombre de non-r\u00E9p\u00E9teurs" },
        { "CLI_COMMANDS.35", "\theures-de-fonctionnement          = heures de fonctionnement du syst\u00E8me de l'\u00E9metteur d'alerte" },
        { "CLI_COMMANDS.36", "\tip-agent        = adresse IP de la destination de l'alerte" },
        { "CLI_COMMANDS.37", "\ttype-alerte     = 0 = coldStart, 1 = warmStart, 2 = linkDown," },
        { "CLI_COMMANDS.38", "\t                  3 = linkUp, 4 = authenticationFailure," },
        { "CLI_COMMANDS.39", "\t                  5 = egpNeighborLoss, 6 = specific" },
        { "CLI_COMMANDS.40", "\talerte-sp\u00E9cifique   = num\u00E9ro de l'alerte sp\u00E9cifique, utilis\u00E9 uniquement si type-alerte = 6" },
        { "CLI_COMMANDS.41", "\toid-entreprise  = OID entreprise de l'alerte" },

		// Variable Strings
        { "VALUESET", "Succ\u00E8s de la d\u00E9finition des valeurs" },

		// SNMP value types
        { "TYPE.EMPTY", "vide" },
        { "TYPE.ENDOFMIBVIEW", "fin de le vue mib" },
		{ "TYPE.INTEGER", "integer" },
        { "TYPE.IPADDRESS", "ipaddress" },
		{ "TYPE.BITS", "bits" },
		{ "TYPE.COUNTER", "counter" },
		{ "TYPE.COUNTER64", "counter64" },
		{ "TYPE.GAUGE", "gauge" },
		{ "TYPE.OID", "oid" },
        { "TYPE.OCTETS", "octets" },
		{ "TYPE.OPAQUE", "opaque" },
		{ "TYPE.TIMETICKS", "timeticks" },
        { "TYPE.UNSIGNED32", "unsigned32" },
		{ "TYPE.UNKNOWN", "inconnu" },
        { "TYPE.NOSUCHINSTANCE", "instance inexistante" },
        { "TYPE.NOSUCHOBJECT", "objet inexistant" },

		// Device states
		{ "MO_STATE.0", "Inconnu" },
        { "MO_STATE.1", "Ind\u00E9termin\u00E9" },
		{ "MO_STATE.2", "Hors ligne (Erreur)" },
		{ "MO_STATE.3", "Hors ligne" },
		{ "MO_STATE.4", "En ligne (Erreur)" },
		{ "MO_STATE.5", "En ligne" },
		{ "MO_STATE.6", "Pas de licence" },

		// Boolean
		{ "BOOLEAN_FALSE", "faux" },
		{ "BOOLEAN_TRUE", "vrai" },

		// MIB2 OIDS
        { "LISTING.MIB2SYSDESCRIPTION", "Description du syst\u00e8me (MIB2) ...." },
        { "LISTING.MIB2SYSLOCATION", "Emplacement du syst\u00e8me (MIB2) ...." },
        { "LISTING.MIB2SYSNAME", "Nom du syst\u00e8me (MIB2) ............" },
        { "LISTING.MIB2SYSOBJECTID", "ID d'objet du syst\u00e8me (MIB2) ....." },
        { "LISTING.MIB2SYSCONTACT", "Contact du syst\u00e8me (MIB2) ........" },
        { "LISTING.MIB2SYSUPTIME", "Heures de fonctionnement du syst\u00e8me (MIB2) ........" },

		// Lists of mac addresses, names, etc
		{ "LISTING.OID", "ID d'objet (oid) ................." },
		{ "LISTING.STATE", "Etat ............................." },
		{ "LISTING.NAME", "Nom du syst\u00e8me .............." },
		{ "LISTING.IPS", "Adresses TCP/IP .................." },
		{ "LISTING.HOSTNAMES", "H\u00f4tes TCP/IP ....................." },
		{ "LISTING.MACS", "Adresses MAC ....................." },

		// Errors
		{ "ERROR.SYNTAX", "Erreur : Syntaxe de commande non valide" },
		{ "ERROR.ARGUMENTS", "Erreur : Nombre d'arguments incorrect" },
		{ "ERROR.BADVALUE", "Erreur : Valeur incorrecte" },
		{ "ERROR.DEFAULT", "Erreur : Echec de l'action" },
		{ "ERROR.FATAL", "Erreur : Erreur bloquante" },
        { "ERROR.INTERNAL", "Erreur : Incident interne" },
		{ "ERROR.MISSING_RESOURCES", "Erreur : Fichier de ressources manquant ou incorrect" },
        { "ERROR.MAXREPS", "Erreur : R\u00E9p\u00E9titions maximum non valides" },
        { "ERROR.NONREPEATS", "Erreur : Non-r\u00E9p\u00E9teurs non valides" },
        { "ERROR.NOSUCHNAME", "Erreur : Non inconnu" },
        { "ERROR.NOWRITE", "Erreur : Non inscriptible" },
		{ "ERROR.NUMFORMAT", "Erreur : OID du syst\u00E8me non valide" },
		{ "ERROR.SYS_NOT_FOUND", "Erreur : Syst\u00E8me introuvable" },
        { "ERROR.TIMEOUT", "Erreur : D\u00E9passement du d\u00E9lai" },
        { "ERROR.TYPE", "Erreur : Type d'OID non valide" },
        { "ERROR.VALUE", "Erreur : Valeur d'OID non valide" },
        { "ERROR.OID", "Erreur : OID non valide" },
		{ "ERROR.SPECIFIC", "Erreur : Alerte sp\u00E9cifique non valide" },
		{ "ERROR.VERSION", "Erreur : Version non valide" },
		{ "ERROR.UPTIME", "Erreur : Heures de fonctionnement non valides" },
        { "ERROR.TRAPTYPE", "Erreur : Type d'alerte non valide" },
        { "ERROR.SETFAILED", "Erreur : Erreur de d\u00E9finition" },
	};
}
