package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * Iterates over the members of a group.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IGroupMemberIterator
{

	/**
	 * @return The total size of the group represented by this iterator.
	 */
	public int size();

	/**
	 * @return The number of elements retrieved so far(since this iterator was created).
	 */
	public int getNumberRetrieved();

	/**
	 * @return The number of elements that are still remaining and will be returned later.
	 */
	public int getNumberRemaining();

	public boolean hasNext();

	public boolean hasNext( int size );

	/**
	 * The int overloads return a List, not a single item. The size argument sets how many are
	 * asked for in that call.
	 */
	public List<IManageableElement> next( int size );
	
	public IManageableElement next();

	/**
	 * The ID forms return member IDs as Long or long, not the elements that next returns.
	 */
	public List<Long> nextIDs( int size );
	
	public long nextID();
}
