/*
 * Embedded value naming who ran something and, optionally, from which IP address, mapped into the
 * owning entity's table as the executor and ip_address columns. Instances come from the
 * constructors, the setters, or the fluent ExecutorBuilder, which only collects values until build
 * calls the two-argument constructor.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class Executor {

    /**
     * Required column, and getExecutorAsPrettyString always starts with it.
     */
    @Column(nullable = false)
    private String executor;

    @Column(name = "ip_address")
    private String ipAddress;

    public String getExecutorAsPrettyString() {
        StringBuilder builder = new StringBuilder();
        builder.append(executor);
        if (this.ipAddress != null) {
            builder.append("@");
            builder.append(ipAddress);
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "Executor{" +
                "executor='" + executor + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                '}';
    }

    public static ExecutorBuilder builder() {
        return new ExecutorBuilder();
    }

    public void setExecutor(final String executor) {
        this.executor = executor;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getExecutor() {
        return this.executor;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public Executor() {
    }

    public Executor(final String executor, final String ipAddress) {
        this.executor = executor;
        this.ipAddress = ipAddress;
    }

    public static class ExecutorBuilder {
        private String executor;
        private String ipAddress;

        ExecutorBuilder() {
        }

        public ExecutorBuilder executor(final String executor) {
            this.executor = executor;
            return this;
        }

        public ExecutorBuilder ipAddress(final String ipAddress) {
            this.ipAddress = ipAddress;
            return this;
        }

        /**
         * Each call creates a new Executor, so one builder can produce several instances.
         */
        public Executor build() {
            return new Executor(executor, ipAddress);
        }

        @Override
        public String toString() {
            return "Executor.ExecutorBuilder(executor=" + this.executor + ", ipAddress=" + this.ipAddress + ")";
        }
    }
}
