/*
 * Keeps the process-wide registry of users and user groups, keyed by name, along with the set of
 * groups authorized to use the system. The first getInstance call opens a tracker for the resource
 * caching service and reads the factory's own record from persistent storage: its object ID, the
 * initial authorized groups with their roles, and the names of groups authorized at runtime. It
 * then rebuilds every cached User and UserGroup resource with its domain roles and registers the
 * factory and each rebuilt element with the manageable element service. The create methods either
 * update an existing entry or build, save and register a new one, rolling it back if registration
 * fails. Authorization changes rewrite the factory record through saveUserFactory, and the factory
 * also acts as a manageable element with six fixed properties plus any supplied by property
 * extensions.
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
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.properties.CellPhoneProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.EmailProperty;
import com.ibm.usmi.properties.FullNameProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.PagerProperty;
import com.ibm.usmi.properties.PhoneProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.UniqueIDProperty;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;
import com.ibm.usmi.services.security.RoleException;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.osgi.util.tracker.ServiceTracker;

/**
 *  The UserFactory class creates user and user group instances and retrieves them by name.
 */

public class UserFactory implements IManageableElementFactory {
	
	/**
	 * Sole instance. getInstance creates it lazily under the class lock, and delete sets it back
	 * to null so that the next getInstance builds and restores a fresh factory.
	 */
	private static UserFactory instance = null;

	/**
	 * The map of all user which are created in the factory. It is used to
	 * speed up searching functions.
	 */
	private Map<String,IUser> allUsers 		= Collections.synchronizedMap(new HashMap<String,IUser>());

	/**
	 * The map of all user groups which are created in the factory. It is used to
	 * speed up searching functions.
	 */
	private Map<String,IUserGroup> allUserGroups = Collections.synchronizedMap(new HashMap<String,IUserGroup>());

	/** the initially authorized groups, read from the definition file or the defaults */
	private Set<IUserGroup> initialAuthGroups;

	/** groups authorized when ibm-user-groups.xml does not exist; each one
	 * is assigned DEFAULT_ROLE */
	private static final String[] DEFAULT_AUTHORIZED_GROUPS = {"Administrators", "root"};
	/**
	 * Looked up by name in RoleFactory each time defaults are built; if no role of this name
	 * exists, the default groups end up with no role at all.
	 */
	private static final String DEFAULT_ROLE = "SMAdministrator"; 

	/** Contains the authorized groups added at runtime */
	private Set<IUserGroup> authorizedGroups = Collections.synchronizedSet(new HashSet<IUserGroup>());

	/** uniquely identifies the user factory object */
	private long oid = Long.MIN_VALUE;
	/** The name of the MO. */
	private String 	name 		= "";	

	/**
	 * Returned by getElementType and exposed as the "ElementType" property.
	 */
	private static final String ELEMENT_TYPE = "com.ibm.usmi.services.manageableelement.IManageableElementFactory";
	/**
	 * Returned by getResourceType and exposed as the "ObjectType" property.
	 */
	private static final String RESOURCE_TYPE = "UserFactory";

	/**
	 * The description of the MO.
	 */
	private String 			description 	= "";
	/** list of associated property extensions */
	private Map<String, IManageableElement> propertyExtMap = Collections
			.synchronizedMap(new HashMap<String, IManageableElement>());

	/** list of pre-defined non-deletable MO properties */
	private static final String[] PROP_KEYS = new String[] { "ElementType",

			"ObjectType",

			"DisplayName",

			"Guid",

			"OID",

			"Description" };

	/**
	 * Name of the persistent storage that holds the factory record; restoreUserFactory and
	 * saveUserFactory both open it by this name.
	 */
	private static final String PID = "UserFactory";
	
	private static final String CLASSNAME = UserFactory.class.getName();

	private static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.security");
	
	/**
	 * Opened in initialize before restoreUsers needs it and closed in delete; every lookup through
	 * it calls waitForService(0), which blocks until the service is available.
	 */
	private ServiceTracker rcsServiceTracker;

	/**
	 * Makes delete run its cleanup once; later calls do nothing.
	 */
	private boolean deleted;
	
	/**
	 * Private, so instances come only from getInstance, which also runs initialize.
	 */
	private UserFactory() {
	}
	
	/**
	 * The order matters: the tracker must be open before restoreUsers queries the caching service,
	 * and restoreUserFactory runs first so that oid holds any stored value when the factory
	 * registers itself.
	 */
	private void initialize() {

		logger.fine("USMSUserFactory(): instantiating");
		
    	// Tracks ResourceCachingService by class name with no customizer; open() starts tracking
    	// so that waitForService can return it.
    	rcsServiceTracker = new ServiceTracker(CoreKernelBundleActivator.getBundleContext(), ResourceCachingService.class.getName(), null);
    	rcsServiceTracker.open();
		restoreUserFactory(); 
		restoreUsers();
		
		// A duplicate object ID is only logged and printed, and initialization still completes.
		try {
			// singleton, register with the manageable element service
			USMSManageableElementService.getInstance().registerElement(this);
		} catch(DuplicateObjectIdException ex) {
			logger.info("Duplicate element for user factory, oid = " + this.oid);
			ex.printStackTrace();
		}

	}

	/**
	 * Creation and initialize both run inside the class lock, so concurrent first callers get one
	 * instance and block until users and groups have been restored.
	 */
	static UserFactory getInstance() {
		synchronized (UserFactory.class) {
			if(instance == null) {
				instance = new UserFactory();
				instance.initialize();
			}
		}
		return instance;
	}

