package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class Mapping This is a Java bean that represents the persistent definition of a mapping
 * definition.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n"
           + "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Acme Corp.\n\n\n") 
public class MappingImpl implements IMapping {

    /**
     * Set only through setSourceUserIdentity, so the no-arg and Oid constructors leave it null.
     */
    private IIdentity srcUserIdentity;

    private String mappingCreator;

    private String mappingId;

    /**
     * Set to 1 when the source principal is any_authenticated_user (case ignored), otherwise 0.
     * Only setSourceUserIdentity changes it, so mappings built from Oids or the no-arg constructor
     * keep 0.
     */
    private int type;

    private String opContxt;

    private IIdentity targetIdentity;

    /**
     * A set, so a repeated service is kept once and insertion order is lost. Nulls are never
     * stored because addTargetService drops them.
     */
    private Set<String> _targetServices = new HashSet<String>();

    /**
     * The Oids are kept apart from the identity objects, and nothing here keeps the two in step.
     */
    private long sourceIdentityOid;

    private long targetIdentityOid;

    private static final String CLASS_NAME = MappingImpl.class.getName();

    private static final String PACKAGE_NAME = MappingImpl.class.getPackage().getName();
    
    final static Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
    
    static {
        if (LOGGER == null ) {
            LOGGER.finest("Logger initialization failed");
        }
    }

