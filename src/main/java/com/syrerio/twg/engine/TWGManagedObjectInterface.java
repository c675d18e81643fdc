package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGStringArray;

/**
 * The interface for all managed objects.
 * <p>
 * This interface applies to all instances of managed objects.
 * This interface, like all interfaces, does not mean that every
 * implementation implements every interface.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public interface TWGManagedObjectInterface extends TWGGetSetDescInterface {
   /**
    * -1 cannot be a real interval in seconds, so it is free to mark that the parent domain's ping
    * interval applies, as clearPingInterval describes. Interface fields are implicitly public,
    * static and final.
    */
   long USE_PARENT_PING_INTERVAL = -1;

   /**
	  * Updates the name of the managed object.
	  *
	  * @param name the new name for the managed object.
	  */
   void setName(String name);

   /**
	  * Returns the name of the managed object.
	  *
	  * @return the managed object's name
	  */
   String getName();

   /**
	  * This method is used to get a copy of the taskIds as
	  * an IntValueSet.
	  */
   IntValueSet getTaskListAsIds();

   /**
	  * Add an existing task to the list of tasks bound to this MO.
	  *
	  * @param taskId the id of the task to add
	  */
   void addTask(long taskId);
   /**
    * Overload taking the task object instead of its id.
    */
   void addTask(TWGTask task);

   /**
	  * Remove an existing task from the list of tasks bound to this MO.
	  *
	  * @param taskId the id of the task to remove
	  */
   void removeTask(long taskId);
   /**
    * Overload taking the task object instead of its id.
    */
   void removeTask(TWGTask task);

   /**
	  * Returns the number of tasks bound to this MO.
	  *
	  * @return int size of the task list.
	  */
   int getTaskListSize();

   /**
	  * Returns true if the task is bound to this MO.
	  *
	  * @param taskId the id of the task to look for
	  *
	  * @return true if the task is found, else false
	  */
   boolean containsTask(long taskId);
   /**
    * Overload taking the task object instead of its id.
    */
   boolean containsTask(TWGTask task);

   /**
	  * Updates the state of the managed object.
	  *
	  * @param state - the new state value
	  */
   void setState(int state);

   /**
	  * Obtain the state of the managed object.
	  *
	  * @return the managed object's state
	  */
   int getState();

   /**
	  * Establishes the ping interval in seconds for the managed object.
	  *
	  * @param pingInterval the ping interval in seconds.
	  */
   void setPingInterval(long pingInterval);

   /**
	  * Clears the per-mo ping interval and uses the ping interval of the parent domain.
	  */
   void clearPingInterval();

   /** Returns the ping interval being used by the managed object.
	  *
	  * @return long the contents of the ping interval
	  */
   long getPingInterval();

   /**
	  * Returns the ping interval being used by the managed object.
	  *
	  * @param inherit whether the inherited ping interval is to be considered
	  *
	  * @return long of the ping interval to use.
	  */
   long getPingInterval(boolean inherit);

   /**
	  * Sets the ping interval in seconds supported by the agent.
	  *
	  * @param pingInterval the agent's ping interval
	  */
   void setAgentPingInterval(long pingInterval);

   /**
	  * Returns the ping interval in seconds supported by the agent.
	  *
	  * @return the agent's ping interval
	  */
   long getAgentPingInterval();

   /**
	  * Determines the ping used by the agent.
	  *
	  * @return the ping types used, OR'd together
	  */
   int getPingType();

   /**
	  * Starts the ping thread for the managed object.
	  */
   boolean startPing();

   /**
	  * Starts the ping thread for the managed object, requesting reauthentication.
	  */
   boolean startPingWithReauthenticate();

   /**
	  * Returns the event correlator value of the managed object.
	  */
   long getEventCorrelator();

   /**
	  * Sets the event correlator value of the managed object.
	  */
   void setEventCorrelator(long correlator);

   /**
	  * Save if needed to the TWG database.
	  *
	  * @exception TWGPersistentObjectSaveException thrown when a save error occurs
	  */
   void saveAndUpdateIfNeeded() throws TWGPersistentObjectSaveException;

   /**
	  * Return a list of client services supported on the managed object.
	  *
	  * @return the client services supported on the managed object as an array of Strings
	  */
   String[] GetClientServices();

   /**
	  * Checks to see if the service is supported by the managed object.
	  *
	  * @param service client service to validate support for
	  *
	  * @return true if the client service is supported
	  */
   boolean IsClientServiceSupported(String service);

   /**
	  * Start the client service.
	  *
	  * @param service client service to start
	  * @param listener a listener to be notified about the progress of this request
	  * @param user an instance of TWGUser to use when preparing the service to start
	  */
   void ClientServiceStart(String service,
						   ClientServiceListener listener,
						   TWGUser user);

   /**
	  * Start the client service.
	  *
	  * @param service client service to start
	  * @param listener a listener to be notified about the progress of this request
	  */
   void ClientServiceStart(String service, ClientServiceListener listener);

   /**
	  * Stop the client service.
	  *
	  * @param service client service to stop
	  * @param listener a listener to be notified about the progress of this request
	  * @param user an instance of TWGUser to use when preparing the service to stop
	  */
   void ClientServiceStop(String service,
						  ClientServiceListener listener,
						  TWGUser user);

   /**
	  * Stop the client service.
	  *
	  * @param service client service to stop
	  * @param listener a listener to be notified about the progress of this request
	  */
   void ClientServiceStop(String service, ClientServiceListener listener);

   /**
	  * Sets the image set value of the managed object.
	  *
	  * @param imageSet the new image set value.
	  */
   void setImageSet(int imageSet);

   /**
	  * Gets the image set value of the managed object.
	  *
	  * @return the image set value of the object.
	  */
   int getImageSet();

   /**
	  * Sets the agent timezone offset of the managed object.
	  *
	  * @param offset the new agent timezone offset
	  */
   void setAgentTimezoneOffset(int offset);

   /**
	  * Gets the agent timezone offset.
	  *
	  * @return the timezone offset
	  */
   int getAgentTimezoneOffset();

   /**
	  * This is called when the object is created.
	  */
   void ObjectCreateNotify();

   /**
	  * This is called when the object is destroyed.
	  */
   void ObjectDestroyNotify();

   /**
	  * This is called when an attribute is changed.
	  *
	  * @param whatChanged attribute changed code
	  */
   void ObjectChangedNotify(int whatChanged);

   /**
	  * This is called when a state change occurs from oldState to newState.
	  *
	  * @param oldState - old state of the managed object.
	  * @param newState - new state of the managed object.
	  */
   void ObjectStateChangeNotify(int oldState, int newState);

   /**
	  * This is called when the managed object's
	  * address entry record changes.
	  */
   void ObjectAddressEntryChangeNotify();

   /**
	  * Returns a byte array representing the address entry record.
	  *
	  * @return the address entry record
	  */
   byte[] getAddressEntryRecord();

   /**
	  * Return an object that uniquely identifies this managed object.
	  */
   TWGManagedObjectFingerprint getFingerprint();

   /**
	  * Returns a TWGPing instance associated with the managed object.
	  */
   TWGPing getPinger();

   /**
	  * Sets the TWGPing associated with the managed object.
	  *
	  * @param pinger the new TWGPing
	  */
   void setPinger(TWGPing pinger);

   /**
	  * Returns the TWGManagedObjectFactory instance that manages this managed object.
	  */
   TWGManagedObjectFactory getMof();

   /**
	  * Returns a String used to impersonate this managed object.
	  */
   String impersonateMO();

   /**
	  * This indicates whether the managed object is deletable from the console.
	  *
	  * @return true if the managed object is deletable from the console, false otherwise
	  */
   boolean isConsoleDeletable();

   /**
	  * Sets whether the managed object is renamable from the console.
	  *
	  * @param v true if the managed object is renamable from the console, false otherwise
	  */
   void setConsoleRenamable(boolean v);

   /**
	  * Used to enable/disable shutdown support for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setShutdownSupported(boolean v);

   /**
	  * Used to determine whether shutdown is supported for the ClientService
	  *
	  * @return true if shutdown is supported for this ClientService, false otherwise.
	  */
   boolean isShutdownSupported();

   /**
	  * Used to enable/disable restart support for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setRestartSupported(boolean v);

   /**
	  * Used to determine whether restart is supported for the ClientService
	  *
	  * @return true if restart is supported for this ClientService, false otherwise.
	  */
   boolean isRestartSupported();

   /**
	  * Used to enable/disable powerdown support for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setPowerdownSupported(boolean v);

   /**
	  * Used to determine whether powerdown is supported for the ClientService
	  *
	  * @return true if powerdown is supported for this ClientService, false otherwise.
	  */
   boolean isPowerdownSupported();

   /**
	  * Used to enable/disable wake-on-LAN support for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setWakeOnLANSupported(boolean v);

   /**
	  * Used to determine whether wake-on-LAN is supported for the ClientService
	  *
	  * @return true if wake-on-LAN is supported for this ClientService, false otherwise.
	  */
   boolean isWakeOnLANSupported();

   /**
	  * Used to enable/disable access denied setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setAccessDenied(boolean v);

   /**
	  * Used to determine whether access denied setting is set
	  *
	  * @return true if access denied is set, false otherwise.
	  */
   boolean isAccessDenied();

   /**
	  * Used to enable/disable encryption enabled setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setEncryptionEnabled(boolean v);

   /**
	  * Used to determine whether encryption enabled setting is set
	  *
	  * @return true if encryption enabled is set, false otherwise.
	  */
   boolean isEncryptionEnabled();

   /**
	  * Used to enable/disable encryption key reset enabled setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setEncryptionKeyResetEnabled(boolean v);

   /**
	  * Used to determine whether encryption key reset enabled setting is set
	  *
	  * @return true if encryption key reset enabled is set, false otherwise.
	  */
   boolean isEncryptionKeyResetEnabled();

   /**
	  * Used to enable/disable access request supported setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setAccessRequestSupported(boolean v);

   /**
	  * Used to determine whether access request supported setting is set
	  *
	  * @return true if access request supported is set, false otherwise.
	  */
   boolean isAccessRequestSupported();

   /**
	  * Used to enable/disable TMA detectable setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setTMADetectable(boolean v);

   /**
	  * Used to determine whether TMA detectable setting is set
	  *
	  * @return true if TMA detectable is set, false otherwise.
	  */
   boolean isTMADetectable();

   /**
	  * Used to enable/disable TMA detected setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setTMADetected(boolean v);

   /**
	  * Used to determine whether TMA detected setting is set
	  *
	  * @return true if TMA detected is set, false otherwise.
	  */
   boolean isTMADetected();

   /**
	  * Used to enable/disable server MO setting for the ClientService
	  *
	  * @param v - value of the attribute to set if valid.
	  */
   void setAsServerMO(boolean v);

   /**
	  * Used to determine whether AsServerMO setting is set
	  *
	  * @return true if AsServerMO is set, false otherwise.
	  */
   boolean isServerMO();

   /**
	  * Check if specified attribute is set
	  *
	  * @param attrib - the attribute to check
	  *
	  * @return true if the attribute is set, false otherwise
	  */
   boolean isAttribFlagSet(int attrib);

   /**
	  * Requests a shutdown of the managed object.
	  * @param context the implementation-dependent user context value
	  * @param listener the managed object action listener to notify about the request resolution
	  */
   void requestShutdown(Object context, TWGManagedObjectActionListener listener);

   /**
	  * Requests a powerdown of the managed object.
	  * @param context the implementation-dependent user context value
	  * @param listener the managed object action listener to notify about the request resolution
	  */
   void requestPowerdown(Object context, TWGManagedObjectActionListener listener);

   /**
	  * Requests a restart of the managed object.
	  * @param context the implementation-dependent user context value
	  * @param listener the managed object action listener to notify about the request resolution
	  */
   void requestRestart(Object context, TWGManagedObjectActionListener listener);

   /**
	  * Requests that a wake-on-LAN packet be sent to the managed object.
	  * @param context the implementation-dependent user context value
	  * @param listener the managed object action listener to notify about the request resolution
	  */
   void requestWakeOnLAN(Object context, TWGManagedObjectActionListener listener);

   /**
	  * Requests access to the managed object.
	  * @param job1 the first request value
	  * @param job2 the second request value
	  * @param context the implementation-dependent user context value
	  * @param listener the managed object action listener to notify about the request resolution
	  */
   void requestAccess(String job1,
					  String job2,
					  Object context,
					  TWGManagedObjectActionListener listener);

   /**
	  * Indicates whether a license is required to exchange data with the specified managed object.
	  *
	  * @return true if a license is required, false if a license is not required
	  */
   boolean licenseRequired();

   /**
	  * Indicates whether a license has been granted to exchange data with the specified managed object.
	  *
	  * @return true if a license has been granted, false otherwise
	  */
   boolean licenseGranted();

   /**
	  * Requests a license grant/release operation.
	  *
	  * @param grant true if the license is to be granted, false if the license is to be revoked
	  *
	  * @return true if the operation was successful, false otherwise
	  */
   boolean processGrantRevokeLicense(boolean grant);

   /**
	  * Returns whether the managed object supports secure communications.
	  *
	  * @return true if the managed object supports secure communications, false otherwise
	  */
   boolean isClientSecureSupported();

   /**
	  * Returns whether the managed object is currently using unsecured comunications.
	  *
	  * @return true if the managed object is currently using unsecure communications, false otherwise
	  */
   boolean isClientUnsecure();

   /**
	  * Refreshes the crytographic keys used by the specified managed object to authenticate.
	  *
	  * @param context the implementation-dependent user context value
	  * @param listener the managed object action listener to notify about the request resolution
	  *
	  * @return the result of the refresh request
	  */
   boolean refreshEncryptionKeys(Object context,
								 TWGManagedObjectActionListener listener);

   /**
	  * Requests to make the communications with the client secure or unsecure, as specified.
	  *
	  * @param listener the listener to notify about the request resolution
	  * @param secure true if secure communications are to be enabled for the managed object, false otherwise
	  *
	  * @return the request key to correlate processing with the completion listener
	  */
   int requestClientSecure(TWGSecureRequestListener listener, boolean secure);

   /**
	  * Add this object to the TWG database.
	  */
   void addDatabaseRecord();

   /**
	  * Update this objects name in database
	  */
   void updateNameInDatabaseRecord();

   /**
	  * Updates this objects state in database
	  */
   void updateStateInDatabaseRecord();

   /**
	  * Reissues licenses for the managed object
	  */
   void reissueLicenses();

   /**
	  * Returns the OEM ID of the managed object.
	  *
	  * @return the OEM ID of the managed object
	  */
   int getOEMID();

   /**
	  * This routine is used to add a parent object for this object
	  *
	  * @param pid id of the parent
	  */
   boolean addParent(long pid);

   /**
	  * This routine is used to remove a parent for this object
	  *
	  * @param pid id of the parent
	  *
	  * @return TRUE pid found as parent and removed, FALSE if pid NOT found as parent
	  */
   boolean removeParent(long pid);

   /**
	  * This returns a TWGLongArray of objIds for all the parents of this object.
	  *
	  * @return a TWGLongArray containing objIds
	  */
   TWGLongArray getParents();

   /**
	  * This returns a TWGStringArray of the names of all the parents of this object.
	  *
	  * @return TWGStringArray of the parents' names
	  */
   TWGStringArray getParentsNames();

   /**
	  * This routine is used to add a child object for this object
	  *
	  * @param cid id of the child
	  */
   boolean addChild(long cid);

   /**
	  * This routine is used to remove a child for this object
	  *
	  * @param cid id of the child
	  *
	  * @return TRUE cid found as child and removed, FALSE if cid NOT found as child
	  */
   boolean removeChild(long cid);

   /**
	  * This returns a TWGLongArray of objIds for all the children of this object.
	  *
	  * @return a TWGLongArray containing objIds
	  */
   TWGLongArray getChildren();

   /**
	  * This returns a TWGStringArray of the names of all the children of this object.
	  *
	  * @return TWGStringArray of the children's names
	  */
   TWGStringArray getChildrenNames();

   /**
	  * This routine is used to add an object type for this object
	  *
	  * @param otype type of the object
	  */
   boolean addObjectType(int otype);

   /**
	  * This routine is used to remove an object type for this object
	  *
	  * @param otype type of the object
	  *
	  * @return true otype found as object type and removed, FALSE if otype NOT found as object type
	  */
   boolean removeObjectType(int otype);

   /**
	  * This is used to determine if the object is of this specific type.
	  */
   boolean isInObjectTypes(int otype);

   /**
	  * This returns a TWGIntegerArray of TWGObject types for this object.
	  *
	  * @return a TWGIntegerArray containing object types
	  */
   TWGIntegerArray getObjectTypes();

   /**
	  * Returns the database object ID for the object instance.
	  */
   long ObjectID() throws InvalidObjectIDException;
}
