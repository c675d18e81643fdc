/*
 * Registers a metadata collector with a dispatcher, then parses an update-info XML file with that
 * dispatcher, printing any exception instead of rethrowing it.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class sddGeneratorTest
{

	public static void main(String args[])
	{
		IMetadataDispatcher myDispatcher = new MetadataDispatcher();
		IMetadataCollector collector2 = new RhelMetadataCollector("/home/jdoe/RHELout/");

		// Registered before parse is called, so the dispatcher already holds this collector when
		// the parser receives it.
		myDispatcher.registerCollector(collector2);

		MetadataParser sddGenerator = new MetadataParser();
		String xmlPath2 = "/home/jdoe/RHELmeta/updateinfo.xml";

		try
		{
			sddGenerator.parse(xmlPath2, myDispatcher);
		}
		catch (Exception e)
		{
			// Any exception ends up here, so main returns normally and the exit status does not
			// show the failure.
			System.out.println("Exception generated in sddGeneratorTest " + e);
		}
	}
}
