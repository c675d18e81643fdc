package com.ibm.usmi.services.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for 'ComplianceService'. This bundle is used when the
 * Locale is 'de'.<br>
 */
public class ComplianceServiceResources_de extends ListResourceBundle
{
	/**
	 * Not part of CONTENTS, so getString cannot return it. Changing it does not affect lookups.
	 */
	static public final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 1999, 2012. Alle Rechte vorbehalten. US Government Users " //$NON-NLS-1$
		+ "Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Must equal this class's fully qualified name. The _de suffix is what makes
	 * ResourceBundle.getBundle choose this class for German locales. ComplianceServiceResources is
	 * its parent in the lookup chain.
	 */
	public static final String CLASS_NAME="com.ibm.usmi.services.compliance.mri.ComplianceServiceResources_de"; //$NON-NLS-1$

	/**
	 * Key is "SET_DESCRIPTION_FATAL": <br>
	 * Value is "Die Richtlinienkonformität des Systems ist schwerwiegend.": <br>
	 */
	public static final String SET_DESCRIPTION_FATAL = "SET_DESCRIPTION_FATAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_CRITICAL": <br>
	 * Value is "Die Richtlinienkonformität des Systems ist kritisch.": <br>
	 */
	public static final String SET_DESCRIPTION_CRITICAL = "SET_DESCRIPTION_CRITICAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_INITIALIZED": <br>
	 * Value is "Die Richtlinienkonformität des Systems hat den ursprünglichen Status.": <br>
	 */
	public static final String SET_DESCRIPTION_INITIALIZED = "SET_DESCRIPTION_INITIALIZED"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_MINOR": <br>
	 * Value is "Die Richtlinienkonformität des Systems ist untergeordnet.": <br>
	 */
	public static final String SET_DESCRIPTION_MINOR = "SET_DESCRIPTION_MINOR"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_UNKNOWN": <br>
	 * Value is "Die Richtlinienkonformität des Systems ist unbekannt. Das System muss freigegeben und der Bestand muss erfasst sein, damit die Richtlinienkonformität berechnet werden kann.": <br>
	 */
	public static final String SET_DESCRIPTION_UNKNOWN = "SET_DESCRIPTION_UNKNOWN"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_WARNING": <br>
	 * Value is "Die Richtlinienkonformität des Systems hat den Status 'Warnung'.": <br>
	 */
	public static final String SET_DESCRIPTION_WARNING = "SET_DESCRIPTION_WARNING"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_HARMLESS": <br>
	 * Value is "Die Richtlinienkonformität des Systems hat den Status 'harmlos'.": <br>
	 */
	public static final String SET_DESCRIPTION_HARMLESS = "SET_DESCRIPTION_HARMLESS"; //$NON-NLS-1$
	/**
	 * Key is "SET_DESCRIPTION_COMPLIANT": <br>
	 * Value is "Das System ist konform.": <br>
	 */
	public static final String SET_DESCRIPTION_COMPLIANT = "SET_DESCRIPTION_COMPLIANT"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_FATAL": <br>
	 * Value is "Schwerwiegend": <br>
	 */
	public static final String SET_NAME_FATAL = "SET_NAME_FATAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_CRITICAL": <br>
	 * Value is "Kritisch": <br>
	 */
	public static final String SET_NAME_CRITICAL = "SET_NAME_CRITICAL"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_INITIALIZED": <br>
	 * Value is "Initialisiert": <br>
	 */
	public static final String SET_NAME_INITIALIZED = "SET_NAME_INITIALIZED"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_MINOR": <br>
	 * Value is "Untergeordnet": <br>
	 */
	public static final String SET_NAME_MINOR = "SET_NAME_MINOR"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_UNKNOWN": <br>
	 * Value is "Unbekannt - System ist gesperrt oder nicht inventarisiert": <br>
	 */
	public static final String SET_NAME_UNKNOWN = "SET_NAME_UNKNOWN"; //$NON-NLS-1$
	/**
	 * Key is "SET_NAME_WARNING": <br>
	 * Value is "Warnung": <br>
	 */
	public static final String SET_NAME_WARNING = "SET_NAME_WARNING"; //$NON-NLS-1$
	
	/**
	 * Key is "SET_NAME_HARMLESS": <br>
	 * Value is "Harmlos": <br>
	 */
	public static final String SET_NAME_HARMLESS = "SET_NAME_HARMLESS"; //$NON-NLS-1$
	
	/**
	 * Key is "SET_NAME_COMPLIANT": <br>
	 * Value is "Konform": <br>
	 */
	public static final String SET_NAME_COMPLIANT = "SET_NAME_COMPLIANT"; //$NON-NLS-1$

