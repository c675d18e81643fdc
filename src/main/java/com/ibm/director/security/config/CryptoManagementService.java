/*
 * Gives one shared service for the runtime cryptography mode and for turning the DCOM and IPC
 * protocol flags on and off. Every read and write goes through the single config object returned
 * by SecurityConfigFileReader.getSecurityConfig(). A getter therefore sees what an earlier setter
 * stored. Each setter works in three steps: it changes the in-memory flag, writes the whole config
 * back to its file, and then tries to record a "Security" audit entry. A failed or skipped audit
 * is only logged and never undoes the saved change.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CryptoManagementService - fetches the runtime cryptography status and
 * updates the DCOM / IPC protocol settings of the security configuration.
 * 
 */
@Copyright(
	    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2014 " +
	     "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
	     "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
	   )

public class CryptoManagementService {
	
    /**
     * Created lazily on the first getInstance call and kept for the life of the class.
     */
    private static CryptoManagementService cryptoModeManagementService = null;
    
    /**
     * Values returned by getCryptoMode. Callers compare the result against these.
     */
    public static int NIST_STRICT_MODE=1;
    public static int OFF_MODE = 0;
    public static String APPLIANCE_RUNTIME = "APPLIANCE";
    public static String STANDALONE_RUNTIME = "STANDALONE";

