/*
 * A user group that reuses the USMSUser machinery for name, description, roles and extension
 * properties, and adds an in-memory member map keyed by user name plus a managed-as-group flag. A
 * group is either built fresh from a name and description, or restored from a cached
 * ResourceInstance and a role map. Property reads and writes split three ways: fixed keys go to
 * the parent, the flag is handled here, and other keys go to registered extension elements. A
 * write may notify listeners and then save. save stores the name, description and flag through the
 * caching service and reads back the GUID and OID, while delete runs its work once and then sets
 * the deleted flag. Membership lives only in memory, and save never writes it.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.IsManagedAsGroupProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is an implementation of the IUserGroup interface.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSUserGroup extends USMSUser
  implements IUserGroup {
  /**
   * Keys are IUser.getName(). The synchronized map makes single calls atomic, but the
   * check-then-act steps in addMember and removeMember also lock the map itself so no other thread
   * can act between the check and the change. For duplicate names, the first user added is kept.
   */
  private Map<String,IUser> membersMap = Collections.synchronizedMap(new HashMap());
  /**
   * False for a new group. The restoring constructor overwrites it only when the stored property
   * has type 15.
   */
  private boolean isManagedAsGroup;
  private static final Class<USMSUserGroup> CLASS = USMSUserGroup.class;
  private static final String CLASS_NAME = CLASS.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());
  /**
   * getPropertyIDList reports these seven IDs ahead of extension IDs, and getProperty answers each
   * of them itself or through the parent.
   */
  private static final String[] PROP_KEYS = { "ElementType", "ObjectType", "DisplayName", "Guid", "OID", "Description", "ManagedAsGroup" };

  /**
   * Set at the end of delete so that later calls skip the database work. Nothing resets it.
   */
  private boolean deleted;

  /**
   * Constructor to create a new user group.
   *
   * @param name
   *          User group name.
   * @param description
   *          User group description, or null.
   */
  USMSUserGroup(final String name, final String description)
    throws
      IllegalArgumentException {
    // Only the name and description are passed. The other user fields stay null.
    super(name, description, null, null, null, null, null, null, null);
  }

  /**
   * Constructor to re-create an existing user group from the database.
   * <p/>
   * The recreation process bypasses normal behavior and does not fire events or register the top-level manageable
   * element.
   *
   * @param userGroupInstance
   *          ResourceInstance used to represent the user for re-creation.
   * @param rolesMap
   *          Map of roles belonging to the user keyed by their domain.
   *
   */
  USMSUserGroup(final ResourceInstance userGroupInstance, final Map<String, DomainRole> rolesMap) {
    // The description is passed as null because it is read from the stored instance below, when
    // present.
    super(userGroupInstance.getResourceName(), null, null, null, null, null, null, null, null);

    final String METHOD_NAME = "USMSUserGroup";

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { userGroupInstance, rolesMap });
    }

    // GUID (Primary key)
    guid = userGroupInstance.getResourceId();

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Restore GUID=" + guid);
    }

    // OID
    Property property = userGroupInstance.getProperty("OID");

    // The type check guards the cast. If the property is missing or has another type, oid keeps
    // whatever value the parent constructor left.
    if ((property != null) && (property.getType() == 8)) {
      oid = (Long)property.getValueObject();
    }

    // Description
    property = userGroupInstance.getProperty("Description");

    // Without a string-typed Description property, description stays null.
    if ((property != null) && (property.getType() == 1)) {
      description = property.getValue();
    }

    // isManagedAsGroup
    property = userGroupInstance.getProperty("ManagedAsGroup");

    // Without a type-15 value, the flag keeps its default of false.
    if ((property != null) && (property.getType() == 15)) {
      isManagedAsGroup = (Boolean)property.getValueObject();
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Restore isManagedAsGroup=" + isManagedAsGroup);
    }

    // Roles
    roles = rolesMap;

    // The role map is kept by reference, not copied, and delete later clears it. The loop skips
    // null entries and stops at the first super role; for example, with roles {A: plain, B:
    // super}, isSuperUser becomes true when B is reached.
    Iterator<DomainRole> roleIter = roles.values().iterator();

    while (roleIter.hasNext()) {
      DomainRole domainRole = roleIter.next();

      if ((domainRole != null) && domainRole.isSuper()) {
        isSuperUser = true;

        break;
      }
    }

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  @Override // USMSUser
  public String getElementType() {
    return "com.ibm.usmi.services.security.IUserGroup";
  }

  @Override // USMSUser
  public String getResourceType() {
    return "UserGroup";
  }

  /**
   * Determines whether the specified user is a member of the current group.
   *
   * @param userName
   *          the user to check for group membership.
   *
   * @return true if the specified user is a member of the current group; false otherwise.
   */
  @Override // com.ibm.usmi.services.security.IUserGroup
  public boolean isMember(final String userName) {
    // Matches the exact user name against the map keys.
    return membersMap.containsKey(userName);
  }

  @Override // com.ibm.usmi.services.security.IUserGroup
  public boolean isMember(final Principal member) {

    // Only the Principal's name is compared, so any Principal with a member's name counts as a
    // member.
    return membersMap.containsKey(member.getName());
  }

  @Override // com.ibm.usmi.services.security.IUserGroup
  public List<IUser> getMembers() {
    // Returns a snapshot, so changes the caller makes to the list do not touch the group.
    ArrayList<IUser> memberList = new ArrayList(membersMap.values());

    return memberList;
  }

  @Override // com.ibm.usmi.services.security.IUserGroup
  public Enumeration<IUser> members() {
    List<IUser> memberList = getMembers();
    // The Enumeration walks a second copy, so it is detached from the map as well.
    Vector memberVect = new Vector(memberList);

    return memberVect.elements();
  }

  /**
   * Adds the specified user to the list of group members.
   *
   * @param member
   *          member to add to the list.
   */
  public void addMember(final IUser member) {
    // Holding the lock makes the containsKey test and the put one step. An existing member with
    // the same name is not replaced.
    synchronized (membersMap) {
      if (!membersMap.containsKey(member.getName())) {
        membersMap.put(member.getName(), member);
      }
    }
  }

  /**
   * A single clear call on the synchronized map needs no extra lock. Roles and stored data are
   * left untouched.
   */
  void removeAllUserMembers() {
    membersMap.clear();
  }

  /**
   * Removes the specified user from the list of group members.
   *
   * @param member
   *          the member to remove from the list.
   */
  public void removeMember(final IUser member) {
    // Uses the same locking as addMember. A user who is not a member is ignored without error.
    synchronized (membersMap) {
      if (membersMap.containsKey(member.getName())) {
        if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER.logp(Level.FINEST, CLASS_NAME, "removeMember", "removeMember=" + member.getName());
        }

        membersMap.remove(member.getName());

        if (LOGGER.isLoggable(Level.FINEST)) {
          // Logs whether the name is still present after removal, which should read false.
          LOGGER.logp(Level.FINEST, CLASS_NAME, "removeMember",
                      "is Deleted:::" + membersMap.containsKey(member.getName()));
        }
      }
    }
  }

  @Override // com.ibm.usmi.services.security.IUserGroup
  public boolean addMember(final Principal member) {
    // The Principal overloads never change membership and always report false. Changes go through
    // the IUser overloads.
    return false;
  }

  @Override // com.ibm.usmi.services.security.IUserGroup
  public boolean removeMember(final Principal member) {
    // Always false, like the Principal form of addMember.
    return false;
  }

  @Override // IUserGroup
  public boolean isManagedAsGroup() {
    return isManagedAsGroup;
  }

  /**
   * Sets the state of the isManagedAsGroup attribute.
   *
   * @param isManagedAsGroup
   *          the new value of the isManagedAsGroup attribute.
   */
  void setManagedAsGroup(final boolean isManagedAsGroup) {
    final String METHOD_NAME = "setManagedAsGroup";

    if (LOGGER.isLoggable(Level.FINE)) {
      // Logs the incoming parameter, which shadows the field, before it is assigned.
      LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Setting isManagedAsGroup=" + isManagedAsGroup);
    }

    this.isManagedAsGroup = isManagedAsGroup;
  }

  @Override // USMSUser
  public List<String> getPropertyIDList() {
    // Capacity covers the fixed and extension keys. For example, with two extension properties the
    // capacity is 9 and the list holds the 7 fixed IDs followed by the 2 extension IDs.
    final ArrayList<String> propList = new ArrayList(PROP_KEYS.length + propertyExtMap.size());

    for (int i = 0; i < PROP_KEYS.length; i++) {
      propList.add(PROP_KEYS[i]);
    }

    propList.addAll(propertyExtMap.keySet());

    return propList;
  }

  @Override // USMSUser
  public Property getProperty(final String propID, final Locale locale) {
    Property property = null;

    if (propID != null) {
      // The six base keys are delegated to USMSUser and ManagedAsGroup is built here. A null ID or
      // an unknown ID yields null.
      if (propID.equals("ElementType") || propID.equals("ObjectType") || propID.equals("DisplayName") || propID.equals("Guid") ||
              propID.equals("OID") || propID.equals("Description")) {
        property = super.getProperty(propID, locale);
      } else if (propID.equals("ManagedAsGroup")) {
        try {
          // A new property is built on each call for the requested locale. If construction fails,
          // null is returned.
          property = new IsManagedAsGroupProperty(isManagedAsGroup, locale);
        } catch (ResourceCollectionException exception) {
          // Only logged; no property is returned.
          LOGGER.throwing(CLASS_NAME, "getProperty", exception);
        }
      } else if (propertyExtMap.containsKey(propID)) {
        IManageableElement manageableElement = propertyExtMap.get(propID);

        // The extension element registered for this key supplies the value.
        property = manageableElement.getProperty(propID, locale);
      }
    }

    /* Mark the property read-only on OS type 23 with a read-write user registry, unless the session comes from the CLI */
    if (property != null) {
      // getLocalOSType gives 0 when the type is unknown, which skips the rule. The property is
      // marked read-only only for OS type 23 when a security config exists, its user registry is
      // read-write, and the current thread context has a session ID that does not contain
      // "DIRCLI".
      if (this.getLocalOSType().intValue() != 0) {
        if ((this.getLocalOSType().intValue() == 23) && (SecurityConfigFileReader.getSecurityConfig() != null) &&
            SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(
                EnumUserRegistryPermissionTypes.READ_WRITE) && (ThreadContextService.getCurrent() != null) &&
            (ThreadContextService.getCurrent().getSessionId() != null) &&
            !ThreadContextService.getCurrent().getSessionId().contains("DIRCLI")) {
          property.setReadOnly(1);
        }
      }
    }

    return property;
  }

  @Override // USMSUser
  protected boolean setPropertyData(final Property property, final boolean fireEvent) {
    final String METHOD_NAME = "setPropertyData";

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[] { property, Boolean.valueOf(fireEvent) });
    }

    boolean isSet = false;

    if (property != null) {
      LOGGER.fine("setPropertyData(), name = " + property.getName());

      if (property.getName().equals("Description")) {
        // The parent is called with fireEvent false, so the notify-and-save step below runs at
        // most once per call, whichever branch applied.
        isSet = super.setPropertyData(property, false);
      } else if (property.getName().equals("ManagedAsGroup")) {
        // A null value or a type other than 15 is ignored: the result is false and nothing is
        // audited.
        if ((property.getType() == 15) && (property.getValueObject() != null)) {
          isManagedAsGroup = ((Boolean)property.getValueObject()).booleanValue();
          isSet = true;

          auditUserModify(property.getName());
        }
      } else if (propertyExtMap.containsKey(property.getName())) {
        IManageableElement manageableElement = propertyExtMap.get(property.getName());
        // The current value is fetched for comparison. The new value is applied only if the
        // current one reports read-only code 2 and both types match.
        Property oldProperty = manageableElement.getProperty(property.getName(), Locale.getDefault());

        if ((oldProperty.isReadOnly() == 2) && (property.getType() == oldProperty.getType())) {
          manageableElement.setProperty(property);

          isSet = true;

          auditUserModify(property.getName());
        }
      }
    }

    // Listeners are notified before the save. A failed save is not reflected in the returned
    // result.
    if (fireEvent && isSet) {
      // fireEvent
      USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] { property.getName() });
      // After firing event, persist
      save();
    }

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(isSet));
    }

    return isSet;
  }

  /**
   * Method to save to database.
   * 
   * @return true if the user group was saved; false otherwise.
   */
  @Override
  public boolean save() {
    final String METHOD_NAME = "save";

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
    }

    boolean success = false;

    try {
      // The instance is built from the current name and GUID. For a group never saved the GUID is
      // null, and the value assigned during changeResource is copied back below.
      ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();
      ResourceInstance userGroupInstance = new ResourceInstance(name, guid, "UserGroup");

      // Get all recreated properties or set creation properties.
      userGroupInstance.setProperty(new DescriptionProperty(description, Locale.getDefault()));
      userGroupInstance.setProperty(new NameProperty(name, Locale.getDefault()));
      // Only description, name and flag are written here. Roles, members and extension properties
      // are not.
      userGroupInstance.setProperty(new IsManagedAsGroupProperty(isManagedAsGroup, Locale.getDefault()));

      // Set creation properties.
      resourceCachingService.changeResource(userGroupInstance);

      // Set restore and creation properties.
      if (guid == null) {
        guid = userGroupInstance.getResourceId();
      }

      // The OID is refreshed from the instance after the change call.
      oid = (Long)userGroupInstance.getProperty("OID").getValueObject();

      // Reached only if every call succeeded. Either caught exception is logged and false is
      // returned.
      success = true;
    } catch (ResourceCachingException exception) {
      String abort = "ResourceCachingException";

      LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
    } catch (ResourceCollectionException exception) {
      String abort = "ResourceCollectionException";

      LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
    }

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME, Boolean.valueOf(success));
    }

    return success;
  }

  @Override
  public void delete() {
    final String METHOD_NAME = "delete";

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.entering(CLASS_NAME, METHOD_NAME, new Object[0]);
    }

    // Second and later calls skip everything but the trace logging.
    if (!deleted) {
      ResourceCachingService resourceCachingService = UserFactory.getInstance().getResourceCachingService();

      // Roles are removed from the database first, even when no GUID exists.
      removeAllRolesFromDB(); // USMSUser - remove roles from parent class.

      // A group that was never saved has no GUID, so the record lookup is skipped.
      if (guid != null) {
        try {
          ResourceCollection resourceCollection = new ResourceCollection();
          ResourceInstance userGroupInstance =
            resourceCachingService.getResource(new ResourceReference(null, guid, "UserGroup"));

          if (userGroupInstance != null) {
            // The record is marked as non-existent and submitted in a collection. If the lookup
            // returns null, an empty collection is still submitted.
            userGroupInstance.setExistence(false);

            resourceCollection.addResourceInstance(userGroupInstance.getResourceType(), userGroupInstance);
          }

          resourceCachingService.updateResourceCollection(resourceCollection);
        } catch (ResourceCachingException exception) {
          String abort = "ResourceCachingException";

          LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception);
        }
      }

      // In-memory state is cleared and deleted is set even if the database update failed, so a
      // later call does not retry.
      groupMembershipList.clear();
      roles.clear();
      propertyExtMap.clear();
      membersMap.clear();
      deleted = true;
    }

    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  /**
   * Method to get the OS type of the local system.
   *
   * @return the local OS type, or 0 if it is unknown or not a number.
   */
  private Integer getLocalOSType() {
    String METHOD = "getOSType";
    String type = null;

    try {
      USMSLocalSystemService localSysService = USMSLocalSystemService.getInstance();
      IManageableElement mep = localSysService.getEndpoint();

      // With no endpoint or no OSType property, the method falls through and returns 0.
      if (mep != null) {
        Property prop = mep.getProperty("OSType", Locale.getDefault());

        if (prop != null) {
          String osTypeString = prop.getValue();

          if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASS_NAME, "getOSType()", "OS type::in USMSUser::" + osTypeString);
          }

          // The value is parsed as a decimal integer, so "23" becomes 23. A null or non-numeric
          // value throws NumberFormatException, which is caught and turned into 0; other
          // exceptions are not caught.
          return Integer.valueOf(osTypeString);
        }
      }
    } catch (NumberFormatException ne) {
      return 0;
    }

    return 0;
  }
}
