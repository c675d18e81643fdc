/*
 * Keeps a serializable snapshot of an IEventType, taken once at construction in a fixed locale.
 * The constructor copies the source's values into MyEventType, and every getter except
 * correlateInstance forwards to that snapshot. Condition types, condition values and detail
 * entries are copied into the inner classes, which are non-static, so condition labels read the
 * outer locale field. Getters that take a locale first try BasicEventType.getDefaultTranslation on
 * the raw key. If that gives null, they return the text captured in the construction locale, not
 * text for the requested locale.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class ObjectEventType implements Serializable, IEventType {

	static final long serialVersionUID = -1036335251876419167L;		

	/**
	 * Locale used for every localized value copied from the source, and later by
	 * MyEventConditionType when it builds value labels.
	 */
	Locale locale = null;
	MyEventType type = null;

	public ObjectEventType(Locale conlocale, IEventType requiredtype) {
		// Must run before the snapshot is built, because MyEventConditionType's constructor reads
		// ObjectEventType.this.locale; swapping the lines would fetch every condition value label
		// with a null locale.
		locale = conlocale;
		type = new MyEventType(requiredtype, locale);
	}

	/**
	 * Always false; this call is answered here and never reaches the wrapped type.
	 */
	public boolean correlateInstance() {
		return false;
	}

	public List<IEventConditionType> getConditionTypes() {
		return type.getConditionTypes();
	}

	/**
	 * The snapshot ignores this locale and returns the description captured in the construction
	 * locale.
	 */
	public String getDescription(Locale locale) {
		return type.getDescription(locale);
	}

	public IEventTypeDetail getDetails() {
		return type.getDetails();
	}

	/**
	 * Always null, because the snapshot keeps no resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		return type.getResourceBundle();
	}

	public int[] getSeverities() {
		return type.getSeverities();
	}

	public String[] getComponentCategory() {
		return type.getComponentCategory();
	}

	public String[] getComponentCategory(Locale locale) {
		return type.getComponentCategory(locale);
	}

	public String getComponentInstance() {
		return type.getComponentInstance();
	}

	public String getComponentInstance(Locale locale) {
		return type.getComponentInstance(locale);
	}

	public String getComponentType() {
		return type.getComponentType();
	}

	public String getComponentType(Locale locale) {
		return type.getComponentType(locale);
	}

	public String getFamily() {
		return type.getFamily();
	}

	public String getFamily(Locale locale) {
		return type.getFamily(locale);
	}

	public String[] getQualifiers() {
		return type.getQualifiers();
	}

	public String[] getQualifiers(Locale locale) {
		return type.getQualifiers(locale);
	}
	
	/**
	 * Plain-field copy of the source event type; each localized getter is pinned to the
	 * construction locale unless a default translation exists.
	 */
	public class MyEventType implements Serializable{
		
		static final long serialVersionUID = -1036335251876419167L;		

		String family = null ;
		String locfamily = null ;
		String[] qualifiers = null ;
		String[] locqualifiers = null ;
		String[] componentcategory = null ;
		String[] loccomponentcategory = null ;
		String componenttype = null ;
		String loccomponenttype = null ;
		String componentinstance  = null ;
		String loccomponentinstance  = null ;
		MyEventConditionType[] conditionTypes = null ;
		String description = null ;
		int[] severities = null ;
		MyEventTypeDetail details = null ;

		/**
		 * The ten family, qualifier and component values are copied with no guard, so an exception
		 * there aborts the whole ObjectEventType constructor. The four later blocks each catch on
		 * their own, so a failure leaves only that field null.
		 */
		public MyEventType(IEventType eventType, Locale locale) {
			family = eventType.getFamily();
			locfamily = eventType.getFamily(locale);
			qualifiers = eventType.getQualifiers();
			locqualifiers = eventType.getQualifiers(locale);
			componentcategory = eventType.getComponentCategory();
			loccomponentcategory = eventType.getComponentCategory(locale);
			componenttype = eventType.getComponentType();
			loccomponenttype = eventType.getComponentType(locale);
			componentinstance = eventType.getComponentInstance();
			loccomponentinstance = eventType.getComponentInstance(locale);

			try{
				// conditionTypes is set only after the whole array is filled; if the third of five
				// entries throws, the field stays null and getConditionTypes returns an empty
				// list.
				List<IEventConditionType> vals = eventType.getConditionTypes() ;
				if(vals != null){
					MyEventConditionType[] ctypes = new MyEventConditionType[vals.size()];
					for(int i = 0; i < vals.size(); i++){
						// The label is resolved once in the construction locale; getValues on the
						// source must return a non-null list, or the MyEventConditionType
						// constructor throws and ends this block.
						MyEventConditionType v = new MyEventConditionType( vals.get(i).getConditionType(),vals.get(i).getLabel(locale),vals.get(i).getValues() );
						ctypes[i] = v;
					}
					conditionTypes = ctypes;
				}
			}catch(Exception e){e.printStackTrace();}
			try{
				description = eventType.getDescription(locale);
			}catch(Exception e){e.printStackTrace();}
			try{
				severities = eventType.getSeverities();
			}catch(Exception e){e.printStackTrace();}
			try{
				IEventTypeDetail det = eventType.getDetails() ;
				if(det != null){
					// Three parallel arrays, one slot per detail index, handed to
					// MyEventTypeDetail with the same count.
					int[] datatype = new int[det.getNumDetails()];
					String[] ids = new String[det.getNumDetails()];
					String[] labels = new String[det.getNumDetails()];
					for(int i = 0; i <det.getNumDetails(); i++){
						datatype[i] = det.getDataType(i);
						ids[i] = det.getID(i);
						labels[i] = det.getLabel(i, locale);
					}
					details = new MyEventTypeDetail(datatype, ids, labels, det.getNumDetails());
				}
			}catch(Exception e){e.printStackTrace();}
		}

		/**
		 * A new list on every call that holds the stored condition objects themselves; a null
		 * array gives an empty list, never null.
		 */
		public List<IEventConditionType> getConditionTypes() {
			List<IEventConditionType> c = new ArrayList<>();
			if(conditionTypes != null)
				for(int i = 0; i < conditionTypes.length; i++){
					c.add(conditionTypes[i]);
				}
			return c;
		}

		public String getDescription(Locale locale) {
			return description;
		}

		public IEventTypeDetail getDetails() {
			return details;
		}

		public ResourceBundle getResourceBundle()  {
			return null;
		}

		public int[] getSeverities() {
			return severities;
		}

		public String[] getComponentCategory() {
			return componentcategory;
		}

		/**
		 * Needs componentcategory to be non-null, and loccomponentcategory to be at least as long
		 * whenever a translation is missing. Each slot takes the default translation if one
		 * exists, or else the captured localized entry at the same index.
		 */
		public String[] getComponentCategory(Locale locale) {
			String[] traslatedCategoties = new String[ componentcategory.length ];
			for(int i = 0; i < componentcategory.length; i++) {
				String translatedValue = BasicEventType.getDefaultTranslation(componentcategory[i], locale);
				if (translatedValue != null){
					traslatedCategoties[i] = translatedValue;
				}
				else
					traslatedCategoties[i] = loccomponentcategory[i];
			}
			return traslatedCategoties;
		}

		public String getComponentInstance() {
			return componentinstance;
		}

		public String getComponentInstance(Locale locale) {
			// With no default translation for the raw instance, the result is the text captured at
			// construction, whatever locale is passed here.
			String translatedValue = BasicEventType.getDefaultTranslation(componentinstance, locale);
			if (translatedValue == null)
				translatedValue = loccomponentinstance;
			return translatedValue;
		}

		public String getComponentType() {
			return componenttype;
		}

		public String getComponentType(Locale locale) {
			String translatedValue = BasicEventType.getDefaultTranslation(componenttype, locale);
			if (translatedValue == null)
				translatedValue = loccomponenttype;
			return translatedValue;
		}

		public String getFamily() {
			return family;
		}

		public String getFamily(Locale locale) {
			// The locale argument is ignored; the construction-locale value is returned.
			return locfamily;
		}

		public String[] getQualifiers() {
			return qualifiers;
		}

		public String[] getQualifiers(Locale locale) {
			// The locale argument is ignored, as in getFamily(Locale).
			return locqualifiers;
		}

	}
	
	/**
	 * Detail entries are held as parallel arrays read by index; an index outside 0 to numdetails-1
	 * fails on the array access.
	 */
	public class MyEventTypeDetail implements Serializable, IEventTypeDetail {
		private static final long serialVersionUID = 1265806408533546801L;
		
		int[] datatype;
		String[] id;
		String[] label;
		int numdetails;
		public MyEventTypeDetail(int[] ldatatype, String[] lid,	String[] llabel, int lnumdetails) {
			this.datatype = ldatatype;
			this.id = lid;
			this.label = llabel;
			this.numdetails = lnumdetails;
		}
		public int getDataType(int index) {
			return datatype[index];
		}
		public Object[] getEnumValues(int index) {
			// Always null; no enum values are copied from the source.
			return null;
		}
		public String getID(int index) {
			return id[index];
		}
		public String getLabel(int index, Locale locale) {
			// The translation is looked up by the entry's ID, and the captured label is the
			// fallback.
			String translatedValue = BasicEventType.getDefaultTranslation(id[index], locale);
			if (translatedValue == null)
				translatedValue = label[index];
			return translatedValue;
		}
		public int getNumDetails() {
			return numdetails;
		}
	}

	
	/**
	 * Snapshot of one condition type, with its values copied into MyEventConditionValue objects.
	 */
	public class MyEventConditionType implements Serializable, IEventConditionType {
		
		static final long serialVersionUID = -5810120644144222436L;		
		
		String conditionType = null;
		String conditionLabel = null;
		MyEventConditionValue[] conditionvalues = null;
		
		public MyEventConditionType(String lconditionType, String lconditionLabel, List<IEventConditionValue> lconditionvalues) {
			this.conditionType = lconditionType;
			this.conditionLabel = lconditionLabel;
			List<IEventConditionValue> vals = lconditionvalues;
			// The incoming list must be non-null; its size fixes the array length.
			this.conditionvalues = new MyEventConditionValue[vals.size()];
			for(int i = 0; i < vals.size(); i++){
				MyEventConditionValue v = new MyEventConditionValue( vals.get(i).getConditionValue(), vals.get(i).getLabel(ObjectEventType.this.locale), vals.get(i).getMode(), vals.get(i).getSeverity());
				this.conditionvalues[i] = v;
			}
		}

		public String getConditionType() {
			return conditionType;
		}

		public String getLabel(Locale locale) {
			// Fallback order is default translation of the raw type, then the captured label if it
			// is non-empty, then the raw type. For example, a label of "" with no translation
			// returns conditionType itself.
			String translatedValue = BasicEventType.getDefaultTranslation(conditionType, locale);
			if (translatedValue == null){
				if (conditionLabel != null && conditionLabel.length()>0)
					translatedValue = conditionLabel;
				else 
					translatedValue = conditionType;
			}
			return translatedValue;
		}

		public List<IEventConditionValue> getValues() {
			// Builds fresh copies on each call, so callers cannot alter the stored array. Null
			// slots are skipped, and each copy's label is the text resolved through getLabel in
			// the outer locale.
			List<IEventConditionValue> rets = new ArrayList<>();
			for(int i = 0; i < conditionvalues.length; i++){
				if(conditionvalues[i] != null){
					MyEventConditionValue v = new MyEventConditionValue( conditionvalues[i].getConditionValue(), conditionvalues[i].getLabel(ObjectEventType.this.locale), conditionvalues[i].getMode(), conditionvalues[i].getSeverity());
					rets.add(v);
				}
			}
			return rets; 
		}
	}

	public class MyEventConditionValue implements Serializable, IEventConditionValue {
		
		static final long serialVersionUID = 1151811588538243623L;		
		
		String conditionValue = null;
		String conditionLabel = null;
		int mode;
		int severity;
		
		public MyEventConditionValue(String lconditionValue, String lconditionLabel, int lmode, int lseverity) {
			this.conditionValue = lconditionValue;
			this.conditionLabel = lconditionLabel;
			this.mode = lmode;
			this.severity = lseverity;
		}

		public String getConditionValue() {
			return conditionValue;
		}

		public String getLabel(Locale locale) {
			// Same three-step fallback as MyEventConditionType.getLabel, keyed on the raw
			// condition value.
			String translatedValue = BasicEventType.getDefaultTranslation(conditionValue, locale);
			if (translatedValue == null){
				if (conditionLabel != null && conditionLabel.length()>0)
					translatedValue = conditionLabel;
				else 
					translatedValue = conditionValue;
			}
			return translatedValue;
		}

		public int getMode() {
			return mode;
		}

		public int getSeverity() {
			return severity;
		}
	}

}
