/*
 * Builds everything in the constructor: the grid gets two columns, multi-selection, three sample
 * devices and a name filter; confirming the dialog removes the selected devices; Add binds the
 * text field to a new device and appends that device when the name is valid.
 */
package net.dravevan.example.ui;

import com.vaadin.data.Binder;
import com.vaadin.spring.annotation.SpringView;

import java.io.Serializable;
import java.util.List;

import net.dravevan.common.ui.theme.ThemeController;
import net.dravevan.common.ui.validator.UsernameValidator;
import net.dravevan.common.ui.view.BaseView;
import net.dravevan.common.ui.widget.ConfirmDialogPopupV2;
import net.dravevan.common.ui.widget.DarkThemeSwitchWidget;
import net.dravevan.common.ui.widget.grid.DefinedConditions;
import net.dravevan.common.ui.widget.grid.InMemoryGridWidget;

import org.springframework.beans.factory.annotation.Autowired;
import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.fields.MTextField;
import org.vaadin.viritin.layouts.MHorizontalLayout;

/**
 * The example's one view: an in-memory grid whose Delete button needs a selection and asks first,
 * a validated name field that adds rows, and the light/dark switch.
 */
@SpringView(name = GridView.NAME)
public class GridView extends BaseView<DemoUser> {

    /**
     * Also used by DemoUI's menu entry and by the application's view resolver, which is how both
     * of them reach this view.
     */
    static final String NAME = "devices";

    private static final long serialVersionUID = 1L;

    private final InMemoryGridWidget<Device> grid = new InMemoryGridWidget<>();

    @Autowired
    public GridView(ThemeController themeController) {
        grid.getGrid().addColumn(Device::getName).setCaption("Name").setId("name");
        grid.getGrid().addColumn(Device::getAddress).setCaption("Address").setId("address");
        grid.withMultiSelectionModel();
        grid.addEntities(List.of(new Device("core-sw1", "127.0.0.1:2201"), new Device("edge-r1", "127.0.0.1:2202"),
                new Device("access-sw7", "127.0.0.1:2203")));
        grid.setWidth("100%");
        grid.addTitle("Devices");
        // A null text shows all devices; otherwise the name must contain the text
        // case-sensitively, so "sw" keeps core-sw1 and access-sw7 while "SW" keeps none.
        grid.addSearchField((device, text) -> text == null || device.getName().contains(text));

        final ConfirmDialogPopupV2 confirm = new ConfirmDialogPopupV2(ConfirmDialogPopupV2.Configuration.builder()
                .title("Delete devices")
                .descriptionAsHtml("Delete the selected devices?")
                .build());
        confirm.setConfirmationListener(() -> {
            grid.removeEntities(grid.getSelectedEntities());
            // The removed devices were the whole selection, so the selection is cleared before the
            // dialog closes.
            grid.resetSelectionModel();
            confirm.close();
        });
        grid.addHeaderComponent(new MButton("Delete"), DefinedConditions.SELECTION_POSITIVE, confirm);

        final Binder<Device> binder = new Binder<>();
        final MTextField name = new MTextField().withPlaceholder("New device name");
        binder.forField(name)
                .withValidator(new UsernameValidator("2 to 256 letters, digits or . _ - @"))
                .bind(Device::getName, Device::setName);
        // The intersection cast makes the listener serializable, since Vaadin keeps its components
        // in a serializable session.
        final MButton add = new MButton("Add").withListener((MButton.ClickListener & Serializable) e -> {
            // Only the name comes from the field; every added device gets the address 127.0.0.1.
            final Device device = new Device(null, "127.0.0.1");
            // When the validator refuses the name, this returns false and leaves the device
            // unwritten, so nothing is added and the message stays shown.
            if (binder.writeBeanIfValid(device)) {
                grid.addEntity(device);
                // clears the field without showing the validator's message on the empty value
                binder.readBean(null);
            }
        });

        add(new DarkThemeSwitchWidget<DemoUser>(themeController), new MHorizontalLayout().add(name, add), grid);
        withFullWidth();
    }

    @Override
    public String getViewName() {
        return NAME;
    }
}
