/*
 * Provides Spanish texts under the same keys, picked by ResourceBundle.getBundle for a Spanish
 * locale such as es or es_ES, with the default class as parent for any key not listed. Callers use
 * the key constants and need no locale-specific code, since the returned string is already
 * translated. Only the rows in CONTENTS take part in lookups. The field constants matter only as
 * the key strings the array uses.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

public class LegacyDistributionResources_es extends ListResourceBundle
{

  /**
   * Spanish legal notice kept as a field; getString never returns it because it is not listed in
   * CONTENTS.
   */
  public static final String COPYRIGHT =
    "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) " +
	"Copyright IBM Corp. (2008). Reservados todos los derechos " +
	"Derechos restringidos de los usuarios del gobierno de EE.UU. - " +
	"El uso, la duplicación o la divulgación están restringidos por " +
	"el GSA ADP Schedule Contract con IBM Corp.";

   /**
    * Carries the _es suffix, so it differs from the base name used to request the bundle family.
    */
   public static final String CLASS_NAME=
     "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_es";
   
   //Extension label and copyright information
   public final static String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
   /**
    * Same key string as in the other language files; the value paired with it is not translated.
    */
   public final static String copyright="copyright";

   //Message Status/Info/Error
   public static final String LD_MESSAGE_STATUS_INITIALIZED = "LD_MESSAGE_STATUS_INITIALIZED";
   public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED = "LD_MESSAGE_STATUS_PROVIDER_CANCELED";
   public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST = "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
   public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE = "LD_MESSAGE_STATUS_CURRENT_UPDATE";
   public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION = "LD_MESSAGE_STATUS_LDO_EXCEPTION";
   public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
   /**
    * Key names stay in English; only the second element of each CONTENTS row is translated.
    */
   public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
   public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
   public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT = "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
   public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL = "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";
   

   /**
    * The leading message identifier in each value matches the default bundle's. The values hold no
    * {0}-style placeholders, so callers supply no arguments.
    */
   private static final Object CONTENTS[][] = {

           //Extension label and copyright information
           { LEGACY_DISTRIBUTION_EXTENSION_LABEL, "Proveedor de distribución de legado para agentes de legado de nivel 2." },
           { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },

           //Message Status/Info/Error
           { LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D Se ha inicializado la tarea Distribución de instalación." },
           { LD_MESSAGE_STATUS_PROVIDER_CANCELED, "DNZSWD002D Se ha cancelado la tarea actual Distribución de instalación, el proveedor de distribución está saliendo." },
           { LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST, "DNZSWD003D No había actualizaciones que se pudieran distribuir en la petición de distribución de instalación, el proveedor de distribución está saliendo." },
           { LD_MESSAGE_STATUS_CURRENT_UPDATE, "DNZSWD004D El proveedor de distribución está distribuyendo la actualización actual." },
           { LD_MESSAGE_STATUS_LDO_EXCEPTION, "DNZSWD005D La tarea Distribución de instalación no puede continuar debido a que se ha producido un error interno inesperado en el proveedor de distribución. La operación de distribución está finalizando. Examine los archivos de registro para obtener información adicional." },
           { LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED, "DNZSWD006D La tarea Distribución de instalación no puede continuar porque no se han descargado las actualizaciones en el sistema servidor de gestión local." },
           { LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR, "DNZSWD007D Se ha producido un error al acceder al modelo de centro de datos." },
           { LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING, "DNZSWD008D Se ha producido un error al guardar el resultado en el modelo de centro de datos. Examine los archivos de registro para obtener información adicional." },
           { LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT, "DNZSWD009D El proveedor de distribución finaliza con avisos. Examine los archivos de registro para obtener información adicional." },
           { LD_MESSAGE_STATUS_FINISH_SUCCESSFUL, "DNZSWD010D La Distribución de instalación ha finalizado satisfactoriamente." },

  };


   /**
    * Public override that returns the shared static array, from which ListResourceBundle fills its
    * key map on the first lookup.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

}
