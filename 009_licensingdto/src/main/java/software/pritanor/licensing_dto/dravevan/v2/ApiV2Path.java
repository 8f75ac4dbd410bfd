/*
 * Holds the URL paths of the v2 endpoints as string constants, grouped into device operations, key
 * operations and the latest-version query.
 */
package software.pritanor.licensing_dto.dravevan.v2;

public final class ApiV2Path {
	public static final String DEVICE_ADDITION = "/api/v2/addition";
	public static final String DEVICE_REMOVAL  = "/api/v2/removal";
	public static final String DEVICE_CHANGE   = "/api/v2/change";

	public static final String KEY_REFRESH     = "/api/v2/refresh";
	public static final String KEY_SYNC        = "/api/v2/sync";

	public static final String LATEST_DRAVEVAN_VERSION = "/api/v2/version/latest";
}
