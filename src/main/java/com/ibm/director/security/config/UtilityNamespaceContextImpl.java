/*
 * Resolves XPath namespace prefixes from a prefix-to-URI map supplied by the caller and kept by
 * reference, so later changes to that map are seen by lookups. Prefix lookup is a direct map get,
 * while the reverse lookups scan every entry comparing URIs. Each single-value lookup also prints
 * its result to standard output.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.NamespaceContext;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UtilityNamespaceContextImpl implements NamespaceContext{
	
	private HashMap<String, String> namespacePrefixMap = null;
	
	public UtilityNamespaceContextImpl(HashMap<String, String> namespacePrefixMap){
		this.namespacePrefixMap = namespacePrefixMap;
	}
	
	@Override
	public String getNamespaceURI(String prefix) {
		// An unbound prefix yields null from the map.
		String uri = namespacePrefixMap.get(prefix);
		System.out.println(prefix + " = " + uri);
		return uri;
	}
	@Override
	public String getPrefix(String uri) {
		// The found flag stops the scan at the first entry whose URI matches, in the map's
		// iteration order; null is returned when none matches.
		String prefix = null;
		Map.Entry<String, String> entry = null;
		Iterator<Map.Entry<String, String>> entryItr = namespacePrefixMap.entrySet().iterator();
		boolean found = false;
		while(entryItr.hasNext() && !found){
			entry = entryItr.next();
			String currURI = entry.getValue();
			if(currURI.equals(uri)){
				found = true;
				prefix = entry.getKey();
			}
		}
		
		System.out.println(prefix + " *=* " + uri);
		return prefix;
	}
	@Override
	public Iterator<String> getPrefixes(String uri) {
		// Collects every prefix bound to the URI, so an empty iterator means the URI has no
		// binding.
		Collection<String> prefixes = new Vector<String>();
		Map.Entry<String, String> entry = null;
		Iterator<Map.Entry<String, String>> entryItr = namespacePrefixMap.entrySet().iterator();
		while(entryItr.hasNext()){
			entry = entryItr.next();
			String currURI = entry.getValue();
			if(currURI.equals(uri)){
				prefixes.add(entry.getKey());
			}
		}
		return prefixes.iterator();
	}

}
