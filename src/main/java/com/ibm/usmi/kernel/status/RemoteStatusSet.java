package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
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
 * A representation of a remote IStatusSet.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + //
        "(C) Copyright IBM Corp. 2011" + //
        " All Rights Reserved.\n\n" + //
        "US Government Users Restricted Rights - Use, duplication or\n" + //
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //
        "IBM Corp.\n\n\n")
public class RemoteStatusSet implements IStatusSet {
    /**
     * Get a new RemoteStatusSet from a JSON representation
     * @return the new status set
     */
    public static RemoteStatusSet createFromJSONRepresenation(final JSONObject json, final boolean ignored,
    		final RemoteServer remoteServer, final DefaultStatusCategory category){
    	// Thin wrapper over the private constructor. A JSONException from reading the fields
    	// reaches the caller as RemoteServer.RemoteServerException.
    	return new RemoteStatusSet(json, ignored, remoteServer, category);
    }
    
    /**
     * the category this set belongs to
     */
    private final DefaultStatusCategory category;
    
    /**
     * true if this set is currently ignoring Status
     */
    private volatile boolean ignored;
    /**
     * the name of the set
     */
    private final String name;
    
    /**
     * the remote server containing the status set
     */
    private final RemoteServer remoteServer;
    /**
     * The set's ID as the remote server reports it under "StatusID". statusID is this value
     * prefixed with the host mep object ID and "#".
     */
    private final String remoteSetID;
    /**
     * the fully qualified ID for the set consisting of the mep ID from
     * the remote server, followed by the local policy ID
     */
    private final String statusID;
    /**
     * the severity level of the set
     */
    private final int severity;

