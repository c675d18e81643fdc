/*
 * Carries the data of one threshold event: a long id, a time, standard and application alert
 * types, a severity, an application id, message text with parameter strings, two attribute paths
 * and a locale. All of these are filled in through setters after the no-argument constructor.
 * valid starts false and changes only through setValid. Two methods derive values:
 * getAlertSeverity maps the high byte of the standard alert type to a severity number, and
 * getTemplateText rewrites %s and %S markers in the text into numbered {n} placeholders.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * This class holds the information of an independent threshold event.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public class							TWGMonNFThresholdEvent
{
	public static final int		CURRENT_NF_THRESHOLD_EVENT_VERSION	= 1;
	private				boolean					valid				= false;
	private				int						version;
	private				long						mOID;
	private				int						time;
	private				int						stdAlertType;
	private				short 					appAlertType;
	private				short					severity;
	private				String					appId;
	private				String					text;
	private				TWGStringArray			parmStrings;
	private				TWGMonAttributePath		guiPath				= null;
	private				TWGMonAttributePath		symPath				= null;
	private				Locale					locale				= null;

	public TWGMonNFThresholdEvent()
	{
		version = CURRENT_NF_THRESHOLD_EVENT_VERSION;
		valid = false;
	}

	public void						setValid(					boolean parm)
	{
		valid = parm;
	}

	public void						setMOID(					long parm)
	{
		mOID = parm;
	}

	public void						setTime(					int parm)
	{
		time = parm;
	}

	public void						setStdAlertType(			int parm)
	{
		stdAlertType = parm;
	}

	public void						setAppAlertType(			short parm)
	{
		appAlertType = parm;
	}

	public void						setSeverity(				short parm)
	{
		severity = parm;
	}

	public void						setAppId(					String parm)
	{
		appId = parm;
	}

	public void						setText(					String parm)
	{
		text = parm;
	}

	public void						setParmStrings(				TWGStringArray parm)
	{
		parmStrings = parm;
	}

	public void						setGuiPath(					TWGMonAttributePath parm)
	{
		guiPath = parm;
	}
	
	public void						setSymPath(					TWGMonAttributePath parm)
	{
		symPath = parm;
	}

	public void						setLocale(					Locale parm)
	{
		locale = parm;
	}

	public int						getVersion()
	{
		return version;
	}

	public long						getMOID()
	{
		return mOID;
	}

	public int						getTime()
	{
		return time;
	}

	public int						getStdAlertType()
	{
		return stdAlertType;
	}

	public short					getAppAlertType()
	{
		return appAlertType;
	}
	
	public short					getSeverity()
	{
		return severity;
	}

	public String					getAppId()
	{
		return appId;
	}

	public String					getText()
	{
		return text;
	}

	public TWGStringArray			getParmStrings()
	{
		return parmStrings;
	}

	public TWGMonAttributePath		getGuiPath()
	{
		return guiPath;
	}
	
	public TWGMonAttributePath		getSymPath()
	{
		return symPath;
	}
	
	public Locale					getLocale()
	{
		return locale;
	}
	
	public boolean					isValid()
	{
		return valid;
	}

	/**
	 * Reports only the id, e.g. "Independent threshold from MOID: 42".
	 */
	public String					toString()
	{
		String						info_str = "Independent threshold from MOID: ";

		info_str += mOID;

		return info_str;
	}

	// maps the base type in the high byte of the standard alert type to a severity
	public short					getAlertSeverity()
	{
		short						severity;

		// Masking with 0xFF00 and dividing by 256 keeps bits 8 to 15. For example, 0x0302 gives 3
		// and so severity 3, 0x0104 gives 1 and severity 0, and 0x0700 falls to default and gives
		// 5. The stored severity field plays no part here.
		switch ((stdAlertType & 0xFF00) / 256)
		{
		case 1:
			severity = 0;
			break;
		case 2:
			severity = 1;
			break;
		case 4:
			severity = 4;
			break;
		case 3:
			severity = 3;
			break;
		case 5:
		case 6:
		default:
			severity = 5;
			break;
		}
		return severity;
	}
	
	public String					getTemplateText()
	{
		String						template_text = "";
		int							str_i;
		
		// Entry is traced before the null check, but the exit trace below runs only when text is
		// non-null.
		TWGRas.entry(512L, "TWGMonNFThresholdEvent.getTemplateText");
		
		// Null text yields "" rather than null.
		if (text == null)
			return template_text;
		template_text = text;
		
		// Upper-case %S is first rewritten to %s so the numbering loop below handles both
		// spellings alike.
		while ((str_i = template_text.indexOf("%S")) != -1)
			template_text = template_text.substring(0, str_i) + "%s" + template_text.substring(str_i+2);

		int						parm_no = 0;
		// Each pass replaces the leftmost remaining %s, so markers are numbered left to right from
		// 0: "Used %s of %S" becomes "Used {0} of {1}".
		while ((str_i = template_text.indexOf("%s")) != -1)
		{
			template_text = template_text.substring(0, str_i)
						+ "{" + parm_no + "}" + template_text.substring(str_i+2);
			parm_no++;
		}
		TWGRas.exit(512L, "TWGMonNFThresholdEvent.getTemplateText    Event text: {"
				+text+"}\n"
				+"                       Template text: {"+template_text+"}");
		return template_text;
	}
}
