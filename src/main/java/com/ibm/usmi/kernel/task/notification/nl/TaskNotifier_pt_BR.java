/*
 * Holds Brazilian Portuguese task notification templates as a ListResourceBundle. For a pt_BR
 * locale, ResourceBundle tries this class before any plain _pt bundle and the base bundle, and
 * keys missing here fall through to those that exist. getContents supplies the key and text pairs,
 * whose &0 to &3 tokens remain literal for the caller.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

/**
 * TaskNotifier_pt_BR.java - Language translation list for strings returned by task
 * notification.
 */
public class TaskNotifier_pt_BR extends ListResourceBundle
{
   //Copyright statement String
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Northwind Software (5698-FRA) (C) Copyright Northwind Software (2000). Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Northwind Software";
   /**
    * Qualified class name kept as a literal, so it has to be changed by hand along with the class
    * or package.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_pt_BR";

   /**
    * Lookup compares these strings, so each must equal the key callers use and the same key in the
    * other language classes.
    */
   public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";    
   public static final String EMAIL_BODY_NOTIFY_FAILED           = "EMAIL_BODY_NOTIFY_FAILED";          
   /**
    * Body templates here put &2 after "ID da Tarefa:", and this one also adds &3 at the end,
    * before "destinos" closes... placed just ahead of the final word "destinos".
    */
   public static final String EMAIL_BODY_NOTIFY_NUM_FAILED       = "EMAIL_BODY_NOTIFY_NUM_FAILED";      
   /**
    * &3 sits before a percent sign, so substituting 25 gives "erros em 25% dos destinos".
    */
   public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED   = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  
   public static final String EMAIL_BODY_NOTIFY_STARTED          = "EMAIL_BODY_NOTIFY_STARTED";         
   public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";   
   public static final String EMAIL_TITLE_NOTIFY_FAILED          = "EMAIL_TITLE_NOTIFY_FAILED";         
   public static final String EMAIL_TITLE_NOTIFY_STARTED         = "EMAIL_TITLE_NOTIFY_STARTED";        
   /**
    * Only &0 is used, after the colon and before the final period.
    */
   public static final String EMAIL_UNABLE_TO_SEND_ERR           = "EMAIL_UNABLE_TO_SEND_ERR";          
  

 
   /**
    * Returns the contents.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, which the bundle reads to build its lookup table
      // on first use.
      return CONTENTS;
   }
                   
   /**
    * The contents.
    */
   private static final Object[][] CONTENTS = 
   {
   { EMAIL_BODY_NOTIFY_COMP_SUCCESS     ,"Em &0 - Tarefa: &1, o ID da Tarefa: &2 foi conclu\u00eddo com sucesso."                   },
   { EMAIL_BODY_NOTIFY_FAILED           ,"Em &0 - Tarefa: &1, o ID da Tarefa: &2 apresenta erros."                                 },
   { EMAIL_BODY_NOTIFY_NUM_FAILED       ,"Em &0 - Tarefa: &1, o ID da Tarefa: &2 apresenta erros nos destinos &3."                 },
   { EMAIL_BODY_NOTIFY_PERCENT_FAILED   ,"Em &0 - Tarefa: &1, o ID da Tarefa: &2 apresenta erros em &3% dos destinos."             },
   { EMAIL_BODY_NOTIFY_STARTED          ,"Em &0 - Tarefa: &1, o ID da Tarefa: &2 foi iniciado."                                    },
   { EMAIL_TITLE_NOTIFY_COMP_SUCCESS    ,"Em &0 - A tarefa: &1 foi conclu\u00edda com sucesso."                                    },
   { EMAIL_TITLE_NOTIFY_FAILED          ,"Em &0 - A tarefa : &1 apresenta erros."                                                  },
   { EMAIL_TITLE_NOTIFY_STARTED         ,"Em &0 - A tarefa : &1 foi iniciada."                                                     },
   { EMAIL_UNABLE_TO_SEND_ERR           ,"Erro: O notificador de tarefa n\u00e3o foi capaz de enviar uma mensagem de e-mail SMTP: &0."  },


   };

      

}