	/**
	 * Restores the user factory data from persistent storage.
	 */
	private void restoreUserFactory()
	{
		// Reads each key in the storage. With several records, the last one read decides oid and
		// initialAuthGroups, while authorizedGroups collects names from all of them.
		logger.entering(CLASSNAME, "restoreUserFactory");
		try {
			IPersistenceService persistenceService = USMSPersistenceService.getInstance();
			IPersistentStorage ps = persistenceService.getPersistentStorage(PID);
			ps.open();
			RoleFactory roleFactory = RoleFactory.getInstance();

			logger.fine("restoreUserFactory() have persistent handle");
	
			Iterator<String> it = ps.keySet();
			while(it.hasNext()) {
				String strOID = it.next();
	
				logger.fine("restoreUserFactory() UserFactory oid = " + strOID);
				try {
		
					// The record layout is an 8-byte oid and a 4-byte count of initial groups.
					// Each group then has a compressed-unicode name, a 1-byte managed flag, a
					// 4-byte role count and the role names. A 4-byte count of runtime group names
					// follows, with those names.
					byte[] buf = ps.readData(strOID);
					ByteBufferUtils buffer = new ByteBufferUtils(buf);
	
					oid = buffer.ReadLong64();
					
					// read initial start up data
					int initialAuthGroupsSize = (int)buffer.ReadULONG();
					// When the stored count is zero, initialAuthGroups stays null, so
					// getAuthorizedGroups later loads the XML file or the defaults.
					if(initialAuthGroupsSize > 0) {
						initialAuthGroups = Collections.synchronizedSet(new HashSet<IUserGroup>(initialAuthGroupsSize));
						for(int i = 0; i < initialAuthGroupsSize; i++) {
							USMSUserGroup userGroup = new USMSUserGroup(buffer.ReadCompUnicode(), null);
							// A flag byte of 1 means the group is managed as a group; any other
							// value means it is not.
							int managedAsGrp = buffer.ReadUCHAR();
							if(managedAsGrp == 1) {
								userGroup.setManagedAsGroup(true);
							} else {
								userGroup.setManagedAsGroup(false);
							}
							int roleSize = (int)buffer.ReadULONG();
							for(int j = 0; j < roleSize; j++) {
								// Role names that RoleFactory does not know are skipped, so the
								// group keeps only the roles that still resolve.
								IRole role = roleFactory.getRoleByName(buffer.ReadCompUnicode());
								if(role != null) {
									// without save , otherwise it will go infinitely
									userGroup.addRole(role, true, null, false);
								}
							}
							initialAuthGroups.add(userGroup);
						}
					}
					
					// read dynamic authorized groups
					int authorizedGroupsSize = (int)buffer.ReadULONG();
					// Runtime groups are stored by name only, so they come back with no
					// description, no roles and the default managed flag.
					if(authorizedGroupsSize > 0) {
						for(int i = 0; i < authorizedGroupsSize; i++) {
							USMSUserGroup userGroup = new USMSUserGroup(buffer.ReadCompUnicode(), null);
							authorizedGroups.add(userGroup);
						}
					}
				} catch(Exception ex){
					// A malformed record is only logged; fields read before the error keep their
					// new values, so oid may already be updated while the groups are incomplete.
					logger.severe("restoreUserFactory() Error while restoring user factory: Exception " + ex);
				}
	
				logger.fine("restoreUserFactory() oid = " + this.oid);
			}
			ps.close();
		} catch(PersistentStorageException pse) {
			logger.severe("restoreUserFactory() Error while restoring user factory: Exception " + pse);
		}
		
    	logger.exiting(CLASSNAME, "restoreUserFactory");
	}

	/**
	 * Saves the user factory data to persistent storage.
	 */
	private void saveUserFactory()
	{
		logger.entering(CLASSNAME, "saveUserFactory");
		try {
			IPersistenceService persistenceService = USMSPersistenceService.getInstance();
			IPersistentStorage ps = persistenceService.getPersistentStorage(PID);
			ps.open();
			logger.fine("saveUserFactory() have persistent handle");
			
			// The size is computed first so the buffer is allocated exactly. It must match the
			// write order below and the read order in restoreUserFactory. For example, one initial
			// group "root" with one role and no runtime groups needs 8 + 4 + len(root) + 1 + 4 +
			// len(role) + 4 bytes.
			int bufferLen = 8 /* oid */;
			bufferLen += 4 /* initial start up groups ssize */;
			if(initialAuthGroups != null) {
				Iterator<IUserGroup> iterator = initialAuthGroups.iterator();
				while(iterator.hasNext()) {
					IUserGroup userGroup = iterator.next();
					/* group name */
					bufferLen += ByteBufferUtils.GetCompUnicodeLength(userGroup.getName()) + 1/* managed as grp flag */;
					// Four bytes are reserved for the role count of every group, because a zero
					// count is written below when getAssignedRoles returns null.
					bufferLen += 4; /* num of roles */
					IRole roles[] = userGroup.getAssignedRoles();
					if(roles != null) {
						for(int i = 0; i < roles.length; i++) {
							bufferLen += ByteBufferUtils.GetCompUnicodeLength(roles[i].getName());
						}
					}
				}
			}
			
			bufferLen += 4; /* authorized groups ssize */
			if(authorizedGroups != null) {
				Iterator<IUserGroup> iterator = authorizedGroups.iterator();
				while(iterator.hasNext()) {
					IUserGroup userGroup = iterator.next();
					bufferLen += ByteBufferUtils.GetCompUnicodeLength(userGroup.getName());
				}
			}

			byte[] buffer = new byte[bufferLen];
			int index = 0;
			// The oid is always written first, which is where restoreUserFactory reads it back.
			index = ByteBufferUtils.WriteLong64(buffer, this.getObjectID(), index ) ;
			
			// initial start up groups and its roles
			if(initialAuthGroups != null) {
				index  = ByteBufferUtils.WriteULONG(buffer, initialAuthGroups.size(), index);
				Iterator<IUserGroup> iterator = initialAuthGroups.iterator();
				while(iterator.hasNext()) {
					IUserGroup userGroup = iterator.next();
					index  = ByteBufferUtils.WriteCompUnicode(buffer, userGroup.getName(), index);
					if(userGroup.isManagedAsGroup()) {
						index = ByteBufferUtils.WriteUCHAR(buffer, 1, index);
					} else {
						index = ByteBufferUtils.WriteUCHAR(buffer, 0, index);
					}
					IRole roles[] = userGroup.getAssignedRoles();
					if(roles != null) {
						index  = ByteBufferUtils.WriteULONG(buffer, roles.length, index);
						for(int i = 0; i < roles.length; i++) {
							index  = ByteBufferUtils.WriteCompUnicode(buffer, roles[i].getName(), index);
						}
					} else {
						index  = ByteBufferUtils.WriteULONG(buffer, 0L, index);
					}
				}
			} else {
				// When there are no initial groups, a zero count is written so that the
				// runtime-group count still sits where the reader expects it.
				index  = ByteBufferUtils.WriteULONG(buffer, 0L, index);
			}
			
			if(authorizedGroups != null) {
				index  = ByteBufferUtils.WriteULONG(buffer, authorizedGroups.size(), index);
				Iterator<IUserGroup> iterator = authorizedGroups.iterator();
				while(iterator.hasNext()) {
					IUserGroup userGroup = iterator.next();
					index  = ByteBufferUtils.WriteCompUnicode(buffer, userGroup.getName(), index);
				}
			} else {
				index  = ByteBufferUtils.WriteULONG(buffer, 0L, index);
			}
	
			// Stored under the decimal string of the current oid, so a record written after
			// setObjectID uses the new key.
			ps.writeData(Long.toString(this.getObjectID()), buffer);
			logger.fine("saveUserFactory() wrote factory data");
	
			ps.close();					
		} catch(PersistentStorageException pse) {
			// A storage failure is only logged; callers such as authorizeGroup still report
			// success.
			logger.severe("saveUserFactory() Error while saving user factory: Exception " + pse);
		}
		
		logger.exiting(CLASSNAME, "saveUserFactory");
	}

