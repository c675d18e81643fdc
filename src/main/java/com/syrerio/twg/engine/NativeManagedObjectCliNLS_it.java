/*
 * Provides the Italian strings for the native-system command line. ResourceBundle.getBundle picks
 * this class for an Italian locale. Its getString answers come from the key/value table that
 * getContents supplies to ListResourceBundle. Keys not defined here are looked up in the parent
 * bundle before MissingResourceException is thrown.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeManagedObjectCliNLS_it extends ListResourceBundle {
    /**
     * The MO_STATE keys run from 0 to 6 with no gaps. A caller that builds one of these keys from
     * a number outside that range finds nothing here and falls through to the parent bundle. Here
     * BOOLEAN_FALSE and BOOLEAN_TRUE hold the English words false and true. The LISTING labels end
     * in dot leaders that are not all the same length.
     */
    private static final Object contents[][] = {
        {"BOOLEAN_FALSE", "false"},
        {"BOOLEAN_TRUE", "true"},
        {"CLI_COMMANDS.1", "Elenco comandi bundle nativi:"},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.6", "\tAddSystem <NomeSistema> <Protocollo> <Address>"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.4", "\tStartDiscovery"},
        {"ERROR.DEL_EXP",
         "Errore: eliminazione non riuscita per il sistema"},
        {"ERROR.FAILED", "Errore: richiesta non riuscita"},
        {"ERROR.NOT_NMO", "Errore: il sistema non è nativo"},
        {"ERROR.NUMFORMAT", "Errore: formato id non valido"},
        {"ERROR.PROTOCOL_ADDR", "Errore: indirizzo o protocollo non valido"},
        {"ERROR.RESULT_UNSUPPORTED",
         "Errore: richieste di accesso non supportate dall'oggetto"},
        {"ERROR.SYNTAX", "Errore: sintassi comando non valida"},
        {"ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato"},
        {"FAIL", "non riuscito"},
        {"LISTING.ACCESS", "Accesso negato ............................"},
        {"LISTING.AGTVER", "Versione agent ..........................."},
        {"LISTING.HOSTNAME", "Nome host ................................."},
        {"LISTING.IP", "Indirizzo IP .............................."},
        {"LISTING.MAC", "Indirizzo MAC ............................."},
        {"LISTING.NAME", "Nome sistema .............................."},
        {"LISTING.OID", "ID oggetto (oid) .........................."},
        {"LISTING.OS", "Sistema operativo ........................."},
        {"LISTING.OSMAJOR", "Versione principale sistema operativo ....."},
        {"LISTING.OSMINOR", "Versione secondaria sistema operativo ....."},
        {"LISTING.STATE", "Stato ....................................."},
        {"LISTING.UID", "ID univoco ID (uid) ......................."},
        {"LISTING.UUID", "ID univoco universale (uuid) .............."},
        {"MO_STATE.0", "Sconosciuto"},
        {"MO_STATE.1", "Indeterminato"},
        {"MO_STATE.2", "Non in linea (Errore)"},
        {"MO_STATE.3", "Non in linea"},
        {"MO_STATE.4", "In linea (Errore)"},
        {"MO_STATE.5", "In linea"},
        {"MO_STATE.6", "Sprovvisto di licenza"},
        {"SUCCESS", "riuscito"},
        {"TITLE", "Utilizzo bundle CLI sistema nativo"},
        {"USAGE.1",
         "Questo bundle fornisce comandi di gestione sistemi nativi"}
    };

    /**
     * The superclass calls this to fill its lookup map on the first key request. Because the
     * static array is returned directly, every instance of this bundle shares the same table.
     */
    public Object[][] getContents() {
        return contents;
    }

}
