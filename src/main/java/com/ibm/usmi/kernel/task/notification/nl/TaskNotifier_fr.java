/*
 * Provides French texts for the same task notification keys as a ListResourceBundle, so a
 * ResourceBundle request for a French locale can resolve getString calls against the pairs
 * returned by getContents. Each text is a template with literal &N tokens left for the caller to
 * fill in.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * TaskNotifier_fr.java - Language translation list for strings returned by task
 * notification.
 */
public class TaskNotifier_fr extends ListResourceBundle
{
   //Copyright statement String
   public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 de Northwind Software (5698-FRA) (C) Copyright Northwind Software (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Northwind Software";
   /**
    * Written as a literal rather than taken from getClass, so it does not follow a rename or
    * package move.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_fr";

   /**
    * The key values are plain strings equal to the constant names, and lookup compares these
    * strings, so they must match the keys used by callers and the other language bundles exactly.
    */
   public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";    
   public static final String EMAIL_BODY_NOTIFY_FAILED           = "EMAIL_BODY_NOTIFY_FAILED";          
   public static final String EMAIL_BODY_NOTIFY_NUM_FAILED       = "EMAIL_BODY_NOTIFY_NUM_FAILED";      
   /**
    * The French text puts a space between &3 and the percent sign, so a substituted 25 reads "sur
    * 25 % des cibles".
    */
   public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED   = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  
   public static final String EMAIL_BODY_NOTIFY_STARTED          = "EMAIL_BODY_NOTIFY_STARTED";         
   public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";   
   public static final String EMAIL_TITLE_NOTIFY_FAILED          = "EMAIL_TITLE_NOTIFY_FAILED";         
   /**
    * The title templates take only &0 and &1, while the body templates also place &2 after "ID
    * travail".
    */
   public static final String EMAIL_TITLE_NOTIFY_STARTED         = "EMAIL_TITLE_NOTIFY_STARTED";        
   public static final String EMAIL_UNABLE_TO_SEND_ERR           = "EMAIL_UNABLE_TO_SEND_ERR";          
  

 
   /**
    * Returns the contents.
    */
   public Object[][] getContents()
   {
      // The static array is returned itself, not copied, and the bundle reads it when it first
      // needs its lookup table.
      return CONTENTS;
   }
                   
   /**
    * The contents.
    */
   private static final Object[][] CONTENTS = 
   {
   { EMAIL_BODY_NOTIFY_COMP_SUCCESS     , "Sur &0 - Le travail &1, ID travail &2 a abouti."                                     },
   { EMAIL_BODY_NOTIFY_FAILED           , "Sur &0 - Le travail &1, ID travail &2 contient des erreurs."                         },
   { EMAIL_BODY_NOTIFY_NUM_FAILED       , "Sur &0 - Le travail &1, ID travail &2 contient des erreurs sur les cibles &3."       },
   { EMAIL_BODY_NOTIFY_PERCENT_FAILED   , "Sur &0 - Le travail &1, ID travail &2 contient des erreurs sur &3 % des cibles."     },
   { EMAIL_BODY_NOTIFY_STARTED          , "Sur &0 - Le travail &1, ID travail &2 a d\u00e9marr\u00e9."                         },
   { EMAIL_TITLE_NOTIFY_COMP_SUCCESS    , "Sur &0 - Le travail &1 a abouti."                                                    },
   { EMAIL_TITLE_NOTIFY_FAILED          , "Sur &0 - Le travail &1 contient des erreurs."                                        },
   { EMAIL_TITLE_NOTIFY_STARTED         , "Sur &0 - Le travail &1 a d\u00e9marr\u00e9."                                      },
   { EMAIL_UNABLE_TO_SEND_ERR           , "Erreur : Le notificateur de t\u00e2ches ne parvient pas \u00e0 envoyer de message \u00e9lectronique SMTP : &0."  },

   };

      

}
