/*
 * Lists the supported credential kinds, each paired with a fixed human-readable label returned by
 * getUiValue.
 */
package net.dravevan.schema;

public enum CredentialsType {

    USERNAME_PASSWORD("Username + password"),
    USERNAME_ONLY("Username only"),
    PASSWORD_ONLY("Password only"),
    USERNAME_SSH("Username + SSH key");

    private final String uiValue;

    CredentialsType(String uiValue) {
        this.uiValue = uiValue;
    }

    public String getUiValue() {
        return uiValue;
    }

}
