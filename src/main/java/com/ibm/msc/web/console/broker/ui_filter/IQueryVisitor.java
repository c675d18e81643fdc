package com.ibm.msc.web.console.broker.ui_filter;

/**This is an interface for visiting the different query tree nodes (clauses,
 *booleans, negation) in order to do various operations on each node */
public interface IQueryVisitor {

	/**
	 * QueryNode.inOrder calls visit once per node: the left subtree first, then the node, then the
	 * right subtree. A Not node is visited before its operand.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	        "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	        "US Government Users Restricted Rights - Use, duplication or disclosure" +
	        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //visit 
    public void visit(QueryNode node);    
}
