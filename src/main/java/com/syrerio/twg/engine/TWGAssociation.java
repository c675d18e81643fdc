/*
 * Persistent, console-shadowed association that holds a name (literal text, or a resource key plus
 * bundle), a menu weight, an optional unique ID string and an optional extension class name. A
 * shared synchronized map indexes instances by ID string; setIDString, restoreData and Delete keep
 * that map in step with each instance. saveData and GetShadowRecord lay fields out as a fixed
 * header of 4-byte slots followed by the variable-length strings, and restoreData reads the
 * persistent form back while also accepting an older, shorter header. Each change to a shadowed
 * field takes a new state version from TWGActiveConsole.nextShadowVersion().
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGAssociation extends TWGPersistentObject implements TWGShadowedObject
{
/**
 * This is the dictionary key for this class's persistent record, and it is also compared with the
 * dictionary's restore class name.
 */
private static final String CLASSNAME = "com.syrerio.twg.engine.TWGAssociation";
private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConAssociation";

/**
 * This is the ID of the built-in default association, and it is the only ID that restoreData
 * accepts for a plain TWGAssociation.
 */
public static final String DEFAULT_NONE_ASSOC_ID = "default.none";
private static final String DEFAULT_NONE_ASSOC_NAME_ID = "assoc.none.name";
private static final String DEFAULT_NONE_ASSOC_NLS_BUNDLE = "com.syrerio.twg.engine.EngineNLS";

	//
	//	Hash table of all associations by ID string
	//

private static Map assoc_list = Collections.synchronizedMap(new HashMap());

	//
	//	Structure of TWGAssociation persistent data
	//

	private static final int ASSOC_PERS_HDRLEN_OFF = 0;		// must be 0
	/**
	 * Each slot holds a 4-byte value; string slots hold the byte offset where that string starts,
	 * or 0 when the string is absent.
	 */
	private static final int ASSOC_PERS_NAMEOFF_OFF = 4;	// offset of name
	private static final int ASSOC_PERS_NLSRESOFF_OFF = 8;
	private static final int ASSOC_PERS_WEIGHT_OFF = 12;
	private static final int ASSOC_PERS_IDSTRINGOFF_OFF = 16;
	private static final int ASSOC_PERS_EXTCLSNAMEOFF_OFF = 20;
	/**
	 * Records written before the extension-class slot existed have this 20-byte header, and
	 * restoreData treats any hdrlen of 20 or less as that layout.
	 */
	private static final int ASSOC_PERS_HDRLEN_V1 = 20;
	/**
	 * Five slots at 0 to 16 plus the extension slot at 20 give 24 bytes, and the name always
	 * starts right after the header.
	 */
	private static final int ASSOC_PERS_HDRLEN = 24;

	//
	//	Structure of TWGAssociation shadow data
	//

	private static final int ASSOC_SHAD_HDRLEN_OFF = 0;		// must be 0
	private static final int ASSOC_SHAD_NAMEOFF_OFF = 4;	// offset of name
	private static final int ASSOC_SHAD_WEIGHT_OFF = 8;
	private static final int ASSOC_SHAD_IDSTRINGOFF_OFF = 12;
	private static final int ASSOC_SHAD_FLAGS_OFF = 16;
	private static final int ASSOC_SHAD_HDRLEN_V1 = 16;
	/**
	 * Five 4-byte slots (header length, name offset, weight, ID offset, flags) give the 20-byte
	 * shadow header.
	 */
	private static final int ASSOC_SHAD_HDRLEN = 20;

	private static final int ASSOC_FLAG_DISABLED = 0x01;

	// Instance data

private String name = "";
/**
 * When this is null, name is the literal text; otherwise name is a key that getName looks up in
 * this bundle.
 */
private String nlsbundle = null;
private int menu_weight = 0;
private long state_version = 0;
/**
 * This is the instance's key in assoc_list, and null means the instance is not registered.
 */
private String id_string = null;
private String ext_class_name = null;

public void Delete()
{
	// The map entry is removed first so that a deleted instance can no longer be found by its ID.
	if (id_string != null)
		assoc_list.remove(id_string);

	super.Delete();
}

