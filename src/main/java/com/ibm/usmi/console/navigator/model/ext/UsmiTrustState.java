/*
 * Turns trust into a navigator status whose value is one of the constants below. Every constructor
 * funnels into setValue, whether it starts from a raw number, an access point's TrustState
 * property or a certificate. The certificate path runs the encoding check, the trust store lookup,
 * the validity dates and then revocation, and the first failing step decides the value. The label,
 * tooltip and icons are all derived from that value on each call.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.director.security.cert.impl.USMiCustomerCRLUtil;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.IX509Certificate;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavAbstractStatus;
import com.ibm.usmi.console.navigator.model.NavImage;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

/**
 * Navigator status for trust: of a managed endpoint (-1, 0, 1), of an access point's TrustState
 * property (3 is trusted, a missing property or 0 is not established, any other value is not
 * trusted), or of a certificate checked against the trust store and the revocation list.
 */
public class UsmiTrustState extends NavAbstractStatus {

    /**
     * Endpoint states; trusted is 0, so a value of 0 means trusted, not unset.
     */
    public static final int TRUST_STATE_NOT_ESTABLISHED = -1;
    public static final int TRUST_STATE_TRUSTED = 0;
    public static final int TRUST_STATE_NOT_TRUSTED = 1;

    /**
     * Certificate states start at 10 so they never collide with the endpoint states held in the
     * same value.
     */
    public static final int CERTIFICATE_IN_TRUST_STORE = 10;
    /** Valid now and not in the trust store: the state a certificate may be accepted in. */
    public static final int CERTIFICATE_NOT_IN_TRUST_STORE = 11;
    /**
     * Found and not-found variants pair up, such as 12 and 15, so the label says whether the
     * certificate was in the trust store.
     */
    public static final int CERTIFICATE_FOUND_EXPIRED = 12;
    public static final int CERTIFICATE_FOUND_NOT_YET_VALID = 13;
    public static final int CERTIFICATE_FOUND_REVOKED = 14;
    public static final int CERTIFICATE_NOT_FOUND_EXPIRED = 15;
    public static final int CERTIFICATE_NOT_FOUND_NOT_YET_VALID = 16;
    public static final int CERTIFICATE_REVOKED = 17;
    public static final int CERTIFICATE_CORRUPTED = 18;

    public UsmiTrustState(int trustState) {
        super();
        setValue(trustState);
    }

    /**
     * @param trustStateProperty the TrustState property of an access point, or null
     */
    public UsmiTrustState(Property trustStateProperty) {
        this(mapTrustStateProperty(trustStateProperty));
    }

    public UsmiTrustState(X509Certificate certificate) {
        this(checkCertificate(certificate));
    }

    /**
     * Matches exact strings. For example "0" gives -1, "3" gives 0, and "2" or "03" gives 1.
     */
    private static int mapTrustStateProperty(Property trustStateProperty) {
        String value = (trustStateProperty != null) ? trustStateProperty.getValue() : null;
        if(value == null || value.equals("-1") || value.equals("0")) {
            return TRUST_STATE_NOT_ESTABLISHED;
        }
        return value.equals("3") ? TRUST_STATE_TRUSTED : TRUST_STATE_NOT_TRUSTED;
    }

    /**
     * Validity is checked before revocation, so a certificate that is both expired and revoked
     * reports as expired.
     */
    private static int checkCertificate(X509Certificate certificate) {
        try {
            certificate.getEncoded();
        } catch(java.security.cert.CertificateEncodingException e) {
            return CERTIFICATE_CORRUPTED;
        }

        // A trust store that cannot be read counts as one that does not hold the certificate.
        boolean found = false;
        // Taken only from the matching store entry; it feeds the revocation test once the dates
        // pass.
        boolean revokedInStore = false;
        try {
            IX509Certificate[] stored = new USMiKeyCertMgmtServiceFactory().getTrustStoreService().enumerateX509Certificates();
            // The !found test ends the loop at the first matching entry.
            for(int i = 0; stored != null && i < stored.length && !found; i++) {
                if(stored[i].isEqual(certificate)) {
                    found = true;
                    revokedInStore = stored[i].isRevoked();
                }
            }
        } catch(Exception e) {
            // Also clears a match seen before the failure, so the certificate counts as not in the
            // store.
            found = false;
        }

        try {
            certificate.checkValidity();
        } catch(CertificateExpiredException e) {
            return found ? CERTIFICATE_FOUND_EXPIRED : CERTIFICATE_NOT_FOUND_EXPIRED;
        } catch(CertificateNotYetValidException e) {
            return found ? CERTIFICATE_FOUND_NOT_YET_VALID : CERTIFICATE_NOT_FOUND_NOT_YET_VALID;
        }

        // A certificate counts as revoked by either its store entry or the revocation list, so a
        // certificate outside the store can still come out revoked.
        if(revokedInStore || USMiCustomerCRLUtil.getInstance().isCertRevoked(certificate)) {
            return found ? CERTIFICATE_FOUND_REVOKED : CERTIFICATE_REVOKED;
        }
        return found ? CERTIFICATE_IN_TRUST_STORE : CERTIFICATE_NOT_IN_TRUST_STORE;
    }

