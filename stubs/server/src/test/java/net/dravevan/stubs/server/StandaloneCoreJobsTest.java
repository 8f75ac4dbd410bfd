package net.dravevan.stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import net.dravevan.core.CoreApplication;
import net.dravevan.core.util.JobThreadPoolTaskExecutor;
import net.dravevan.stubs.device.DeviceStub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.operation.JobStartedMessage;
import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.operation.backup.BackupJobFinishedMessage;
import software.pritanor.core_api.operation.cancel.CancelOperationResponse;
import software.pritanor.core_api.operation.discovery.DiscoveryJobFinishedMessage;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.push.PushError;
import software.pritanor.core_api.operation.push.PushJobFinishedMessage;
import software.pritanor.core_api.operation.scan.AddressScanJobFinishedMessage;
import software.pritanor.core_api.other.file.GetLogFileResponse;
import software.pritanor.core_api.other.logging.LogLevel;
import software.pritanor.core_api.other.logging.UpdateLogLevelResponse;
import software.pritanor.core_api.shared.CliModeChangeAuthMethod;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;
import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.KeepAliveRequest;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The standalone core as its start creates it (CoreApplication, profiles core and standalone, the logging system and
 * the core config file), linked to the server stand-in and working on the device stand-in over loopback.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StandaloneCoreJobsTest {

    private static final Duration WAIT = Duration.ofSeconds(60);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @TempDir
    static Path dir;

    private DeviceStub device;
    private ServerStub server;
    private ConfigurableApplicationContext core;
    private int closedPort;

    @BeforeAll
    void start() throws Exception {
        device = new DeviceStub("admin", "admin", "enable", "Switch1", "WS-C2960X-48TS-L", null).start(0, 0);
        String key = ServerStub.newAccessKey("core-test");
        server = new ServerStub(key).start(0);
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Path config = dir.resolve("core.properties");
        Files.writeString(config, "dravevan.address=127.0.0.1\ndravevan.port=" + server.getPort()
                + "\ndravevan.access.key=" + key + "\nlogging.file.size=1\nlogging.file.count=2\n");
        System.setProperty("org.springframework.boot.logging.LoggingSystem", "net.dravevan.logging.ConfigurableLogbackLoggingSystem");
        System.setProperty("external.config", "dravevan.config.file.path");
        core = new SpringApplicationBuilder(CoreApplication.class).profiles("core", "standalone", "jar", "unix")
                .run("--dravevan.config.file.path=" + config, "--logging.file.path=" + dir.resolve("log"),
                        "--dravevan.core.tcp.keep-alive-interval=500");
        assertThat(server.awaitNegotiations(1, WAIT)).isTrue();
    }

    @AfterAll
    void stop() throws Exception {
        core.close();
        server.close();
        device.close();
    }

    @Test
    void linkSendsKeepAlivesAndReconnectsAfterDrop() throws Exception {
        assertThat(server.await(KeepAliveRequest.class, k -> true, WAIT)).isNotNull();
        server.dropConnection();
        assertThat(server.awaitNegotiations(2, WAIT)).isTrue();
    }

    @Test
    void discoveryOverSshAndTelnet_andItsErrorPaths() throws Exception {
        DiscoveryJobResult ok = discover("d-ok", "127.0.0.1", "admin", device.getSshPort(), device.getTelnetPort());
        assertThat(ok.getDeviceInfoResult().getDeviceVendor()).isEqualTo(DeviceVendor.CISCO);
        assertThat(ok.getDeviceInfoResult().getDeviceType()).isEqualTo(DeviceType.CISCO_IOS_SWITCH);
        assertThat(ok.getDeviceInfoResult().getDeviceModel()).isEqualTo("WS-C2960X-48TS-L");
        assertThat(ok.getAuthenticationResults()).hasSize(2).allMatch(a -> a.getError() == null);
        assertThat(ok.getModeSwitchResult().getEnableAuthMethod()).isEqualTo(CliModeChangeAuthMethod.MODE_CHANGE_PASSWORD);
        assertThat(ok.getModeSwitchResult().getConfigureAuthMethod()).isEqualTo(CliModeChangeAuthMethod.NONE);

        // wrong password on both services; a refused port is no service
        DiscoveryJobResult bad = discover("d-bad", "127.0.0.1", "wrong", device.getSshPort(), device.getTelnetPort());
        assertThat(bad.getAuthenticationResults()).hasSize(2).allMatch(a -> a.getDiscoverySuccessfulCredential() == null);
        assertThat(bad.getDeviceInfoResult()).isNull();
        for (String address : new String[]{"127.0.0.1", "unknown-device.invalid"}) {
            DiscoveryJobResult refused = discover("d-" + address, address, "admin", closedPort, closedPort);
            assertThat(refused.getServiceCheckResults()).hasSize(2).allMatch(c -> c.getError() != null);
            assertThat(refused.getAuthenticationResults()).isEmpty();
        }
    }

    @Test
    void backupWithPagingRemovedAndSecretsStripped_andItsErrors() throws Exception {
        send("{'@class':'.operation.backup.OperationBackupStartRequest','opId':'b1','zoneId':'z','devices':[%s,%s,%s,%s],'connectionOptions':{}}",
                device("b-ssh", "SSH", device.getSshPort(), "admin", false), device("b-tel", "TELNET", device.getTelnetPort(), "admin", true),
                device("b-bad", "SSH", device.getSshPort(), "wrong", false), device("b-closed", "TELNET", closedPort, "admin", false));
        String ssh = new String(finished(BackupJobFinishedMessage.class, "b-ssh").getResult().getBackup(), StandardCharsets.UTF_8);
        assertThat(ssh).startsWith("!\nversion 15.2").contains("interface Vlan1", "line vty 0 4", "snmp-server community s3cr3t")
                .doesNotContain("--More--", "Building configuration");
        String telnet = new String(finished(BackupJobFinishedMessage.class, "b-tel").getResult().getBackup(), StandardCharsets.UTF_8);
        assertThat(telnet).contains("snmp-server community -REDACTED-").doesNotContain("s3cr3t");
        assertThat(finished(BackupJobFinishedMessage.class, "b-bad").getResult().getError()).isEqualTo(BackupError.CREDENTIALS_REFUSED);
        assertThat(finished(BackupJobFinishedMessage.class, "b-closed").getResult().getError()).isEqualTo(BackupError.CONNECTION_ERROR);
    }

    @Test
    void pushInLearningAndSimplePromptMatching() throws Exception {
        String ssh = device("p-ssh", "SSH", device.getSshPort(), "admin", false);
        send("{'@class':'.operation.push.OperationPushStartRequest','opId':'p1','zoneId':'z','devices':[%s],'commandToDevices':{'interface GigabitEthernet1/0/2\\n description uplink':[%s]},"
                + "'pushPresetId':1,'requireEnableMode':true,'requireConfigureMode':true,'pushAdvancedSettings':{'timeout':-1,'promptMatchingMode':'LEARNING'},'connectionOptions':{}}", ssh, ssh);
        PushJobFinishedMessage learning = finished(PushJobFinishedMessage.class, "p-ssh");
        assertThat(learning.getResult().getError()).isNull();
        assertThat(learning.getResult().getOutput()).contains("<prompt>  description uplink");
        assertThat(device.getRunningConfig()).contains("interface GigabitEthernet1/0/2\n switchport mode access\n description uplink");

        String tel = device("p-tel", "TELNET", device.getTelnetPort(), "admin", false);
        send("{'@class':'.operation.push.OperationPushStartRequest','opId':'p2','zoneId':'z','devices':[%s],'commandToDevices':{'show vlan brief\\nshow bogus':[%s]},"
                + "'pushPresetId':2,'requireEnableMode':true,'requireConfigureMode':false,'pushAdvancedSettings':{'timeout':-1,'promptMatchingMode':'SIMPLE'},'connectionOptions':{}}", tel, tel);
        PushJobFinishedMessage simple = finished(PushJobFinishedMessage.class, "p-tel");
        assertThat(simple.getResult().getError()).isEqualTo(PushError.COMMAND_NOT_SUPPORTED_BY_DEVICE);
        assertThat(simple.getResult().getOutput()).contains("10   USERS", "% Invalid input detected");
    }

    @Test
    void networkScanOfALoopbackRange() throws Exception {
        send("{'@class':'.operation.scan.OperationNetworkScanStartRequest','opId':'s1','zoneId':'z','scanPresetId':1,'scanTargets':['127.0.0.1','127.0.0.2','127.0.0.3'],"
                + "'connectorConfigs':[{'id':1,'type':'SSH','ports':[{'portNumber':%d}]},{'id':2,'type':'TELNET','ports':[{'portNumber':%d}]}],'connectionOptions':{}}",
                device.getSshPort(), device.getTelnetPort());
        assertThat(finished(AddressScanJobFinishedMessage.class, "127.0.0.1").getResult()).matches(r -> r.getSshAvailable() && r.getTelnetAvailable());
        assertThat(finished(AddressScanJobFinishedMessage.class, "127.0.0.3").getResult()).matches(r -> !r.getSshAvailable() && !r.getTelnetAvailable());
    }

    @Test
    void cancelAndDiscardRunningJobs() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) {
            // a device that accepts and never answers keeps the backups running
            send("{'@class':'.operation.backup.OperationBackupStartRequest','opId':'c1','zoneId':'z','devices':[%s],'connectionOptions':{}}",
                    device("c-1", "TELNET", silent.getLocalPort(), "admin", false));
            send("{'@class':'.operation.backup.OperationBackupStartRequest','opId':'c2','zoneId':'z','devices':[%s],'connectionOptions':{}}",
                    device("c-2", "TELNET", silent.getLocalPort(), "admin", false));
            assertThat(server.await(JobStartedMessage.class, m -> m.getJobId().equals("c-2"), WAIT)).isNotNull();
            send("{'@class':'.operation.cancel.CancelOperationRequest','opId':'c1','zoneId':'z'}");
            assertThat(server.await(CancelOperationResponse.class, r -> r.getOpId().equals("c1"), WAIT).getCancelledJobs()).containsExactly("c-1");
            send("{'@class':'.operation.DiscardJobRequest','opId':'c2','zoneId':'z','jobs':['c-2']}");
            // the discarded job is gone: starting it again is accepted
            send("{'@class':'.operation.backup.OperationBackupStartRequest','opId':'c2','zoneId':'z','devices':[%s],'connectionOptions':{}}",
                    device("c-2", "SSH", device.getSshPort(), "admin", false));
            assertThat(finished(BackupJobFinishedMessage.class, "c-2").getResult().getError()).isNull();
            assertThat(server.getReceived()).noneMatch(m -> m instanceof BackupJobFinishedMessage && ((JobMessage) m).getJobId().equals("c-1"));
        }
    }

    @Test
    @Order(1) // leaves two threads in each pool, which the cancel test needs to run two backups at once
    void logLevelLogFileAndThreadPools() throws Exception {
        send("{'@class':'.other.logging.UpdateLogLevelRequest','opId':'l1','zoneId':'z','level':'TRACE'}");
        assertThat(server.await(UpdateLogLevelResponse.class, r -> r.getOpId().equals("l1"), WAIT).getCurrentLogLevel()).isEqualTo(LogLevel.TRACE);
        send("{'@class':'.other.logging.UpdateLogLevelRequest','opId':'l2','zoneId':'z','level':'INFO'}");
        send("{'@class':'.other.file.GetLogFileRequest','opId':'f1','zoneId':'z'}");
        GetLogFileResponse log = server.await(GetLogFileResponse.class, r -> r.getOpId().equals("f1"), WAIT);
        assertThat(new String(log.getLogFile(), StandardCharsets.UTF_8)).contains("Core connection accepted");
        JobThreadPoolTaskExecutor discovery = core.getBean("discoveryTaskExecutor", JobThreadPoolTaskExecutor.class);
        JobThreadPoolTaskExecutor scan = core.getBean("networkScanTaskExecutor", JobThreadPoolTaskExecutor.class);
        // 3/3, then raised past that max to 5/6, then lowered again; scan is configured last
        for (int[] sizes : new int[][] {{3, 3}, {5, 6}, {2, 2}}) {
            String pool = String.format("{'coreSize':%d,'maxSize':%d,'keepAliveSecs':10}", sizes[0], sizes[1]);
            send("{'@class':'.other.thread.ThreadPoolConfigurationRequest','opId':'t','zoneId':'z','discoveryThreadPoolConfig':%s,"
                    + "'backupThreadPoolConfig':%<s,'pushThreadPoolConfig':%<s,'scanThreadPoolConfig':%<s}", pool);
            long end = System.currentTimeMillis() + WAIT.toMillis();
            while ((scan.getCorePoolSize() != sizes[0] || scan.getMaxPoolSize() != sizes[1]) && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            assertThat(new int[] {scan.getCorePoolSize(), scan.getMaxPoolSize(), discovery.getCorePoolSize(), discovery.getMaxPoolSize()})
                    .containsExactly(sizes[0], sizes[1], sizes[0], sizes[1]);
        }
    }

    @Test
    void deviceThroughNetxmsProxy_andARefusedLogin() throws Exception {
        String nx = "{'address':'127.0.0.1','port':4701,'username':'%s','password':'nx','proxyNodeId':42}";
        send("{'@class':'.operation.backup.OperationBackupStartRequest','opId':'n1','zoneId':'z','devices':[%s],'connectionOptions':{},'netxmsProxyData':" + nx + "}",
                device("n-1", "SSH", device.getSshPort(), "admin", false), "nxadmin");
        assertThat(new String(finished(BackupJobFinishedMessage.class, "n-1").getResult().getBackup(), StandardCharsets.UTF_8)).contains("hostname Switch1");
        send("{'@class':'.operation.backup.OperationBackupStartRequest','opId':'n2','zoneId':'z','devices':[%s],'connectionOptions':{},'netxmsProxyData':" + nx + "}",
                device("n-2", "SSH", device.getSshPort(), "admin", false), "");
        assertThat(finished(BackupJobFinishedMessage.class, "n-2").getResult().getError()).isEqualTo(BackupError.NX_ACCESS_DENIED);
    }

    private DiscoveryJobResult discover(String uuid, String address, String password, int sshPort, int telnetPort) throws Exception {
        send("{'@class':'.operation.discovery.OperationDiscoveryStartRequest','opId':'%s','zoneId':'z','devices':[{'uuid':'%s','address':'%s'}],"
                + "'commonCredentials':[{'username':'admin','password':'%s'}],'cliModeChangePasswords':[{'id':1,'password':'enable'}],"
                + "'commonConnectorConfigs':[{'id':1,'type':'SSH','ports':[{'portNumber':%d}]},{'id':2,'type':'TELNET','ports':[{'portNumber':%d}]}],'connectionOptions':{}}",
                uuid, uuid, address, password, sshPort, telnetPort);
        return finished(DiscoveryJobFinishedMessage.class, uuid).getResult();
    }

    private static String device(String uuid, String connector, int port, String password, boolean strip) {
        return String.format("{'uuid':'%s','address':'127.0.0.1','deviceType':'CISCO_IOS_SWITCH','stripSensitiveData':%b,'connections':[{'connectorType':'%s',"
                + "'port':{'portNumber':%d},'credentials':{'username':'admin','password':'%s','authMethod':'PASSWORD'},"
                + "'enablePassword':{'id':1,'password':'enable'},'configurePassword':{'id':2,'password':''}}]}", uuid, strip, connector, port, password);
    }

    /** Sends a request written in short JSON: single quotes, and the class named from software.pritanor.core_api. */
    private void send(String json, Object... args) throws Exception {
        String text = String.format(json, args).replace('\'', '"').replace("\"@class\":\".", "\"@class\":\"software.pritanor.core_api.");
        server.send((CoreRequest) MAPPER.readValue(text, JsonObject.class));
    }

    private <T extends JobMessage> T finished(Class<T> type, String jobId) throws InterruptedException {
        T message = server.await(type, m -> jobId.equals(m.getJobId()), WAIT);
        assertThat(message).as("message for job " + jobId).isNotNull();
        return message;
    }
}
