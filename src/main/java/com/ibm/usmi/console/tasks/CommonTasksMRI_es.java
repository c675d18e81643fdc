/*
 * Supplies the Spanish texts for the console's common resource tasks: removing, renaming,
 * requesting and revoking access, verifying connections and finding resources, plus shared button
 * and field labels. It does this as a java.util.ListResourceBundle. Each public constant is a
 * lookup key whose value is its own name, and the CONTENTS table pairs each key with its Spanish
 * text. ListResourceBundle calls getContents, builds its lookup map from those pairs, and answers
 * getString calls from that map. Most texts with placeholders are MessageFormat patterns, where
 * {n} is the n-th argument and a doubled quote prints one apostrophe.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _es suffix against a Spanish locale and creates the bundle
 * reflectively, so the class must stay public and keep the implicit public no-argument
 * constructor.
 */
public class CommonTasksMRI_es extends ListResourceBundle {
  /** Copyright notice */
  public static final String COPYRIGHT           = "Materiales bajo licencia - Propiedad de Fabricante Ejemplo (C) Copyright Fabricante Ejemplo 2006, 2013 "
                                                     + "Reservados todos los derechos "
                                                     + "Derechos restringidos de los usuarios del gobierno de EE.UU - "
                                                     + "El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con Fabricante Ejemplo.";

  /** The name of this class */
  public static final String CLASS_NAME = "com.ibm.usmi.console.tasks.CommonTasksMRI_es";

  // ****************************************************************************
  // ***  Error message keys
  // ****************************************************************************
  public static final String RENAME_DUP_ERROR = "RENAME_DUP_ERROR";
  /**
   * Every key is a compile-time constant whose value equals its field name. Callers that use these
   * fields get the string inlined when they are compiled, so changing a value means recompiling
   * those callers. The same value must also appear as the first element of a CONTENTS pair, or
   * getString throws MissingResourceException.
   */
  public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
  public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
  /**
   * Paired text takes three arguments in order: count removed, count attempted, and the place
   * removed from. For example, arguments 3, 5 and "servidor" give "Se han suprimido 3 de 5
   * recursos de servidor."
   */
  public static final String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG";
  public static final String REMOVING_ONE_MSG = "REMOVING_ONE_MSG";
  public static final String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG";
  public static final String REVOKING_ONE_MSG = "REVOKING_ONE_MSG";
  /**
   * The plural revoke texts take a count as {0}, while the singular ones quote a single system
   * name as ''{0}''. For example, the argument 4 gives "Revocando el acceso para 4 sistemas."
   */
  public static final String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG";
  public static final String REVOKE_ONE_MSG = "REVOKE_ONE_MSG";
  public static final String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG";
  public static final String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG";
  public static final String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG";
  public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
  public static final String REQUIRED_USER_MISMATCH_ERROR_MSG = "REQUIRED_USER_MISMATCH_ERROR_MSG";
  /**
   * Its text has no placeholder, so it needs no format arguments.
   */
  public static final String EMPTY_NAME = "EMPTY_NAME";
  /**
   * Each text in this group starts with a message identifier. The numbers run 001 to 020 in the
   * same order as these constants, and the letter after each number follows the kind of message,
   * such as E for this group's errors.
   */
  public static final String REQUEST_ACCESS_PASSWORD_EXPIRED  = "REQUEST_ACCESS_PASSWORD_EXPIRED";
  /**
   * The implicit-case text tells the user to press "Ver certificados", which is the text of
   * viewCertificatesTask_title. The explicit-case text names "Almacén de confianza de
   * certificados", the text of allCertificatesTask_title. Keep these wordings in step with those
   * titles.
   */
  public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE  = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
  public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
  /**
   * The text takes the domain server name as ''{0}''. It reports that the server was unlocked and
   * that its systems are added to the global server in the background.
   */
  public static final String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL";
  /**
   * The text uses {0} twice. MessageFormat fills both places from the same first argument, so one
   * domain server name fills both.
   */
  public static final String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED";

  // ****************************************************************************
  // ***  Common message keys
  // ****************************************************************************
  public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
  /**
   * The remove instructions tell the user to press "Cerrar" and "Detener", the texts of
   * CLOSE_BUTTON and STOP_BUTTON, so renaming those labels means editing those sentences too.
   */
  public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
  public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
  public static final String STOP_BUTTON = "STOP_BUTTON";
  /**
   * The texts for both field labels end in a colon, so callers show them as they are without
   * adding punctuation.
   */
  public static final String USER_NAME_LABEL = "USER_NAME_LABEL";
  public static final String PASSWORD_LABEL = "PASSWORD_LABEL";
  public static final String FINISHED_LABEL = "FINISHED_LABEL";
  
