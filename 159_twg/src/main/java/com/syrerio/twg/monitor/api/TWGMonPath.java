package com.syrerio.twg.monitor.api;

import java.util.Locale;
import java.util.Vector;

/**
 * TWGMonPath is a means of specifying the category from which an attribute is retrieved or to
 * which it should be sent. A path is made up of a list of levels.
 *
 */
public class TWGMonPath {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind\n\n" +
		"(C) Copyright Northwind Ltd. 1999, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Northwind Ltd.\n\n\n";


	/**
	 * Never left null: a null passed to setLocale(Locale) is replaced by the VM default.
	 */
	private Locale locale = null;
	private Vector path= null; 
	private int version = 0;

	/**
	 * Constructs a TWGMonPath with a version of 0.
	 *
	 */
	public TWGMonPath(){
		super();
		path = new Vector();
		locale = Locale.getDefault();
	}
	
	/**
	 * Appends a level to the end of the path.
	 * 
	 * @param pathMember The level to append.
	 * @return The TWGMonPath on which this method is called.
	 */
	public TWGMonPath addLevel(String pathMember){
		// Returns this so that calls can be chained, e.g. new
		// TWGMonPath().addLevel("a").addLevel("b") has two levels.
		path.addElement(pathMember);
		return this;
	}

	/**
	 * Returns the number of levels in the TWGMonPath.
	 *
	 * @return The number of levels in the TWGMonPath, this will be 0 if this TWGMonPath was just
	 * constructed.
	 */
	public int getLevels(){
		return path.size();
	}

	/**
	 * Returns a String representing the given level of the TWGMonPath.
	 *
	 * @param level The level within the TWGMonPath from which the String should be retrieved.
	 * @return A String representing the given level within the TWGMonPath.
	 * @throws ArrayIndexOutOfBoundsException if the level is not less than <code>path.size()</code>.
	 */
	public String getLevel(int level){
		// The cast holds because addLevel is the only way levels are added and it takes only
		// Strings.
		return (String)path.elementAt(level);	
	}
	/**
	 * Makes a copy of this TWGMonPath.
	 *
	 * @return A copy of this TWGMonPath.
	 */
	public Object clone() {
		TWGMonPath newPath = new TWGMonPath();
		newPath.version = this.version;
		// Vector.clone copies the list but not its elements, so adding levels to the copy leaves
		// this path unchanged.
		newPath.path = (Vector)this.path.clone();
		newPath.locale = (Locale)this.locale.clone();
		return newPath;  
	}

	/**
	 * Determines if the parameter object obj is equal to the TWGMonPath on which the equals method
	 * is called. For two TWGMonPath's to be considered equal they are required to have the same
	 * number of levels and same contents for each level.
	 *
	 * @param obj The object to be compared for equality with this TWGMonPath.
	 * @return <code>true</code> if the object provides is equal to this TWGMonPath, otherwise
	 * <code>false</code>.  
	 */
	public boolean equals(Object obj){
		// Only the levels are compared; locale and version play no part in equality.
		boolean match = true;
		if (obj instanceof TWGMonPath){
			TWGMonPath that = (TWGMonPath)obj;
			if (this.path.size() != that.path.size()) match = false;
			else{
				for (int index = 0; index < path.size(); index++){
					if (!this.path.elementAt(index).equals((that.path.elementAt(index)))){
						match = false;
						break;
					}
				}
			}
		}
		else match = false;
		return match;
	}

	public int hashCode(){
		// Built from the levels alone, as equals compares them.
		return path.hashCode();
	}

	/**
	 * Sets the Locale of the path extracted from the localeStr parameter.
	 * 
	 * @param localeStr The string representing the Locale that the path should use, the String
	 * must be of the form ISO 639 two-letter language code, optionally followed by a separator
	 * character and an ISO 3166-1 two-letter country or region code. Any other form selects English.
	 */
	public void setLocale(String localeStr) {
		// "en_US" gives language "en" and country "US"; the character at index 2 is skipped
		// whatever it is. "en" gives no country, and "eng" gives English. localeStr must not be
		// null.
		if (localeStr.length() == 5){
			locale = new Locale(localeStr.substring(0,2), localeStr.substring(3,5));
		}
		else if(localeStr.length() == 2){
			locale = new Locale(localeStr.substring(0,2), "");
		}
		else locale = Locale.ENGLISH;
	}
	/**
	 * Sets the Locale for the path to the parameter passed.
	 * 
	 * @param locale The Locale for the path, <code>null</code> selects the VM's default Locale.
	 */
	public void setLocale(Locale locale){
		this.locale = locale;
		if (locale == null)
			this.locale = Locale.getDefault();
	}
	/**
	 * Retrieves the Locale currently associated with the object. The default is VM's default 
	 * Locale.
	 */
	public Locale getLocale(){
		// Keeps the rule that a locale is always returned, even if the field was never set.
		if (locale == null) locale = Locale.getDefault();
		return locale;
	}
		
	public String toString(){
		String output = "";
		// An empty path prints as "[Root]"; levels "a" and "b" print as "[a][b]".
		if (path.size() == 0)
			output = "[Root]";
		else{
			for (int index = 0; index < path.size(); index++){
				output = output.concat("[");
				output = output.concat(getLevel(index));
				output = output.concat("]");	
			}
		}
		return output;
	}
}
