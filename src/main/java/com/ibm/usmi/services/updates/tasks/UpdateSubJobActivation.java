package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.text.MessageFormat;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateSubJobActivation extends DefaultSubJobActivation {

	private final String[] m_nameParams;
	private final String[] m_descriptionParams;

	public UpdateSubJobActivation(String resourceBundleName, String nameKey,
			String descriptionKey, IJobActivation jobActivation,
			String[] nameParams, String[] descriptionParams) {
		// The log name is the job activation's log name with the name key appended.
		super(resourceBundleName, nameKey, descriptionKey, jobActivation
				.getLogName()
				+ nameKey, jobActivation.getJob());

		// Both arrays are copied, so later changes to the caller's arrays do not alter the name or
		// description. Neither array may be null, since length is read here.
		this.m_nameParams = new String[nameParams.length];
		System.arraycopy(nameParams, 0, m_nameParams, 0, nameParams.length);

		this.m_descriptionParams = new String[descriptionParams.length];
		System.arraycopy(descriptionParams, 0, m_descriptionParams, 0,
				descriptionParams.length);

	}

	/**
	 * Gets the human readable name string of the entity in the specified locale
	 * 
	 * @param locale -
	 *            The user's locale of which the name string is to be localized
	 *            to.
	 * @return The human readable name for this entity in the specified locale
	 */
	@Override
	public String getName(Locale locale) {
		String name = super.getName(locale);
		if (name != null && m_nameParams != null) {
			// Fills {n} placeholders using the given locale. A null name from the superclass is
			// returned unformatted.
			name = new MessageFormat(name, locale).format(m_nameParams);
		}

		return name;
	}
	
	/**
	 * Gets the human readable description string of the entity in the specified
	 * locale
	 * 
	 * @param locale -
	 *            The user's locale of which the description is to be localized
	 *            to.
	 * @return The human readable description string in the specified locale
	 */
	@Override
	public String getDescription(Locale locale) {
		String desc = super.getDescription(locale);
		if (desc != null && m_descriptionParams != null) {
			// Same formatting as getName, using the description parameters.
			desc = new MessageFormat(desc, locale).format(m_descriptionParams);
		}

		return desc;
	}

}
