package com.ibm.mc.wparmgt.ui.faces.script;

/**
* This class defines the Constants used to identify elements within the component
*/

// This class simply defines the constants used
// It should not be extended/implemented.
public class ScriptComponentConstants{
	
/**
 * Private constructor: the class only holds element and attribute names and is never instantiated.
 */
private ScriptComponentConstants (){}
	public static final String SCRIPT = "script";
	public static final String TYPE = "type";
	public static final String CHARSET = "charset";
	public static final String DEFER = "defer";
	public static final String SRC = "src";
	public static final String VALUE="value";

 

}
