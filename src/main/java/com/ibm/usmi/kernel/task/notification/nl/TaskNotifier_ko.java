package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * TaskNotifier_ko.java - Language translation list for strings returned by task
 * notification.
 */
public class TaskNotifier_ko extends ListResourceBundle
{
   //Copyright statement String
   public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software (5698-FRA) (C) Copyright Northwind Software (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Northwind Software";
   /**
    * Literal copy of the qualified class name, and nothing keeps it in step with the declaration.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_ko";

   /**
    * These key values must match, string for string, the keys callers pass and the ones in the
    * other language classes, since lookup compares string contents.
    */
   public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";    
   public static final String EMAIL_BODY_NOTIFY_FAILED           = "EMAIL_BODY_NOTIFY_FAILED";          
   /**
    * Here &3 comes right after &0, ahead of &1 and &2, so whatever fills the tokens has to match
    * them by number rather than by order of appearance.
    */
   public static final String EMAIL_BODY_NOTIFY_NUM_FAILED       = "EMAIL_BODY_NOTIFY_NUM_FAILED";      
   /**
    * &3 again precedes &1 and is directly followed by a percent sign, so it takes a bare number
    * such as 25.
    */
   public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED   = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  
   public static final String EMAIL_BODY_NOTIFY_STARTED          = "EMAIL_BODY_NOTIFY_STARTED";         
   public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";   
   public static final String EMAIL_TITLE_NOTIFY_FAILED          = "EMAIL_TITLE_NOTIFY_FAILED";         
   public static final String EMAIL_TITLE_NOTIFY_STARTED         = "EMAIL_TITLE_NOTIFY_STARTED";        
   /**
    * Only &0 is used, placed at the end before a period.
    */
   public static final String EMAIL_UNABLE_TO_SEND_ERR           = "EMAIL_UNABLE_TO_SEND_ERR";          
  

 
   /**
    * Returns the contents.
    */
   public Object[][] getContents()
   {
      // The static array is returned as is, and the bundle reads it when first building its lookup
      // table.
      return CONTENTS;
   }
                   
   /**
    * The contents.
    */
   private static final Object[][] CONTENTS = 
   {
   { EMAIL_BODY_NOTIFY_COMP_SUCCESS     ,"&0 - \uc791\uc5c5: &1, \uc791\uc5c5 ID: &2\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_BODY_NOTIFY_FAILED           ,"&0 - \uc791\uc5c5: &1, \uc791\uc5c5 ID: &2\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_BODY_NOTIFY_NUM_FAILED       ,"&0 - &3 \ub300\uc0c1\uc5d0\uc11c \uc791\uc5c5: &1, \uc791\uc5c5 ID: &2\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_BODY_NOTIFY_PERCENT_FAILED   ,"&0 - \ub300\uc0c1\uc758 &3%\uc5d0\uc11c \uc791\uc5c5: &1, \uc791\uc5c5 ID: &2\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_BODY_NOTIFY_STARTED          ,"&0 - \uc791\uc5c5: &1, \uc791\uc5c5 ID: &2\uc774(\uac00) \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_TITLE_NOTIFY_COMP_SUCCESS    ,"&0 - \uc791\uc5c5: &1\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_TITLE_NOTIFY_FAILED          ,"&0 - \uc791\uc5c5: &1\uc5d0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_TITLE_NOTIFY_STARTED         ,"&0 - \uc791\uc5c5: &1\uc774(\uac00) \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4."           },
   { EMAIL_UNABLE_TO_SEND_ERR           ,"\uc624\ub958: \ud0dc\uc2a4\ud06c \uc54c\ub9ac\ubbf8\uac00 SMTP \uc804\uc790 \uc6b0\ud3b8 \uba54\uc2dc\uc9c0\ub97c \uc1a1\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. &0."  },


   };

      

}
