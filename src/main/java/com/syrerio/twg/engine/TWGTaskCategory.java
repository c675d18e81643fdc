/*
 * Keeps task categories: named, persisted groups of child task and category object IDs, each
 * visible to a set of users or to every user through "*", and optionally tied to a base task and
 * an executable task. Every category whose ID is set is registered in a static table keyed by
 * object ID, and the static command handlers, user lookups and console attach calls walk that
 * table. State is written to an offset-headed byte record for persistence and to a similar record
 * for console shadows, which uses the locale's name and has no bundle slot. Each mutator marks the
 * object for saving and bumps the shadow version, but persisting still needs a separate save call.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.UserIDSecurity;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;

@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 1999, 2011" + " All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n")

public class TWGTaskCategory extends TWGPersistentObject implements TWGConsoleSpecShadowedObject {

    // Dictionary key under which saveData stores, and restoreData reads, this class's flat record.
    private static final String  CLASSNAME     = "com.syrerio.twg.engine.TWGTaskCategory";
    // Class name reported to consoles as the shadow type for these objects.
    private static final String  SHADOWCLASS   = "com.syrerio.twg.engine.TWGConTaskCategory";
    // Bundle given to the default image set when that set has none yet.
    private static final String engineBundleName = "com.syrerio.twg.engine.EngineNLS";

    // Image resource paths that identify the default category image set; the private constructor
    // and requestTaskCategorySupport both pass this array to FindImageSet.
    private static final String[] DEF_TASKCAT_IMGS = {"/com/syrerio/twg/engine/images/tskctc16.gif",
                                                      "/com/syrerio/twg/engine/images/tskcto16.gif",
                                                      "/com/syrerio/twg/engine/images/tskctc32.gif",
                                                      "/com/syrerio/twg/engine/images/tskcto32.gif"};

    // File record layout
    private static final int TSKCAT_PERSIST_HDRLEN               = 40;
    // The header is ten 4-byte slots. Slot 0 holds the header length, and each slot from NAME on
    // holds the byte offset of its field in the same buffer. The name is always written first, at
    // 40, and BNDL holds 0 when there is no bundle. Older records with a shorter header lack the
    // EXEC and MENU slots.
    private static final int TSKCAT_PERSIST_HDRLEN_OFF           = 0;
    private static final int TSKCAT_PERSIST_NAME_OFF             = 4;
    private static final int TSKCAT_PERSIST_BNDL_OFF             = 8;
    private static final int TSKCAT_PERSIST_IMGS_OFF             = 12;
    private static final int TSKCAT_PERSIST_ATTR_OFF             = 16;
    private static final int TSKCAT_PERSIST_TASK_OFF             = 20;
    private static final int TSKCAT_PERSIST_TSKS_OFF             = 24;
    private static final int TSKCAT_PERSIST_USRS_OFF             = 28;
    private static final int TSKCAT_PERSIST_EXEC_OFF             = 32;
    private static final int TSKCAT_PERSIST_MENU_OFF             = 36;

    // Literal category name, or the lookup key into nlsbundle when that is set.
    private String          catName;
    private String          nlsbundle;

    // Object ID of the image set, or -1 until one is chosen.
    private int             imageSetID;
    // Bit flags: 0x01 marks the default category, a set 0x02 forbids deletion from a console, and
    // a set 0x04 forbids editing from a console.
    private int             catAttribs;
    // Base task object ID, or -1 when there is none.
    private int             baseTaskID;

    private IntValueSet    taskList;  // child object IDs (tasks and task categories)
    // Names written by restoreData and the command handlers are lowercase, which appliesToUser
    // relies on.
    private StringValueSet userList;  // user names or *

    // Shadow version drawn from TWGActiveConsole on each visible change; it is 0 until the first
    // update.
    private long             state_version;

    // Object ID of the task run for this category; a value of 0 or less means there is none.
    private int execTaskID;
    // Menu mode for the exec task, -1 when unset; the create command accepts only 1, 2 or 3 when
    // an exec task is given.
    private int execTaskMenuMode;

    // Every category whose ID has been set, keyed by object ID; SetObjectID fills and re-keys it,
    // and the static lookups walk it.
    private static LongKeyTable all_categories  = new LongKeyTable();
    // Base task IDs that already have a default category, so that requestTaskCategorySupport makes
    // at most one per base task and new categories can borrow its image set.
    private static IntValueSet  supportedTasks = new IntValueSet();

    // Creates an empty category with no base task, image set or exec task (all -1); it joins
    // all_categories only once SetObjectID runs.
    public TWGTaskCategory () {

        catName = null;
        nlsbundle = null;
        catAttribs = 0;
        userList = new StringValueSet ();
        taskList = new IntValueSet ();
        baseTaskID = -1;
        imageSetID = -1;
        state_version = 0;

        execTaskID = -1;
        execTaskMenuMode = -1;
    }

    // Builds a category from validated create-command input and picks its image set before marking
    // it for saving.
    private TWGTaskCategory (String cnam, String bndl, int btsk, IntValueSet tids,
                             StringValueSet usrs, int xtsk, int xtskmenumode) {
        if (TWGRas.isTraceTASK) TWGRas.entry(8192L,
                 "TWGTaskCategory.<init>: name=" + cnam + ", bundle=" + bndl
                   + ", base oid=" + btsk + ", child oids=" + tids
                   + ", users=" + usrs + ", exec task oid=" + xtsk
                   + ", exec task menumode=" + xtskmenumode);

        catName = cnam;
        nlsbundle = bndl;
        catAttribs = 0;
        baseTaskID = btsk;
        taskList = new IntValueSet (tids);
        userList = new StringValueSet (usrs);
        imageSetID = -1;

        execTaskID = xtsk;
        execTaskMenuMode = xtskmenumode;

        // When the base task already has a default category, this reuses that category's image
        // set; the loop stops at the first match because imageSetID then leaves -1.
        if (supportedTasks.Find (baseTaskID) >= 0) {
            Enumeration e = all_categories.GetObjects ();
            while (e.hasMoreElements () && imageSetID == -1) {
                TWGTaskCategory tc = (TWGTaskCategory)e.nextElement ();
                if (tc.isDefault () && tc.getBaseTaskID () == btsk) {
                    imageSetID = tc.imageSetID;
                }
            }
        }

        // Otherwise falls back to the shared default image set, giving it the engine bundle first
        // if it has none. On failure the error is logged and imageSetID stays -1.
        if (imageSetID == -1) {
            try {
                TWGImageSet imgset = TWGImageSet.FindImageSet (DEF_TASKCAT_IMGS, engineBundleName);
                String rb = imgset.getResourceBundle ();
                if (rb == null) {
                    imgset.setResourceBundle (engineBundleName);
                    imgset.save ();
                }
                imageSetID = imgset.PersistID ();
            }
            catch (TWGPersistentObjectSaveException posx) {
                TWGRas.error (8192L, "TWGTaskCategory.<init>", posx);
            }
            catch (InvalidObjectIDException ioidx) {
                TWGRas.error (8192L, "TWGTaskCategory.<init>", ioidx);
            }
        }

        // The object is only marked dirty here; the caller must still call save.
        setSaveRequired ();
        UpdateShadowVersion ();

        if (TWGRas.isTraceTASK) TWGRas.exit(8192L, "TWGTaskCategory.<init>");
    }

    // Before releasing state, removes this category's ID from every category's child list, so
    // nested references go away, and deletes its exec task. ObjectID is asked for only when
    // isValid holds.
    @Override
    public void Delete () {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L, "TWGTaskCategory.Delete: name=" + catName);

        if (isValid ()) {
            try {
                removeTaskFromCategories (ObjectID ());
            }
            catch (InvalidObjectIDException ioid) {
                TWGRas.error (4L, "TWGTaskCategory.Delete: name=" + catName, ioid);
            }
        }

        // Deletes the exec task tied to this category and resets both exec fields to -1.
        if(execTaskID > 0) {
            TWGObject obj = TWGObject.FindObject(execTaskID);
            if(obj != null && obj instanceof TWGTask) {
                TWGTask task = (TWGTask) obj;
                TWGTask.deleteTask(task);
            }
            execTaskID = -1;
            execTaskMenuMode = -1;
        }

        // toString checks for these nulled lists.
        catName = null;
        nlsbundle = null;
        taskList = null;
        userList = null;

        super.Delete ();

        if (TWGRas.isTraceTASK) TWGRas.exit (8192L, "TWGTaskCategory.Delete");
    }

    // Strips the given object ID from every registered category's child list and saves each
    // category that changed. A save failure is logged and the loop goes on with the rest.
    public static void removeTaskFromCategories (long toid) {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L,
                                                 "TWGTaskCategory.removeTaskFromCategories: toid=" + toid);

        Enumeration e = all_categories.GetObjects ();
        while (e.hasMoreElements ()) {
            TWGTaskCategory gc = (TWGTaskCategory)e.nextElement ();
            if (gc.removeTaskFromCategory ((int)toid)) {
                try {
                    gc.save ();
                }
                catch (TWGPersistentObjectSaveException posx) {
                    TWGRas.error (4L, "TWGTaskCategory.removeTaskFromCategories: error saving " + gc.catName, posx);
                }
            }
        }
        if (TWGRas.isTraceTASK) TWGRas.exit (8192L, "TWGTaskCategory.removeTaskFromCategories");
    }

    // Collects the IDs of every category visible to the user, by name or through "*". It returns
    // null, not an empty set, when none match, so callers must check for null.
    public static IntValueSet FindCategoriesForUser (String usr) {
        IntValueSet userCats = new IntValueSet ();
        Enumeration e = all_categories.GetObjects ();
        while (e.hasMoreElements ()) {
            TWGTaskCategory gc = (TWGTaskCategory)e.nextElement ();
            if (gc.appliesToUser (usr)) {
                try {
                    userCats.InsertValue ((int)gc.ObjectID ());
                }
                catch (InvalidObjectIDException ioidx) {
                    TWGRas.error (4L, "TWGTaskCategory.FindCategoriesForUser: name=" + gc.catName, ioidx);
                }
            }
        }
        if (userCats.Length () > 0) return userCats;
        else return null;
    }



    // The superclass writes its own entries first; this class adds one entry holding the flat
    // record under CLASSNAME.
    @Override
    protected void saveData (TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {

        super.saveData (dictionary);

        byte[] buf = MakeFlatRecord ();
        dictionary.put (TWGTaskCategory.CLASSNAME, buf);
    }

    // Restore runs in two passes. With resolveObjectReferences false it decodes the flat record.
    // With it true it only checks that a stored exec task ID still names a TWGTask, and the
    // restore fails otherwise.
    @Override
    protected void restoreData (TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {

        super.restoreData (dictionary, resolveObjectReferences);

        if (!resolveObjectReferences) {
            byte[] buf = dictionary.get (TWGTaskCategory.CLASSNAME);

            if (buf == null) {
                throw new TWGPersistentObjectRestoreException ("no data");
            }

            // The header length decides below which optional slots are present.
            int hdrlen = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_HDRLEN_OFF);

            int off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_NAME_OFF);
            catName = IntelByteBuffer.ReadCompUnicode (buf, off);

            off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_BNDL_OFF);
            // Offset 0 marks a category with a literal name and no bundle.
            if (off != 0) nlsbundle = IntelByteBuffer.ReadCompUnicode (buf, off);
            else nlsbundle = null;

            off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_IMGS_OFF);
            imageSetID = IntelByteBuffer.ReadLONG (buf, off);

            off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_ATTR_OFF);
            catAttribs = IntelByteBuffer.ReadLONG (buf, off);

            off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_TASK_OFF);
            baseTaskID = IntelByteBuffer.ReadLONG (buf, off);

            off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_TSKS_OFF);
            IntValueSet tl = IntelByteBuffer.ReadIntValueSet (buf, off);
            // Reset then insert refills the existing set objects instead of replacing them.
            taskList.reset ();
            taskList.InsertSet (tl);

            off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_USRS_OFF);
            StringValueSet cl = IntelByteBuffer.ReadStringValueSet (buf, off);
            // Stored user names are turned into fully qualified lowercase form. When that changes
            // anything, the object is marked so that the next save writes the converted list.
            StringValueSet newcl = migrateUserList (cl);
            userList.reset ();
            userList.InsertSet (newcl);
            if (!newcl.equals (cl)) setSaveRequired ();

            // A 40-byte header carries both exec slots. A header of 32 bytes or less has neither,
            // so the fields keep their current values (-1 after the no-arg constructor). A 36-byte
            // header has the exec task but not the menu mode.
            if(hdrlen > TSKCAT_PERSIST_EXEC_OFF) {
                off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_EXEC_OFF);
                execTaskID = IntelByteBuffer.ReadLONG (buf, off);
            }

            if(hdrlen > TSKCAT_PERSIST_MENU_OFF) {
                off = IntelByteBuffer.ReadLONG (buf, TSKCAT_PERSIST_MENU_OFF);
                execTaskMenuMode = IntelByteBuffer.ReadLONG (buf, off);
            }

            // Registers default categories so that requestTaskCategorySupport won't make a second
            // one for the same base task once this one is restored.
            if (isDefault ()) supportedTasks.InsertValue (baseTaskID);

            UpdateShadowVersion ();
        }
        else {
            // A stored exec task ID above 0 must resolve to a TWGTask, or the restore fails.
            if (execTaskID > 0) {
                TWGObject obj = TWGObject.FindObject(execTaskID);
                if (obj == null || !(obj instanceof TWGTask)) {
                    TWGRas.error(4L, "TWGTaskCategory.restoreData: invalid exec task id " + execTaskID);
                    throw new TWGPersistentObjectRestoreException("invalid exec task id " + execTaskID);
                }
            }
        }
    }

    // Maps each stored name to its fully qualified form and lowercases it, in input order.
    private StringValueSet migrateUserList(StringValueSet oldnames) {
        StringValueSet newnames = new StringValueSet(oldnames.Length());
        for(int i=0; i<oldnames.Length(); i++) {
            newnames.InsertValue(UserIDSecurity.getFullyQualifiedUserName(oldnames.GetValue(i)).toLowerCase());
        }
        return newnames;
    }

    // Serializes the category in persistence layout: the 40-byte header, then name, optional
    // bundle, image set, attributes, base task, child set, user set, exec task and menu mode. Each
    // header slot receives the offset where its field begins.
    private byte[] MakeFlatRecord () {
        // header plus five int fields plus the variable-length parts
        int len = TSKCAT_PERSIST_HDRLEN + 20 + IntelByteBuffer.GetCompUnicodeLength (catName)
                  + IntelByteBuffer.GetIntValueSetLength (taskList) + IntelByteBuffer.GetStringValueSetLength (userList);

        // The bundle string takes space only when present.
        if(nlsbundle != null) {
            len += IntelByteBuffer.GetCompUnicodeLength (nlsbundle);
        }

        byte[] buf = new byte[len];

        // Variable data starts right after the header. The second argument of WriteLONG is the
        // value and the third is the position, so the header writes store the running offset into
        // a fixed slot, while the field writes return the advanced offset.
        int off = TSKCAT_PERSIST_HDRLEN;

        // Slot 0 receives 40, the header length, which restoreData uses to tell older, shorter
        // headers apart.
        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_HDRLEN_OFF);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_NAME_OFF);  // name offset
        off = IntelByteBuffer.WriteCompUnicode (buf, catName, off);

        if(nlsbundle != null) {
           IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_BNDL_OFF);
           off = IntelByteBuffer.WriteCompUnicode (buf, nlsbundle, off);
        }
        else {
           // A zero bundle offset tells restoreData there is no bundle.
           IntelByteBuffer.WriteLONG (buf, 0, TSKCAT_PERSIST_BNDL_OFF);
        }

        // For example, a name whose compact encoding takes 10 bytes, with no bundle, puts the
        // image set at 50 and the attributes at 54.
        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_IMGS_OFF); // image set offset
        off = IntelByteBuffer.WriteLONG (buf, imageSetID, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_ATTR_OFF);  // attributes offset
        off = IntelByteBuffer.WriteLONG (buf, catAttribs, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_TASK_OFF); // base task id
        off = IntelByteBuffer.WriteLONG (buf, baseTaskID, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_TSKS_OFF); // task list offset
        off = IntelByteBuffer.WriteIntValueSet (buf, taskList, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_USRS_OFF); // user list offset
        off = IntelByteBuffer.WriteStringValueSet (buf, userList, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_EXEC_OFF); // exec task offset
        off = IntelByteBuffer.WriteLONG (buf, execTaskID, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_MENU_OFF); // exec task menu mode offset
        off = IntelByteBuffer.WriteLONG (buf, execTaskMenuMode, off);

        return buf;
    }

    // Sets a literal name and drops any bundle. It returns early only when the name is already the
    // same literal one, so switching a bundled key to the same text still counts as a change.
    public void setName (String name) {
        if (TWGRas.isTraceTASK) TWGRas.entryExit (8192L,
                 "TWGTaskCategory.setName: name=" + catName + ", new name=" + name);

        if (catName != null && catName.equals (name) && nlsbundle == null) {
            return;
        }

        if (TWGRas.isTraceTASK) {
            TWGRas.debug (8192L,
                          "TWGTaskCategory.setName: name=" + catName + ", new name=" + name);
        }

        catName = name;
        nlsbundle = null;

        setSaveRequired ();
        UpdateShadowVersion ();
    }

    // Sets the name as a key looked up in the given bundle; nothing changes when both the key and
    // the bundle already match.
    public void setName (String nameid, String namerb) {
        if (catName != null && catName.equals (nameid) && nlsbundle != null && nlsbundle.equals (namerb)) {
            return;
        }

        if (TWGRas.isTraceTASK) {
            TWGRas.debug (8192L,
                          "TWGTaskCategory.setName: name=" + catName
                            + ", new name=" + nameid + ", bundle=" + namerb);
        }

        catName = nameid;
        nlsbundle = namerb;

        setSaveRequired ();
        UpdateShadowVersion ();
    }

    public String getName () {
        return getName (Locale.getDefault ());
    }

    // Looks the key up in the bundle for the given locale. When there is no bundle, or the lookup
    // throws MissingResourceException, the stored key or literal name is returned as is.
    public String getName (Locale loc) {
        if (nlsbundle != null) {
            try {
                MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle (nlsbundle);
                return mlb.getString (loc, catName);
            }
            catch (MissingResourceException mrx) {
            }
        }
        return catName;
    }

    // Removes one child ID. When it was present, the category is marked dirty, gets a new shadow
    // version and consoles are told. It returns whether anything was removed so the caller knows
    // whether to save.
    private boolean removeTaskFromCategory (int toid) {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L,
                 "TWGTaskCategory.removeTaskFromCategory: name=" + catName + ", toid=" + toid);

        boolean removed = taskList.RemoveValue (toid);
        if (removed) {
            setSaveRequired ();
            UpdateShadowVersion ();
            TWGActiveConsole.objectUpdated (this);
        }

        if (TWGRas.isTraceTASK) TWGRas.exit (8192L,
                     "TWGTaskCategory.removeTaskFromCategory: "+removed);
        return removed;
    }

    // Replaces the child list as a whole; null or an equal list leaves the category untouched and
    // unversioned.
    public void setCategoryContents (IntValueSet list) {
        if (list != null) {
            if (!taskList.equals (list)) {
                if (TWGRas.isTraceTASK) TWGRas.debug (8192L,
                         "TWGTaskCategory.setCategoryContents: name=" + catName + ", child oids=" + list);

                taskList.reset ();
                taskList.InsertSet (list);

                setSaveRequired ();
                UpdateShadowVersion ();
            }
        }
    }

    public IntValueSet getCategoryContents () {
        return new IntValueSet (taskList);
    }

    // Replaces the user list and moves the category on or off consoles to match. Null or an equal
    // list does nothing.
    public void setCategoryUsers (StringValueSet list) {
        if (list != null) {
            if (!userList.equals (list)) {
                if (TWGRas.isTraceTASK) TWGRas.debug (8192L,
                     "TWGTaskCategory.setCategoryUsers: name=" + catName + ", users=" + list);

                // The set to attach or detach holds just this category's ID; if ObjectID throws,
                // it stays empty.
                LongValueSet catset = new LongValueSet ();
                try {
                    catset.InsertValue (ObjectID ());
                }
                catch (InvalidObjectIDException ioidx) {
                }

                StringValueSet adds = new StringValueSet (list);
                StringValueSet dels = new StringValueSet (userList);

                boolean oldglobal = false;
                if (userList.Find ("*") >= 0) oldglobal = true;

                // dels ends up as old names missing from the new list, and adds as new names
                // missing from the old list. adds must be reduced before userList is replaced,
                // since it is computed against the old list. For example, old {usera, userb} and
                // new {userb, userc} give dels {usera} and adds {userc}.
                dels.DifferenceSet (adds);
                adds.DifferenceSet (userList);

                userList = new StringValueSet (list);

                // There are three cases. If the new list has "*", the category is attached to
                // almost all consoles, with the removed names passed along. If only the old list
                // had "*", it is detached from almost all consoles, with the new list passed
                // along. If neither had it, it is detached per removed user and attached per added
                // user.
                if (userList.Find ("*") >= 0) {
                    TWGActiveConsole.attachObjectsToAlmostAllConsoles (catset, dels);
                }
                else if (oldglobal) {
                    TWGActiveConsole.detachObjectsFromAlmostAllConsoles (catset, list);
                }
                else {
                    for (int i = 0; i < dels.Length (); i++) {
                        TWGActiveConsole.detachObjectsFromUserConsoles (catset,
                                            TWGUser.find (dels.GetValue (i)));
                    }
                    for (int i = 0; i < adds.Length (); i++) {
                        TWGActiveConsole.attachObjectsToUserConsoles (catset,
                                            TWGUser.find (adds.GetValue (i)));
                    }
                }

                setSaveRequired ();
                UpdateShadowVersion ();
            }
        }
    }

    public StringValueSet getCategoryUsers () {
        return new StringValueSet (userList);
    }

    // True when the list holds "*" or the lowercased user name. usr is dereferenced only when
    // there is no "*", so a null user throws only in that case.
    public boolean appliesToUser (String usr) {
        return (
               userList.Find ("*") >= 0
               || userList.Find (usr.toLowerCase ()) >= 0);
    }

    // Marks the object dirty and bumps the version only when the ID actually changes.
    public void setImageSet (int oid) {
        if (oid != imageSetID) {
            imageSetID = oid;
            setSaveRequired ();
            UpdateShadowVersion ();
        }
    }

    public int getImageSet () {
        return imageSetID;
    }

    public int getBaseTaskID () {
        return baseTaskID;
    }

    public int getExecutableTaskID () {
        return execTaskID;
    }

    public int getExecutableTaskMenuMode () {
        return execTaskMenuMode;
    }

    // Bit 0x01 marks the per-base-task default category that requestTaskCategorySupport creates.
    public boolean isDefault () {
        return ((catAttribs & 0x01) != 0);
    }

    // An exec task ID of 0 or less, including the default -1, means there is no exec task.
    public boolean isExecutable () {
        return execTaskID > 0;
    }

    // The deletable and editable bits are inverted: a set bit forbids the action, so attributes of
    // 0 allow both.
    public boolean isConsoleDeletable () {
        return ((catAttribs & 0x02) == 0);
    }

    public boolean isConsoleEditable () {
        return ((catAttribs & 0x04) == 0);
    }

    // Clears bit 0x02 to allow deletion or sets it to forbid deletion. It marks the object dirty
    // even when the bit already had that state.
    public void setConsoleDeletable (boolean flg) {
        if (!flg) catAttribs |= 0x02;
        else catAttribs &= ~0x02;

        setSaveRequired ();
        UpdateShadowVersion ();
    }

    // Same pattern as setConsoleDeletable, applied to bit 0x04.
    public void setConsoleEditable (boolean flg) {
        if (!flg) catAttribs |= 0x04;
        else catAttribs &= ~0x04;

        setSaveRequired ();
        UpdateShadowVersion ();
    }


    // Takes a fresh value from the console-wide counter; every visible change calls this, so the
    // value GetShadowVersion reports moves on with each change.
    @Override
    public void UpdateShadowVersion () {
        state_version = TWGActiveConsole.nextShadowVersion ();
    }

    @Override
    public long GetShadowVersion () {
        return state_version;
    }

    @Override
    public String GetConShadowClass () {
        return SHADOWCLASS;
    }

    // Builds the console shadow record in the same order as the flat record, but the name is
    // resolved for the locale and there is no bundle slot. The header is therefore 36 bytes, and
    // every slot after the name moves 4 bytes down: image set at 8, attributes at 12, base task at
    // 16, children at 20, users at 24, exec task at 28 and menu mode at 32.
    @Override
    public byte[] GetShadowRecord (Locale locale) {

        String name = getName (locale);

        // shadow header has no bundle slot; plus five int fields
        int len = TSKCAT_PERSIST_HDRLEN - 4 + 20
                  + IntelByteBuffer.GetCompUnicodeLength (name)
                  + IntelByteBuffer.GetIntValueSetLength (taskList)
                  + IntelByteBuffer.GetStringValueSetLength (userList);
        byte[] buf = new byte[len];

        int off = TSKCAT_PERSIST_HDRLEN - 4;

        // Slot 0 holds 36 here, the shadow header length.
        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_HDRLEN_OFF);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_NAME_OFF); // name offset
        off = IntelByteBuffer.WriteCompUnicode (buf, name, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_IMGS_OFF-4); // image set offset
        off = IntelByteBuffer.WriteLONG (buf, imageSetID, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_ATTR_OFF-4);    // attributes offset
        off = IntelByteBuffer.WriteLONG (buf, catAttribs, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_TASK_OFF-4); // base task id
        off = IntelByteBuffer.WriteLONG (buf, baseTaskID, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_TSKS_OFF-4); // task list offset
        off = IntelByteBuffer.WriteIntValueSet (buf, taskList, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_USRS_OFF-4); // user list offset
        off = IntelByteBuffer.WriteStringValueSet (buf, userList, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_EXEC_OFF-4); // exec task offset
        off = IntelByteBuffer.WriteLONG (buf, execTaskID, off);

        IntelByteBuffer.WriteLONG (buf, off, TSKCAT_PERSIST_MENU_OFF-4); // exec task menu mode offset
        off = IntelByteBuffer.WriteLONG (buf, execTaskMenuMode, off);

        return buf;
    }

    // Adds the object to the console directly, with no user check; attachAllAllowedCategories does
    // that filtering.
    @Override
    public void AttachObjectToConsole (TWGActiveConsole act_con) {
        act_con.objectAddToConsole (this);
    }

    // Detaching goes by object ID; if ObjectID throws, the console is left unchanged.
    @Override
    public void DetachObjectFromConsole (TWGActiveConsole act_con) {
        try {
            act_con.objectRemoveFromConsole (ObjectID ());
        }
        catch (InvalidObjectIDException ioidx) {
        }
    }

    // Removes by object ID from every console; an unreadable ID leaves them all unchanged.
    @Override
    public void DetachObjectFromAllConsoles () {
        try {
            TWGActiveConsole.objectRemoveFromAllConsoles (ObjectID ());
        }
        catch (InvalidObjectIDException ioidx) {
        }
    }

    // Attaches to one console every registered category whose user list holds the console user's
    // name or "*".
    public static void attachAllAllowedCategories (TWGActiveConsole con) {
        Enumeration enumeration = all_categories.GetObjects ();
        String unam = con.getUser ().getName ();
        while (enumeration.hasMoreElements ()) {
            TWGTaskCategory gc = (TWGTaskCategory)enumeration.nextElement ();
            if (gc.appliesToUser (unam)) gc.AttachObjectToConsole (con);
        }
    }

    // Re-keys the category in all_categories. The old key is dropped before the superclass changes
    // the ID. The finally block then registers it again, attaches it to allowed consoles and
    // notifies them, even when the superclass throws DuplicateObjectIDException, as long as the
    // object is still valid.
    @Override
    public void SetObjectID (long oid)
        throws DuplicateObjectIDException {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L,
                                              "TWGTaskCategory.SetObjectID: name=" + catName + ", oid=" + oid);
        try {
            if (isValid ()) {
                try {
                    all_categories.RemoveObject (ObjectID ());
                }
                catch (InvalidObjectIDException ioidx) {
                }
            }
            super.SetObjectID (oid);
        }
        finally {
            if (isValid ()) {
                TWGActiveConsole.attachCategoryToAllAllowedConsoles (this);
                try {
                    all_categories.InsertObject (ObjectID (), this);
                }
                catch (InvalidObjectIDException ioidx) {
                }
                TWGActiveConsole.objectUpdated (this);
            }
        }

        if (TWGRas.isTraceTASK) TWGRas.exit (8192L,
                                             "TWGTaskCategory.SetObjectID");
    }

    // Makes sure base task bid has one default category visible to every user and named through
    // the given bundle key. The default image set is looked up on every call, and a positive
    // task_imgset overrides it.
    public static void requestTaskCategorySupport (int bid, String all_cat_name, String task_bndl, int task_imgset) {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L, "TWGTaskCategory.requestTaskCategorySupport: bid=" + bid);

        int defimgsetid = 0;
        try {
            TWGImageSet imgset = TWGImageSet.FindImageSet (DEF_TASKCAT_IMGS, engineBundleName);
            String rb = imgset.getResourceBundle ();
            if (rb == null) {
                imgset.setResourceBundle (engineBundleName);
                imgset.save ();
            }
            defimgsetid = imgset.PersistID ();
        }
        catch (InvalidObjectIDException ioidx) {
        }
        catch (TWGPersistentObjectSaveException posx) {
        }

        // Only the first request per base task builds a category. Attributes 0x07 make it default,
        // not console-deletable and not console-editable. bid joins supportedTasks only after a
        // successful save, so a failed save lets a later call try again.
        if (supportedTasks.Find (bid) == -1) {
            TWGTaskCategory ttc = new TWGTaskCategory ();
            ttc.baseTaskID = bid;
            ttc.catAttribs = 0x07;
            ttc.setName (all_cat_name, task_bndl);
            ttc.userList.InsertValue ("*");
            if (task_imgset > 0) ttc.imageSetID = task_imgset;
            else ttc.imageSetID = defimgsetid;

            try {
                ttc.save ();
                supportedTasks.InsertValue (bid);
            }
            catch (TWGPersistentObjectSaveException posx) {
                TWGRas.error (4L, "TWGTaskCategory.requestTaskCategorySupport: Error creating default all category", posx);
            }
        }

        if (TWGRas.isTraceTASK) TWGRas.exit (8192L, "TWGTaskCategory.requestTaskCategorySupport");
    }


    // Creates a category from a command. Parameter 0 holds the name and bundle strings, parameter
    // 1 the base task ID then the child set, and parameter 2 the user set. Parameter 3, the exec
    // task ID, and parameter 4, the menu mode, are optional. Return codes are 2 for missing or
    // short parameters, 3 for invalid values, 4 for a save failure and 0 on success, with the new
    // object ID as an 8-byte output.
    public static void handleCreateTaskCategoryCmd (Command cmd) {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L, "TWGTaskCategory.handleCreateTaskCategoryCmd: from " + cmd.DestinationAddress ());

        if (cmd.NumInputParms() < 3) {
            cmd.SetReturnCode(2L);
            return;
        }

        String nam = null;
        String bndl = null;
        int    basetask = -1;
        IntValueSet  tsks = null;
        StringValueSet usrs = null;

        int exectask = -1;
        int exectaskmenumode = -1;

        try {
            // Reading past the end of a parameter surfaces as ArrayIndexOutOfBoundsException,
            // which the catch below turns into code 2.
            IntelByteBuffer iBB = new IntelByteBuffer (cmd.InputParm (0));
            nam = iBB.ReadCompUnicode ();
            bndl = iBB.ReadCompUnicode ();

            iBB = new IntelByteBuffer (cmd.InputParm (1));
            basetask = iBB.ReadLONG ();
            tsks = iBB.ReadIntValueSet ();

            usrs = IntelByteBuffer.ReadStringValueSet (cmd.InputParm (2), 0);

            if (cmd.NumInputParms() > 3) {
                iBB = new IntelByteBuffer(cmd.InputParm(3));
                exectask = iBB.ReadLONG ();
            }

            if (cmd.NumInputParms() > 4) {
                iBB = new IntelByteBuffer(cmd.InputParm(4));
                exectaskmenumode = iBB.ReadLONG ();
            }
        }
        catch (ArrayIndexOutOfBoundsException oobx) {
            cmd.SetReturnCode(2L);
            return;
        }

        // The base task must exist and be a TWGTask, or code 3 is returned.
        TWGObject obj = TWGObject.FindObject (basetask);
        if (obj == null || !(obj instanceof TWGTask)) {
            cmd.SetReturnCode(3L);
            TWGRas.error (4L, "TWGTaskCategory.handleCreateTaskCategoryCmd: invalid base task parm " + basetask);
            return;
        }

        // The loop walks a snapshot array, so removing from tsks does not shift it. IDs that are
        // missing, or are neither a task nor a category, are dropped silently.
        int[] grpList = tsks.GetValues ();
        for (int j = 0; j < grpList.length; j++) {
            obj = TWGObject.FindObject (grpList[j]);
            if (obj == null || !(obj instanceof TWGTask)
                && !(obj instanceof TWGTaskCategory)) {
                tsks.RemoveValue (grpList[j]);
            }
        }

        String[] all_acct = TWGUser.getAllUserIDs ();
        StringValueSet all_accts = new StringValueSet (all_acct, 0, all_acct.length);
        // Without "*", names are lowercased and then cut down to existing accounts; for example,
        // {UserA, ghost} with only usera known becomes {usera}. A list containing "*" is kept as
        // sent.
        if (usrs.Find ("*") == -1) {
            String[] val = usrs.GetValues();
            usrs.reset();
            for (int i=0; i<val.length; i++) {
                val[i] = val[i].toLowerCase();
            }
            usrs.InsertArray (val, 0, val.length);
            usrs.IntersectSet (all_accts);
        }

        // An empty name, or a user list emptied by filtering, gives code 3.
        if (nam == null || nam.equals ("") || usrs.Length () == 0) {
            cmd.SetReturnCode(3L);
            TWGRas.error (4L, "TWGTaskCategory.handleCreateTaskCategoryCmd: invalid parms");
            return;
        }

        if(exectask > 0) {
            TWGObject xobj = TWGObject.FindObject (exectask);
            if (xobj == null || !(xobj instanceof TWGTask)) {
                cmd.SetReturnCode(3L);
                TWGRas.error (4L, "TWGTaskCategory.handleCreateTaskCategoryCmd: invalid exec task parm " + exectask);
                return;
            }
        }

        // Menu mode is checked only when an exec task is given. For example, exec task 17 with
        // mode 0 gives code 3, while a command with no exec task accepts any mode.
        if(exectask > 0 &&
           exectaskmenumode != 1 &&
           exectaskmenumode != 2 &&
           exectaskmenumode != 3) {
           cmd.SetReturnCode(3L);
           TWGRas.error (4L, "TWGTaskCategory.handleCreateTaskCategoryCmd: invalid exec task menu mode parm " + exectaskmenumode);
           return;
        }

        // save stores the new category; if it fails, code 4 is returned with no output.
        TWGTaskCategory ttc = new TWGTaskCategory (nam, bndl, basetask, tsks, usrs, exectask, exectaskmenumode);
        try {
            ttc.save ();
        }
        catch (TWGPersistentObjectSaveException tposx) {
            TWGRas.error (4L, "TWGTaskCategory.handleCreateTaskCategoryCmd: Error saving category", tposx);
            cmd.SetReturnCode(4L);
            return;
        }

        // Output parameter 0 is the 8-byte object ID; if ObjectID throws, the buffer is sent
        // unfilled.
        byte[] op0 = new byte[8];
        try {
            IntelByteBuffer.WriteLong64 (op0, ttc.ObjectID (), 0);
        }
        catch (InvalidObjectIDException x) {
        }
        cmd.AttachOutputParm(op0);

        cmd.SetReturnCode(0L);

        if (TWGRas.isTraceTASK) TWGRas.exit (8192L,
                                             "TWGTaskCategory.handleCreateTaskCategoryCmd"
                                                + ": cmd.ReturnCode()=" + cmd.ReturnCode());
    }

    // Changes an existing category. Parameter 0 is its 8-byte ID. Parameters 1 to 3 each start
    // with a type (1 name, 2 child set, 4 user set) followed by the value. Unknown types are
    // skipped, and a repeated type keeps the last value.
    public static void handleChangeTaskCategoryCmd (Command cmd) {
        if (TWGRas.isTraceTASK) TWGRas.entry (8192L, "TWGTaskCategory.handleChangeTaskCategoryCmd: from " + cmd.DestinationAddress ());

        int pcount = cmd.NumInputParms();
        if (pcount < 2 || pcount > 4 || cmd.InputParmLength(0) < 8) {
            cmd.SetReturnCode(2L);
            return;
        }

        String nam = null;
        IntValueSet tsks = null;
        StringValueSet usrs = null;

        long oid;

        try {
            oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

            // property types: 1 = name, 2 = child oids, 4 = users
            for(int i=1; i<pcount; i++) {
                IntelByteBuffer iBB = new IntelByteBuffer(cmd.InputParm(i));
                int type = iBB.ReadLONG();
                if (type == 1) {
                    nam = iBB.ReadCompUnicode();
                }
                else if (type == 2) {
                    tsks = iBB.ReadIntValueSet();
                }
                else if (type == 4) {
                    usrs = iBB.ReadStringValueSet();
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException oobx) {
            cmd.SetReturnCode(2L);
            return;
        }

        // A name, if sent, must not be empty.
        if (nam != null &&  nam.equals ("")) {
            cmd.SetReturnCode(3L);
            TWGRas.error (4L, "TWGTaskCategory.handleChangeTaskCategoryCmd: invalid parms");
            return;
        }

        // Same child filtering as the create command: unknown IDs, and IDs that are neither a task
        // nor a category, are dropped.
        if(tsks != null) {
           int[] tskList = tsks.GetValues ();
           for (int j = 0; j < tskList.length; j++) {
               TWGObject obj = TWGObject.FindObject (tskList[j]);
               if (obj == null || !(obj instanceof TWGTask)
                  && !(obj instanceof TWGTaskCategory)) {
                   tsks.RemoveValue (tskList[j]);
               }
           }
        }

        // Same user filtering as the create command; a user set that filters down to empty gives
        // code 3 before the target is even looked up.
        if(usrs != null) {
           String[] all_acct = TWGUser.getAllUserIDs ();
           StringValueSet all_accts = new StringValueSet (all_acct, 0, all_acct.length);
           if (usrs.Find ("*") == -1) {
              String[] val = usrs.GetValues();
              usrs.reset();
              for (int i=0; i<val.length; i++) {
                 val[i] = val[i].toLowerCase();
              }
              usrs.InsertArray (val, 0, val.length);
              usrs.IntersectSet (all_accts);
           }
           if (usrs.Length () == 0) {
              cmd.SetReturnCode(3L);
              TWGRas.error (4L, "TWGTaskCategory.handleChangeTaskCategoryCmd: invalid parms");
              return;
           }
        }

        TWGObject o = TWGObject.FindObject(oid);
        if (o == null || !(o instanceof TWGTaskCategory)) {
            cmd.SetReturnCode(3L);
            TWGRas.error (4L, "TWGTaskCategory.handleChangeTaskCategoryCmd: invalid object id " + oid);
            return;
        }

        TWGTaskCategory ttc = (TWGTaskCategory) o;
        // Each setter runs only when its value differs. A new name goes through setName(String),
        // which makes it a literal name and drops any bundle; the comparison uses getName in the
        // default locale.
        if (nam != null && !nam.equals(ttc.getName())) ttc.setName(nam);
        if (tsks != null && !tsks.equals(ttc.getCategoryContents())) ttc.setCategoryContents(tsks);
        if (usrs != null && !usrs.equals(ttc.getCategoryUsers())) ttc.setCategoryUsers(usrs);

        // Code 0 is set before saving and replaced by 4 if the save fails; the changes stay in
        // memory either way.
        cmd.SetReturnCode(0L);

        TWGActiveConsole.objectUpdated (ttc);

        try {
           ttc.save();
        }
        catch (TWGPersistentObjectSaveException posx) {
           TWGRas.error(4L, "TWGTaskCategory.handleChangeTaskCategoryCmd: error saving "+ ttc.catName, posx);
           cmd.SetReturnCode(4L);
        }

        if (TWGRas.isTraceTASK) {
           TWGRas.exit(8192L, "TWGTaskCategory.handleCreateTaskCategoryCmd"
                                                + ": cmd.ReturnCode()=" + cmd.ReturnCode());
        }
    }

    // Destroys the category named by the 8-byte ID in parameter 0. It returns code 2 when that
    // parameter is shorter than 8 bytes, 3 when the ID is not a task category, 4 if Destroy
    // throws, and 0 otherwise.
    public static void handleDeleteTaskCategoryCmd(Command cmd) {
       if (TWGRas.isTraceTASK) TWGRas.entry(8192L, "TWGTaskCategory.handleDeleteTaskCategoryCmd: from " + cmd.DestinationAddress());

       if (cmd.InputParmLength(0) < 8) {
         cmd.SetReturnCode(2L);
         return;
       }

       long oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

       TWGObject o = TWGObject.FindObject(oid);
       if (o != null && o instanceof TWGTaskCategory) {
          TWGTaskCategory ttc = (TWGTaskCategory)o;
          try {
             ttc.Destroy();
             cmd.SetReturnCode(0L);
             // Consoles are told after a successful Destroy, with the destroyed object.
             TWGActiveConsole.objectUpdated(ttc);
          } catch (TWGObjectDestroyException odx) {
             TWGRas.error(4L, "TWGTaskCategory.handleChangeTaskCategoryCmd: error destroying " + ttc.catName, odx);
             cmd.SetReturnCode(4L);
          }
          if (TWGRas.isTraceTASK) TWGRas.exit(8192L, "TWGTaskCategory.handleDeleteTaskCategoryCmd: cmd.ReturnCode()=" + cmd.ReturnCode());
          return;
       }
       TWGRas.error(4L, "TWGTaskCategory.handleDeleteTaskCategoryCmd: invalid object id " + oid);
       cmd.SetReturnCode(3L);
       return;
    }

    // Builds a one-line dump that ends in a newline; the null checks let it run after Delete has
    // cleared the lists.
    @Override
    public String toString () {
        StringBuffer s = new StringBuffer ();
        s.append ("TWGTaskCategory: name="+catName);
        s.append (", basetaskid="+baseTaskID);

        s.append (", tsks={");
        if (null != taskList) {
            for (int i = 0; i < taskList.Length (); i++) {
                if (i > 0) {
                    s.append (", ");
                }
                s.append (taskList.GetValue (i));
            }
        }

        s.append ("}, users={");
        if (null != userList) {
            for (int i = 0; i < userList.Length (); i++) {
                if (i > 0) {
                    s.append (", ");
                }
                s.append (userList.GetValue (i));
            }
        }
        s.append ("}, imgsetid="+imageSetID);
        s.append (", exectaskid="+execTaskID);
        s.append (", exectaskmenumode="+execTaskMenuMode);
        s.append (", canDelete="+isConsoleDeletable ());
        s.append (", canEdit="+isConsoleEditable ());

        s.append ("\n");
        return s.toString ();
    }
}
