package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.security.AbstractPermission;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.Locale;

/**
 * Represents a security permission associated with categories of tasks.  The name of the permission
 * is the unique ID by which the category can be found using the task service.
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
		"Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
	)
public class CategoryPermission
extends AbstractPermission
{

/**
 * Instantiate a category permission.
 * @param categoryId The ID of the category represented by this permission
 */
public CategoryPermission(String categoryId)
{
	super(categoryId);
}

/**
 * @see com.ibm.usmi.services.security.IPermission#implies(com.ibm.usmi.services.security.IPermission)
 */
@Override
public boolean implies(IPermission permission)
{
	//	Implies the same category permission and any permission whose category is this one
	if (permission instanceof CategoryPermission)
	{
		// Another category permission is implied only by an exact ID match; child categories are
		// not implied through this branch.
		return permission.getID().equals(getID());
	}
	else
	{
		// Any other permission is implied when its category is this category; a null category
		// implies nothing.
		String categoryId = permission.getCategoryId();
		if ( null != categoryId )
		{
			return categoryId.equals(getID());
		}
	}

	return false;
}

/**
 * @see com.ibm.usmi.services.security.IPermission#getName(Locale)
 */
@Override
public String getName(Locale locale)
{
	// Falls back to the raw category ID when the task service does not know the category.
	String name = getID();

	//	Get the label for the task category
	ITaskCategory taskCategory = USMSTaskService.getInstance().getCategory(getID());
	if (taskCategory != null)
	{
		name = taskCategory.getLabel(locale);
	}

	return name;
}

/**
 * @see com.ibm.usmi.services.security.IPermission#getDescription(java.util.Locale)
 */
@Override
public String getDescription(Locale locale)
{
	// Category permissions carry no description; always the empty string.
	return "";
}

/**
 * @see com.ibm.usmi.services.security.IPermission#getCategoryId()
 */
@Override
public String getCategoryId()
{
	// The category of a category permission is its parent category; null for a top-level or
	// unknown category.
	String categoryId = null;

	ITaskCategory taskCategory = USMSTaskService.getInstance().getCategory(getID());
	if (taskCategory != null)
	{
		categoryId = taskCategory.getParent();
	}

	return categoryId;
}

}
