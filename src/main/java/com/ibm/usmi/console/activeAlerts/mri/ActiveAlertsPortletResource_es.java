/*
 * Supplies the Spanish display texts for the active alerts console through ListResourceBundle,
 * under the same keys as the English class. ResourceBundle.getBundle selects this class for a
 * Spanish locale and reads the key and text rows returned by getContents when the first lookup
 * runs. Keys, row order and MessageFormat placeholders mirror the English table, so code that
 * looks up or formats a key works unchanged in either language.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ResourceBundle.getBundle compares with a Spanish Locale. The prefix
 * before it must equal the English class's base name.
 */
public class ActiveAlertsPortletResource_es extends ListResourceBundle
{
  /**
   * The translated notice is a plain constant outside CONTENTS, so it is not returned by any
   * bundle lookup.
   */
  public static final String COPYRIGHT =
      "Materiales bajo licencia - Propiedad de Example Corp, (C) Copyright Example Corp. 1998, 2007. Reservados todos los derechos.";

  public static final String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_es";

  /**
   * These key values must stay character-for-character equal to the English class's constants. A
   * lookup uses the key string itself, and a differing spelling would find no Spanish text.
   */
  public static final String DateTime = "DateTime";

  public static final String SetName = "SetName";

  public static final String Membername = "Membername";

  /**
   * Active_Alerts and TaskTitle carry the same text here and in English, but they remain separate
   * keys and can be changed independently.
   */
  public static final String Active_Alerts = "Active_Alerts";

  public static final String IGNORED_ALERTS = "IGNORED_ALERTS";

  public static final String Ignored_Alerts = "Ignored_Alerts";

  public static final String CatName = "CatName";

  public static final String SetDescription = "SetDescription";

  public static final String CatDescription = "CatDescription";

  public static final String Severity = "Severity";

  public static final String OK = "OK";

  public static final String Cancel = "Cancel";

  public static final String Yes = "Yes";

  public static final String No = "No";

  public static final String meNameLabel = "meNameLabel";

  public static final String Reset = "Reset";

  public static final String DeleteQuestion = "DeleteQuestion";

  public static final String ConfirmDelete = "ConfirmDelete";

  public static final String TaskTitle = "TaskTitle";

  public static final String ProblemsTaskTitle = "ProblemsTaskTitle";

  public static final String TaskDescription = "TaskDescription";

  public static final String ProblemsTaskDescription = "ProblemsTaskDescription";

  public static final String Delete = "Delete";

  public static final String ConfirmIgnore = "ConfirmIgnore";

  public static final String IgnoreQuestion = "IgnoreQuestion";

  public static final String Ignore = "Ignore";

  public static final String All = "All";

  public static final String SelectedEndpoints = "SelectedEndpoints";

  public static final String AllEndpoints = "AllEndpoints";

  public static final String UnignoreQuestion = "UnignoreQuestion";

  public static final String UnignoreQuestionSet = "UnignoreQuestionSet";

  public static final String ConfirmUnignore = "ConfirmUnignore";

  public static final String Unignore = "Unignore";

  public static final String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";

  public static final String EventDateTime = "EventDateTime";

  public static final String EventComponentType = "EventComponentType";

  public static final String EventComponentCategory = "EventComponentCategory";

  public static final String EventComponentInstance = "EventComponentInstance";

  public static final String EventCondition = "EventCondition";

  public static final String EventConditionValue = "EventConditionValue";

  public static final String EventText = "EventText";

  public static final String EventSource = "EventSource";

  public static final String EventSeverity = "EventSeverity";

  public static final String EventCategory = "EventCategory";

  public static final String EventSenderName = "EventSenderName";

  public static final String DELETE_FAILED = "DELETE_FAILED";

  public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";

  public static final String IGNORE_FAILED = "IGNORE_FAILED";

  public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";

  /**
   * The pattern keeps the English shape of a doubled quote, a space and {0} on each side.
   * Formatting with the argument Alerta gives "... en la categoría ' Alerta '." with one literal
   * quote on each side.
   */
  public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";

  public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";

  public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";

  /**
   * Formatting with the argument foo gives "ATKALT007E 'foo' no es una categoría de estado
   * válida."
   */
  public static final String BAD_CAT = "BAD_CAT";

  public static final String CATEGORY_ALERT = "CATEGORY_ALERT";

  public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";

  public static final String UNKNOWN = "UNKNOWN";

  public static final String MCNAME = "MCNAME";

  public static final String MEPNAME = "MEPNAME";

  public static final String AutoClear = "AutoClear";

  public static final String Details = "Details";
  
  public static final String Persisted = "Persisted";

  public static final String InstanceID = "InstanceID";

  public static final String INTRO = "INTRO";

  public static final String INTRO2 = "INTRO2";

  /**
   * STATUS and PROBLEMS are lower-case words, so they read correctly when inserted mid-sentence
   * into a {0} slot.
   */
  public static final String STATUS = "STATUS";

  public static final String PROBLEMS = "PROBLEMS";

  public static final String INTRO_TAB = "INTRO_TAB";

  public static final String NO_TEXT = "NO_TEXT";

