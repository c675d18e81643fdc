/*
 * Supplies the Spanish texts for the event log portlet as a java.util.ListResourceBundle. Each
 * public String constant is a lookup key whose value equals its own name, and the private CONTENTS
 * table pairs these keys with translated text. The ResourceBundle machinery calls getContents and
 * builds its key lookup from the pairs, after which getString or getObject return the Spanish
 * string for a key. Some values carry {0} or {1} placeholders, and some start with ATKEVT message
 * codes, so a caller must format them before display.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what lets ResourceBundle.getBundle pick this class for a Spanish locale under
 * the base name EventLogPortletResource; a key not found here is looked up in the parent bundle
 * for that base name, if one is on the classpath.
 */
public class EventLogPortletResource_es extends ListResourceBundle
{
  /**
   * Held only as a field and not as a row in CONTENTS, so getString cannot return it.
   */
  public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 2007, 2014 Reservados todos los derechos " +
      "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00F3n o la divulgaci\u00F3n est\u00E1n restringidos por el GSA ADP Schedule Contract con IBM Corp.";

  /**
   * The name of this class
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_es";

  /*
   *
   * Resources for the portlet files.
   *
   */
  public static final String DateTime = "DateTime";
  /**
   * Each key constant holds its own name, so code can pass the constant to getString instead of a
   * literal. Changing a constant's value changes the key the bundle answers to, and a lookup that
   * still uses the old string gets MissingResourceException when no parent bundle has it.
   */
  public static final String ComponentType = "ComponentType";
  public static final String ComponentCategory = "ComponentCategory";
  public static final String ComponentInstance = "ComponentInstance";
  public static final String Condition = "Condition";
  public static final String ConditionValue = "ConditionValue";
  public static final String EventText = "EventText";
  /**
   * Used exactly as written; keys are compared case-sensitively and character by character.
   */
  public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";
  public static final String Source = "Source";
  public static final String Severity = "Severity";
  public static final String Category = "Category";
  public static final String SenderName = "SenderName";
  public static final String ReceivedTime = "ReceivedTime";
  public static final String OccurredTime = "OccurredTime";
  /**
   * Event_Log and TaskTitle are separate keys even though both map to "Registro de sucesos".
   */
  public static final String Event_Log = "Event_Log";
  public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
  public static final String MSG_REPLY = "MSG_REPLY";
  public static final String MSG_TEXT = "MSG_TEXT";
  public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
  public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";
  public static final String EventFilterComboLabel = "EventFilterComboLabel";
  public static final String EventFilters = "EventFilters";
  public static final String CreateFilter = "CreateFilter";
  /**
   * CREATE_FILTER and CreateFilter differ only in case, so they are two separate entries: one is a
   * longer heading, the other a short action label ending in an ellipsis.
   */
  public static final String CREATE_FILTER ="CREATE_FILTER";
  public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
  public static final String FILTER_NAME = "FILTER_NAME";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String EVENT_TYPE = "EVENT_TYPE";
  public static final String EVENT_SEVERITY = "EVENT_SEVERITY";  
  public static final String LESS_SPECIFIC = "LESS_SPECIFIC";
  public static final String MORE_SPECIFIC = "MORE_SPECIFIC";
  public static final String ALL= "ALL";
  public static final String CUSTOM = "CUSTOM";
    //values to use for the event type fields
  public static final String FATAL = "FATAL";
  /**
   * The severity keys FATAL through INFO keep English key strings, so only the displayed label
   * changes with the locale.
   */
  public static final String CRITICAL = "CRITICAL";
  public static final String MINOR = "MINOR";
  public static final String WARNING = "WARNING";
  public static final String INFO = "INFO";
  public static final String TaskTitle = "TaskTitle";
  public static final String TaskDescription = "TaskDescription";
  /**
   * NoFilterService is the short form and NoFilterServiceLong the full-sentence form; they are
   * separate rows and are looked up separately.
   */
  public static final String NoFilterService = "NoFilterService";
  public static final String NoFilterServiceLong = "NoFilterServiceLong";
  public static final String NoFilters = "NoFilters";
  public static final String NoName = "NoName";
  public static final String Delete = "Delete";
  public static final String DeleteDesc = "DeleteDesc";
  public static final String Preferences = "Preferences";
  /**
   * The value for this key is built from two literals joined with +, which the compiler folds into
   * one constant; the trailing space in the first piece is what keeps "página" and "Registro"
   * apart after joining.
   */
  public static final String PreferencesIntro = "PreferencesIntro";
  public static final String PreferencesIntro2 = "PreferencesIntro2";
  public static final String TimeRange = "TimeRange";
  /**
   * Hours, Days and Weeks are unit labels; the time-range value itself is not stored or checked in
   * this class.
   */
  public static final String Hours = "Hours";
  public static final String Days = "Days";
  public static final String Weeks = "Weeks";
  public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";
  /**
   * The MinMax text writes fifty thousand as "50.000", with the Spanish thousands separator; the
   * limits exist here only as display text and are not enforced by this class.
   */
  public static final String SettingsSpan = "SettingsSpan";
  public static final String MinMax = "MinMax";  ;
  /**
   * {0} is replaced by the configured server entry count only when the string goes through
   * java.text.MessageFormat; as a plain string the braces appear literally.
   */
  public static final String MaximumServerEntries = "MaximumServerEntries";
  public static final String MaximumServerEntries2 = "MaximumServerEntries2";
  public static final String OK = "OK";
  public static final String Cancel = "Cancel";
  public static final String Save = "Save";
  public static final String Restore = "Restore";
  public static final String Apply = "Apply";
  public static final String ServerLogSize = "ServerLogSize";

