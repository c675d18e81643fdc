package com.ibm.usmi.kernel.exclusion;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class parses the oem-disabled.xml file to create a list of objects
 * that describe which tasks and groups should be disabled, or which tasks
 * should have their implementation class changed to something else.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class Excluder {
	/**
	 * class name field for logging.
	 */
	private static final String CLASS = Excluder.class.getName();

	/**
	 * package name field for logging.
	 */
	private static final String PKG = Excluder.class.getPackage().getName();

	/**
	 * logger for diagnostic tracing.
	 */
	private static final Logger logger = Logger.getLogger(PKG);

	/**
	 * Directory from the system property twg.directory.proddata. If the property is unset this is
	 * null, and the path built in initialize begins with the text "null".
	 */
	private static final String PRODDATA_DIRECTORY = System
			.getProperty("twg.directory.proddata");

	/**
	 * The name of the XML file that this class reads.
	 */
	private static final String EXCLUDES_FILENAME = "oem-disabled.xml";

    /**
     * Classpath resource holding the schema the file is validated against. It is resolved through
     * the class loader, so it has no leading slash.
     */
    private static final String EXCLUDES_SCHEMA_PATH = "com/ibm/usmi/kernel/exclusion/excluder.xsd";
	// The one and only instance of this object.
	private static Excluder s_excluder = null;

	// The list includes entries that specify whether an OEM wants
	// to disable a particular Task or Group, or perhaps override
	// its implementation class.
	private final Map<String, Modification> m_taskModifications = new HashMap<String, Modification>();

	/**
	 * Group entries keyed by id, filled the same way as the task entries.
	 */
	private final Map<String, Modification> m_groupModifications = new HashMap<String, Modification>();

	/**
	 * Loads the modifications from oem-disabled.xml in the proddata directory. A missing file only
	 * logs at INFO and leaves both maps empty. The parser's constructor does all the work and
	 * fills this instance's maps, so the parser object itself is not kept.
	 */
	private void initialize() {
		final String METHOD = "initialize";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		String excludesListFilename = PRODDATA_DIRECTORY + File.separatorChar
				+ EXCLUDES_FILENAME;
		if (new File(excludesListFilename).exists()) {
			new ExcludeXmlParser(excludesListFilename);
		} else {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASS, METHOD,
						"The list of things to exclude or replace is not available.");
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
	}

	/**
	 * Returns the live map, not a copy, so callers share and can change this state. Entries parsed
	 * before a parse failure stay in the map.
	 */
	public Map<String, Modification> getTaskModifications() {
		return m_taskModifications;
	}

	public Map<String, Modification> getGroupModifications() {
		return m_groupModifications;
	}

	public static Excluder getInstance() {
		final String METHOD = "getInstance";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}

		// Lazy singleton. initialize runs inside the class lock, so only one thread builds the
		// instance, and no caller gets it before its maps are filled.
		synchronized (Excluder.class) {
			if (s_excluder == null) {
				// Create the instance and initialize it's contained data.
				s_excluder = new Excluder();
				s_excluder.initialize();
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
		return s_excluder;
	}

	/*
	 * This SAX Parser will read the XML file and create a set of detailed
	 * instructions about what tasks to exclude, excluded groups, implementation
	 * classes to be replaced by someone else.
	 * 
	 */
	private class ExcludeXmlParser extends DefaultHandler {
		/**
		 * Shadows the outer CLASS so log records name the inner class.
		 */
		private final String CLASS = ExcludeXmlParser.class.getName();
		private static final String MODIFICATION_ELEMENT = "modification";
		private static final String REPLACEMENT_ELEMENT = "replacement";
		private static final String ACTION_ATTRIBUTE = "action";
		private static final String ACTION_ATTRIBUTE_DELETE_VALUE = "delete";
		private static final String ACTION_ATTRIBUTE_REPLACE_VALUE = "replace";
		private static final String TYPE_ATTRIBUTE = "type";
		private static final String TYPE_ATTRIBUTE_GROUP_VALUE = "group";
		private static final String TYPE_ATTRIBUTE_TASK_VALUE = "task";
		private static final String ID_ATTRIBUTE = "id";
		private static final String NEW_PLUGIN_ATTRIBUTE = "plugin";
		private static final String NEW_CLASS_ATTRIBUTE = "class";

		/**
		 * This holds the path of the file that is being parsed. This is being
		 * saved for diagnostics primarily.
		 */
		private String m_xmlFilename = null;

		private Modification m_currentModification = null;

		/**
		 * All parsing happens in the constructor. setValidating(false) turns off only DTD
		 * validation. The schema set below still validates the document.
		 */
		public ExcludeXmlParser(String path) {
			final String METHOD = "ExcludeXmlParser()";
			m_xmlFilename = path;
			try {
				SAXParserFactory parser = SAXParserFactory.newInstance();
				parser.setValidating(false);
				// Do not resolve external entities.
				parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
				parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

				//Provide schema location
                SchemaFactory schemaFactory = SchemaFactory
                        .newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

                //Create stream source for schema
                InputStream xsdInputStream = ExcludeXmlParser.class
                        .getClassLoader().getResourceAsStream(EXCLUDES_SCHEMA_PATH);

                //Set schema for parser
                try {
                    parser.setSchema(schemaFactory.newSchema(new Source[] { new StreamSource(
                            xsdInputStream) }));
                } finally {
                    if (xsdInputStream != null) {
                        xsdInputStream.close();
                    }
                }

				SAXParser saxParser = parser.newSAXParser();
				XMLReader xmlReader = saxParser.getXMLReader();
				xmlReader.setContentHandler(this);
				// This handler also receives parse and validation problems, which it only logs.
				xmlReader.setErrorHandler(this);
				FileInputStream xmlInputStream = new FileInputStream(path);
				if (xmlInputStream != null) {
					try {
						InputSource src = new InputSource(xmlInputStream);
						xmlReader.parse(src);
					} finally {
						xmlInputStream.close();
					}
				}

			} catch (FileNotFoundException fnfe) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASS, METHOD,
							"Could not open file: " + path + " for reading.",
							fnfe);
				}
			} catch (Exception e) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS, METHOD,
							"********** unexpected exception:", e);
				}
			}
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			// Elements are matched on the qualified name, so a prefixed name such as
			// "x:modification" does not match.
			if (qName.equals(MODIFICATION_ELEMENT)) {
				// New Modification element, create new object for the list.
				m_currentModification = new Modification();
				m_currentModification
						.setType(attributes.getValue(TYPE_ATTRIBUTE));
				m_currentModification.setAction(attributes
						.getValue(ACTION_ATTRIBUTE));
				m_currentModification.setId(attributes.getValue(ID_ATTRIBUTE));

				// If this is a replacement, we need to wait for the replacement
				// element
				// before doing anything.
				if (!ACTION_ATTRIBUTE_REPLACE_VALUE
						.equalsIgnoreCase(m_currentModification.getAction()))
					updateModificationList();

			} else if (qName.equals(REPLACEMENT_ELEMENT)) {
				// New Replacement element, create new object and add it
				// to the m_currentModification.
				Replacement replacement = new Replacement();
				replacement.setPluginName(attributes
						.getValue(NEW_PLUGIN_ATTRIBUTE));
				replacement
						.setClassName(attributes.getValue(NEW_CLASS_ATTRIBUTE));
				// Relies on the enclosing modification element having set m_currentModification.
				m_currentModification.setReplacement(replacement);

				// Entries with the replace action are filed only here, after their replacement is
				// attached.
				updateModificationList();
			}
		}

		private void updateModificationList() {
			final String METHOD = "updateModificationList";
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, CLASS, METHOD,
						"Adding modification to appropriate list: "
								+ m_currentModification);
			}
			// Type is matched ignoring case. Any other type value is dropped after the INFO log. A
			// repeated id replaces the earlier entry of the same type.
			if (TYPE_ATTRIBUTE_TASK_VALUE.equalsIgnoreCase(m_currentModification.getType())) {
				m_taskModifications.put(m_currentModification.getId(),
						m_currentModification);
			} else if (TYPE_ATTRIBUTE_GROUP_VALUE.equalsIgnoreCase(m_currentModification.getType())) {
				m_groupModifications.put(m_currentModification.getId(),
						m_currentModification);
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			if (qName.equals(MODIFICATION_ELEMENT)) {
				// Cleared at the end of each modification so a later replacement cannot attach to
				// a finished one.
				m_currentModification = null;
			}
		}

		@Override
		public void warning(SAXParseException spe) throws SAXException {
			final String METHOD = "warning";
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, METHOD,
						"Error parsing XML file: " + m_xmlFilename, spe);
			}
		}

		/**
		 * Returns normally, so schema violations are logged and parsing goes on.
		 */
		@Override
		public void error(SAXParseException spe) throws SAXException {
			final String METHOD = "error";
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, METHOD,
						"Error parsing XML file: " + m_xmlFilename, spe);
			}
		}

		@Override
		public void fatalError(SAXParseException spe) throws SAXException {
			final String METHOD = "fatalError";
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, METHOD,
						"Error parsing XML file: " + m_xmlFilename, spe);
			}
		}
	}

	/**
	 * Objects of this class represent one instructions regarding either a Task
	 * or Group: should it be deleted, should it's implementation be replaced,
	 * etc.
	 */
	public class Modification {

		// Whether the instruction is about a group or a task
		private String m_type = null;
		// Was the group or task disabled or replaced with something else? Valid
		// values are defined in the ExcludeXmlParser.
		private String m_action = null;
		// ID of the group or task
		private String m_id = null;
		// If there was a replacement, this points to an object that describes
		// the new class
		private Replacement m_replacement = null;

		public void setType(String type) {
			m_type = type;
		}

		public String getType() {
			return m_type;
		}

		public void setAction(String action) {
			m_action = action;
		}

		public String getAction() {
			return m_action;
		}

		public void setId(String id) {
			m_id = id;
		}

		public String getId() {
			return m_id;
		}

		public void setReplacement(Replacement replacement) {
			m_replacement = replacement;
		}

		public Replacement getReplacement() {
			return m_replacement;
		}

		/**
		 * Exact, case-sensitive comparison, unlike the case-insensitive action check the parser
		 * uses when filing entries.
		 */
		public boolean isDeletion() {
			return ExcludeXmlParser.ACTION_ATTRIBUTE_DELETE_VALUE.equals(m_action);
		}

		public boolean isReplacement() {
			return ExcludeXmlParser.ACTION_ATTRIBUTE_REPLACE_VALUE.equals(m_action);
		}

		@Override
		public String toString() {
			StringBuffer buff = new StringBuffer(128);
			buff.append("modification: {action: ").append(m_action)
					.append(", type: ").append(m_type).append(", id: ")
					.append(m_id);
			if (m_replacement != null) {
				buff.append(", ").append(m_replacement.toString());
			}
			buff.append('}');
			return buff.toString();
		}
	}

	/**
	 * Objects of this class simply store information about the substitute class
	 * that is to be used instead of the real one.
	 */
	public class Replacement {
		private String m_pluginName;
		private String m_className;

		public void setPluginName(String pluginName) {
			m_pluginName = pluginName;
		}

		public String getPluginName() {
			return m_pluginName;
		}

		public void setClassName(String className) {
			m_className = className;
		}

		public String getClassName() {
			return m_className;
		}

		@Override
		public String toString() {
			StringBuffer buff = new StringBuffer(128);
			buff.append("replacement: {plugin: ").append(m_pluginName)
					.append(", class: ").append(m_className).append('}');
			return buff.toString();
		}
	}
}
