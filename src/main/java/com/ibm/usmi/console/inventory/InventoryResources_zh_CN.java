package com.ibm.usmi.console.inventory;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resources for the inventory console.
 */

public class InventoryResources_zh_CN extends ListResourceBundle
{

	/**
	 * Legal notice text kept as a compile-time constant. It has no row in CONTENTS, so getString
	 * can't return it, and any class that names it gets the literal inlined at compile time. The
	 * trailing marker only tells string-externalization tooling that the literal is not for
	 * translation; it has no effect when compiling or running.
	 */
	public static final String	COPYRIGHT						= "Licensed Materials - Property of Acme Systems (c) Copyright Acme Systems 2007, 2012 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	/**
	 * Fully qualified name of this class, held as plain text. getBundle finds the class by
	 * package, base name and locale suffix, so moving or renaming the class breaks the zh_CN
	 * lookup. This string would not follow such a change, because the compiler does not tie it to
	 * the real name.
	 */
	public static final String	CLASS_NAME						= "com.ibm.usmi.console.inventory.InventoryResources_zh_CN";																									//$NON-NLS-1$

	// Messages
	public static final String	IDP_CONFIRM_CANCEL				= "IDP_CONFIRM_CANCEL"; //$NON-NLS-1$
	/**
	 * Every key constant has a value equal to its own field name; for example, COL_NAME holds
	 * "COL_NAME". Lookups match that string, not the Java field, so bundles for other locales must
	 * use identical strings for the same texts. The keys are compile-time constants, so classes
	 * that use them get the values inlined, and a changed value reaches those classes only after
	 * they are recompiled.
	 */
	public static final String	COL_NAME						= "COL_NAME"; //$NON-NLS-1$
	public static final String	COL_TYPE						= "COL_TYPE"; //$NON-NLS-1$
	/**
	 * IDS_YES and IDS_NO map to the same escape sequences as YES_ID and NO_ID further down. The
	 * pairs are separate keys, so changing one translation does not change the other.
	 */
	public final static String	IDS_YES							= "IDS_YES";																									//$NON-NLS-1$
	public final static String	IDS_NO							= "IDS_NO";																									//$NON-NLS-1$
	public final static String	PROFILENAME						= "PROFILENAME"; //$NON-NLS-1$
	public final static String	PROFILEDESC						= "PROFILEDESC"; //$NON-NLS-1$

	/**
	 * WELCOMEPAGETITLE and SHOWWELCOMETITLE are distinct keys that carry identical text in
	 * CONTENTS, so either can be reworded without affecting the other.
	 */
	public final static String	WELCOMEPAGETITLE				= "WELCOMEPAGETITLE";																							//$NON-NLS-1$
	public final static String	INVWIZARDTITLE					= "INVWIZARDTITLE";																							//$NON-NLS-1$

	/**
	 * The task title and description are independent entries with no placeholders. Nothing in this
	 * class joins them, so each is fetched under its own key.
	 */
	public final static String	MANAGE_PROFILES_TASK_TITLE		= "MANAGE_PROFILES_TASK_TITLE";													//$NON-NLS-1$
	public final static String	MANAGE_PROFILES_TASK_DESCRIPTION= "MANAGE_PROFILES_TASK_DESCRIPTION";											//$NON-NLS-1$

	/**
	 * These four keys hold plain words or sentences with no {n} placeholders, so their values can
	 * be displayed as returned. VIEWCOLLECT_DESC's row follows COLLECT_DESCRIPTION in CONTENTS,
	 * but row order affects lookup only when a key repeats, because the superclass reads the rows
	 * into a map keyed by string.
	 */
	public final static String	INVENTORY						= "INVENTORY";																									//$NON-NLS-1$
	public final static String	INVENTORY_DESCRIPTION			= "INVENTORY_DESCRIPTION";															//$NON-NLS-1$
	public final static String	COLLECT_DESCRIPTION				= "COLLECT_DESCRIPTION";														//$NON-NLS-1$
	public final static String VIEWCOLLECT_DESC=  "VIEWCOLLECT_DESC";

	/**
	 * Same escape sequence as the WELCOMEWIZINV entry. The two keys are kept apart, so both have
	 * to be edited for the wording to stay aligned.
	 */
	public final static String	WIZARDWELCOMEPAGE				= "WIZARDWELCOMEPAGE";															//$NON-NLS-1$
	public final static String	SHOWWELCOME						= "SHOWWELCOME";																	//$NON-NLS-1$
	public final static String	SHOWWELCOMETITLE				= "SHOWWELCOMETITLE"; //$NON-NLS-1$

	/**
	 * INVSUMMARYTOC maps to the same short text as NODE_SUMMARY. The other summary-page keys hold
	 * full sentences with no placeholders.
	 */
	public final static String	SUMMARYPAGETITLE				= "SUMMARYPAGETITLE"; //$NON-NLS-1$
	public final static String	INVSUMMARYTITLE					= "INVSUMMARYTITLE"; //$NON-NLS-1$
	public final static String	INVSUMMARYDESC					= "INVSUMMARYDESC"; //$NON-NLS-1$
	public final static String	INVSUMMARYRODESC				= "INVSUMMARYRODESC"; //$NON-NLS-1$
	public final static String	INVSUMMARYTOC					= "INVSUMMARYTOC"; //$NON-NLS-1$

	public final static String	INVPROFILETITLE					= "INVPROFILETITLE"; //$NON-NLS-1$
	public final static String	INVPROFILEDESC					= "INVPROFILEDESC"; //$NON-NLS-1$
	public final static String	INVPROFILETOC					= "INVPROFILETOC"; //$NON-NLS-1$
	/**
	 * Mixed-case key whose string is exactly "nameProfileStatement". ResourceBundle keys are
	 * case-sensitive, so a lookup with any other casing finds nothing here and moves on to the
	 * parent bundle.
	 */
	public static final String	nameProfileStatement			= "nameProfileStatement"; //$NON-NLS-1$

	/**
	 * INVOPTIONSTITLE and INVOPTIONSTOC carry identical text in CONTENTS.
	 */
	public final static String	INVOPTIONSTITLE					= "INVOPTIONSTITLE"; //$NON-NLS-1$
	public final static String	INVOPTIONSDESC					= "INVOPTIONSDESC"; //$NON-NLS-1$
	public final static String	INVOPTIONSTOC					= "INVOPTIONSTOC"; //$NON-NLS-1$
	public final static String	PROFILENAMELABLE				= "PROFILENAMELABLE"; //$NON-NLS-1$
	public final static String	PROFILEDESCLABLE				= "PROFILEDESCLABLE"; //$NON-NLS-1$
	public final static String	TIMEOUTLABLE					= "TIMEOUTLABLE";																					//$NON-NLS-1$
	public final static String	TIMEOUTCOLON					= "TIMEOUTCOLON";																				//$NON-NLS-1$
	public final static String	MAXCOLLECTIONSLABLE				= "MAXCOLLECTIONSLABLE"; //$NON-NLS-1$
	public final static String	MAXCOLLECTIONSCOLON				= "MAXCOLLECTIONSCOLON";																	//$NON-NLS-1$
	public final static String	RETRYLABLE						= "RETRYLABLE";																								//$NON-NLS-1$

	/**
	 * INVDUALLISTTITLE and INVDUALLISTTOC map to identical text.
	 */
	public final static String	INVDUALLISTTITLE				= "INVDUALLISTTITLE";																		//$NON-NLS-1$
	public final static String	INVDUALLISTDESC					= "INVDUALLISTDESC";																		//$NON-NLS-1$
	public final static String	INVDUALLISTTOC					= "INVDUALLISTTOC";																					//$NON-NLS-1$
	public final static String	INVSELECTMSG					= "INVSELECTMSG"; //$NON-NLS-1$
	public final static String	INVSELECTION					= "INVSELECTION";																				//$NON-NLS-1$

	/**
	 * DISCOVERYMETHODSTITLE and DISCOVERYMETHODSHEADING map to identical text.
	 */
	public final static String	DISCOVERYMETHODSTITLE			= "DISCOVERYMETHODSTITLE"; //$NON-NLS-1$
	public final static String	DISCOVERYMETHODSHEADING			= "DISCOVERYMETHODSHEADING"; //$NON-NLS-1$

