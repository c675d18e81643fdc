package com.syrerio.twg.engine;

import com.syrerio.twg.libs.StaticFieldHandler;

import java.io.UTFDataFormatException;
import java.util.Hashtable;

/**
 * This class represents a single factory for ManagedObjects of a specific type.
 * Each Factory has a name and an optional list of TASKIDs.
 * <p>
 * Factories provide a hierarchical model: tasks, image sets and databases
 * defined on a parent factory are also used by its child factories.
 *
 *
 * @see TWGConObject
 */
public class TWGConManagedObjectFactory extends TWGConObject {
	// ###############################################
	// Static Data (per web context or per JVM)
	// ###############################################

	private static class StaticFields {
		private Hashtable mof_by_moclass = new Hashtable();

		private TWGConManagedObjectFactory root_mof = null;
	}

	private static StaticFields staticFields = null;

	// Normal access differs based on whether or not this is a Web environment.
	private static StaticFields getStaticFields() {
		if ( StaticFieldHandler.isWeb() ) {
			StaticFields sf = (StaticFields)StaticFieldHandler.getStaticFields("TWGConManagedObjectFactory");
			if ( sf == null ) {
				sf = new StaticFields();
				StaticFieldHandler.putStaticFields("TWGConManagedObjectFactory", sf);
			}
			return sf;
		}
		else {
			if (staticFields == null)
				staticFields = new StaticFields();
			return staticFields;
		}
	}

	private static final String CLASSNAME = "com.syrerio.twg.engine.TWGConManagedObjectFactory";
	// ###############################################
	// End of Static Data Definitions
	// ###############################################

	// Binary Shadow Record format.

	private String name; // factory name string
	private String accessible_desc; // accessibility description string
	private com.syrerio.twg.libs.IntValueSet taskList; // TASKIDs

	private String m_o_classname;
	private int parent_mof; // mof id for parent mof
	private com.syrerio.twg.libs.IntValueSet child_mof; // mof id for child mof
	// end of binary shadow record

	private boolean isRoot; // is this the root mof
	private boolean discover_support, // discovery support enabled?
			pingSupported,
		autoaddSupported,
		autoaddEnabled;  
	private int imageSetOid; // image set oid
	private TWGConManagedObjectFactory parent = null; // the parent mof
														// object (filled in once
														// attempted)
	String[] databaseList; // list of databases corresponding to the object

	private String add_object_classname = null, // add object action classname
			add_object_title; // title of add for this factory
	private String edit_object_classname = null; // edit object action classname

	private boolean clientSecureSupport,
		autoSecureClients;
	private long discover_interval, pingInterval; // auto-discovery and auto-ping
													// intervals for this MOF

	/**
	 * The constructor.
	 *
	 * @param obj_id
	 *            object id to be assigned to the new managed object factory
	 * @exception DuplicateObjectIDException
	 *                a duplicate object ID was found during object insertion
	 */
	public TWGConManagedObjectFactory(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
		discover_support = false;
		clientSecureSupport = false;
		autoSecureClients = false;
		discover_interval = 0;
		pingInterval = 0;
		autoaddSupported = false;
		autoaddEnabled = false;
	}

	/**
	 * This method overrides TWGConObject.Delete() and removes the factory
	 * object from our mof_by_moclass hash table.
	 */
	public void Delete() {
		StaticFields sf = getStaticFields();

		if (m_o_classname != null) {
			sf.mof_by_moclass.remove(m_o_classname);
		}

		// Call superclass for removal.
		super.Delete();
	}

