/*
 * Writes formatted trace lines to an output stream, gated by a master switch and by per-component
 * and per-type switches. Callers create components and types once, keep the returned indexes, and
 * pass them to traceRecord. Entry and exit prefixes grow and shrink a class-wide indent string, so
 * nested calls print indented. traceRecord returns the current time in milliseconds when it writes
 * and 0 when it does not; UFEventTracker subtracts two such values to log elapsed time. A static
 * table maps names to registered beans, and instance state is guarded by synchronized methods.
 */
package com.syrerio.uif.core;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class UFTraceBean { 


/**
 * UFTraceBean
 * 
 * Java JavaBean-based Trace Facility with capability
 * for categorizing tracing by Component and Type
 *
 *
 */

	public UFTraceBean() {
	    
	    // initialize diagnostics settings
	    
	    printTimeDateStamp = true;
	    // With all six format flags on, each record by default carries the date, the millisecond
	    // count, and the component and type labels and names.
	    printMillisecondStamp = true;
	    printComponentLabel = true;
	    printComponentText = true;
	    printTypeLabel = true;
	    printTypeText = true;
	    
	}

	public UFTraceBean( String inName ) {
		// this() runs first so the format flags are set before the name is stored.
		this();
		name = inName;
	}

	public UFTraceBean( String inName, boolean inTracing ) {
	    this();
	    name = inName;
	    // Without this argument tracing stays false, so beans made by the shorter constructors
	    // write nothing until setTracing(true) is called.
	    tracing = inTracing;
	}
	
    public UFTraceBean( String inName, boolean inTracing, String inDesc ) {
        this();
        name = inName;
        tracing = inTracing;
        shortDescription = inDesc;
    }

    public UFTraceBean( String inName, boolean inTracing, String inDesc, OutputStream inOutputStream ) {
        this();
        name = inName;
        tracing = inTracing;
        shortDescription = inDesc;
        traceOutputStream = inOutputStream;
        // Replaces the default System.out writer with one that flushes on println; a null stream
        // makes the PrintWriter constructor throw NullPointerException.
        printWriter = new PrintWriter( traceOutputStream, true );
    }
    
    public synchronized int createTraceComponent( String inName,
                                                  boolean inTracing,
                                                  String inDesc ) {
        
        UFTraceBitTracker tbt = new UFTraceBitTracker( inName, inTracing, inDesc );
        swTraceComponents.addElement( tbt );
        // Nothing ever removes from this vector, so a returned index stays valid for the bean's
        // lifetime; the first component gets 0, the next 1, and so on.
        return( swTraceComponents.indexOf( tbt ) );
    }
    
    public synchronized boolean isComponentTracing( int index ) {
        // An index that createTraceComponent never returned makes elementAt throw
        // ArrayIndexOutOfBoundsException.
        UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceComponents.elementAt( index );
        return( tbt.isTracing() );
    }

    public synchronized void makeComponentTracing( int index, boolean inTracing  ) {
        UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceComponents.elementAt( index );
        tbt.setTracing( inTracing );    
    }

    protected synchronized void printComponentList() {
        for( int i = 0; i < swTraceComponents.size(); i++ ) {
            UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceComponents.elementAt( i );
            tbt.print();
        }
    }
    
    public synchronized UFTraceBitTracker[] listTraceComponents() {
        // The array is a snapshot of the list, but it holds the same tracker objects, so switching
        // one of them on or off changes this bean's filtering.
        UFTraceBitTracker[] trackerArray = new UFTraceBitTracker[swTraceComponents.size()];
        for( int i = 0; i < swTraceComponents.size(); i++ ) {
            UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceComponents.elementAt( i );
            trackerArray[i] = tbt;                
        }
        return( trackerArray );    
    }
 
    public synchronized int createTraceType( String inName,
                                             boolean inTracing,
                                             String inDesc ) {
        
        // Types have their own vector, so their indexes count from 0 apart from components;
        // component 0 and type 0 are different trackers.
        UFTraceBitTracker tbt = new UFTraceBitTracker( inName, inTracing, inDesc );
        swTraceTypes.addElement( tbt );
        return( swTraceTypes.indexOf( tbt ) );
    }
    
    public synchronized boolean isTypeTracing( int index ) {
        UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceTypes.elementAt( index );
        return( tbt.isTracing() );
    }
    
    public synchronized void makeTypeTracing( int index, boolean inTracing  ) {
        UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceTypes.elementAt( index );
        tbt.setTracing( inTracing );    
    }
    
    protected synchronized void printTypeList() {
        for( int i = 0; i < swTraceTypes.size(); i++ ) {
            UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceTypes.elementAt( i );
            tbt.print();
        }
    }

    
    public synchronized UFTraceBitTracker[] listTraceTypes() {
        UFTraceBitTracker[] trackerArray = new UFTraceBitTracker[swTraceTypes.size()];
        for( int i = 0; i < swTraceTypes.size(); i++ ) {
            UFTraceBitTracker tbt = (UFTraceBitTracker) swTraceTypes.elementAt( i );
            trackerArray[i] = tbt;                
        }
        return( trackerArray );    
    }
    
    private synchronized void printLong() {
        printWriter.println( "--------------------------------------------------" );
        printWriter.println( "The name is: " + name );
        printWriter.println( "   is it tracing right now? " + tracing );
        printWriter.println( "   short description: " + shortDescription );
        printWriter.println( "   Components:        --------------" );
        printComponentList();
        printWriter.println( "   Types:             --------------" );
        printTypeList();
        printWriter.println( "--------------------------------------------------" );
        printWriter.flush();
    }
    
    public synchronized String toString() {
        return( "UFTraceBean Name: " + name + ", tracing: " + tracing + ", short description: " + shortDescription );
    }
    
    /**
     * simpler getters, setters
     */
    
    public synchronized boolean isTracing() {
        return( tracing );
    }
    
    /**
     * Master switch: when it is off, every traceRecord overload writes nothing and returns 0,
     * whatever the component and type settings.
     */
    public synchronized void setTracing( boolean inTracing ) {
        tracing = inTracing;
    }
    
    /*
     * Diagnostics settings getters, setters
     */
    
    public synchronized boolean isPrintTimeDateStamp() {
        return( printTimeDateStamp );
    }

    public synchronized void setPrintTimeDateStamp( boolean inTimeDateStamp ) {
        printTimeDateStamp = inTimeDateStamp;
    }    

    public synchronized boolean isPrintMillisecondStamp() {
        return( printMillisecondStamp );
    }

    public synchronized void setPrintMillisecondStamp( boolean inMillisecondStamp ) {
        printMillisecondStamp = inMillisecondStamp;
    }

    public synchronized boolean isPrintComponentLabel() {
        return( printComponentLabel );
    }

    public synchronized void setPrintComponentLabel( boolean inComponentLabel ) {
        printComponentLabel = inComponentLabel;
    }    

    public synchronized boolean isPrintComponentText() {
        return( printComponentText );
    }

    public synchronized void setPrintComponentText( boolean inComponentText ) {
        printComponentText = inComponentText;
    }    

    public synchronized boolean isPrintTypeLabel() {
        return( printTypeLabel );
    }

    public synchronized void setPrintTypeLabel( boolean inTypeLabel ) {
        printTypeLabel = inTypeLabel;
    }    

    public synchronized boolean isPrintTypeText() {
        return( printTypeText );
    }

    public synchronized void setPrintTypeText( boolean inTypeText ) {
        printTypeText = inTypeText;
    }
    
    /**
     * more getters, setters
     */
    
    public synchronized String getName() {
        return( name );
    }
    
    public synchronized void setName( String inName ) {
        name = inName;
    }
    
    public synchronized String getShortDescription() {
        return( shortDescription );
    }
    
    public synchronized void setShortDescription( String inShortDesc ) {
        shortDescription = inShortDesc;
    }
    
    public synchronized OutputStream getTraceOutputStream() {
        return( traceOutputStream );
    }
    
    public synchronized void setTraceOutputStream( OutputStream inOutputStream ) {
        traceOutputStream = inOutputStream;
        // Later records go to the new stream through a writer that flushes on println.
        printWriter = new PrintWriter( traceOutputStream, true );
    }

    public synchronized boolean isTracing( int compIndex, int typeIndex ) {
        // Checks short-circuit, so with the master switch off the indexes are never looked up and
        // bad indexes do not throw.
        if( false == isTracing() ) {
            // not tracing -- don't care about comp/type
            return( false );
        }
        
        if( false == isComponentTracing( compIndex ) ) {
            return( false );
        }
        
        if( false == isTypeTracing( typeIndex ) ) {
            return( false );
        }        
        
        return( true );
    }    

	public synchronized void print() {
		printWriter.println( "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" );
		// The registered flag is looked up by value in the static table, not by this bean's name.
		printWriter.println( "Trace Name: " + name + ", isTracing: " + tracing + ", is Registered: " + traceBeanRegistered() + ", Short Desc: " + shortDescription );	
		printWriter.println( "-------------------------------------------------------------------" );
		printWriter.println( "   Trace Components                                         " );
		UFTraceBitTracker[] components = listTraceComponents();
		for( int i = 0; i < components.length; i++ ) {
		    printWriter.println( "   " + components[i] );
		}
		printWriter.println( "-------------------------------------------------------------------" );
		printWriter.println( "   Trace Types                                              " );
        UFTraceBitTracker[] types = listTraceTypes();
        for( int i = 0; i < types.length; i++ ) {
            printWriter.println( "   " + types[i] );
        }		
		printWriter.println( "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++" );
		printWriter.flush();
		// Takes the static table without using it; registered beans are not printed here.
		listRegisteredTraceBeans();
	}
	
	public synchronized long traceRecord( String prefix, int compIndex, int typeIndex, String message ) {
        // Both trackers are looked up before any switch is tested, so an invalid index throws even
        // when tracing is off.
        UFTraceBitTracker tbtComp = (UFTraceBitTracker)swTraceComponents.elementAt( compIndex );
        UFTraceBitTracker tbtType = (UFTraceBitTracker)swTraceTypes.elementAt( typeIndex );	    
	    long retValue = 0L;
	    
	    if( ( tracing ) && ( tbtComp.isTracing() ) && ( tbtType.isTracing() ) ) {
	    	Date nowDate;
	    	String output = new String( prefix + " " );
	    	
	    	nowDate = new Date();
	    	// This timestamp becomes the return value; if tracing is off, two calls both return 0
	    	// and an elapsed time computed from them reads 0.
	    	retValue = nowDate.getTime();
	    	
	    	if( printTimeDateStamp ) {
	    		output = output + nowDate + " ";
	    	}

	    	if( printMillisecondStamp ) {
	    		output = output + retValue + " ";
	    	}
	    	
	    	// Add buffer to output string
			synchronized ( UFTraceBean.class ) {
			// Prefixes are compared with ==, so only the PREFIX_EXIT object itself shrinks the
			// indent, not another string reading "<<". The two spaces are dropped before printing,
			// so the exit line lines up with its entry line. Example: after entries A and B the
			// indent is four spaces; exit B cuts it to two and prints there, exactly where B's
			// entry line was printed.
			if ( ( PREFIX_EXIT == prefix )&&( (buffer.equals("")) != true ) )
				buffer = buffer.substring(2);
			// The indent is shared by every bean and guarded by the class lock, since the instance
			// lock only covers this bean.
			output += buffer;
			}
	    	
	    	if( printComponentLabel ) {
	    		output = output + "Component: ";
	    	}
	    	
	    	if( printComponentText ) {
	    		output = output + "[" + tbtComp.getName() + "] ";
	    	}
	    	
	    	if( printTypeLabel ) {
	    		output = output + "Type: ";
	    	}
	    	
	    	if( printTypeText ) {
	    		output = output + "[" + tbtType.getName() + "] ";
	    	}
	    	
	    	output = output + message;
	    	printWriter.println( output );
	    	printWriter.flush();
	    	
	    	// If the prefix is an "Enter" type then add
	    	// two spaces to the buffer for all future
	    	// output.
	    	synchronized ( UFTraceBean.class ) {
	    	// The indent grows only after the entry line is printed, so the entry line uses the
	    	// old depth. Records that the switches filter out leave the indent unchanged.
	    	if ( PREFIX_ENTRY == prefix )
				buffer += "  ";
	    	}
	    }
	    
		// Return the current time in milliseconds back to the caller
		return( retValue );
	}
	
	public synchronized long traceRecord( int compIndex, int typeIndex, String message ) {
	    // Blank prefix, so the indent is neither grown nor shrunk.
	    return( traceRecord( PREFIX_BLANK, compIndex, typeIndex, message ) );
	}
	
	public synchronized long traceRecord( String message ) {
		Date nowDate;
		long retValue = 0L;
		
		// This overload ignores component and type switches, the indent and the label flags; only
		// the master switch and the two stamp flags apply.
		if( tracing ) {
			nowDate = new Date();
			retValue = nowDate.getTime();

			String output = new String();
			
			output = PREFIX_BLANK + " ";
			
	    	if( printTimeDateStamp ) {
	    		output += nowDate;
		    }
	    	
	    	if( printMillisecondStamp ) {
	    		output += " " + retValue;
		    } 			
			printWriter.println( output + " " + message );
			printWriter.flush();
		}
		
		// Return the current time in milliseconds back to the caller
		return( retValue );
	}

	public synchronized void registerTraceBean( String name ) {
	    // Hashtable.contains searches values, so a bean already stored under any name is not
	    // stored again under a second one. A different bean under an existing name replaces the
	    // old entry.
	    if( !registeredBeans.contains( this ) ) {
	        registeredBeans.put( name, this );
	    }	    
	}

	public static synchronized UFTraceBean myRegisteredTraceBean( String name ) {
	    // Returns null when no bean is stored under that name.
	    return( (UFTraceBean) registeredBeans.get( name ) );
	}
	
	public synchronized boolean traceBeanRegistered() {
	    if( registeredBeans.contains( this ) ) {
	        return( true );
	    }
	    return( false );
	}
	
	public synchronized void deRegisterTraceBean( String name ) {
	    // Removes whatever bean is stored under that name, which need not be this one.
	    registeredBeans.remove( name );
	}
	
	protected void printAllNames() {
	    // Prints to System.out rather than this bean's writer, and holds no lock while it walks
	    // the table.
	    System.out.println( "The list of UFTraceBean objects follows..." );
	    Enumeration e = registeredBeans.elements();
	    while( e.hasMoreElements() ) {
	        UFTraceBean tempUFTraceBean = (UFTraceBean) e.nextElement();
	        System.out.println( "UFTraceBean::printAllNames -> Name is: " + tempUFTraceBean.getName() );
	    }
	}
	
	protected synchronized void printRegisteredTraceBeans() {
	    printWriter.println( "==========" );
	    printWriter.println( "Keys:" );
        // Keys and beans are listed in two separate passes.
        Enumeration e = registeredBeans.keys();
        while( e.hasMoreElements() ) {
            printWriter.println( e.nextElement() );
        }
	    printWriter.println( "UFTraceBeans:" );
	    
	    Enumeration e1 = registeredBeans.elements();
	    while( e1.hasMoreElements() ) {
			printWriter.println( e1.nextElement() );
	    }
		printWriter.println( "==========" );
	    printWriter.flush();
	}
	
	public static Hashtable listRegisteredTraceBeans() {
	    // Returns the live static table itself, so changes made through it change the registry.
	    return( registeredBeans );
	}
	
	public static String PREFIX_INFORMATION = new String( "I " );
	public static String PREFIX_WARNING = new String( "W " );
	public static String PREFIX_ERROR = new String( "E " );
	public static String PREFIX_BLANK = new String( "  " );
	/**
	 * The entry and exit prefixes are distinct objects made with new String, and traceRecord
	 * matches them by reference, so callers must pass these fields.
	 */
	public static String PREFIX_ENTRY = new String( ">>" );
	public static String PREFIX_EXIT = new String( "<<" );
	public static String PREFIX_ENTRY_EXIT = new String( "><" );
	public static String PREFIX_ELAPSED_TIME = new String( "--" );
	/**
	 * The indent string shared by all beans; it grows by two spaces per written entry record and
	 * shrinks by two per written exit record.
	 */
	public static String buffer = "";

    private String name = null;
    private boolean tracing = false;
    
    // diagnostics settings
    
    private boolean printTimeDateStamp;
    private boolean printMillisecondStamp;
    private boolean printComponentLabel;
    private boolean printComponentText;
    private boolean printTypeLabel;
    private boolean printTypeText;
    
    private String shortDescription = null;
    
    /**
     * The default writer does not flush on println, so traceRecord and print flush it themselves.
     */
    private OutputStream traceOutputStream = System.out;
    private PrintWriter printWriter = new PrintWriter( traceOutputStream );
    
    /**
     * Position in this vector is the component index callers pass to traceRecord and isTracing.
     */
    private Vector swTraceComponents = new Vector();
    /**
     * Position in this vector is the type index callers pass to traceRecord and isTracing.
     */
    private Vector swTraceTypes = new Vector();

    /**
     * all registered trace beans, keyed by name
     */

    private static Hashtable registeredBeans = new Hashtable();
}
