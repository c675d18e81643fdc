package com.ibm.msc.web.console.broker.ui_group;

/**
 * Common view of the members of a group. Resource implements it and always answers false to
 * isGroup.
 */
public interface IGroupChild 
{
static final String COPYRIGHT =
   "Licensed Materials - Property of Acme Ltd.\n" +
   "5724-I01\n" +
   "5733-VE1\n" +
   "5765-G28\n" +
   "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. " +
   "US Government Users Restricted Rights - Use, duplication or disclosure" +
   "restricted by GSA ADP Schedule Contract with Acme Ltd."; 


	/**
	 * Returns a string identifying the group child.
	 *
	 * @return Identification string.
	 */
	public String getID();

  /**
	 * Returns a user-readable name for the group child.
	 *
	 * @return Name string.
	 */
	public String getName();

	/**
	 * Returns whether the group child is a group.
	 *
	 * @return True if yes, or false if no.
	 */
	public boolean isGroup();

	/**
	 * Returns a description of the group child.
	 *
	 * @return Description string.
	 */
	public String getDescription();
}
