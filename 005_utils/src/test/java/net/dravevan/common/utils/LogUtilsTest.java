/*
 * Checks LogUtils.getExceptionMessageChain. null gives empty text, and an exception with no
 * message gives its simple class name. A chain gives each message joined by "; cause: ".
 */
package net.dravevan.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class LogUtilsTest {

    @Test
    void exceptionMessageChain() {
        assertThat(LogUtils.getExceptionMessageChain(null)).isEmpty();
        assertThat(LogUtils.getExceptionMessageChain(new IOException())).isEqualTo("IOException");
        Exception chain = new IllegalStateException("job failed",
                new RuntimeException(new IOException("Connection refused")));
        assertThat(LogUtils.getExceptionMessageChain(chain))
                .isEqualTo("job failed; cause: java.io.IOException: Connection refused; cause: Connection refused");
    }
}
