package com.ibm.tivoli.rest;

import com.ibm.json.java.JSONObject;
import com.ibm.sysmgmt.utils.LocalizedMessage;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.navmodel.NavCollection;
import com.ibm.tivoli.rest.provider.IRestProvider;
import com.ibm.tivoli.rest.provider.ProviderRegistry;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavParameter;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.ws.rs.Path;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.UriInfo;

import org.apache.wink.client.ClientResponse;
import org.apache.wink.client.ClientWebException;

/**
 * This is the JAX-RS resource mounted at "providers". Its static helpers build the matching
 * resource paths, encoding each id segment with encode.
 */
@Path("providers")
public class RestProvidersURI extends RestURI {

	/**
	 * Get the datasource type for the specified datasource id.
	 * <ul>
	 * <li>If no datasource id is specified, "any" is returned as the datasource type.
	 * <li>If allowed, the datasource ids "all" and "any" are treated as valid and returned as the datasource type.
	 * <li>Otherwise the "real" datasource type is looked up.
	 * </ul>
	 *
	 * @param providerId The id of the provider containing the datasource.
	 * @param responseProviderId The id of the provider to be included in REST error messages.
	 * @param datasourceId The id of the datasource.
	 * @param allowAll Indicates if we accept "all" as a valid datasource id. If <i>true</i>, the value "all" is treated as a
	 * valid datasource id and "all" is returned as the datasource type without doing any verification.
	 * @param allowAny Indicates if we accept "any" as a valid datasource id. If <i>true</i>, the value "any" is treated as a
	 * valid datasource id and "any" is returned as the datasource type without doing any verification.
	 * @param registryLocation Indicates the location of the datasource; "local" selects the local lookup.
	 * @return The datasource type for the specified datasource.
	 */
	private String getDatasourceType(String providerId, String responseProviderId, String datasourceId, boolean allowAll, boolean allowAny, String registryLocation) throws NavException {

		// This resolves the type of a datasource from a local nav model, a remote REST provider,
		// or getNavModel, depending on registryLocation and what is registered.
		String datasourceType = null;

		// A null id always yields "any", whatever allowAny says.
		if (datasourceId == null) {

			// No datasource id was specified.  If acceptable, return "any".

			datasourceType = "any";
			return datasourceType;

		} else if (datasourceId.equals("all") && (allowAll == true)) {

			// Since "all" is an acceptable datasource id, and one was specified, return it as the datasource type.

			datasourceType = datasourceId;
			return datasourceType;

		} else if (datasourceId.equals("any") && (allowAny == true)) {

			// Since "any" is an acceptable datasource id, and one was specified, return it as the datasource type.

			datasourceType = datasourceId;
			return datasourceType;

		}

		// By default, let's assume the specified datasource id is the actual datasource type.

		datasourceType = datasourceId;

		// Only the exact value "local" selects the registry lookup. A null or any other value uses
		// getNavModel and getDatasourceIdentifier instead.
		boolean isLocal = (registryLocation != null && registryLocation.equals("local"));

		// Let's see if we can get the actual datasource type for the specified datasource.

		if (isLocal) {

			// Is is a local provider so we'll try using the nav model exposed by the NavModelRegistry.

			// Let's see if the nav model is registered.

			INavModel navModel = NavModelRegistry.getInstance().getNavModel(providerId);
			// A provider with no nav model in the local registry is retried through
			// ProviderRegistry as a remote REST provider.
			if (navModel != null) {

				// The navModel is registered, let's grab its datasource identifers
				// and make sure the specified datasource id is valid and then
				// grab the actual datasource type for that id.

				boolean foundDatasource = false;
				List<INavIdentifier> navIds = navModel.getDatasourceIdentifiers();
				if (navIds != null && !navIds.isEmpty()) {
					for (INavIdentifier navId : navIds) {
						if (navId.getId().equals(datasourceId)) {
							datasourceType = navId.getType();
							foundDatasource = true;
							break;
						}
					}
				}

				// An id that matches no identifier is an error here, including when the model
				// returns a null or empty list. It is not passed through as the type.
				if (foundDatasource == false) {
					Object args[] = {responseProviderId, datasourceId};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("DATASOURCE_ID_ERROR", args);
					throw new NavException(localizedMsg);
				}
			} else { // the provider may be remote

				// Is is a remote provider so we'll use the IRestProvider.

				IRestProvider provider = ProviderRegistry.getRestProvider(providerId);
				if (provider == null) {
					Object args[] = {responseProviderId, datasourceId};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("DATASOURCE_ID_ERROR", args);
					throw new NavException(localizedMsg);
				}

				try {
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("Accept", "application/json");

					// The id is encoded so it stays a single path segment in the remote request.
					String datasource_encoded = encode(datasourceId);
					String method = "GET";
					String path = "/datasources/" + datasource_encoded;

					String response = provider.sendRequest(method, path, headers, null, null, null);
					JSONObject jsonRep = JSONUtils.parse(response);
					// A response without "type" leaves datasourceType equal to datasourceId.
					if (jsonRep.containsKey("type")) {
						datasourceType = JSONUtils.getString(jsonRep, "type");
					}
				} catch (ClientWebException ex) {
					ClientResponse cResponse = ex.getResponse();
					Object args[] = {provider.getProviderId(), cResponse.getMessage()};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
					throw new NavException(localizedMsg, ex);
				} catch (Exception e) {
					Object args[] = {provider.getProviderId(), e.getMessage()};
					LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("REMOTE_PROVIDER_ERROR", args);
					throw new NavException(localizedMsg, e);
				}
			}
		} else {
			INavModel navModel = getNavModel(providerId, responseProviderId);
			INavIdentifier datasourceIdentifier = getDatasourceIdentifier(navModel, responseProviderId, datasourceId);
			datasourceType = datasourceIdentifier.getType();
		}

		// If we can't determine the actual datasource type, we'll just return
		// the specified datasource id as the "type".

		if (datasourceType == null || datasourceType.length() == 0) {
			datasourceType = datasourceId;
		}

		return datasourceType;
	}