	/**
	 * Update the object instance from the shadow record passed as a parameter.
	 * The param information is obtained from the update notification message.
	 * publish/subscribe messaging protocol.
	 *
	 * @param buffer
	 *            the update buffer
	 * @param rec_off
	 *            the update buffer offset
	 * @param rec_len
	 *            the update record length
	 * @throws TWGConObjectUpdateException 
	 */
	public void UpdateUsingShadowRecord(byte[] buffer, int rec_off, int rec_len) throws TWGConObjectUpdateException {
		// Get the static fields.
		StaticFields sf = getStaticFields();

		// Capture the update record in a ByteArrayInputStream.
		TWGByteArrayInputStream buffer1 = new TWGByteArrayInputStream(buffer, rec_off, rec_len);

		// Read the shadow record version and process the update record.
		int version = buffer1.readInt();
		switch (version) {
		case 1:
			try {
				// Basic information.
				isRoot = buffer1.readBoolean();
				if (isRoot)
					sf.root_mof = this;
				name = buffer1.readUTF();
				accessible_desc = buffer1.readUTF();
				if (m_o_classname != null && sf.mof_by_moclass.get(m_o_classname) == this)
					sf.mof_by_moclass.remove(m_o_classname);
				m_o_classname = buffer1.readUTF();
				// the imageset used for this mof
				imageSetOid = buffer1.readInt();

				// databases...
				int size = buffer1.readInt();
				databaseList = new String[size];
				int i = 0;
				for (i = 0; i < size; i++)
					databaseList[i] = buffer1.readUTF();

				// tasks...
				size = buffer1.readInt();

				taskList = new com.syrerio.twg.libs.IntValueSet(size);
				for (i = 0; i < size; i++)
					taskList.InsertValue(buffer1.readInt());

				// parent MOF
				parent_mof = buffer1.readInt();
				parent = null;

				// children...
				size = buffer1.readInt();
				child_mof = new com.syrerio.twg.libs.IntValueSet(size);
				for (i = 0; i < size; i++)
					child_mof.InsertValue(buffer1.readInt());

				// store MO class
				if (m_o_classname != null)
					sf.mof_by_moclass.put(m_o_classname, this);

				// UI items...
				// add object info...
				try {
					// add object basic info...
					add_object_classname = buffer1.readUTF();
					// just incase?
					if (add_object_classname.length() == 0)
						add_object_classname = null;
					add_object_title = buffer1.readUTF();
					// just incase?
					if (add_object_title.length() == 0)
						add_object_title = null;

					// do the edit object info
					edit_object_classname = buffer1.readUTF();
					// just incase?
					if (edit_object_classname.length() == 0)
						edit_object_classname = null;
				}
				catch (ArrayIndexOutOfBoundsException aioob) {
					// defaults if error...
					add_object_classname = null;
					add_object_title = null;
					edit_object_classname = null;
				}

				// discovery support...
				try {
					discover_support = buffer1.readBoolean();
				}
				catch (ArrayIndexOutOfBoundsException aioob) {
					discover_support = false;
				}
				// client secure support
				try {
					clientSecureSupport = buffer1.readBoolean();
					autoSecureClients = buffer1.readBoolean();
					discover_interval = buffer1.readLong();
				}
				catch (ArrayIndexOutOfBoundsException aioob) {
					clientSecureSupport = false;
					autoSecureClients = false;
					discover_interval = 0;
				}

				// ping interval + etc...
				try {
					pingInterval = buffer1.readLong();
					pingSupported = buffer1.readBoolean();
				}
				catch (ArrayIndexOutOfBoundsException aioob) {
					pingInterval = 0;
					pingSupported = false;
				}

				// auto add support, etc...
				try {
					autoaddSupported = buffer1.readBoolean();
					autoaddEnabled = buffer1.readBoolean();
				}
				catch (ArrayIndexOutOfBoundsException aioob) {
					autoaddSupported = false;
					autoaddEnabled = false;
				}

			}
			catch (UTFDataFormatException err) {
				throw new TWGConObjectUpdateException("UTFDataFormatException encountered while reading shadow record",err);
			}
		}
	}

	/**
	 * Returns a String representation of the managed object factory.
	 *
	 * @return the managed object factory rendered as a String
	 */
	public String toString() {
		// Prepare managed object for rendering.
		StringBuffer s = new StringBuffer(super.toString());
		// Render object name.
		s.append(", objectname='");
		s.append(name);
		s.append("'");
		// Render tasklist.

		s.append(", tasks={");
		int[] tasks = taskList.GetValues();
		for (int i = 0; i < tasks.length; i++)
			if (i > 0)
				s.append(", " + tasks[i]);
			else
				s.append(tasks[i]);
		s.append("}");

		// add oid...
		s.append(", myOid={" + this.ObjectID());
		s.append(", I am root=" + isRoot);
		s.append(", Parent Oid=" + parent_mof);

		s.append(", Children Oids={");
		int[] child = child_mof.GetValues();
		for (int i = 0; i < child.length; i++)
			if (i > 0)
				s.append(", " + child[i]);
			else
				s.append(child[i]);
		s.append("}");

		// add image oid...
		s.append(", Image Set oid=" + imageSetOid);

		// add discovery support...
		s.append(", discovery=" + discover_support);

		// add auto add...
		s.append(", auto-add-supported=" + autoaddSupported);
		s.append(", auto-add-enabled=" + autoaddEnabled);

		// Return completed String.
		return s.toString();
	}

	/**
	 * Provides public access to the factory name.
	 *
	 * @return name of the managed object factory
	 */
	public String getName() {
		return name; // object name
	}

	/**
	 * Provides public access to the factory accessible description.
	 *
	 * @return accessible description of the managed object factory
	 */
	public String getAccessibleDesc() {
		return accessible_desc;
	}

	/**
	 * Provides public access to the flag indicating whether this is the root
	 * factory for the model.
	 *
	 * @return flag indicated whether this is the root model object
	 */
	public boolean isRoot() {
		return isRoot;
	}

	/**
	 * This method attempts to obtain the associated image set for the Managed
	 * Object Factory. It first checks to see if one is defined in the MOF. If
	 * not, it goes up the hierarchy trying to find one...
	 *
	 * @return image set or null if no image set could be found
	 */
	public TWGConImageSet findImageSet() {
		// some factories do not have images: therefore, if that
		// is the case, return the image set of the parent...
		TWGConImageSet imgset = null;

		// try to get the imageset if it is defined
		if (imageSetOid != 0) {
			imgset = (TWGConImageSet) FindObject(imageSetOid);
		}

		// if the imgset is still null, then query the parent object (mof)
		if (imgset == null && parent_mof != 0 && !isRoot) {
			// go up the chain
			TWGConManagedObjectFactory mof = getParentMOF();
			// find the imageset
			if (mof != null)
				imgset = mof.findImageSet();
		}

		// Return the image set.
		return imgset;
	}

