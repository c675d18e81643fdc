/*
 * Exposes console session and server facts as named navigator properties for a framework node. The
 * constructor reads the product name, user, session id, two permission results, the info-center
 * base URL and the NIST setting once, from the console thread context of the constructing thread,
 * and keeps them in fields. getProperty maps each property id to a NavProperty built from those
 * fields, while the product version and the SSL certificate status are looked up anew on each
 * request. getProperties returns every supported property in a fixed order by calling getProperty
 * for each id.
 */
package com.ibm.director.core.console.framework.model;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtService;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.config.impl.CertificateMgmtPolicyService;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ActiveFeatureCache;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.core.runtime.CoreException;

@Copyright("\n\nLicensed Materials - Property of Example\n\n" + "(C) Copyright Example Corp. 2012, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public class FrameworkNode extends NavNodeAdapter {
   /**
    * Property ids matched by getProperty with equals; a new id needs its own branch there and an
    * entry in getProperties.
    */
   private static String PRODUCTNAME = "PRODUCTNAME";

   private static String PRODUCTVERSION = "PRODUCTVERSION";

   private static String USERNAME = "USERNAME";

   private static String SESSIONID = "SESSIONID";

   private static String ALERTSPERMISSION = "ALERTPERMISSION";

   private static String JOBPERMISSION = "JOBPERMISSION";

   private static String SSLCERTINFO = "SSLCERTINFO";

   private static String INFOCENTERURL = "INFOCENTERURL";

   private static String NISTCOMPLIANT = "NISTCOMPLIANT";

   /**
    * Values for the messageType field in the JSON built by getSSLCertExpirationInfo; the default
    * value "none" is written inline in that method.
    */
   private static String MESSAGE_TYPE_EXPIRED = "sslExpired";

   private static String MESSAGE_TYPE_NOT_YET = "sslCertNotYet";

   private static String MESSAGE_TYPE_WARNING = "sslWarning";

   /**
    * Snapshot of the session taken in the constructor and never refreshed, so a node reports the
    * user and session that were current when it was built.
    */
   private String m_productname = null;

   private String m_username = null;

   private ConsoleThreadContext m_ctc = null;

   private String m_sessionId = null;

   /**
    * Results of the constructor's authorization checks for the alerts and job table tasks, false
    * until those checks run.
    */
   private boolean hasAlertsStatusPodPermission = false;

   private boolean hasJobStatusPodPermission = false;

   /**
    * Stays empty when the system property is unset, because the constructor passes "" as the
    * default.
    */
   private String infoUrl = "";
   
   private boolean serverIsNISTCompliant = false; 

   public static final String CLASS_NAME = FrameworkNode.class.getName();

   // Any new property must also be added to getProperties,
   // otherwise it will not be returned.

   public FrameworkNode() {
      // The node id is a fixed literal, so every instance carries the same id.
      super(new NavNodeId("frameworknode", "7"));
      m_productname = BrandingService.getInstance().getGlobalizedString(NavLocale.current(), "FULL_PRODUCT_NAME");
      // Must run before the permission checks, which use the m_username read from this context.
      m_ctc = ConsoleThreadContext.getCurrent();
      m_sessionId = m_ctc.getSessionId();
      m_username = m_ctc.getUser();

      // Each permission is resolved by its task id and then checked for this node's user.
      IPermission alertPermission = UsmiService.Authorization.getPermission("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask");
      hasAlertsStatusPodPermission = UsmiService.Authorization.checkPermission(m_username, alertPermission);

      IPermission jobPermission = UsmiService.Authorization.getPermission("com.ibm.usmi.console.scheduler.jobtable.JobTableTask");
      hasJobStatusPodPermission = UsmiService.Authorization.checkPermission(m_username, jobPermission);

      infoUrl = System.getProperty("com.ibm.director.info.center.base.url", "");

      serverIsNISTCompliant = UsmcUtils.isNistEnabled();
   }

   @Override
   public List<INavProperty> getProperties() throws NavException {
      // Every entry comes from getProperty, so an id it cannot resolve adds a null element to the
      // list; PRODUCTVERSION can do this.
      ArrayList<INavProperty> props = new ArrayList<INavProperty>();

      props.add(this.getProperty(FrameworkNode.PRODUCTNAME));
      props.add(this.getProperty(FrameworkNode.USERNAME));
      props.add(this.getProperty(FrameworkNode.SESSIONID));
      props.add(this.getProperty(FrameworkNode.ALERTSPERMISSION));
      props.add(this.getProperty(FrameworkNode.JOBPERMISSION));
      props.add(this.getProperty(FrameworkNode.PRODUCTVERSION));
      // SSLCERTINFO triggers a fresh key store lookup on every getProperties call.
      props.add(this.getProperty(FrameworkNode.SSLCERTINFO));
      props.add(this.getProperty(FrameworkNode.INFOCENTERURL));
      props.add(this.getProperty(FrameworkNode.NISTCOMPLIANT));
      
      return props;
   }

   @Override
   @SuppressWarnings("deprecation")
   public INavProperty getProperty(String propertyId) throws NavException {
      // Used only as the method name in log records.
      String methodName = "getProperty";
      INavProperty navprop = null;

      // propertyId must not be null, since equals is called on it; an id that matches no branch
      // leaves navprop null. String properties use type code 0 and repeat the value as display
      // text.
      if (propertyId.equals(PRODUCTNAME)) {
         navprop = new NavProperty(propertyId, m_productname, 0, m_productname);
      }
      else if (propertyId.equals(USERNAME)) {
         navprop = new NavProperty(propertyId, m_username, 0, m_username);
      }

      else if (propertyId.equals(SESSIONID)) {
         navprop = new NavProperty(propertyId, m_sessionId, 0, m_sessionId);
      }

      else if (propertyId.equals(ALERTSPERMISSION)) {
         // Boolean properties pass a Boolean with type code 12 and its "true" or "false" text.
         navprop = new NavProperty(propertyId, Boolean.valueOf(hasAlertsStatusPodPermission), 12, hasAlertsStatusPodPermission + "");
      }

      else if (propertyId.equals(JOBPERMISSION)) {
         navprop = new NavProperty(propertyId, Boolean.valueOf(hasJobStatusPodPermission), 12, hasJobStatusPodPermission + "");
      }
      else if (propertyId.equals(INFOCENTERURL)) {
         navprop = new NavProperty(propertyId, infoUrl, 0, infoUrl);
      }
      else if (propertyId.equals(SSLCERTINFO)) {
         String sslInfo = getSSLCertExpirationInfo();
         navprop = new NavProperty(propertyId, sslInfo, 0, sslInfo);
      }
      else if (propertyId.equals(NISTCOMPLIANT)) { 
         navprop = new NavProperty(propertyId,
                 Boolean.valueOf(serverIsNISTCompliant), 12,
                 serverIsNISTCompliant + "");
      }
      else if (propertyId.equals(PRODUCTVERSION)) {
         String pVersion = null;
         // The version is that of the installed feature named by this branding property; with no
         // feature id navprop stays null.
         String featureId = BrandingService.getInstance().getProperty("PRODUCT_VERSION_FEATURE_ID");

         if (featureId != null && featureId.length() > 0) {
            ActiveFeatureCache afc = new ActiveFeatureCache();
            if (afc != null) {
               try {
                  pVersion = afc.getInstalledVersionForFeatureID(featureId);

                  // A null or empty version is logged and the property is returned as null rather
                  // than as an empty value.
                  if (pVersion != null && pVersion.length() > 0) {
                     navprop = new NavProperty(propertyId, pVersion, 0, pVersion);
                     if (LogNavTask.logger.isLoggable(Level.FINEST)) {
                        LogNavTask.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Retrieved a version value of:  " + pVersion + " for featureId: " + featureId + " -- will return that value for property: " + propertyId);
                     }
                  } else {
                     if (LogNavTask.logger.isLoggable(Level.SEVERE)) {
                        LogNavTask.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Retrieved an incorrect value for the version for feature with ID:  " + featureId);
                        LogNavTask.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Returning null for property " + propertyId);
                     }
                  }
               } catch (CoreException e) {
                  // The CoreException is logged, not rethrown, so the caller just gets a null
                  // property.
                  if (LogNavTask.logger.isLoggable(Level.SEVERE)) {
                     LogNavTask.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Exception received trying to retrieve property for ''" + propertyId + "'': ", e);
                     LogNavTask.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Returning null for property ''" + propertyId);
                  }
               }
            }

         }
      }

      return navprop;
   }

   private double getDaysBetween(long dateOneMillis, long dateTwoMillis) {
      // The product is 86,400,000, which fits in an int before it is widened to long.
      final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000; //hrs*min*sec*millis
      // The result is signed and fractional: a time 36 hours after the second argument gives 1.5,
      // an earlier one gives a negative value.
      return  (dateOneMillis - dateTwoMillis) / (double) MILLIS_PER_DAY; 
   }
   
   private String getSSLCertExpirationInfo(){
      
      String methodName = "getSSLCertExpirationInfo";
      
      StringBuilder ret = new StringBuilder();
      
      String messageType = "none";
      // -1 marks a field as unset, and only set date fields reach the output; warningDays stays -1
      // if no policy service is found.
      int expiryYear = -1;
      int expiryMonth = -1;
      int expiryDay = -1;
      int warningDays = -1;
       
      
      try {
      
         CertificateMgmtPolicyService certMgmtPolicyService = CertificateMgmtPolicyService.getInstance();
         
         if(certMgmtPolicyService != null){
            
            // A non-numeric setting throws NumberFormatException, caught below, so the result
            // stays "none".
            warningDays = Integer.parseInt(certMgmtPolicyService.getCertValidWarningDays());
         }
         
   
         // Any null along the factory, service and date chain leaves messageType at "none".
         Activator act = new Activator();
         USMiKeyCertMgmtServiceFactory certificateFactory = act.getKeyCertMgmtServiceFactory();
         if(certificateFactory != null){
             USMiKeyCertMgmtService keyStoreService = (USMiKeyCertMgmtService) certificateFactory.getKeyStoreService();
             if(keyStoreService != null){
                 // Index 0 is read as the start of validity and index 1 as its end.
                 Date[] certDates = keyStoreService.getDirectorCertifcateValidDateRanges();
                 if(certDates != null){
                     
                     Calendar certValidOnDate = Calendar.getInstance();
                     // Copies the date to minute precision through Date getters, where getYear
                     // counts from 1900; seconds and milliseconds keep the current time's values,
                     // since this set call does not touch them.
                     certValidOnDate.set(certDates[0].getYear()+1900, certDates[0].getMonth(),certDates[0].getDate(), certDates[0].getHours(),certDates[0].getMinutes());
                     Calendar certExpirationDate = Calendar.getInstance();
                     certExpirationDate.set(certDates[1].getYear()+1900, certDates[1].getMonth(),certDates[1].getDate(), certDates[1].getHours(),certDates[1].getMinutes());
                     Calendar timeNow = Calendar.getInstance();
                 
                     // is the certificate already expired
                     if(  (timeNow.getTimeInMillis() - certExpirationDate.getTimeInMillis()) > 0){
                         messageType = MESSAGE_TYPE_EXPIRED;
                         expiryYear = certExpirationDate.get(Calendar.YEAR);
                         // Calendar.MONTH is zero-based, so expiryMonth ranges from 0 to 11.
                         expiryMonth = certExpirationDate.get(Calendar.MONTH);
                         expiryDay = certExpirationDate.get(Calendar.DAY_OF_MONTH);
   
                     }
                     
                     // is the certificate not valid yet
                     else if( (timeNow.getTimeInMillis() - certValidOnDate.getTimeInMillis()) < 0){
                         // A certificate that is not yet valid reports no expiry fields.
                         messageType = MESSAGE_TYPE_NOT_YET;
                     }
                     
                     // does the certificate expire within the warning period
                     else if(getDaysBetween(certExpirationDate.getTimeInMillis(), timeNow.getTimeInMillis()) <= warningDays)
                     {
                         messageType = MESSAGE_TYPE_WARNING;
                         expiryYear = certExpirationDate.get(Calendar.YEAR);
                         expiryMonth = certExpirationDate.get(Calendar.MONTH);
                         expiryDay = certExpirationDate.get(Calendar.DAY_OF_MONTH);
                        
                     }
                 }
             }
         }
      }
      catch (CertServiceException e) {
         // can't retrieve date ranges from the key store service;
         
         if (LogNavTask.logger.isLoggable(Level.SEVERE)) {
            // The failure is only logged; the method still returns JSON, with messageType "none"
            // when nothing had been set.
            LogNavTask.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error occured getting the key store service");
         }
         
      }
      catch(NumberFormatException e){
         
         if (LogNavTask.logger.isLoggable(Level.SEVERE)) {
            // The number format failure is logged the same way and also leaves messageType "none".
            LogNavTask.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Invalid value for SSL certificate warning lead time returned from key store service");
         }
         
      }
      
      
      // With nothing to report the output is {"messageType":"none"}; the expired and warning cases
      // add expiryYear, expiryMonth and expiryDay, each written as a quoted string.
      ret.append("{\"messageType\":\"" );
      ret.append(messageType);
      ret.append("\"");
      
      // Each date key is added only when its value was set, which only the expired and warning
      // branches do.
      if(expiryYear != -1)
      {
          ret.append(",\"expiryYear\":\"" );
          ret.append(expiryYear);
          ret.append("\"");
      }
      
      if(expiryMonth != -1)
      {
          ret.append(",\"expiryMonth\":\"" );
          ret.append(expiryMonth);
          ret.append("\"");
      }
      
      if(expiryDay != -1)
      {
          ret.append(",\"expiryDay\":\"" );
          ret.append(expiryDay);
          ret.append("\"");
      }
      
      ret.append("}");
      return ret.toString();
   }

}
