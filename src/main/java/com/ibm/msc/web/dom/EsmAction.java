package com.ibm.msc.web.dom;

import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/***************************************
 * Representation of an ESM action. 
 * The class does not contain more than one of the following:  
 *     1.  A parameter list indicating parameters need to be passed to the
 *         action.
 *     2.  Parameters required flag, which identifies that an unspecified list 
 *         of parameters is needed.  
 *     3.  Values needed flag, which identifies that parameters are needed on 
 *         behalf of the action.
 *
 * Available data for an ESM action includes: 
 * <ul>
 *  <li>String Id - id for the action.</li>
 *  <li>String Label - label for the action.</li>
 *  <li>String Description - description for the action.</li>
 *  <li>String Results - expected results of executing this action as a 
 *      String or key.</li>
 *  <li>String Type - optional type for the action as a String or key.</li>
 *  <li>long TimeOut - pre-defined number of milliseconds over which the 
 *      ESM action is expected to complete.</li>
 *  <li>int Priority - priority of the ESM action going from 1 to n 
 *      with 1 being a higher priority than n.</li>
 *  <li>boolean ConfirmationRequired - indication that confirmation is needed 
 *      before carrying out this action.</li>
 *  <li>boolean DocumentableAction - indication of whether this action is to
 *      be included in a document.</li>
 *  <li>EsmParameterList ParameterList - list of parameters required for 
 *      executing the action.</li>
 *  <li>EsmXmlAny XmlAny - specialized xml for the action.</li>
 *  <li>EsmMessage ConfirmationMsg- confirmation message for executing this 
 *      action as a String or key.</li>
 * </ul>
 *
* @see EsmParameterList
* @see EsmXmlAny
* @see EsmMessage 
 */
public class EsmAction implements Cloneable {
	/***************************************
	 * Copyright Statement
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n"
			+ "5724-I01\n"
			+ "5733-VE1\n"
			+ "5765-G28\n"
			+ "(C) Copyright IBM Corp. 2000, 2004.  "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/** Action id */
	private String m_id = null;
	/** Results or expected results of performing the action.  Will be either a Results attribute or a string.  */
	private String m_results = "None";
	/** Type of action.  Will be a TYPE attribute */
	private String m_type = null;
	/** Priority in which this action should be executed.  Will be a PRIORITYGROUP attribute. */
	private int m_priority = 0;
	/** Timeout, in milliseconds */
	private long m_timeOut = 0;
	/** Non-localized label */
	private String m_label = null;
	/** Resource id for the label */
	private String m_labelId = null;
	/** Resource bundle for the label */
	private String m_labelBundle = null;
	/** Non-localized description */
	private String m_description = null;
	/** Resource id for the description */
	private String m_descriptionId = null;
	/** Resource bundle for the description */
	private String m_descriptionBundle = null;
	/** List of parameters */
	private EsmParameterList m_parameters = null;
	/** Specialized document or XML fragment. */
	private EsmXmlAny m_xmlAny = null;
	/** Localized confirmation message */
	private EsmMessage m_confirmationMsg = null;
	/** Whether parameters are needed to complete this action */
	private boolean m_parametersRequired = false;
	/** Whether values are needed to complete this action */
	private boolean m_valuesNeeded = false;
	/** Whether a confirmation message is needed to complete this action */
	private boolean m_confirmationRequired = false;
	/** Whether this action is to be documented */
	private boolean m_documentable = true;

	/***************************************
	 * Non-localized constructor
	 */
	public EsmAction(
		String id,
		String label,
		String description,
		String results) {

		m_id = id;
		m_label = label;
		m_description = description;
		// The argument replaces the "None" field default even when null; getResults still reports
		// "None" for null or empty.
		m_results = results;
	}

	/***************************************
	 * Non-localized constructor
	 */
	public EsmAction(
		String id,
		String label,
		String description,
		String results,
		EsmMessage message) {

		m_id = id;
		m_label = label;
		m_description = description;
		m_results = results;
		m_confirmationMsg = message;
	}

