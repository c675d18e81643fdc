package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *
 *
 * This class allows the invocation of a method from an arbitrary object, identified by its name.
 * The method can have any number of arguments and a return value.
 *
 */
public class UsmiMethod implements IMethod {
	public final static String	COPYRIGHT	= "Licensed Materials - Property of ExampleCo\n" +
			"(C) Copyright ExampleCo Corp. 2000, 2005.  All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure" +
					"restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	private Object			obj;
	private Method			method;
	private Object[]		args;
	/**
	 * Filled once by the static initializer below. If that lookup throws, the error is only logged
	 * and this stays null.
	 */
	private static Method	myStopMethod;

	/**
	 *
	 * The public constructor. If the method is not found, it throws an exception specifying
	 * the method name and the class name.
	 *
	 * @param target   		An Object specifying the object of the method invocation.
	 * @param methodName   	A String specifying the name of the method.
	 * @param parameters   	An array of Objects specifying the arguments for the
	 *                     	method invocation.
	 * @exception           A MessageException.
	 * @see		the java.lang.reflect package
	 * 
	 */
	public UsmiMethod(Object target, String methodName, Object[] parameters)
	throws MessageException 
	{
		if (target == null) {
			// The first substitution is the position of the bad argument: 1 for target, 2 for
			// methodName.
			String[] subs = { "1", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (methodName == null) {
			String[] subs = { "2", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		obj = target;
		// The array reference is kept, not copied, so later changes by the caller to its elements
		// are seen by invoke().
		args = parameters;
		// Wrapper arguments become primitive classes here, so a method declared with Integer or
		// Boolean parameters is never matched by this constructor; use the paramClasses form
		// instead.
		Class[] classes = getClassesFromArgs(parameters);
		// Always replaced before getMethod can throw, because obj is known to be non-null here.
		String className = "*N";
		try {
			Class classObj = obj.getClass();
			className = classObj.getName();
			// getMethod finds only public methods, including inherited ones, and needs an exact
			// parameter type match. An ArrayList argument does not match a List parameter.
			method = classObj.getMethod(methodName, classes);
		} 
		catch (NoSuchMethodException nsme) {
			String[] subs = { methodName, className };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_NOTFOUND",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
	}

	/**
	 *
	 * The public constructor. If the method is not found, it throws an exception specifying
	 * the method name and the class name.
	 *
	 * @param target   		An Object specifying the object of the method invocation.
	 * @param methodName   	A String specifying the name of the method.
	 * @param parameters   	An array of Objects specifying the arguments for the
	 *                     	method invocation.
	 * @param paramClasses  An array of Strings specifying the argument classes. The 
	 * 						names must belong to one of:
	 * 						"boolean.class", 
	 * 						"byte.class", 
	 * 						"char.class",
	 * 						"int.class", 
	 * 						"long.class", 
	 * 						"short.class", 
	 * 						"double.class", 
	 * 						"float.class",  
	 * 						or if the class is not one of the primitive types
	 * 						the string must be the result of Class.getName().
	 * @exception           A MessageException.
	 * @see		the java.lang.reflect package
	 * 
	 */
	public UsmiMethod(Object target, String methodName, Object[] parameters, String paramClasses[])
	throws MessageException 
	{
		if (target == null) {
			String[] subs = { "1", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (methodName == null) {
			String[] subs = { "2", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		obj = target;
		args = parameters;
		Class[] classes = getClassesFromNames(paramClasses);
		
		try {
			Class classObj = obj.getClass();
			method = classObj.getMethod(methodName, classes);
		} catch (NoSuchMethodException nsme) {
			String[] subs = { methodName, obj.getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_NOTFOUND",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
	}

	/**
	 *
	 * The static method constructor. If the method is not found, it throws an exception
	 * specifying the method name and the class name.
	 *
	 * @param target   		A Class specifying the name of the class  that contains
	 * 						the static method.
	 * @param methodName   	A String specifying the name of the method.
	 * @param parameters   	An array of Objects specifying the arguments for the
	 *                     	method invocation.
	 * @exception           A MessageException.
	 * @see		the java.lang.reflect package
	 * 
	 */
	public UsmiMethod(Class  target, String methodName, Object[] parameters)
	throws MessageException 
	{
		if (target == null) {
			String[] subs = { "1", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (methodName == null) {
			String[] subs = { "2", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		// For a static method Method.invoke ignores this target. If the name resolves to an
		// instance method, invoke() fails, and that failure is wrapped as MSC_METHOD_INVOKEFAIL.
		obj = target;
		args = parameters;
		Class[] classes = getClassesFromArgs(parameters);
		
		try {
			method = target.getMethod(methodName, classes);
		} catch (NoSuchMethodException nsme) {
			String[] subs = {methodName, target.getName()};
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_NOTFOUND",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
	}

	/**
	 *
	 * The static method constructor. If the method is not found, it throws an exception
	 * specifying the method name and the class name.
	 *
	 * @param target   		A Class specifying the name of the class  that contains
	 * 						the static method.
	 * @param methodName   	A String specifying the name of the method.
	 * @param parameters   	An array of Objects specifying the arguments for the
	 *                     	method invocation.
	 * @param paramClasses  An array of Strings specifying the argument classes. The 
	 * 						names must belong to one of:
	 * 						"boolean.class", 
	 * 						"byte.class", 
	 * 						"char.class",
	 * 						"int.class", 
	 * 						"long.class", 
	 * 						"short.class", 
	 * 						"double.class", 
	 * 						"float.class",  
	 * 						or if the class is not one of the primitive types
	 * 						the string must be the result of Class.getName().
	 * @exception           A MessageException.
	 * @see		the java.lang.reflect package
	 * 
	 */
	public UsmiMethod(Class  target, String methodName, Object[] parameters, String paramClasses[])
	throws MessageException 
	{
		if (target == null) {
			String[] subs = { "1", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		if (methodName == null) {
			String[] subs = { "2", "null", "UsmiMethod", getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
		obj = target;
		args = parameters;
		Class[] classes = getClassesFromNames(paramClasses);
		
		try {
			method = target.getMethod(methodName, classes);
		} catch (NoSuchMethodException nsme) {
			String[] subs = {methodName, target.getName()};
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_NOTFOUND",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		}
	}

	/**
	 *
	 * This constructor allows for a placeholder class to be created. An example of where
	 * this might be required is in a worker thread.
	 *
	 */
	public UsmiMethod() throws MessageException {
		// The placeholder invokes its own stop(). Reflection dispatches virtually, so a subclass
		// override of stop() is what actually runs.
		obj = this;
		args = null;
		// Null if the static lookup of stop() failed.
		method = myStopMethod;
	}

	/**
	 * 
	 * Returns the object part that this class represents.
	 * 
	 * @return The object representing the object part of the method.
	 *
	 */
	public Object getObject() {
		return obj;
	}

	/**
	 * 
	 * Returns the method part that this class represents.
	 * 
	 * @return The Method object.
	 *
	 */
	public Method getMethod() {
		return method;
	}

	/**
	 * 
	 * Returns the argument part that this class represents.
	 * 
	 * @return The array of Objects that are the arguments.
	 *
	 */
	public Object[] getArgs() {
		return args;
	}

	/**
	 *
	 * This method invokes the method represented by this class, and returns the
	 * value returned from the function (if any).
	 *
	 * @return    The object returned from the method (if any) as an Object.
	 * @exception A MessageException wrapping the "getTargetException" of the
	 *            InvocationTargetException from the method call.
	 * @see		the java.lang.reflect package
	 * 
	 */
	public Object invoke()
	throws MessageException 
	{
		String methodName = "invoke";
		Object m = this;
		try {
			if (Jsr47Log.logger
					.isTraceEnabled())
				Jsr47Log.logger
						.trace(new EntryLogEvent(m, methodName, m));
			// A null args array is accepted as no arguments. A count or type mismatch throws
			// IllegalArgumentException, which the Throwable catch below wraps.
			final Object result = method.invoke(obj, args);
			return result;
		}
		catch (InvocationTargetException ite) {
			// Unwraps the reflection wrapper so the cause is the exception the called method
			// itself threw.
			String[] subs = { method.getName(), obj.getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_INVOKEFAIL",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs), ite
					.getTargetException());
		}
		catch (Throwable th) {
			// Also covers access failures, bad arguments and Errors, so callers only ever see
			// MessageException.
			String[] subs = { method.getName(), obj.getClass().getName() };
			throw new MessageException(new GlobalizedMessage(
					"MSC_METHOD_INVOKEFAIL",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs), th);
		}
		finally {
			// Runs on both the return path and the throw path, so entry and exit traces always
			// pair.
			if (Jsr47Log.logger
					.isTraceEnabled())
				Jsr47Log.logger
						.trace(new ExitLogEvent(m, methodName));
		}
	}

	/**
	 *
	 * This method is intended to allow a sub class to access the target object,
	 * method, and argument triplet to know when the thread is no longer required.
	 *
	 */
	public void stop() {}

	/**
	 * 
	 * Utility method to get the classes from the arguments.  If a specific argument
	 * is not a representive class of the native types, then the class is determined
	 * from the argument's getClass() call.
	 * 
	 * @param args	An array of parameters.
	 * @return		An array of classes.
	 * @throws MessageException
	 */
	private Class[] getClassesFromArgs(Object[] args) 
	throws MessageException
	{
		Class[] classes = (Class[]) null;

		// Start by getting the number of arguments specified, and creating a classes
		// array of that size (assuming >0).
		if (args != null && args.length != 0) {
			// First check to see that there are no null objects! This implies that the
			// user may have specified the wrong type.
			int parmCount = args.length;
			classes = new Class[parmCount];
			for (int c = 0; c < parmCount; c++) {
				// A null argument carries no type, so no method can be looked up from it. The
				// substitution says 1 whatever the index of the null.
				if (args[c] == null) {
					String[] subs = { "1", "null", "getClassesFromArgs", getClass().getName() };
					throw new MessageException(new GlobalizedMessage(
							"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
							5, subs));
				}
				Object test = args[c];
				// Example: {Integer.valueOf(5), "x"} gives {int.class, String.class}.
				if (test instanceof Boolean)
					classes[c] = boolean.class;
				else if (test instanceof Byte)
					classes[c] = byte.class;
				else if (test instanceof Character)
					classes[c] = char.class;
				else if (test instanceof Integer)
					classes[c] = int.class;
				else if (test instanceof Long)
					classes[c] = long.class;
				else if (test instanceof Short)
					classes[c] = short.class;
				else if (test instanceof Double)
					classes[c] = double.class;
				else if (test instanceof Float)
					classes[c] = float.class;
				else
					classes[c] = test.getClass();
			}
		} else
			classes = new Class[0];
		// Null or empty input gives a zero-length array, which matches a method with no
		// parameters.
		return classes;
	}

	/**
	 * 
	 * Utility method to get the classes from the classes array.
	 * 
	 * @param classes	An array of class names.
	 * @return			An array of classes.
	 * @throws MessageException
	 */
	private Class[] getClassesFromNames(String[] classes) 
	throws MessageException
	{
		Class[] pClasses = (Class[]) null;

		// Start by getting the number of arguments specified, and creating a classes
		// array of that size (assuming >0).
		if (classes != null && classes.length != 0) {
			// First check to see that there are no null objects! This implies that the
			// user may have specified the wrong type.
			int parmCount = classes.length;
			pClasses = new Class[parmCount];
			for (int c = 0; c < parmCount; c++) {
				String test = classes[c];
				// An empty name is rejected together with null.
				if (test == null || test.equals("")) {
					String[] subs = { "1", "null", "getClassesFromNames", getClass().getName() };
					throw new MessageException(new GlobalizedMessage(
							"MSC_METHOD_ILLEGAL_VALUE", "com.ibm.msc.utils.lang.UtilsResourceBundle",
							5, subs));
				}
				// Primitives must be spelled with the ".class" suffix. A bare "int" falls through
				// to Class.forName, which fails and gives MSC_CLASS_NOTFOUND.
				if (test.equals("boolean.class"))
					pClasses[c] = boolean.class;
				else if (test.equals("byte.class"))
					pClasses[c] = byte.class;
				else if (test.equals("char.class"))
					pClasses[c] = char.class;
				else if (test.equals("int.class"))
					pClasses[c] = int.class;
				else if (test.equals("long.class"))
					pClasses[c] = long.class;
				else if (test.equals("short.class"))
					pClasses[c] = short.class;
				else if (test.equals("double.class"))
					pClasses[c] = double.class;
				else if (test.equals("float.class"))
					pClasses[c] = float.class;
				else
					try {
						// Uses the class loader of UsmiMethod, so a class visible only to another
						// loader is not found. Array types need the Class.getName() form, such as
						// "[Ljava.lang.String;".
						pClasses[c] = Class.forName(test);
					} catch (ClassNotFoundException e) {
						String[] subs = { test };
						throw new MessageException(new GlobalizedMessage(
								"MSC_CLASS_NOTFOUND", "com.ibm.msc.utils.lang.UtilsResourceBundle",
								5, subs));
					}
			}
		} else
			pClasses = new Class[0];
		return pClasses;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer("@");
		// Hash codes are printed in hex, the same as Object.toString.
		ret.append(Integer.toHexString(this.hashCode()));
		ret.append("\n\tObject: ").append(obj.getClass().getName()).append("@").append(
				Integer.toHexString(obj.hashCode()));
		ret.append("  Method: ").append(method.getName());
		return ret.toString();
	}

	// Get the required reference to a method in this class.
	static {
		String name = "com.ibm.usmi.utils.UsmiMethod";
		try {
			Class c = Class.forName(name);
			// A null parameter array means a method with no parameters. The lookup is by name, so
			// renaming stop() breaks the placeholder constructor.
			myStopMethod = c.getMethod("stop", null);
		} catch (Throwable th) {
			String[] subs = { name };
			MessageException mE = new MessageException(
					new GlobalizedMessage(
							"MSC_STATIC_INIT_FAILED",
							"com.ibm.msc.utils.lang.UtilsResourceBundle",
							5, subs),
					th);
			// The failure is logged and not rethrown, so the class still loads.
			Jsr47Log.logger.error(new MessageLogEvent("com.ibm.usmi.utils.UsmiMethod", "static"), mE);
		}
	}
}
