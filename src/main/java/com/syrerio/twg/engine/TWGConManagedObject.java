package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * This class represents a single managed object.  Managed objects
 * represent some type of existing managed device.
 * <p>
 * Each Managed Object has the following repeatable fields:  the object name,
 * the state, the image set, the attribute flags and the list of associated tasks.
 * The image set provides the root of a collection of images used to represent
 * the state of the object.  The attribute flags indicate the actions that are
 * available for the object.
 * The tasklist is a list of TASKIDs identifying the
 * TWGConManagedObjectTask object associated with this object.
 * Tasks represent actions that can be performed against the object.
 * Further tasks are inherited from the associated factory object.
 *
 *
 * @see TWGConObject
 */
public class TWGConManagedObject extends TWGConObject {
	// Shadow Record format -- offsets are all relative to record start...
	// TWIntel Long        nHdrLen;
	// TWIntel Long        nObjectNameOff;
	// TWIntel Long        nOffTasklist;
	// TWIntel Long        nCountTasklist;
	// TWIntel Long        nState;
	// TWIntel Long        nImageSetID;
	// TWIntel Long        nManagedObjectAttributes;
	// TWIntel Long        Ping Interval (64 bit)
	private static final int MO_SHADOW_HDRLEN_001 = 7 * 4; // header length (001 version)
	private static final int MO_SHADOW_HDRLEN = 9 * 4; // header length (with ping interval)
	private static final int MO_SHADOW_HDRLEN_OFF = 0; // header length
	private static final int MO_SHADOW_OFFNAME_OFF = 4; // object name offset
	private static final int MO_SHADOW_OFFTASK_OFF = 8; // tasklist offset
	private static final int MO_SHADOW_CNTTASK_OFF = 12; // tasklist count
	private static final int MO_SHADOW_STATE_OFF = 16; // managed-object state
	private static final int MO_SHADOW_IMGSET_OFF = 20; // managed-object imageset
	private static final int MO_SHADOW_ATTRIB_FLAGS_OFF = 24; // type attribute flags
	private static final int MO_SHADOW_PINGINT_OFF = 28; // ping interval

	public static final int MO_IMAGE_ICONVIEW = 0;
	public static final int MO_IMAGE_DETAILVIEW = 1;
	private static final int MO_IMAGE_VIEWMASK = 15;

	private String objName = ""; // object name
	private com.syrerio.twg.libs.IntValueSet tasklist = new com.syrerio.twg.libs.IntValueSet(); // object task list
	private int state, image_set, attrib_flags; // object state, image set,
												// OID, attribute flags
	private long pingInterval;

