package net.dravevan.core.cli.login.results;

import java.util.List;

import net.dravevan.core.cli.login.states.States;

/**
 * Results produced by the login sequence. The results are object representation of the logging in and associated
 * characteristics of the login sequence.
 */
public final class CliLoginResult {

    private final List<States> loginSequence;
    private final String loginData;

    /**
     * Did we successfully make it to the authenticated state?
     *
     * @return is the device logged in?
     */
    public boolean isLoginSuccessful() {
        // Success depends only on the final state. Passing through AUTHENTICATED earlier in the
        // sequence does not count.
        return getLastLoginState() == States.AUTHENTICATED;
    }

    /**
     * Last state the login sequence ended on, regardless on failure or success. To check if the device is logged in, use
     * {@link #isLoginSuccessful()}.
     *
     * @return last recognized state
     */
    public States getLastLoginState() {
        // Needs a non-empty sequence. An empty list makes this throw IndexOutOfBoundsException,
        // and the constructor does not reject it.
        return loginSequence.get(loginSequence.size() - 1);
    }

    /**
     * List of states the CLI recognized and moved through.
     *
     * @return login sequence states in order
     */
    public List<States> getLoginSequence() {
        return loginSequence;
    }

    public String getLoginData() {
        return loginData;
    }

    public CliLoginResult(final List<States> loginSequence,
                          final String loginData) {
        // The list is kept as passed in, so later changes by the caller show through
        // getLoginSequence and the last-state checks.
        this.loginSequence = loginSequence;
        this.loginData = loginData;
    }
}
