/*
 * Reads and updates three certificate-management policy values (key store policy, trust store
 * policy and trust policy) held in the shared security configuration object returned by
 * SecurityConfigFileReader. Each setter changes that in-memory object, writes the whole
 * configuration back to the file at SecurityConfigFileReader.getSecurityConfigPath(), and then
 * tries to record an event in the "Security" audit category with the caller's security context as
 * the first parameter. The getters read the value from the same shared object and neither write
 * the file nor call audit. One instance is handed out through getInstance.
 */
package com.ibm.director.security.config.impl;

import com.ibm.director.security.config.EnumCertificateTrustPolicyTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.config.SecurityConfigFileWriterUtility;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All policy state lives in the shared configuration object, not in this class, so its only field
 * of note is the static instance.
 */
public class CertificateMgmtPolicyService implements ICertMgmtPolicyService {
	/**
	 * Created on the first getInstance call and reused on every later call.
	 */
	private static CertificateMgmtPolicyService s_CertMgmtPolicyService = null;
	static final Logger s_logger = Logger.getLogger("com.ibm.director.security.config");
	private static final String CLASS_NAME = CertificateMgmtPolicyService.class.getName();

	private CertificateMgmtPolicyService() {

	}

	public static CertificateMgmtPolicyService getInstance() {
		if (s_CertMgmtPolicyService == null) {
			s_CertMgmtPolicyService = new CertificateMgmtPolicyService();
		}
		return s_CertMgmtPolicyService;
	}

	/**
	 * @see com.ibm.director.security.config.services.ICertMgmtPolicyService#
	 *      setKeyStorePolicy(java.lang.String)
	 */
	@Override
	public void setKeyStorePolicy(String keyStorePolicy) {
		String sourceMethod = "setKeyStorePolicy";
		IAuditService auditservice = USMSAuditService.getInstance();

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.entering(CLASS_NAME, sourceMethod);
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Invoking ");
		}

		// The in-memory change must come before the write below, because the write saves the
		// current object; swapping the two steps would persist the old value.
		SecurityConfigFileReader.getSecurityConfig().getCertMgmtPolicy().setKeyStorePolicy(keyStorePolicy);

