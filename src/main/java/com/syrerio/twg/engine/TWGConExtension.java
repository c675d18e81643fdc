package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGConExtension extends TWGConObject {
	/**
	 * Partner data that is maintained on a static basis.
	 */
	private static class StaticFields {
		/**
		 * Map providing an extension lookup by classname.
		 */
		private HashTbl ext_by_cname = new HashTbl();
	}

	/**
	 * The static fields for this JVM when not running on the web.
	 */
	private static StaticFields staticFields = null;

	/**
	 * Get the static fields for this JVM.
	 * 
	 * @return The <code>StaticFields</code> object associated with this JVM.
	 */
	private static StaticFields getStaticFields() {
		// In web mode the fields are kept by StaticFieldHandler under the "TWGConExtension" key;
		// otherwise one JVM-wide instance is created on first use.
		StaticFields sf;
		if (StaticFieldHandler.isWeb()) {
			sf = (StaticFields) StaticFieldHandler
					.getStaticFields("TWGConExtension");
			if (sf == null) {
				sf = new StaticFields();
				StaticFieldHandler.putStaticFields("TWGConExtension", sf);
			}
		} else {
			if (staticFields == null) {
				staticFields = new StaticFields();
			}
			// staticFields will not change once it's been set to non-null
			sf = staticFields;
		}
		return sf;
	}

	/**
	 * TWG extension object shadow record size without the flags field.
	 */
	private static final int TWGEXT_SHAD_HDRLEN_V1 = 16;

	/**
	 * TWG extension object shadow record size including the flags field.
	 */
	private static final int TWGEXT_SHAD_HDRLEN_V2 = 20;

	/**
	 * TWG extension object shadow record size including the classname and
	 * extension property fields.
	 */
	private static final int TWGEXT_SHAD_HDRLEN = 32;

	/**
	 * The TWG extension object shadow record header size field.
	 */
	private static final int TWGEXT_SHAD_HDRLEN_OFF = 0;

	/**
	 * The TWG extension object shadow record vendor name field.
	 */
	private static final int TWGEXT_SHAD_VENDOR_OFF = 4;

	/**
	 * The TWG extension object shadow record extension name field.
	 */
	private static final int TWGEXT_SHAD_NAME_OFF = 8;

	/**
	 * The TWG extension object shadow record version field.
	 */
	private static final int TWGEXT_SHAD_VERS_OFF = 12;

	/**
	 * The TWG extension object shadow record flags field.
	 */
	private static final int TWGEXT_SHAD_FLAGS_OFF = 16;

	/**
	 * The TWG extension object shadow record classname field.
	 */
	private static final int TWGEXT_SHAD_CLASSNAME_OFF = 20;

	/**
	 * The TWG extension object shadow record property count field.
	 */
	private static final int TWGEXT_SHAD_NUMPROPS_OFF = 24;

	/**
	 * The TWG extension object shadow record property offset field.
	 */
	private static final int TWGEXT_SHAD_OFFPROPS_OFF = 28;

	/**
	 * Extension 'disabled' flag.
	 */
	private static final int FLAGS_DISABLED = 0x00000001;

	/**
	 * The vendor name of this extension.
	 */
	private String vendor = "";

	/**
	 * The name of this extension.
	 */
	private String name = vendor;

	/**
	 * The version name of this extension.
	 */
	private String version = vendor;

	/**
	 * The extension flags.
	 */
	private int flags;

	/**
	 * The extension class name
	 */
	private String cname = "";

	/**
	 * The extension properties
	 */
	private Properties ext_props;

	/**
	 * Constructor for extension object.
	 * <p>
	 * Called when a new extension is found in shadow space.
	 * </p>
	 * 
	 * @param obj_id
	 *            The object ID of the shadow record.
	 * 
	 * @throws DuplicateObjectIDException
	 *             Thrown if the object ID already exists.
	 */
	public TWGConExtension(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
		// These defaults let the getters work before the first shadow record arrives.
		flags = 0;
		ext_props = new Properties();
	}

	/**
	 * Update an extension shadow object using the most recent shadow record.
	 * <p>
	 * Called after a new TWG extension object is created to provide the dynamic
	 * data for the extension.
	 * </p>
	 * 
	 * @param rec
	 *            A byte array containing the shadow record.
	 * @param rec_off
	 *            The offset within the byte array containing the shadow record.
	 * @param rec_len
	 *            The length of the shadow record.
	 */
	public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
		StaticFields sf = TWGConExtension.getStaticFields();
		// Every string offset is relative to rec_off.
		vendor = IntelByteBuffer.ReadCompUnicode(rec, rec_off
				+ IntelByteBuffer.ReadLONG(rec, rec_off + TWGEXT_SHAD_VENDOR_OFF));

		name = IntelByteBuffer
				.ReadCompUnicode(
						rec,
						rec_off
								+ IntelByteBuffer.ReadLONG(rec, rec_off
										+ TWGEXT_SHAD_NAME_OFF));

		version = IntelByteBuffer.ReadCompUnicode(rec, rec_off
				+ IntelByteBuffer.ReadLONG(rec, rec_off + TWGEXT_SHAD_VERS_OFF));

		int hdrlen = IntelByteBuffer.ReadLONG(rec, rec_off + 0);
		// Optional fields are read only if the header is long enough. For example, hdrlen 16 gives
		// flags 0 and classname ""; hdrlen 20 reads the flags only; hdrlen 32 reads everything.
		if (hdrlen >= TWGEXT_SHAD_HDRLEN_V2) {
			flags = IntelByteBuffer.ReadLONG(rec, rec_off
					+ TWGEXT_SHAD_FLAGS_OFF);

		} else {
			flags = 0;
		}

		// When hdrlen is below 32, ext_props keeps its previous value: the empty set from the
		// constructor, or the properties from an earlier update.
		if (hdrlen >= TWGEXT_SHAD_HDRLEN) {
			cname = IntelByteBuffer.ReadCompUnicode(rec, rec_off
					+ IntelByteBuffer.ReadLONG(rec, rec_off
							+ TWGEXT_SHAD_CLASSNAME_OFF));

			int pcnt = IntelByteBuffer.ReadLONG(rec, rec_off
					+ TWGEXT_SHAD_NUMPROPS_OFF);
			// Properties follow as pcnt key/value string pairs packed back to back from poff.
			// After each read, poff advances by the encoded length of the string just read.
			int poff = IntelByteBuffer.ReadLONG(rec, rec_off
					+ TWGEXT_SHAD_OFFPROPS_OFF);
			// The new set is built apart and swapped in whole, so an exception partway through
			// leaves the old properties in place. A repeated key keeps the last value.
			Properties p = new Properties();
			for (int i = 0; i < pcnt; i++) {
				String pk = IntelByteBuffer.ReadCompUnicode(rec, rec_off + poff);
				poff += IntelByteBuffer.GetCompUnicodeLength(pk);
				String pv = IntelByteBuffer.ReadCompUnicode(rec, rec_off + poff);
				poff += IntelByteBuffer.GetCompUnicodeLength(pv);
				p.put(pk, pv);
			}
			ext_props = p;
			// Entries are only added or replaced here. A later extension with the same classname
			// replaces this one, and an old key stays in the table after cname changes.
			sf.ext_by_cname.put(cname, this);
		} else {
			// Resetting cname does not remove an entry this object registered under its earlier
			// classname.
			cname = "";
		}
	}

	/**
	 * Return a string representation of this extension object.
	 * 
	 * @return A string representation of this extension.
	 */
	public String toString() {
		StringBuffer s = new StringBuffer(super.toString());

		s.append(", vendor=");
		s.append(vendor);

		s.append(", name=");
		s.append(name);

		s.append(", version=");
		s.append(version);

		s.append(", flags=0x");
		s.append(Integer.toHexString(flags));

		s.append(", classname=");
		s.append(cname);

		s.append(", ext_props=");
		s.append(ext_props);
		return s.toString();
	}

	/**
	 * Return the vendor name associated with this extension.
	 * 
	 * @return The extension's vendor name.
	 */
	public String VendorName() {
		return vendor;
	}

	/**
	 * Return the extension name associated with this extension.
	 * 
	 * @return The extension's name.
	 */
	public String ExtensionName() {
		return name;
	}

	/**
	 * Return the extension version name associated with this extension.
	 * 
	 * @return The extension's version name.
	 */
	public String VersionName() {
		return version;
	}

	/**
	 * Return the extension classname associated with this extension.
	 * 
	 * @return The extension's classname.
	 */
	public String extensionClassname() {
		return cname;
	}

	/**
	 * Return the extension disable status. True if the extension is disabled.
	 * 
	 * @return The disabled status of this extension.
	 */
	public final boolean isDisabled() {
		// FLAGS_DISABLED is a single bit, so this equals a non-zero test on that bit.
		return ((flags & FLAGS_DISABLED) == FLAGS_DISABLED);
	}

	/**
	 * Return the value used for the specified extension property key.
	 * 
	 * @param propkey
	 *            The property key that is used to lookup the extension property
	 *            value.
	 * @return The extension property value or <code>null</code> if this is not
	 *         a configuration defined property.
	 */
	public String getExtensionProperty(String propkey) {
		return ext_props.getProperty(propkey);
	}

	/**
	 * Return the value used for the specified extension property key. Use the
	 * classname to find the extension this property is associated with.
	 * 
	 * @param classname
	 *            The classname of the extension this property key is associated
	 *            with.
	 * @param propkey
	 *            The property key that is used to lookup the extension property
	 *            value.
	 * @return The extension property value or <code>null</code> if this
	 *         extension can't be found or the property is not a
	 *         configuration defined property.
	 */
	public static String getExtensionProperty(String classname, String propkey) {
		// Null is returned both for an unknown classname and for a missing property; callers
		// cannot tell the two apart.
		StaticFields sf = getStaticFields();
		TWGConExtension tce = (TWGConExtension) sf.ext_by_cname.get(classname);
		if (tce != null) {
			return tce.getExtensionProperty(propkey);
		} else {
			return null;
		}
	}

	/**
	 * Lookup the extension by classname and return it.
	 * 
	 * @param classname
	 *            The name of the extension class to be located.
	 * @return The TWGConExtension for the specified class name or
	 *         <code>null</code> if the class name is not found.
	 */
	static public TWGConExtension getExtension(String classname) {
		// Only extensions whose records carried a classname (hdrlen of 32 or more) can be found
		// here.
		StaticFields sf = getStaticFields();
		return (TWGConExtension) sf.ext_by_cname.get(classname);
	}
}
