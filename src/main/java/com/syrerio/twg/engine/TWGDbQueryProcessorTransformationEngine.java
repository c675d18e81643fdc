/*
 * Evaluates a parsed transformation expression tree into a string result, with every value,
 * including booleans ("true"/"false") and numbers, carried as text. At class load, the static
 * initializer uses reflection to find this class's own methods and maps expression function names
 * such as "substring-before" to the matching fn_ methods in one shared table. evaluateOperation
 * walks the tree recursively. A literal yields its text. A function first evaluates all its
 * arguments, then calls the mapped method by name through reflection. The one exception is
 * "choose", which evaluates only the branch it selects. Most functions pass a null argument
 * through as a null result.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.core.transform.TransformationControlLexer;
import com.ibm.sysmgmt.core.transform.TransformationException;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class for evaluating operations on scalars in a 
 * {@link com.ibm.sysmgmt.core.transform.TransformationControlLexer.Operation Operation} object.  The evaluation
 * routines for functions are defined in this class.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGDbQueryProcessorTransformationEngine 
{
	/**
	 * Filled once by the static initializer and only read afterwards, so all instances share it.
	 * Keys are case-sensitive expression names and values are the reflected fn_ methods.
	 */
	private static Hashtable staticMthdMap = new Hashtable();
	private Object contrib;
	private static final String LOGGER = "com.ibm.sysmgmt.core.transform";

	static 
	{
		Hashtable methodMap;
		Method methods[];
		int i;
		
		methodMap = new Hashtable();
		// Only methods declared here are found, not inherited ones. They are keyed by simple name,
		// so an overloaded name would keep just the last method returned.
		methods = com.syrerio.twg.engine.TWGDbQueryProcessorTransformationEngine.class.getDeclaredMethods();
		for (i=0; i<methods.length; i++)
			methodMap.put(methods[i].getName(), methods[i]);

		try 
		{
			// Hashtable rejects null values, so a name whose fn_ method does not exist throws
			// here. That throw skips every later registration in this block.
			staticMthdMap.put("exists", methodMap.get("fn_exists"));
			staticMthdMap.put("number", methodMap.get("fn_number"));
			staticMthdMap.put("round", methodMap.get("fn_round"));
			staticMthdMap.put("ceiling", methodMap.get("fn_ceiling"));
			staticMthdMap.put("floor", methodMap.get("fn_floor"));
			
			staticMthdMap.put("compare", methodMap.get("fn_compare"));
			staticMthdMap.put("concat", methodMap.get("fn_concat"));
			staticMthdMap.put("substring", methodMap.get("fn_substring"));
			staticMthdMap.put("substring-before", methodMap.get("fn_substring_before"));
			staticMthdMap.put("substring-before-indexed", methodMap.get("fn_substring_before_indexed"));

			staticMthdMap.put("substring-after", methodMap.get("fn_substring_after"));
			staticMthdMap.put("string-length", methodMap.get("fn_string_length"));
			staticMthdMap.put("normalize-space", methodMap.get("fn_normalize_space"));
			staticMthdMap.put("upper-case", methodMap.get("fn_upper_case"));
			staticMthdMap.put("lower-case", methodMap.get("fn_lower_case"));

			staticMthdMap.put("replace", methodMap.get("fn_replace"));
			staticMthdMap.put("contains", methodMap.get("fn_contains"));
			staticMthdMap.put("starts-with", methodMap.get("fn_starts_with"));
			staticMthdMap.put("ends-with", methodMap.get("fn_ends_with"));

			staticMthdMap.put("boolean", methodMap.get("fn_boolean"));
			staticMthdMap.put("not", methodMap.get("fn_not"));
			staticMthdMap.put("true", methodMap.get("fn_true"));
			staticMthdMap.put("false", methodMap.get("fn_false"));
			staticMthdMap.put("null", methodMap.get("fn_null"));
			staticMthdMap.put("non-null", methodMap.get("fn_non_null"));
			
			staticMthdMap.put("index-of", methodMap.get("fn_index_of"));
			staticMthdMap.put("index", methodMap.get("fn_index"));
			staticMthdMap.put("hashcode", methodMap.get("fn_hashcode"));
			staticMthdMap.put("uuid", methodMap.get("fn_uuid"));
			staticMthdMap.put("vmid", methodMap.get("fn_vmid"));
			staticMthdMap.put("decimal", methodMap.get("fn_decimal"));
			staticMthdMap.put("hex", methodMap.get("fn_hex"));
			staticMthdMap.put("model", methodMap.get("fn_model"));
			staticMthdMap.put("machine-type", methodMap.get("fn_machine_type"));
			staticMthdMap.put("mac-address", methodMap.get("fn_mac_address"));

			staticMthdMap.put("op-div", methodMap.get("fn_op_div"));
			staticMthdMap.put("op-add", methodMap.get("fn_op_add"));
			staticMthdMap.put("op-sub", methodMap.get("fn_op_sub"));
			staticMthdMap.put("op-mult", methodMap.get("fn_op_mult"));
			staticMthdMap.put("op-and", methodMap.get("fn_op_and"));
			staticMthdMap.put("op-or", methodMap.get("fn_op_or"));
			staticMthdMap.put("op-greater", methodMap.get("fn_op_greater"));
			staticMthdMap.put("op-less", methodMap.get("fn_op_less"));
			staticMthdMap.put("op-greaterequal", methodMap.get("fn_op_greaterequal"));
			staticMthdMap.put("op-lessequal", methodMap.get("fn_op_lessequal"));
			staticMthdMap.put("op-equal", methodMap.get("fn_op_equal"));
			staticMthdMap.put("op-notequal", methodMap.get("fn_op_notequal"));
			staticMthdMap.put("array-index", methodMap.get("fn_array_index"));

		}
		catch (Throwable t)
		{
			// The failure is only logged. The class still loads with whatever names were
			// registered before the throw.
			Logger.getLogger(LOGGER).log(Level.SEVERE, "Error getting default functions", t);
		}
	}

	/**
	 * Recurses through nested functions depth first. An operation that is neither a literal nor a
	 * function evaluates to null.
	 */
	public String evaluateOperation(TransformationControlLexer.Operation operation)
		throws TransformationException
	{
		int i;
		String val;
		
		if (operation.type == TransformationControlLexer.Operation.LITERAL)
		{
			TransformationControlLexer.Literal lit = (TransformationControlLexer.Literal)operation;
			if (lit.literal.equals("\uFFFF"))
				return null;
			else
				return lit.literal;
		}
		else if (operation.type == TransformationControlLexer.Operation.FUNCTION)
		{
			Object parms[];
			TransformationControlLexer.Function function = (TransformationControlLexer.Function)operation;
			parms = new Object[function.methodParms.size()];
			// Arguments of choose are not evaluated up front, so only the selected branch runs.
			// Both "choose" and "when" match without regard to case.
			if ((function.methodName != null) && (function.methodName.equalsIgnoreCase("choose")))
			{
				if (function.methodParms.size() < 2)
					throw new TransformationException("Must have at least 2 parms on a fn:choose");

				// Every argument but the last must be when(condition, value), and the last is the
				// default. For example, in choose(when(a,x), when(b,y), z), if a gives "false" and
				// b gives "TRUE", the result is y. If neither gives "true", the result is z.
				for (i=0; i<function.methodParms.size(); i++)
				{
					TransformationControlLexer.Operation op = (TransformationControlLexer.Operation)function.methodParms.get(i);
					if (i+1 == function.methodParms.size())
					{
						if ((op.type == TransformationControlLexer.Operation.FUNCTION) &&
							(((TransformationControlLexer.Function)op).methodName.equalsIgnoreCase("when")))
							throw new TransformationException("Cannot have a fn:when in the default of a fn:choose");

						// Reached only when no earlier condition matched. The default may itself
						// be any expression except a when.
						return evaluateOperation(op);
					}
					else
					{
						if ((op.type != TransformationControlLexer.Operation.FUNCTION) ||
							(!((TransformationControlLexer.Function)op).methodName.equalsIgnoreCase("when")))
							throw new TransformationException("Must have a fn:when in a non-default of a fn:choose");

						TransformationControlLexer.Function func = (TransformationControlLexer.Function)op;
						if (func.methodParms.size() != 2)
							throw new TransformationException("Must have 2 parameters in a fn:when for a fn:choose");

						val = evaluateOperation((TransformationControlLexer.Operation)func.methodParms.get(0));
						// Only the text "true", in any case, selects a branch. Unlike fn_boolean,
						// "1", "yes" and null all count as false here.
						if ((val != null) && val.equalsIgnoreCase("true"))
							return evaluateOperation((TransformationControlLexer.Operation)func.methodParms.get(1));
					}
				}

				return null;
			}
			else
			{
				// Ordinary functions evaluate every argument left to right before the call, so a
				// null from a nested call arrives as a null parameter.
				for (i=0; i<parms.length; i++)
					parms[i] = evaluateOperation((TransformationControlLexer.Operation)function.methodParms.get(i));

				// The cast needs the mapped method to return a String, which every fn_ method
				// does.
				return (String)invokeMethod(this, function.methodName, parms);
			}
		}
		else
			return null;
	}

	protected Object invokeMethod(Object obj, String aliasName, Object parms[])
		throws TransformationException
	{
		try
		{
			// The fn_ methods are static, so the target object is ignored. An unknown name makes
			// getMethod return null and the call throw, and a wrong argument count or an exception
			// inside the function also throws. All of these surface as TransformationException.
			return getMethod(aliasName).invoke(obj, parms);
		}
		catch (Exception e)
		{
			throw new TransformationException(e);
		}
	}

	protected Method getMethod(String aliasName)
	{
		Method method;
		// Returns null for a name that was never registered.
		method = (Method)staticMthdMap.get(aliasName);
		return method;
	}

	protected Object getMethodObject(String aliasName)
	{
		return null;
	}
	
	protected static String fn_exists(String string)
	{	
		return (string != null ? "true" : "false");
	}

	/**
	 * Returns the original text, not a reformatted number, so " 1e3" stays " 1e3" because
	 * parseDouble ignores surrounding whitespace. Null stays null.
	 */
	protected static String fn_number(String string)
	{
		if (string == null)
			return null;

		try
		{
			/**
			 * The parsed value is not used.
			 * The call to Double.parseDouble will throw an exception
			 * if the parse fails so the catch statement will return 0.
			 */
			Double.parseDouble(string);
			return string;
		}
		catch (Throwable t)
		{
			return "0";
		}
	}
	
	/**
	 * Math.round rounds halves upward and yields a long, so "2.5" gives "3", "-2.5" gives "-2" and
	 * "2.4" gives "2". Unparsable text gives "0".
	 */
	protected static String fn_round(String string)
	{
		if (string == null)
			return null;
		
		try
		{
			double d = Double.parseDouble(string);
			return String.valueOf(Math.round(d));
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	/**
	 * The result prints as a double, so "2.1" gives "3.0", unlike fn_round. Unparsable text gives
	 * "0".
	 */
	protected static String fn_ceiling(String string)
	{
		if (string == null)
			return null;
		
		try
		{
			double d = Double.parseDouble(string);
			return String.valueOf(Math.ceil(d));
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	/**
	 * The result prints as a double, so "2.9" gives "2.0". Unparsable text gives "0".
	 */
	protected static String fn_floor(String string)
	{
		if (string == null)
			return null;
		
		try
		{
			double d = Double.parseDouble(string);
			return String.valueOf(Math.floor(d));
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	/**
	 * The result is the raw compareTo value, not just -1, 0 or 1, so compare("a","c") gives "-2".
	 */
	protected static String fn_compare(String string1, String string2)
	{	
		if ((string1 == null) || (string2 == null))
			return null;
		else
			return String.valueOf(string1.compareTo(string2));
	}

	protected static String fn_concat(String string1, String string2)
	{	
		if ((string1 == null) || (string2 == null))
			return null;
		else
			return string1 + string2;
	}

	/**
	 * Uses zero-based positions with start inclusive and end exclusive, so ("abcdef","1","3")
	 * gives "bc". A non-numeric bound, a negative start or an end past the length throws, and the
	 * caller wraps that in a TransformationException.
	 */
	protected static String fn_substring(String string, String start, String end)
	{	
		if ((string == null) || (start == null) || (end == null))
			return null;
		int startI = Integer.parseInt(start);
		int endI = Integer.parseInt(end);
		// An empty or reversed range, or a start at or past the end, yields "" instead of
		// throwing. For example, ("abc","2","1") gives "".
		if (startI >= endI || startI >= string.length())
			return "";
		return string.substring(startI, endI);
	}
	
	protected static String fn_substring_before(String string, String pattern)
	{	
		int index;
		
		if ((string == null) || (pattern == null))
			return null;
		
		// If the pattern is absent, the whole string comes back. An empty pattern matches at index
		// 0 and so gives "".
		index = string.indexOf(pattern);
		if (index >= 0)
			return string.substring(0, index);
		else
			return string;
	}

	/**
	 * Joins the first count tokens with the pattern between them. For example, ("a.b.c", ".", "2")
	 * gives "a.b", and a count of 0 gives "".
	 */
	protected static String fn_substring_before_indexed(String string, String pattern, String count)
	{	
		if ((string == null) || (pattern == null) || (count == null))
			return null;

		// StringTokenizer treats each character of the pattern as a separate delimiter and skips
		// empty tokens, so ("a..b", ".", "2") gives "a.b".
		StringTokenizer st = new StringTokenizer(string, pattern);
		int tokenCount = 0;
		String result = "";

		while (tokenCount < Integer.valueOf(count).intValue() && st.hasMoreTokens())
		{
			tokenCount++;
			// The separator is added whenever the running count is below count, so with fewer
			// tokens than count a trailing pattern remains. For example, ("a.b", ".", "3") gives
			// "a.b.". A non-numeric count throws NumberFormatException.
			result = result.concat(st.nextToken() + (tokenCount < Integer.valueOf(count).intValue() ? pattern : ""));	
		}
		
		return result;
	}

	protected static String fn_substring_after(String string, String pattern)
	{	
		int index;
		
		if ((string == null) || (pattern == null))
			return null;
		
		// Unlike fn_substring_before, a missing pattern yields "" rather than the whole string.
		index = string.indexOf(pattern);
		if (index >= 0)
			return string.substring(index+pattern.length());
		else
			return "";
	}

	protected static String fn_string_length(String string)
	{
		if (string == null)
			return null;
		else
			return String.valueOf(string.length());
	}

	/**
	 * Only whitespace at the two ends is removed, and runs of spaces inside the text are kept.
	 */
	protected static String fn_normalize_space(String string)
	{
		if (string == null)
			return null;
		else
			return string.trim();
	}

	/**
	 * Uses the default locale's case rules, and fn_lower_case does the same.
	 */
	protected static String fn_upper_case(String string)
	{
		if (string == null)
			return null;
		else
			return string.toUpperCase();
	}

	protected static String fn_lower_case(String string)
	{
		if (string == null)
			return null;
		else
			return string.toLowerCase();
	}

	/**
	 * The pattern is a regular expression and the replacement can refer to groups with $. A "."
	 * pattern therefore matches every character, and an invalid pattern throws.
	 */
	protected static String fn_replace(String string, String pattern, String replace)
	{	
		if ((string == null) || (pattern == null) || (replace == null))
			return null;
		else
			return string.replaceAll(pattern, replace);
	}

	protected static String fn_contains(String string1, String string2)
	{	
		if ((string1 == null) || (string2 == null))
			return null;
		else
			return String.valueOf(string1.indexOf(string2) >= 0);
	}

	protected static String fn_starts_with(String string1, String string2)
	{	
		if ((string1 == null) || (string2 == null))
			return null;
		else
			return String.valueOf(string1.startsWith(string2));
	}

	protected static String fn_ends_with(String string1, String string2)
	{	
		if ((string1 == null) || (string2 == null))
			return null;
		else
			return String.valueOf(string1.endsWith(string2));
	}

	/**
	 * Only "0" and "false" in any case map to "false". "", "0.0" and "no" all give "true".
	 */
	protected static String fn_boolean(String string)
	{
		if (string == null)
			return null;
		else
			return String.valueOf((!string.equals("0")) && (!string.equalsIgnoreCase("false")));
	}
	
	protected static String fn_not(String string)
	{
		if (string == null)
			return null;
		else
			return String.valueOf(fn_boolean(string).equalsIgnoreCase("false"));
	}
	
	protected static String fn_true()
	{
		return "true";
	}
	
	protected static String fn_false()
	{
		return "false";
	}

	/**
	 * Gives "true" for null and "false" for any string, including "".
	 */
	protected static String fn_null(String string)
	{
		return (string == null ? "true" : "false");
	}

	/**
	 * Turns null into "" so that null-propagating functions can still produce a value.
	 */
	protected static String fn_non_null(String string)
	{
		return (string == null ? "" : string);
	}

	/**
	 * Gives "-1" when the pattern does not occur.
	 */
	protected static String fn_index_of(String string, String pattern)
	{	
		if ((string == null) || (pattern == null))
			return null;
		else
			return String.valueOf(string.indexOf(pattern));
	}

	/**
	 * The result can be negative.
	 */
	protected static String fn_hashcode(String string)
	{	
		if (string == null)
			return null;
		else
			return String.valueOf(string.hashCode());
	}

	protected static String fn_uuid(String string)
	{	
		String newString;
		if (string == null)
			return null;
		else
		{
			// For example, "abcdef01-2345-6789-abcd-ef0123456789" becomes 32 upper-case hex digits
			// and is regrouped 8-4-4-4-12. Any other stripped length returns the original input
			// unchanged, not even trimmed.
			newString = string.trim().toUpperCase().replaceAll("-", "");
			if (newString.length() == 0)
				return null;
			if (newString.length()== 32)
				string = newString.substring(0, 8) + "-" +
						newString.substring(8, 12) + "-" +
						newString.substring(12, 16) + "-" +
						newString.substring(16, 20) + "-" +
						newString.substring(20, 32);
			return string;
		}
	}

	protected static String fn_vmid(String string)
	{	
		String str;
		if (string == null)
			return null;
		else
		{
			str = string.trim();
			if (str.endsWith("\n"))
				return str.substring(0, str.length()-1);
			else
				return str;
		}
	}

	/**
	 * Reads the text as base-16, so "ff" gives "255". A "0x" prefix, non-hex characters or a value
	 * beyond the signed long range give null.
	 */
	protected static String fn_decimal(String string)
	{
		long l;
		if (string == null)
			return null;
		else
		{
			try 
			{
				l = Long.parseLong(string, 16);
				return String.valueOf(l);
			}
			catch (Exception e)
			{
				return null;
			}
		}
	}

	/**
	 * Reads base-10 text and prints lower-case hex, so "255" gives "ff". A negative number prints
	 * as its 64-bit two's-complement form, so "-1" gives "ffffffffffffffff".
	 */
	protected static String fn_hex(String string)
	{
		long l;
		if (string == null)
			return null;
		else
		{
			try 
			{
				l = Long.parseLong(string);
				return Long.toHexString(l);
			}
			catch (Exception e)
			{
				return null;
			}
		}
	}

	protected static String fn_model(String string)
	{	
		int index1, index2;
		
		if (string == null)
			return null;
		
		string = string.trim();
		
		// A four-character prefix ending in a comma is dropped before parsing. fn_machine_type
		// repeats these same steps.
		if (string.startsWith("IBM,"))
			string = string.substring(4);

		// When "-[" comes before "]-", only the text between them is kept. For example,
		// "x-[1234ABC]-y" becomes "1234ABC", so this function gives "ABC" and fn_machine_type
		// gives "1234".
		if (((index1 = string.indexOf("-[")) >= 0) &&
		    ((index2 = string.indexOf("]-")) > 0) && (index2 > index1))
		{
			string = string.substring(index1+2, index2);	
		}
		else if ((string.length() == 8) && (string.indexOf('-') == 4))
			string = string.substring(0, 4) + string.substring(5);

		// Only a 7-character value without spaces is split, keeping its last three characters
		// here. Any other value is returned whole.
		if ((string.length() == 7) && (string.indexOf(' ') < 0))
			return string.substring(4);
		else
			return string;
	}

	protected static String fn_machine_type(String string)
	{	
		int index1, index2;
		
		if (string == null)
			return null;
		
		string = string.trim();
		
		if (string.startsWith("IBM,"))
			string = string.substring(4);

		if (((index1 = string.indexOf("-[")) >= 0) &&
		    ((index2 = string.indexOf("]-")) > 0) && (index2 > index1))
		{
			string = string.substring(index1+2, index2);	
		}
		else if ((string.length() == 8) && (string.indexOf('-') == 4))
			string = string.substring(0, 4) + string.substring(5);

		// Same split as fn_model, but this keeps the first four characters.
		if ((string.length() == 7) && (string.indexOf(' ') < 0))
			return string.substring(0, 4);
		else
			return string;
	}

	/**
	 * For example, "aa:bb:cc:dd:ee:ff" gives "AABBCCDDEEFF".
	 */
	protected static String fn_mac_address(String string)
	{	
		if (string == null)
			return null;
		else
			return string.trim().toUpperCase().replaceAll(":", "");
	}
	
	/**
	 * Picks a zero-based field from pipe-separated text, so ("a|b|c","1") gives "b". Empty fields
	 * are skipped, so "a||b" at 1 also gives "b".
	 */
	protected static String fn_index(String string, String index)
	{
		StringTokenizer tokens;
		int count=0, iindex;
		
		try
		{
			iindex = Integer.parseInt(index);
			tokens = new StringTokenizer(string, "|");
			while (tokens.hasMoreTokens())
			{
				if (count >= iindex)
					break;
				else
				{
					tokens.nextToken();
					count++;
				}
			}
			
			// Reaching count == iindex means exactly iindex tokens were skipped. The next token is
			// the answer, or its absence throws and gives null, as for "a|b" at index 2. A
			// negative index, null input or non-numeric index also ends in null.
			if (count == iindex)
				return tokens.nextToken();
			else
				return null;
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	protected static String fn_op_add(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			// Whole sums print without a fraction. Unparsable operands give "0". The other
			// arithmetic operators behave the same way.
			return doubleToString(d1 + d2);
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	protected static String fn_op_sub(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return doubleToString(d1 - d2);
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	protected static String fn_op_mult(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return doubleToString(d1 * d2);
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	protected static String fn_op_div(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			// Dividing by zero does not throw for doubles, so 1/0 gives "Infinity" and 0/0 gives
			// "NaN".
			return doubleToString(d1 / d2);
		}
		catch (Throwable t)
		{
			return "0";
		}
	}

	protected static String fn_op_equal(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			// Compares numerically, so "1" and "1.0" are equal. Non-numeric text gives "false"
			// even when both strings are identical.
			return String.valueOf(d1 == d2);
		}
		catch (Throwable t)
		{
			return "false";
		}
	}

	protected static String fn_op_notequal(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return String.valueOf(d1 != d2);
		}
		catch (Throwable t)
		{
			// Also "false" for unparsable input, so for ("a","b") both op-equal and op-notequal
			// give "false".
			return "false";
		}
	}

	protected static String fn_op_greater(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return String.valueOf(d1 > d2);
		}
		catch (Throwable t)
		{
			return "false";
		}
	}

	protected static String fn_op_greaterequal(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return String.valueOf(d1 >= d2);
		}
		catch (Throwable t)
		{
			return "false";
		}
	}

	protected static String fn_op_less(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return String.valueOf(d1 < d2);
		}
		catch (Throwable t)
		{
			return "false";
		}
	}

	protected static String fn_op_lessequal(String string1, String string2)
	{
		double d1, d2;
		
		if ((string1 == null) || (string2 == null))
			return null;
		
		try
		{
			d1 = Double.parseDouble(string1);
			d2 = Double.parseDouble(string2);
			return String.valueOf(d1 <= d2);
		}
		catch (Throwable t)
		{
			return "false";
		}
	}

	protected static String fn_op_or(String string1, String string2)
	{
		// A null operand counts as false because fn_boolean returns null and null never equals
		// "true". Both operands were already evaluated by the caller, so nothing is skipped.
		return String.valueOf(("true".equals(fn_boolean(string1))) ||
				("true".equals(fn_boolean(string2))));
	}

	protected static String fn_op_and(String string1, String string2)
	{
		return String.valueOf(("true".equals(fn_boolean(string1))) &&
				("true".equals(fn_boolean(string2))));
	}

	/**
	 * Reads a zero-based element from text shaped like {'a','b','c'}. Input without both braces is
	 * returned unchanged.
	 */
	protected static String fn_array_index(String s, String index)
	{
		if (s == null)
			return null;
		int count;
		if (s.startsWith("{") && s.endsWith("}"))
		{
			String string = s;
			s = s.substring(1, s.length() - 1).trim();
			int array_index = 0;
			try
			{
				array_index = Integer.valueOf(index);
			} catch (Exception e)
			{
				// A non-numeric or null index returns the input with its braces intact.
				return string;
			}
			// Each pass skips to just after the next quote and reads up to the following quote.
			// For index 1 on "'a','b','c'", the first pass reads "a" and moves past it, and the
			// second pass reads "b" and returns it. Values cannot contain quotes, and an index
			// past the last element gives "".
			for (count = 0; count <= array_index; count++)
			{
				if (!s.contains("'"))
					return "";
				s = s.substring(s.indexOf('\'') + 1);
				if (!s.contains("'"))
					return "";
				String array_value = s.substring(0, s.indexOf('\''));
				if (count == array_index)
					return array_value;
				s = s.substring(s.indexOf('\'') + 1);
			}

		} else
		{
			return s;
		}
		return "";
	}

	/**
	 * Whole results print without a fraction: 2+3 gives "5" and 5/2 gives "2.5". Infinity and
	 * values beyond the long range print as a double, so 1/0 gives "Infinity". NaN
	 * prints as "NaN".
	 */
	protected static String doubleToString(double d)
	{
		return (Math.ceil(d) == Math.floor(d) && Math.abs(d) < (double)Long.MAX_VALUE ? String.valueOf((long)d) : String.valueOf(d));
	}
}