		// Persists the entire configuration, not just this field, so any other pending changes in
		// the shared object are written to the file at the same time.
		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());
		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security", "KEY_STORE_POL_GET");

		// Audit parameters are the caller's security context followed by the new policy value.
		String[] auditParams = {
				SecurityContext.getCurrent(), keyStorePolicy };
		// An audit failure is only logged at WARNING. The policy change has already been saved and
		// stays in place.
		try {

			auditservice.audit(cat, act, auditParams);

		} catch (AuditException e) {
			s_logger.logp(Level.WARNING, CLASS_NAME, sourceMethod, "Audit Exception , audit record not created");
		}
		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.exiting(CLASS_NAME, sourceMethod);
		}

	}

	/**
	 * @see com.ibm.director.security.config.services.ICertMgmtPolicyService#
	 *      getKeyStorePolicy()
	 */
	@Override
	public String getKeyStorePolicy() {
		String sourceMethod = "getKeyStorePolicy";

		IAuditService auditservice = USMSAuditService.getInstance();

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.entering(CLASS_NAME, sourceMethod);
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Invoking ");
		}

		// Returns whatever the shared configuration object currently holds for the key store
		// policy.
		String KeyStorePolicy = SecurityConfigFileReader.getSecurityConfig().getCertMgmtPolicy().getKeyStorePolicy();

		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security", "KEY_STORE_POL_GET");

		String[] auditParams = {
				SecurityContext.getCurrent() };

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.exiting(CLASS_NAME, sourceMethod);
		}

		return KeyStorePolicy;
	}

	/**
	 * @see com.ibm.director.security.config.services.ICertMgmtPolicyService#
	 *      setTrustStorePolicy(java.lang.String)
	 */
	@Override
	public void setTrustStorePolicy(String trustStorePolicy) {
		String sourceMethod = "setTrustStorePolicy";
		IAuditService auditservice = USMSAuditService.getInstance();

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.entering(CLASS_NAME, sourceMethod);
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Invoking ");
		}

		SecurityConfigFileReader.getSecurityConfig().getCertMgmtPolicy().setTrustStorePolicy(trustStorePolicy);

		// As in setKeyStorePolicy, the change is saved by rewriting the full configuration file
		// before auditing.
		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());

		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security", "TRUST_STORE_POL_SET");

		String[] auditParams = {
				SecurityContext.getCurrent(), trustStorePolicy };

		// A failed audit leaves the saved trust store policy in place and only logs a warning.
		try {
			auditservice.audit(cat, act, auditParams);
		} catch (AuditException e) {

			s_logger.logp(Level.WARNING, CLASS_NAME, sourceMethod, "Audit Exception , audit record not created");
		}

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.exiting(CLASS_NAME, sourceMethod);
		}

	}

	/**
	 * @see com.ibm.director.security.config.services.ICertMgmtPolicyService#
	 *      getTrustStorePolicy()
	 */
	@Override
	public String getTrustStorePolicy() {
		String sourceMethod = "getTrustStorePolicy";
		IAuditService auditservice = USMSAuditService.getInstance();
		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.entering(CLASS_NAME, sourceMethod);
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Invoking ");
		}

		String TrustStorePolicy = SecurityConfigFileReader.getSecurityConfig().getCertMgmtPolicy().getTrustStorePolicy();

		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security", "TRUST_STORE_POL_GET");

		String[] auditParams = {
				SecurityContext.getCurrent() };

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.exiting(CLASS_NAME, sourceMethod);
		}

		return TrustStorePolicy;

	}

	/**
	 * @see com.ibm.director.security.config.services.ICertMgmtPolicyService#
	 *      setTrustPolicy(java.lang.String)
	 */
	@Override
	public void setTrustPolicy(String trustPolicy) {
		String sourceMethod = "setTrustPolicy";
		// A null trustPolicy throws NullPointerException here. The result of this check is only
		// logged, and execution continues to the store below whether it passes or not.
		if (trustPolicy.equals(EnumCertificateTrustPolicyTypes.EXPLICIT) || trustPolicy.equals(EnumCertificateTrustPolicyTypes.IMPLICIT)) {
			s_logger.logp(Level.FINEST, CLASS_NAME, sourceMethod, "valid trustpolicy value");
		} else {
			s_logger.logp(Level.FINEST, CLASS_NAME, sourceMethod, "Invalid trustpolicy value");
		}

		IAuditService auditservice = USMSAuditService.getInstance();

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.entering(CLASS_NAME, sourceMethod);
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Invoking ");
		}

		// The value is stored and persisted exactly as given, whatever the outcome of the check
		// above.
		SecurityConfigFileReader.getSecurityConfig().getCertMgmtPolicy().setTrustPolicy(trustPolicy);

		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Set Done , creating audit  ");
		}

		IAuditCategory cat = auditservice.getAuditCategory("Security");
		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "fetching audit  category" + (cat != null ? cat.getName() : null));
		}

		// The audit action is chosen by an exact, case-sensitive string match. "IMPLICIT" maps to
		// CERT_POLICY_IMPLICIT_RECORD and "EXPLICIT" maps to CERT_POLICY_EXPLICIT_RECORD. Any
		// other value, such as "implicit", leaves act null, so no audit record is written even
		// though the value was already saved.
		IAuditAction act = null;
		if (trustPolicy.equals("IMPLICIT")) {
			act = auditservice.getAuditAction("Security", "CERT_POLICY_IMPLICIT_RECORD");
		}
		if (trustPolicy.equals("EXPLICIT")) {
			act = auditservice.getAuditAction("Security", "CERT_POLICY_EXPLICIT_RECORD");
		}
		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "fetching audit  action" + (act != null ? act.getName() : null));
		}

		// Here the audit parameters carry only the security context; the chosen action identifies
		// which policy was set.
		String[] params = { SecurityContext.getCurrent() };
		// Auditing is skipped, not attempted, when either the category lookup or the action lookup
		// returned null. This case is logged only at FINEST.
		if (cat != null && act != null) {
			try {
				auditservice.audit(cat, act, params);
				if (s_logger.isLoggable(Level.FINEST)) {
					s_logger.finest(CLASS_NAME + "  " + sourceMethod + "created a audit  record");
				}
			} catch (AuditException e) {
				s_logger.logp(Level.WARNING, CLASS_NAME, sourceMethod, "Audit Exception , audit record not created");
			}
		} else {
			if (s_logger.isLoggable(Level.FINEST)) {
				s_logger.finest(CLASS_NAME + "  " + sourceMethod + " audit cat or acton are null");
			}

		}

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.exiting(CLASS_NAME, sourceMethod);
		}

	}

	/**
	 * @see com.ibm.director.security.config.services.ICertMgmtPolicyService#
	 *      getTrustPolicy()
	 */
	@Override
	public String getTrustPolicy() {
		String sourceMethod = "setTrustPolicy";
		IAuditService auditservice = USMSAuditService.getInstance();
		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.entering(CLASS_NAME, sourceMethod);
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Invoking ");
		}
		// Returns the stored string with no checking, so a value that matched neither audit action
		// in setTrustPolicy is still returned exactly as it was saved.
		String trust_policy = SecurityConfigFileReader.getSecurityConfig().getCertMgmtPolicy().getTrustPolicy();
		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.finest(CLASS_NAME + "  " + sourceMethod + "Get Done  " + trust_policy);
		}

		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security", "TRUST_MGMT_POL_GET_RECORD");

		String[] params = { SecurityContext.getCurrent() };

		if (s_logger.isLoggable(Level.FINEST)) {
			s_logger.exiting(CLASS_NAME, sourceMethod);
		}

		return trust_policy;
	}

}
