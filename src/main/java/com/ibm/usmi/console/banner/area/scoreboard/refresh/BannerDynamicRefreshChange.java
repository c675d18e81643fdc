/*
 * Represents a banner refresh change, with type code 99. It carries the critical and warning
 * counts for problems and compliance, plus the server name, port and scheme, all as strings passed
 * through unchanged. The constructor also fetches seven locale-specific labels from
 * NavUIStringFetcher. toJSONObject adds all of these values to the JSON produced by the parent
 * class.
 */
package com.ibm.usmi.console.banner.area.scoreboard.refresh;

import com.ibm.usmi.console.refresh.DynamicRefreshChange;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;

import java.util.Locale;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BannerDynamicRefreshChange wraps the information specific to 
 * banner refresh.
 */
public class BannerDynamicRefreshChange extends DynamicRefreshChange
{
    public static final String COPYRIGHT = Global.COPYRIGHT;
    
    /**
     * Passed to the superclass as the change type, which getChangeTypeString reports as
     * "updateBanner".
     */
    public static final int CHANGE_TYPE_BANNER_REFRESH = 99;
    
    public final static String IMAGE_SOURCE_KEY = "ImageSource";
    public final static String IMAGE_MAP_INNER_HTML_KEY = "ImageMapInnerHtml";
    public final static String PROBLEM_CRIT_HTML_KEY = "ProblemCrit";
    public final static String PROBLEM_WARN_HTML_KEY = "ProblemWarn";
    public final static String COMPLIANCE_CRIT_HTML_KEY = "ComplianceCrit";
    public final static String COMPLIANCE_WARN_HTML_KEY = "ComplianceWarn";
    public final static String SERVER_NAME_KEY = "ServerName";
    public final static String PORT_KEY = "Port";
    public final static String SCHEME_KEY = "Scheme";
    public final static String PROBLEMS_MRI = "ProblemsMRI";
    public final static String COMPLIANCE_MRI = "ComplianceMRI";
    public final static String TABLE_SUMMARY_MRI = "tableSummary"; 
    public final static String TABLE_PC_MRI = "tablePCmri"; 
    public final static String TABLE_PW_MRI = "tablePWmri"; 
    public final static String TABLE_CC_MRI = "tableCCmri"; 
    public final static String TABLE_CW_MRI = "tableCWmri"; 

    /**
     * Every label lookup reads this locale, so it must be set before any of the getters below run.
     */
    private Locale m_locale;
	private String m_pCcount;
	private String m_pWCount;
	private String m_cCCount;
	private String m_cWCount;
	private String m_serverName;
	private String m_port;
	private String m_scheme;
	private String m_pMRI;
	private String m_cMRI;
	private String m_tableSummary;
	private String m_tablePCmri;
	private String m_tablePWmri;
	private String m_tableCCmri;
	private String m_tableCWmri;
	
    public BannerDynamicRefreshChange(String changeSource, String server, String port, String scheme, String pCcount, String pWCount, String cCCount, String cWCount, Locale locale)
    {
        super(changeSource, CHANGE_TYPE_BANNER_REFRESH);
        // The locale is assigned before the getter calls below because they read m_locale; if
        // those calls came first, every lookup would get a null locale.
        m_locale = locale;
        m_pCcount = pCcount;
    	m_pWCount = pWCount;
    	m_cCCount = cCCount;
    	m_cWCount = cWCount;
    	m_serverName = server;
    	m_port = port;
    	m_scheme = scheme;
    	// The labels are resolved once, here, so the JSON carries the text for the locale given at
    	// construction; calling a getter later fetches the text again without changing these
    	// fields.
    	m_pMRI = getProblemsString();
    	m_cMRI = getComplianceString();
    	m_tableSummary = getTableSummaryString();
    	m_tablePCmri = getTableProblemsCriticalSummaryString();
    	m_tablePWmri = getTableProblemsWarningSummaryString();
    	m_tableCCmri = getTableComplianceCriticalSummaryString();
    	m_tableCWmri = getTableComplianceWarningSummaryString();
    }
    
    /**
     * Gets string representation of change type.
     */
    public String getChangeTypeString()
    {
        // m_changeType comes from the superclass; any other type code falls back to the parent's
        // name for it.
        if(m_changeType == CHANGE_TYPE_BANNER_REFRESH) return "updateBanner";
        return super.getChangeTypeString();
    }
    
    public JSONObject toJSONObject() {
        // Builds on the parent's JSON, so its keys are kept, and a parent key with one of the
        // names below would be overwritten.
        JSONObject json = super.toJSONObject();
        try
        {
            // org.json's put removes the key when the value is null, so a null count or label
            // leaves its key out of the result.
            json.put(PROBLEM_CRIT_HTML_KEY, m_pCcount);
            json.put(PROBLEM_WARN_HTML_KEY, m_pWCount);
            json.put(COMPLIANCE_CRIT_HTML_KEY, m_cCCount);
            json.put(COMPLIANCE_WARN_HTML_KEY, m_cWCount);
            json.put(SERVER_NAME_KEY, m_serverName);
            json.put(PORT_KEY, m_port);
            json.put(SCHEME_KEY, m_scheme);
            json.put(PROBLEMS_MRI, m_pMRI);
            json.put(COMPLIANCE_MRI, m_cMRI);
            json.put(TABLE_SUMMARY_MRI, m_tableSummary);
            json.put(TABLE_PC_MRI, m_tablePCmri);
            json.put(TABLE_PW_MRI, m_tablePWmri);
            json.put(TABLE_CC_MRI, m_tableCCmri);
            json.put(TABLE_CW_MRI, m_tableCWmri);
        }
        catch(JSONException jse)
        {
            // This check uses java.util.logging levels, not the Level class the other loggers here
            // use.
            if(logger.isLoggable(Level.WARNING))
            {
                logger.warning(jse.toString());
            }
        }
        return json;
    }
    
	/**
	 * Each getter fetches its text afresh by a fixed resource key, using the current m_locale.
	 */
	public String getProblemsString() {
		return NavUIStringFetcher.getString("PROBLEMS_CRITICAL_STATUS", m_locale);
	}
    public String getComplianceString() {
		return NavUIStringFetcher.getString("COMPLIANCE_CRITICAL_STATUS", m_locale);
	}

    public String getTableSummaryString() {
    	return NavUIStringFetcher.getString("BANNER_TABLE_SUMMARY", m_locale);
    }

    public String getTableProblemsCriticalSummaryString() {
    	return NavUIStringFetcher.getString("BANNER_TABLE_PROBLEMS_CRITICAL_SUMMARY", m_locale);
    }

    public String getTableProblemsWarningSummaryString() {
    	return NavUIStringFetcher.getString("BANNER_TABLE_PROBLEMS_WARNING_SUMMARY", m_locale);
    }

    public String getTableComplianceCriticalSummaryString() {
    	return NavUIStringFetcher.getString("BANNER_TABLE_COMPLIANCE_CRITICAL_SUMMARY", m_locale);
    }

    public String getTableComplianceWarningSummaryString() {
    	return NavUIStringFetcher.getString("BANNER_TABLE_COMPLIANCE_WARNING_SUMMARY", m_locale);
    }
}