    final static Logger LOGGER = 
            Logger.getLogger("com.ibm.director.security.config"); //$NON-NLS-1$
    private static final String CLASS_NAME = CryptoManagementService.class.getName();
	
	
 /**
  * Private so that getInstance is the only way to get an instance.
  */
 private  CryptoManagementService(){
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Instantiating CryptoModeManagementService " );//$NON-NLS-1$
        }
        
    }
 

    /**
     * Synchronized, so two threads making the first call at the same moment still get the same
     * single instance.
     */
    public static synchronized CryptoManagementService getInstance() {
       
        if( cryptoModeManagementService == null )
            cryptoModeManagementService = new CryptoManagementService( );
        
        return cryptoModeManagementService;
    }


	
	/**
	 * Strict mode needs two conditions: the config compliance mode must equal "NIST" (case
	 * ignored) and the com.ibm.jsse2.sp800-131 property must equal "strict" (case sensitive).
	 * Anything else, including either value being missing, gives OFF_MODE.
	 */
	public int getCryptoMode(){
		if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.fine("Entering Method: CryptoManagementService:getCryptoMode");//$NON-NLS-1$
        }
	    // this will return the crypto mode based on system property set
	    // first check if system property is set to sp800-131
	    String nistProp =System.getProperty("com.ibm.jsse2.sp800-131");
	    // then check if the security configuration's compliance mode is NIST
	    String complianceMode=SecurityConfigFileReader.getSecurityConfig().getComplianceMode();
	    // both values are available and property is set, so policy is applied
	    if(complianceMode!=null && (complianceMode.equalsIgnoreCase("NIST"))&& nistProp!=null && nistProp.equals("strict")){

	    	if (LOGGER.isLoggable(Level.FINEST)) {
	            LOGGER.fine("Leaving Method: CryptoManagementService:getCryptoMode::" + NIST_STRICT_MODE);//$NON-NLS-1$
	        }
	    	// For example, compliance mode "nist" with the property "strict" returns 1. Compliance
	    	// mode "NIST" with the property "STRICT" falls through and returns 0.
	    	return NIST_STRICT_MODE;
	    }
	    
	    // otherwise OFF_MODE
    	if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.fine("Leaving Method: CryptoManagementService:getCryptoMode::" + OFF_MODE);//$NON-NLS-1$
        }

	    return OFF_MODE;
	    
	    
	}
	
	/**
	 * Static, unlike the other getters, so it can be called without getInstance. It returns the
	 * config value as stored, which may be null.
	 */
	public  static String getRunTimeType(){        
		 return SecurityConfigFileReader.getSecurityConfig().getRuntimeType();
	}	
	
	/**
	 * Reads the live shared config, so the result reflects the last setDCOMProtocolStatus call.
	 */
	public boolean isDCOMEnabled(){
		return SecurityConfigFileReader.getSecurityConfig().isDCOMEnabled();
	}
	
	public boolean isIPCEnabled(){
		 return SecurityConfigFileReader.getSecurityConfig().isIPCEnabled();
	}
	/**
	 * Only the exact string "ENABLE" turns DCOM on. "enable", any other text and null all turn it
	 * off, because equals is called on the literal.
	 */
	public void setDCOMProtocolStatus(String status){
	
	    	 String sourceMethod = "setDCOMProtocolStatus"; 
	         IAuditService auditservice = USMSAuditService.getInstance();
	    	 if (LOGGER.isLoggable(Level.FINEST)) 
	         {
	             LOGGER.entering(CLASS_NAME, sourceMethod);
	             LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"Invoking ");//$NON-NLS-1$
	         }
	    	 
	    	 Boolean DCOMEnabled=Boolean.FALSE;
	    	 if("ENABLE".equals(status))
	    		 DCOMEnabled=Boolean.TRUE;
	    	 else
	    		 DCOMEnabled=Boolean.FALSE;
	    	 
	     	 // The shared object must change before the persist call, because the persist writes
	     	 // this same object to disk.
	     	 SecurityConfigFileReader.getSecurityConfig().setDCOMEnabled(DCOMEnabled);
	    	 // Rewrites the whole config file, not just this flag, so any other unsaved change to
	    	 // the shared config is saved too.
	    	 SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig()); 
	    	 if (LOGGER.isLoggable(Level.FINEST)) 
	         {
	        
	             LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"Set Done , creating audit  ");//$NON-NLS-1$
	         }
	    	 // If the category or the action is null, the audit is skipped. Only a FINEST log
	    	 // records this, and the config change stays in place.
	    	 IAuditCategory cat = auditservice.getAuditCategory("Security");
	    	 if (LOGGER.isLoggable(Level.FINEST)) 
	         {
	        
	             LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"fetching audit  category"+(cat != null ? cat.getName() : null));//$NON-NLS-1$
	         }
	 
	       IAuditAction act = auditservice.getAuditAction("Security", "WIN_SEC_POLICY_DCOM_RECORD");
	       
	       // Records the caller's security context and the raw status string. An input such as
	       // "disable" appears in the audit entry as written, even though the stored flag is just
	       // false.
	       String[] params = {SecurityContext.getCurrent(),status};
	       
	       if(cat!=null && act!=null){
	    	   if (LOGGER.isLoggable(Level.FINEST)) 
	           {
	        
	               LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"fetching audit  action"+act.getName());//$NON-NLS-1$
	           }
	    	   try{
		               auditservice.audit(cat, act, params);		    	   
		               if (LOGGER.isLoggable(Level.FINEST)) 
			           {
			        
		            	   LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"created a audit  record");//$NON-NLS-1$
			           }
	    	   }catch(AuditException e){
	    		   LOGGER.logp(Level.WARNING, CLASS_NAME , sourceMethod, "Audit Exception , audit record not created");	    		   
	    	   }
	           
	       }else{
	    	   if (LOGGER.isLoggable(Level.FINEST)) 
	           {
	        
	               LOGGER.finest(CLASS_NAME + "  " + sourceMethod +" audit cat or acton are null");//$NON-NLS-1$
	           }
	       }
	}
	
	
	/**
	 * Same steps as setDCOMProtocolStatus but for the IPC flag. Only the exact string "ENABLE"
	 * turns it on; any other text or null turns it off.
	 */
	public void setIPCProtocolStatus(String status){
		
   	 String sourceMethod = "setIPCProtocolStatus"; 
     IAuditService auditservice = USMSAuditService.getInstance();
	 if (LOGGER.isLoggable(Level.FINEST)) 
     {
         LOGGER.entering(CLASS_NAME, sourceMethod);
         LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"Invoking ");//$NON-NLS-1$
     }
	    	 
	    	 Boolean IPCEnabled=Boolean.FALSE;
	    	 if("ENABLE".equals(status))
	    		 IPCEnabled=Boolean.TRUE;
	    	 else
	    		 IPCEnabled=Boolean.FALSE;
	    	 
	     	 // Changed in memory before the persist call so that the written file contains the new
	     	 // IPC value.
	     	 SecurityConfigFileReader.getSecurityConfig().setIPCEnabled(IPCEnabled);
	    	 SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());
	    	
	    	 if (LOGGER.isLoggable(Level.FINEST)) 
	         {
	        
	             LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"Set Done , creating audit  ");//$NON-NLS-1$
	         }
	    	 IAuditCategory cat = auditservice.getAuditCategory("Security");
	    	 if (LOGGER.isLoggable(Level.FINEST)) 
	         {
	        
	             LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"fetching audit  category"+(cat != null ? cat.getName() : null));//$NON-NLS-1$
	         }
	 
	       // A separate action ID keeps IPC changes apart from DCOM changes in the audit trail.
	       IAuditAction act = auditservice.getAuditAction("Security", "WIN_SEC_POLICY_IPC_RECORD");
	       
	       String[] params = {SecurityContext.getCurrent(),status};
	       
	       if(cat!=null && act!=null){
	    	   if (LOGGER.isLoggable(Level.FINEST)) 
	           {
	        
	               LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"fetching audit  action"+act.getName());//$NON-NLS-1$
	           }
	    	   try{
		               auditservice.audit(cat, act, params);		    	   
		               if (LOGGER.isLoggable(Level.FINEST)) 
			           {
			        
		            	   LOGGER.finest( CLASS_NAME + "  " + sourceMethod +"created a audit  record");//$NON-NLS-1$
			           }
	    	   }catch(AuditException e){
	    		   LOGGER.logp(Level.WARNING, CLASS_NAME , sourceMethod, "Audit Exception , audit record not created");	    		   
	    	   }
	           
	       }else{
	    	   if (LOGGER.isLoggable(Level.FINEST)) 
	           {
	        
	               LOGGER.finest(CLASS_NAME + "  " + sourceMethod +" audit cat or acton are null");//$NON-NLS-1$
	           }
	       }
	}

}
