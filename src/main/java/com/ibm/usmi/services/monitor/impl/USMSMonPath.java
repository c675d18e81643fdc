package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.services.monitor.IMonPath;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.api.TWGMonPath;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  The USMS implementation of the monitor IMonPath API
 * 
 * 
 */
public class USMSMonPath implements IMonPath, Cloneable {
        
    /** The twg api path. */
    private TWGMonPath iPath;
    
    /**
     * Copied by clone. Takes no part in equals or hashCode.
     */
    private int version = 0;
    
    /** The Constant CLASS_NAME. */
    private static final String CLASS_NAME = USMSMonPath.class.getName();
    
    /** The Constant PACKAGE_NAME. */
    private static final String PACKAGE_NAME = USMSMonPath.class.getPackage().getName();
    
    /** The logger. */
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME);

    /**
     * Instantiates a new uSMS Attribute Path.
     */
    public USMSMonPath() {
        this.iPath = new TWGMonPath();
    }

    /**
     * Instantiates a new uSMS Attribute Path.
     * 
     * @param path the path
     */
    public USMSMonPath(List<String> path) {
        // Levels are added in list order. An empty list gives a path with zero levels.
        this.iPath = new TWGMonPath();
        for(String s : path) {
            this.iPath.addLevel(s);
        }
    }
    
    /**
     * Instantiates a new uSMS Attribute Path.
     * 
     * @param path the path
     */
    USMSMonPath(TWGMonPath path) {
        // Keeps a clone of the passed path, so later changes on either side do not reach the other
        // through this reference.
        this.iPath = (TWGMonPath) path.clone();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.monitor.IMonPath#addLevel(java.lang.String)
     */
    public IMonPath addLevel(String pathMember) {
        this.iPath.addLevel(pathMember);
        return this;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.monitor.IMonPath#getLevels()
     */
    public int getLevels() {
        return this.iPath.getLevels();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.monitor.IMonPath#getLevel(int)
     */
    public String getLevel(int level) {
        return this.iPath.getLevel(level);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        
        String methodName = "clone";
        USMSMonPath newPath = null;
        
        try {
            // super.clone copies the iPath reference, so a fresh TWGMonPath is built next. Without
            // it, addLevel on the copy would also change the original.
            newPath = (USMSMonPath) super.clone();
            newPath.iPath = new TWGMonPath();
            for (int i = 0; i < this.getLevels(); i++) {
                newPath.addLevel(this.getLevel(i));
            }
            newPath.version = this.version;
            // Sets a copy of the locale rather than the same Locale object.
            newPath.setLocale((Locale) this.getLocale().clone());

        } catch (CloneNotSupportedException cloneEx) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS_NAME, methodName,
                        "An error occurred while cloning the USMS monitor path. Exception: " + cloneEx);
            }
        }
        
        return newPath;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the concatenation of all levels, so equal paths always hash equally. Different
        // splits of the same text, such as "a","bc" and "ab","c", give the same hash, which the
        // hash contract allows.
        String hashedLevels = "";
        for (int i = 0; i < this.getLevels(); i++) {
            hashedLevels += this.getLevel(i);
        }
        result = prime * result + hashedLevels.hashCode();
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object oThat) 
    {
        boolean match = true;
        
        // Null and other IMonPath implementations never match. Locale and version are ignored, so
        // only the count and order of levels matter.
        if (oThat instanceof USMSMonPath) 
        {
            USMSMonPath that = (USMSMonPath) oThat;

            if (this.getLevels() == that.getLevels()) 
            {
                for (int index = 0; index < this.getLevels(); index++) 
                {
                    // Comparison is exact and case-sensitive, one level at a time.
                    if ( !this.getLevel( index ).equals( that.getLevel( index )) ) 
                    {
                        match = false;
                        break;
                    }
                }
            } 
            else 
              { match = false; }
        } 
        else 
          { match = false; }
        
        return match;
    }

    /**
     * Sets the locale.
     * 
     * @param locale the new locale       
     * @deprecated
     */
    @Deprecated
    public void setLocale(String locale) {
        this.iPath.setLocale(locale);
    }

    
    /**
     * Sets the locale.
     * 
     * @param localeObject the new locale       
     */
    public void setLocale(Locale localeObject) {
        this.iPath.setLocale(localeObject);
    }
    
    /**
     * 
     * Gets the locale.
     *  
     * @return the locale of the path  
     */
    public Locale getLocale() {
        return this.iPath.getLocale();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.monitor.IMonPath#toArray()
     */
    public String[] toArray() {
        // Returns a new array on each call, so writing into it does not change the path.
        String[] result = new String[this.getLevels()];
        for (int i = 0; i < this.getLevels(); i++) {
            result[i] = this.getLevel(i);
        }
        return result;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return this.iPath.toString();
    }

    /**
     * Utility method to return the internal/API version of the path
     * 
     * @param path the path
     * @return the twg mon path
     */
    protected static TWGMonPath toApiPath(IMonPath path) {
        TWGMonPath result = null;
        // A null path maps to null. Otherwise the locale and all levels are copied into a new
        // TWGMonPath that shares no state with the argument.
        if (path != null) {
            result = new TWGMonPath();
            result.setLocale(path.getLocale());
            for (int i = 0; i < path.getLevels(); i++) {
                result.addLevel(path.getLevel(i));
            }
        }
        return result;
    }

    /**
     * Utility method to convert an API path into a monitor attribute path
     * 
     * @param apiPath the path
     * @return the twg mon attribute path
     */
    protected static TWGMonAttributePath getMonitorPath(TWGMonPath apiPath) {
        TWGMonAttributePath result = null;
        // A null path maps to null. Only the levels are copied; the locale is not carried into the
        // attribute path.
        if (apiPath != null) {
            result = new TWGMonAttributePath();
            for (int i = 0; i < apiPath.getLevels(); i++) {
                result.addLevelToPath(apiPath.getLevel(i));
            }
        }
        return result;
    }
}
