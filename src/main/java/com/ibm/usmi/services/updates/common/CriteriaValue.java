package com.ibm.usmi.services.updates.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one value of an update criteria, keyed by criteria config ID, acquisition config ID and
 * order value. An instance carries either a query string or a resource filter list. A null query
 * string marks the filter-list form, and getCopy and equals rely on that. Fields are joined by "|"
 * in the stringized form, so the validated fields must not contain it.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public final class CriteriaValue implements Serializable {

   /**
    * Generated serial ID for this class.
    */
   private static final long serialVersionUID = -1112786610628052810L;

   /**
    * Class name, for logging
    */
   final static String CLASS = CriteriaValue.class.getName();
   
   /**
    * Newline character
    * Constant. */
   final static String LN = UpdateServicesConstants.SERVER_NEWLINE;
   
   /**
    * Reference to a Logger object
    */
   @FFDC_OMIT
   private static Logger m_logger =
         Logger.getLogger(CriteriaValue.class.getPackage().getName());
   
   /**
    * String constant used to denote the acquisition configuration identifier for this CriteriaValue
    * has not been set. 
    */
   public static final String ACQUISITION_CONFIG_ID_NA = "NA";
   
   /**
    * Token used to separate the fields in a stringized CriteriaValue.
    */
   public static final String ORDER_VALUE_TOKEN = "|";
   

   /**
    * The CriteriaTypeConfig ID associated with this instance.
    */
   private String m_criteriaConfigId = null;
   
   /**
    * The AcquisitionConfig ID associated with this instance.  If the
    * 'm_acqConfigId' is null, the acquisition configuration ID
    * associated with this CriteriaValue has not been set.
    */
   private String m_acqConfigId = null;
   
   /**
    * Identifier string used in displays.
    */
   private String m_displayValue = null;

   /**
    * The query string used to query for updates of a specific criteria.
    */
   private String m_queryString = null;

   /**
    * The storage for the resource filter list of matched properties
    */
   @FFDC_OMIT
   private List<ResourceFilter> m_resourceFilterList = null;
   
   /**
    * The ascending order value used to order CriteriaValue instances associated with the same
    * CriteriaTypeConfig object. The value must not contain the "|" separator token, and it may
    * contain the "*ALL" token only when the whole value is exactly "*ALL".
    */
   private String m_orderValue = null;

   
   /**
    * Constructor for creating an instance of this class.
    * @param value the display value of an update's criteria
    * @param queryString the query string used to search the resource collection table for updates
    *        that have this particular criteria.
    * @param orderValue the order value associate with the new value. This is a unique value used
    *        to determine the ascending order of criteria values.
    *        This value must be unique among all criteria values associated with a given criteria
    *        config ID.
    * @throws UpdateServiceException when the inputs are invalid or incompatible with one
    *         another.
    */
   public CriteriaValue(String value, String queryString, String orderValue)
         throws UpdateServiceException {
      // Value and order value may be null here, since validateString accepts null. The query
      // string must be non-null and non-empty, or the constructor logs and throws.
      String METHOD = "CriteriaValue";

      // Throw an exception if fail any of these checks.
      this.validateString(value, true, false);
      // The order value may hold "*ALL" only as the whole string: "*ALL" passes, "10*ALL" throws.
      this.validateString(orderValue, true, true);

      if (queryString != null && !queryString.equals("")) {
         // Okay to construct.
         this.m_displayValue = value;
         this.m_queryString = queryString;
         this.m_orderValue = orderValue;
      } else {
         UpdateServiceException toss =
               new UpdateServiceException(
                     "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                     this.getClass().getClassLoader(), "ERROR_CRITERIA_VALUE_CTR");
         String msg = "Must specify a valid queryString.";
         m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, toss);
         throw toss;
      }
   }
   
   /**
    * Constructor for creating an instance of this class.
    * @param value the display value of an update's criteria
    * @param resourceFilterList the list of resource filters used to search the resource collection
    *        table for updates that have this particular criteria.
    * @param orderValue the order value associate with the new value. This is a unique value used
    *        to determine the ascending order of criteria values.
    *        This value must be unique among all criteria values associated with a given criteria
    *        config ID.
    * @throws UpdateServiceException when the inputs are invalid or incompatible with one
    *         another, or when the resource filter list cannot be copied.
    */
   public CriteriaValue(String value, List<ResourceFilter> resourceFilterList, String orderValue)
         throws UpdateServiceException {
      // A null or empty filter list is accepted only when the order value is exactly "*ALL", and
      // that instance then stores an empty list. Value and order value must be non-null here,
      // because new String throws NullPointerException on null.
      String METHOD = "CriteriaValue";

      // Throw an exception if fail any of these checks.
      this.validateString(value, true, false);
      this.validateString(orderValue, true, true);

      if ((resourceFilterList != null && resourceFilterList.size() != 0) ||
            ("*ALL".equals(orderValue))) {
         // Okay to construct.
         this.m_displayValue = new String(value);
         // Stored as a deep copy so later changes to the caller's filters do not reach this
         // instance.
         this.m_resourceFilterList = getResourceFilterListDeepCopy(resourceFilterList);
         this.m_orderValue = new String(orderValue);
      } else {
         UpdateServiceException toss =
               new UpdateServiceException(
                     "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                     this.getClass().getClassLoader(), "ERROR_CRITERIA_VALUE_CTR");
         String msg = "Must specify a valid resourceFilterList.";
         m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, toss);
         throw toss;
      }
   }
   
   /**
    * Creates an external copy of this object.
    * @return a copy of this object
    * @throws UpdateServiceException 
    */

    public CriteriaValue getCopy() throws UpdateServiceException
    {
        // Rebuilds through the public constructors, so the copy is validated again. An order value
        // set through setOrderValue that contains "|" makes this throw. The two config IDs are set
        // afterwards because no constructor takes them.
        CriteriaValue cvCopy;
        if (null != m_queryString)
        {
            cvCopy = new CriteriaValue( m_displayValue, m_queryString, m_orderValue );
        }
        else
        {
            cvCopy = new CriteriaValue( m_displayValue, m_resourceFilterList, m_orderValue );
        }
        
        cvCopy.m_criteriaConfigId = m_criteriaConfigId == null ? null : new String( m_criteriaConfigId );
        cvCopy.m_acqConfigId = m_acqConfigId == null ? null : new String( m_acqConfigId );
        
        return cvCopy;
    
    }

   /**
    * Constructor for creating an instance of this class from its stringized form.
    * @param stringizedProperty the stringized form of a CriteriaValue
    */
   public CriteriaValue(String stringizedProperty) {
      // Creates an instance of CriteriaValue from a stringized property.

      String propStrings[] = stringizedProperty.split("\\" + ORDER_VALUE_TOKEN);
      // split takes a regex, so "|" is escaped; unescaped, it would split between every character.
      // Example: "c1|NA|Disk|q=1|10" gives config "c1", a null acquisition ID, display "Disk",
      // query "q=1" and order "10". Trailing empty fields are dropped, so an empty order value
      // leaves four elements and index 4 throws ArrayIndexOutOfBoundsException. No resource filter
      // list is restored.
      this.m_criteriaConfigId = propStrings[0];
      String acqCfgId = propStrings[1];
      // "NA" is read back as null, the inverse of getStringizedForm.
      this.m_acqConfigId = acqCfgId.equals(ACQUISITION_CONFIG_ID_NA) ? null : acqCfgId;
      this.m_displayValue = propStrings[2];
      this.m_queryString = propStrings[3];
      this.m_orderValue = propStrings[4];
   }

   /**
    * Method that returns a stringized form of the CriteriaValue instance.
    * The separated list string uses "|" delimiters between the fields.
    * @return the stringized form of this CriteriaValue
    */
   public String getStringizedForm() {
      // A null acquisition ID is written as "NA" so the field count stays at five. A filter-list
      // instance writes its null query string as the text "null".
      String acqCfgId =
            m_acqConfigId == null ? ACQUISITION_CONFIG_ID_NA : m_acqConfigId;

      return m_criteriaConfigId + ORDER_VALUE_TOKEN + acqCfgId +
      ORDER_VALUE_TOKEN + m_displayValue + ORDER_VALUE_TOKEN +
      m_queryString + ORDER_VALUE_TOKEN + m_orderValue;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      return this.getStringizedForm();
   }
   
   /**
    * Method that returns an identifier for this CriteriaValue instance. The ID string uses
    * "|" delimiters between the IDs. (CriteriaConfigId|AcqConfigId|QueryString|OrderValue)
    * @return the ID for this CriteriaValue.
    */
   public String getId() {
      // Same layout as the stringized form without the display value; equals also ignores the
      // display value.
      String acqCfgId =
         m_acqConfigId == null ? ACQUISITION_CONFIG_ID_NA : m_acqConfigId;

      return m_criteriaConfigId + ORDER_VALUE_TOKEN + acqCfgId +
            ORDER_VALUE_TOKEN + m_queryString + ORDER_VALUE_TOKEN + 
            m_orderValue;
   }

   /**
    * Method that is used to set the value associated with the criteria type configuration ID.
    * @param criteriaConfigId the new value for the criteria configuration ID.
    */
   public void setCriteriaConfigId(String criteriaConfigId) {
      this.m_criteriaConfigId = criteriaConfigId;
   }

   /**
    * Method that is used to set the value associated with the acquisition configuration ID.
    * @param acqConfigId the new value for the acquisition configuration ID.
    */
   public void setAcquisitionConfigId(String acqConfigId) {
      this.m_acqConfigId = acqConfigId;
   }

   /**
    * Method that is used to set the display value to something other than what is passed
    * into the constructor.
    * @param value the new display value
    */
   public void setDisplayValue(String value) {
      this.m_displayValue = value;
   }
   
   /**
    * Method that is used to set the order value to something other than what is passed
    * into the constructor.
    * @param value the new order value
    */
   public void setOrderValue(String value) {
      // Not validated, unlike the constructor argument.
      this.m_orderValue = value;
   }
   


   //------------------------------------------------------//
   // Begin accessors for Criteria and Criteria Value keys //
   //------------------------------------------------------//
   
   /**
    * Accessor method for criteria configuration ID.
    * @return the criteria configuration ID
    */
   public String getCriteriaConfigId() {
      return m_criteriaConfigId;
   }

   /**
    * Accessor method for acquisition configuration ID.
    * @return the acquisition configuration ID
    */
   public String getAcquisitionConfigId() {
      return m_acqConfigId;
   }

   /**
    * Accessor method for the display value.
    * @return the display value
    */
   public String getDisplayValue() {
      return m_displayValue;
   }

   //------------------------------------------------------//
   // End accessors for Criteria and Criteria Value keys   //
   //------------------------------------------------------//
   
   //---------------------------------------//
   //          Begin field accessors        //
   //---------------------------------------//
   /**
    * When populated, this is a query string used to query the resource
    * collection table for updates using this criteria.
    * @return the query string
    */
   public String getQueryString() {
	   return m_queryString;
   }
   
   
   /**
    * When populated, this is a resource filter list used to query the resource
    * collection table for updates using this criteria.
    * @return a deep copy of the resource filter list
    * @throws UpdateServiceException 
    */
   public List<ResourceFilter> getResourceFilterList() throws UpdateServiceException {
	   // Returns a fresh deep copy on each call, never null. An instance built from a query string
	   // gets an empty list.
	   return getResourceFilterListDeepCopy(m_resourceFilterList);
   }

   /**
    * Accessor method for the order value. The order value is used to
    * determine the ascending order of criteria values.
    * @return the order value
    */
   public String getOrderValue() {
      return m_orderValue;
   }
   
   //---------------------------------------//
   //           End field accessors         //
   //---------------------------------------//
   
   /**
    * Method used to validate a string.
    * @param rhs a string object
    * @param checkSepToken - true if the string cannot contain the token used to separate the
    *        fields in a stringized CriteriaValue, otherwise false.
    * @param isOrderValue - true if the string is an order value, otherwise false.
    * @throws UpdateServiceException if the string is invalid
    */
   private void validateString(String rhs, boolean checkSepToken, boolean isOrderValue)
         throws UpdateServiceException {
      // Null passes every check.
      String METHOD = "validateString";
      if (rhs != null) {
         boolean valid = true;

         // Check for the token (OK if rhs is null)
         if (checkSepToken) {
            if (rhs.contains(ORDER_VALUE_TOKEN)) {
               valid = false;
            }
         }

         if (isOrderValue) {
            if (rhs.contains("*ALL")) {
               if (!"*ALL".equals(rhs)) {
                  valid = false;
               }
            }
         }

         if (!valid) {
            UpdateServiceException toss =
                  new UpdateServiceException(
                        "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        this.getClass().getClassLoader(), "ERROR_CRITERIA_VALUE_CTR");
            m_logger.logp(Level.SEVERE, CLASS, METHOD, toss.getMessage());
            throw toss;
         }
      }
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @SuppressWarnings("null")
   @Override
   public boolean equals(Object o) {
	   // Compares config ID, acquisition ID, order value, and then either the query string or the
	   // filter list. The display value is not part of equality. The receiver's config ID and
	   // order value must be non-null.
	   if(o==null) {
		   return false;
	   }
	   if(o==this) {
		   return true;
	   }
	   if(!(o instanceof CriteriaValue)) {
		   return false;
	   }
	   CriteriaValue criteriaValue=(CriteriaValue)o;
	   if(!(this.m_criteriaConfigId.equals(criteriaValue.m_criteriaConfigId))) {
		   return false;
	   }
	   // Two null acquisition IDs match; null against non-null does not.
	   if(m_acqConfigId != null && criteriaValue.m_acqConfigId != null)	{
		   if(!(this.m_acqConfigId.equals(criteriaValue.m_acqConfigId))){
			   return false;
		   }
	   } else if(this.m_acqConfigId != criteriaValue.m_acqConfigId){
		return false;   
	   }
	   if(!(this.m_orderValue.equals(criteriaValue.m_orderValue))) {
		   return false;
	   }
	   
	   // A non-null query string selects the query form. Otherwise the receiver is the filter-list
	   // form, and the other side must carry a list too.
	   if(this.m_queryString != null) {
		   if(criteriaValue.m_queryString==null) {
			   return false;
		   }
		   if(!(this.m_queryString.equals(criteriaValue.m_queryString))) {
			   return false;
		   }
	   } else {
		   if(criteriaValue.m_resourceFilterList==null) {
			   return false;
		   }
		   if(!(this.m_resourceFilterList.equals(criteriaValue.m_resourceFilterList))) {
			   return false;
		   }
	   }
	   
	   
	   return true;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      int result = 17;
      result = 31 * result + (m_criteriaConfigId == null ? 0 : m_criteriaConfigId.hashCode());
      result = 31 * result + (m_acqConfigId == null ? 0 : m_acqConfigId.hashCode());
      result = 31 * result + (m_orderValue == null ? 0 : m_orderValue.hashCode());
      return result;
   }

   /**
    * Creates a deep copy of the given resource filter list.
    * @param resourceFilterList the list to copy; may be null
    * @return a new list of copied filters, empty if the given list is null
    * @throws UpdateServiceException if a filter cannot be copied
    */
   public static List<ResourceFilter> getResourceFilterListDeepCopy(List<ResourceFilter> resourceFilterList)
    		   throws UpdateServiceException {
        final String METHOD = "getResourceFilterListDeepCopy";
    	List<ResourceFilter> tempList = new ArrayList<ResourceFilter>();
    	
    	// A null list yields an empty, modifiable list rather than null.
    	if (resourceFilterList == null)
    	{
    		return tempList;
    	}
    	
    	for (ResourceFilter resourceFilter : resourceFilterList) 
    	{
   			// One filter that cannot be copied aborts the whole copy, and no partial list is
   			// returned.
   			try {
   				tempList.add((ResourceFilter) resourceFilter.deepCopy());
   			} catch (ResourceCollectionException e) {
    	        UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "UNEXPECTED_ERROR");
    	        String msg = "Got ResourceCollectionException while creating a deep copy of the ResourceFilter list. ResourceCollectionException: ";
    	        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + e.getMessage(), toss);
    	        FfdcLogger.log(e, null, 498, new Object[] {msg, resourceFilterList});
    	        throw toss;
    		}
    	}
    	return tempList;
 }


/**
    * This method takes a list of CriteriaValue objects and generates a 
    * human-readable string of the stringized CriteriaValue objects. The values
    * in the generated list are in the order given by (and separated by newlines)
    * the values in the given list.
    * @param paramCriteriaValueList a list of CriteriaValue objects; may be null. 
    * @return a human-readable string for display. 
    */
   public static String getCriteriaValueListString(List<CriteriaValue> paramCriteriaValueList) {
      // Each entry gets two leading spaces and a trailing newline, and every entry but the last
      // gets a comma. For example, [A, B] gives "  A, " + LN + "  B" + LN. Null or empty input
      // gives the empty string.
      String str = "";
      if (paramCriteriaValueList == null) {
         return str;
      } else {
         int size = paramCriteriaValueList.size();
         for (int a = 0; a < size; a++) {
            CriteriaValue criteriaValue = paramCriteriaValueList.get(a);
            String suffix = (a == size - 1 ? "" : ", ");
            str += "  " + criteriaValue + suffix + LN;
         }
      }
      return str;
   }


}
