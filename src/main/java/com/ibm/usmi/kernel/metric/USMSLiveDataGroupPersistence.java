/*
 * Stores live-data groups as byte records in one persistent storage area, keyed by group name, and
 * reads them back. Each public operation takes the class lock, looks up the persistence service
 * through the bundle context, opens the storage, does its work, closes the storage and then
 * releases the service. Records are written by serializeGroup and decoded by deserializeGroup,
 * which must walk the same field order. Failures are caught and logged rather than thrown, so
 * callers see only a missing result.
 */
package com.ibm.usmi.kernel.metric;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSLiveDataGroupPersistence
{
  private static final String CLASSNAME = USMSLiveDataGroupPersistence.class.getName();
  private static final String LOGGER = "com.ibm.usmi.kernel.metric";
  /**
   * Storage area name; each public operation passes this same literal, and each group is one key
   * inside that area.
   */
  private static final String PERSISTENCE_ID = "UsmsLiveDataGroups";
  /**
   * Written as the first four bytes of every record; deserializeGroup reads it but does not branch
   * on it.
   */
  private static final int VERSION = 1;
  private static final byte TRUE = 1;
  private static final byte FALSE = 0;
  
  private static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.metric");
  
  public USMSLiveDataGroupPersistence() {}
  
  /**
   * Writes the group under its own name as the key. Any Throwable from opening, serializing or
   * writing is logged and swallowed, so the caller gets no sign that nothing was saved.
   */
  public static void saveGroup(USMSLiveDataGroup group)
  {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "saveGroup");
    }
    synchronized (USMSLiveDataGroupPersistence.class) {
      IPersistenceService perstService = getPersistenceService();
      if (perstService != null)
      {
        IPersistentStorage storage = null;
        try
        {
          storage = perstService.getPersistentStorage("UsmsLiveDataGroups");
          storage.open();
          storage.writeData(group.getName(), serializeGroup(group));
        }
        catch (Throwable t) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, "Exception saving group to storage!", t);
          }
        }
        finally {
          // Storage stays null only if getPersistentStorage threw, so close runs whenever a
          // storage was obtained, even after a failed open. A close failure is logged on its own
          // and does not propagate.
          if (storage != null) {
            try {
              storage.close();
            } catch (Throwable t) {
              if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "Exception closing storage!", t);
              }
            }
          }
        }
        
      }
      else if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "IPersistenceService was not found!");
      }
      // The release is paired with a successful lookup; when no service was found there is nothing
      // to release.
      if (perstService != null) {
        releasePersistenceService();
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "saveGroup");
    }
  }
  
  public static void deleteGroup(String groupName) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "deleteGroup");
    }
    synchronized (USMSLiveDataGroupPersistence.class) {
      IPersistenceService perstService = getPersistenceService();
      if (perstService != null)
      {
        IPersistentStorage storage = null;
        try
        {
          storage = perstService.getPersistentStorage("UsmsLiveDataGroups");
          storage.open();
          storage.deleteData(groupName);
        }
        catch (Throwable t) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, "Exception reading group with name: " + groupName, t);
          }
        }
        finally
        {
          if (storage != null) {
            try {
              storage.close();
            } catch (Throwable t) {
              if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "Exception closing storage!", t);
              }
            }
          }
        }
        
      }
      else if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "IPersistenceService was not found!");
      }
      if (perstService != null) {
        releasePersistenceService();
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "deleteGroup");
    }
  }
  
  /**
   * Returns the decoded group, or null when the service is absent, the key has no data, or any
   * step fails.
   */
  public static USMSLiveDataGroup loadGroup(String groupName) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "loadGroup(String)");
    }
    USMSLiveDataGroup group = null;
    synchronized (USMSLiveDataGroupPersistence.class) {
      IPersistenceService perstService = getPersistenceService();
      if (perstService != null)
      {
        IPersistentStorage storage = null;
        try
        {
          storage = perstService.getPersistentStorage("UsmsLiveDataGroups");
          storage.open();
          group = loadGroup(storage, groupName);
        }
        catch (Throwable t) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, "Exception reading group with name: " + groupName, t);
          }
        }
        finally
        {
          if (storage != null) {
            try {
              storage.close();
            } catch (Throwable t) {
              if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "Exception closing storage!", t);
              }
            }
          }
        }
        
      }
      else if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "IPersistenceService was not found!");
      }
      if (perstService != null) {
        releasePersistenceService();
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "loadGroup(String)");
    }
    return group;
  }
  
  /**
   * Returns every group that loads. A failure partway through keeps the groups already added, and
   * a missing service gives an empty list.
   */
  public static List<USMSLiveDataGroup> loadGroups() {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "loadGroups");
    }
    ArrayList<USMSLiveDataGroup> groups = new ArrayList<>();
    synchronized (USMSLiveDataGroupPersistence.class) {
      IPersistenceService perstService = getPersistenceService();
      if (perstService != null)
      {
        IPersistentStorage storage = null;
        try
        {
          storage = perstService.getPersistentStorage("UsmsLiveDataGroups");
          storage.open();
          Iterator<String> keySet = storage.keySet();
          while (keySet.hasNext())
          {
            String groupName = keySet.next();

            // Calls the public single-group loader rather than the private overload. Each key
            // therefore takes the class lock again (Java monitors are reentrant) and fetches and
            // opens the storage a second time while this one is still open. A null result is
            // logged and the loop moves on.
            USMSLiveDataGroup group = loadGroup(groupName);
            if (group != null) {
              groups.add(group);
            }
            else if (logger.isLoggable(Level.SEVERE))
            {
              logger.log(Level.SEVERE, "Group not found.  Group name: " + groupName);
            }
          }
        } catch (Throwable t) {
          if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, "Exception loading groups!", t);
          }
        }
        finally {
          if (storage != null) {
            try {
              storage.close();
            } catch (Throwable t) {
              if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, "Exception closing storage!", t);
              }
            }
          }
        }
        
      }
      else if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "IPersistenceService was not found!");
      }
      if (perstService != null) {
        releasePersistenceService();
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "loadGroups");
    }
    return groups;
  }
  
  /**
   * Reads and decodes one record from storage the caller has already opened; a missing key or a
   * decode error is logged and yields null.
   */
  private static USMSLiveDataGroup loadGroup(IPersistentStorage storage, String groupName) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "loadGroup(IPersistentStorage, String)");
    }
    USMSLiveDataGroup group = null;
    byte[] bytes = null;
    try {
      bytes = storage.readData(groupName);
      if (bytes != null) {
        group = deserializeGroup(bytes);
      }
      else if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "Group not found.  Group name: " + groupName);
      }
    }
    catch (Throwable t) {
      if (logger.isLoggable(Level.SEVERE)) {
        logger.log(Level.SEVERE, "Exception reading group with name: " + groupName, t);
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "loadGroup(IPersistentStorage, String)");
    }
    return group;
  }
  
  /**
   * Record layout: a 4-byte version, then name, description and display name as UTF-8 fields, then
   * five one-byte flags (1 true, 0 false) in the order hidden, read-only, priority ordering, user
   * defined, system defined. After those come a 4-byte member count and each member as a UTF-8
   * field. deserializeGroup reads in exactly this order, so any change here must be mirrored
   * there.
   */
  private static byte[] serializeGroup(USMSLiveDataGroup group)
    throws IOException
  {
    ByteArrayOutputStream bStream = new ByteArrayOutputStream();
    

    byte[] buffer = new byte[4];
    ByteBufferUtils.WriteLONG(buffer, 1, 0);
    bStream.write(buffer);
    

    // Each string buffer is sized by GetUTF8Length, the same count deserializeGroup uses to step
    // past the field after reading it, so the two must agree or later offsets go wrong.
    buffer = new byte[ByteBufferUtils.GetUTF8Length(group.getName())];
    ByteBufferUtils.WriteUTF8(buffer, group.getName(), 0);
    bStream.write(buffer);
    

    // Whatever the group returns for a null locale argument is what gets stored and later passed
    // back to the constructor.
    buffer = new byte[ByteBufferUtils.GetUTF8Length(group.getDescription(null))];
    ByteBufferUtils.WriteUTF8(buffer, group.getDescription(null), 0);
    bStream.write(buffer);
    

    buffer = new byte[ByteBufferUtils.GetUTF8Length(group.getDisplayName(null))];
    ByteBufferUtils.WriteUTF8(buffer, group.getDisplayName(null), 0);
    bStream.write(buffer);
    

    if (group.isHidden()) {
      bStream.write(1);
    } else {
      bStream.write(0);
    }
    if (group.isReadOnly()) {
      bStream.write(1);
    } else {
      bStream.write(0);
    }
    if (group.isPriorityOrdering()) {
      bStream.write(1);
    } else {
      bStream.write(0);
    }
    if (group.isUserDefined()) {
      bStream.write(1);
    } else {
      bStream.write(0);
    }
    if (group.isSystemDefined()) {
      bStream.write(1);
    } else {
      bStream.write(0);
    }
    

    String[] members = group.getMembers();
    int membersCount = 0;
    // A null array and an empty array both write a count of zero with nothing after it. On load a
    // zero count gives a null member array, so an empty array comes back as null.
    if ((members != null) && (members.length > 0)) {
      membersCount = members.length;
      
      buffer = new byte[4];
      ByteBufferUtils.WriteLONG(buffer, membersCount, 0);
      bStream.write(buffer);
      
      for (String member : members)
      {
        buffer = new byte[ByteBufferUtils.GetUTF8Length(member)];
        ByteBufferUtils.WriteUTF8(buffer, member, 0);
        bStream.write(buffer);
      }
    }
    else {
      buffer = new byte[4];
      ByteBufferUtils.WriteLONG(buffer, membersCount, 0);
      bStream.write(buffer);
    }
    
    return bStream.toByteArray();
  }
  
  /**
   * Decodes a record from serializeGroup by advancing index field by field; each UTF-8 field is
   * stepped over by re-measuring the decoded string. A record too short for the flag bytes throws
   * ArrayIndexOutOfBoundsException, which the private loader catches and logs.
   */
  private static USMSLiveDataGroup deserializeGroup(byte[] bytes)
    throws IOException
  {
    int index = 0;
    

    // Format version, read but not used
    ByteBufferUtils.ReadLONG(bytes, index);
    index += 4;
    

    String name = ByteBufferUtils.ReadUTF8(bytes, index);
    index += ByteBufferUtils.GetUTF8Length(name);
    

    String description = ByteBufferUtils.ReadUTF8(bytes, index);
    index += ByteBufferUtils.GetUTF8Length(description);
    

    String displayName = ByteBufferUtils.ReadUTF8(bytes, index);
    index += ByteBufferUtils.GetUTF8Length(displayName);
    

    // If the flags start at offset k, hidden is at k, read-only at k+1, priority ordering at k+2,
    // user defined at k+3 and system defined at k+4. The pre-increments leave index at k+4, and
    // the next increment moves it to k+5, where the member count begins. Any byte other than 1
    // reads as false.
    boolean isHidden = bytes[index] == 1;
    boolean isReadOnly = bytes[(++index)] == 1;
    boolean isPriorityOrdering = bytes[(++index)] == 1;
    boolean isUserDefined = bytes[(++index)] == 1;
    boolean isSystemDefined = bytes[(++index)] == 1;
    index++;
    

    // For a group with no members the record ends after these four bytes, giving a total length of
    // 4 + the three string fields + 5 + 4.
    int membersCount = ByteBufferUtils.ReadLONG(bytes, index);
    index += 4;
    String[] members = null;
    if (membersCount > 0) {
      members = new String[membersCount];
      for (int i = 0; i < membersCount; i++) {
        String member = ByteBufferUtils.ReadUTF8(bytes, index);
        index += ByteBufferUtils.GetUTF8Length(member);
        members[i] = member;
      }
    }
    

    // The constructor takes read-only before hidden, the reverse of the stored flag order, so keep
    // each variable in its own slot when editing.
    return new USMSLiveDataGroup(name, isReadOnly, isHidden, 
      isPriorityOrdering, isUserDefined, isSystemDefined, 
      displayName, description, members);
  }
  
  /**
   * Returns null when the kernel bundle context or the service reference is absent, which callers
   * report as service not found.
   */
  private static IPersistenceService getPersistenceService() {
    IPersistenceService service = null;
    
    BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
    if (ctx != null) {
      ServiceReference srvRef = ctx.getServiceReference(IPersistenceService.class.getName());
      if (srvRef != null) {
        service = (IPersistenceService)ctx.getService(srvRef);
      }
    }
    return service;
  }
  
  /**
   * Looks the reference up again instead of keeping the one from getPersistenceService, then
   * ungets it to balance the earlier getService.
   */
  private static void releasePersistenceService() {
    BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
    if (ctx != null) {
      ServiceReference srvRef = ctx.getServiceReference(IPersistenceService.class.getName());
      if (srvRef != null) {
        ctx.ungetService(srvRef);
      }
    }
  }
}
