package com.syrerio.twg.netipc;

/**
 * The cipher codes of SymmetricKeyInformation (0 none, 1 DES, 2 triple DES, 3 Blowfish,
 * 4 AES); its code names them by value, so no constant is declared here.
 */
public interface SymmetricKeyInformationConstants
{
}
