/*
 * Turns the SAX events of an action broker configuration into user actions keyed by value and an
 * ordered list of action filters, collecting problems in lists instead of stopping the parse.
 * startElement makes a UserAction or ActionFilter the current object and attaches contexts, task
 * references, sub-filters and action references to it. endElement stores the finished object and
 * clears it, and characters builds up the text of a Name element. Action references are checked
 * against the actions already stored, so each UserAction must close before any filter that refers
 * to it. Callers read the results through the getters after parsing ends.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.oro.text.regex.MalformedPatternException;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for the action broker configuration. It builds the user actions
 * and the action filters that refer to them, and records duplicate actions,
 * references to undefined actions and malformed patterns.
 */
class ActionBrokerParser extends DefaultHandler {
	/*
	 * Constants
	 */

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - "
			+ "(C) Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * Variables
	 */

	private UserAction currentAction = null;

	/**
	 * The filter whose element is open; sub-filter and UserActionRef elements met while it is null
	 * are only traced and then dropped.
	 */
	private ActionFilter currentFilter = null;

	/**
	 * Key and bundle from the latest Name start tag; both are set only when both attributes are
	 * present, otherwise both are null.
	 */
	private String currentKey = null;

	private String currentBundle = null;

	/**
	 * Non-null only between a Name start tag and its end tag, which is the only time characters
	 * appends text to it.
	 */
	private String currentDefaultLabel = null;

	/**
	 * Maps each action value to the first UserAction defined with it; later definitions with the
	 * same value are not stored.
	 */
	private Map actionMap = new HashMap();

	/**
	 * Filled in document order, one entry for each ActionFilter element that closes while a filter
	 * is open.
	 */
	private List filterList = new ArrayList(); // It is ordered

	/**
	 * Values of actions thrown away because an earlier action had the same value; a value defined
	 * three times appears here twice.
	 */
	private List duplicateActionList = new ArrayList();

	/**
	 * Values from UserActionRef elements that named no action stored at that point in the parse.
	 */
	private List nonexistantActionRefList = new ArrayList();

	/**
	 * Raw pattern strings whose matcher could not be built; the sub-filter that would have held
	 * each one is left out.
	 */
	private List badRegularExpressionList = new ArrayList();

	/**
	 * Null when the no-argument constructor is used, and then GroupFilter elements add nothing.
	 */
	private IGroupValidator groupValidator;

	protected static Log coreLogger = ActionBrokerEngine.coreLogger;

	/*
	 * Methods
	 */