	/**
	 * Adds a name-only group to the runtime set and persists only if the set reports a change.
	 * Whether a second group with the same name counts as a change depends on USMSUserGroup's
	 * equality.
	 */
	boolean authorizeGroup(String groupName) {
		USMSUserGroup userGroup = new USMSUserGroup(groupName, null);
		boolean result = this.authorizedGroups.add(userGroup);
		if(result) {
			this.saveUserFactory();
		}
		return result;
	}

	/**
	 * Removes every runtime group whose name matches exactly and persists once if any were
	 * removed; initial groups from the file or the defaults are never removed here.
	 */
	boolean deauthorizeGroup(String groupName) {
		boolean result = false;
		Iterator<IUserGroup> iterator = this.authorizedGroups.iterator();
		while(iterator.hasNext()) {
			IUserGroup userGroup = iterator.next();
			if(userGroup.getName().equals(groupName)) {
				iterator.remove();
				result = true;
			}
		}
		if(result) {
			this.saveUserFactory();
		}
		return result;
	}
	
	/**
	 * Returns a new set on each call, so changes made by callers do not reach the factory's own
	 * sets. On the first call with no restored initial groups, it loads them and persists them.
	 */
	Set<IUserGroup> getAuthorizedGroups() {
		
		// First merge the xml auth groups with the ones dynamically
		Set<IUserGroup> authGroupsSet = new HashSet<IUserGroup>(); 
		
		if(this.initialAuthGroups == null) {
		   try {
		
				// The definition file is read from the platform data directory.
				String xmlFile = TWGEnvironment.getDataDirectory()+File.separator+"ibm-user-groups.xml";
				logger.fine("Loading xml file:"+xmlFile); 
				
				this.initialAuthGroups = AuthorizedGroupsParser.createAuthorizedGroups(
						new FileInputStream (xmlFile)); 
				authGroupsSet.addAll(this.initialAuthGroups); 
				this.saveUserFactory(); 
		   } catch(RoleException exception) {
		   	logger.warning("Incorrect auth definition: "+exception);
		   } catch(FileNotFoundException exception) {
		   	logger.fine("ibm-user-groups.xml file does not exist.  No authorized groups defined.  Using internal defaults.");
		   	// Used only when the file is missing. Both default groups get DEFAULT_ROLE if
		   	// RoleFactory knows it, and otherwise no role.
		   	this.initialAuthGroups = new HashSet<IUserGroup>(DEFAULT_AUTHORIZED_GROUPS.length);
		   	for(int i = 0; i < DEFAULT_AUTHORIZED_GROUPS.length; i++) {
		   		USMSUserGroup userGroup = new USMSUserGroup(DEFAULT_AUTHORIZED_GROUPS[i], null);
		   		// assign default role from role factory
		   		IRole role = RoleFactory.getInstance().getRoleByName(DEFAULT_ROLE);
		   		if(role != null) {
		   			// without save , otherwise it will go infinitely
		   			userGroup.addRole(role, true, null, false);
		   		}
		   		this.initialAuthGroups.add(userGroup);
		   	}
		   	authGroupsSet.addAll(this.initialAuthGroups);
		   	// Persisting the defaults means that after a restart restoreUserFactory supplies them
		   	// and the file is not consulted again.
		   	this.saveUserFactory(); 
		   }
		}
	
	   // Union of both sets; a runtime group equal to an initial one appears once, with equality
	   // decided by USMSUserGroup.
	   if(this.initialAuthGroups != null) {
		   authGroupsSet.addAll(this.initialAuthGroups);
	   }
	   authGroupsSet.addAll(this.authorizedGroups);
	   
	   return authGroupsSet;

	}
	
	IUser createUser(String userName, String descr, String fullName, String email, Image icon,
			String phone, String cellPhone, String pager, String userID) {
		// The nine-argument form always creates users that are displayable.
		return createUser(userName, descr, fullName, email, icon, phone, cellPhone, pager, userID, true);
	}

	/**
	 * Whether the group of this name is an authorized group that is managed as a group (a domain
	 * group): its members are not each kept as users that the console shows.
	 */
	static boolean isDomainGroup(String groupName) {
		// A null name is never a domain group, so the lookup below is skipped.
		if (groupName == null) {
			return false;
		}
		// Goes through getInstance, so this may create the factory and, on first use, load the
		// authorized group definitions.
		for (IUserGroup group : getInstance().getAuthorizedGroups()) {
			if (groupName.equals(group.getName()) && group.isManagedAsGroup()) {
				return true;
			}
		}
		return false;
	}

