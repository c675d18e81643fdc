/*
 * Holds the French strings for the native-system command line, served by key through
 * ListResourceBundle to callers that ask ResourceBundle.getBundle for a French locale. It has the
 * same keys as the Spanish, Italian, Japanese and Korean bundles beside it. A caller can therefore
 * fetch headings, error lines, listing labels and state names by key without knowing which
 * language was chosen.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeManagedObjectCliNLS_fr extends ListResourceBundle {
    /**
     * Each command line starts with a tab, so it prints indented under the CLI_COMMANDS.1 heading.
     * The command names and the ListSystems options are the same in every bundle here. Only the
     * argument placeholders change, and in some bundles even those stay in English.
     */
    private static final Object contents[][] = {
        {"BOOLEAN_FALSE", "faux"},
        {"BOOLEAN_TRUE", "vrai"},
        {"CLI_COMMANDS.1",
         "Liste de commandes de la solution logicielle native :"},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.6",
         "\tAddSystem <Nom_système> <Protocole> <Adresse>"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.4", "\tStartDiscovery"},
        {"ERROR.DEL_EXP", "Erreur : Echec de la suppression pour le système"},
        {"ERROR.FAILED", "Erreur : Echec de la requête"},
        {"ERROR.NOT_NMO", "Erreur : Le système n'est pas natif"},
        {"ERROR.NUMFORMAT", "Erreur : Format d'ID non valide"},
        {"ERROR.PROTOCOL_ADDR",
         "Erreur : Protocole ou adresse incorrect(e)"},
        {"ERROR.RESULT_UNSUPPORTED",
         "Erreur : Requêtes d'accès non prises en charge par l'objet"},
        {"ERROR.SYNTAX", "Erreur : Syntaxe de commande non valide"},
        {"ERROR.SYS_NOT_FOUND", "Erreur : Système introuvable"},
        {"FAIL", "échec"},
        {"LISTING.ACCESS", "Accès refusé ................"},
        {"LISTING.AGTVER", "Version de l'agent .........."},
        {"LISTING.HOSTNAME", "Nom d'hôte .................."},
        {"LISTING.IP", "Adresse IP .................."},
        {"LISTING.MAC", "Adresse MAC ................."},
        {"LISTING.NAME", "Nom du système .............."},
        {"LISTING.OID", "ID d'objet (oid) ................."},
        {"LISTING.OS", "Système d'exploitation ......"},
        {"LISTING.OSMAJOR", "Numéro de version ..........."},
        {"LISTING.OSMINOR", "Numéro d'édition ............"},
        {"LISTING.STATE", "Etat ............................."},
        {"LISTING.UID", "ID unique (uid) ............."},
        {"LISTING.UUID", "ID unique universel (uuid)..."},
        {"MO_STATE.0", "Inconnu"},
        {"MO_STATE.1", "Indéterminé"},
        {"MO_STATE.2", "Hors ligne (Erreur)"},
        {"MO_STATE.3", "Hors ligne"},
        {"MO_STATE.4", "En ligne (Erreur)"},
        {"MO_STATE.5", "En ligne"},
        {"MO_STATE.6", "Pas de licence"},
        {"SUCCESS", "succès"},
        {"TITLE",
         "Syntaxe de la solution logicielle de l'interface de ligne de commande système native"},
        {"USAGE.1",
         "Cette solution logicielle fournit des commandes natives de gestion de systèmes."}
    };

    /**
     * Returns the table itself, not a copy. ListResourceBundle copies its pairs into a lookup map
     * on first use, so a change made to the array after that point is not seen through getString.
     */
    public Object[][] getContents() {
        return contents;
    }

}
