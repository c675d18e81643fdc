/*
 * Holds the settings for one filter factory: a resource bundle name and key, a graphic name and a
 * list of table class names. All fields are set through plain setters and read back unchanged; the
 * dump shows the bundle name, graphic name and each table class, but not the bundle key.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Vector;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""") 

public class TWGFilterFactoryParms {

	private Vector tableClasses;
	private String bundleName;
	private String bundleKey;
	private String graphicName;

	public TWGFilterFactoryParms()
	{
		tableClasses = new Vector();
	}

	public TWGFilterFactoryParms(Vector table_classes)
	{
		
		// The caller's Vector is cloned, so adding to it later does not change this list; the
		// clone is shallow, so the elements are shared, and a null argument throws
		// NullPointerException.
		tableClasses = (Vector )table_classes.clone();
	}

	public String getBundleName()
	{
		return bundleName;	
	}

	public void setBundleName( String bundle) 
	{
		bundleName = bundle;
	}

	public String getBundleKey()
	{
		return bundleKey;
 	}


	public void setBundleKey( String key) 
	{
		bundleKey = key;
	}


	public String getGraphicName()
	{
		return graphicName;
	}


	public void setGraphicName( String graphic)
	{
		graphicName = graphic;
	}

	public void addTable( String table_class)
	{
		tableClasses.addElement( table_class );
	}

	/**
	 * Returns the live Vector rather than a copy, so a caller that changes it changes this
	 * object's table list, just as addTable does.
	 */
	public Vector getTableClasses()
	{
		return tableClasses;
 	}
    /**
     * This method is used to print out the info the TWGFilterFactoryParms holds. 
     * @return TWGFilterFactoryParms Object, Table Classes. 
    */

	@Override
	public String toString()
    {
        String out = null;

        //
        // Dump out the Bundle Name, GraphicName and Table Class for the 
	// Filter Factory.
        //

	out = " TWGFilterFactoryParms Object: \n" +
	" \tFactory Bundle Name:  " + bundleName  + "\n" +
	" \tGraphicName:          " + graphicName + "\n" + 
	" \tTable Classes: \n"; 
	
	// iterate over vector of table classes
	Enumeration tables = tableClasses.elements();
	// Each table class goes on its own doubly indented line; with no tables the dump ends right
	// after the heading.
	while (tables.hasMoreElements())
	{
	   out = out + " \t\t" + tables.nextElement() + "\n";  
	}

	return out;
        }
}