	/** As the nine-argument form; the user then joins each of the named groups that exists. */
	IUser createUser(String userName, String descr, String fullName, String email, Image icon,
			String phone, String cellPhone, String pager, String userID, String[] groupNames) {
		// Membership is added only after the user exists; group names with no group are skipped.
		// The group saves its new member list, but no save call is made on the user here.
		IUser user = createUser(userName, descr, fullName, email, icon, phone, cellPhone, pager, userID, true);
		if (user != null && groupNames != null) {
			for (String groupName : groupNames) {
				// The cast holds because both paths that fill allUserGroups store USMSUserGroup
				// instances.
				USMSUserGroup group = (USMSUserGroup) getUserGroupByName(groupName);
				if (group != null) {
					group.addMember(user);
					group.save();
					((USMSUser) user).addGroupMembership(group);
				}
			}
		}
		return user;
	}

	/** Deletes the user of this name, and unregisters it; false when there is none. */
	boolean deleteUser(String userName) {
		// The user is removed from the map first, so a lookup by name no longer finds it while it
		// is deleted and unregistered.
		IUser user = allUsers.remove(userName);
		if (user == null) {
			return false;
		}
		user.delete();
		USMSManageableElementService.getInstance().unregisterElement((IManageableElement)user);
		return true;
	}

	/** Deletes the user group of this name, and unregisters it; false when there is none. */
	boolean deleteGroup(String groupName) {
		// Follows the same order as deleteUser: remove from the map, delete, then unregister.
		IUserGroup userGroup = allUserGroups.remove(groupName);
		if (userGroup == null) {
			return false;
		}
		userGroup.delete();
		USMSManageableElementService.getInstance().unregisterElement((IManageableElement)userGroup);
		return true;
	}

	/** displayable false keeps a new user out of the console's lists (see USMSUser.isDisplayable). */
	IUser createUser(String userName, String descr, String fullName, String email, Image icon,
			String phone, String cellPhone, String pager, String userID, boolean displayable) {
		// For an existing name, only the non-null arguments are applied as properties and
		// displayable is ignored. A blank or whitespace-only email is also skipped, so passing "
		// " leaves the stored email unchanged.
		logger.entering(CLASSNAME, "createUser", userName);
    	USMSUser newUser = null;
    	if(userName != null) {
    		if (allUsers.containsKey(userName)) {
    			newUser = (USMSUser)allUsers.get(userName);
    			ArrayList<Property> props =  new ArrayList<Property>();
    			try {
    				if(descr != null)
    					props.add(new DescriptionProperty(descr, null));
    				if(fullName != null) 
    					props.add(new FullNameProperty(fullName, null));
    				if(email != null && !email.trim().equals(""))
    					props.add(new EmailProperty(email, null));
    				if(phone != null)
    					props.add(new PhoneProperty(phone, null));
    				if(cellPhone != null)
    					props.add(new CellPhoneProperty(cellPhone, null));
    				if(pager != null)
    					props.add(new PagerProperty(pager, null));
    				if(userID != null)
    					props.add(new UniqueIDProperty(userID, null));
    			} catch (ResourceCollectionException ex) {
    				// If one property constructor throws, later properties are not built, but
    				// those already in the list are still applied below.
    				logger.severe("createUser() cannot set properties " + userName);
    			}
				// Only the non-empty list is applied; a call with all values null changes nothing
				// except possibly the icon.
				if(props.size() > 0)
					newUser.setProperties(props);
    			if(icon != null)
    				newUser.setIcon(icon);
        	} else {
        		// A new user is built only when the name is unknown.
        		newUser = (USMSUser)createNewUserInstance(userName, descr, fullName, email, icon,
        				phone, cellPhone, pager, userID, displayable);
         	}
			logger.exiting(CLASSNAME, "createUser", userName);
    		return newUser;
    	} else {
    		// A null name throws rather than returning null; null is returned only when
    		// registering a new user fails.
    		throw new IllegalArgumentException("User name is null");
    	}
	}

	   /**
	    * The user is put in the map and saved before registration. If registration reports a
	    * duplicate object ID, all three steps are undone and null is returned to the caller.
	    */
	   private IUser createNewUserInstance(String userName, String descr, String fullName, String email, Image icon,
			   String phone, String cellPhone, String pager, String userID, boolean displayable) {
		   USMSUser newUser = null;
		   newUser = new USMSUser(userName, descr, fullName, email, icon, phone, cellPhone, pager, userID);
		   newUser.setDisplayable(displayable);
	       allUsers.put(userName, newUser);
	       newUser.save();	
	       try {
	    	   USMSManageableElementService.getInstance().registerElement(newUser, this);
	       } catch(DuplicateObjectIdException ex) {
				logger.severe("createNewUserInstance() cannot create new user " + userName);
				ex.printStackTrace();
				allUsers.remove(userName);
				newUser.delete();
				newUser = null;
	       }
	       return newUser;
	   }
	   
	   /** As the two-argument form; with authorize the group also becomes an authorized group. */
	   IUserGroup createUserGroup(String groupName, String descr, boolean authorize) {
		   IUserGroup group = createUserGroup(groupName, descr);
		   if (group != null && authorize) {
			   authorizeGroup(groupName);
		   }
		   return group;
	   }

	   /**
	    * For an existing group, only the description is updated, and only when descr is non-null.
	    */
	   IUserGroup createUserGroup(String groupName, String descr) { 
			logger.entering(CLASSNAME, "createUserGroup", groupName);
	    	IUserGroup newUserGroup = null;
	    	if(groupName != null) {
	    		if (allUserGroups.containsKey(groupName)) {
	    			newUserGroup = allUserGroups.get(groupName);
	    			if(descr != null) {
	    				try {
    						newUserGroup.setProperty(new DescriptionProperty(descr, null));
    					} catch (ResourceCollectionException ex) {
    						logger.severe("createUserGroup() cannot set properties " + groupName);
    					}
	    			}
	    		}else{
	        	    newUserGroup = createNewUserGroupInstance(groupName, descr); 
	    		}
				logger.exiting(CLASSNAME, "createUserGroup", groupName);
	    		return newUserGroup;
	    	} else {
	    		throw new IllegalArgumentException("Group name is null");
	    	}
		}
		   
