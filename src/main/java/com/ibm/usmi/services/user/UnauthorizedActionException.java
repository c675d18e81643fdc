package com.ibm.usmi.services.user;

/**
 * This class represents the exceptions thrown for an unauthorized action.
 */
public class UnauthorizedActionException extends ValidationException {

}