	/**
	 * Base constructor
	 */
	public ActionBrokerParser() {
		final String methodName = "Action Broker Parser"; //$NON-NLS-1$
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);
		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}

	/**
	 * Constructor
	 */
	public ActionBrokerParser(IGroupValidator groupValidator) {
		final String methodName = "ActionTaskParser"; //$NON-NLS-1$
		coreLogger.traceEntry("DEBUG_MIN", this, methodName);

		// This validator is passed to every GroupFilter built during the parse.
		this.groupValidator = groupValidator;

		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}

	/**
	 * Return the parsed user actions keyed by their value
	 */
	public Map getUserActions() {
		// Returns the field itself rather than a copy, so changes made by the caller alter this
		// parser's result.
		return actionMap;
	}

	public List getActionFilters() {
		return filterList;
	}

	public List getDuplicateUserActions() {
		return duplicateActionList;
	}

	/**
	 * Empty when every UserActionRef resolved to an action that was already stored.
	 */
	public List getNonexistantUserActionReferences() {
		return nonexistantActionRefList;
	}

	public List getBadRegularExpressions() {
		return badRegularExpressionList;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
	 *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		final String methodName = "startElement"; //$NON-NLS-1$
		coreLogger.traceEntry("DEBUG_MAX", this, methodName, uri, qName);

		String key;
		String bundle;
		String value;
		String methodNm;
		String argName;
		String property;
		String scope;
		String fetchName;
		String group;
		String name;
		String pattern;

		// Elements are matched on their exact qualified name; an unrecognized element falls
		// through to the exit trace and changes no state.
		if (qName.equals("UserAction")) { //$NON-NLS-1$
			value = attributes.getValue("value"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}", //$NON-NLS-1$
					value);

			// Starts a fresh action and replaces any unfinished one; the action reaches actionMap
			// only when its end tag arrives.
			currentAction = new UserAction(value);

		} else if (qName.equals("ActionFilter")) { //$NON-NLS-1$
			currentFilter = new ActionFilter();

		} else if (qName.equals("Name")) { //$NON-NLS-1$

			// The presence of key and resourceBundle determine whether
			// it is a resource key or a simple string.

			key = attributes.getValue("key"); //$NON-NLS-1$
			bundle = attributes.getValue("resourceBundle"); //$NON-NLS-1$

			// Both are reset when either attribute is missing, so a key from an earlier Name
			// element never carries over to this one.
			if ((key != null) && (bundle != null)) {
				currentKey = key;
				currentBundle = bundle;

				coreLogger.traceText("DEBUG_MAX", this, methodName,
						"Key: {0}", key, bundle); //$NON-NLS-1$
			} else {
				currentKey = null;
				currentBundle = null;
			}

			// Use a new string to collect the characters
			currentDefaultLabel = new String();
			coreLogger.traceText("DEBUG_MAX", this, methodName,
					"Name tag value", currentDefaultLabel); //$NON-NLS-1$

		} else if (qName.equals("ClassFilter")) { //$NON-NLS-1$
			pattern = attributes.getValue("pattern"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName, "Pattern {0}", //$NON-NLS-1$
					pattern);

			// Sub-filter elements work only inside an open ActionFilter.
			if (currentFilter != null) {
				try {
					IMatcher matcher = getMatcher(attributes, pattern);
					currentFilter.addFilter(new ClassFilter(matcher));
				} catch (MalformedPatternException e) {
					if (coreLogger
							.isTraceLoggable("DEBUG_MIN")) {
						coreLogger.traceException("DEBUG_MIN", this,
								methodName, e, "MalformedPatternException"); //$NON-NLS-1$
					}
					// The surrounding ActionFilter is still kept, just without this condition, and
					// the caller can report every bad pattern at once.
					badRegularExpressionList.add(pattern);
				}
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("GroupFilter")) { //$NON-NLS-1$
			group = attributes.getValue("group"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName, "Group {0}", //$NON-NLS-1$
					group);

			if (currentFilter != null) {
				// Without a validator the group condition is left out, so the enclosing filter
				// does not restrict by group.
				if (groupValidator != null) {
					currentFilter.addFilter(new GroupFilter(group,
							groupValidator));
				}
			} else {
				coreLogger
						.traceText(
								"DEBUG_MAX",
								this,
								methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("PropertyFilter")) { //$NON-NLS-1$
			pattern = attributes.getValue("pattern"); //$NON-NLS-1$
			property = attributes.getValue("property"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName,
					"Group {0} Property {1}", pattern, property); //$NON-NLS-1$

			if (currentFilter != null) {
				try {
					// The matcher is applied to the named property; the type and negation come
					// from the same element's matching and not attributes.
					IMatcher matcher = getMatcher(attributes, pattern);
					currentFilter.addFilter(new PropertyFilter(property,
							matcher));
				} catch (MalformedPatternException e) {
					if (coreLogger
							.isTraceLoggable("DEBUG_MIN")) {
						coreLogger.traceException("DEBUG_MIN", this,
								methodName, e, "MalformedPatternException"); //$NON-NLS-1$
					}
					badRegularExpressionList.add(pattern);
				}
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("FunctionFilter")) { //$NON-NLS-1$
			methodNm = attributes.getValue("methodName"); //$NON-NLS-1$
			argName = attributes.getValue("argName"); //$NON-NLS-1$
			pattern = attributes.getValue("pattern"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName, methodNm,
					argName, pattern);

			if (currentFilter != null) {
				try {
					IMatcher matcher = getMatcher(attributes, pattern);
					currentFilter.addFilter(new FunctionFilter(methodNm,
							argName, matcher));
				} catch (MalformedPatternException e) {
					if (coreLogger
							.isTraceLoggable("DEBUG_MIN")) {
						coreLogger.traceException("DEBUG_MIN", this,
								methodName, e, "MalformedPatternException"); //$NON-NLS-1$
					}
					badRegularExpressionList.add(pattern);
				}
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("ContextFilter")) { //$NON-NLS-1$
			name = attributes.getValue("name"); //$NON-NLS-1$
			pattern = attributes.getValue("pattern"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName,
					"Name {0} Pattern {1}", name, pattern); //$NON-NLS-1$

			property = attributes.getValue("property"); //$NON-NLS-1$
			scope = attributes.getValue("scope"); //$NON-NLS-1$

			coreLogger.traceText("DEBUG_MAX", this, methodName,
					"Property {0} Scope {1}", property, scope); //$NON-NLS-1$
			if (currentFilter != null) {
				try {
					IMatcher matcher = getMatcher(attributes, pattern);
					// Name, property and scope are passed through unchanged together with the
					// matcher built from the pattern.
					currentFilter.addFilter(new ContextFilter(name, property,
							matcher, scope));
				} catch (MalformedPatternException e) {
					if (coreLogger
							.isTraceLoggable("DEBUG_MIN")) {
						coreLogger.traceException("DEBUG_MIN", this,
								methodName, e, "MalformedPatternException"); //$NON-NLS-1$
					}
					badRegularExpressionList.add(pattern);
				}
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("UseContext")) { //$NON-NLS-1$
			name = attributes.getValue("name"); //$NON-NLS-1$
			fetchName = attributes.getValue("fetchName"); //$NON-NLS-1$
			scope = attributes.getValue("scope"); //$NON-NLS-1$
			property = attributes.getValue("property"); //$NON-NLS-1$

			// Context and task elements attach to the open action; outside one they are traced and
			// dropped.
			if (currentAction != null) {
				currentAction.addContext(new UseContext(name, fetchName, scope,
						property));
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("CreateContext")) { //$NON-NLS-1$
			name = attributes.getValue("name"); //$NON-NLS-1$
			property = attributes.getValue("property"); //$NON-NLS-1$

			if (currentAction != null) {
				currentAction.addContext(new CreateContext(name, property));
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("FunctionContext")) { //$NON-NLS-1$
			name = attributes.getValue("name"); //$NON-NLS-1$
			methodNm = attributes.getValue("methodName"); //$NON-NLS-1$
			argName = attributes.getValue("argName"); //$NON-NLS-1$

			if (currentAction != null) {
				currentAction
						.addContext(new FunctionContext(name, methodNm, argName));
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("ConstantContext")) { //$NON-NLS-1$
			name = attributes.getValue("name"); //$NON-NLS-1$
			value = attributes.getValue("value"); //$NON-NLS-1$

			if (currentAction != null) {
				currentAction.addContext(new ConstantContext(name, value));
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("TaskRef")) { //$NON-NLS-1$
			value = attributes.getValue("value"); //$NON-NLS-1$

			if (currentAction != null) {
				// Task references are added as given, with no check against other definitions,
				// unlike action references below.
				currentAction.addTask(value);
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}

		} else if (qName.equals("UserActionRef")) { //$NON-NLS-1$
			value = attributes.getValue("value"); //$NON-NLS-1$

			if (currentFilter != null) {

				// Need to do this here in the parser
				// to be sure the defined action has already
				// been encountered and initialized

				if (actionMap.containsKey(value)) {
					// Example: if a filter refers to value X before the UserAction X element has
					// closed, X lands in nonexistantActionRefList even when X is defined later in
					// the file.
					currentFilter.addActionRef(value);
				} else {
					nonexistantActionRefList.add(value);
				}
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}
		}

		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	public void endElement(String uri, String localName, String qName) {
		final String methodName = "endElement"; //$NON-NLS-1$

		coreLogger.traceEntry("DEBUG_MAX", this, methodName, qName);

		if (qName.equals("UserAction")) { //$NON-NLS-1$
			if (currentAction != null) {
				// A repeated value keeps the first definition; the later action object is
				// discarded once its value is recorded.
				if (!actionMap.containsKey(currentAction.getValue())) {
					actionMap.put(currentAction.getValue(), currentAction);
				} else {
					duplicateActionList.add(currentAction.getValue());
				}
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}

			// Cleared so that context or task elements appearing after this action are not
			// attached to it.
			currentAction = null;

		} else if (qName.equals("ActionFilter")) { //$NON-NLS-1$
			if (currentFilter != null) {
				// A filter is stored even if none of its sub-filters was added; in that case it
				// matches any input.
				filterList.add(currentFilter);
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user filter object available!"); //$NON-NLS-1$
			}

			currentFilter = null;

		} else if (qName.equals("Name")) { //$NON-NLS-1$
			if (currentAction != null) {
				// The key and bundle come from this Name element's start tag, and the label is all
				// the text collected since then.
				currentAction.setName(currentKey, currentBundle,
						currentDefaultLabel);
			} else {
				coreLogger
						.traceText("DEBUG_MAX", this, methodName,
								"No current user action object available!"); //$NON-NLS-1$
			}
			// Setting it to null stops characters from collecting text once the Name element has
			// closed.
			currentDefaultLabel = null;
		}

		coreLogger.traceExit("DEBUG_MIN", this, methodName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length) {

		// If we are collecting the name of the action,
		// the current string will not be null. If so
		// get the character string.

		if (currentDefaultLabel != null) {
			// A parser may deliver one text node in several calls, so each chunk is appended; for
			// example, chunks "Del" and "ete" give "Delete". Whitespace is kept as it arrives.
			String value = new String(ch, start, length);
			currentDefaultLabel = new StringBuffer(currentDefaultLabel).append(
					value).toString();
		}
	}

	// Builds a matcher from the "matching" and "not" attributes;
	// an empty pattern yields no matcher.
	private IMatcher getMatcher(Attributes attributes, String pattern)
			throws MalformedPatternException {
		// Stays null for a missing or empty pattern and for a matching type other than the three
		// handled below.
		IMatcher matcher = null;
		if (pattern != null && pattern.length() > 0) {
			// Type names are compared without regard to case, and regex is used when the attribute
			// is absent.
			String type = attributes.getValue("matching");
			if (type == null) {
				type = "regex";
			}
			boolean reverse = false;
			String temp = attributes.getValue("not");
			// Only "true", in any case, inverts the match; any other value or a missing attribute
			// leaves it normal.
			if (temp != null && temp.equalsIgnoreCase("true")) {
				reverse = true;
			}
			if (type.equalsIgnoreCase("regex")) {
				matcher = new RegexMatcher(pattern, reverse);
			} else if (type.equalsIgnoreCase("string")) {
				// The third argument is false for string and true for stringIgnoreCase; that is
				// the only difference between the two branches.
				matcher = new StringMatcher(pattern, reverse, false);
			} else if (type
					.equalsIgnoreCase("stringIgnoreCase")) {
				matcher = new StringMatcher(pattern, reverse, true);
			}
		}
		return matcher;
	}
}
