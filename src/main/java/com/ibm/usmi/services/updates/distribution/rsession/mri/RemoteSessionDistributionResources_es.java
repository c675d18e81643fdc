/*
 * Supplies Spanish text for the same keys as the English bundle, as a java.util.ListResourceBundle
 * that ResourceBundle.getBundle picks for Spanish locales by its _es suffix. getContents hands
 * over CONTENTS, a table of key and translated-text pairs, from which the bundle answers
 * getString(key). Key strings, the message codes at the start of each text and the {n} placeholder
 * indices match the English entries. As a result, one set of arguments formats correctly in either
 * language.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * User visible text for the remote session distribution provider.<br><br>
 *
 */
public class RemoteSessionDistributionResources_es extends ListResourceBundle {

   public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 1999, 2011 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp."; //$NON-NLS-1$

   /**
    * Literal copy of this class's fully qualified name, differing from the English bundle's only
    * in the _es suffix; a rename or move leaves it stale until it is edited by hand.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_es"; //$NON-NLS-1$

   /* Provider */
   public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER"; //$NON-NLS-1$

   /* Messages */
   public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR"; //$NON-NLS-1$
   /**
    * Key values repeat the names used by the English bundle character for character. Only the
    * texts in CONTENTS are translated, not these keys, because a lookup with any other string
    * finds no Spanish entry.
    */
   public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE"; //$NON-NLS-1$
   public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED"; //$NON-NLS-1$
   public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR"; //$NON-NLS-1$
   /**
    * Same three arguments as the English text: {0} the file, {1} the remote system and {2} the
    * local destination; only the surrounding words are translated.
    */
   public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR"; //$NON-NLS-1$
   /**
    * As in English, {2} (destination) comes before {1} (system) in the sentence, yet the argument
    * order stays file, system, location, so a caller formats the message the same way for both
    * languages.
    */
   public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE"; //$NON-NLS-1$
   /**
    * {0} is the staging server and {1} the target path, in the same positions as in the English
    * text.
    */
   public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED"; //$NON-NLS-1$
   /**
    * Three arguments: {0} the alternate base directory, {1} the system and {2} the default
    * location it overrides.
    */
   public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH"; //$NON-NLS-1$
   public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED"; //$NON-NLS-1$
   /**
    * The file path, the property name AgentlessDistributionTimeoutInMinutes and the value 120 stay
    * untranslated because a user types them literally into a properties file; only the explanation
    * around them is in Spanish.
    */
   public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT"; //$NON-NLS-1$
   public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR"; //$NON-NLS-1$
   /**
    * {0} is the distribution provider and {1} the system, matching the English placeholders.
    */
   public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND"; //$NON-NLS-1$
   public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR"; //$NON-NLS-1$
   /**
    * {0} is the system and {1} the service access point; AccessInfo and AccessType stay in English
    * because they are literal property names.
    */
   public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR"; //$NON-NLS-1$

