/*
 * Describes a kind of event: its component category path, type and instance, the legacy family and
 * qualifiers, severities, condition types, detail definitions and a description. Constructors
 * either copy another IEventType or IEventDescriptor field by field, or take the values directly.
 * They call setLegacyVars to derive family and qualifiers from the category path, and the copying
 * constructors do so only when those are missing. The locale-taking getters pass each stored
 * string through BasicEventType.getDefaultTranslation and fall back to the stored text when no
 * translation is found.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public class DefaultEventType  implements IEventType 
{
	boolean correlateInstance = false;
	/**
	 * Starts as an empty ArrayList so addConditionType works on a default instance. Constructors
	 * and setConditionTypes may replace it with another list, including null.
	 */
	List<IEventConditionType> conditionTypes = new ArrayList<IEventConditionType>();
	String description = null;
	ResourceBundle resourceBundle = null;
	IEventTypeDetail details = null;
	int[] severities = null;
	
	String[] componentCategory = null;
	String componentInstance = null;
	String componentType = null;
	String family = null;
	String[] qualifiers = null;
	
	public DefaultEventType() {
	}
	
	/**
	 * Keeps the references returned by the source, so the condition-type list, the severity array
	 * and the category arrays are shared with it. The description is fixed to the default-locale
	 * text at construction time.
	 */
	public DefaultEventType(IEventType iet) {
		this.correlateInstance = iet.correlateInstance();
		this.conditionTypes = iet.getConditionTypes();
		this.description = iet.getDescription(Locale.getDefault()); 
		this.resourceBundle = iet.getResourceBundle();
		this.details = iet.getDetails();
		this.severities = iet.getSeverities();
		this.componentCategory = iet.getComponentCategory();
		this.componentInstance = iet.getComponentInstance();
		this.componentType = iet.getComponentType();
		this.family = iet.getFamily();
		this.qualifiers = iet.getQualifiers();
		
		// Legacy fields are derived only when the source lacks family or qualifiers, so a source
		// that has both keeps its own values.
		if (this.family == null || this.qualifiers == null) {
				setLegacyVars(componentCategory, componentType);
		}
	}
	
	
	public DefaultEventType(String[] compcategory, String comptype) {
		this.componentCategory = compcategory;
		this.componentType = comptype;
		setLegacyVars(componentCategory, componentType);
	}
	
	/**
	 * Only component and naming fields come from a descriptor. Description, severities, details
	 * and condition types keep their defaults.
	 */
	public DefaultEventType(IEventDescriptor iet) {
		this.componentCategory = iet.getComponentCategory();
		this.componentInstance = iet.getComponentInstance();
		this.componentType = iet.getComponentType();
		this.family = iet.getFamily();
		this.qualifiers = iet.getQualifiers();
		
		if (this.family == null || this.qualifiers == null) {
				setLegacyVars(componentCategory, componentType);
		}
	}
	
	/**
	 * Family and qualifiers are always rebuilt here from compcategory, because no existing values
	 * are supplied.
	 */
	public DefaultEventType(String[] compcategory, ResourceBundle rb,IEventTypeDetail details,int[] severities,
			List<IEventConditionType> condtypes, boolean correlate,String compinstance, String comptype) {
		this.componentCategory = compcategory;
		this.resourceBundle = rb;
		this.details = details;
		this.severities = severities;
		this.conditionTypes = condtypes;
		this.correlateInstance = correlate;
		this.componentInstance=compinstance;
		this.componentType=comptype;
		setLegacyVars(compcategory, comptype);
	}
	
	/**
	 * A null or empty category array leaves family and qualifiers unchanged. Otherwise family
	 * becomes cats[0] unless that entry is null. {"A"} gives qualifiers {"A"}, and {"A","B","C"}
	 * with type "T" gives {"B","C","T"}. A null second entry leaves the qualifiers unchanged.
	 * Unlike the DefaultEvent version, a single category becomes its own qualifier instead of the
	 * component type.
	 */
	private void setLegacyVars(String[] cats, String comptype)
	{
		if (cats == null) { return ; }
		if (cats.length == 0) { return; }
		if (cats == null || cats[0] == null) {
			// nothing.
		} else {
			this.family = cats[0];
		}
		if (cats.length > 1) {
			if (cats == null || cats[1] == null) {
				// nothing.
			} else {
				qualifiers = new String[cats.length];
				for(int i =1; i < cats.length; i++) {
					qualifiers[i-1]=cats[i];
				}
				qualifiers[qualifiers.length-1] = comptype;
			}
		} else {
			qualifiers = new String[1];
			qualifiers[0] = cats[0];
		}
	}
	

	@Override
	public String getComponentInstance() {
		return componentInstance;
	}

	public void setComponentInstance(String componentInstance) {
		this.componentInstance = componentInstance;
	}

	@Override
	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	@Override
	public List<IEventConditionType> getConditionTypes() {
		return conditionTypes;
	}

	public void setConditionTypes(List<IEventConditionType> conditionTypes) {
		this.conditionTypes = conditionTypes;
	}

	/**
	 * Appends to whatever list is held, which may be the one shared with a copied source. The list
	 * must be non-null.
	 */
	public void addConditionType(IEventConditionType conditionType) {
		this.conditionTypes.add(conditionType);
	}

	public boolean isCorrelateInstance() {
		return correlateInstance;
	}

	public void setCorrelateInstance(boolean correlateInstance) {
		this.correlateInstance = correlateInstance;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public IEventTypeDetail getDetails() {
		return details;
	}

	public void setDetails(IEventTypeDetail details) {
		this.details = details;
	}

	@Override
	public String getFamily() {
		return family;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	@Override
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	@Override
	public int[] getSeverities() {
		return severities;
	}

	public void setSeverities(int[] severities) {
		this.severities = severities;
	}

	@Override
	public boolean correlateInstance() {
        return correlateInstance;
    }
    
    @Override
    public String getDescription(Locale locale) {
        // A null description and an empty one both return "" without a translation lookup.
        String description = ""; //$NON-NLS-1$
        if(this.getDescription() != null){
            description = this.getDescription();
        }
        if(description.length() == 0){
            return description;
        }
        
        String translatedValue = BasicEventType.getDefaultTranslation(description, locale);
        if(translatedValue == null){
            translatedValue = description;
        }
        
        return translatedValue;
	}
    
    @Override
    public String[] getComponentCategory() {
        return componentCategory;
    }
    
    /**
     * A null or empty array is returned unchanged. Otherwise this returns a new array of the same
     * length in which each element is translated, or kept as stored when no translation exists, so
     * the stored array is not modified.
     */
    public String[] getComponentCategory(Locale locale) {
       String[] categoties = null;

        if(this.getComponentCategory() != null){
        	categoties = this.getComponentCategory();
        }
        if(categoties == null){
            return categoties;
        }
        if(categoties.length == 0){
            return categoties;
        }
        String[] traslatedCategoties = new String[categoties.length];
        
        for (int i = 0; i < categoties.length; i++) {
            String translatedValue = BasicEventType.getDefaultTranslation(categoties[i], locale);
            if(translatedValue != null){
                traslatedCategoties[i] = translatedValue;
            } else {
                traslatedCategoties[i] =  categoties[i];
            }
        }
        
        return traslatedCategoties;
	}
    
    /**
     * Follows the same pattern as getDescription(Locale): null becomes "", and untranslated values
     * are returned as stored.
     */
    public String getComponentInstance(Locale locale) {
        String compInstance = ""; //$NON-NLS-1$
        if(this.getComponentInstance() != null){
            compInstance = this.getComponentInstance();
        }
        if(compInstance.length() == 0){
            return compInstance;
        }
        
        String translatedValue = BasicEventType.getDefaultTranslation(compInstance, locale);
        if(translatedValue == null){
            translatedValue = compInstance;
        }
        
        return translatedValue;
	}
    
    public String getComponentType(Locale locale) {
        String compType = ""; //$NON-NLS-1$
        if(this.getComponentType() != null){
            compType = this.getComponentType();
        }
        if(compType.length() == 0){
            return compType;
        }
        
        String translatedValue = BasicEventType.getDefaultTranslation(compType, locale);
        if(translatedValue == null){
            translatedValue = compType;
        }
        
        return translatedValue;
	}
    
    public String getFamily(Locale locale) {
        String family = ""; //$NON-NLS-1$
        if(this.getFamily() != null){
            family = this.getFamily();
        }
        if(family.length() == 0){
            return family;
        }
        
        String translatedValue = BasicEventType.getDefaultTranslation(family, locale);
        if(translatedValue == null){
            translatedValue = family;
        }
        
        return translatedValue;
	}


	public String[] getQualifiers() {
		// Returns the held array itself, so a caller's edits change this type's qualifiers.
		return qualifiers;
	}


	public void setQualifiers(String[] qualifiers) {
		this.qualifiers = qualifiers;
	}

	public String[] getQualifiers(Locale locale) {
		   // This local shadows the field. As with categories, a null or empty array comes back
		   // unchanged, and otherwise a new translated array is returned.
		   String[] qualifiers = null;

	        if(this.getQualifiers() != null){
	        	qualifiers = this.getQualifiers();
	        }
	        if(qualifiers == null){
	            return qualifiers;
	        }
	        if(qualifiers.length == 0){
	            return qualifiers;
	        }
	        String[] traslatedQualifiers = new String[qualifiers.length];
	        
	        for (int i = 0; i < qualifiers.length; i++) {
	            String translatedValue = BasicEventType.getDefaultTranslation(qualifiers[i], locale);
	            if(translatedValue != null){
	                traslatedQualifiers[i] = translatedValue;
	            } else {
	                traslatedQualifiers[i] =  qualifiers[i];
	            }
	        }
	        
	        return traslatedQualifiers;
	}
	
	public void setComponentCategory(String[] componentCategory) {
		this.componentCategory = componentCategory;
	}
}
