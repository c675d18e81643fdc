// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): an event part that breaks the model's rules.
package org.eclipse.hyades.logging.events.cbe;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