	/**
	 * Several values in this group start with ASCII words kept as written ahead of the escaped
	 * part. CITTITLE begins with "CIT ", and the three title keys after it likewise begin with a
	 * Latin-script name and a space.
	 */
	public final static String	CITREGISTRY						= "CITREGISTRY"; //$NON-NLS-1$
	public final static String	CITSOFTWARE						= "CITSOFTWARE"; //$NON-NLS-1$
	public final static String	CITSELECTED						= "CITSELECTED";																				//$NON-NLS-1$
	public final static String	CITTITLE						= "CITTITLE"; //$NON-NLS-1$
	public final static String	CCMDBTITLE						= "CCMDBTITLE"; //$NON-NLS-1$
	public final static String	MICROSOFTTITLE					= "MICROSOFTTITLE";																			//$NON-NLS-1$
	public final static String	SOLARISTITLE					= "SOLARISTITLE";																				//$NON-NLS-1$
	public final static String	CITDISPLAYNAME					= "CITDISPLAYNAME"; //$NON-NLS-1$
	public final static String	CITTOC							= "CITTOC"; //$NON-NLS-1$
	public final static String	CITDESC							= "CITDESC";																						//$NON-NLS-1$
	/**
	 * OPTIONMINUTES and OPTIONAGENTS hold short unit words with no placeholder. Any number shown
	 * next to them is placed there by the calling code, not formatted by this bundle.
	 */
	public final static String	OPTIONMINUTES					= "OPTIONMINUTES";																				//$NON-NLS-1$
	public final static String	OPTIONAGENTS					= "OPTIONAGENTS";																				//$NON-NLS-1$
	public final static String	CITDescription					= "CITDescription";																		//$NON-NLS-1$

	/**
	 * OK_ID's text is reused verbatim by the Unlocked key near the end of CONTENTS, and RUN_DOTS
	 * is RUN_ID's text followed by three ASCII dots.
	 */
	public final static String	OK_ID							= "OK_ID"; //$NON-NLS-1$
	public final static String	YES_ID							= "YES_ID"; //$NON-NLS-1$
	public final static String	NO_ID							= "NO_ID"; //$NON-NLS-1$
	public final static String	CANCEL_ID						= "CANCEL_ID"; //$NON-NLS-1$
	public final static String	DELETE_ID						= "DELETE_ID"; //$NON-NLS-1$
	public final static String	DELETEPROFILE					= "DELETEPROFILE"; //$NON-NLS-1$
	public final static String	RUN_ID							= "RUN_ID"; //$NON-NLS-1$
	public final static String	RUN_DOTS						= "RUN_DOTS";																					//$NON-NLS-1$
	public final static String	CREATE_LABEL					= "CREATE_LABEL"; //$NON-NLS-1$
	public final static String	EDIT_LABEL						= "EDIT_LABEL";																				//$NON-NLS-1$
	public final static String	COPY_LABEL						= "COPY_LABEL";																					//$NON-NLS-1$
	/**
	 * PREFIX_COPY maps to plain ASCII text ending in an underscore instead of escaped Chinese. The
	 * row still matters, because a zh_CN lookup returns it directly rather than falling through to
	 * a parent bundle.
	 */
	public final static String	PREFIX_COPY						= "PREFIX_COPY";																				//$NON-NLS-1$

	public final static String	CONTEXTLABEL					= "CONTEXTLABEL"; //$NON-NLS-1$
	public final static String	SYSTEMNAMELABEL					= "SYSTEMNAMELABEL"; //$NON-NLS-1$
	public final static String	RESOURCETYPE					= "RESOURCETYPE"; //$NON-NLS-1$

	/**
	 * SERVICE_TOC and DISCOVERYSERVICETITLE map to identical text. DISCOVERYSERVICESTATEMENT and
	 * SERVICE_DESC are full sentences with no placeholders.
	 */
	public final static String	DISCOVERYSERVICESTATEMENT		= "DISCOVERYSERVICESTATEMENT";										//$NON-NLS-1$
	public final static String	SYSTEMLABEL						= "SYSTEMLABEL"; //$NON-NLS-1$
	public final static String	SERVICELABEL					= "SERVICELABEL";																				//$NON-NLS-1$
	public final static String	SERVICE_TOC						= "SERVICE_TOC";																					//$NON-NLS-1$
	public final static String	DISCOVERYSERVICETITLE			= "DISCOVERYSERVICETITLE"; //$NON-NLS-1$
	public final static String	SERVICE_DESC					= "SERVICE_DESC"; //$NON-NLS-1$
	public final static String	CITCAT							= "CITCAT";																						//$NON-NLS-1$
	public final static String	CITBOTH							= "CITBOTH"; //$NON-NLS-1$
	public final static String	CITSIGTITLE						= "CITSIGTITLE"; //$NON-NLS-1$
	public final static String	VIEWBUTTON						= "VIEWBUTTON"; //$NON-NLS-1$
	public final static String	DATABUTTON						= "DATABUTTON"; //$NON-NLS-1$

	/**
	 * VIEWINVPROFILES through LOCKEDSYSTEMTITLE hold no placeholders. VIEWNOW's text ends with
	 * three ASCII dots, like RUN_DOTS.
	 */
	public final static String	VIEWINVPROFILES					= "VIEWINVPROFILES";																		//$NON-NLS-1$
	public final static String	INVPROFILES						= "INVPROFILES"; //$NON-NLS-1$
	public final static String	VIEWNOW							= "VIEWNOW"; //$NON-NLS-1$
	public final static String	MANAGEPROFILES					= "MANAGEPROFILES";															//$NON-NLS-1$
	public final static String	LOCKEDSYSTEMTITLE				= "LOCKEDSYSTEMTITLE";															//$NON-NLS-1$

	// Viewer Labels
	public final static String	VIEWINVLABEL					= "VIEWINVLABEL";																				//$NON-NLS-1$
	public final static String	VIEWCOLLECTLABEL				= "VIEWCOLLECTLABEL";																		//$NON-NLS-1$
	public final static String	COLLECTINVLABEL					= "COLLECTINVLABEL"; //$NON-NLS-1$
	public final static String	TYPESLABEL						= "TYPESLABEL";																					//$NON-NLS-1$
	public final static String	COLLECTEDITEMSLABEL				= "COLLECTEDITEMSLABEL"; //$NON-NLS-1$
	public final static String	NOTCOLLECTEDLABEL				= "NOTCOLLECTEDLABEL"; //$NON-NLS-1$
	public final static String	INVNOTCOLLECTEDLABEL			= "INVNOTCOLLECTEDLABEL"; //$NON-NLS-1$
	public final static String	CLOSELABEL						= "CLOSELABEL"; //$NON-NLS-1$
	public final static String	DETAILSLABEL					= "DETAILSLABEL"; //$NON-NLS-1$

	// Instructional messages
	public final static String	VIEWINTRO						= "VIEWINTRO"; //$NON-NLS-1$
	/**
	 * The three intro texts are multi-sentence instructions with no {n} placeholders, so no
	 * formatting step is needed before display.
	 */
	public final static String	VIEWTABINTRO					= "VIEWTABINTRO"; //$NON-NLS-1$
	public final static String	COLLECTINTRO					= "COLLECTINTRO";																			//$NON-NLS-1$
	public final static String	REQUIREDLABEL					= "REQUIREDLABEL";																			//$NON-NLS-1$
	public final static String	DESCRIPTIONLABEL				= "DESCRIPTIONLABEL";																		//$NON-NLS-1$

	public final static String	AVAILABLELABEL					= "AVAILABLELABEL";																			//$NON-NLS-1$
	public final static String	SELECTEDLABEL					= "SELECTEDLABEL"; //$NON-NLS-1$
	public final static String	LASTCOLLECTED					= "LASTCOLLECTED"; //$NON-NLS-1$
	public final static String	NONE							= "NONE";																											//$NON-NLS-1$
	public final static String	NOTCOLLECTED					= "NOTCOLLECTED"; //$NON-NLS-1$
	public final static String	NOINVENTORY						= "NOINVENTORY";																				//$NON-NLS-1$
	public final static String	NOINVENTORY_GRP_DESC			= "NOINVENTORY_GRP_DESC"; //$NON-NLS-1$
	/**
	 * RETRIEVELABEL is RETRIEVELABELNODOTS's text followed by three ASCII dots, the same pattern
	 * as RUN_DOTS, so the two must be kept in step.
	 */
	public final static String	RETRIEVELABEL					= "RETRIEVELABEL";																			//$NON-NLS-1$
	public final static String	RETRIEVELABELNODOTS				= "RETRIEVELABELNODOTS";																	//$NON-NLS-1$
	public final static String	SYSTEMSDISCOVEREDLABEL			= "SYSTEMSDISCOVEREDLABEL";																//$NON-NLS-1$
	public final static String	WELCOMEDISCNEW					= "WELCOMEDISCNEW"; //$NON-NLS-1$
	public final static String	WELCOMEWIZINV					= "WELCOMEWIZINV"; //$NON-NLS-1$