  // ****************************************************************************
  // ***  Remove task message keys
  // ****************************************************************************
  public static final String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
  /**
   * The task title ends with an ellipsis ("Eliminar..."), but REMOVE_DIALOG_TITLE and
   * REMOVE_BUTTON_LABEL have plain "Eliminar".
   */
  public static final String REMOVE_TASK_DESCRIPTION = "REMOVE_TASK_DESCRIPTION";
  public static final String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
  public static final String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG";
  /**
   * The texts for the numbered REMOVE_VERIFY_MSG2 to MSG5 keys each begin with a newline
   * character; the MSG3 text has a space after its newline. MSG2 takes a resource type as {0},
   * MSG3 and MSG4 take a quoted name, and MSG5 has no placeholder.
   */
  public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS = "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
  public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
  /**
   * Its text ends with a colon and names no documentation topic. The topic title is the separate
   * REMOVE_VERIFY_INFO_CENTER_LINK text.
   */
  public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
  public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM = "REMOVE_VERIFY_MSG5_LOCAL_FARM";
  /**
   * Its text is the documentation topic title that the alternate text below quotes in full, so the
   * two must read the same.
   */
  public static final String REMOVE_VERIFY_INFO_CENTER_LINK = "REMOVE_VERIFY_INFO_CENTER_LINK";
  /**
   * The text matches REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS sentence for sentence, except that it ends
   * by naming the topic inside escaped double quotes instead of ending in a colon.
   */
  public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
  public static final String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
  /**
   * Unlike REMOVE_INSTRUCTIONS, which mentions only closing the window, this text also tells the
   * user to press Detener to stop removing the resources.
   */
  public static final String REMOVE_WITH_STOP_INSTRUCTIONS = "REMOVE_WITH_STOP_INSTRUCTIONS";
  public static final String REMOVE_FINISHED_INSTRUCTIONS = "REMOVE_FINISHED_INSTRUCTIONS";
  /**
   * Takes the number removed and the total. For example, 2 and 7 give "2 de 7 recursos
   * eliminados". The text has no message identifier, unlike the error group.
   */
  public static final String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG";
  public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";
  
  // ****************************************************************************
  // ***  Rename task message keys
  // ****************************************************************************
  public static final String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
  /**
   * The rename texts follow the same pattern as the remove ones: a task title with an ellipsis, a
   * description, and a dialog title without one.
   */
  public static final String RENAME_TASK_DESCRIPTION = "RENAME_TASK_DESCRIPTION";
  public static final String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
  /**
   * Takes the current resource name, shown in single quotes. For example, an argument of disco1
   * gives "Escriba un nombre nuevo para 'disco1':".
   */
  public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";

  // ****************************************************************************
  // ***  Request Access task message keys
  // ****************************************************************************
  public static final String ACCESS = "ACCESS";

  /**
   * The basic title "Solicitar acceso" is also the button that BASIC_REQUEST_ACCESS_INSTRUCTIONS
   * tells the user to press.
   */
  public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
  public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
  public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION = "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
  /**
   * Its text repeats {0} as a server or product name in two places, and one argument fills both.
   * The intro text filled by REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT does the same.
   */
  public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION = "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
  public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS = "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
  public static final String RA_TBS_WARNING_TEXT = "RA_TBS_WARNING_TEXT";
  public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS = "RA_TBS_WARNING_TEXT_WITH_DETAILS";
  public static final String PROD_DOC_TEXT = "PROD_DOC_TEXT";
  /**
   * This variant asks only for the password. It pairs with REQUIRED_USER_MISMATCH_ERROR_MSG and
   * SPECIFIC_USER_INFO_LINK, whose texts speak of targets that define their own user ID.
   */
  public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER = "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
  public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT = "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
  public static final String BASIC_REQUEST_ACCESS_TARGETS = "BASIC_REQUEST_ACCESS_TARGETS";
  /**
   * Its text, "Volver a intentar los anómalos", retries the failed targets.
   */
  public static final String REQUEST_ACCESS_RETRY_ON_FAILED = "REQUEST_ACCESS_RETRY_ON_FAILED";
  public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR = "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";
  
