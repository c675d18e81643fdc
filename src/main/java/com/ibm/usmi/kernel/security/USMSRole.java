/*
 * Represents a security role that holds a set of permission ids, an optional parent role and
 * descriptive flags, and mirrors that state into the resource caching service obtained from
 * RoleFactory. The role's own fields are written as an InstanceAccessRole resource by save. Its
 * permissions are stored as basedOn relationships to InstancePermission resources, and its parent
 * link as a federates relationship; each helper finds the role by its guid. Because those
 * relationships need the guid that save fills in, a newly created role is saved before any
 * relationship is written. Permission relationship changes are also reported to the audit service
 * when a user and an address are known and Security auditing is enabled. Properties come from a
 * fixed key set plus extension elements registered through addProperties, and change notifications
 * go to USMSManageableElementService.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DefaultProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.SystemDefinedProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.RoleException;
import com.ibm.usmi.services.task.ITask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The role keeps in-memory fields that the getters read, and a persisted copy in the resource
 * cache that only save and the relationship helpers write. setDefault, setSystemDefined and
 * setObjectID change memory only. setPropertyData and the constructors that create a new role call
 * save.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
                +
                "(C) Copyright IBM Corp. 1999, 2011 All " +
                "Rights Reserved.\n\nUS Government Users Restricted " +
                "Rights - Use, duplication or\ndisclosure " +
                "restricted by GSA ADP Schedule Contract with\nIBM " +
                "Corp.\n\n\n")
public class USMSRole implements IRole {

	 /**
	  * Permission ids held by the role, as returned by IPermission.getID; being a set, adding an
	  * id already present changes nothing. Collections.synchronizedSet makes each single add,
	  * remove, contains and clear call synchronized on the set.
	  */
	 private Set<String> rolePermissions = Collections.synchronizedSet(new HashSet<String>());
	 /**
	  * Long.MIN_VALUE marks an object id that has not been assigned yet. While it holds this
	  * value, save skips the OID property and afterwards fills the field from the internal id of
	  * the stored resource.
	  */
	 private long oid = Long.MIN_VALUE;
	 private String name;
	 private String guid;
	 /**
	  * Starts empty rather than null, so save can always build a DescriptionProperty from it. For
	  * system-defined roles getProperty shows localized text from getLocaleDescription instead of
	  * this value.
	  */
	 private String description = "";
	 private boolean isDefault;
	 private boolean isSystemDefined;
	 /**
	  * Held in memory only. setParent is the only method that assigns it, and the constructor that
	  * restores a role from a ResourceInstance leaves it null.
	  */
	 private IRole parent;
	 /**
	  * Base name of the resource bundle that getLocaleDescription loads for system-defined role
	  * descriptions.
	  */
	 private static final String SECURITY_RESOURCE = "com.ibm.usmi.kernel.security.SecurityResource";

	 /**
	  * Maps each extension property id to the manageable element that supplies and stores it.
	  * getProperty and setPropertyData delegate to that element for ids they do not handle
	  * themselves. put, remove and clear also run inside synchronized blocks on the map.
	  */
	 protected Map<String, IManageableElement> propertyExtMap = Collections.synchronizedMap(new HashMap<String, IManageableElement>());
	 /**
	  * Property ids that getProperty answers directly. getPropertyIDList lists them ahead of any
	  * extension ids. Because getProperty tests these ids first, an extension element registered
	  * under one of them is never consulted for it there.
	  */
	 static final String[] PROP_KEYS =
	 new String[] { "ElementType", "ObjectType", "DisplayName",
	  "Guid", "OID", "Description",
	  "IsDefaultRole", "IsSystemDefinedRole" };

	 private static final Class<USMSRole> CLASS = USMSRole.class;
	 private static final String CLASS_NAME = CLASS.getName();
	 /**
	  * Logger named after the package, so any class that asks for a logger under the package name
	  * shares this instance and its level.
	  */
	 private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	 /**
	  * Set on the first delete call, so later calls skip the cache removal, even when the first
	  * removal failed and was only logged.
	  */
	 private boolean deleted;
	 /**
	  * Guards destroy in the same way. It is independent of deleted, so a role can be destroyed
	  * without being deleted and the reverse.
	  */
	 private boolean destroyed;

	/**
	 * Stores only the name and touches nothing in the resource cache, so guid stays null and oid
	 * stays Long.MIN_VALUE until save runs. The two creating constructors call this one first to
	 * reuse its null check.
	 */
	public USMSRole( String name ) {
        String METHOD_NAME = "USMSRole_name";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                             "instantiating, name = " + name);

        // The name becomes the resource name in save and the first audit parameter, so a null name
        // is rejected here with IllegalArgumentException.
        if (name == null)
            throw new IllegalArgumentException("Role name is null");

        this.name = name;

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	 /**
	  * Creates a new role from permission objects. Their ids are recorded, the role is saved to
	  * obtain a guid, and then basedOn relationships and an audit entry are written. Registration
	  * is not checked here, and each element of a non-null array must be non-null because getID is
	  * called on it.
	  */
	 public USMSRole( String name, IPermission[] permissions ) {
         //make sure name is good
         this(name);

         if ( permissions != null) {
             for (int i=0;i < permissions.length;i ++ ) {
                 rolePermissions.add(permissions[i].getID());
             }
         }
         // Must run before addPermissionRelationships: the relationship source reference is built
         // from guid, which stays null until save reads it back from the stored resource.
         save();
         addPermissionRelationships(permissions);
     }

	 /**
	  * Package-level constructor that takes raw permission ids and both flags, so the flags are
	  * part of the first save rather than a later one. The ids are stored without checking that a
	  * matching permission exists.
	  */
	 USMSRole( String name, String[] permIds, boolean isSystemDefined, boolean isDefault ) {
        this(name);

        String METHOD_NAME = "USMSRole";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{name,
                             permIds, Boolean.valueOf(isSystemDefined), Boolean.valueOf(isDefault)});

        if (permIds != null) {
            for (int i = 0; i < permIds.length;i ++ ) {
                rolePermissions.add(permIds[i]);
            }
        }

        this.isSystemDefined = isSystemDefined;
        this.isDefault = isDefault;

        // Saved first for the same reason as in the other creating constructor: relationships are
        // keyed on the guid that save fills in.
        save();
        addPermissionRelationships(permIds);

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	 /**
	  * Rebuilds a role from a stored InstanceAccessRole resource and its permission resources.
	  * Unlike the creating constructors, it only reads state: it neither calls save nor writes
	  * relationships or audit entries.
	  */
	 USMSRole( ResourceInstance resourceInstance, ResourceInstance[]
	           permissionInstances ) {

        String METHOD_NAME = "USMSRole_resourceInstance_permissionInstances";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                             new Object[]{resourceInstance, permissionInstances});

        name = resourceInstance.getResourceName();
        if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Restoring Name=" + name);

        guid = resourceInstance.getResourceId();

        // Each stored property is copied only when it is present and carries the type code this
        // branch checks. Otherwise the field keeps its default: oid stays Long.MIN_VALUE,
        // description stays empty and both flags stay false.
        Property property = resourceInstance.getProperty("OID");
        if (property != null && property.getType() == 8)
            oid = ((Long)property.getValueObject()).longValue();

        property = resourceInstance.getProperty("Description");
        if (property != null && property.getType() == 1)
            description = property.getValue();

        property = resourceInstance.getProperty("IsDefaultRole");
        if (property != null && property.getType() == 15)
            isDefault = ((Boolean)property.getValueObject()).booleanValue();

        property = resourceInstance.getProperty("IsSystemDefinedRole");
        if (property != null && property.getType() == 15)
            isSystemDefined = ((Boolean)property.getValueObject()).booleanValue();

        // The permission id comes from each permission resource's resource name. The add helpers,
        // by contrast, look permission resources up through their PermissionId property.
        if (permissionInstances != null) {
            for (int i = 0; i < permissionInstances.length; i++) {
                String permissionId =  permissionInstances[i].getResourceName();
                rolePermissions.add(permissionId);
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IRole getParent() {
		return parent;
	}

	/**
	 * Rejects a parent that would form a cycle, then rebuilds the persisted link. Every federates
	 * relationship with this role as source is removed before one to the new parent is added.
	 * Passing null clears the parent and leaves no federates link.
	 */
	@Override
	public void setParent( IRole newParent ) throws RoleException {
        String METHOD_NAME = "setParent";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{newParent});

        boolean foundme = false;

        IRole tempParent = newParent;
        // Walks up from the proposed parent through getParent until the chain ends or reaches this
        // role. Example: A's parent is B and B has none; B.setParent(A) checks A, then
        // A.getParent(), which is B itself, so foundme is set and the call fails. Making a role
        // its own parent is caught on the first step.
        while (tempParent != null && !foundme) {
            if ( tempParent.equals(this)) {
                foundme = true;
            } else {
                tempParent = tempParent.getParent();
            }
        }

        // The exception carries code 101. Both the in-memory parent and the stored relationships
        // are left untouched.
        if (foundme) {
            throw new RoleException( "Circular dependency setting role " +
                    getName() + " parent to " + newParent.getName(),
                    101 );
        }

        // The field is assigned before the relationships are rebuilt because
        // addParentRoleRelationship reads it to find the target guid.
        parent = newParent;
        removeParentRoleRelationship();
        addParentRoleRelationship();

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	/**
	 * Children are not stored on the role. They are found by scanning every role from
	 * USMSAuthorizationService and keeping those whose getParent equals this one, so the cost
	 * grows with the total number of roles. Returns an empty array when none match.
	 */
	@Override
	public IRole[] getChildren() {
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();

        ArrayList<IRole> childRoleList = new ArrayList<IRole>();
        IRole[] allRoles = authService.getAllRoles();

        for( int i =0; i < allRoles.length; i++ ) {
            IRole parentRole = allRoles[i].getParent();
            if( parentRole != null && parentRole.equals(this) )
            {
                childRoleList.add(allRoles[i]);
            }
        }

        return childRoleList.toArray(new IRole[0]);
    }

	 /**
	  * Package-level variant for raw ids. They are added without any registration or duplicate
	  * check, and relationship lookups run for every id given. Returns true whenever the array is
	  * non-null, even when it is empty, and false with no change for null.
	  */
	 boolean addPermissions (String[] permissionIds) {
         String METHOD_NAME = "addPermissions_String[]";

         if (LOGGER.isLoggable(Level.FINER))
             LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permissionIds});

         boolean success = false;

         if ( permissionIds != null) {
             for (int i=0;i < permissionIds.length;i ++ ) {
                 rolePermissions.add(permissionIds[i]);
             }
             addPermissionRelationships(permissionIds);
             success = true;
         }

         if (LOGGER.isLoggable(Level.FINER))
             LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));

         return success;
     }

	/**
	 * Wraps the single permission in an array, so a null permission gives false through the
	 * null-element rule of addPermissions.
	 */
	@Override
	public boolean addPermission( IPermission permission ) {
		
		return addPermissions(new IPermission[]{permission});
	}

	/**
	 * Adds each registered permission the role does not yet hold, and writes relationships only
	 * for those it actually added. The result is true only if every element was non-null,
	 * registered and new, yet accepted elements are kept even when others fail. Example: [p, null,
	 * p] with p registered adds p once and returns false because of the null and the repeated p. A
	 * null array returns false and changes nothing.
	 */
	@Override
	public boolean addPermissions( IPermission[] permissions ) {
		String METHOD_NAME = "addPermissions";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permissions});

        boolean success = true;

        if (permissions != null) {
            ArrayList<IPermission> added = new ArrayList<IPermission>();
            for (int i = 0; i < permissions.length; i ++) {
                if (permissions [i] != null) {
                    if (permissions[i].isRegistered() && !rolePermissions.contains(permissions[i].getID())){
                        rolePermissions.add(permissions[i].getID());
                        added.add(permissions[i]);
                    } else{
                        success = false;
                    }
                } else {
                    success = false;
                }
            }
            // Skipped when nothing was added, so no empty relationship batch and no audit entry
            // are produced.
            if (!added.isEmpty())
                addPermissionRelationships(added.toArray(new IPermission[0]));
        } else {
            success = false;
        }


        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));

        return success;
	}

	@Override
	public boolean removePermission( IPermission permission ) {
		return removePermissions(new IPermission[]{permission});
	}

	/**
	 * Removes each registered permission the role holds. A null element, an unregistered
	 * permission or one not held makes the result false without stopping the loop. A null array
	 * returns false and changes nothing.
	 */
	@Override
	public boolean removePermissions( IPermission[] permissions ) {
		String METHOD_NAME = "removePermissions";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permissions});

        boolean success = true;

        if (permissions != null) {
            for (int i = 0; i < permissions.length;i ++ ) {
                if (permissions[i] != null) {
                    if (permissions[i].isRegistered() &&  rolePermissions.contains(permissions[i].getID())){
                        rolePermissions.remove(permissions[i].getID());
                    }  else{
                        success = false;
                    }
                } else {
                    success = false;
                }
            }
            // Relationship removal and its audit entry take the whole argument array, matching
            // each permission by its GUID.
            removePermissionRelationships(permissions);
        } else {
            success = false;
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));

        return success;
	}

	/**
	 * Empties the id set and removes every basedOn relationship of this role. Always reports true
	 * because cache failures are only logged. No audit entry is written on this path.
	 */
	@Override
	public boolean clearPermissions() {
		rolePermissions.clear();
        removeAllPermissionRelationships();
        return true;
	}

	/**
	 * Replaces the held ids with the registered, non-null entries of the array. A repeat within
	 * the array, a null or an unregistered entry makes the result false, but the remaining entries
	 * are still stored. A null array returns false and keeps the existing permissions.
	 */
	@Override
	public boolean replacePermissions( IPermission[] permissions ) {
		String METHOD_NAME = "replacePermissions";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permissions});

        boolean success = true;

        if (permissions != null) {
            // Clearing first means the contains test below catches only repeats inside the
            // argument array, not permissions the role held before.
            rolePermissions.clear();
            for (int i = 0; i < permissions.length;i ++ ) {
                if (permissions [i] != null) {
                    if (permissions[i].isRegistered() && !rolePermissions.contains(permissions[i].getID())){
                        rolePermissions.add(permissions[i].getID());
                    } else {
                        success = false;
                    }
                } else {
                    success = false;
                }
            }
            // All stored basedOn relationships are dropped before the new ones are written, so the
            // old set is replaced rather than merged.
            removeAllPermissionRelationships();
            addPermissionRelationships(permissions);
        } else {
            success = false;
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));
        return success;
	}

	/**
	 * Matches by id against the role's own set only. Unlike implies, it neither asks permissions
	 * to imply one another nor looks at child roles. Null gives false.
	 */
	@Override
	public boolean containsPermission( IPermission permission ) {
        if (permission == null) {
            return false;
        }
        return rolePermissions.contains(permission.getID());
    }

	/**
	 * Resolves each held id through USMSAuthorizationService. Ids with no permission known there
	 * are left out, so the array can be shorter than the id set.
	 */
	@Override
	public IPermission[] getAllPermissions() {
        USMSAuthorizationService authService =
            USMSAuthorizationService.getInstance();
        ArrayList<IPermission> returnArray = new ArrayList<IPermission>();
        for (Iterator<String> iterator = rolePermissions.iterator();iterator.hasNext();) {
            String permissionId = iterator.next();
            IPermission permission =
                authService.getPermission(permissionId);
            if (permission != null) {
                returnArray.add(permission);
            }
        }
        return returnArray.toArray( new IPermission[0] );
    }

	/**
	 * Replaces the object id unconditionally; an assigned id is overwritten and only a FINE log
	 * line notes it. The new value reaches the cache only when save runs.
	 */
	@Override
	public void setObjectID( long newoid ) {
		String METHOD_NAME = "setObjectID";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME,
                             "setObjectID() old ID = " + getObjectID() +
                             " new ID = " + Long.valueOf(newoid));

        if (getObjectID() != Long.MIN_VALUE)
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                             "setObjectID() ID changing from a previously initialized value");

        oid = newoid;

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	@Override
	public long getObjectID() {
		return oid;
	}

	/**
	 * The same type string is used for the stored resource in save and for the resource references
	 * in the relationship helpers.
	 */
	@Override
	public String getResourceType() {
		return "InstanceAccessRole";
	}

	@Override
	public String getGUID() {
		return guid;
	}

	/**
	 * Returns null rather than a list, so callers must check for null before iterating.
	 */
	@Override
	public List<ITask> getTasks() {
		return null;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public final boolean isDefault() {
		return isDefault;
	}

	/**
	 * Changes the field only. The stored resource follows on a later save, for example through
	 * setProperty with IsDefaultRole.
	 */
	@Override
	public void setDefault( boolean isDefault ) {
		this.isDefault = isDefault;
	}

	@Override
	public final boolean isSystemDefined() {
		return isSystemDefined;
	}

    /**
     * Package-level and, like setDefault, not persisted until save runs. While the flag is true,
     * setPropertyData refuses every change.
     */
    void setSystemDefined( boolean isSystemDefined ){
	        this.isSystemDefined = isSystemDefined;
    }

	/**
	 * True when any of the role's own permissions implies the given one, or when any child role
	 * does. Each child applies the same rule to its own children, so the whole subtree below this
	 * role is searched. Parent roles are not consulted. Example: if parent P grants a permission
	 * and child R has no permission or child that implies it, R.implies returns false while
	 * P.implies returns true.
	 */
	@Override
	public boolean implies( IPermission permission ) {
		String METHOD_NAME = "implies";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permission});

        boolean success = false;

        // getAllPermissions drops ids unknown to the authorization service, so those ids never
        // grant anything here.
        IPermission[] permissions = getAllPermissions();
        for (int i = 0; i < permissions.length; i ++ ) {
            if ( permissions[i].implies(permission)){
                success = true;
                }
        }

        // Each getChildren call scans all roles, and the recursion repeats that scan at every
        // level of the subtree.
        IRole[] childRoles = getChildren();
        for (int i = 0; i < childRoles.length; i ++) {
            if (childRoles[i].implies(permission)){
                success = true;
                }
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));

        return success;
	}

	@Override
	public String getElementType() {
		return "com.ibm.usmi.services.security.IRole";
	}

	/**
	 * Registers the element as the source of every property id it lists; an id already mapped
	 * passes to the new element. One notification then names all listed ids. An element listing no
	 * ids sends no notification, and null is ignored.
	 */
	@Override
	public void addProperties( IManageableElement propertyExts ) {
		if (propertyExts != null){
            List propertyIDList = propertyExts.getPropertyIDList();
            String[] addedList  = new String[propertyIDList.size()];
            int j=0;
            for (int i=0;i < propertyIDList.size();i ++ ) {
                String propName = (String)propertyIDList.get(i);
                synchronized( propertyExtMap )
                {
                    propertyExtMap.put(propName,propertyExts);
                }
                addedList[j++]=propName;
            }

            //notify
            if (addedList.length > 0)
                USMSManageableElementService.getInstance().notifyPropertiesChanged(this,addedList);
        }
	}

	/**
	 * Unregisters extension ids one at a time and sends a separate notification for each id
	 * actually removed. Ids not found in the map are returned. Entries that are not Strings are
	 * skipped and not returned. A null list gives an empty result.
	 */
	@Override
	public List<String> deleteProperties( List<String> propertyIDs ) {
		ArrayList<String> notDeletedProps = new ArrayList<String>();
        if (propertyIDs != null){
            for (int i=0;i < propertyIDs.size();i ++ ) {
                Object propertyIdObj=propertyIDs.get(i);
                if (propertyIdObj instanceof String){
                    String propertyName =(String)propertyIdObj;
                    IManageableElement removedME=null;
                    synchronized( propertyExtMap )
                    {
                        removedME=propertyExtMap.remove(propertyName);
                    }
                    if (removedME == null)  {
                        notDeletedProps.add(propertyName);
                    }else{
                        //notify
                        USMSManageableElementService.getInstance().notifyPropertiesChanged(this,new String[]{propertyName});
                    }
                }
            }
        }

        return notDeletedProps;
	}

	/**
	 * Returns a new list on each call: the eight PROP_KEYS ids in order, followed by the extension
	 * ids in the map's iteration order, which a HashMap leaves unspecified.
	 */
	@Override
	public List<String> getPropertyIDList() {
		ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length + propertyExtMap.size());
        for (int i=0; i < PROP_KEYS.length; i++){
            propList.add(PROP_KEYS[i]);
        }
        propList.addAll(propertyExtMap.keySet());

        return propList;
	}

	/**
	 * Builds a fresh Property for a fixed id from the current fields, or asks the registered
	 * extension element for any other id. A null or unknown id returns null, and so does a
	 * ResourceCollectionException, which is logged.
	 */
	@Override
	public Property getProperty( String propID, Locale locale ) {
		String METHOD_NAME = "getProperty";

        Property property=null;
        if (propID != null)
        {
            try{
                if ( propID.equals("ElementType") )
                {
                    property = new ElementTypeProperty( getElementType(), locale );
                }
                else if ( propID.equals("ObjectType") )
                {
                    property = new ResourceTypeProperty( getResourceType(), locale );
                }
                else if ( propID.equals("DisplayName") )
                {
                    property = new NameProperty( getName(), locale );
                }
                else if ( propID.equals("Guid") )
                {
                    property = new GUIDProperty( getGUID(), locale );
                }
                else if ( propID.equals("OID") )
                {
                    property = new OIDProperty( Long.valueOf(getObjectID()), locale );
                }
                else if ( propID.equals("Description") && !isSystemDefined )
                {
                    // User-defined roles return the stored description. System-defined roles
                    // ignore it and go to the branch below, which reads the resource bundle for
                    // the given locale.
                    property = new DescriptionProperty( getDescription(), locale );
                } else if (propID.equals("Description") && isSystemDefined)
                {
                    // The bundle key is derived from the role name. While the role is
                    // system-defined, setPropertyData refuses every change, so the name and
                    // therefore the key stay fixed.
                    property = new DescriptionProperty(getLocaleDescription(getName(), locale), locale);
                }
                else if ( propID.equals("IsDefaultRole") )
                {
                    property = new DefaultProperty( isDefault(), locale );
                }
                else if ( propID.equals("IsSystemDefinedRole") )
                {
                    property = new SystemDefinedProperty( isSystemDefined(), locale );
                }
                else if ( propertyExtMap.containsKey(propID) )
                {
                    // The element registered in addProperties receives the same id and locale it
                    // was asked for.
                    IManageableElement manageableElement = propertyExtMap.get(propID);
                    property = manageableElement.getProperty(propID,locale);
                }
            }
            catch(ResourceCollectionException exception){
				// Only logged; the method returns null for this id.
				String abort = "ResourceCollectionException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
            }
        }

        return property;
	}

	/**
	 * Looks up the localized description under the key roleName + ".Description.Key" in the bundle
	 * named by SECURITY_RESOURCE, with GroupRead mapped to GroupReadPermission first. Example: a
	 * role named Admin is looked up under "Admin.Description.Key". A missing bundle or key raises
	 * MissingResourceException, which is logged, and a single space is returned.
	 */
	private String getLocaleDescription(String roleName, Locale locale) {
		String METHOD_NAME = "getLocaleDescription";
		 ResourceBundle resourceBundle;
		 String description = " ";
		 StringBuffer roleNameKey = new StringBuffer();
		 if( roleName.equals("GroupRead")) {
				roleNameKey.append("GroupReadPermission").append(".Description.Key");
			} else {
				roleNameKey.append(roleName).append(".Description.Key");

			}
		 try {
	    	    	resourceBundle = ResourceBundle.getBundle(SECURITY_RESOURCE,locale);
	    	    	if(resourceBundle !=null ){
	    	    		description = resourceBundle.getString(roleNameKey.toString());
	    	    	}
		 }catch (MissingResourceException exception) {
            		// With the single-space default, callers get a non-null description even when
            		// no text exists.
            		String abort = "throwing MissingResourceException ";

            	LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
	        }
		return description;
    }

	/**
	 * Looks up each id through getProperty and keeps the results in input order. Non-String
	 * entries and ids that yield null are skipped, and a null list gives an empty result.
	 */
	@Override
	public List<Property> getProperties( List<String> IDs, Locale locale ) {
		List<Property> matchedProps = new ArrayList<Property>();
		if (IDs != null)
		{
			for (int i=0;i < IDs.size();i ++ ) {
				Object propNameObj = IDs.get(i);
				if (propNameObj instanceof String)	{
					Property property =  getProperty((String)propNameObj,locale);
					if (property != null)
						matchedProps.add(property);
				}
			}
		}
		return matchedProps;
	}

	/**
	 * Sets one property and, when it is accepted and saved, sends a change notification for it.
	 */
	@Override
	public boolean setProperty( Property property ) {
		return setPropertyData(property,true);
	}

	/**
	 * Applies one property change and persists it with save; the result is true only if the change
	 * was accepted and save succeeded. Only DisplayName, Description and IsDefaultRole update
	 * fields directly. Any other id is handled only if an extension element is registered for it.
	 * fireEvent false lets setProperties gather changes into one notification.
	 */
	protected boolean setPropertyData(Property property, boolean fireEvent){
        String METHOD_NAME = "setPropertyData";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{property, Boolean.valueOf(fireEvent)});

        boolean isSet = false;
        // System-defined roles are read-only here: every property, extension ones included, is
        // refused and false is returned.
        if (!isSystemDefined){
            if (property != null)
            {
                if (LOGGER.isLoggable(Level.FINE))
                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                 "setPropertyData(), name = " + property.getName());

                if ( property.getName().equals("DisplayName") &&
                        property.getType() == 1 &&
                        property.getValueObject() != null)
                {
					//check to be sure new name isnt in use
					String newName = property.getValue();
					// The rename is accepted when the name is unchanged or RoleFactory finds no
					// role under the new name. Example: renaming to a name another role already
					// uses returns false and keeps the old name.
					if ( name.equals( newName ) ||
					    RoleFactory.getInstance().getRoleByName( newName ) == null ){
						name = newName;
						isSet = true;
					}                }
                else if (property.getName().equals("Description") &&
                          property.getType() == 1 &&
                          property.getValueObject() != null)
                 {
                    description = property.getValue();
                    isSet = true;
				 }
                else if (property.getName().equals("IsDefaultRole") &&
                          property.getType() == 15 &&
                          property.getValueObject() != null)
                 {
                    isDefault = (( Boolean )property.getValueObject()).booleanValue();
                    isSet = true;
                 }
                else if (propertyExtMap.containsKey(property.getName())){
                        IManageableElement manageableElement = propertyExtMap.get(property.getName());
                        Property oldProperty = manageableElement.getProperty(property.getName(),Locale.getDefault());
                        // An extension property is written only when the element's current
                        // property reports isReadOnly() == 2 and the new value has the same type
                        // code. Otherwise the change is refused.
                        if (oldProperty.isReadOnly() == 2 && property.getType() == oldProperty.getType()){
                            manageableElement.setProperty(property);
                            isSet = true;
                        }
                }
            }

        }
        // save persists only the role's own fields; for an extension property it rewrites the role
        // resource while the value itself was stored by the element. If save fails, the result
        // becomes false, but the field keeps its new value in memory.
        if(isSet)
            isSet = save();

        // property is non-null here because isSet can become true only inside the non-null branch.
        if (fireEvent && isSet)
            USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[]{property.getName()});

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(isSet));


        return isSet;
    }

	/**
	 * Applies each Property through setPropertyData without per-property events and returns the
	 * names that were changed and saved. One notification then covers all of them, and it is sent
	 * even when the list is empty, as with a null argument. Non-Property entries are skipped.
	 */
	@Override
	public List<String> setProperties( List<Property> values ) {
		 String METHOD_NAME = "setProperties";

	     if (LOGGER.isLoggable(Level.FINER))
	         LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{values});

	     ArrayList<String> changedPropertyNames = new ArrayList<String>();

	     if (values != null){
	         for (int i=0;i < values.size();i ++ ) {
	             Object propertyObj= values.get(i);
	             if (propertyObj instanceof Property){
	                 Property property = (Property)propertyObj;
	                 if (setPropertyData(property,false)) {
	                     changedPropertyNames.add(property.getName());
	                 }
	             }
	         }
	     }
	     String[] changedPropNames =  new String[changedPropertyNames.size()];
	     changedPropertyNames.toArray(changedPropNames);
	     USMSManageableElementService.getInstance().notifyPropertiesChanged(this, changedPropNames);

	     if (LOGGER.isLoggable(Level.FINER))
	         LOGGER.exiting(CLASS_NAME, METHOD_NAME,
	                         changedPropertyNames);

	     return changedPropertyNames;
	}

	 /**
	  * Writes the role's fields as an InstanceAccessRole resource through changeResource. Name,
	  * description and both flags are written every time; the OID is written only once one is
	  * known. guid and oid are filled from the resource afterwards when still unset. Returns false
	  * after logging if either caught exception occurs.
	  */
	 public final  boolean save() {
        String METHOD_NAME = "save";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);

        boolean success = false;

        ResourceCachingService resourceCachingService =
            RoleFactory.getInstance().getResourceCachingService();

        try {
            // On the first save of a new role guid is null, so at this point the resource is
            // described by name and type only.
            ResourceInstance roleInstance =
                new ResourceInstance(name, guid, "InstanceAccessRole");

            roleInstance.setProperty(new
                DescriptionProperty(description,Locale.getDefault()));

            roleInstance.setProperty(new
                NameProperty(name,Locale.getDefault()));

            if (oid != Long.MIN_VALUE)
                roleInstance.setProperty(new
                    OIDProperty(Long.valueOf(oid),Locale.getDefault()));

            roleInstance.setProperty(new DefaultProperty(isDefault(),Locale.getDefault()));

            roleInstance.setProperty(new SystemDefinedProperty(isSystemDefined(),Locale.getDefault()));

            // The single write. guid and oid are read from roleInstance only after it returns,
            // which is why any caller that needs the guid must save first.
            resourceCachingService.changeResource(roleInstance);

            // Filled only when still unset, so a restored or already saved role keeps its guid.
            if (guid == null)
                guid = roleInstance.getResourceId();

            // Same rule for the object id. An oid that is already set, for example through
            // setObjectID, is kept and was written as a property above.
            if (oid == Long.MIN_VALUE)
                oid = roleInstance.getResourceReference().getInternalId();

            success = true;
        } catch (ResourceCachingException exception) {
			String abort = "ResourceCachingException";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
        } catch (ResourceCollectionException exception) {
			String abort = "ResourceCollectionException";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME,
                             Boolean.valueOf(success));

        return success;
    }

	/**
	 * Removes the role from the resource cache, at most once. The federates parent link and all
	 * basedOn permission links go first, then the role resource itself by guid. In-memory state is
	 * untouched; destroy clears that. Cache errors are logged, not thrown.
	 */
	@Override
	public void delete() {
        String METHOD_NAME = "delete";
        if (!deleted){
            deleted = true;
            ResourceCachingService resourceCachingService =
                RoleFactory.getInstance().getResourceCachingService();

            removeParentRoleRelationship();
            removeAllPermissionRelationships();

            try {
                // A role that was never saved has no guid, so there is no resource to remove.
                if (guid != null){
                    resourceCachingService.removeResource(new ResourceReference(null,guid,"InstanceAccessRole"));
                }
            } catch (ResourceCachingException exception) {
            	String abort = "ResourceCachingException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
            }
        }
    }

	/**
	 * Clears only in-memory data, the permission ids and the extension map, and does so at most
	 * once. Nothing in the resource cache changes; delete is the call that removes stored data.
	 */
	@Override
	public void destroy() {
        if (!destroyed){
            destroyed = true;
            rolePermissions.clear();
            synchronized( propertyExtMap ) {
                propertyExtMap.clear();
            }
        }
    }

	/**
	 * Writes one federates relationship from this role to the current parent, resolving both ends
	 * through getResourceReference by guid. Does nothing when parent is null. Errors are logged
	 * only.
	 */
	private void addParentRoleRelationship() {
        String METHOD_NAME = "addParentRoleRelationship";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
        ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();
        if (parent != null) {
            try {
                RelationshipInstance relationshipInstance = new RelationshipInstance(null,"federates");
                // Both ends are looked up by guid, so this role and the parent must already be
                // stored in the cache.
                relationshipInstance.setSourceReference(resourceCachingService.getResourceReference(new ResourceReference(null,guid,"InstanceAccessRole")));
                relationshipInstance.setTargetReference(resourceCachingService.getResourceReference(new ResourceReference(null,parent.getGUID(),"InstanceAccessRole")));
                resourceCachingService.changeRelationship(relationshipInstance);
            } catch (ResourceCachingException exception) {
            	String abort = "ResourceCachingException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	/**
	 * Removes every federates relationship whose source is this role's guid, whatever its target.
	 * setParent uses this to drop the old link before adding a new one, and delete uses it to drop
	 * the link entirely.
	 */
	private void removeParentRoleRelationship() {
	        String METHOD_NAME = "removeParentRoleRelationship";
	        if (LOGGER.isLoggable(Level.FINER))
	            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);

	        ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();

	        RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
	        RelationshipFilter relationshipFilter = new RelationshipFilter("federates");
	        // Only the source side is filtered, so links from other roles that name this role as
	        // parent stay in place.
	        relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid,"InstanceAccessRole"));
	        relationshipListCriteria.addRelationshipFilter(relationshipFilter);
	        try {
	            RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
	            if (relationshipInstances != null){
	                for (int i=0; i < relationshipInstances.length; i++) {
	                     resourceCachingService.removeRelationship(relationshipInstances[i].getRelationshipId());
	                }
	            }
	        } catch (ResourceCachingException exception) {
	        	String abort = "ResourceCachingException";
	            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
	        }

	        if (LOGGER.isLoggable(Level.FINER))
	            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	    }

	 /**
	  * For each id, finds InstancePermission resources whose PermissionId matches, takes the first
	  * match and adds a basedOn relationship from this role to it, with one addRelationship call
	  * per id. Ids with no matching resource are logged and skipped. One PERMISSION_ADDED_TO_ROLE
	  * audit entry then lists the role name and every id given, whether or not its relationship
	  * was created.
	  */
	 private void addPermissionRelationships (String[] permissionIds) {
         String METHOD_NAME = "addPermissionRelationships";

         if (LOGGER.isLoggable(Level.FINER))
             LOGGER.entering(CLASS_NAME, METHOD_NAME,
                             new Object[]{permissionIds});

         if (permissionIds != null) {
             ResourceCachingService resourceCachingService =
                 RoleFactory.getInstance().getResourceCachingService();

             for (int i = 0 ; i < permissionIds.length; i++) {
                 ResourceListCriteria resourceListCriteria  =
                     new ResourceListCriteria( "InstancePermission");
                 resourceListCriteria.setQueryString("PermissionId='" +
                     permissionIds[i] + "'");

                 try {
                     ResourceInstance[] permissionInstances =
                         resourceCachingService.getResources(resourceListCriteria);
                     // When several permission resources share the id, only the first returned is
                     // linked.
                     if (permissionInstances != null && permissionInstances.length > 0) {
                         String resourceId =
                             permissionInstances[0].getResourceId();
                         if (resourceId != null) {
                             RelationshipInstance relationshipInstance =
                                 new RelationshipInstance(null, "basedOn");
                             relationshipInstance.setSourceReference(
                                 resourceCachingService.getResourceReference(
                                     new ResourceReference(null, guid,
                                         "InstanceAccessRole")));
                             relationshipInstance.setTargetReference(
                                 resourceCachingService.getResourceReference(
                                     new ResourceReference(null, resourceId,
                                         "InstancePermission")));
                             resourceCachingService.addRelationship(
                                 relationshipInstance);
                         } else {
                             LOGGER.logp(Level.INFO, CLASS_NAME,
                                          METHOD_NAME,
                                          "permission resourceId is null");
                         }
                     } else {
                         LOGGER.logp(Level.SEVERE, CLASS_NAME,
                                      METHOD_NAME,
                                      "permissionInstances is null or 0 length");
                     }
                 } catch (ResourceCachingException exception) {
                 	String abort = "ResourceCachingException";
                     LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
                 }
             }
             IAuditService auditService =
                 CoreKernelBundleActivator.getService(IAuditService.class);

             if(auditService != null) {

                 // A space is placed before each id, so ids a and b give " a b".
                 StringBuffer all_permissions = new StringBuffer() ;

                 for ( int i=0 ; i < permissionIds.length; i++) {
                         all_permissions.append(" ").append(permissionIds[i]);
                 }

                 String auditParms[] = { name, all_permissions.toString() };

                 String user = SecurityContext.getCurrent();

                 InetAddress localhost = SecurityContext.getAddress();
                 if (LOGGER.isLoggable(Level.FINE))
                     LOGGER.logp(Level.FINE, CLASS_NAME,
                                  METHOD_NAME,
                                  "In addPermissions " + user + " " +
                                  localhost);
                 // Auditing runs only when the audit service exists, SecurityContext supplies both
                 // a current user and a local address, and the Security category is enabled.
                 // Otherwise the step is skipped without any log above FINE.
                 if(user != null && localhost != null ) {

                     IAuditCategory auditcategory =
                         auditService.getAuditCategory("Security");
                     if (LOGGER.isLoggable(Level.FINE))
                         LOGGER.logp(Level.FINE, CLASS_NAME,
                                      METHOD_NAME,
                                      "Got handle to Audit service");

                     if(auditService.isAuditingEnabled(auditcategory)) {
                         String hostName = null;
                         if (localhost != null)
                             hostName = localhost.getHostName();

                         if (LOGGER.isLoggable(Level.FINEST))
                             LOGGER.logp(Level.FINEST, CLASS_NAME,
                                          METHOD_NAME,
                                          "Sending PERMISSION_ADDED_TO_ROLE to audit for " +
                                          user + " at " + hostName);

                         // An AuditException is logged with its message only and does not undo the
                         // relationships already written.
                         try {
                             auditService.audit(
                                 auditcategory,
                                 auditService.getAuditAction ( "Security",
                                 "PERMISSION_ADDED_TO_ROLE"), user, hostName, null,
                                 auditParms );
                         } catch (AuditException exception) {
                         	String abort = "AuditException :Unable to log audit mesage: ";
                             LOGGER.logp(Level.SEVERE, CLASS_NAME,
                                          METHOD_NAME, abort, exception.getMessage());
                         }
                     }

                 }
             }
         } else {
             LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                          "permissionIds is null");
         }

         if (LOGGER.isLoggable(Level.FINER))
             LOGGER.exiting(CLASS_NAME, METHOD_NAME);
     }


	 /**
	  * Same effect as the id-based variant, but for permission objects. It builds one
	  * RelationshipInstance per array slot and submits them all in one addRelationships call. Null
	  * permissions are logged and left out of the lookups.
	  */
	 private void addPermissionRelationships (IPermission[] permissions) {
        String METHOD_NAME = "addPermissionRelationships";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permissions});

        if (permissions != null) {
            ResourceCachingService resourceCachingService =
                RoleFactory.getInstance().getResourceCachingService();

            // One slot per argument entry, so index i always refers to the instance for
            // permissions[i].
            RelationshipInstance[] relationshipInstances =
                new RelationshipInstance[permissions.length];

            for (int i = 0 ; i < permissions.length; i++) {
                relationshipInstances[i] = new RelationshipInstance(null, "basedOn");

                if (permissions[i] != null) {
                    ResourceListCriteria resourceListCriteria  =
                        new ResourceListCriteria( "InstancePermission");
                    resourceListCriteria.setQueryString("PermissionId='" +
                         permissions[i].getID() + "'");

                    try {
                        ResourceInstance[] permissionInstances =
                            resourceCachingService.getResources(resourceListCriteria);
                        if (permissionInstances != null && permissionInstances.length > 0) {
                            String resourceId =
                                permissionInstances[0].getResourceId();
                            if (resourceId != null) {
                                relationshipInstances[i].setSourceReference(
                                    resourceCachingService.getResourceReference(
                                        new ResourceReference(null, guid,
                                            "InstanceAccessRole")));
                                relationshipInstances[i].setTargetReference(
                                    resourceCachingService.getResourceReference(
                                        new ResourceReference(null, resourceId,
                                            "InstancePermission")));
                            } else {
                                LOGGER.logp(Level.SEVERE, CLASS_NAME,
                                             METHOD_NAME,
                                             "permission resourceId is null");
                            }
                        } else {
                            LOGGER.logp(Level.SEVERE, CLASS_NAME,
                                         METHOD_NAME,
                                         "permissionInstances is null or 0 length");
                        }
                    } catch (ResourceCachingException exception) {
                    	String abort = "ResourceCachingException";
                        LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
                    }
                } else {
                    LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                                 "permissions[i] is null");
                }
            }
            // A ResourceCachingException from the batch call is logged, and the audit entry below
            // is still attempted.
            try {
                resourceCachingService.addRelationships(relationshipInstances);
            } catch (ResourceCachingException exception) {
            	String abort = "ResourceCachingException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
            }
             IAuditService auditService =
                 CoreKernelBundleActivator.getService(IAuditService.class);

             // Null permissions are left out of the audit text. The rest get a leading space each,
             // as in the id-based variant.
             if(auditService != null) {
                 StringBuffer all_permissions = new StringBuffer();
                 for ( int i=0 ; i < permissions.length; i++) {
                     if (permissions[i] != null)
                         all_permissions = all_permissions.append(" ").append(permissions[i].getID());
                 }
                 String auditParms[] = { name, all_permissions.toString() };
                 String user = SecurityContext.getCurrent();
                 InetAddress localhost = SecurityContext.getAddress();

                 if (LOGGER.isLoggable(Level.FINE))
                     LOGGER.logp(Level.FINE, CLASS_NAME,
                                  METHOD_NAME,
                                  "In addPermissions " + user + " " +
                                  localhost);
                 if(user != null && localhost != null ) {

                     IAuditCategory auditcategory =
                         auditService.getAuditCategory("Security");

                     if (LOGGER.isLoggable(Level.FINE))
                         LOGGER.logp(Level.FINE, CLASS_NAME,
                                      METHOD_NAME,
                                      "Got handle to Audit service");

                     if(auditService.isAuditingEnabled(auditcategory)) {
                         String hostName = null;
                         if (localhost != null)
                             hostName = localhost.getHostName();

                         if (LOGGER.isLoggable(Level.FINEST))
                             LOGGER.logp(Level.FINEST, CLASS_NAME,
                                          METHOD_NAME,
                                          "Sending PERMISSION_ADDED_TO_ROLE to audit for " +
                                          user + " at " + hostName);

                         try {
                             auditService.audit(
                                 auditcategory,
                                 auditService.getAuditAction ( "Security",
                                 "PERMISSION_ADDED_TO_ROLE"), user, hostName, null,
                                 auditParms );
                         } catch (AuditException exception) {
                         	String abort = "AuditException Unable to log audit mesage: ";
                             LOGGER.logp(Level.SEVERE, CLASS_NAME,
                                          METHOD_NAME, abort, exception.getMessage());
                         }
                     }
                 }
         }
        } else {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                         "permissions is null");
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	 /**
	  * Puts one basedOn filter per non-null permission into a single criteria, fetches every
	  * relationship matching any of them and removes each by its relationship id. The audit entry
	  * lists the ids of all non-null permissions passed.
	  */
	 private void removePermissionRelationships( IPermission[] permissions ) {
        String METHOD_NAME = "removePermissionRelationships";

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[]{permissions});

        if (permissions != null) {
            ResourceCachingService resourceCachingService =
                RoleFactory.getInstance().getResourceCachingService();

            RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
            for (int i = 0;i < permissions.length; i ++ ) {
                if (permissions[i] != null) {
                    RelationshipFilter relationshipFilter = new RelationshipFilter("basedOn");
                    relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid,"InstanceAccessRole"));
                    // The target is matched on the permission's GUID, whereas the add paths find
                    // the permission resource through its PermissionId property.
                    relationshipFilter.setTargetResourceFilter(new ResourceFilter(permissions[i].getGUID(),"InstancePermission"));
                    relationshipListCriteria.addRelationshipFilter(relationshipFilter);
                }
            }
            try {
                 // Matches are fetched first and then removed one at a time. A
                 // ResourceCachingException during removal ends the loop and is logged, so later
                 // matches stay in place.
                 RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
                 if (relationshipInstances != null){
                     for (int i=0; i < relationshipInstances.length; i++) {
                          resourceCachingService.removeRelationship(relationshipInstances[i].getRelationshipId());
                     }
                 }
            } catch (ResourceCachingException exception) {
            	String abort = "ResourceCachingException";
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
            }

            IAuditService auditService =
                 CoreKernelBundleActivator.getService(IAuditService.class);

            // Same audit conditions as the add variants; the action used is
            // PERMISSION_REMOVED_FOR_ROLE.
            if(auditService != null) {
                String all_permissions = "";

                for ( int i=0 ; i < permissions.length; i++) {
                    if (permissions[i] == null)
                        continue;
                    all_permissions = all_permissions.concat(" ");
                    all_permissions = all_permissions.concat(permissions[i].getID());
                }

                String auditParms[] = { name, all_permissions };

                String user = SecurityContext.getCurrent();

                 InetAddress localhost = SecurityContext.getAddress();

                 if (LOGGER.isLoggable(Level.FINE))
                     LOGGER.logp(Level.FINE, CLASS_NAME,
                                  METHOD_NAME, user + " " + localhost);

                 if(user != null && localhost != null ) {

                     IAuditCategory auditcategory =
                         auditService.getAuditCategory("Security");

                     LOGGER.log(Level.FINE, "Got handle to Audit service");

                     if(auditService.isAuditingEnabled(auditcategory)) {
                         String hostName = null;

                         if (localhost != null)
                             hostName = localhost.getHostName();

                         if (LOGGER.isLoggable(Level.FINEST))
                             LOGGER.logp(Level.FINEST, CLASS_NAME,
                                          METHOD_NAME,
                                          "Sending PERMISSION_REMOVED_TO_ROLE to audit for " +
                                          user + " at " + hostName);

                         try  {
                             auditService.audit(
                                 auditcategory,
                                 auditService.getAuditAction ( "Security",
                                 "PERMISSION_REMOVED_FOR_ROLE"), user, hostName, null,
                                 auditParms );
                         } catch (AuditException exception) {
                         	String abort = "AuditException :Unable to log audit mesage:";
                             LOGGER.logp(Level.SEVERE, CLASS_NAME,
                                          METHOD_NAME, abort, exception.getMessage());
                         }
                     }
               }
            }
       } else {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                         "permissions is null");
       }

       if (LOGGER.isLoggable(Level.FINER))
           LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

	 /**
	  * Removes every basedOn relationship whose source is this role. It serves clearPermissions,
	  * replacePermissions and delete, and leaves the in-memory id set unchanged.
	  */
	 private void removeAllPermissionRelationships() {
        String METHOD_NAME = "removeAllPermissionRelationships";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
        ResourceCachingService resourceCachingService = RoleFactory.getInstance().getResourceCachingService();

        RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
        RelationshipFilter relationshipFilter = new RelationshipFilter("basedOn");
        // With only the source filtered, links to permissions the role no longer holds in memory
        // are removed too.
        relationshipFilter.setSourceResourceFilter(new ResourceFilter(guid,"InstanceAccessRole"));
        relationshipListCriteria.addRelationshipFilter(relationshipFilter);
        try {
             RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
             if (relationshipInstances != null){
                 for (int i=0; i < relationshipInstances.length; i++) {
                      resourceCachingService.removeRelationship(relationshipInstances[i].getRelationshipId());
                 }
             }
        } catch (ResourceCachingException exception) {
        	String abort = "ResourceCachingException";
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    }
}
