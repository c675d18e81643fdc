package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the IUsmiClient interface and is responsible for
 * providing CAS security credentials to CAS clients.
 */
public class CasSecurityClient implements IUsmiClient
{ 
   /**
    * Singleton instance of the client.
    */
   public static CasSecurityClient client = null;
   
   /**
    * In order to use WS-Security, clients must specify an operation context when
    * they make their service calls.
    */
   public final static String OPERATION_CONTEXT = "DEFAULT";
   
   /**
    * A "password" used for creating a local OS authentication registry.  The password is
    * not actually required by the service, but a non-null value must be specified upon 
    * registry creation.
    */
   public final static char[] REGISTRY_PW = new char[] { 'p', 'w' };
   
   /**
    * The access types that this client supports.  "CAS" in this case indicates
    * that this client set/gets security credentials for the CAS version of
    * the various USMI services.
    */
   private static String [] ACCESS_TYPES = { "CAS" };
    
   /**
    * This array allows a client to see what kind of local registries are
    * supported by this security client. This client supports the local OS registry plugin.
    */    
   private static final String [] REGISTRY_TYPES = { "localOS_auth_registry" };
   
   private Logger logger =  Logger.getLogger("com.ibm.usmi.client.cas");
   private static final String CLASSNAME =
      CasSecurityClient.class.getName();
    
   /**
    * The public method for retrieving the single instance of this client.
    * @return the client instance
    */
   public static CasSecurityClient getInstance()
   {
      // Created lazily on the first call. Every later call returns the same object held in the
      // public static field.
      if ( client == null )
         client = new CasSecurityClient();
      
      return client;
   }
   
   /**
    * Returns the CAS access types supported by this client.
    * 
    * @return  The supported CAS access types.  This should never be null.
    */
   public String[] getTypes()
   {
      // Returns the shared static array itself, so a change made by any caller is seen by every
      // later caller.
      return ACCESS_TYPES;
   }   
    
   /**
    * Each particular IUsmiClient will want to know what registry types it uses.
    * Return the array of registry types.
    * @return the registry types
    */
   public String [] getSupportedRegistryTypes()
   {
       // REGISTRY_TYPES[0] is also the type passed when addCredential creates a registry, so the
       // order of this array matters.
       return REGISTRY_TYPES;
   }

   
   /**
    * Returns a list containing all of the Identity Objects of the requested
    * credential types that this client can retrieve from the CTS.
    * 
    * @param accessInfo  the URL of the service which we are interested in
    * @param credentialTypes  a list of credential types that this call needs
    *  to return; if null, password credentials are returned.
    *  @return a list of IIdentity structures, which may be empty if no
    *  credentials of the desired type are found, but will not be null.
    */
    public List<IIdentity> getCredentials(String accessInfo, List<Integer> credentialTypes)
    {
        //Identities consist of a user principal name and credential.
        //In this case, the username is in the IIdentity and the password is in
        //the ICredential which is inside the IIdentity.    
        //
        // The CTS registries associated with the target service (accessInfo)
        // are looked up, and all identities in them that carry a password
        // credential are collected.
        
        boolean credn_type_password = false ;
        
        // A null list means password only. A non-null list without type 1, including an empty
        // list, leaves the flag false, and the method then returns an empty list.
        if (credentialTypes != null)  
        {          
            int crd_tp;
            Iterator iter = credentialTypes.iterator();
            while (iter.hasNext()) 
            {   
                crd_tp = ((Integer)iter.next()).intValue();
                switch (crd_tp)
                {
                case 1:
                    credn_type_password = true;
                    break;
                default:
                    // Unknown types are logged once per occurrence and ignored. They never make
                    // the call fail.
                    logger.log (Level.WARNING ,"Credential type is not supported");  
                }
            }
        }
        else
            credn_type_password = true; // default is password
      
        
        // Created before the try so the caller still gets a list, possibly empty, when the CTS
        // lookup throws.
        List<IIdentity> identities = new ArrayList<IIdentity>();
        ICTS ctsService = CasClientPlugin.getCTSService();  
        try{
            // These are the auth registries corresponding to the service 
            //   from which security credentials are to be recovered.
            List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
            // A null registry list is treated the same as no registries.
            if(registries!= null)
            {
                Iterator it = registries.iterator();
                while (it.hasNext())
                {
                    IAuthRegistry registry = (IAuthRegistry) it.next();
                    List<IIdentity> allIdentities  = registry.getAllIdentities();
                    if(allIdentities != null)
                    {
                        Iterator it2 = allIdentities.iterator();
                        while (it2.hasNext())
                        {
                            IIdentity identity = (IIdentity) it2.next();
                            // Identities without a credential are skipped before getCredential is
                            // read.
                            if(identity.hasCredential()) 
                            {
                                ICredential c1 = identity.getCredential();
                                int testType = c1.getCredentialType();
                                // Only type 1 credentials are kept, and only when passwords were
                                // requested. An identity found in several registries is added once
                                // for each registry.
                                if (credn_type_password && testType == 1)
                                    identities.add(identity);
                            }                            
                        }
                    }
                }
            }
        }
        catch (CTSException e)
        {
            // The exception is logged and not rethrown. Identities collected before the failure
            // are still returned.
            logger.log (Level.SEVERE ,"Could not retrieve auth registries for " + accessInfo);
            logger.throwing(CLASSNAME, "getCredentials", e);
        }
        return identities;
    }