	   /**
	    * Uses the same save-then-register pattern as createNewUserInstance and rolls back on a
	    * duplicate object ID.
	    */
	   private IUserGroup createNewUserGroupInstance(String groupName, String descr) {
		   USMSUserGroup newUserGroup = new USMSUserGroup(groupName, descr);
	       allUserGroups.put(groupName, newUserGroup);
	       newUserGroup.save();	
	       try {
	    	   USMSManageableElementService.getInstance().registerElement(newUserGroup, this);
	       } catch(DuplicateObjectIdException ex) {
				logger.severe("createNewUserGroupInstance() cannot create new user group " + groupName);
				ex.printStackTrace();
				allUserGroups.remove(groupName);
				newUserGroup.delete();
				newUserGroup = null;
	       }
	       return newUserGroup;
	   }
	   
	   IUser getUserByName(String name)
	    {
	        // Exact, case-sensitive lookup in the map; an unknown name gives null.
	        return allUsers.get(name);
	    }
	   
	   IUserGroup getUserGroupByName(String name) {
		    return allUserGroups.get(name);
		}
	    
	   /**
	    * A timeout of 0 waits indefinitely, so this returns null only when the waiting thread is
	    * interrupted.
	    */
	   ResourceCachingService getResourceCachingService() {
	   	ResourceCachingService resourceCachingService = null;
		
		try {
			resourceCachingService = (ResourceCachingService)rcsServiceTracker.waitForService(0);
		} catch (InterruptedException exception) {
			logger.fine("InterruptedException while waiting for resource caching service");
		}
		return resourceCachingService;
	   }
	   
		/**
		 * Scans users and then groups linearly by object ID; if a group matches, it is returned
		 * even when a user matched first.
		 */
		public IManageableElement getElement(long oid) {
			IUser user = null;
			Iterator<IUser> iterator = allUsers.values().iterator();
			while(iterator.hasNext()) {
				IUser tempUser = iterator.next();
				if(tempUser.getObjectID() == oid) {
					user = tempUser;
					break;
				}
			}
			Iterator<IUserGroup> iterator1 = allUserGroups.values().iterator();
			while(iterator1.hasNext()) {
				IUserGroup tempUserGroup = iterator1.next();
				if(tempUserGroup.getObjectID() == oid) {
					user = tempUserGroup;
					break;
				}
			}
			return user;
		}

		public int getRequiredCacheLevel() {
			// Level 0 is the value the element service receives from this factory.
			return 0;
		}

		/**
		 * Changing an ID that was already set is logged as severe but still applied, and the
		 * factory record is rewritten under the new ID.
		 */
		public void setObjectID(long oid) {
	    	logger.entering(CLASSNAME, "setObjectID", Long.toString(oid));
	    	logger.info("setObjectID() old ID = " + this.oid + " new ID = " + oid);
	    	if(this.oid != Long.MIN_VALUE)
	    		logger.severe("setObjectID() ID changing from a previously initialized value");
			this.oid = oid;
			this.saveUserFactory();
	    	logger.exiting(CLASSNAME, "setObjectID");
		}

		public long getObjectID() {
			return this.oid;
		}

		public String getResourceType() {
	        return RESOURCE_TYPE;
		}

		public String getGUID() {
			// The GUID is the decimal form of oid, so it changes whenever setObjectID does.
			return (String.valueOf(oid));
		}

		public List<ITask> getTasks() {
			return null;
		}

		public String getDescription() {
			return description;
		}

		public String getElementType() {
			return ELEMENT_TYPE;
		}

		/**
		 * Each property ID of the extension maps to that extension, and a later extension with the
		 * same ID replaces the earlier one. A change notification is sent only when at least one
		 * ID was added; j always equals i here.
		 */
		public void addProperties(IManageableElement propertyExts) {
			if (propertyExts != null) {

				// add this plugin to the map

				List propertyIDList = propertyExts.getPropertyIDList();

				String[] addedList = new String[propertyIDList.size()];

				int j = 0;

				for (int i = 0; i < propertyIDList.size(); i++) {

					String propName = (String) propertyIDList.get(i);

					propertyExtMap.put(propName, propertyExts);

					addedList[j++] = propName;

				}

				if (addedList.length > 0) {

					// only notify of propety changes added

					USMSManageableElementService.getInstance()
							.notifyPropertiesChanged(this,
			// properties added
									addedList);

				}

			}

		}

		/**
		 * Only extension properties can be removed. The six predefined IDs are never keys unless
		 * an extension registered them, so they come back in the not-deleted list, and each
		 * successful removal sends its own notification.
		 */
		public List<String> deleteProperties(List<String> propertyIDs) {
			ArrayList<String> notDeletedProps = new ArrayList<String>();

			if (propertyIDs != null) {

				for ( int i = 0; i < propertyIDs.size(); i++ ) {

					Object propertyIdObj = propertyIDs.get(i);

					if (propertyIdObj instanceof String) {

						String propertyName = (String) propertyIdObj;

						if (propertyExtMap.remove(propertyName) == null) {

							notDeletedProps.add(propertyName);

						}

						else {

							USMSManageableElementService.getInstance().notifyPropertiesChanged(
									this,

									new String[] { propertyName });

						}

					}

				}

			}

			return notDeletedProps;

		}

		public List<String> getPropertyIDList() {

			// The six predefined IDs come first, followed by the extension IDs in the map's
			// iteration order.
			ArrayList<String> propList =  new ArrayList<String>(PROP_KEYS.length + propertyExtMap.size());

			// add in pre-defined property ID's

			for (int i = 0; i < PROP_KEYS.length; i++)
				propList.add( PROP_KEYS[i] );

			// the propertyExtsMap contains the property ID's of the
			// registered
			// property extensions add in the remaining property Id's to the
			// list

			propList.addAll( propertyExtMap.keySet() );

			return propList;

		}

