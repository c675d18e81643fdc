package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IExtendedListModel;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**The filter type represents at a group of filters. The filter type is
 *responsible for managing a list of filter queries. It also supports lookup
 *and query deletion by ID. A filter type is really just a lookup
 *for a list of filter queries*/
public class FilterType  implements IFilterXMLTagNames { 

    //Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure" +
	    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //contructors
    /**Constructs a FilterType from an XML element*/
    public FilterType(Element root) {    
        // Each child element becomes a FilterQuery, whatever its tag name. It is added to the list
        // in document order and to the lookup under its query ID, so both collections start out
        // holding the same queries.
        final String methodName = "FilterType(Element root)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, root.getTagName()));
        //get the filter type ID 
        this.ID = root.getAttribute(ATTR_ID);
        //-- trace ID --//
        if (Jsr47Log.logger.isTraceEnabled()) {
            // DOM getAttribute returns an empty string, not null, when the attribute is absent. A
            // type read from XML therefore always has a non-null ID and subType.
            Jsr47Log.logger.trace(new TextLogEvent(FilterType.this, methodName, "ID: {0}", ID));
        }
        //get the filter type subType
        this.subType = root.getAttribute(ATTR_SUB_TYPE);
        //-- trace subType --//
        if (Jsr47Log.logger.isTraceEnabled()) {
            Jsr47Log.logger.trace(new TextLogEvent(FilterType.this, methodName, "Subtype: {0}", subType));
        }

        //loop thru the child filter elements
        for (Element elem = Utilities.getFirstDomChildElement(root); elem != null;
             elem = Utilities.getNextDomSiblingElement(elem)) {
            FilterQuery filter = new FilterQuery(elem);
            this.filters.add(filter);
            this.lookup.put(filter.getID(), filter);
        }

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName));
    }

    /**Constructs a FilterType given an ID and subType*/
    public FilterType(String ID, String subType) {
        // Starts with no filters. A null subType is allowed; encode then leaves the SubType
        // attribute out.
        final String methodName = "FilterType(String ID, String subType)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, ID, subType));

        //save the ID
        this.ID = ID;
        // save the subType
        this.subType = subType;

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName));
    }

    //getters
    public String getID() {   
        return this.ID;    
    }
    
    public String getSubType() {
        return this.subType;
    }
    
    /**Returns the number of filters in the list*/
    public int getNumberOfFilters() {    
        return filters.size();    
    }

    //encode the filter type into its XML representation
    public void encode(Element parent, Document doc) {
        // Filters are written in list order, so decoding the result rebuilds the same order. The
        // new element is attached to the parent only after all its children are added.
        final String methodName = "encode(Element parent, Document doc)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, parent.getTagName()));

        //make the filter type XML element
        Element elem = doc.createElement(ELEM_FILTER_TYPE);

        //set the ID attribute
        elem.setAttribute(ATTR_ID, this.ID);
        
        // set the subType attribute if there is one
        if (this.subType != null) {
            // Only a non-null subType is written. An empty string read from XML is written back as
            // an empty attribute.
            elem.setAttribute(ATTR_SUB_TYPE, this.subType);
        }

        //Add all the filters child elements
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            FilterQuery filter = (FilterQuery)it.next();
            filter.encode(elem, doc);
        }

        //add this element to the parent
        parent.appendChild(elem);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName));
    }
    
    /**Deletes the filter with the specified ID. It does not complain if no
     * such filter exists.*/
    public void deleteFilter(String ID) {
                // The map check avoids a list scan for IDs that are not present. Both the list
                // entry and the map entry are removed, so the two collections stay in step.
                final String methodName = "deleteFilter(String ID)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, ID));

        //look for the filter with that ID thru the lookup
        if (lookup.containsKey(ID)) {
            int index = getIndex(ID);
            filters.remove(index);
            lookup.remove(ID);
        }

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName));
    }

    /**Adds the specified filter query. It will overwrite filters with the same
     *ID. Note that the query ID is created at the time the query filter is constructed
     *so the ID is tied to the filter in the list*/
    public void addFilter(FilterQuery filter) {
        // A filter whose ID already exists keeps its old position. With [a, b, c], adding a new b
        // gives [a, b', c]. A new ID is appended at the end. The filter must not be null, since
        // its ID is read first.
        final String methodName = "addFilter(FilterQuery  filter)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, filter));

        //get the index of the filter with the same ID
        int index = getIndex(filter.getID());
        if (index < 0) {    
            this.filters.add(filter);
        } else {
            this.filters.remove(index);
            this.filters.add(index, filter);
        }

        //update the lookup
        this.lookup.put(filter.getID(), filter);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName));
    }
    
    /**Helper - gets the index of the specified filter*/
    public int getIndex(String ID) {
        // Linear scan that returns the first match, or -1 when no filter has that ID.
        int index = -1;
        for (int i = 0; i < this.filters.size(); i++) {
            FilterQuery filter = (FilterQuery)this.filters.get(i);
            if (filter.getID().equals(ID)) {
                index = i;
                break;
            }
        }        
        return index;
    }

    /**Looks up the filter with the specified ID*/
    public FilterQuery lookupFilter(String ID) {
        // Map lookup. Returns null when the ID is unknown.
        final String methodName = "lookupFilter(String ID)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, ID));

        //lookup the filter query in the hashtable
        FilterQuery filterQuery = (FilterQuery)this.lookup.get(ID);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName, filterQuery));

        return filterQuery;
    }
    
    /**Looks up the filter at the specified index*/
    public FilterQuery lookupFilter(int index) {
        // The index must be between 0 and getNumberOfFilters() - 1. Any other value makes
        // ArrayList.get throw IndexOutOfBoundsException.
        final String methodName = "lookupFilter(int index)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(FilterType.this, methodName, new Integer(index)));

        //lookup the filter query in the list
        FilterQuery filterQuery = (FilterQuery)this.filters.get(index);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(FilterType.this, methodName, filterQuery));

        return filterQuery;
    }
    
    /**Returns a list model representing all the filters*/
    public IExtendedListModel getFiltersListModel(Locale locale) {
        // The model holds only the query IDs, in list order, not the FilterQuery objects.
        DefaultExtendedListModel model = new DefaultExtendedListModel();
        Iterator it = filters.iterator();
        while (it.hasNext()) {
            FilterQuery filter = (FilterQuery)it.next();
            model.addElement(filter.getID());
        }
        return model;
    }
    
    //Overide toString
    public String toString() {
        return this.ID;
    }    
     
    //attributes    
    private String ID;
    private String subType;
    
    /**
     * The lookup and the list must always hold the same queries. Every method that changes one
     * also changes the other.
     */
    private Map lookup = new HashMap();
    private List filters = new ArrayList();

}
