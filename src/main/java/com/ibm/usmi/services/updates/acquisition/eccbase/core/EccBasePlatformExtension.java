package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.ecc.common.DefaultPlatformExtension;
import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.common.PlatformExtensionIfc;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.ECCBaseConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IPlatformExtensionProviderConfig;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.CtsUtilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * This class is used by ECC as a PlatformExtension class for the password decryption
 * mechanism. Its purpose is to allow eccbase extensions to provide alternate decryption
 * methods of their own.<br>
 * <br>
 * If handle is known to be one of the ECC hard-coded handles, then we'll defer to
 * our base class which is ECC's DefaultPlatformExtension class.<br>
 * <br>
 * If the handle is unknown, then we check our EccBaseExtensionManager to see if an
 * eccbase extension has registered a PlatformExtension class that is known to know
 * how to decrypt passwords encrypted with the encryption mechanism for that particular
 * handle. If an eccbase extension is found to know the key, then we get the
 * PlatformExtension class from the extension and use it to satisfy this method call.<br>
 * <br>
 * If no eccbase extension is found to know the key, then we'll defer to our
 * base class. 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class EccBasePlatformExtension extends DefaultPlatformExtension
{
	static final String CLASS = EccBasePlatformExtension.class.getName();
    private static Logger m_logger =
        Logger.getLogger( EccBasePlatformExtension.class.getPackage().getName() );

    /**
     * Each override keeps its own cache, so a key deferred to the superclass for retrieval still
     * gets its own extension lookup the first time it is stored, and the other way round.
     */
    public enum PlatformExtensionOverride
    {
        RETRIEVESECURELY, STORESECURELY
    }

    /**
     * Keys that are neither known ECC keys nor handled by an eccbase extension,
     * cached per override once they have been deferred to the superclass.
     */
    static final Map<PlatformExtensionOverride, Set<String>> m_futureEccKeys =
            new HashMap<PlatformExtensionOverride, Set<String>>();


    /**
	 * Retrieves and decrypts a password from the connector.
	 * If the password is one of the ECC hard-coded handles,
	 * we defer to our base class (DefaultPlatformExtension).
	 * 
	 * If the password is not one of the ECC hard-coded handles,
	 * then we check if an eccbase extension has registered a
	 * handlerExtension that is known to be able to handle
	 * the password. If so, then we get the handlerExtension's
	 * platformExtension and use it.
	 * 
	 * If no eccbase extension is registered that knows the
	 * handle/key, then we use our {@link DefaultPlatformExtension}.
	 * 
	 * @param   handle      a unique handle for locating the password
	 *                      in local storage
	 * @return  raw password, or "NA" on failure
	 * 
	 * @see com.ibm.ecc.common.DefaultPlatformExtension#retrieveSecurely(java.lang.String)
	 */
	@Override
	public String retrieveSecurely( String handle ) throws ECCException
    {
        String METHOD = "retrieveSecurely";
        
        if( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.logp( Level.FINER, CLASS, METHOD,
                "Processing handle/key '" + handle + "'." );
        }
        
        // A key rejected here never reaches the superclass or any extension. Retrieval answers
        // "NA" instead of throwing, so the caller sees an invalid password rather than an
        // ECCException.
        try
        {
            // Validate that the provided handle/key is an actual handle/key.
            EccBaseExtensionManager.validateKey( handle );
        }
        catch( IllegalArgumentException e )
        {
            FfdcLogger.log( e, this, 124, new Object[]{"Invalid handle/key", handle} );
            m_logger.logp( Level.SEVERE, CLASS, METHOD,
                "Invalid handle/key: '" + handle + "'.", e );
            
            // Return "NA" instead of throwing, so the password is invalid.
            return "NA";
        }
        
        
        // A wildcarded handle is only logged and then routed like any other. isEccKey accepts it
        // only if it is itself one of the ECC keys.
        if( handle.contains( "*" ) )
        {
            if( m_logger.isLoggable( Level.WARNING ) )
            {
                m_logger.logp( Level.WARNING, CLASS, METHOD,
                    "Handle/key '" + handle + 
                    "' is wildcarded. This is OK, and it will be processed correctly, " +
                    "but it is unexpected and may represent a problem with an eccbase extension." );
            }
        }
        
        
        // This is a special case - match on direct equals
        if( handle.equals( "eccbase.handle" ) )
        {
            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Doing lookup for eccbase password handle" );
            }
            // The eccbase handle is answered here and never reaches isEccKey, the cache or any
            // extension.
            String decryptedPassword = null;
            try 
            {
                decryptedPassword = CtsUtilities.readProxyPassword();
            }
            catch( UpdateServiceException e) 
            {
                // A failed read is only logged. It then falls through to the empty check below and
                // ends as "NA".
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "UpdateServiceException: " + e.getMessage(), e);
            }
            
            // A password made only of whitespace counts as empty. A non-blank password is returned
            // as read, without trimming.
            if( decryptedPassword == null || decryptedPassword.trim().equals( "" ) )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "Retrieved null or empty password" );
                return "NA";
            }
                
            return decryptedPassword;
        }

        // Known ECC keys and their templates are checked before the cache and the extension
        // lookup, so no extension can take over one of them.
        if( isEccKey( handle ) )
        {
            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Invoking super.retrieveSecurely() for a known ECC key." );
            }
            return super.retrieveSecurely( handle );
        }

        // Keys that were already deferred to the superclass earlier go there
        // again without looking up an eccbase extension config.
        if( hasFutureEccKey( PlatformExtensionOverride.RETRIEVESECURELY, handle ) )
        {
            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Invoking super.retrieveSecurely() for a new ECC key " +
                    "that is not in our current list." );
            }
            return super.retrieveSecurely( handle );
        }
        
        if( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.logp( Level.FINER, CLASS, METHOD,
                "The handle is not a known ECC handle/key. Checking if an eccbase extension " +
                "is registered to handle it..." );
        }
        
        // The extension lookup only happens the first time a key is seen for this override. After
        // a miss, the key goes straight to the superclass from the cache.
        EccBaseExtensionManager eccbaseExtMgr = EccBaseExtensionManager.getInstance();
        IPlatformExtensionProviderConfig providerConfig = null;
        
        try
        {
            providerConfig = eccbaseExtMgr.getRetrieveSecurelyOverrideConfig( handle );
        }
        catch( UpdateServiceException e )
        {
            // The key is not cached on this path, so the next call for the same handle tries the
            // lookup again.
            FfdcLogger.log( e, this, 190, new Object[] { "Got an UpdateServiceException while " +
                "looking for an IPlatformExtensionProviderConfig to process the handle/key.",
                handle } );

            m_logger.logp( Level.SEVERE, CLASS, METHOD,
                "Got an UpdateServiceException while looking for an " +
                "IPlatformExtensionProviderConfig to process the handle/key. " + e.getMessage(), e );

            // Return "NA" instead of throwing, so the password is invalid.
            return "NA";
        }
        
        if( providerConfig != null )
        {
            if( m_logger.isLoggable( Level.FINE ) )
            {
                m_logger.logp( Level.FINE, CLASS, METHOD,
                    "Found eccbase extension with an retrieveSecurelyOverride element that can " +
                    "handle the request. Will instantiate and invoke its " +
                    "PlatformExtension class..." );
            }
            
            PlatformExtensionIfc  platformExt = null;
            
            try
            {
                // A new PlatformExtension instance is created on every call that reaches this
                // point. None is kept between calls.
                platformExt = providerConfig.getPlatformExtensionNewInstance();
            }
            catch( CoreException e )
            {
                FfdcLogger.log( e, this, 209, new Object[]{
                    "Failed to instantiate the PlatformExtension class.", providerConfig } );
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "Failed to instantiate the PlatformExtension class. " + e.getMessage(), e );

                // Return "NA" instead of throwing, so the password is invalid.
                return "NA";
            }

            if( platformExt == null )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "PlatformExtension class is null." );
                // Return "NA" instead of throwing, so the password is invalid.
                return "NA";
            }
            
            try 
            {
                // Any exception from the extension, ECCException included, becomes "NA".
                // ECCException can only leave this method from the superclass calls.
                return platformExt.retrieveSecurely( handle );
            }
            catch( Exception e ) 
            {
              FfdcLogger.log( e, this, 223, new Object[]{
                  "The PlatformExtension class threw an Exception.", platformExt } );
              m_logger.logp( Level.SEVERE, CLASS, METHOD,
                  "The PlatformExtension class threw an Exception. " + e.getMessage(), e );

              // Return "NA" instead of throwing, so the password is invalid.
              return "NA";
            }
            
        }
        else
        {
            if( m_logger.isLoggable( Level.WARNING ) )
            {
                m_logger.logp( Level.WARNING, CLASS, METHOD,
                    "Could not find an eccbase extension with an retrieveSecurelyOverride " +
                    "element that can handle the request. Invoking " + 
                    "super.retrieveSecurely() for an unknown key." );
            }
            
            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Adding new ECC Key '" + handle + "' to m_futureEccKeys." );
            }
            // The key is cached before the superclass is called, so it stays cached even if that
            // call throws. Nothing in this class removes entries. An extension registered later
            // for this key is not consulted for retrieval while the map holds it.
            addFutureEccKey( PlatformExtensionOverride.RETRIEVESECURELY, handle );
            
            return super.retrieveSecurely( handle );
        }
    }
    
    /**
     * Stores an unencrypted input password using the specified
     * identifying key.
     * 
     * @see com.ibm.ecc.common.DefaultPlatformExtension#storeSecurely(java.lang.String, java.lang.String)
     */
    @Override
    public void storeSecurely( String decryptedPassword, String handle ) throws ECCException
    {
        String METHOD = "storeSecurely";
        
        if( m_logger.isLoggable( Level.FINE ) )
        {
            m_logger.logp( Level.FINE, CLASS, METHOD,
                "Processing password and handle/key '" + handle + "'." );
        }

        // An invalid key stores nothing and the caller is not told. There is no return value and
        // no exception.
        try
        {
            // Validate that the provided handle/key is an actual handle/key.
            EccBaseExtensionManager.validateKey( handle );
        }
        catch( IllegalArgumentException e )
        {
            FfdcLogger.log( e, this, 268, new Object[]{"Invalid handle/key", handle} );
            m_logger.logp( Level.SEVERE, CLASS, METHOD,
                "Invalid handle/key: '" + handle + "'." );
            
            // Log and return without propagating an exception.
            return;
        }
        
        // Unlike retrieval, the eccbase handle gets only a warning here. It then follows the
        // normal routing below.
        if( handle.equals( "eccbase.handle" ) )
        {
            if( m_logger.isLoggable( Level.WARNING ) )
            {
                m_logger.logp( Level.WARNING, CLASS, METHOD,
                    "storeSecurely() was called for handle 'ECCUserData.PASSWORD_HANDLE'" );
            }
        }
        
        
        // Known ECC keys always go to the superclass, before the cache or any extension is
        // consulted.
        if( isEccKey( handle ) )
        {
            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Invoking super.storeSecurely() for a known ECC key." );
            }
            super.storeSecurely( decryptedPassword, handle );
            return;
        }

        // Keys that were already deferred to the superclass earlier go there
        // again without looking up an eccbase extension config.
        if( hasFutureEccKey( PlatformExtensionOverride.STORESECURELY, handle ) )
        {
            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Invoking super.storeSecurely() for a new ECC key " +
                    "that is not in our current list." );
            }
            super.storeSecurely( decryptedPassword, handle );
            return;
        }

        if( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.logp( Level.FINER, CLASS, METHOD,
                "The handle is not a known ECC handle/key. Checking if an eccbase extension " +
                "is registered to handle it..." );
        }
        
        EccBaseExtensionManager eccbaseExtMgr = EccBaseExtensionManager.getInstance();
        IPlatformExtensionProviderConfig providerConfig = null;
        
        try
        {
            providerConfig = eccbaseExtMgr.getStoreSecurelyOverrideConfig( handle );
        }
        catch( UpdateServiceException e )
        {
            // The key is not cached here, so a later store for the same handle repeats the lookup.
            FfdcLogger.log( e, this, 304, new Object[] { "Got an UpdateServiceException while " +
                "looking for an IPlatformExtensionProviderConfig to process the handle/key",
                eccbaseExtMgr } );

            m_logger.logp( Level.SEVERE, CLASS, METHOD,
                "Got an UpdateServiceException while looking for an " +
                "IPlatformExtensionProviderConfig to process the handle/key. " + e.getMessage(), e );

            // Log and return without propagating an exception.
            return;
        }
        
        if( providerConfig != null )
        {
            if( m_logger.isLoggable( Level.FINE ) )
            {
                m_logger.logp( Level.FINE, CLASS, METHOD,
                    "Found eccbase extension with an storeSecurelyOverride element that can " +
                    "handle the request. Will instantiate and invoke its " +
                    "PlatformExtension class..." );
            }
            
            PlatformExtensionIfc  platformExt = null;
            
            try
            {
                // A new instance is created for every store that reaches this point.
                platformExt = providerConfig.getPlatformExtensionNewInstance();
            }
            catch( CoreException e )
            {
                FfdcLogger.log( e, this, 323, new Object[]{
                    "Failed to instantiate the PlatformExtension class", providerConfig } );
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "Failed to instantiate the PlatformExtension class. " + e.getMessage(), e );

                // Log and return without propagating an exception.
                return;
            }

            if( platformExt == null )
            {
                m_logger.logp( Level.SEVERE, CLASS, METHOD,
                    "PlatformExtension class is null." );
                // Log and return without propagating an exception.
                return;
            }
            
            try
            {
                // A failure here is only logged, with no FFDC entry, and the method returns
                // normally. The password is then not stored, and the caller is not told.
                platformExt.storeSecurely( decryptedPassword, handle );
            }
            catch( Exception e )
            {
              m_logger.logp( Level.SEVERE, CLASS, METHOD,
                  "The PlatformExtension class threw an Exception. " + e.getMessage(), e );
            }
        }
        else
        {
            if( m_logger.isLoggable( Level.WARNING ) )
            {
                m_logger.logp( Level.WARNING, CLASS, METHOD,
                    "Could not find an eccbase extension with an storeSecurelyOverride " +
                    "element that can handle the request. Invoking " + 
                    "super.storeSecurely() for an unknown key." );
            }

            if( m_logger.isLoggable( Level.FINER ) )
            {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                    "Adding new ECC Key '" + handle + "' to m_futureEccKeys." );
            }
            // The key is cached before the superclass call, so it stays cached even if that call
            // throws. Later stores for it skip the extension lookup.
            addFutureEccKey( PlatformExtensionOverride.STORESECURELY, handle );
            
            super.storeSecurely( decryptedPassword, handle );
        }
    }

    
    /**
     * Checks the cache m_futureEccKeys for whether we have already encountered
     * the specified key for the given override and deferred it to the superclass.
     * 
     * @see #m_futureEccKeys
     */
    protected boolean hasFutureEccKey( PlatformExtensionOverride override, String key )
    {
        synchronized( this )
        {
            // A missing set means no key has been deferred for this override yet.
            Set<String> keysForMethodOverride = m_futureEccKeys.get( override );
            if( keysForMethodOverride == null )
            {
                return false;
            }
            
            return keysForMethodOverride.contains( key );
        }
    }
    
    
    /**
     * Adds the specified key to our future ecc keys cache.
     * 
     * @see #hasFutureEccKey(PlatformExtensionOverride, String)
     */
    protected void addFutureEccKey( PlatformExtensionOverride override, String key )
    {
        synchronized( this )
        {
            Set<String> keysForMethodOverride = m_futureEccKeys.get( override );
            if( keysForMethodOverride == null )
            {
                // The set for an override is created on its first key. Adding a duplicate key
                // leaves the set unchanged.
                keysForMethodOverride = new HashSet<String>();
                m_futureEccKeys.put( override, keysForMethodOverride );
            }
            
            keysForMethodOverride.add( key );
        }
    }
        
    
    /**
     * Validates whether the specified key is one of the known ECC password
     * handles that ECC uses, or matches one of their templates. A wildcarded
     * input key only counts when it is itself one of the known ECC keys.
     * 
     * @param key The ecc key to check.
     * 
     * @return Returns true if the key is an ECC key, or it matches the
     *  description of an ECC key's default template.<br>
     *  Returns false if the input key is not an ECC key, or if the input
     *  key contains a wildcard and is not itself one of the ECC keys.
     */
    protected boolean isEccKey( String key )
    {
        // An exact match is checked first, so a wildcarded key that is itself one of the ECC keys
        // is accepted.
        if( ECCBaseConstants.ECC_PLATFORMEXTENSION_KEYS.contains( key ) )
        {
            return true;
        }
        
        // Any other wildcarded key is refused before template matching, so a pattern is never
        // matched against the templates.
        if( key.contains( "*" ) )
        {
            return false;
        }

        // See if the key matches one of the hard-coded key templates.
        for( String wildcardKey : ECCBaseConstants.ECC_PLATFORMEXTENSION_KEYS )
        {
            // The first matching template ends the search. Their order does not change the result,
            // because only true or false is returned.
            if( EccBaseExtensionManager.isInputKeyMatches( key, wildcardKey ) )
            {
                return true;
            }
        }
        
        return false;
    }
}
