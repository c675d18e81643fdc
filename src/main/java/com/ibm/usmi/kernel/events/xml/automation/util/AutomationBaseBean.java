/*
 * Shared static helpers for the automation XML code: a package logger set up once at class load, a
 * locale taken from the current thread context, and localized text from the resource bundle named
 * by BUNDLE. getString loads the bundle for getLocale(), falls back to the key itself when the key
 * is absent, and fills {n} placeholders with MessageFormat when arguments are given. Every member
 * is static, so all callers share one logger and one bundle name.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
 public class AutomationBaseBean{
      /**
       * Public and not final, so assigning it changes the bundle used by every later getString
       * call.
       */
      public static String BUNDLE = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML";
      public static final String LOGGER = "com.ibm.usmi.kernel.events.xml.automation";	 
      public static Logger logger;
       
      static {
          // Runs once at class load and leaves logger set to either the named logger or an
          // anonymous one.
          try{
          	  logger = Logger.getLogger(LOGGER);
          }catch(Exception x){
          	  System.err.println("An exception occurred establishing the logger: "+LOGGER);
          	  logger = Logger.getAnonymousLogger();
          }          
          // if we for some reason are still null create an anonymous logger
          if(logger == null){
          	  logger = Logger.getAnonymousLogger();
          	  System.out.println("The logger is anonymous logger");
          }   
          if(logger ==null)
          	System.out.println("The logger is still null");     
      }
      
      public static Logger getLogger() {
        return logger;
      }
      
      public static Locale getLocale()
      {
        // A thread context's locale takes precedence; without one, the JVM default locale is used.
        if(ThreadContextService.getCurrent() != null)
        {
            // Let the thread context determine the locale
             return ThreadContextService.getCurrent().getLocale();
        }
        else
        {
            // Fall back to the Java default locale
            return Locale.getDefault();
        }
      }   

     /**
      * Same as getString(key, null): the bundle text comes back with no placeholder substitution.
      */
     public static String getString(String key) 
      {           
          return getString(key, null);
      }   
      public static String getString(String key, Object[] param)
       {            
	       ResourceBundle bundle = null;
	       String msg = null;
	       bundle = ResourceBundle.getBundle(BUNDLE,getLocale());	                            

	       if(bundle != null) {
		       try {
	                msg = bundle.getString(key);
	                if(logger.isLoggable(Level.FINEST)) logger.finest("bundle.getString--->"+msg);
		       } catch (MissingResourceException x) {
	               logger.warning("AutomationBaseBean.getString() missing resource for key:"+key);
	               // Returning the key still gives callers readable text when the bundle has no
	               // entry; if param is set, the key itself then goes through MessageFormat.
	               msg = key;
		       }			            				                          
		       // Example: the text "Found {0} errors" with param {3} becomes "Found 3 errors",
		       // formatted for getLocale().
		       if(param != null){
	                msg = new MessageFormat(msg,getLocale()).format(param,new StringBuffer(),null).toString();
	                if(logger.isLoggable(Level.FINEST)) logger.finest("bundle.MessageFormat--->"+msg);
		       }	            
	       } else  {
	          logger.warning("AutomationBaseBean.getString() null ResourceBundle");
	          msg = null;      
	       }        		    
	       return msg;
      }    
 }
