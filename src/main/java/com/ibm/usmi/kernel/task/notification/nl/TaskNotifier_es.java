/*
 * Supplies Spanish task notification message templates as a ListResourceBundle: getContents hands
 * over key and text pairs, and the standard ResourceBundle lookup uses them to answer getString
 * for each key. The texts keep literal &0 to &3 tokens for a caller to replace, and keys missing
 * here fall back to any parent bundle.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * TaskNotifier_es.java - Language translation list for strings returned by task
 * notification.
 */
public class TaskNotifier_es extends ListResourceBundle
{
   //Copyright statement String
   public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Northwind Software (5698-FRA) (C) Copyright Northwind Software (2000). Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con Northwind Software";
   public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_es";

   /**
    * Lookups match on the key string, so each value, equal to its constant name, must stay
    * identical to the keys callers pass and to the copies in the other language classes.
    */
   public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";    
   public static final String EMAIL_BODY_NOTIFY_FAILED           = "EMAIL_BODY_NOTIFY_FAILED";          
   /**
    * This template and the percent one are the only ones here with four tokens, &0 through &3,
    * while the title templates stop at &1.
    */
   public static final String EMAIL_BODY_NOTIFY_NUM_FAILED       = "EMAIL_BODY_NOTIFY_NUM_FAILED";      
   /**
    * &3 sits right before a percent sign, so a substituted 25 gives "errores en 25% de los
    * destinos".
    */
   public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED   = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  
   public static final String EMAIL_BODY_NOTIFY_STARTED          = "EMAIL_BODY_NOTIFY_STARTED";         
   public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";   
   public static final String EMAIL_TITLE_NOTIFY_FAILED          = "EMAIL_TITLE_NOTIFY_FAILED";         
   public static final String EMAIL_TITLE_NOTIFY_STARTED         = "EMAIL_TITLE_NOTIFY_STARTED";        
   /**
    * Uses only &0, placed after the colon at the end of the sentence.
    */
   public static final String EMAIL_UNABLE_TO_SEND_ERR           = "EMAIL_UNABLE_TO_SEND_ERR";          
  

 
   /**
    * Returns the contents.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, which ListResourceBundle reads when it first
      // builds its lookup table.
      return CONTENTS;
   }
                   
   /**
    * The contents.
    */
   private static final Object[][] CONTENTS = 
   {
   { EMAIL_BODY_NOTIFY_COMP_SUCCESS     ,"En &0 - Trabajo: &1, el ID de trabajo: &2 ha finalizado satisfactoriamente."                     },
   { EMAIL_BODY_NOTIFY_FAILED           ,"En &0 - Trabajo: &1, el ID de trabajo: &2 tiene errores."                                       },
   { EMAIL_BODY_NOTIFY_NUM_FAILED       ,"En &0 - Trabajo: &1, el ID de trabajo: &2 tiene errores en &3 destinos."                        },
   { EMAIL_BODY_NOTIFY_PERCENT_FAILED   ,"En &0 - Trabajo: &1, el ID de trabajo: &2 tiene errores en &3% de los destinos."                },
   { EMAIL_BODY_NOTIFY_STARTED          ,"En &0 - Trabajo: &1, el ID de trabajo: &2 se ha iniciado."                                      },
   { EMAIL_TITLE_NOTIFY_COMP_SUCCESS    ,"En &0 - Trabajo: &1 ha finalizado satisfactoriamente."                                          },
   { EMAIL_TITLE_NOTIFY_FAILED          ,"En &0 - Trabajo: &1 tiene errores."                                                             },
   { EMAIL_TITLE_NOTIFY_STARTED         ,"En &0 - Job: &1 se ha iniciado."                                                                },
   { EMAIL_UNABLE_TO_SEND_ERR           ,"Error: el notificador de tareas no puede enviar el mensaje de correo electr\u00f3nico SMTP: &0."  },

   };

      

}
