/*
 * Four access roles: ADMINISTRATOR, OPERATOR, READ_ONLY and NONE.
 */
package net.dravevan.schema;

public enum Role {

    ADMINISTRATOR,
    OPERATOR,
    READ_ONLY,
    NONE
}
