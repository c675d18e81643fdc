package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Decides whether this extension distributes to a target. The decision is made on the target's
 * operating-system endpoint, which must list IPC or the ipcsap protocol in its Protocols property.
 * The path argument never affects the result.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LegacyDistributionEndpointFilter implements
		IDistributionEndpointFilter {
	static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/** The logger object for this class */
	static final Logger Log = Logger.getLogger(LegacyDistributionConstants.LOGGER_ID);

	/**
	 * The same locale is used in hasProperty and in accept, so the non-null value checked in
	 * hasProperty is the one that accept reads afterwards.
	 */
	private final Locale LOCALE = UpdateServicesConstants.DEFAULT_SERVER_LOCALE; 

	/** The Protocol Property Name from the Endpoint Properties list. */
	private static final String PROPID_PROTOCOLS = "Protocols";

	/** The Protocol IPC Property Name from the Endpoint Properties list. */
	private static final String PROTOCOL1 = "IPC";

	/** The Protocol com.ibm.usmi.kernel.USMIKernel.ipcsap Property Name from the Endpoint Properties list. */
	private static final String PROTOCOL2 = "com.ibm.usmi.kernel.USMIKernel.ipcsap";
	/** The Distribute Extension Label From Legacy Distribution */
	private static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";

	/**
	 * Verify if the endpoint has the property field is propertyID.
	 * 
	 * @param endpoint
	 *            The endpoint to verify if it has this property
	 * @param Property
	 *            The property that should be on the endpoint
	 * @return Returns true if endpoint has this property and false otherwise.
	 */
	protected boolean hasProperty(IManageableComponent endpoint, String Property) {
		final String METHOD = "hasProperty";
		List mangComponentCurProps = endpoint.getPropertyIDList();
		// A null id list is treated the same as an id that is not listed. getProperty is only
		// called once the id is known to be listed.
		if (mangComponentCurProps == null
				|| !mangComponentCurProps.contains(Property)) {
			if (Log.isLoggable(Level.FINE)) {
				Log
						.logrb(
								Level.FINE,
								this.getClass().getName(),
								METHOD,
								LegacyDistributionUtils
										.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
								LegacyDistributionConstants.NO_HAS_PROPERTY
										+ " " + endpoint.getGUID());
			}
			return false;
		}
		// now lets make sure it isn't null
		if (endpoint.getProperty(Property, LOCALE) == null) {
			if (Log.isLoggable(Level.FINE)) {
				Log
						.logrb(
								Level.FINE,
								this.getClass().getName(),
								METHOD,
								LegacyDistributionUtils
										.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
								LegacyDistributionConstants.THE_PROPERTY_IS_NULL
										+ " " + endpoint.getGUID());
			}
			return false;
		}
		if (Log.isLoggable(Level.FINE)) {
			Log
					.logrb(
							Level.FINE,
							this.getClass().getName(),
							METHOD,
							LegacyDistributionUtils
									.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
							LegacyDistributionConstants.HAS_PROPERTY + " "
									+ endpoint.getGUID());
		}
		// True means the id is listed and getProperty returned non-null for LOCALE. The
		// one-argument accept relies on this before it dereferences the property.
		return true;
	}

	/**
	 * Verify if the endpoint accept this service.
	 * 
	 * @param endpoint
	 *            The endpoint to verify
	 * @return Returns true if endpoint accept this service and false otherwise.
	 */
    public boolean accept(IManageableComponent endpoint)
    {
		final String METHOD = "accept";
		// A null endpoint is declined before any property access. The two-argument accept passes
		// its operating-system lookup result here, so a null lookup result ends as a decline.
		if (endpoint == null) {
            if (Log.isLoggable(Level.FINE))
            {
                Log
                    .logrb(
                        Level.FINE,
                        this.getClass().getName(),
                        METHOD,
                        LegacyDistributionUtils
                            .getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
                        "endpoint is null");
            }
            return false;
        }

		// first we need to see if anything has the protocol property
		if (hasProperty(endpoint, PROPID_PROTOCOLS)) {
			// accepted when the protocols contain IPC or the ipcsap protocol
			Property property = endpoint.getProperty(PROPID_PROTOCOLS, LOCALE);
			// Property is non-null here because hasProperty checked it with the same name and
			// locale.
			String protocols = property.getValue();

			// The test is a case-sensitive substring match on the whole value, so IPC is found
			// anywhere in a list of several protocols. The lower-case ipcsap text does not match
			// this test, which is why the second check is needed.
			if (protocols.contains(PROTOCOL1)) {
				if (Log.isLoggable(Level.FINE)) {
					Log
							.logrb(
									Level.FINE,
									this.getClass().getName(),
									METHOD,
									LegacyDistributionUtils
											.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
									LegacyDistributionConstants.HAS_PROTOCOL
											+ " " + PROTOCOL1 + " " + endpoint.getGUID());
				}
				return true;
				
			} else {
				if (protocols.contains(PROTOCOL2)) {
					if (Log.isLoggable(Level.FINE)) {
						Log
						.logrb(
								Level.FINE,
								this.getClass().getName(),
								METHOD,
								LegacyDistributionUtils
										.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
								LegacyDistributionConstants.HAS_PROTOCOL
										+ " " + PROTOCOL2 + " " + endpoint.getGUID());
					}
					return true;
				}
			}
		}
		// This line is reached in three cases: the property is missing, its value is null, or
		// neither protocol is present. All three cases log the same line.
		if (Log.isLoggable(Level.FINE)) {
			Log.logrb(Level.FINE, this.getClass().getName(), METHOD,
					LegacyDistributionUtils
							.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
					LegacyDistributionConstants.NO_HAS_PROTOCOL + " "
							+ endpoint.getGUID());
		}
		return false;

	}

	/**
	 * Verify if the mngComponent accept this service to distribute. 
	 * @param mngComponent The managedComponent that Updates should be distributed to
	 * @param path the path in which the updates are on the file system.
	 * @return Returns true if the Updates manager manage accept this service and false otherwise.
	 */
	@Override
	public boolean accept(IManageableComponent mngComponent, String path) {
        // The accept decision below is made on this operating-system endpoint, not on mngComponent
        // itself. mngComponent is only used for the null check and for log text.
        IManageableComponent OSMEP =
            EndpointUtilities.getOperatingSystemForComputerSystem(mngComponent);

        final String METHOD = "accept";
		// A null mngComponent is always declined.
		if (mngComponent == null) {
			if (Log.isLoggable(Level.FINE)) {
				Log.logrb(Level.FINE, this.getClass().getName(), METHOD, LegacyDistributionUtils
					.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
                    "mngComponent is null");
			}
			return false;
		}
		if (Log.isLoggable(Level.FINE)) {
			Log.logrb(Level.FINE, this.getClass().getName(), METHOD, LegacyDistributionUtils
				.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
					LegacyDistributionConstants.VERIFING + " "
							+ mngComponent.getGUID());
		}
		
        //if accepted by endpoint(managedComponent/computer) we need to check if the path is accepted also... currently this doesnt filter out any paths.
		if (accept(OSMEP)) {
			if (Log.isLoggable(Level.FINE)) {
				Log.logrb(Level.FINE, this.getClass().getName(), METHOD, LegacyDistributionUtils
						.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
							LegacyDistributionConstants.ACCEPTED + " "
								+ mngComponent.getGUID());
			}
			return true;
		} else {
			if (Log.isLoggable(Level.FINE)) {
				Log.logrb(Level.FINE, this.getClass().getName(), METHOD, LegacyDistributionUtils
						.getLogResourceString(LEGACY_DISTRIBUTION_EXTENSION_LABEL),
							LegacyDistributionConstants.DECLINED + " "
									+ mngComponent.getGUID());
				
			}
			return false;
		}

	}
}
