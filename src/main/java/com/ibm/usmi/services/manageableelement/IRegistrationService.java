package com.ibm.usmi.services.manageableelement;

/**
 * Write side of the registry. Each registerElement overload returns the object ID of the
 * registered element and may throw DuplicateObjectIdException. Elements can be unregistered by
 * element, by object ID or by GUID. A GUID can map to several object IDs (see
 * IManageableElementService.mapGUIDtoOIDs), so the GUID form is not tied to a single element.
 */
public interface IRegistrationService {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

    /**
     * Registry key equal to the fully qualified interface name. Moving or renaming the interface
     * changes it.
     */
    public static final String SERVICE_NAME = IRegistrationService.class.getName();

    /**
     * Implements a method to register a ManageableElement in the domain.
     * 
     * @return long object ID
     * @throws DuplicateObjectIdException if there is an error.
     */
    public long registerElement(final IManageableElement me) throws DuplicateObjectIdException;

    /**
     * Implements a method to register a ManageableElement in the domain.
     * 
     * @return long object ID
     * @throws DuplicateObjectIdException if there is an error.
     */
    public long registerElement(final IManageableElement me, final String typeId) throws DuplicateObjectIdException;

    /**
     * Implements a method to register a ManageableElement in the domain
     * 
     * @return long object ID
     * @throws DuplicateObjectIdException if there is an error.
     */
    public long registerElement(IManageableElement me, final IManageableElementFactory factory) throws DuplicateObjectIdException;

    /**
     * Implements a method to unregister a ManageableElement from the domain.
     */
    public void unregisterElement(final IManageableElement me);
    
    /**
     * Implements a method to unregister a ManageableElement from the domain with the
     * given ID.
     */
    public void unregisterElement(final long oid);
    
    /**
     * Implements a method to unregister a ManageableElement from the domain with the
     * given GUID.
     */
    public void unregisterElement(final String guid);

}