	// Inventory Profile labels and descriptions
	public final static String	defaultAllHWLABEL				= "defaultAllHWLABEL"; //$NON-NLS-1$
	/**
	 * The default-profile keys come in LABEL and DESC pairs spelled in mixed case. Because lookup
	 * is case-sensitive, each key string must match exactly, including the long
	 * defaultSoftwareImagesDiscoveryProfile pair at the end.
	 */
	public final static String	defaultAllHWDESC				= "defaultAllHWDESC"; //$NON-NLS-1$
	public final static String	defaultAllSWLABEL				= "defaultAllSWLABEL"; //$NON-NLS-1$
	public final static String	defaultAllSWDESC				= "defaultAllSWDESC"; //$NON-NLS-1$
	public final static String	defaultBasicSILABEL				= "defaultBasicSILABEL"; //$NON-NLS-1$
	public final static String	defaultBasicSIDESC				= "defaultBasicSIDESC"; //$NON-NLS-1$
	public final static String	defaultAllLABEL					= "defaultAllLABEL"; //$NON-NLS-1$
	public final static String	defaultAllDESC					= "defaultAllDESC"; //$NON-NLS-1$
	public final static String	defaultSoftwareImagesDiscoveryProfileLABEL = "defaultSoftwareImagesDiscoveryProfileLABEL"; //$NON-NLS-1$
	public final static String	defaultSoftwareImagesDiscoveryProfileDESC = "defaultSoftwareImagesDiscoveryProfileDESC"; //$NON-NLS-1$

	/**
	 * COLLECTING_ID's text ends with three ASCII dots, like RUN_DOTS and RETRIEVELABEL. The other
	 * three status keys hold short texts without placeholders.
	 */
	public static final String	COLLECTED_ID					= "COLLECTED_ID";																				//$NON-NLS-1$
	public static final String	REFRESH_ID						= "REFRESH_ID";																				//$NON-NLS-1$
	public static final String	COLLECTING_ID					= "COLLECTING_ID";																				//$NON-NLS-1$
	public static final String	COMPLETE_ID						= "COMPLETE_ID";																				//$NON-NLS-1$

	// Message identifiers
	public final static String	ID_MESSAGE_010					= "ID_MESSAGE_010";																			//$NON-NLS-1$
	/**
	 * The text for each ID_MESSAGE_0nn key starts with an ASCII message code whose three digits
	 * match the constant's suffix; for example, ID_MESSAGE_017 begins with "ATKINV017E". No
	 * constant uses 019. The codes 022 and 023 appear in REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG
	 * instead, and 024 belongs to ID_MESSAGE_024, declared further down.
	 */
	public final static String	ID_MESSAGE_011					= "ID_MESSAGE_011";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_012					= "ID_MESSAGE_012";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_013					= "ID_MESSAGE_013";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_014					= "ID_MESSAGE_014";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_015					= "ID_MESSAGE_015";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_016					= "ID_MESSAGE_016";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_017					= "ID_MESSAGE_017";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_018					= "ID_MESSAGE_018";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_020					= "ID_MESSAGE_020";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_021					= "ID_MESSAGE_021";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_025					= "ID_MESSAGE_025";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_026					= "ID_MESSAGE_026";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_027					= "ID_MESSAGE_027";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_028					= "ID_MESSAGE_028";																			//$NON-NLS-1$
	/**
	 * ID_MESSAGE_029 and ID_MESSAGE_030 each carry one {0} placeholder in MessageFormat syntax,
	 * written without surrounding spaces in 029 and with spaces in 030. A MessageFormat built for
	 * zh_CN and given the Integer 2000 inserts "2,000", because numeric arguments get the locale's
	 * grouping; the String "2000" is inserted unchanged. An ASCII apostrophe added to any such
	 * pattern must be doubled, since MessageFormat treats a single quote as the start of quoted
	 * text.
	 */
	public final static String	ID_MESSAGE_029					= "ID_MESSAGE_029";																			//$NON-NLS-1$
	public final static String	ID_MESSAGE_030					= "ID_MESSAGE_030";																			//$NON-NLS-1$

	/**
	 * DELETEMSG and DELETEMSG1 both end with a single {0} placeholder between two escape
	 * characters, so one argument is substituted at the very end. Their escaped wording differs,
	 * but the placeholder layout is the same.
	 */
	public final static String	DELETEMSG						= "DELETEMSG";																									//$NON-NLS-1$
	public final static String	DELETEMSG1						= "DELETEMSG1";																								//$NON-NLS-1$

	// Export
	public final static String	EXPORTALL						= "EXPORTALL";																								//$NON-NLS-1$
	/**
	 * CSVLABEL, HTMLLABEL and XMLLABEL map to their own ASCII abbreviations. CSVTEXT, HTMLTEXT and
	 * XMLTEXT below pair escaped Chinese with the same abbreviation in parentheses.
	 */
	public final static String	CSVLABEL						= "CSVLABEL";																									//$NON-NLS-1$
	public final static String	HTMLLABEL						= "HTMLLABEL"; //$NON-NLS-1$
	public final static String	XMLLABEL						= "XMLLABEL"; //$NON-NLS-1$
	/**
	 * Same text as SUBTYPE_UPDATES.
	 */
	public final static String	UPDATELABEL						= "UPDATELABEL";																							//$NON-NLS-1$

	public final static String	VIEWREPORT						= "VIEWREPORT";																								//$NON-NLS-1$

	public final static String	EXPORT_TITLE					= "EXPORT_TITLE"; //$NON-NLS-1$
	public final static String	EXPORT_DESC						= "EXPORT_DESC";																			//$NON-NLS-1$
	public final static String	EXPORT_FORMAT					= "EXPORT_FORMAT"; //$NON-NLS-1$
	public final static String	EXPORT_SUMMARY					= "EXPORT_SUMMARY"; //$NON-NLS-1$
	public final static String	EXPORT_DEFAULT_COL				= "EXPORT_DEFAULT_COL"; //$NON-NLS-1$

	/**
	 * EXPORT_HTML_TITLE starts with a {0} placeholder followed by a space, so MessageFormat with
	 * the argument "srv1" produces a result beginning "srv1 ". EXPORT_REPORT_TITLE has no
	 * placeholder and ends with a space and a hyphen, so any text meant to follow it has to be
	 * appended by the caller rather than substituted.
	 */
	public final static String	EXPORT_HTML_TITLE				= "EXPORT_HTML_TITLE";															//$NON-NLS-1$
	public final static String	EXPORT_REPORT_TITLE				= "EXPORT_REPORT_TITLE";														//$NON-NLS-1$

	public static final String	EXPORT_SYSTEM_SUMMARY			= "EXPORT_SYSTEM_SUMMARY";														//$NON-NLS-1$
	public static final String	EXPORT_INCLUDED_SYSTEMS			= "EXPORT_INCLUDED_SYSTEMS";													//$NON-NLS-1$
	public final static String	CSVTEXT							= "CSVTEXT";																									//$NON-NLS-1$
	public final static String	HTMLTEXT						= "HTMLTEXT"; //$NON-NLS-1$
	public final static String	XMLTEXT							= "XMLTEXT"; //$NON-NLS-1$

	/**
	 * The subtype and summary keys hold short headings with no placeholders. SUBTYPE_UPDATES
	 * shares its text with UPDATELABEL.
	 */
	public final static String	SUBTYPE_APPLICATIONS			= "SUBTYPE_APPLICATIONS"; //$NON-NLS-1$
	public final static String	SUBTYPE_DRIVERS					= "SUBTYPE_DRIVERS";																		//$NON-NLS-1$
	public final static String	SUBTYPE_FIRMWARE				= "SUBTYPE_FIRMWARE";																		//$NON-NLS-1$
	public final static String	SUBTYPE_UPDATES					= "SUBTYPE_UPDATES";																		//$NON-NLS-1$
	public final static String	SUBTYPE_RELSYS					= "SUBTYPE_RELSYS";																			//$NON-NLS-1$
	public final static String	SUMMARY_SOFTWARE				= "SUMMARY_SOFTWARE";																		//$NON-NLS-1$
	public final static String	SUMMARY_NETWORK					= "SUMMARY_NETWORK";																		//$NON-NLS-1$
	public final static String	SUMMARY_ASSET					= "SUMMARY_ASSET";																			//$NON-NLS-1$
	public final static String	SUMMARY_PROCMEM					= "SUMMARY_PROCMEM";														//$NON-NLS-1$
	public final static String	SUMMARY_GEOGRAPHY				= "SUMMARY_GEOGRAPHY"; //$NON-NLS-1$
	public final static String	SUMMARY_STORAGE					= "SUMMARY_STORAGE";																		//$NON-NLS-1$

	/**
	 * NODE_SUMMARY through LASTCOLLECTEDSUMMARY are headings without placeholders. NODE_SUMMARY's
	 * text equals INVSUMMARYTOC's.
	 */
	public final static String	NODE_SUMMARY					= "NODE_SUMMARY";
	public final static String	ACCESS_STATE					= "ACCESS_STATE"; //$NON-NLS-1$
	public final static String	COMM_STATE						= "COMM_STATE";
	public final static String	PROTOCOLS						= "PROTOCOLS";
	public final static String	LASTCOLLECTEDSUMMARY			= "LASTCOLLECTEDSUMMARY";

