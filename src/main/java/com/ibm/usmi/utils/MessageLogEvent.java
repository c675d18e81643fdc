package com.ibm.usmi.utils;

/**
 * <code>MessageLogEvent</code> log event that has
 * information required when a candidate Message is available
 * to be logged.
 */
public class MessageLogEvent
    extends  LogEvent
{
   public static final String COPYRIGHT =
         "Licensed Materials - Property of Example\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";
      
   /**
    * Default constructor.
    * 
    * @param event     This is the entity that generated the message.
    * @param className This is the method that resulted in the
    *                  entity generating the message.
    */
   public MessageLogEvent(Object event, String className)
   {
      // All other constructors chain here, so the values passed to LogEvent apply to every
      // MessageLogEvent.
      super(3, event, className);
   }

   /**
    * Constructor specifying a key and resource bundle.
    * 
    * @param event     This is the entity that generated the message.
    * @param className This is the method that resulted in the
    *                  entity generating the message.
    * @param key       Key for message.
    * @param resourceBundle Resource bundle containing the key.
    */
   public MessageLogEvent(Object event, String className, String key,
           String resourceBundle)
   {
      // m_key and m_resourceBundle are assigned only after the chained constructor has run.
      this(event, className);
      m_key = key;
      m_resourceBundle = resourceBundle;
   }

   /**
    * Constructor specifying a key, resource bundle and one insert.
    * 
    * @param event     This is the entity that generated the message.
    * @param className This is the method that resulted in the
    *                  entity generating the message.
    * @param key       Key for message.
    * @param resourceBundle Resource bundle containing the key.
    * @param insert1        Insert value for a substitution variable.
    */
   public MessageLogEvent(Object event, String className, String key,
           String resourceBundle, Object insert1)
   {
      this(event, className, key, resourceBundle);
      // The single insert is wrapped in a one-element array, so m_inserts has the same array form
      // the other constructors give it.
      m_inserts = new Object[1];
      m_inserts[0] = insert1;
   }

   /**
    * Constructor specifying a key, resource bundle and two inserts.
    * 
    * @param event     This is the entity that generated the message.
    * @param className This is the method that resulted in the
    *                  entity generating the message.
    * @param key       Key for message.
    * @param resourceBundle Resource bundle containing the key.
    * @param insert1        Insert value for a substitution variable.
    * @param insert2        Insert value for a substitution variable.
    */
   public MessageLogEvent(Object event, String className, String key,
           String resourceBundle, Object insert1, Object insert2)
   {
      this(event, className, key, resourceBundle);
      m_inserts = new Object[2];
      m_inserts[0] = insert1;
      m_inserts[1] = insert2;
   }

   /**
    * Constructor specifying a key, resource bundle and array of inserts.
    * 
    * @param event     This is the entity that generated the message.
    * @param className This is the method that resulted in the
    *                  entity generating the message.
    * @param key       Key for message.
    * @param resourceBundle Resource bundle containing the key.
    * @param inserts        Array of values for substitution variables.
    */
   public MessageLogEvent(Object event, String className, String key,
           String resourceBundle, Object [] inserts)
   {
      this(event, className, key, resourceBundle);
      // The caller's array is stored, not copied, so later changes to it are seen through this
      // event. A null array leaves m_inserts null.
      m_inserts = inserts;
   }

}
