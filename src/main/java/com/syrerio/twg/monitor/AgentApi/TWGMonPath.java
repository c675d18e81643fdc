package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the TWGMonPath class for accessing system information.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonPath implements Cloneable {

    /*
     * Class-scope logger object
     */
	private final static Logger logger = Logger
            .getLogger(TWGMonPath.class.getPackage().getName());

    /*
     * Class name field for logging
     */
    private final static String CLASSNAME = TWGMonPath.class.getName();

    /** Stores the locale of this path */
    private Locale locale = null;
    /** Stores the symbolic path for accessing system information */
    private Vector<String> path = null;
    /** The version of this path */
    private int version = 0;

    /**
     * Creates a monitor path from a string array. Elements that start with
     * "[" are joined with the following elements, separated by single spaces,
     * up to the element that ends with "]"; the brackets are dropped and the
     * joined text becomes a single path level.
     * 
     */
    public TWGMonPath(TWGStringArray stringPath) {
        // A level written with spaces arrives split across elements and is joined back here. For
        // example {"[Physical", "Memory]", "Size"} gives the levels "Physical Memory" and "Size".
        // A "[" with no closing element joins every remaining element into one level.
        this.path = new Vector<String>();
        this.locale = Locale.getDefault();
        String[] paths = stringPath.getValue();

        for (int index = 0; index < paths.length; index++) {
        	
            if (paths[index].startsWith("[")) {
                String tempStr = paths[index].endsWith("]")
                        ? paths[index].substring(1, paths[index].length() - 1)
                        : paths[index].substring(1);
                while (!paths[index].endsWith("]") && index < paths.length - 1) {
                    // This advances the outer loop index too, so joined elements are not read
                    // again as separate levels.
                    index++;
                    if (paths[index].endsWith("]")) {
                        tempStr += " "
                                + paths[index].substring(0,
                                        paths[index].length() - 1);
                    } else {
                        tempStr += " " + paths[index];
                    }
                }
                this.path.addElement(tempStr);
            } else {
                this.path.addElement(paths[index]);
            }
        }
    }

    /**
     * This constructor creates an empty logical path.
     * 
     * @see #addLevel(String path)
     */
    public TWGMonPath() {
        this.path = new Vector<String>();
        this.locale = Locale.getDefault();
    }

    /**
     * Specifies a node at the next level of the path. For instance, to create a
     * path to the physical memory section use:
     * <p>
     * <code>
     * TWGMonPath memoryPath = new TWGMonPath().addLevel( "Memory" ).addLevel("Physical");
     * </code>
     * 
     */
    public TWGMonPath addLevel(String pathMember) {
        // Changes this path in place and returns it, so calls can be chained.
        this.path.addElement(pathMember);
        return this;
    }

    /**
     * This method returns the number of levels contained in the path
     * 
     * @return the number of levels contained in the path. Will return 0 if this
     *         is the root path.
     */
    public int getLevels() {
        return path.size();
    }

    /**
     * This method will return the path element at the given level (starting
     * from 0)
     */
    public String getLevel(int level) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException unless level is between 0 and
        // getLevels() - 1.
        return path.elementAt(level);
    }

    /**
     * Return a copy of this monitor path object
     * 
     * @return A copy of the monitor path
     */
    public Object clone() {
        String METHODNAME = "clone()";
        TWGMonPath newPath = null;
        try {

            // The class implements Cloneable, so super.clone() does not throw here. The catch only
            // logs, and the method would then return null.
            newPath = (TWGMonPath) super.clone();
            newPath.version = this.version;
            // The level Vector is cloned so that levels added to the copy do not appear in this
            // path. The String elements themselves are shared.
            newPath.path = (Vector<String>) this.path.clone();
            newPath.locale = (Locale) this.locale.clone();

        } catch (CloneNotSupportedException cloneEx) {
            logger
            .logp(Level.SEVERE, CLASSNAME, METHODNAME, "TWGMonPath.clone: An error occurred while cloning the monitor path. Exception: " + cloneEx);
        }
        return newPath;
    }

    /**
     * Returns true if both objects are equal
     * 
     */
    public boolean equals(Object oThat) {
        // Only the levels are compared. Paths that differ only in locale or version are equal,
        // which keeps this consistent with hashCode.
        if (oThat instanceof TWGMonPath == false)
            return false;
        else {
            TWGMonPath that = (TWGMonPath) oThat;
            if (this.path.size() == that.path.size()) {
                for (int index = 0; index < this.path.size(); index++) {
                    if (!this.path.elementAt(index).equals(
                            that.path.elementAt(index))) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * sets the communication locale for non-unicode commands.
     *
     * @see #setLocale(Locale)
     */
    @Deprecated
    public void setLocale(String localeStr) {
        // if String is xx_XX or xx
        if (localeStr.length() == 5)
            locale = new Locale(localeStr.substring(0, 2), localeStr.substring(
                    3, 5));
        else if (localeStr.length() == 2)
            locale = new Locale(localeStr.substring(0, 2), "");
        else
            locale = Locale.ENGLISH;
    }

    /**
     * sets the communication locale for non-unicode commands. A null locale
     * is replaced by the default Locale.
     * 
     */
    public void setLocale(Locale locale) {
        // A null locale is replaced, so getLocale and toString never see null through this setter.
        this.locale = locale;
        if (this.locale == null)
            this.locale = Locale.getDefault();
    }

    /**
     * gets the communication locale for non-unicode commands
     * 
     */
    public Locale getLocale() {
        // Falls back to the default locale if the field is still null.
        if (locale == null)
            locale = Locale.getDefault();
        return locale;
    }

    /**
     * Generate a string describing the path
     * 
     */
    public String toString() {
        // For example, levels "Memory" and "Physical" give "[Memory][Physical] Locale = " followed
        // by the locale. An empty path prints "[Root]" instead.
        String output = "";
        if (this.path.size() == 0)
            output = "[Root]";
        else {
            for (int index = 0; index < this.path.size(); index++) {
                output = output.concat("[");
                output = output.concat(this.getLevel(index));
                output = output.concat("]");
            }
        }
        output = output.concat(" Locale = ");
        output = output.concat(this.getLocale().toString());
        return output;
    }

    /**
     * Generate a hash code consistent with equals
     * 
     */
    public int hashCode() {
        // Built from the levels only, matching equals.
        return this.path.hashCode();
    }
}