  // ****************************************************************************
  // ***  Revoke task message keys
  // ****************************************************************************
  public static final String REVOKE_ACCESS_TASK_TITLE = "REVOKE_ACCESS_TASK_TITLE";
  /**
   * This key and the two certificate title keys are in mixed case. Lookups are case-sensitive, so
   * the key string must match exactly.
   */
  public static final String str_TrustState_Column_Name      = "str_TrustState_Column_Name";
  public static final String REVOKE_ACCESS_TASK_DESCRIPTION = "REVOKE_ACCESS_TASK_DESCRIPTION";
  public static final String REVOKE_ACCESS_DIALOG_TITLE = "REVOKE_ACCESS_DIALOG_TITLE";
  /**
   * Takes the resource name in quotes and asks for confirmation before revoking. It names the
   * state "Sin acceso", the same wording as the request and revoke task descriptions.
   */
  public static final String REVOKE_ACCESS_INSTRUCTIONS = "REVOKE_ACCESS_INSTRUCTIONS";
  
  // ****************************************************************************    
  // ***  Verify Connection task message keys
  // ****************************************************************************
  public static final String VERIFY_CONNECTION_DESCRIPTION                   = "VERIFY_CONNECTION_DESCRIPTION";
  /**
   * VERIFY_CONNECTION_DESCRIPTION and VERIFY_CONNECTION_TASK_TITLE have their underscored key
   * names padded with spaces only for alignment. The padding is outside the string, so the key
   * values have no extra spaces.
   */
  public static final String VERIFY_CONNECTION_TASK_TITLE                   = "VERIFY_CONNECTION_TASK_TITLE";
  /**
   * Its text is the button name that RA_TRUST_STATE_ISSUE_IMPLICIT_CASE tells the user to press.
   */
  public static final String viewCertificatesTask_title                            = "viewCertificatesTask_title";
  /**
   * Its text is the page name that RA_TRUST_STATE_ISSUE_EXPLICIT_CASE tells the user to press.
   */
  public static final String allCertificatesTask_title                             = "allCertificatesTask_title";
  /**
   * The checkbox text is for a query of vital properties, which the instructions text calls an
   * optional check of other credentials.
   */
  public static final String VERIFY_CONNECTION_CHECKBOX_TITLE		     = "VERIFY_CONNECTION_CHECKBOX_TITLE";
  public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR       = "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
  public static final String VERIFY_CONNECTION_INSTRUCTIONS                  = "VERIFY_CONNECTION_INSTRUCTIONS";

  // ****************************************************************************    
  // ***  Quick find task message keys
  // ****************************************************************************
  public static final String QUICK_FIND_TASK_TITLE = "QUICK_FIND_TASK_TITLE";
  /**
   * The quick find texts search every available resource by name. QUICK_FIND_INPUT_DEFAULT is the
   * prompt text for the input field.
   */
  public static final String QUICK_FIND_TASK_DESCRIPTION = "QUICK_FIND_TASK_DESCRIPTION";
  public static final String QUICK_FIND_INSTRUCTIONS = "QUICK_FIND_INSTRUCTIONS";
  public static final String MORE_LABEL = "MORE_LABEL";
  public static final String DETAILS_LABEL = "DETAILS_LABEL";
  /**
   * Its text has no placeholder and no message identifier.
   */
  public static final String NO_RESULTS = "NO_RESULTS";
  public static final String QUICK_FIND_INPUT_DEFAULT = "QUICK_FIND_INPUT_DEFAULT";
  /**
   * Takes the search string, shown in single quotes. For example, the argument web gives "Buscar
   * resultados de un recurso - 'web'".
   */
  public static final String QUICK_FIND_RESULTS_TITLE = "QUICK_FIND_RESULTS_TITLE";
  public static final String QUICK_FIND_BUTTON = "QUICK_FIND_BUTTON";
  /**
   * Its entry is the final row of CONTENTS. A new key needs both a constant here and a row there,
   * keeping the comma between rows.
   */
  public static final String SPECIFIC_USER_INFO_LINK  = "SPECIFIC_USER_INFO_LINK";
  
  /**
   * ListResourceBundle calls this when a bundle instance first needs a lookup. It builds a map
   * from the returned pairs, so a key missing from the pairs fails even if a constant exists for
   * it.
   */
  public Object[][] getContents() {
    // Returns the same static array on every call and builds nothing per call.
    return CONTENTS;
  } // end getContents