		/**
		 * Predefined IDs are checked before extensions, so an extension cannot override them here.
		 * An unknown or null ID, or a ResourceCollectionException, gives null.
		 */
		public Property getProperty(String propID, Locale locale) {
			Property property = null;

			if(propID != null) {
				try {
					if (propID.equals(PROP_KEYS[0])) {

						property = new ElementTypeProperty(this.getElementType(), locale);

					} else if (propID.equals(PROP_KEYS[1])) {

						property = new ResourceTypeProperty(this.getResourceType(), locale);

					} else if (propID.equals(PROP_KEYS[2])) {

						property = new NameProperty(name, locale);

					} else if (propID.equals(PROP_KEYS[3])) {

						property = new GUIDProperty(this.getGUID(), locale);

					} else if (propID.equals(PROP_KEYS[4])) {

						property = new OIDProperty(new Long(this.getObjectID()), locale);

					} else if (propID.equals(PROP_KEYS[5])){ 

						property = new DescriptionProperty(new String(this.getDescription()), locale);

					} else if (propertyExtMap.containsKey(propID) ){

						// attempt to read property from registered MO

						IManageableElement manageableElement = propertyExtMap.get(propID);

						property = manageableElement.getProperty(propID, locale);

					}
				} catch (ResourceCollectionException ex) {
					logger.throwing(CLASSNAME, "getProperty", ex);
				}
			}

			return property;}

		public List<Property> getProperties(List<String> IDs, Locale locale) {
			
			// Only non-null String IDs that resolve to a property are returned, so the result can
			// be shorter than the input.
			List<Property> matchedProps = new ArrayList<Property>();

			if (IDs != null) {

				for ( int i = 0; i < IDs.size(); i++ ) {

					Object propNameObj = IDs.get(i);

					// make sure property name is a string

					if (propNameObj instanceof String) {

						// try and get reference to cached property

						Property property = this.getProperty(((String) propNameObj), locale);

						if (property != null) {

							// property found so add to list

							matchedProps.add(property);

						}

					}

				}

			}

			return matchedProps;

		}

		public boolean setProperty(Property value) {
			
			// Sets the property and sends its own change notification.
			return setPropertyData(value, true);

		}

		/**
		 * DisplayName and Description change only when the property has type 1 and a non-null
		 * value. Any other accepted name must belong to a property extension.
		 */
		protected boolean setPropertyData(Property property, boolean fireEvent) {
			
			logger.entering(CLASSNAME, "setPropertyData");
			
			boolean isSet = false;

			if (property != null) {
				logger.fine("setPropertyData(), name = " + property.getName());

				if (name == PROP_KEYS[3] || name == PROP_KEYS[4]
								|| name == PROP_KEYS[0] || name == PROP_KEYS[1]) {

					// we can't change these properties

				} else if (property.getName().equals(PROP_KEYS[2]) &&

						property.getType() == 1
								&& property.getValueObject() != null) {

					// property is the name

					name = property.getValue();

					isSet = true;

				} else if (property.getName().equals(PROP_KEYS[5]) &&

						property.getType() == 1
								&& property.getValueObject() != null) {

					// property is the description

					description = property.getValue();

					isSet = true;

				} else if (propertyExtMap.containsKey(property.getName())
								) {

					// try and set on each property extension

					IManageableElement manageableElement = propertyExtMap
							.get(property.getName());

					// only set if the property is not read only

					Property oldProperty = manageableElement.getProperty(property.getName(), 
							Locale.getDefault()); 

					// An extension property is written only when its current value reports
					// isReadOnly() == 2 and the new property's type equals the current one.
					if (oldProperty.isReadOnly() == 2) {

						if (property.getType() == oldProperty.getType()) {

							// we can set it

							manageableElement.setProperty(property);

							isSet = true;

						}

					}

				}

			}

			// Fires only when requested and something changed; setProperties passes false and
			// sends one combined notification instead.
			if ( fireEvent == true && isSet ) {

				// only notify of property change if a property been updated

				USMSManageableElementService.getInstance().notifyPropertiesChanged(this,

						new String[] {property.getName() });

			}
			
			logger.exiting(CLASSNAME, "setPropertyData");

			return isSet;
		}

		/**
		 * Each property is applied without its own event, then one notification lists every
		 * changed name. That notification is sent even when nothing changed, with an empty array.
		 */
		public List<String> setProperties(List<Property> values) {
			
			ArrayList<String> changedPropertyNames = new ArrayList<String>();			
			
			if (values != null) {

				// go through each property

				for (int i = 0; i < values.size(); i++ ) {

					Object propertyObj = values.get(i);

					if (propertyObj instanceof Property) {

						Property property = (Property) propertyObj;

						String propName = property.getName();

						if (propName != null) {

							if ( setPropertyData(property, false) == true ) {

								// property changed so add name to list

								changedPropertyNames.add(property.getName());

							}

						}

					}

				}

			}

			String[] changedPropNames = new String[changedPropertyNames.size()];

			changedPropertyNames.toArray(changedPropNames);

			USMSManageableElementService.getInstance().notifyPropertiesChanged(this,
					changedPropNames);

			return changedPropertyNames;

		}

		/**
		 * Does nothing here; the cleanup of users, groups and the tracker happens in delete.
		 */
		public void destroy() {

		}

		/**
		 * Deletes and unregisters every user whose name is not in usersToKeep, which must not be
		 * null. iterator.remove keeps the map consistent while the loop runs.
		 */
		void deleteUsers(Set<String> usersToKeep) {
			Iterator<IUser> iterator = allUsers.values().iterator();
			while(iterator.hasNext()) {
				IUser user = iterator.next();
				if(!usersToKeep.contains(user.getName())) {
					logger.fine("Deleting user = " + user.getName());
					user.delete();
					USMSManageableElementService.getInstance().unregisterElement((IManageableElement)user);
					iterator.remove();
				}
			}
		}

		
		/**
		 * Works like deleteUsers but on user groups.
		 */
		void deleteUserGroups(Set<String> groupsToKeep) {
			Iterator<IUserGroup> iterator = allUserGroups.values().iterator();
			while(iterator.hasNext()) {
				IUserGroup userGroup = iterator.next();
				if(!groupsToKeep.contains(userGroup.getName())) {
					logger.fine("Deleting group = " + userGroup.getName());
					userGroup.delete();
					USMSManageableElementService.getInstance().unregisterElement((IManageableElement)userGroup);
					iterator.remove();
				}
			}
		}
		
