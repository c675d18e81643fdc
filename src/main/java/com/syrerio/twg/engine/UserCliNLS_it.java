/*
 * Maps the same message keys as the Spanish and French bundles to Italian text. getBundle chooses
 * the class from the _it suffix for an Italian locale. ListResourceBundle loads the rows from
 * getContents on the first lookup and serves each later key from a cached map. The values are
 * usage lines for the user commands, the package title, group-type names indexed 0 to 3,
 * dot-padded column headings, error messages, attribute help examples and attribute type names.
 * Lookups for a key not listed fall to a parent bundle when one is linked; otherwise they throw
 * MissingResourceException.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * getBundle builds this class reflectively, so it needs public access and a public no-argument
 * constructor, which Java supplies implicitly here.
 */
public class UserCliNLS_it extends ListResourceBundle {
    /**
     * Invoked once per bundle instance on its first lookup; a null entry or a non-String key makes
     * that load throw.
     */
    @Override
    public Object[][] getContents() {
        // The static array is handed over as is, so each instance of this bundle reads the same
        // rows.
        return contents;
    }

    /**
     * Only keys matter for lookup, so row order is free, though a duplicate key would be replaced
     * by the later row. The ATTRIB.TYPE values here are left in English, such as STRING and LONG
     * ARRAY. Command names and flags stay English inside every usage string. The set-valued
     * examples in ATTRIB.DESC, such as {AA1,F9,1E2}, are literal text in braces, not format
     * placeholders. The trailing dots belong to each heading value, so NOME plus ten dots is 14
     * characters.
     */
    static private final Object[][] contents = {
            // LOCALIZE THIS
            // externalize strings


            // commands
            {"CLI_COMMANDS.11", "\tAddTaskAccess <NomeUtente> [-id|-name] <attività> ... <attivitàN>"},
            {"CLI_COMMANDS.12", "\tRemoveTaskAccess <NomeUtente> [-id|-name] <attività> ... <attivitàN>"},
            {"CLI_COMMANDS.9", "\tAddGroupAccess <NomeUtente> [-id|-name] <gruppo1> ... <gruppoN>"},
            {"CLI_COMMANDS.10", "\tRemoveGroupAccess <NomeUtente> [-id|-name] <gruppo1> ... <gruppoN>"},
            {"CLI_COMMANDS.5", "\tModifyUserAttributes <NomeUtente> <attrib(1)=valore(1)> <attrib(2)={val2a,val2b}> ... <attrib(N)=valore(N)>"},
            {"CLI_COMMANDS.13", "\t"},
            {"CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.2", "\tHelp"},
            {"CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.8", "\tListGroups  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]"},

            {"CLI_COMMANDS.1", "Elenco comandi bundle:"},


            // Title
            {"TITLE", "Bundle CLI utente"},


            // Other text
            {"ALLTASKS", "TUTTE LE ATTIVITÀ"},
            {"GRPTYPE.3","Attività"},
            {"GRPTYPE.2","Classe oggetto gestito"},
            {"GRPTYPE.1","Statico"},
            {"GRPTYPE.0","Dinamico"},

            {"ALLGROUPS", "TUTTI I GRUPPI"},
            {"READONLY", "SOLA LETTURA"},

            // Table headings for User
            {"LIST.USER.NAME", "NOME.........."},
            {"LIST.USER.SUPERUSER", "SUPER UTENTE....."},
            {"LIST.USER.FULLNAME", "NOME COMPLETO......"},
            {"LIST.USER.DESC", "DESCRIZIONE..."},
            {"LIST.USER.LOCALE", "LOCALE........"},
            {"LIST.USER.EMAIL", "E-MAIL........."},
            {"LIST.USER.PAGER", "CERCAPERSONE........."},
            {"LIST.USER.GROUPS", "ACCESSO GRUPPO....."},
            {"LIST.USER.TASKS", "ACCESSO ATTIVITÀ......."},
            {"LIST.USER.PRIVS", "PRIVILEGI...."},

            // Table headings for Group (Used in filter)
            {"LIST.FILTER.NAME", "NOME GRUPPO.........."},
            {"LIST.FILTER.ID", "TIPO GRUPPO.........."},
            {"LIST.FILTER.OID", "OID GRUPPO..........."},


            // Table headings for Task
            {"LIST.TASK.NAME", "NOME ATTIVITÀ......."},
            {"LIST.TASK.ID", "ID ATTIVITÀ......."},
            {"LIST.TASK.OID", "OID ATTIVITÀ......."},

            // Table headings for Attributes
            {"LIST.ATTRIB.NAME", "NOME.........."},
            {"LIST.ATTRIB.TYPE", "TIPO.........."},
            {"LIST.ATTRIB.VALUE", "VALORE........."},

            // Table headings for Privilege Token
            {"LIST.PRIVTOKEN.NAME", "NOME............."},
            {"LIST.PRIVTOKEN.ID", "ID..............."},

            // ----End Table Values

            // Error messages
            {"ERROR.SYNTAX", "Errore: sintassi comando non valida"},
            {"ERROR.USER_NOT_FOUND", "Errore: utente non trovato"},
            {"ERROR.TASK_NOT_FOUND", "Errore: impossibile trovare l'attività"},
            {"ERROR.GROUP_NOT_FOUND", "Errore: impossibile trovare il gruppo"},
            {"ERROR.SAVE_FAILED", "Errore: impossibile salvare le modifiche.  I valori saranno perduti quando il server sarà riavviato."},
            {"ERROR.SET_ATTRIB_FAILED", "Errore: errore di impostazione attributo"},
            {"ERROR.ATTRIBS", "Errore: attributi non validi"},
            {"ERROR.SUPERUSER", "Errore: impossibile modificare gli attributi di un super utente"},
            {"ERROR.INVALID_ATTRIB", "Errore: l'attributo non esiste"},

            // Help text
            {"ATTRIB.DESC.EMAIL", "Indirizzo e-mail "},
            {"ATTRIB.DESC.PAGER", "Numero cercapersone "},
            {"ATTRIB.DESC.TASKACCESS", "Serie di oid attività Es.:{AA1,F9,1E2} "},
            {"ATTRIB.DESC.PRIVS", "Serie di stringhe privilegi Es.:{engine.useradmin,engine.discoverreq} "},
            {"ATTRIB.DESC.FILTERACCESS", "Insieme di oid gruppi Es.:{123,4F,2A1}"},

            // Attribute types
            {"ATTRIB.TYPE.STR", "STRING"},
            {"ATTRIB.TYPE.STR_ARRAY", "STRING ARRAY"},
            {"ATTRIB.TYPE.BOOL", "BOOLEAN"},
            {"ATTRIB.TYPE.LONG_ARRAY", "LONG ARRAY"},

    };

}
