package com.ibm.usmi.services.user;

/**
 * This class represents exceptions thrown for an invalid user ID.
 */
public class BadUserIDException extends ValidationException {

}