	// default images: indices 0-5 for icon view (32x32),
	// indices 6-11 for detail view (16x16)
	static final String[] defaultImageIconNames = {
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif" };

	// the factory object associated with this managed object
	private TWGConManagedObjectFactory mof = null;

	/**
	 * The constructor.
	 * 
	 * @param obj_id
	 *            object id to be assigned to the new managed object
	 * @exception DuplicateObjectIDException
	 *                a duplicate object ID was found during object insertion
	 */
	public TWGConManagedObject(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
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
	 */
	public void UpdateUsingShadowRecord(byte[] buffer, int rec_off, int rec_len) {
		mof = null;

		// Determine the header length of this shadow record.
		int rec_header_length = IntelByteBuffer.ReadLONG(buffer, rec_off + MO_SHADOW_HDRLEN_OFF);

		// Get the object name.
		objName = IntelByteBuffer.ReadCompUnicode(buffer, rec_off
				+ IntelByteBuffer.ReadLONG(buffer, rec_off + MO_SHADOW_OFFNAME_OFF));

		// Get the managed object state.
		state = IntelByteBuffer.ReadLONG(buffer, rec_off + MO_SHADOW_STATE_OFF);

		// Get the image set.
		image_set = IntelByteBuffer.ReadLONG(buffer, rec_off + MO_SHADOW_IMGSET_OFF);

		// Get the attribute flags.
		attrib_flags = IntelByteBuffer.ReadLONG(buffer, rec_off + MO_SHADOW_ATTRIB_FLAGS_OFF);

		if (rec_header_length > MO_SHADOW_HDRLEN_001) {
			// ping interval
			pingInterval = IntelByteBuffer.ReadLong64(buffer, rec_off + MO_SHADOW_PINGINT_OFF);
		}
		else {
			// not supported/implemented,
			// or could represent non-pingable platform...
			pingInterval = -1;
		}

		// Get the task list.
		int[] tasks = IntelByteBuffer.ReadLONGArray(buffer, rec_off + IntelByteBuffer.ReadLONG(buffer, rec_off
				+ MO_SHADOW_OFFTASK_OFF), IntelByteBuffer.ReadLONG(buffer, rec_off + MO_SHADOW_CNTTASK_OFF));
		tasklist.reset();
		tasklist.InsertArray(tasks, 0, tasks.length);
	}

	/**
	 * Returns a String representation of the managed object.
	 * 
	 * @return the managed object rendered as a String
	 */
	public String toString() {
		// Prepare managed object for rendering.
		StringBuffer s = new StringBuffer(super.toString());

		// Render object name.
		s.append(", objectname='");
		s.append(objName);
		s.append("'");

		// Render the state.
		s.append(", state=");
		s.append(state);

		// Render image set.
		s.append(", image_set=");
		s.append(image_set);

		// Render attribute flags.
		s.append(", attrib_flags=0x");
		s.append(Integer.toHexString(attrib_flags));

		// Render tasklist.
		s.append(", tasks={");
		int[] tasks = tasklist.GetValues();
		for (int i = 0; i < tasks.length; i++)
			if (i > 0)
				s.append(", " + tasks[i]);
			else
				s.append(tasks[i]);
		s.append("}");
		// Render access denied flag.
		s.append(", is_access_denied=");
		s.append(isAccessDenied());

		// Return completed String.
		return s.toString();
	}

	/**
	 * Provides public access to the object name.
	 * 
	 * @return name of the managed object
	 */
	public String getName() {
		return objName;
	}

	/**
	 * Provides public access to the list of tasks (TASKSETID) for this
	 * managed object. The list of associated TWGConManagedObjectTask
	 * modeled objects are returned.
	 * 
	 * @return list of TWGConManagedObjectTask objects associated with this
	 *         managed object.
	 */
	public com.syrerio.twg.libs.IntValueSet getTaskSet() {
		return tasklist;
	}

	/**
	 * Provides public access to the image set object ID (IMGSETID) for this
	 * Managed Object.
	 * 
	 * @return image set object ID of this Managed Object
	 */
	public int getImageSetID() {
		return image_set;
	}

	/**
	 * Provide public access to the current state of the Managed Object.
	 * 
	 * @return the current state of the object
	 */
	public int getState() {
		return state;
	}

	/**
	 * Provide public access to the current ping interval
	 * for the Managed Object.
	 * That is, the time interval
	 * between each ping attempt on this MO.
	 * 
	 * @return the managed object ping interval, or -1 if not provided
	 */
	public long getPingInterval() {
		return pingInterval;
	}

	/**
	 * Provides access to the current image for the Managed Object.
	 * 
	 * @param flags
	 *            indicates whether formatting should be used (details vs icon
	 *            view)
	 * @return the current imaged used to represent the object
	 */
	public javax.swing.ImageIcon getCurrentImage(int flags) {
		javax.swing.ImageIcon img = null;
		// find the image set
		TWGConImageSet imgset = findImageSet();

		int index = 0;
		if (imgset != null) {
			if ((flags & MO_IMAGE_VIEWMASK) == MO_IMAGE_DETAILVIEW) {
				// for tables - take into acc. the small icons
				switch (state) {
				case 2:
					index = 10;
					break;
				case 3:
					index = 8;
					break;
				case 4:
					index = 9;
					break;
				case 5:
					index = 7;
					break;
				case 6:
					index = 11;
					break;
				default: // just in case something is wrong...
					index = 6;
				}
			}
			else {
				// default mode: icon view
				switch (state) {
				case 2:
					index = 4;
					break;
				case 3:
					index = 2;
					break;
				case 4:
					index = 3;
					break;
				case 5:
					index = 1;
					break;
				case 6:
					index = 5;
					break;
				default: // just in case something is wrong
					index = 0;
				}

			}
			img = imgset.getImage(index, defaultImageIconNames);
		}
		return img;
	}

	/**
	 * This method attempts to obtain the associated image set for the Managed
	 * Object. If the ManagedObject does not have an associated ImageSet (not a
	 * part of the model), the factory's image set is used.
	 * 
	 * @return image set or null if no image set could be found
	 */
	public TWGConImageSet findImageSet() {
		// some Managed objects do not have images: therefore, if that
		// is the case, return the image set of the factory...
		TWGConImageSet imgset = null;

		// try to get the imageset if it is defined
		if (image_set != 0) {
			imgset = (TWGConImageSet) FindObject(image_set);
		}

		// if the imgset is still null, then query the parent object (mof)
		if (imgset == null) {
			// get the MOF
			TWGConManagedObjectFactory mof = findMOF();
			// find the imageset (it is defined on the mof)
			if (mof != null)
				imgset = mof.findImageSet();
		}

		// Return the image set.
		return imgset;
	}

	/**
	 * This method gathers all tasks in use on this managed object
	 * regardless of whether they are assigned at this level or by an ancestor.
	 * 
	 * @param taskset
	 *            set to receive the task IDs
	 */
	public void findAllTasks(com.syrerio.twg.libs.IntValueSet taskset) {
		if (lacksLicense())
			return;

		// If present, add definition for this record to the result.
		if (tasklist.Length() > 0)
			taskset.InsertSet(tasklist);

		// Add definitions associated with the factory object to the result.
		TWGConManagedObjectFactory mof = findMOF();
		if (mof != null)
			mof.findAllTasks(taskset);
	}

	/**
	 * Is Managed Object deletable?
	 * 
	 * @return whether or not MO can be deleted via console
	 */
	public boolean isConsoleDeletable() {
		return (attrib_flags & 0x0001) != 0;
	}

	/**
	 * Is Managed Object renamable?
	 * 
	 * @return whether or not MO can be renamed via console
	 */
	public boolean isConsoleRenamable() {
		if (lacksLicense())
			return (false);
		return (attrib_flags & 0x0002) != 0;
	}

	/**
	 * Get factory object for this managed object.
	 * 
	 * @return the factory object for this managed object
	 */
	public TWGConManagedObjectFactory findMOF() {
		// It's safe to cache once found (this is a type designator)
		// Attempt retrieval based on this object's type.
		if (mof == null)
			mof = TWGConManagedObjectFactory.findByMOClass(getBaseClassName());
		return mof;
	}

	/**
	 * Get array of factories by a set of MO ID's...
	 * @param moSet the set of MO ID's
	 * @return the array of MO factories for the managed objects in moSet
	 */
	public static TWGConManagedObjectFactory[] getMOFSet(LongValueSet moSet) {
		TWGConManagedObject mo;
		com.syrerio.twg.libs.LongValueSet mofSet = new com.syrerio.twg.libs.LongValueSet();
		for (int i = moSet.Length() - 1; i >= 0; i--) {
			try {
				mo = (TWGConManagedObject) TWGConObject.FindObject(moSet.GetValue(i));
			}
			catch (ArrayIndexOutOfBoundsException aioobx) {
				break;
			}

			// insert the factory of the managed object, if it is valid...
			if (mo != null && mo.findMOF() != null)
				mofSet.InsertValue(mo.findMOF().ObjectID());
		}

		TWGConManagedObjectFactory mof[] = new TWGConManagedObjectFactory[mofSet.Length()];
		// get the mof objects...
		for (int i = 0; i < mofSet.Length(); i++) {
			try
			{
				mof[i] = (TWGConManagedObjectFactory)
						TWGConObject.FindObject(mofSet.GetValue(i));
			}
			catch (ArrayIndexOutOfBoundsException aioobx) {
				break;
			}
		}
		return mof;
	}

	/**
	 * gets all databases associated with a MO set...
	 * 
	 * @param moSet
	 *            set of MO ID's
	 * @param traverseParent
	 *            whether to include the databases of parent factories
	 * @return the set of all tables associated to the object
	 */
	public static com.syrerio.twg.libs.StringValueSet getDatabaseTableSet(
			LongValueSet moSet, boolean traverseParent) {
		com.syrerio.twg.libs.StringValueSet dbSet = new com.syrerio.twg.libs.StringValueSet();
		TWGConManagedObjectFactory mofSet[] = getMOFSet(moSet);

		// traverse all mofs...
		for (int i = mofSet.length - 1; i >= 0; i--)
			dbSet.InsertSet(mofSet[i].getDatabaseList(traverseParent));

		return dbSet;
	}

	public static LongValueSet getMOFIDSet(LongValueSet moSet) {
		TWGConManagedObjectFactory mofSet[] = getMOFSet(moSet);
		LongValueSet mofIdSet = new LongValueSet();
		for (int i = 0; i < mofSet.length; i++)
			mofIdSet.InsertValue(mofSet[i].ObjectID());
		return mofIdSet;
	}

	/**
	 * gets all databases associated with a MO set...
	 * 
	 * @param moSet
	 *            set of MO ID's
	 * @return the set of all tables associated to the object
	 */
	public static com.syrerio.twg.libs.StringValueSet getDatabaseTableSet(
			LongValueSet moSet) {
		return getDatabaseTableSet(moSet, true);
	}

	/**
	 * Can Managed object be shutdown?
	 *
	 * @return whether or not MO can be shutdown via console
	 */
	public boolean canConsoleShutdown() {
		if (lacksLicense())
			return (false);
		return (attrib_flags & 0x0004) != 0;
	}

	/**
	 * Can Managed object be rebooted?
	 *
	 * @return whether or not MO can be rebooted via console
	 */
	public boolean canConsoleReboot() {
		if (lacksLicense())
			return (false);
		return (attrib_flags & 0x0008) != 0;
	}

	/**
	 * Can Managed object be Wake on LAN?
	 *
	 * @return whether or not MO can be wake on LAN
	 */
	public boolean canConsoleWakeOnLAN() {
		if (lacksLicense())
			return (false);
		return (attrib_flags & 0x0010) != 0;
	}

	/**
	 * Can Managed object be powered down?
	 *
	 * @return whether or not MO can be powered down
	 */
	public boolean canConsolePowerDown() {
		if (lacksLicense())
			return (false);
		return (attrib_flags & 0x0020) != 0;
	}

	/**
	 * Is Managed object access denied?
	 * 
	 * @return whether or not access to the object is denied
	 */
	public boolean isAccessDenied() {
		return (attrib_flags & 0x0040) != 0;
	}

	/**
	 * Is Managed object encrypted?
	 * 
	 * @return whether or not the object has encryption keys
	 */
	public boolean isEncrypted() {
		return (attrib_flags & 0x8000) != 0;
	}

	/**
	 * Does Managed object allow for AEK reset?
	 * 
	 * @return whether or not the object allows AEK reset
	 */
	public boolean isEncryptionKeyResetSupported() {
		return (attrib_flags & 0x10000) != 0;
	}

	/**
	 * Is Managed Object a licensed object?
	 * 
	 * @return whether or not MO requires a product license
	 */
	public boolean isLicensedObject() {
		return (attrib_flags & 0x0100) != 0;
	}

	/**
	 * Managed object has a license?
	 * 
	 * @return whether or not MO product license has been granted
	 */
	public boolean hasLicenseGranted() {
		return (attrib_flags & 0x0080) != 0;
	}

	/**
	 * check for license...
	 * 
	 * @return true if required, but not provided...
	 */
	public boolean lacksLicense() {
		return ((attrib_flags & 0x0100) != 0) && ((attrib_flags & 0x0080) == 0);
	}

	/**
	 * Can managed endpoint support client login-based endpoint secure paths ?
	 * 
	 * @return true if endpoint can support client login-based secure path
	 */
	public final boolean isClientSecureSupported() {
		return (attrib_flags & 0x0200) != 0;
	}
	/**
	 * Does the managed endpoint support access requests?
	 * 
	 * @return true if endpoint supports access requests
	 */
	public final boolean isAccessRequestSupported() {
		return (attrib_flags & 0x0800) != 0;
	}
	/**
	 * Is an endpoint currently unsecured?
	 * 
	 * @return true if AEK has been "un-set" for this endpoint
	 */
	public final boolean isClientUnsecure() {
		return (attrib_flags & 0x0400) != 0;
	}
	/**
	 * Is this endpoint TMA detectable?
	 * 
	 * @return true if endpoint is TMA detectable
	 */
	public final boolean isTMADetectable() {
		return (attrib_flags & 0x1000) != 0;
	}
	/**
	 * Has TMA been detected on this endpoint?
	 * 
	 * @return true if TMA has been detected
	 */
	public final boolean isTMADetected() {
		return (attrib_flags & 0x2000) != 0;
	}

	/**
	 * Is this a Server MO?
	 * 
	 * @return true if this is a server MO
	 */
	public final boolean isServerMO() {
		return (attrib_flags & 0x4000) != 0;
	}

	/**
	 * Get an array of all of the status definitions
	 * for this MO.
	 */
	public TWGConManagedObjectStatusGroup.StatusDefinition[] getAllStatusDefinitions() {
		return TWGConManagedObjectStatusSet.getAllDefinitionsForMO(ObjectID());
	}

}
