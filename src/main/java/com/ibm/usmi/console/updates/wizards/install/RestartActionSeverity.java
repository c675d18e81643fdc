package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.common.RestartType;

import java.util.Locale;

/**
 * Maps RestartAction to a severity level
 *
 */
@Copyright()
public class RestartActionSeverity
{
   static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";


   /**
    * Restart policy, ordered in level of severity (most severe first)
    */
   public static enum RestartSeverity {
      
      /**
       * Declaration order is the severity order: compareTo, and so
       * RestartActionSeverityComparator, sorts OCCURS first and NONE last. Reordering constants
       * changes sorting. Arguments are restart type key, label key, then restart type.
       */
      OCCURS ("restartOccurs", "LABEL_RESTART_TYPE_OCCURS", RestartType.RESTART_OCCURS),
      IMMEDIATE ("restartRequiredImmediately", "LABEL_RESTART_TYPE_IMMEDIATE", RestartType.RESTART_REQUIRED_IMMEDIATELY),
      DEFERRED("restartRequiredBeforeUse", "LABEL_RESTART_TYPE_DEFERRED", RestartType.RESTART_REQUIRED_BEFORE_USE),   
      LOGOFF ("logoffRequired", "LABEL_RESTART_TYPE_LOGOFF", RestartType.RESTART_LOGOFF_REQUIRED),
      UNKNOWN("seeReadme", "LABEL_RESTART_TYPE_UNKNOWN", RestartType.RESTART_UNKNOWN),
      /**
       * NONE has no RestartType; the factory returns it when the action's restart type is null.
       */
      NONE    ("restartNotRequired", "LABEL_RESTART_TYPE_NONE", null);

      
      /**
       * m_labelKey holds the second constructor argument and m_restartTypeKey the first.
       */
      private final String m_labelKey;
      private final String m_restartTypeKey;
      private final RestartType m_restartType;

      /**
       * Private constructor
       * @param restartTypeKey the restart type key
       * @param mriKey the MRI key of the label
       * @param restartType the matching restart type
       */
      private RestartSeverity(String restartTypeKey, String mriKey, RestartType restartType)
      {
         m_restartTypeKey = restartTypeKey;
         m_labelKey = mriKey;
         m_restartType = restartType;
      }

      /**
       * accessor
       * @return the MRI key for this severity
       */
      public String getLabelKey()
      {
         return m_labelKey;
      }

      /**
       * accessor
       * @return the restart type key for this severity
       */
      public String getRestartType()
      {
         // Returns the string key, not the RestartType value.
         return m_restartTypeKey;
      }
      
      /**
       * accessor
       * @param locale
       * @return the display string for this severity
       */
      public String getLabel(Locale locale)
      {
    	  if(m_labelKey != null)
    		  return UpdateStringFetcher.getString(getLabelKey(), locale);
    	  return m_restartType.getLabel(locale);
      }

      /**
       * Factory method to get severity, given a RestartAction
       * @param restartAction
       * @return the severity matching the action's restart type
       */
      public static RestartSeverity getRestartSeverityForRestartAction(RestartAction restartAction)
      {
         // restartAction must not be null. A null type maps to NONE; any type not listed,
         // including RESTART_UNKNOWN, falls to UNKNOWN.
         RestartType restartType = restartAction.getRestartTypeEnum();
         RestartSeverity severity = UNKNOWN;
         
         if (restartType == null)
         {
            severity = NONE;
         }
         else
         {
            switch (restartType)
            {
               case RESTART_REQUIRED_IMMEDIATELY:
                  severity = IMMEDIATE;
                  break;
               case RESTART_REQUIRED_BEFORE_USE:
                  severity = DEFERRED;
                  break;
               case RESTART_OCCURS:
                  severity = OCCURS;
                  break;          
               case RESTART_LOGOFF_REQUIRED:
                  severity = LOGOFF;
                  break; 
               default:
                  severity = UNKNOWN;   
                  break;
            }
         }
         
         return severity;
      }
      
      
   }

   private RestartAction m_action = null;
   private RestartSeverity m_severity = null;

   public RestartActionSeverity()
   {
      // A severity-less object defaults to NONE with no action, so isSystemRestart reports false.
      m_severity = RestartSeverity.NONE;
   }


   /**
    * Constructor
    * @param action
    */
   public RestartActionSeverity(RestartAction action)
   {
      m_action = action;
      // A null action throws NullPointerException inside the factory.
      m_severity = RestartSeverity.getRestartSeverityForRestartAction(m_action);
   }
   
   
   /**
    * @return T/F indication whether this is a system restart
    * and not a service restart
    */
   public boolean isSystemRestart()
   {
      // Depends only on whether an action was supplied, not on severity: an action with a null
      // restart type still returns true.
      if (m_action == null)
      {
         return false;        //no action implies no restart for use == no system restart!
      }

      else
      { 
            return true;
      }
   }
   
   /**
    * @return restart severity level
    */
   public RestartSeverity getRestartSeverity()
   {
      return m_severity;
   }
   
   
   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString()
   {

      // Uses the JVM default locale, not the console's UpdateBaseBean locale.
      return m_severity.getLabel(Locale.getDefault());

   }
   
}
