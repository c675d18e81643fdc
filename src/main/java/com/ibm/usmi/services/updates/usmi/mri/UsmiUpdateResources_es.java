/*
 * Supplies the Spanish texts for update-management messages as a ListResourceBundle. Each public
 * String constant is a lookup key whose value equals its own name, and CONTENTS pairs every one of
 * those 28 keys with one translated text. ResourceBundle.getBundle selects this class by its "_es"
 * suffix when a Spanish locale is requested, and calls getContents once to build its lookup table.
 * Most texts carry indexed placeholders such as {0}, which the caller fills with update names,
 * system names or error details, so the arguments passed for a key must follow the order its text
 * expects.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * Lookups for a key with no entry here go to the parent bundle if one is set, and otherwise end in
 * a MissingResourceException. Changing a constant's string value without changing the matching
 * lookups therefore stops this translation from being found.
 */
public class UsmiUpdateResources_es extends ListResourceBundle 
{

   /** Class name */
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_es";

   /** Copyright */
   public static final String COPYRIGHT = "Materiales bajo licencia - "
            + "Propiedad de Ejemplo "
            + "(C) Copyright Ejemplo S.A. 1999, 2011 Reservados todos los derechos "
            + "Derechos restringidos de los usuarios del gobierno de EE.UU - "
            + "El uso, la duplicación o la divulgación están restringidos por "
            + "el GSA ADP Schedule Contract con Ejemplo S.A.";

