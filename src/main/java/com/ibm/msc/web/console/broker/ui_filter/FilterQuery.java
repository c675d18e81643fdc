package com.ibm.msc.web.console.broker.ui_filter;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.Utilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** FilterQuery
*  Represents a named filter and the root node of its query tree.
*/
public class FilterQuery implements IFilterXMLTagNames
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
			+ "5724-I01\n"
			+ "5733-VE1\n"
			+ "5765-G28\n"
			+ "(C) Copyright Example Vendor 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor.";

    /** FilterQuery
    *  Creates the filter query from an XML DOM structure.
    *  @param root The top-level element for the XML structure.
    */
    public FilterQuery(Element root)
    {
        final String methodName = "FilterQuery(Element root)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, root.getTagName()));
        ID = root.getAttribute("ID");
        if (Jsr47Log.logger.isTraceEnabled())
        {
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "ID: {0}", ID));
        }
        // The first child is expected to be the Query wrapper written by encode, and its first
        // child the root query node.
        Element fragment = Utilities.getFirstDomChildElement(root);
        rootNode = QueryNode.decodeNode(Utilities.getFirstDomChildElement(fragment));
        Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    }

    /** FilterQuery
    *  Creates the filter query from the id and query objects.
    *  @param ID The filter identifier.
    * @param rootNode The root node for the query.
    */
	public FilterQuery(String ID, QueryNode rootNode)
	{
		final String methodName = "FilterQuery(String ID, QueryNode rootNode)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, ID));
		this.ID = ID;
		this.rootNode = rootNode;
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/**
	 * Returns the identifier of the object.
	 */
	public String getID()
	{
		return (ID);
	}

	/**
	* Returns the root node of the query.
	*/
	public QueryNode getRootNode()
	{
		return (rootNode);
	}

	/** inOrder
	*  Walks this query in order.
	*  @param visitor The visitor used during the walk.
	*/
	public void inOrder(IQueryVisitor visitor)
	{
		final String methodName = "inOrder(IQueryVisitor visitor)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		// rootNode must not be null here or in encode; the constructor taking a QueryNode does not
		// check it.
		rootNode.inOrder(visitor);
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/** encode
	* Encodes the filter query as an element
	* of an XML DOM document.
	* @param parent The element object to which to add our root element.
	* @param doc The Document to use as the factory.
	*/
	public void encode(Element parent, Document doc)
	{
		final String methodName = "encode(Element parent, Document doc)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName, parent.getTagName()));
		Element element = doc.createElement("Filter");
		element.setAttribute("ID", ID);

		// The query tree is encoded inside a Query element.
		Element query = doc.createElement("Query");
		// The node writes itself into the Query wrapper, which is attached afterwards. The Element
		// constructor skips this same wrapper when decoding.
		rootNode.encodeNode(query,doc);
		element.appendChild(query);
		parent.appendChild(element);
		Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
	}

	/** toString
    *  Stringifies the object.
    */
    public String toString()
    {
        return(ID);
    }

    private String ID;
	private QueryNode rootNode;
}
