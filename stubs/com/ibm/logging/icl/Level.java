// Stands in for com.ibm.logging.icl.Level (the ICL logging library): the ICL levels, handed on to java.util.logging levels.
package com.ibm.logging.icl;

public class Level extends java.util.logging.Level {

    private static final long serialVersionUID = 1L;

    public static final Level ERROR = new Level("ERROR", SEVERE.intValue());
    public static final Level WARNING = new Level("WARNING", java.util.logging.Level.WARNING.intValue());
    public static final Level INFO = new Level("INFO", java.util.logging.Level.INFO.intValue());
    public static final Level FINE = new Level("FINE", java.util.logging.Level.FINE.intValue());
    public static final Level FINER = new Level("FINER", java.util.logging.Level.FINER.intValue());
    public static final Level FINEST = new Level("FINEST", java.util.logging.Level.FINEST.intValue());

    protected Level(String name, int value) {
        super(name, value);
    }
}
