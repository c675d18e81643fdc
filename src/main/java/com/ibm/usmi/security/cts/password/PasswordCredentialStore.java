/*
 * Maps service access point credentials onto the CTS through the IMRManagerService that
 * PasswordCredentialPlugin tracks, so every method needs that service to be bound first.
 * saveCredential turns a credential into a source subject, a target subject holding the username
 * and password, a per-host target registry and a service endpoint, then adds one mapping that
 * joins them. restoreCredentials walks all endpoints, requests a security token for each, and
 * rebuilds credentials from the token's principal and decoded private credential. deleteCredential
 * removes the mapping, endpoint and host registry located from the credential's fields.
 */
package com.ibm.usmi.security.cts.password;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialStore;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointCredential;
import com.ibm.usmi.services.security.cts.IMRManagerService;
import com.ibm.usmi.services.security.cts.IMapping;
import com.ibm.usmi.services.security.cts.IServiceEndpoint;
import com.ibm.usmi.services.security.cts.ITargetRegistry;
import com.ibm.usmi.services.security.cts.ImrException;
import com.ibm.usmi.services.security.cts.MapRequestInfo;
import com.ibm.usmi.services.security.cts.RegistryType;
import com.ibm.usmi.services.security.cts.SecurityTokenService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

public class PasswordCredentialStore implements IServiceAccessPointCredentialStore {
	
		private static final String	CLASSNAME=PasswordCredentialStore.class.getName();
		static Logger logger = Logger.getLogger("com.ibm.usmi.security.cts");
	
	public PasswordCredentialStore() {
	}

	/** 
	 * The type of credential store
	 */
	public String getType() {
		return STORE_TYPE;
	}
	
	/**
	 * Tag written into every restored ServiceAccessPointCredential and returned by getType.
	 */
	public static final String STORE_TYPE = "Password";
	
