/*
 * Supplies the Spanish display texts for the same external launch settings portlet, again as a
 * ListResourceBundle that getBundle selects for a Spanish locale by the _es suffix of its name. It
 * declares the same key constants with the same values as the English bundle, so one key fetches
 * the matching text in either language. getContents hands the static CONTENTS pairs to
 * ListResourceBundle, which turns them into its lookup table on first use. A key absent here is
 * looked up in the parent bundle if one exists; otherwise getString throws
 * MissingResourceException.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, because getBundle instantiates it
 * reflectively; the implicit default constructor satisfies both.
 */
public class ExternalLaunchPortletResource_es extends ListResourceBundle {

    /**
     * Spanish rendering of the licence notice; like the English one it is a plain constant outside
     * CONTENTS and is never returned by a lookup.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Example Vendor (C) Copyright Example Vendor Inc. 2010, 2011 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con Example Vendor Inc.";

	/**
	 * Must match this class's actual package and name; nothing checks the literal against the real
	 * class when compiling.
	 */
	public static final String CLASS_NAME =
        "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_es";
    
    // Task Settings
    public static final String HOST_NAME = "HOST_NAME";
    public static final String USER_NAME = "USER_NAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String DATABASE_NAME = "DATABASE_NAME";
    public static final String PORT_NUMBER = "PORT_NUMBER";
    public static final String DB2 = "DB2";
    public static final String ORACLE = "ORACLE";
    /**
     * The SQLSERVER text is identical in both bundles, since a product name is left untranslated,
     * while the other two platform texts are reworded in Spanish.
     */
    public static final String SQLSERVER = "SQLSERVER";
    public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";
    
    public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
    
    public static final String REGISTER = "REGISTER";
    public static final String UNREGISTER = "UNREGISTER";
    public static final String CANCEL = "CANCEL";
    
    
    /**
     * The Spanish first instruction keeps the {0} placeholder at its own place in the sentence, so
     * the value the caller substitutes still lands in the right spot even though the word order
     * differs from English.
     */
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1="EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2="EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
    public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
    public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
    public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";

    public static final String SELECT_A_PLATFORM="SELECT_A_PLATFORM";
    public static final String LEARN_MORE="LEARN_MORE";
	public static final String SELECT_PLATFORM = "SELECT_PLATFORM";    
    public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
    
    //Task
    public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
    public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";
    /**
     * The message texts keep the same ATKEXL codes as the English bundle, so a code identifies the
     * same event whatever the language and only the sentence after the code is translated.
     */
    public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
    
    public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
    public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
    public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
    public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";    
    public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
    
    /**
     * These three connection-failure keys are the only ones whose texts carry codes ending in E;
     * all the other messages use codes ending in I.
     */
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";
    
    /**
     * Returns the static array itself; ListResourceBundle reads it once per loaded bundle instance
     * and serves every later getString call from its own table.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
    /**
     * Entries follow the same order as in the English bundle, which keeps the two easy to compare,
     * though order affects lookup only for a duplicate key, where the later entry wins. Accented
     * characters are written directly in the strings, so the source must be compiled with an
     * encoding that preserves them.
     */
    static private final Object[][] CONTENTS = {
      { HOST_NAME, "Nombre de host:" }, 
      { USER_NAME, "Nombre de usuario:" },
      { PASSWORD, "Contraseña:" },
      { DATABASE_NAME, "Nombre de la base de datos:" },     
      { PORT_NUMBER, "Número de puerto:" },
      { DB2, "DB2 Universal Database de IBM" },
      { ORACLE, "Base de datos de Oracle" },     
      { SQLSERVER, "Microsoft SQL Server" },
      { DATABASE_PLATFORM, "Aplicación de base de datos:"},
      { TEST_CONNECTIONS, "Probar conexiones"},
      
      { REGISTER, "Registrar"},
      { UNREGISTER, "Anular registro"},
      { CANCEL, "Cancelar"},
    
      { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "Especifique los valores de conexión de sistema de las bases de datos centralizadas del Registro de TI y del Servicio de menú contextual (CMS) preexistentes. El registro con el Registro de TI y el Servicio de menú contextual permite a {0} aceptar conexiones externas para que pueda compartir tareas y recursos con aplicaciones externas, como los productos de Tivoli."},
      { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "Tras un registro inicial, puede anular el registro para eliminar todos los valores de conexión y datos registrados previamente de tareas y recursos para las bases de datos de Registro de TI y del Servicio de menú contextual conectadas actualmente o puede volver a registrarse para conectarse a otras bases de datos de Registro de TI o del Servicio de menú contextual."},
      
      { CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "Valores de base de datos del Servicio de menú contextual" },
      { CONNECTION_SETTINGS_FOR_IT_REGISTRY, "Valores de base de datos de Registro de TI" },
      { REMOTE_TASK_START_SETTINGS, "Registro de TI y registro del Servicio de menú contextual" },
      
      { SELECT_A_PLATFORM, "Seleccionar una aplicación" }, 
      { LEARN_MORE, "Aprender más acerca de conexiones externas con bases de datos de Registro de TI y del Servicio de menú contextual" },
      
      { SELECT_PLATFORM, "Seleccionar aplicación" },
      { SELECT_A_DATABASE_PLATFORM, "No se ha seleccionado una aplicación de bases de datos" }, 

      // Task
      { EXT_LAUNCH_TASK_TITLE, "Registro de TI y registro del Servicio de menú contextual" },
      { EXT_LAUNCH_TASK_DESCRIPTION, "Le ayuda a establecer los parámetros utilizados para las conexiones a las bases de datos de Registro de TI y del Servicio de menú contextual" },
      
      { TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I Conectado satisfactoriamente a la base de datos."},
      { DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I Conectado satisfactoriamente a la base de datos Registro de TI."},
      { CMS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL002I Conectado satisfactoriamente a la base de datos del Servicio de menú contextual."},
      
      { DIS_INPUTS_REQUIRED, "ATKEXL003I Uno o varios campos que son necesarios para conectarse a la base de datos de Registro de TI están vacíos."},
      { CMS_INPUTS_REQUIRED, "ATKEXL004I Uno o varios campos que son necesarios para conectarse a la base de datos del Servicio de menú contextual están vacíos."},
      { BOTH_INPUTS_REQUIRED, "ATKEXL005I Uno o más de los campos necesarios para conectarse a las bases de datos de Registro de TI y del Servicio de menú contextual están vacíos."},
      
      { REGISTRATION_STARTED, "ATKEXL006I El proceso de registro con las bases de datos de Registro de TI y del Servicio de menú contextual ha comenzado. Consulte el registro de sucesos para ver el progreso de finalización o los mensajes de error."},    
      { UNREGISTRATION_STARTED, "ATKEXL007I La anulación del registro con las bases de datos de Registro de TI y del Servicio de menú contextual ha comenzado. Consulte el registro de sucesos para ver el progreso de finalización o los mensajes de error."},    
      
      { CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E No se ha establecido una conexión con la base de datos del Servicio de menú contextual o la base de datos de Registro de TI."},
      { DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL002E No se ha establecido una conexión con la base de datos de Registro de TI."},
      { CMS_CONNECTION_NOT_ESTABLISHED, "ATKEXL003E No se ha establecido una conexión con la base de datos del Servicio de menú contextual."},
    };
}
