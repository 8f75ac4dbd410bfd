/*
 * Shared second-phase discovery for Edgecore switches: in enable mode it runs dir and scores a
 * file name ending in .bix.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import lombok.extern.slf4j.Slf4j;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;

@Slf4j
public abstract class EdgecoreSwitchP2DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

  @Override
  protected Phase2Configuration phase2Configuration() {
    // Within one line a - or _ must come before the text ending in .bix, so abc_v1.bix matches but
    // abc.bix alone does not.
    return Phase2Configuration.builder()
        .requiresEnable(true)
        .p2check(Phase2Configuration.P2Check
            .match("dir",
                Matchers.regexp(
                    "(.+?)(?:[\\-_].+?)?[\\-_](?:diag.+?)?V?(?:.+_)?.+\\.bix"),
                20))
        .build();
  }
}