    public MappingImpl() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"Mapping()");
        }
    }

    /**
     * A convenience constructor to create a mapping object for user to user mapping There is only
     * one target service
     */
    public MappingImpl(IIdentity srcUserIdentity, IIdentity targetIdentity, String targetService,
                   String optCtxt, String mapCreator) {

        final String methodName = "MappingImpl(srcUserIdentity, targetIdentity, targetService, optCtxt, mapCreator)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        // The order matters. A null source throws before the target and the service are set, so
        // all three stay unset. The CTSException is logged and rethrown as an unchecked exception,
        // so no partly filled mapping is returned.
        try {
            setSourceUserIdentity(srcUserIdentity);
            setTargetUserIdentity(targetIdentity);
            addTargetService(targetService);
        } catch (CTSException e) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME,methodName,e);
            }
            throw new IllegalArgumentException(e);
        }
        // Reached only when both identities were accepted above.
        opContxt = optCtxt;
        mappingCreator = mapCreator;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * A convenience constructor to create a mapping object for user to user mapping The target
     * service is provided as a list of services
     */
    public MappingImpl(String id, IIdentity srcUserIdentity, IIdentity targetIdentity,
                   List<String> targetServices, String optCtxt, String mapCreator) {

        final StringBuffer sb = new StringBuffer(100);
        sb.append("MappingImpl(id, srcUserIdentity, targetIdentity, targetServices, ");
        sb.append("optCtxt, mapCreator)");

        final String methodName = sb.toString();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        mappingId = id;

        try {

            setSourceUserIdentity(srcUserIdentity);
            setTargetUserIdentity(targetIdentity);

            // A null list throws NullPointerException here, and the CTSException catch does not
            // handle it.
            final List<String> tgtSrvs = targetServices;
            final Iterator iter = tgtSrvs.iterator();
            while (iter.hasNext()) {
                final String trgSrv = (String) iter.next();
                addTargetService(trgSrv);
            }
        } catch (CTSException e) {
            LOGGER.throwing(CLASS_NAME,methodName,e);
            throw new IllegalArgumentException(e);
        }

        opContxt = optCtxt;
        mappingCreator = mapCreator;

        LOGGER.exiting(CLASS_NAME, methodName);
    }

	public MappingImpl(String id, long srcUserIdentityOid, long targetIdentityOid,
			List<String> targetServices, String optCtxt, String mapCreator) {

		final String methodName = "MappingImpl(id, srcUserIdentityOid, targetIdentityOid, targetServices, optCtxt, mapCreator)";
		LOGGER.entering(CLASS_NAME, methodName);

		mappingId = id;

		try {

			// These setters never throw, so the catch only covers addTargetService. The identity
			// objects and type stay at their defaults.
			setSourceIdentityOid(srcUserIdentityOid);
			setTargetIdentityOid(targetIdentityOid);

			final List<String> tgtSrvs = targetServices;
			final Iterator iter = tgtSrvs.iterator();
			while (iter.hasNext()) {
				final String trgSrv = (String) iter.next();
				addTargetService(trgSrv);
			}
		} catch (CTSException e) {
			LOGGER.throwing(CLASS_NAME, methodName, e);
		}

		opContxt = optCtxt;
		mappingCreator = mapCreator;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

    /**
     * A convenience constructor to create a mapping object for user to user mapping There is only
     * one target service
     */
    public MappingImpl(String id, IIdentity srcUserIdentity, IIdentity targetIdentity,
                   String targetService, String optCtxt, String mapCreator) {

        final StringBuffer sb = new StringBuffer(100);
        sb.append("MappingImpl(id, srcUserIdentity, targetIdentity, targetService, ");
        sb.append("optCtxt, mapCreator)");

        final String methodName = sb.toString();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        mappingId = id;

        try {

            // This follows the same order and handling as the single-service
            // constructor. A null source or target throws, so no mapping is returned.
            setSourceUserIdentity(srcUserIdentity);
            setTargetUserIdentity(targetIdentity);
            addTargetService(targetService);
        } catch (CTSException e) {
            LOGGER.throwing(CLASS_NAME,methodName,e);
            throw new IllegalArgumentException(e);
        }

        opContxt = optCtxt;
        mappingCreator = mapCreator;
    }

    /**
     * This method adds a target service to the current list of target services defined for
     * this mapping if the service is not already defined.
     * 
     * @param targetService targetService String, represents a target service definition
     * 
     * @throws CTSException
     */
    @Override
    public final void addTargetService(String targetService) throws CTSException {
        final String methodName = "addTargetService(targetService)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        // A null service is ignored without an error, and adding a duplicate leaves the set
        // unchanged.
        if (targetService != null) {
            _targetServices.add(targetService);
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }

    }

    /**
     * Description: This method returns a list of Target services.
     */
    @Override
    public List<String> getAllTargetServices() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getAllTargetServices()");
        }

        // Returns a copy, so callers can change the list without touching the mapping. The order
        // is unspecified, and the list is empty when no services are defined.
        final List<String> list = new ArrayList<String>(_targetServices);

        return list;

    }

    /**
     * @return a String representing the creator of the mapping
     */
    @Override
    public String getMappingCreator() {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getMappingCreator()");
        }

        return mappingCreator;
    }

    /**
     * @return a String representing the Mapping ID
     */
    @Override
    public String getMappingId() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getMappingId()");
        }

        return mappingId;
    }

    /**
     * @return an int representing the Mapping type
     */
    @Override
    public int getMappingType() {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getMappingType()");
        }

        return type;
    }

    /**
     * @return a String representing the mapping context
     */
    @Override
    public String getOperationalContext() {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getOperationalContext()");
        }

        return opContxt;
    }

    /**
     * @return an IIdentity representing the source identity
     */
    @Override
    public IIdentity getSourceUserIdentity() {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getSourceIdentity()");
        }

        return srcUserIdentity;
    }

    /**
     * The passed in targetService String will be returned, this is to make sure the passed in
     * targetService is defined with this mapping, otherwise null will be returned.
     * 
     * @param targetService targetService String, used to make sure that the passed in targetService
     *        is defined with this mapping
     */
    @Override
    public String getTargetService(String targetService) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getTargetService()");
        }

        String result = null;

        // On a match, the caller's own string is returned. A null argument always yields null,
        // since null is never stored.
        if (_targetServices.contains(targetService)) {
            result = targetService;
        }

        return result;

    }

    /**
     * @return an IIdentity representing the target identity
     */
    @Override
    public final IIdentity getTargetUserIdentity() {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getTargetUserIdentity()");
        }

        return targetIdentity;
    }

    /**
     * This method removes a target service from the current list of target services defined for
     * this mapping if the service exists.
     * 
     * @param targetService targetService String, represents a target service definition
     * 
     * @throws CTSException
     */
    @Override
    public void removeTargetService(String targetService) throws CTSException {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"removetargetService()");
        }

        // Removing an absent or null entry does nothing. The declared CTSException is never thrown
        // here.
        _targetServices.remove(targetService);
    }

    /**
     * @param creatorName a String representing the creator of the mapping
     */
    private void setMappingCreator(String creatorName) {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"setMappingCreator()");
        }

        mappingCreator = creatorName;
    }

    /**
     * @param opctxt a String represents the mapping context.
     */
    @Override
    public void setOperationalContext(String opctxt) {

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"setOperationalContext()");
        }

        opContxt = opctxt;
    }

    /**
     * @param srcIden IIdentity representing the source identity for the mapping
     * 
     * @throw CTSException if the source IIdentity is null
     */
    @Override
    public final void setSourceUserIdentity(IIdentity srcIden) throws CTSException {
        final String methodName = "setSourceUserIdentity(srcIden)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        // The check runs before type is computed, so a rejected call leaves both type and the
        // source unchanged.
        if (srcIden == null) {
            throw new CTSException("AVESEC262E",
                    new Object[] { "The source Identity for mapping can not be null" });
        }

        // 1: source is the wildcard principal, 0: source is a concrete user identity
        if (srcIden.getUserPrincipal().equalsIgnoreCase("any_authenticated_user")) {
            type = 1;
        } else {
            type = 0;
        }

        srcUserIdentity = srcIden;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }

    /**
     * @param targetUserIdentity IIdentitiy representing the target identity for the mapping
     * 
     * @throw CTSException if the target IIdentity is null
     * @throw CTSException if the target IIdentity has a different authentication registry id than
     *        the previously set target IIdentity
     */
    @Override
    public final void setTargetUserIdentity(IIdentity targetUserIdentity) throws CTSException {

        final String methodName = "setTargetUserIdentity(targetUserIdentity)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }

        if (targetUserIdentity == null) {
            throw new CTSException("AVESEC262E",
                    new Object[] { "The target Identity for mapping can not be null" });
        }

        // Only a replacement is checked. The first target may come from any registry, but later
        // ones must have an equal registry id (case-sensitive equals).
        final IIdentity oldIdentity = getTargetUserIdentity();
        if ( oldIdentity != null ){
            LOGGER.finest("The old target Idenetity's authentication registry Id to be updated: " + oldIdentity.getAuthRegistry().getRegistryId());
            LOGGER.finest("The new target Idenetity's authentication registry Id to be updated with: " + targetUserIdentity.getAuthRegistry().getRegistryId());  
            if ( !targetUserIdentity.getAuthRegistry().getRegistryId().equals(oldIdentity.getAuthRegistry().getRegistryId())) {
                throw new CTSException("AVESEC274E",new Object[] {"Target identity does not have common authentication registry"});
           }
        }

        // Reached only after both checks pass, so a rejected call keeps the previous target.
        targetIdentity = targetUserIdentity;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }

	@Override
	public long getSourceIdentityOid() {
		return sourceIdentityOid;
	}

	/**
	 * There is no validation, so any long, including 0 or a negative value, is stored as given.
	 */
	public final void setSourceIdentityOid(long sourceIdentityOid) {
		this.sourceIdentityOid = sourceIdentityOid;
	}

	@Override
	public long getTargetIdentityOid() {
		return targetIdentityOid;
	}

	public final void setTargetIdentityOid(long targetIdentityOid) {
		this.targetIdentityOid = targetIdentityOid;
	}
}
