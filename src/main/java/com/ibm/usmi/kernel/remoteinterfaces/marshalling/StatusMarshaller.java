/*
 * Builds JSON text for status REST resources by string concatenation: category lists, single
 * categories, status entries and entry lists. Per-thread query settings (a severity threshold,
 * whether to show ignored entries, and comma-separated set IDs) are stored by setShowProperties
 * and read by the count, set-list and entry-list helpers. Callers must therefore set them on the
 * request thread before marshalling, or the initial values -1, false and "" apply. A category
 * object is a fixed header plus optional sections chosen by a full flag or a property list, and
 * its sets nest the URIs of their entries. Entry URIs are the category URI plus an encoded
 * resource ID, and several field shapes depend on the API version reported by
 * RESTVersionUtilities.
 */
package com.ibm.usmi.kernel.remoteinterfaces.marshalling;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public final class StatusMarshaller
{

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n";
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller";
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.marshalling");

	/**
	 * All members are static, so the class is never instantiated.
	 */
	private StatusMarshaller()
	{
		//Do Nothing            
	}

	/**
	 * Texts returned by getSeverityText; SEV_NONE covers every number outside 0 to 5.
	 */
	public static final String SEV_NONE = "None";
	public static final String SEV_WARNING = "Warning";
	public static final String SEV_UNKNOWN = "Unknown";
	public static final String SEV_MINOR = "Minor";
	public static final String SEV_HARMLESS = "Harmless";
	public static final String SEV_FATAL = "Fatal";
	public static final String SEV_CRITICAL = "Critical";

	/*
	 *  Query Parameters (per thread)
	 */
	private static final ThreadLocal<Boolean> SHOW_IGNORED = new ThreadLocal<Boolean>()
	{
		// False means a thread that never called setShowProperties lists active entries rather
		// than ignored ones.
		protected Boolean initialValue()
		{
			return Boolean.FALSE;
		}
	};
	private static final ThreadLocal<Integer> SHOW_SEVERITY = new ThreadLocal<Integer>()
	{
		// -1 means no severity filter; getStatusSetList and getCount both test for exactly this
		// value.
		protected Integer initialValue()
		{
			return -1;
		}
	};
	private static final ThreadLocal<String> SHOW_SETS = new ThreadLocal<String>()
	{
		// An empty string means no set-ID filter, so every set is used.
		protected String initialValue()
		{
			return "";
		}
	};

	/**
	 * The values stay in effect for later calls on the same thread until replaced, since nothing
	 * here removes them. showSets should not be null, because getCount calls equals on it and
	 * getStatusSetList splits it.
	 */
	public static void setShowProperties(int showSeverity, boolean showIgnored, String showSets)
	{
		SHOW_SEVERITY.set(showSeverity);
		SHOW_IGNORED.set(showIgnored);
		SHOW_SETS.set(showSets);
	}

	private static boolean getShowIgnored()
	{
		return SHOW_IGNORED.get().booleanValue();
	}

	private static int getShowSeverity()
	{
		return SHOW_SEVERITY.get().intValue();
	}

	private static String getShowSets()
	{
		return SHOW_SETS.get();
	}

	/* 
	 * Compute basic representation of a list of categories.
	 */
	public static String statusCategoryListToJSONString(List<IStatusCategory> categories, List<String> props)
	{
		// Each category is written in summary form (full is false), so beyond URI, ID, DisplayName
		// and Count only the sections named in props are added. For example, props ["Description"]
		// adds Description but no Parent or sets. A category whose URI encoding fails is skipped
		// by the continue.
		StringBuilder bldr = new StringBuilder();
		bldr.append("{\"" + CATEGORIES_KEY + "\":[");
		for (Iterator<IStatusCategory> catIter = categories.iterator(); catIter.hasNext();)
		{
			try
			{
				IStatusCategory cat = catIter.next();
				bldr.append(statusCategoryToJSONString(cat, false, props));

				if (catIter.hasNext())
					bldr.append(",");
			}
			catch (UnsupportedEncodingException e)
			{
				continue;
			}
		}
		bldr.append("]}");
		return bldr.toString();
	}

	/* 
	 * Full representation of a single category, including description, parent,
	 * sub-categories and the active and ignored status sets.
	 */
	public static String statusCategoryToJSONString(IStatusCategory category) throws UnsupportedEncodingException
	{
		// Passing true makes every optional section appear, so the empty props list is never
		// consulted.
		return statusCategoryToJSONString(category, true, new ArrayList(0));
	}

	public static String statusEntryToJSONString(IStatusEntry entry) throws RESTMessageException
	{

		try
		{
			IManageableEndpoint mep = entry.getManageableEndPoint();
			String mepDisplayName=null;
			String displayName = null;
			// The thread's locale selects the language of every display name and the details text.
			Locale locale = ThreadContextService.getLocale();
			IManageableElement manageableElement = entry.getManageableElement();


			// The endpoint's localized DisplayName is used when present; otherwise the fallback
			// below writes the numeric endpoint ID as text.
			if (mep != null)
			{
				Property mepDisplayNameProp = mep.getProperty("DisplayName", locale);

				if (mepDisplayNameProp != null)
				{
					mepDisplayName = mepDisplayNameProp.getValue();
				}
			}

			// If all else fails, use the stored MEP ID.
			if (mepDisplayName == null)
				mepDisplayName = String.valueOf(entry.getManagedEndPointID());

			// displayName stays null when the entry has no status set or the set lacks a
			// DisplayName property.
			IStatusSet statusSet = entry.getStatusSet();
			if (statusSet != null)
			{
				Property displayNameProp = statusSet.getProperty("DisplayName", locale);
				if (displayNameProp != null)
					displayName = displayNameProp.getDisplayValue();
			}

			String jsonString = null;
			// At or above the 6300 API version, the object gains an Event field and a
			// MetaProperties object. In this shape Component is either an unquoted JSON null or a
			// quoted URI. The older shape below omits Event and MetaProperties.
			if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0){
				// A key of -1 marks an entry without a logged event and is written as an unquoted
				// JSON null; any other key becomes a quoted event URI.
				long eventId = entry.getEventLogKey();
				jsonString = "{\"uri\":\"" + getURIForStatusEntry(entry) + "\",\"" + CATEGORY_ID_KEY + "\":\"" + entry.getStatusCategory().getCategoryID() + "\",\"" + STATUS_ID_KEY + "\":\"" + JSONMarshaller.escapeString(getStatusResourceID(entry)) + "\",\"" + EVENT_URI_PROPERTIES + "\":"+ (eventId == -1L ? null : "\""+EventJSONMarshaller.getEventURI(eventId) + "\"" ) + ",\"" + "DisplayName" + "\":\"" + JSONMarshaller.escapeString(displayName) + "\",\"" + SEVERITY_KEY + "\":\"" + getSeverityText(entry.getStatusSet().getSeverity()) + "\",\"" + SYSTEM_KEY + "\":\"" + JSONMarshaller.getManagedResourceURI(mep) + "\",\"" + SYSTEM_NAME_KEY + "\":\"" + JSONMarshaller.escapeString(mepDisplayName) + "\",\"" + COMPONENT_KEY + "\":" + (manageableElement == null ? null : "\"" + JSONMarshaller.getManagedResourceURI(manageableElement) + "\"") + ",\"" + COMPONENT_NAME_KEY + "\":\"" + JSONMarshaller.escapeString(entry.getComponentName(ThreadContextService.getLocale())) + "\",\"" + DETAILS_KEY + "\":\"" + JSONMarshaller.escapeString(entry.getDetails(locale)) + "\",\"" + DATE_KEY + "\":" + entry.getTimeStamp() + ",\"" + IGNORED_KEY + "\":" + entry.isIgnored() + ",\"" + ENTRY_META_PROPERTIES + "\":"+ metaPropertyJSONString(entry.getMetaProperties())+"}";
			}else{
				jsonString = "{\"uri\":\"" + getURIForStatusEntry(entry) + "\",\"" + CATEGORY_ID_KEY + "\":\"" + entry.getStatusCategory().getCategoryID() + "\",\"" + STATUS_ID_KEY + "\":\"" + JSONMarshaller.escapeString(getStatusResourceID(entry)) + "\",\"" + "DisplayName" + "\":\"" + JSONMarshaller.escapeString(displayName) + "\",\"" + SEVERITY_KEY + "\":\"" + getSeverityText(entry.getStatusSet().getSeverity()) + "\",\"" + SYSTEM_KEY + "\":\"" + JSONMarshaller.getManagedResourceURI(mep) + "\",\"" + SYSTEM_NAME_KEY + "\":\"" + JSONMarshaller.escapeString(mepDisplayName) + "\",\"" + COMPONENT_KEY + "\":\"" + (manageableElement == null ? null : JSONMarshaller.getManagedResourceURI(manageableElement)) + "\",\"" + COMPONENT_NAME_KEY + "\":\"" + JSONMarshaller.escapeString(entry.getComponentName(ThreadContextService.getLocale())) + "\",\"" + DETAILS_KEY + "\":\"" + JSONMarshaller.escapeString(entry.getDetails(locale)) + "\",\"" + DATE_KEY + "\":" + entry.getTimeStamp() + ",\"" + IGNORED_KEY + "\":" + entry.isIgnored() +"}";
			}
			return jsonString;
		}
		catch (Exception e)
		{
			// A RESTMessageException passes through unchanged. Any other exception, including
			// runtime ones raised while reading the entry, is wrapped as a 500 error carrying the
			// original as its cause.
			if (e instanceof RESTMessageException)
				throw (RESTMessageException) e;
			else
				throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500", new Object[] {e.getLocalizedMessage()}, e);
		}
	}

	/**
	 * Meta property JSON, leaving out the ImageSet and TaskList properties.
	 */
	private static String metaPropertyJSONString(Map<String, Object> map) 
	{
		// A null map is treated as empty and yields "{}".
		if(map == null)
			map = Collections.emptyMap();
		StringBuilder builder = new StringBuilder("{");
		Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator();
		boolean first = true;
		while(iter.hasNext())
		{
			Map.Entry<String, Object> entry = iter.next();
			// ImageSet and TaskList are dropped. The first flag puts commas only between emitted
			// pairs, so {A:1, ImageSet:x, B:2} becomes {"A":1,"B":2}. Keys are written as they
			// are, and values go through JSONMarshaller.objectToJSONString.
			if(!"ImageSet".equals(entry.getKey()) && !"TaskList".equals(entry.getKey()))
			{
				if (!first)
					builder.append(",");
				builder.append("\"" + entry.getKey() + "\":");
				Object value = entry.getValue();
				builder.append(JSONMarshaller.objectToJSONString(value));
				first = false;
			}
		}
		builder.append("}");
		return builder.toString();
	}

	/*
	 * Compute representation of a list of status entries; entries without
	 * a manageable endpoint are skipped.
	 */
	public static String statusEntryListToJSONString(List<IStatusEntry> entries)
	{
		// Passed to logp so that both log calls below name this method.
		final String methodName = "statusEntryListToJSONString";

		StringBuilder bldr = new StringBuilder();
		bldr.append("{\"" + STATUS_ENTRIES_LIST_KEY + "\":[");
		boolean first = true;
		for (Iterator<IStatusEntry> itr = entries.iterator(); itr.hasNext();)
		{
			try
			{
				IStatusEntry statusEntry = itr.next();
				// An entry without an endpoint is logged at FINE and left out. An entry whose
				// marshalling throws RESTMessageException is logged at WARNING and dropped while
				// the loop goes on. The first flag keeps commas correct whichever entries are
				// skipped.
				if(statusEntry.getManageableEndPoint()!=null){
					String entryString = statusEntryToJSONString(statusEntry);
					if (!first)
						bldr.append(",");
					bldr.append(entryString);
					first = false;
				}else{
					if (LOGGER.isLoggable(Level.FINE))
					{
						LOGGER.logp(Level.FINE, CLASSNAME, methodName, "Skipping status entry with invalid MEP reference: " + getStatusResourceID(statusEntry));
					}
				}
			}
			catch (RESTMessageException e)
			{
				if (LOGGER.isLoggable(Level.WARNING))
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName, e.getLocalizedMessage());
			}
		}
		bldr.append("]}");
		return bldr.toString();
	}

	private static String statusCategoryToJSONString(IStatusCategory category, boolean full, List<String> props) throws UnsupportedEncodingException
	{
		Locale locale = ThreadContextService.getLocale();
		StringBuilder bldr = new StringBuilder();
		// The DisplayName property is dereferenced directly, so each category must have one. Count
		// depends on the thread's show settings via getCount. Each optional helper returns either
		// "" or text starting with a comma, so plain concatenation keeps the separators valid.
		bldr.append("{\"uri\":\"" + getUriForCategory(category.getCategoryID())
				+ "\",\"" + CATEGORY_ID_KEY + "\":\"" + category.getCategoryID()
				+ "\",\"" + "DisplayName" + "\":\"" + JSONMarshaller.escapeString(category.getProperty("DisplayName", locale).getDisplayValue())
				+ "\",\"" + COUNT_KEY + "\":" + getCount(category)
				+ getDescriptionIfApplicable(category, full, props, locale)
				+ getParentCategoryIfApplicable(category, full, props, locale)
				+ getSubCategoriesIfApplicable(category, full, props, locale)
				+ getActiveSetsIfApplicable(category, full, props, locale)
				+ getIgnoredSetsIfApplicable(category, full, props, locale) + "}");
		return bldr.toString();
	}

	private static String getDescriptionIfApplicable(IStatusCategory category, boolean full, List<String> props, Locale locale)
	{
		// Emitted when full is true or props names "Description"; the property is then
		// dereferenced directly.
		if (!full && !props.contains("Description"))
			return "";
		else
			return ",\"" + "Description" + "\":\"" + JSONMarshaller.escapeString(category.getProperty("Description", locale).getDisplayValue())
					+ "\"";
	}

	private static String getParentCategoryIfApplicable(IStatusCategory category, boolean full, List<String> props, Locale locale)
	{
		if (!full && !props.contains(PARENT_CATOGORY_KEY))
			return "";
		else
		{
			Property compCat = category.getProperty("CompositeCategory", locale);

			// Composite categories always get a JSON null parent. Other categories get their
			// CompositeCategory value in quotes, or null when that property is missing.
			String value = !(category instanceof ICompositeStatusCategory) && compCat != null ? "\"" + compCat.getValue() + "\"" : null;

			return ",\"" + PARENT_CATOGORY_KEY + "\":" + value;
		}
	}

	private static String getSubCategoriesIfApplicable(IStatusCategory category, boolean full, List<String> props, Locale locale)
	{

		// Only composite categories get this section, and it lists sub-category URIs, not nested
		// objects.
		if (category instanceof ICompositeStatusCategory && (full || props.contains(SUB_CATEGORIES_KEY)))
		{
			//	"SubCategories":
			//	[	
			//		"uri1",
			//		"uri2"
			//	],
			ICompositeStatusCategory compCat = (ICompositeStatusCategory) category;
			StringBuilder bldr = new StringBuilder();
			bldr.append(",\"" + SUB_CATEGORIES_KEY + "\":[");
			for (Iterator<IStatusCategory> iter = compCat.getStatusCategories().iterator(); iter.hasNext();)
			{
				try
				{
					IStatusCategory subCat = iter.next();
					bldr.append("\"" + getUriForCategory(subCat.getCategoryID()) + "\"");
					if (iter.hasNext())
						bldr.append(",");
				}
				catch (UnsupportedEncodingException e)
				{
					continue;
				}
			}
			bldr.append("]");
			return bldr.toString();
		}
		else
			return "";
	}

	private static String getActiveSetsIfApplicable(IStatusCategory category, boolean full, List<String> props, Locale locale)
	{
		// Active sets come from getStatusSets and are filtered in getStatusSetList by the thread's
		// severity and set-ID settings.
		if (!full && !props.contains(ACTIVE_SETS_KEY))
			return "";
		else
			return ",\"" + ACTIVE_SETS_KEY + "\":[" + getStatusSetList(category.getStatusSets()) + "]";
	}

	private static String getIgnoredSetsIfApplicable(IStatusCategory category, boolean full, List<String> props, Locale locale)
	{
		// Ignored sets come from getIgnoredStatusSets and pass through the same filters as active
		// sets.
		if (!full && !props.contains(IGNORED_SETS_KEY))
			return "";
		else
			return ",\"" + IGNORED_SETS_KEY + "\":[" + getStatusSetList(category.getIgnoredStatusSets()) + "]";
	}

	private static String getStatusSetList(List<IStatusSet> allSets)
	{
		// Filtering removes elements, so it works on a copy to leave the category's own list
		// untouched.
		List<IStatusSet> sets = new ArrayList<IStatusSet>(allSets);

		StringBuilder bldr = new StringBuilder();
		Iterator<IStatusSet> itr;
		String setListString = getShowSets();
		int severity = getShowSeverity();

		// A lower number means more severe, so sets numbered above the threshold are removed. With
		// threshold 2, Fatal (0), Critical (1) and Minor (2) stay and Warning (3) is dropped.
		if (severity != -1) {

			for (Iterator<IStatusSet> iter = sets.iterator(); iter.hasNext();) {

				if (iter.next().getSeverity() > severity) {
					iter.remove();
				}
			}
		}

		// The ID filter runs after the severity filter and matches the comma-split tokens exactly,
		// with no trimming. "a,b" keeps sets "a" and "b", but "a, b" yields the token " b", which
		// does not match "b". The output keeps the order of the set list.
		if (!"".equals(setListString))
		{
			List<String> setList = Arrays.asList(setListString.split(","));
			List<IStatusSet> matchingSets = new ArrayList<IStatusSet>();

			for (IStatusSet set : sets)
			{
				if (setList.contains(set.getStatusID()))
				{
					matchingSets.add(set);
				}
			}

			itr = matchingSets.iterator();
		}
		else
		{
			itr = sets.iterator();
		}

		Locale locale = ThreadContextService.getLocale();
		while (itr.hasNext())
		{
			IStatusSet set = itr.next();
			String setString = getStatusSetAsJSON(locale, set);
			bldr.append(setString);
			if (itr.hasNext())
				bldr.append(",");
		}

		return bldr.toString();
	}

	/*
	 * A status set with its display name, severity, the URIs of its entries and its ID.
	 */
	private static String getStatusSetAsJSON(Locale locale, IStatusSet set)
	{
		// The DisplayName property must exist. The StatusEntries value is an array of entry URIs,
		// and which entries appear depends on the thread's show-ignored setting.
		StringBuilder bldr = new StringBuilder();
		bldr.append("{\"" + "DisplayName" + "\":\"" + JSONMarshaller.escapeString(set.getProperty("DisplayName", locale).getDisplayValue())
				+ "\",\"" + SEVERITY_KEY + "\":\"" + getSeverityText(set.getSeverity())
				+ "\",\"" + STATUS_ENTRIES_KEY + "\":" + getStatusEntryListAsJSON(set)
				+ ",\"" + STATUS_ID_KEY + "\":\"" + JSONMarshaller.escapeString(set.getStatusID()) + "\"}");
		return bldr.toString();
	}

	/**
	 * Maps a numeric severity (0 = most severe) to its text.
	 */
	public static String getSeverityText(int severity)
	{
		final String sevText;

		// For example, 3 gives Warning, while -1 or 6 gives None.
		switch (severity)
		{
			case 0:
				sevText = SEV_FATAL;
				break;
			case 1:
				sevText = SEV_CRITICAL;
				break;
			case 2:
				sevText = SEV_MINOR;
				break;
			case 3:
				sevText = SEV_WARNING;
				break;
			case 4:
				sevText = SEV_HARMLESS;
				break;
			case 5:
				sevText = SEV_UNKNOWN;
				break;
			default:
				sevText = SEV_NONE;
				break;
		}
		return sevText;
	}

	private static String getStatusEntryListAsJSON(IStatusSet set)
	{
		StringBuilder bldr = new StringBuilder();
		bldr.append("[");
		// Only entry URIs are written here; full entry objects come from statusEntryToJSONString.
		List<IStatusEntry> allEntries = getStatusEntryList(set);
		for (Iterator<IStatusEntry> entries = allEntries.iterator(); entries.hasNext();)
		{
			IStatusEntry entry = entries.next();
			bldr.append("\"" + getURIForStatusEntry(entry) + "\"");
			if (entries.hasNext())
				bldr.append(",");
		}

		bldr.append("]");
		return bldr.toString();
	}

	private static List<IStatusEntry> getStatusEntryList(IStatusSet set)
	{
		// At or above the 6210 API version, a set flagged as ignored yields nothing unless
		// show-ignored is on. With show-ignored on, it yields its ignored entries followed by its
		// active ones. Other sets, and every set below that version, yield either the ignored list
		// or the active list, never both.
		if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0)
		{
			if(set.getIgnore()){
				List<IStatusEntry> entries = new ArrayList<IStatusEntry>();

				if (getShowIgnored())
				{
					List<IStatusEntry> ientries = set.getIgnoredStatusEntries();
					for(IStatusEntry entry : ientries){
						entries.add(entry);
					}
					List<IStatusEntry> sentries =set.getStatusEntries();
					for(IStatusEntry entry : sentries){
						entries.add(entry);
					}
					return entries;
				}
				else
				{
					return entries;
				}
			}else{
				return getShowIgnored() ? set.getIgnoredStatusEntries() : set.getStatusEntries();
			}
		}
		else
		{	
			return getShowIgnored() ? set.getIgnoredStatusEntries() : set.getStatusEntries();
		}		
	}

	public static String getURIForStatusEntry(IStatusEntry entry)
	{
		try
		{
			// For category "Hw", set "S1" and entry ID "x/y/42", the resource ID is "S1-42" and
			// the URI is the category URI followed by "/S1-42".
			return getUriForCategory(entry.getStatusCategory().getCategoryID()) + "/"
			+ URLEncoder.encode(getStatusResourceID(entry), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR_500",
					new Object[] {e.getLocalizedMessage()});
		}
	}

	public static String getStatusResourceID(IStatusEntry entry)
	{
		// The resource ID is the set's ID, a hyphen, and the last '/'-separated segment of the
		// entry ID. An ID without '/' is used whole, and split drops trailing empty segments, so
		// "a/7/" still gives "7".
		String entryID = entry.getEntryId();
		String[] splitEntry = entryID.split("/");
		return entry.getStatusSet().getStatusID() + "-" + (splitEntry != null ? splitEntry[splitEntry.length - 1] : "");
	}

	private static int getCount(IStatusCategory category)
	{
		// When set IDs are given, the severity threshold is not applied; each named set is looked
		// up, and names with no matching set add nothing.
		int count = 0;

		int sev = getShowSeverity();

		if (!getShowSets().equals(""))
		{
			String[] showSets = getShowSets().split(",");

			for (String setName : showSets)
			{
				IStatusSet statusSet = category.getStatusSet(setName);

				if (statusSet != null)
					if (getShowIgnored())
					{
						// At or above the 6210 API version, an ignore-flagged set counts both its
						// active and ignored entries when show-ignored is on. This matches what
						// getStatusEntryList lists for such a set.
						if(statusSet.getIgnore() && RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0 )
						{
							count += statusSet.getStatusEntries().size() + statusSet.getIgnoredStatusEntries().size();
						}
						else
						{
							count += statusSet.getIgnoredStatusEntries().size();
						}
					}
					else
					{
						// An ignore-flagged set at that version adds nothing when show-ignored is
						// off, since getStatusEntryList lists no entries for it.
						if(statusSet.getIgnore() && RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6210) >= 0)
						{
							count+=0;
						}else{
							count += statusSet.getStatusEntries().size();
						}
					}
			}
		}
		else
		{
			if (getShowIgnored())
			{

				// Ignored sets contribute all their entries, both lists, when show-ignored is on.
				for (IStatusSet set : category.getIgnoredStatusSets())
				{
					// Ignored sets are counted only when their severity number is at or below
					// the threshold, so a threshold of 2 counts severities 0, 1 and 2.
					if (sev == -1 || sev >= set.getSeverity())
						count += set.getStatusEntries().size() + set.getIgnoredStatusEntries().size();

				}

				// Active sets add only their ignored entries here. Under a threshold they are
				// taken from getMoreSevereStatusSets, which is passed one above the threshold.
				for (IStatusSet set : sev == -1 ? category.getStatusSets() : category.getMoreSevereStatusSets(sev + 1))
				{
					count += set.getIgnoredStatusEntries().size();
				}
			}
			else
			{

				// Without show-ignored, only active entries of active sets are counted, with the
				// same threshold handling as above.
				for (IStatusSet set : sev == -1 ? category.getStatusSets() : category.getMoreSevereStatusSets(sev + 1))
				{
					count += set.getStatusEntries().size();
				}
			}
		}
		return count;
	}

	public static String getUriForCategory(String category) throws UnsupportedEncodingException
	{
		// The category ID is form-encoded, so "Hw Status" becomes "Hw+Status" in the URI.
		return "/ibm/director/rest/status/categories/" + URLEncoder.encode(category, "UTF-8");
	}

	/*
	 * Constants relating to JSON Property Keys
	 */
	public static final String CATEGORIES_KEY = "categories";
	/**
	 * Keys written into the JSON output. The top-level entry list uses lowercase "statusentries",
	 * while sets nest their entry URIs under "StatusEntries".
	 */
	public static final String CATEGORY_ID_KEY = "CategoryID";
	public static final String COUNT_KEY = "Count";
	public static final String PARENT_CATOGORY_KEY = "Parent";
	public static final String ACTIVE_SETS_KEY = "ActiveSets";
	public static final String IGNORED_SETS_KEY = "IgnoredSets";
	public static final String SUB_CATEGORIES_KEY = "SubCategories";
	public static final String SEVERITY_KEY = "Severity";
	public static final String STATUS_ENTRIES_KEY = "StatusEntries";
	public static final String STATUS_ENTRIES_LIST_KEY = "statusentries";
	public static final String STATUS_ID_KEY = "StatusID";
	public static final String SYSTEM_KEY = "System";
	public static final String SYSTEM_NAME_KEY = "SystemName";
	public static final String COMPONENT_KEY = "Component";
	public static final String COMPONENT_NAME_KEY = "ComponentName";
	public static final String DETAILS_KEY = "Details";
	public static final String DATE_KEY = "Date";
	public static final String IGNORED_KEY = "Ignored";
	public static final String ENTRY_META_PROPERTIES = "MetaProperties";
	public static final String EVENT_URI_PROPERTIES = "Event";
}