  public static final String meNameLabel = "meNameLabel";
  public static final String Reset = "Reset";
  public static final String DeleteQuestion = "DeleteQuestion";
  public static final String ConfirmDelete = "ConfirmDelete";
  public static final String TaskTitlePrefs = "TaskTitlePrefs";
  public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";
  /**
   * Carries the same sentence as EVENTING_UNAVAILABLE, but without the ATKEVT000I code.
   */
  public static final String NoEventServices = "NoEventServices";
  public static final String Refresh = "Refresh";
  public static final String Events = "Events";
  public static final String EventLogResNavTaskID = "EventLogResNavTaskID";
  /*
   * Resources to be displayed to the user. Each of these resources will need
   * to be prefixed with <code>ATKEVT*</code>, where * is the resource id.
   */
  public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE";
  public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
  public static final String DELETE_FAILED = "DELETE_FAILED";
  public static final String REFRESH_FAILED = "REFRESH_FAILED";
  /**
   * Under MessageFormat a doubled apostrophe prints as one, so with {0} set to "Alertas" the text
   * ends "seleccionado ' Alertas '." with the spaces kept; unformatted, the doubled apostrophes
   * stay.
   */
  public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
  public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
  public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
  public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
  public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
  public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
  public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
  public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
  /**
   * The Spanish text fixes the feminine forms "La" and "especificada" around {0}, so the sentence
   * reads correctly only if the inserted word is a feminine noun.
   */
  public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
  public static final String MSG_REPLY_SUCCESS = "MSG_REPLY_SUCCESS";
  public static final String MSG_REPLY_ENDPOINT_NOT_FOUND = "MSG_REPLY_ENDPOINT_NOT_FOUND";
  public static final String MSG_REPLY_SAP_NOT_FOUND = "MSG_REPLY_SAP_NOT_FOUND";
  /**
   * The \n in this text puts the detail inserted for {0} on a new line after the colon.
   */
  public static final String MSG_REPLY_COMMAND_EXEC_FAILE = "MSG_REPLY_COMMAND_EXEC_FAILE";
  public static final String MSG_REPLY_FAILE_UNKNOWN = "MSG_REPLY_FAILE_UNKNOWN";
  public static final String Number_of_entries_to_retrieve = "Number_of_entries_to_retrieve";
  /**
   * The text for this key requires a count greater than 0, which matches the minimum of 1 shown by
   * MinMax.
   */
  public static final String Number_of_entries_to_retrieve_min = "Number_of_entries_to_retrieve_min";
  /*
   * Resources for the Event Log Filter.
   */
  public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
  public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
  public static final String UNKNOWN = "UNKNOWN";
  /*
   * Logs and prefs.
   */
  public static final String INTRO = "INTRO";
  /**
   * Takes two arguments; for example, with {0} as 500 and {1} as "7 Días", MessageFormat yields
   * "Ver un máximo de 500 sucesos de los últimos 7 Días."
   */
  public static final String FULL_PREFS = "FULL_PREFS";
  public static final String LAST_UPDATED = "LAST_UPDATED";
  public static final String NO_TEXT = "NO_TEXT";
  /**
   * ListResourceBundle calls this on the first lookup and loads the returned pairs into a map.
   * Each row must therefore be a two-element pair with a non-null String key and a non-null value,
   * and if a key appeared twice the later row would replace the earlier one.
   */
  public Object[][] getContents()
  {
    // Hands back the one static table, the same array on every call.
    return CONTENTS;
  }

