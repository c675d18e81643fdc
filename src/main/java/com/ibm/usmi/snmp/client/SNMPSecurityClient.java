/*
 * Links SNMP agent credentials to a CTS service obtained from SNMPPlugin, treating each agent
 * string (accessInfo) as a target service with its own auth registries. getCredentials walks every
 * registry linked to the agent and keeps identities whose credential type is 3 (community) or 4
 * (SNMPv3). addCredential creates a registry of the matching type, links it to the agent, adds a
 * fixed "any_authenticated_user" source identity and a per-user target identity, and maps source
 * to target under the DEFAULT context. updateCredential calls removeAllCredentials and then
 * addCredential, in that order. Caught errors are logged and not rethrown, so callers get an empty
 * or partial result, or no change.
 */
package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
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

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software\n\n\n")
public class SNMPSecurityClient implements IUsmiClient{

    /**
     * Single access type reported by getTypes; the array itself is returned, so every caller
     * shares this one instance.
     */
    private static String[] ACCESS_TYPES = { "SNMP" };
    /**
     * Fixed password passed to CTS for every auth registry this client creates, in both the
     * community and the SNMPv3 branch.
     */
    private static final char [] REGISTRY_PW = {'c','h','a','n','g','e','m','e'};
    /**
     * Operation context given to each mapping that addCredential creates.
     */
    private static final String OPERATION_CONTEXT = "DEFAULT";
    /**
     * Order matters: index 0 is the registry type for community (type 3) credentials and index 1
     * for SNMPv3 (type 4) in addCredential; getSupportedRegistryTypes returns this same array.
     */
    private static final String[] REGISTRY_TYPES = { "snmp_auth_registry", "snmpv3_auth_registry" };
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.snmp.client");
    private static final String CLASSNAME = SNMPSecurityClient.class.getName();
    
    /**
     * Returns the access type of this client.
     * 
     * @return the access type that this client supports.
     */
    public String[] getTypes() {
        return ACCESS_TYPES;
    }
    
    /**
     * @see com.ibm.usmi.client.services.IUsmiClient#getSupportedRegistryTypes()
     */
    public String[] getSupportedRegistryTypes() {
        return REGISTRY_TYPES;
    }
    
    /**
     * Gets SNMP credentials for the specified SNMP agent.
     * 
     * @param accessInfo is the SNMP agent name.
     * @param credentialTypes are credential types (3 for SNMP community, 4 for SNMPv3 credentials, or both)
     * 
     * @return the credentials registered for this access type. An empty list if none.
     */
    public List<IIdentity> getCredentials(String accessInfo, List<Integer> credentialTypes) {
        // Both flags start false, so a non-null but empty type list selects nothing and the method
        // returns an empty list.
        boolean includeSNMP = false;
        boolean includeSNMPv3 = false;
        
        // Determine which credential types should be returned
        if(credentialTypes != null){
            Iterator i =  credentialTypes.iterator();
            while (i.hasNext()){
                Integer credentialType = (Integer)i.next();
                // Types other than 3 and 4 are only logged and do not stop the scan; for example
                // [3, 7] sets includeSNMP, warns once for 7 and leaves includeSNMPv3 false.
                switch(credentialType){
                    case 3:
                        includeSNMP = true;
                        break;
                    case 4:
                        includeSNMPv3 = true;
                        break;
                    default:
                        logger.log(Level.WARNING, "Credential type is not supported");
                }
            }
        }else{
            // If the supplied credential type list is null, include all credential types
            includeSNMP = true;
            includeSNMPv3 = true;
        }
        
        ICTS ctsService = SNMPPlugin.getCTSService();
        // The result list is created before the try, so a CTSException partway through still
        // returns the identities gathered up to that point.
        List<IIdentity> identities = new ArrayList<IIdentity>();
        try {
            // Only registries associated with this agent as target service are searched; a null
            // list is treated like an empty one.
            List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
            if(registries != null){
                Iterator i = registries.iterator();
                while(i.hasNext()){
                    IAuthRegistry registry = (IAuthRegistry)i.next();
                    List<IIdentity> allIdentities = registry.getAllIdentities();
                    if(allIdentities != null){
                        Iterator j = allIdentities.iterator();
                        while(j.hasNext()){
                            IIdentity identity = (IIdentity)j.next();
                            // Identities without a credential are skipped, so getCredential is
                            // only called where hasCredential is true.
                            if(identity.hasCredential()){
                                ICredential credential =  identity.getCredential();
                                int type = credential.getCredentialType();
                                // A credential has a single type, so at most one of these two
                                // checks adds the identity; with both flags set, a type 4 identity
                                // is still added once.
                                if(includeSNMP && type == 3){
                                    identities.add(identity); 
                                }
                                if(includeSNMPv3 && type == 4){
                                    identities.add(identity);
                                }
                            }
                        }
                    }
                }
            }
        } catch (CTSException e) {
            // The failure is logged and the method falls through to return whatever was collected
            // before it.
            logger.log(Level.WARNING, "Could not retrieve auth registries for " + accessInfo, e);
        }
        return identities;
    }
    