	/**
	 * Get the dataset parameter for the specified dataset and parameter id.
	 *
	 * @param navModel  The nav model instance.
	 * @param responseProviderId The id of the provider to be included in REST error messages.
	 * @param datasourceId The id of the datasource containing the dataset for which we want the parameter.
	 * @param datasetId The id of the dataset for which we want the parameter.
	 * @param parmId The id of the parameter to get.
	 * @return The parameter corresponding to the specified dataset and parameter id.
	 * @throws NavException
	 */
	private INavParameter getDatasetParameter(INavModel navModel, String responseProviderId, String datasourceId, String datasetId, String parmId) throws NavException {
		INavParameter parameter = null;

		List<INavParameter> parameters = navModel.getCollectionParameters(datasourceId, datasetId);
		// The first parameter whose id matches wins, and later duplicates are ignored.
		for (INavParameter parm : parameters) {
			if (parm.getId().equals(parmId)) {
				parameter = parm;
				break;
			}
		}

		// An unknown parameter id is reported as PARAMETER_ID_ERROR with all four ids.
		if (parameter == null) {
			Object args[] = {responseProviderId, datasourceId, datasetId, parmId};
			LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("PARAMETER_ID_ERROR", args);
			throw new NavException(localizedMsg);
		}

		return parameter;
	}