protected void saveData(TWGPersistentObjectDictionary dict)
	throws TWGPersistentObjectSaveException
{
	// The buffer is sized before writing: the header plus each present string, while absent
	// strings add nothing and leave offset 0.
	int len = ASSOC_PERS_HDRLEN;
	len += IntelByteBuffer.GetCompUnicodeLength(name);
	if (nlsbundle != null)
		len += IntelByteBuffer.GetCompUnicodeLength(nlsbundle);
	if (id_string != null)
		len += IntelByteBuffer.GetCompUnicodeLength(id_string);
	if (ext_class_name != null)
		len += IntelByteBuffer.GetCompUnicodeLength(ext_class_name);

	byte[] buf = new byte[len];

	IntelByteBuffer.WriteLONG(buf, ASSOC_PERS_HDRLEN, ASSOC_PERS_HDRLEN_OFF);
	// The name offset equals the header length because the name is always the first string.
	IntelByteBuffer.WriteLONG(buf, ASSOC_PERS_HDRLEN, ASSOC_PERS_NAMEOFF_OFF);
	// Strings are packed back to back in the order name, bundle, ID, extension, and each slot
	// records the running offset at the moment its string is written.
	int off = IntelByteBuffer.WriteCompUnicode(buf, name, ASSOC_PERS_HDRLEN);
	if (nlsbundle != null)
	{
		IntelByteBuffer.WriteLONG(buf, off, ASSOC_PERS_NLSRESOFF_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, nlsbundle, off);
	}
	else
		IntelByteBuffer.WriteLONG(buf, 0, ASSOC_PERS_NLSRESOFF_OFF);
	IntelByteBuffer.WriteLONG(buf, menu_weight, ASSOC_PERS_WEIGHT_OFF);
	if (id_string != null)
	{
		IntelByteBuffer.WriteLONG(buf, off, ASSOC_PERS_IDSTRINGOFF_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, id_string, off);
	}
	else
		IntelByteBuffer.WriteLONG(buf, 0, ASSOC_PERS_IDSTRINGOFF_OFF);
	if (ext_class_name != null)
	{
		IntelByteBuffer.WriteLONG(buf, off, ASSOC_PERS_EXTCLSNAMEOFF_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, ext_class_name, off);
	}
	else
		IntelByteBuffer.WriteLONG(buf, 0, ASSOC_PERS_EXTCLSNAMEOFF_OFF);

	// The record is stored under this class's key, and super.saveData then adds the base class
	// data to the same dictionary.
	dict.put(CLASSNAME, buf);

	super.saveData(dict);
}

protected void restoreData(TWGPersistentObjectDictionary dict, boolean do_references)
	throws TWGPersistentObjectRestoreException
{
	super.restoreData(dict, do_references);

	// Fields are read only on the call with do_references false; on the other call only the base
	// class restores.
	if (!do_references)
	{
		byte[] buf = dict.get(CLASSNAME);
		if (buf == null)
			throw new TWGPersistentObjectRestoreException("Data missing in TWGAssociation.restoreData()");

		// The stored header length selects the layout; see the check below.
		int hdrlen = IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_HDRLEN_OFF);
		name = IntelByteBuffer.ReadCompUnicode(buf, IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_NAMEOFF_OFF));
		int off = IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_NLSRESOFF_OFF);
		if (off != 0)
			nlsbundle = IntelByteBuffer.ReadCompUnicode(buf, off);
		else
			nlsbundle = null;
		menu_weight = IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_WEIGHT_OFF);
		String id_str = null;
		off = IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_IDSTRINGOFF_OFF);
		if (off != 0)
		{
			id_str = IntelByteBuffer.ReadCompUnicode(buf, off);
			//
			// Only the default association may be restored as a plain TWGAssociation
			//
			String rcn = dict.getRestoreClassName();
			// When the dictionary names exactly this class to restore, any ID other than
			// default.none makes the restore fail.
			if (rcn != null && rcn.equals(CLASSNAME) && !id_str.equals(DEFAULT_NONE_ASSOC_ID))
				throw new TWGPersistentObjectRestoreException("Obsolete assocation instance");
		}
		// For example, a 24-byte header has the extension slot and reads it, while a 20-byte
		// header has no such slot, so the field is cleared and a save is flagged to rewrite the
		// record in the 24-byte form.
		if (hdrlen > ASSOC_PERS_HDRLEN_V1)
		{
			off = IntelByteBuffer.ReadLONG(buf, ASSOC_PERS_EXTCLSNAMEOFF_OFF);
			if (off != 0)
			{
				ext_class_name = IntelByteBuffer.ReadCompUnicode(buf, off);
				if (!TWGExtension.isExtensionClassDefined(ext_class_name))
					throw new TWGPersistentObjectRestoreException("extension " + ext_class_name + " not defined");
			}
		}
		else
		{
			//
			// Old data without extension class name, force resave with new layout
			//
			ext_class_name = null;
			setSaveRequired();
		}
		// Registration comes after every check that can throw, so a failed restore leaves no map
		// entry, and a second instance with the same ID is rejected.
		if (id_str != null)
		{
			if (assoc_list.get(id_str) != null)
				throw new TWGPersistentObjectRestoreException("duplicate association ID string " + id_str);
			id_string = id_str;
			assoc_list.put(id_string, this);
		}
		UpdateShadowVersion();
	}
}

	//
	//	Get & set the name of the association
	//