    /**
     * Adds a new credential.  Only password credentials are supported.
     */
    public void addCredential(String accessInfo, String userPrincipal, ICredential cred)
    {
        // When a required value is null, nothing is written to the CTS and the caller is not told.
        // accessInfo is not checked.
        if ( userPrincipal == null || cred == null || cred.getCredential() == null )
        {
            logger.log (Level.SEVERE ,"Attempting to set a credential that contains null members");
            return;
        }
        int credentialType = cred.getCredentialType();
        switch (credentialType)
        {
            case 1:

             // addAuthRegistry is called on every invocation without first looking for an existing
             // registry. removeAllCredentials removes every registry associated with accessInfo.
             String registryID = null;
             try {
                ICTS ctsService = CasClientPlugin.getCTSService();
                // The service URL serves both as the registry URL and as the target service key.
                String registryURL = accessInfo;
     
                logger.log (Level.FINEST,"Creating auth registry for " + registryURL);
                //Registry type is specified here.  This is the static member of this
                //class that will be matched against the registry plugins that 
                //have been registered
                registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, REGISTRY_TYPES[0]);
     
                //Associate the new registry with the CAS target service.
                ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
     
                logger.log (Level.FINEST,"Successfully created auth registry " + registryID);
     
                // The same credential object is stored under two identities:
                // "any_authenticated_user" as the source and userPrincipal as the target.
                logger.log (Level.FINEST,"Creating credential and identity for " + userPrincipal);
     
                //Create the identities that we are about to associate.  The first
                //is "any_authenticated_user", which is mapped to the user provided
                //by the security credentials.
                String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", 
                        cred, registryID);
     
                //The second identity is the user we wish to run as.
                String targetIdentityId = ctsService.addIdentity(userPrincipal, 
                        cred, registryID);
                
                logger.log (Level.FINEST,"Successfully created source identity " + sourceIdentityId + ", target identity " + targetIdentityId);
                
                logger.log (Level.FINEST,"Creating mapping for " + userPrincipal);
                
                // The mapping takes the identity objects fetched by ID, source first and then
                // target, and is keyed by accessInfo and OPERATION_CONTEXT.
                String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), 
                        ctsService.getIdentityById(targetIdentityId), 
                        accessInfo, OPERATION_CONTEXT);
                logger.log (Level.FINEST,"Successfully created mapping with ID: " + mappingID);
             }
             catch (Exception ex)
             {
                  // Any failure, including one partway through, is logged, and a registry created
                  // before it is removed together with its identities. The caller sees no error.
                  logger.log (Level.SEVERE, "Could not add credential for " + accessInfo, ex);
                  if (registryID != null)
                  {
                     try {
                        CasClientPlugin.getCTSService().removeAuthRegistry(registryID);
                     }
                     catch (Exception cleanupEx)
                     {
                        logger.log (Level.SEVERE, "Could not remove auth registry " + registryID, cleanupEx);
                     }
                  }
             }            
            break;                       
        // Types other than 1 are logged and never reach the CTS.
        default:
            logger.log (Level.WARNING ,"Credential type is not supported: " + credentialType);
        }
    }



    /**
     * Credentials are dropped by removing every CTS auth registry associated with accessInfo.
     * Failures are logged at SEVERE and never reach the caller.
     */
    public void removeAllCredentials(String accessInfo)
    {
       String methodName;

       methodName = "removeAllCredentials(accessInfo)";
       if (logger.isLoggable(Level.FINER)) {logger.entering(CLASSNAME, methodName);}
       logger.log (Level.FINEST, "Removing CTS credentials for " + accessInfo);     
       try {
          //Remove all credentials associated with the target service.  This is
          //really done by removing the CTS Authentication Registries
          // associated with the target service.
          ICTS ctsService = CasClientPlugin.getCTSService();
          List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
          if (registries!=null){
              Iterator iter = registries.iterator();
              while(iter.hasNext())
              {
                  IAuthRegistry aReg = (IAuthRegistry) iter.next();
                  // If one removal throws, it is logged and the loop goes on with the remaining
                  // registries.
                  try {
                     ctsService.removeAuthRegistry(aReg.getRegistryId());
                  }
                  catch (Exception regExp)
                  {
                     logger.log (Level.SEVERE, "Could not remove auth registryID: " + aReg.getRegistryId() +
                                " for target service: " + accessInfo, regExp);
                     continue;
                  }
                  if (logger.isLoggable(Level.FINEST))
                     logger.log (Level.FINEST, "Successfully removed auth registryID: " + aReg.getRegistryId() +
                                " for target service: " + accessInfo);
              }
          }
          else
          {
              if (logger.isLoggable(Level.FINEST))
                  logger.log(Level.FINEST, "No authentication registry found associated with the target service "+
                                accessInfo); 
          }
       } 
       catch (Exception exp) 
       {
           logger.log (Level.SEVERE, "Could not remove CTS credentials for " + accessInfo, exp);
           if (logger.isLoggable(Level.FINER)) { logger.throwing(CLASSNAME, methodName, exp); } 
       }
       
       if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, methodName); }
    }

    public void updateCredential(String accessInfo, String userPrincipal, ICredential cred)
    {
        //Not implemented.
    }

    
}