		/**
		 * For each cached User, looks up the access domain whose DisplayName is
		 * "<name>-DefaultAccessDomain", the first UserContact reached through "exposes", and the
		 * user's domain roles. A failed lookup leaves that piece null, and the user is still built
		 * and registered.
		 */
		private void restoreUsers() {
			
			logger.entering(CLASSNAME, "restoreUsers");
			
			ResourceCachingService resourceCachingService = null;
			
			try {
				resourceCachingService = (ResourceCachingService)rcsServiceTracker.waitForService(0);
			} catch (InterruptedException exception) {
				logger.fine("InterruptedException while waiting for resource caching service");
			}
			
			if(resourceCachingService != null) {
				//read the users
				
				ResourceInstance[] userInstances = null; 
				try {
					userInstances = resourceCachingService.getResources(new ResourceListCriteria("User"));
				} catch (ResourceCachingException exception) {
					logger.throwing(CLASSNAME, "restoreUsers", exception);
				}
				
				if(userInstances != null) {
					for(int i = 0; i < userInstances.length; i++) {
						ResourceInstance accessDomainInstance = null;
						try {
							ResourceListCriteria resourceListCriteria = new ResourceListCriteria("AccessDomain");
							// The user's resource name is placed inside the quoted query string as
							// it is.
							resourceListCriteria.setQueryString("DisplayName='" + userInstances[i].getResourceName() + "-DefaultAccessDomain'"); 
							ResourceInstance[] accessDomainInstances = resourceCachingService.getResources(resourceListCriteria); 
							if(accessDomainInstances != null && accessDomainInstances.length > 0) {
								accessDomainInstance = accessDomainInstances[0];
							}
						} catch (ResourceCachingException exception) {
							logger.throwing(CLASSNAME, "restoreUsers", exception);
						}
						ResourceInstance userContactInstance = null;
						try {
							ResourceReference userResrcRef = new ResourceReference("User", userInstances[i].getResourceId(), "User");
							ResourceInstance[] userContactInstances = resourceCachingService.getRelatedResources(userResrcRef, 
									"exposes", "UserContact");
							if(userContactInstances != null && userContactInstances.length > 0) {
								userContactInstance = userContactInstances[0];
							} else {
								logger.fine("User exposes UserContact relationship returned Null or Size 0");
							}
						} catch (ResourceCachingException exception) {
							logger.throwing(CLASSNAME, "restoreUsers", exception);
						}
						Map<String,DomainRole> rolesMap = restoreUserRoles(userInstances[i]);
						USMSUser user = new USMSUser(accessDomainInstance, userInstances[i], userContactInstance, rolesMap);
						logger.fine("restoreUsers restored user:\"" + user.getName() + "\"");
						// Users are keyed by their restored name, so a later resource with the
						// same name replaces the earlier one in the map.
						this.allUsers.put(user.getName(), user);
						try {
							USMSManageableElementService.getInstance().registerElement(user, this);
						} catch(DuplicateObjectIdException ex) {
							logger.throwing(CLASSNAME, "restoreUsers", ex);
						}
					}
				}
				
				ResourceInstance[] userGroupInstances = null;
				try {
					userGroupInstances = resourceCachingService.getResources(new ResourceListCriteria("UserGroup"));
				} catch (ResourceCachingException exception) {
					logger.throwing(CLASSNAME, "restoreUsers", exception);
				}
				
				if(userGroupInstances != null) {
					for(int i = 0; i < userGroupInstances.length; i++) {
						// Groups get their domain roles the same way users do, but have no access
						// domain or contact lookup.
						Map<String,DomainRole> rolesMap = restoreUserRoles(userGroupInstances[i]);
						USMSUserGroup userGroup = new USMSUserGroup(userGroupInstances[i], rolesMap);
						logger.fine("restoreUsers restored user group:\"" + userGroup.getName() + "\"");
						this.allUserGroups.put(userGroup.getName(), userGroup);
						try {
							USMSManageableElementService.getInstance().registerElement(userGroup, this);
						} catch(DuplicateObjectIdException ex) {
							logger.throwing(CLASSNAME, "restoreUsers", ex);
						}
					}
				}
			} else {
				logger.fine("resourceCachingService is null!");
			}
			logger.exiting(CLASSNAME, "restoreUsers");
		}
		