	/**
	 * REMOVE_ONE_MSG and REMOVE_MULTIPLE_MSG carry the codes numbered 022 and 023 and use two
	 * placeholders, with {1} written before {0}. MessageFormat substitutes by index, not by
	 * position, so formatting REMOVE_ONE_MSG with the arguments "A" and "B" places B first and A
	 * after it. Callers must therefore pass arguments in index order, whatever the wording.
	 */
	public final static String	REMOVE_ONE_MSG					= "REMOVE_ONE_MSG"; //$NON-NLS-1$
	public final static String	REMOVE_MULTIPLE_MSG				= "REMOVE_MULTIPLE_MSG"; //$NON-NLS-1$
	/**
	 * ID_MESSAGE_024 fills the gap between the REMOVE codes and ID_MESSAGE_025, and its text holds
	 * no placeholder. Its row sits after the REMOVE rows in CONTENTS.
	 */
	public static final String	ID_MESSAGE_024					= "ID_MESSAGE_024";

	/**
	 * Attribute labels for resource properties, none with a placeholder. The displayed text does
	 * not always echo the key: SOFTWAREID maps to text ending in the ASCII letters BIOS, and
	 * SYSTEMBOARD maps to the ASCII text UUID.
	 */
	public static final String	OWNER							= "OWNER";
	public static final String	OSTYPE							= "OSTYPE";
	public static final String	OSVERSION						= "OSVERSION";
	public static final String	BUILDNUMBER						= "BUILDNUMBER";
	public static final String	AGENTVERSION					= "AGENTVERSION";
	public static final String	SOFTWAREID						= "SOFTWAREID";
	/**
	 * The IPNAME and LANNAME values begin with the ASCII prefixes "IP " and "MAC " before their
	 * escaped part.
	 */
	public static final String	DNSNAME							= "DNSNAME";
	public static final String	IPNAME							= "IPNAME";
	public static final String	LANNAME							= "LANNAME";
	public static final String	MANUFACTURER					= "MANUFACTURER";
	public static final String	MODEL							= "MODEL";
	public static final String	MACHINETYPE						= "MACHINETYPE";
	public static final String	ARCHITECTURE					= "ARCHITECTURE";
	public static final String	SYSTEMBOARD						= "SYSTEMBOARD";
	/**
	 * VMID maps to its own key string, so the zh_CN lookup returns the same letters the key is
	 * spelled with.
	 */
	public static final String	VMID							= "VMID";
	public static final String	MAXCLOCK						= "MAXCLOCK";
	public static final String	FAMILY							= "FAMILY";
	/**
	 * The key string keeps the TOALVISIBLE spelling, so a lookup spelled TOTALVISIBLE finds no row
	 * here.
	 */
	public static final String	TOALVISIBLE						= "TOALVISIBLE";
	public static final String	TOTALVIRTUAL					= "TOTALVIRTUAL";
	public static final String	FREEPHYSICAL					= "FREEPHYSICAL";
	public static final String	FREEVIRTUAL						= "FREEVIRTUAL";
	public static final String	TIMEZONE						= "TIMEZONE";
	public static final String	CODESET							= "CODESET";
	public static final String	COUNTRY							= "COUNTRY";
	public static final String	LANGUAGE						= "LANGUAGE";
	public static final String	LOCATION						= "LOCATION";
	public static final String	PRIMARYOWNER					= "PRIMARYOWNER";
	public static final String	NUMOFPROCS						= "NUMOFPROCS";
	public static final String	NUMOFCORES						= "NUMOFCORES";
	public static final String	TOTALCAPACITY					= "TOTALCAPACITY";
	public static final String	FREESPACE						= "FREESPACE";
	public static final String	NUMOFDRIVES						= "NUMOFDRIVES";
	public static final String	NUMOFFILESYS					= "NUMOFFILESYS";
	public static final String	PORTWWN							= "PORTWWN";
	public static final String	NODEWWN							= "NODEWWN";
	public static final String	SERIALNUMBER					= "SERIALNUMBER";
	public static final String	LEASEEXPIRE						= "LEASEEXPIRE";
	public static final String	WARRANTYEXPIRE					= "WARRANTYEXPIRE";
	/**
	 * These access-state keys use mixed case, so lookups must match "Unlocked", "Locked",
	 * "PartiallyLocked", "Unknown" and "NotApplicableUnlocked" exactly. Unlocked maps to the same
	 * text as OK_ID rather than to a wording of its own.
	 */
	public static final String	Unlocked						= "Unlocked";
	public static final String	Locked							= "Locked";
	public static final String	PartiallyLocked					= "PartiallyLocked";
	public static final String	Unknown							= "Unknown";
	public static final String	NotApplicableUnlocked			= "NotApplicableUnlocked";
	/**
	 * Each unit value is a {0} placeholder, a space and an ASCII unit. Formatted with
	 * MessageFormat for zh_CN, the Integer 512 gives "512 KB" and 1536 gives "1,536 KB". The
	 * Double 2.5 gives "2.5 GB", and 1.23456 gives "1.235 GHz", because the default number format
	 * keeps at most three fraction digits.
	 */
	public static final String	UNITS_KILOBYTES					= "UNITS_KILOBYTES";
	public static final String	UNITS_MEGABYTES					= "UNITS_MEGABYTES";
	public static final String	UNITS_GIGABYTES					= "UNITS_GIGABYTES";
	public static final String	UNITS_MEGAHERTZ					= "UNITS_MEGAHERTZ";
	public static final String	UNITS_GIGAHERTZ					= "UNITS_GIGAHERTZ";
	
	/**
	 * Its text equals ID_MESSAGE_030's body with the message code and the following space removed,
	 * {0} placeholder included. The two must be reworded together to stay identical.
	 */
	public final static String  SUMMARY_NOTSUPPORTED            = "SUMMARY_NOTSUPPORTED";