public String getName()
{
	return getName(Locale.getDefault());
}

/**
 * With a bundle, name is resolved as a key for loc; if the lookup throws MissingResourceException,
 * the raw key is returned instead.
 */
public String getName(Locale loc)
{
	if (nlsbundle != null)
	{
		try
		{
			MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(nlsbundle);
			return mlb.getString(loc, name);
		}
		catch (MissingResourceException mrx)
		{
		}
	}
	return name;
}

public void setName(String n)
{
	// This returns early only when the text is unchanged and the name is already literal, so
	// switching from a bundle key to identical literal text still counts as a change.
	if (n.equals(name) && nlsbundle == null)
		return;
	name = n;
	nlsbundle = null;
	UpdateShadowVersion();
	setSaveRequired();
}

public void setName(String nameid, String namerb)
{
	// A change is skipped only when both the key and the bundle already match the new values.
	if (name.equals(nameid) && nlsbundle != null && nlsbundle.equals(namerb))
		return;
	name = nameid;
	nlsbundle = namerb;
	UpdateShadowVersion();
	setSaveRequired();
}

	//
	//	Get & set the menu weight of the association
	//

public int getMenuWeight()
{
	return menu_weight;
}

public void setMenuWeight(int new_w)
{
	if (menu_weight != new_w)
	{
		menu_weight = new_w;
		UpdateShadowVersion();
		setSaveRequired();
	}
}

	//
	// Get & set extension class name
	//

public final String getExtensionClassName()
{
	return ext_class_name;
}

/**
 * No shadow version bump is made here because GetShadowRecord does not include the extension class
 * name.
 */
public final void setExtensionClassName(String extensionClassName)
{
	ext_class_name = extensionClassName;
	setSaveRequired();
}

	//
	//	Do Shadow Object state updates
	//

public void UpdateShadowVersion()
{
	state_version = TWGActiveConsole.nextShadowVersion();
}

public long GetShadowVersion()
{
	return state_version;
}

public String GetConShadowClass()
{
	return SHADOWCLASS;
}

public byte[] GetShadowRecord(Locale locale)
{
	// The shadow record carries the localized name for the given locale, not the raw key.
	String n = getName(locale);
	int len = ASSOC_SHAD_HDRLEN;
	len += IntelByteBuffer.GetCompUnicodeLength(n);
	if (id_string != null)
		len += IntelByteBuffer.GetCompUnicodeLength(id_string);

	byte[] buf = new byte[len];

	IntelByteBuffer.WriteLONG(buf, ASSOC_SHAD_HDRLEN, ASSOC_SHAD_HDRLEN_OFF);
	IntelByteBuffer.WriteLONG(buf, ASSOC_SHAD_HDRLEN, ASSOC_SHAD_NAMEOFF_OFF);
	int off = IntelByteBuffer.WriteCompUnicode(buf, n, ASSOC_SHAD_HDRLEN);
	IntelByteBuffer.WriteLONG(buf, menu_weight, ASSOC_SHAD_WEIGHT_OFF);
	if (id_string != null)
	{
		IntelByteBuffer.WriteLONG(buf, off, ASSOC_SHAD_IDSTRINGOFF_OFF);
		off = IntelByteBuffer.WriteCompUnicode(buf, id_string, off);
	}
	else
		IntelByteBuffer.WriteLONG(buf, 0, ASSOC_SHAD_IDSTRINGOFF_OFF);
	// The flags are computed at call time, so the disabled bit reflects the current database and
	// license state.
	int flags = 0;
	if (isDisabled())
		flags |= ASSOC_FLAG_DISABLED;

	IntelByteBuffer.WriteLONG(buf, flags, ASSOC_SHAD_FLAGS_OFF);

	return buf;
}

	//
	//	Get & set the association ID string
	//	Returns false if the association is license disabled or the ID is already in use
	//

