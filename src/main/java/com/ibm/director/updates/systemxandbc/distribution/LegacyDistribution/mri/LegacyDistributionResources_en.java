/*
 * Holds English texts for an explicit English locale, and every entry matches the default class
 * word for word, so the result is the same whichever of the two ResourceBundle.getBundle picks. It
 * is chosen for a requested English locale, or when the default locale is English and no closer
 * match exists, with the default class as its parent. Because an English lookup ends here instead
 * of on the default class, a change to English wording has to be made in both classes to keep them
 * in step.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

public class LegacyDistributionResources_en extends ListResourceBundle
{

  /**
   * Field-only legal notice, identical to the default class's and absent from CONTENTS.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM " +
	"Corp. (2008). All Rights Reserved US Government Users Restricted " +
	"Rights - Use, duplication, or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp.";

   /**
    * Ends in _en, so it names this variant rather than the base bundle name.
    */
   public static final String CLASS_NAME=
     "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_en";
   
   //Extension label and copyright information
   public final static String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
   /**
    * Key string shared with every language file of this bundle family.
    */
   public final static String copyright="copyright";

   //Message Status/Info/Error
   public static final String LD_MESSAGE_STATUS_INITIALIZED = "LD_MESSAGE_STATUS_INITIALIZED";
   public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED = "LD_MESSAGE_STATUS_PROVIDER_CANCELED";
   public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST = "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
   public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE = "LD_MESSAGE_STATUS_CURRENT_UPDATE";
   /**
    * The message keys mirror those of the default class one for one, ten in all.
    */
   public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION = "LD_MESSAGE_STATUS_LDO_EXCEPTION";
   public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
   public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
   public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
   public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT = "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
   public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL = "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";
   

   private static final Object CONTENTS[][] = {

           //Extension label and copyright information
           { LEGACY_DISTRIBUTION_EXTENSION_LABEL, "Legacy Distribution Provider for Legacy level 2 Agents." },
           { copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },

           //Message Status/Info/Error
           { LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D The Install Staging task has been initialized." },
           { LD_MESSAGE_STATUS_PROVIDER_CANCELED, "DNZSWD002D The current Install Staging task has been canceled, the distribution provider is exiting." },
           { LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST, "DNZSWD003D There was no updates that can Distributed in the Install Staging Request, the distribution provider is exiting." },
           { LD_MESSAGE_STATUS_CURRENT_UPDATE, "DNZSWD004D The distribution provider is distributing the Current Update." },
           { LD_MESSAGE_STATUS_LDO_EXCEPTION, "DNZSWD005D The Install Staging task can not continue due an unexpected internal error occurred in the distribution provider, the distribution operation is ending. Examine the log files for additional information." },
           { LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED, "DNZSWD006D The Install Staging task can not continue be cause the Updates has not been downloaded to the local management server system." },
           { LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR, "DNZSWD007D An error occurred while accessing the Data Center Model." },
           { LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING, "DNZSWD008D An error occurred while saving result to the Data Center Model. Examine the log files for additional information." },
           { LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT, "DNZSWD009D The distribution provider finishes with warnings. Examine the log files for additional information." },
           { LD_MESSAGE_STATUS_FINISH_SUCCESSFUL, "DNZSWD010D The Install Staging has finished successfully." },

  };


   /**
    * Returns the static array itself; ListResourceBundle reads it once, when the bundle first
    * builds its lookup map.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

}
