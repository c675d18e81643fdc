/*
 * Checks a requested change to a property against the rules of the property it replaces, and
 * raises a BAD_REQUEST RESTMessageException with a message key and arguments on the first rule it
 * breaks. validateProperty is the single entry point: it checks access and required-ness, then
 * picks a helper by the old property's integer type code. Scalar values go to one helper call, and
 * array values go to one call per element. The helpers read limits from the old property's
 * qualifier map as strings and parse them on each call, and they either throw or return true.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Holds only static methods and keeps no state beyond the logger, so concurrent callers share
 * nothing mutable.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PropertyValidator 
{
	/**
	 * Passed as the source class name in the FINER entering and exiting trace records.
	 */
	private static final String CLASSNAME = PropertyValidator.class.getName();
	/**
	 * The logger is named after the package rather than the class, so package-level logging
	 * configuration controls its output.
	 */
	private static final Logger logger = Logger.getLogger(PropertyValidator.class.getPackage().getName());
	
	/**
	 * Returns false without throwing only when oldProp is null, or when the type code is unknown,
	 * or when an array value is null or empty. Otherwise it returns true or throws. The old
	 * property supplies every rule, and changedProp supplies only the value under test.
	 */
	protected static boolean validateProperty(Property oldProp, Property changedProp) throws RESTMessageException
    {
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "validateProperty", new Object[]{oldProp, changedProp});

    	boolean isValid = false;
    	
    	// With no existing property there are no rules to check, so the change is rejected by
    	// returning false rather than by raising an error.
    	if (oldProp == null)
    	{
    		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateProperty", isValid);			
			return false;
    	}

		Map<?,?> propQualifiers = oldProp.getQualifiers();
		
		// only read-write properties (2) may be updated
		if (oldProp.isReadOnly() != 2)
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_UPDATE_READONLY_ERROR", new Object[]{oldProp.getName()});
		}
    	
		if (oldProp.isHidden())
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_UPDATE_HIDDEN_ERROR", new Object[]{oldProp.getName()});
		}
		
		// Boolean.parseBoolean treats a missing REQUIRED qualifier as false, so a property only
		// demands a value when the qualifier is the text "true", ignoring case. An empty string
		// counts as missing here.
		if ((changedProp.getValue() == null || "".equals(changedProp.getValue())) && Boolean.parseBoolean((String)propQualifiers.get("REQUIRED")))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_VALUE_REQUIRED_ERROR", new Object[]{oldProp.getName()});
		}
		
    	// The switch uses the old property's type code, so the new value's object is cast to the
    	// Java type that code implies. A value object of another class fails with
    	// ClassCastException instead of a RESTMessageException.
    	switch (oldProp.getType())
		{
		case 1:
			isValid = validateStringProperty(propQualifiers, oldProp, changedProp.getValue());
			break;
		case 2:
		case 3:
		case 4:
			// Codes 2, 3 and 4 all take a single Date and share the MINVALUE/MAXVALUE date check.
			isValid = validateDateProperty(propQualifiers, oldProp, (Date)changedProp.getValueObject());			
			break;
		case 5:
			isValid = validateNumberProperty(propQualifiers, oldProp, (Number)changedProp.getValueObject());
			break;
		case 6:
		case 9:
			isValid = validateNumberProperty(propQualifiers, oldProp, (Number)changedProp.getValueObject());
			break;
		case 7:
		case 10:
			isValid = validateNumberProperty(propQualifiers, oldProp, (Number)changedProp.getValueObject());
			break;
		case 8:
		case 11:
		case 12:
			isValid = validateNumberProperty(propQualifiers, oldProp, (Number)changedProp.getValueObject());
			break;
		case 13:
			isValid = validateNumberProperty(propQualifiers, oldProp, (Number)changedProp.getValueObject());
			break;
		case 14:
			isValid = validateNumberProperty(propQualifiers, oldProp, (Number)changedProp.getValueObject());
			break;
		case 20:
			// String arrays are measured as a whole against MINLEN/MAXLEN rather than element by
			// element.
			isValid = validateStringArrayProperty(propQualifiers, oldProp, (String[])changedProp.getValueObject());
			break;
		case 21:
		case 32:
			// Each element is boxed and checked on its own, and the first element outside the
			// limits throws. A null or empty array never enters the loop, so isValid stays false.
			if (changedProp.getValueObject() != null)
			{
				int[] intArray = (int[])changedProp.getValueObject();
				for (int i : intArray)	
				{
					Number intVal = Integer.valueOf(i);
					isValid = validateNumberProperty(propQualifiers, oldProp, intVal);
				}
			}
			break;
		case 22:
		case 33:
		case 34:
			if (changedProp.getValueObject() != null)
			{
				long[] longArray = (long[])changedProp.getValueObject();
				for (long l : longArray)	
				{
					Number longVal = Long.valueOf(l);
					isValid = validateNumberProperty(propQualifiers, oldProp, longVal);
				}
			}
			break;
		case 23:
			if (changedProp.getValueObject() != null)
			{
				byte[] byteArray = (byte[])changedProp.getValueObject();
				for (byte b : byteArray)	
				{
					Number byteVal = Byte.valueOf(b);
					isValid = validateNumberProperty(propQualifiers, oldProp, byteVal);
				}
			}
			break;
		case 24:
		case 31:
			if (changedProp.getValueObject() != null)
			{
				short[] shortArray = (short[])changedProp.getValueObject();				
				for (short s : shortArray)	
				{
					Number shortVal = Short.valueOf(s);
					isValid = validateNumberProperty(propQualifiers, oldProp, shortVal);
				}
			}
			break;
		case 26:
			if (changedProp.getValueObject() != null)
			{
				double[] doubleArray = (double[])changedProp.getValueObject();
				for (double d : doubleArray)
				{
					Number doubleVal = Double.valueOf(d);
					isValid = validateNumberProperty(propQualifiers, oldProp, doubleVal);
				}
			}
			break;
		case 27:
			if (changedProp.getValueObject() != null)
			{
				float[] floatArray = (float[])changedProp.getValueObject();
				for (float f : floatArray)
				{
					Number floatVal = Float.valueOf(f);
					isValid = validateNumberProperty(propQualifiers, oldProp, floatVal);
				}
			}
			break;
		case 28:
		case 29:
		case 30:
			if (changedProp.getValueObject() != null)
			{
				Date[] dates = (Date[])changedProp.getValueObject();
				for (Date dateVal : dates)
				{
					isValid = validateDateProperty(propQualifiers, oldProp, dateVal);
				}
			}
			break;		
		// An unrecognised type code is logged at SEVERE and not rejected by exception, so the
		// method returns false for it.
		default:
			logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.PropertyValidator", "getPropertiesToChange", 
					"Unknown property type '" + oldProp.getType() + "' for changed property '" + changedProp.getName() + "'");
			break;
		}
    	
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateProperty", isValid);			

		return isValid;		
    }
    
	/**
	 * MINLEN and MAXLEN are inclusive bounds on String.length(), and a null value passes both
	 * checks. A qualifier that is not an integer string makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private static boolean validateStringProperty(Map<?,?> propQualifiers, Property oldProp, String newValue) throws RESTMessageException
	{
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "validateStringProperty", new Object[]{propQualifiers, oldProp, newValue});
		
		String minLen = (String)propQualifiers.get("MINLEN");
	
		if (minLen != null && newValue != null && newValue.length() < Integer.parseInt(minLen))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MIN_LENGTH_ERROR", new Object[]{oldProp.getName(), newValue, minLen});
		}
		
		String maxLen = (String)propQualifiers.get("MAXLEN");
	
		if (maxLen != null && newValue != null && newValue.length() > Integer.parseInt(maxLen))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MAX_LENGTH_ERROR", new Object[]{oldProp.getName(), newValue, maxLen});
		}
		
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateStringProperty", true);			

		return true;
	}
	
	/**
	 * Both limits are applied to one total length computed for the array as if it were written out
	 * as a braced, comma-separated list.
	 */
	private static boolean validateStringArrayProperty(Map<?,?> propQualifiers, Property oldProp, String[] newValue) throws RESTMessageException
	{
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "validateStringArrayProperty", new Object[]{propQualifiers, oldProp, newValue});
		
		String minLen = (String)propQualifiers.get("MINLEN");
		String maxLen = (String)propQualifiers.get("MAXLEN");
		int newValLen = 0;

		// The total is counted only when a limit exists, so it stays 0 otherwise, and no later
		// check uses it in that case.
		if (newValue != null && (minLen != null || maxLen != null))
		{
			// assume comma separated array, add length of '{}' and ','
			for (String str : newValue)
			{
				// Each element adds its length plus one, for its following comma or the opening
				// brace, and a null element counts as zero characters.
				newValLen += (str != null ? str.length() : 0) + 1;
			}
			// This adds the final brace. For {"ab","c"} the total is (2+1)+(1+1)+1 = 6, the length
			// of "{ab,c}".
			newValLen ++;
		}
	
		if (newValue != null && minLen != null && newValLen < Integer.parseInt(minLen))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MIN_LENGTH_ERROR", new Object[]{oldProp.getName(), newValue, minLen});
		}

		if (newValue != null && maxLen != null && newValLen > Integer.parseInt(maxLen))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MAX_LENGTH_ERROR", new Object[]{oldProp.getName(), newValue, maxLen});
		}
		
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateStringArrayProperty", true);			

		return true;
	}
	
	/**
	 * Returns true or throws. A null value always passes. An ENUM property is checked against its
	 * enum list instead of MINVALUE/MAXVALUE.
	 */
	private static boolean validateNumberProperty(Map<?,?> propQualifiers, Property oldProp, Number newValue) throws RESTMessageException
	{
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "validateNumberProperty", new Object[]{propQualifiers, oldProp, newValue});
		
		if (newValue == null)
		{
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateNumberProperty", true);
			return true;
		}
		
		// Delegates and returns at once, so MINVALUE and MAXVALUE are never read for an enum
		// property.
		if (Boolean.parseBoolean((String)propQualifiers.get("ENUM")))
		{
			return validateEnumProperty(propQualifiers, oldProp, newValue);			
		}
	
		boolean errorMinValue = false;
		boolean errorMaxValue = false;
		
		String minValue = (String)propQualifiers.get("MINVALUE");
		String maxValue = (String)propQualifiers.get("MAXVALUE");
		
		// Both the value and the limits are compared in the width tied to the type code. For
		// example, under code 7 a MAXVALUE of "10" is parsed with Integer.valueOf and compared to
		// intValue(). Limit text that does not parse in that width throws NumberFormatException,
		// and type codes not listed apply no range check.
		switch (oldProp.getType())
		{
			case 5:
			case 23:
				if (minValue != null && newValue.byteValue() < Byte.valueOf(minValue))
				{
					errorMinValue = true;
				}
				if (maxValue != null  && newValue.byteValue() > Byte.valueOf(maxValue))
				{
					errorMaxValue = true;
				}
				break;
			case 6:
			case 9:
			case 24:
			case 31:
				if (minValue != null && newValue.shortValue() < Short.valueOf(minValue))
				{
					errorMinValue = true;
				}
				if (maxValue != null && newValue.shortValue() > Short.valueOf(maxValue))
				{
					errorMaxValue = true;
				}
				break;
			case 7:
			case 10:
			case 21:
			case 32:
				if (minValue != null && newValue.intValue() < Integer.valueOf(minValue))
				{
					errorMinValue = true;
				}
				if (maxValue != null && newValue.intValue() > Integer.valueOf(maxValue))
				{
					errorMaxValue = true;
				}
				break;
			case 8:
			case 11:
			case 12:
			case 22:
			case 33:
			case 34:
				if (minValue != null && newValue.longValue() < Long.valueOf(minValue))
				{
					errorMinValue = true;
				}
				if (maxValue != null && newValue.longValue() > Long.valueOf(maxValue))
				{
					errorMaxValue = true;
				}
				break;
			case 13:
			case 27:
				if (minValue != null && newValue.floatValue() < Float.valueOf(minValue))
				{
					errorMinValue = true;
				}
				if (maxValue != null && newValue.floatValue() > Float.valueOf(maxValue))
				{
					errorMaxValue = true;
				}
				break;
			case 14:
			case 26:
				if (minValue != null && newValue.doubleValue() < Double.valueOf(minValue))
				{
					errorMinValue = true;
				}
				if (maxValue != null && newValue.doubleValue() > Double.valueOf(maxValue))
				{
					errorMaxValue = true;
				}
				break;
		}

		// The minimum is reported ahead of the maximum, though it is only possible for both flags
		// to be set when MINVALUE is greater than MAXVALUE.
		if (errorMinValue)
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MIN_VALUE_ERROR", new Object[]{oldProp.getName(), newValue, minValue});
		}
		
		if (errorMaxValue)
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MAX_VALUE_ERROR", new Object[]{oldProp.getName(), newValue, maxValue});
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateNumberProperty", true);			

		return true;
	}

	/**
	 * The limits are strings parsed with the java.util.Date String constructor on each call, and
	 * text it cannot parse throws IllegalArgumentException. A null date passes.
	 */
	private static boolean validateDateProperty(Map<?,?> propQualifiers, Property oldProp, Date newValue) throws RESTMessageException
	{
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "validateDateProperty", new Object[]{propQualifiers, oldProp, newValue});
		
		String minValue = (String)propQualifiers.get("MINVALUE");
	
		// before() is strict, so a date equal to the limit is accepted, and the same holds for
		// after() below.
		if (minValue != null && newValue != null && newValue.before(new Date(minValue)))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MIN_VALUE_ERROR", new Object[]{oldProp.getName(), newValue, minValue});
		}
		
		String maxValue = (String)propQualifiers.get("MAXVALUE");
		
		if (maxValue != null && newValue != null && newValue.after(new Date(maxValue)))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_MAX_VALUE_ERROR", new Object[]{oldProp.getName(), newValue, maxValue});
		}
		
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateDateProperty", true);			

		return true;
	}

	/**
	 * The value is taken as a zero-based index into the old property's enum value list. For
	 * example, with three enum values only 0, 1 and 2 pass, and 3 or -1 throw.
	 */
	private static boolean validateEnumProperty(Map<?,?> propQualifiers, Property oldProp, Number newValue) throws RESTMessageException
	{
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "validateEnumProperty", new Object[]{propQualifiers, oldProp, newValue});
		
		String[] enumValues = oldProp.getEnumValues();
		
		// intValue() truncates, so 1.9 is checked as index 1. When the property has no enum list,
		// any value passes.
		if (enumValues != null && (newValue.intValue() < 0 || newValue.intValue() >= enumValues.length))
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_ENUM_VALUE_ERROR", new Object[]{oldProp.getName(), Integer.valueOf(enumValues.length)});
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "validateEnumProperty", true);			

		return true;
	}
}
