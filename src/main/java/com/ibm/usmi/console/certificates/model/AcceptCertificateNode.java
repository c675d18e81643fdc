/*
 * Wraps one X.509 certificate, or a chain whose first element becomes the node's certificate, as a
 * navigator node for a certificate table, along with the manageable elements tied to it. Each
 * constructor sets the certificate, a chain, and a node style with the same icons and
 * type-description key. getProperties builds twelve column properties in a fixed order by calling
 * getProperty with each ID. getProperty maps an ID to a status property or to an
 * AcceptCertificateProperty. The last-verified column shows either an access state set through
 * setAccessState or the node's last-verified date.
 */
package com.ibm.usmi.console.certificates.model;

import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTrustState;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Certificate node
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AcceptCertificateNode
      extends
         CertificateNode
{
   
   /**
    * The certificate this node shows; the trust state is built from it, and each constructor
    * passes the same input to the superclass.
    */
   private X509Certificate               m_certificate;
   /**
    * Not null after construction: a single certificate is wrapped in a one-element array, while
    * the chain constructor keeps the caller's array as it is.
    */
   private Certificate []                m_certificateChain;
   private IX509Certificate              m_IX509_Certificate;
   /**
    * Built once in each constructor with the same three icons and the same type-description key;
    * getType returns its label.
    */
   private INavNodeStyle                 m_nodeStyle;
   /**
    * Stored by reference, so setAssociatedMeList replaces it and getAssociatedMeList hands back
    * that same list.
    */
   private List<IManageableElement>      m_associatedMeList;
   
   
   // array of icon Ids for status
   private static final String[]      ICON_IDS                     = {"certstore_obj.gif", "certstore_obj.gif", "certstore_obj.gif"};
   /**
    * Date the last verification/validation of the certificate was completed.
    */
   private Date              m_lastVerifiedDate                           = null;
   /**
    * Zero means no override. The last-verified column then shows the stored date instead of an
    * access state.
    */
   public static final int USE_MEP_PROPERTIES = 0;
   /**
    * Changed only by setAccessState and read each time getProperty builds the last-verified
    * column.
    */
   private int m_accessStateOverride                           = USE_MEP_PROPERTIES;

   
   /**
    * Standard Constructor for a non-chained certificate needed for the table to display.
    * 
    * @param ix509cert
    * @param meList
    */
   public AcceptCertificateNode(IX509Certificate ix509cert, List<IManageableElement> meList )
   {
      super(ix509cert);
      // Unwraps the platform certificate so the trust state and the chain hold a standard
      // X509Certificate.
      m_certificate = ix509cert.getX509Cert(); 
      
      // A lone certificate is stored as a chain of one, so get_certificateChain does not return
      // null for a node built this way.
      m_certificateChain = new Certificate[1];
      m_certificateChain[0] = m_certificate;
      
      m_associatedMeList = meList;
      m_nodeStyle = new NavNodeStyle(getNodeType(), ICON_IDS, "str_Certificate_TypeDesc", getClass().getClassLoader(),
            "com.ibm.usmi.console.credential.CredentialResources");
   }

   /**
    * Constructor for a certificate using an X509Certificate.
    * 
    * @param ix509cert
    * @param meList
    */
   public AcceptCertificateNode(X509Certificate ix509cert,  List<IManageableElement> meList)
   {
      super(ix509cert);
      m_certificate = ix509cert;
      m_certificateChain = new Certificate[1];
      m_certificateChain[0] = m_certificate;
    
      m_associatedMeList = meList;
      m_nodeStyle = new NavNodeStyle(getNodeType(), ICON_IDS, "str_Certificate_TypeDesc", getClass().getClassLoader(),
            "com.ibm.usmi.console.credential.CredentialResources");
   }
   
   
   /**
    * Constructor for a chained certificate
    * 
    * @param certificateChain
    * @param meList
    */
   public AcceptCertificateNode(X509Certificate [] certificateChain, List<IManageableElement> meList)
   {
      // The array must hold at least one element; an empty array throws
      // ArrayIndexOutOfBoundsException here. Index 0 becomes the node's certificate.
      super(certificateChain[0]);
      // The caller's array is kept without copying, so later changes to it show through
      // get_certificateChain.
      m_certificateChain = certificateChain;
      m_certificate = certificateChain[0];
    
      m_associatedMeList = meList;
      m_nodeStyle = new NavNodeStyle(getNodeType(), ICON_IDS, "str_Certificate_TypeDesc", getClass().getClassLoader(),
            "com.ibm.usmi.console.credential.CredentialResources");
   }
   
   public List<IManageableElement> getAssociatedMeList(){
      return m_associatedMeList;
   }
   
   public void setAssociatedMeList(List<IManageableElement> meList){
      m_associatedMeList = meList;   
   }
   
   /**
    * Any non-zero value makes getProperty report this access state for the last-verified column.
    * Passing USE_MEP_PROPERTIES brings back the date label.
    */
   public void setAccessState(int accessState){
      m_accessStateOverride = accessState;
   }
   
   public String getType()
   {
      return getNodeStyle().getLabel();
   }

   public INavNodeStyle getNodeStyle()
   {
      return m_nodeStyle;
   }

   /**
    * Alternate version for creating the columns needed for the sorted table.
    */
   public List<INavProperty> getProperties() throws NavException{

      List<INavProperty> props = new ArrayList<INavProperty>();
      
      // This order sets the column order. Each entry comes from getProperty, which returns null
      // for an ID it does not match.
      props.add(getProperty(AcceptCertificateProperty.str_CertificateTrustState_Column_Name));
      props.add(getProperty(AcceptCertificateProperty.LAST_VERIFIED_PROP));
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_Serial_Number));    
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_NotValidAfterDate));
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_SubjDN));
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_IssuerDN));    
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_Version));    
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_NotValidBeforeDate));    
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_Signature));    
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_SignatureAlgorithmName));
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_CertificateSHA1FingerPrint));    
      props.add(getProperty(AcceptCertificateProperty.str_Certificate_Column_CertificateMD5FingerPrint));

 
      return props;
   }
   
   /**
    * Creates the property for the given property ID, or null if the ID is unknown.
    */
   public INavProperty getProperty(String propertyId)
         throws NavException
   {
      INavProperty prop = null;

      // Matches the literal ID trustState; the status is wrapped around m_certificate each time
      // the property is built.
      if (propertyId.equals("trustState"))
      {
         prop = new UsmiStatusProperty(propertyId, new UsmiTrustState(m_certificate));
      } 
      else if (propertyId.equals(AcceptCertificateProperty.LAST_VERIFIED_PROP))
      {
         // Example: after setAccessState(2), the column is UsmiAccessState(2). With the default of
         // 0, it is an ACLastVerified whose label is the stored date.
         if(m_accessStateOverride != USE_MEP_PROPERTIES)
            prop = new UsmiStatusProperty(propertyId, new UsmiAccessState(m_accessStateOverride));
         else
            prop = new UsmiStatusProperty(propertyId, new ACLastVerified(USE_MEP_PROPERTIES));
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_Serial_Number))
      {
         // Values come from superclass getters. The two date columns share one value type code and
         // the version uses another; every other column passes 0.
         prop = new AcceptCertificateProperty(propertyId, getCertificateSerialNumber(), 0);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_NotValidAfterDate))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateNotValidAfterDate(), 13);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_SubjDN))
      {
         prop = new AcceptCertificateProperty(propertyId, getSubjectDN(), 0);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_IssuerDN))
      {
         prop = new AcceptCertificateProperty(propertyId, getIssuerDN(), 0);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_Version))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateVersion(), 3);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_NotValidBeforeDate))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateNotValidBeforeDate(), 13);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_Signature))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateSignature(), 0);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_SignatureAlgorithmName))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateAlgorithmName(), 0);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_CertificateSHA1FingerPrint))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateSHA1Fingerprint(), 0);
      }
      else if (propertyId.equals(AcceptCertificateProperty.str_Certificate_Column_CertificateMD5FingerPrint))
      {
         prop = new AcceptCertificateProperty(propertyId, getCertificateMD5Fingerprint(), 0);
      }
      // Null when propertyId matches no branch. A null propertyId throws NullPointerException at
      // the first equals call.
      return prop;
   }
   
   /**
    * @return the certificate of this node
    */
   public X509Certificate getCertificate()
   {
      return m_certificate;
   }

   /**
    * Returns the same object as getCertificate.
    */
   public X509Certificate getRsapCertificate()
   {
      return m_certificate;
   }

   /**
    * A status whose label is the node's last-verified date instead of access-state text. It reads
    * the outer node's field on every call, so a later set_lastVerifiedDate changes the label.
    */
   private class ACLastVerified
   extends
      UsmiAccessState
   {
      public ACLastVerified(int accessState)
      {
         super(accessState);
      }
   
      public String getLabel()
      {
         // set_lastVerifiedDate must have been given a date first, since a null date throws
         // NullPointerException here. The text is whatever Date.toString produces.
         return get_lastVerifiedDate().toString();
      }
   
      public String getIcon()
      {
         // Returns null in place of the superclass icon.
         return null;
      }
   }


   public Date get_lastVerifiedDate()
   {
      return m_lastVerifiedDate;
   }


   public void set_lastVerifiedDate(Date m_lastVerifiedDate)
   {
      this.m_lastVerifiedDate = m_lastVerifiedDate;
   }

   public Certificate [] get_certificateChain()
   {
      return m_certificateChain;
   }

   /**
    * Replaces only the chain. m_certificate and the superclass keep the certificate given at
    * construction, so the chain's first element may differ from it afterwards.
    */
   public void set_certificateChain(Certificate [] m_certificateChain)
   {
      this.m_certificateChain = m_certificateChain;
   }
   
   
}
