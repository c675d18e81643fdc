package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * <p>
 * The TWGNativeAddressEntryShadow class provides the shadow address entry for the management
 * object in the Native gateway.
 * It has one attribute, which is the ipcpath.  This is the path of the default IPC to this gateway.
 */
public class TWGNativeAddressEntryShadow implements AddressEntryShadow
	{
	/**
	 * Attribute labels are read from this bundle in the caller's locale.
	 */
	private static MultiLocaleBundle nls = new MultiLocaleBundle("com.syrerio.twg.engine.EngineNLS");
	private String ipcpath = null;
	/**
	 * Index 0 is the only attribute. getAddressAttribute and getAddressAttributeLabel compare
	 * against it directly.
	 */
	private static final String[] attrib_ids = {"ipcpath"};
	
	/**
	 * <p>
	 * Constant used as the magic number for Native address entries.
	 */
	public static final int	MAGIC_NUMBER	= 55615;
	
	/**
	 * <p>
	 * Initializes the address entry from its record.
	 *
	 * @param buf 
	 * Byte array holding the address entry record.
	 *
	 * @param start
	 * Offset of the record within the byte array.
	 *
	 * @param len 
	 * Length of the record.
	 *
	 * @throws AddressEntryFormatException
	 * If the record does not carry the expected magic number.
	 */
	@Override
	public void initAddressEntry( byte[] buf, int start, int len )
		throws AddressEntryFormatException
		{
		// Check the magic number.
		int magic_num	= IntelByteBuffer.ReadUSHORT(buf, start+2);
		// Record layout: a USHORT total length at offset 0, a USHORT magic number at offset 2, and
		// a compressed Unicode ipcpath from offset 4. The len argument is not consulted.
		if( magic_num != MAGIC_NUMBER )
			throw new AddressEntryFormatException("Bad magic number");
		
		ipcpath = IntelByteBuffer.ReadCompUnicode(buf, start+4);
		
		// An empty path is stored as null, so getIPCPath returns null when the record carries no
		// path.
		if( ipcpath.length() == 0 )   // No ipcpath field
			ipcpath = null;
		}
	
	
	/**
	 * <p>
	 * Returns the list of identifiers for the shadow object's address
	 * attributes.
	 *
	 * @return Array of attribute identifiers.
	 */
	@Override
	public String[] getAddressAttributeIDs()
	{
	return attrib_ids;
	}
	
	/**
	 * <p>
	 * Retrieves the value of a shadow address attribute.
	 *
	 * @param symname  The symbol name of the address attribute.
	 *
	 * @return The value of the attribute, or null if no attribute
	 * found.
	 */
	@Override
	public String getAddressAttribute( String symname )
	{
	// symname must not be null. Any name other than "ipcpath" yields null.
	if( symname.equals( attrib_ids[0] ) ) 
		return getIPCPath();
	return null;
	}

	/**
	 * <p>
	 * Retrieves the NLS-enabled name of a shadow address attribute.
	 *
	 * @param symname  The symbol name of the address attribute.
         * @param loc      The locale to use to load the attribute name.
	 *
	 * @return The NLS-enabled name of the attribute, or null if no attribute
         *         found.
	 */
	@Override
	public String getAddressAttributeLabel(String symname, Locale loc) {
	String name = null;
		try  {
			// Unknown attribute names return null.
			if( !symname.equals( attrib_ids[0] ) ) 
				return name; 
			name = "addressshadow.ipcpath.name";
			return nls.getString(loc, name);
			}
		catch (MissingResourceException mrx) {
			// When the bundle lacks the entry, the resource key itself is returned instead of
			// null.
			return name;
			}
	}

	
	/**
	 * The getIPCPath method returns the value of the ipcpath address attribute.
	 * @return String
	 */
	public String getIPCPath() {
		return ipcpath;
	}
	/**
	 * Builds a record in the layout initAddressEntry reads. The total length is written as a
	 * USHORT, so it must fit in an unsigned 16-bit value.
	 */
	public static byte[]	buildAddressEntryRecord( String ipcpath )
		{
		int	len;
		byte[] buf;
		int	ipcpath_len;		
		ipcpath_len = IntelByteBuffer.GetCompUnicodeLength(ipcpath);
		// The record is a 4-byte header plus the encoded path. For example, a path encoding to 10
		// bytes gives a 14-byte record with 14 at offset 0.
		len = 4 + ipcpath_len;
		buf = new byte[len];
		IntelByteBuffer.WriteUSHORT(buf, len,0);
		IntelByteBuffer.WriteUSHORT(buf, MAGIC_NUMBER,2);
		IntelByteBuffer.WriteCompUnicode(buf, ipcpath, 4);
		return buf;
		}
	}
