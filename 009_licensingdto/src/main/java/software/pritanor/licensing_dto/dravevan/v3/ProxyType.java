/*
 * Lists the three proxy kinds a zone is added or updated with.
 */
package software.pritanor.licensing_dto.dravevan.v3;

public enum ProxyType {
    EMBEDDED,
    REMOTE_CORE,
    NETXMS_AGENT
}
