package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**This is the base class for query tree nodes - The tree crates
 *a representation of the clauses, and the boolean operators*/
public abstract class QueryNode implements IFilterXMLTagNames {

    //Copyright
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure" +
	    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //traverses this tree using an in order traversal
    public void inOrder(IQueryVisitor visitor) {
        // For And and Or this visits the left operand, then the operator, then the right operand.
        // Not has no left node, so it is visited before its operand. The recursion goes as deep as
        // the tree.
        final String methodName = "inOrder(IQueryVisitor visitor)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryNode.this, methodName));

        //traverse left child
        if (this.leftNode != null) {
            this.leftNode.inOrder(visitor);
        }
        
        //visit this node
        visitor.visit(this);

        //traverse right child
        if (this.rightNode != null) {
            this.rightNode.inOrder(visitor);
        }
                
        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryNode.this, methodName));
    }
            
    //conversion methods
    protected abstract void encodeNode(Element parent, Document doc);

    /**Convert the XML element into a query tree node*/
    protected static QueryNode decodeNode(Element elem) {
        // elem must not be null, because its tag name is read first. An unrecognised tag returns
        // null instead of throwing.
        final String methodName = "QueryNode decodeNode(Element elem)";
        //-- trace entry --//
        Jsr47Log.logger.debug(new EntryLogEvent(QueryNode.class.getName(), methodName, elem.getTagName()));

        //generate the node based on the name of the element
        QueryNode node = null;
        String tagName = elem.getTagName();
        // Tag names are compared exactly and case-sensitively against the interface constants.
        if (tagName.equals(ELEM_CLAUSE)) {
            node = new QueryClause(elem);
        } else if (tagName.equals(ELEM_AND)) {
            node = new QueryAnd(elem);
        } else if (tagName.equals(ELEM_OR)) {
            node = new QueryOr(elem);
        } else if (tagName.equals(ELEM_NOT)) {
            node = new QueryNot(elem);
        }

        //-- trace exit --//
        Jsr47Log.logger.debug(new ExitLogEvent(QueryNode.class.getName(), methodName));

        return node;
    }
            
    //attributes
    protected QueryNode leftNode;
    /**
     * Binary operators use both children. Not uses only rightNode. Clauses use neither.
     */
    protected QueryNode rightNode;

}
