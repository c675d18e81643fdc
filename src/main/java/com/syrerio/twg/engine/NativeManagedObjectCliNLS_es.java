/*
 * Supplies the Spanish text for the native-system command line as a ListResourceBundle. Callers
 * get it from ResourceBundle.getBundle with a Spanish locale and then call getString with a key.
 * On the first lookup, the superclass reads the pairs that getContents returns. A key missing here
 * falls back to the parent bundle in the locale chain, and a key that no bundle defines raises
 * MissingResourceException.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeManagedObjectCliNLS_es extends ListResourceBundle {
    /**
     * Each row is a key followed by its text, and lookup goes by key alone. Row order, such as
     * CLI_COMMANDS.6 sitting before CLI_COMMANDS.3, therefore has no effect. A repeated key would
     * keep only one of its values. Every value is a String, which getString needs to avoid a
     * ClassCastException.
     */
    private static final Object contents[][] = {
        {"BOOLEAN_FALSE", "falso"},
        {"BOOLEAN_TRUE", "verdadero"},
        {"CLI_COMMANDS.1", "Lista de mandatos del paquete nativo:"},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.6", "\tAddSystem <Nombresistema> <Protocolo> <Address>"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.4", "\tStartDiscovery"},
        {"ERROR.DEL_EXP", "Error: ha fallado supresión para el sistema"},
        {"ERROR.FAILED", "Error: ha fallado la petición"},
        {"ERROR.NOT_NMO", "Error: sistema no nativo"},
        {"ERROR.NUMFORMAT", "Error: formato de ID no válido"},
        {"ERROR.PROTOCOL_ADDR", "Error: dirección o protocolo no válidos"},
        {"ERROR.RESULT_UNSUPPORTED",
             "Error: peticiones de acceso no soportadas por objeto"},
        {"ERROR.SYNTAX", "Error: sintaxis de mandato no válida"},
        {"ERROR.SYS_NOT_FOUND", "Error: sistema no encontrado"},
        {"FAIL", "error"},
        {"LISTING.ACCESS", "Acceso denegado..............."},
        {"LISTING.AGTVER", "Versión de agente................"},
        {"LISTING.HOSTNAME", "Nombre sistema princ...................."},
        {"LISTING.IP", "Dirección IP.................."},
        {"LISTING.MAC", "Dirección MAC................."},
        {"LISTING.NAME", "Nombre de sistema............"},
        {"LISTING.OID", "ID de objeto (oid)..........."},
        {"LISTING.OS", "Sistema operativo............"},
        {"LISTING.OSMAJOR", "Versión principal de SO............"},
        {"LISTING.OSMINOR", "Versión secundaria SO............"},
        {"LISTING.STATE", "Estado......................."},
        {"LISTING.UID", "ID exclusivo (uid) ............."},
        {"LISTING.UUID", "ID exclusivo universal(uuid)..."},
        {"MO_STATE.0", "Desconocido"},
        {"MO_STATE.1", "Indeterminado"},
        {"MO_STATE.2", "Fuera de línea (Error)"},
        {"MO_STATE.3", "Fuera de línea"},
        {"MO_STATE.4", "En línea (Error)"},
        {"MO_STATE.5", "En línea"},
        {"MO_STATE.6", "Sin licencia"},
        {"SUCCESS", "satisfactorio"},
        {"TITLE", "Uso del paquete de CLI de sistema nativo"},
        {"USAGE.1",
         "Este paquete proporciona mandatos de gestión de sistemas nativos."}
    };

    /**
     * Hands the shared static table to the superclass, which reads it once when it first builds
     * its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }

}
