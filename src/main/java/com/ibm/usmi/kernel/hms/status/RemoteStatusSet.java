/*
 * Presents a status set that lives on a remote server through the local IStatusSet interface,
 * built from the set's JSON form. Its global status ID joins the host MEP's object ID and the
 * remote set ID with "#". Together with the category ID, that global ID is the key for every entry
 * lookup and listener registration, all of which go to the RemoteStatus object that the
 * RemoteServer holds. Clearing an entry sends an HTTP DELETE to the entry's URI, and a 404 reply
 * also drops the local copy. The ignored flag is the only mutable state, and setIgnore pushes it
 * down to the set's entries. The manageable-element and resource-collection methods mostly return
 * fixed empty values or do nothing; getProperty is the exception and serves only DisplayName.
 */
package com.ibm.usmi.kernel.hms.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Represents an {@link IStatusSet} that exists on a remote server.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteStatusSet implements IStatusSet {
   /**
    * Class name passed to logp, entering and exiting so log records name this class as their
    * source.
    */
   private static final String CLASSNAME = RemoteStatusSet.class.getName();
   private static final Logger logger = HMSLogger.getInstance();

   /**
    * Gives access to the shared RemoteStatus cache and runs the HTTP requests for this set.
    */
   private final RemoteServer remoteServer;
   private final DefaultStatusCategory category;
   /**
    * Global ID in the form "hostObjectID#remoteSetID", made by getStatusIDForGlobalServer; it is
    * the key, with the category ID, for RemoteStatus lookups and listeners.
    */
   private final String statusID;
   /**
    * The set ID exactly as the remote server reports it in the JSON "StatusID" field.
    */
   private final String remoteSetID;
   private final String name;
   /**
    * Integer severity produced by getSeverityIntValue from the JSON "Severity" text, in the range
    * -1 to 5.
    */
   private final int severity;
   /**
    * Volatile because setIgnore can change it on one thread while getIgnore or toString read it on
    * another, with no lock between them.
    */
   private volatile boolean ignored;

   /**
    * Reads the StatusID, DisplayName and Severity keys from the JSON. A missing or mistyped key
    * raises JSONException, which is rethrown as RemoteServerException; that type must be
    * unchecked, since the constructor declares no throws. remoteSetID has to be assigned before
    * statusID, because statusID is derived from it.
    */
   protected RemoteStatusSet(final JSONObject json, final boolean ignored, 
         final RemoteServer remoteServer, final DefaultStatusCategory category) {
      super();
      try {
         this.remoteServer = remoteServer;
         this.remoteSetID = json.getString("StatusID");
         this.statusID = getStatusIDForGlobalServer(remoteServer, remoteSetID);
         this.ignored = ignored;
         this.name = json.getString("DisplayName");
         this.severity = getSeverityIntValue(json.getString("Severity"));
         this.category = category;
         // Checked first so the toString text is only built when FINEST logging is on.
         if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "constructor", toString());
         }
      } catch (JSONException e) {
         throw new RemoteServerException(e);
      }
   }

   /**
    * Does nothing; the constructor already sets all state.
    */
   public void init() {
   }

   /**
    * Creates a set from a JSON representation.
    * 
    * @param json
    *           a JSON representation of a status set.
    * @param ignored
    *           an ignored flag for the set.
    * @param remoteServer
    *           a reference to the remote server.
    * @param category
    *           a category for the set.
    * @return a new remote set object.
    */
   public static RemoteStatusSet createFromJSONRepresenation(final JSONObject json, final boolean ignored,
         final RemoteServer remoteServer, final DefaultStatusCategory category) {
      return new RemoteStatusSet(json, ignored, remoteServer, category);
   }

   /**
    * Gets the global status ID for a domain set ID.
    * 
    * @param remoteServer
    *           a reference to the remote server.
    * @param domainSetID
    *           the ID of the remote set.
    * @return the global ID.
    */
   public static String getStatusIDForGlobalServer(RemoteServer remoteServer, String domainSetID) {
      // For a host MEP with object ID 1234 and domain set ID "abc", this returns "1234#abc".
      return remoteServer.getHostMep().getObjectID() + "#" + domainSetID;
   }

   /**
    * Extracts the domain ID from the global status ID.
    * 
    * @param globalServerID
    *           the global ID.
    * @return the domain ID.
    */
   public static String getDomainStatusID(final String globalServerID) {
      // A limit of 2 splits only at the first "#", so "1234#a#b" gives "a#b" and IDs that contain
      // "#" survive the round trip. An ID with no "#" yields a one-element array, and index 1 then
      // throws ArrayIndexOutOfBoundsException.
      return globalServerID.split("#", 2)[1];
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#addListener(com.ibm.usmi.services.status.IStatusMembershipListener)
    */
   public void addListener(final IStatusMembershipListener listener) {
      // Registers on the shared RemoteStatus under the category ID and global statusID;
      // removeListener must pass the same keys to undo this.
      remoteServer.getRemoteStatus().registerListener(listener, category.getCategoryID(), statusID);
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#clearStatus(com.ibm.usmi.services.status.IStatusEntry)
    */
   public void clearStatus(IStatusEntry entry) {
      // Only entries of this exact set that are RemoteStatusEntry instances are accepted, since
      // the cast below is needed to reach the entry's URI.
      if (!entry.getStatusSet().equals(this)
            || !(entry instanceof RemoteStatusEntry)) {
         throw new IllegalArgumentException(String.format(
               "%s is not valid for set %s", entry.toString(), toString()));
      }
      
      String uri = ((RemoteStatusEntry) entry).getUri();
      DeleteMethod method = new DeleteMethod(uri);
      try {
         ResponseResults results = remoteServer.execute(method);
         // Integer division picks out the status class: 200 or 204 divided by 100 gives 2 and
         // counts as success with nothing more to do, while 404 gives 4.
         if (results.getStatusCode() / 100 != 2) {
            // A 404 means the entry no longer exists remotely, so RemoteStatus discards its local
            // copy. Any other non-2xx code is only logged, and the entry stays.
            if (results.getStatusCode() == 404) {
               remoteServer.getRemoteStatus().clearNonExistenceDSStatusEntry(entry);
            } else {
               logger.logp(Level.WARNING, CLASSNAME, "clearStatus", "Error clearing status: " + results);
            }
         }
      } catch (RemoteServerException e) {
         if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, CLASSNAME, "clearStatus", "Error connecting to REST");
         }
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getActiveEntriesById(long)
    */
   public List<IStatusEntry> getActiveEntriesById(long id) {
      List<IStatusEntry> activeEntries;
      try {
         RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
         // Copied into a new list so the removals below do not change the list RemoteStatus
         // returned.
         activeEntries = new ArrayList<IStatusEntry>(remoteStatus
               .getEntriesForMep(id, category, statusID));
      } catch (RemoteServerException e) {
         logger.logp(Level.SEVERE, CLASSNAME, "getActiveEntriesById", "Error retrieving remote status", e);
         return new ArrayList<IStatusEntry>(0);
      }
      // An explicit iterator is used because removing inside a for-each loop would throw
      // ConcurrentModificationException. Ignored entries are dropped here.
      for (Iterator<IStatusEntry> iter = activeEntries.iterator(); iter.hasNext();) {
         if (iter.next().isIgnored()) {
            iter.remove();
         }
      }
      return activeEntries;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getEntriesById(long)
    */
   public List<IStatusEntry> getEntriesById(long id) {
      // Same lookup as getActiveEntriesById, but ignored entries are kept and a
      // RemoteServerException reaches the caller.
      RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
      return new ArrayList<IStatusEntry>(remoteStatus.getEntriesForMep(id, category, statusID));
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getIgnore()
    */
   public boolean getIgnore() {
      return ignored;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getIgnoredEntriesById(long)
    */
   public List<IStatusEntry> getIgnoredEntriesById(long id) {
      final String METHODNAME = "getIgnoredEntriesById";
      if (logger.isLoggable(Level.FINER)) {
         logger.entering(CLASSNAME, METHODNAME, "mep ID : " + id);
      }
      RemoteStatus remoteStatus = remoteServer.getRemoteStatus();

      // Uses the getEntriesForMep overload with an extra true argument, where getEntriesById uses
      // the overload without it. The result is copied into a fresh list.
      List<IStatusEntry> entries = new ArrayList<IStatusEntry>(remoteStatus.getEntriesForMep(id, true,
            category, statusID));

      if (logger.isLoggable(Level.FINER)) {
         logger.exiting(CLASSNAME, METHODNAME);
      }
      return entries;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getIgnoredStatusEntries()
    */
   public List<IStatusEntry> getIgnoredStatusEntries() {

      final String METHODNAME = "getIgnoredStatusEntries";
      if (logger.isLoggable(Level.FINER)) {
         logger.entering(CLASSNAME, "getIgnoredStatusEntries");
      }
      // Covers every MEP in this category and set, not just one ID, and copies the result so
      // callers get their own list.
      List<IStatusEntry> entries = new ArrayList<IStatusEntry>(getAllStatusEntries(true));
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting(CLASSNAME, "getIgnoredStatusEntries");
      }
      return entries;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getSeverity()
    */
   public int getSeverity() {
      return severity;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getSortWeight()
    */
   public int getSortWeight() {
      // Every remote set returns 0, so all remote sets sort equally by weight.
      return 0;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getStatusCategoryID()
    */
   public String getStatusCategoryID() {
      return category.getCategoryID();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getStatusEntries()
    */
   public List<IStatusEntry> getStatusEntries() {
      // Fetched with flag false, then filtered again on isIgnored, so the result never holds an
      // entry that reports itself ignored. The copy keeps the source list untouched.
      List<IStatusEntry> entries = new ArrayList<IStatusEntry>(getAllStatusEntries(false));
      for (Iterator<IStatusEntry> itr = entries.iterator(); itr.hasNext();) {
         if (itr.next().isIgnored()) {
            itr.remove();
         }
      }
      return entries;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#getStatusID()
    */
   public String getStatusID() {
      return statusID;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#removeListener(com.ibm.usmi.services.status.IStatusMembershipListener)
    */
   public void removeListener(IStatusMembershipListener listener) {
      // Uses the same category ID and statusID keys that addListener registered under.
      remoteServer.getRemoteStatus().unregisterListener(listener, category.getCategoryID(),
            getStatusID());
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.status.IStatusSet#setIgnore(boolean)
    */
   public void setIgnore(boolean ignoreFlag) {
      final String METHODNAME = "setIgnored";
      if (logger.isLoggable(Level.FINER)) {
         logger.entering(CLASSNAME, METHODNAME, "ignoreFlag: " + ignoreFlag);
      }
      // The set's own flag changes before the entries do, so getIgnore shows the new value while
      // propagation is still running.
      ignored = ignoreFlag;
      // Now go in and see if the status Entries for this MEP are also marked ignored.
      List<IStatusEntry> statusEntries;
      // Getting all the status entries for which the ignore flag is true or false depending on the ignoreFlag.
      // For example, if the ignore flag is true then we want to get all the status entries for which the ignore flag
      // is false and vice-versa.
      statusEntries = getAllStatusEntries(!ignoreFlag);

      // Set the ignore flags for those entries.
      for (IStatusEntry entry : statusEntries) {
         entry.setIgnored(ignoreFlag);
      }

      if (logger.isLoggable(Level.FINER)) {
         logger.exiting(CLASSNAME, METHODNAME, "ignoreFlag: " + ignoreFlag);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#addProperties(com.ibm.usmi.services.manageableelement.IManageableElement)
    */
   public void addProperties(IManageableElement propertyExts) {
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#deleteProperties(java.util.List)
    */
   public List<String> deleteProperties(List<String> propertyIDs) {
      // Nothing is deleted; the caller gets back the same list it passed in.
      return propertyIDs;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#getGUID()
    */
   public String getGUID() {
      // Remote statuses do not have GUIDs.
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#getObjectID()
    */
   public long getObjectID() {
      // This value never changes, because setObjectID ignores its argument.
      return Long.MIN_VALUE;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#getResourceType()
    */
   public String getResourceType() {
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#getTasks()
    */
   public List<ITask> getTasks() {
      return Collections.emptyList();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.manageableelement.IManageableElement#setObjectID(long)
    */
   public void setObjectID(long oid) {
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.services.resourceCollection.IResourceCollectionEntry#destroy()
    */
   public void destroy() {
      
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#delete()
    */
   public void delete() {
      // Method not supported 
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#getElementType()
    */
   public String getElementType() {
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#getProperties(java.util.List,
    * java.util.Locale)
    */
   public List<Property> getProperties(List<String> IDs, Locale locale) {
      return Collections.emptyList();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#getProperty(java.lang.String,
    * java.util.Locale)
    */
   public Property getProperty(String propID, Locale locale) {
      try {
         // Only DisplayName is served and any other ID returns null. A null propID throws
         // NullPointerException at equals.
         if (!propID.equals("DisplayName")) {
            return null;
         }

         return new Property("DisplayName", name);
      } catch (ResourceCollectionException e) {
         // The checked ResourceCollectionException from the Property constructor is wrapped so the
         // interface signature can stay unchanged.
         throw new RemoteServerException(e);
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#getPropertyIDList()
    */
   public List<String> getPropertyIDList() {
      return Collections.emptyList();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#setProperties(java.util.List)
    */
   public List<String> setProperties(List<Property> values) {
      return Collections.emptyList();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.sysmgmt.resource.collection.IResourceCollectionEntry#setProperty(com.ibm.sysmgmt.resource.collection.Property)
    */
   public boolean setProperty(Property value) {
      return false;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // Also includes remoteServer's own toString output.
      return "RemoteStatusSet [category=" + category + ", ignored=" + ignored + ", name=" + name
            + ", remoteServer=" + remoteServer + ", remoteSetID=" + remoteSetID + ", severity=" + severity
            + ", statusID=" + statusID + "]";
   }

   /**
    * Matching ignores case, for example "warning" gives 3. The scale is Fatal 0, Critical 1, Minor
    * 2, Warning 3, Harmless 4, Unknown 5, and None -1.
    */
   private static int getSeverityIntValue(String sev) {
      if (sev.equalsIgnoreCase("Critical")) {
         return 1;
      }
      if (sev.equalsIgnoreCase("Fatal")) {
         return 0;
      }
      if (sev.equalsIgnoreCase("Harmless")) {
         return 4;
      }
      if (sev.equalsIgnoreCase("Minor")) {
         return 2;
      }
      if (sev.equalsIgnoreCase("None")) {
         return -1;
      }
      if (sev.equalsIgnoreCase("Unknown")) {
         return 5;
      }
      if (sev.equalsIgnoreCase("Warning")) {
         return 3;
      }
      // Unrecognized text is logged and then treated the same as "Unknown", giving 5.
      logger.logp(Level.WARNING, CLASSNAME, "getSeverityIntValue", "Unrecognized severity level " + sev);
      return 5;
   }

   /*
    * Get the statusEntries with ignoreFlag passed in.
    */
   private List<IStatusEntry> getAllStatusEntries(boolean ignoreFlag) {

      final String method = "getAllStatusEntries";
      if (logger.isLoggable(Level.FINER)) {
         logger.entering(CLASSNAME, method, "ignoreFlag: " + ignoreFlag);
      }
      // Looks up entries by category ID and global statusID across all MEPs, selected by the
      // ignoreFlag argument.
      final RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
      final String categoryID = category.getCategoryID();
      List<IStatusEntry> statusEntries = remoteStatus.getStatusEntries(categoryID, statusID, ignoreFlag);
      // A null result becomes an immutable empty list, so callers such as setIgnore can iterate
      // without a null check. Callers that remove entries copy the list first.
      if (statusEntries == null) {
         statusEntries = Collections.<IStatusEntry> emptyList();
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting(CLASSNAME, method, "statusEntries : " + statusEntries.toString());
      }
      return statusEntries;
   }
}
