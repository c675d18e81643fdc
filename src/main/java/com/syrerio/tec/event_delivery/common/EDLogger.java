package com.syrerio.tec.event_delivery.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The message log (messages by key from a resource bundle) and the trace of the event delivery
 * classes, written through java.util.logging.
 */
public class EDLogger
{
    private final Logger logger;
    private final Level level;

    /**
     * @param name the logger name
     * @param level the level messages and trace lines are written at
     */
    public EDLogger(String name, Level level)
    {
        this.logger = Logger.getLogger(name);
        this.level = level;
    }

    public boolean isLogging()
    {
        return logger.isLoggable(level);
    }

    /**
     * Logs the message of key in bundle, with args put in its {0}, {1}... places. Where the
     * bundle or the key is missing the key and the args are logged.
     */
    public void msg(long type, String cls, String method, String key, String bundle, String... args)
    {
        String text;
        try
        {
            text = MessageFormat.format(ResourceBundle.getBundle(bundle).getString(key), (Object[]) args);
        }
        catch (MissingResourceException mre)
        {
            text = key + (args.length > 0 ? " " + String.join(", ", args) : "");
        }
        logger.logp(level, cls, method, text);
    }

    public void text(long type, String cls, String method, String text)
    {
        logger.logp(level, cls, method, text);
    }

    public void exception(long type, String cls, String method, Throwable t)
    {
        logger.logp(level, cls, method, t.toString(), t);
    }
}
