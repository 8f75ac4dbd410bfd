/*
 * Collects one DriverResultData per discovery driver and ranks them so the most promising driver
 * comes first. Each submit marks the list unsorted, and reads that depend on order sort it lazily
 * with COMPARATOR. Entries are never removed; the discard methods only flag them unusable.
 * getUsableDriversSpecs skips flagged entries, while getResultList, getSuccessfulResult and the
 * potential count still see every entry.
 */
package net.dravevan.core.service.discovery.processor.info;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

final class ResultStorage {

    /**
     * A driver with excludeOtherDriversOnMatch sorts before any driver without it, and within each
     * group higher potential comes first. Among OR drivers of equal potential, fewer required
     * modes wins. For example, two OR drivers of potential 5, one needing configure (count 2) and
     * one needing enable (count 1), put the enable one first.
     */
    private static final Comparator<DriverResultData> COMPARATOR = (o1, o2) -> {
        /*
         * decide if we are in AND mode or OR mode
         */

        if (!o1.getDriver().excludeOtherDriversOnMatch() && !o2.getDriver().excludeOtherDriversOnMatch()) {
            /*
             * compare drivers in OR mode, meaning potential has the most important role
             * and driver expected mode in case of potentials being the same match
             */

            if (o1.getAnalysisResult().getPotential() == o2.getAnalysisResult().getPotential()) {
                int o1ModeCount;
                if (o1.getDriver().requiresConfigureMode()) {
                    o1ModeCount = 2;
                } else if (o1.getDriver().requiresEnableMode()) {
                    o1ModeCount = 1;
                } else {
                    o1ModeCount = 0;
                }

                int o2ModeCount;
                if (o2.getDriver().requiresConfigureMode()) {
                    o2ModeCount = 2;
                } else if (o2.getDriver().requiresEnableMode()) {
                    o2ModeCount = 1;
                } else {
                    o2ModeCount = 0;
                }

                if (o1ModeCount == o2ModeCount) {
                    return 0;
                } else {
                    return o1ModeCount < o2ModeCount ? -1 : 1;
                }
            } else {
                // Higher potential returns -1 and so sorts earlier, giving descending potential.
                return o1.getAnalysisResult().getPotential() < o2.getAnalysisResult().getPotential() ? 1 : -1;
            }
        } else {

            /*
             * at least one of given results is in AND mode, which takes precedence over OR mode
             * OR matching drivers always lose in such comparison
             */

            if (o1.getDriver().excludeOtherDriversOnMatch() && !o2.getDriver().excludeOtherDriversOnMatch()) {
                return -1;
            }

            if (!o1.getDriver().excludeOtherDriversOnMatch() && o2.getDriver().excludeOtherDriversOnMatch()) {
                return 1;
            }

            /*
             * at this point we know that both are in AND mode, so compare by potential
             */

            if (o1.getAnalysisResult().getPotential() == o2.getAnalysisResult().getPotential()) {
                return 0;
            }
            return o1.getAnalysisResult().getPotential() < o2.getAnalysisResult().getPotential() ? 1 : -1;
        }
    };

    private final List<DriverResultData> resultList = new ArrayList<>();
    /**
     * Reset by submit and set by sortDrivers. Changing a stored result's analysis through its
     * setter after sorting does not reset it.
     */
    private boolean sorted = false;

    void submit(DriverResultData driverResult) {
        this.resultList.add(driverResult);

        // flag stored data as unsorted
        this.sorted = false;
    }

    /**
     * Sorts on the first read after a submit and returns a read-only view that still includes
     * flagged drivers.
     */
    List<DriverResultData> getResultList() {
        if (!this.sorted) {
            sortDrivers();
        }

        return Collections.unmodifiableList(this.resultList);
    }

    /**
     * Returns the highest-ranked result whose analysis reports a discovery, or null if there is
     * none. The usable flag is not consulted.
     */
    DriverResultData getSuccessfulResult() {
        if (!this.sorted) {
            sortDrivers();
        }

        for (DriverResultData result : this.resultList) {
            if (result.getAnalysisResult().isDiscovered()) {
                return result;
            }
        }

        return null;
    }

    /**
     * Flags every driver for which p is false. Nothing here clears a flag, so flagged drivers stay
     * flagged.
     */
    void discardDriversUnless(Predicate<CliDiscoveryDriver> p) {
        Predicate<CliDiscoveryDriver> negatedPredicate = p.negate();
        this.resultList.stream()
                .filter(result -> negatedPredicate.test(result.getDriver()))
                .forEach(result -> result.setDriverNoLongerUsable(true));
    }

    /**
     * Unlike discardDriversUnless, flags the results for which the predicate is true, and the
     * predicate sees the whole result.
     */
    void discardResultsIf(Predicate<DriverResultData> p) {
        this.resultList.stream()
                .filter(p)
                .forEach(result -> result.setDriverNoLongerUsable(true));
    }

    private void sortDrivers() {
        this.resultList.sort(COMPARATOR);

        // flag stored data as sorted
        this.sorted = true;
    }

    /**
     * Counts entries, flagged ones included, whose potential plus the driver's maximum interactive
     * potential exceeds the threshold. For example, 3 plus 4 counts against a threshold of 6 but
     * not against 7.
     */
    long findResultsWithP2PotentialHigherThan(int potentialThreshold) {
        return this.resultList.stream()
                .filter(result -> result.getAnalysisResult().getPotential() +
                        result.getDriver().maxInteractivePotential() > potentialThreshold)
                .count();
    }

    /**
     * Returns specs in ranking order, skipping flagged drivers, as a read-only snapshot that later
     * discards do not change.
     */
    List<DeviceFamilySpecification> getUsableDriversSpecs() {
        if (!this.sorted) {
            this.sortDrivers();
        }

        List<DeviceFamilySpecification> specs = this.resultList.stream()
                .filter(result -> !result.isDriverNoLongerUsable())
                .map(result -> result.getDriver().deviceSpecification())
                .collect(Collectors.toList());
        return Collections.unmodifiableList(specs);
    }

    /**
     * True as soon as one usable spec sets the flag. An empty list, or no spec with the flag,
     * gives false.
     */
    boolean checkIfAnyDriverRequiresPromptValidationInDataCollection() {
        return getUsableDriversSpecs().stream()
                .map(DeviceFamilySpecification::isDoPromptValidationInDataCollection)
                .filter(doPromptValidationInDataCollection -> doPromptValidationInDataCollection)
                .findFirst()
                .orElse(false);
    }

    /**
     * Flags every driver whose spec is missing from the set, so an empty set flags them all.
     */
    void discardOtherThanRelevantDrivers(Set<DeviceFamilySpecification> stillRelevantSpecs) {
        this.resultList.stream()
                .filter(result -> !stillRelevantSpecs.contains(result.getDriver().deviceSpecification()))
                .forEach(result -> result.setDriverNoLongerUsable(true));
    }
}
