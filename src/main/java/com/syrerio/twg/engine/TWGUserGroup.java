/*
 * Keeps the in-memory registry of user groups, keyed by lowercased name, and keeps it in step with
 * the operating system's native groups. Each group holds a TWGAuthorization (access flags, filter
 * and task access lists, privilege set). saveData and restoreData pack that state into an
 * offset-indexed byte record, and GetShadowRecord builds a similar record for attached consoles.
 * refreshGroups creates or reactivates groups that exist natively and marks the rest inactive.
 * updateUserAuthorization merges the authorizations of a user's groups into the user. Any change
 * made through the setters marks the object for saving, takes a new shadow version and notifies
 * active consoles.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GroupInfoListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.libs.UserGroupInfo;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGUserGroup extends TWGPersistentObject
                                           implements TWGGetSetInterface, TWGConsoleSpecShadowedObject {

   // Object State Record Flags
   protected final static int SREC_FLAG_IS_ACTIVE = 0x80000000;

   /** record header length offset */
   public final static int REC_HDRLEN_OFF = 0;

   /** name offset */
   public final static int REC_OFFNAME_OFF = 4;

   /** description offset */
   public final static int REC_OFFDESC_OFF = 8;

   /** access flags offset */
   public final static int REC_ACCESSFLAGS_OFF = 12;

   /** filter list offset */
   public final static int REC_OFFFILTERS_OFF = 16;

   /** task list offset */
   public final static int REC_OFFTASKS_OFF = 20;

   /** privileges list offset */
   public final static int REC_OFFPRIVS_OFF = 24;

   /** header length */
   public final static int REC_HDRLEN    = 28;
   /**
    * Shadow records written by GetShadowRecord use this 28-byte header, and restoreData rejects
    * any saved record whose header is shorter than it.
    */
   public final static int REC_HDRLEN_V1 = 28;

   /**
    * Key under which saveData stores this class's byte record in the persistence dictionary, and
    * under which restoreData looks it up.
    */
   private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGUserGroup";
   /**
    * Class name returned by GetConShadowClass for the console-side counterpart of a group.
    */
   private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConUserGroup";

   private static final int VERSION = 1;
   /**
    * These indexes select entries of both attributes and attributeTypes, so the two arrays must
    * stay in the same order.
    */
   private static final int ATTRIBUTE_INDEX_NAME = 0;
   private static final int ATTRIBUTE_INDEX_DESCRIPTION = 1;
   private static final int ATTRIBUTE_INDEX_PRIV_SET = 2;
   private static final int ATTRIBUTE_INDEX_ACCESS_FLAGS = 3;
   private static final int ATTRIBUTE_INDEX_TASK_ACCESS = 4;
   private static final int ATTRIBUTE_INDEX_FILTER_ACCESS = 5;
   /**
    * Attribute identifiers accepted by getAttributeValue; setAttributeValue has no branch for
    * User.name, so the name can't be changed through it.
    */
   private static final String[] attributes = {
      "User.name",
      "User.description",
      "User.privset",
      "User.accessflags",
      "User.taskaccesslist",
      "User.filteraccesslist"};
   /**
    * Data value type codes, matched to the casts in setAttributeValue: 0 for TWGString, 1 for
    * TWGStringArray, 3 for TWGLongArray and 4 for TWGInteger.
    */
   private static final int[] attributeTypes = {
      0,
      0,
      1,
      4,
      3,
      3 };

   /** precord header length offset */
   private final static int PREC_HDRLEN_OFF         = 0;

   /** precord name offset */
   private final static int PREC_OFFNAME_OFF        = 4;

   /** precord description offset */
   private final static int PREC_OFFDESC_OFF        = 8;

   /** precord access flags offset */
   private final static int PREC_ACCESSFLAGS_OFF    = 12;

   /** precord filter list offset */
   private final static int PREC_OFFFILTERS_OFF     = 16;

   /** precord task list offset */
   private final static int PREC_OFFTASKS_OFF       = 20;

   /** precord privilege list offset */
   private final static int PREC_OFFPRIVS_OFF       = 24;

   /** precord version offset   */
   private final static int PREC_VERSION_OFF        = 28;

   /** precord header length   */
   private final static int PREC_HDRLEN   = 32;
   /**
    * A version 1 record stops after the privileges offset, and a version 2 record adds a 4-byte
    * format version at offset 28; restoreData reads the version only when the header length is at
    * least PREC_HDRLEN_V2.
    */
   private final static int PREC_HDRLEN_V1  = 28;
   private final static int PREC_HDRLEN_V2  = 32;

   /**
    * Records restored with a lower format version have their task access list widened by
    * migrateTaskAccessList on the reference-resolving pass.
    */
   private static final int CURRENT_PREC_VERSION = 2;

   /**
    * Members of these groups get an early return from getCurrentGroupMemberships and
    * updateUserAuthorization; the names are compared in lowercase.
    */
   private static final String DIRECTOR_ADMIN_GROUP_NAME = "DirAdmin";
   private static final String DIRECTOR_SUPER_GROUP_NAME = "DirSuper";
   private static final String BUILT_IN_ADMIN_GROUP_NAME = "Administrators";

   private String name = "";
   private String description = "";
   /**
    * Shadow version taken from TWGActiveConsole.nextShadowVersion each time UpdateShadowVersion
    * runs.
    */
   private long state_version;

   private TWGAuthorization auth = new TWGAuthorization();

   /**
    * False means the group is no longer among the native groups; refreshGroups sets it,
    * getActiveGroupIDs filters on it, and GetShadowRecord sends it as the top bit of the flags
    * field.
    */
   private boolean isActive = false;

   /**
    * Maps lowercased group name to group and is also the lock for every access to itself; two
    * names differing only in case share one entry, and the later put wins.
    */
   private static HashMap groups = new HashMap();

   /**
    * Saved record format version: it stays 0 after restoring a 28-byte record and is raised to
    * CURRENT_PREC_VERSION once the task list has been migrated.
    */
   private int prec_version;

   static {
      // Register Group Info Listener
      UserIDSecurity.registerGroupInfoListener(new TWGUserGroupInfoListener());
   }

   /**
    * Keeps the fresh default TWGAuthorization and is not entered in groups; restoreData registers
    * the object once the name has been read.
    */
   public TWGUserGroup() {
      super();
      this.isActive = true;
      UpdateShadowVersion();
   }

   /**
    * Null name or description becomes the empty string. The group starts with TWGUser's default
    * authorization and is registered under its lowercased name straight away, before it is ever
    * saved.
    */
   public TWGUserGroup(String name, String description) {
      super();

      if( name == null ) name = "";
      this.name = name;

      if( description == null ) description = "";
      this.description = description;

      this.auth = TWGUser.getDefaultAuthorization();
      this.isActive = true;

      synchronized(groups) {
         groups.put(name.toLowerCase(), this);
      }
      UpdateShadowVersion();
   }

   /**
    * Lookup is case-insensitive because keys are lowercased; a null name throws on toLowerCase.
    */
   public static TWGUserGroup find(String name) {
      synchronized(groups) {
         return (TWGUserGroup)groups.get(name.toLowerCase());
      }
   }

   /**
    * True only when a user named $$DEFAULT$$ exists and all four parts of this group's
    * authorization equal that user's; if that user is missing, the result is false.
    */
   public boolean hasDefaultAuthorization() {
      TWGUser defprivs = TWGUser.find("$$DEFAULT$$");
      if ( defprivs != null ) {
         if ( auth.getFilterAccessList().equals(defprivs.getFilterAccessList()) &&
              auth.getTaskAccessList().equals(defprivs.getTaskAccessList()) &&
              auth.getPrivilegeList().equals(defprivs.getPrivilegeList()) &&
              auth.getAccessFlags() == defprivs.getAccessFlags() ) {
            return true;
         }
      }
      return false;
   }

   /**
    * Drops the registry entry before the superclass destroys the persisted object, so find stops
    * returning this group.
    */
   public void Destroy() throws TWGObjectDestroyException {
      synchronized(groups) {
         groups.remove(name.toLowerCase());
      }
      super.Destroy();
   }

   public String getName() {
      return name;
   }

   public String getDescription() {
      return description;
   }

   /**
    * A null description is stored as empty. Nothing is marked, versioned or announced when the
    * value is unchanged, so refreshGroups can call this on every pass without causing extra
    * notifications.
    */
   public void setDescription(String desc) {
      if( desc == null ) desc = "";
      if( !desc.equals(this.description) ) {
         this.description = desc;
         setSaveRequired();
         UpdateShadowVersion();
         TWGActiveConsole.objectUpdated(this);
      }
   }

   /**
    * Record layout: a 32-byte header holding its own length, then offsets of name, description,
    * filter list, task list and privileges, the access-flag value itself at 12, and the format
    * version at 28. The variable data follows the header. For example, the name starts at 32 and
    * the description at 32 plus the encoded name length. The buffer also gets 4 bytes beyond the
    * encoded fields.
    */
   protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {

      int len = PREC_HDRLEN+IntelByteBuffer.GetCompUnicodeLength(name)+IntelByteBuffer.GetCompUnicodeLength(description)+
                   IntelByteBuffer.GetLongValueSetLength(auth.getFilterAccessList())+
                   IntelByteBuffer.GetLongValueSetLength(auth.getTaskAccessList())+
                   IntelByteBuffer.GetStringValueSetLength(auth.getPrivilegeList())+4;      
      byte[] buf = new byte[len];
      int off = 0;
      int hdrlen = PREC_HDRLEN;

      // The REC_ offsets used for writing are the same values as the PREC_ ones, so the version 2
      // record shares its first 28 bytes with the version 1 layout.
      IntelByteBuffer.WriteLONG(buf, hdrlen, REC_HDRLEN_OFF);

      off = hdrlen;
      IntelByteBuffer.WriteLONG(buf, off, REC_OFFNAME_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, name, off);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFDESC_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, description, off);

      // Access flags are stored inline at offset 12, not as an offset into the body like the other
      // fields.
      IntelByteBuffer.WriteLONG(buf, auth.getAccessFlags(), REC_ACCESSFLAGS_OFF);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFFILTERS_OFF);
      off = IntelByteBuffer.WriteLongValueSet(buf, auth.getFilterAccessList(), off);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFTASKS_OFF);
      off = IntelByteBuffer.WriteLongValueSet(buf, auth.getTaskAccessList(), off);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFPRIVS_OFF);
      off = IntelByteBuffer.WriteStringValueSet(buf, auth.getPrivilegeList(), off);      

      IntelByteBuffer.WriteLONG(buf, prec_version, PREC_VERSION_OFF);
      
      // This class's part is stored before the superclass adds its own entries to the same
      // dictionary.
      dictionary.put(CLASS_NAME, buf);

      super.saveData(dictionary);
   }

   /**
    * Runs in two passes. The first pass, with resolveObjectReferences false, decodes the record
    * and registers the group. The later pass migrates the task access list, because the migration
    * looks up TWGTask objects by ID.
    */
   protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
                                                                       throws TWGPersistentObjectRestoreException {
      super.restoreData(dictionary, resolveObjectReferences);

      if ( !resolveObjectReferences ) {
         byte[] buf= dictionary.get(CLASS_NAME);

         if (buf == null) throw new TWGPersistentObjectRestoreException("no data");

         int hdrlen = IntelByteBuffer.ReadLONG(buf, REC_HDRLEN_OFF);
         if ( (hdrlen < REC_HDRLEN_V1) ) {
            throw new TWGPersistentObjectRestoreException("too short");
         }

         // A zero offset means the field is absent, and the value set by the constructor is kept.
         int off = IntelByteBuffer.ReadLONG(buf, REC_OFFNAME_OFF);
         if( off != 0 ) name = IntelByteBuffer.ReadCompUnicode(buf, off);

         off = IntelByteBuffer.ReadLONG(buf, REC_OFFDESC_OFF);
         if( off != 0 ) description = IntelByteBuffer.ReadCompUnicode(buf, off);

         auth.setAccessFlags(IntelByteBuffer.ReadLONG(buf, REC_ACCESSFLAGS_OFF));

         off = IntelByteBuffer.ReadLONG(buf, REC_OFFFILTERS_OFF);      
         if( off != 0 ) auth.setFilterAccessList(IntelByteBuffer.ReadLongValueSet(buf, off));

         off = IntelByteBuffer.ReadLONG(buf, REC_OFFTASKS_OFF);
         if( off != 0 ) auth.setTaskAccessList(IntelByteBuffer.ReadLongValueSet(buf, off));

         off = IntelByteBuffer.ReadLONG(buf, REC_OFFPRIVS_OFF);      
         // Restored privileges are mapped through TWGPrivToken and then cut down to the known
         // token IDs by setPrivilegeTokens, which also marks the group for saving and notifies
         // consoles and active users.
         if( off != 0 ) setPrivilegeTokens(
                                TWGPrivToken.mapPrivilegeSet(
                                   IntelByteBuffer.ReadStringValueSet(buf, off)));
         // Records with a 28-byte header leave prec_version at 0, which triggers migration on the
         // second pass.
         if ( hdrlen >= PREC_HDRLEN_V2 ) {
            this.prec_version = IntelByteBuffer.ReadLONG(buf, PREC_VERSION_OFF);
         }

         // Registered only after the name has been decoded, since the key is the lowercased name.
         synchronized(groups) {
            groups.put(name.toLowerCase(), this);
         }
      } else {
         //If resolving objects, migrate Task Access list
         if ( prec_version == 0 || prec_version < CURRENT_PREC_VERSION ) {
            // Raising the version and marking the object dirty makes the next save write the
            // 32-byte header with version 2, so the migration runs only once per stored group.
            migrateTaskAccessList(prec_version);            
            prec_version = CURRENT_PREC_VERSION;
            setSaveRequired();
         }
      }
   }

   public String[] getAttributeIDList() {
      return attributes;
   }

   /**
    * Returns null for an unknown identifier. List attributes are returned as arrays of the set's
    * values; access flags come back as a TWGInteger.
    */
   public DataValue getAttributeValue(String identifier, Locale locale) {
      DataValue value = null;
      if( identifier.equals(attributes[ATTRIBUTE_INDEX_NAME]) ) {
         value = new TWGString(getName());
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_DESCRIPTION]) ) {
         value = new TWGString(getDescription());
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_PRIV_SET]) ) {
         String[] v = auth.getPrivilegeList().GetValues();
         value = new TWGStringArray(v, 0, v.length);
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_ACCESS_FLAGS]) ) {
         value = new TWGInteger(auth.getAccessFlags());
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_TASK_ACCESS]) ) {
         long ta[] = auth.getTaskAccessList().GetValues();
         value = new TWGLongArray(ta, 0, ta.length);
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_FILTER_ACCESS]) ) {
         long fa[] = auth.getFilterAccessList().GetValues();
         value = new TWGLongArray(fa, 0, fa.length);
      }
      return value;
   }

   /**
    * Applies the value only when the identifier is known and the value's type code matches the
    * attribute, then refreshes active console users. An unknown identifier, the name attribute or
    * a wrong type code gives false and changes nothing. The value must not be null for known
    * identifiers, since its type is read.
    */
   public boolean setAttributeValue(String identifier, DataValue value) {
      boolean success = false;
      if( identifier.equals(attributes[ATTRIBUTE_INDEX_DESCRIPTION])) {
         if( value.getDataValueType() == 0 ) {
            setDescription(((TWGString)value).getValue());
            success = true;
         }
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_PRIV_SET]) ) {
         if( value.getDataValueType() == 1 ) {
            String[] psv = ((TWGStringArray)value).getValue();
            // Incoming privilege names are cut to known token IDs here as well as in
            // setPrivilegeTokens, so unknown names are dropped without causing a failure.
            StringValueSet privs = new StringValueSet(psv, 0, psv.length);
            privs.IntersectSet(TWGPrivToken.getTokenIDs());
            setPrivilegeTokens(privs);

            setSaveRequired();
            UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(this);
            success = true;
         }
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_ACCESS_FLAGS]) ) {
         if( value.getDataValueType() == 4 ) {
            setAccessFlags(((TWGInteger)value).getValue());
            success = true;
         }
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_TASK_ACCESS]) ) {
         if( value.getDataValueType() == 3 ) {
            setTaskAccessList(((TWGLongArray)value).getValue());
            success = true;
         }
      }
      else if( identifier.equals(attributes[ATTRIBUTE_INDEX_FILTER_ACCESS]) ) {
         if( value.getDataValueType() == 3 ) {
            setFilterAccessList(((TWGLongArray)value).getValue());
            success = true;
         }
      }
      if (success) {
         updateActiveConsoleUsers();
      }
      return success;
   }

  /*
   *  Update active users with console
   */
  private void updateActiveConsoleUsers() {
     // Each signed-in console user found by TWGUser.find refreshes its user info, so group changes
     // reach users who are already logged in; IDs with no matching user are skipped.
     StringValueSet active_users = TWGActiveConsole.getAllActiveUserIDs();
     if (active_users != null ) {
        for(int i = 0; i < active_users.Length(); i++) {
           TWGUser user = TWGUser.find(active_users.GetValue(i));
           if(user != null) {
              user.refreshUserInfo();
           }
        }
     }
  }

   /**
    * Linear search that stops at the first match; 0xff means the identifier is not one of the
    * attributes.
    */
   public int getAttributeType(String identifier) {
      int type = 0xff;
      for(int i = 0; i < attributes.length && type == 0xff; i++) {
         if( identifier.equals(attributes[i])) {
            type = attributeTypes[i];
         }
      }
      return type;
   }

   /**
    * Snapshot of group names in the case they were registered with, taken under the registry lock;
    * later changes to the map don't affect the returned array.
    */
   public static String[] getAllGroupIDs() {

      int i = 0;
      String[] ids = new String[0];

      synchronized(groups) {
         ids = new String[groups.size()];
         Collection c = groups.values();
         Iterator iter = c.iterator();
         while (iter.hasNext()) {
            TWGUserGroup g = (TWGUserGroup) iter.next(); 
            ids[i] = g.getName();
            i++;
         }
      }
      return ids;
   }

   /**
    * Array of the group objects themselves, built under the lock so its size matches the map at
    * that moment.
    */
   public static TWGUserGroup[] getAllGroups() {

      TWGUserGroup[] ids = null;

      synchronized(groups) {
         Collection c = groups.values();
         ids = new TWGUserGroup[groups.size()];

         int i = 0;
         Iterator iter = c.iterator();
         while (iter.hasNext()) {
            ids[i] = (TWGUserGroup) iter.next(); 
            i++;
         }
      }
      return ids;
   }

   /**
    * Removes the task ID from every group that lists it and saves those groups at once. Unlike
    * taskDeleted, it takes no new shadow version and does not notify consoles. A save failure is
    * logged and the loop goes on. A task without a valid object ID is only logged at debug level.
    */
   public static void removeTaskID(TWGTask task) {
      try {
         long task_id = task.ObjectID();

         synchronized(groups) {
            Collection c = groups.values();

            Iterator iter = c.iterator();
            while (iter.hasNext()) {
               TWGUserGroup g = (TWGUserGroup) iter.next(); 
               if( g.auth.removeTask(task_id) ) {
                  g.setSaveRequired();
                  try {
                     g.save();
                  } catch (TWGPersistentObjectSaveException posx) {
                     TWGRas.error(4L, "TWGUserGroup.removeTaskID: error updating group " + g.name, posx);
                  }
               }
            }
         }
      } catch (InvalidObjectIDException ioidx) {
         TWGRas.debug(4L, "TWGUserGroup.removeTaskID: Invalid task id:" + task);
      }
   }

   /**
    * Same as removeTaskID for the filter access lists: only groups whose list actually changed are
    * saved, and consoles are not notified.
    */
   public static void removeFilterID(TWGFilter filter) {

      long filter_id;

      try {

         filter_id = filter.ObjectID();

         synchronized(groups) {
            Collection c = groups.values();

            Iterator iter = c.iterator();
            while (iter.hasNext()) {
               TWGUserGroup g = (TWGUserGroup) iter.next(); 
               if( g.auth.removeFilter(filter_id) ) {
                  g.setSaveRequired();
                  try {
                     g.save();
                  } catch (TWGPersistentObjectSaveException posx) {
                     TWGRas.error(4L, "TWGUserGroup.removeFilterID: error updating group " + g.name, posx);
                  }
               }
            }
         }
      } catch( InvalidObjectIDException ioidx ) {
         TWGRas.debug(4L, "TWGUserGroup.removeFilterID: Invalid filter id: " + filter);
      }
   }

   boolean isActive () { return isActive; }

   /**
    * Prints oid=none when the object has no valid object ID yet, and the access flags in hex.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(getClass().getName());
      sb.append("[oid=");
      try {
         sb.append(ObjectID());
      } catch (InvalidObjectIDException iodx) {
         sb.append("none");
      }
      sb.append(", name=");
      sb.append(name);
      sb.append(", description=");
      sb.append(description);
      sb.append(", access_flags=0x");
      sb.append(Integer.toHexString(auth.getAccessFlags()));
      sb.append(", priv_set=");
      sb.append(auth.getPrivilegeList());
      sb.append(", filter_access_list=");
      sb.append(auth.getFilterAccessList());
      sb.append(", task_access_list=");
      sb.append(auth.getTaskAccessList());
      sb.append("]");
      return sb.toString();
   }

   public boolean hasPrivilege(String priv_id) {
      return auth.hasPrivilege(priv_id);
   }

   public void AttachObjectToConsole(TWGActiveConsole act_con) {
      act_con.objectAddToConsole(this);
   }

   /**
    * A missing object ID is only logged, so the console is left unchanged.
    */
   public void DetachObjectFromConsole(TWGActiveConsole act_con) {
      try {
         act_con.objectRemoveFromConsole(ObjectID());
      } catch (InvalidObjectIDException ioidx) {
          TWGRas.debug(4L,
                              "TWGUserGroup.DetachObjectFromConsole Invalid object id");
      }
   }

   public void DetachObjectFromAllConsoles() {
      try {
         TWGActiveConsole.objectRemoveFromAllConsoles(ObjectID());
      } catch (InvalidObjectIDException ioidx) {
         TWGRas.debug(4L,
                              "TWGUserGroup.DetachObjectFromAllConsoles Invalid object id");
      }
   }

   /**
    * Takes the next global shadow version, so any later change gets a higher number than those
    * already handed out.
    */
   public void UpdateShadowVersion() {
      state_version = TWGActiveConsole.nextShadowVersion();
   }

   public long GetShadowVersion() {
      return state_version;
   }

   public String GetConShadowClass() {
      return SHADOWCLASS;
   }

   /**
    * Same layout as the saved record but with the 28-byte header and no version field; the buffer
    * is sized as that header plus 12 bytes plus the encoded field lengths.
    */
   public byte[] GetShadowRecord(Locale locale) {
      int len = REC_HDRLEN_V1 + 12 + 
                  IntelByteBuffer.GetCompUnicodeLength(name) +
                  IntelByteBuffer.GetCompUnicodeLength(description) +
                  IntelByteBuffer.GetLongValueSetLength(auth.getFilterAccessList()) +
                  IntelByteBuffer.GetLongValueSetLength(auth.getTaskAccessList()) +
                  IntelByteBuffer.GetStringValueSetLength(auth.getPrivilegeList()); 
      byte[] buf = new byte[len];
      int off = 0;

      int hdrlen = REC_HDRLEN_V1;

      IntelByteBuffer.WriteLONG(buf, hdrlen, REC_HDRLEN_OFF);
      off = hdrlen;

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFNAME_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, name, off);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFDESC_OFF);
      off = IntelByteBuffer.WriteCompUnicode(buf, description, off);

      int flags = auth.getAccessFlags();
      // The active state is sent as the top bit of the flags field; for example, flags 0x3 on an
      // active group are written as 0x80000003, and the stored flags are not changed.
      if( isActive ) flags |= SREC_FLAG_IS_ACTIVE;
      IntelByteBuffer.WriteLONG(buf, flags, REC_ACCESSFLAGS_OFF);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFFILTERS_OFF);
      off = IntelByteBuffer.WriteLongValueSet(buf, auth.getFilterAccessList(), off);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFTASKS_OFF);
      off = IntelByteBuffer.WriteLongValueSet(buf, auth.getTaskAccessList(), off);

      IntelByteBuffer.WriteLONG(buf, off, REC_OFFPRIVS_OFF);
      off = IntelByteBuffer.WriteStringValueSet(buf, auth.getPrivilegeList(), off);
      
      return buf;
   }

   /**
    * Like removeFilterID, but each changed group also takes a new shadow version and is announced
    * to consoles after the save attempt, even when the save failed.
    */
   public static void filterDeleted( TWGFilter flt ) {

      long fltid;

      try {
         fltid = flt.ObjectID();
         synchronized(groups) {
            Collection c = groups.values();

            Iterator iter = c.iterator();
            while (iter.hasNext()) {
               TWGUserGroup g = (TWGUserGroup) iter.next(); 
               if( g.auth.removeFilter(fltid) ) {
                  g.UpdateShadowVersion();
                  g.setSaveRequired();
                  try {
                     g.save();
                  } catch (TWGPersistentObjectSaveException posx) {
                     TWGRas.error(4L, "TWGUserGroup.filterDeleted: error saving group " + g.name, posx);
                  }
                  TWGActiveConsole.objectUpdated(g);
               }
            }
         }
      } catch (InvalidObjectIDException ioidx) {
         TWGRas.debug(4L, "TWGUserGroup.filterDeleted Invalid filter:" + flt);
      }
   }

   /**
    * The task counterpart of filterDeleted: removal, new shadow version, save and console
    * notification for every group that listed the task.
    */
   public static void taskDeleted( TWGTask tsk ) {

      long tskid;

      try {
         tskid = tsk.ObjectID();
         synchronized(groups) {
            Collection c = groups.values();

            Iterator iter = c.iterator();
            while (iter.hasNext()) {
               TWGUserGroup g = (TWGUserGroup) iter.next(); 
               if( g.auth.removeTask(tskid) ) {
                  g.UpdateShadowVersion();
                  g.setSaveRequired();
                  try {
                     g.save();
                  } catch (TWGPersistentObjectSaveException posx) {
                     TWGRas.error(4L, "TWGUserGroup.taskDeleted: error saving group " + g.name, posx);
                  }
                  TWGActiveConsole.objectUpdated(g);
               }
            }
         }
      } catch (InvalidObjectIDException ioidx) {
         TWGRas.debug(4L, "TWGUserGroup.taskDeleted Invalid task id:" + tsk);
      }
   }

   public boolean isFilterLimited () {
      return auth.isFilterLimited();
   }

   public boolean isTaskLimited () {
      return auth.isTaskLimited();
   }

   public boolean isReadOnlyFilterAccess () {
      return auth.isReadOnlyFilterAccess();
   }

   public boolean isDenyDynTaskAccess () {
       return auth.isDenyDynTaskAccess();
   }

   public boolean isFilterAccessable( TWGFilter flt ) {
      return auth.isFilterAccessable(flt);
   }

   public boolean isTaskAccessable( TWGTask tsk ) {
      return auth.isTaskAccessable(tsk);
   }

   /**
    * Replaces the whole list without comparing it to the current one. Unlike setFilterAccessList,
    * it does not refresh active console users itself; setAttributeValue does that after a
    * successful call.
    */
   public void setTaskAccessList(long[] new_tal) {
      auth.setTaskAccessList(new_tal);
      setSaveRequired();
      UpdateShadowVersion();
      TWGActiveConsole.objectUpdated(this);
   }

   public LongValueSet getTaskAccessList() {
      return auth.getTaskAccessList();
   }

   /**
    * Nothing happens when the group denies dynamic task access or when addTask reports no change.
    */
   public void addTaskToTaskAccessList(long new_toid) {
      if (!auth.isDenyDynTaskAccess() && auth.addTask(new_toid)) {
         setSaveRequired();
         UpdateShadowVersion();
         TWGActiveConsole.objectUpdated(this);
         updateActiveConsoleUsers();
      }   
   }

   public void setFilterAccessList( long[] new_flt ) {
      auth.setFilterAccessList(new_flt);
      setSaveRequired();
      UpdateShadowVersion();
      TWGActiveConsole.objectUpdated(this);
      updateActiveConsoleUsers();
   }

   public LongValueSet getFilterAccessList() {
      return auth.getFilterAccessList();
   }

   public StringValueSet getPrivilegeList() {
      return auth.getPrivilegeList();
   }

   /**
    * Only acts when addFilter reports that the list changed.
    */
   public void addFilterToFilterAccessList( long new_foid ) {
      if (auth.addFilter(new_foid)) {
         setSaveRequired();
         UpdateShadowVersion();
         TWGActiveConsole.objectUpdated(this);
         updateActiveConsoleUsers();
      }
   }

   /**
    * When a flag bit that was set is cleared and the group stops being limited, the matching list
    * is reset. For example, going from 0x3 to 0x2 resets the filters if isFilterLimited now
    * returns false, while the tasks stay unless isTaskLimited also returns false.
    */
   public void setAccessFlags( int new_af ) {
      if( auth.getAccessFlags() != new_af ) {
         int old_af = auth.getAccessFlags();
         auth.setAccessFlags(new_af);
         if( (old_af & 1) != 0 && !isFilterLimited() ) {
            auth.resetFilters();
         }
         if( (old_af & 2) != 0 && !isTaskLimited() ) {
            auth.resetTasks();
         }
         setSaveRequired();
         UpdateShadowVersion();
         TWGActiveConsole.objectUpdated(this);
         updateActiveConsoleUsers();
      }
   }

   public void SetObjectID(long oid) throws DuplicateObjectIDException {
      super.SetObjectID(oid);
   }

   /**
    * Refreshes from the native groups first, so the active flags are current, then collects the
    * names of the groups still marked active.
    */
   public static StringValueSet getActiveGroupIDs() {
      refreshGroups();

      StringValueSet active_groups = new StringValueSet(groups.size());

      synchronized(groups) {
         Collection c = groups.values();
         Iterator iter = c.iterator();
         while(iter.hasNext()) {
            TWGUserGroup ug = (TWGUserGroup)iter.next();
            if( ug.isActive ) {
               TWGRas.debug(4L, "TWGUserGroup.getActiveGroupIDs Adding group:"+ug.getName());
               active_groups.InsertValue(ug.getName());
            }
         }
      }
      return active_groups;
   }

   /**
    * Changes the caller's set in place by intersecting it with the known token IDs before storing
    * it.
    */
   private void setPrivilegeTokens( StringValueSet newPrivs ) {
      newPrivs.IntersectSet(TWGPrivToken.getTokenIDs());
      auth.setPrivilegeList(newPrivs);
      setSaveRequired();
      UpdateShadowVersion();
      TWGActiveConsole.objectUpdated(this);
      updateActiveConsoleUsers();
   }

   /**
    * Returns an empty list for members of DirAdmin, DirSuper or Administrators. Otherwise it
    * returns each member group, creating and saving groups not yet known. If the save fails, the
    * new group stays in the registry, because its constructor already registered it, but it is
    * left out of the result.
    */
   static ArrayList getCurrentGroupMemberships(TWGUser user) {

      TWGRas.debug(4L, "TWGUserGroup.getCurrentGroupMemberships User:"+user.getName());

      ArrayList groupList = new ArrayList();

      StringValueSet groupMembership = UserIDSecurity.getGroupMembershipSet(user.getName());
      if ( groupMembership.Length() > 0 ) {
         if ( groupMembership.Find(DIRECTOR_ADMIN_GROUP_NAME.toLowerCase()) != -1 ||
              groupMembership.Find(DIRECTOR_SUPER_GROUP_NAME.toLowerCase()) != -1 ||
              groupMembership.Find(BUILT_IN_ADMIN_GROUP_NAME.toLowerCase()) != -1) {
            return groupList;
         }
         for (int i = 0; i < groupMembership.Length(); i++) {
            TWGUserGroup ug = find(groupMembership.GetValue(i));
            if ( ug != null ) {
               groupList.add(ug);
               TWGRas.debug(4L,"TWGUserGroup.getCurrentGroupMemberships Added group:"+
                            groupMembership.GetValue(i));
            } else {
               String desc = UserIDSecurity.getGroupDescription(groupMembership.GetValue(i));
               try {
                  TWGUserGroup new_ug = new TWGUserGroup(groupMembership.GetValue(i), desc);
                  new_ug.save();
                  TWGRas.debug(4L, "TWGUserGroup.updateUserAuthorization Created new group:"+groupMembership.GetValue(i));
                  groupList.add(new_ug);
               } catch (TWGPersistentObjectSaveException posx) {
                  TWGRas.error(4L,"TWGUserGroup.updateUserAuthorization Error initializing group object-", posx);
               }
            }
         }
      }
      return groupList;
   }


   /**
    * Native groups missing from the registry are created. Those already known get their
    * description refreshed, are set active, saved and announced. Any registered group not in the
    * native list is then set inactive and saved, the users on its consoles are refreshed, and it
    * is announced. The registry lock is taken per step, not across the whole pass.
    */
   static void refreshGroups() {

      String[] native_group_list = UserIDSecurity.getNativeGroupIDs();
      StringValueSet native_group_set = new StringValueSet(native_group_list, 0, native_group_list.length);

      TWGRas.debug(4L, "TWGUserGroup.refreshGroups Native Group IDs:" + native_group_set);

      for(int i = 0; i < native_group_set.Length(); i++) {
         String group_name = native_group_set.GetValue(i);
         TWGUserGroup ug = find(group_name);
         if( ug == null ) {
            String desc = UserIDSecurity.getGroupDescription(group_name);
            try {
               TWGUserGroup new_ug = new TWGUserGroup(group_name, desc);
               new_ug.save();
               TWGActiveConsole.objectUpdated(new_ug);
               TWGRas.debug(4L, "TWGUserGroup.refreshGroups Created new group:"+group_name);
            } catch (TWGPersistentObjectSaveException posx) {
               TWGRas.error(4L, "TWGUserGroup.refreshGroups Error initializing group object-", posx);
            }
         } else {
            ug.setDescription(UserIDSecurity.getGroupDescription(group_name));
            TWGRas.debug(4L, "TWGUserGroup.refreshGroups Group \"" + group_name +
                                                             "\" already exists.  Setting to Active.");
            ug.isActive = true;
            try {
               ug.save();
            } catch ( TWGPersistentObjectSaveException e ) {
               TWGRas.debug(4L, "TWGUserGroup.refreshGroups Error saving group: " + ug.name);
            }
            ug.UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(ug);
         }
      }

      String[] groupIDs = getAllGroupIDs();
      StringValueSet group_id_set = new StringValueSet(groupIDs, 0, groupIDs.length);
      // Leaves only registered names that the native set lacks; these are the groups marked
      // inactive below.
      group_id_set = StringValueSet.Difference(group_id_set, native_group_set);
      for(int i = 0; i < group_id_set.Length(); i++) {
         TWGUserGroup ug = find(group_id_set.GetValue(i));
         if( ug != null ) {
            ug.isActive = false;
            try {
               ug.save();
            } catch ( TWGPersistentObjectSaveException e ) {
               TWGRas.error(4L, "TWGUserGroup.refreshGroups Error saving group :" + ug.name);
            }
            ug.updateActiveConsoleUsers();
            TWGRas.debug(4L,
                         "TWGUserGroup.refreshGroups Group \""+ ug.getName() + "\" is no longer active.");
            ug.UpdateShadowVersion();
            TWGActiveConsole.objectUpdated(ug);
         }
      }
   }

   /**
    * Members of DirAdmin or Administrators keep their current authorization, as does a user with
    * no group memberships. Otherwise the union of all the user's group authorizations, creating
    * unknown groups along the way, replaces the user's authorization. A group whose save fails
    * adds nothing to the union.
    */
   protected static void updateUserAuthorization(TWGUser user) {

      TWGRas.debug(4L, "TWGUserGroup.updateUserAuthorization User:"+user.getName());

      StringValueSet groupMembership = UserIDSecurity.getGroupMembershipSet(user.getName());
      if ( groupMembership.Length() > 0 ) {
         if ( groupMembership.Find(DIRECTOR_ADMIN_GROUP_NAME.toLowerCase()) != -1 ||
              groupMembership.Find(BUILT_IN_ADMIN_GROUP_NAME.toLowerCase()) != -1 )
            return;

         // Starts from a fresh authorization, so nothing the user held before survives unless one
         // of their groups grants it.
         TWGAuthorization new_auth = new TWGAuthorization();

         for (int i = 0; i < groupMembership.Length(); i++) {
            TWGUserGroup ug = find(groupMembership.GetValue(i));

            TWGRas.debug(4L,"TWGUserGroup.updateUserAuthorization Found an existing group:"+groupMembership.GetValue(i));
            if ( ug != null ) {
               TWGRas.debug(4L,"TWGUserGroup.updateUserAuthorization Updating authorization with ug:"+ug.auth);
               new_auth.union(ug.auth);
               TWGRas.debug(4L,"TWGUserGroup.updateUserAuthorization new_auth:"+new_auth);
            } else {
               String desc = UserIDSecurity.getGroupDescription(groupMembership.GetValue(i));
               try {
                  TWGUserGroup new_ug = new TWGUserGroup(groupMembership.GetValue(i), desc);
                  new_ug.save();
                  TWGRas.debug(4L, "TWGUserGroup.updateUserAuthorization Created new group:"+groupMembership.GetValue(i));
                  new_auth.union(new_ug.auth);
               } catch (TWGPersistentObjectSaveException posx) {
                  TWGRas.error(4L,"TWGUserGroup.updateUserAuthorization Error initializing group object-", posx);
               }
            }
         }
            TWGRas.debug(4L,"TWGUserGroup.updateUserAuthorization Updating user auth with new_auth:"+new_auth);
            user.setAuthorization(new_auth, true);
      }
   }
   
   // Extends the task access list with every descendant of the tasks already in it,
   // walking one level of children per pass.
   private void migrateTaskAccessList (long current_version ){
      // For example, with list {10}, task 11 child of 10 and task 12 child of 11: pass one adds
      // 11, pass two adds 12, pass three finds no child of 12 and stops, giving {10, 11, 12}. The
      // result goes through setTaskAccessList, so the group is marked for saving and consoles are
      // notified.
      if ( current_version < CURRENT_PREC_VERSION ) {
         // Get all the task id's
         long[] taskIds = TWGTask.getAllTaskIdentifiers();

         // Initialize all required LongValueSets
         LongValueSet newAllowedTaskIds = new LongValueSet(this.getTaskAccessList());
         LongValueSet childTaskIds = new LongValueSet(this.getTaskAccessList());
         LongValueSet tasksToAdd = new LongValueSet();
         boolean childFound;

         do {
            childFound = false;
            for ( int i=0; i < taskIds.length; i++ ) {
               TWGTask tsk = TWGTask.getTask( taskIds[i] );
               long parentID = tsk.getParentID();

               if ( childTaskIds.containsValue( parentID ) ) {
                  tasksToAdd.InsertValue( taskIds[i] );
                  newAllowedTaskIds.InsertValue( taskIds[i] );
                  childFound = true;
               }
            }

            // Update ChildIds 
            childTaskIds.setEqual( tasksToAdd );
            tasksToAdd.reset();

         } while (childFound);

         // Replace Task Access list 
         setTaskAccessList( newAllowedTaskIds.GetValues());
        
      }
   }


   /**
    * Registered in the static initializer. Both events trigger a full refreshGroups whichever
    * group the event names, so one change re-syncs every group.
    */
   private static class TWGUserGroupInfoListener implements GroupInfoListener {
     public void groupAuthorized(UserGroupInfo groupInfo) {
         refreshGroups();
      }
      public void groupDeauthorized(UserGroupInfo groupInfo) {
         refreshGroups();
      }
   }

}
