package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.Utilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**Implements the or boolean operator*/
public class QueryOr extends QueryNode {

    //Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure" +
	    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //contructor
    /**Constructs an Or query node from an Element*/
    public QueryOr(Element elem) {
        // Expects exactly two operand child elements: the first is the left operand, the second
        // the right. Any further children are ignored. A child with an unknown tag decodes to a
        // null operand.
        final String methodName = "QueryOr(Element elem)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryOr.this, methodName, elem.getTagName()));

        //read the first child and add it to the left node
        elem = Utilities.getFirstDomChildElement(elem);
        // elem now points at the first child, so the sibling lookup below reads the second
        // operand.
        this.leftNode = QueryNode.decodeNode(elem);

        //read the next child and add it to the right node
        this.rightNode = QueryNode.decodeNode(Utilities.getNextDomSiblingElement(elem));

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryOr.this, methodName));
    }

    /**Constructs an Or query node from its left and right operands*/
    public QueryOr(QueryNode leftNode, QueryNode rightNode) {
        final String methodName = "QueryOr(QueryNode leftNode, QueryNode rightNode)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryOr.this, methodName));

        //save the left and right nodes
        this.leftNode = leftNode;
        // The operands are not checked here. encodeNode needs both of them to be non-null.
        this.rightNode = rightNode;

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryOr.this, methodName));
    }

    //conversion methods
    protected void encodeNode(Element parent, Document doc) {
        // Writes the left operand before the right, the same order the XML constructor reads them
        // back.
        final String methodName = "encodeNode(Element parent, Document doc)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryOr.this, methodName, parent.getTagName()));

        //make the XML element
        Element elem = doc.createElement(ELEM_OR);

        //add the left node
        leftNode.encodeNode(elem, doc);

        //add the right node
        rightNode.encodeNode(elem, doc);
    
        //append the element to the parent
        parent.appendChild(elem);

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryOr.this, methodName));
    }
}