    /**
     * Create the RemoteStatusSet from a json object 
     * @param json representation of the status set resource
     */
    private RemoteStatusSet(final JSONObject json, final boolean ignored, final RemoteServer remoteServer,
    		final DefaultStatusCategory category) {
        // All final fields are assigned inside the try. A missing "StatusID", "DisplayName" or
        // "Severity" key aborts construction with RemoteServerException.
        try{
            this.remoteServer = remoteServer;
            this.remoteSetID = json.getString("StatusID");
            // Must follow the read of remoteSetID. For example, host mep object ID 42 and StatusID
            // "abc" give "42#abc".
            this.statusID = RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, this.remoteSetID);

            this.ignored = ignored;
            this.name = json.getString("DisplayName");
            // An unrecognized severity string does not fail construction. It maps to 5, the same
            // value as "Unknown".
            this.severity = RemoteStatusSet.getSeverityIntValue(json.getString("Severity"));
            
            this.category = category;
            
            if(logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "constructor", this.toString());
            }
        } catch(JSONException e) {
            throw new RemoteServer.RemoteServerException(e);
        }
    }
    
    /**
     * @see com.ibm.usmi.services.status.IStatusSet#addListener(com.ibm.usmi.services.status.IStatusMembershipListener)
     */
    @Override
    public void addListener(final IStatusMembershipListener listener){
        // Registration is keyed by the category ID and the fully qualified statusID.
        // removeListener must pass the same pair to find the listener again.
        this.remoteServer.getRemoteStatus().registerListener(listener, this.category.getCategoryID(), this.statusID);
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#clearStatus(com.ibm.usmi.services.status.IStatusEntry)
     */
    @Override
    public void clearStatus(final IStatusEntry entry){
        // Only entries that report this set as their own and are RemoteStatusEntry instances carry
        // a URI to delete. Any other entry is rejected with IllegalArgumentException.
        if(entry.getStatusSet().equals(this) && (entry instanceof RemoteStatusEntry)) {
            final String uri = ((RemoteStatusEntry) entry).getUri();

            final DeleteMethod method = new DeleteMethod(uri);

            try {
                final RemoteServer.ResponseResults results = this.remoteServer.execute(method);
                // Any 2xx code counts as success, because integer division maps 200 to 299 onto 2.
                if(!(results.getStatusCode() / 100 == 2)) {
                    // A 404 means the entry no longer exists remotely, so only the local record of
                    // it is dropped.
                    if(results.getStatusCode() == 404) {
                        this.remoteServer.getRemoteStatus().clearNonExistenceDSStatusEntry(entry);
                    }
                    else {
                        logger.logp(Level.WARNING, CLASSNAME, "clearStatus", "Error clearing status: " + results);
                    }
                }
            } catch(final RemoteServer.RemoteServerException e) {
                // Connection failures are logged and not rethrown. The caller gets no signal that
                // the entry was left in place.
                if(logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, "clearStatus", "Error connecting to REST");
                }
            }
        } else {
            throw new IllegalArgumentException(String.format("%s is not valid for set %s", entry.toString(), this.toString()));
        }
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getActiveEntriesById(long)
     */
    @Override
    public List<IStatusEntry> getActiveEntriesById(final long id){
        List<IStatusEntry> activeEntries;
        final Iterator<IStatusEntry> iter;
        
        try {
            final RemoteStatus remoteStatus = this.remoteServer.getRemoteStatus();
            // Copied into an ArrayList so ignored entries can be removed through the iterator
            // without altering the list returned by RemoteStatus.
            activeEntries = new ArrayList<>(remoteStatus.getEntriesForMep(id, this.category, new String[]{this.statusID}));
            
            iter = activeEntries.iterator();
        } catch(final RemoteServer.RemoteServerException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "getActiveEntriesById", "Error retrieving remote status", e);
            // On a remote failure an empty list is returned instead of propagating the exception.
            return new ArrayList<>(0);
        }
        
        while(iter.hasNext()){
            if(iter.next().isIgnored()){
                iter.remove();
            }
        }
        
        return activeEntries;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getEntriesById(long)
     */
    @Override
    public List<IStatusEntry> getEntriesById(final long id){
        final RemoteStatus remoteStatus = this.remoteServer.getRemoteStatus();
        // Unlike getActiveEntriesById, a RemoteServerException here propagates, and ignored
        // entries are kept in the result.
        return new ArrayList<>(remoteStatus.getEntriesForMep(id, this.category, new String[]{this.statusID}));
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getIgnore()
     */
    @Override
    public boolean getIgnore(){
        return this.ignored;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getIgnoredEntriesById(long)
     */
    @Override
    public List<IStatusEntry> getIgnoredEntriesById(final long id){
    	// tracing
        final String methodName = "getIgnoredEntriesById";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "mep ID : " + id);
        }
        List<IStatusEntry> entries;

        final RemoteStatus remoteStatus = this.remoteServer.getRemoteStatus();
        // Uses the getEntriesForMep overload that takes an extra true argument. The result is
        // copied into a new ArrayList so callers may modify it.
        entries = new ArrayList<>(remoteStatus.getEntriesForMep(id, true, this.category, new String[]{this.statusID}));
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
        return entries;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getIgnoredStatusEntries()
     */
    @Override
    public List<IStatusEntry> getIgnoredStatusEntries(){
        final String methodName = "getIgnoredStatusEntries";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }
        List<IStatusEntry> entries;

        entries = new ArrayList<>(this.getAllStatusEntries(true));
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
        return entries;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getSeverity()
     */
    @Override
    public int getSeverity() {
        return this.severity;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getSortWeight()
     */
    @Override
    public int getSortWeight() {
        // Every remote set reports weight 0, so weight alone never orders remote sets against each
        // other.
        return 0;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getStatusCategoryID()
     */
    @Override
    public String getStatusCategoryID() {
        return this.category.getCategoryID();
    }
    
    /**
     * Retrieves all the status entries in the set, including the ignored list( if ignoreFlag = true )
     * 
     * @param ignoreFlag flag to check if the ignored list has to be included
     * @return list of all status entries, an empty list of none exist
     */
    private List<IStatusEntry> getAllStatusEntries(final boolean ignoreFlag) {
    	final String method = "getAllStatusEntries";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, "ignoreFlag: " + ignoreFlag);
        }

        final RemoteStatus remoteStatus = this.remoteServer.getRemoteStatus();
        final String categoryID = this.category.getCategoryID();
        // ignoreFlag is passed through unchanged. A null result is replaced below so callers can
        // iterate without a null check.
        List<IStatusEntry> statusEntries = remoteStatus.getStatusEntries(categoryID, this.statusID, ignoreFlag);

        if(statusEntries == null) {
            // This list is immutable. The public callers copy it into a new ArrayList before
            // returning it, and setIgnore only iterates over it.
            statusEntries = Collections.emptyList();
        }

        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method, "statusEntries : " + statusEntries.toString());
        }
        return statusEntries;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getStatusEntries()
     */
    @Override
    public List<IStatusEntry> getStatusEntries(){
        // The list fetched with false may still hold entries marked ignored, so they are filtered
        // out of the copy here.
        final List<IStatusEntry> entries = new ArrayList<>(this.getAllStatusEntries(false));
        final Iterator<IStatusEntry> itr = entries.iterator();
        while(itr.hasNext()) {
            if(itr.next().isIgnored()) {
                itr.remove();
            }
        }
        return entries;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusSet#getStatusID()
     */
    @Override
    public String getStatusID(){
        return this.statusID;
    }
    
    /**
     * Create a fully qualified id using the mep ID from the sets remote server, and the set's
     * local ID
     * 
     * @param remoteServer the remote server to create a fully qualified status id for
     * @param domainSetID the local ID for the remote set, as defined by the local policy for that server
     * @return the fully qualified id for the set, consisting of the mep ID from the remote
     * server, concatenated with the local policy ID
     */
    public static String getStatusIDForGlobalServer(final RemoteServer remoteServer, final String domainSetID) {
        // For example, host mep object ID 1001 and domainSetID "S1" give "1001#S1".
        // getDomainStatusID reverses this.
        return remoteServer.getHostMep().getObjectID() + "#" + domainSetID;
    }
    
    /**
     * Retrieve the set ID local to its domain server, given the fully qualified status ID
     * 
     * @param globalServerID the fully qualified status ID
     * @return the local ID
     */
    public static String getDomainStatusID(final String globalServerID) {
        // A limit of 2 splits at the first '#' only, so a domain ID that itself contains '#' comes
        // back whole. Input without '#' gives a one-element array, and tok[1] then throws
        // ArrayIndexOutOfBoundsException.
        final String[] tok = globalServerID.split("#", 2);
        return tok[1];
    }

    /**
     * Case-insensitive mapping: Fatal 0, Critical 1, Minor 2, Warning 3, Harmless 4, Unknown 5,
     * None -1. A null sev throws NullPointerException at the first comparison.
     */
    private static int getSeverityIntValue(final String sev) {
        if(sev.equalsIgnoreCase("Critical")) {
            return 1;
        } else if(sev.equalsIgnoreCase("Fatal")){
            return 0;
        } else if(sev.equalsIgnoreCase("Harmless")){
            return 4;
        } else if(sev.equalsIgnoreCase("Minor")){
            return 2;
        } else if(sev.equalsIgnoreCase("None")){
            return -1;
        } else if(sev.equalsIgnoreCase("Unknown")){
            return 5;
        } else if(sev.equalsIgnoreCase("Warning")){
            return 3;
        }
        
        logger.logp(Level.WARNING, CLASSNAME, "getSeverityIntValue", "Unrecognized severity level " + sev);
        //Return Unknown as default
        return 5;
    }

    @Override
    public void init() {
    }

    @Override
    public void removeListener(final IStatusMembershipListener listener){
        // getStatusID() returns the same statusID that addListener registered with, so the pair
        // matches.
        this.remoteServer.getRemoteStatus().unregisterListener(listener, this.category.getCategoryID(), this.getStatusID());
    }

    @Override
    public void setIgnore(final boolean ignoreFlag){
        final String methodName = "setIgnored";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "ignoreFlag: " + ignoreFlag);
        }
        
        // The flag is stored before the entries are updated, so getIgnore reports the new state
        // even if updating an entry throws.
        this.ignored = ignoreFlag;
        
        // Fetches with the inverse flag. When ignoring, entries are fetched without the ignored
        // list and marked. When un-ignoring, the list that includes ignored entries is fetched so
        // those can be cleared.
        final List<IStatusEntry> statusEntries = this.getAllStatusEntries(!ignoreFlag);
        for(final IStatusEntry entry : statusEntries){
            entry.setIgnored(ignoreFlag);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, "ignoreFlag: " + ignoreFlag);
        }
    }
    
    // unsupported Manageable Element functions, returns default values
    
    /**
     * Not supported (Does nothing)
     */
    @Override
    public void addProperties(final IManageableElement mep) {
    }
    /**
     * Not supported (returns the given list)
     */
    @Override
    public List<String> deleteProperties(final List<String> propNames) {
    	return propNames;
    }
    /**
     * Not supported (Does nothing)
     */
    @Override
    public void destroy() {
    }
    /**
     * Not supported (returns null)
     */
    @Override
    public String getGUID() {
    	return null;
    }
    /**
     * Not supported (returns MIN_VALUE)
     */
    @Override
    public long getObjectID() {
    	return Long.MIN_VALUE;
    }
	/**
     * Not supported (returns null)
	 */
	@Override
	public String getResourceType() {
		return null;
	}
	/**
     * Not supported (returns empty list)
	 */
	@Override
	public List<ITask> getTasks() {
		return Collections.<ITask> emptyList();
	}
	/**
     * Not supported (does nothing)
	 */
	@Override
	public void setObjectID(final long oid) {
	}
	/**
     * Not supported (does nothing)
	 */
	@Override
	public void delete() {
	}
	/**
     * Not supported (returns null)
	 */
	@Override
	public String getElementType() {
		return null;
	}
	/**
     * Not supported (returns empty list)
	 */
	@Override
	public List<Property> getProperties(final List<String> IDs, final Locale locale) {
		return Collections.emptyList();
	}
	/**
     * Returns the display name property
	 */
	@Override
	public Property getProperty(final String propID, final Locale locale) {
		try {
			// Only "DisplayName" is answered, locale is not used, and any other ID yields null. A
			// null propID throws NullPointerException.
			if(!propID.equals("DisplayName")) {
				return null;
			}
			return new Property("DisplayName", this.name);
		} catch (final ResourceCollectionException e) {
			// Property construction errors are rethrown unchecked as RemoteServerException.
			throw new RemoteServer.RemoteServerException(e);
		}
	}
	/**
     * Not supported (returns empty list)
	 */
	@Override
	public List<String> getPropertyIDList() {
		return Collections.emptyList();
	}
	/**
     * Not supported (returns empty list)
	 */
	@Override
	public List<String> setProperties(final List<Property> propList) {
		return Collections.emptyList();
	}
	/**
     * Not supported (returns false)
	 */
	@Override
	public boolean setProperty(final Property prop) {
		return false;
	}

	/**
	 * Static fields are initialized when the class loads, before any constructor runs, so
	 * declaring them below the constructor does not matter.
	 */
	private static final String CLASSNAME = RemoteStatusSet.class.getName();
	private static final Logger logger = Logger.getLogger(CLASSNAME);

	@Override
	public String toString() {
		return "RemoteStatusSet [category=" + this.category + ", ignored=" + this.ignored + ", name="
				+ this.name + ", remoteServer=" + this.remoteServer + ", remoteSetID="
				+ this.remoteSetID + ", severity=" + this.severity + ", statusID=" + this.statusID + "]";
	}
}
