/*
 * Runs one network scan for a single target and turns the outcome into a job-finished message.
 * doRun fills a NetworkScanJobResult with the preset id and target from the ScanData, then passes
 * it to ScanService.scan to complete. It then wraps the result with the JobKey's operation, zone
 * and job ids and the metadata from the base class. Any failure other than interruption is
 * recorded in the result, so a message is still returned.
 */
package net.dravevan.core.api.job;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.scan.ScanData;
import net.dravevan.core.service.scan.ScanService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.operation.scan.AddressScanJobFinishedMessage;
import software.pritanor.core_api.operation.scan.NetworkScanJobResult;

public final class ScanJob extends AbstractJob implements Job {

    private static final Logger log = LoggerFactory.getLogger(ScanJob.class);

    private final ScanData networkScanData;
    private final CliProperties cliProperties;
    private final ScanService scanService;

    @Builder
    public ScanJob(@NonNull final JobKey jobKey, @NonNull final JobRegistry jobRegistry,
                   @NonNull final ResponseSender responseSender, @NonNull final ScanData networkScanData,
                   @NonNull final CliProperties cliProperties, @NonNull final ScanService scanService) {
        super(jobKey, jobRegistry, responseSender);

        this.networkScanData = networkScanData;
        this.cliProperties = cliProperties;
        this.scanService = scanService;
    }

    @Override
    protected JobMessage doRun() throws InterruptedException {
        // The result is created and seeded before the scan, so the preset id and address are
        // present even when the scan throws.
        NetworkScanJobResult result = new NetworkScanJobResult();
        result.setNetworkScanPresetId(this.networkScanData.getNetworkScanPresetId());
        result.setAddress(this.networkScanData.getScanTarget());

        try {
            this.scanService.scan(this.networkScanData, this.cliProperties, result);
        } catch (InterruptedException e) {
            throw e;
        } catch (Exception e) {
            // The cause chain becomes one string, which is both logged and stored as the result's
            // runtime error.
            String errMessage = LogUtils.getExceptionMessageChain(e);
            log.error("Scan failed due to runtime error '{}'", errMessage);
            result.setRuntimeError(errMessage);
        }

        AddressScanJobFinishedMessage response = new AddressScanJobFinishedMessage();
        // The reply carries all three ids from this job's key, so a receiver can route it to its
        // operation and zone.
        response.setOpId(this.getKey().getOperationId());
        response.setZoneId(this.getKey().getZoneId());
        response.setJobId(this.getKey().getJobId());
        response.setMetadata(this.createResponseMetadata());
        response.setResult(result);

        return response;
    }
}
