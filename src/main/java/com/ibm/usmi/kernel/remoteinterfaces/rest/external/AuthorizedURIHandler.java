package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;

/**
 * This abstract class should be extended by any URIHandler that supports authorization.  This class ensures that the 
 * user successfully authorized before continuing with the URIHandler request.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class AuthorizedURIHandler {
    private static final String COPYRIGHT = "\n" + "\n"
                                            +
                                            "Licensed Materials - Property of Example Corp\n"
                                            +
                                            "\n"
                                            +
                                            "(C) Copyright Example Corp. 2009, 2010 All Rights Reserved.\n"
                                            +
                                            "\n" +
                                            "US Government Users Restricted Rights - Use, duplication or\n" +
                                            "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                            "Example Corp.\n" + "\n" + "\n";

    /**
     * The name of this class used in trace for entering and exiting this class.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.external.AuthorizedURIHandler";

    /**
     * The logger used to perform tracing.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.external");

    /**
     * Request object used to evaluate the HTTP Request method to determine if it is an SET or GET operation.
     *
     * <code>setRequestForAuthorization</code> must be called before performing any other operations on this class.
     * 
     * @param request
     *            The HTTP Request
     * @throws RESTMessageException if the current user does not have adequate permissions
     */
    @Context
    public final void setRequestForAuthorization(Request request) {
        // entry log
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "<init>");
        }

        // Because this setter is annotated @Context, the JAX-RS runtime calls it with the current
        // request, so the permission check runs as part of injection. request must not be null.
        String method = request.getMethod();
        // Determine if this is a SET operation
        if (method.equalsIgnoreCase("PUT")
            || method.equalsIgnoreCase("POST")
            || method.equalsIgnoreCase("DELETE")) {
            // This is a set operation, check write permission
            authorize(getWritePermission());
        } else {
            // This is a get operation, check other permission
            authorize(getBasePermission());
        }
        // exit log
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "<init>");
        }
    }
    
    
    /**
     * Determines if the current user's subject has adequate permission for the oids to perform the requested operation.
     * 
     * @param permission
     *            The permission requested
     * @throws RESTMessageException
     *             if the user does not have adequate permissions
     */
    protected final void authorize(IPermission permission) throws RESTMessageException {
        // Get the user name from the current thread context
        String userName = ThreadContextService.getCurrent().getUser();
        // Get a reference to the authorization service
        IAuthorizationService authorizationSvc = RESTUtilities.getService(IAuthorizationService.class);
        // Loop through all the oids
        for (long oid : getOids()) {
            // Perform the authorization check
            if (!authorizationSvc.checkPermission(userName, permission, oid)) {
                RESTMessageException e;
                // The user does not have permission, throw an exception
                if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0) {
                    e = new RESTMessageException(Response.Status.FORBIDDEN,
                        "REST_UNAUTHORIZED_ERROR", new Object[] { userName });
                } else {
                    e = new RESTMessageException(Response.Status.UNAUTHORIZED,
                            "REST_UNAUTHORIZED_ERROR", new Object[] { userName });
                }                
                // exit log
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.exiting(CLASSNAME, "<init>", e);
                }
                throw e;
            }
        }
    }
    
    /**
     * The subclass must provide base permission that is required for all actions on this handler.
     * @return The base permission
     */
    protected abstract IPermission getBasePermission();
    
    /**
     * Gets write permission.
     * 
     * The subclass can optionally override this method to provide write permission for this handler.
     * By default, it return the base permission.
     * 
     * @return The write permission
     */
    protected IPermission getWritePermission() {
        // By default writes need no more than reads; subclasses override this to demand a stronger
        // permission.
        return getBasePermission();
    }

    /**
     * Gets list of object IDs.
     * 
     * The subclass can optionally override this method to provide a list of object IDs that the user must have
     * appropriate permissions in order to access this handler.
     * By default, it returns a list containing only the OID 0.
     * 
     * @return The list of object IDs
     */
    protected List<Long> getOids() {
        // The returned list has a fixed size. Overrides may return any list, and an empty one
        // disables the check in authorize.
        return Arrays.asList(0L);
    }

}
