package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * TaskNotifier_ja.java - Language translation list for strings returned by task
 * notification.
 */
public class TaskNotifier_ja extends ListResourceBundle
{
   //Copyright statement String
   public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software (5698-FRA) (C) Copyright Northwind Software (2000). All Rights Reserved";
   /**
    * A hand-written literal of this class's qualified name that has to be edited if the class or
    * package is renamed.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_ja";

   /**
    * Lookup compares key strings, so these values, each equal to its constant name, must match the
    * keys used by callers and by the other language classes.
    */
   public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";    
   public static final String EMAIL_BODY_NOTIFY_FAILED           = "EMAIL_BODY_NOTIFY_FAILED";          
   /**
    * Four tokens appear here, &0 to &3, in ascending order, as in the percent template below.
    */
   public static final String EMAIL_BODY_NOTIFY_NUM_FAILED       = "EMAIL_BODY_NOTIFY_NUM_FAILED";      
   /**
    * Here &3 is directly followed by a percent sign, so the value put in its place should be a
    * bare number such as 25.
    */
   public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED   = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  
   public static final String EMAIL_BODY_NOTIFY_STARTED          = "EMAIL_BODY_NOTIFY_STARTED";         
   public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";   
   public static final String EMAIL_TITLE_NOTIFY_FAILED          = "EMAIL_TITLE_NOTIFY_FAILED";         
   public static final String EMAIL_TITLE_NOTIFY_STARTED         = "EMAIL_TITLE_NOTIFY_STARTED";        
   /**
    * Only &0 is used, after the colon near the end of the text.
    */
   public static final String EMAIL_UNABLE_TO_SEND_ERR           = "EMAIL_UNABLE_TO_SEND_ERR";          
  

 
   /**
    * Returns the contents.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself, which ListResourceBundle reads to fill its lookup table
      // the first time a key is requested.
      return CONTENTS;
   }
                   
   /**
    * The contents.
    */
   private static final Object[][] CONTENTS = 
   {
   { EMAIL_BODY_NOTIFY_COMP_SUCCESS     ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1\u3001\u30b8\u30e7\u30d6 ID: &2 \u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_BODY_NOTIFY_FAILED           ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1\u3001\u30b8\u30e7\u30d6 ID: &2 \u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_BODY_NOTIFY_NUM_FAILED       ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1\u3001\u30b8\u30e7\u30d6 ID: &2 \u306e &3 \u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_BODY_NOTIFY_PERCENT_FAILED   ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1\u3001\u30b8\u30e7\u30d6 ID: &2 \u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u306e &3% \u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_BODY_NOTIFY_STARTED          ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1\u3001\u30b8\u30e7\u30d6 ID: &2 \u304c\u958b\u59cb\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_TITLE_NOTIFY_COMP_SUCCESS    ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1 \u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_TITLE_NOTIFY_FAILED          ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1 \u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_TITLE_NOTIFY_STARTED         ,"\u65e5\u6642: &0 - \u30b8\u30e7\u30d6: &1 \u304c\u958b\u59cb\u3057\u307e\u3057\u305f\u3002"           },
   { EMAIL_UNABLE_TO_SEND_ERR           ,"\u30a8\u30e9\u30fc: \u30bf\u30b9\u30af\u901a\u77e5\u6a5f\u80fd\u306f SMTP \u96fb\u5b50\u30e1\u30fc\u30eb\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u9001\u4fe1\u3067\u304d\u307e\u305b\u3093: &0\u3002"           },

   };

      

}
