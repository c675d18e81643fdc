/*
 * A TimerTask that publishes one message through UpdateLogUtilities.publishMessage when a Timer
 * runs it, so a message can be enqueued after a delay. The constructors capture all message data
 * up front, and run() only forwards it. The first constructor leaves resourceBundle null, which
 * makes run() use the publishMessage overload without a bundle, a loader or parameters. The other
 * two constructors also carry a bundle, its class loader, parameters and a level, and the last one
 * adds sub-job keys.
 */
package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.List;
import java.util.TimerTask;

/**
 * This internal class is employed to schedule a delayed message enqueue
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class PublishMessageTimerTask extends TimerTask
{
        private String resourceBundle = null;
        private ClassLoader bundleLoader = null;
        /**
         * The level used when the message-only constructor is chosen; the other constructors
         * overwrite it with their level argument.
         */
        private int level = 150;
        private String[] params = null;

        private final String messageKey;
        private final int correlator;
        private final IActivationContext context;
        private final CLIContext cliContext;
        /**
         * Stays null unless the constructor that takes sub-job keys is used, and is passed as is
         * to either publishMessage overload.
         */
        private List<String> subJobKeys = null;

        public PublishMessageTimerTask(String message, int correlator, IActivationContext context, CLIContext cliContext)
        {
            this.messageKey = message;
            this.correlator = correlator;
            this.context = context;
            this.cliContext = cliContext;
        }

        public PublishMessageTimerTask(ClassLoader bundleLoader, String resourceBundle, String messageKey, String[] params,
                        IActivationContext context, CLIContext cliContext, int level, int correlator)
        {
            this.resourceBundle = resourceBundle;
            this.bundleLoader = bundleLoader;
            this.level = level;
            this.params = params;
            this.messageKey = messageKey;
            this.correlator = correlator;
            this.context = context;
            this.cliContext = cliContext;
        }

        public PublishMessageTimerTask(ClassLoader bundleLoader, String resourceBundle, String messageKey, String[] params,
                        IActivationContext context, CLIContext cliContext, int level, int correlator, List<String> subJobKeys)
        {
            this.resourceBundle = resourceBundle;
            this.bundleLoader = bundleLoader;
            this.level = level;
            this.params = params;
            this.messageKey = messageKey;
            this.correlator = correlator;
            this.context = context;
            this.cliContext = cliContext;
            this.subJobKeys = subJobKeys;
        }

        @Override
        public void run()
        {
            // The choice depends on the bundle name alone. A bundle constructor called with a null
            // bundle falls back to the plain form, and its params and loader are then not used.
            if (resourceBundle==null)
            {
                UpdateLogUtilities.publishMessage(messageKey, level, correlator, context, cliContext, subJobKeys);                
            } else {
                UpdateLogUtilities.publishMessage(bundleLoader, resourceBundle, messageKey, params, level, correlator,
                        context, cliContext, subJobKeys);
            }

            
        }
}
