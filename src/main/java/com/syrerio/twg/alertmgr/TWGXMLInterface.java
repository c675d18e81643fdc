package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

import org.w3c.dom.Element;

/**
 * TWGXMLInterface is interface for objects that can be written as XML
 * 
 */

@Copyright("\n\n" +
		   "Licensed Materials - Property of ExampleCo\n\n" +
		   "(C) Copyright ExampleCo 2002, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "ExampleCo.\n\n\n")
public interface TWGXMLInterface { 
/**
* @param parentElement for the element to be added to
* @param locale for translation and to flag XML as translated
* @return node added to the top level
*/
	public Element writeXML(
							Element parentElement,
							Locale  locale );
}
