package com.ibm.usmi.kernel.utils.extensionpoints;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashSet;

/**
 * This is a utility class, only there to support older backwards code that called ExtensionPoints. Please use
 * ExtensionPointChangeListener directly in the future. There is nothing guaranteeing this backwards compatibility
 * support.
 *
 * @deprecated
 */
@Copyright ("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Deprecated
public class ExtensionPoints
{
	// The user needs to implement the IRegistryChanged interface to receive notifications of added/deleted extensions.
	private IRegistryChanged changed = null;
	// The name of the component of interest
	private String component = null;
	// The ID of the extension.
	private String id = null;
	// A list of the currently found extensions.
	private HashSet extensions = new HashSet();

	// ---------------------------------------------
	/**
	 * This routine initialies the variables
	 *
	 * @param idin
	 * @param componentin
	 * @param changedin
	 */
	// ---------------------------------------------
	public ExtensionPoints( String idin, String componentin, IRegistryChanged changedin )
	{
		// References are stored as given, without null checks or copies.
		changed = changedin;
		id = idin;
		component = componentin;
	}

	// ---------------------------------------------
	/**
	 * This routine adds an extension.
	 *
	 * @param extension
	 *            The extension configuration element associate with the particular component and id.
	 */
	// ---------------------------------------------
	public void addExtension( Object extension )
	{
		// The set is raw, so any object is accepted and duplicates by equals collapse into one.
		extensions.add( extension );
	}

	// ---------------------------------------------
	/**
	 * This routine gets the extensions associate with a component and extension id
	 */
	// ---------------------------------------------
	public HashSet getExtensions()
	{
		// This returns the live set, not a copy, so callers' changes alter this object.
		return this.extensions;
	}

	// ---------------------------------------------
	/**
	 * This routine removes an extension.
	 */
	// ---------------------------------------------
	public void removeExtension( Object extension )
	{
		// Removing an extension that is not present has no effect.
		this.extensions.remove( extension );
	}

	// ---------------------------------------------
	/**
	 * This routine gets the component name associated with the extensions
	 */
	// ---------------------------------------------
	public String getComponent()
	{
		return this.component;
	}

	// ---------------------------------------------
	/**
	 * This routine sets the component name
	 * @param componentin
	 */
	// ---------------------------------------------
	public void setComponent( String componentin )
	{
		this.component = componentin;
	}

	// ---------------------------------------------
	/**
	 * This routine gets the class that implements IRegistryChanged that handles addition and deletion of extesnions to the pipeline.
	 */
	// ---------------------------------------------
	public IRegistryChanged getChangedInterface()
	{
		return this.changed;
	}

	// ---------------------------------------------
	/**
	 * This routine sets the class that implements IRegistryChanged that handles addition and deletion of extesnions to the pipeline.
	 * @param changedin
	 */
	// ---------------------------------------------
	public void setChangedInterface( IRegistryChanged changedin )
	{
		// Replacing the handler notifies nothing; it only changes what getChangedInterface
		// returns.
		this.changed = changedin;
	}
}