	/**
	 * Key is "COMPLIANCESTATUSCATEGORY_NAME": <br>
	 * Value is "Konformität": <br>
	 */
	public static final String COMPLIANCESTATUSCATEGORY_NAME = "COMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$
	/**
	 * Key is "COMPLIANCESTATUSCATEGORY_DESCRIPTION": <br>
	 * Value is "Dokumentiert Konformität von Systemen und Systemgruppen": <br>
	 */
	public static final String COMPLIANCESTATUSCATEGORY_DESCRIPTION = "COMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Key is "UPDATECOMPLIANCESTATUSCATEGORY_NAME": <br>
	 * Value is "Konformität - Aktualisierung": <br>
	 */
	public static final String UPDATECOMPLIANCESTATUSCATEGORY_NAME = "UPDATECOMPLIANCESTATUSCATEGORY_NAME"; //$NON-NLS-1$
	/**
	 * Key is "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION": <br>
	 * Value is "Konformität - Problem bei der Aktualisierung": <br>
	 */
	public static final String UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION = "UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Key is "SUBCATEGORY_ALL": <br>
	 * Value is "Alle": <br>
	 */
	public static final String SUBCATEGORY_ALL = "SUBCATEGORY_ALL"; //$NON-NLS-1$
	
	/**
	 * Key is "SUBCATEGORY_SECURITY": <br>
	 * Value is "Sicherheit": <br>
	 */
	public static final String SUBCATEGORY_SECURITY = "SUBCATEGORY_SECURITY"; //$NON-NLS-1$
	/**
	 * Key is "SUBCATEGORY_SOFTWARE": <br>
	 * Value is "Software": <br>
	 */
	public static final String SUBCATEGORY_SOFTWARE = "SUBCATEGORY_SOFTWARE"; //$NON-NLS-1$
	/**
	 * Key is "SUBCATEGORY_UPDATE": <br>
	 * Value is "Aktualisierung": <br>
	 */
	public static final String SUBCATEGORY_UPDATE = "SUBCATEGORY_UPDATE"; //$NON-NLS-1$
	
	/**
	 * ListResourceBundle reads this array once and turns it into a hash map. A null key or value
	 * throws NullPointerException at the first lookup.
	 */
	public Object[][] getContents() { return CONTENTS; }

	private static final Object[][] CONTENTS = { 
		{ SET_DESCRIPTION_FATAL, "Die Richtlinienkonformit\u00e4t des Systems ist schwerwiegend." }, //$NON-NLS-1$ 
		{ SET_DESCRIPTION_CRITICAL, "Die Richtlinienkonformit\u00e4t des Systems ist kritisch." }, //$NON-NLS-1$ 
		{ SET_DESCRIPTION_INITIALIZED, "Die Richtlinienkonformit\u00e4t des Systems hat den urspr\u00fcnglichen Status." }, //$NON-NLS-1$ 
		{ SET_DESCRIPTION_MINOR, "Die Richtlinienkonformit\u00e4t des Systems ist untergeordnet." }, //$NON-NLS-1$ 
		{ SET_DESCRIPTION_UNKNOWN, "Die Richtlinienkonformit\u00e4t des Systems ist unbekannt. Das System muss freigegeben und der Bestand muss erfasst sein, damit die Richtlinienkonformit\u00e4t berechnet werden kann." }, //$NON-NLS-1$ 
		{ SET_DESCRIPTION_WARNING, "Die Richtlinienkonformit\u00e4t des Systems hat den Status 'Warnung'." }, //$NON-NLS-1$
		{ SET_DESCRIPTION_HARMLESS, "Die Richtlinienkonformit\u00e4t des Systems hat den Status 'harmlos'." }, //$NON-NLS-1$
		{ SET_DESCRIPTION_COMPLIANT, "Das System ist konform." }, //$NON-NLS-1$
		{ SET_NAME_FATAL, "Schwerwiegend" }, //$NON-NLS-1$
		{ SET_NAME_CRITICAL, "Kritisch" }, //$NON-NLS-1$
		{ SET_NAME_INITIALIZED, "Initialisiert" }, //$NON-NLS-1$
		{ SET_NAME_MINOR, "Untergeordnet" }, //$NON-NLS-1$
		{ SET_NAME_UNKNOWN, "Unbekannt - System ist gesperrt oder nicht inventarisiert" }, //$NON-NLS-1$
		{ SET_NAME_WARNING, "Warnung" }, //$NON-NLS-1$
		{ SET_NAME_HARMLESS , "Harmlos" }, //$NON-NLS-1$
		{ SET_NAME_COMPLIANT , "Konform" }, //$NON-NLS-1$
		{ COMPLIANCESTATUSCATEGORY_NAME , "Konformit\u00e4t" }, //$NON-NLS-1$
		{ COMPLIANCESTATUSCATEGORY_DESCRIPTION , "Dokumentiert Konformit\u00e4t von Systemen und Systemgruppen" }, //$NON-NLS-1$
		{ UPDATECOMPLIANCESTATUSCATEGORY_NAME , "Konformit\u00e4t - Aktualisierung" }, //$NON-NLS-1$
		{ UPDATECOMPLIANCESTATUSCATEGORY_DESCRIPTION , "Konformit\u00e4t - Problem bei der Aktualisierung" }, //$NON-NLS-1$
		{ SUBCATEGORY_ALL, "Alle" }, //$NON-NLS-1$
		{ SUBCATEGORY_SECURITY, "Sicherheit" }, //$NON-NLS-1$
		{ SUBCATEGORY_SOFTWARE, "Software" }, //$NON-NLS-1$
		{ SUBCATEGORY_UPDATE, "Aktualisierung" }, //$NON-NLS-1$
	};

}
