package net.dravevan.core.service.connection.cli;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import lombok.NonNull;

import net.sf.expectit.Expect;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.cli.login.results.CliLoginResult;
import net.dravevan.core.service.connection.ProxyType;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.cache.DeviceOutputCache;

/**
 * The DeviceCommandLine is an object representing a CLI connection to a device. A wrapper class is used over the
 * {@link Expect} in order to carry the login result, the CLI output cache and the connection details along with it.
 */
public final class DeviceCommandLine {
    private final Expect expect;
    private final CliLoginResult loginResult;
    private final DeviceOutputCache cache;
    private final ProxyType proxyType;
    private final String submissionSequence;

    /**
     * Create new instance with provided data
     *
     * @param expect             prepared (=not logged in) Expect object
     * @param cache              CLI output cache for this connection
     * @param proxyType          type of proxy used to get this CLI connection
     * @param submissionSequence sequence used to submit a command to a device
     */
    public DeviceCommandLine(Expect expect, DeviceOutputCache cache, ProxyType proxyType, String submissionSequence) {
        // Built before login, so loginResult is null and isAuthenticated() is false until the
        // login constructor wraps this instance.
        this.expect = expect;
        this.loginResult = null;
        this.cache = cache;
        this.proxyType = proxyType;
        this.submissionSequence = submissionSequence;
    }

    /**
     * Create new instance from an existing command line with the provided cache and login result
     *
     * @param cli         existing command line
     * @param cache       CLI cache instance
     * @param loginResult login result
     */
    public DeviceCommandLine(@NonNull DeviceCommandLine cli, DeviceOutputCache cache, @NonNull CliLoginResult loginResult) {
        // The new instance reuses the same Expect, proxy type and submission sequence. Only the
        // cache and login result are replaced.
        this.expect = cli.expect;
        this.loginResult = loginResult;
        this.cache = cache;
        this.proxyType = cli.getProxyType();
        this.submissionSequence = cli.submissionSequence;
    }

    private DeviceCommandLine(Expect expect, DeviceOutputCache cache, CliLoginResult loginResult, ProxyType proxyType, String submissionSequence) {
        this.expect = expect;
        this.loginResult = loginResult;
        this.cache = cache;
        this.proxyType = proxyType;
        this.submissionSequence = submissionSequence;
    }

    /**
     * Needs both a login result and a successful login. A failed login result still counts as
     * unauthenticated.
     */
    public boolean isAuthenticated() {
        return (null != loginResult) && loginResult.isLoginSuccessful();
    }

    /**
     * Calls cache.getCachingPolicy() directly, so this instance must have been given a cache.
     */
    public boolean isCachingEnabled() {
        return cache.getCachingPolicy() == CliCachingPolicy.ALLOWED;
    }

    /**
     * Throws IllegalStateException instead of returning data when there is no successful login.
     */
    public String getLoginData() {

        if (!isAuthenticated()) {
            throw new IllegalStateException("Device CLI session not authenticated yet!");
        }

        return loginResult.getLoginData();
    }

    public <R extends Result> R expect(Matcher<R> matcher) throws IOException {
        return expect.expect(matcher);
    }

    public void send(String send) throws IOException {
        this.expect.send(send);
    }

    public void sendLine(String line) throws IOException {
        this.expect.sendLine(line);
    }

    public void sendLine() throws IOException {
        this.expect.sendLine();
    }

    /**
     * Every field of this class is final, so this returns a new instance and leaves this one
     * unchanged. The cache and login result are shared with the new instance.
     */
    public DeviceCommandLine withTimeout(long duration, TimeUnit unit) {
        return new DeviceCommandLine(expect.withTimeout(duration, unit), cache, loginResult, proxyType, submissionSequence);
    }

    public CliLoginResult getLoginResult() {
        return loginResult;
    }

    public DeviceOutputCache getCache() {
        return cache;
    }

    public ProxyType getProxyType() {
        return proxyType;
    }

    public String getSubmissionSequence() {
        return submissionSequence;
    }
}