	/**
	 * This finds one column of a dataset, either from the dataset's NavCollection or directly from
	 * the datasource's nav model. It throws COLUMN_ID_ERROR when none is found.
	 */
	private INavTableColumnDescriptor getDatasetColumn(HttpHeaders headers, UriInfo currentUri, String providerId, String datasourceId, String datasetId, String columnId, String source, String type, double version) throws Exception {

		String sourceMname = "getDatasetColumn";

		INavTableColumnDescriptor column = null;

		NavCollection navColl = null;
		try {
			String responseProviderId = getResponseProviderId(currentUri, providerId);

			int colType = mapColumnType(type);

			// An unknown type maps to -1. That skips both lookups, leaves column null, and ends in
			// COLUMN_ID_ERROR below.
			if (colType != -1) {
				// A null source, or any value other than "model" or "datasource", takes the
				// collection path.
				if (source == null || (!source.equals("model") && !source.equals("datasource"))) { // NavCollection model
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.logp(Level.FINE, getClass().getName(), sourceMname, "***** Get columns from dataset.");
					}
					navColl = NavCollection.getCollection(providerId, datasourceId, datasetId, headers, currentUri, version);
					column = navColl.getColumn(colType, columnId);
				} else {
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.logp(Level.FINE, getClass().getName(), sourceMname, "***** Get columns from datasource.");
					}
					// "model" behaves exactly like "datasource"; the only difference is the
					// warning.
					if (source.equals("model")) {
						if (Log.logger.isLoggable(Level.WARNING)) {
							Log.logger.logp(Level.WARNING, getClass().getName(), sourceMname, "***** DEPRECATED: Use of 'model' for source parameter has been deprecated and replaced by 'datasource'.  Valid options now include 'dataset' and 'datasource'.");
						}
					}

					// Initialize the NAV model.

					INavModel navModel = getNavModel(providerId, responseProviderId);

					// Make sure the datasource is valid.

					getDatasourceIdentifier(navModel, responseProviderId, datasourceId);

					// Make sure the dataset is valid.

					getDatasetIdentifier(navModel, responseProviderId, datasourceId, datasetId);

					List<INavTableColumnDescriptor> columns = navModel.getCollectionColumns(datasourceId, datasetId, colType, columnId);
					// Only the first matching descriptor is used. A null or empty list leaves
					// column null, which ends in the error below.
					if (columns != null && !columns.isEmpty()) {
						column = columns.get(0);
					}
				}
			}

