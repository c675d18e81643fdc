/*
 * Stores access-point login credentials in the ICTS service as mappings from a shared
 * "any_authenticated_user" source identity to per-access-point target identities. addCredential,
 * and updateCredential, which delegates to it, first find or create a source registry keyed by the
 * upper-case text of accessInfo before its first colon. It then either overwrites the password
 * identities under accessInfo or creates a registry, a target identity and a mapping.
 * getCredentials collects password identities, and removeAllCredentials deletes the mappings,
 * target identities and registries of one access point. Each method fetches the service anew from
 * ClientServiceImplPlugin.getCTSService.
 */
package com.ibm.sysmgt.clientservice.commonimpl;

import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Security client that keeps the credentials of access points in the CTS service.
 */
public class SecurityClientCommonImpl implements IUsmiClient{
	/**
	 * Comma-joined form of the ACCESS_TYPES entries; getTypes returns the array, not this string.
	 */
	public static final String ACCESS_TYPE = "TELNET,HTTP,TCP Command Mode,Secure TCP Command Mode,IPMI,Appliance"; //$NON-NLS-1$
	public static final String OPERATION_CONTEXT="DEFAULT"; //$NON-NLS-1$
	/**
	 * Passed as the registry password to every addAuthRegistry call in this class.
	 */
	public static final char[] REGISTRY_PW = new char[] { 'p', 'w' };	
	/**
	 * getTypes returns this array itself, so every caller receives the same instance.
	 */
	private static String[] ACCESS_TYPES = {"TELNET", "HTTP", "TCP Command Mode", "Secure TCP Command Mode", "IPMI", "Appliance"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	/**
	 * The one registry type name, also passed literally to addAuthRegistry below.
	 */
	private static final String[] REGISTRY_TYPES = {"localOS_auth_registry"}; //$NON-NLS-1$
	private Logger logger = Logger.getLogger(ClientServiceImplPlugin.PLUGIN_ID);
	private static final String CLASSNAME = SecurityClientCommonImpl.class.getName();
	
	
	/**
	 * <p>
	 * Get the registry types that are supported by the client service.
	 * 
	 * @return An array of string objects which defines the registry types the IUsmiClient supports
	 */
	public String[] getSupportedRegistryTypes() {
		return REGISTRY_TYPES;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.client.services.IUsmiClient#getTypes()
	 */
	public String[] getTypes() {
		return ACCESS_TYPES;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.client.services.IUsmiClient#removeAllCredentials(java.lang.String)
	 */
	public void removeAllCredentials( String accessInfo ) {
		String logStr = "removeAllCredentials( " + accessInfo + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		this.logger.entering( SecurityClientCommonImpl.CLASSNAME, logStr );

		try {
			// If no ICTS is tracked, this is null, and the exception from the next call lands in
			// the catch below, so the method only logs.
			ICTS ctsService = ClientServiceImplPlugin.getCTSService();
			// Remove the mappings of any authenticated user and their target identities
			List<IMapping> mappings = ctsService.getMapping( "any_authenticated_user", accessInfo, null ); //$NON-NLS-1$
			if( mappings != null ) {
				Iterator<IMapping> j = mappings.iterator();
				while( j.hasNext() ) {
					IMapping mapping = (IMapping) j.next();
					mapping.getSourceUserIdentity().getIdentityId();
					String targetID = mapping.getTargetUserIdentity().getIdentityId();
					this.logger.log( Level.FINEST, "Removing mapping ID " + mapping.getMappingId() ); //$NON-NLS-1$
					// Each mapping is removed before the target identity it names. The source
					// identity is left in place, because it belongs to the access-type registry
					// that is shared by access points with the same prefix.
					ctsService.removeMapping( mapping.getMappingId() );
					this.logger.log( Level.FINEST, "Removing target ID " + targetID ); //$NON-NLS-1$
					ctsService.removeIdentity( targetID );
				}
			}
			// After the identities are removed, every registry tied to accessInfo is removed as
			// well.
			List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService( accessInfo );
			if( registries != null ) {
				Iterator<IAuthRegistry> j = registries.iterator();
				while( j.hasNext() ) {
					IAuthRegistry registry = (IAuthRegistry) j.next();
					this.logger.log( Level.FINEST, "Removing registry ID " + registry.getRegistryId() ); //$NON-NLS-1$
					ctsService.removeAuthRegistry( registry.getRegistryId() );
				}
			}
		} catch( Exception e ) {
			this.logger.severe( CLASSNAME + " could not remove CTS entry for " + accessInfo ); //$NON-NLS-1$
			this.logger.throwing( SecurityClientCommonImpl.CLASSNAME, "removeCTSEntries", e ); //$NON-NLS-1$
		}
		this.logger.exiting( SecurityClientCommonImpl.CLASSNAME, logStr );
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.client.services.IUsmiClient#getCredentials(java.lang.String, java.util.List)
	 */
	public List<IIdentity> getCredentials( String accessInfo, List<Integer> credentialTypes ) {
		String logStr = "addCredential( " + accessInfo + ", " + (credentialTypes == null ? null : credentialTypes.toString());  //$NON-NLS-1$//$NON-NLS-2$
		this.logger.entering( SecurityClientCommonImpl.CLASSNAME, logStr );
		//If null is specified, return all credential types.
		boolean includePassword = false;
		if( credentialTypes != null ) {
			Iterator<Integer> i = credentialTypes.iterator();
			while( i.hasNext() ) {
				Integer credentialType = i.next();
				switch( credentialType ) {
					case 1:
						includePassword = true;
						break;
					default:
						this.logger.log( Level.WARNING, "Credential type is not supported" );
						break;
				}
			}
		} else {
			includePassword = true;
		}
		List<IIdentity> identities = new ArrayList<IIdentity>();
		ICTS ctsService = ClientServiceImplPlugin.getCTSService();		
		try {
			// Walks every identity in every registry tied to accessInfo, keeping only those whose
			// credential is of type 1.
			List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService( accessInfo );
			if( registries != null ) {
				Iterator<IAuthRegistry> i = registries.iterator();
				while( i.hasNext() ) {
					IAuthRegistry registry = (IAuthRegistry) i.next();
					List<IIdentity> allIdentities = registry.getAllIdentities();
					if( allIdentities != null ) {
						Iterator<IIdentity> j = allIdentities.iterator();
						while( j.hasNext() ) {
							IIdentity identity = (IIdentity)j.next();
							if( identity.hasCredential() ) {
								ICredential credential = identity.getCredential();
								int type = credential.getCredentialType();
								if( (includePassword && type == 1)) {
									identities.add( identity );
								}
							}
						}
					}
				}
			}
		} catch( CTSException e ) {
			this.logger.log( Level.SEVERE, "Could not retrieve auth registries for " + accessInfo ); //$NON-NLS-1$
			this.logger.throwing( "CLASSNAME", "getCredentialTypes", e ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		this.logger.exiting( SecurityClientCommonImpl.CLASSNAME, logStr );
		
		return identities;
	}
	
	/**
	 * Set the credential as the credential used for the specified user for this service.
	 * 
	 * @param accessInfo The access point being added.
	 * @param userPrincipal The user ID credential is associated with. Must not be null.
	 * @param credential The credential to be added.
	 */
	public void addCredential( String accessInfo, String userPrincipal, ICredential credential ) {
		String logStr = "addCredential( " + accessInfo + ", " + userPrincipal + ", " + credential; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if( this.logger.isLoggable( Level.FINER ) ) {
			this.logger.entering( SecurityClientCommonImpl.CLASSNAME, logStr );
		}
		// A null principal, credential or credential value is only logged at SEVERE; CTS is left
		// untouched, and the method returns without logging its exit.
		if( ( userPrincipal == null ) || ( credential == null ) || ( credential.getCredential() == null ) ) {
			if( this.logger.isLoggable( Level.SEVERE ) ) {
				this.logger
						.logp( Level.SEVERE, SecurityClientCommonImpl.CLASSNAME, logStr, "Attempting to set a credential that contains null members" ); //$NON-NLS-1$
			}
		} else {
			int credentialType = credential.getCredentialType();

			String sourceIdentityId = null;
			String targetIdentityId = null;
			String mappingID = null;

			// Only password credentials (type 1) are stored; any other type reaches the warning at
			// the end.
			if( credentialType == 1 ) {
				try {
					ICTS ctsService = ClientServiceImplPlugin.getCTSService();
					String registryURL = accessInfo;
					String registryID = null;
					String sourceRegistryID = null;					
					// The source registry is keyed by the access type, not the full accessInfo.
					// For example, "telnet:x" and "TELNET:y" share the source registry "TELNET".
					String SOURCE_REGISTRY_URL = getAccessType( accessInfo );
					if (this.logger.isLoggable(Level.FINEST))
						this.logger.logp( Level.FINEST,
								SecurityClientCommonImpl.CLASSNAME,
								logStr,
								"Checking source registry" ); 

					List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService( SOURCE_REGISTRY_URL );
					boolean existAnyAuth = false;
					// After the loop, sourceRegistryID holds the id of the last registry listed.
					// sourceIdentityId holds the any_authenticated_user identity from the last
					// registry that has one. The inner break only ends the scan of one registry.
					for( int i = 0; ( registries != null ) && ( i < registries.size() ); i++ ) {
						IAuthRegistry curReg = registries.get( i );
						List<IIdentity> sourceids = curReg.getAllIdentities();
						sourceRegistryID = curReg.getRegistryId();
						existAnyAuth = true;
						for( int j = 0; ( sourceids != null ) && ( j < sourceids.size() ); j++ ) {
							IIdentity curSourceId = sourceids.get( j );
							if( "any_authenticated_user".equals( curSourceId.getUserPrincipal() ) ) //$NON-NLS-1$
							{
								sourceIdentityId = curSourceId.getIdentityId();
								break;
							}
						}
					}
					// With no registry for the access type, one is created and associated with it,
					// so later calls for the same type find it.
					if( !existAnyAuth ) {
						sourceRegistryID = ctsService.addAuthRegistry( SOURCE_REGISTRY_URL, REGISTRY_PW, "localOS_auth_registry" ); //$NON-NLS-1$
						ctsService.associateTargetServiceToAuthRegistry( SOURCE_REGISTRY_URL, sourceRegistryID, true );
					}

					// The source identity is created only when none was found, and it takes the
					// caller's credential. If it fails, this is logged at FINE and the method goes
					// on with sourceIdentityId still null.
					if( ( sourceIdentityId == null ) && ( sourceRegistryID != null ) ) {
						try {
							if (this.logger.isLoggable(Level.FINEST))
								this.logger.finest( "Creating source identity for " + userPrincipal ); //$NON-NLS-1$
							sourceIdentityId = ctsService.addIdentity( "any_authenticated_user", credential, sourceRegistryID ); //$NON-NLS-1$
							if (this.logger.isLoggable(Level.FINEST))
								this.logger.finest( "Successfully created source identity " + sourceIdentityId ); //$NON-NLS-1$
						} catch( CTSException ce ) {
							if( this.logger.isLoggable( Level.FINE ) ) {
								this.logger.logp( Level.FINE, SecurityClientCommonImpl.CLASSNAME, logStr, "Source identity cannot be added." ); //$NON-NLS-1$
								this.logger.throwing( SecurityClientCommonImpl.CLASSNAME, logStr, ce );
							}
						}
					}

					// Update the existing target identities or create a target identity
					List<Integer> typeList = new ArrayList<Integer>();
					// This type-1 filter makes the getCredentials call below return only password
					// identities.
					typeList.add( new Integer( 1 ) );
					List<IAuthRegistry> targetRegistries = ctsService.getAllAuthRegistriesByTargetService( registryURL );
					if (this.logger.isLoggable(Level.FINEST))
						this.logger.finest( "targetRegistries.size() = " + ( targetRegistries == null ? null : targetRegistries.size() ) ); //$NON-NLS-1$
					// When target registries exist, every password identity under accessInfo takes
					// the new principal and credential. If there is none, one is added with a
					// mapping in the first registry.
					if( ( targetRegistries != null ) && ( targetRegistries.size() > 0 ) ) {
						// getCredentials reads every registry for registryURL, so all password
						// identities under it are updated, not just those in one registry.
						List<IIdentity> targetIdentities = getCredentials( registryURL, typeList );
						for( int j = 0; ( targetIdentities != null ) && ( j < targetIdentities.size() ); j++ ) {
							IIdentity curid = targetIdentities.get( j );
							// Holds the identity's monitor across both setters and the write-back,
							// so code synchronizing on the same object never sees it half-changed.
							synchronized (curid) {
								curid.setUserPrincipal( userPrincipal );
								curid.setCredential(credential);
								ctsService.updateIdentity(curid.getIdentityId(), curid);
							}

						}
						// Registries exist but hold no password identity, so a target identity and
						// a DEFAULT mapping are created in the first registry only.
						if( ( targetIdentities == null ) || targetIdentities.isEmpty() ) {
							targetIdentityId = ctsService.addIdentity( userPrincipal, credential, targetRegistries.get( 0 ).getRegistryId() );
							mappingID = ctsService.addMapping( ctsService.getIdentityById( sourceIdentityId ), ctsService.getIdentityById( targetIdentityId ), accessInfo, "DEFAULT" ); //$NON-NLS-1$
						}
					} else {
						if (this.logger.isLoggable(Level.FINEST))
							this.logger.finest( "Creating auth registry for " + registryURL ); //$NON-NLS-1$
						// The new target registry is named by the full accessInfo and associated
						// with it, which is how getCredentials and removeAllCredentials find it
						// later.
						registryID = ctsService.addAuthRegistry( registryURL, REGISTRY_PW, "localOS_auth_registry" ); //$NON-NLS-1$
						ctsService.associateTargetServiceToAuthRegistry( accessInfo, registryID, true );
						if (this.logger.isLoggable(Level.FINEST))
							this.logger.logp( Level.FINEST,
									SecurityClientCommonImpl.CLASSNAME,
									logStr,
									"Successfully created target auth registry " + registryID ); //$NON-NLS-1$

						try {
							targetIdentityId = ctsService.addIdentity( userPrincipal, credential, registryID );
							this.logger.finest( "Successfully created target identity " + targetIdentityId ); //$NON-NLS-1$
						} catch( CTSException ce ) {
							if( this.logger.isLoggable( Level.FINE ) ) {
								this.logger.logp( Level.FINE, SecurityClientCommonImpl.CLASSNAME, logStr, "Target identity can not be added to CTS." ); //$NON-NLS-1$
								this.logger.throwing( SecurityClientCommonImpl.CLASSNAME, logStr, ce );
							}
							// No mapping can be made without a target identity
							throw ce;
						}

						try {
							this.logger.log( Level.FINEST, "Creating mapping for " + userPrincipal ); //$NON-NLS-1$
							mappingID = ctsService.addMapping( ctsService.getIdentityById( sourceIdentityId ), ctsService.getIdentityById( targetIdentityId ), accessInfo, "DEFAULT" ); //$NON-NLS-1$
							this.logger.finest( "Successfully created mapping with ID: " + mappingID ); //$NON-NLS-1$
						} catch( CTSException ce ) {
							if( this.logger.isLoggable( Level.FINE ) ) {
								this.logger.fine( "Mapping between " + sourceIdentityId + " and " + targetIdentityId + " cannot be added to CTS." ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								this.logger.throwing( SecurityClientCommonImpl.CLASSNAME, logStr, ce );
							}
						}
					}
				} catch( Exception e ) {
					if( this.logger.isLoggable( Level.SEVERE ) ) {
						this.logger.log( Level.SEVERE, "Could not add auth registries for " + accessInfo ); //$NON-NLS-1$
					}
					if( this.logger.isLoggable( Level.INFO ) ) {
						this.logger.throwing( "CLASSNAME", "addCredentialTypes", e ); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} else {
				// Non-password types are not stored; only this warning records the call.
				this.logger.log( Level.WARNING, "Credential type is not supported: " + credentialType ); //$NON-NLS-1$
			}
			if( this.logger.isLoggable( Level.FINE ) ) {
				this.logger.exiting( SecurityClientCommonImpl.CLASSNAME, logStr );
			}
		}
	}
	
	/**
	 * Returns the upper-cased text before the first colon, or the whole upper-cased string if it
	 * has no colon; for example, "http:abc:80" gives "HTTP". A null accessinfo throws inside the
	 * try, is logged, and null is returned.
	 */
	private String getAccessType( String accessinfo ) {
		String[] accessInfoArray = null;
		String accesstype = null;
		String sourceMethod = "getAccessType(" + accessinfo + ")"; //$NON-NLS-1$ //$NON-NLS-2$

		try {

			accessInfoArray = accessinfo.split( ":" ); //$NON-NLS-1$
			if( accessInfoArray != null && accessInfoArray.length > 0 ) {
				accesstype = accessInfoArray[0];
			}
			if( accesstype != null ) {
				accesstype = accesstype.toUpperCase();
			}
			if( this.logger.isLoggable( Level.FINE ) ) {
				this.logger.logp( Level.FINE, SecurityClientCommonImpl.CLASSNAME,sourceMethod,"Access type: " + accesstype); //$NON-NLS-1$
			}
		} catch( Exception e ) {
			if( this.logger.isLoggable( Level.FINE ) ) {
				this.logger.throwing( SecurityClientCommonImpl.CLASSNAME, sourceMethod, e );
			}
			if( this.logger.isLoggable( Level.SEVERE ) ) {
				this.logger.logp( Level.SEVERE, SecurityClientCommonImpl.CLASSNAME, sourceMethod,"Can't get access type from " + accessinfo ); //$NON-NLS-1$
			}
		}
		return accesstype;
	}

	public void updateCredential( String accessInfo, String userPrincipal,
			ICredential credential ) {
		
		// Delegates directly, so an update behaves like an add: existing password identities under
		// accessInfo are overwritten, and new entries are created when none exist.
		addCredential( accessInfo, userPrincipal, credential);
		
	}		
}
