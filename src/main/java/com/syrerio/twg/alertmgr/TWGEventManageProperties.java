package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems Ltd. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems Ltd.\n\n\n")
public class TWGEventManageProperties 
{
	private String className;
	private String guiClassName;
	private String iconName;
	private String bundleName;
	private String titleKey;
	private String guiTitleKey;
	
	/**
	 * Construct a TWGEventManageProperties object.
	 * 
	 * @param className	class name for this TWGEventManageProperties.
	 * @param guiClassName	GUI class for this TWGEventManageProperties.
	 * @param iconName	name of the icon file for this TWGEventManageProperties.
	 * @param bundleName bundle name
	 * @param titleKey bundle key for the title
	 * @param guiTitleKey bundle key for the GUI title
	 */
	public TWGEventManageProperties( String className, String guiClassName, String iconName,
		String bundleName, String titleKey, String guiTitleKey )
	{
		this.className = className;				
		this.guiClassName = guiClassName;				
		this.iconName = iconName;				
		this.bundleName = bundleName;				
		this.titleKey = titleKey;				
		this.guiTitleKey = guiTitleKey;				
	}

	/**
	 * Construct a TWGEventManageProperties object.
	 * 
	 * @param prop	 model EventManageProperties object
	 */
	public TWGEventManageProperties( TWGEventManageProperties prop )
	{
		className = prop.getClassName();			
		guiClassName = prop.getGuiClassName();			
		iconName = prop.getIconName();			
		bundleName = prop.getBundleName();			
		titleKey = prop.getTitleKey();		
		guiTitleKey = prop.getGuiTitleKey();
	}

	/**
	 * Construct a TWGEventManageProperties object.
	 * 
	 * @param buf	byte buffer containing the object
	 */
	public TWGEventManageProperties( IntelByteBuffer buf )
	{
		// Set the offset for this buffer.
		int newOff = readEventManageProperties( buf, buf.GetOffset() );
		// Unlike the two-argument constructor, this one moves the buffer past the object, so
		// objects stored back to back can be read in turn.
		buf.SetOffset( newOff );
	}
	
	/**
	 * Construct a TWGEventManageProperties object.
	 * 
	 * @param buf	byte buffer containing the object
	 * @param off	position of the object in the buffer
	 */
	public TWGEventManageProperties( IntelByteBuffer buf, int off )
	{
		readEventManageProperties( buf, off );
	}
	
	/**
	 * Reads the layout that writeIntelByteBuffer produces: overall length, header length, then six
	 * string offsets, each a LONG. The offsets are relative to the object's own start. The
	 * buffer's start and offset are restored before returning, so only the returned value tells
	 * the caller where the object ends.
	 */
	public int readEventManageProperties( IntelByteBuffer buf, int off )
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// Rebase the buffer on the object so the stored relative offsets can be passed straight to
		// ReadCompUnicode.
		buf.SetStart( savedStart + off );
		buf.SetOffset( 0 );

		int overallLen = buf.ReadLONG();
		// The stored header length is skipped; reading always assumes the fixed header of
		// sizeOfHeader.
		buf.ReadLONG(); // don't need this; always the same

		// offsets of the strings, 0 when the string is absent
		int offClassName = buf.ReadLONG();
		int offGuiClassName = buf.ReadLONG();
		int offIconName = buf.ReadLONG();
		int offBundleName = buf.ReadLONG();
		int offTitleKey = buf.ReadLONG();
		int offGuiTitleKey = buf.ReadLONG();

		// An offset of 0 marks an absent string, and the field is then left as it was, which is
		// null on a new object. No string can start at 0 because the header is there.
		if ( offClassName > 0 )
			className = buf.ReadCompUnicode(offClassName);
	
		if ( offGuiClassName > 0 )
			guiClassName = buf.ReadCompUnicode(offGuiClassName);
	
		if ( offIconName > 0 )
			iconName = buf.ReadCompUnicode(offIconName);
	