    /**
     * Whether the state counts as trusted: a trusted endpoint or access point, or a valid, unrevoked
     * certificate in the trust store.
     */
    public boolean isTrusted() {
        // Only two values count, so an expired or revoked certificate in the store is not trusted.
        return getValue() == TRUST_STATE_TRUSTED || getValue() == CERTIFICATE_IN_TRUST_STORE;
    }

    @Override
    public String getId() {
        // The decimal form of the value, for example "-1" or "12".
        return String.valueOf(getValue());
    }

    @Override
    public String getLabel() {
        switch(getValue()) {
        case TRUST_STATE_TRUSTED:
            return UsmiStringFetcher.getString("CERTIFICATE_TRUSTED");
        case TRUST_STATE_NOT_TRUSTED:
            return UsmiStringFetcher.getString("NOT_TRUSTED");
        case CERTIFICATE_IN_TRUST_STORE:
            return UsmiStringFetcher.getString("CERTIFICATE_IN_TRUST_STORE");
        case CERTIFICATE_NOT_IN_TRUST_STORE:
            return UsmiStringFetcher.getString("CERTIFICATE_NOT_IN_TRUST_STORE");
        case CERTIFICATE_FOUND_EXPIRED:
            return UsmiStringFetcher.getString("CERTIFICATE_FOUND_EXPIRED");
        case CERTIFICATE_FOUND_NOT_YET_VALID:
            return UsmiStringFetcher.getString("CERTIFICATE_FOUND_NOT_YET_VALID");
        case CERTIFICATE_FOUND_REVOKED:
            return UsmiStringFetcher.getString("CERTIFICATE_FOUND_REVOKED");
        case CERTIFICATE_NOT_FOUND_EXPIRED:
            return UsmiStringFetcher.getString("CERTIFICATE_NOT_FOUND_EXPIRED");
        case CERTIFICATE_NOT_FOUND_NOT_YET_VALID:
            return UsmiStringFetcher.getString("CERTIFICATE_NOT_FOUND_NOT_YET_VALID");
        case CERTIFICATE_REVOKED:
            return UsmiStringFetcher.getString("CERTIFICATE_REVOKED");
        case CERTIFICATE_CORRUPTED:
            return UsmiStringFetcher.getString("CERTIFICATE_CORRUPTED");
        // Covers -1 and any value outside the known constants.
        default:
            return UsmiStringFetcher.getString("NOT_ESTABLISHED");
        }
    }

    @Override
    public String getTooltip() {
        return getLabel();
    }

    @Override
    public String getMessage() {
        // Returns no message, unlike the label and tooltip.
        return null;
    }

    @Override
    public String getIcon() {
        if(isTrusted()) {
            return NavImage.getConsoleImagePath(UsmiAccessState.ACCESS_STATE_FULL_ONLINE_IMAGE);
        }
        // A not-yet-established endpoint and a valid certificate outside the store get the unknown
        // icon; every other untrusted state gets the error icon.
        if(getValue() == TRUST_STATE_NOT_ESTABLISHED || getValue() == CERTIFICATE_NOT_IN_TRUST_STORE) {
            return NavImage.getConsoleImagePath(UsmiAccessState.ACCESS_STATE_UNKNOWN_IMAGE);
        }
        return NavImage.getConsoleImagePath(UsmiAccessState.ACCESS_STATE_ERROR_IMAGE);
    }

    @Override
    public String getSVGIcon() {
        // Only two SVG images are used, so revoked, expired and corrupted states all share the
        // unknown SVG.
        if(isTrusted()) {
            return NavImage.getConsoleImagePath(UsmiAccessState.ACCESS_STATE_FULL_ONLINE_SVG_IMAGE);
        }
        return NavImage.getConsoleImagePath(UsmiAccessState.ACCESS_STATE_UNKNOWN_SVG_IMAGE);
    }
}
