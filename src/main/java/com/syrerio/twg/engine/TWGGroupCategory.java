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
import java.util.Vector;

@Copyright(
"\n\n" +
"Licensed Materials - Property of Sample Vendor\n\n" +
"(C) Copyright Sample Vendor Inc. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor Inc.\n\n\n")
public class TWGGroupCategory extends TWGPersistentObject 
	implements TWGConsoleSpecShadowedObject
{
	private static final String CLASSNAME = "com.syrerio.twg.engine.TWGGroupCategory";
	private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConGroupCategory";
	/**
	 * GRPCAT_FLAG_xxxx - bit flags for the attributes of the category.
	 */
	private static final int GRPCAT_FLAG_DEFAULT_BIT = 1;
	private static final int GRPCAT_FLAG_NON_DELETE_BIT = 2;
	private static final int GRPCAT_FLAG_NON_EDIT_BIT = 4;
	private static final int GRPCAT_FLAG_ROOT_BIT = 8;
	private static final int GRPCAT_FLAG_BASE_BIT = 16;

	/**
	 * Indexes into DEF_GROUPCAT_IMGS, which lists its four image paths in this same order.
	 */
	private static final int GRPCAT_IMGSET_DETAILVIEW_CLOSED = 0;
	private static final int GRPCAT_IMGSET_DETAILVIEW_OPEN = 1;
	private static final int GRPCAT_IMGSET_ICONVIEW_CLOSED = 2;
	private static final int GRPCAT_IMGSET_ICONVIEW_OPEN = 3;

	/**
	 * DEFAULT_ALL_NAME_ID - the resource ID within the engine resource
	 * bundle for the builtin default category name.
	 */
	private static final String DEFAULT_ALL_NAME_ID = "category.all.name";
	private static final String ROOT_ALL_NAME_ID = "category.root.name";
	private static final String DEFAULT_ALL_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";
	private static final String[] DEF_GROUPCAT_IMGS = {
		"/com/syrerio/twg/engine/images/gpcatc16.gif",
		"/com/syrerio/twg/engine/images/gpcato16.gif",
		"/com/syrerio/twg/engine/images/gpcatc32.gif",
		"/com/syrerio/twg/engine/images/gpcato32.gif"};

	/**
	 * TWGGroupCategory persistent record layout.
	 */
	private static final int GRPCAT_PERSIST_HDRLEN_V52 = 24;	// header length without the bundle offset
	/**
	 * The record header is a table of 4-byte slots, each holding the byte offset of its field's
	 * data. Older records have only 6 slots (24 bytes) and no bundle slot, so readers must check
	 * the header length before using GRPCAT_PERSIST_BNDL_OFF.
	 */
	private static final int GRPCAT_PERSIST_HDRLEN_V521 = 28;	// header length with the bundle offset
	/**
	 * 7 slots of 4 bytes each; MakeFlatRecord always writes this length.
	 */
	private static final int GRPCAT_PERSIST_HDRLEN = 28;		// current header length
	private static final int GRPCAT_PERSIST_HDRLEN_OFF = 0;
	private static final int GRPCAT_PERSIST_NAME_OFF = 4;
	private static final int GRPCAT_PERSIST_IMGS_OFF = 8;
	private static final int GRPCAT_PERSIST_ATTR_OFF = 12;
	private static final int GRPCAT_PERSIST_GRPS_OFF = 16;
	private static final int GRPCAT_PERSIST_USRS_OFF = 20;
	private static final int GRPCAT_PERSIST_BNDL_OFF = 24;		// only present when the header has the bundle offset

	/**
	 * catName - TWGGroupCategory instance variable for the displayed name of
	 * the category.
	 */
	private String catName;

	/**
	 * catAttribs - TWGGroupCategory instance variable for category attributes.
	 */
	private int catAttribs;

	/**
	 * imageSetID - TWGGroupCategory instance variable for the object ID of the
	 * TWGImageSet object which contains the images used to display the category
	 * within the console UI.
	 */
	private int imageSetID;

	/**
	 * groupList - TWGGroupCategory instance variable for the members whose
	 * object IDs are identified by the set.
	 */
	private IntValueSet groupList;

	/**
	 * userList - TWGGroupCategory instance variable for the IDs of console
	 * users to which the category applies.
	 */

	private StringValueSet userList;

	/**
	 * Records without a bundle slot keep this default, because restoreData only replaces it when
	 * the header has the slot.
	 */
	private String catBundle = DEFAULT_ALL_NLS_BUNDLE;

	/**
	 * state_version - a value indicating of the current state version of the
	 * of the object.
	 */
	private long state_version;

	/**
	 * all_categories - table of all known categories keyed by object ID.
	 */
	private static LongKeyTable all_categories = new LongKeyTable();

	/**
	 * default_category, root_category - the builtin categories.
	 */
	private static TWGGroupCategory default_category = null;
	private static TWGGroupCategory root_category = null;

	/**
	 * Creates an empty category.
	 */
	public TWGGroupCategory()
	{
		// An imageSetID of -1 marks a category with no image set assigned.
		catName = null;
		catAttribs = 0;
		userList = new StringValueSet();
		groupList = new IntValueSet();
		imageSetID = -1;
		state_version = 0L;
	}

	private TWGGroupCategory(String cnam, IntValueSet fids, StringValueSet usrs)
	{
		catName = cnam;
		catAttribs = 0;
		// The passed sets are wrapped in new set objects, so later changes by the caller to fids
		// or usrs do not alter this category.
		groupList = new IntValueSet(fids);
		userList = new StringValueSet(usrs);
		// If the lookup or the save fails, the exception is dropped and imageSetID keeps the int
		// default of 0.
		try {
			TWGImageSet imgset = TWGImageSet.FindImageSet(DEF_GROUPCAT_IMGS, DEFAULT_ALL_NLS_BUNDLE);
			String rb = imgset.getResourceBundle();
			if (rb == null) {
				imgset.setResourceBundle(DEFAULT_ALL_NLS_BUNDLE);
				imgset.save();
			}
			imageSetID = imgset.PersistID();
		} catch (TWGPersistentObjectSaveException tposx) {
		} catch (InvalidObjectIDException ioidx) {
		}
		UpdateShadowVersion();
	}

	/**
	 * Delete - TWGPersistentObject method to free resources and to release
	 * data owned by the object.
	 */
	public void Delete()
	{
		// The lists are nulled, so no other method may be called on this object after Delete.
		catName = null;
		groupList = null;
		userList = null;
		super.Delete();
	}

	/**
	 * findCategoryByName - method to search the category list for a
	 * category with a specific name.
	 */
	public static TWGGroupCategory findCategoryByName(String n)
	{
		// Matching uses getName(), so builtin categories match on their name resolved for the
		// default locale, not on their resource key. The first match wins, and null is returned
		// when nothing matches.
		Object[] cats = all_categories.GetAllObjects();
		TWGGroupCategory cat = null;
		for (int i=0; i<cats.length; i++) {
			if (((TWGGroupCategory)cats[i]).getName().equals(n)) {
				cat = (TWGGroupCategory)cats[i];
				break;
			}
		}
		return cat;
	}

	/**
	 * FindCategoriesForUser - method to search the category list for
	 * all categories which apply to a specific user.
	 */
	public static IntValueSet FindCategoriesForUser(String usr)
	{
		// Callers get null, not an empty set, when no category applies to the user.
		IntValueSet userCats = new IntValueSet();
		Enumeration e = all_categories.GetObjects();
		while (e.hasMoreElements()) {
			TWGGroupCategory gc = (TWGGroupCategory)e.nextElement();
			if (gc.appliesToUser(usr)) {

				try {
					userCats.InsertValue((int)gc.ObjectID());
				} catch( InvalidObjectIDException ioidx ){ }	// Ignore Exception
			}
		}
		if (userCats.Length() > 0) {
			return userCats;
		} else {
			return null;
		}
	}
	//================================================================
	// PERSISTENT OBJECT METHODS
	//================================================================

	/**
	 * saveData - TWGPersistentObject method to save code specific state
	 * of the object.
	 */
	protected void saveData(TWGPersistentObjectDictionary dictionary)
		throws TWGPersistentObjectSaveException
	{
		super.saveData(dictionary);
		// A null locale keeps the raw catName. For builtin categories the persisted name therefore
		// stays the resource key, not a translated string.
		byte[] buf = MakeFlatRecord(null);
		dictionary.put(CLASSNAME, buf);
	}

	/**
	 * restoreData - TWGPersistentObject method to restore code specific state
	 * of the object.
	 */
	public void restoreData(TWGPersistentObjectDictionary dictionary,
		boolean resolveObjectReferences)
		throws TWGPersistentObjectRestoreException
	{
		super.restoreData(dictionary, resolveObjectReferences);
		// All of the state is read on the first pass. The pass that resolves object references
		// adds nothing here.
		if (!resolveObjectReferences) {
			byte[] buf = dictionary.get(CLASSNAME);
			if (buf == null) {
				throw new TWGPersistentObjectRestoreException("no data");
			}
			// Every field is reached through its header slot rather than a fixed position. This
			// lets records with a shorter header still be read.
			int hdrlen = IntelByteBuffer.ReadLONG(buf,
				GRPCAT_PERSIST_HDRLEN_OFF);
			int off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_NAME_OFF);
			catName = IntelByteBuffer.ReadCompUnicode(buf, off);
			off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_IMGS_OFF);
			imageSetID = IntelByteBuffer.ReadLONG(buf, off);
			off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_ATTR_OFF);
			catAttribs = IntelByteBuffer.ReadLONG(buf, off);
			off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_GRPS_OFF);
			IntValueSet tl = IntelByteBuffer.ReadIntValueSet(buf, off);
			groupList.reset();
			groupList.InsertSet(tl);
			off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_USRS_OFF);
			StringValueSet cl = IntelByteBuffer.ReadStringValueSet(buf, off);
			// Names are qualified and lowercased on load. appliesToUser lowercases the name it
			// looks up, so stored names must be lowercase for a match.
			StringValueSet newcl = migrateUserList(cl);
			userList.reset();
			userList.InsertSet(newcl);

			//
			//  If a user name has been migrated, the record must be
			//  saved again to make the change permanent.
			//
			if (newcl.equals(cl) == false) {
				// Only flags the record. The rewrite happens on the next save, and it keeps the
				// migration from running again on every load.
				this.setSaveRequired();
			}

			if (hdrlen >= GRPCAT_PERSIST_HDRLEN_V521) {
				off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_BNDL_OFF);
				catBundle = IntelByteBuffer.ReadCompUnicode(buf, off);
			}
			// The default bit is checked first, so a record carrying both the default and the root
			// bits becomes only the default category.
			if (isDefault()) {
				default_category = this;
			} else if (isRoot()) {
				root_category = this;
			}
			UpdateShadowVersion();
		}
	}

	//
	//  migrateUserList
	//
	//  This function will migrate a StringValueSet that is a list of
	//  user names. During migration, unqualified names are fully qualifed
	//  with the machine name or domain.
	//
	private StringValueSet migrateUserList(StringValueSet oldnames)
	{
		// The result keeps the same number of entries as the input, each qualified and lowercased.
		// An empty input gives an empty set.
		StringValueSet newnames = new StringValueSet(oldnames.Length());

		for (int i = 0; i < oldnames.Length(); i++) {
			newnames.InsertValue(
				UserIDSecurity.getFullyQualifiedUserName(
				oldnames.GetValue(i)).toLowerCase());
		}

		return newnames;
	}

	/**
	 * MakeFlatRecord - code specific method to create the persist/shadow
	 * record representation of the object.
	 */
	private byte[] MakeFlatRecord(Locale locale)
	{
		String name = catName;
		// Shadow records sent to consoles carry the name resolved for the console's locale.
		if (locale != null) {
			name = getName(locale);
		}
		// header plus the image set ID and attribute values
		int len = GRPCAT_PERSIST_HDRLEN + 8 +
				IntelByteBuffer.GetCompUnicodeLength(name) +
				IntelByteBuffer.GetIntValueSetLength(groupList) +
				IntelByteBuffer.GetStringValueSetLength(userList) +
				IntelByteBuffer.GetCompUnicodeLength(catBundle);
		// The length is 28 header bytes, plus 8 for the image set ID and the attributes (two
		// 4-byte LONGs), plus the encoded name, groups, users and bundle. With all the variable
		// parts empty the record is still at least 36 bytes.
		byte[] buf = new byte[len];
		// Data starts right after the header, so the first slot value written is 28.
		int off = GRPCAT_PERSIST_HDRLEN;
		// Slot 0 holds the header length itself. This is what restoreData checks to tell a 24-byte
		// header from a 28-byte one.
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_HDRLEN_OFF);
		// Each slot is filled with the current offset just before its field is written there. The
		// slot writes do not advance off.
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_NAME_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, name, off);
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_IMGS_OFF);
		off = IntelByteBuffer.WriteLONG(buf, imageSetID, off);
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_ATTR_OFF);
		off = IntelByteBuffer.WriteLONG(buf, catAttribs, off);
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_GRPS_OFF);
		off = IntelByteBuffer.WriteIntValueSet(buf, groupList, off);
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_USRS_OFF);
		off = IntelByteBuffer.WriteStringValueSet(buf, userList, off);
		IntelByteBuffer.WriteLONG(buf, off, GRPCAT_PERSIST_BNDL_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, catBundle, off);
		return ( buf );
	}

	//================================================================
	// CATEGORY OBJECT METHODS
	//================================================================

	/**
	 * setName - code specific method to set the displayed name of the category
	 */
	public void setName(String name)
	{
		// The name is stored as given. For default, root and base categories it is treated as a
		// resource key by getName.
		catName = name;
		this.setSaveRequired();
		UpdateShadowVersion();
		TWGActiveConsole.objectUpdated(this);
	}

	/**
	 * getName - code specific method to return the currently set name
	 * of the category.
	 */
	public String getName()
	{
		return ( getName(Locale.getDefault()) );
	}

	public String getName(Locale loc)
	{
		String n = catName;
		// For builtin and base categories catName is a key into catBundle. If the key is missing,
		// the key itself is returned.
		if (isDefault() || isRoot() || isBase()) {
			try {
				MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(catBundle);
				n = mlb.getString(loc, catName);
			} catch (MissingResourceException mrx) {}
		}
		return ( n );
	}

	/**
	 * setCategoryBundle - code specific method to set the resource bundle
	 * for the category. Setting the bundle also marks the category as a
	 * builtin base category.
	 */
	public void setCategoryBundle(String catBdl)
	{
		// The base bit is what makes getName resolve catName through this bundle. This method
		// neither marks the object for saving nor changes the shadow version.
		catBundle = catBdl;
		catAttribs |= GRPCAT_FLAG_BASE_BIT;
	}

	/**
	 * setCategoryContents - code specific method to set the
	 * group membership for the category.
	 */
	public void setCategoryContents(IntValueSet list)
	{
		// A null or equal list does nothing. Otherwise the existing set object is kept and only
		// its contents are replaced.
		if (list != null && !groupList.equals(list)) {
			groupList.reset();
			groupList.InsertSet(list);
			this.setSaveRequired();
			UpdateShadowVersion();
		}
	}

	/**
	 * getCategoryContents - code specific method to return the
	 * group membership list for the category.
	 */
	public IntValueSet getCategoryContents()
	{
		// Callers get a distinct set object. Handlers edit it and pass it back through
		// setCategoryContents.
		return new IntValueSet(groupList);
	}

	/**
	 * setCategoryUsers - code specific method to assign a set
	 * of users to which the category applies.
	 */
	public void setCategoryUsers(StringValueSet list)
	{
		// Entries are compared and stored as given. Callers must lowercase user names first, as
		// the command handlers do.
		if (list != null && !userList.equals(list)) {
			//
			//  Build a set holding this category's ID, used for all the
			//  console updates below.
			//
			LongValueSet catset = new LongValueSet();
			try {
				catset.InsertValue(this.ObjectID());
			} catch (InvalidObjectIDException ioidx) {}

			//
			//  We may need to update other consoles to reflect what objects areavailable
			//  to it since the changes to this category affects who sees it. To determine
			//  what those changes are, compare the old list with the new one to find items
			//  added to the list and what's been removed.
			//
			StringValueSet adds = new StringValueSet(list);
			// The order below matters. dels is reduced while adds still holds the full new list,
			// and adds is reduced while userList still holds the old one. For example, old {a,b}
			// and new {b,c} give dels {a} and adds {c}.
			StringValueSet dels = new StringValueSet(userList);

			//
			//  See if our old group had an entry for all users. If it does, it's name is an
			//  '*'.
			//
			boolean oldglobal = false;

			// This must be read before userList is replaced at the end of the comparison.
			if (userList.Find("*") >= 0) {
				oldglobal = true;
			}

			dels.DifferenceSet(adds);
			adds.DifferenceSet(userList);
			userList = new StringValueSet(list);

			if (userList.Find("*") >= 0) {
				//
				//  This change affects all users, attach our category object
				//  to all consoles except those of the users dropped from the
				//  list, since they already have it.
				//
				TWGActiveConsole.attachObjectsToAlmostAllConsoles(catset, dels);

			} else if (oldglobal) {
				//
				//  Whatever our new list is, it affects all users but the ones
				//  named in our list. Let the detach method send notice to all users
				//  not in our list so users named in our list later receive data via
				//  the objectUpdated activity.
				//
				TWGActiveConsole.detachObjectsFromAlmostAllConsoles(catset, list);

			} else {
				// Only users that were added or dropped are touched, so consoles of users named in
				// both lists keep the category attached.
				for (int i=0; i<dels.Length(); i++) {
					TWGActiveConsole.detachObjectsFromUserConsoles(catset, TWGUser.find(dels.GetValue(i)));
	 			}
				for (int i=0; i<adds.Length(); i++) {
					TWGActiveConsole.attachObjectsToUserConsoles(catset, TWGUser.find(adds.GetValue(i)));
	 			}
			}
			this.setSaveRequired();
			UpdateShadowVersion();
		}
	}

	/**
	 * getCategoryUsers - code specific method to access the
	 * list of users to which the category applies.
	 */
	public StringValueSet getCategoryUsers()
	{
		return new StringValueSet(userList);
	}

	/**
	 * appliesToUser - code specific method to determine if the category
	 * applies to a specified user.
	 */
	public boolean appliesToUser(String usr)
	{
		// A "*" entry matches every user. Otherwise the lowercased name must be present in the
		// list.
		return ( userList.Find("*") >= 0 || userList.Find(usr.toLowerCase()) >= 0 );
	}

	/**
	 * setImageSet - code specific method to set the TWGImageSet object for the
	 * category.
	 */
	public void setImageSet(int oid)
	{
		// An unchanged ID does not cause a save or a new shadow version.
		if (oid != imageSetID) {
			imageSetID = oid;
			this.setSaveRequired();
			UpdateShadowVersion();
		}
	}

	/**
	 * getImageSet - code specific method to return the object ID of the
	 * TWGImageSet used to display the category.
	 */
	public int getImageSet()
	{
		return ( imageSetID );
	}

	/**
	 * isDefault - method which determines whether a category is the builtin
	 * default or not.
	 */
	public boolean isDefault()
	{
		return ( (catAttribs & GRPCAT_FLAG_DEFAULT_BIT) != 0 );
	}

	/**
	 * isRoot - method which determines whether a category is the builtin
	 * root of the category tree or not.
	 */
	public boolean isRoot()
	{
		return ( (catAttribs & GRPCAT_FLAG_ROOT_BIT) != 0 );
	}

	/**
	 * isBase - method which determines whether a category is the builtin
	 * base of the category tree or not.
	 */
	public boolean isBase()
	{
		return ( (catAttribs & GRPCAT_FLAG_BASE_BIT) != 0 );
	}

	/**
	 * isConsoleDeletable - method to return whether the group is deletable
	 * by a console user or not.
	 */
	public boolean isConsoleDeletable()
	{
		return ( (catAttribs & GRPCAT_FLAG_NON_DELETE_BIT) == 0 );
	}

	/**
	 * isConsoleEditable - method to return whether the group is editable
	 * by a console user or not.
	 */
	public boolean isConsoleEditable()
	{
		return ( (catAttribs & GRPCAT_FLAG_NON_EDIT_BIT) == 0 );
	}

	/**
	 * setConsoleDeletable - method to set whether the group is or is not
	 * deletable by a console user.
	 */
	public void setConsoleDeletable(boolean flg)
	{
		// false sets the no-delete bit and true clears it. Either way a save is requested and a
		// new shadow version is taken.
		if (flg == false) {
			catAttribs |= GRPCAT_FLAG_NON_DELETE_BIT;
		} else {
			catAttribs &= ~GRPCAT_FLAG_NON_DELETE_BIT;
		}
		this.setSaveRequired();
		UpdateShadowVersion();
	}

	/**
	 * TWGConsoleSpecShadowedObject methods
	 */
	public void UpdateShadowVersion()
	{
		state_version = TWGActiveConsole.nextShadowVersion();
	}

	public long GetShadowVersion()
	{
		return ( state_version );
	}

	public String GetConShadowClass()
	{
		return ( SHADOWCLASS );
	}

	public byte[] GetShadowRecord(Locale locale)
	{
		return ( MakeFlatRecord(locale) );
	}

	public void AttachObjectToConsole(TWGActiveConsole act_con)
	{
		act_con.objectAddToConsole(this);
	}

	public void DetachObjectFromConsole(TWGActiveConsole act_con)
	{
		// An object without a valid ID is skipped silently.
		try {
			act_con.objectRemoveFromConsole(this.ObjectID());
		} catch (InvalidObjectIDException ioidx) {}
	}

	public void DetachObjectFromAllConsoles()
	{
		try {
			TWGActiveConsole.objectRemoveFromAllConsoles(this.ObjectID());
		} catch (InvalidObjectIDException ioidx) {}
	}

	/**
	 * attachAllAllowedCategories - method which attaches all categories
	 * which are allowed to be seen by the logged in user to the console.
	 */
	public static void attachAllAllowedCategories(TWGActiveConsole con)
	{
		Enumeration enumeration = all_categories.GetObjects();
		String unam = con.getUser().getName();
		while (enumeration.hasMoreElements()) {
			TWGGroupCategory gc = (TWGGroupCategory)enumeration.nextElement();
			// Uses the same match rules as appliesToUser, so a "*" category attaches to every
			// console.
			if (gc.appliesToUser(unam)) {
				gc.AttachObjectToConsole(con);
			}
		}
	}

	/**
	 * SetObjectID - method which overrides the TWGPersistentObject method.
	 * This is done so that new objects can be registered in the category
	 * table and updates can be sent to the active consoles.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException
	{
		try {
			// The entry under the old ID is removed first, so the table never keeps this object
			// under a stale key.
			if (this.isValid()) {
				try {
					all_categories.RemoveObject(this.ObjectID());
				} catch (InvalidObjectIDException ioidx) {}
			}
			super.SetObjectID(oid);
		} finally {
			// This runs in finally, so the object is registered again even if super.SetObjectID
			// throws. It is then registered under whatever ID it holds afterwards.
			if (this.isValid()) {
				TWGActiveConsole.attachCategoryToAllAllowedConsoles(this);
				try {
					all_categories.InsertObject(this.ObjectID(), this);
				} catch (InvalidObjectIDException ioidx) {}
				TWGActiveConsole.objectUpdated(this);
			}
		}
	}

	/**
	 * initBuiltInCategories - creates the builtin default and root
	 * categories if they do not exist yet.
	 */
	public static void initBuiltInCategories() throws TWGPersistentObjectSaveException
	{
		/**
		 *  default category is the *ALL* category, containing
		 *  all servers and all console users.
		 */
		int defimgsetid = 0;
		// This lookup runs outside the lock. If it fails, both builtins get image set ID 0.
		try {
			TWGImageSet imgset = TWGImageSet.FindImageSet(DEF_GROUPCAT_IMGS, DEFAULT_ALL_NLS_BUNDLE);
			String rb = imgset.getResourceBundle();
			if (rb == null) {
				imgset.setResourceBundle(DEFAULT_ALL_NLS_BUNDLE);
				imgset.save();
			}
			defimgsetid = imgset.PersistID();
		} catch (InvalidObjectIDException ioidx) {}

		/**
		 * Synchronized so that concurrent calls do not create the
		 * builtin categories more than once.
		 */
		synchronized (TWGGroupCategory.class) {
			// The static references are also filled by restoreData. The builtins are only created
			// when no stored default or root was restored.
			if (default_category == null) {
				default_category = new TWGGroupCategory();
				//
				//  The default category can neither be deleted nor edited
				//  from the console.
				//
				default_category.catAttribs = GRPCAT_FLAG_DEFAULT_BIT |
					GRPCAT_FLAG_NON_DELETE_BIT |
					GRPCAT_FLAG_NON_EDIT_BIT;
				// The attributes are set before the name, so the name is already treated as a
				// resource key when it is first used.
				default_category.setName(DEFAULT_ALL_NAME_ID);
				// The default category holds the ID 0 and is visible to all users.
				default_category.groupList.InsertValue(0);
				default_category.userList.InsertValue("*");
				default_category.imageSetID = defimgsetid;
				default_category.save();
			}

			if (root_category == null) {
				root_category = new TWGGroupCategory();
				//
				//  The root category can neither be deleted nor edited
				//  from the console.
				//
				root_category.catAttribs = GRPCAT_FLAG_ROOT_BIT |
					GRPCAT_FLAG_NON_EDIT_BIT |
					GRPCAT_FLAG_NON_DELETE_BIT;
				root_category.setName(ROOT_ALL_NAME_ID);

				//
				//  Find all categories that do not have a parent category.
				//  These categories will be located directly underneath the
				//  Root category.
				//
				try {

					// Every category in the table that has no parent is listed directly under the
					// root.
					Enumeration enumeration = all_categories.GetObjects();
					while (enumeration.hasMoreElements()) {

						TWGGroupCategory gc = (TWGGroupCategory)enumeration.nextElement();
						int gcId = (int)gc.ObjectID();

						//
						//  Find all parent categories for this category.
						//
						Vector parents = FindParentCategories(gcId);

						//
						// Add this category to the root category since it does not have
						// a parent category.
						//
						if (parents.size() == 0)
						{
							root_category.groupList.InsertValue(gcId);
						}
					}
				}
				catch( InvalidObjectIDException e ) {

					TWGRas.error(4L,
						"Failed to create root category", e);
				}

				// Root is visible to all users. Like the default category, it is protected from
				// console delete and edit by its attribute bits.
				root_category.userList.InsertValue("*");
				root_category.imageSetID = defimgsetid;
				root_category.save();
			}
		}
	}

	/**
	 * returns the default category
	 */
	public static TWGGroupCategory getDefault()
	{
		return ( default_category );
	}

	public static TWGGroupCategory getRoot()
	{
		return ( root_category );
	}

	/**
	 *  FindParentCategories - locates all categories which are a
	 *  parent of the category identified by oid.
	 */
	public static Vector FindParentCategories(int oid)
	{
		// Scans every category, taking a copy of each one's contents. An ID with no parents gives
		// an empty Vector, never null.
		Vector set = new Vector();

		Enumeration enumeration = all_categories.GetObjects();
		while (enumeration.hasMoreElements()) {
			TWGGroupCategory gc = (TWGGroupCategory)enumeration.nextElement();
			if (gc.getCategoryContents().containsValue(oid)) {
				set.addElement(gc);
			}
		}
		return ( set );
	}

	//================================================================
	// CLASS COMMAND HANDLERS
	//================================================================

	/**
	 * handleCreateGroupCategoryCmd - handles the messages for creation
	 * of a new group category.
	 */
	public static void handleCreateGroupCategoryCmd(Command cmd)
	{
		// Return codes: 2 for missing or malformed parameters, 3 for invalid contents, 4 for a
		// failed save, 0 for success.
		if (cmd.NumInputParms() < 3) {
			cmd.SetReturnCode(2L);
			return;
		}
		String nam = null;
		IntValueSet grps = null;
		StringValueSet usrs = null;
		try {
			nam = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0),0);
			grps = IntelByteBuffer.ReadIntValueSet(cmd.InputParm(1),0);
			usrs = IntelByteBuffer.ReadStringValueSet(cmd.InputParm(2),0);
		} catch (ArrayIndexOutOfBoundsException oobx) {
			cmd.SetReturnCode(2L);
			return;
		}
		// Remove any group category or filter ids that do not exist.
		int grpList[] = grps.GetValues();
		// grpList is a snapshot, so removing values from grps while looping over it is allowed.
		// Only existing filters and categories are kept.
		for (int j = 0; j < grpList.length; j++) {
			TWGObject obj = TWGObject.FindObject(grpList[j]);
			if (obj == null	||
				(!(obj instanceof TWGFilter) && !(obj instanceof TWGGroupCategory))) {
				grps.RemoveValue(grpList[j]);
			}
		}
		// Remove any user ids that do not exist.
		String[] all_acct = TWGUser.getAllUserIDs();
		StringValueSet all_accts = new StringValueSet(all_acct, 0, all_acct.length);
		// A list containing "*" is kept exactly as sent. Any other list is lowercased and cut down
		// to known account IDs, and an empty result is rejected below.
		if (usrs.Find("*") == -1) {
			String[] val = usrs.GetValues();
			usrs.reset();
			for (int i = 0; i < val.length; i++) {
				val[i] = val[i].toLowerCase();
			}
			usrs.InsertArray(val,0,val.length);
			usrs.IntersectSet(all_accts);
		}
		// If the category name is empty or the users set is empty, report an error.
		if (nam == null || nam.equals("") || usrs.Length() == 0) {
			cmd.SetReturnCode(3L);
			TWGRas.error(4L, "TWGGroupCategory.handleCreateGrpCatCmd(): invalid parms");
			return;
		}
		// Everything looks OK so create a new TWGGroupCategory object.
		TWGGroupCategory tgc = new TWGGroupCategory(nam, grps, usrs);
		// The category must be saved by the engine.
		try {
			// The new category is saved before any other category is changed. A failed save
			// returns 4 with nothing else altered.
			tgc.save();
		} catch (TWGPersistentObjectSaveException tposx) {
			cmd.SetReturnCode(4L);
			return;
		}
		//
		// For each group in the list, remove it from the contents of any other
		// category which currently contains the group. For example, if we have
		// categories w1, w2, w3 and new category, w0, and w0 has been defined
		// to contain groups g1, g2 and g3, then g1, g2 and g3 must be removed
		// from the contents of w1, w2 and w3.
		//
		grpList = grps.GetValues();
		// A category may sit under only one parent, so each listed category is removed from every
		// other parent. Filters are not in all_categories and may stay in several categories.
		for( int j = 0; j < grpList.length; ++j ) {

			if( all_categories.FindObject(grpList[j]) != null ) {
				Vector parents = FindParentCategories(grpList[j]);
				Enumeration enumeration = parents.elements();
				while( enumeration.hasMoreElements() ) {
					TWGGroupCategory p = (TWGGroupCategory)enumeration.nextElement();
					// This skips the new category, which now holds these groups.
					if( p != tgc ) {
						IntValueSet ivs = p.getCategoryContents();
						ivs.RemoveValue(grpList[j]);
						p.setCategoryContents(ivs);
						TWGActiveConsole.objectUpdated(p);
						try {
							p.save();
						} catch( TWGPersistentObjectSaveException posx ) {
							TWGRas.error(4L,
								"TWGGroupCategory: error saving updated category");
						}
					}
				}
			}
		}
		// Add the new category to the root category.
		try{
			// Only the root's in-memory set is changed here. No save or shadow update of the root
			// is made in this method.
			root_category.groupList.InsertValue((int)tgc.ObjectID());
		}
		catch( InvalidObjectIDException e ) {

			TWGRas.error(4L, "Failed to insert category into root category", e);
		}

		// Return the new object ID and a success return code.
		byte[] op0 = new byte[8];
		try {
			// The new ID goes back as one 8-byte little-endian 64-bit output parameter.
			IntelByteBuffer.WriteLong64(op0, tgc.ObjectID(), 0);
		} catch (InvalidObjectIDException x) {}
		cmd.AttachOutputParm(op0);
		cmd.SetReturnCode(0L);
		return;
	}

	/**
	 * handleChangeGroupCategoryCmd - handles the messages for change of
	 * state within a group category.
	 */
	public static void handleChangeGroupCategoryCmd(Command cmd)
	{
		long oid;
		int i, j;
		int pcount = cmd.NumInputParms();
		String nam = null;
		IntValueSet grps = null;
		StringValueSet usrs = null;

		// Parameter 0 must hold the 64-bit object ID. Up to three typed change parameters may
		// follow it.
		if (pcount < 2 || pcount > 4 || cmd.InputParmLength(0) < 8) {
			cmd.SetReturnCode(2L);
			return;
		}
		try {
			oid = IntelByteBuffer.ReadLong64(cmd.InputParm(0),0);
			for (i = 1; i < pcount; i++) {
				byte[] px = cmd.InputParm(i);
				// each parameter starts with its type: 1 = name, 2 = group list, 4 = user list
				int type = IntelByteBuffer.ReadLONG(px,0);
				// Each change parameter is a 4-byte type followed by its value. Unknown types are
				// ignored, and a later parameter of the same type replaces an earlier one.
				int off = 4;
				if (type == 1) {
					nam = IntelByteBuffer.ReadCompUnicode(px,off);
				} else if (type == 2) {
					grps = IntelByteBuffer.ReadIntValueSet(px,off);
				} else if (type == 4) {
					usrs = IntelByteBuffer.ReadStringValueSet(px,off);
				}
			}
		} catch (ArrayIndexOutOfBoundsException oobx) {
			cmd.SetReturnCode(2L);
			return;
		}
		/**
		 * If a category name is specified, it must not be empty.
		 */
		if (nam != null && nam.equals("")) {
			// An empty name is rejected, while a missing name leaves the current name unchanged.
			cmd.SetReturnCode(3L);
			TWGRas.error(4L, "TWGGroupCategory.handleChangeGrpCatCmd(): invalid parms");
			return;
		}
		/**
		 * Remove any group list values which are not existing filters
		 * or categories.
		 */
		if (grps != null) {
			int grpList[] = grps.GetValues();
			for (j = 0; j < grpList.length; j++) {
				TWGObject obj = TWGObject.FindObject(grpList[j]);
				if (obj == null
					|| (!(obj instanceof TWGFilter) && !(obj instanceof TWGGroupCategory))) {
					grps.RemoveValue(grpList[j]);
				}
			}
		}
		/**
		 * The user list must not contain unknown user names. Remove any invalid
		 * user names from the list, and if the list becomes empty, report an error.
		 */
		if (usrs != null) {
			String[] all_acct = TWGUser.getAllUserIDs();
			StringValueSet all_accts = new StringValueSet(all_acct, 0, all_acct.length);
			// The same user filtering as on create. Only the user list is optional here.
			if (usrs.Find("*") == -1) {
				String[] val = usrs.GetValues();
				usrs.reset();
				for (int k = 0; k < val.length; k++) {
					val[k] = val[k].toLowerCase();
				}
				usrs.InsertArray(val,0,val.length);
				usrs.IntersectSet(all_accts);
			}
			if (usrs.Length() == 0) {
				cmd.SetReturnCode(3L);
				TWGRas.error(4L, "TWGGroupCategory.handleChangeGrpCatCmd(): invalid parms");
				return;
			}
		}
		/**
		 * Find the object and assign whichever parts are being
		 * changed.
		 */
		TWGObject o = TWGObject.FindObject(oid);
		if (o == null || !(o instanceof TWGGroupCategory)) {
			cmd.SetReturnCode(3L);
			TWGRas.error(4L, "TWGGroupCategory: invalid object id");
			return;
		}
		TWGGroupCategory tgc = (TWGGroupCategory)o;
		// Default and root categories carry the no-edit bit and are refused here.
		if (!tgc.isConsoleEditable()) {
			cmd.SetReturnCode(3L);
			TWGRas.error(4L, "TWGGroupCategory: category is not editable");
			return;
		}
		boolean grpchange = false;
		// The name is compared against the name resolved for the default locale.
		if (nam != null && !nam.equals(tgc.getName())) {
			tgc.setName(nam);
		}
		if (grps != null && !grps.equals(tgc.getCategoryContents())) {
			grpchange = true;
			tgc.setCategoryContents(grps);
		}
		if (usrs != null && !usrs.equals(tgc.getCategoryUsers())) {
			tgc.setCategoryUsers(usrs);
		}
		// Save if necessary then indicate success.
		cmd.SetReturnCode(0L);
		// Success is reported before the save, so a failed save is only logged and the return code
		// stays 0.
		TWGActiveConsole.objectUpdated(tgc);
		try {
			tgc.save();
		} catch (TWGPersistentObjectSaveException posx) {
			TWGRas.error(4L, "TWGGroupCategory: error saving updated category");
		}
		//
		// For each group in the new list, remove it from the contents of any
		// other category which currently contains the group. For example, if we
		// currently have categories w1, w2 and w3, and we assign w0 to contain
		// groups g1, g2 and g3, then g1, g2 and g3 must be removed from anywhere
		// else they used to be!
		//
		if (grpchange == true) {
			// The single-parent rule is enforced only when the group list actually changed.
			int grpList[] = grps.GetValues();
			for( j = 0; j < grpList.length; ++j )
			{
				if( all_categories.FindObject(grpList[j]) != null ) {
					Vector parents = FindParentCategories(grpList[j]);
					Enumeration enumeration = parents.elements();
					while (enumeration.hasMoreElements()) {
						TWGGroupCategory p = (TWGGroupCategory)enumeration.nextElement();
						if (p != tgc) {
							IntValueSet ivs = p.getCategoryContents();
							ivs.RemoveValue(grpList[j]);
							p.setCategoryContents(ivs);
							TWGActiveConsole.objectUpdated(p);
							try {
								p.save();
							} catch( TWGPersistentObjectSaveException posx ) {
								TWGRas.error(4L,
									"TWGGroupCategory: error saving updated category");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * handleDeleteGroupCategoryCmd - handles the message for deletion
	 * of a group category.
	 */
	public static void handleDeleteGroupCategoryCmd(Command cmd)
	{
		LongValueSet lvs;
		long oid;
		int i;

		// The code starts at 0 and any later failure overwrites it, so it shows only the last
		// error seen.
		cmd.SetReturnCode(0L);
		try {
			lvs = IntelByteBuffer.ReadLongValueSet(cmd.InputParm(0),0);
		} catch (ArrayIndexOutOfBoundsException x) {
			cmd.SetReturnCode(2L);
			return;
		}
		/**
		 * Walk down the list of TWGGroupCategory objects and each one
		 * which can be found, call its destroy method.
		 */
		for (i = 0; i < lvs.Length(); i++) {
			oid = lvs.GetValue(i);
			TWGObject o = TWGObject.FindObject(oid);
			if (o == null || !(o instanceof TWGGroupCategory)) {
				cmd.SetReturnCode(3L);
				return;
			}
			TWGGroupCategory tgc = (TWGGroupCategory)o;
			/**
			 * Attempt to destroy the object. If there is an error the
			 * return code is set and the remaining objects are still
			 * processed. The loop stops at the first object which can't
			 * be found, so any categories after it in the list are not
			 * deleted. A category which may not be deleted from the
			 * console is left in place and the return code is set.
			 */
			if (!tgc.isConsoleDeletable()) {
				// Default and root categories carry the no-delete bit, so they are always skipped
				// here.
				cmd.SetReturnCode(4L);
				continue;
			}
			try {
				tgc.Destroy();
				TWGActiveConsole.objectUpdated(tgc);
			} catch (TWGObjectDestroyException odx) {
				cmd.SetReturnCode(4L);
			}
		}
	}

	/**
	 * toString - used by the engine for debugging purposes to display
	 * the category in a meaningful manner.
	 */
	public String toString()
	{
		StringBuffer s = new StringBuffer();

		s.append("TWGGroupCategory: name=" + catName);
		s.append(", grps={");
		for (int i=0; i<groupList.Length(); i++) {
			if (i > 0) {
				s.append(", ");
			}
			s.append(groupList.GetValue(i));
		}
		s.append("}, users={");
		for (int i=0; i<userList.Length(); i++) {
			if (i > 0) {
				s.append(", ");
			}
			s.append(userList.GetValue(i));
		}
		s.append("}, imgsetid=" + imageSetID);
		s.append(", isDefault=" + isDefault());
		s.append(", isRoot=" + isRoot());
		s.append(", canDelete=" + isConsoleDeletable() + "\n");
		s.append(", canEdit=" + isConsoleEditable() + "\n");
		return ( s.toString() );
	}
}