	/**
	 * Attempts to find a ManagedObjectFactory based on the ManagedObject's m_o_classname.
	 *
	 * @param mo_cname
	 *            the m_o_classname of the target Managed Object Factory
	 * @return the Managed Object Factory or null
	 */
	public static TWGConManagedObjectFactory findByMOClass(String mo_cname) {
		StaticFields sf = getStaticFields();
		return (TWGConManagedObjectFactory) sf.mof_by_moclass.get(mo_cname);
	}

	/**
	 * This method get the parent MOF if there is one...
	 *
	 * @return the parent mof
	 */
	public TWGConManagedObjectFactory getParentMOF() {
		if (parent == null && !isRoot) {
			// find the parentobject
			parent = (TWGConManagedObjectFactory) FindObject(parent_mof);
		}

		// Return the parent.
		return parent;
	}

	/**
	 * This method gathers all tasks in use by this factory
	 * regardless of whether they are assigned at this level or by an ancestor.
	 *
	 * @param taskset
	 *            set to receive the task IDs
	 */
	public void findAllTasks(com.syrerio.twg.libs.IntValueSet taskset) {
		// If present, add definition for this record to the result.
		if (taskList.Length() > 0)
			taskset.InsertSet(taskList);

		// add parent tasks...
		if (parent_mof != 0 && !isRoot) {
			// go up the chain
			TWGConManagedObjectFactory mof = getParentMOF();
			// collect the parent's tasks
			if (mof != null)
				mof.findAllTasks(taskset);
		}
	}

	/**
	 * get database list (including parent databases)
	 *
	 * @return list of databases...
	 */
	public com.syrerio.twg.libs.StringValueSet getDatabaseList() {
		return getDatabaseList(true);
	}

	/**
	 * get database list (optionally including parent databases)
	 *
	 * @param traverseParent
	 *            whether to include the parent's databases
	 * @return list of databases...
	 */
	public com.syrerio.twg.libs.StringValueSet getDatabaseList(boolean traverseParent) {
		com.syrerio.twg.libs.StringValueSet dbList;

		if (traverseParent) {
			if (isRoot)
				dbList = new com.syrerio.twg.libs.StringValueSet(databaseList, 0, databaseList.length);
			else {
				TWGConManagedObjectFactory mof = getParentMOF();
				if (mof == null)
					dbList = new com.syrerio.twg.libs.StringValueSet(databaseList, 0, databaseList.length);
				else {
					dbList = mof.getDatabaseList(true);
					// add my set...
					dbList.InsertArray(databaseList, 0, databaseList.length);
				}
			}
		}
		else {
			dbList = new com.syrerio.twg.libs.StringValueSet(databaseList, 0, databaseList.length);
		}
		return dbList;
	}

	/**
	 * gets the add class name for this MOF
	 *
	 * @return add class name
	 */
	public String getAddObjectClassname() {
		return add_object_classname;
	}

	/**
	 * gets the add title
	 *
	 * @return add title
	 */
	public String getAddObjectTitle() {
		return add_object_title;
	}

	/**
	 * get the edit classname
	 *
	 * @return class that controls editing the object
	 */
	public String getEditObjectClassname() {
		return edit_object_classname;
	}

	/**
	 * get the discovery support
	 *
	 * @return true if it supports discovery
	 */
	public boolean isDiscoverySupported() {
		return discover_support;
	}

	/**
	 * Is client secure supported?
	 *
	 * @return true if client secure is supported
	 * (that is, secure pathways between client and managed server)
	 */
	public boolean isClientSecureSupported() {
		return clientSecureSupport;
	}

	/**
	 * @return true if auto secure clients are enabled...
	 */
	public boolean isAutoSecureClientsEnabled() {
		return autoSecureClients;
	}

	/**
	 * get the discovery interval
	 *
	 * @return discovery interval
	 */
	public long getAutoDiscoverInterval() {
		return discover_interval;
	}

	/**
	 * get the auto ping interval
	 *
	 * @return auto ping interval
	 */
	public long getAutoPingInterval() {
		return pingInterval;
	}

	/**
	 * get ping supported
	 *
	 * @return true if platform supports pings...
	 */
	public boolean isPingSupported() {
		return pingSupported;
	}

	/**
	 * is auto add supported for this factory?
	 *
	 * @return true if auto add is supported
	 */
	public boolean isAutoAddSupported() {
		return autoaddSupported;
	}

	/**
	 * is auto add enabled for this factory?
	 *
	 * @return true if auto add is enabled
	 */
	public boolean isAutoAddEnabled() {
		return autoaddEnabled;
	}

}
