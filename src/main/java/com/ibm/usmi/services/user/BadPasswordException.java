package com.ibm.usmi.services.user;

/**
 * This class represents thrown exceptions for bad password conditions.
 */
public class BadPasswordException extends ValidationException {

}
