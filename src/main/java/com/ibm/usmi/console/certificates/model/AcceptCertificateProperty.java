/*
 * Carries one column of certificate data and supplies its display label. Each ID constant is also
 * the resource key for its own label. getLabel compares getId() with the twelve constants and asks
 * CredentialStringFetcher for the string under that same key, in the locale recorded at
 * construction. It returns the raw ID when no constant matches. Only the constructor that takes an
 * int value type records that locale, from the current JSF view root. The other constructors pass
 * straight to NavAbstractProperty and leave the locale null.
 */
package com.ibm.usmi.console.certificates.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;

import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Certificate property
 * <p>
 * Certificate properties that will display in the expand portion of the table.
 * If the property ID is not one of the known properties, then the displayed label will be defaulted to the ID.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AcceptCertificateProperty extends NavAbstractProperty
{
   /**
    * Each constant's value equals its name, except LAST_VERIFIED_PROP, whose value and label key
    * is LAST_VERIFIED.
    */
   public final static String str_CertificateTrustState_Column_Name           =
                                                                    "str_CertificateTrustState_Column_Name";
   /**
    * Compared with equals, so any ID string LAST_VERIFIED matches this column, wherever it was
    * built.
    */
   public final static String LAST_VERIFIED_PROP  =
                                                                                                    "LAST_VERIFIED";

   public final static String str_Certificate_Column_Serial_Number =
                                                                                                    "str_Certificate_Column_Serial_Number";

   public final static String str_Certificate_Column_NotValidAfterDate =
                                                                                                    "str_Certificate_Column_NotValidAfterDate";

   public final static String str_Certificate_Column_SubjDN =
                                                                                                    "str_Certificate_Column_SubjDN";

   public final static String str_Certificate_Column_IssuerDN =
                                                                                                    "str_Certificate_Column_IssuerDN";

   public final static String str_Certificate_Column_Version =
                                                                                                    "str_Certificate_Column_Version";

   public final static String str_Certificate_Column_NotValidBeforeDate =
                                                                                                    "str_Certificate_Column_NotValidBeforeDate";

   public final static String str_Certificate_Column_Signature =
                                                                                                    "str_Certificate_Column_Signature";

   public final static String str_Certificate_Column_SignatureAlgorithmName =
                                                                                                    "str_Certificate_Column_SignatureAlgorithmName";

   public final static String str_Certificate_Column_CertificateSHA1FingerPrint =
                                                                                                    "str_Certificate_Column_CertificateSHA1FingerPrint";

   public final static String str_Certificate_Column_CertificateMD5FingerPrint =
                                                                                                    "str_Certificate_Column_CertificateMD5FingerPrint";

   /**
    * Local copies of the value type and value given to the int-typed constructor. The other
    * constructors leave them at 0 and null.
    */
   private int m_valueType = 0;
   private Object m_val = null;
   /**
    * Null unless the int-typed constructor ran; getLabel passes it for every known ID.
    */
   private Locale m_currentLocale;
      
   private static final String CLASS = AcceptCertificateProperty.class.getName();
   private static final String PKG = AcceptCertificateProperty.class.getPackage().getName();
   /**
    * A java.util.logging logger named after this package, separate from the icl logger of the mb
    * package.
    */
   private static final Logger logger = Logger.getLogger(PKG);
   
   
   /**
    * Constructor
    * 
    * @param id
    * @param value
    * @param valueType
    */
   public AcceptCertificateProperty(String id, Object value, int valueType)
   {
      // Passes the same three values to NavAbstractProperty before keeping local copies.
      super(id,value,valueType);
      m_valueType = valueType;
      m_val = value;
      // Must run inside a JSF request that has a view root. Outside one, getCurrentInstance
      // returns null and construction throws NullPointerException.
      FacesContext facesContext = FacesContext.getCurrentInstance();
      // The locale is taken once, so a later locale change on the view does not change this
      // property's labels.
      m_currentLocale = facesContext.getViewRoot().getLocale();
   }
   /**
    * Constructor
    * 
    * @param id
    * @param value
    * @param enumValues
    */
   public AcceptCertificateProperty(String id, Object value, String[] enumValues)
   {
      // Records no locale, so m_currentLocale stays null and getLabel passes null to
      // CredentialStringFetcher for known IDs.
      super(id,value,enumValues);
   }
   /**
    * Constructor
    * 
    * @param id
    * @param value
    * @param mapValues
    */
   public AcceptCertificateProperty(String id, Object value, List<INavValue> mapValues)
   {
      // Records no locale either, and m_valueType and m_val keep their defaults.
      super(id,value,mapValues);
   }
   /**
    * Constructor
    * 
    * @param id
    * @param value
    * @param valueType
    * @param editable
    * @param required
    * @param min
    * @param max
    */
   public AcceptCertificateProperty(
         String id,
         Object value,
         int valueType,
         boolean editable,
         boolean required,
         Object min,
         Object max)
   {
      // Like the other non-int constructors, this leaves the locale null, even though it takes a
      // value type.
      super(id,value,valueType,editable,required,min,max);
   }
   
   /**
    * @return the localized label of the property, or the ID if the property is unknown
    */
   public String getLabel()
   {
      //If the ID is not one of the known properties, the ID will be displayed.
            
      if (getId().equals(AcceptCertificateProperty.str_CertificateTrustState_Column_Name))
      {
         // Example: for the ID str_Certificate_Column_Version, the label is the resource string
         // stored under that same key in m_currentLocale.
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_CertificateTrustState_Column_Name, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.LAST_VERIFIED_PROP))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.LAST_VERIFIED_PROP, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_Serial_Number))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_Serial_Number, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_NotValidAfterDate))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_NotValidAfterDate, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_SubjDN))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_SubjDN, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_IssuerDN))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_IssuerDN, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_Version))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_Version, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_NotValidBeforeDate))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_NotValidBeforeDate, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_Signature))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_Signature, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_SignatureAlgorithmName))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_SignatureAlgorithmName, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_CertificateSHA1FingerPrint))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_CertificateSHA1FingerPrint, m_currentLocale);
      }
      else if (getId().equals(AcceptCertificateProperty.str_Certificate_Column_CertificateMD5FingerPrint))
      {
         return CredentialStringFetcher.getString(AcceptCertificateProperty.str_Certificate_Column_CertificateMD5FingerPrint, m_currentLocale);
      }
      
      // Fallback for unknown IDs: an ID of trustState matches no constant here and is shown as
      // trustState.
      return getId();
   }
   
   
}
