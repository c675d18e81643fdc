package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGStringArray;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n"
        + "\n"
        + "Licensed Materials - Property of Acme Ltd\n"
        + "\n"
        + "(C) Copyright Acme Ltd. 1999, 2012 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Ltd.\n"
        + "\n"
        + "\n"
        + "")
public class TWGManagedObject extends TWGPersistentObject implements TWGShadowedObject, TWGManagedObjectInterface,
        TWGPersistentObjectSubclassRestorable, IManageableEndpoint {
  private static final Logger logger = Logger.getLogger(TWGManagedObject.class.getName());
  private short oem_id = 0;
  private static StringValueSet known_os_types;
  private static List<TWGManagedObjectOSListener> os_subs;


  /**
   * Order matters here. A granted license is freed and its flag bits are cleared before oem_id
   * changes, and licenses are initialized again only after the new OEM id is stored. If no license
   * is required, only the OEM id is updated.
   */
  private void reissueLicenses(int new_oem) {
    boolean is_req = false;
    if (licenseRequired()) {
      is_req = true;
      if (licenseGranted()) {
        int attrib_flags = getAttributeFlag();
        getMof().freeLicense(this);
        // Clears the bits in mask 0x180 (bits 7 and 8) and keeps the rest; for example, flags
        // 0x1A5 become 0x025.
        attrib_flags = attrib_flags & ~0x180;
        try {
          Property p = new Property("TWGMOAttribFlag", Integer.valueOf(attrib_flags),
                  7);
          setPropertyData(p, false);
        } catch (ResourceCollectionException e) {
          logger.log(Level.SEVERE, "TWGManagedObject.Destroy()", e);
        }
      }
    }
    // The id is narrowed to short, so values outside -32768..32767 wrap. For example, 40000 is
    // stored as -25536, and a later call with 40000 again differs from the stored value and marks
    // a save each time.
    if (new_oem != oem_id) {
      oem_id = (short) new_oem;
      setSaveRequired();
    }
    // is_req is captured before freeing, so a required license is initialized again whether or not
    // it had been granted.
    if (is_req) {
      initializeLicenses();
    }
  }

  @Override
  public void reissueLicenses() {
    reissueLicenses(oem_id);
  }

  @Override
  public final int getOEMID() {
    return oem_id;
  }

  protected final void setOEMID(int oem) {
    reissueLicenses(oem);
  }

  /**
   * Maps getState codes 1 to 6 to names, and any other code gives "UNKNOWN".
   */
  private String getStateString() {
    switch (getState()) {
      case 1:
        return "INDETERMINATE";
      case 2:
        return "OFFLINEERR";
      case 3:
        return "OFFLINE";
      case 4:
        return "ONLINEERR";
      case 5:
        return "ONLINE";
      case 6:
        return "UNLICENSED";
      default:
        return "UNKNOWN";
    }
  }

  // registerNewOSListener:
  // gives the client a chance to hook into the notification
  // mechanism which tells us about the newly discovered
  // OS's. From the time of registration on all new OS
  // revisions will be reported to the client as part of
  // this broadcast mechanism.
  public static void registerNewOSListener(TWGManagedObjectOSListener osl) {
    // A listener added twice is called twice for each new OS, and remove takes out only the first
    // matching entry.
    os_subs.add(osl);
  }

  public static void deregisterNewOSListener(TWGManagedObjectOSListener osl) {
    os_subs.remove(osl);
  }


  // Managed Objects will report their OS here.
  // They don't have to, but if the OS is new,
  // this will ensure that it is caught.
  protected void reportOSTypeAndVersion(String os, int os_major, int os_minor) {
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "TWGManagedObject.reportOSTypeAndVersion: OS reported: os=" + os //$NON-NLS-1$
              + ", ver=" + os_major + "." + os_minor); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // The key is "os:major.minor"; for example, os "X" with 5 and 1 gives "X:5.1". Listeners are
    // called only when InsertValue returns true for that key, in registration order.
    if (known_os_types.InsertValue(os + ':' + os_major + '.' + os_minor)) {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "TWGManagedObject.reportOSTypeAndVersion: New OS reported: os=" + os //$NON-NLS-1$
                + ", ver=" + os_major + "." + os_minor); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // The size is read once, so a listener registered during this broadcast is not told about
      // this OS.
      int len = os_subs.size();
      for (int i = 0; i < len; i++) {
        TWGManagedObjectOSListener osl = os_subs.get(i);
        osl.reportNewOSVersion(os, os_major, os_minor);
      }
    }
  }

  /**
   * Adds parent object with moid to the parents set if former is not in the later.
   *
   * @param moid valid moid of the parent object.
   * @return true when the operation was successful
   */
  @Override
  public boolean addParent(long moid) {
    LongValueSet parentSet;
    // Get current parent list.
    parentSet = getParentSetInternal();

    // The parent must resolve to an existing managed object before it is stored. The lookup uses
    // the id narrowed to int, while the set keeps the full long.
    TWGManagedObject tmo = getManagedObjectByID((int) moid);
    if (tmo == null) {
      return false;
    }

    // An id already present writes nothing and returns false, the same as an unknown parent.
    if (!parentSet.InsertValue(moid)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOParentSet", parentSet.GetValues(), 22);
      // A failed write is only logged, and the method still returns true.
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.addParent() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Remove the parent with moid from the parents set.
   *
   * @param moid the valid moid of the parent to be removed from the list of parents.
   * @return true when the operation was successful
   */
  @Override
  public boolean removeParent(long moid) {
    LongValueSet parentSet;
    // Get current parent list.
    parentSet = getParentSetInternal();
    // There is no lookup here, so ids of objects that no longer exist can still be removed.
    if (!parentSet.RemoveValue(moid)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOParentSet", parentSet.GetValues(), 22);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeParent() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Returns this list of (long) parent object ids. To get names, use getParentsNames.
   *
   * @return TWGLongArray with parent ID's
   */
  @Override
  public TWGLongArray getParents() {
    return new TWGLongArray(getParentSetInternal());
  }

  /**
   * Returns this list of (string) parent object names.
   *
   * @return A TWGStringArray with the names of the parents that could be found
   */
  @Override
  public TWGStringArray getParentsNames() {
    LongValueSet parentSet;
    // Get current parent list.
    parentSet = getParentSetInternal();
    StringValueSet names = new StringValueSet();
    // Ids that no longer resolve to an object are skipped, so the result may hold fewer names than
    // getParents returns ids.
    for (int i = 0; i < parentSet.Length(); i++) {
      TWGManagedObject tmo = getManagedObjectByID((int) parentSet.GetValue(i));
      if (tmo != null) { // just double check
        String name = tmo.getName();
        names.InsertValue(name);
      }
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "TWGMO.getParentNames() moids=" + parentSet.toString() + " names="
              + names.toString());
    }
    return new TWGStringArray(names);
  }

  /**
   * Returns a new set on each call, and a missing property or a null value gives an empty set. A
   * change made to it lasts only when written back through setPropertyData, as the add and remove
   * methods do.
   */
  private LongValueSet getParentSetInternal() {
    Property prop = getPropertyInternal("TWGMOParentSet");
    if (prop == null) {
      return new LongValueSet();
    }
    long[] parentsetArray = (long[]) prop.getValueObject();
    if (parentsetArray == null) {
      return new LongValueSet();
    }
    return new LongValueSet(parentsetArray, 0, parentsetArray.length);
  }

  /**
   * Same rules as getParentSetInternal, applied to the children property.
   */
  private LongValueSet getChildrenSetInternal() {

    Property prop = getPropertyInternal("TWGMOChildSet");
    if (prop == null) {
      return new LongValueSet();
    }
    long[] parentsetArray = (long[]) prop.getValueObject();
    if (parentsetArray == null) {
      return new LongValueSet();
    }
    return new LongValueSet(parentsetArray, 0, parentsetArray.length);
  }


  /**
   * Adds child object with moid to the children set if former is not in latter.
   *
   * @param moid addChild add moid to children set if not in!
   * @return true if the operation was successful
   */
  @Override
  public boolean addChild(long moid) {
    LongValueSet childrenSet;
    // Get current children list.
    childrenSet = getChildrenSetInternal();

    // The child must resolve to an existing managed object before it is stored, and the lookup
    // uses the id narrowed to int.
    TWGManagedObject tmo = getManagedObjectByID((int) moid);
    if (tmo == null) {
      return false;
    }

    if (!childrenSet.InsertValue(moid)) {
      return false;
    }

    try {

      Property prop = null;
      prop = new Property("TWGMOChildSet", childrenSet.GetValues(), 22);
      // A failed write is only logged, and the caller still gets true.
      setPropertyData(prop, false);

    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.addChild() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Remove the child with moid from the children set.
   *
   * @param moid remove moid from the list of children
   * @return true if the operation was successful
   */
  @Override
  public boolean removeChild(long moid) {
    LongValueSet childrenSet;
    // Get current children list.
    childrenSet = getChildrenSetInternal();
    // There is no lookup here, so ids of objects that no longer exist can still be removed.
    if (!childrenSet.RemoveValue(moid)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOChildSet", childrenSet.GetValues(), 22);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeChild() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Get the ID's of all the children
   *
   * @return TWGLongArray with child ID's
   */
  @Override
  public TWGLongArray getChildren() {
    return new TWGLongArray(getChildrenSetInternal());
  }

  /**
   * Returns this list of (string) children object names.
   *
   * @return A TWGStringArray with the names of the children that could be found
   */
  @Override
  public TWGStringArray getChildrenNames() {
    LongValueSet childrenSet;
    // Get current children list.
    childrenSet = getChildrenSetInternal();
    StringValueSet names = new StringValueSet();
    for (int i = 0; i < childrenSet.Length(); i++) {
      TWGManagedObject tmo = getManagedObjectByID((int) childrenSet.GetValue(i));
      if (tmo != null) {
        String name = tmo.getName();
        names.InsertValue(name);
      }
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "TWGMO.getChildrenNames() moids=" + childrenSet.toString() + " names="
              + names.toString());
    }
    return new TWGStringArray(names);
  }


  /**
   * Add a specific TWGConst value to the list of object types supported by the object.
   *
   * @param type TWGConst value to be added to ObjTypeSet.
   * @return true if value add was successful
   */
  @Override
  public boolean addObjectType(int type) {
    IntValueSet objectTypeSet;
    // Get current type list.
    objectTypeSet = getObjectTypeSetInternal();
    if (objectTypeSet == null) {
      logger.log(Level.SEVERE, "TWGManagedObject.addObjectType() Could not load objectTypeSet");
      return false;
    }
    // A type already present returns false without writing.
    if (!objectTypeSet.InsertValue(type)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOObjectTypeSet", objectTypeSet.GetValues(),
              21);
      setPropertyData(prop, false);

    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.addObjectType() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Remove a specific TWGConst value from the list of object types supported by the object.
   *
   * @param type TWGConst value to be removed from ObjTypeSet.
   * @return true if value removal was successful
   */
  @Override
  public boolean removeObjectType(int type) {
    IntValueSet objectTypeSet;
    // Get current type list.
    objectTypeSet = getObjectTypeSetInternal();
    if (objectTypeSet == null) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeObjectType() Could not load objectTypeSet");
      return false;
    }
    if (!objectTypeSet.RemoveValue(type)) {
      return false;
    }

    try {
      Property prop;
      prop = new Property("TWGMOObjectTypeSet", objectTypeSet.GetValues(),
              21);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeObjectType() Could not commit to DB", e);
    }

    return true;
  }

  @Override
  public boolean isInObjectTypes(int type) {
    IntValueSet objectTypeSet;
    objectTypeSet = getObjectTypeSetInternal();
    IntValueSet param = new IntValueSet();
    param.InsertValue(type);
    return objectTypeSet.contains(param);
  }

  /**
   * Returns a complete list of the object types in the object.
   *
   * @return TWGIntegerArray of TWGConst names for the objTypeSet
   */

  @Override
  public TWGIntegerArray getObjectTypes() {
    return new TWGIntegerArray(getObjectTypeSetInternal());
  }

  private IntValueSet getObjectTypeSetInternal() {
    Property prop = getPropertyInternal("TWGMOObjectTypeSet");
    if (prop == null) {
      return new IntValueSet();
    }
    int[] objectTypeArray = (int[]) prop.getValueObject();
    if (objectTypeArray == null) {
      return new IntValueSet();
    }
    return new IntValueSet(objectTypeArray, 0, objectTypeArray.length);
  }

  /**
   * Command addressed to "TWGDbUpdate", and on completion it only logs the return code at FINE.
   */
  class AddUpdateManagedObjectCmd extends Command {
    public AddUpdateManagedObjectCmd(int cc) {
      super(cc);
      SetDestinationAddress("TWGDbUpdate");
      SetTimeOut(1800000);
    }

    public void CommandComplete() {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE,
                "TWGManagedObject:AddUpdateManagedObjectCmd: Added managed object with return code : "
                        + ReturnCode());
      }
    }
  }

  /**
   * Starts a ping to the object for the ping and status levels; any other level starts a full
   * query. The resulting status is asynchronously sent to the listener, if there was a listener
   * specified.
   *
   * @param Level One of the <i>CollectionStatusEvent</i> types.
   * @param requestID The request ID must be a unique String that will identify the process. The
   *        listener will receive the Request ID as part of the asynchronous result.
   * @param listener If not null, a listener is registered to receive asynchronous events that will
   *        carry the requestID and status.
   */
  @Override
  public void query(int Level, String requestID, IExtendedDiscoveryStatusListener listener) {
    // The int parameter named Level hides java.util.logging.Level inside this method, so
    // Level.FINE cannot be written here. Levels 1 and 2 take the ping path, and every other value
    // runs a full query with empty criteria.
    if ((Level != 1)
            && (Level != 2)) {
      // Anything other than a ping goes through a full query
      ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria(null, null);
      query(collectionCriteria, requestID, listener);
    } else {
      // When a listener is given, it first gets a progress update and then a completion. The
      // completion reflects only whether startPing returned true, not what the ping later finds.
      if (listener != null) {
        listener.discoveryProgressUpdate(requestID, new ResourceCollectionStatus(
                -1, 0, new Date()));
      }
      boolean pingStarted = startPing(this);
      // We will notify only if there is a listener
      if (listener != null) {
        if (pingStarted) {
          listener.discoveryComplete(requestID, new ResourceCollectionStatus(
                  9, 0, new Date()));
        } else {
          // We could not connect for some reason
          listener.discoveryComplete(requestID, new ResourceCollectionStatus(
                  3, 0, new Date()));
        }
      }
    }
  }

  /**
   * Starts a process of getting the specified data from this object. The resulting data is
   * asynchronously sent to the listener, if there was a listener specified.
   *
   * @param criteria Criteria passed on to the discovery of this object.
   * @param requestID The request ID must be a unique String that will identify the process. The
   *        listener will receive the Request ID as part of the asynchronous result.
   * @param listener If not null, a listener is registered to receive asynchronous events that will
   *        carry the requestID and status.
   */
  @Override
  public void query(ResourceCollectionCriteria criteria, String requestID,
          IExtendedDiscoveryStatusListener listener) {
    // This object is the only discovery target, and the listener may be null and is passed on
    // unchanged.
    IManageableEndpoint[] targets = new IManageableEndpoint[] {this};
    USMSExtendedDiscoveryService.getInstance().discover(targets, criteria, listener);
  }


  /**
   * This method needs to be overridden to perform additional actions before resource level
   * credentials requests. It only reports the request as not supported.
   *
   * @param uid user id
   * @param pwd password
   * @param reqID request ID
   * @param listener listener
   */
  @Override
  public void requestAccess(String uid, String pwd, String reqID, IActionListener listener) {
    // Always reports result 1, which getResultMessage names "not supported", without using uid or
    // pwd; subclasses override this to grant access.
    if (listener != null) {
      listener.actionResultNotification(reqID, 1);
    }
  }

  /**
   * Writes nothing unless the audit service is present and the Security category is enabled. With
   * isResult false the request itself is recorded, and with isResult true only failures are
   * recorded.
   */
  protected static void auditRequestAccess(boolean isResult,
                                           TWGManagedObject endpoint,
                                           int result,
                                           String user,
                                           String address) {

    IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
    if (auditService != null) {
      /*
       * User has to have a way of turning auditing off.
       */
      logger.finest("Have the handle to audit service : Inside TWG request access");

      IAuditCategory auditcategory = auditService.getAuditCategory("Security");
      if (auditService.isAuditingEnabled(auditcategory)) {
        // Display name should technically be the name of the managed object

        String productID = "";
        // The display name is "name (id)", for example "srv1 (42)".
        String name = endpoint.getName() + " (" + endpoint.getObjectID() + ")";
        try {
          productID = BrandingService.getInstance().getGlobalizedString(
                  ThreadContextService.getLocale(),
                  "FULL_PRODUCT_NAME_CLI");
          if (!isResult) {
            IAuditAction auditaction = auditService.getAuditAction("Security",
                    "REQUEST_ACCESS_RECORD");
            logger.finest("Sending message  to audit service name =" + name + " result " + result
                    + " user " + user + "host " + address);
            auditService.audit(auditcategory, auditaction, user, address, new String[] {name}, name,
                    productID);
          } else if ((0 != result) && (6 != result) && (7 != result)) {
            IAuditAction auditaction = auditService.getAuditAction("Security",
                    "REQUEST_ACCESS_FAILED_RECORD");
            logger.finest("Sending message  to audit service");
            // The detail is "code(message)", so 4 gives "4(not authorized)", and a code unknown to
            // getResultMessage, such as 9, gives "9()".
            auditService.audit(auditcategory, auditaction, user, address, new String[] {name}, name,
                    Integer.toString(result) + "(" + getResultMessage(result) + ")", productID); //$NON-NLS-1$
          }
        }
        catch (AuditException e) {
          logger.warning("Unable to log audit mesage" + e.getMessage());
        }
      }
    }
  }

  /**
   * Codes other than 0 to 7 map to the empty string.
   */
  private static String getResultMessage(int result) {
    String strResult = "";
    switch (result) {
      case 0:
        strResult = "OK";
        break;
      case 1:
        strResult = "not supported";
        break;
      case 2:
        strResult = "managed object not available";
        break;
      case 3:
        strResult = "managed object not accessible";
        break;
      case 4:
        strResult = "not authorized";
        break;
      case 5:
        strResult = "attempt failed";
        break;
      case 6:
        strResult = "succeeded with errors";
        break;
      case 7:
        strResult = "succeeded but still in progress";
        break;
    }

    return strResult;
  }

  /**
   * This method needs to be overridden to perform additional actions before resource level
   * credentials requests. It only reports the request as not supported.
   *
   * @param reqID request ID
   * @param listener listener
   */
  @Override
  public void revokeAccess(String reqID, IActionListener listener) {
    // Not supported, resource does not support revokeAccess
    if (listener != null) {
      // Like requestAccess, this always reports result 1, "not supported".
      listener.actionResultNotification(reqID, 1);
    }
  }

  protected static void auditRevokeAccess(String name, int result) {
    IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
    if (auditService != null) {
      IAuditCategory auditCategory = auditService.getAuditCategory("Security");

      try {
        // Only 0 writes a success record, and 6 and 7 enter this branch but write nothing. Any
        // other result writes REVOKE_ACCESS_FAILED with the code as the second parameter.
        if ((result == 0) || (result == 6) || (result == 7)) {
          if (result == 0) {
            if (logger.isLoggable(Level.FINEST)) {
              logger.finest("auditRevokeAccess invoking audit API ");
            }
            String[] params = {name};
            auditService
                    .audit(auditCategory,
                            auditService.getAuditAction("Security",
                                    "REVOKE_ACCESS_SUCCESS"),
                            new String[] {name}, params);

          }
        } else {
          if (logger.isLoggable(Level.FINEST)) {
            logger.finest("auditRevokeAccess invoking audit API ");
          }
          String[] params = {name, Integer.toString(result)};
          auditService.audit(auditCategory,
                  auditService.getAuditAction("Security",
                          "REVOKE_ACCESS_FAILED"),
                  new String[] {name}, params);
        }
      }
      catch (AuditException exception) {
        if (logger.isLoggable(Level.FINE)) {
          logger.fine("Unable to send message to audit: " + exception.toString());
        }
      }
    } else {
      if (logger.isLoggable(Level.FINE)) {
        logger.fine("Can not get a handle of the Audit service from OSGI ");
      }
    }
  }

  @Override
  public List<ITask> getTasks() {
    List<ITask> taskList = new ArrayList<ITask>();

    // get embedded task protocol tasks
    IntValueSet twgTasks = this.getTaskListAsIds();
    USMSTaskService taskService = USMSTaskService.getInstance();

    for (int i = 0; i < twgTasks.Length(); i++) {
      // get twg task interface
      TWGDefaultTask twgTask =
              (TWGDefaultTask) TWGTask.getTask(twgTasks.GetValue(i));

      if (twgTask != null) {

        // get task ID and iterate through subtask list
        String taskId = twgTask.getID();

        for (TWGSubtask twgSubtask : twgTask.getSubtaskCollection()) {

          // get individual task
          ITask currentTask = taskService.getByTaskID(taskId + "@" + twgSubtask.getID());

          if (currentTask != null) {
            // if not target, add to list
            if (currentTask.isTargeted() != 2) {
              taskList.add(currentTask);
            }
            logger.log(Level.FINE, "TWGMO.getTasks() successfully added legacy task " + taskId +
                    "@" + twgSubtask.getID());
          } else {
            logger.log(Level.FINE, "TWGMO.getTasks() legacy task " + taskId +
                    "@" + twgSubtask.getID() + " returned null.");
          }
        }
      }
    }

    return taskList;
  }

  /**
   * Returns an empty list when the resource caching service is unavailable or the lookup fails,
   * and the failure is only logged. The filter is built from this object's GUID and resource type,
   * and only elements that are IRelationship are kept.
   */
  @Override
  public List<IRelationship> getAllRelationships() {
    List<IRelationship> supportedRelationships = new ArrayList<IRelationship>();
    ResourceCachingService rcs =
            USMSServiceTracker.getInstance().getResourceCachingService();
    if (rcs != null) {
      IManageableElementService meService = USMSManageableElementService.getInstance();
      RelationshipFilter filter = new RelationshipFilter(null);
      filter.setResourceFilter(new ResourceFilter(this.getGUID(), this.getResourceType()));
      RelationshipListCriteria criteria = new RelationshipListCriteria();
      criteria.addRelationshipFilter(filter);
      try {
        RelationshipInstance[] relationshipInstances = rcs.getRelationships(criteria);
        for (RelationshipInstance relationshipInstance : relationshipInstances) {
          List<IManageableElement> returnedElems = meService.getByGUID(
                  relationshipInstance.getRelationshipId());
          for (IManageableElement elem : returnedElems) {
            if (elem instanceof IRelationship) {
              supportedRelationships.add((IRelationship) elem);
            }
          }
        }
      } catch (ResourceCachingException e) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, TWGManagedObject.class.getName(),
                      "getRelationships", "Error geting relationships", e);
        }
      }
    }
    return supportedRelationships;
  }

  /**
   * Same rules as getAllRelationships, with the filter also limited to the given relationship
   * types.
   */
  @Override
  public List<IRelationship> getRelationships(
          List<String> relationshipTypes) {
    List<IRelationship> supportedRelationships = new ArrayList<IRelationship>();
    ResourceCachingService rcs =
            USMSServiceTracker.getInstance().getResourceCachingService();
    if (rcs != null) {
      IManageableElementService meService = USMSManageableElementService.getInstance();
      RelationshipFilter filter = new RelationshipFilter(null);
      // relationshipTypes must not be null when the caching service is present, because toArray
      // runs on it here.
      filter.setRelationshipTypes(relationshipTypes.toArray(new String[0]));
      filter.setResourceFilter(new ResourceFilter(this.getGUID(), this.getResourceType()));
      RelationshipListCriteria criteria = new RelationshipListCriteria();
      criteria.addRelationshipFilter(filter);
      try {
        RelationshipInstance[] relationshipInstances = rcs.getRelationships(criteria);
        for (RelationshipInstance relationshipInstance : relationshipInstances) {
          List<IManageableElement> returnedElems = meService.getByGUID(
                  relationshipInstance.getRelationshipId());
          for (IManageableElement elem : returnedElems) {
            if (elem instanceof IRelationship) {
              supportedRelationships.add((IRelationship) elem);
            }
          }
        }
      } catch (ResourceCachingException e) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, TWGManagedObject.class.getName(),
                      "getRelationships", "Error geting relationships", e);
        }
      }
    }
    return supportedRelationships;
  }
}
