package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.Vector;

/**
 TWGMonPath is a class that contains the path entries in a hierarchical order.
 <p>
 The path object contains all the relevant information to disambiguate an attribute namespace path.
 </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonPath implements java.lang.Cloneable {

	/**
     * Internal variable, is the Locale of the localization for the path.
     */
    private Locale locale = null;

    /**
     * Internal java.util.Vector variable that holds the path levels.
     */
    private Vector path = null;
    
    private int version = 0;  // version number, copied on clone

    /**
     *
     * Creates a non-null (empty) namespace object.
     *
     * @argument none
     * @return none
     * @exception none
     *
     *
     */
    public TWGMonPath() {
        // A new path has no levels and prints as "[Root]".
        path = new Vector();
        locale = java.util.Locale.getDefault();
    }





    /**
     *
     * Add a level to the current path location.
     *
     * @argument java.lang.String  - the level name to be added to the path
     * @return com.syrerio.twg.monitor.api.TWGMonPath - this path object, now one level deeper
     * @exception none
     *
     *
     */
    public TWGMonPath addLevel(String pathMember) {

        // add element to vector
        path.addElement( pathMember );

        // return this
        return this;
    }


    /**
     *
     * Returns the amount of levels within the namespace hierarchy
     *
     * @argument none
     * @return int - the amount of levels within the namespace hierarchy
     * @exception none
     *
     *
     */
    public int getLevels() {
        return path.size();
    }



    /**
     *
     * Obtain a level name based on a numerical index, minimum is 0, maximum is length of path minus 1.
     *
     * @argument int - a numeric index into the path
     * @return java.lang.String - the level name contained at the corresponding numeric index
     * @exception none
     *
     *
     */
    public String getLevel(int level) {
        // Valid indexes run from 0 to getLevels() - 1. Any other index makes Vector.elementAt
        // throw ArrayIndexOutOfBoundsException.
        return(String)path.elementAt(level);
    }



    /**
     *
     * Create a copy of this object with its own path vector and locale.
     *
     * @argument none
     * @return java.lang.Object - a clone object of this object that mirrors this object
     * @exception none
     *
     *
     */
    @Override
    public Object clone() {
        try{
        	TWGMonPath newPath = (TWGMonPath) super.clone();

        	// copy the version ID
        	newPath.version = version;

            // copy the path vector and the locale
            newPath.path = (Vector)path.clone();
            newPath.locale = (Locale) this.locale.clone();
            return newPath;
        } catch(CloneNotSupportedException cloneEx) {
            TWGRas.error(512L, "TWGMonPath.clone: An error occurred while cloning the monitor path. Exception: "+ cloneEx  );
        }
        return null;
    }



    /**
     *
     * Determines if one path is equal or alike to another path.
     *
     * @argument java.lang.Object - the path object used to compare this to
     * @return boolean - a boolean result of true if this path and the remote path are equal, false if different
     * @exception none
     *
     *
     */
    @Override
    public boolean equals(Object obj) {
        // verify that the object is a TWGMonPath
        boolean match = true;
        // Only the levels are compared, in order; locale and version are ignored. [A][B] equals
        // [A][B] in any locale but does not equal [B][A].
        if(obj instanceof TWGMonPath) {
            TWGMonPath that = (TWGMonPath) obj;
            // verify that the paths are of the same length, if not, don't perform
            if( this.path.size() == that.path.size() ) {
                for(int index = 0; index < this.path.size(); index++  ) {
                    if(  !this.path.elementAt(index).equals(that.path.elementAt(index)) ){
                        match = false;
                        return match;
                    }

                }
            }
            else {
                match = false;
            }
        } // end instanceof if
        else {
            match = false;
        }

        return match;
    }


    /**
     *
     * Sets the locale of this path.
     *
     * @argument java.lang.String - the locale  in its String format representation; e.g. en_US [xx_YY]
     * @return none
     * @exception none
     *
     *
     */
    public void setLocale(String localeStr) {
        // The string must not be null. For five characters, characters 0-1 become the language and
        // 3-4 the country, and the separator is not checked: "en_US" gives en/US. Two characters
        // give a language only. Any other length, such as "", falls back to English.
        if(localeStr.length() == 5 ) {
            this.locale = new Locale( localeStr.substring(0,2),localeStr.substring(3,5) );
        } else {
            if( localeStr.length() == 2) {
                this.locale = new Locale( localeStr.substring(0,2), "");
            } else {
                this.locale = java.util.Locale.ENGLISH;
            }
        }
    }



    /**
     *
     * Sets the locale of this path.
     *
     * @argument java.util.Locale - the locale object to be set for the path
     * @return none
     * @exception none
     *
     *
     */
    public void setLocale(Locale locale) {
        this.locale  = locale;
        if(locale == null) {
            this.locale = java.util.Locale.getDefault();
        }
    }



    /**
     *
     * Returns the locale of this path.
     *
     * @argument none
     * @return java.util.Locale - the locale object that is associated with this path
     * @exception none
     *
     *
     */
    public Locale getLocale() {
        // A null locale is replaced with the JVM default on first read, so callers never get null
        // from here.
        if(this.locale == null) {
            this.locale = java.util.Locale.getDefault();
        }
        return this.locale;
    }


    /**
     * Formatted output method.
     * @return java.lang.String - the formatted String output for a path object
     */
    @Override
    public String toString() {
        String output = "";
    	// For example, levels ManagedServer and AdminBean print as "[ManagedServer][AdminBean]".
    	if( this.path.size() == 0 ) {
        output = "[Root]";
        } else {
            for(int index = 0; index < this.path.size(); index++  ) {
                output = (output.concat("["));
                output = (output.concat(this.getLevel(index)));
                output = (output.concat("]"));
            }
        }
    	return output;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

} // end class TWGMonPath