  private static final Object[][] CONTENTS = {

    // ****************************************************************************
    // ***  Error message keys
    // ****************************************************************************
    { RENAME_DUP_ERROR, "ATKCMT001I No se puede renombrar el recurso como ''{0}''. Se ha encontrado un nombre duplicado." },
    { REMOVE_ONE_MSG, "ATKCMT002I Se ha eliminado ''{0}'' de {1}." },
    { REMOVE_MULTIPLE_MSG, "ATKCMT003I Se han suprimido {0} recursos de {1}." },
    { REMOVE_X_OF_Y_MSG, "ATKCMT004I Se han suprimido {0} de {1} recursos de {2}." },
    { REMOVING_ONE_MSG, "ATKCMT005I Suprimiendo ''{0}'' de {1}." },
    { REMOVE_ERROR_MSG, "ATKCMT006E Error al suprimir ''{0}'' de {1}." },
    { REVOKING_ONE_MSG, "ATKCMT007I Revocando el acceso para el sistema ''{0}''." },
    { REVOKING_MULTIPLE_MSG, "ATKCMT008I Revocando el acceso para {0} sistemas." },
    { REVOKE_ONE_MSG, "ATKCMT009I Se ha revocado el acceso para el sistema ''{0}''." },
    { REVOKE_MULTIPLE_MSG, "ATKCMT010I Se ha revocado el acceso para los sistemas {0}." },
    { REVOKE_X_OF_Y_MSG, "ATKCMT011I Se ha revocado el acceso para {0} de {1} sistemas." },
    { REVOKE_ERROR_MSG, "ATKCMT012E Error al revocar el acceso para el sistema ''{0}''." },
    { MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, "ATKCMT013E ''{0}'' no se puede eliminar. Primero debe mover o eliminar los siguientes miembros: ''{1}''." },
    { REQUIRED_USER_MISMATCH_ERROR_MSG, "ATKCMT014E Al menos uno de los destinos seleccionados ha definido un ID de usuario específico para el proceso de autenticación. Por favor, cambie su selección e intente de nuevo la tarea." },
    { EMPTY_NAME, "ATKCMT015E El nombre facilitado está vacío." },
    { REQUEST_ACCESS_PASSWORD_EXPIRED, "ATKCMT016W Ha caducado la contraseña a uno o más de los sistemas seleccionados." },
    { RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, "ATKCMT017E Uno o varios de los puntos finales a los que solicita acceso utilizan certificados que no son de confianza. La solicitud de acceso a estos puntos finales requiere certificados de confianza. Pulse en Ver certificados para abrir una página en la que podrá trabajar con los certificados de los puntos finales que no son de confianza todavía." },
    { RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, "ATKCMT018E Uno o varios de los puntos finales a los que solicita acceso utilizan certificados que no son de confianza. La solicitud de acceso a estos puntos finales requiere certificados de confianza. Pulse Almacén de confianza de certificados para abrir una página en la que podrá importar los certificados necesarios en la lista de certificados de confianza." },
    { DOMAIN_SERVER_RA_SUCCESSFUL, "ATKCMT019I El servidor de dominio ''{0}'' se desbloqueó satisfactoriamente. Los sistemas de este servidor de dominio se añaden al servidor global en segundo plano. Esto puede llevar un tiempo dependiendo del número de sistemas gestionados por el servidor de dominio."},
    { DOMAIN_SERVER_RA_UNSUPPORTED, "ATKCMT020E Systems Director en el servidor de dominio ''{0}'' está en una versión que no soporta la gestión desde el servidor global. Actualice Systems Director en ''{0}'' a una versión más nueva y vuelva a intentarlo." },
    
    // ****************************************************************************    
    // ***  Common message keys
    // ****************************************************************************
    { OK_BUTTON_LABEL, "Aceptar" },
	{ CANCEL_BUTTON_LABEL, "Cancelar" },
	{ CLOSE_BUTTON, "Cerrar" },
	{ STOP_BUTTON, "Detener" },
	{ USER_NAME_LABEL, "ID de usuario:" },
	{ PASSWORD_LABEL, "Contraseña:" },
	{ FINISHED_LABEL, "Finalizado"  },
	                       
    // ****************************************************************************    
    // ***  Remove task message keys
    // ****************************************************************************
    { REMOVE_TASK_TITLE, "Eliminar..." },
    { REMOVE_TASK_DESCRIPTION, "Suprime un recurso seleccionado de un sistema" },
    { REMOVE_DIALOG_TITLE, "Eliminar" },
    { REMOVE_VERIFY_MSG, "¿Está seguro de que desea suprimir ''{0}'' de {1}?"    },
    { REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, "\nLa eliminación de este recurso también puede eliminar los recursos dependientes de tipo: {0}."  },
    { REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, "\n La eliminación de los servidores de dominio ''{0}'' también eliminará todos los recursos gestionados por los servidores de dominio." },
    { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, "\nLa eliminación de recursos del sistema operativo gestionado de Common Agent como ''{0}'' no anulará los registros de los Common Agent del gestor de agente activo del servidor de gestión. Un sistema gestionado de Common Agent se puede gestionar únicamente por un gestor de agentes a la vez, así que tiene que anular el registro antes de que pueda gestionarlo con un gestor de agentes diferente. Para obtener más información acerca de la anulación de registros para el sistema gestionado de Common Agent, consulte el tema siguiente en la documentación del producto:" },
    { REMOVE_VERIFY_MSG5_LOCAL_FARM, "\nNota: Storage Control restaura el conjunto de servidores especificado tras completarse la eliminación." },
    { REMOVE_VERIFY_INFO_CENTER_LINK, "Gestión del gestor de agentes utilizados por Common Agent" },
    { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, "\nLa eliminación de recursos del sistema operativo gestionado de Common Agent como ''{0}'' no anulará los registros de los Common Agent del gestor de agente activo del servidor de gestión. Un sistema gestionado de Common Agent se puede gestionar únicamente por un gestor de agentes a la vez, así que tiene que anular el registro antes de que pueda gestionarlo con un gestor de agentes diferente. Para obtener más información acerca de la anulación de registros para el sistema gestionado de Common Agent, consulte el tema \"Gestión del gestor de agentes utilizados por Common Agent\" en la documentación del producto." },
    { REMOVE_INSTRUCTIONS, "Pulse Cerrar para cerrar esta ventana mientras el proceso de supresión continúa." },
    { REMOVE_WITH_STOP_INSTRUCTIONS, "Pulse Detener para detener la supresión de los recursos. Pulse Cerrar para cerrar esta ventana mientras el proceso de supresión continúa." },
    { REMOVE_FINISHED_INSTRUCTIONS, "Ha finalizado la supresión. Pulse en Cerrar para cerrar esta ventana."  },
    { REMOVE_PROGRESS_MSG, "{0} de {1} recursos eliminados" },
    { REMOVE_BUTTON_LABEL, "Eliminar" },
    
    // ****************************************************************************
	// ***  Rename task message keys
	// ****************************************************************************
    { RENAME_TASK_TITLE, "Renombrar..." },
    { RENAME_TASK_DESCRIPTION, "Cambia el nombre de un recurso seleccionado."   },
    { RENAME_DIALOG_TITLE, "Renombrar" },
    { RENAME_INSTRUCTIONS, "Escriba un nombre nuevo para ''{0}'':" },
    
	// ****************************************************************************    
	// ***  Request Access task message keys
	// ****************************************************************************
	{ ACCESS, "Acceso" },
	{ BASIC_REQUEST_ACCESS_TASK_TITLE, "Solicitar acceso" },
	{ REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, "Solicitar acceso a gestión" },
    { BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, "Solicita acceso a un sistema o recurso que está en estado Sin acceso y cambia el sistema o recurso al estado Acceso parcial o Acceso total" },
    { REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, "Solicita acceso a varios servidores {0} a través de un servidor {0} centralizado." },
    { BASIC_REQUEST_ACCESS_INSTRUCTIONS, "Especifique el ID de usuario y la contraseña para autenticar {0} en uno o varios sistemas de destino. A continuación, pulse Solicitar acceso para otorgar acceso a todos los usuarios de {0} autorizados a los sistemas de destino." },
    { RA_TBS_WARNING_TEXT, "El intento Solicitar acceso no ha sido satisfactorio en uno o más de los sistemas de destino dentro del tiempo asignado. Compruebe la columna Acceso para el nivel de acceso más actual. Los recursos con acceso OK tiene acceso completo otorgado. Los recursos que no muestran el acceso OK puede que tengan un fallo en la solicitud de acceso. Para obtener más información acerca de gestionar los errores de solicitud de acceso, consulte la documentación del producto." },
    { RA_TBS_WARNING_TEXT_WITH_DETAILS, "El intento Solicitar acceso no ha sido satisfactorio en uno o más de los sistemas de destino dentro del tiempo asignado. Compruebe la columna Acceso para el nivel de acceso más actual. Los recursos con acceso OK tiene acceso completo otorgado. Los recursos que no muestran el acceso OK puede que tengan un fallo en la solicitud de acceso. Algunas posibles razones incluyen las siguientes causas: <br> <li>El intento de acceso de solicitud no se ha completado en el tiempo asignado, pero la solicitud aún se está realizando. Puede esperar un poco más para que se complete el procesamiento y cambie el nivel de acceso. <li>El intento Solicitar acceso no se ha podido procesar porque hay otra operación Solicitar acceso en curso, posiblemente iniciada automáticamente cuando se detectó el dispositivo. Permita que la operación de acceso de solicitud previa finalice y vuelva a intentarla. <li>El sistema se está administrando por más de un administrador de agente <li>Se ha utilizado un ID de usuario o contraseña incorrecta <li>El cortafuego está bloqueando la conexión entre el servidor de gestión y el Agente común <li>La diferencia de tiempo entre el servidor de ges ti\u00f3n y el agente com\u00fan es demasiado largo <li>La direcci\u00f3n IP del servidor de gesti\u00f3n ha cambiado <li>El estado del Agente com\u00fan no es correcto <br> <br>Para obtener informaci\u00f3n detallada sobre el manejo de estas fallas de acceso de solicitud y otras, consulte la documentaci\u00f3n del producto." },
    { PROD_DOC_TEXT, "Documentaci\u00f3n del producto" },
    { BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, "Especifique la contrase\u00f1a para autenticar {0} en uno o varios sistemas de destino. A continuaci\u00f3n, pulse Solicitar acceso para otorgar acceso a todos los usuarios de {0} autorizados a los sistemas de destino."},
    { REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, "Utilice Solicitar acceso a gesti\u00f3n para solicitar acceso a varios servidores{0} a trav\u00e9s de un servidor {0} \u00fanico y centralizado." },
    { BASIC_REQUEST_ACCESS_TARGETS, "Destinos seleccionados:" },
    { REQUEST_ACCESS_RETRY_ON_FAILED, "Volver a intentar los an\u00f3malos" },
    { REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR, "Solicitar estado de acceso" },
	
	// ****************************************************************************        
	// ***  Revoke task message keys
	// ****************************************************************************
    { REVOKE_ACCESS_TASK_TITLE, "Revocar acceso..." },
    { str_TrustState_Column_Name, "Estado de confianza" },
    { REVOKE_ACCESS_TASK_DESCRIPTION, "Revoca el acceso a un sistema o recurso y lo cambia al estado Sin acceso." },
    { REVOKE_ACCESS_DIALOG_TITLE, "Revocar acceso" },
    { REVOKE_ACCESS_INSTRUCTIONS, "¿Está seguro de que desea revocar el acceso a ''{0}'' y cambiar el estado del recurso a Sin acceso?" },
    
    // ****************************************************************************    
  	// ***  Verify Connection task message keys
  	// ****************************************************************************
    { VERIFY_CONNECTION_DESCRIPTION, "Tareas de consulta ligera y comprobación de presencia" },
    { VERIFY_CONNECTION_TASK_TITLE, "Verificar conexión" },
    { viewCertificatesTask_title, "Ver certificados" },
    { allCertificatesTask_title, "Almacén de confianza de certificados" },
    { VERIFY_CONNECTION_CHECKBOX_TITLE, "Consulta de propiedades vitales" },
    { VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, "Verificar estado de la conexión" },
	{ VERIFY_CONNECTION_INSTRUCTIONS, "Esto verifica que hay una conexión válida del servidor al punto final y que, opcionalmente, verifica otras credenciales."  },
    
    // ****************************************************************************    
    // ***  Quick find task message keys
    // ****************************************************************************
    { QUICK_FIND_TASK_TITLE, "Buscar un recurso" },
    { QUICK_FIND_TASK_DESCRIPTION, "Busca una serie o frase coincidente en todos los recursos disponibles" },
    { QUICK_FIND_INSTRUCTIONS, "Buscar en todos los recursos bas\u00e1ndose en el nombre del recurso." },
    { MORE_LABEL, "Siguiente..." },
    { DETAILS_LABEL, "Detalles..." },
    { NO_RESULTS, "No se han encontrado resultados" },
    { QUICK_FIND_INPUT_DEFAULT, "Buscar en todos los recursos ..." },
    { QUICK_FIND_RESULTS_TITLE, "Buscar resultados de un recurso - ''{0}''" },
    { QUICK_FIND_BUTTON, "Buscar" },
    { SPECIFIC_USER_INFO_LINK,  "Conozca m\u00e1s detalles sobre destinos que han definido un ID de usuario espec\u00edfico" }
  };

}
