/*
 * Holds one stored credential identity: the principal name, its credential object, the registry it
 * belongs to, an optional target service id, and two identifiers (a string identity id and a
 * numeric oid). The constructors copy their arguments and derive the numeric type from the
 * credential's own type code. The persistence manager later uses that type to pick the store for
 * saving, updating or removing the identity. Most accessors log entry at FINER and then return the
 * field, and setters overwrite fields without checks. An identity with no target service id counts
 * as shared.
 */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IdentityImpl implements IIdentity {

    /**
     * String key of the identity, set only by the constructors that take an id; it is separate
     * from the numeric oid held in id.
     */
    private String identityId;
    /**
     * Null when the identity is not bound to one service, which makes isShared return true.
     */
    private String targetServiceId;
    private String userPrincipal;
    private ICredential credential;
    private String searchKey;
    private IAuthRegistry registry;
    /**
     * Credential type code produced by setType: 1 to 5 for known codes and 0 otherwise. It stays 0
     * when a four- or five-argument constructor gets a null credential.
     */
    private int type;
    /**
     * Numeric object id set only through setOid and unrelated to identityId.
     */
    private long id;

    private static final String CLASSNAME = IdentityImpl.class.getName();

    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";

    static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    public IdentityImpl() {
        LOGGER.entering(CLASSNAME, "IdentityImpl()");
    }

    public IdentityImpl(String userPrincipal, ICredential credential, IAuthRegistry registry) {
        // Only the parameter names are passed to the entering log call, not the argument values.
        String[] params = {"userPrincipal", "credential", "registry"};

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "IdentityImpl", params);
        }
        this.userPrincipal = userPrincipal;
        this.credential = credential;
        this.registry = registry;
        if (credential != null) {
            setType(credential.getCredentialType());
        } else {
            // With no credential this constructor falls back to type 1, while the other two
            // constructors leave the type at its default of 0.
            setType(1);
        }
    }

    public IdentityImpl(String id, String userPrincipal, ICredential credential, IAuthRegistry registry) {
        String[] params = {"id", "userPrincipal", "credential", "registry"};

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "IdentityImpl", params);
        }
        this.identityId = id;
        this.userPrincipal = userPrincipal;
        this.credential = credential;
        this.registry = registry;
        if (credential != null) {
            setType(credential.getCredentialType());
        }
    }

    public IdentityImpl(String id, String userPrincipal, ICredential credential, IAuthRegistry registry, String targetServiceId) {
        String[] params = {"id", "userPrincipal", "credential", "registry", "targetServiceId"};

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "IdentityImpl", params);
        }
        this.identityId = id;
        this.userPrincipal = userPrincipal;
        this.credential = credential;
        this.registry = registry;
        this.targetServiceId = targetServiceId;
        if (credential != null) {
            setType(credential.getCredentialType());
        }
    }

    public IAuthRegistry getAuthRegistry() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getAuthRegistry()");
        }
        return this.registry;
    }

    public ICredential getCredential() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getCredential()");
        }
        return this.credential;
    }

    public String getIdentityId() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getIdentityId()");
        }
        return this.identityId;
    }

    public String getSearchKey() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getSearchKey()");
        }
        return this.searchKey;
    }

    public String getTargetServiceId() {
        return this.targetServiceId;
    }

    public int getType() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getType()");
        }
        return this.type;
    }

    public String getUserPrincipal() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "getUserPrincipal()");
        }
        return this.userPrincipal;
    }

    public boolean hasCredential() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "hasCredential()");
        }
        return getCredential() != null;
    }

    public void setCredential(Object credential) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "setCredential()");
        }
        // The cast throws ClassCastException for an argument that is not an ICredential, and null
        // is accepted. The type field is not recomputed from the new credential.
        this.credential = ((ICredential) credential);
    }

    public void setSearchKey(String key) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "setSearchKey()");
        }
        this.searchKey = key;
    }

    /**
     * Copies credential codes 1 to 5 unchanged and maps any other code to 0. For example, a
     * credential reporting 7 gives type 0, which none of the persistence manager's five
     * resource-type branches uses.
     */
    private void setType(int credentialType) {

        switch (credentialType) {
            case 1:
                this.type = 1;
                break;
            case 2:
                this.type = 2;
                break;
            case 3:
                this.type = 3;
                break;
            case 4:
                this.type = 4;
                break;
            case 5:
                this.type = 5;
                break;
            default:
                this.type = 0;
        }
    }

    public void setUserPrincipal(String userPrincipal) {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "setUserPrincipal()");
        }
        this.userPrincipal = userPrincipal;
    }

    /**
     * True exactly when getTargetServiceId returns null, so an empty string still counts as not
     * shared.
     */
    public boolean isShared() throws CTSException {
        if (getTargetServiceId() == null) {
            return true;
        }
        return false;
    }

    public void setOid(long id) {
        this.id = id;
    }

    public long getOid() {
        return this.id;
    }
}
