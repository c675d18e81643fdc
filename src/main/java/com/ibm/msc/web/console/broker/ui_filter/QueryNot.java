package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.Utilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**Implements the negation boolean operator*/
public class QueryNot extends QueryNode {

    //Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure" +
	    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //constructors
    /**Constructs a Not query node from an XML element*/
    public QueryNot(Element elem) {
        // Only the first child element is decoded. Any further children are ignored.
        final String methodName = "QueryNot(Element elem)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryNot.this, methodName, elem.getTagName()));

        //logical negation has no left operand
        this.leftNode = null;

        //get the single operand child element and add it to the right node
        this.rightNode = QueryNode.decodeNode(Utilities.getFirstDomChildElement(elem));

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryNot.this, methodName));
    }

    /**Constructs a negation query node*/
    public QueryNot(QueryNode node) {
        // The operand goes in rightNode so that inOrder visits the Not node before its operand.
        final String methodName = "QueryNot(QueryNode node)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryNot.this, methodName));

        //logical negation has no left operand
        this.leftNode = null;

        //negation operates on the right node
        this.rightNode = node;

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryNot.this, methodName));
    }

    //conversion methods
    protected void encodeNode(Element parent, Document doc) {
        // Only the right operand is written, because negation has no left one. That operand must
        // be non-null.
        final String methodName = "encodeNode(Element parent, Document doc)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryNot.this, methodName, parent.getTagName()));

        //make the XML element
        Element elem = doc.createElement(ELEM_NOT);

        //add the singled operand node
        rightNode.encodeNode(elem, doc);
    
        //append the element to the parent
        parent.appendChild(elem);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryNot.this, methodName));
    }
}
