/*
 * Produces the XML export: generateData first trims every property of the collection's context
 * instances and list resources to a new Property built from only its name, value and type, then
 * serializes the whole collection. The summary, defaults, multisys and target-name arguments do
 * not affect the output. The collection is changed in place, so callers see the trimmed properties
 * afterwards.
 */
package com.ibm.usmi.console.inventory.export;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;

import java.util.List;

/**
 * Export Generator for Inventory XML.
 * 
 */

@Copyright ( 
        "\n"
      + "\n"
      + "Licensed Materials - Property of IBM"
      + "\n"
      + "\n"
      + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved."
      + "\n"
      + "\n"
      + "US Government Users Restricted Rights - Use, duplication or"
      + "\n"
      + "disclosure restricted by GSA ADP Schedule Contract with"
      + "\n"
      + "IBM Corp."
      + "\n"
      + "\n"
      + "\n"
      )
public class ExportGeneratorXML
extends ExportGenerator
{
	public ExportGeneratorXML
	(InventoryTreeNode treeNode)
	{
		super(treeNode);
	}

	public String getContentType()
	{
		// ExportURLTask appends this value to the export URL as the fileType parameter.
		return "application/xml";
	}

	public byte[] generateData
	(ResourceCollection collection, boolean summary, boolean defaults, 
			boolean multisys, List<String> targetNames)
	throws Exception
	{
		// Trimming must come before serialization, or the extra property metadata would be written
		// into the XML.
		trimMetaData(collection);
		byte[] data = ResourceCollectionSerializer.serialize(collection);
		
		return data;
	}
	
	private static void trimMetaData(ResourceCollection collection)
	throws Exception
	{	
		
		if(collection.getResourceCollectionContext() != null)
		{
			ResourceInstance[] ctxtInsts = collection.
			getResourceCollectionContext().getResourceInstances();			
			
			// A null context instance array ends the loop at once, so it is handled like an empty
			// one.
			for(int i = 0; ctxtInsts != null && i < ctxtInsts.length; i++)
			{			
				trimMetaData(ctxtInsts[i]);
			}			
		}
		
		ResourceList[] rscLists = collection.getResourceLists();
		
		// Lists or resource arrays that are null are skipped the same way.
		for(int i = 0; rscLists != null && i < rscLists.length; i++)
		{
			ResourceInstance[] rscInsts = rscLists[i].getResources();
			
			for(int j = 0; rscInsts != null && j < rscInsts.length; j++)
			{
				trimMetaData(rscInsts[j]);
			}
		}
	}
	
	private static void trimMetaData(ResourceInstance rscInst)
	throws Exception
	{
		// replace each property with a copy holding only its name,
		// value and type
		Property[] props = rscInst.getProperties();
		
		// Unlike the loops above, this one has no null guard, so getProperties must return an
		// array.
		for(int i = 0; i < props.length; i++)
		{
			rscInst.setProperty
			(new Property
			(props[i].getName(), 
			props[i].getValueObject(), 
			props[i].getType()));
		}
	}
}