	/** 
	 * The method restoreCredentials is called to perform the actual store
	 * credential retrieval operation.  Your restore implementation should return
	 * a collection of ServiceAccessPointCredential objects for each stored credential.
	 * 
	 * @return	List containing captured credential objects.
	 */
	public List<ServiceAccessPointCredential> restoreCredentials() {
		logger.log(Level.INFO,"Restoring credentials for !!!" + CLASSNAME); 

		ArrayList<ServiceAccessPointCredential>	credentials = new ArrayList<ServiceAccessPointCredential>();
		
		// reload credentials into collection

		try {
			IMRManagerService credService = PasswordCredentialPlugin.getCTSService();
			List endpoints = credService.listAllServiceEndpoints();
			// An empty or missing endpoint list returns null rather than the empty list built
			// above, so callers must handle both results.
			if (endpoints==null || endpoints.size()<=0) {
				logger.log(Level.FINEST, "No service endpoints were found in the CTS");
        		return null;
			}
			Iterator i = endpoints.iterator();
			while(i.hasNext()) {
				IServiceEndpoint endpoint = (IServiceEndpoint)i.next(); 
				String hostname = endpoint.getServiceHost();
				String port = endpoint.getServiceInstancePort();
				String protocol = endpoint.getServiceProtocol();
				String serviceType = endpoint.getServiceName();
				logger.log(Level.FINEST, "Host "+hostname);
				logger.log(Level.FINEST, "Port "+port);
				logger.log(Level.FINEST, "Protocol "+protocol);
				logger.log(Level.FINEST, "ServiceType "+serviceType);
				logger.log(Level.FINEST, "ServiceURL "+endpoint.getServiceURL());
				// When any field is missing, all four are re-derived from the endpoint URL,
				// overwriting the ones that were present.
				if (hostname==null || port==null || protocol==null || serviceType==null) {
					String serviceURL = endpoint.getServiceURL();
					URI uri;
					try {
						uri = new URI(serviceURL);
						hostname = uri.toURL().getHost();
						int portNumber = uri.toURL().getPort() != -1 ? uri.toURL().getPort() : uri.toURL().getDefaultPort();
						port = portNumber != -1 ? Integer.toString(portNumber) : null;
						protocol = uri.toURL().getProtocol();
						serviceType = uri.toURL().getPath();
						// Strips the leading slash, so path "/svc" becomes "svc". A path of just
						// "/" is kept as is, and an empty path stays empty rather than null.
						if (serviceType!=null && serviceType.length()>1) {
							serviceType = serviceType.substring(1);
						}
						logger.log(Level.FINEST, "Host "+hostname);
						logger.log(Level.FINEST, "Port "+port);
						logger.log(Level.FINEST, "Protocol "+protocol);
						logger.log(Level.FINEST, "ServiceType "+serviceType);
					} catch (URISyntaxException e) {
						e.printStackTrace();
						continue;
					} catch (MalformedURLException e) {
						e.printStackTrace();
						continue;
					} catch (IllegalArgumentException e) {
						// URI.toURL throws this for a URI that is not absolute. Like the other
						// parse failures, it only skips this endpoint.
						e.printStackTrace();
						continue;
					}

				}
				// Re-checked after the fallback, which leaves the port null when neither an
				// explicit nor a default port exists.
				if (hostname==null || port==null || protocol==null || serviceType==null) {
		    	    logger.log(Level.FINEST, "Cannot restore password credential for "+endpoint.getGUID());
					continue;
				}
				
				String username = null;
				String password = null;

				// obtain security token
		        MapRequestInfo info = new MapRequestInfo("null", endpoint.getGUID());
	            SecurityTokenService sts = credService.createUsmiSecurityTokenService();
	            // The request's source name is the literal string "null", the same name
	            // saveCredential uses for the source subject. A null subject means no token exists
	            // for this endpoint GUID.
	            Subject aTargetUserSubject = sts.requestSecurityToken(info);
				if (aTargetUserSubject==null) {
		    	    logger.log(Level.FINEST, "No security token can be located for "+endpoint.getGUID());
					continue;
				}
				
				// obtain username

				Set<Principal> principals = aTargetUserSubject.getPrincipals();
				if (principals != null) {
					Principal principal = principals.iterator().next();
					// the first principal is taken as the user name
					username = principal.getName();
				}

				// obtain password
				
				Set<Object> passwords = aTargetUserSubject.getPrivateCredentials();
				if (passwords!=null) {
					// The first private credential's string form is passed to PasswordUtil.decode.
					// A decode failure is only printed, which leaves password null so the
					// credential is skipped below.
					String encryptedPassword = passwords.iterator().next().toString();
					try {
						password = PasswordUtil.decode(encryptedPassword);
					} catch (InvalidPasswordDecodingException e) {
						e.printStackTrace();
					} catch (UnsupportedCryptoAlgorithmException e) {
						e.printStackTrace();
					}
				}
				
				// create a password credential

				if (username != null && password != null) {
	        	    logger.log(Level.FINEST, "Restoring credential for "+endpoint.getGUID());
					PasswordCredential pwCredential = new PasswordCredential(username, password);
					ServiceAccessPointCredential credential = 
						new ServiceAccessPointCredential(hostname, port, protocol, serviceType, STORE_TYPE, pwCredential);

					credentials.add(credential);	
				} else {
	        	    // An endpoint that has a token but no usable name or password is left out of
	        	    // the result.
	        	    logger.log(Level.FINEST, "Cannot restore password credential for "+endpoint.getGUID());
				}
			}
		}
		catch (ImrException e) {
			// An ImrException from any CTS call ends the loop, and the credentials gathered so far
			// are still returned.
			logger.throwing(CLASSNAME, "removeCredentialRegistryMapping",e);
		}
		return credentials;
	}
	
