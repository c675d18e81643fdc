/*
 * Holds one console task rebuilt from a versioned shadow record, together with its subtasks and
 * the placement lists those subtasks are filed into. UpdateUsingShadowRecord parses the record and
 * merges subtasks by ID into the subtasks table. It then drops every ID the record no longer
 * contains and files each kept subtask into per-task vectors or into vectors in the shared
 * StaticFields. Those shared vectors hold subtasks of every task. Shared state comes from
 * getStaticFields, and its tasks table maps task IDs to tasks after their first completed update.
 * Image lookups resolve the image set lazily by object ID and fall back to bundled placeholder
 * icons, and later updates notify registered label listeners.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;

import java.io.UTFDataFormatException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

@Copyright("\n"
		+ "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n") public class TWGConTask extends TWGConObject {
	/**
	 * Listener notified when the label of a task has changed.
	 */
	public interface TaskLabelChangedListener {
	 void update(TWGConTask task);
	};

	/**
	 * Static data of TWGConTask; kept per StaticFieldHandler when running on the web.
	 */
	private static class StaticFields {
		/**
		 * Shared across all tasks in one context, so an update or Delete must remove exactly the
		 * subtask objects this task added earlier.
		 */
		private Vector mainMenuSubtasks = new Vector();
		private Vector toolbarSubtasks = new Vector();
		private Vector taskPaneSubtasks = new Vector();
		private Vector objectPaneSubtasks = new Vector();
		private Vector filterPaneSubtasks = new Vector();
		/**
		 * Maps task ID string to TWGConTask; an entry is added on a task's first completed update
		 * and removed in Delete.
		 */
		private Hashtable tasks = new Hashtable();
		/**
		 * Built lazily in getImage with one entry per defaultImageIconNames path; an entry stays
		 * null when its resource is not found.
		 */
		private ImageIcon[] defaultImageIcons = null;
		private List taskLabelChangedListener = new ArrayList();
	}

	/**
	 * Used only when StaticFieldHandler.isWeb() is false; on the web each scope gets its own
	 * instance instead.
	 */
	private static TWGConTask.StaticFields staticFields = null;

	private long shadowVersion;
	private String taskID;
	/* toid of the parent task, 0 if there is none */
	private long parentToid;
	private String title;
	private String guiClass;
	private String guiParms;
	private String helpTopicsMapping;
	/**
	 * Object ID of the image set; imageSet caches the object found for it and is reset to null on
	 * each update so a changed ID is picked up.
	 */
	private long imageSetID;
	private TWGConImageSet imageSet;
	/**
	 * Replaced only when the record carries a positive length, so a zero-length block keeps the
	 * data of the previous update.
	 */
	private byte[] taskData;

	/**
	 * On the web the instance is stored in StaticFieldHandler under the key "TWGConTask" and
	 * created on first use there; otherwise one lazily created static instance serves every
	 * caller.
	 */
	private static TWGConTask.StaticFields getStaticFields() {
		if (StaticFieldHandler.isWeb()) {
			TWGConTask.StaticFields sf = (TWGConTask.StaticFields) StaticFieldHandler
					.getStaticFields("TWGConTask");
			if (sf == null) {
				sf = new TWGConTask.StaticFields();
				StaticFieldHandler.putStaticFields("TWGConTask", sf);
			}
			return sf;
		}
		if (staticFields == null) {
			staticFields = new TWGConTask.StaticFields();
		}
		return staticFields;
	}

	/* all subtasks for current object */

	private Hashtable subtasks = new Hashtable();
	/**
	 * Privileges required to run the task; when empty, checkPrivileges passes for any caller.
	 */
	private StringValueSet privileges = new StringValueSet(2);
	/**
	 * Bits read from the record: 0x40 disables the task and all its subtasks, 0x80 marks a
	 * client-required subtask, 0x10000000 is reported by isHasOwnMenu, 0x40000000 by
	 * isUnrestricted, and 0x80000000 suppresses the task icon.
	 */
	private int flags;
	/**
	 * Set to the last subtask, in record order, whose isDoubleClick is true; cleared at the start
	 * of each update's subtask loop.
	 */
	private TWGSubtask doubleClickSubtask = null;
	private TWGSubtask toolbarSubtask = null;
	private Vector dragDropSubtasks = new Vector();
	private Vector dragDropMultiSubtasks = new Vector();
	private Vector taskIconSubtasks = new Vector();
	private Vector objectIconSubtasks = new Vector();
	private Vector filterIconSubtasks = new Vector();
	private Vector gcategoryIconSubtasks = new Vector();
	private Vector tcategoryIconSubtasks = new Vector();
	/**
	 * True until an update completes; that first update registers the task in the shared tasks
	 * table, and later ones notify label listeners instead.
	 */
	private boolean firstUpdate = true;

	/**
	 * Placeholder paths indexed like image-set indices 0 to 5; the fallback paths in getImageName
	 * and getImage index this array directly, so an index outside that range throws there.
	 */
	static final String[] defaultImageIconNames = {
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage16.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif",
			"/com/syrerio/twg/engine/images/MissingImage32.gif" };

	/* client task counts, keyed by managed object class object ID */
	private LongKeyTable clientTaskCounts = new LongKeyTable();

	// 	Methods
	//  -------
	public TWGConTask(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
		imageSet = null;
	}

	// Update Methods
	// --------------

	public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len)
			throws TWGConObjectUpdateException {
		// Fetched once so every shared vector touched during this update belongs to the same
		// context.
		TWGConTask.StaticFields sf = getStaticFields();
		TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(rec,
				rec_off, rec_len);
		// Starts as every current subtask ID; IDs read from the record are removed, and whatever
		// remains is deleted after the loop.
		StringValueSet deletedSTIDs = new StringValueSet();

		Enumeration e = subtasks.keys();
		while (e.hasMoreElements()) {
			deletedSTIDs.InsertValue((String) e.nextElement());
		}

		TWGSubtask newSubtask;
		TWGSubtask oldSubtask;
		TWGSubtask putSubtask;
		// Only versions 1 to 4 are handled; any other version leaves the task unchanged without an
		// exception, and nothing past the version is read.
		int version = buffer.readInt();
		switch (version) {
		case 1:
		case 2:
		case 3:
		case 4:
			try {
				taskID = buffer.readUTF();
				// The parent object ID is stored as a 32-bit int in the record and widened to long
				// here.
				parentToid = (long) buffer.readInt();
				title = buffer.readUTF();
				guiClass = buffer.readUTF();
				guiParms = buffer.readUTF();
				helpTopicsMapping = buffer.readUTF();
				imageSetID = buffer.readLong();
				// Drops the cached image set so the next image lookup resolves the possibly new
				// imageSetID.
				imageSet = null;

				// i first holds the task-data length and is then reused as a loop index.
				int i = buffer.readInt();
				if (i > 0) {
					taskData = new byte[i];
					buffer.read(taskData, 0, i);
				}

				// Version 4 adds a boolean here, which is read only to keep the stream position.
				if (version > 3) {
					buffer.readBoolean(); // skipped
				}

				int count = buffer.readInt();
				// Cleared so a subtask that lost its double-click or toolbar role stops holding
				// it; the loop below sets them again from current flags.
				toolbarSubtask = null;
				doubleClickSubtask = null;
				if (count != 0) {
					for (i = 0; i < count; i++) {
						try {
							newSubtask = new TWGSubtask(buffer, version);
							// The ID is removed before the disabled check, so a disabled new
							// subtask is neither added nor queued for deletion.
							deletedSTIDs.RemoveValue(newSubtask.getID());
							oldSubtask = (TWGSubtask) subtasks.get(newSubtask
									.getID());
							putSubtask = null;
							if (oldSubtask == null) {
								/*
								 * put new Subtask to array
								 */
								newSubtask.setTask(this);
								// Disabled subtasks are skipped entirely: they are not put into
								// subtasks and appear in no placement vector.
								if (isDisabledSubtask(newSubtask.getID())) {
									continue;
								}
								subtasks.put(newSubtask.getID(), newSubtask);
								putSubtask = newSubtask;
							} else {
								/*
								 * update existing Subtask
								 */
								putSubtask = oldSubtask;
								// The existing object is kept and only its data is copied in, so
								// references to this subtask held in other places stay valid.
								oldSubtask.setSubtaskData(newSubtask
										.getSubtaskData());
							}
							/*
							 * remove old Subtask
							 */
							if (oldSubtask != null) {
								dragDropSubtasks.removeElement(oldSubtask);
								dragDropMultiSubtasks.removeElement(oldSubtask);
								sf.mainMenuSubtasks.removeElement(oldSubtask);
								sf.toolbarSubtasks.removeElement(oldSubtask);
								taskIconSubtasks.removeElement(oldSubtask);
								sf.taskPaneSubtasks.removeElement(oldSubtask);
								objectIconSubtasks.removeElement(oldSubtask);
								sf.objectPaneSubtasks.removeElement(oldSubtask);
								filterIconSubtasks.removeElement(oldSubtask);
								sf.filterPaneSubtasks.removeElement(oldSubtask);
								gcategoryIconSubtasks.removeElement(oldSubtask);
								tcategoryIconSubtasks.removeElement(oldSubtask);

							}
							/*
							 * put new subtask to vectors
							 */
							if (putSubtask != null) {
								// A subtask can match several placements and is then added to each
								// matching vector.
								if (putSubtask.isDoubleClick())
									doubleClickSubtask = putSubtask;
								if (putSubtask.isToolbar())
									toolbarSubtask = putSubtask;
								if (putSubtask.isDragDrop())
									dragDropSubtasks.addElement(putSubtask);
								if (putSubtask.isDragDropMulti())
									dragDropMultiSubtasks
											.addElement(putSubtask);
								if (putSubtask.isMainMenu())
									sf.mainMenuSubtasks.addElement(putSubtask);
								if (putSubtask.isToolbarMenu())
									sf.toolbarSubtasks.addElement(putSubtask);
								if (putSubtask.isTaskIconMenu())
									taskIconSubtasks.addElement(putSubtask);
								if (putSubtask.isTaskPaneMenu())
									sf.taskPaneSubtasks
											.addElement(putSubtask);
								if (putSubtask.isObjectIconMenu())
									objectIconSubtasks.addElement(putSubtask);
								if (putSubtask.isObjectPaneMenu())
									sf.objectPaneSubtasks
											.addElement(putSubtask);
								if (putSubtask.isFilterIconMenu())
									filterIconSubtasks.addElement(putSubtask);
								if (putSubtask.isFilterPaneMenu())
									sf.filterPaneSubtasks
											.addElement(putSubtask);
								if (putSubtask.isGroupCategoryIconMenu())
									gcategoryIconSubtasks
											.addElement(putSubtask);
								if (putSubtask.isTaskCategoryIconMenu())
									tcategoryIconSubtasks
											.addElement(putSubtask);
							}

						} catch (TWGPersistentObjectRestoreException err) {
							// A malformed subtask aborts the update; subtasks merged earlier in
							// this loop stay applied, and deletions, privileges and flags are not
							// processed.
							throw new TWGConObjectUpdateException(
									"TWGPersistentObjectRestoreException "
											+ "encountered while reading shadow"
											+ " record", err);
						}
					} // end of subtask loop
				} // end if not empty

					// Only IDs that existed before this update and are absent from the record
					// remain in deletedSTIDs here.
					for (i = 0; i < deletedSTIDs.Length(); i++) {
						oldSubtask = (TWGSubtask) subtasks.remove(deletedSTIDs
								.GetValue(i));
						if (oldSubtask != null) {
							dragDropSubtasks.removeElement(oldSubtask);
							dragDropMultiSubtasks.removeElement(oldSubtask);
							sf.mainMenuSubtasks.removeElement(oldSubtask);
							sf.toolbarSubtasks.removeElement(oldSubtask);
							taskIconSubtasks.removeElement(oldSubtask);
							sf.taskPaneSubtasks.removeElement(oldSubtask);
							objectIconSubtasks.removeElement(oldSubtask);
							sf.objectPaneSubtasks.removeElement(oldSubtask);
							filterIconSubtasks.removeElement(oldSubtask);
							sf.filterPaneSubtasks.removeElement(oldSubtask);
							gcategoryIconSubtasks.removeElement(oldSubtask);
							tcategoryIconSubtasks.removeElement(oldSubtask);
							oldSubtask = null;
						}
					}

				// Privileges exist from version 3 on, and the set is replaced rather than merged;
				// older records keep the previous privileges.
				if (version > 2) {
					count = buffer.readInt();
					privileges.reset();
					for (i = 0; i < count; i++) {
						privileges.InsertValue(buffer.readUTF());
					}
				}

				// Version 4 also carries two strings here, which are read only to advance the
				// stream.
				if (version > 3) {
					// two strings that are read and skipped
					buffer.readUTF();
					buffer.readUTF();
				}

				flags = buffer.readInt();
				/*
				 * The Client Required flag is set by the subtask load. We had
				 * to read the subtasks before we can set the flag.
				 */
				if ((flags & 0x00000080) == 0x00000080) {
					int classCount = buffer.readInt();
					for (i = 0; i < classCount; i++) {
						long mofoid = buffer.readLong();
						Integer taskCount = new Integer(buffer.readInt());
						clientTaskCounts.InsertObject(mofoid, taskCount);
					}
					flags = flags & ~0x00000080;
					e = subtasks.keys();
					while (e.hasMoreElements()) {
						TWGSubtask subtask = (TWGSubtask) subtasks.get(e
								.nextElement());
						if (subtask.isClientRequired()) {
							flags = flags | 0x00000080;
							break;
						}
					}
				}

			} catch (UTFDataFormatException err) {
				throw new TWGConObjectUpdateException(
						"UTFDataFormatException encountered while reading shadow"
								+ " record", err);
			}

			// Registration waits until parsing succeeds so the taskID key is known; a failed first
			// update leaves the task unregistered and firstUpdate still true.
			if (firstUpdate) {
				sf.tasks.put(taskID, this);
				firstUpdate = false;
			} else { // task updated again: notify the label listeners
				updateTaskLabelChanged(this);
			}
			break;

		}
	}

	// Delete Methods
	// --------------

	public void Delete() {
		TWGConTask.StaticFields sf = getStaticFields();
		// The task leaves the shared table under the taskID from its last update.
		super.Delete();
		sf.tasks.remove(taskID);

		// Per-task vectors are simply emptied, while the shared vectors also hold other tasks'
		// subtasks, so only this task's subtasks are removed from them below.
		dragDropSubtasks.removeAllElements();
		dragDropSubtasks.removeAllElements();
		dragDropMultiSubtasks.removeAllElements();
		taskIconSubtasks.removeAllElements();
		objectIconSubtasks.removeAllElements();
		filterIconSubtasks.removeAllElements();
		gcategoryIconSubtasks.removeAllElements();
		tcategoryIconSubtasks.removeAllElements();

		Enumeration e = subtasks.keys();
		// Each subtask is also dropped from the subtasks table, so the task ends up with no
		// subtasks.
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			TWGSubtask subtask = (TWGSubtask) subtasks.get(key);
			sf.mainMenuSubtasks.removeElement(subtask);
			sf.toolbarSubtasks.removeElement(subtask);
			sf.taskPaneSubtasks.removeElement(subtask);
			sf.objectPaneSubtasks.removeElement(subtask);
			sf.filterPaneSubtasks.removeElement(subtask);
			subtasks.remove(key);
		}

	}

	// Static Methods
	// --------------
	public static TWGConTask getTask(String taskID) {
		TWGConTask.StaticFields sf = getStaticFields();
		// Returns null for an unknown ID or for a task whose first update has not completed.
		return (TWGConTask) sf.tasks.get(taskID);
	}

	// Instance Methods
	// ------------------

	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append("\n");
		buf.append("taskID     = " + taskID + "\n");
		buf.append("parentToid = " + parentToid + "\n");
		buf.append("title      = " + title + "\n");
		buf.append("guiClass   = " + guiClass + "\n");
		buf.append("guiParms   = " + guiParms + "\n");
		buf.append("flags      = 0x" + Integer.toHexString(flags) + "\n");
		buf.append("isDisabled = " + isDisabled() + "\n");
		buf.append("isHidden   = " + isHidden() + "\n");
		buf.append("imageSetID = " + imageSetID + "\n");
		buf.append("imageSet   =\n");
		for (int i = 0; i < getImageCount(); i++) {
			buf.append("   " + getImageName(i) + "\n");
		}
		buf.append("numberSubtasks = " + getSubtaskCount() + "\n");
		int i = 0;
		for (Enumeration e = subtasks.elements(); e.hasMoreElements(); i++) {
			buf.append("\nSubtask: " + i + ":\n");
			buf.append((TWGSubtask) e.nextElement()).toString();
		}
		return buf.toString();
	}

	public final String getID() {
		return taskID;
	}

	/**
	 * Return the task pointed to by parentToid. If not set, return null.
	 */
	public TWGConTask getParent() {
		TWGConTask parent = null;
		// The found object is cast, so a non-zero parent ID must refer to a TWGConTask.
		if (parentToid != 0L)
			parent = (TWGConTask) TWGConObject.FindObject(parentToid);
		return parent;
	}

	/**
	 * Check if the task has a parent;
	 */
	public boolean hasParent() {
		return (parentToid != 0L);
	}

	public final String getName() {
		return title;
	}

	public final boolean showTaskIcon() {
		// The icon is shown only with a non-empty title, the 0x80000000 bit clear and the task not
		// hidden.
		return (title.length() != 0) && ((flags & 0x80000000) == 0)
				&& (!isHidden());
	}

	public final boolean isHasOwnMenu() {
		return (flags & 0x10000000) != 0;
	}

	public final boolean isToolbar() {
		return toolbarSubtask != null;
	}

	public String getGuiClass() {
		// An empty class name from the record is reported as null.
		if (guiClass.length() == 0)
			return null;
		return guiClass;
	}

	public String getGuiParms() {
		return guiParms;
	}

	public final String getHelpTopicsMapping() {
		return helpTopicsMapping;
	}

	/**
	 * Resolves and caches the image set on first use; while no object exists for imageSetID this
	 * returns 0 and tries again on the next call.
	 */
	public int getImageCount() {
		if (imageSet == null) {
			TWGConObject o = TWGConObject.FindObject(imageSetID);
			if (o == null)
				return 0;
			imageSet = (TWGConImageSet) o;
		}
		return imageSet.imageCount();
	}

	public String getImageName(int index) {
		if (imageSet == null) {
			TWGConObject o = TWGConObject.FindObject(imageSetID);
			if (o == null)
				return null;
			imageSet = (TWGConImageSet) o;
		}
		String imageName = imageSet.getImageName(index);
		// A name missing from the set falls back to the placeholder path at the same index.
		if (imageName == null)
			return defaultImageIconNames[index];
		return imageName;
	}

	/**
	 * Tries the image set first; if that gives no icon, it logs the reason and returns the shared
	 * placeholder for index, dimmed through OpaqueFilter with 170 when enabled is false. The
	 * placeholder can be null where its resource was not found.
	 */
	public ImageIcon getImage(int index, boolean enabled) {
		TWGConTask.StaticFields sf = getStaticFields();
		if (imageSet == null) {
			TWGConObject o = TWGConObject.FindObject(imageSetID);
			if (o != null) {
				imageSet = (TWGConImageSet) o;
			}
		}

		ImageIcon image = null;

		if (imageSet != null) {
			image = imageSet.getImage(index, enabled, defaultImageIconNames);
		}

		if (image == null) {
			if (imageSet == null) {
				System.out.println("TWGConTask.getImage: Image Set is null "
						+ "for " + getID() + ", icon index=" + index
						+ ", enabled=" + enabled);
			} else {
				System.out
						.println("TWGConTask.getImage:  Using Default Icon - "
								+ "unable to load image:  "
								+ imageSet.getImageName(index));
			}
			if (sf.defaultImageIcons == null) {
				// The array is filled in place and never rebuilt, so an entry whose resource
				// lookup fails stays null for the life of this StaticFields.
				sf.defaultImageIcons = new ImageIcon[defaultImageIconNames.length];
				for (int i = 0; i < defaultImageIconNames.length; i++) {
					URL url = null;
					try {
						url = this.getClass().getResource(
								defaultImageIconNames[i]);
					} catch (Exception e) {
						System.out.println("TWGConTask.getImage:  Unable to"
								+ " load default image "
								+ defaultImageIconNames[i]);
					}
					if (url == null) {
						continue;
					}
					image = new ImageIcon(url);
					sf.defaultImageIcons[i] = image;
				}
			}

			image = sf.defaultImageIcons[index];
			if (!enabled && image != null) {
				image = new ImageIcon(OpaqueFilter.createOpaqueImage(image
						.getImage(), 170));
			}
		}
		return image;
	}

	public ImageIcon getImage(int index) {
		return getImage(index, true);
	}

	public int getSubtaskCount() {
		if (subtasks == null)
			return 0;
		return subtasks.size();
	}

	public TWGSubtask getSubtask(String ID) {
		return (TWGSubtask) subtasks.get(ID);
	}

	public TWGSubtask getDoubleClickSubtask() {
		return doubleClickSubtask;
	}

	public TWGSubtask getToolbarSubtask() {
		return toolbarSubtask;
	}

	/**
	 * Returns the live vector, not a copy; later updates and Delete change its contents.
	 */
	public Vector getDragDropSubtasks() {
		return dragDropSubtasks;
	}

	public Vector getDragDropMultiSubtasks() {
		return dragDropMultiSubtasks;
	}

	public Vector getTaskIconSubtasks() {
		return taskIconSubtasks;
	}

	public Vector getObjectIconSubtasks() {
		return objectIconSubtasks;
	}

	/**
	 * Holds the main-menu subtasks of every task in the current StaticFields context, not just one
	 * task's.
	 */
	public static Vector getMainMenuSubtasks() {
		TWGConTask.StaticFields sf = getStaticFields();
		return sf.mainMenuSubtasks;
	}

	public static Vector getToolbarSubtasks() {
		TWGConTask.StaticFields sf = getStaticFields();
		return sf.toolbarSubtasks;
	}

	public static Vector getTaskPaneSubtasks() {
		TWGConTask.StaticFields sf = getStaticFields();
		return sf.taskPaneSubtasks;
	}

	public static Vector getObjectPaneSubtasks() {
		TWGConTask.StaticFields sf = getStaticFields();
		return sf.objectPaneSubtasks;
	}

	public Vector getFilterIconSubtasks() {
		return filterIconSubtasks;
	}

	public static Vector getFilterPaneSubtasks() {
		TWGConTask.StaticFields sf = getStaticFields();
		return sf.filterPaneSubtasks;
	}

	public Vector getGroupCategoryIconSubtasks() {
		return gcategoryIconSubtasks;
	}

	public Vector getTaskCategoryIconSubtasks() {
		return tcategoryIconSubtasks;
	}

	public final byte[] getTaskData() {
		return taskData;
	}

	public static Enumeration AllConTasks() {
		// Lists only tasks that completed a first update and have not been deleted since.
		TWGConTask.StaticFields sf = getStaticFields();
		return sf.tasks.elements();
	}

	public Enumeration getAllSubtasks() {
		return subtasks.elements();
	}

	public boolean isUnrestricted() {
		return (flags & 0x40000000) != 0;
	}

	/**
	 * The disabled bit 0x40 takes precedence; otherwise licensing decides by the trimmed task ID,
	 * and a task with no ID yet counts as enabled.
	 */
	public final boolean isDisabled() {

		// The task's disabled flag is set.

		if ((flags & 0x00000040) != 0)
			return true;

		// check to see if the product that implements the task has been licensed.
		if (taskID != null) {
			return TWGConLicenses.isTaskDisabled(taskID.trim());
		}

		return false;
	}

	public final boolean isHidden() {

		// Only a disabled task can be hidden, and only when licensing says disabled functions are
		// hidden.
		if (isDisabled()) {
			return TWGConLicenses.isDisabledFuncsHidden();
		} else {
			return false;
		}
	}

	/**
	 * Checks the task's own disabled bit first. During an update this uses the flags of the
	 * previous record, because flags are read after the subtasks. Licensing is then queried with
	 * the untrimmed task ID.
	 */
	public final boolean isDisabledSubtask(String subid) {

		// The task's disabled flag is set, so every subtask is disabled too.

		if ((flags & 0x00000040) != 0)
			return true;

		// check to see if the product that implements the task/subtask has been licensed.

		if (taskID != null)
			return TWGConLicenses.isSubTaskDisabled(taskID, subid);

		return false;
	}

	public final String[] getPrivileges() {
		return privileges.GetValues();
	}

	/**
	 * Passes when the task requires no privileges, or when the Difference of the required
	 * privileges and checkSet is empty.
	 */
	public boolean checkPrivileges(StringValueSet checkSet) {
		if (privileges.Length() == 0)
			return true;
		return StringValueSet.Difference(privileges, checkSet).Length() == 0;
	}

	/**
	 * Looks up the count by the object ID returned for cmo.findMOF(); a class absent from the
	 * record gives 0.
	 */
	public int getClientTaskCount(TWGConManagedObject cmo) {
		Integer taskCount = (Integer) clientTaskCounts.FindObject(cmo.findMOF()
				.ObjectID());
		return (taskCount == null) ? 0 : taskCount.intValue();
	}

	public boolean hasClientRequiredSubtask() {
		// Reflects the bit as recomputed by the last update whose record carried client task
		// counts.
		return (flags & 0x00000080) == 0x00000080;
	}

	/**
	 * Registers a listener that is notified when a task label changes.
	 */
	public static final void registerTaskLabelChangedListener(
			TaskLabelChangedListener lsnr) {
		TWGConTask.StaticFields sf = getStaticFields();
		// Duplicates are not checked, so a listener registered twice is notified twice per change.
		sf.taskLabelChangedListener.add(lsnr);
	}

	/**
	 * Removes a listener registered with registerTaskLabelChangedListener.
	 * @param lsnr
	 *            the listener to remove
	 */
	public static final void unregisterTaskLabelChangedListener(
			TaskLabelChangedListener lsnr) {
		TWGConTask.StaticFields sf = getStaticFields();
		// Removes one occurrence of the listener; an unknown listener leaves the list unchanged.
		sf.taskLabelChangedListener.remove(lsnr);
	}

	/**
	 * Notify listeners about a task change.
	 * @param task the changed task
	 */
	public static final void updateTaskLabelChanged(TWGConTask task) {
		TWGConTask.StaticFields sf = getStaticFields();

		// send event to all listeners that something has changed
		for (int i = 0; i < sf.taskLabelChangedListener.size(); i++) {
			TaskLabelChangedListener lsnr = (TaskLabelChangedListener) sf.taskLabelChangedListener
					.get(i);
			lsnr.update(task);
		}
	}
}
