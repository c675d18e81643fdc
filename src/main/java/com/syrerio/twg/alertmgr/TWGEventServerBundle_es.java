/*
 * Supplies the Spanish text for the event-management bundle as a fixed table of key and text
 * pairs. ResourceBundle lookups reach the table only through getContents, which hands over the
 * static contents array. On the first lookup, ListResourceBundle copies the rows into its own map,
 * and later lookups read that map. A key missing from this table is looked up in the parent bundle
 * that getBundle chains behind it. Some texts carry {0} or {1} placeholders and doubled
 * apostrophes. These only take effect when a caller runs the text through java.text.MessageFormat;
 * getString returns them unchanged.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * This is the Spanish bundle for the base name com.syrerio.twg.alertmgr.TWGEventServerBundle.
 * ResourceBundle.getBundle picks this class for locales whose language is "es" only because of the
 * "_es" suffix, so the class name and package must stay as they are. getBundle creates the bundle
 * by reflection through a public no-argument constructor, which here is the implicit one. Adding a
 * constructor with parameters without also declaring a public no-argument one would stop the
 * bundle from loading.
 */
public class TWGEventServerBundle_es
extends ListResourceBundle
{
  /**
   * This overrides the protected ListResourceBundle hook and widens it to public, which Java
   * allows. ListResourceBundle calls it lazily, on the first getObject or getKeys, and puts each
   * row into a HashMap as key then value. If a key appeared in two rows, the later row would
   * replace the earlier one. A null key or value in any row makes that first lookup throw
   * NullPointerException, and a key that is not a String fails with ClassCastException. Because
   * the map is filled only once, the order of rows has no effect on lookups.
   */
  public Object[][] getContents()
  {
    // This returns the shared static array itself, so every instance of this class hands over the
    // same rows. Once ListResourceBundle has filled its map from them, changes made to the array
    // afterwards are not seen by that bundle instance.
    return contents;
  }
  private static final Object[][] contents =
  {
    {
      "TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
      "La activaci\u00f3n ha fallado."
    },
    {
      "TICKER_TAPE_ACTION_FAILED_USER_LIST",
      "Err\u00f3neo; usuario no encontrado"
    },
    {
      "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",
      "(Ejemplo: C:\\MYAPPS\\BIN)"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR",
      "Direcci\u00f3n IP o nombre de host"
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif",
      "Icono de filtros de sucesos"
    },
    {
      "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name",
      "Seleccionar una tarea"
    },
    {
      "failoverTextFieldAccessibleDesc",
      "Entre una direcci\u00f3n del servidor de migraci\u00f3n tras error a continuaci\u00f3n del formato de TCPIP::NTSERVER3."
    },
    {
      "VALIDATE_INVALID_FILENAME",
      "nombre de archivo no v\u00e1lido"
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif",
      "Icono de filtros de sucesos"
    },
    {
      "DEF_FILTER_UNKNOWN_EVENTS",
      "Sucesos desconocidos"
    },
    {
      "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name",
      "Mensaje"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM",
      "Blanco para correlacionador de puertos"
    },
    {
      "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
      "Especifica el directorio de trabajo utilizado por el programa. Especificar un directorio de trabajo tiene el mismo efecto que cambiar cambiar el directorio actual a una unidad y un directorio especificados antes de iniciar un programa. Esta prestaci\u00f3n es \u00fatil si el programa que se inicia necesita cargar otros archivos o programas que se supone que est\u00e1n en la misma ubicaci\u00f3n."
    },
    {
      "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
      "Se ha completado la ejecuci\u00f3n."
    },
    {
      "ClearStatusDefPersist",
      "Borrar estado (persistente)"
    },
    {
      "SysVarValueFieldLabel.accessible.description",
      "Especifica el valor asignado a la variable del sistema cuando se inicie esta acci\u00f3n."
    },
    {
      "SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME",
      "Nombre de conexi\u00f3n serie"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM",
      "Puerto de servidor"
    },
    {
      "SEND_SNMP_ACTION_LABEL_IP_ADDRESS",
      "Direcci\u00f3n IP de destino o nombre de host"
    },
    {
      "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
      "Especifica el nombre de archivo de programa que debe ejecutarse en el sistema de destino. Al ejecutar un programa, el nombre de archivo de programa puede incluir la informaci\u00f3n de la unidad y el directorio relativa al sistema de destino. Una alternativa para calificar al completo el programa es utilizar un directorio de trabajo."
    },
    {
      "ACTION_LOG_END_STATUS_UNKNOWN",
      "Desconocido"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM",
      "Blanco para correlacionador de puertos"
    },
    {
      "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name",
      "Direcci\u00f3n IP de destino o nombre de host"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name",
      "(Ejemplo: C:\\MYAPPS\\BIN)"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE",
      "Nombre de archivo o blanco si no hay ning\u00fan almacenamiento intermedio"
    },
    {
      "snmpTrapVersionLabel.accessible.description",
      "Especifica la versi\u00f3n, SNMPv1 o SNMPv2c, de la condici\u00f3n de excepci\u00f3n que se env\u00eda a la direcci\u00f3n IP o nombre de host."
    },
    {
      "FORWARD_EVENT_ACTION_LABEL_SERVER_PATH",
      "V\u00eda de acceso del servidor"
    },
    {
      "snmpVersion2",
      "SNMPv2c"
    },
    {
      "SysVarResetValueFieldLabel.accessible.name",
      "Restablecer valor para utilizar cuando se reinicia Systems Director Server (opcional)"
    },
    {
      "snmpVersion1",
      "SNMPv1"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR",
      "Ubicaci\u00f3n del servidor"
    },
    {
      "SysVarValueFieldSubLabel.accessible.description",
      "Especifica el valor asignado a la variable del sistema cuando se inicie esta acci\u00f3n."
    },
    {
      "SysVarIDFieldSubLabel",
      "(Necesario; serie de nombre que distingue entre may\u00fasculas y min\u00fasculas)"
    },
    {
      "TASK_LAUNCHER_TASK_NOT_FOUND",
      "No se ha encontrado la tarea {0}."
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
      "Especifica el directorio de trabajo utilizado por el programa. Especificar un directorio de trabajo tiene el mismo efecto que cambiar cambiar el directorio actual a una unidad y un directorio especificados antes de iniciar un programa. Esta prestaci\u00f3n es \u00fatil si el programa que se inicia necesita cargar otros archivos o programas que se supone que est\u00e1n en la misma ubicaci\u00f3n."
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.description",
      "Especifique los pares palabraclave=valor para controlar el manejo de sucesos. Esta acci\u00f3n utiliza Event Integration Facility (EIF) de Tivoli para la entrega de sucesos al servidor de sucesos de Tivoli Enterprise Console. Consulte la documentaci\u00f3n del adaptador de Tivoli Enterprise Console para obtener m\u00e1s informaci\u00f3n."
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
      "Especifica el nombre de archivo de programa que debe ejecutarse en el sistema de destino. Al ejecutar un programa, el nombre de archivo de programa puede incluir la informaci\u00f3n de la unidad y el directorio relativa al sistema de destino. Una alternativa para calificar al completo el programa es utilizar un directorio de trabajo."
    },
    {
      "FORWARD_EVENT_ACTION_LABEL_DEST_ADDR",
      "Direcci\u00f3n de destino primaria"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",
      "Serie de inicializaci\u00f3n del m\u00f3dem"
    },
    {
      "POPUP_EVENT_ACTION_LABEL_USER.accessible.name",
      "Usuarios"
    },
    {
      "EVENT_TYPE_QUALIFIER_TEST",
      "Prueba"
    },
    {
      "actionPanelAccessibleDesc",
      "Utilice esta ventana para especificar valores para entradas de historial de acciones."
    },
    {
      "FORWARD_TO_EIF_ACTION_EVENT_FILTERED",
      "Suceso filtrado"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name",
      "Nombre de dispositivo de puerto serie"
    },
    {
      "EventmgrExclusionEventFilterBuilder",
      "Creador de filtro de sucesos de exclusi\u00f3n:"
    },
    {
      "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
      "Tarea"
    },
    {
      "EVENT_CATEGORY_UPDATE",
      "Actualizaci\u00f3n"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CACHE",
      "Ubicaci\u00f3n del almacenamiento intermedio"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.name",
      "Blanco para correlacionador de puertos"
    },
    {
      "MPM_AGENT_NOT_AVAILABLE",
      "Error de MPM = {0}, agente de destino no cargado"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name",
      "(Ejemplo: TCPIP::NTCLIENT2)"
    },
    {
      "LOCAL_COMMAND_ACTION_LABEL_COMMAND",
      "Nombre de archivo de programa"
    },
    {
      "DEF_FILTER_WARNING_EVENTS",
      "Sucesos de aviso"
    },
    {
      "VALIDATE_INVALID_ENCODING",
      "codificaci\u00f3n no v\u00e1lida"
    },
    {
      "ClearStatusDefTransient",
      "Borrar estado"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
      "Especifica el directorio de trabajo utilizado por el programa. Especificar un directorio de trabajo tiene el mismo efecto que cambiar cambiar el directorio actual a una unidad y un directorio especificados antes de iniciar un programa. Esta prestaci\u00f3n es \u00fatil si el programa que se inicia necesita cargar otros archivos o programas que se supone que est\u00e1n en la misma ubicaci\u00f3n."
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.description",
      "Especifica el puerto de destino del analizador de Tivoli Event Integration Facility (EIF). Si no escribe un n\u00famero de puerto expl\u00edcito, puede dejar este campo en blanco y utilizar el correlacionador de puertos para encontrar un servicio en el host especificado."
    },
    {
      "POPUP_EVENT_ACTION_LABEL_USER.accessible.description",
      "Especifica los nombres de los usuarios de consola de Director que van a recibir este mensaje"
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif",
      "Icono del plan de automatizaci\u00f3n de sucesos"
    },
    {
      "BOSSMAN_TEST_ACTION_TEXT",
      "Se ha generado internamente un suceso con el objeto de probar la configuraci\u00f3n de la acci\u00f3n ''{0}''."
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name",
      "ID o PIN de localizador"
    },
    {
      "MAX_ACTION_LOG_ENTRIES_PROMPT",
      "Especificar el n\u00famero m\u00e1ximo de entradas del historial de acciones"
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif",
      "Icono del plan de automatizaci\u00f3n de sucesos"
    },
    {
      "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",
      "Se ha completado la activaci\u00f3n."
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif",
      "Icono del plan de automatizaci\u00f3n de sucesos"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
      "Especifica el nombre de archivo de programa que debe ejecutarse en el sistema de destino. Al ejecutar un programa, el nombre de archivo de programa puede incluir la informaci\u00f3n de la unidad y el directorio relativa al sistema de destino. Una alternativa para calificar al completo el programa es utilizar un directorio de trabajo."
    },
    {
      "extension.name",
      "Soporte de sucesos"
    },
    {
      "DEF_FILTER_TEC_EVENTS",
      "Todos los sucesos de Tivoli Enterprise Console"
    },
    {
      "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name",
      "(Ejemplo: Usuario1, Administrador)"
    },
    {
      "eventPanelAccessibleDesc",
      "Utilice esta ventana para especificar valores para entradas de registro de sucesos."
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.name",
      "Ubicaci\u00f3n del servidor"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
      "Especifica el n\u00famero de tel\u00e9fono de la red del localizador."
    },
    {
      "StatusDefFieldSubLabel.accessible.description",
      "Especifica la descripci\u00f3n del origen y el nivel de gravedad apropiado (informativo, de error o de aviso) que debe establecerse o borrarse para el sistema para el que se ha generado el suceso."
    },
    {
      "POPUP_EVENT_ACTION_LABEL_MESSAGE",
      "Mensaje"
    },
    {
      "StatusDefFieldLabel.accessible.name",
      "Estado"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description",
      "Especifica la direcci\u00f3n del sistema en el que se ejecuta el programa."
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",
      "(Ejemplo: C:\\MYAPPS\\BIN)"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name",
      "Puerto de servidor"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND",
      "(Ejemplo: C:\\WINNT\\MYPROG.EXE)"
    },
    {
      "EventmgrShowObjects",
      "Mostrar implementaciones"
    },
    {
      "TASK_LAUNCHER_SUBLABEL_TASK_NAME",
      "Seleccionar una tarea"
    },
    {
      "FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT",
      "No hay ning\u00fan objeto de agente de Tivoli Enterprise Console disponible."
    },
    {
      "TASK_LAUNCHER_ACTION_TITLE",
      "Iniciar una tarea en el sistema que ha generado el suceso"
    },
    {
      "EVENT_STATE_OPEN",
      "Abrir"
    },
    {
      "SysVarAutoResetPeriodFieldSubLabel.accessible.name",
      "(en segundos, 0=nunca)"
    },
    {
      "SetClearDefFieldLabel.accessible.name",
      "Acci\u00f3n"
    },
    {
      "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL",
      "Satisfactorio"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
      "Especifica la direcci\u00f3n IP o el nombre de host del analizador de Tivoli Event Integration Facility (EIF)."
    },
    {
      "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description",
      "Seleccione en el men\u00fa desplegable si los destinatarios especificados de este mensaje deben estar conectados o no"
    },
    {
      "secticktape",
      "Sucesos de cinta continua para seguridad"
    },
    {
      "TICKER_TAPE_ACTION_LABEL_USER.accessible.name",
      "Usuario(s)"
    },
    {
      "POPUP_EVENT_ACTION_SUBLABEL_USER",
      "(Ejemplo: Usuario1, Administrador)"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
      "Este campo es opcional; util\u00edcelo para escribir los caracteres necesarios para inicializar el m\u00f3dem."
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name",
      "Almacenamiento en cach\u00e9 de sucesos"
    },
    {
      "SetClearDefFieldSubLabel.accessible.name",
      "Los valores del estado persistente se mantienen si se reinicia el servidor"
    },
    {
      "SysVarIDFieldSubLabel.accessible.description",
      "Especifica el nombre de la variable del sistema."
    },
    {
      "FAILOVER_SERVER_ADDR_PROMPT",
      "(Ejemplo: TCPIP::NTSERVER3)"
    },
    {
      "SysVarValueFieldLabel.accessible.name",
      "Valor nuevo"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description",
      "Escriba los caracteres del \u00e1rea num\u00e9rica del tel\u00e9fono necesarios para manipular el men\u00fa de dispositivo de respuesta y la parte num\u00e9rica del mensaje (su n\u00famero de tel\u00e9fono)."
    },
    {
      "EventmgrDuplicationEventFilter",
      "Filtro de sucesos de duplicaci\u00f3n"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description",
      "Escriba el ID del localizador o el PIN de la persona a la que est\u00e1 intentando localizar."
    },
    {
      "FORWARD_EVENT_BUFFERED",
      "Suceso en almacenamiento intermedio"
    },
    {
      "VALIDATE_INVALID_LENGTH",
      "entrada demasiado larga"
    },
    {
      "SetClearDefFieldLabel",
      "Acci\u00f3n"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description",
      "Especifica si el almacenamiento en cach\u00e9 de sucesos est\u00e1 habilitado o inhabilitado. El almacenamiento en cach\u00e9 de sucesos se utiliza cuando los sucesos no se pueden reenviar a los destinos especificados. La habilitaci\u00f3n del almacenamiento en cach\u00e9 de sucesos hace que estos sucesos se guarden en un archivo hasta que se puedan entregar satisfactoriamente. Si el almacenamiento en cach\u00e9 de sucesos est\u00e1 inhabilitado, se descartan los sucesos que no se pueden entregar a las destinaciones especificadas."
    },
    {
      "EVENT_STATE_RESOLVED",
      "Resuelto"
    },
    {
      "MAX_ACTION_LOG_ENTRIES",
      "Entradas del historial de acciones"
    },
    {
      "SetClearMOStatusHandlerName",
      "Actualizar el estado del sistema que ha generado el suceso"
    },
    {
      "TICKER_TAPE_ACTION_LABEL_MESSAGE",
      "Mensaje"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS",
      "Pares de <palabra clave>=<valor> opcionales.  Escriba un par por l\u00ednea."
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR",
      "(Ejemplo: C:\\MYAPPS\\BIN)"
    },
    {
      "REMOTE_COMMAND_ACTION_TITLE",
      "Iniciar un programa en un sistema"
    },
    {
      "DIST_EVENT_ACTION_PLANS",
      "Planes de automatizaci\u00f3n de sucesos distribuidos"
    },
    {
      "FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR",
      "Direcci\u00f3n de destino alternativa"
    },
    {
      "StatusDefFieldLabel",
      "Estado"
    },
    {
      "POPUP_FAILED_CONN_DIED",
      "Err\u00f3neo; error de comunicaciones"
    },
    {
      "EVENT_CATEGORY_ALERT",
      "Alerta"
    },
    {
      "TICKER_TAPE_ACTION_SUBLABEL_USER",
      "(Ejemplo: Usuario1, Administrador)"
    },
    {
      "SysVarIDFieldLabel",
      "Nombre de variable"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT",
      "Serie de inicializaci\u00f3n del m\u00f3dem"
    },
    {
      "VALIDATE_INVALID_CHAR",
      "caracteres no v\u00e1lidos"
    },
    {
      "SysVarResetValueFieldSubLabel",
      "(Opcional, blanco para ning\u00fan valor de restablecimiento; * para conservar valor de restablecimiento existente)"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description",
      "Especifica el puerto de destino para el servidor de sucesos de Tivoli Enterprise Console. Si no escribe un n\u00famero de puerto expl\u00edcito, puede dejar este campo en blanco y utilizar el correlacionador de puertos para encontrar un servicio en el host especificado."
    },
    {
      "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND",
      "(Ejemplo: MYPROG.EXE)"
    },
    {
      "FORWARD_TO_EIF_ACTION_EVENT_NO_MAP",
      "No se puede correlacionar el suceso con el suceso Enviar un suceso al analizador de Tivoli Event Integration Facility (EIF)."
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name",
      "Mensaje num\u00e9rico"
    },
    {
      "EVENT_TYPE_QUALIFIER_ACTION",
      "Acci\u00f3n"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS",
      "N\u00famero de acceso de red de localizaci\u00f3n"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS",
      "Pares de <palabra clave>=<valor> opcionales.  Escriba un par por l\u00ednea."
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name",
      "Par\u00e1metros de configuraci\u00f3n"
    },
    {
      "SysVarResetValueFieldSubLabel.accessible.name",
      "(Opcional, blanco para ning\u00fan valor de restablecimiento; * para conservar valor de restablecimiento existente)"
    },
    {
      "DEF_FILTER_FATAL_EVENTS_DESC",
      "Procesa solo los eventos con nivel de gravedad Muy grave"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.name",
      "Par\u00e1metros de configuraci\u00f3n"
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description",
      "Especifica la direcci\u00f3n del sistema en el que se ejecuta el programa. "
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.description",
      "Especifica la direcci\u00f3n IP o el nombre de host del analizador de Tivoli Event Integration Facility (EIF)."
    },
    {
      "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
      "[opcional]"
    },
    {
      "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",
      "(Ejemplo: MYPROG.EXE)"
    },
    {
      "POPUP_EVENT_ACTION_TITLE",
      "Enviar un mensaje de suceso a un usuario de la consola"
    },
    {
      "PAGING_SUCCESSFUL",
      "La transferencia de p\u00e1ginas se ha realizado satisfactoriamente."
    },
    {
      "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name",
      "Criterios de entrega"
    },
    {
      "SysVarResetValueFieldLabel.accessible.description",
      "(Opcional) Especifica el valor que se debe definir para la variable del sistema si se cumple uno de los siguientes criterios: (1) El intervalo especificado en el campo Tiempo que transcurre hasta restablecimiento de valor autom\u00e1tico caduca. (2) Se reinicia Systems Director Server. "
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.name",
      "Puerto de servidor"
    },
    {
      "DEF_FILTER_FATAL_EVENTS",
      "Sucesos muy graves"
    },
    {
      "POPUP_EVENT_ACTION_LABEL_WINDOW",
      "T\u00edtulo de la ventana"
    },
    {
      "POPUP_NEXT_LOGON",
      "En la pr\u00f3xima conexi\u00f3n"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR",
      "Ubicaci\u00f3n del servidor"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER",
      "ID o PIN de localizador"
    },
    {
      "FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR",
      "(Ejemplo: NETBIOS::TWGSvr1)"
    },
    {
      "TIMEOUT_ERROR",
      "Tiempo de espera"
    },
    {
      "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
      "Este campo es opcional; util\u00edcelo para escribir los caracteres necesarios para inicializar el m\u00f3dem."
    },
    {
      "EventmgrExclusionEventFilter",
      "Filtro de sucesos de exclusi\u00f3n"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
      "N\u00famero de acceso de red de localizaci\u00f3n"
    },
    {
      "EVENT_ACTION_PLANS",
      "Planes de automatizaci\u00f3n de sucesos"
    },
    {
      "TWGSetSysVarHandlerName",
      "Definir una variable del sistema de sucesos"
    },
    {
      "ALPHA_PAGER_ACTION_TITLE",
      "Enviar una p\u00e1gina alfanum\u00e9rica (mediante TAP)"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE",
      "Modalidad de conexi\u00f3n"
    },
    {
      "EVENT_CATEGORY_RESOLUTION",
      "Resoluci\u00f3n"
    },
    {
      "VALIDATE_INVALID_CONN_NAME",
      "nombre de conexi\u00f3n no v\u00e1lido"
    },
    {
      "COM_PORT4",
      "COM4"
    },
    {
      "COM_PORT3",
      "COM3"
    },
    {
      "POPUP_EVENT_ACTION_LABEL_USER",
      "Usuarios"
    },
    {
      "COM_PORT2",
      "COM2"
    },
    {
      "COM_PORT1",
      "COM1"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM",
      "Puerto de servidor"
    },
    {
      "FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE",
      "Tiempo de vida"
    },
    {
      "ACTION_LOG_END_STATUS_SUCCESSFUL",
      "Satisfactorio"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT",
      "Nombre de dispositivo de puerto serie"
    },
    {
      "DEF_FILTER_HARMLESS_EVENTS_DESC",
      "Procesa solo los eventos con nivel de gravedad Informativo"
    },
    {
      "DEF_FILTER_MINOR_EVENTS_DESC",
      "Procesa solo los eventos con nivel de gravedad Poco importante"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name",
      "Nombre de archivo de programa"
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_TARGET",
      "Direcci\u00f3n IP o nombre de host"
    },
    {
      "FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2",
      "Orientado a la conexi\u00f3n"
    },
    {
      "SysVarIDFieldSubLabel.accessible.name",
      "(Necesario; serie de nombre que distingue entre may\u00fasculas y min\u00fasculas)"
    },
    {
      "FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1",
      "Sin conexi\u00f3n"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name",
      "Ubicaci\u00f3n del servidor"
    },
    {
      "FORWARD_TO_TEC_ACTION_TITLE",
      "Enviar un suceso de Tivoli Enterprise Console"
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_COMMAND",
      "Nombre de archivo de programa"
    },
    {
      "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description",
      "Especifica la direcci\u00f3n IP en formato decimal con puntos o nombre de host del sistema al que se desea enviar una condici\u00f3n de excepci\u00f3n SNMP cuando se produce un suceso asociado. Para especificar varias ubicaciones (direcciones y/o nombres de host), utilice una coma o un espacio para separar los destinos."
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
      "Especifica la direcci\u00f3n IP o nombre de host del servidor de sucesos de Tivoli Enterprise Console."
    },
    {
      "EVENT_STATE_ACKNOWLEDGED",
      "Reconocido"
    },
    {
      "VALIDATE_UNKNOWN_HOST",
      "host desconocido"
    },
    {
      "SysVarResetValueFieldLabel",
      "Restablecer valor para utilizar cuando se reinicia Systems Director Server (opcional)"
    },
    {
      "MPM_PROVIDER_NOT_FOUND",
      "Proveedor de MPM con ID de proveedor {0} no encontrado en {1}."
    },
    {
      "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name",
      "Nombre de comunidad"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name",
      "Pares de <palabra clave>=<valor> opcionales.  Escriba un par por l\u00ednea."
    },
    {
      "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name",
      "Mensaje"
    },
    {
      "VALIDATE_INVALID_PARM",
      "par\u00e1metro no v\u00e1lido"
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name",
      "Direcci\u00f3n IP o nombre de host"
    },
    {
      "EventmgrDuplicationEventFilterBuilder",
      "Creador de filtro de sucesos de duplicaci\u00f3n:"
    },
    {
      "TASK_LAUNCHER_LABEL_TASK_NAME",
      "Tarea"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description",
      "Especifica el nombre de archivo de programa que debe ejecutarse en el sistema de destino. Al ejecutar un programa, el nombre de archivo de programa puede incluir la informaci\u00f3n de la unidad y el directorio relativa al sistema de destino. Una alternativa para calificar al completo el programa es utilizar un directorio de trabajo."
    },
    {
      "FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT",
      "No existe ning\u00fan objeto Enviar un suceso al analizador de Tivoli Event Integration Facility (EIF) disponible."
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CACHING",
      "Almacenamiento en cach\u00e9 de sucesos"
    },
    {
      "SysVarValueFieldSubLabel",
      "(Valor de serie o prefijo con (ent), (largo), (booleano) o (indicaci\u00f3n de hora) para datos escritos)"
    },
    {
      "FORWARD_TO_TEC_ACTION_EVENT_FILTERED",
      "Suceso filtrado"
    },
    {
      "MPM_PATH_NOT_FOUND",
      "Error de MPM = {0}, v\u00eda de acceso o programa no encontrado"
    },
    {
      "LOCAL_COMMAND_ACTION_TITLE",
      "Iniciar un programa en el servidor de gesti\u00f3n"
    },
    {
      "DEF_FILTER_MINOR_EVENTS",
      "Sucesos poco importantes"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name",
      "Nombre de dispositivo de puerto serie"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name",
      "Mensaje de texto para enviar"
    },
    {
      "MPM_ERROR_CODE",
      "Error de MPM = {0}"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.name",
      "Direcci\u00f3n IP o nombre de host"
    },
    {
      "extension.vendor",
      "IBM"
    },
    {
      "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
      "Este campo es opcional; util\u00edcelo para escribir los caracteres necesarios para inicializar el m\u00f3dem."
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",
      "Icono del Plan de automatizaci\u00f3n de sucesos no restringidos"
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_WORKDIR",
      "V\u00eda de acceso de programa"
    },
    {
      "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description",
      "Escriba el mensaje que se visualiza en la cinta continua de la Consola de Director."
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",
      "Icono del Plan de automatizaci\u00f3n de sucesos no restringidos"
    },
    {
      "LOCAL_COMMAND_ACTION_LABEL_WORKDIR",
      "V\u00eda de acceso de programa"
    },
    {
      "image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",
      "Icono del Plan de automatizaci\u00f3n de sucesos no restringidos"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description",
      "Especifica el directorio de trabajo utilizado por el programa. Especificar un directorio de trabajo tiene el mismo efecto que cambiar cambiar el directorio actual a una unidad y un directorio especificados antes de iniciar un programa. Esta prestaci\u00f3n es \u00fatil si el programa que se inicia necesita cargar otros archivos o programas que se supone que est\u00e1n en la misma ubicaci\u00f3n."
    },
    {
      "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description",
      "Especifica los nombres de los usuarios de consola de Director que van a recibir este mensaje"
    },
    {
      "failoverPanelAccessibleDesc",
      "Utilice esta ventana para especificar una direcci\u00f3n del servidor de migraci\u00f3n tras error."
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",
      "V\u00eda de acceso de programa"
    },
    {
      "PAGING_FAILED",
      "C\u00f3digo de retorno de localizaci\u00f3n = {0}"
    },
    {
      "SetClearDefFieldSubLabel",
      "Los valores del estado persistente se mantienen si se reinicia el servidor"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_COM_PORT",
      "Nombre de dispositivo de puerto serie"
    },
    {
      "TICKER_TAPE_ACTION_TITLE",
      "A\u00f1adir un mensaje a la cinta continua de la consola"
    },
    {
      "VALIDATE_INPUT_REQUIRED",
      "entrada necesaria"
    },
    {
      "SysVarAutoResetPeriodFieldSubLabel",
      "(en segundos, 0=nunca)"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND",
      "Nombre de archivo de programa"
    },
    {
      "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
      "[opcional]"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS",
      "Par\u00e1metros de configuraci\u00f3n"
    },
    {
      "StatusDefFieldSubLabel.accessible.name",
      "Estados que se deben establecer o borrar en el sistema que ha generado el suceso"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description",
      "Especifica el nombre de archivo de programa que debe ejecutarse en el sistema de destino. Al ejecutar un programa, el nombre de archivo de programa puede incluir la informaci\u00f3n de la unidad y el directorio relativa al sistema de destino. Una alternativa para calificar al completo el programa es utilizar un directorio de trabajo."
    },
    {
      "POPUP_FAILED_UNKNOWN",
      "Err\u00f3neo; raz\u00f3n desconocida"
    },
    {
      "EAPWizardLauncher",
      "Editar plan con asistente..."
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description",
      "Escriba la informaci\u00f3n que debe mostrar el localizador."
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE",
      "Mensaje num\u00e9rico"
    },
    {
      "ACTION_LOG_END_STATUS_NOT_PERFORMED",
      "No realizado"
    },
    {
      "TICKER_TAPE_ACTION_LABEL_USER.accessible.description",
      "Escriba los nombres de los usuarios de Director que deben visualizar este mensaje en la cinta continua de la consola"
    },
    {
      "FORWARD_TO_EIF_ACTION_TITLE",
      "Enviar un suceso al analizador de Tivoli Event Integration Facility (EIF)"
    },
    {
      "EVENT_SERVER_PREF_TAB",
      "Gesti\u00f3n de sucesos"
    },
    {
      "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
      "Especifica el directorio de trabajo utilizado por el programa. Especificar un directorio de trabajo tiene el mismo efecto que cambiar cambiar el directorio actual a una unidad y un directorio especificados antes de iniciar un programa. Esta prestaci\u00f3n es \u00fatil si el programa que se inicia necesita cargar otros archivos o programas que se supone que est\u00e1n en la misma ubicaci\u00f3n."
    },
    {
      "SERIAL_FORWARD_EVENT_ACTION_TITLE",
      "Reenviar suceso a trav\u00e9s de una conexi\u00f3n serie"
    },
    {
      "SysVarAutoResetPeriodFieldLabel.accessible.description",
      "Especifica el intervalo, en segundos, que debe transcurrir antes de que se restaure el valor de la variable del sistema. El intervalo comienza cuando se inicia esta acci\u00f3n, cuando se restaura el valor. Este valor solo se aplica si ha especificado un valor de restablecimiento."
    },
    {
      "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name",
      "Nombre de archivo de programa"
    },
    {
      "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description",
      "Escriba los nombres de los usuarios de Director que deben visualizar este mensaje en la cinta continua de la consola"
    },
    {
      "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
      "Especifica el nombre de archivo de programa que debe ejecutarse en el sistema de destino. Al ejecutar un programa, el nombre de archivo de programa puede incluir la informaci\u00f3n de la unidad y el directorio relativa al sistema de destino. Una alternativa para calificar al completo el programa es utilizar un directorio de trabajo."
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description",
      "Especifica la direcci\u00f3n IP o nombre de host del servidor de sucesos de Tivoli Enterprise Console."
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND",
      "(Ejemplo: MYPROG.EXE)"
    },
    {
      "COMMUNICATION_ERROR",
      "Error de comunicaciones = {0}"
    },
    {
      "SysVarResetValueFieldSubLabel.accessible.description",
      "(Opcional) Especifica el valor que se debe definir para la variable del sistema si se cumple uno de los siguientes criterios: (1) El intervalo especificado en el campo Tiempo que transcurre hasta restablecimiento de valor autom\u00e1tico caduca. (2) Se reinicia Systems Director Server. "
    },
    {
      "SysVarValueFieldSubLabel.accessible.name",
      "(Valor de serie o prefijo con (ent), (largo), (booleano) o (indicaci\u00f3n de hora) para datos escritos)"
    },
    {
      "ACTION_LOG_END_STATUS_FAILED",
      "An\u00f3malo"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_CACHING",
      "Almacenamiento en cach\u00e9 de sucesos"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name",
      "Direcci\u00f3n IP o nombre de host"
    },
    {
      "DEF_FILTER_CRITICAL_EVENTS_DESC",
      "Procesa solo los eventos con nivel de gravedad Cr\u00edtico"
    },
    {
      "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT",
      "[opcional]"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
      "Especifique los pares palabraclave=valor para controlar el manejo de sucesos. Esta acci\u00f3n utiliza Event Integration Facility (EIF) de Tivoli para la entrega de sucesos al servidor de sucesos de Tivoli Enterprise Console. Consulte la documentaci\u00f3n del adaptador de Tivoli Enterprise Console para obtener m\u00e1s informaci\u00f3n."
    },
    {
      "TICKER_TAPE_ACTION_LABEL_USER",
      "Usuario(s)"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT",
      "Serie de inicializaci\u00f3n del m\u00f3dem"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description",
      "Especifica el puerto de destino para el servidor de sucesos de Tivoli Enterprise Console. Si no escribe un n\u00famero de puerto expl\u00edcito, puede dejar este campo en blanco y utilizar el correlacionador de puertos para encontrar un servicio en el host especificado."
    },
    {
      "NullReplacementString",
      "No aplicable"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description",
      "Especifique los pares palabraclave=valor para controlar el manejo de sucesos. Esta acci\u00f3n utiliza Event Integration Facility (EIF) de Tivoli para la entrega de sucesos al servidor de sucesos de Tivoli Enterprise Console. Consulte la documentaci\u00f3n del adaptador de Tivoli Enterprise Console para obtener m\u00e1s informaci\u00f3n."
    },
    {
      "FORWARD_TO_TEC_ACTION_EVENT_NO_MAP",
      "No se puede correlacionar el suceso a un suceso de Tivoli Enterprise Console."
    },
    {
      "DEF_FILTER_HARMLESS_EVENTS",
      "Sucesos informativos"
    },
    {
      "SysVarIDFieldLabel.accessible.name",
      "Nombre de variable"
    },
    {
      "EVENT_STATE_CLOSED",
      "Cerrado"
    },
    {
      "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name",
      "(Ejemplo: Usuario1, Administrador)"
    },
    {
      "EventmgrThresholdEventFilterBuilder",
      "Creador de filtro de sucesos de umbral:"
    },
    {
      "TICKER_TAPE_ACTION_SUCCESSFUL",
      "Satisfactorio"
    },
    {
      "SysVarAutoResetPeriodFieldLabel",
      "Tiempo que transcurre hasta restablecimiento de valor autom\u00e1tico"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR",
      "(Ejemplo: C:\\MYAPPS\\BIN)"
    },
    {
      "EVENT_LOGGER_ACTION_TITLE",
      "A\u00f1adir al registro de sucesos"
    },
    {
      "POPUP_EVENT_ACTION_LABEL_DELIVERY",
      "Criterios de entrega"
    },
    {
      "DEF_FILTER_CRITICAL_EVENTS",
      "Sucesos cr\u00edticos"
    },
    {
      "EventmgrThresholdEventFilter",
      "Filtro de sucesos de umbral"
    },
    {
      "FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL",
      "El reenv\u00edo del suceso al servidor ''{0}'' utilizando el puerto ''{1}'' ha sido satisfactorio"
    },
    {
      "SysVarValueFieldLabel",
      "Valor nuevo"
    },
    {
      "VALIDATE_INVALID_PROTOCOL",
      "protocolo no v\u00e1lido"
    },
    {
      "FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH",
      "A\u00f1adir serie a la v\u00eda de acceso del servidor del suceso"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.description",
      "Especifica el puerto de destino del analizador de Tivoli Event Integration Facility (EIF). Si no escribe un n\u00famero de puerto expl\u00edcito, puede dejar este campo en blanco y utilizar el correlacionador de puertos para encontrar un servicio en el host especificado."
    },
    {
      "SEND_SNMP_ACTION_TITLE",
      "Enviar una condici\u00f3n de excepci\u00f3n de SNMP a un host IP"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG",
      "Mensaje de texto para enviar"
    },
    {
      "FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR",
      "(Ejemplo: TCPIP::Backup1.servidor.example)"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",
      "Serie de inicializaci\u00f3n del m\u00f3dem"
    },
    {
      "SetStatusDefTransient",
      "Establecer estado"
    },
    {
      "REMOTE_EXECUTION_NOT_SUPPORTED",
      "No se soporta la ejecuci\u00f3n remota."
    },
    {
      "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR",
      "(Ejemplo: C:\\MYAPPS\\BIN)"
    },
    {
      "SysVarAutoResetPeriodFieldSubLabel.accessible.description",
      "Especifica el intervalo, en segundos, que debe transcurrir antes de que se restaure el valor de la variable del sistema. El intervalo comienza cuando se inicia esta acci\u00f3n, cuando se restaura el valor. Este valor solo se aplica si ha especificado un valor de restablecimiento."
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.name",
      "Pares de <palabra clave>=<valor> opcionales.  Escriba un par por l\u00ednea."
    },
    {
      "POPUP_FAILED_PARMS",
      "Err\u00f3neo; par\u00e1metros no v\u00e1lidos"
    },
    {
      "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT",
      "[opcional]"
    },
    {
      "FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
      "Especifique los pares palabraclave=valor para controlar el manejo de sucesos. Esta acci\u00f3n utiliza Event Integration Facility (EIF) de Tivoli para la entrega de sucesos al servidor de sucesos de Tivoli Enterprise Console. Consulte la documentaci\u00f3n del adaptador de Tivoli Enterprise Console para obtener m\u00e1s informaci\u00f3n."
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name",
      "(Ejemplo: MYPROG.EXE)"
    },
    {
      "FORWARD_TO_EIF_ACTION_CACHING_CHOICE.2",
      "Habilitado"
    },
    {
      "FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1",
      "Inhabilitado"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR",
      "Direcci\u00f3n IP o nombre de host"
    },
    {
      "TASK_LAUNCHER_NO_SELECTION",
      "No se ha seleccionado ninguna tarea."
    },
    {
      "snmpTrapVersionLabel.accessible.name",
      "Versi\u00f3n de condici\u00f3n de excepci\u00f3n SNMP"
    },
    {
      "DEF_FILTER_ALL_EVENTS_DESC",
      "Procesa sucesos que se producen en cualquier sistema, excepto los sucesos espec\u00edficos de Windows y los sucesos espec\u00edficos de IBM i"
    },
    {
      "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description",
      "Especifica una tarea. La lista de tareas no interactivas es din\u00e1mica y se construye al crear la acci\u00f3n de suceso personalizada. Despu\u00e9s de guardar la acci\u00f3n de suceso, se bloquea la lista. Solo se puede renovar la lista creando una nueva acci\u00f3n de suceso personalizada. "
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name",
      "V\u00eda de acceso de programa"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE",
      "Codificaci\u00f3n de datos de sucesos"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
      "Este campo es opcional; util\u00edcelo para escribir los caracteres necesarios para inicializar el m\u00f3dem."
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_TITLE",
      "Iniciar un programa en el sistema que ha generado el suceso"
    },
    {
      "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description",
      "Visualiza el texto del mensaje"
    },
    {
      "SetStatusDefPersist",
      "Establecer estado (persistente)"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description",
      "Especifica el directorio de trabajo utilizado por el programa. Especificar un directorio de trabajo tiene el mismo efecto que cambiar cambiar el directorio actual a una unidad y un directorio especificados antes de iniciar un programa. Esta prestaci\u00f3n es \u00fatil si el programa que se inicia necesita cargar otros archivos o programas que se supone que est\u00e1n en la misma ubicaci\u00f3n."
    },
    {
      "INPUT_ERROR",
      "Error"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING",
      "Blanco para valor predeterminado"
    },
    {
      "SysVarAutoResetPeriodFieldLabel.accessible.name",
      "Tiempo que transcurre hasta restablecimiento de valor autom\u00e1tico"
    },
    {
      "POPUP_SUCCESSFUL",
      "Satisfactorio"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.name",
      "Almacenamiento en cach\u00e9 de sucesos"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET",
      "(Ejemplo: TCPIP::NTCLIENT2)"
    },
    {
      "TICKER_TAPE_ACTION_FAILED_CONN_DIED",
      "Err\u00f3neo; error de comunicaciones"
    },
    {
      "POPUP_WINDOW_TITLE",
      "Notificaci\u00f3n de sucesos"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
      "Seleccione uno de los cuatro puertos de comunicaciones serie: COM1, COM2, COM3 o COM4. La selecci\u00f3n de un puerto indica al software de marcaci\u00f3n el lugar en el que debe buscarse el m\u00f3dem que debe utilizarse para enviar el mensaje del localizador."
    },
    {
      "POPUP_FAILED_USER_LIST",
      "Err\u00f3neo; usuario no encontrado"
    },
    {
      "EventmgrSimpleEventFilterBuilder",
      "Creador de filtro de sucesos simple:"
    },
    {
      "FAILOVER_SERVER_ADDR",
      "Direcci\u00f3n del servidor de migraci\u00f3n tras error"
    },
    {
      "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2",
      "Habilitado"
    },
    {
      "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1",
      "Inhabilitado"
    },
    {
      "SOFTWARE_ERROR",
      "Error de software"
    },
    {
      "snmpTrapVersionLabel",
      "Versi\u00f3n de condici\u00f3n de excepci\u00f3n SNMP"
    },
    {
      "StatusDefFieldSubLabel",
      "Estados que se deben establecer o borrar en el sistema que ha generado el suceso"
    },
    {
      "TICKER_TAPE_ACTION_FAILED_UNKNOWN",
      "Err\u00f3neo; raz\u00f3n desconocida"
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS",
      "N\u00famero de localizador (d\u00edgitos de conexi\u00f3n)"
    },
    {
      "FORWARD_TO_TEC_ACTION_HISTORY_FAILED",
      "El reenv\u00edo del suceso al servidor ''{0}'' utilizando el puerto ''{1}'' ha fallado"
    },
    {
      "EVENT_STATE_AUTOMATED",
      "Automatizado"
    },
    {
      "NUMERICAL_PAGER_ACTION_TITLE",
      "Enviar una p\u00e1gina num\u00e9rica"
    },
    {
      "NULL_RESPONSE_ERROR",
      "Respuesta nula"
    },
    {
      "MAX_EVENT_LOG_ENTRIES_PROMPT",
      "Especificar el n\u00famero m\u00e1ximo de entradas de registro de sucesos"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
      "Escriba el n\u00famero de tel\u00e9fono de la red del localizador."
    },
    {
      "RESPONSE_MISSING",
      "Falta la respuesta."
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_ENCODING",
      "Codificaci\u00f3n"
    },
    {
      "StatusDefFieldLabel.accessible.description",
      "Especifica la descripci\u00f3n del origen y el nivel de gravedad apropiado (informativo, de error o de aviso) que debe establecerse o borrarse para el sistema para el que se ha generado el suceso."
    },
    {
      "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
      "La ejecuci\u00f3n se ha completado con errores."
    },
    {
      "TICKER_MESSAGE_TITLE",
      "Mensaje continuo de sucesos"
    },
    {
      "FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE",
      "Minutos"
    },
    {
      "FORWARD_EVENT_ACTION_TITLE",
      "Reenviar a otro servidor"
    },
    {
      "ACTION_LOG_LAUNCH_STATUS_FAILED",
      "An\u00f3malo"
    },
    {
      "ACTION_LOG_LAUNCH_STATUS_UNKNOWN",
      "Desconocido"
    },
    {
      "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name",
      "Nombre de archivo de programa"
    },
    {
      "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",
      "(Ejemplo: C:\\WINNT\\MYPROG.EXE)"
    },
    {
      "APPLICATION_RETURN_CODE",
      "C\u00f3digo de retorno de aplicaci\u00f3n = {0}"
    },
    {
      "SEND_SNMP_ENHANCED_ACTION_TITLE",
      "Enviar una solicitud de informe SNMP a un host IP"
    },
    {
      "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",
      "V\u00eda de acceso de programa"
    },
    {
      "EventmgrSimpleEventFilter",
      "Filtro de sucesos simple"
    },
    {
      "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR",
      "V\u00eda de acceso de programa"
    },
    {
      "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
      "Especifica una tarea. La lista de tareas no interactivas es din\u00e1mica y se construye al crear la acci\u00f3n de suceso personalizada. Despu\u00e9s de guardar la acci\u00f3n de suceso, se bloquea la lista. Solo se puede renovar la lista creando una nueva acci\u00f3n de suceso personalizada. "
    },
    {
      "SEND_SNMP_ACTION_LABEL_COMMUNITY",
      "Nombre de comunidad"
    },
    {
      "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name",
      "Blanco para correlacionador de puertos"
    },
    {
      "SetClearDefFieldSubLabel.accessible.description",
      "Especifica una de las opciones siguientes para establecer o borrar la descripci\u00f3n seleccionada en el campo Estado."
    },
    {
      "DEF_FILTER_ALL_EVENTS",
      "Todos los sucesos"
    },
    {
      "VALIDATE_INVALID_PORT",
      "n\u00famero de puerto no v\u00e1lido"
    },
    {
      "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS",
      "Par\u00e1metros de configuraci\u00f3n"
    },
    {
      "DEF_FILTER_WARNING_EVENTS_DESC",
      "Procesa solo los eventos con nivel de gravedad Aviso"
    },
    {
      "SysVarIDFieldLabel.accessible.description",
      "Especifica el nombre de la variable del sistema."
    },
    {
      "SetClearDefFieldLabel.accessible.description",
      "Especifica una de las opciones siguientes para establecer o borrar la descripci\u00f3n seleccionada en el campo Estado."
    },
    {
      "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
      "N\u00famero de localizador (d\u00edgitos de conexi\u00f3n)"
    },
    {
      "TASK_LAUNCHER_MOID_INVALID",
      "El sistema de destino especificado no es v\u00e1lido."
    },
    {
      "TICKER_TAPE_ACTION_FAILED_PARMS",
      "Err\u00f3neo; par\u00e1metros no v\u00e1lidos"
    },
    {
      "ADDRESS_NOT_FOUND",
      "No se ha encontrado la direcci\u00f3n."
    },
    {
      "MAX_EVENT_LOG_ENTRIES",
      "Entradas de registro de sucesos"
    },
    {
      "DEF_FILTER_UNKNOWN_EVENTS_DESC",
      "Procesa solo los eventos con nivel de gravedad Desconocido"
    },
    {
      "POPUP_IMMED_ONLY",
      "S\u00f3lo usuarios activos"
    },
    {
      "DEF_PLAN_LOG_ALL_EVENTS",
      "Registrar todos los sucesos"
    },
    {
      "FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.description",
      "Especifica si el almacenamiento en cach\u00e9 de sucesos est\u00e1 habilitado o inhabilitado. El almacenamiento en cach\u00e9 de sucesos se utiliza cuando los sucesos no se pueden reenviar a los destinos especificados. La habilitaci\u00f3n del almacenamiento en cach\u00e9 de sucesos hace que estos sucesos se guarden en un archivo hasta que se puedan entregar satisfactoriamente. Si el almacenamiento en cach\u00e9 de sucesos est\u00e1 inhabilitado, se descartan los sucesos que no se pueden entregar a las destinaciones especificadas."
    },
    {
      "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description",
      "Especifica el nombre de comunidad que utiliza el host de destino. El valor predeterminado es p\u00fablico, lo que quiere decir que el host de destino est\u00e1 utilizando un nombre de comunidad p\u00fablico. Si el host de destino necesita un nombre de comunidad que no sea p\u00fablico, escriba el nombre de comunidad en este campo."
    },
    {
      "NETVIEW_SNMP_ACTION_TITLE",
      "Enviar una condici\u00f3n de excepci\u00f3n de SNMP a un host NetView"
    },
    {
      "VALIDATE_INVALID_ADDRESS",
      "direcci\u00f3n no v\u00e1lida"
    },
    {
      "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
      "Seleccione uno de los cuatro puertos de comunicaciones serie: COM1, COM2, COM3 o COM4. La selecci\u00f3n de un puerto indica al software de marcaci\u00f3n el lugar en el que debe buscarse el m\u00f3dem que debe utilizarse para enviar el mensaje del localizador."
    },
    {
      "SOFTWARE_COMMUNICATION_ERROR",
      "Error de comunicaciones de software = {0}"
    }
  };
}
