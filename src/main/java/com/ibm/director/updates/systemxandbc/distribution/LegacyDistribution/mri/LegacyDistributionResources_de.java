/*
 * Gives German texts for the same keys as the default bundle, so ResourceBundle.getBundle returns
 * this class for a German locale and callers get German wording without changing their lookups.
 * Its parent in the lookup chain is the default-language class, so a key missing from CONTENTS
 * here falls back to the English text instead of raising MissingResourceException. The key
 * constants repeat those of the default class with the same string values. Lookups match on the
 * string, so changing one only here would stop the German entry from being found under the shared
 * key.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

public class LegacyDistributionResources_de extends ListResourceBundle
{

  /**
   * German rendering of the legal notice, held only as a field and not as a bundle entry.
   */
  public static final String COPYRIGHT =
    "Lizenziertes Material - Eigentum der IBM (5698-FRA) (C) Copyright IBM Corp. (2008). " +
	"Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or " +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Includes the _de suffix, so it names this locale variant rather than the base name of the
    * bundle family.
    */
   public static final String CLASS_NAME=
     "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_de";
   
   //Extension label and copyright information
   public final static String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
   public final static String copyright="copyright";

   //Message Status/Info/Error
   public static final String LD_MESSAGE_STATUS_INITIALIZED = "LD_MESSAGE_STATUS_INITIALIZED";
   public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED = "LD_MESSAGE_STATUS_PROVIDER_CANCELED";
   public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST = "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
   public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE = "LD_MESSAGE_STATUS_CURRENT_UPDATE";
   /**
    * Keys keep their English spelling; only the values in CONTENTS are translated.
    */
   public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION = "LD_MESSAGE_STATUS_LDO_EXCEPTION";
   public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
   public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
   public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
   public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT = "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
   public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL = "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";
   

   /**
    * Each value keeps the same leading message identifier as its counterpart in the default
    * bundle, so a logged message can be matched across languages; only the text after the
    * identifier is German.
    */
   private static final Object CONTENTS[][] = {

           //Extension label and copyright information
           { LEGACY_DISTRIBUTION_EXTENSION_LABEL, "Traditioneller Verteilungsprovider für traditionelle Stufe 2-Agenten." },
           { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },

           //Message Status/Info/Error
           { LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D Die Task zur Installationsbereitstellung wurde initialisiert." },
           { LD_MESSAGE_STATUS_PROVIDER_CANCELED, "DNZSWD002D Die aktuelle Task zur Installationsbereitstellung wurde abgebrochen. Der Verteilungsprovider wird beendet." },
           { LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST, "DNZSWD003D Es gab keine Aktualisierungen, die in der Installationsbereitstellungsanforderung verteilt werden können. Der Verteilungsprovider wird beendet." },
           { LD_MESSAGE_STATUS_CURRENT_UPDATE, "DNZSWD004D Der Verteilungsprovider verteilt die aktuelle Aktualisierung." },
           { LD_MESSAGE_STATUS_LDO_EXCEPTION, "DNZSWD005D Die Task zur Installationsbereitstellung kann aufgrund eines unerwarteten internen Fehlers im Verteilungsprovider nicht fortgesetzt werden. Die Verteilungsoperation wird beendet. Überprüfen Sie die Protokolldateien auf weitere Informationen." },
           { LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED, "DNZSWD006D Die Task zur Installationsbereitstellung kann nicht fortgesetzt werden, weil die Aktualisierungen nicht auf das lokale Management-Server-System heruntergeladen wurden." },
           { LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR, "DNZSWD007D Beim Zugriff auf das Rechenzentrumsmodell ist ein Fehler aufgetreten." },
           { LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING, "DNZSWD008D Beim Speichern des Ergebnisses im Rechenzentrumsmodell ist ein Fehler aufgetreten. Überprüfen Sie die Protokolldateien auf weitere Informationen." },
           { LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT, "DNZSWD009D Der Verteilungsprovider wird mit Warnungen beendet. Überprüfen Sie die Protokolldateien auf weitere Informationen." },
           { LD_MESSAGE_STATUS_FINISH_SUCCESSFUL, "DNZSWD010D Die Installationsbereitstellung wurde erfolgreich beendet." },

  };


   /**
    * Same contract as the default bundle: the static array is handed out directly, and
    * ListResourceBundle reads it when the bundle first builds its lookup map.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

}
