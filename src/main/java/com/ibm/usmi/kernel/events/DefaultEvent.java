/*
 * Builds alert events on top of TWGEvent, either from an event descriptor or from component
 * category, type and instance strings. The descriptor constructor passes family and qualifiers
 * straight to the superclass. The component-based constructors pass nulls to the superclass and
 * then fill each field through setters. Those constructors finish with setLegacyVars, which
 * derives the type family and the qualifier array from the category path plus the component type.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.util.List;
import java.util.Locale;

public class DefaultEvent extends TWGEvent{

	private static final long serialVersionUID = -8362718284228876065L;
	
	public DefaultEvent(IEventDescriptor ieventdesc, short severity, int category, int flags, long groupid,long meid,
            String texttemplate, List textsubvars, List<IEventDetail> details ) 
	{
		// Category bits are ORed into the flags, so flags 0x1 with category 0x4 gives 0x5. A null
		// substitution list becomes a null array rather than an empty one.
		super(ieventdesc.getFamily(), ieventdesc.getQualifiers(),severity,meid,null,
				texttemplate,Locale.getDefault() ,textsubvars == null ? null : textsubvars.toArray(), null, flags | category);

		super.setDetailsList(details);
		super.setEventDescriptor(ieventdesc);
		this.setGroupID(groupid);
	}
	
	@Override
	public boolean addDetailList(List<IEventDetail> detail) {
		return super.addDetailList(detail);
	}
	
	@Override
	public boolean addDetail(IEventDetail detail) {
		return super.addDetail(detail);
	}
	
	public DefaultEvent(String[] compcategories,String comptype, String compinstance, short severity, int mode, int flags,long groupid,long meid,
			String texttemplate,List<String> textsubvars,List<IEventDetail> details)
	{
		// The superclass gets null family, null qualifiers and no substitution values, so the
		// setters below must run after this call to supply them.
		super(null, null, severity, meid, null, texttemplate, Locale.getDefault(), null, null, flags);
		this.setComponentCategory(compcategories);
		this.setComponentType(comptype);
		this.setComponentInstance(compinstance);
		this.setSeverity(severity);
		// Mode bits are merged into the flags before storing, so flags 0x1 with mode 0x4 stores
		// 0x5.
		this.setFlags(flags |= mode);
		this.setGroupID(groupid);
		this.setMEID(meid);
		this.setTextTemplate(texttemplate);
		
		if ( textsubvars!=null)
		{
			// Copies the list into a String[] in iteration order. When the list is null, the
			// substitution variables are not set at all.
			String[] subvars = new String[textsubvars.size()];
			int i=0;
			for(String subvar: textsubvars){
				subvars[i++] = subvar;
			}
			this.setSubVars(subvars);
		}
		
		this.setDetailsList(details);
		// Derives family and qualifiers from the same category array and type set just above.
		setLegacyVars(compcategories, comptype);
	}
	
	
	public DefaultEvent(String[] compcategories,String comptype, String compinstance, short severity, int mode, int flags,long groupid,long meid,
			String texttemplate,List<String> textsubvars,List<IEventDetail> details, String condType, String condValue)
	{
		super(null, null, severity, meid, null, texttemplate, Locale.getDefault(), null, null, flags);
		this.setComponentCategory(compcategories);
		this.setComponentType(comptype);
		this.setComponentInstance(compinstance);
		this.setSeverity(severity);
		this.setFlags(flags |= mode);
		this.setGroupID(groupid);
		this.setMEID(meid);
		this.setTextTemplate(texttemplate);
		
		if ( textsubvars!=null)
		{
			String[] subvars = new String[textsubvars.size()];
			int i=0;
			for(String subvar: textsubvars){
				subvars[i++] = subvar;
			}
			this.setSubVars(subvars);
		}
		
		this.setDetailsList(details);
		setLegacyVars(compcategories, comptype);
		// Condition type and value are the only additions over the previous constructor and are
		// set last.
		this.setConditionType(condType);
		this.setConditionValue(condValue);
	}
	
	
	public DefaultEvent(String[] compcategories,String comptype, String compinstance)
	{
		// Starts with zero severity, zero meid, no template and no flags. The six-argument
		// constructor overwrites some of these.
		super(null, null, (short)0, (long)0, null, null, Locale.getDefault(), null, null, 0);
		this.setComponentCategory(compcategories);
		this.setComponentType(comptype);
		this.setComponentInstance(compinstance);
		setLegacyVars(compcategories,comptype);
	}
	
	
	public DefaultEvent(String[] compcategories,String comptype, String compinstance, short sev, long meid, int flags)
	{
		// Runs the three-argument constructor first, so category, type, instance and legacy fields
		// are set before the zero defaults are replaced.
		this(compcategories,comptype,compinstance);
		super.setFlags(flags);
		this.setMEID(meid);
		this.setSeverity(sev);
	}
	
	
	/**
	 * Family is cats[0] when present. Qualifiers are the remaining categories followed by
	 * comptype, so {"A","B","C"} with type "T" gives family "A" and qualifiers {"B","C","T"}. A
	 * single category {"A"} gives {"T"}, and a null array or a null second entry gives just
	 * {comptype}. The same array becomes both the type and the replacement qualifiers.
	 */
	private void setLegacyVars(String[] cats, String comptype)
	{
		if (cats == null || cats[0] == null) {
			// nothing.
		} else {
			this.setTypeFamily(cats[0]);
		}
		
		String[] qualifiers=null;
		if (cats == null || (cats.length > 1 && cats[1] == null)) {
			qualifiers = new String[1];
			qualifiers[0]=comptype;
		} else {
			qualifiers = new String[cats.length];
			for(int i =1; i < cats.length; i++) {
				qualifiers[i-1]=cats[i];
			}
			qualifiers[qualifiers.length-1] = comptype;
		} 
		
		this.setTypeQualifiers(qualifiers);
		this.setReplacementQualifiers(qualifiers);
	}
	
}
