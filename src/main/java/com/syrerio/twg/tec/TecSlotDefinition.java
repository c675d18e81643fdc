/*
 * Holds the definition of one event class slot: the slot and owning class names, the parse,
 * duplicate-detection and reversible flags, the default values, and a packed short data type. The
 * data type keeps the base type in the low nibble (0x000F) and the complexity in the next nibble
 * (0x00F0). Each string setter keeps the other nibble, except that list and enumeration
 * complexities reset the whole value to a string base. The display and conversion methods decode
 * both nibbles, and equality compares slot names only.
 */
package com.syrerio.twg.tec;

/** This object is used to contain information about the 
  * definition of a TEC Event Class Slot.
  */
public class TecSlotDefinition
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1998, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	private String name                          = null;
	private String className                     = null;
	private boolean dupDetect                    = false;
	private boolean parse                        = true;
	private boolean reversible                   = false;
	/**
	 * Zero means no type has been set; dataTypeToString shows it as "<inherited>".
	 */
	private short dataType                       = 0;
	private String dataTypeEnumerationName       = null;
	private String[] defaultValues				 = null;

	// Base data types
	private static final short DATA_TYPE_STRING  = 0x0001;
	private static final short DATA_TYPE_REAL    = 0x0002;
	private static final short DATA_TYPE_INTEGER = 0x0003;
	private static final short DATA_TYPE_INT32   = 0x0004;

	// Data complexity types
	private static final short COMPLEX_TYPE_SINGLE = 0x0000;
	private static final short COMPLEX_TYPE_LISTOF = 0x0010;
	private static final short COMPLEX_TYPE_ENUM   = 0x0020;

	public TecSlotDefinition(String classname, String slotname)
	{
		this.name = slotname;
		this.className = classname;
	}

	/**
	 * The order matters: setComplexity runs after setDataType and can overwrite the base type. For
	 * example "LIST_OF" with "INTEGER" first gives 0x0003, then becomes 0x0011, a list of strings.
	 */
	public TecSlotDefinition(TecEventDefinition eventDefinition, String slotname, String complex, String type)
	{
		this.className = eventDefinition.getName();
		this.name = slotname;
		setDataType(type);
		setComplexity(complex);
	}

	public void setDataType(short dataType)
	{
		this.dataType = dataType;
	}

	public void setDataTypeEnumerationName(String enumerationName)
	{
		this.dataTypeEnumerationName = enumerationName;
	}

	/**
	 * Null or empty input means false, and the comparison ignores case. Any text other than YES or
	 * NO throws ParseException and leaves the flag unchanged.
	 */
	public void setParseable(String value)
		throws ParseException
	{
		if (value == null || value.length() == 0)
		{
			setParse(false);
		}
		else
		{
			if (value.equalsIgnoreCase("YES"))
			{
				setParse(true);
			}
			else
			{
				if (value.equalsIgnoreCase("NO"))
				{
					setParse(false);
				}
				else
				{
					throw new ParseException("Invalid Parseable string value=" + value);
				}
			}
		}
	}

	public void setParse(boolean value)
	{
		this.parse = value;
	}

	public boolean isParsable()
	{
		return this.parse;
	}

	/**
	 * Follows the same YES/NO rules as setParseable, applied to the duplicate-detection flag.
	 */
	public void setDupDetect(String value)
		throws ParseException
	{
		if (value == null || value.length() == 0)
		{
			setDupDetect(false);
		}
		else
		{
			if (value.equalsIgnoreCase("YES"))
			{
				setDupDetect(true);
			}
			else
			{
				if	(value.equalsIgnoreCase("NO"))
				{
					setDupDetect(false);
				}
				else
				{
					throw new ParseException("Invalid DupDetect string value=" + value);
				}
			}
		}
	}

	public void setDupDetect(boolean value)
	{
		this.dupDetect = value;
	}

	public boolean isDupDetect()
	{
		return this.dupDetect;
	}

	/**
	 * Follows the same YES/NO rules as setParseable, applied to the reversible flag.
	 */
	public void setReversible(String value)
		throws ParseException
	{
		if (value == null || value.length() == 0)
		{
			setReversible(false);
		}
		else
		{
			if (value.equalsIgnoreCase("YES"))
			{
				setReversible(true);
			}
			else
			{
				if	(value.equalsIgnoreCase("NO"))
				{
					setReversible(false);
				}
				else
				{
					throw new ParseException("Invalid Reversible string value=" + value);
				}
			}
		}
	}

	public void setReversible(boolean value)
	{
		this.reversible = value;
	}

	public boolean isReversible()
	{
		return this.reversible;
	}

	public void setDefaultValue(String value)
	{
		// Replaces any earlier defaults with a one-element array.
		defaultValues = new String[1];
		defaultValues[0] = value;
	}

	public void setDefaultValues(String[] values)
	{
		// Keeps the caller's array reference, so later changes to that array show through
		// getDefaultValue.
		defaultValues = values;
	}

	public String getName()
	{
		return this.name;
	}

	public String getClassName()
	{
		return this.className;
	}

	public short getDataType()
	{
		return this.dataType;
	}

	public int getDirectorDataType()
	{
		return dataTypeToDirectorType(this.dataType);
	}

	/**
	 * Returns null when no defaults are set. Otherwise it joins the values with commas after
	 * passing each through TecEventPacket.embelishedString. A value is wrapped in single quotes
	 * when TecEventPacket reports special characters, and the whole list is bracketed only when
	 * the LIST_OF bit is set.
	 */
	public String getDefaultValue()
	{
		String value = null;
		if (defaultValues != null)
		{
			StringBuffer buf = new StringBuffer();
			if ((dataType & COMPLEX_TYPE_LISTOF) == COMPLEX_TYPE_LISTOF)
			{
				buf.append("[");
			}
			for (int x = 0; x < defaultValues.length; x++)
			{
				if (TecEventPacket.containsSpecialChars(defaultValues[x]))
					buf.append("'" + TecEventPacket.embelishedString(defaultValues[x]) + "'");
				else
					buf.append(TecEventPacket.embelishedString(defaultValues[x]));
				if (x < (defaultValues.length - 1))
					buf.append(",");
			}
			if ((dataType & COMPLEX_TYPE_LISTOF) == COMPLEX_TYPE_LISTOF)
			{
				buf.append("]");
			}
			value = buf.toString();
		}
		return value;
	}

	public void setDataType(String type)
	{
		// Clears the base nibble and keeps the complexity bits. Unrecognised names fall back to
		// STRING, and "FLOAT" maps to the REAL base.
		dataType = (short) (dataType & 0x00F0);
		if (type.equalsIgnoreCase("STRING"))
			dataType = (short) (dataType | DATA_TYPE_STRING);
		else
			if (type.equalsIgnoreCase("INTEGER"))
				dataType = (short) (dataType | DATA_TYPE_INTEGER);
			else
				if (type.equalsIgnoreCase("INT32"))
					dataType = (short) (dataType | DATA_TYPE_INT32);
				else
					if (type.equalsIgnoreCase("FLOAT"))
						dataType = (short) (dataType | DATA_TYPE_REAL);
					else
						dataType = (short) (dataType | DATA_TYPE_STRING);
	}

	public void setComplexity(String type)
	{
		// Clears the complexity nibble and keeps the base. Any value other than LIST_OF,
		// ENUMERATION or ENUM leaves the value as a single value, since OR with zero changes
		// nothing.
		dataType = (short) (dataType & (short) 0x000F);
		if (type.equalsIgnoreCase("LIST_OF"))
		{
			dataType = 0;
			dataType = (short) (dataType | COMPLEX_TYPE_LISTOF);
			dataType = (short) (dataType | DATA_TYPE_STRING);
		}
		else
		{
			if (type.equalsIgnoreCase("ENUMERATION") || type.equalsIgnoreCase("ENUM"))
			{
				dataType = 0;
				dataType = (short) (dataType | COMPLEX_TYPE_ENUM);
				dataType = (short) (dataType | DATA_TYPE_STRING);
			}
			else
			{
				dataType = (short) (dataType | COMPLEX_TYPE_SINGLE);
			}
		}
	}

	/**
		Convert a slot data type to a Director data type.
	  */
	public static int dataTypeToDirectorType(short type)
	{
		// The complexity nibble is checked second, so a list or enumeration overrides the base
		// mapping with the string code. An unknown base with no complexity yields 0. For example,
		// 0x0013 first maps to 2 and then becomes 9.
		int itdType = 0;
		switch (type & 0x000F)
		{
			case DATA_TYPE_STRING:
				itdType = 9;
				break;
			case DATA_TYPE_REAL:
				itdType = 6;
				break;
			case DATA_TYPE_INTEGER:
				itdType = 2;
				break;
			case DATA_TYPE_INT32:
				itdType = 3;
				break;
		}
		switch (type & 0x00F0)
		{
			case COMPLEX_TYPE_LISTOF:
				itdType = 9;
				break;
			case COMPLEX_TYPE_ENUM:
				itdType = 9;
				break;
		}
		return itdType;
	}

	public static String dataTypeToString(short type, String enumName)
	{
		StringBuffer buf = new StringBuffer();
		// Type zero appends only "<inherited>", because its low nibble matches no case below. For
		// example, 0x0013 gives "List Of 16-bit Integer".
		if (type == 0)
		{
			buf.append("<inherited>");
		}
		else
		{
			switch (type & 0x00F0)
			{
				case COMPLEX_TYPE_LISTOF:
					buf.append("List Of ");
					break;
				case COMPLEX_TYPE_ENUM:
					buf.append("Enumeration Of ");
					buf.append(enumName);
					break;
			}
		}
		switch (type & 0x000F)
		{
			case DATA_TYPE_STRING:
				buf.append("String");
				break;
			case DATA_TYPE_REAL:
				buf.append("Real");
				break;
			case DATA_TYPE_INTEGER:
				buf.append("16-bit Integer");
				break;
			case DATA_TYPE_INT32:
				buf.append("32-bit Integer");
				break;
		}
		return buf.toString();
	}

	public boolean equals(Object obj)
	{
		// Only the slot name is compared; the class name, flags and type are ignored.
		if (obj instanceof TecSlotDefinition)
		{
			TecSlotDefinition rhs = (TecSlotDefinition) obj;
			if (name.equals(rhs.getName()))
			{
				return true;
			}
		}
		return false;
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(name);
		buf.append(" ::= ");
		buf.append("{ ");
		buf.append("DATATYPE = ");
		buf.append(dataTypeToString(dataType, dataTypeEnumerationName));
		buf.append(", DEFAULT = ");
		String defaultValue = getDefaultValue();
		// The default reads "N/A" when no defaults are set.
		buf.append((defaultValue == null ? "N/A" : defaultValue));
		buf.append(", PARSE = ");
		buf.append(parse ? "YES" : "NO");
		buf.append(", DUP_DETECT = ");
		buf.append(dupDetect ? "YES" : "NO");
		buf.append(", REVERSE = ");
		buf.append(reversible ? "YES" : "NO");
		buf.append(" }");
		return buf.toString();
	}

	public static String[] toArrayOfStrings(String listOfStrings)
	{
		java.util.StringTokenizer tokenizer;
		String[] array         = null;
		// Drops the first and last characters, which are expected to be brackets, and then splits
		// on commas. "[\"a\",b]" yields {"a", "b"}, and "[]" yields an empty array. An input
		// shorter than two characters makes substring throw.
		tokenizer = new java.util.StringTokenizer(listOfStrings.substring(1, listOfStrings.length()-1), ",");
		int count = tokenizer.countTokens();
		array     = new String[count];
		for (int index = 0; index < count; ++index)
		{
			String member = tokenizer.nextToken();
			// Only tokens that both start and end with a double quote lose those quotes.
			if (member.startsWith("\"") == true && member.endsWith("\"") == true)
				array[index] = member.substring(1, member.length()-1);
			else
				array[index] = member;
		}
		return array;
	}

	public static short getDataTypeAsShort(String complexType, String baseType)
	{
		// The matches are exact and case-sensitive, and they accept "REAL" rather than "FLOAT" and
		// only "ENUM" for enumerations. A null or unknown name leaves its nibble zero. Unlike
		// setComplexity, a list keeps its given base, so ("LIST_OF", "INT32") gives 0x0014.
		short type  = COMPLEX_TYPE_SINGLE;
		if (complexType != null)
		{
			if (complexType.equals("LIST_OF") == true)
				type |= COMPLEX_TYPE_LISTOF;
			else
			if (complexType.equals("ENUM") == true)
				type |= COMPLEX_TYPE_ENUM;
		}
		if (baseType != null)
		{
			if (baseType.equals("STRING") == true)
				type |= DATA_TYPE_STRING;
			else
			if (baseType.equals("INTEGER") == true)
				type |= DATA_TYPE_INTEGER;
			else
			if (baseType.equals("INT32") == true)
				type |= DATA_TYPE_INT32;
			else
			if (baseType.equals("REAL") == true)
				type |= DATA_TYPE_REAL;
		}
		return type;
	}
}
