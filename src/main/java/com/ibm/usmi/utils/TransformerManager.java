package com.ibm.usmi.utils;

import java.io.File;
import java.util.Hashtable;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

/**
 * Caches compiled XSL stylesheets by file name for the life of the class, and entries are never
 * removed.
 */
public class TransformerManager {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Boolean s_mutex = new Boolean(true);
	private static Hashtable s_transformers = new Hashtable(101);
	private static TransformerFactory s_factory = TransformerFactory.newInstance();

	private TransformerManager() {

	}

	/**
	 * getXslTransformer
	 *
	 * Allow caller to obtain a transformer for an individual xsl file
	 * uniqueness of each transformer requests is determined by the file
	 * name.
	 *
	 * @param xslFileName - java.lang.String
	 * @return Transformer
	 * @throws com.ibm.usmi.utils.MessageException
	 */
	public static Transformer getXslTransformer(String xslFileName) throws MessageException {
		// The lookup is first done unlocked, then repeated under s_mutex so two callers cannot
		// load the same file twice. Keys are the name as given, so two spellings of one path make
		// two entries.
		Transformer transformer = null;
		try {
			Templates templates = (Templates) s_transformers.get(xslFileName);
			if (templates == null) {
				synchronized (s_mutex) {
					templates = (Templates) s_transformers.get(xslFileName);
					if (templates == null) {
						templates = s_factory.newTemplates(new StreamSource(new File(xslFileName)));
						s_transformers.put(xslFileName, templates);
					}
				}
			}
			transformer = templates.newTransformer();
		} catch (Throwable e) {
			// Any failure is wrapped, including the NullPointerException the Hashtable throws for a
			// null name.
			String[] subs = new String[] { "getXslTransformer", "eSMTransformerManager" };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs), e);
		}
		return transformer;
	}

	/**
	 * loadXslTransformer
	 *
	 * Allows a caller to create a transformer without using the
	 * transformer cache.
	 *
	 * @param xslFileName - java.lang.String
	 * @return Transformer
	 * @throws com.ibm.usmi.utils.MessageException
	 */
	public static Transformer loadXslTransformer(String xslFileName) throws MessageException {
		// Compiles a fresh transformer on every call, and relative names resolve against the
		// working directory. Any failure is wrapped in a MessageException.
		Transformer transformer = null;
		try {
			File xslFile = new File(xslFileName);
			StreamSource xslSource = new StreamSource(xslFile);
			transformer = s_factory.newTransformer(xslSource);
		} catch (Throwable e) {
			String[] subs = new String[] { "loadXslTransformer", "eSMTransformerManager" };
			throw new MessageException(new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs), e);
		}
		return transformer;
	}
}
