/*
 * Keeps a process-wide registry that maps each distinct list of trimmed image names to one
 * persistent TWGImageSet, with an optional resource bundle name used to look up descriptions.
 * FindImageSet looks in the registry by a key built from the joined names, and creates and saves a
 * new set only on a miss. The constructor and restoreData add entries, and Delete removes them.
 * saveData and restoreData turn the names and bundle name into a byte record and back.
 * GetShadowRecord builds a per-locale record of names plus descriptions. Each change to names or
 * bundle takes a new shadow version.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Persistent, shadowed set of image names with an optional resource bundle for their descriptions
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class TWGImageSet extends TWGPersistentObject implements TWGShadowedObject, TWGGetSetInterface
{
	/**
	 * Key under which saveData stores and restoreData reads this class's bytes in the dictionary.
	 */
	private static final String CLASSNAME = "com.syrerio.twg.engine.TWGImageSet";
	private static final String SHADOWCLASS = "com.syrerio.twg.engine.TWGConImageSet";

	/**
	 * getDescriptionKey appends the name with no separator, so "/img/disk.gif" gives
	 * "image.desc.img.disk.gif".
	 */
	public static final String DESCRIPTION_KEY_PREFIX = "image.desc";

	//row layout of persistent data
	private static final int IMGSET_PERSIST_HDRLEN_OFF = 0;
	/**
	 * Persistent header of 4-byte values: header length at 0, name count at 4, offset of the first
	 * name at 8, and, in 16-byte headers only, offset of the bundle name at 12, with 0 meaning no
	 * bundle.
	 */
	private static final int IMGSET_PERSIST_NUMRECS_OFF = 4;
	private static final int IMGSET_PERSIST_OFFRECS_OFF = 8; //computed
	private static final int IMGSET_PERSIST_OFFBUNDLE_OFF = 12; //added in version 2

	//header lengths
	private static final int IMGSET_PERSIST_HDRLEN_V1 = 12;
	/**
	 * restoreData treats a stored header length below 16 as the 12-byte form, which has no bundle
	 * field, and marks the object to be saved again in the 16-byte form.
	 */
	private static final int IMGSET_PERSIST_HDRLEN_V2 = 16;

	//offsets to fields in shadow header
	private static final int IMGSET_SHADOW_HDRLEN_OFF = 0;
	/**
	 * Shadow header: header length, name count, offset of the first name, then offset of the first
	 * description.
	 */
	private static final int IMGSET_SHADOW_NUMRECS_OFF = 4;
	private static final int IMGSET_SHADOW_OFFRECS_OFF = 8;
	private static final int IMGSET_SHADOW_OFFDESCS_OFF = 12;

	private static final int IMGSET_SHADOW_HDRLEN_V1 = 12;
	private static final int IMGSET_SHADOW_HDRLEN_V2 = 16;

	/**
	 * Registry of joined-name key to instance, shared by all sets and used by FindImageSet to
	 * return the same object for the same names.
	 */
	private static Hashtable imgsets = new Hashtable();

	private String[] images;
	private String resourceBundle;
	/**
	 * Key this instance is registered under, or null after Delete.
	 */
	private String imgstring;
	private long state_version = 0;

	public TWGImageSet()
	{

	}

	/**
	 * Registers itself before any save, so callers such as FindImageSet must call save afterwards.
	 * A null name throws before anything is registered.
	 */
	private TWGImageSet(String[] image_names, String bundleName)
	{
		this.images = new String[image_names.length]; //get a copy
		for (int i = 0; i < image_names.length; ++i)
		{
			if (image_names[i] == null)
			{
				throw new IllegalArgumentException("image string at index " + i + " is null");
			}
			this.images[i] = image_names[i].trim(); //trim out all leading and trailing white space
		}
		this.resourceBundle = bundleName;
		// The key is computed from the trimmed copies, matching the key used on restore.
		imgstring = ComputeHashString(this.images);
		imgsets.put(imgstring, this);
		UpdateShadowVersion();
	}

	@Override
	public void Delete()
	{
		// Clearing the key makes a second Delete a no-op instead of removing another instance
		// later registered under the same key.
		if (imgstring != null)
		{
			imgsets.remove(imgstring);
			imgstring = null;
		}
		super.Delete();
	}

	public static TWGImageSet FindImageSet(String[] image_names) throws TWGPersistentObjectSaveException
	{
		return FindImageSet(image_names, null);
	}

	//returns the known image set for these names, or creates and saves a new one
	public static TWGImageSet FindImageSet(String[] image_names, String bundleName) throws TWGPersistentObjectSaveException
	{
		// Names are trimmed before lookup to match the constructor's key, so " a.gif " and "a.gif"
		// both look up "a.gif|".
		String hashstring = ComputeHashString(trimmedNames(image_names));
		TWGImageSet img = (TWGImageSet) imgsets.get(hashstring);
		if (img == null)
		{
			// bundleName is applied only on creation; an existing set keeps its own bundle.
			img = new TWGImageSet(image_names, bundleName);
			img.save();
		}
		return img;
	}

	private static String[] trimmedNames(String[] names)
	{
		String[] trimmed = new String[names.length];
		for (int i = 0; i < names.length; ++i)
		{
			trimmed[i] = (names[i] == null) ? null : names[i].trim();
		}
		return trimmed;
	}

	/**
	 * Saves the data out to the given TWGPersistentObjectDictionary
	 * @param dictionary A TWGPersistentObjectDictionary object to write saved data into
	 * @throws TWGPersistentObjectSaveException
	 */
	@Override
	protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
	{
		super.saveData(dictionary);
		//convert the data object to a byte array
		int len = IMGSET_PERSIST_HDRLEN_V2;
		// The buffer is sized first: 16 header bytes, each encoded name, then the bundle name.
		for (int i = 0; i < images.length; ++i)
		{
			len += CompUnicodeString.GetEncodedLength(images[i]);
		}
		len += CompUnicodeString.GetEncodedLength(resourceBundle);

		byte[] buf = new byte[len];
		int off;
		// Names start right after the header, so the offset field at 8 holds 16.
		off = IMGSET_PERSIST_HDRLEN_V2;
		IntelByteBuffer.WriteLONG(buf, off, IMGSET_PERSIST_HDRLEN_OFF);
		IntelByteBuffer.WriteLONG(buf, images.length, IMGSET_PERSIST_NUMRECS_OFF);
		IntelByteBuffer.WriteLONG(buf, off, IMGSET_PERSIST_OFFRECS_OFF);
		for (int i = 0; i < images.length; ++i)
		{
			// WriteCompUnicode returns the next free offset, so names sit back to back; names of
			// encoded length 10 and 14 land at 16 and 26, and the bundle at 40.
			off = IntelByteBuffer.WriteCompUnicode(buf, images[i], off);
		}
		if (resourceBundle != null)
		{
			IntelByteBuffer.WriteLONG(buf, off, IMGSET_PERSIST_OFFBUNDLE_OFF);
			off = IntelByteBuffer.WriteCompUnicode(buf, resourceBundle, off);
		}
		else
		{
			// A zero offset tells restoreData there is no bundle.
			IntelByteBuffer.WriteLONG(buf, 0, IMGSET_PERSIST_OFFBUNDLE_OFF);
		}

		//add buf as data
		dictionary.put(CLASSNAME, buf);
	}

	/**
	 * Restores the data from the given TWGPersistentObjectDictionary
	 * @param dictionary A TWGPersistentObjectDictionary object to read saved data from
	 * @throws TWGPersistentObjectRestoreException
	 */
	@Override
	protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
		throws TWGPersistentObjectRestoreException
	{
		super.restoreData(dictionary, resolveObjectReferences);
		// Bytes are read only in the pass that does not resolve references; the other pass leaves
		// this object's fields alone.
		if (!resolveObjectReferences)
		{
			byte[] buf = dictionary.get(CLASSNAME);
			if (buf == null)
			{
				throw new TWGPersistentObjectRestoreException("no data");
			}

			int len = IntelByteBuffer.ReadLONG(buf, IMGSET_PERSIST_HDRLEN_OFF);
			int cnt = IntelByteBuffer.ReadLONG(buf, IMGSET_PERSIST_NUMRECS_OFF);
			// The stored records offset is used, not a constant, so both header forms are read the
			// same way; each name advances the offset by its own encoded length.
			int off = IntelByteBuffer.ReadLONG(buf, IMGSET_PERSIST_OFFRECS_OFF);
			images = new String[cnt];
			for (int i = 0; i < cnt; ++i)
			{
				images[i] = IntelByteBuffer.ReadCompUnicode(buf, off);
				off += CompUnicodeString.GetEncodedLength(images[i]);
			}
			if (len >= IMGSET_PERSIST_HDRLEN_V2)
			{
				off = IntelByteBuffer.ReadLONG(buf, IMGSET_PERSIST_OFFBUNDLE_OFF);
				// When the offset is 0, resourceBundle keeps whatever value it already held.
				if (off > 0)
				{
					resourceBundle = IntelByteBuffer.ReadCompUnicode(buf, off);
				}
			}
			else
			{
				this.setSaveRequired();
			}
			// Drops the entry of an earlier restore of this object so no old key is left pointing
			// at it.
			if (imgstring != null)
			{
				imgsets.remove(imgstring);
			}
			imgstring = ComputeHashString(images);
			imgsets.put(imgstring, this);
			UpdateShadowVersion();
		}
	}

	public static String ComputeHashString(String[] image_names)
	{
		// Each name is followed by "|", so {"a.gif", "b.gif"} gives "a.gif|b.gif|".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < image_names.length; ++i)
		{
			sb.append(image_names[i]);
			sb.append("|");
		}
		return sb.toString();
	}

	public int ImageNameCount()
	{
		return images.length;
	}

	public String getImageName(int index)
	{
		if (index >= 0 && index < images.length)
		{
			return images[index];
		}
		return null;
	}

	public String getDescription(int index)
	{
		return getDescription(index, Locale.getDefault());
	}

	/**
	 * Returns null for an index out of range, for no bundle, or for a key the bundle lacks; the
	 * last case is also logged.
	 */
	public String getDescription(int index, Locale locale)
	{
		if (index >= 0 && index < images.length)
		{
			if (resourceBundle != null)
			{
				String key = getDescriptionKey(index);
				if (key != null)
				{
					try
					{
						MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(resourceBundle);
						return mlb.getString(locale, key);
					}
					catch (MissingResourceException mrx)
					{
						TWGRas.debug(4L, "TWGImageSet.getDescription: missing resource for key " + key + " in bundle " + resourceBundle);
					}
				}
			}
			return null;
		}
		return null;
	}

	public String getDescriptionKey(int index)
	{
		if (index >= 0 && index < images.length)
		{
			// Slashes become dots to form the bundle key.
			return DESCRIPTION_KEY_PREFIX + images[index].replace('/', '.');
		}
		return null;
	}

	public String getResourceBundle()
	{
		return resourceBundle;
	}

	public void setResourceBundle(String bundleName)
	{
		// A new shadow version lets shadow copies notice the changed descriptions.
		resourceBundle = bundleName;
		setSaveRequired();
		UpdateShadowVersion();
	}

	@Override
	public void UpdateShadowVersion()
	{
		state_version = TWGActiveConsole.nextShadowVersion();
	}

	@Override
	public long GetShadowVersion()
	{
		return state_version;
	}

	@Override
	public String GetConShadowClass()
	{
		return SHADOWCLASS;
	}

	@Override
	public byte[] GetShadowRecord(Locale locale)
	{
		// Descriptions are looked up once and reused, so the sizing loop and the write loop
		// measure the same strings.
		String[] descs = new String[images.length];
		int len = IMGSET_SHADOW_HDRLEN_V2;
		for (int i = 0; i < images.length; i++)
		{
			len += CompUnicodeString.GetEncodedLength(images[i]);
			descs[i] = this.getDescription(i, locale);
			if (descs[i] == null)
			{
				// A missing description is stored as an empty string, so each name still has
				// exactly one description slot.
				descs[i] = "";
			}
			len += CompUnicodeString.GetEncodedLength(descs[i]);
		}

		byte[] buf = new byte[len];
		int off;
		off = IMGSET_SHADOW_HDRLEN_V2;
		IntelByteBuffer.WriteLONG(buf, off, IMGSET_SHADOW_HDRLEN_OFF);
		IntelByteBuffer.WriteLONG(buf, images.length, IMGSET_SHADOW_NUMRECS_OFF);
		IntelByteBuffer.WriteLONG(buf, off, IMGSET_SHADOW_OFFRECS_OFF);
		for (int i = 0; i < images.length; ++i)
		{
			off = IntelByteBuffer.WriteCompUnicode(buf, images[i], off);
		}
		// Descriptions follow all names, in the same order.
		IntelByteBuffer.WriteLONG(buf, off, IMGSET_SHADOW_OFFDESCS_OFF);
		for (int i = 0; i < descs.length; ++i)
		{
			off = IntelByteBuffer.WriteCompUnicode(buf, descs[i], off);
		}

		return buf;
	}

	/**
	 * A single attribute that exposes the image names.
	 */
	private static final String[] attrib_ids = {
		"IMGSET.imagenames"};
	private static final int[] attrib_types = {1};

	public String[] getAttributeIDList()
	{
		return attrib_ids;
	}

	public DataValue getAttributeValue(String id, java.util.Locale loc)
	{
		if (id.equals(attrib_ids[0]))
		{
			return new TWGStringArray(images);
		}
		else
		{
			return null;
		}
	}

	public boolean setAttributeValue(String id, DataValue val)
	{
		// No attribute can be set; every call returns false.
		return false;
	}

	public int getAttributeType(String id)
	{
		for (int i = 0; i < attrib_types.length; ++i)
		{
			if (id.equals(attrib_ids[i]))
			{
				return attrib_types[i];
			}
		}
		// 255 is returned for any id not in attrib_ids.
		return 255;
	}
}