	/**
	 * ListResourceBundle calls this when it first builds its lookup map, not on each getString,
	 * and copies the rows into that map. The method returns the one shared static array rather
	 * than building a new one.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/**
	 * Each row is a two-element array holding a key and then its value. ListResourceBundle casts
	 * the key to String, throws NullPointerException if either element is null, and keeps only the
	 * later value for a repeated key. The initializer can use the key constants regardless of
	 * declaration order because they are compile-time constants. Unicode escapes are turned into
	 * characters before parsing, so the file compiles the same under any source encoding, but an
	 * escaped line break or double quote would end the literal and stop compilation.
	 */
	private static final Object[][] CONTENTS =
	{
		{ IDP_CONFIRM_CANCEL, "INV0000W \u5982\u679c\u786e\u5b9a\u8981\u53d6\u6d88\uff0c\u8bf7\u5355\u51fb\u201c\u662f\u201d\u3002" }, //$NON-NLS-1$
		{ COL_NAME, "\u540d\u79f0" }, //$NON-NLS-1$
		{ COL_TYPE, "\u7c7b\u578b" }, //$NON-NLS-1$
		{ IDS_YES, "\u662f" }, //$NON-NLS-1$
		{ IDS_NO, "\u5426" }, //$NON-NLS-1$

		{ PROFILENAME, "\u6982\u8981\u6587\u4ef6\u540d" }, //$NON-NLS-1$
		{ PROFILEDESC, "\u6982\u8981\u6587\u4ef6\u63cf\u8ff0" }, //$NON-NLS-1$
		{ WELCOMEPAGETITLE, "\u6b22\u8fce" }, //$NON-NLS-1$
		{ INVWIZARDTITLE, "\u5e93\u5b58\u53d1\u73b0" }, //$NON-NLS-1$

		{ MANAGE_PROFILES_TASK_TITLE, "\u7ba1\u7406\u5e93\u5b58\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$
		{ MANAGE_PROFILES_TASK_DESCRIPTION, "\u521b\u5efa\u3001\u7f16\u8f91\u3001\u8fd0\u884c\u548c\u5220\u9664\u5e93\u5b58\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$

		{ INVENTORY, "\u5e93\u5b58" }, //$NON-NLS-1$
		{ INVENTORY_DESCRIPTION, "\u4e3a\u5df2\u53d1\u73b0\u7684\u8d44\u6e90\u67e5\u770b\u548c\u6536\u96c6\u5e93\u5b58" }, //$NON-NLS-1$
		{ COLLECT_DESCRIPTION, "\u4ec5\u4e3a\u5df2\u53d1\u73b0\u7684\u7cfb\u7edf\u6536\u96c6\u5e93\u5b58" }, //$NON-NLS-1$
		{VIEWCOLLECT_DESC , "\u67e5\u770b\u7279\u5b9a\u8d44\u6e90\u7c7b\u578b\u7684\u5e93\u5b58\u6216\u6536\u96c6\u76ee\u6807\u7cfb\u7edf\u4e0a\u7684\u5e93\u5b58\u3002"},
		
		{ WIZARDWELCOMEPAGE, "\u6b22\u8fce\u4f7f\u7528\u201c\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u201d\u5411\u5bfc" }, //$NON-NLS-1$
		{ SHOWWELCOME, "\u4e0b\u6b21\u663e\u793a\u6b64\u6b22\u8fce\u9875\u9762\u3002" }, //$NON-NLS-1$
		{ SHOWWELCOMETITLE, "\u6b22\u8fce" }, //$NON-NLS-1$

		{ SUMMARYPAGETITLE, "\u914d\u7f6e\u6458\u8981" }, //$NON-NLS-1$
		{ INVSUMMARYTITLE, "\u5e93\u5b58\u6458\u8981" }, //$NON-NLS-1$
		{ INVSUMMARYDESC, "\u5355\u51fb\u201c\u5b8c\u6210\u201d\u4ee5\u4fdd\u5b58\u5bf9\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u7684\u66f4\u6539\u3002" }, //$NON-NLS-1$
		{ INVSUMMARYRODESC, "\u6b64\u6982\u8981\u6587\u4ef6\u662f\u53ea\u8bfb\u7684\u3002\u5355\u51fb\u201c\u53d6\u6d88\u201d\u4ee5\u8fd4\u56de\u5230\u201c\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u201d\u8868\u3002" }, //$NON-NLS-1$
		{ INVSUMMARYTOC, "\u6458\u8981" }, //$NON-NLS-1$

		{ INVPROFILETITLE, "\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u540d" }, //$NON-NLS-1$
		{ INVPROFILEDESC, "\u6307\u5b9a\u6b64\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u7684\u540d\u79f0\u548c\u53ef\u9009\u63cf\u8ff0\u3002" }, //$NON-NLS-1$
		{ INVPROFILETOC, "\u6982\u8981\u6587\u4ef6\u540d" }, //$NON-NLS-1$
		{ nameProfileStatement, "\u8f93\u5165\u6982\u8981\u6587\u4ef6\u540d\u548c\u63cf\u8ff0\u3002" }, //$NON-NLS-1$
		{ INVOPTIONSTITLE, "\u9009\u9879" }, //$NON-NLS-1$
		{ INVOPTIONSDESC, "\u9009\u62e9\u8d85\u65f6\u65f6\u95f4\u6bb5\u548c\u6700\u5927\u540c\u65f6\u6536\u96c6\u6570\u3002" }, //$NON-NLS-1$

		{ INVOPTIONSTOC, "\u9009\u9879" }, //$NON-NLS-1$
		{ PROFILENAMELABLE, "\u6982\u8981\u6587\u4ef6\u540d\uff1a" }, //$NON-NLS-1$
		{ PROFILEDESCLABLE, "\u6982\u8981\u6587\u4ef6\u63cf\u8ff0" }, //$NON-NLS-1$

		{ TIMEOUTLABLE, "\u8d85\u65f6\u65f6\u95f4\u6bb5" }, //$NON-NLS-1$
		{ TIMEOUTCOLON, "\u8d85\u65f6\u65f6\u95f4\u6bb5\uff1a" }, //$NON-NLS-1$
		{ MAXCOLLECTIONSLABLE, "\u6700\u5927\u540c\u65f6\u6536\u96c6\u6570" }, //$NON-NLS-1$
		{ MAXCOLLECTIONSCOLON, "\u6700\u5927\u540c\u65f6\u6536\u96c6\u6570\uff1a" }, //$NON-NLS-1$
		{ RETRYLABLE, "\u91cd\u8bd5\u5931\u8d25\u7684\u4ee3\u7406\u7a0b\u5e8f" }, //$NON-NLS-1$

		{ INVDUALLISTTITLE, "\u9009\u62e9\u5e93\u5b58" }, //$NON-NLS-1$
		{ INVDUALLISTDESC, "\u9009\u62e9\u60a8\u8981\u6536\u96c6\u5e93\u5b58\u7684\u8d44\u6e90\u7c7b\u578b\u3002" }, //$NON-NLS-1$
		{ INVDUALLISTTOC, "\u9009\u62e9\u5e93\u5b58" }, //$NON-NLS-1$
		{ INVSELECTMSG, "\u4f7f\u7528\u6b64\u9875\u9762\u6765\u9009\u62e9\u4e00\u4e2a\u6216\u591a\u4e2a\u8981\u914d\u7f6e\u7684\u53d1\u73b0\u6a21\u5757\u3002\u6bcf\u4e2a\u53d1\u73b0\u6a21\u5757\u53ef\u4ee5\u53d1\u73b0\u7cfb\u7edf\u4e0a\u7684\u5176\u4ed6\u8d44\u6e90\u5c5e\u6027\u3002" }, //$NON-NLS-1$
		{ INVSELECTION, "\u9009\u62e9\u8981\u914d\u7f6e\u7684\u6a21\u5757\u3002" }, //$NON-NLS-1$

		{ DISCOVERYMETHODSTITLE, "\u9009\u62e9\u6a21\u5757" }, //$NON-NLS-1$
		{ DISCOVERYMETHODSHEADING, "\u9009\u62e9\u6a21\u5757" }, //$NON-NLS-1$

		{ CITREGISTRY, "\u4f7f\u7528\u6ce8\u518c\u8868" }, //$NON-NLS-1$
		{ CITSOFTWARE, "\u4f7f\u7528\u8f6f\u4ef6\u7279\u5f81\u7b26" }, //$NON-NLS-1$
		{ CITSELECTED, "\u4f7f\u7528\u6240\u9009\u7279\u5f81\u7b26" }, //$NON-NLS-1$
		{ CITTITLE, "CIT \u8f6f\u4ef6\u53d1\u73b0" }, //$NON-NLS-1$
		{ CCMDBTITLE, "CCMDB \u66f4\u6539\u53d1\u73b0" }, //$NON-NLS-1$
		{ MICROSOFTTITLE, "Microsoft \u66f4\u65b0\u53d1\u73b0" }, //$NON-NLS-1$
		{ SOLARISTITLE, "Solaris \u64cd\u4f5c\u7cfb\u7edf\u6620\u50cf\u53d1\u73b0" }, //$NON-NLS-1$
		{ CITDISPLAYNAME, "\u516c\u5171\u5e93\u5b58\u6280\u672f\u53d1\u73b0\u6a21\u5757" }, //$NON-NLS-1$
		{ CITTOC, "\u516c\u5171\u5e93\u5b58\u6280\u672f\u626b\u63cf" }, //$NON-NLS-1$
		{ CITDESC, "\u4f7f\u7528\u6b64\u9875\u9762\u6765\u9009\u62e9\u8981\u6267\u884c\u7684\u516c\u5171\u5e93\u5b58\u6280\u672f\u626b\u63cf\u7684\u7c7b\u578b\u3002" }, //$NON-NLS-1$
		{ OPTIONMINUTES, "\u5206\u949f" }, //$NON-NLS-1$
		{ OPTIONAGENTS, "\u4ee3\u7406\u7a0b\u5e8f" }, //$NON-NLS-1$
		{ CITDescription, "\u9009\u62e9\u8981\u4f7f\u7528\u7684\u516c\u5171\u5e93\u5b58\u6280\u672f\u626b\u63cf\u9009\u9879\u3002" }, //$NON-NLS-1$

		{ OK_ID, "\u786e\u5b9a" }, //$NON-NLS-1$
		{ YES_ID, "\u662f" }, //$NON-NLS-1$
		{ NO_ID, "\u5426" }, //$NON-NLS-1$
		{ CANCEL_ID, "\u53d6\u6d88" }, //$NON-NLS-1$
		{ DELETE_ID, "\u5220\u9664" }, //$NON-NLS-1$
		{ DELETEPROFILE, "\u5220\u9664\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$
		{ RUN_ID, "\u8fd0\u884c" }, //$NON-NLS-1$
		{ RUN_DOTS, "\u8fd0\u884c..." }, //$NON-NLS-1$
		{ CREATE_LABEL, "\u521b\u5efa" }, //$NON-NLS-1$
		{ EDIT_LABEL, "\u7f16\u8f91" }, //$NON-NLS-1$
		{ COPY_LABEL, "\u521b\u5efa\u7c7b\u4f3c\u9879" }, //$NON-NLS-1$
		{ PREFIX_COPY, "Copy_of_" }, //$NON-NLS-1$

		{ CONTEXTLABEL, "\u76ee\u6807\u7cfb\u7edf" }, //$NON-NLS-1$
		{ SYSTEMNAMELABEL, "\u7cfb\u7edf\u540d\u79f0" }, //$NON-NLS-1$
		{ RESOURCETYPE, "\u8d44\u6e90\u7c7b\u578b" }, //$NON-NLS-1$

		{ DISCOVERYSERVICESTATEMENT, "\u9009\u62e9\u662f\u60a8\u8981\u914d\u7f6e\u53d1\u73b0\u670d\u52a1\u8fd8\u662f\u8ba9\u7cfb\u7edf\u4e3a\u60a8\u9009\u62e9\u8fd9\u4e9b\u670d\u52a1\u3002" }, //$NON-NLS-1$
		{ SYSTEMLABEL, "\u8ba9\u7cfb\u7edf\u9009\u62e9\u53d1\u73b0\u670d\u52a1" }, //$NON-NLS-1$
		{ SERVICELABEL, "\u8ba9\u6211\u624b\u52a8\u914d\u7f6e\u53d1\u73b0\u670d\u52a1" }, //$NON-NLS-1$

		{ SERVICE_TOC, "\u53d1\u73b0\u670d\u52a1" }, //$NON-NLS-1$
		{ DISCOVERYSERVICETITLE, "\u53d1\u73b0\u670d\u52a1" }, //$NON-NLS-1$
		{ SERVICE_DESC, "\u60a8\u53ef\u4ee5\u8ba9\u7cfb\u7edf\u6765\u9009\u62e9\u53d1\u73b0\u670d\u52a1\uff0c\u4e5f\u53ef\u4ee5\u624b\u52a8\u9009\u62e9\u8981\u4f7f\u7528\u54ea\u4e9b\u670d\u52a1\u6765\u6536\u96c6\u6240\u9009\u5e93\u5b58\u4fe1\u606f\u3002" }, //$NON-NLS-1$
		{ CITCAT, "\u4f7f\u7528\u76ee\u5f55" }, //$NON-NLS-1$
		{ CITBOTH, "\u4f7f\u7528\u4e24\u8005" },
		{ CITSIGTITLE, "\u8f6f\u4ef6\u7279\u5f81\u7b26\u6587\u4ef6" },
		{ VIEWBUTTON, "\u67e5\u770b" }, //$NON-NLS-1$
		{ DATABUTTON, "\u6570\u636e" }, //$NON-NLS-1$

		{ VIEWINVPROFILES, "\u67e5\u770b\u65b9\u5f0f" }, //$NON-NLS-1$
		{ INVPROFILES, "\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$
		{ VIEWNOW, "\u7acb\u5373\u67e5\u770b..." }, //$NON-NLS-1$
		{ MANAGEPROFILES, "\u7ba1\u7406\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$
		{ LOCKEDSYSTEMTITLE, "\u53d1\u73b0\u5904\u4e8e\u201c\u65e0\u8bbf\u95ee\u6743\u201d\u72b6\u6001\u7684\u76ee\u6807\u7cfb\u7edf" }, //$NON-NLS-1$

		// Inventory Viewer Labels
		{ VIEWINVLABEL, "\u67e5\u770b\u5e93\u5b58" }, //$NON-NLS-1$
		{ VIEWCOLLECTLABEL, "\u67e5\u770b\u548c\u6536\u96c6\u5e93\u5b58" }, //$NON-NLS-1$
		{ COLLECTINVLABEL, "\u6536\u96c6\u5e93\u5b58" }, //$NON-NLS-1$
		{ TYPESLABEL, "\u5e93\u5b58\u9879" }, //$NON-NLS-1$
		{ COLLECTEDITEMSLABEL, "\u5df2\u6536\u96c6\u7684\u9879" }, //$NON-NLS-1$
		{ NOTCOLLECTEDLABEL, "\u672a\u6536\u96c6" }, //$NON-NLS-1$
		{ INVNOTCOLLECTEDLABEL, "\u5c1a\u672a\u6536\u96c6\u5e93\u5b58" }, //$NON-NLS-1$
		{ CLOSELABEL, "\u5173\u95ed" }, //$NON-NLS-1$
		{ DETAILSLABEL, "\u5e93\u5b58\u8be6\u7ec6\u4fe1\u606f\uff1a" }, //$NON-NLS-1$

		// Instructional messages
		{ VIEWINTRO, "\u8981\u67e5\u770b\u4efb\u4f55\u8d44\u6e90\u7684\u5e93\u5b58\uff0c\u8bf7\u9009\u62e9\u76ee\u6807\u7cfb\u7edf\uff0c\u9009\u62e9\u6982\u8981\u6587\u4ef6\uff0c\u7136\u540e\u5355\u51fb\u201c\u5237\u65b0\u89c6\u56fe\u201d\u3002\u8981\u6536\u96c6\u6700\u65b0\u7684\u5e93\u5b58\u503c\uff0c\u8bf7\u5355\u51fb\u201c\u6536\u96c6\u5e93\u5b58\u201d\u3002" }, //$NON-NLS-1$
		{ VIEWTABINTRO, "\u8981\u67e5\u770b\u4efb\u4f55\u8d44\u6e90\u7684\u5e93\u5b58\uff0c\u8bf7\u9009\u62e9\u6982\u8981\u6587\u4ef6\uff0c\u7136\u540e\u9009\u62e9\u4efb\u4f55\u8d44\u6e90\u3002\u8981\u6536\u96c6\u6700\u65b0\u7684\u5e93\u5b58\u503c\uff0c\u8bf7\u5355\u51fb\u201c\u6536\u96c6\u5e93\u5b58\u201d\u3002" }, //$NON-NLS-1$
		{ COLLECTINTRO, "\u5355\u51fb\u201c\u521b\u5efa\u201d\u4ee5\u521b\u5efa\u65b0\u7684\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u3002\u8fd8\u53ef\u4ee5\u9009\u62e9\u73b0\u6709\u6982\u8981\u6587\u4ef6\u5e76\u901a\u8fc7\u5355\u51fb\u201c\u521b\u5efa\u7c7b\u4f3c\u9879\u201d\u590d\u5236\u8be5\u6982\u8981\u6587\u4ef6\uff0c\u4e5f\u53ef\u4ee5\u7f16\u8f91\u6216\u5220\u9664\u6982\u8981\u6587\u4ef6\u3002" }, //$NON-NLS-1$

		{ REQUIREDLABEL, "\u5fc5\u9700\u5b57\u6bb5" }, //$NON-NLS-1$
		{ DESCRIPTIONLABEL, "\u63cf\u8ff0" }, //$NON-NLS-1$

		{ AVAILABLELABEL, "\u53ef\u7528\u7684\u8d44\u6e90" }, //$NON-NLS-1$
		{ SELECTEDLABEL, "\u9009\u62e9\u7684\u8d44\u6e90" }, //$NON-NLS-1$
		{ LASTCOLLECTED, "\u4e0a\u6b21\u6536\u96c6\u65f6\u95f4\uff1a" }, //$NON-NLS-1$
		{ NONE, "\u65e0" }, //$NON-NLS-1$
		{ NOTCOLLECTED, "\u5c1a\u672a\u5728\u4ee5\u4e0b\u7cfb\u7edf\u4e0a\u6536\u96c6\u5e93\u5b58\u3002\u8981\u6536\u96c6\u5e93\u5b58\uff0c\u8bf7\u9009\u62e9\u60a8\u8981\u4ece\u4e2d\u6536\u96c6\u6570\u636e\u7684\u76ee\u6807\u7cfb\u7edf\uff0c\u8bf7\u6c42\u8bbf\u95ee\u8fd9\u4e9b\u7cfb\u7edf\uff0c\u7136\u540e\u4ece\u201c\u64cd\u4f5c\u201d\u83dc\u5355\u4e2d\u542f\u52a8\u201c\u67e5\u770b\u548c\u6536\u96c6\u5e93\u5b58\u201d\u4efb\u52a1\u3002" }, //$NON-NLS-1$
		{ NOINVENTORY, "\u6ca1\u6709\u6536\u96c6\u5e93\u5b58\u7684\u7cfb\u7edf" }, //$NON-NLS-1$
		{ NOINVENTORY_GRP_DESC, "\u5305\u542b\u672a\u5bf9\u5176\u6536\u96c6\u5e93\u5b58\u7684\u7cfb\u7edf" }, //$NON-NLS-1$
		{ RETRIEVELABEL, "\u6b63\u5728\u68c0\u7d22\u6570\u636e..." }, //$NON-NLS-1$
		{ RETRIEVELABELNODOTS, "\u6b63\u5728\u68c0\u7d22\u6570\u636e" }, //$NON-NLS-1$
		{ SYSTEMSDISCOVEREDLABEL, "\u5df2\u53d1\u73b0\u7684\u7cfb\u7edf" }, //$NON-NLS-1$
		{ WELCOMEDISCNEW, "\u4f7f\u7528\u6b64\u5411\u5bfc\u521b\u5efa\u6216\u4fee\u6539\u201c\u5e93\u5b58\u53d1\u73b0\u201d\u6982\u8981\u6587\u4ef6\u3002\u201c\u5e93\u5b58\u53d1\u73b0\u201d\u6982\u8981\u6587\u4ef6\u5141\u8bb8\u60a8\u67e5\u770b\u548c\u6536\u96c6\u5df2\u53d1\u73b0\u7684\u7cfb\u7edf\u7684\u5e93\u5b58\u3002" }, //$NON-NLS-1$
		{ WELCOMEWIZINV, "\u6b22\u8fce\u4f7f\u7528\u201c\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u201d\u5411\u5bfc" }, //$NON-NLS-1$

		{ defaultAllHWLABEL, "\u6240\u6709\u786c\u4ef6\u5e93\u5b58" }, //$NON-NLS-1$
		{ defaultAllHWDESC, "\u6240\u6709\u786c\u4ef6\u5e93\u5b58\u7684\u7f3a\u7701\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$
		{ defaultAllSWLABEL, "\u6240\u6709\u8f6f\u4ef6\u5e93\u5b58" }, //$NON-NLS-1$
		{ defaultAllSWDESC, "\u6240\u6709\u8f6f\u4ef6\u5e93\u5b58\u7684\u7f3a\u7701\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$

		{ defaultBasicSILABEL, "\u57fa\u672c\u7cfb\u7edf\u4fe1\u606f" }, //$NON-NLS-1$
		{ defaultBasicSIDESC, "\u57fa\u672c\u7cfb\u7edf\u4fe1\u606f\u5e93\u5b58\u7684\u7f3a\u7701\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6" }, //$NON-NLS-1$

		{ defaultAllLABEL, "\u6240\u6709\u5e93\u5b58" }, //$NON-NLS-1$
		{ defaultAllDESC, "\u7f3a\u7701\u6982\u8981\u6587\u4ef6\uff0c\u5efa\u8bae\u5728\u4e00\u822c\u60c5\u51b5\u4e0b\u4f7f\u7528" }, //$NON-NLS-1$

		{ defaultSoftwareImagesDiscoveryProfileLABEL, "\u8f6f\u4ef6\u6620\u50cf\u53d1\u73b0" }, //$NON-NLS-1$
		{ defaultSoftwareImagesDiscoveryProfileDESC, "\u6240\u6709\u8f6f\u4ef6\u6620\u50cf\u7684\u7f3a\u7701\u53d1\u73b0" }, //$NON-NLS-1$

		{ COLLECTED_ID, "\u6536\u96c6\u7684\u5e93\u5b58" }, //$NON-NLS-1$
		{ REFRESH_ID, "\u5237\u65b0\u89c6\u56fe" }, //$NON-NLS-1$
		{ COLLECTING_ID, "\u6b63\u5728\u6536\u96c6..." }, //$NON-NLS-1$
		{ COMPLETE_ID, "\u5b8c\u6210\uff0c\u4f46\u6709\u9519\u8bef" }, //$NON-NLS-1$

		// Messages
		{ ID_MESSAGE_010, "ATKINV010E \u672a\u6307\u5b9a\u540d\u79f0\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_011, "ATKINV011E \u6307\u5b9a\u7684\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u540d\u5df2\u5b58\u5728\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_012, "ATKINV012E \u65e0\u6cd5\u4fdd\u5b58\u6216\u68c0\u7d22\u201c\u6b22\u8fce\u201d\u9762\u677f\u8bbe\u7f6e\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_013, "ATKINV013E \u65e2\u4e0d\u80fd\u9009\u62e9\u76ee\u6807\u7cfb\u7edf\uff0c\u4e5f\u4e0d\u80fd\u9009\u62e9\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_014, "ATKINV014I \u5df2\u6210\u529f\u5b89\u6392\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u8fd0\u884c\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_015, "ATKINV015I \u4e0d\u9700\u8981\u914d\u7f6e\u4efb\u4f55\u6a21\u5757\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_016, "ATKINV016E \u672a\u9009\u62e9\u8d44\u6e90\u7c7b\u578b\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_017, "ATKINV017E \u5c1d\u8bd5\u5b89\u6392\u5e93\u5b58\u6536\u96c6\u65f6\u53d1\u751f\u4e86\u9519\u8bef\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_018, "ATKINV018I \u65e0\u6cd5\u5b89\u6392\u8be5\u6982\u8981\u6587\u4ef6\uff0c\u56e0\u4e3a\u6240\u9009\u7ec4\u4e3a\u7a7a\uff0c\u6216\u5305\u542b\u65e0\u6cd5\u4e3a\u5176\u6536\u96c6\u5e93\u5b58\u7684\u4e00\u4e2a\u6216\u591a\u4e2a\u8d44\u6e90\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_020, "ATKINV020I \u6240\u9009\u76ee\u6807\u7cfb\u7edf\u6216\u6240\u9009\u7ec4\u4e2d\u7684\u4e00\u4e2a\u6216\u591a\u4e2a\u76ee\u6807\u7cfb\u7edf\u672a\u5904\u4e8e\u6b63\u786e\u7684\u8bbf\u95ee\u6743\u72b6\u6001\uff0c\u65e0\u6cd5\u6536\u96c6\u5e93\u5b58\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_021, "ATKINV021I \u4e0d\u80fd\u67e5\u770b\u5e93\u5b58\uff0c\u56e0\u4e3a\u672a\u9009\u62e9\u8d44\u6e90\u7c7b\u578b\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_025, "ATKINV025I \u5bf9\u6307\u5b9a\u76ee\u6807\u8d44\u6e90\u53ef\u7528\u7684\u5e93\u5b58\u6570\u636e\u672a\u5e94\u7528\u4e8e\u6240\u9009\u5e93\u5b58\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_026, "ATKINV026I \u672a\u5bf9\u6240\u9009\u76ee\u6807\u7cfb\u7edf\u6216\u6240\u9009\u7ec4\u4e2d\u7684\u4e00\u4e2a\u6216\u591a\u4e2a\u76ee\u6807\u7cfb\u7edf\u6536\u96c6\u5e93\u5b58\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_027, "ATKINV027I \u6b64\u7528\u6237\u7684\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8bbf\u95ee\u201c\u6536\u96c6\u5e93\u5b58\u201d\u529f\u80fd\u6216\u201c\u7ba1\u7406\u6982\u8981\u6587\u4ef6\u201d\u529f\u80fd\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_028, "ATKINV028I \u672a\u9009\u62e9\u8d44\u6e90\u7c7b\u578b\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_029, "ATKINV029I \u9009\u5b9a\u8981\u5728\u6458\u8981\u89c6\u56fe\u4e2d\u663e\u793a\u7684\u7cfb\u7edf\u6570\u76ee\u8d85\u8fc7\u4e86{0}\u3002" }, //$NON-NLS-1$
		{ ID_MESSAGE_030, "ATKINV030I \u5f53\u9009\u62e9\u7684\u7cfb\u7edf\u6570\u76ee\u8d85\u8fc7 {0} \u4e2a\u65f6\uff0c\u201c\u5e93\u5b58\u6458\u8981\u89c6\u56fe\u201d\u4e0d\u53ef\u7528\u3002" }, //$NON-NLS-1$

		{ DELETEMSG, "\u5355\u51fb\u201c\u5220\u9664\u201d\u4ee5\u5220\u9664\u8fd9\u4e9b\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u6216\u5355\u51fb\u201c\u53d6\u6d88\u201d\u4ee5\u7ee7\u7eed\u800c\u4e0d\u5220\u9664\u8fd9\u4e9b\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u3002\u201c{0}\u201d" }, //$NON-NLS-1$
		{ DELETEMSG1, "\u5355\u51fb\u201c\u5220\u9664\u201d\u4ee5\u5220\u9664\u6b64\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u6216\u5355\u51fb\u201c\u53d6\u6d88\u201d\u4ee5\u7ee7\u7eed\u800c\u4e0d\u5220\u9664\u6b64\u53d1\u73b0\u6982\u8981\u6587\u4ef6\u3002\u201c{0}\u201d" }, //$NON-NLS-1$

		// Export
		{ EXPORTALL, "\u5168\u90e8\u5bfc\u51fa" }, //$NON-NLS-1$
		{ CSVLABEL, "CSV" }, //$NON-NLS-1$
		{ HTMLLABEL, "HTML" }, //$NON-NLS-1$
		{ XMLLABEL, "XML" }, //$NON-NLS-1$
		{ UPDATELABEL, "\u5df2\u5b89\u88c5\u7684\u66f4\u65b0" }, //$NON-NLS-1$

		{ VIEWREPORT, "\u67e5\u770b\u62a5\u544a" }, //$NON-NLS-1$
		{ EXPORT_TITLE, "\u5bfc\u51fa\u5e93\u5b58" }, //$NON-NLS-1$
		{ EXPORT_DESC, "\u5c06\u6307\u5b9a\u76ee\u6807\u7cfb\u7edf\u7684\u5e93\u5b58\u6570\u636e\u5bfc\u51fa\u81f3\u6587\u4ef6\u3002\u9009\u62e9\u5bfc\u51fa\u8be5\u6570\u636e\u65f6\u8981\u4f7f\u7528\u7684\u683c\u5f0f\u3002" }, //$NON-NLS-1$
		{ EXPORT_FORMAT, "\u683c\u5f0f" }, //$NON-NLS-1$
		{ EXPORT_SUMMARY, "\u663e\u793a\u5bfc\u51fa\u6458\u8981" }, //$NON-NLS-1$
		{ EXPORT_DEFAULT_COL, "\u4ec5\u663e\u793a\u5bfc\u51fa\u4e2d\u7684\u7f3a\u7701\u5217" }, //$NON-NLS-1$
		{ EXPORT_HTML_TITLE, "{0} \u5e93\u5b58\u62a5\u544a" }, //$NON-NLS-1$
		{ EXPORT_REPORT_TITLE, "\u5e93\u5b58\u62a5\u544a -" }, //$NON-NLS-1$

		{ EXPORT_SYSTEM_SUMMARY, "\u7cfb\u7edf\u6458\u8981" }, //$NON-NLS-1$
		{ EXPORT_INCLUDED_SYSTEMS, "\u5305\u62ec\u7684\u7cfb\u7edf" }, //$NON-NLS-1$

		{ CSVTEXT, "\u9017\u53f7\u5206\u9694\u7684\u53d8\u91cf (CSV)" },
		{ HTMLTEXT, "\u8d85\u6587\u672c\u6807\u8bb0\u8bed\u8a00 (HTML)" },
		{ XMLTEXT, "\u53ef\u6269\u5c55\u6807\u8bb0\u8bed\u8a00 (XML)" },

		{ SUBTYPE_APPLICATIONS, "\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u7a0b\u5e8f" }, //$NON-NLS-1$
		{ SUBTYPE_DRIVERS, "\u5df2\u5b89\u88c5\u7684\u9a71\u52a8\u7a0b\u5e8f" }, //$NON-NLS-1$
		{ SUBTYPE_FIRMWARE, "\u5df2\u5b89\u88c5\u7684\u56fa\u4ef6" }, //$NON-NLS-1$
		{ SUBTYPE_UPDATES, "\u5df2\u5b89\u88c5\u7684\u66f4\u65b0" }, //$NON-NLS-1$
		{ SUBTYPE_RELSYS, "\u76f8\u5173\u7cfb\u7edf" }, //$NON-NLS-1$
		{ SUMMARY_SOFTWARE, "\u8f6f\u4ef6\u6458\u8981" }, //$NON-NLS-1$
		{ SUMMARY_NETWORK, "\u7f51\u7edc\u6458\u8981" }, //$NON-NLS-1$
		{ SUMMARY_ASSET, "\u8d44\u4ea7\u6458\u8981" }, //$NON-NLS-1$
		{ SUMMARY_PROCMEM, "\u5229\u7528\u7387\u6458\u8981" }, //$NON-NLS-1$
		{ SUMMARY_GEOGRAPHY, "\u5730\u7406\u6458\u8981" }, //$NON-NLS-1$
		{ SUMMARY_STORAGE, "\u5b58\u50a8\u6458\u8981" }, //$NON-NLS-1$

		{ NODE_SUMMARY, "\u6458\u8981" },
		{ ACCESS_STATE, "\u8bbf\u95ee\u6743\u72b6\u6001" }, //$NON-NLS-1$
		{ COMM_STATE, "\u901a\u4fe1\u72b6\u6001" },
		{ PROTOCOLS, "\u534f\u8bae" },
		{ LASTCOLLECTEDSUMMARY, "\u6700\u8fd1\u4e00\u6b21\u6536\u96c6\u65f6\u95f4" },

		{ REMOVE_ONE_MSG, "ATKINV022I \u5df2\u4ece{1}\u4e2d\u9664\u53bb{0}\u3002" }, //$NON-NLS-1$
		{ REMOVE_MULTIPLE_MSG, "ATKINV023I \u5df2\u4ece {1} \u4e2d\u9664\u53bb {0} \u9879\u8d44\u6e90\u3002" }, //$NON-NLS-1$

		{ ID_MESSAGE_024, "ATKINV024I \u60a8\u65e0\u6743\u6536\u96c6\u6240\u9009\u7ec4\u4e2d\u76ee\u6807\u7cfb\u7edf\u7684\u5e93\u5b58\u3002" }, //$NON-NLS-1$

		{ OWNER, "\u6240\u6709\u8005" },
		{ OSTYPE, "\u8f6f\u4ef6\u7c7b\u578b" },
		{ OSVERSION, "\u8f6f\u4ef6\u7248\u672c" },
		{ BUILDNUMBER, "\u6784\u5efa\u53f7" },
		{ AGENTVERSION, "\u4ee3\u7406\u7a0b\u5e8f\u7248\u672c" },
		{ SOFTWAREID, "\u7cfb\u7edf BIOS" },
		{ DNSNAME, "\u4e3b\u673a\u540d" },
		{ IPNAME, "IP \u5730\u5740" },
		{ LANNAME, "MAC \u5730\u5740" },
		{ MANUFACTURER, "\u5236\u9020\u5546" },
		{ MODEL, "\u578b\u53f7" },
		{ MACHINETYPE, "\u673a\u5668\u7c7b\u578b" },
		{ ARCHITECTURE, "\u4f53\u7cfb\u7ed3\u6784" },
		{ SYSTEMBOARD, "UUID" },
		{ VMID, "VMID" },
		{ MAXCLOCK, "\u6700\u5927\u5904\u7406\u5668\u901f\u5ea6" },
		{ FAMILY, "\u5904\u7406\u5668\u7cfb\u5217" },
		{ TOALVISIBLE, "\u603b\u7269\u7406\u5185\u5b58" },
		{ TOTALVIRTUAL, "\u603b\u865a\u62df\u5185\u5b58" },
		{ FREEPHYSICAL, "\u53ef\u7528\u7269\u7406\u5185\u5b58" },
		{ FREEVIRTUAL, "\u53ef\u7528\u865a\u62df\u5185\u5b58" },
		{ TIMEZONE, "\u65f6\u533a" },
		{ CODESET, "\u4ee3\u7801\u96c6" },
		{ COUNTRY, "\u56fd\u5bb6\u6216\u5730\u533a\u4ee3\u7801" },
		{ LANGUAGE, "\u8bed\u8a00\u7248\u672c" },
		{ LOCATION, "\u4f4d\u7f6e" },
		{ PRIMARYOWNER, "\u7cfb\u7edf\u8054\u7cfb" },
		{ NUMOFPROCS, "\u5904\u7406\u5668\u6570" },
		{ NUMOFCORES, "\u6838\u5fc3\u6570" },
		{ TOTALCAPACITY, "\u603b\u5bb9\u91cf" },
		{ FREESPACE, "\u53ef\u7528\u7a7a\u95f4" },
		{ NUMOFDRIVES, "\u9a71\u52a8\u5668\u6570" },
		{ NUMOFFILESYS, "\u6587\u4ef6\u7cfb\u7edf\u6570" },
		{ PORTWWN, "\u5168\u7403\u7aef\u53e3\u540d" },
		{ NODEWWN, "\u5168\u7403\u8282\u70b9\u540d" },
		{ SERIALNUMBER, "\u5e8f\u5217\u53f7" },
		{ LEASEEXPIRE, "\u79df\u8d41\u5230\u671f" },
		{ WARRANTYEXPIRE, "\u4fdd\u4fee\u5230\u671f" },
		{ Unlocked, "\u786e\u5b9a" },
		{ Locked, "\u65e0\u8bbf\u95ee\u6743" },
		{ PartiallyLocked, "\u90e8\u5206\u8bbf\u95ee\u6743" },
		{ Unknown, "\u672a\u77e5" },
		{ NotApplicableUnlocked, "\u4e0d\u9002\u7528" },

		{ UNITS_KILOBYTES, "{0} KB" },
		{ UNITS_MEGABYTES, "{0} MB" },
		{ UNITS_GIGABYTES, "{0} GB" },
		{ UNITS_MEGAHERTZ, "{0} MHz" },
		{ UNITS_GIGAHERTZ, "{0} GHz" },
		
		{SUMMARY_NOTSUPPORTED, "\u5f53\u9009\u62e9\u7684\u7cfb\u7edf\u6570\u76ee\u8d85\u8fc7 {0} \u4e2a\u65f6\uff0c\u201c\u5e93\u5b58\u6458\u8981\u89c6\u56fe\u201d\u4e0d\u53ef\u7528\u3002"},
	};
}
