/*
 * Supplies the Spanish text for a user-administration command line as key/value pairs: command
 * usage lines, a title, group-type and list labels, dot-padded table headings, error messages,
 * attribute help and attribute type names. ResourceBundle.getBundle selects this class by the _es
 * suffix on the base name. Key lookups then go through ListResourceBundle, which calls getContents
 * once on first use and indexes the pairs in a map. Every value is a String, so callers can read
 * them with getString. A key missing here is sought in a parent bundle if one is attached;
 * otherwise the lookup throws MissingResourceException.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Must stay public, with its implicit public no-argument constructor, because getBundle creates
 * the instance by reflection; the name must stay the base name plus _es, or Spanish lookups fall
 * back to another bundle.
 */
public class UserCliNLS_es extends ListResourceBundle {
    /**
     * Gives ListResourceBundle the raw pairs, which it reads lazily on the first key lookup; a
     * null key or value there throws NullPointerException, and a non-String key throws
     * ClassCastException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, so all instances share one table; each bundle instance
        // caches the map it builds from it.
        return contents;
    }
    /**
     * Each row is {key, value}; row order has no effect because lookup goes by key, and a repeated
     * key would let the later row win. The keys match those in the French and Italian bundles, so
     * a new key needs an entry there too. Command words and flags such as AddTaskAccess or -terse
     * stay in English; only the angle-bracket placeholders are translated. The trailing dots are
     * part of each heading: NOMBRE plus ten dots is 16 characters.
     */
    static private final Object[][] contents = {
            // LOCALIZE THIS
            // externalize strings


            // commands
            {"CLI_COMMANDS.11", "\tAddTaskAccess <Nombusuario> [-id|-name] <tarea1> ... <tareaN>"},
            {"CLI_COMMANDS.12", "\tRemoveTaskAccess <Nombusuario> [-id|-name] <tarea1> ... <tareaN>"},
            {"CLI_COMMANDS.9", "\tAddGroupAccess <Nombusuario> [-id|-name] <grupo1> ... <grupoN>"},
            {"CLI_COMMANDS.10", "\tRemoveGroupAccess <Nombusuario> [-id|-name] <grupo1> ... <grupoN>"},
            {"CLI_COMMANDS.5", "\tModifyUserAttributes <Nombusuario> <atrib(1)=valor(1)> <atrib(2)={val2a,val2b}> ... <atrib(N)=valor(N)>"},
            {"CLI_COMMANDS.13", "\t"},
            {"CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.2", "\tHelp"},
            {"CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.8", "\tListGroups [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]"},

            {"CLI_COMMANDS.1", "Lista de mandatos del paquete:"},

            // Title
            {"TITLE", "Paquete de CLI de usuario"},


            // Other text
            {"ALLTASKS", "TODAS LAS TAREAS"},
            {"GRPTYPE.3","Tarea"},
            {"GRPTYPE.2","Clase de objeto gestionado"},
            {"GRPTYPE.1","Estático"},
            {"GRPTYPE.0","Dinámico"},
            {"ALLGROUPS", "TODOS LOS GRUPOS"},
            {"READONLY", "SÓLO LECTURA"},

            // Table headings for User
            {"LIST.USER.NAME", "NOMBRE.........."},
            {"LIST.USER.SUPERUSER", "SUPERUSUARIO....."},
            {"LIST.USER.FULLNAME", "NOMBRE COMPLETO......"},
            {"LIST.USER.DESC", "DESCRIPCIÓN..."},
            {"LIST.USER.LOCALE", "ENTORNO LOCAL........"},
            {"LIST.USER.EMAIL", "CORREO ELECTRÓNICO........."},
            {"LIST.USER.PAGER", "LOCALIZADOR........."},
            {"LIST.USER.GROUPS", "ACCESO POR GRUPO.."},
            {"LIST.USER.TASKS", "ACCESO POR TAREA..."},
            {"LIST.USER.PRIVS", "PRIVILEGIOS...."},

            // Table headings for Group (Used in filter)
            {"LIST.FILTER.NAME", "NOMBRE DE GRUPO.........."},
            {"LIST.FILTER.ID", "TIPO DE GRUPO.........."},
            {"LIST.FILTER.OID", "OID DE GRUPO..........."},


            // Table headings for Task
            {"LIST.TASK.NAME", "NOMBRE DE TAREA.........."},
            {"LIST.TASK.ID", "ID DE TAREA............"},
            {"LIST.TASK.OID", "OID DE TAREA..........."},

            // Table headings for Attributes
            {"LIST.ATTRIB.NAME", "NOMBRE.........."},
            {"LIST.ATTRIB.TYPE", "TIPO.........."},
            {"LIST.ATTRIB.VALUE", "VALOR........."},

            // Table headings for Privilege Token
            {"LIST.PRIVTOKEN.NAME", "NOMBRE............."},
            {"LIST.PRIVTOKEN.ID", "ID..............."},

            // ----End Table Values

            // Error messages
            {"ERROR.SYNTAX", "Error: sintaxis de mandato no válida"},
            {"ERROR.USER_NOT_FOUND", "Error: no se ha encontrado el usuario"},
            {"ERROR.TASK_NOT_FOUND", "Error: No se ha podido encontrar la tarea"},
            {"ERROR.GROUP_NOT_FOUND", "Error: No se ha podido encontrar el grupo"},
            {"ERROR.SAVE_FAILED", "Error: No se han podido guardar los cambios.  Los valores se perderán cuando se reinicie el servidor."},
            {"ERROR.SET_ATTRIB_FAILED", "Error: Error al establecer atributo"},
            {"ERROR.ATTRIBS", "Error: Atributos no válidos"},
            {"ERROR.SUPERUSER", "Error: no se pueden modificar los atributos de un superusuario"},
            {"ERROR.INVALID_ATTRIB", "Error: El atributo no existe"},

            // Help text
            {"ATTRIB.DESC.EMAIL", "Dirección de correo electrónico "},
            {"ATTRIB.DESC.PAGER", "Número de localizador "},
            {"ATTRIB.DESC.TASKACCESS", "Conjunto de oids de tareas Ej:{AA1,F9,1E2} "},
            {"ATTRIB.DESC.PRIVS", "Conjunto de series de privilegios Ej:{engine.useradmin,engine.discoverreq} "},
            {"ATTRIB.DESC.FILTERACCESS", "Conjunto de oids de grupos Ej:{123,4F,2A1}"},

            // Attribute types
            {"ATTRIB.TYPE.STR", "SERIE"},
            {"ATTRIB.TYPE.STR_ARRAY", "BATERÍA DE DISCOS DE SERIE"},
            {"ATTRIB.TYPE.BOOL", "BOOLEANA"},
            {"ATTRIB.TYPE.LONG_ARRAY", "BATERÍA DE DISCOS LARGA"},

    };

}
