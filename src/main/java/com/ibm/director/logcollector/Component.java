/*
 * Reads an XML configuration file in which the root holds "domains" elements, each domain element
 * carries a "name" attribute and holds logger elements whose text is a logger name and whose
 * "level" attribute gives a level. getLogNameMap splits a comma-separated list of domain names and
 * resolves each one to the spelling used in the file through getCompNameIgnoreCase. That method
 * calls listAll, and listAll calls initConfigFile, so the file is parsed again for every domain
 * looked up. getLogNameMap then gathers the logger names and levels of the matched domains, and
 * getLogNameList keeps only the names. The class holds no state beyond its logger.
 */
package com.ibm.director.logcollector;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class Component {
	private static final String CLASS = Component.class.getName();
	private static final Logger LOGGER = Logger.getLogger(Component.class.getPackage().getName());

	/**
	 * Gives back only the keys of the "filter" map, in HashMap iteration order rather than file
	 * order. A null result from getLogNameMap, for an unreadable file or an unknown domain, is
	 * passed through as null.
	 */
	public static List<String> getLogNameList(String filePath, String logComponent){
		Map<String, Level> logNameMap = getLogNameMap(filePath, logComponent, "filter");
		if(null==logNameMap){
			return null;
		}
		String perLogName = null;
		List<String> logNameList = new ArrayList<String>();
		for (Map.Entry<String, Level> entry : logNameMap.entrySet()) { 
			perLogName = entry.getKey();
			logNameList.add(perLogName);
		} 
		return logNameList;
	}
	
	/**
	 * Get the logger names' map for the components that are specified in the property file
	 * @param filePath the property file path
	 * @param logComponent the target component name, could be more than one, separated by commas
	 * @param action the action the loggers are collected for: filter, add or remove
	 * @return the map of logger names to levels, or null if the file or a component is not found
	 */
	public static Map<String, Level> getLogNameMap(String filePath, String logComponent, String action){
		final String METHOD = "getLogNameMap";
		LOGGER.entering(CLASS, "getLogNameMap");
		// A null path returns before logComponent is split or the file is opened.
		if(filePath == null) {
			LOGGER.logp(Level.FINE, CLASS, "getLogNameMap", "The config file path is null");
			return null;
		}
		List<String> logCompArray = new ArrayList<String>(); 
		Map<String, Level> logNameMap = new HashMap<String, Level>();
		// For example, "a,b" gives two names, and each is looked up on its own in the loop below.
		logCompArray = Arrays.asList(logComponent.split(","));
		
		// The action only picks the message that is logged. It does not change which loggers are
		// collected.
		if(action.equalsIgnoreCase("filter")){
			LOGGER.logp(Level.CONFIG, CLASS, "getLogNameMap", "Filterling these loggers...");
		}else if (action.equalsIgnoreCase("add")){
			LOGGER.logp(Level.CONFIG, CLASS, "getLogNameMap", "Adding these loggers...");	
		}else if (action.equalsIgnoreCase("remove")){
			LOGGER.logp(Level.CONFIG, CLASS, "getLogNameMap", "Removing these loggers...");
		}

		// The root is parsed once here for the matching loop, while each getCompNameIgnoreCase
		// call below parses the file again.
		Node root = initConfigFile(filePath);
		if(root==null){
			return null;
		}
		for(String perLogComp : logCompArray){
			// convert the given domain name to the name defined in the property file, ignoring case
			String logCompIgnoreCase = getCompNameIgnoreCase(filePath, perLogComp);
			
			LOGGER.logp(Level.CONFIG, CLASS, "getLogNameMap", logCompIgnoreCase);
			// One undefined domain makes the whole call return null, and any loggers already
			// gathered for earlier domains are dropped.
			if(logCompIgnoreCase==null){
				LOGGER.logp(Level.WARNING, CLASS, "getLogNameMap", "The " + perLogComp + " domain is not defined.  Specify 'list' as the domain argument to display a list of available domains.");
				return null;
			}
			NodeList children = root.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS, "getLogNameMap", "The current child element is " + child.getNodeName() + ".");
				}
				if (child instanceof Element && child.getNodeName().equals("domains")) {
					NodeList domainChildren = child.getChildNodes();
					for (int j = 0; j < domainChildren.getLength(); j++) {
						Node domain = domainChildren.item(j);
						// The name has already been changed to the file's own case, so an exact
						// comparison is enough here.
						if (domain instanceof Element && ((Element) domain).getAttribute("name").equals(logCompIgnoreCase.trim())) {
							NodeList lognames = domain.getChildNodes();
							for (int k=0; k<lognames.getLength(); k++){
								Node logger =lognames.item(k);
								// Only element children are read, so whitespace text nodes between
								// logger tags are skipped.
								if (logger instanceof Element){	
									String levelInTag = ((Element) logger).getAttribute("level");
									
									// DOM getAttribute gives an empty string for a missing
									// attribute, so a missing or unrecognised level stays FINEST.
									// A value such as "Warning" matches WARNING because the
									// comparison ignores case.
									Level value=Level.FINEST;
	
									LOGGER.logp(Level.CONFIG, CLASS, "getLogNameMap", "\t" + logger.getTextContent());
									if(levelInTag != null){
										if(levelInTag.equalsIgnoreCase("finest")){
											value=Level.FINEST;
										}else if(levelInTag.equalsIgnoreCase("finer")){
											value=Level.FINER;
										}else if(levelInTag.equalsIgnoreCase("fine")){
											value=Level.FINE;
										}else if(levelInTag.equalsIgnoreCase("info")){
											value=Level.INFO;
										}else if(levelInTag.equalsIgnoreCase("config")){
											value=Level.CONFIG;
										}else if(levelInTag.equalsIgnoreCase("warning")){
											value=Level.WARNING;
										}else if(levelInTag.equalsIgnoreCase("severe")){
											value=Level.SEVERE;
										}
										if(logger.getTextContent()!=null){
											// When the same logger name appears again, in the same
											// domain or in a later one, the later level replaces
											// the earlier one.
											logNameMap.put(logger.getTextContent(),value);
										}
								}
							}
						}
					}
				  }
				}
			}
		}
		LOGGER.exiting(CLASS, "getLogNameMap");
		return logNameMap;
	}
	
	/**
	 * Append the names of all domains defined in the property file to out, one per line
	 */
	public static void listAll(String filePath, StringBuilder out){
		final String METHOD = "listAll";
		// When parsing fails, the method returns and leaves out unchanged.
		Element root = initConfigFile(filePath);
		if(root==null){
			return;
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASS, "listAll", "The root element is " + root.getNodeName() + ".");
		}
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS, "listAll", "The current child element is " + child.getNodeName() + ".");
			}
			// Every "domains" element directly under the root is scanned, not just the first one.
			if (child instanceof Element && child.getNodeName().equals("domains")) {
				NodeList domainChildren = child.getChildNodes();
				for (int j = 0; j < domainChildren.getLength(); j++) {
					Node domain = domainChildren.item(j);
					if (domain instanceof Element) {
						// Each domain's name is followed by a newline, so getCompNameIgnoreCase
						// can split the result back into single names.
						out.append(((Element) domain).getAttribute("name") + "\n");
						}
					}
				}
			}
		}
	
	/**
	 * Finds the first domain name in the file that equals compName when case is ignored and
	 * returns it as the file spells it. For example, "SECURITY" gives "Security" if the file
	 * defines "Security". It returns null when nothing matches.
	 */
	protected static String getCompNameIgnoreCase(String filePath, String compName) {
		StringBuilder allComponent = new StringBuilder();
		listAll(filePath, allComponent);
		// String.split drops the trailing empty string left by the last newline.
		String[] components = allComponent.toString().split("\n");
		for(String perComp : components ){
			if(compName.equalsIgnoreCase(perComp)){
				return perComp;
			}
		}
		return null;
	}
	
	   /**
	    *  Parse the xml config file at the given file path
	    *  @param filePath
	    *  @return Element of root, or null on error
	    */  
	  public static Element initConfigFile(String filePath){
		  
		   final String METHOD = "initConfigFile";
		   if(filePath == null) {
			   return null;
		   }
		   // A new factory is made on each call, so settings never carry over between parses.
		   DocumentBuilderFactory domfac=DocumentBuilderFactory.newInstance();
		   // Parsing is non-validating and leaves entity references unexpanded, so no DTD grammar
		   // is applied to the file.
		   domfac.setValidating(false);
		   domfac.setExpandEntityReferences(false);
		   Element root = null;
		   try{
			   // do not resolve external entities or DTDs
			   domfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			   domfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			   domfac.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			   DocumentBuilder dombuilder = domfac.newDocumentBuilder();
			   InputStream fis = new FileInputStream(filePath);
			   Document doc = dombuilder.parse(fis);
			   // The document element is the root whose children the callers walk to find the
			   // "domains" elements.
			   root = doc.getDocumentElement();
			   if(LOGGER.isLoggable(Level.FINEST)){
				   LOGGER.logp(Level.FINEST, CLASS, "initConfigFile", "The root element is " + root.getNodeName() + "." );
			   }
		   }catch(ParserConfigurationException e){
			   LOGGER.logp(Level.SEVERE, CLASS, "initConfigFile", "Parse Config error.", e);
		   }catch(FileNotFoundException e){
			   LOGGER.logp(Level.SEVERE, CLASS, "initConfigFile", "The logcollector config file is missing.", e);
		   }catch(SAXException e){
			   LOGGER.logp(Level.WARNING, CLASS, "initConfigFile", "The format of logcollector config file is not correct.", e);
		   }catch(IOException e){
			   LOGGER.logp(Level.SEVERE, CLASS, "initConfigFile", "Error while reading logcollector config file.", e);
		   }
		   // Each exception above is only logged, so the caller gets null and must check for it.
		   return root;
	 }
}