	/***************************************
	 * Non-localized constructor
	 */
	public EsmAction(
		String id,
		String label,
		String description,
		String results,
		String type) {

		m_id = id;
		m_label = label;
		m_description = description;
		m_results = results;
		m_type = type;
	}

	/***************************************
	 * Localized constructor
	 */
	public EsmAction(
		String id,
		String labelId,
		String labelBundle,
		String descriptionId,
		String descriptionBundle,
		String results) {

		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_descriptionId = descriptionId;
		m_descriptionBundle = descriptionBundle;
		m_results = results;
	}

	/***************************************
	 * Localized constructor
	 */
	public EsmAction(
		String id,
		String labelId,
		String labelBundle,
		String descriptionId,
		String descriptionBundle,
		String results,
		EsmMessage message) {

		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_descriptionId = descriptionId;
		m_descriptionBundle = descriptionBundle;
		m_results = results;
		m_confirmationMsg = message;
	}

	/***************************************
	 * Localized constructor
	 */
	public EsmAction(
		String id,
		String labelId,
		String labelBundle,
		String descriptionId,
		String descriptionBundle,
		String results,
		String type) {

		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_descriptionId = descriptionId;
		m_descriptionBundle = descriptionBundle;
		m_results = results;
		m_type = type;
	}

	/***************************************
	 * Non-localized constructor
	 */
	public EsmAction(
		String id,
		String label,
		String description,
		String results,
		EsmParameterList parameters) {

		m_id = id;
		m_label = label;
		m_description = description;
		m_results = results;
		m_parameters = parameters;
	}

	/***************************************
	 * Non-localized constructor
	 */
	public EsmAction(
		String id,
		String label,
		String description,
		String results,
		String type,
		EsmParameterList parameters) {

		m_id = id;
		m_label = label;
		m_description = description;
		m_results = results;
		m_type = type;
		m_parameters = parameters;
	}

	/***************************************
	 * Localized constructor
	 */
	public EsmAction(
		String id,
		String labelId,
		String labelBundle,
		String descriptionId,
		String descriptionBundle,
		String results,
		EsmParameterList parameters) {

		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_descriptionId = descriptionId;
		m_descriptionBundle = descriptionBundle;
		m_results = results;
		m_parameters = parameters;
	}

	/***************************************
	 * Localized constructor
	 */
	public EsmAction(
		String id,
		String labelId,
		String labelBundle,
		String descriptionId,
		String descriptionBundle,
		String results,
		String type,
		EsmParameterList parameters) {

		m_id = id;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
		m_descriptionId = descriptionId;
		m_descriptionBundle = descriptionBundle;
		m_results = results;
		m_type = type;
		m_parameters = parameters;
	}

