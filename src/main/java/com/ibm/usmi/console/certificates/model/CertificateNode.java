package com.ibm.usmi.console.certificates.model;

import com.ibm.director.security.cert.impl.USMiCustomerCRLUtil;
import com.ibm.director.security.cert.impl.USMiX509Certificate;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A certificate of the trust store or the key store in the certificate tables. The node id is
 * the type "str_Certificate_Type" and the certificate's alias, which the collection looks nodes
 * up by when a certificate event arrives.
 */
public class CertificateNode extends NavNodeAdapter
    {
    public static final String NODE_TYPE = "str_Certificate_Type";

    private static final String BUNDLE = "com.ibm.usmi.console.credential.CredentialResources";

    private static final String[] ICON_IDS = {"certstore_obj.gif", "certstore_obj.gif", "certstore_obj.gif"};

    private IX509Certificate m_certificate;

    private INavNodeStyle m_nodeStyle;

    public CertificateNode( IX509Certificate certificate )
        {
        this( certificate , false );
        }

    /**
     * A certificate without an alias, such as one presented by an endpoint, gets its subject and
     * serial number as the unique id.
     */
    public CertificateNode( X509Certificate certificate )
        {
        this( new USMiX509Certificate( certificate , certificate.getSubjectDN().getName() + "#" + certificate.getSerialNumber() , false ) , false );
        }

    public CertificateNode( IX509Certificate certificate , boolean offerHints )
        {
        super( new NavNodeId( NODE_TYPE , certificate.getAlias() ) );
        // A certificate has nothing below it to navigate to, so it offers no hints whatever
        // offerHints says; every caller passes false.
        m_certificate = certificate;
        }

    /**
     * Updates the node from the certificate read again from the store, after it was revoked or
     * unrevoked.
     */
    public void setCertificateNode( IX509Certificate certificate )
        {
        m_certificate = certificate;
        }

    public String getNodeType()
        {
        return NODE_TYPE;
        }

    @Override
    public String getLabel()
        {
        return m_certificate.getAlias();
        }

    @Override
    public INavNodeStyle getNodeStyle()
        {
        if ( m_nodeStyle == null )
            {
            m_nodeStyle = new NavNodeStyle( NODE_TYPE , ICON_IDS , "str_Certificate_TypeDesc" , getClass().getClassLoader() , BUNDLE );
            }
        return m_nodeStyle;
        }

    /** Revoked in the store by a user. */
    public boolean isRevokedByUser()
        {
        return m_certificate.isRevoked();
        }

    /** Revoked by the user or by the imported certificate revocation list. */
    public boolean isRevoked()
        {
        return isRevokedByUser() || USMiCustomerCRLUtil.getInstance().isCertRevoked( m_certificate.getX509Cert() );
        }

    /** A certificate authority's certificate carries the basic constraints extension. */
    public boolean isCACert()
        {
        return m_certificate.getX509Cert().getBasicConstraints() != -1;
        }

    /**
     * The state column: revoked by the user, revoked by the list, expired, not yet valid or valid.
     */
    public String getValid()
        {
        String key = "str_Certificate_Is_Valid";
        if ( isRevokedByUser() )
            {
            key = "str_Certificate_Is_Revoked_By_User";
            }
        else if ( isRevoked() )
            {
            key = "str_Certificate_Is_Revoked_By_CRL";
            }
        else
            {
            try
                {
                m_certificate.getX509Cert().checkValidity();
                }
            catch ( CertificateExpiredException e )
                {
                key = "str_Certificate_Is_Expired";
                }
            catch ( CertificateNotYetValidException e )
                {
                key = "str_Certificate_Is_Net_Yet_Valid";
                }
            }
        return getString( key );
        }

    public String getCertificateSerialNumber()
        {
        return m_certificate.getX509Cert().getSerialNumber().toString();
        }

    public Date getCertificateNotValidAfterDate()
        {
        return m_certificate.getX509Cert().getNotAfter();
        }

    public Date getCertificateNotValidBeforeDate()
        {
        return m_certificate.getX509Cert().getNotBefore();
        }

    public String getSubjectDN()
        {
        return m_certificate.getX509Cert().getSubjectDN().getName();
        }

    public String getIssuerDN()
        {
        return m_certificate.getX509Cert().getIssuerDN().getName();
        }

    public int getCertificateVersion()
        {
        return m_certificate.getX509Cert().getVersion();
        }

    public String getCertificateAlgorithmName()
        {
        return m_certificate.getX509Cert().getSigAlgName();
        }

    /** The signature as hexadecimal digits. */
    public String getCertificateSignature()
        {
        StringBuilder hex = new StringBuilder();
        for ( byte b : m_certificate.getX509Cert().getSignature() )
            {
            hex.append( String.format( "%02X" , b ) );
            }
        return hex.toString();
        }

    /** The fingerprint, or "" when it cannot be computed. */
    public String getCertificateSHA1Fingerprint()
        {
        String fingerPrint = m_certificate.getSHA1FingerPrint();
        return fingerPrint == null ? "" : fingerPrint;
        }

    public String getCertificateMD5Fingerprint()
        {
        String fingerPrint = m_certificate.getMD5FingerPrint();
        return fingerPrint == null ? "" : fingerPrint;
        }

    /** The properties in the order of the certificate table's columns. */
    @Override
    public List<INavProperty> getProperties() throws NavException
        {
        String[] ids = { "str_Certificate_Column_Name" , "str_Certificate_Column_State" ,
                "str_Certificate_Column_Serial_Number" , "str_Certificate_Column_IssuerDN" ,
                "str_Certificate_Column_SubjDN" , "str_Certificate_Column_NotValidAfterDate" ,
                "str_Certificate_Column_Version" , "str_Certificate_Column_NotValidBeforeDate" ,
                "str_Certificate_Column_Signature" , "str_Certificate_Column_SignatureAlgorithmName" ,
                "str_Certificate_Column_CertificateSHA1FingerPrint" , "str_Certificate_Column_CertificateMD5FingerPrint" };
        List<INavProperty> props = new ArrayList<INavProperty>( ids.length );
        for ( String id : ids )
            {
            props.add( getProperty( id ) );
            }
        return props;
        }

    /**
     * The property for one of the table's column ids, with the value type its column descriptor
     * gives; null for any other id.
     */
    @Override
    public INavProperty getProperty( String propertyId ) throws NavException
        {
        Object value;
        int valueType = 0;
        if ( propertyId.equals( "str_Certificate_Column_Name" ) ) { value = getLabel(); valueType = 31; }
        else if ( propertyId.equals( "str_Certificate_Column_State" ) ) value = getValid();
        else if ( propertyId.equals( "str_Certificate_Column_Serial_Number" ) ) value = getCertificateSerialNumber();
        else if ( propertyId.equals( "str_Certificate_Column_IssuerDN" ) ) value = getIssuerDN();
        else if ( propertyId.equals( "str_Certificate_Column_SubjDN" ) ) value = getSubjectDN();
        else if ( propertyId.equals( "str_Certificate_Column_NotValidAfterDate" ) ) { value = getCertificateNotValidAfterDate(); valueType = 13; }
        else if ( propertyId.equals( "str_Certificate_Column_Version" ) ) { value = getCertificateVersion(); valueType = 3; }
        else if ( propertyId.equals( "str_Certificate_Column_NotValidBeforeDate" ) ) { value = getCertificateNotValidBeforeDate(); valueType = 13; }
        else if ( propertyId.equals( "str_Certificate_Column_Signature" ) ) { value = getCertificateSignature(); valueType = 17; }
        else if ( propertyId.equals( "str_Certificate_Column_SignatureAlgorithmName" ) ) value = getCertificateAlgorithmName();
        else if ( propertyId.equals( "str_Certificate_Column_CertificateSHA1FingerPrint" ) ) value = getCertificateSHA1Fingerprint();
        else if ( propertyId.equals( "str_Certificate_Column_CertificateMD5FingerPrint" ) ) value = getCertificateMD5Fingerprint();
        else return null;
        return new NavProperty( propertyId , value , valueType , getClass().getClassLoader() , BUNDLE );
        }

    private String getString( String key )
        {
        try
            {
            return ResourceBundle.getBundle( BUNDLE , NavLocale.current() , getClass().getClassLoader() ).getString( key );
            }
        catch ( MissingResourceException e )
            {
            return key;
            }
        }
    }
