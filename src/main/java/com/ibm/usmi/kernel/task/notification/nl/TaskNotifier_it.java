/*
 * Holds the Italian task notification templates in a ListResourceBundle, where getContents
 * supplies the key and text pairs that ResourceBundle turns into a lookup table for getString.
 * Texts carry literal &0 to &3 tokens that are replaced elsewhere, and an unknown key goes to any
 * parent bundle before a MissingResourceException is thrown.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * TaskNotifier_it.java - Language translation list for strings returned by task
 * notification.
 */
public class TaskNotifier_it extends ListResourceBundle
{
   //Copyright statement String
   public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di Northwind Software (5698-FRA) (C) Copyright Northwind Software (2000). Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con Northwind Software";
   /**
    * The fully qualified class name as a fixed literal, kept in step with the package and class
    * declarations only by hand.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_it";

   /**
    * Each key's value is its own constant name, and lookup is by string content, so changing one
    * here without changing callers and the other bundles makes lookups for it miss in this bundle.
    */
   public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";    
   public static final String EMAIL_BODY_NOTIFY_FAILED           = "EMAIL_BODY_NOTIFY_FAILED";          
   /**
    * In Italian &3 closes this sentence after "destinazioni", while the percent template puts it
    * before a % sign, giving "sul 25% delle destinazioni" for 25.
    */
   public static final String EMAIL_BODY_NOTIFY_NUM_FAILED       = "EMAIL_BODY_NOTIFY_NUM_FAILED";      
   public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED   = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  
   public static final String EMAIL_BODY_NOTIFY_STARTED          = "EMAIL_BODY_NOTIFY_STARTED";         
   public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";   
   public static final String EMAIL_TITLE_NOTIFY_FAILED          = "EMAIL_TITLE_NOTIFY_FAILED";         
   public static final String EMAIL_TITLE_NOTIFY_STARTED         = "EMAIL_TITLE_NOTIFY_STARTED";        
   /**
    * Uses one token, &0, placed after the colon just before the final period.
    */
   public static final String EMAIL_UNABLE_TO_SEND_ERR           = "EMAIL_UNABLE_TO_SEND_ERR";          
  

 
   /**
    * Returns the contents.
    */
   public Object[][] getContents()
   {
      // Hands back the same static array on every call, and the bundle loads the pairs into its
      // lookup table when first used.
      return CONTENTS;
   }
                   
   /**
    * The contents.
    */
   private static final Object[][] CONTENTS = 
   {
   { EMAIL_BODY_NOTIFY_COMP_SUCCESS     ,"Su &0 - Lavoro: &1, ID lavoro: &2 \u00e8 stato completato correttamente."                              },
   { EMAIL_BODY_NOTIFY_FAILED           ,"Su &0 - Lavoro: &1, ID lavoro: &2 presenta errori."                                                    },
   { EMAIL_BODY_NOTIFY_NUM_FAILED       ,"Su &0 - Lavoro: &1, ID lavoro: &2 presenta errori sulle destinazioni &3."                              },
   { EMAIL_BODY_NOTIFY_PERCENT_FAILED   ,"Su &0 - Lavoro: &1, ID lavoro: &2 presenta errori sul &3% delle destinazioni."                         },
   { EMAIL_BODY_NOTIFY_STARTED          ,"Su &0 - Lavoro: &1, ID lavoro: &2 \u00e8 stato avviato."                                               },
   { EMAIL_TITLE_NOTIFY_COMP_SUCCESS    ,"Su &0 - Lavoro: &1 \u00e8 stato completato correttamente."                                             },
   { EMAIL_TITLE_NOTIFY_FAILED          ,"Su &0 - Lavoro: &1 presenta errori."                                                                   },
   { EMAIL_TITLE_NOTIFY_STARTED         ,"Su &0 - Lavoro: &1 \u00e8 stato avviato."                                                              },
   { EMAIL_UNABLE_TO_SEND_ERR           ,"Errore: il programma di notifica attivit\u00e0 non \u00e8 in grado di inviare messaggi e-mail SMTP: &0."  },


   };

      

}
