package com.syrerio.twg.tec;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class represents a TEC Enumeration type.
 * The associated TEC Enumeration format is: 
 * name ::= {keyword = Value, keyword2 = Value2, ... }
 * where name 	  = String
 *       keyword  = String
 *       Value    - Number or Number enclosed in curly braces {}
 *       keyword2 = String
 *       Value2   = Number or Number enclosed in curly braces {}
 *       ...
 * 
 * @ibm-api
 */  
public class TecEnumeration{

	/** Copyright notice associated with this class */
	public static final String COPYRIGHT = "\n\n" +
						"Licensed Materials - Property of IBM\n\n" +
						"(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n" +
						"US Government Users Restricted Rights - Use, duplication or\n" +
						"disclosure restricted by GSA ADP Schedule Contract with\n" +
						"IBM Corp.\n\n\n";

	/** The name of the Enumeration type */
	private String name = null;
	
	/** collection of the keywords associated with each respective value */
	private Hashtable keywords = new Hashtable();
	
	/**
	 * Constructor for TecEnumeration class
	 *
	 * @param name The name of this Enumeration type.
	 */
	public TecEnumeration(String name){
		// A new enumeration starts with no keywords.
		this.name = name;
	} // end of constructor for TecEnumeration class
	
	/** 
	 * Method that returns the name of this Enumeration object
	 *
	 * @return String The name of this Enumeration object.
	 */
	public String getName(){
		
		return name;
		
	} 
	
	/**
	 * Method that returns the value assoicated with the 
	 * passed in keyword.
	 *
	 * @param keyword The name of one of the key word associated with
	 *                this Enumeration object.
	 * @return int    The integer value associated with the passed in
	 *				  keyword object, -1 if object not found.
	 */
	public int getValue(String keyword){
		String str = null;
		
		str = (String)keywords.get(keyword);
		
		if(str != null){
			// The value must be stored as a plain decimal string such as "3". Anything else, for
			// example "{3}", makes parseInt throw NumberFormatException.
			return Integer.parseInt(str);
		}
		
		// A keyword whose stored value is "-1" also returns -1, so use contains to tell the two
		// cases apart.
		return -1;
		
	}
	
	/**
	 * Method that returns true if the passed in keyword 
	 * is found in the current collection of keywords maintained
	 * by this object
	 *
	 * @param keyword The name of one of the key word associated with
	 *                this Enumeration object.
	 * @return boolean True if the keyword is found, false otherwise.
	 */
	public boolean contains(String keyword){
		
		return keywords.containsKey(keyword);
	
	}
	
	/**
	 * Method that addss a keyword and assoicated value into the
	 * keywords collection for this object.
	 *
	 * @param keyword The name of one of the key word associated with
	 *                this Enumeration object.
	 * @param value   The value to be associated with this command.
	 */ 
	public void addValue(String keyword, String value){
		
		// Adding an existing keyword again replaces its value. Hashtable rejects a null keyword or
		// value with NullPointerException.
		keywords.put(keyword, value);
		
	} 
	
	/** 
	 * Returns a String representation of this object.
	 *
	 * @return String The String object representation describing
	 *                this object.
	 */
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		Enumeration  keys;
		String keyword;
		boolean firstPass=true;
		
		buf.append(name);
		buf.append(" ::= {");
		// Hashtable does not keep insertion order, so keywords may print in any order. For
		// example, name "sev" with keyword "A" set to "1" gives "sev ::= { A = 1}".
		keys = keywords.keys();
		while(keys.hasMoreElements()){
			keyword = (String)keys.nextElement();
			if(!firstPass) { buf.append(","); }
			buf.append(" ");
			buf.append(keyword);
			buf.append(" = ");
			buf.append((String)keywords.get(keyword));
			firstPass=false;
		}//endwhile
		buf.append("}");
		return buf.toString();
	} // end of toString method
	
} // end of TecEnumeration class