    /**
     * Adds a new SNMP credential.
     * 
     * @param accessInfo describes the SNMP agent.
     * @param userPrincipal is the user principal for auth registry.
     * @param credential is the SNMP credential object.
     */
    public void addCredential(String accessInfo, String userPrincipal, ICredential credential) {
        // Early exit leaves CTS untouched when the principal, the wrapper or its payload is
        // missing.
        if(userPrincipal == null || credential == null || credential.getCredential() == null){
            logger.log(Level.WARNING, "Attempting to set a credential that contains null members");
            return;
        }

        ICTS ctsService = SNMPPlugin.getCTSService();

        // Type 3 expects an SNMPCredential payload and type 4 an SNMPV3Credentials; the casts sit
        // outside the try blocks, so a payload of another class throws ClassCastException to the
        // caller instead of being logged.
        int credentialType = credential.getCredentialType();
        if(credentialType == 3){
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Creating SNMPCredential for " + accessInfo);
            }

            SNMPCredential cred = (SNMPCredential)credential.getCredential();
            try {
                // The registry is named after the agent string itself.
                String registryURL = accessInfo;
                if (logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
                }
                
                // Creates a community-type registry; its returned ID ties the identities and
                // mapping below to it.
                String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, REGISTRY_TYPES[0]);
                // In this branch a failed association jumps to the catch, so no identities or
                // mapping are created. The SNMPv3 branch logs that failure and rethrows it.
                ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully created auth registry " + registryID);
                }
                
                // Without a user principal, use the community string from the credential as the user id.
                String username = userPrincipal;
                if(userPrincipal == null){
                    username = cred.getCommunity();
                }
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Creating credential and identity for " + username);
                }
                
                // Both identities are built from the same credential object in the same registry:
                // the fixed source name and the named target user; the mapping below links the
                // first to the second for this agent.
                String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", cred, registryID);
                String targetIdentityId = ctsService.addIdentity(username, cred, registryID);
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId
                                                                + ", target identity " + targetIdentityId);
                    logger.log(Level.FINEST, "Creating mapping for " + username);
                }
                
                // addMapping takes identity objects, so both new IDs are resolved back through
                // getIdentityById first.
                String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), 
                                               ctsService.getIdentityById(targetIdentityId),
                                               accessInfo, OPERATION_CONTEXT);
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully created mapping with ID: " + mappingID);
                }

            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)){
                    logger.log(Level.WARNING, "Could not create credentials for " + accessInfo, e);
                }
            }
        }else if(credentialType == 4){
            SNMPV3Credentials cred = (SNMPV3Credentials) credential.getCredential();
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Creating SNMPV3Credential for " + accessInfo);
            }

            try {
                String registryURL = accessInfo;
                if (logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
                }
                
                // Same sequence as the community branch, but with the SNMPv3 registry type.
                String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, REGISTRY_TYPES[1]);
                // A failed association is logged and rethrown, so no identities or mapping are created.
                try {
                    ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
                } catch (Exception e) {
                    if (logger.isLoggable(Level.FINEST)){
                        logger.log(Level.FINEST, "Could not associateTargetServiceToAuthRegistry error = " + e);
                    }
                    throw e;
                    
                }
                
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully created auth registry " + registryID);
                    logger.log(Level.FINEST, "Creating credential and identity for " + userPrincipal);
                }
                
                // The target identity uses userPrincipal directly, which the check at the top
                // guarantees is non-null.
                String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", cred, registryID);
                String targetIdentityId = ctsService.addIdentity(userPrincipal, cred, registryID);
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId
                                                                + ", target identity " + targetIdentityId);
                    logger.log(Level.FINEST, "Creating mapping for " + userPrincipal);
                }
                
                String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), 
                                                         ctsService.getIdentityById(targetIdentityId),
                                                         accessInfo, OPERATION_CONTEXT);
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully created mapping with ID: " + mappingID);
                }

            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)){
                    logger.log(Level.WARNING, "Could not create credentials for " + accessInfo, e);
                }
            }
        }else{
            // Any other credential type is logged and nothing is created in CTS.
            logger.log(Level.WARNING, "Credential type is not supported: " + credentialType);
        }
    }
    
    /**
     * Removes all credentials from the given agent.
     * 
     * @param accessInfo describes the agent.
     */
    public void removeAllCredentials(String accessInfo) {
      final String methodName = "removeAllCredentials(accessInfo)";

      // Entry and exit are traced only when FINER logging is enabled.
      if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, methodName); }
      if(logger.isLoggable(Level.FINEST)){
          logger.log(Level.FINEST, "Removing CTS credentials for " + accessInfo);
      }
      
      try {
          //get the CTS service to access its SPI
          ICTS ctsService = SNMPPlugin.getCTSService();

          //remove all credentials
          List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);

          if(registries != null) {
            Iterator iter = registries.iterator();
            while(iter.hasNext()){
                IAuthRegistry aReg = (IAuthRegistry) iter.next();
                ctsService.removeAuthRegistry(aReg.getRegistryId());
                if(logger.isLoggable(Level.FINEST)){
                    logger.log(Level.FINEST, "Successfully removed auth registryID: " +  aReg.getRegistryId() 
                                             + " for target service: " + accessInfo);
                }
                
            }
          }
          else {
            if(logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "No authentication registry found associated with the target service " 
                                         + accessInfo);
            }
          }
      } catch (Exception exception) {
          if(logger.isLoggable(Level.WARNING)){
              logger.logp(Level.WARNING, CLASSNAME, methodName, "Caught exception while removing credentials", exception);
          }
      } 
      
      if ( logger.isLoggable(Level.FINER) ) { logger.exiting(CLASSNAME, methodName); }
    }

    /**
     * Updates the SNMP credential.
     * 
     * @param accessInfo describes the SNMP agent.
     * @param userPrincipal is the user principal for auth registry.
     * @param credential is the SNMP credential object.
     */
    public void updateCredential(String accessInfo, String userPrincipal, ICredential credential) {
        // Validation runs before removeAllCredentials, so rejected input leaves the existing
        // credentials in place.
        if(userPrincipal == null || credential == null || credential.getCredential() == null){
            logger.log(Level.WARNING, "Attempting to update a credential that contains null members");
            return;
        }
        
        // Remove comes first, so if addCredential then fails, its error is only logged and the
        // agent's previous registries are already gone.
        removeAllCredentials(accessInfo);
        addCredential(accessInfo, userPrincipal , credential);
    }
}