   /*
    * IDs for message resources
    */
   public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = 
                "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
   /**
    * This and the neighbouring feature labels take no placeholders, so they are returned exactly
    * as written.
    */
   public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER = 
                "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
   public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER = 
                "LABEL_USMI_FEATURE_STAGING_PROVIDER";
   /**
    * Takes four arguments: file, update, system and return code. For example, the arguments
    * "a.zip", "upd1", "host1", "8" give a text naming archivo "a.zip", actualización "upd1",
    * sistema "host1" and código "8". The escaped quotes appear literally around each value.
    */
   public static final String CONTENT_FILE_PROCESSING_FAILED = 
                "CONTENT_FILE_PROCESSING_FAILED";
   public static final String STAGED_FILE_NOT_FOUND = 
                "STAGED_FILE_NOT_FOUND";
   /**
    * Takes the command as {0} and the system as {1}. The error detail {2} comes last, after the
    * advice to correct the error and retry.
    */
   public static final String COMMAND_EXECUTION_FAILS = 
                "COMMAND_EXECUTION_FAILS";
   /**
    * Both "no updates or systems" keys take a single argument, the provider name. One text is for
    * the install provider and the other for the uninstall provider.
    */
   public static final String INSTALL_NO_UPDATES_ENDPOINTS = 
                "INSTALL_NO_UPDATES_ENDPOINTS";
   public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = 
                "UNINSTALL_NO_UPDATES_ENDPOINTS";
   /**
    * The install, update and uninstall failure texts share one layout: the update as {0}, the
    * system as {1} and the error as {2}.
    */
   public static final String INSTALL_FAILED = 
                "INSTALL_FAILED";
   public static final String UPDATE_FAILED = 
                "UPDATE_FAILED";
   public static final String UNINSTALL_FAILED = 
                "UNINSTALL_FAILED";
   /**
    * Takes only the system name. The text tells the user that the agent's and the management
    * server's clocks must be within one hour of each other in UTC.
    */
   public static final String EXPIRED_CERTS_ERROR = 
                "EXPIRED_CERTS_ERROR";
   /**
    * {0} is used twice: once in the sentence and once inside the suggested "smcli cleanupd"
    * command. The same update value therefore fills both places, and {2} is the suspect file path.
    */
   public static final String ERROR_CORRUPTED_FILE = 
                "ERROR_CORRUPTED_FILE";
   public static final String UNABLE_TO_CREATE_DIR = 
                "UNABLE_TO_CREATE_DIR";
   /**
    * This is the same text as UNABLE_TO_CREATE_DIR plus a trailing "Error: {2}". Because there is
    * no space before "Error", the error text follows the final sentence directly.
    */
   public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR =
                  "UNABLE_TO_CREATE_DIR_WITH_ERROR";
   /**
    * Takes the system name as {0} and tells the user the agent will be restarted.
    */
   public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING =
                  "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
   /**
    * The local-agent texts take no arguments, whereas their remote counterparts take the system
    * name as {0}.
    */
   public static final String RESTARTING_LOCAL_COMMON_AGENT =
                  "RESTARTING_LOCAL_COMMON_AGENT";
   /**
    * Takes the system as {0} and the error detail as {1}.
    */
   public static final String UNABLE_TO_GET_INSTALL_DIR =
                  "UNABLE_TO_GET_INSTALL_DIR";
   public static final String RESTARTING_REMOTE_COMMON_AGENT =
                  "RESTARTING_REMOTE_COMMON_AGENT";
   /**
    * Uses six placeholders, {0} through {5}. {4} is meant for the command lines to run; it is set
    * between blank lines made with "\n\n", so a multi-line argument stands out as its own block.
    */
   public static final String MANUAL_UNINSTALL_INSTRUCTIONS =
                  "MANUAL_UNINSTALL_INSTRUCTIONS";
   /**
    * The server name in {0} is inserted into the middle of the sentence.
    */
   public static final String MANUAL_SERVER_RESTART =
                  "MANUAL_SERVER_RESTART";
   public static final String UNABLE_TO_RESTART_LOCAL_AGENT =
                  "UNABLE_TO_RESTART_LOCAL_AGENT";
   /**
    * Takes the system name as {0}, unlike the local-agent variant above.
    */
   public static final String UNABLE_TO_RESTART_REMOTE_AGENT =
                  "UNABLE_TO_RESTART_REMOTE_AGENT";
   public static final String AGENT_RESTARTED =
                  "AGENT_RESTARTED";
   /**
    * {0} is the prerequisite update, {1} the update that needs it, and {2} the system where it
    * must be installed.
    */
   public static final String MISSING_REQUIREMENTS =
                  "MISSING_REQUIREMENTS";
   /**
    * Takes the expected constraint, the set and the update as {0}, {1} and {2}. Its ATKUPD54x
    * message numbers fall outside the 77x–79x range of the other error texts.
    */
   public static final String INVALID_REQ_STRUCTURE = 
                  "INVALID_REQ_STRUCTURE";
   /**
    * Takes only the update as {0}. The two sentences are joined without a space after the period.
    */
   public static final String MISSING_VERSION_CONSTRAINT = 
                  "MISSING_VERSION_CONSTRAINT";
   /**
    * {0} names the update in the sentence, while {1} is what goes into the "smcli cleanupd -m -F
    * -v" command, so the caller supplies the two values separately.
    */
   public static final String NO_SI_FOR_REQ_CHECK = 
                  "NO_SI_FOR_REQ_CHECK";
   