  private static final Object[][] CONTENTS =
    { { DateTime,"Fecha y hora" },
      { ComponentType,"Tipo de componente" },
      { ComponentCategory,"Categor\u00EDa de componente" },
      { ComponentInstance,"Instancia de componente" },
      { Condition,"Condici\u00F3n" },
      { ConditionValue,"Valor de condici\u00F3n" },
      { EventText,"Texto del suceso" },
      { SBLIMJCC_SenderIPAddress,"Direcci\u00F3n IP del remitente" },
      { Source,"Origen" },
      { Severity,"Gravedad" },
      { Category,"Categor\u00EDa" },
      { SenderName,"Nombre del remitente" },
      { ReceivedTime,"Suceso de tiempo recibido" },
      { OccurredTime,"Suceso de tiempo producido" },
      { Event_Log,"Registro de sucesos" },
      { MSG_REPLY_TASK, "Responder ..." },
      { MSG_REPLY, "Responder al mensaje" },
      { MSG_TEXT, "Texto del mensaje original:" },
      { MSG_REPLY_TIP, "Respuesta:" },
      { MSG_REMOVE_LABEL, "Eliminar el mensaje del sistema gestionado" },
      { EventFilterComboLabel, "Filtro de sucesos:" },
      { EventFilters, "Filtros de sucesos" },
      { CreateFilter, "Crear filtro..." },
      { CREATE_FILTER,"Crear un simple filtro de sucesos" },
      { CREATE_FILTER_MSG,
          "Proporcione un nombre y una descripci\u00F3n para el nuevo filtro de sucesos. Este filtro de sucesos detectar\u00E1 el tipo de suceso indicado abajo." },
      { FILTER_NAME, "Nombre del filtro de sucesos:" },
      { DESCRIPTION, "Descripci\u00F3n:" },
      { EVENT_TYPE, "Tipo de suceso:" },
      { EVENT_SEVERITY,
             "Gravedad del suceso a incluir:" },      
      { LESS_SPECIFIC,"menos espec\u00EDfico" },
      { MORE_SPECIFIC,"m\u00E1s espec\u00EDfico" },
      { ALL,"Todos" },
      { CUSTOM,"Personalizado" },
      { FATAL,"Muy grave" },
      { CRITICAL,"Cr\u00EDtica" },
      { MINOR,"Poco importante" },
      { WARNING,"Aviso" },
      { INFO,"Informativo" },
      { TaskTitle, "Registro de sucesos" },
      { TaskDescription,
           "Muestra los sucesos que se reciben de los recursos gestionados" },
      { NoFilterService, "Servicio de filtro no disponible" },
      { NoFilterServiceLong, "El servicio de filtro est\u00E1 no disponible." },
      { NoFilters, "No hay ning\u00FAn filtro disponible." },
      { NoName, "No hay ning\u00FAn nombre" },
      { Delete, "Suprimir" },
      { DeleteDesc, "Suprimir un suceso del registro de sucesos." },
      { Preferences, "Preferencias de registro de sucesos" },
      { PreferencesIntro,
          "Modifique los valores que aparecen a continuaci\u00F3n para cambiar el comportamiento de la p\u00E1gina " +
          "Registro de sucesos." },
      { PreferencesIntro2, "Estos valores son por usuario." },
      { TimeRange, "Intervalo de tiempo:" },
      { Hours, "Horas" },
      { Days, "D\u00EDas" },
      { Weeks, "Semanas" },
      { NumEntriesToRetrieve, "N\u00FAmero de entradas a recuperar:" },
      { SettingsSpan,
          "Nota: Los valores se aplican a todas las instancias del Visor del registro de suceso." },
      { MinMax,
          "(M\u00EDnimo: 1 - M\u00E1ximo: 50.000)" },
      { MaximumServerEntries,
          "El servidor est\u00E1 configurado actualmente para almacenar {0} entradas de registro de sucesos." },
      { MaximumServerEntries2,
          "Para cambiar este valor, vaya a la p\u00E1gina Preferencias del servidor." },
      { OK, "Aceptar" },
      { Cancel, "Cancelar" },
      { Save, "Guardar" },
      { Restore, "Restaurar valores predeterminados" },
      { Apply, "Aplicar" },
      { ServerLogSize, "Tama\u00F1o del archivo de registro en el servidor de gesti\u00F3n:" },
      { meNameLabel, "Destinos:" },
      { Reset, "Restablecer" },
      { DeleteQuestion,
          "\u00BFEst\u00E1 seguro de que desea suprimir las entradas de registro de sucesos seleccionadas?" },
      { ConfirmDelete, "Confirmar operaci\u00F3n de suprimir" },
      { TaskTitlePrefs, "Preferencias de registro de sucesos" },
      { TaskDescriptionPrefs,
          "Le ayuda a establecer el n\u00FAmero de sucesos recuperados por el registro de sucesos, " +
          "el intervalo de tiempo durante el que se recuperan dichos sucesos y " +
          "el tama\u00F1o m\u00E1ximo de archivo para el registro de sucesos" },
      { NoEventServices,
          "El Servicio de sucesos ampliado est\u00E1 no disponible." },
      { Refresh, "Renovar" },
      { Events, "Sucesos" },
      { EventLogResNavTaskID, "Propiedades de origen" },
      { EVENTING_UNAVAILABLE,
          "ATKEVT000I El Servicio de sucesos ampliado est\u00E1 no disponible." },
      { NO_EVENT_FILTERS,
          "ATKEVT001I No hay filtros de sucesos disponibles en este momento." },
      { DELETE_FAILED,
          "ATKEVT002E Se ha producido un error al suprimir los sucesos seleccionados." },
      { REFRESH_FAILED,
          "ATKEVT003E Se ha producido un error al renovar el Visor del registro de sucesos." },
      { EMPTY_COLLECTION_FOR_FILTER,
          "ATKEVT004I No hay ninguna entrada de registro de sucesos que corresponda a los destinos actuales ni al filtro de sucesos seleccionado '' {0} ''." },
      { DELETE_SUCCESSFUL,
          "ATKEVT005I Las entradas de registro de sucesos seleccionadas se han suprimido satisfactoriamente." },
      { PREFS_SAVE_SUCCESSFUL,
          "ATKEVT006I Las preferencias de registro de sucesos se han guardado satisfactoriamente." },
      { PREFS_SAVE_FAILED,
          "ATKEVT007E Se ha producido un error al guardar las preferencias de registro de sucesos." },
      { NO_DEFAULT_FILTER,
          "ATKEVT008E No se ha encontrado ning\u00FAn filtro de sucesos predeterminado. Utilice la lista para seleccionar el filtro adecuado." },
      { CREATE_FLTR_FAILED,
          "ATKEVT009E Se ha producido un error al crear el filtro de sucesos." },
      { CREATE_FLTR_SUCCESSFUL,
          "ATKEVT010I El siguiente filtro de sucesos se ha creado satisfactoriamente: '' {0} ''" },      
      { CREATE_FLTR_NAME_EXIST,
          "ATKEVT011E El nombre de filtro de sucesos especificado ({0}) ya existe." },
      { ATKINPUT_INVALID,
          "ATKEVT012E La {0} especificada no es v\u00E1lida." },
      { MSG_REPLY_SUCCESS,
              "ATKEVT013I La respuesta del mensaje se envi\u00F3 satisfactoriamente." },
      { MSG_REPLY_ENDPOINT_NOT_FOUND,
                  "ATKEVT014E No se puede encontrar el sistema gestionado, es posible que se haya suprimido." },
      { MSG_REPLY_SAP_NOT_FOUND,
              "ATKEVT015E No se puede encontrar la credencial de consola para el sistema gestionado. Aseg\u00FArese de que ha creado una." },
      { MSG_REPLY_COMMAND_EXEC_FAILE,
              "ATKEVT016E El mandato de respuesta al mensaje ha fallado :\n {0}" },
      { MSG_REPLY_FAILE_UNKNOWN,
              "ATKEVT017E La respuesta al mensaje ha fallado debido a una raz\u00F3n desconocida." },
      { Number_of_entries_to_retrieve,
                     "ATKEVT018E El n\u00FAmero de entradas para recuperar no puede superar el m\u00E1ximo de" },
      { Number_of_entries_to_retrieve_min,
                     "ATKEVT019E El n\u00FAmero de entradas para recuperar debe ser mayor que 0." },
      { CATEGORY_ALERT, "Alerta" },
      { CATEGORY_RESOLUTION, "Resoluci\u00F3n" },
      { UNKNOWN, "Desconocido" },
      { INTRO,
          "Seleccione un filtro de sucesos para visualizar un conjunto espec\u00EDfico de " +
          "sucesos. Seleccione Preferencias de registro de sucesos " +
          "para personalizar el n\u00FAmero de sucesos para mostrar." },
      { FULL_PREFS,"Ver un m\u00E1ximo de {0} sucesos de los \u00FAltimos {1}." },
      { LAST_UPDATED,"\u00DAltima actualizaci\u00F3n:" },
      { NO_TEXT,"No hay ning\u00FAn texto" } };

}
