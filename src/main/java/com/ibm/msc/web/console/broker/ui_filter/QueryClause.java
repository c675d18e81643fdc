package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.Utilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**This object represents a clause in the query*/
public class QueryClause extends QueryNode {

    //Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure" +
	    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //contructor
    /**Constructs a Clause from its XML representation*/
    public QueryClause(Element root) {    
        // The children are read by position, not by tag: Property, then Operator, then Value.
        // Property and Operator must be present, because their ID attribute is read directly.
        final String methodName = "QueryClause(Element root)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryClause.this, methodName, root.getTagName()));
        
        Element elem = Utilities.getFirstDomChildElement(root);
        this.propertyID = elem.getAttribute(ATTR_ID);
        elem = Utilities.getNextDomSiblingElement(elem);
        this.operatorID = elem.getAttribute(ATTR_ID);
        elem = Utilities.getNextDomSiblingElement(elem);
        // The clause value comes from the element text, not from an attribute.
        this.value = Utilities.getDomElementValue(elem);
        
        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryClause.this, methodName));
    }
    
    /**Constructs a Clause with the specified values*/
    public QueryClause(String propertyID, String operatorID, String value) {
        final String methodName = "QueryClause(String propertyID, String operatorID, String value)";
        //-- trace entry --//
        Object params = new Object[] {propertyID, operatorID, value};
        Jsr47Log.logger.debug(new EntryLogEvent(QueryClause.this, methodName, params));

        //make the clause
        this.propertyID = propertyID; 
        this.operatorID = operatorID;
        this.value = value;
        
        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryClause.this, methodName));
    }
    
    //getters
    public String getPropertyID() {    
        return this.propertyID;    
    }
    
    public String getOperatorID() {    
        return this.operatorID;    
    }
    
    public String getValue() {    
        return this.value;    
    }

    //make the query node into an element and append it to the parent
    protected void encodeNode(Element parent, Document doc) {
        // Writes Property, Operator, Value in the same order the XML constructor reads them back.
        final String methodName = "encodeNode(Element parent, Document doc)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryClause.this, methodName, parent.getTagName()));

        //make the XML element
        Element elem = doc.createElement(ELEM_CLAUSE);
        
        //make the property element
        Element prop = doc.createElement(ELEM_PROPERTY);
        prop.setAttribute(ATTR_ID, this.propertyID);
        elem.appendChild(prop);
        
        //make the operator element
        Element op = doc.createElement(ELEM_OPERATOR);
        op.setAttribute(ATTR_ID, this.operatorID);
        elem.appendChild(op);
        
        //make the value element
        Element val = doc.createElement(ELEM_VALUE);
        // The value is stored as a text node. Characters that are special in XML are escaped when
        // the document is serialized, not here.
        val.appendChild(doc.createTextNode(this.value));
        elem.appendChild(val);
        
        //append the element to the parent
        parent.appendChild(elem);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryClause.this, methodName));
    }
    
         
    //attributes
    private String propertyID;
    /**
     * A clause is a leaf. leftNode and rightNode stay null, so inOrder visits only the clause
     * itself.
     */
    private String operatorID;
    private String value;    
}
