/*
 * Changes process-wide JSch settings once Spring has created this configuration bean: it installs
 * an adapter that routes JSch's internal logging to slf4j and sets a global JSch option. Both
 * calls change static JSch state, so they apply to every JSch session created afterwards in the
 * same JVM.
 */
package net.dravevan.core.configuration.cli;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Logger;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SshConfiguration implements InitializingBean {

    @Override
    public void afterPropertiesSet() throws Exception {
        JSch.setLogger(new JSchLogger());
        JSch.setConfig("StrictHostKeyChecking", "no");
    }

    // Maps each JSch level to the next lower slf4j level
    private class JSchLogger implements Logger {

        /**
         * All JSch messages go to the single slf4j category named com.jcraft.jsch.Logger, so that
         * is the category to configure to see them.
         */
        private final org.slf4j.Logger log = LoggerFactory.getLogger(Logger.class.getName());

        @Override
        public boolean isEnabled(int level) {
            switch (level) {
                case Logger.DEBUG:
                    return this.log.isTraceEnabled();
                case Logger.INFO:
                    return this.log.isDebugEnabled();
                case Logger.WARN:
                    return this.log.isInfoEnabled();
                case Logger.ERROR:
                    return this.log.isWarnEnabled();
                case Logger.FATAL:
                    return this.log.isErrorEnabled();
                default:
                    // A level outside the five JSch constants throws instead of being dropped, in
                    // both this method and log.
                    throw new RuntimeException("Invalid log level");
            }
        }

        @Override
        public void log(int level, String message) {
            switch (level) {
                case Logger.DEBUG:
                    this.log.trace(message);
                    break;
                case Logger.INFO:
                    this.log.debug(message);
                    break;
                case Logger.WARN:
                    this.log.info(message);
                    break;
                case Logger.ERROR:
                    this.log.warn(message);
                    break;
                case Logger.FATAL:
                    this.log.error(message);
                    break;
                default:
                    throw new RuntimeException("Invalid log level");
            }
        }
    }
}