	/** 
	 * The method saveCredential is called to store a single credential
	 * as a mapping in the CTS.
	 * 
	 * @param	credential the credential object to be stored
	 */
	public void saveCredential(ServiceAccessPointCredential credential) {
				
		String hostname = credential.getHostname();
		String protocol = credential.getProtocol();
		String port = credential.getPort();
		String serviceType = credential.getAccessType();

        // The cast requires the wrapped credential object to be a PasswordCredential; its username
        // and password become the target subject.
        PasswordCredential pwCredential = (PasswordCredential)credential.getCredential();
    	try{
    		IMRManagerService credService = PasswordCredentialPlugin.getCTSService();
    	    // The source subject's name is the literal string "null" with no password, the same
    	    // name restoreCredentials and deleteCredential use in their lookups.
    	    Subject sourceUserSubject = credService.createUsmiSubject("null", null);
    	    Subject targetUserSubject = credService.createUsmiSubject(pwCredential.getUsername(), pwCredential.getPassword().toCharArray());
    	    // One target registry is kept per hostname and reused by later credentials on the same
    	    // host. It is created only when this lookup returns null.
    	    ITargetRegistry targetRegistry = credService.getTargetRegistry(hostname);
    	    if (targetRegistry==null) {

				logger.log(Level.FINEST, "ITargetRegistry is null");

    	    	// create target registry for the hostname if it does not exist
    	    	RegistryType regType = new RegistryType("1.3.18.0.2.33.9-caseIgnore", "caseExact");
    	    	targetRegistry = credService.createUsmiTargetRegistry(hostname, "null", regType);
    		}
    	    
    	    IServiceEndpoint serviceEndpoint = credService.createUsmiServiceEndPoint(protocol, hostname, port, serviceType);
    	    // Either creation call may return null, in which case no mapping is added and only a
    	    // message is logged.
    	    if (targetRegistry!=null && serviceEndpoint!=null) {
	            IMapping mapping = credService.createUsmiMapping(sourceUserSubject, targetUserSubject, serviceEndpoint, targetRegistry);
	            // addMappings takes a collection, so the single mapping is wrapped in a
	            // one-element set.
	            Collection<IMapping> mappingCollections = new HashSet<IMapping>();
	            mappingCollections.add(mapping);
	            credService.addMappings(mappingCollections);
				logger.log(Level.FINER, "Successfully created CTS mapping for " + hostname + " service "+serviceType);
    	    } else {
				logger.log(Level.FINER, "Failed to create CTS hostname mapping");
    	    }
        }catch(ImrException e){
			// Errors are logged and swallowed, so the caller gets no signal that the save failed.
			logger.throwing(CLASSNAME, "createPasswordCredential",e);
        }	      
	}
	
	/** 
	 * The method deleteCredential is called to delete a single credential
	 * from the credential store, together with its service endpoint and
	 * hostname registry.
	 * 
	 * @param	credential the credential object to be deleted
	 */
	public void deleteCredential(ServiceAccessPointCredential credential) {

		String hostname = credential.getHostname();
		String protocol = credential.getProtocol();
		String port = credential.getPort();
		String serviceType = credential.getAccessType();
		String serviceURL = protocol + "://" + hostname + ":" + port + "/" + serviceType;
	    logger.log(Level.FINEST, "Deleting password credential for service URL " + serviceURL);
		try {
			IMRManagerService credService = PasswordCredentialPlugin.getCTSService();
			// The mapping, which saveCredential built from the endpoint and registry, is removed
			// before them. Each removal is skipped when its lookup returns null.
			IMapping mapping = credService.getMapping("null", serviceURL, hostname);
			if (mapping!=null) {
				// delete mapping for the service
				credService.removeMapping(mapping);
	    		logger.log(Level.FINEST, "Deleted hostname registry mapping from CTS");
			}
			IServiceEndpoint serviceEndpoint = credService.getServiceEndpoint(serviceURL);
			if (serviceEndpoint!=null) {
				// delete the service endpoint
				credService.removeServiceEndpoint(serviceEndpoint);
	    		logger.log(Level.FINEST, "Deleted service endpoint from CTS");
			}
			// The host's whole target registry is removed, not just the entry for this credential.
			ITargetRegistry registry = credService.getTargetRegistry(hostname);
			if (registry!=null) {
				// delete hostname registry
				credService.removeTargetRegistry(registry);
	    		logger.log(Level.FINEST, "Deleted hostname registry from CTS");
			} else {
	    		logger.log(Level.FINEST, "Target registry is null");
			}
		}catch (ImrException e){
			// Failures are only logged, and a failure part way through leaves the earlier removals
			// in place.
			logger.throwing(CLASSNAME, "removeCredentialRegistryMapping",e);
		}
	}
}