		/**
		 * Follows "controlsAccessTo" from each DomainRole to this resource. For each role it gets
		 * the first federating AccessDomain and its IsAllGroups flag, then the target group IDs
		 * through "assignedTo" unless all groups apply. It finally gets the first
		 * InstanceAccessRole through "definedUsing".
		 */
		private Map<String,DomainRole> restoreUserRoles(ResourceInstance userInstance) {
			Map<String,DomainRole> rolesMap = Collections.synchronizedMap(new HashMap<String,DomainRole>());
			
			ResourceCachingService resourceCachingService = null;
			
			try {
				resourceCachingService = (ResourceCachingService)rcsServiceTracker.waitForService(0);
			} catch (InterruptedException exception) {
				logger.fine("InterruptedException while waiting for resource caching service");
			}
			
			if(resourceCachingService != null) {
				try {
					RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
					RelationshipFilter relationshipFilter = new RelationshipFilter("controlsAccessTo");
					relationshipFilter.setSourceResourceFilter(new ResourceFilter("DomainRole"));
					relationshipFilter.setTargetResourceFilter(new ResourceFilter(userInstance.getResourceId(), userInstance.getResourceType()));
					relationshipListCriteria.addRelationshipFilter(relationshipFilter);
					RelationshipInstance[] relationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
					if(relationshipInstances != null) {
						ResourceInstance domainRoleInstance = null;
						for(int i = 0; i < relationshipInstances.length; i++) {
							ResourceReference sourceReference = relationshipInstances[i].getSourceReference();
							String domainRoleGuid = sourceReference.getResourceId();
							if(domainRoleGuid != null) {
								domainRoleInstance = resourceCachingService.getResource(new ResourceReference(null, domainRoleGuid, "DomainRole"));
								if(domainRoleInstance != null) {
									String roleGuid = null;
									boolean isAllGroups = false;
									long[] groupIDs = null;
									boolean isAllPermissionRole = false;
									
									// get access domain
									relationshipListCriteria = new RelationshipListCriteria();
									relationshipFilter = new RelationshipFilter("federates");
									relationshipFilter.setSourceResourceFilter(new ResourceFilter("AccessDomain"));
									relationshipFilter.setTargetResourceFilter(new ResourceFilter(domainRoleGuid, "DomainRole"));
									relationshipListCriteria.addRelationshipFilter(relationshipFilter);
									RelationshipInstance[] accessDomainRelationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
									ResourceInstance accessDomainInstance = null;
									if(accessDomainRelationshipInstances != null && accessDomainRelationshipInstances.length > 0) {
										sourceReference = accessDomainRelationshipInstances[0].getSourceReference();
										accessDomainInstance = resourceCachingService.getResource(new ResourceReference(null, sourceReference.getResourceId(), "AccessDomain"));
										if(accessDomainInstance != null) {
											Property isAllGroupsProperty = accessDomainInstance.getProperty("IsAllGroups");
											if(isAllGroupsProperty != null) {
												// Assumes the IsAllGroups value object is a Boolean.
												isAllGroups = ((Boolean)isAllGroupsProperty.getValueObject()).booleanValue();
											}
										}
									}
									
									if(!isAllGroups) {
										// first get the associated groups
										relationshipListCriteria = new RelationshipListCriteria();
										relationshipFilter = new RelationshipFilter("assignedTo");
										relationshipFilter.setSourceResourceFilter(new ResourceFilter(domainRoleGuid, "DomainRole"));
										relationshipFilter.setTargetResourceFilter(new ResourceFilter("Group"));
										relationshipListCriteria.addRelationshipFilter(relationshipFilter);
										RelationshipInstance[] groupRelationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
										if(groupRelationshipInstances != null) {
											// A group whose reference cannot be resolved keeps 0
											// in its slot, so the array length always equals the
											// number of relationships.
											groupIDs = new long[groupRelationshipInstances.length];
											for(int j = 0; j < groupRelationshipInstances.length; j++) {
												ResourceReference targetReference = groupRelationshipInstances[j].getTargetReference();
												ResourceReference groupRef = resourceCachingService.getResourceReference(new ResourceReference(null, 
														targetReference.getResourceId(), "Group"));
												if(groupRef != null) {
													groupIDs[j] = groupRef.getInternalId();
												}
											}
										}
									} 
									
									// second get the role association
									relationshipListCriteria = new RelationshipListCriteria();
									relationshipFilter = new RelationshipFilter("definedUsing");
									relationshipFilter.setSourceResourceFilter(new ResourceFilter(domainRoleGuid, "DomainRole"));
									relationshipFilter.setTargetResourceFilter(new ResourceFilter("InstanceAccessRole"));
									relationshipListCriteria.addRelationshipFilter(relationshipFilter);
									RelationshipInstance[] roleRelationshipInstances = resourceCachingService.getRelationships(relationshipListCriteria);
									if(roleRelationshipInstances != null && roleRelationshipInstances.length > 0) {
										ResourceReference targetReference = roleRelationshipInstances[0].getTargetReference();
										ResourceReference roleRef = resourceCachingService.getResourceReference(new ResourceReference(null, 
												targetReference.getResourceId(), "InstanceAccessRole"));
										if(roleRef != null) {
											roleGuid = roleRef.getResourceId();
											IRole role = RoleFactory.getInstance().getRoleByName(roleRef.getResourceName());
											// The domain role is marked as all-permission when the
											// named role implies AllPermission.
											if(role != null && role.implies(AllPermission.getAllPermission())) {
												isAllPermissionRole = true;
											}
										}
									}
									
									// An entry is added only when a role GUID was found. Entries
									// are keyed by that GUID, so two domain roles built on the
									// same role keep only the last one.
									if(roleGuid != null) {
										DomainRole domainRole = new DomainRole(domainRoleInstance, accessDomainInstance, 
												roleGuid, isAllPermissionRole, isAllGroups,	groupIDs);
										rolesMap.put(roleGuid, domainRole);
									}
								}
							}
						}
					}
				} catch (ResourceCachingException exception) {
					// A caching exception stops the whole scan; the roles collected before it are
					// still returned.
					logger.throwing(CLASSNAME, "restoreUserRoles", exception);
				}
			} else {
				logger.fine("resourceCachingService is null!");
			}
			return rolesMap;
		}
		
		/**
		 * Runs once. It drops the singleton, unregisters and deletes every user and group,
		 * unregisters the factory itself, clears the maps and closes the tracker. After this,
		 * getInstance builds and restores a new factory.
		 */
		public void delete() {
			if(!deleted) {
				deleted = true;
				instance = null;
				IRegistrationService meService = USMSManageableElementService.getInstance();
				Iterator<IUser> usersIterator = allUsers.values().iterator();
				while(usersIterator.hasNext()) {
					IUser currentUser = usersIterator.next();
					meService.unregisterElement((IManageableElement)currentUser);
					currentUser.delete();
				}
				Iterator<IUserGroup> userGroupsIterator = allUserGroups.values().iterator();
				while(userGroupsIterator.hasNext()) {
					IUserGroup currentGroup = userGroupsIterator.next();
					meService.unregisterElement((IManageableElement)currentGroup);
					currentGroup.delete();
				}
				meService.unregisterElement(this);
				allUsers.clear();
				allUserGroups.clear();
				propertyExtMap.clear();
				rcsServiceTracker.close();
			}
		}
}
