/*
 * Shows or hides a multi-select grid's select-all checkbox based on the row count reported when
 * the data provider's size is fetched. For each size, it reads the selection model from the
 * provider and skips models that are not multi-selection. It then compares the size with a limit
 * from the shared grid configuration, or a built-in default. The change is applied through
 * UI.access so it runs under the session lock.
 */
package net.dravevan.common.ui.widget.grid.selection;

import com.vaadin.ui.UI;
import com.vaadin.ui.UIDetachedException;
import com.vaadin.ui.components.grid.MultiSelectionModel;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import net.dravevan.common.ui.CommonVaadinConfiguration;
import net.dravevan.common.ui.widget.grid.IDataProviderSizeListener;
import net.dravevan.common.ui.widget.grid.properties.GridConfigurationProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AllArgsConstructor
@ToString
@Getter
public class SelectAllVisibilityHandler implements IDataProviderSizeListener {

    private static final Logger log = LoggerFactory.getLogger(SelectAllVisibilityHandler.class);

    /**
     * Fallback limit, used only when no grid configuration properties are set.
     */
    private static final int MAX_SELECT_ALL_LIMIT = 25000;

    @NonNull
    private final IGridSelectionModelProvider gridModelProvider;

    @Override
    public void onSizeFetchedAction(int size) {
        // The model is fetched again for each check; a missing model leaves the checkbox
        // unchanged.
        if (gridModelProvider.getSelectionModel() == null) {
            log.debug("onSizeFetchedAction -> IGridSelectionModelProvider is null!");
            return;
        }

        if (!(gridModelProvider.getSelectionModel() instanceof MultiSelectionModel)) {
            log.debug("onSizeFetchedAction -> not applicable selection model type.");
            return;
        }

        try {
            MultiSelectionModel<?> selectionModel = (MultiSelectionModel) gridModelProvider.getSelectionModel();

            // The limit is inclusive: with the default 25000, a size of 25000 shows the checkbox
            // and 25001 hides it.
            if (size <= getMaxSelectAllLimit()) {
                log.debug("onSizeFetchedAction -> switched select-all button state to VISIBLE.");
                // UI.getCurrent() returns the UI bound to the calling thread; access applies the
                // change under that UI's session lock, possibly after this method returns.
                UI.getCurrent().access(() -> selectionModel.setSelectAllCheckBoxVisibility(MultiSelectionModel.SelectAllCheckBoxVisibility.VISIBLE));
            } else {
                log.debug("onSizeFetchedAction -> switched select-all button state to HIDDEN.");
                UI.getCurrent().access(() -> selectionModel.setSelectAllCheckBoxVisibility(MultiSelectionModel.SelectAllCheckBoxVisibility.HIDDEN));
            }
        } catch (UIDetachedException uiDException) {
            log.debug("SelectAllVisibilityHandler -> onSizeFetchedAction triggered but UI is detached.", uiDException);
        } catch (IllegalStateException iSException) {
            log.debug("SelectAllVisibilityHandler -> onSizeFetchedAction triggered but UI is locked.", iSException);
        }
    }

    private int getMaxSelectAllLimit() {
        GridConfigurationProperties configurationProperties = CommonVaadinConfiguration.getGridConfigurationProperties();
        // With no configuration set, the built-in 25000 limit applies.
        if (configurationProperties == null) {
            return MAX_SELECT_ALL_LIMIT;
        }

        return configurationProperties.getMaxSelectAllLimit();
    }

}
