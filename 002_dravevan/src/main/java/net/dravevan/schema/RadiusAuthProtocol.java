/*
 * RADIUS authentication protocols, stored by name in the auth_protocol column of RadiusConfig.
 */
package net.dravevan.schema;

public enum RadiusAuthProtocol {

    CHAP,
    PAP;
}
