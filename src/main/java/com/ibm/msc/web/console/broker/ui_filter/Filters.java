package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**The Filters object is the root node for the filter definitions. It
 *holds a set of filters for each messaging system type*/
public class Filters implements IFilterXMLTagNames {

    //Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure" +
	    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //constructors
    /**Constructs the filters from the filters XML DOM document*/
    public Filters(Element root, long timeStamp) {
        // Each child element becomes a FilterMSType keyed by its own ID. If two children share an
        // ID, the later one replaces the earlier.
        final String methodName = "Filters(Element root, long timeStamp)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(Filters.this, methodName, root.getTagName(), new Long(timeStamp)));

        //set the time stamp
        this.timeStamp = timeStamp;

        //for each child MS type
        for (Element elem = Utilities.getFirstDomChildElement(root); elem != null;
             elem = Utilities.getNextDomSiblingElement(elem)) {
             FilterMSType msType = new FilterMSType(elem);
             this.msTypes.put(msType.getID(), msType);
        }

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(Filters.this, methodName));
    }

    /**Creates an empty filter set*/
    public Filters() {
        final String methodName = "Filters()";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(Filters.this, methodName));

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(Filters.this, methodName));
    }    

    //Turn the filters object into its XML representation
    public Element encode(Document doc) {
        // The returned root is not attached to the document, so the caller must append it. Message
        // system types are written in HashMap iteration order, which need not match the order they
        // were read in.
        final String methodName = "encode(Document doc)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(Filters.this, methodName));

        //create the XML root element
        Element elem = doc.createElement(ELEM_FILTERS);

        //for each message system
        Iterator it = msTypes.values().iterator();
        while (it.hasNext()) {
            FilterMSType msType = (FilterMSType)it.next();
            msType.encode(elem, doc); 
        }

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(Filters.this, methodName, elem.getTagName()));

        return elem;
    }

    /**Lookup a message set type. Return it if found, otherwise null*/
    public FilterMSType lookupFilter(String msTypeID) {
        // Returns null when no type has that ID. Nothing is created here.
        final String methodName = "lookupFilter(String msTypeID)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(Filters.this, methodName, msTypeID));

        //lookup
        FilterMSType filterMSType = (FilterMSType)this.msTypes.get(msTypeID);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(Filters.this, methodName, filterMSType));

        return filterMSType;
    }

    /**Looks up a MS type - if not found and create is set, it is created and added to the filter set*/
    public FilterMSType lookupFilter(String msTypeID, boolean create) {
        // When the type is absent and create is set, a new empty FilterMSType is created and stored. Later lookups
        // for that ID then return the same instance.
        final String methodName = "lookupFilter(String msTypeID, boolean create))";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(Filters.this, methodName, msTypeID, new Boolean(create)));

        //lookup the filter
        FilterMSType filterMSType = lookupFilter(msTypeID);
        if (filterMSType == null && create) {
            //must create it
            filterMSType = new FilterMSType(msTypeID);

            //add it to the set
            this.msTypes.put(filterMSType.getID(), filterMSType);
        }

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(Filters.this, methodName, filterMSType));

        return filterMSType;
    }
    
    //getters
    long getTimeStamp() {  
        return this.timeStamp;  
    }
    
    //setters
    void setTimeStamp(long time) {
        this.timeStamp = time;
    }

    //attributes
    //the timestamp stays -1 until one is supplied
    private long timeStamp = -1L;    
    /**
     * Keyed by FilterMSType ID. A HashMap keeps no insertion order.
     */
    private Map msTypes = new HashMap();
}
