/*
 * Declares an empty class with no fields or methods, so it has no behavior of its own.
 */
package com.ibm.director.security.config;

public class SecurityConfigFileWriter {
}
