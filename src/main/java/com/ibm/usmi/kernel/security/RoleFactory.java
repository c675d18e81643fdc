package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.RoleException;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.util.tracker.ServiceTracker;

/**
 * @brief USMiSS role functions
 *
 * This class provides the functions needed by managing element roles.
 */
public class RoleFactory implements IManageableElementFactory {

    /**
     * Set once under the class lock in getInstance and cleared by delete.
     */
    private static RoleFactory instance = null;//valid only if initialized in {@link #getInstance()}

    /**
     * Never holds the everyone role, which is kept in everyoneRole.
     */
    private Set<IRole> allRoles = // the role factory's internal set of roles
            Collections.synchronizedSet(new HashSet<IRole>());
    private Set<IRole> initialRoles; //list of roles that were created at initialization
    private USMSRole everyoneRole; //everyone role

    private static final String EVERYONE_ROLE_NAME = "USMSEveryoneRole";

    static final String SMADMINISTRATOR_ROLE_NAME = "SMAdministrator";

    static final String SMMANAGER_ROLE_NAME = "SMManager";

    static final String SMMONITOR_ROLE_NAME = "SMMonitor";

    static final String SMUSER_ROLE_NAME = "SMUser";

    static final String DIR_ADMIN_ROLE_NAME = "DirAdmin";

    /**
     * Long.MIN_VALUE means no oid has been assigned; setObjectID warns when replacing any other
     * value.
     */
    private long oid = Long.MIN_VALUE;

    private String name;

    private static final String ELEMENT_TYPE =
            "com.ibm.usmi.services.manageableelement.IManageableElementFactory";

    private static final String RESOURCE_TYPE = "RoleFactory";

    private String description = "";

    private static final String PID = "RoleFactory";

    /**
     * Maps each extension property id to the element that supplies it.
     */
    protected Map<String, IManageableElement> propertyExtMap =
            Collections.synchronizedMap(new HashMap<String, IManageableElement>());

    /**
     * These ids are the ones getProperty answers itself, ahead of any extension with the same id.
     */
    static final String[] PROP_KEYS = {
            "ElementType",
            "ObjectType",
            "DisplayName",
            "Guid",
            "OID",
            "Description"};

    /**
     * restoreRoles reads this property and accepts it only with type PROPTYPE_SYSTEM_DEFINED.
     */
    public static final String PROPID_SYSTEM_DEFINED = "IsSystemDefinedRole";

    public static final int PROPTYPE_SYSTEM_DEFINED = 15;

    private static final Class<RoleFactory> CLASS = RoleFactory.class;
    private static final String CLASS_NAME = CLASS.getName();
    private static final Logger LOGGER =
            Logger.getLogger(CLASS.getPackage().getName());

    // a tracker for the Resource Caching Service
    private ServiceTracker rcsServiceTracker;

    /** true if this object is deleted, false otherwise */
    private boolean deleted;
    
    // Private constructors
    private RoleFactory() {
    }
    
