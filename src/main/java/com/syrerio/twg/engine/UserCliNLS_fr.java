/*
 * Holds the French strings for the user command-line package, keyed exactly as the Spanish and
 * Italian bundles are, so the same lookup code prints French output when getBundle resolves a
 * French locale to the _fr suffix. ListResourceBundle pulls the pairs from getContents on the
 * first lookup and answers later getString or getObject calls from its own map. Values cover usage
 * lines, table headings with dot padding, error texts, attribute help and attribute type names. A
 * key absent here goes to a parent bundle if one is set; otherwise MissingResourceException is
 * thrown.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Public access and the implicit no-argument constructor let getBundle instantiate the class
 * reflectively; renaming it away from the _fr suffix stops French locales from finding it.
 */
public class UserCliNLS_fr extends ListResourceBundle {
    /**
     * Called by ListResourceBundle when it first needs a value, not on every lookup; each row must
     * hold a non-null String key and a non-null value, or loading fails with an exception.
     */
    @Override
    public Object[][] getContents() {
        // The shared static array is returned directly, with no copy, and is read once per bundle
        // instance.
        return contents;
    }

    /**
     * Rows are matched by key, not position, so reordering is harmless; a duplicated key would be
     * overwritten by its later row. Inside ATTRIB.TYPE.STR_ARRAY and LONG_ARRAY, \" is a Java
     * escape that puts literal double quotes in the printed text. The tab-only CLI_COMMANDS.13
     * value gives an indented blank line in the command list. Heading padding differs from the
     * other languages: NOM plus ten dots is 13 characters, against 16 for the Spanish NOMBRE
     * heading. Command names and flags inside the usage values must stay untranslated.
     */
    static private final Object[][] contents = {
            // LOCALIZE THIS
            // externalize strings


            // commands
            {"CLI_COMMANDS.11", "\tAddTaskAccess <NomUtilisateur> [-id|-name] <tâche1> ... <tâcheN>"},
            {"CLI_COMMANDS.12", "\tRemoveTaskAccess <NomUtilisateur> [-id|-name] <tâche1> ... <tâcheN>"},
            {"CLI_COMMANDS.9", "\tAddGroupAccess <NomUtilisateur> [-id|-name] <groupe1> ... <groupeN>"},
            {"CLI_COMMANDS.10", "\tRemoveGroupAccess <NomUtilisateur> [-id|-name] <groupe1> ... <groupeN>"},
            {"CLI_COMMANDS.5", "\tModifyUserAttributes <NomUtilisateur> <attrib(1)=valeur(1)> <attrib(2)={val2a,val2b}> ... <attrib(N)=valeur(N)>"},
            {"CLI_COMMANDS.13", "\t"},
            {"CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.2", "\tHelp"},
            {"CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.8", "\tListGroups [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.1", "Liste des commandes de regroupement :"},
            // Title
            {"TITLE", "Regroupement CLI utilisateur"},
            // Other text
            {"ALLTASKS", "TOUTES LES TACHES"},
            {"GRPTYPE.3","Tâche"},
            {"GRPTYPE.2","Classe d'objet géré"},
            {"GRPTYPE.1","Statique"},
            {"GRPTYPE.0","Dynamique"},

            {"ALLGROUPS", "TOUS LES GROUPES"},
            {"READONLY", "LECTURE SEULE"},

            // Table headings for User
            {"LIST.USER.NAME", "NOM.........."},
            {"LIST.USER.SUPERUSER", "SUPERUTILISATEUR....."},
            {"LIST.USER.FULLNAME", "NOM COMPLET......"},
            {"LIST.USER.DESC", "DESCRIPTION..."},
            {"LIST.USER.LOCALE", "ENVIRONNEMENT LOCAL........"},
            {"LIST.USER.EMAIL", "ADRESSE DE COURRIER ELECTRONIQUE........."},
            {"LIST.USER.PAGER", "RADIOMESSAGERIE........."},
            {"LIST.USER.GROUPS", "ACCES AUX GROUPES.."},
            {"LIST.USER.TASKS", "ACCES AUX TACHES..."},
            {"LIST.USER.PRIVS", "PRIVILEGES...."},

            // Table headings for Group (Used in filter)
            {"LIST.FILTER.NAME", "NOM DE GROUPE.........."},
            {"LIST.FILTER.ID", "TYPE DE GROUPE.........."},
            {"LIST.FILTER.OID", "ID OBJET DE GROUPE..........."},


            // Table headings for Task
            {"LIST.TASK.NAME", "NOM DE TACHE.........."},
            {"LIST.TASK.ID", "ID DE TACHE............"},
            {"LIST.TASK.OID", "ID OBJET DE TACHE..........."},

            // Table headings for Attributes
            {"LIST.ATTRIB.NAME", "NOM.........."},
            {"LIST.ATTRIB.TYPE", "TYPE.........."},
            {"LIST.ATTRIB.VALUE", "VALEUR........."},

            // Table headings for Privilege Token
            {"LIST.PRIVTOKEN.NAME", "NOM............."},
            {"LIST.PRIVTOKEN.ID", "ID..............."},

            // ----End Table Values

            // Error messages
            {"ERROR.SYNTAX", "Erreur : Syntaxe de commande non valide"},
            {"ERROR.USER_NOT_FOUND", "Erreur : Utilisateur introuvable"},
            {"ERROR.TASK_NOT_FOUND", "Erreur : Tâche introuvable"},
            {"ERROR.GROUP_NOT_FOUND", "Erreur : Groupe introuvable"},
            {"ERROR.SAVE_FAILED", "Erreur : Impossible d'enregistrer les modifications.  Les valeurs seront perdues au redémarrage du serveur."},
            {"ERROR.SET_ATTRIB_FAILED", "Erreur : Erreur de définition de l'attribut"},
            {"ERROR.ATTRIBS", "Erreur : Attributs incorrects"},
            {"ERROR.SUPERUSER", "Erreur : Impossible de modifier les attributs d'un superutilisateur"},
            {"ERROR.INVALID_ATTRIB", "Erreur : L'attribut n'existe pas"},

            // Help text
            {"ATTRIB.DESC.EMAIL", "Adresse de courrier électronique "},
            {"ATTRIB.DESC.PAGER", "Numéro de radiomessagerie "},
            {"ATTRIB.DESC.TASKACCESS", "Ensemble d'ID objet de tâche Ex:{AA1,F9,1E2} "},
            {"ATTRIB.DESC.PRIVS", "Ensemble de chaînes de privilèges Ex:{engine.useradmin,engine.discoverreq} "},
            {"ATTRIB.DESC.FILTERACCESS", "Ensemble d'ID objet de groupe Ex:{123,4F,2A1}"},

            // Attribute types
            {"ATTRIB.TYPE.STR", "CHAINE"},
            {"ATTRIB.TYPE.STR_ARRAY", "TABLEAU DE TYPE \"CHAINE DE CARACTERES\""},
            {"ATTRIB.TYPE.BOOL", "BOOLEAN"},
            {"ATTRIB.TYPE.LONG_ARRAY", "TABLEAU DE TYPE \"ENTIER LONG\""},

    };

}