	/***************************************
	 * XML DOM constructor
	 * @param action XML DOM for this action.
	 */
	public EsmAction(Element action) {
		fromW3cElement(action);
	}
	public void fromW3cElement(Element action) {
		action.getNodeName();

		// DOM getAttribute returns an empty string for a missing attribute, so the checks below
		// treat empty the same as null.
		m_id = action.getAttribute("ID");

		m_results = action.getAttribute("Results");
		// Missing or empty Results defaults to "None", the same value getResults reports.
		if (m_results == null || m_results.equals("")) m_results = "None";

		m_type = action.getAttribute("Type");
		// An empty Type is stored as null, so toW3cElement leaves the attribute out.
		if (m_type == null || m_type.equals("")) m_type = null;

		// PriorityGroup and TimeOut must parse as integers when present; anything else throws
		// NumberFormatException. Absent or empty means 0, which toW3cElement then leaves out.
		String value = action.getAttribute("PriorityGroup");
		if (value != null && !value.equals(""))
			m_priority = Integer.parseInt(value);
		else
			m_priority = 0;

		value = action.getAttribute("TimeOut");
		if (value != null && !value.equals("")) 
			m_timeOut = Long.parseLong(value);
		else 
			m_timeOut = 0;

		// These flags are case-sensitive: only the exact value "True" sets them, so "true" or "1"
		// reads as false.
		value = action.getAttribute("ValueNeeded");
		if (value != null && value.equals("True")) {
			m_valuesNeeded = true;
		} else {
			m_valuesNeeded = false;
		}

		value = action.getAttribute("ParametersNeeded");
		if (value != null && value.equals("True")) {
			m_parametersRequired = true;
		} else {
			m_parametersRequired = false;
		}

		value = action.getAttribute("ConfirmationRequired");
		if (value != null && value.equals("True")) {
			m_confirmationRequired = true;
		} else {
			m_confirmationRequired = false;
		}

		// The XML name for the documentable flag is Displayable, and it is the only flag that
		// defaults to true. Only the exact value "False" clears it.
		value = action.getAttribute("Displayable");
		if (value != null && value.equals("False")) {
			m_documentable = false;
		} else {
			m_documentable = true;
		}

		// Children are read by position, not by name: the first child must be the label element
		// and the next sibling the description. Whitespace text nodes are not skipped, so one
		// placed first would be taken as the label and fail the Element cast. An action with no
		// children fails here with a NullPointerException.
		Node node = action.getFirstChild();
		// Label
		Node child = node.getFirstChild();
		// A label with any child takes its plain text from that first child. A label with no
		// children is the localized form, read from its ResourceID and ResourceBundle attributes.
		// Either way the other form is cleared, so only one is set.
		if (child != null) {
			m_label = child.getNodeValue();
			m_labelId = null;
			m_labelBundle = null;
		} else {
			Element labelElement = (Element) node;
			m_label = null;
			m_labelId = labelElement.getAttribute("ResourceID");
			m_labelBundle = labelElement.getAttribute("ResourceBundle");
		}

		// Description
		node = node.getNextSibling();
		child = node.getFirstChild();
		if (child != null) {
			m_description = child.getNodeValue();
			m_descriptionId = null;
			m_descriptionBundle = null;
		} else {
			Element descriptionElement = (Element) node;
			m_description = null;
			m_descriptionId = descriptionElement.getAttribute("ResourceID");
			m_descriptionBundle =
				descriptionElement.getAttribute("ResourceBundle");
		}

		// ParameterList
		node = node.getNextSibling();
		// The optional children must appear in this order: parameter list (either element name is
		// accepted), then XMLAny, then Message. An optional child found out of this order is not
		// read and its field is left null.
		if (node != null
			&& (node.getNodeName().equals("ParameterList")
				|| node.getNodeName().equals("ParameterGroup"))) {
			m_parameters = new EsmParameterList((Element)node);
			node = node.getNextSibling();
		} else {
			m_parameters = null;
		}
		
		// XMLAny
		if (node != null && node.getNodeName().equals("XMLAny")) {
			m_xmlAny = new EsmXmlAny((Element)node);
			node = node.getNextSibling();
		} else {
			m_xmlAny = null;
		}

		// Confirmation Message
		if (node != null && node.getNodeName().equals("Message")) {
			m_confirmationMsg = new EsmMessage((Element)node);
		} else {
			m_confirmationMsg = null;
		}
	}

