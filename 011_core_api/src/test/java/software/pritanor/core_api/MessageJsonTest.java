package software.pritanor.core_api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.negotiation.synchronize.Operation;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncResponse;
import software.pritanor.core_api.operation.JobMetadata;
import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.operation.backup.BackupJobFinishedMessage;
import software.pritanor.core_api.operation.backup.BackupJobResult;
import software.pritanor.core_api.operation.backup.OperationBackupStartRequest;
import software.pritanor.core_api.operation.discovery.DiscoveryJobFinishedMessage;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.other.logging.LogLevel;
import software.pritanor.core_api.other.logging.UpdateLogLevelRequest;
import software.pritanor.core_api.shared.AuthMethod;
import software.pritanor.core_api.shared.BackupType;
import software.pritanor.core_api.shared.ConnectorType;
import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.NegotiationData;

class MessageJsonTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void requestReadFromJsonReachesItsHandler() throws Exception {
        RequestProcessor processor = mock(RequestProcessor.class);

        // a backup request as the server writes it on the link; unset timeouts stay -1
        String line = "{\"@class\":\"software.pritanor.core_api.operation.backup.OperationBackupStartRequest\","
                + "\"opId\":\"op-1\",\"zoneId\":\"z-1\",\"connectionOptions\":{\"connectTimeout\":5000},"
                + "\"devices\":[{\"uuid\":\"d-1\",\"address\":\"127.0.0.1\",\"deviceType\":\"CISCO_IOS_SWITCH\","
                + "\"connections\":[{\"connectorType\":\"SSH\",\"port\":{\"portNumber\":22},"
                + "\"credentials\":{\"username\":\"admin\",\"password\":\"pw\"}}]}]}";
        ((CoreRequest) mapper.readValue(line, JsonObject.class)).process(processor);

        UpdateLogLevelRequest logLevel = new UpdateLogLevelRequest();
        logLevel.setOpId("op-2");
        logLevel.setLevel(LogLevel.TRACE);
        ((CoreRequest) mapper.readValue(mapper.writeValueAsString(logLevel), JsonObject.class)).process(processor);

        ArgumentCaptor<OperationBackupStartRequest> backup = ArgumentCaptor.forClass(OperationBackupStartRequest.class);
        ArgumentCaptor<UpdateLogLevelRequest> update = ArgumentCaptor.forClass(UpdateLogLevelRequest.class);
        verify(processor).processRequest(backup.capture());
        verify(processor).processRequest(update.capture());
        verifyNoMoreInteractions(processor);

        OperationBackupStartRequest request = backup.getValue();
        assertEquals("op-1", request.getOpId());
        assertEquals(5000, request.getConnectionOptions().getConnectTimeout());
        assertEquals(-1, request.getConnectionOptions().getExpectTimeout());
        assertEquals(ConnectorType.SSH, request.getDevices().get(0).getConnections().iterator().next().getConnectorType());
        assertEquals(22, request.getDevices().get(0).getConnections().iterator().next().getPort().getPortNumber());
        assertEquals(LogLevel.TRACE, update.getValue().getLevel());
        assertEquals("op-2", update.getValue().getOpId());
    }

    @Test
    void responseReadBackKeepsTypeAndFields() throws Exception {
        BackupJobResult result = new BackupJobResult();
        result.setDeviceUuid("d-1");
        result.setBackupType(BackupType.TEXT);
        result.setBackup("hostname r1".getBytes(StandardCharsets.UTF_8));
        result.setError(BackupError.RETRIEVED_BACKUP_EMPTY);
        BackupJobFinishedMessage message = new BackupJobFinishedMessage();
        message.setOpId("op-1");
        message.setZoneId("z-1");
        message.setJobId("d-1");
        message.setMetadata(new JobMetadata());
        message.getMetadata().setDuration(42);
        message.setResult(result);

        JsonObject read = mapper.readValue(mapper.writeValueAsString(message), JsonObject.class);

        BackupJobFinishedMessage back = assertInstanceOf(BackupJobFinishedMessage.class, read);
        assertEquals("op-1", back.getOpId());
        assertEquals("z-1", back.getZoneId());
        assertEquals("d-1", back.getJobId());
        assertEquals(42, back.getMetadata().getDuration());
        assertEquals(result, back.getResult());
        assertArrayEquals(result.getBackup(), back.getResult().getBackup());

        // the lazily created parts of a discovery result travel; the getOrCreate accessors do not
        DiscoveryJobResult discovery = new DiscoveryJobResult();
        discovery.getOrCreateModeSwitchResult().setEnableErrorLog(CliModeChangeError.NO_CORRECT_MODE_SWITCH_PASSWORD);
        DiscoveryJobFinishedMessage finished = new DiscoveryJobFinishedMessage();
        finished.setResult(discovery);
        String json = mapper.writeValueAsString(finished);
        assertFalse(json.contains("orCreate"));
        DiscoveryJobResult discoveryBack = ((DiscoveryJobFinishedMessage) mapper.readValue(json, JsonObject.class)).getResult();
        assertTrue(discoveryBack.getModeSwitchResult().enableModeTested());
        assertFalse(discoveryBack.getModeSwitchResult().deviceHasEnableMode());
        assertEquals(null, discoveryBack.getDeviceInfoResult());

        // negotiation messages are read back as NegotiationData of their own class
        Operation op = new Operation();
        op.setId("op-1");
        op.setJobIds(Set.of("d-1"));
        SessionSyncResponse sync = new SessionSyncResponse();
        sync.setOps(Set.of(op));
        NegotiationData syncBack = mapper.readValue(mapper.writeValueAsString(sync), NegotiationData.class);
        assertEquals(Set.of(op), assertInstanceOf(SessionSyncResponse.class, syncBack).getOps());
    }

    @Test
    void typeNotAMessageIsRefused() {
        assertThrows(InvalidTypeIdException.class,
                () -> mapper.readValue("{\"@class\":\"java.util.HashMap\"}", JsonObject.class));
        assertThrows(InvalidTypeIdException.class, () -> mapper.readValue(
                "{\"@class\":\"software.pritanor.core_api.operation.backup.OperationBackupStartRequest\"}",
                NegotiationData.class));
    }

    @Test
    void credentialNormalizationPicksAuthMethod() {
        Credential key = Credential.builder().username("admin").sshKey("-----BEGIN\r\nKEY\r\n").build();
        assertSame(key, key.normalizeCredential());
        assertEquals(AuthMethod.SSH_KEY, key.getAuthMethod());
        assertEquals("-----BEGIN\nKEY\n", key.getSshKey());
        assertEquals("", key.getPassword());

        Credential password = Credential.builder().password("pw").build().normalizeCredential();
        assertEquals(AuthMethod.PASSWORD, password.getAuthMethod());
        assertEquals("", password.getUsername());

        Credential explicit = Credential.builder().sshKey("k").authMethod(AuthMethod.PASSWORD).build().normalizeCredential();
        assertEquals(AuthMethod.PASSWORD, explicit.getAuthMethod());
    }
}