    /**
     * Initializes the <code>RoleFactory</code> for the first time. Restores
     * it with information from persistent storage, restores the previously
     * created roles and registers the factory.
     */
    private void initialize() {
        final String
        METHOD_NAME = "initialize";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                            "instantiating RoleFactory");
        }

        // The tracker must be open before restoreRoles calls waitForService on it.
        rcsServiceTracker =
                new ServiceTracker(
                                    CoreKernelBundleActivator.getBundleContext(),
                                    ResourceCachingService.class.getName(),
                                    null);
        rcsServiceTracker.open();

        // Restore Role Factory
        restoreRoleFactory();

        // restore any previously created roles
        restoreRoles();

        // This runs after restoreRoleFactory, so getObjectID already returns any stored oid when
        // registration happens. A duplicate is only logged and initialization still completes.
        try {
            // register role factory so that we can do a getElement
            //with this factory's oid
            USMSManageableElementService.getInstance().registerElement(this);
        } catch (DuplicateObjectIdException e) {
            String message =
                    "DuplicateObjectIdException:" +
                    "RoleFactory Attempted to register duplicate role factory:" +
                    oid;
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }


    /**
     * Creates the predefined roles from the role definition files, or the
     * internal defaults if no file exists
     */
    void createPredefinedRoles() {
        final String METHOD_NAME = "createPredefinedRoles";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
        }
        // initialRoles is only assigned in this method. It stays null when the first file fails to
        // parse, so a later call retries the whole load; once it is set, further calls do nothing.
        if (initialRoles == null) {
            try {
                String fullFilename;
                //highest precedence takes the first place in the list
                File dataDirectory = new File(TWGEnvironment.getDataDirectory());
                String[] roleFiles = dataDirectory.list(new RoleFilenameFitler());
                //tack on the ibm-sys-roles.xml at the front
                String[] tempRoleFiles = new String[roleFiles.length + 1];
                // The base file always goes first and is the only name not taken from the
                // directory listing, so it is the one that can be missing. Its
                // FileNotFoundException ends the loop and switches to the internal defaults below.
                // The extra files follow in whatever order File.list returns, which is
                // unspecified.
                tempRoleFiles[0] = "ibm-sys-roles.xml";
                System.arraycopy(roleFiles, 0, tempRoleFiles, 1, roleFiles.length);
                roleFiles = tempRoleFiles;

                //load all the role files		
                for (int i = 0; i < roleFiles.length; i++) {
                    fullFilename = TWGEnvironment.getDataDirectory() +
                            File.separator + roleFiles[i];
                    if ( LOGGER.isLoggable(Level.FINE) ) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Loading xml file:" + fullFilename);
                    }
                    FileInputStream fileInputStream = new FileInputStream(fullFilename);
                    try {
                    //Returned IRoles are already saved in Resource Caching
                    Set<IRole> returnedRoles = DefaultRoleParser.createDefaultRoles(fileInputStream);
                    //the first returned set becomes the initial roles, later ones are added to it
                    if (initialRoles == null) {
                        // The parser's returned set is kept as is, and the roles from later files
                        // are added into that same set.
                        initialRoles = returnedRoles;
                    } else {
                        initialRoles.addAll(returnedRoles);
                    }

                    } finally {
                        fileInputStream.close();
                    }
                }

                //now save the role factory
                saveRoleFactory();

            } catch (RoleException e) {
                String message = "RoleException :Incorrect role definition";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);

            } catch (FileNotFoundException e) {
                //if no file is found use the internal defaults
                LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "ibm-sys-roles*.xml file does not exist.  " +
                "No default roles defined.  Using internal defaults.");
                Set<IRole> returnedRoles = new HashSet<IRole>();

                // Predefined role: SMAdministrator, with all permissions
                String[] permissions = new String[]{
                        "AllPermission"};
                // create the permissions in the permission factory
                PermissionFactory.getInstance().createPermissions(permissions);
                // see if the role has already been created
                IRole role = getRoleByName(SMADMINISTRATOR_ROLE_NAME);
                // An existing role is updated rather than recreated, because createRole throws a
                // RoleException for a name already in allRoles.
                if (role == null) {
                    try {
                        // The arguments are isSystemDefined then isDefault: true, false here. The
                        // else branch must set the same two flags, so a new and an existing
                        // SMAdministrator end up alike.
                        role = createRole(SMADMINISTRATOR_ROLE_NAME, permissions, true, false);
                    } catch (RoleException roleException) {
                        String message = "RoleException thrown : ";
                        LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, roleException.getMessage());
                    }
                } else {// update existing role
                    USMSRole usmsRole = (USMSRole) role;
                    usmsRole.setDefault(false);
                    usmsRole.setSystemDefined(true);
                    usmsRole.addPermissions(permissions);
                }
                returnedRoles.add(role);

                // Predefined role: GroupRead, with GroupRead permission
                permissions = new String[]{
                        "GroupReadPermission"};
                // create the permission in the permission factory
                PermissionFactory.getInstance().createPermissions(permissions);
                // see if the role has already been created
                role = getRoleByName("GroupRead");
                if (role == null) {
                    try {
                        // GroupRead differs from SMAdministrator only in being a default role; the
                        // else branch below keeps the same flags.
                        role = createRole("GroupRead", permissions, true, true);
                    } catch (RoleException roleException) {
                        String message = "RoleException thrown : ";
                        LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, roleException.getMessage());
                    }
                } else {// update existing role
                    USMSRole usmsRole = (USMSRole) role;
                    usmsRole.setDefault(true);
                    usmsRole.setSystemDefined(true);
                    usmsRole.addPermissions(permissions);
                }
                returnedRoles.add(role);

                // initialRoles can be non-null here only if some files loaded before a later one
                // could not be opened; the defaults are then merged into those roles.
                if (initialRoles == null) {
                    initialRoles = returnedRoles;
                } else {
                    initialRoles.addAll(returnedRoles);
                }

                //now save the role factory
                saveRoleFactory();

            } catch (IOException e) {
                String message = "IOException during close";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * The match is case-sensitive. "ibm-sys-roles-custom.xml" is accepted, while
     * "ibm-sys-roles.xml" has no hyphen and is rejected, so the base file is not listed twice.
     */
    public static class RoleFilenameFitler implements FilenameFilter {

        @Override
        public boolean accept(File dir, String name) {
            //file names must match
            //ibm-sys-roles-*.xml
            if (name.startsWith("ibm-sys-roles-") && name.endsWith(".xml"))
                return true;
            else
                return false;
        }
    }

    /**
     * Creates the everyone role if it does not exist yet
     */
    void createSystemRoles() {
        final String METHOD_NAME = "createSystemRoles";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
        }
        
        // Created only when restoreRoles found no stored everyone role. It is saved and registered
        // but never added to allRoles.
        if(everyoneRole == null) {
            // Predefined role: everyone
            everyoneRole = new USMSRole(EVERYONE_ROLE_NAME);
            everyoneRole.save();
            try {
                USMSManageableElementService.getInstance().registerElement(
                        everyoneRole, this);
            } catch (DuplicateObjectIdException e) {
                String message = "Unable to register EveryoneRole";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }


    /**
     * Returns the singleton instance of RoleFactory, creating it if needed.
     *
     * @return The <code>RoleFactory</code> instance.
     */
    static RoleFactory getInstance() {
        final String METHOD_NAME = "getInstance";
        // All of initialize runs inside this lock, including restoreRoles, which waits without a
        // timeout for the caching service. Other getInstance callers block until it is available.
        synchronized (RoleFactory.class) {
            if (instance == null) {
                // create the instance and restore its persistent state
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                            "Creating new RoleFactory Instance");
                }
                instance = new RoleFactory();
                instance.initialize();
            }

        }
        return instance;
    }

    /**
     * Restores the state of the role factory to an in memory object
     *
     */
    private void restoreRoleFactory() {
        final String METHOD_NAME = "restoreRoleFactory";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, "restoreRoleFactory", new Object[0]);
        }

        IPersistentStorage ps;
        try {
            // get the persistent storage area for the role factory
            IPersistenceService persistenceService =
                    USMSPersistenceService.getInstance();
            ps = persistenceService.getPersistentStorage(PID);

            ps.open();
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "have persistent handle");
            }

            //read every stored entry; the last one read sets the oid
            Iterator<String> it = ps.keySet();
            while (it.hasNext()) {
                //now let's retrieve objects elements
                String strOID = it.next();

                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                            "RoleFactory oid = " + strOID);
                }

                // A failure in one entry is logged and the loop moves on to the next key; oid
                // keeps the last value successfully read.
                try {
                    byte[] buf = ps.readData(strOID);
                    ByteBufferUtils buffer = new ByteBufferUtils(buf);

                    // The layout is an 8-byte oid, a 4-byte count, then that many names, matching
                    // saveRoleFactory. When storage holds entries under several keys, every entry
                    // overwrites oid and the last one iterated decides.
                    oid = buffer.ReadLong64();
                    int initialRolesSize = (int) buffer.ReadULONG();

                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                "initialRolesSize = " + initialRolesSize);
                    }
                    // The stored names are only read to step through the buffer and are logged.
                    // initialRoles is not rebuilt from them, so after a restart it is null until
                    // createPredefinedRoles runs.
                    if (initialRolesSize > 0) {
                        for (int i = 0; i < initialRolesSize; i++) {
                            // the initial role names are only read and logged
                            String roleName = buffer.ReadCompUnicode();

                            if (LOGGER.isLoggable(Level.FINE)) {
                                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                        "Restored initial role = " + roleName);
                            }
                        }
                    }

                } catch (Exception e) {
                    String message = "Exception while restoring role factory: ";
                    LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
                }
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "oid = " + oid);
                }
            }
            ps.close();
        } catch (PersistentStorageException e) {
            String message = "PersistentStorageException while restoring role factory:";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Saves the state of the RoleFactory object
     */
    private void saveRoleFactory() {
        final String METHOD_NAME = "saveRoleFactory";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
        }
        IPersistentStorage ps;
        try {
            IPersistenceService persistenceService =
                    USMSPersistenceService.getInstance();
            ps = persistenceService.getPersistentStorage(PID);

            ps.open();
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "have persistent handle");
            }
            // calculate the length of the array needed to hold the role factory
            // (8 bytes for oid,4 bytes for size of initialRoles,iterate through
            // initialRoles to get getName()'s length)		
            int bufferLen = 8;
            bufferLen += 4;
            // Each initial role name adds its GetCompUnicodeLength. With no initial roles the
            // buffer is exactly 12 bytes: 8 for the oid and 4 for a count of zero. The writes
            // below must fill exactly this length, so both places change together.
            if (initialRoles != null) {
                Iterator<IRole> iterator = initialRoles.iterator();
                while (iterator.hasNext()) {
                    IRole role = iterator.next();
                    bufferLen += ByteBufferUtils.GetCompUnicodeLength(role.getName());
                }
            }
            byte[] buffer = new byte[bufferLen];
            int index = 0;

            //write out the oid followed by the initial role names
            index = ByteBufferUtils.WriteLong64(buffer, getObjectID(), index);
            if (initialRoles != null) {
                index = ByteBufferUtils.WriteULONG(buffer, initialRoles.size(), index);
                Iterator<IRole> iterator = initialRoles.iterator();
                while (iterator.hasNext()) {
                    //iterator over set of roles and write out those roles
                    IRole role = iterator.next();
                    index = ByteBufferUtils.WriteCompUnicode(buffer, role.getName(), index);
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                "Wrote factory data for role=" + role.getName());
                    }
                }
            } else {
                //write a 0
                index = ByteBufferUtils.WriteULONG(buffer, 0L, index);
            }

            // The entry is keyed by the decimal oid, e.g. oid 42 gives key "42". After setObjectID
            // changes the oid, the next save goes under a different key, and restoreRoleFactory
            // reads every key.
            ps.writeData(Long.toString(getObjectID()), buffer);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                        "Wrote factory data");
            }
            ps.close();
        } catch (PersistentStorageException e) {
            String message = "Exception while saving role factory: ";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Returns all roles that can be assigned to users (should not include the
     * everyone role)
     *
     * @return The set of <code>Role</code>s that can be assigned to users.
     */
    IRole[] getAllUserRoles() {
        return allRoles.toArray(new IRole[0]);
    }

    /**
     * Returns all roles (should include the everyone role)
     *
     * @return The set of <code>IRole</code>s.
     */
    IRole[] getAllRoles() {
        // The everyone role is appended after the contents of allRoles.
        ArrayList<IRole> roles = new ArrayList<IRole>(allRoles.size() + 1);
        roles.addAll(allRoles);
        roles.add(everyoneRole);
        return roles.toArray(new IRole[0]);
    }

    /**
     * Returns the role with the name roleName.
     *
     * @param roleName The role name for searching.
     *
     * @return The <code>IRole</code> for roleName.
     */
    IRole getRoleByName(String roleName) {
        Iterator<IRole> iterator = allRoles.iterator();
        while (iterator.hasNext()) {
            IRole role = iterator.next();
            // Matching is exact and case-sensitive; a null name never matches and returns null.
            if (role.getName().equals(roleName))
                return role;
        }
        return null;
    }

    /**
     * Returns the role with the guid.
     *
     * @param guid The role guid for searching.
     *
     * @return The <code>IRole</code> for guid.
     */
    IRole getRoleByGUID(String guid) {
        Iterator<IRole> iterator = allRoles.iterator();
        while (iterator.hasNext()) {
            IRole role = iterator.next();
            if (role.getGUID().equals(guid))
                return role;
        }
        return null;
    }

    /**
     * Creates a Role with roleName, using permission ids info in permissions.
     *
     * @param roleName    The role name for the new role.
     * @param permissions The Permission[] array containing permssions to
     *                    be added to the new role
     *
     * @return The <code>IRole</code> for the new role.
     */
    IRole createRole(String roleName, IPermission[] permissions)
            throws RoleException {
        final String METHOD_NAME = "createRole";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                    new Object[]{roleName, permissions});
        }

        // extract permission ids from the permission objects
        String permIds[] = null;
        // A null permission array gives a role with no permission ids.
        if (permissions == null)
            permIds = new String[0];
        else {
            permIds = new String[permissions.length];
            for (int i = 0; i < permissions.length; i++)
                permIds[i] = permissions[i].getID();
        }

		//all roles created at runtime are assumed to be non-system defined 
        // and non-default
        return createRole(roleName, permIds, false, false);
    }

    /**
     * Creates a Role with roleName, using permission ids info in permIds.
     *
     * @param roleName        The role name for the new role.
     * @param permIds         The permission ids to be added to the new role.
     * @param isSystemDefined whether the role is system defined
     * @param isDefault       whether the role is a default role
     *
     * @return The <code>IRole</code> for the new role.
     */
    IRole createRole(String roleName, String[] permIds, boolean isSystemDefined, boolean isDefault) throws RoleException {
        final String METHOD_NAME = "createRole";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{"roleName = " +
                    roleName, permIds, Boolean.valueOf(isSystemDefined), Boolean.valueOf(isDefault)});
        }

        USMSRole newRole = null;
        // A null name is rejected with an unchecked IllegalArgumentException, not a RoleException.
        if (roleName == null) {
            throw new java.lang.IllegalArgumentException("Role name is null");
        }

        // The name check looks only at allRoles and is case-sensitive.
        if (getRoleByName(roleName) != null)
            throw new RoleException("Role " + roleName + " already exists.",
                    100);

        // The role is saved and registered before it is added to allRoles. If registration fails,
        // a RoleException with code 100 is thrown and the role never enters allRoles.
        newRole = new USMSRole(roleName, permIds, isSystemDefined, isDefault);
        newRole.save();
        try {
            USMSManageableElementService.getInstance().
                    registerElement(newRole, this);
        } catch (DuplicateObjectIdException e) {
            throw new RoleException(e, 100);
        }

        allRoles.add(newRole);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, newRole);
        }
        return newRole;
    }

    /**
     * Removes role with roleName and clears the parent of every role whose
     * parent is that role
     *
     * @param roleName The name of the role to be removed.
     *
     * @return result true if the remmove succeeded, else false
     */
    boolean removeRole(String roleName) {
        final String METHOD_NAME = "removeRole";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                    new Object[]{roleName});
        }

        IRole nextRole;
        IRole role;
        IRole parentRole;
        boolean success = false;

        // Roles whose parent has this name lose their parent before the role itself is removed, so
        // no remaining role points at it. A null or unknown name returns false.
        if (roleName != null) {
            //First check to see if anyone has any of these set to a parent,if
            //so, set its parent to null.
            Iterator<IRole> iterator = allRoles.iterator();
            while (iterator.hasNext()) {
                nextRole = iterator.next();
                parentRole = nextRole.getParent();
                if (parentRole != null) {
                    if (parentRole.getName().equals(roleName)) {
                        try {
                            nextRole.setParent(null);
                        } catch (RoleException e) {
                            String message = "RoleException";
                            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                                    message, e);
                        }
                    }
                }
            }

            role = getRoleByName(roleName);
            if (role != null) {
                // The role is taken out of allRoles, unregistered and only then deleted.
                allRoles.remove(role);
                USMSManageableElementService.getInstance().unregisterElement(
                        role);
                role.delete();
                success = true;
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, "roleName = " + roleName +
                    ", result = " + success);
        }
        return (success);
    }

    /**
     * Get a reference to the ResourceCachingService
     *
     * @return ResourceCachingService instance
     */
    ResourceCachingService getResourceCachingService() {
        final String METHOD_NAME = "getResourceCachingService";
        ResourceCachingService resourceCachingService = null;
        try {
            resourceCachingService = (ResourceCachingService) rcsServiceTracker.
                    waitForService(0L);
        } catch (InterruptedException e) {
            String message =
                    "InterruptedException while waiting for resource caching service";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
        }
        return (resourceCachingService);
    }

    /**
     * Returns the manageable element for the object id passed in.
     *
     * @param oid The oid of the role.
     *
     * @return IManageableElement The found manageable element.
     */
    public IManageableElement getElement(long oid) {
        IRole role = null;
        IRole tempRole;

        Iterator<IRole> iterator = allRoles.iterator();
        while (iterator.hasNext()) {
            tempRole = iterator.next();
            // Only allRoles is searched, so the everyone role and the factory itself are never
            // returned. The result is null when nothing matches.
            if (tempRole.getObjectID() == oid) {
                role = tempRole;
                break;
            }
        }
        return (role);
    }

    /**
     * Returns the IManageableElementFactory required cache level
     *
     * @return int IManageableElementFactory required cache level
     */
    public int getRequiredCacheLevel() {
        return (0);
    }

    public String getName() {
        return name;
    }

    /**
     * Sets oid to newoid
     *
     * @param newoid ID that is assigned to this role factory.
     */
    public void setObjectID(long newoid) {
        final String METHOD_NAME = "setObjectID";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, "old ID = " + getObjectID() +
                    " new ID = " + newoid);
        }

        // Long.MIN_VALUE marks an unassigned oid. Reassigning is only warned about, and the new
        // oid is saved at once.
        if (getObjectID() != Long.MIN_VALUE) {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                    "ID changing from a previously initialized value");
        }

        oid = newoid;
        saveRoleFactory();

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Get the object id of the role factory
     *
     * @return long The oid of the role factory.
     */
    public long getObjectID() {
        return oid;
    }

    /**
     * Get the resource type of the roleFactory
     *
     * @return The <code>String</code> containing the resource type.
     */
    public String getResourceType() {
        return (RESOURCE_TYPE);
    }

    /**
     * Get the GUID for this role factory
     *
     * @return a <code>String</code> representing the GUID for this role factory
     */
    public String getGUID() {
        // The GUID is the decimal oid, e.g. 42 gives "42", and "-9223372036854775808" before an
        // oid is assigned.
        return String.valueOf(oid);
    }

    /**
     * Gets the task list associated with this role factory.
     *
     * @return a <code>List</code> of <code>ITask</code> objects.
     */
    public List<ITask> getTasks() {
        // Callers receive null rather than an empty list.
        return null;
    }

    /**
     * Returns the description string
     *
     * @return String The description
     */

    public String getDescription() {
        return this.description;
    }

    /**
     * Get the element type for factories
     */
    public String getElementType() {
        return (ELEMENT_TYPE);
    }

    /**
     * Adds property extensions via a <code>IManageableElement</code> object.
     *
     * @param propertyExts the <code>IManageableElement</code> object holding
     * property data
     */
    public void addProperties(IManageableElement propertyExts) {
        final String METHOD_NAME = "addProperties";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                    new Object[]{propertyExts});
        }
        if (propertyExts != null) {
            // Each id maps to the whole supplying element. A later element supplying the same id
            // replaces the earlier owner. An element with no ids sends no notification.
            List propertyIDList = propertyExts.getPropertyIDList();
            String addedList[] = new String[propertyIDList.size()];
            int j = 0;
            for (int i = 0; i < propertyIDList.size(); i++) {
                String propName = (String) propertyIDList.get(i);
                propertyExtMap.put(propName, propertyExts);
                addedList[j++] = propName;
            }
            if (addedList.length > 0)
                USMSManageableElementService.getInstance().
                        notifyPropertiesChanged(this, addedList);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    /**
     * Deletes properties using property ids
     *
     * @param propertyIDs the list of property ids representing the properties
     * to delete
     *
     * @return a List of String objects indicating the property ids not
     *         successfully deleted
     */
    public List<String> deleteProperties(List<String> propertyIDs) {
        final String METHOD_NAME = "deleteProperties";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{propertyIDs});
        }
        ArrayList<String> notDeletedProps = new ArrayList<String>();

        if (propertyIDs != null) {

            for (int i = 0; i < propertyIDs.size(); i++) {
                Object propertyIdObj = propertyIDs.get(i);
                // Entries that are not Strings are skipped and are not reported in the returned
                // list.
                if (propertyIdObj instanceof String) {
                    String propertyName = (String) propertyIdObj;
                    // One notification is sent for each id actually removed.
                    if (propertyExtMap.remove(propertyName) == null) {
                        notDeletedProps.add(propertyName);
                    } else {
                        USMSManageableElementService.getInstance().
                                notifyPropertiesChanged(this,
                                        new String[]{propertyName});
                    }
                }
            }

        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, notDeletedProps);
        }
        return notDeletedProps;
    }

    /**
     * Gets a list of PropertyIDs that identify an element's properties
     *
     * @return a <code>List</code> of property IDs
     */
    public List<String> getPropertyIDList() {
        // The built-in keys come first in PROP_KEYS order, then the extension ids. An extension id
        // equal to a built-in key appears twice.
        ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length +
                propertyExtMap.size());
        for (int i = 0; i < PROP_KEYS.length; i++) {
            propList.add(PROP_KEYS[i]);
        }
        propList.addAll(propertyExtMap.keySet());
        return propList;
    }

    /**
     * Returns a <code>Property</code> object representing a property
     *
     * @param propID a <code>String</code> that identifies a property field
     * @param locale the locale for the returned data
     *
     * @return a <code>Property</code> object representing a property
     */
    public Property getProperty(String propID, Locale locale) {
        final String METHOD_NAME = "getProperty";
        Property property = null;
        if (propID != null) {
            try {
                if (propID.equals("ElementType")) {
                    property = new ElementTypeProperty(getElementType(), locale);
                } else if (propID.equals("ObjectType")) {
                    property = new ResourceTypeProperty(getResourceType(), locale);
                } else if (propID.equals("DisplayName")) {
                    property = new NameProperty(name, locale);
                } else if (propID.equals("Guid")) {
                    property = new GUIDProperty(getGUID(), locale);
                } else if (propID.equals("OID")) {
                    property = new OIDProperty(Long.valueOf(getObjectID()), locale);
                } else if (propID.equals("Description")) {
                    property = new DescriptionProperty(
                            new String(getDescription()), locale);
                } else if (propertyExtMap.containsKey(propID)) {
                    IManageableElement me = propertyExtMap.get(propID);
                    property = me.getProperty(propID, locale);
                }
            } catch (ResourceCollectionException e) {
                String message = "Throwing ResourceCollectionException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
            }
        }

        return property;
    }

    /**
     * Returns a <code>List</code> of <code>Property</code> objects representing
     * properties
     *
     * @param ids  a <code>List</code> of property IDs
     * @param locale the locale for the returned data
     *
     * @return a <code>List</code> of <code>Property</code> objects
     */
    public List<Property> getProperties(List<String> ids, Locale locale) {
        List<Property> matchedProps = new ArrayList<Property>();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                Object propNameObj = ids.get(i);
                if (propNameObj instanceof String) {
                    Property property = getProperty((String) propNameObj, locale);
                    if (property != null) {
                        matchedProps.add(property);
                    }
                }
            }
        }
        return matchedProps;

    }

    /**
     * Sets the data of a property
     *
     * @param property the <code>Property</code> object containing new data
     *
     * @return true if the property change was successful, false otherwise
     */
    public boolean setProperty(Property property) {
        return setPropertyData(property, true);
    }

    protected boolean setPropertyData(Property property, boolean fireEvent) {
        final String METHOD_NAME = "setPropertyData";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                    new Object[]{property, Boolean.valueOf(fireEvent)});
        }
        boolean isSet = false;
        if (property != null) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Propertyname = " + property.getName());
            }

            // Among the built-ins only DisplayName and Description can be set, and only with type
            // 1 and a non-null value; any other built-in returns false.
            if (property.getName().equals("DisplayName")) {
                if ((property.getType() == 1)
                        &&
                        (property.getValueObject() != null)) {
                    name = property.getValue();
                    isSet = true;
                }
            } else if (property.getName().equals("Description")) {
                if ((property.getType() == 1)
                        &&
                        (property.getValueObject() != null)) {
                    description = property.getValue();
                    isSet = true;
                }
            } else if (propertyExtMap.containsKey(property.getName())) {
                IManageableElement me =
                        propertyExtMap.get(property.getName());
                Property oldProperty = me.getProperty(property.getName(), Locale.getDefault());
                // An extension property is changed only when isReadOnly() returns 2 and the new
                // type equals the old one.
                if ((oldProperty.isReadOnly() == 2)
                        &&
                        (property.getType() == oldProperty.getType()))
                //only changing the property value;not the type
                {
                    me.setProperty(property);
                    isSet = true;
                }
            }
        }
        // setProperties passes false here so that it can send one combined notification.
        if (fireEvent && isSet) {
            USMSManageableElementService.getInstance().
                    notifyPropertiesChanged(this, new String[]{property.getName()});
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(isSet));
        }
        return isSet;
    }

    /**
     * Sets the data of multiple properties using <code>Property</code> objects
     *
     * @param values a <code>List</code> of changed <code>Property</code>
     *               objects
     *
     * @return a <code>List</code> of Property type IDs indicating the
     *         successfully changed properties
     */
    public List<String> setProperties(List<Property> values) {
        final String METHOD_NAME = "setProperties";
        ArrayList<String> changedPropertyNames = new ArrayList<String>();
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                Object propertyObj = values.get(i);
                if (propertyObj instanceof Property) {
                    Property property = (Property) propertyObj;
                    if (setPropertyData(property, false)) {
                        changedPropertyNames.add(property.getName());
                    }
                }
            }
        }

        // A single notification lists every changed name, and it is sent even when the list is
        // empty.
        String[] changedPropNames = new String[changedPropertyNames.size()];
        changedPropertyNames.toArray(changedPropNames);
        USMSManageableElementService.getInstance().notifyPropertiesChanged(
                this, changedPropNames);
        return changedPropertyNames;
    }

    /**
     * Destroys this object
     */
    public void destroy() {

    }

    /**
     * Restores the roles from the Resource Caching Service
     */
    void restoreRoles() {
        final String METHOD_NAME = "restoreRoles";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
        }

        ResourceInstance[] resourceInstances = null;
        ResourceInstance[] permissionInstances;
        ResourceCachingService resourceCachingService = null;

        try {
            // A timeout of 0 makes waitForService wait indefinitely. Only an interrupt leaves the
            // service null, which leads to the severe log at the end.
            resourceCachingService = (ResourceCachingService) rcsServiceTracker.
                    waitForService(0L);
        } catch (InterruptedException e) {
            String message =
                    "InterruptedException while waiting for resource caching service";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
        }

        if (resourceCachingService != null) {
            try {
                resourceInstances = resourceCachingService.getResources(
                        new ResourceListCriteria("InstanceAccessRole"));
            } catch (ResourceCachingException e) {
                String message = "Throwing ResourceCachingException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
            }

            if (resourceInstances != null) {
                for (int i = 0; i < resourceInstances.length; i++) {
                 	//skip over the sample roles
                	if (resourceInstances[i].getResourceName().equals("AutomationPackageAP") || 
                		resourceInstances[i].getResourceName().equals("sample:all-permissions"))
                		continue;
                    permissionInstances = null;
                    try {
                        permissionInstances =
                                resourceCachingService.getRelatedResources(
                                        new ResourceReference(null,
                                                resourceInstances[i].getResourceId(),
                                                resourceInstances[i].getResourceType()),
                                        "basedOn",
                                        "InstancePermission");
                    } catch (ResourceCachingException e) {
                        String message = "Throwing ResourceCachingException ";
                        LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
                    }

                    //Check to see if we have a system defined role.If we do, don't
                    //restore it.
                    boolean isRoleSystemDefined = false;
                    Property property = resourceInstances[i].getProperty(PROPID_SYSTEM_DEFINED);
                    // The type must be PROPTYPE_SYSTEM_DEFINED before the value is cast to
                    // Boolean. A missing property or any other type counts as not system defined.
                    if ((property != null) && (property.getType() == PROPTYPE_SYSTEM_DEFINED)) {
                        isRoleSystemDefined = ((Boolean) property.getValueObject()).booleanValue();
                    }

                    // System-defined roles are neither added to allRoles nor registered here;
                    // createPredefinedRoles creates them again.
                    if (isRoleSystemDefined) {
                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Found SystemDefined Role,hence not restoring");
                        }
                    } else {
                        USMSRole role = new USMSRole(resourceInstances[i],
                                permissionInstances);
                        if (LOGGER.isLoggable(Level.FINE)) {
                            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                    "restored role name = " + role.getName());
                        }

                        // The everyone role is kept outside allRoles. It is therefore absent from
                        // getAllUserRoles and from lookups by name, GUID or oid.
                        if (role.getName().equals(EVERYONE_ROLE_NAME))
                            everyoneRole = role;
                        else allRoles.add(role);

                        // A registration failure is only logged, and the role stays in allRoles or
                        // everyoneRole.
                        try {
                            USMSManageableElementService.getInstance().
                                    registerElement(role, this);
                        } catch (DuplicateObjectIdException e) {
                            String message = "DuplicateObjectIdException:";
                            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
                        }
                    }
                }
            }

            //Now restore the parent relationships between roles: the source
            //role of each relationship gets the target role as its parent
            RelationshipInstance[] relationshipInstances;
            relationshipInstances = null;
            try {
                relationshipInstances = resourceCachingService.getRelationships(
                        "federates",
                        "InstanceAccessRole",
                        "InstanceAccessRole");
            } catch (ResourceCachingException e) {
                String message = "ResourceCachingException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
            }

            if (relationshipInstances != null) {
                for (int i = 0; i < relationshipInstances.length; i++) {
                    ResourceReference sourceReference = relationshipInstances[i].
                            getSourceReference();
                    ResourceReference targetReference = relationshipInstances[i].
                            getTargetReference();
                    String roleName = sourceReference.getResourceName();
                    String parentRoleName = targetReference.getResourceName();
                    // Parents are linked only after every role is loaded, so both ends can be
                    // found by name. A relationship naming a role that is not in allRoles, such as
                    // a system-defined, sample or everyone role, is ignored.
                    IRole role = getRoleByName(roleName);
                    if (role != null) {
                        IRole parentRole = getRoleByName(parentRoleName);
                        if (parentRole != null) {
                            try {
                                role.setParent(parentRole);
                            } catch (RoleException e) {
                                String message = "RoleException";
                                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, message, e);
                            }
                        }
                    }
                }
            }
        } else {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                    "resourceCachingService is null!");
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
    } // end restoreRoles

    /**
     * Deletes this object and all of its roles
     */
    public void delete() {
        // The flag makes repeated calls do nothing. Clearing instance lets the next getInstance
        // build and initialize a new factory.
        if ( !deleted ) { // if not already deleted
            deleted = true; // label as deleted
            instance = null; // remove singleton instance
            IRole currentRole;
            IRegistrationService meService;

            // get reference to 'ManageableElement Service'
            meService = USMSManageableElementService.getInstance();
            // for each role, unregister with manageable element service
            // and delete
            Iterator<IRole> iterator = allRoles.iterator();
            while (iterator.hasNext()) {
                currentRole = iterator.next();
                // Each role is unregistered before it is deleted. The everyone role is held
                // outside allRoles and is not visited by this loop.
                meService.unregisterElement(currentRole);
                currentRole.delete();
            }
            // remove self from list of registered elements
            meService.unregisterElement(this);

            allRoles.clear(); // empty role set
            propertyExtMap.clear();
            rcsServiceTracker.close();
        }
    }

}
