/*
 * Shared first-phase discovery for Edgecore switches: preDiscoveryHook keeps the CLI login text
 * per thread, phase one checks the prompt and the session banner, phase two runs dir in enable
 * mode looking for .bix, and the result builder reads the model from the kept text.
 * postDiscoveryCleanUp clears that text; subclasses give only the prompt potential and the type.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import java.io.IOException;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public abstract class EdgecoreSwitchP1DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

  /**
   * Case-insensitive, and used both as the phase-one check and for the model, so a change affects
   * both; group 1 is letters, digits, then anything up to " is opened", e.g. "CLI session with the
   * AB12X is opened" gives AB12X.
   */
  private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)CLI session with (?:the )?+([a-z]++\\d++.*?) is opened");

  /**
   * Per thread, so discoveries running at once on one driver instance keep their own login text;
   * set in preDiscoveryHook, removed in postDiscoveryCleanUp.
   */
  private final ThreadLocal<String> initData = new ThreadLocal<>();

  @Override
  protected void preDiscoveryHook(final DeviceCommandLine cli) throws IOException {
    this.initData.set(cli.getLoginData());
  }

  @Override
  protected Phase1Configuration phase1Configuration() {
    return Phase1Configuration.builder()
        .checkPrompt(true)
        .promptPotential(this.getPromptPotential())
        .optionalRegex(Phase1Configuration
            .P1RegexCheck.find(PHASE1_PATTERN, 20))
        .build();
  }

  @Override
  protected Phase2Configuration phase2Configuration() {
    return Phase2Configuration.builder()
        .requiresEnable(true)
        .p2check(Phase2Configuration.P2Check
            .match("dir", Matchers.regexp("\\.bix"), 10))
        .build();
  }

  @Override
  protected ResultBuilder resultBuilder() {
    return new SimpleResultBuilder(DeviceVendor.EDGECORE, null) {

      @Override
      public DeviceType discoveredType(String model) {
        return EdgecoreSwitchP1DiscoveryDriver.this.getType();
      }

      @Override
      public String discoveredModel(MatchResult result) {
        boolean matches;
        // Ignores result and re-runs the pattern on the kept login text; preDiscoveryHook must
        // have run on this thread first, as matcher(null) throws NullPointerException.
        Matcher m = EdgecoreSwitchP1DiscoveryDriver.PHASE1_PATTERN.matcher(EdgecoreSwitchP1DiscoveryDriver.this.initData.get());

        matches = m.find();

        if (matches) {
          return m.group(1);
        }

        // No banner match in the login text means no model.
        return null;
      }
    };
  }

  abstract int getPromptPotential();

  abstract DeviceType getType();

  @Override
  protected void postDiscoveryCleanUp() {
    this.initData.remove();
  }
}