	/***************************************
	 * Produce an XML DOM (should be ESM elements) from this ESM.
	 * @param document XML Document
	 * @param version ESM version
	 * @param locale Locale to use for generating localized strings
	 * @param docType Whether this element is being generated for a specification 
	 * request or a request that other specifications be annotated.
	 * @return XML DOM for this ESM.
	 */
	public Element toW3cElement(
		Document document,
		float version,
		Locale locale,
		int docType) {
			// Serialization runs on a copy because fixParameters clears the values needed flag for
			// some document types. Working on the clone leaves this object's flag unchanged. If
			// cloning throws, null is returned instead of an element.
			EsmAction eaClone = null;
			try {
				eaClone = (EsmAction) clone();
			} catch (CloneNotSupportedException ex) {};

			if (eaClone != null) {
				return eaClone.toW3cElement(document, version, locale, docType, true);
			} else {
				return null;
			}
	}
	protected Element toW3cElement(
		Document document,
		float version,
		Locale locale,
		int docType,
		boolean fixUpParameters) {
		// Do any last second adjustments
		fixParameters(version, docType);

		// Global element
		Element actionElem = document.createElement("Action");

		// Optional attributes are written only when they differ from the defaults fromW3cElement
		// applies: null type, zero priority and timeout, false flags, documentable true. Reading
		// the element back therefore restores those defaults. ID is always written.
		actionElem.setAttribute("ID", m_id);

		if (m_results != null)
			actionElem.setAttribute("Results", m_results);
		if (m_type != null)
			actionElem.setAttribute("Type", m_type);
		if (m_priority != 0)
			actionElem.setAttribute("PriorityGroup", Integer.toString(m_priority));
		if (m_timeOut != 0)
			actionElem.setAttribute("TimeOut", Long.toString(m_timeOut));
		if (m_valuesNeeded)
			actionElem.setAttribute("ValueNeeded", "True");
		if (m_parametersRequired)
			actionElem.setAttribute("ParametersNeeded", "True");
		if (m_confirmationRequired)
			actionElem.setAttribute("ConfirmationRequired", "True");
		if (!m_documentable)
			actionElem.setAttribute("Displayable", "False");

		// Label
		Element labelElem = document.createElement("Label");
		// A non-null resource id selects the localized form; otherwise the plain label goes in as
		// a text node. The child order here (Label, Description, parameter list, XMLAny, Message)
		// is the order fromW3cElement expects.
		if (m_labelId != null) {
			labelElem.setAttribute("ResourceID", m_labelId);
			labelElem.setAttribute("ResourceBundle", m_labelBundle);
		} else {
			Text label = document.createTextNode(m_label);
			labelElem.appendChild(label);
		}
		actionElem.appendChild(labelElem);

		// Description
		Element description = document.createElement("Description");
		// Same rule as the label: a non-null resource id wins over the plain description.
		if (m_descriptionId != null) {
			description.setAttribute("ResourceID", m_descriptionId);
			description.setAttribute("ResourceBundle", m_descriptionBundle);
		} else {
			Text descriptionText = document.createTextNode(m_description);
			description.appendChild(descriptionText);
		}
		actionElem.appendChild(description);

		// ParameterList
		if (m_parameters != null) {
			actionElem.appendChild(m_parameters.toW3cElement(document, version, locale, docType, fixUpParameters));
		}
		
		// XMLAny
		if (m_xmlAny != null) {
			actionElem.appendChild(m_xmlAny.toW3cElement(document, version, locale, docType, fixUpParameters));
		}
		
		// Confirmation Message
		if (m_confirmationMsg != null) {
			actionElem.appendChild(m_confirmationMsg.toW3cElement(document, version, locale, docType, fixUpParameters));
		}
		return actionElem;
	}

	/***************************************
	 * Returns the ESM action identifier.
	 * @return Action identifier for this ESM 
	 */
	public String getId() {
		return m_id;
	}

	/***************************************
	 * Sets the ESM action identifier.
	 * @param id Action identifier for this ESM 
	 */
	public void setId(String id) {
		m_id = id;
	}

	/***************************************
	 * Returns the ESM action results.
	 * @return String representing the results of taking the action
	 */
	public String getResults() {
		// Null or empty results are reported as "None", matching the parsing default. toW3cElement
		// still omits the Results attribute when the field is null.
		if (m_results == null || m_results.equals("")) return "None";
		else return m_results;
	}

	/***************************************
	 * Sets the ESM action results.
	 * @param results String representing the results of taking the action
	 */
	public void setResults(String results) {
		m_results = results;
	}

	/***************************************
	 * Returns the ESM action type.
	 * @return String representing the type of action
	 */
	public String getType() {
		return m_type;		
	}
	/***************************************
	 * Sets the ESM action type.
	 * @param type String representing the type of action
	 */
	public void setType(String type) {
		m_type = type;		
	}

	/***************************************
	 * The timeout for the given action.  It is the amount of time in 
	 * milliseconds that the system should wait for an action to execute.
	 * @return the timeout if defined, or 0 if not.
	 */
	public long getTimeOut() {
		return m_timeOut;
	}

	/***************************************
	 * Set the timeout for the given action.  It is the amount of time in 
	 * milliseconds that the system should wait for an action to execute.
	 * @param timeOut the timeout to set
	 */
	public void setTimeOut(long timeOut) {
		m_timeOut = timeOut;
	}
	
