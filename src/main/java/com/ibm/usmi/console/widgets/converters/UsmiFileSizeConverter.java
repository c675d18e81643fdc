package com.ibm.usmi.console.widgets.converters;

import java.text.NumberFormat;
import java.util.Locale;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;

/**
 * Converts between a Long holding a file size in bytes and a string showing that size in
 * bytes, KB, MB or GB, rounded to at most 2 digits after the decimal point.
 */
public class UsmiFileSizeConverter extends UsmiConverter
{
	static final String copyright = "\n\n" + "Licensed Materials - Property of Example Corp" + "\n\n"
			+ "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved." + "\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or" + "\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + "Example Corp." + "\n\n\n";
	
	/**
	 * Units are binary: one KB is 1024 bytes, and MB and GB are built from it below.
	 */
	public static final long KILOBYTES = 1024;
	
	/** sizes below this value are shown in KB (half a KB below one MB) */
	public static final long LESSTHANMEGABYTES = 1048064L;       //1048576-512
	
	/** sizes below this value are shown in MB (half a MB below one GB) */
	public static final long LESSTHANGIGABYTES = 1073217536L;   //1073741824-524288
	
	/** units for conversions, defined in terms of bytes */
	public static final long MEGABYTES = KILOBYTES * KILOBYTES;
	public static final long GIGABYTES = MEGABYTES * KILOBYTES;
	
	public static final int FILESIZE_PRECISION = 2;
	
	/**
	 * Creates an instance of the file size converter with default settings
	 */
	public UsmiFileSizeConverter()
	{
		this(null, null);
	}
	
	/**
	 * Creates an instance of the file size converter specific to the passed in locale
	 */
	public UsmiFileSizeConverter(Locale locale)
	{
		this(null, locale);
	}
	
	
	/**
	 * Creates an instance of the file size converter associated with the label name of the target
	 * component.  When conversion errors occur, the label will appear in any error messages produced
	 */
	public UsmiFileSizeConverter(String fieldLabel)
	{
		this(fieldLabel, null);
	}
	
	
	/**
	 * Creates an instance of the file size converter with the passed in label and specific to the
	 * passed in locale
	 */
	public UsmiFileSizeConverter(String fieldLabel, Locale locale)
	{
		super(fieldLabel, locale);
	}

	
	/** 
	 * Performs conversion from a String to a Long object representing file size in bytes.  If
	 * string cannot be converted to a Long, a ConverterException is thrown.  
	 */
	public Object getAsObject (FacesContext context, UIComponent component, String stringSize) throws ConverterException
	{
		Long returnVal = null;
		setLocale();

		try
		{
			// Only a plain optionally signed decimal integer parses here. Null, an empty string,
			// grouping separators and unit text such as "1.5 KB" all end in the ConverterException
			// below, so getAsString output does not parse back.
			returnVal = new Long(stringSize);
		}
		catch (NumberFormatException nfe)
		{
			FacesMessage message = fixFacesMessage(null, "NUMERIC_CONVERT_ERROR", component);
			throw new ConverterException(message);
		}
		
		return returnVal;
	}
	
	/** 
	 * Performs conversion from a long to a String, formatted for the locale of this converter.  If 
	 * the object given to convert is not a Long, a ConverterException is thrown.
	 */
	@Override
	public String getAsString(FacesContext context, UIComponent component, Object longSize)
	throws ConverterException{
		String returnStr;
		setLocale();
		long size;
		if (longSize == null)
		{
			return "";
		}
		try
		{
			// Anything other than a Long, even an Integer, is rejected with a ConverterException.
			size = ((Long) longSize).longValue();
		}
		catch (ClassCastException ce)
		{
			FacesMessage message = fixFacesMessage(null, "NUMERIC_CONVERT_ERROR", component);
			throw new ConverterException(message);
		}
		returnStr = getAsStringValue(size);
		return returnStr;
	}

	/**
	 * Called internally to retrieve the string representation of the given size of a file
	 * @param size - size of the file in bytes
	 * @return the string representation of the file size, adjusted for the locale of the converter
	 */
	private String getAsStringValue(long size)
	{
		// Negative sizes are also below 1024, so they always take this branch and show as a plain
		// byte count.
		if (size < KILOBYTES) //if size is smaller than 1 KB, show it in bytes
		{
			// The raw long goes into the message unformatted, so the locale's grouping and decimal
			// signs are not applied to byte counts.
			return getFormattedString("CONVERTER_FILESIZE_BYTES", new Object[]{size});
		}
		else
		{
			// convert fileSize to KB, MB or GB
			NumberFormat formatter = NumberFormat.getNumberInstance(m_locale);
			// Grouping is on and at most two fraction digits are kept. Trailing zeros are dropped,
			// so 1536 bytes shows as 1.5 KB, not 1.50.
			formatter.setGroupingUsed(true);
			formatter.setMaximumFractionDigits(FILESIZE_PRECISION);

			// Sizes switch to the next unit half a unit early. At the limit, 1048064 bytes is
			// 0.9995 MB, which rounds to 1 MB instead of showing 1,023.5 KB.
			if (size < LESSTHANMEGABYTES) {
				double kbSize = (double) size / KILOBYTES;
				String formattedSize = formatter.format(kbSize);
				return getFormattedString("CONVERTER_FILESIZE_KB", new Object[]{formattedSize});
			} else if (size < LESSTHANGIGABYTES) {
				double mbSize = (double) size / MEGABYTES;
				String formattedSize = formatter.format(mbSize);
				return getFormattedString("CONVERTER_FILESIZE_MB", new Object[]{formattedSize});
			} else {
				// GB is the largest unit, so very large sizes keep growing in GB. For example,
				// 2^40 bytes shows as 1,024 GB.
				double gbSize = (double) size / GIGABYTES;
				String formattedSize = formatter.format(gbSize);
				return getFormattedString("CONVERTER_FILESIZE_GB", new Object[]{formattedSize});
			}
		}
	}

}