  /**
   * The base class reads this array once to fill its own lookup map, so edits to the rows take
   * effect only in a newly loaded bundle. The static array itself is handed out on each call.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Accented letters are written as Unicode escapes, so the source compiles the same under any
   * file encoding. Every key in the English table has a row here, in the same order. The ATKALT
   * message codes are left untranslated, so they are identical in both languages.
   */
  private static final Object[][] CONTENTS =
  { { DateTime, "Hora de recepci\u00f3n"},
    { SetName, "Nombre"},
    { Membername, "Sistema"},
    { Active_Alerts, "Estado activo"},
    { IGNORED_ALERTS, "Estado ignorado..."},
    { Ignored_Alerts, "Estado ignorado"},
    { CatName, "Categor\u00eda"},
    { SetDescription, "Establecer descripci\u00f3n"},
    { CatDescription, "Descripci\u00f3n de la categor\u00eda"},
    { Severity, "Gravedad"},
    { OK, "Aceptar"},
    { Cancel, "Cancelar"},
    { Yes, "S\u00ed"},
    { No, "No"},
    { meNameLabel, "Destinos:"},
    { Reset, "Restablecer"},
    { DeleteQuestion, "\u00bfEst\u00e1 seguro de que desea suprimir las entradas seleccionadas?"},
    { ConfirmDelete, "Confirmar operaci\u00f3n de suprimir"},
    { TaskTitle, "Estado activo"},
    { ProblemsTaskTitle, "Problemas"},
    { TaskDescription, "Muestra los recursos que informaron de un estado elevado para cualquiera de las categor\u00edas de estado"},
    { ProblemsTaskDescription, "Muestra los problemas activos notificados para un sistema"},
    { Delete, "Suprimir"},
    { ConfirmIgnore, "Confirmar operaci\u00f3n de ignorar"},
    { IgnoreQuestion, "Seleccionar el \u00e1mbito de la operaci\u00f3n de ignorar:"},
    { Ignore, "Ignorar"},
    { All, "Todos"},
    { SelectedEndpoints, "S\u00f3lo recursos seleccionados"},
    { AllEndpoints, "Todos los recursos"},
    { UnignoreQuestion, "\u00bfEst\u00e1 seguro de que desea activar las entradas seleccionadas?"},
    { UnignoreQuestionSet, "La activaci\u00f3n de una o m\u00e1s entradas seleccionadas activar\u00e1 todas las entradas en ese conjunto. \u00bfEst\u00e1 seguro de que desea continuar?"},
    { ConfirmUnignore, "Confirmar activaci\u00f3n"},
    { Unignore, "Activar"},
    { ActiveAlertsResNavTaskID, "Propiedades"},
    { EventDateTime, "Fecha y hora del suceso"},
    { EventComponentType, "Tipo de componente de suceso"},
    { EventComponentCategory, "Categor\u00eda del componente de suceso"},
    { EventComponentInstance, "Instancia del componente de suceso"},
    { EventCondition, "Condici\u00f3n de suceso"},
    { EventConditionValue, "Valor de condici\u00f3n de suceso"},
    { EventText, "Texto del suceso"},
    { EventSource, "Origen del suceso"},
    { EventSeverity, "Gravedad del suceso"},
    { EventCategory, "Categor\u00eda de sucesos"},
    { EventSenderName, "Nombre del remitente de suceso"},
    { DELETE_FAILED, "ATKALT000E Se ha producido un error al borrar las entradas de estado seleccionadas."},
    { DELETE_SUCCESSFUL, "ATKALT001I Las entradas de estado seleccionadas se han borrado correctamente."},
    { IGNORE_FAILED, "ATKALT002E Se ha producido un error al ignorar las entradas de estado seleccionadas."},
    { IGNORE_SUCCESSFUL, "ATKALT003I Las entradas de estado seleccionadas se han ignorado correctamente."},
    { EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I No hay entradas de estado para los destinos seleccionados en la categor\u00eda '' {0} ''."},
    { UNIGNORE_FAILED, "ATKALT005E Se ha producido un error al no ignorar las entradas de estado seleccionadas."},
    { UNIGNORE_SUCCESSFUL, "ATKALT006I Las entradas de estado seleccionadas se han dejado de ignorar correctamente."},
    { BAD_CAT, "ATKALT007E ''{0}'' no es una categor\u00eda de estado v\u00e1lida."},
    { CATEGORY_ALERT, "Alerta"},
    { CATEGORY_RESOLUTION, "Resoluci\u00f3n"},
    { UNKNOWN, "Desconocido"},
    { MCNAME, "Componente"},
    { MEPNAME, "Punto final"},
    { AutoClear, "Borrado autom\u00e1tico"},
    { Details, "Detalles"},
    { Persisted, "Persistente"},
    { InstanceID, "ID de instancia"},
    { INTRO, "Ver {0} activo(s) notificado(s) para todos los sistemas descubiertos."}, 
    { INTRO2, "Ver {0} activo(s) notificado(s) para los sistemas seleccionados como destino."},
    { STATUS, "estado"}, 
    { PROBLEMS, "problemas"},
    { INTRO_TAB, "Ver el estado activo notificado para {0}."},
    { NO_TEXT, "No hay ning\u00fan texto"}};
}
