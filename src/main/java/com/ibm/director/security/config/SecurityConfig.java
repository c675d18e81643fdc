/*
 * Holds one parsed security policy as a mutable bean: runtime type, compliance mode, a password
 * rule, password metadata keyed by target, user registry and certificate management settings, and
 * the DCOM and IPC flags. Callers fill it through setters, or through addPasswordMetadata, which
 * keys each entry by its getPasswordFor value. Apart from the two protocol flags, every field
 * starts null until a setter assigns it.
 */
package com.ibm.director.security.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The security config bean.
 */
public class SecurityConfig {

  /**
   * Stays null until set. The reader overwrites it from the root element, with null when the
   * runtimeType attribute is absent.
   */
  private String runtimeType = null;

  private PasswordRule passwordRule;

  /**
   * Starts as an empty HashMap. A second entry for the same target replaces the first, and a null
   * target is accepted as a key.
   */
  private Map<String, PasswordMetadata> passwordMetadataMap = new HashMap<String, PasswordMetadata>();

  private UserRegistryConfiguration userRegConfig;

  private CertificateMgmtPolicy certMgmtPolicy;

  /** The root element's complianceMode attribute ("NIST" for the SP 800-131 policy); null when unset. */
  private String complianceMode = null;

  /** The root element's DCOMEnabled and IPCEnabled attributes; a protocol is enabled until set otherwise. */
  private Boolean DCOMEnabled = Boolean.TRUE;

  /**
   * Like DCOMEnabled, this defaults to TRUE, so a file that omits the attribute leaves IPC
   * enabled.
   */
  private Boolean IPCEnabled = Boolean.TRUE;

  public SecurityConfig() {

  }

  public String getRuntimeType() {
    return runtimeType;
  }

  public void setRuntimeType(String runtimeType) {
    this.runtimeType = runtimeType;
  }

  public PasswordRule getPasswordRule() {
    return passwordRule;
  }

  public void setPasswordRule(PasswordRule passwordRule) {
    this.passwordRule = passwordRule;
  }

  public Map<String, PasswordMetadata> getPasswordMetadataMap() {
    return passwordMetadataMap;
  }
  
  /**
   * Swaps in the caller's map, and later addPasswordMetadata calls write into it. Passing null
   * makes the next addPasswordMetadata throw NullPointerException.
   */
  public void setPasswordMetadataMap(Map<String, PasswordMetadata> passwordMetadataMap) {
    this.passwordMetadataMap = passwordMetadataMap;
  }
  
  /**
   * Keys the entry by passwordMetadata.getPasswordFor(), so adding two entries for the same target
   * keeps only the later one.
   */
  public void addPasswordMetadata(PasswordMetadata passwordMetadata) {
    this.passwordMetadataMap.put(passwordMetadata.getPasswordFor(), passwordMetadata);
  }

  public UserRegistryConfiguration getUserRegConfig() {
    return userRegConfig;
  }

  public void setUserRegConfig(UserRegistryConfiguration userRegConfig) {
    this.userRegConfig = userRegConfig;
  }

  public CertificateMgmtPolicy getCertMgmtPolicy() {
    return certMgmtPolicy;
  }

  public void setCertMgmtPolicy(CertificateMgmtPolicy certMgmtPolicy) {
    this.certMgmtPolicy = certMgmtPolicy;
  }

  public String getComplianceMode() {
    return complianceMode;
  }

  public void setComplianceMode(String complianceMode) {
    this.complianceMode = complianceMode;
  }

  public boolean isDCOMEnabled() {
    // Unboxes the stored Boolean, so after setDCOMEnabled(null) this throws NullPointerException.
    // The same holds for isIPCEnabled.
    return DCOMEnabled.booleanValue();
  }

  public void setDCOMEnabled(Boolean enabled) {
    DCOMEnabled = enabled;
  }

  public boolean isIPCEnabled() {
    return IPCEnabled.booleanValue();
  }

  public void setIPCEnabled(Boolean enabled) {
    IPCEnabled = enabled;
  }
}