		if ( offBundleName > 0 )
			bundleName = buf.ReadCompUnicode(offBundleName);

		if ( offTitleKey > 0 )
			titleKey = buf.ReadCompUnicode(offTitleKey);

		if ( offGuiTitleKey > 0 )
			guiTitleKey = buf.ReadCompUnicode(offGuiTitleKey);

		// put the original start and offset back in place.
		buf.SetStart( savedStart );
		buf.SetOffset( savedOffset );
		
		// Example: an object at off 100 with overallLen 80 returns 180, the position of whatever
		// follows.
		return off + overallLen;
	}

	/**
	 * 2 length LONGs plus 6 offset LONGs at 4 bytes each: 8 × 4 = 32. Adding a string field means
	 * changing this value, both header loops and the read order together.
	 */
	public static int sizeOfHeader()
	{
		return 32;
	}
	
	/**
	 * Must count exactly the strings writeIntelByteBuffer appends. Null fields add nothing because
	 * they are written as offset 0 with no data.
	 */
	public int sizeOfEventManageProperties()
	{
		int cnt = sizeOfHeader();
		
		if ( className != null )
			cnt += IntelByteBuffer.GetCompUnicodeLength( className );
		
		if ( guiClassName != null )
			cnt += IntelByteBuffer.GetCompUnicodeLength( guiClassName );
		
		if ( iconName != null )
			cnt += IntelByteBuffer.GetCompUnicodeLength( iconName );
		
		if ( bundleName != null )
			cnt += IntelByteBuffer.GetCompUnicodeLength( bundleName );

		if ( titleKey != null )
			cnt += IntelByteBuffer.GetCompUnicodeLength( titleKey );

		if ( guiTitleKey != null )
			cnt += IntelByteBuffer.GetCompUnicodeLength( guiTitleKey );
	
		return cnt;
	}
	
    /**
     * Convert the event manage properties object into a structure in a byte buffer.
     * 
     * @return IntelByteBuffer with data in it, represents the serialized form.
     */
	public IntelByteBuffer toIntelByteBuffer()
    {
        IntelByteBuffer buf = new IntelByteBuffer( sizeOfEventManageProperties() );
        writeIntelByteBuffer( buf );
        return buf;
    }

	/**
	 * Write out the object to the given byte buffer.
	 * 
	 * @param buf		byte buffer to write object into
	 * @return position in buffer after object was written
	 */
	public int writeIntelByteBuffer( IntelByteBuffer buf )
	{
		// Set the offset for this buffer.
		int newOff = writeIntelByteBuffer( buf, buf.GetOffset() );
		// Leaves the buffer positioned after the object so further objects can be appended.
		buf.SetOffset( newOff );
		return newOff;
	}	

	/**
	 * Write out the object to the given byte buffer.
	 * 
	 * @param buf		byte buffer to write object into
	 * @param off		position in buffer to write the object
	 * @return position in buffer after object was written
	 */
	public int writeIntelByteBuffer( IntelByteBuffer buf, int off )
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart( savedStart + off );
		buf.SetOffset( 0 );

		// Computed before writing and returned as the object's extent, so it must equal the header
		// plus every appended string.
		int overallLen = sizeOfEventManageProperties();
		int headerLen = sizeOfHeader();

		// Strings are packed after the header in field order. The header offsets must be written
		// in the same order readEventManageProperties reads them.
		int appendOff = headerLen;

		buf.WriteLONG( overallLen );
		buf.WriteLONG( headerLen );	// header length, not used on read

		// write according to our buffer description
        if (className != null)
        {
            // The offset goes into the header before the string is written. WriteCompUnicode
            // returns the next free position, which becomes the next string's offset.
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(className, appendOff);
        }
        else
            buf.WriteLONG(0);

		if (guiClassName != null)
		{
		    buf.WriteLONG(appendOff);
		    appendOff = buf.WriteCompUnicode(guiClassName, appendOff);
		}
		else
		    buf.WriteLONG(0);

		if (iconName != null)
		{
		    buf.WriteLONG(appendOff);
		    appendOff = buf.WriteCompUnicode(iconName, appendOff);
		}
		else
		    buf.WriteLONG(0);

		if (bundleName != null)
		{
		    buf.WriteLONG(appendOff);
		    appendOff = buf.WriteCompUnicode(bundleName, appendOff);
		}
		else
		    buf.WriteLONG(0);

		if (titleKey != null)
		{
		    buf.WriteLONG(appendOff);
		    appendOff = buf.WriteCompUnicode(titleKey, appendOff);
		}
		else
		    buf.WriteLONG(0);

		if (guiTitleKey != null)
		{
		    buf.WriteLONG(appendOff);
		    appendOff = buf.WriteCompUnicode(guiTitleKey, appendOff);
		}
		else
		    buf.WriteLONG(0);
        
		// put the original start and offset back in place.
		buf.SetStart( savedStart );
		buf.SetOffset( savedOffset );
		return off + overallLen;
	}
    
	/**
	 * @return Returns the className.
	 */
	public String getClassName()
	{
		return className;
	}
	/**
	 * @return Returns the guiClassName.
	 */
	public String getGuiClassName()
	{
		return guiClassName;
	}
	/**
	 * @return Returns the iconName.
	 */
	public String getIconName()
	{
		return iconName;
	}
	/**
	 * @return Returns the bundleName.
	 */
	public String getBundleName()
	{
		return bundleName;
	}
	public void setBundleName(String name)
	{
		bundleName = name;
	}
	public String getTitleKey()
	{
		return titleKey;
	}
	/**
	 * Returns the bundle key, not localized text; use getTitle(Locale) for display.
	 */
	public String getTitle()
	{
		return titleKey;
	}
	public String getTitle(Locale locale)
	{
		return getTitle(titleKey, locale);
	}
	/**
	 * Stores a bundle key, not display text.
	 */
	public void setTitle(String title)
	{
		titleKey = title;
	}
	public String getGuiTitleKey()
	{
		return guiTitleKey;
	}
	public String getGuiTitle()
	{
		return guiTitleKey;
	}
	public String getGuiTitle(Locale locale)
	{
		return getTitle(guiTitleKey, locale);
	}
	public void setGuiTitle(String title)
	{
		guiTitleKey = title;
	}
	/**
	 * Resolves a key through the named bundle for the locale. It falls back to the key itself when
	 * there is no bundle name, the bundle is missing, or the key is missing. The outer catch
	 * covers a missing bundle and the inner one covers a missing key.
	 */
	private String getTitle(String key, Locale locale)
	{
		String str = null;
		if(bundleName != null)
		{
			try
			{
				MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
				try
				{
					str = bundle.getString(locale, key);
				}
				catch (MissingResourceException e)
				{
					TWGRas.error(128L, "String keyword " + key +  " was not found in " + bundleName);
				}
			}
			catch (MissingResourceException e)
			{
				TWGRas.error(128L, "Bundle " + bundleName +  " was not found");
			}
		}
		if(str == null)
			str = key;
		return str;
	}
	
	/**
	 * print the contents via RAS
	 */
   public void print()
    {
	    TWGRas.debug(128L,  "\tClass name         = " + className );
	    TWGRas.debug(128L,  "\tGUI class name     = " + guiClassName );
	    TWGRas.debug(128L,  "\tIcon name          = " + iconName );
	    TWGRas.debug(128L,  "\tLabel bundle       = " + bundleName );
	    // Titles are resolved with the default locale.
	    TWGRas.debug(128L,  "\tTitle              = " + getTitle(Locale.getDefault()) );
	    TWGRas.debug(128L,  "\tGUI title          = " + getGuiTitle(Locale.getDefault()) );
    }
}
