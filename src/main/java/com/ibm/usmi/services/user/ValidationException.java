package com.ibm.usmi.services.user;

/**
 * This exception represents a general problem with validating a users action on
 * a manageable element.
 */
public class ValidationException extends Exception {

}