public String getIDString()
{
	return id_string;
}

/**
 * The steps run in this order: license check, no-op when the IDs are equal (both null counts as
 * equal), reject if another instance holds new_id, then move the map entry. For example, going
 * from "a" to a free "b" removes "a", registers "b" and returns true, and passing null just
 * unregisters.
 */
public boolean setIDString(String new_id)
{
	if (isLicenseDisabled())
		return false;
	if (id_string == null && new_id == null ||
		id_string != null && new_id != null && id_string.equals(new_id))
		return true;	// No change
	if (new_id != null && assoc_list.get(new_id) != null)
		return false;
	if (id_string != null)
		assoc_list.remove(id_string);
	id_string = new_id;
	if (id_string != null)
		assoc_list.put(id_string, this);
	UpdateShadowVersion();
	setSaveRequired();
	return true;
}

public String toString()
{
	StringBuffer sb = new StringBuffer();
	sb.append(getClass().getName());
	sb.append("[oid=");
	try
	{
		// ObjectID throws InvalidObjectIDException when no object ID is available, and "none" is
		// printed in that case.
		sb.append(ObjectID());
	}
	catch (InvalidObjectIDException iodx)
	{
		sb.append("none");
	}
	sb.append(", name=");
	sb.append(getName());
	sb.append(", menu_weight=");
	sb.append(menu_weight);
	sb.append(", id_string=");
	sb.append(id_string);
	sb.append(", ext_class_name=");
	sb.append(ext_class_name);
	sb.append("]");
	return sb.toString();
}

public static TWGAssociation findByIDString(String id)
{
	// This returns null when no instance is registered under the ID.
	return (TWGAssociation)assoc_list.get(id);
}

public static void initBuiltInAssociations() throws TWGPersistentObjectSaveException
{
	// The default association is created and saved only if none was registered, for example by an
	// earlier restore, and it gets the lowest possible int menu weight.
	if (findByIDString(DEFAULT_NONE_ASSOC_ID) == null)
	{
		TWGAssociation assoc = new TWGAssociation();
		assoc.setName(DEFAULT_NONE_ASSOC_NAME_ID, DEFAULT_NONE_ASSOC_NLS_BUNDLE);
		assoc.setIDString(DEFAULT_NONE_ASSOC_ID);
		assoc.setMenuWeight(Integer.MIN_VALUE);
		assoc.save();
	}
		//
		// Initialize the default instances of the built-in association classes
		//
	TWGMOClassAssociation.initializeDefault();
	TWGIPAddressAssociation.initializeDefault();
	TWGIPHostAssociation.initializeDefault();
	TWGIPXAddressAssociation.initializeDefault();
}

/**
 * Hook for extension subclasses to evaluate new and changed managed objects.
 * Does nothing by default.
 */

public void evaluateNewAndChangedObjects(TWGRelationshipSet rel, IntValueSet add_set, IntValueSet chg_set, TWGManagedObjectSet mos)
{
}

public final boolean isDisabled()
{
	// An association without an ID string is never disabled. With an ID, a database-dependent
	// association is disabled while the database is inactive, and otherwise the license check
	// decides.
	if (id_string != null)
	{
		if (isDatabaseDependent())
		{
			if (!TWGDatabase.isActive())
				return true;
		}
		return isLicenseDisabled();
	}
	else
		return false;
}

public final boolean isLicenseDisabled()
{
	if (id_string != null)
		return License.isAssociationDisabled(id_string);
	else
		return false;
}

/**
 * A subclass that returns true here makes isDisabled also depend on TWGDatabase.isActive().
 */
public boolean isDatabaseDependent()
{
	return false;
}

}
