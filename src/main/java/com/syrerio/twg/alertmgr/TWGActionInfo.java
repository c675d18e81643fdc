/*
 * Carries the context handed to an event handler for an action: a title key and its bundle, an
 * ordered list of TWGActionParm objects, console and target locale, target time zone, console user
 * id, log and customization keys, and a bitmask of handler capabilities. TWGActionHandler asks a
 * handler to fill one through GetInfo. It then copies the title, the parameters and the
 * keep-loaded, extended-logging and testability flags into its own action. Target locale and time
 * zone fall back to the console locale and the JVM default when they are unset.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n" )
public class TWGActionInfo
{
    private String titleKey = null;          // Title translation key  
    private String titleBundle = null;       // The title message bundle
    /**
     * Raw Vector of TWGActionParm kept in insertion order; getParm looks entries up by their own
     * index field, not by position.
     */
    private Vector parms = new Vector();     // Action parameters
    private long logKey = 0;                 // Log id of last logged event
    /**
     * Bitmask of KEEP_LOADED, EXT_LOGGING and NOT_TESTABLE; zero means not kept loaded, no
     * extended logging, and testable.
     */
    private int flags = 0;                   // Keep loaded, logging extensions, etc
    /**
     * Captured when the object is created; the constructors replace it only with a non-null
     * locale.
     */
    private Locale consoleLocale = Locale.getDefault();
    private long consoleUserId = 0;
    private Locale targetLocale = null;
    private String targetTimeZoneID = null;
    private long datastoreKey = 0;           // Old customization method

    private static final int KEEP_LOADED =    1; // Don't shut handler down.
    private static final int EXT_LOGGING =    2; // Action does it's own logging.
    /**
     * Inverted sense, so a fresh object reads as testable; enableTesting clears this bit.
     */
    private static final int NOT_TESTABLE =   4; // Don't allow user to test it.

    public TWGActionInfo()
    {
    }

    /**
     * A null locale keeps the JVM default as console locale; target locale and time zone stay
     * unset.
     */
    public TWGActionInfo( long userObjectId, Locale conLocale )
    {
        consoleUserId = userObjectId;
        if( null != conLocale )
        {
            consoleLocale = conLocale;
        }
    }

    /**
     * Each null argument leaves its field at the default, so null target values make the getters
     * fall back to the console locale and the JVM default time zone.
     */
    public TWGActionInfo( long conUserId, Locale conLocale, String tgtTimeZoneId, Locale tgtLocale )
    {
        consoleUserId = conUserId;
        if( null != conLocale )
        {
            consoleLocale = conLocale;
        }
        
        if( null != tgtTimeZoneId )
        {
            targetTimeZoneID = tgtTimeZoneId;
        }
        
        if( null != tgtLocale )
        {
            targetLocale = tgtLocale;
        }
    }
    
    public String getTitle()
    {
        return titleKey;
    }

    private void setTitle( String t )
    {
        if( t != null )
        {
            titleKey = t;
        }
        else
        {
            titleKey = null;
        }
    }

    public String getTitleBundle()
    {
        return titleBundle;
    }

    public void setTitleBundle( String b )
    {
        if( b != null )
        {
            titleBundle = b;
        }
        else
        {
            titleBundle = null;
        }
    }

    /**
     * Sets both title key and bundle; either argument may be null to clear its field.
     */
    public void setTitle( String t, String b )
    {
        setTitle( t );
        setTitleBundle( b );
    }

    public Locale getConsoleLocale()
    {
        return consoleLocale;
    }

    public void setConsoleLocale(Locale locale)
    {
        consoleLocale = locale;
    }
    
    public long getConsoleUserId()
    {
        return consoleUserId;
    }

    public void setConsoleUserId(long userid)
    {
        consoleUserId = userid;
    }

    public Locale getTargetLocale()
    {
        // Falls back to the console locale when no target locale was set.
        if( null != targetLocale )
        {
            return targetLocale;
        }
        else
        {
            return getConsoleLocale();
        }
    }

    public void setTargetLocale(Locale locale)
    {
        targetLocale = locale;
    }

    public String getTargetTimeZoneID()
    {
        return targetTimeZoneID;
    }

    public TimeZone getTargetTimeZone()
    {
        // Builds the zone from the stored ID on each call; by the TimeZone contract an
        // unrecognized ID yields GMT. With no ID set, the JVM default zone is returned.
        if( null != targetTimeZoneID )
        {
            return TimeZone.getTimeZone( targetTimeZoneID );
        }
        else
        {
            return TimeZone.getDefault();
        }
    }
    
    public void setTargetTimeZoneID(String tzID)
    {
        targetTimeZoneID = tzID;
    }
    
    public int getNumParms()
    {
        return parms.size();
    }

    public void addParm( TWGActionParm ap )
    {
        parms.addElement( ap );
    }

    public TWGActionParm getParm( int index )
    {
        // Linear scan that compares each parameter's getIndex with the argument and returns the
        // first match, or null if none matches. After adding parameters with indexes 1 and then 0,
        // getParm(0) returns the second one added.
        Enumeration elements = parms.elements();

        while( elements.hasMoreElements() )
        {
            TWGActionParm ap = ( TWGActionParm )elements.nextElement();

            if( ap.getIndex() == index )
            {
                return ap;
            }
        }

        return null;
    }

    boolean isPersistent()
    {
        if( ( flags & KEEP_LOADED ) == KEEP_LOADED )
        {
            return true;
        }

        return false;
    }

    public void setPersistent()
    {
        flags |= KEEP_LOADED;
    }

    boolean isExtendedLogging()
    {
        if( ( flags & EXT_LOGGING ) == EXT_LOGGING )
        {
            return true;
        }

        return false;
    }

    public void setExtendedLogging()
    {
        flags |= EXT_LOGGING;
    }

    boolean isTestable()
    {
        if( ( flags & NOT_TESTABLE ) == NOT_TESTABLE )
        {
            return false;
        }

        return true;
    }

    public void enableTesting()
    {
        // Clears only the not-testable bit, leaving the keep-loaded and extended-logging bits as
        // they were.
        flags &= ~NOT_TESTABLE;
    }

    public void disableTesting()
    {
        flags |= NOT_TESTABLE;
    }

    public long getLogKey()
    {
        return logKey;
    }

    public void setLogKey( long key )
    {
        logKey = key;
    }

    public long getCustomizationKey()
    {
        return datastoreKey;
    }

    public void setCustomizationKey( long key )
    {
        datastoreKey = key;
    }

    public void print()
    {
        // Traces the title, then the flag summary, then each parameter in insertion order.
        TWGRas.debug( 128L, "\t\tAction title = " + getTitle() );
        printFlags();

        Enumeration elements = parms.elements();

        while( elements.hasMoreElements() )
        {
            TWGActionParm ap = ( TWGActionParm )elements.nextElement();
            ap.print();
        }
    }

    public void printFlags()
    {
        TWGRas.debug( 128L, "\t\tExtented logging = " + ( isExtendedLogging() ? "Available" : "Unavailable" ) );
        TWGRas.debug( 128L, "\t\tPersistent       = " + ( isPersistent() ? "Yes" : "No" ) );
        TWGRas.debug( 128L, "\t\tTestable         = " + ( isTestable() ? "Yes" : "No" ) );
    }
}
