/*
 * Provides the Spanish text for the external-application-launch feature as a ListResourceBundle,
 * using the same keys as the English table with translated values. Non-ASCII letters are written
 * as backslash-u Unicode escapes of their code points (00E1 is á, 00F3 is ó, 00ED is í). The
 * compiler turns these escapes into the real characters before compiling, so the source stays
 * plain ASCII whatever the file encoding. ResourceBundle.getBundle returns this class for Spanish
 * locales, and getContents hands it the table that the bundle turns into its key lookup.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes getBundle choose this class when the requested locale's language is
 * Spanish. For es_MX, for example, the lookup tries CmdTaskResources_es_MX, then this class, then
 * the base-name bundle as parent. A key missing from this table falls back to the parent bundle
 * when the chain provides one. If no bundle in the chain has the key, getString throws
 * MissingResourceException, so any key added to the English table should also be added here.
 */
public class CmdTaskResources_es extends ListResourceBundle
{
/** The Bundle contents */
private static final Object[][] contents =
    {
    { "extension.name", "Inicio de aplicaciones externas"},
    { "extension.vendor", "IBM"},
    { "ReadyStatus", "Preparado" },
    { "LaunchingStatus", "Iniciando..." },
    { "LaunchedSuccessfully", "se ha iniciado satisfactoriamente." },
    { "LaunchFailedStatus", "El inicio ha fallado" },
    { "LaunchWarningStatus", "Aviso de inicio" },
    { "FailedStatus","An\u00F3malo" },
    { "RunningStatus", "Ejecutando..." },
    { "NodeOffline", "no est\u00E1 en l\u00EDnea." },
    { "TaskTitle", "Inicio de aplicaciones externas..." },
    { "ParentTaskTitle", "Inicio de aplicaciones externas" },
    { "openLabel", "Abrir" },
    { "refreshLabel", "Renovar" },
    { "OKButton", "Aceptar" },
    { "OKButtonAccessibleDesc", "Pulse Aceptar para cerrar esta ventana." },
    { "MsgPanelAccessibleName", "Datos de salida de Inicio de aplicaciones externas" },
    { "MsgPanelAccessibleDesc", "Utilice este panel para ver los datos de salida de esta tarea Inicio de aplicaciones externas." },
    { "StorageManager", "Gestor de almacenamiento" },
    { "SkippingOperations", "Se est\u00E1n omitiendo las operaciones de Inicio de aplicaciones externas." },
    { "SystemAttributeMOnameNotDefined", "El atributo del sistema \"MO.nombre\" no est\u00E1 definido para este destino." },
    { "ParameterNotDefined", "La variable \"{0}\" no est\u00E1 definida en el entorno.  Aseg\u00FArese de que dichos par\u00E1metros se han establecido correctamente.  Ej.: \"JAVA_FAStT\" y \"STORAGE_MANAGER\" deber\u00EDan establecerse correctamente para iniciar Gestor de almacenamiento." },
    { "SystemAttributeParameterNotDefined1", "El atributo del sistema \"{0}\" no est\u00E1 definido para el destino.  Compruebe el par\u00E1metro." },
    { "SystemAttributeParameterNotDefined2", "El atributo del sistema \"{0}\" no est\u00E1 definido para el destino \"{1}\".  Compruebe el par\u00E1metro." },
    { "ResourceBundleParameter", "Se ha encontrado un problema al utilizar el par\u00E1metro - ResourceBundle.  Compruebe el nombre del paquete y del archivo del paquete para su idioma." },
    { "ParentTaskFilenameParameter", "Tarea padre no encontrada para el par\u00E1metro - ParentTaskFilename.  Compruebe el nombre del archivo." },
    { "FastTSupport", "no es un dispositivo de almacenamiento FAStT.  Gestor de almacenamiento no puede iniciarse." },
    { "CmdTaskNotDefined", "La definici\u00F3n de la tarea Inicio de aplicaciones externas no es correcta.  La tarea no se puede iniciar." },
    { "CmdTaskNotInstalled", "No se ha podido iniciar la aplicaci\u00F3n externa.  Utilizando la documentaci\u00F3n del producto de la aplicaci\u00F3n y la ayuda en l\u00EDnea de Inicio de aplicaciones externas, verifique que la aplicaci\u00F3n est\u00E9 instalada y configurada correctamente." },
    { "CmdTaskNotAccessible", "{0} no resulta accesible y es posible que est\u00E9 bloqueado." },
    { "CmdTaskInvalidFileExists", "No se ha podido iniciar la aplicaci\u00F3n externa.  No se encuentra el par\u00E1metro FileExists \"{0}\" o bien no es v\u00E1lido." },
    { "CmdTaskInvalidCWD", "No se ha podido iniciar la aplicaci\u00F3n externa.  El par\u00E1metro del Directorio de trabajo actual \"{0}\" no es v\u00E1lido.\n\nCompruebe que la aplicaci\u00F3n que se debe iniciar est\u00E9 instalada, que el entorno est\u00E9 configurado correctamente y que los valores de {1} sean correctos." },
    { "CmdTaskIOError", "La aplicaci\u00F3n externa ha emitido la excepci\u00F3n \"{0}\". La excepci\u00F3n puede estar causada por una sintaxis de mandato no v\u00E1lida o por problemas con los recursos del sistema." },
    { "CmdTaskException", "La aplicaci\u00F3n externa ha generado la excepci\u00F3n {0}." },
    { "CmdTaskReturnCode", "La aplicaci\u00F3n externa ha devuelto el --  c\u00F3digo de retorno={0}." },
    { "CmdTaskAttributesAvailable", "Se ha accedido satisfactoriamente a la informaci\u00F3n que requiere este destino." },
    { "CmdTaskAttributesNotAvailable", "No se ha podido acceder a la informaci\u00F3n que necesita este destino." },
    { "CmdTaskAttributesUnlicensedNotAvailable", "No se ha podido acceder a la informaci\u00F3n que necesita este destino sin licencia." },
    { "CmdTaskAttributesLockedNotAvailable", "No se ha podido acceder a la informaci\u00F3n que necesita este destino bloqueado." },
    { "CmdTaskAttributesOfflineNotAvailable", "No se ha podido acceder a la informaci\u00F3n que necesita este destino fuera de l\u00EDnea." },
    { "CmdTaskAttributesIndeterminateNotAvailable", "No se ha podido acceder a la informaci\u00F3n que necesita este destino porque est\u00E1 en un estado indeterminado." },
    { "CmdTaskAttributesOnlineErrorNotAvailable", "No se ha podido acceder a la informaci\u00F3n que necesita este destino en l\u00EDnea porque est\u00E1 en un estado de error." },
    { "CmdTaskTimeoutError", "Error: Se ha excedido el tiempo de espera para que se inicie la tarea de Inicio de aplicaci\u00F3n externa.  Compruebe que el mandato no interactivo no inicia una tarea interactiva." },
    { "CmdTaskTimeoutWarning", "Aviso: Se ha excedido el tiempo de espera para que se inicie la tarea de Inicio de aplicaci\u00F3n externa.  Esto no es un error si el mandato inicia una tarea interactiva." },
    { "CmdTaskTimeoutNoServerCommandError", "No est\u00E1 disponible una serie de mandatos de servidor para el inicio.  Compruebe que se haya proporcionado la palabra clave CommandString.Server." },
    { "CmdTaskNotSupported0", "La tarea \"{0}\" no tiene operaciones definidas.  Compruebe la sintaxis del mandato y confirme si est\u00E1 soportado el SO destino." },
    { "CmdTaskNotSupported1", "La tarea \"{0}\" tiene demasiadas operaciones definidas.  No se da soporte a CommandString y CommandString.Server al mismo tiempo." },
    { "CmdTaskConsoleTaskLaunchFailed", "No se ha podido iniciar la tarea de la consola." },
    { "CmdTaskConsoleTaskLaunchFailedWithRC", "No se ha podido iniciar la tarea de la consola: c\u00F3digo de retorno del proceso {0}." },
    { "CmdTaskServerTaskLaunchFailed", "No se ha podido iniciar la tarea del servidor." },
    { "CmdTaskServerTaskLaunchFailedWithRC", "No se ha podido iniciar la tarea del servidor: c\u00F3digo de retorno del proceso {0}." },
    { "CmdTaskServerLaunchCommunicationError", "El inicio de la tarea ha fallado debido a un error de comunicaciones con el servidor." },
    { "CmdTaskServerConsoleTaskCannotLaunch", "La tarea no se ha podido iniciar porque una tarea que inicia tanto los mandatos de servidor como de consola debe contener un par de mandatos para cada sistema operativo en el que se ejecutar\u00E1."},
    { "BadTimeOutParameter", "Par\u00E1metro no v\u00E1lido - Tiempo de espera excedido.  Valores permitidos: 1 a 60 segundos." },
    { "BadShellRequiredParameter", "Par\u00E1metro no v\u00E1lido - ShellRequired.  Valores permitidos: verdadero o falso." },
    { "BadShellRequiredServerParameter", "Par\u00E1metro no v\u00E1lido - ShellRequired.Server   Valores permitidos: verdadero o falso." },
    { "BadTargetedParameter", "Par\u00E1metro no v\u00E1lido - De destino.  Valores permitidos: ninguno, uno, multi, ninguno|uno, ninguno|multi." },
    { "BadSystemAttributeParameter", "Par\u00E1metro no v\u00E1lido - System.Attribute.x.  Valores permitidos: clave de atributo v\u00E1lida." },
    { "BadClientClassParameter", "Par\u00E1metro no v\u00E1lido - Client.x.Class." },
    { "BadClientBindParameter", "Par\u00E1metro no v\u00E1lido - Client.x.Bind.  Valores permitidos: Class o Class.soft." },
    { "BadHideTaskWhenFileExistsFailsParameter", "Par\u00E1metro no v\u00E1lido - HideTaskWhenFileExistsFails.  Valores permitidos: verdadero o falso." },
    { "CLI_HELP1", "Uso del paquete de CLI de EAL" } ,
    { "CLI_HELP2", "Este paquete proporciona mandatos de Inicio de aplicaciones externas para archivos CMDExt." } ,
    { "CLI_HELP3", "mandato refreshcmdexts" } ,
    { "CLI_HELP4", "Prop\u00F3sito:" } ,
    { "CLI_HELP5", "refreshcmdexts - renueva todos los archivos CMDExt, igual que la acci\u00F3n Renovar de EAL" } ,
    { "CLI_HELP6", "Uso:" } ,
    { "CLI_HELP7", "dircli refreshcmdexts [-h | --help]" } ,
    { "CLI_HELP8", "-h | -?" } ,
    { "CLI_HELP9", "Lista la ayuda." } ,
    { "CLI_HELP10", "--help" } ,
    { "CLI_HELP11", "Lista la ayuda." } ,
    { "CLI_COMMANDS", "Lista de mandatos del paquete de EAL:" } ,
    { "CLI_COMMAND1", "ayuda" } ,
    { "CLI_COMMAND2", "listar" } ,
    { "CLI_COMMAND3", "refreshcmdexts" } ,
    { "CLI_ERROR", "Error en el uso del mandato refreshcmdexts" } ,
    };

/**
 * Rows follow the same shape as the English table: a String key first and the translated String
 * value second, loaded into a map on first lookup. A later duplicate key overrides an earlier one,
 * and a null entry causes NullPointerException. Placeholders keep their indexes, so {0} and {1} in
 * SystemAttributeParameterNotDefined2 take the same arguments in the same order as the English
 * text, even where the translated sentence moves them. Formatting with a Spanish locale changes
 * number output: a return code of 12345 in CmdTaskReturnCode reads as 12.345. Parameter and
 * keyword names such as ShellRequired, CommandString.Server and Client.x.Bind stay in English
 * inside the values, matching the English table. The \n\n in CmdTaskInvalidCWD puts a blank line
 * between its two sentences.
 */
public Object[][] getContents()
{
  // Returns the static table itself rather than a copy, so the same array backs every bundle
  // instance built from this class and must not be modified after loading. Adding a key here
  // without adding it to the English table leaves English-locale lookups of that key dependent on
  // the parent bundle.
  return contents;
}
}