	/***************************************
	 * The priority for the given action.  It is an integer identifying the 
	 * order of priority from 1 to n where 1 is the highest priority and 
	 * n is the lowest priority.
	 * @return the priority if defined, or 0 if not.
	 */
	public int getPriority() {
		return m_priority;
	}

	/***************************************
	 * Set an integer identifying the order of priority from 1 to n where
	 * 1 is the highest priority and n is the lowest priority.
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		m_priority = priority;
	}

	/***************************************
	 * Identify whether confirmation is needed before carrying out this action.
	 * @param confirm
	 */
	public void setConfirmationRequired(boolean confirm) {
		m_confirmationRequired = confirm;
	}

	/***************************************
	 * Identifies whether confirmation is needed before carrying out this action.
	 * @return boolean identifying whether a confirmation is needed
	 */
	public boolean isConfirmationRequired() {
		return m_confirmationRequired;
	}	

	/***************************************
	 * Identifies whether this action is to be included in a document of actions.
	 * @return boolean identifying whether documentable
	 */
	public boolean isDocumentable() {
		return m_documentable;
	}

	/***************************************
	 * Sets whether this action is to be included in a document of actions.
	 * @param documentable true if actions is to be included in document.
	 */
	public void setDocumentable(boolean documentable) {
		m_documentable = documentable;		
	}

	/***************************************
	 * Returns the EsmAction label
	 * @return Returns the non-localized label
	 */
	public String getLabel() {
		return m_label;
	}

	/***************************************
	 * Sets the EsmAction non-localized label
	 * @param label Non-localized label for the action
	 */
	public void setLabel(String label) {
		// Setting the plain label clears the resource id and bundle, since toW3cElement prefers
		// the resource form whenever an id is set.
		m_label = label;
		m_labelId = null;
		m_labelBundle = null;
	}

	/***************************************
	 * Returns the EsmAction label resource id 
	 * @return Returns the resource id of the label
	 */
	public String getLabelResourceId() {
		return m_labelId;
	}

	/***************************************
	 * Returns the EsmAction label resource bundle 
	 * @return Returns the resource bundle for the label
	 */
	public String getLabelResourceBundle() {
		return m_labelBundle;
	}

	/***************************************
	 * Sets the EsmAction localized label
	 * @param labelId Resource id of the label
	 * @param labelBundle Resource bundle for the label
	 */
	public void setLabel(String labelId, String labelBundle) {
		// Clearing the plain label keeps only the localized form.
		m_label = null;
		m_labelId = labelId;
		m_labelBundle = labelBundle;
	}

	/***************************************
	 * Returns the EsmAction description
	 * @return Returns the non-localized description
	 */
	public String getDescription() {
		return m_description;
	}

	/***************************************
	 * Sets the EsmAction non-localized description
	 * @param description Non-localized description for the action
	 */
	public void setDescription(String description) {
		// Setting the plain description clears the resource form, as for the label.
		m_description = description;
		m_descriptionId = null;
		m_descriptionBundle = null;
	}

	/***************************************
	 * Returns the EsmAction description resource id 
	 * @return Returns the resource id of the description
	 */
	public String getDescriptionResourceId() {
		return m_descriptionId;
	}

	/***************************************
	 * Returns the EsmAction description resource bundle
	 * @return Returns the resource bundle for the description
	 */
	public String getDescriptionResourceBundle() {
		return m_descriptionBundle;
	}

	/***************************************
	 * Sets the EsmAction localized description
	 * @param descriptionId Resource id of the description
	 * @param descriptionBundle Resource bundle for the description
	 */
	public void setDescription(String descriptionId, String descriptionBundle) {
		m_description = null;
		m_descriptionId = descriptionId;
		m_descriptionBundle = descriptionBundle;
	}

	/***************************************
	 * Sets whether required parameters are needed to complete the document.
	 * @param parametersRequired True if parameters are needed.
	 */
	public void setParametersRequired(boolean parametersRequired) {
		m_parametersRequired = parametersRequired;
	}

