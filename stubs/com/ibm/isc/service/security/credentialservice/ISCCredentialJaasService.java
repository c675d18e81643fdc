// Stand-in for ISCCredentialJaasService of the outside integrated console runtime: only the members the callers use.
package com.ibm.isc.service.security.credentialservice;

public interface ISCCredentialJaasService {
}