   /* Object array that enumerates all IDs and their message texts in Spanish */
   private static final Object CONTENTS[][] = {
		 
      /* Provider */
      { ID_LABEL_REMOTE_SESSION_PROVIDER, "Proveedor de distribución de acceso y ejecución remotos (RXA)" }, //$NON-NLS-1$
      
      /* Messages */
      { ID_MESSAGE_INTERNAL_ERROR, "ATKUPD901E Se ha producido un error interno inesperado en el proveedor de distribución, la operación de distribución está finalizando. Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
      { ID_MESSAGE_CACHING_SERVICE_ERROR, "ATKUPD902E Se ha producido un error interno al acceder a la base de datos. Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
      { ID_MESSAGE_REVERSE, "ATKUPD903I El proveedor de distribución recuperará actualizaciones del sistema para la biblioteca de actualizaciones de servidor de gestión local en \"{0}\"" },
      { ID_MESSAGE_CANCELED, "ATKUPD904I La operación de distribución actual se ha cancelado, el proveedor de distribución está finalizando." },
      { ID_MESSAGE_DELETE_ERROR, "ATKUPD907E Se ha producido un error al intentar suprimir el archivo \"{0}\" del sistema remoto \"{1}\". Asegúrese de que el archivo no está en uso actualmente, a continuación, suprima el archivo." },
      { ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E Se ha producido un error al intentar copiar el archivo \"{0}\" del sistema remoto\"{1}\" en el sistema local en la ubicación \"{2}\". Verifique la conexión con el sistema e intente de nuevo la operación." },
      { ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E Se ha producido un error al intentar copiar el archivo \"{0}\" desde la biblioteca de actualizaciones del servidor de gestión local a la ubicación \"{2}\" en el sistema \"{1}\". Verifique la conexión con el sistema e intente de nuevo la operación." },
      { ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E Se ha producido un error al intentar comprobar si existe el archivo \"{0}\" en el sistema remoto \"{1}\". Verifique la conexión con el sistema e intente de nuevo la operación." },
      { ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I Las actualizaciones se copiarán en el servidor de distribución de instalación \"{0}\" en la vía de acceso \"{1}\"." },
      { ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I Se utilizará un directorio base de actualizaciones alternativo \"{0}\" en el sistema \"{1}\". Este prevalece sobre la ubicación predeterminada \"{2}\"." },
      { ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E El sistema \"{0}\" no está accesible. Debe estar accesible para que pueda transferir las actualizaciones. Obtenga acceso al sistema y vuelva a intentar la operación." },
      { ID_MESSAGE_TIMEOUT, "ATKUPD914E Se ha excedido el tiempo de espera mientras se intentaba transferir el archivo \"{0}\" a o desde el sistema \"{1}\". De forma predeterminada, una distribución de actualizaciones a un sistema sin agente no excede su tiempo de espera hasta que hayan transcurrido 120 minutos. En el directorio en el que se ha instalado el producto, edite el archivo ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties. Añada una línea con la propiedad: \"AgentlessDistributionTimeoutInMinutes=120\" (donde 120 es el número de minutos de tiempo de espera de transferencia) y vuelva a intentar la operación." },
      { ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E Se ha producido un error al intentar conectar con el sistema \"{0}\". El credencial de nombre de usuario y contraseña no se ha definido. En sistemas IBM i, asegúrese de que el punto de acceso al servicio remoto de la consola contiene el credencial." },
      { ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, "ATKUPD916E Se ha producido un error al intentar conectar con el sistema \"{0}\". El nombre de usuario o contraseña que se ha proporcionado es incorrecto. Asegúrese de que el nombre de usuario y contraseña especificados para este sistema sean correctos. Compruebe los credenciales y reintente la operación." },
      { ID_MESSAGE_STAGING_SERVER_NOT_FOUND, "ATKUPD917E El proveedor de distribución \"{0}\" no resolvió en un servidor de transferencia para el sistema \"{1}\". Asegúrese de que el servidor de transferencia configurado se descubrió correctamente y está desbloqueado, verifique la conexión al servidor de transferencia y, a continuación, vuelva a intentar la operación." },
      { ID_MESSAGE_NO_SAPS_ERROR, "ATKUPD924E No se puede conectar con el sistema \"{0}\". Ninguno de los puntos de acceso de servicio para el sistema se pueden utilizar para la distribución de actualizaciones. Son necesarios los puntos de acceso al servicio SSH o Windows. Recopile inventario en el sistema y, a continuación, reintente la operación." },
      { ID_MESSAGE_MISSING_INFORMATION_ERROR, "ATKUPD925E No se puede conectar con el sistema \"{0}\". Al punto de acceso de servicio remoto \"{1}\" le falta la propiedad AccessInfo o AccessType. Asegúrese de que los puntos de acceso de servicio remoto para el sistema están definidos correctamente y reintente la operación." },
      { ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E El tamaño del archivo \"{0}\" supera el máximo de tamaño de archivo permitido en el sistema \"{1}\". En los sistemas AIX y Linux, se puede utilizar el mandato ulimit para ver y cambiar el límite del tamaño del archivo. Aumente el límite de tamaño del archivo y vuelva a intentar la operación." }
   }; 
   
   /**
    * Returns the contents (message texts).
    *
    * @return The contents (message texts).
    */
   @Override
   public Object[][] getContents() {
      // Hands back the shared static table directly rather than building a new array per call.
      // ListResourceBundle turns it into its key map on first lookup, and any later change a
      // caller makes to the returned array shows up in subsequent getContents results.
      return CONTENTS;
   }

}