	/***************************************
	 * Returns whether parameters are required to complete the document.
	 * @return True if parameters are required
	 */
	public boolean areParametersRequired() {
		// With a parameter list present, the open-ended required flag is reported as false. This
		// keeps to the rule that an action holds either a list or the flag.
		if (m_parameters != null) {
			return false;
		} else {
			return m_parametersRequired; 
		}
	}

	/***************************************
	 * Returns whether values are needed by any of the parameters.
	 * @return <b>true</b> if values are needed; <b>false</b> otherwise
	 */
	public boolean areValuesNeeded() {
		// This also records the result. Once any parameter needs values, or parameters are
		// required with no list, m_valuesNeeded becomes true and stays true, since nothing here
		// sets it back to false.
		if (m_parameters != null) {
			EsmParameter[] parameters = m_parameters.getParameters();
			for (int i = 0; i < parameters.length; i++) {
				if (parameters[i].areValuesNeeded()) {
					m_valuesNeeded = true;
					break;
				}
			}
		} else {
			if (m_parametersRequired) m_valuesNeeded = true;
		}

		return m_valuesNeeded;
	}

	/***************************************
	 * Returns specific parameters for which values are needed.
	 * @return <b>EsmParameter[]</b> of parameters needed, or null if none.
	 */
	public EsmParameter[] getParametersWithValuesNeeded() {

		// Returns null, not an empty array, when there is no list or no parameter needs values.
		EsmParameter[] valuesNeeded = (EsmParameter[])null;

		if (m_parameters != null) {
			EsmParameter[] parameters = m_parameters.getParameters();
			Vector needy = new Vector(parameters.length + 1);
			for (int i = 0; i < parameters.length; i++) {
				if (parameters[i].areValuesNeeded()) {
					needy.add(parameters[i]);
				}
			}
			if (needy.size() > 0) {
				valuesNeeded = new EsmParameter[needy.size()];
				needy.toArray(valuesNeeded);
			}
			return valuesNeeded;

		} else {
			return valuesNeeded;
		}
	}

	/***************************************
	 * If any parameter in the parameter list needs values, sets the action
	 * values needed attribute.  Without a parameter list, values are needed when
	 * parameters are required.
	 */
	public void setIfParametersHaveValuesNeeded() {
		EsmParameter parameter = null;
		if (m_parameters != null) {
			EsmParameter[] parameters = m_parameters.getParameters();
			for (int i = 0; i < parameters.length; i++) {
				parameter = parameters[i];
				if (parameter.areValuesNeeded()) {
					m_valuesNeeded = true;
				}
			}
		} else {
			if (m_parametersRequired) m_valuesNeeded = true;
		}
	}

	/***************************************
	 * Returns a specific parameter.
	 * @return <b>EsmParameter</b> by id, or null if none are found.
	 */
	public EsmParameter getParameter(String parmID) {
		EsmParameter parameter = null;
		if (m_parameters != null) {
			EsmParameter[] parameters = m_parameters.getParameters();
			for (int i = 0; i < parameters.length; i++) {
				// parmID is the receiver of equals, so it must not be null when the list has
				// parameters. The first parameter with a matching id is returned.
				if (parmID.equals(parameters[i].getId())) {
					parameter = parameters[i];
					break;
				}
			}
		}
		return parameter;
	}

	/***************************************
	 * Returns the ESM action parameters.
	 * @return EsmParameterList list of parameters for this ESM
	 */
	public EsmParameterList getParameterList() {
		return m_parameters;
	}

	/***************************************
	 * Sets the ESM action parameters, clearing parameters needed and 
	 * parameter values needed attributes
	 * @param parameterList list of parameters for this ESM
	 */
	public void setParameterList(EsmParameterList parameterList) {
		// A null list is ignored, so this cannot remove an existing list. A new list clears both
		// flags, since the list itself now says which parameters and values are needed.
		if (parameterList != null) {
			m_parameters = parameterList;
			m_parametersRequired = false;
			m_valuesNeeded = false;			
		}
	}