   /**
    * Static content.
    */
   private static final Object[][] CONTENTS = 
   {
      { LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, 
         "Característica Conformidad"},
      { LABEL_USMI_FEATURE_INSTALL_PROVIDER, 
         "Característica Instalación"},
      { LABEL_USMI_FEATURE_STAGING_PROVIDER, 
         "Característica Distribución"},
      { CONTENT_FILE_PROCESSING_FAILED, 
         "ATKUPD777E Se ha producido un error al procesar el "
               + "archivo \"{0}\" para la actualización \"{1}\" y "
               + "el sistema \"{2}\". El código de retorno fue "
               + "\"{3}\". Compruebe los errores en el registro de "
               + "trabajo. Si resulta posible, solucione el problema "
               + "y vuelva a intentar la operación."},
      { STAGED_FILE_NOT_FOUND, 
         "ATKUPD778E No se puede encontrar la ubicación distribuida "
               + "para la actualización \"{0}\" y el archivo \"{1}\" "
               + "en el sistema \"{2}\". Asegúrese de que la "
               + "actualización se ha distribuido por fases y "
               + "vuelva a intentar la operación."},
      { COMMAND_EXECUTION_FAILS, 
               "ATKUPD779E Se ha producido un error al ejecutar el "
             + "mandato \"{0}\" en el sistema \"{1}\". Corrija el "
             + "error y vuelva a intentar la operación. Error: {2} "},
      { INSTALL_NO_UPDATES_ENDPOINTS, 
               "ATKUPD780W No se suministraron actualizaciones ni "
               + "sistemas para el proveedor de instalación \"{0}\"."},
      { UNINSTALL_NO_UPDATES_ENDPOINTS, 
         "ATKUPD781W No se suministraron actualizaciones ni "
               + "sistemas para el proveedor de desinstalación \"{0}\"."},
      { INSTALL_FAILED, 
               "ATKUPD782E Se ha producido un error al instalar \"{0}\" "
               + "en el sistema \"{1}\". Reinicie el agente común en el "
               + "sistema gestionado, verifique la conectividad "
               + "con el sistema e inténtelo de nuevo. Error: {2}"},
      { UPDATE_FAILED, 
               "ATKUPD783E Se ha producido un error al actualizar \"{0}\" "
               + "en el sistema \"{1}\". Reinicie el agente común en el "
               + "sistema gestionado, verifique la conectividad "
               + "con el sistema e inténtelo de nuevo. Error: {2}"},
      { UNINSTALL_FAILED, 
               "ATKUPD784E Se ha producido un error al desinstalar \"{0}\" "
               + "del sistema \"{1}\". Reinicie el agente común en el sistema "
               + "gestionado, verifique la conectividad con el sistema "
               + "e inténtelo de nuevo. Error: {2}"},
      { EXPIRED_CERTS_ERROR, 
         "ATKUPD785E Se ha producido un error durante las comunicaciones "
         + "con el agente común en el sistema \"{0}\". Las horas del reloj "
         + "del sistema en el agente y reloj del sistema del servidor de "
         + "gestión deben estar a una hora UTC entre sí. Sincronice el reloj "
         + "del sistema del agente con el reloj del sistema del servidor de "
         + "gestión y vuelva a intentar la operación."},
      { ERROR_CORRUPTED_FILE,
         "ATKUPD786E Se ha producido un error durante la instalación de la "
         + "actualización \"{0}\" en el sistema \"{1}\". El archivo que está "
         + "en la vía de acceso \"{2}\" se encuentra potencialmente dañado. "
         + "Asegúrese de que puede abrir el archivo de archivado y todos los "
         + "archivos jar de características y plugins que contiene. Si el "
         + "archivo de referencia está dañado, elimine la actualización "
         + "ejecutando el mandato \"smcli cleanupd -m -F -v {0}\" y luego "
         + "vuelva a adquirir la actualización e intente de nuevo la operación."
      },
      {UNABLE_TO_CREATE_DIR, 
         "ATKUPD787E No se puede crear el directorio \"{0}\" en el sistema \"{1}"
         + "\". Cree manualmente el directorio y reintente la operación."
      },
      {UNABLE_TO_CREATE_DIR_WITH_ERROR,
               "ATKUPD788E No se puede crear el directorio \"{0}\" en el sistema"
               + " \"{1}\". Cree manualmente el directorio y reintente la operación."
               + "Error: {2}"
      },
      { UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, 
         "ATKUPD790W No se ha podido establecer comunicación con el agente "
         + "en el sistema \"{0}\". Reiniciar el agente y volver a intentar."},
      { RESTARTING_LOCAL_COMMON_AGENT, 
         "ATKUPD791I Reiniciando el Agente común local."},
      { UNABLE_TO_GET_INSTALL_DIR, 
         "ATKUPD792E No se ha podido obtener el directorio de instalación "
         + "base para el sistema \"{0}\". Reinicie el agente común en el "
         + "sistema gestionado, verifique la conectividad con el sistema "
         + "e inténtelo de nuevo. Error: {1}"},
      { RESTARTING_REMOTE_COMMON_AGENT, 
         "ATKUPD793I Reiniciando el Agente común en el sistema \"{0}\"."},
      { MANUAL_UNINSTALL_INSTRUCTIONS, 
         "ATKUPD794E {0} requiere desinstalar las actualizaciones {1} "
         + "manualmente. Para completar la tarea de desinstalación, "
         + "compruebe que no haya ninguna tarea crítica activa, "
         + "finalice la sesión en la consola de {2} y utilice "
         + "la interfaz de línea de mandatos del servidor de "
         + "gestión para cambiar al directorio {3} y emitir los "
         + "mandatos siguientes:\n\n {4} \n\n"
         + "El servidor de gestión que ejecuta {5} concluirá "
         + "automáticamente pero deberá reiniciarse manualmente. "
         + "Cuando el servidor se reinicie, verifique que "
         + "las actualizaciones se han desinstalado recopilando "
         + "inventario en el servidor de gestión."},
      { MANUAL_SERVER_RESTART,
         "ATKUPD795I Para que las actualizaciones se hagan efectivas, "
         + "debe reiniciar manualmente el servidor de gestión {0} después de "
         + "se complete esta instalación."},
      { UNABLE_TO_RESTART_LOCAL_AGENT,
               "ATKUPD796E El gestor de actualizaciones no ha podido reiniciar "
               + "automáticamente el agente común. Reinicie manualmente el agente "
               + "común local, compruebe la conexión y recopile el inventario."},
      { UNABLE_TO_RESTART_REMOTE_AGENT,
               "ATKUPD797E El gestor de actualizaciones no ha podido reiniciar "
               + "automáticamente el agente común en el sistema \"{0}\". Reinicie "
               + "el agente común manualmente, compruebe la conexión y recopile el "
               + "inventario."},
      { AGENT_RESTARTED,
               "ATKUPD798I El gestor de actualizaciones ha reiniciado "
               + "satisfactoriamente el agente común en el sistema \"{0}\"."},
      { MISSING_REQUIREMENTS,
               "ATKUPD799E La instalación de la actualización \"{0}\" es un "
               + "requisito previo para la instalación de la actualización \"{1}\". "
               + "Asegúrese de que esta actualización del requisito previo o una "
               + "versión de reemplazo de esta actualización que es un requisito "
               + "previo esté instalada en el sistema \"{2}\"."},
      { INVALID_REQ_STRUCTURE,
         "ATKUPD540E Se esperaba una restricción de recursos de requisitos, pero no se ha encontrado. "
         + "Restricción esperada \"{0}\" en conjunto \"{1}\" para "
         + "actualización \"{2}\". Verifique la estructura del SDD (Solution Deployment Descriptor)."},
      { MISSING_VERSION_CONSTRAINT, 
         "ATKUPD541E No se puede comprobar el requisito de la característica "
         + "sin una restricción de versión para actualización \"{0}\"."
         + "Verifique la estructura del SDD (Solution Deployment Descriptor)."},
      { NO_SI_FOR_REQ_CHECK, 
         "ATKUPD542E No se han podido comprobar los requisitos para la "
         + "actualización \"{0}\", ya que faltan datos. Emita el mandato "
         + "\"smcli cleanupd -m -F -v {1}\" "
         + "para eliminar la actualización e importarla o comprobar si "
         + "hay actualizaciones."},
   };

   /**
    * The ListResourceBundle content
    * 
    * @return The object array of all constants.
    */
   @Override
   public Object[][] getContents() 
   {
      // Returns the shared static table itself. ListResourceBundle reads it when it builds its
      // lookup map, so the pairs must hold non-null String keys and values.
      return CONTENTS;
   }
}
