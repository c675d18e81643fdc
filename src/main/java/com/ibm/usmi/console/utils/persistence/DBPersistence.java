/*
 * Implements the persistence interface as a stub that keeps nothing: saveData and retrieveData
 * derive the same user-prefixed key and trace their arguments and a label for the type,
 * retrieveData then returns an empty string, and checkData returns 0. The three DOM document
 * methods throw IllegalStateException on every call, and setFileRoot does nothing. The class holds
 * no instance state, so instances are interchangeable and each call stands alone.
 */
package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.io.Serializable;

import org.w3c.dom.Document;

/**
 * Database persistence stub; data is only traced, not stored.
 */
public class DBPersistence implements IPersistence
{
    static public final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Source name attached to every log event this class emits.
     */
    private static final String className = "DBPersistence"; 
   
   /**
    * @param fileRoot - String
    */
   public void setFileRoot(String fileRoot)
   {
       
   }
   
   
   /**
    * Traces the entry and a type label for codes 0 to 3; nothing is written anywhere.
    */
   public void saveData (int type, String user,
                         String id, String data)
   {
       final String methodName  = "saveData";
       
       // The entry event records type, id and data, but not user.
       final Object[] params = new Object[]{new Integer(type),
                                                    id, data};
       
       Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));

       if(user != null)
       {
           //replace any backslashes with underscores
           user = user.replace('\\','_');
           
           //put the user in front to identify
           // items associated with the user
           id = user + "_" + id;
           
       }

       String appName = id;

       //switch on the persistence type
       switch (type) 
       {
           case Constants.TYPE_USER_GENERAL:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: USER_GENERAL"));
               
               break;
               
           case Constants.TYPE_USER_PORTLET:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: USER_PORTLET"));

               break;
           case Constants.TYPE_SYSTEM_GENERAL:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: SYSTEM_GENERAL"));

               break;
               
           case Constants.TYPE_SYSTEM_PORTLET:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: SYSTEM_PORTLET"));
              
               break;
       }


   }

    /**
    * @param type
    * @param user
    * @param id
    * @return the stored data, or an empty string
    */
   public String retrieveData (int type, String user,
                               String id)
   {
       // Follows saveData's steps for logging and key derivation, so both address an item by the
       // same key, then returns returnString.
       String methodName  = "retrieveData";
       
       final Object[] params = new Object[]{new Integer(type),
                                                    id};
       Jsr47Log.logger.trace(new EntryLogEvent(className, methodName, params));


       //return result
       String returnString = "";
       
       // s is not assigned anywhere below, so the method always takes the null branch and returns
       // the empty string.
       Serializable s = null;
       

       if(user != null)
       {
           //replace any backslashes with underscores
           user = user.replace('\\','_');
           
           id = user + "_" + id;
       }

       String appName = id;

       // Same mapping as in saveData: labels for codes 0 to 3, nothing traced for other codes.
       switch (type) 
       {
           case Constants.TYPE_USER_GENERAL:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: USER_GENERAL"));
               
               break;
               
           case Constants.TYPE_USER_PORTLET:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: USER_PORTLET"));

               break;
           case Constants.TYPE_SYSTEM_GENERAL:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: SYSTEM_GENERAL"));

               break;
               
           case Constants.TYPE_SYSTEM_PORTLET:
               Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                                "type is: SYSTEM_PORTLET"));
              
               break;
       }
 
       

	   // Were s set, an empty stored string would be treated like missing data, leaving
	   // returnString empty.
	   if (s != null)
	   {
           Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                            " Object is not null, parse it"));

		   String tempString = (String) s;

	       if(tempString != null && !tempString.equals(""))
	       {
		       returnString = tempString;
	       }

		   

	   }
	   else
	   {
          Jsr47Log.logger.trace(new TextLogEvent(className, methodName,
                           "Storage read was null"));
	   }

      return returnString;
   }


   /**
    * 
    * Always reports no stored data.
    *
    * @param type
    * @param user
    * @param id
    * @return timeStamp, always 0
    * 
    */
   public long checkData (int type, String user,
                          String id)
   {
       // Zero is the same value FilePersistence.checkData gives for a missing file.
       long timeStamp = 0;
       
       return timeStamp;
   }


   /**
    * Throws IllegalStateException unconditionally, like saveDomDocument and deleteDocument;
    * callers get no document support from this class.
    */
   public org.w3c.dom.Document retrieveDomDocument (int type, String user,
                               String id)
   {
        throw new java.lang.IllegalStateException("Method retrieveDomDocument() is not implemented in this class");   
   }

   
   public void saveDomDocument(int type, String user, String id,
                               org.w3c.dom.Document document)
   {
        throw new java.lang.IllegalStateException("Method saveDomDocument() is not implemented in this class");   
   }
   

    public void deleteDocument(int type, String user, String id)
    {
        throw new java.lang.IllegalStateException("Method deleteDocument() is not implemented in this class");   
    }

}