	/***************************************
	 * Sets the ESM action parameters, clearing parameters needed and 
	 * parameter values needed attributes
	 * @param parameterList array of parameters for this ESM
	 */
	public void setParameterList(EsmParameter[] parameterList) {
		// Same rule as the list overload: null is ignored and a new list clears both flags.
		if (parameterList != null) {
			m_parameters = new EsmParameterList(parameterList);
			m_parametersRequired = false;
			m_valuesNeeded = false;
		}
	}
	
	/***************************************
	 * Returns specialized XML for an action.
	* @return EsmXmlAny xml document for this action
	 */
	public EsmXmlAny getXmlAny() {
		return m_xmlAny;
	}

	/***************************************
	 * Sets specialized XML for an action.
	* @param xmlAny xml document for this action
	 */
	public void setXmlAny(EsmXmlAny xmlAny) {
		m_xmlAny = xmlAny;
	}

	/***************************************
	 * Returns messages for ESM actions.
	* @return EsmMessage message for this ESM action
	 */
	public EsmMessage getConfirmationMessage() {
		return m_confirmationMsg;
	}

	/***************************************
	 * Sets messages for ESM actions.
	 * @param message confirmation message to set
	 */
	public void setConfirmationMessage(EsmMessage message) {
		m_confirmationMsg = message;
		// The confirmation required flag follows the message. Setting a message turns it on and
		// passing null turns it off, overriding any earlier setConfirmationRequired.
		if (m_confirmationMsg != null) {
			m_confirmationRequired = true;
		} else {
			m_confirmationRequired = false;
		}
	}

	/***************************************
	 * Clones the action.
	 * @return Object clone of the action
	 */
	public Object clone() throws CloneNotSupportedException {
		EsmAction clone = null;

		// super.clone copies fields shallowly, so the parameter list, XML fragment and message are
		// cloned separately below. The copies go through the setters, so a clone holding a
		// parameter list has its parameters required and values needed flags cleared. A clone
		// holding a confirmation message always has confirmation required set.
		clone = (EsmAction)super.clone();
		if (m_parameters != null)
			clone.setParameterList((EsmParameterList)m_parameters.clone());
		if (m_xmlAny != null)
			clone.setXmlAny((EsmXmlAny)m_xmlAny.clone());
		if (m_confirmationMsg != null)
			clone.setConfirmationMessage((EsmMessage)m_confirmationMsg.clone());

		return clone;
	}

	/***************************************
	 * Method used to make any last second adjustments to the attributes 
	 * within a class before it is written out.  For document types 1 and 3
	 * the values needed attribute is cleared.
	 * @param docType used to identify the kind of document being created.
	 */
	private void fixParameters(float version, int docType) {

		// Only document types 1 and 3 clear the values needed flag. This changes the object
		// itself, which is why the public toW3cElement works on a clone.
		switch (docType) {
			case 1 :
			case 3 :
				m_valuesNeeded = false;
				break;

			default :
				break;
		}
	}	

	/***************************************
	 * Generate a string with the current values.
	 * @return string representing values
	 */
	public String toTraceString() {
		return toTraceString("");
	}

	/***************************************
	 * Internal recursive method of toTraceString
	 */
	protected String toTraceString(String inset) {
		StringBuffer str = new StringBuffer();
		// Each nesting level indents by four more spaces, and a nested parameter list receives the
		// deeper inset.
		String insetIn = inset + "    ";

		str.append(inset + "EsmAction\r\n");
		str.append(inset + "{\r\n");
		str.append(insetIn + "id (" + m_id + ")\r\n");
		str.append(insetIn + "label (" + m_label + ")\r\n");
		str.append(insetIn + "labelId (" + m_labelId + ")\r\n");
		str.append(insetIn + "labelBundle (" + m_labelBundle + ")\r\n");
		str.append(insetIn + "valuesNeeded (" + m_valuesNeeded + ")\r\n");
		str.append(
			insetIn + "parametersRequired (" + m_parametersRequired + ")\r\n");
		if (m_parameters != null) {
			str.append(m_parameters.toTraceString(insetIn) + "\r\n");
		}
		str.append(insetIn + "toString (" + this.toString() + ")\r\n");
		str.append(inset + "}");

		return str.toString();
	}
}