			if (column == null) {
				Object args[] = {responseProviderId, datasourceId, datasetId, columnId};
				LocalizedMessage localizedMsg = RestStringFetcher.getLocalizedMessage("COLUMN_ID_ERROR", args);
				throw new NavException(localizedMsg);
			}
		} finally {

			// navColl is set only after getCollection succeeds, so unlock runs exactly when a
			// collection was obtained, even if getColumn or the not-found check throws.
			if (navColl != null) {
				navColl.unlock();

				// A collection with caching disabled is not kept anywhere after this call, so it
				// is destroyed here. A failure is only logged, so it never replaces the column
				// result or an exception already in flight.
				if (navColl.m_disableCache) {
					try {
						navColl.destroy(false); // destroy given that we don't keep it in the cache.
						navColl = null;
					} catch (NavException navExcep) {
						if (Log.logger.isLoggable(Level.SEVERE)) {
							Log.logger.logp(Level.SEVERE, getClass().getName(), sourceMname, "unexpected exception:", navExcep);
						}
					}
				}
			}

		}
		return column;
	}

	/**
	 * This method encodes the specified string.
	 *
	 * This method basically performs normal UTF-8 encoding with the
	 * following issues compensated for:
	 *
	 * <ul>
	 * <li>URLEncoder.encode replaces "blanks" with "+", this method
	 * replaces all "+" characters with the correct %20 HEX value.
	 * 
	 * <li>URLEncoder.encode replaces ("encodes") the plus character
	 * with the HEX value %2B, however calling URLEncoder.encode on
	 * an encoded string will result in the encoded string being
	 * "re-encoded" due to the % characters being replaced with the
	 * HEX value, %25.
	 *
	 * </ul>
	 *
	 * This resulting code "gracefully" deals with double encoded
	 * strings for all values except those in which the plus sign
	 * has been previously encoded once. E.g. it will encode the string
	 * "abc+def" to "abc%2Bdef" and the double-encoded string "abc%2Bdef"
	 * to "abc%252Bdef". However doubly encoding the string "abc%252Bdef"
	 * will result in the string "abc%25252Bdef" instead of
	 * "abc%2525252Bdef".
	 *
	 * @param idString The string to be encoded.
	 * @return The encoded string.
	 */
	public static String encode(String idString) {
		String sourceMname = "encode";
		try {
			boolean hasBeenReplaced = false;

			// A literal '+' is swapped for "%2B" before encoding, so URLEncoder turns it into
			// "%252B" instead of leaving a '+' that could not be told apart from an encoded blank.
			// The flag records that "%252B" should later be collapsed back to "%2B".
			if (idString.indexOf('+') >= 0) {
				idString = idString.replace("+", "%2B");
				hasBeenReplaced = true;
			}
			// After this call, every '+' in the result comes from a blank. Literal '+' characters
			// were already rewritten, and '%' is itself encoded to "%25".
			idString = URLEncoder.encode(idString, "UTF-8");

			// After encoding the string does it contain any +?
			// URLEncoder.encode will automatically replace a + with the string
			// %2B.  As far as a URL goes, that's fine single-encoded.  However
			// our ID values can contain non-URL characters such as + and the
			// result of encoding it twice results in the character string being
			// replaced with %252B which gives bad results when decoded by a container.
			// We don't want to call encode twice on the ID's so we'll first string
			// replace + with %2B.  Now perform normal URLEncoding which will convert
			// blanks to + but preserve the %2B replacements.  Lastly, string replace
			// any intentionally replaced %2B (now %252B) back to %2B so that the final
			// result has + converted to %2B.

			if (idString.indexOf('+') >= 0) {
				// URLEncoder emits '+' for a blank, and this turns each one into "%20" for use in
				// a path segment. For example, "ds 1" becomes "ds+1" and then "ds%201".
				idString = idString.replace("+", "%20");
			}

			if (hasBeenReplaced) {
				// Worked example: "a+b" becomes "a%2Bb", then "a%252Bb" after URLEncoder, and
				// finally "a%2Bb" here. This runs only when the pre-replacement happened.
				idString = idString.replace("%252B", "%2B");
			}
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, RestProvidersURI.class.getName(), sourceMname, "unexpected exception:", e);
			}
		}
		return idString;
	}

	/**
	 * Get the provider URI for the specified provider id.
	 *
	 * @param providerId The provider id
	 * @return The provider URI
	 */
	public static String getProviderURI(String providerId) {
		// Worked example: getDatasetURI("p", "ds 1", "a+b") gives
		// "/providers/p/datasources/ds%201/datasets/a%2Bb".
		return "/providers/" + encode(providerId);
	}

	/**
	 * Get the datasources URI for the specified provider id.
	 *
	 * @param providerId The provider id.
	 * @return The datasources URI.
	 */
	public static String getDatasourcesURI(String providerId) {
		return getProviderURI(providerId) + "/" + "datasources";
	}

	/**
	 * Get the datasource URI for the specified datasource id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @return The datasource URI.
	 */
	public static String getDatasourceURI(String providerId, String datasourceId) {
		return getDatasourcesURI(providerId) + "/" + encode(datasourceId);
	}

	/**
	 * Get the datasets URI for the specified provider id.
	 *
	 * @param providerId The provider id.
	 * @return The datasets URI.
	 */
	public static String getDatasetsURI(String providerId) {
		// This produces the same prefix as getProviderURI(providerId) followed by "/datasets".
		return "/providers/" + encode(providerId) + "/" + "datasets";
	}

	/**
	 * Get the datasets URI for the specified provider and datasource id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @return The datasets URI.
	 */
	public static String getDatasetsURI(String providerId, String datasourceId) {
		// A null datasource id gives the provider-level datasets path instead of one under a
		// datasource.
		if (datasourceId == null) {
			return getDatasetsURI(providerId);
		}

		return getDatasourceURI(providerId, datasourceId) + "/" + "datasets";
	}

	/**
	 * Get the dataset URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The dataset URI.
	 */
	public static String getDatasetURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetsURI(providerId, datasourceId) + "/" + encode(datasetId);
	}

	/**
	 * Get the origin items URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The origin items URI.
	 */
	public static String getOriginItemsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "originItems";
	}

	/**
	 * Get the parameters URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The parameters URI.
	 */
	public static String getParametersURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "parameters";
	}

	/**
	 * Get the parameter URI for the specified dataset and parameter ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param parameterId The parameter id.
	 * @return The parameter URI.
	 */
	public static String getParameterURI(String providerId, String datasourceId, String datasetId, String parameterId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "parameters" + "/" + encode(parameterId);
	}

	/**
	 * Get the parameter values URI for the specified dataset and parameter ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param parameterId The parameter id.
	 * @return The parameter values URI.
	 */
	public static String getParameterValuesURI(String providerId, String datasourceId, String datasetId, String parameterId) {
		return getParameterURI(providerId, datasourceId, datasetId, parameterId) + "/" + "values";
	}

	/**
	 * Get the base items URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The items URI.
	 */
	public static String getItemsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "items";
	}

	/**
	 * Get the item URI for the specified dataset and item ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param itemId The item id.
	 * @return The item URI.
	 */
	public static String getItemURI(String providerId, String datasourceId, String datasetId, String itemId) {
		return getItemsURI(providerId, datasourceId, datasetId) + "/" + encode(itemId);
	}

	/**
	 * Get the item related items URI for the specified dataset and item ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param itemId The item id.
	 * @return The related items URI.
	 */
	public static String getRelatedItemsURI(String providerId, String datasourceId, String datasetId, String itemId) {
		return getItemURI(providerId, datasourceId, datasetId, itemId) + "/" + "relatedItems";
	}

	/**
	 * Get the item styles URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The item styles URI.
	 */
	public static String getItemStylesURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "itemStyles";
	}

	/**
	 * Get the base links URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The links URI.
	 */
	public static String getLinksURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "links";
	}

	/**
	 * Get the link URI for the specified dataset and link ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param linkId The link id.
	 * @return The link URI.
	 */
	public static String getLinkURI(String providerId, String datasourceId, String datasetId, String linkId) {
		return getLinksURI(providerId, datasourceId, datasetId) + "/" + encode(linkId);
	}

	/**
	 * Get the link styles URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The link styles URI.
	 */
	public static String getLinkStylesURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "linkStyles";
	}

	/**
	 * Get the base relationships URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The relationships URI.
	 */
	public static String getRelationshipsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "relationships";
	}

	/**
	 * Get the relationship URI for the specified dataset and relationship ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param relationshipId The relationship id.
	 * @return The relationship URI.
	 */
	public static String getRelationshipURI(String providerId, String datasourceId, String datasetId, String relationshipId) {
		return getRelationshipsURI(providerId, datasourceId, datasetId) + "/" + encode(relationshipId);
	}

	/**
	 * Get the relationship styles URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The relationship styles URI.
	 */
	public static String getRelationshipStylesURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "relationshipStyles";
	}

	/**
	 * Get the status URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The status URI.
	 */
	public static String getStatusURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "status";
	}

	/**
	 * Get the tasks URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The tasks URI.
	 */
	public static String getTasksURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "tasks";
	}

	/**
	 * Get the task URI for the specified dataset and task ids.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param taskId The task id.
	 * @return The task URI.
	 */
	public static String getTaskURI(String providerId, String datasourceId, String datasetId, String taskId) {
		return getTasksURI(providerId, datasourceId, datasetId) + "/" + encode(taskId);
	}

	/**
	 * Get the columns URI for the specified dataset id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @return The columns URI.
	 */
	public static String getColumnsURI(String providerId, String datasourceId, String datasetId) {
		return getDatasetURI(providerId, datasourceId, datasetId) + "/" + "columns";
	}

	/**
	 * Get the column URI for the specified dataset and column id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param columnId The column id.
	 * @return The column URI.
	 */
	public static String getColumnURI(String providerId, String datasourceId, String datasetId, String columnId) {
		return getColumnsURI(providerId, datasourceId, datasetId) + "/" + encode(columnId);
	}

	/**
	 * Get the current column values URI for the specified column.
	 *
	 * @param column The column object.
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param datasetId The dataset id.
	 * @param columnId The column id.
	 * @return The current column values URI.
	 */
	public static String getColumnValuesURI(INavTableColumnDescriptor column, String providerId, String datasourceId, String datasetId, String columnId) {
		// The result stays null when the column's values are not URL addressable, or when its
		// value type is not listed below.
		String columnValuesURI = null;

		// Only return an URI if the underlying REST resource supports values
		// using a fixed URI and the column has one of the listed value types.

		if (column.possibleValuesUrlAddressable()) {
			// Only these value types get a values URI.
			switch (column.getValueType()) {
			case 11:
			case 32:
			case 34:
			case 36:
			case 38:
			case 39:
				columnValuesURI = getColumnURI(providerId, datasourceId, datasetId, columnId) + "/" + "values";
				break;
			default:
				// For other types we won't bother providing a values URI.
				break;
			}
		}

		return columnValuesURI;
	}

	/**
	 * Get the DIS query (PortletActionPathInfo) URI for the specified datasource id.
	 *
	 * @param providerId The provider id.
	 * @param datasourceId The datasource id.
	 * @param pageId The name of the query or destination page.
	 * @return The DIS query (PortletActionPathInfo) URI.
	 */
	public static String getDISQueryURI(String providerId, String datasourceId, String pageId) {

		// A null datasource id places the query under the provider instead of under a datasource.
		if (datasourceId == null) {
			return getProviderURI(providerId) + "/" + "query" + "/" + encode(pageId);
		}

		return getDatasourceURI(providerId, datasourceId) + "/" + "query" + "/" + encode(pageId);
	}

	/**
	 * Get the datasource widgets URI for the specified provider and datasource id.
	 *
	 * @return The datasource widgets URI.
	 */
	public static String getWidgetsURI(String providerId, String datasourceId) {

		// A null provider id returns the top-level "/widgets" and ignores datasourceId. A null
		// datasource id gives the provider-level widgets path.
		if (providerId == null) {
			return "/widgets";
		}

		if (datasourceId == null) {
			return getProviderURI(providerId) + "/" + "widgets";
		}

		return getDatasourceURI(providerId, datasourceId) + "/" + "widgets";
	}

	/**
	 * Get the extended datasource widgets URI for the specified group id.
	 *
	 * @param providerId	The provider id.
	 * @param datasourceId	The datasource id.
	 * @param groupId 		The widget group id.
	 * @return The extended datasource widgets URI.
	 */
	public static String getWidgetGroupURI(String providerId, String datasourceId, String groupId) {

		// groupId is appended as given, without passing through encode.
		return new StringBuilder()
		.append(getWidgetsURI(providerId, datasourceId))
		.append("/").append("groups")
		.append("/").append(groupId)
		.toString();
	}

	/**
	 * Get the datasource-based widget type URI for the specified widget type and version.
	 *
	 * @param providerId	The provider id.
	 * @param datasourceId	The datasource id.
	 * @param widgetType 		The widget type.
	 * @param widgetTypeVersion The widget type version.
	 * @return The the datasource-based widget type URI.
	 */
	public static String getWidgetTypeURI(String providerId, String datasourceId, String widgetType, String widgetTypeVersion) {

		// Type and version are joined with '-' and are not encoded. For example, ("p", null,
		// "chart", "1.0") gives "/providers/p/widgets/chart-1.0".
		return getWidgetsURI(providerId, datasourceId) + "/" + widgetType + "-" + widgetTypeVersion;
	}

	/**
	 * Get the datasource-based widget definitions URI for the specified widget type and version.
	 *
	 * @param providerId	The provider id.
	 * @param datasourceId	The datasource id.
	 * @param widgetType 		The widget type.
	 * @param widgetTypeVersion The widget type version.
	 * @return The the datasource-based widget definitions URI.
	 */
	public static String getWidgetDefinitionsURI(String providerId, String datasourceId, String widgetType, String widgetTypeVersion) {

		return new StringBuilder()
		.append(getWidgetTypeURI(providerId, datasourceId, widgetType, widgetTypeVersion))
		.append("/").append("definitions")
		.toString();
	}

	/**
	 * Get the datasource-based widget definition URI for the specified definition id.
	 *
	 * @param providerId			The provider id.
	 * @param datasourceId			The datasource id.
	 * @param widgetType 			The widget type.
	 * @param widgetTypeVersion 	The widget type version.
	 * @param widgetDefinitionId 	The widget definition id.
	 * @param widgetDefinitionVersion 	The widget definition version.
	 * @return The the datasource-based widget definition URI.
	 */
	public static String getWidgetDefinitionURI(String providerId, String datasourceId, String widgetType, String widgetTypeVersion, String widgetDefinitionId, String widgetDefinitionVersion) {

		// Definition id and version are joined with '-' in the same unencoded way as type and
		// version.
		return getWidgetDefinitionsURI(providerId, datasourceId, widgetType, widgetTypeVersion) + "/" + widgetDefinitionId + "-" + widgetDefinitionVersion;
	}

	/**
	 * This maps null or "item" to 0, "link" to 1, "relationship" to 2, and any other value to -1.
	 * Matching is case-sensitive, so "Item" maps to -1.
	 */
	public static int mapColumnType(String type) {
		int typeValue = 0;

		if (type == null || type.equals("item")) {
			typeValue = 0; // default value
		} else if (type.equals("link")) {
			typeValue = 1;
		} else if (type.equals("relationship")) {
			typeValue = 2;
		} else
			typeValue = -1; // unmapped.

		return typeValue;
	}
}
