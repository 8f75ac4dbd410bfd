/*
 * Lays out a Vaadin composite with a header row of controls above a grid, and ties those controls
 * to the grid's data and selection. Header components such as the title, search field and buttons
 * are styled and recorded as action-bar group items, so they can later be regrouped under new CSS
 * names. Conditions attached to header components get count providers from the grid and are
 * evaluated by a condition processor whenever a selection listener fires. Resize,
 * loading-indicator and event-bus listeners are registered at construction or attach and removed
 * at detach, and attach registers them again. Subclasses supply the search behaviour and may react
 * to horizontal or vertical scrolling.
 */
package net.dravevan.common.ui.widget.grid;

import com.vaadin.data.HasValue;
import com.vaadin.data.provider.Query;
import com.vaadin.event.selection.SelectionListener;
import com.vaadin.icons.VaadinIcons;
import com.vaadin.server.Page;
import com.vaadin.shared.Registration;
import com.vaadin.shared.data.sort.SortDirection;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.shared.ui.ValueChangeMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.CssLayout;
import com.vaadin.ui.CustomComponent;
import com.vaadin.ui.Grid;
import com.vaadin.ui.Label;
import com.vaadin.ui.PopupView;
import com.vaadin.ui.StyleGenerator;
import com.vaadin.ui.components.grid.ItemClickListener;
import com.vaadin.ui.components.grid.MultiSelectionModel;
import com.vaadin.ui.components.grid.NoSelectionModel;
import com.vaadin.ui.components.grid.SingleSelectionModelImpl;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import net.dravevan.common.ui.components.CommonLoadingIndicator;

import org.vaadin.extension.gridscroll.GridScrollExtension;
import org.vaadin.extension.gridscroll.GridScrolledEvent;
import org.vaadin.spring.events.Event;
import org.vaadin.spring.events.EventBus;
import org.vaadin.spring.events.EventBusListener;
import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.fields.MCheckBox;
import org.vaadin.viritin.fields.MTextField;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MCssLayout;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * Subclasses must implement search(String), which the search field calls with the text the user
 * typed.
 */
abstract class AbstractGridWidget<T> extends CustomComponent {

    private static final long serialVersionUID = 2868237955860840749L;

    /**
     * One group per widget instance, so its item list is not shared between widgets.
     */
    private final ActionBarGroup defaultGroup = ActionBarGroup.of("grid-default-action-bar-group");

    // CSS
    private static final String NO_HORIZONTAL_SCROLL_BAR_CSS = "grid-no-horizontal-scroll-bar";

    /**
     * Built on first use by getSearchField, including the calls from the loading-indicator
     * handlers, even when the field is never added to the header.
     */
    private MTextField searchField;

    // Header
    private final CssLayout headerLayout = new MCssLayout().withStyleName("grid-controls");
    /**
     * Each add call builds a new item, and items do not override equals, so adding one component
     * twice leaves two entries. Entries are never removed, and groupComponents adds new ones
     * beside the old.
     */
    private final Map<ActionBarGroupItem, ActionBarGroup> actionBarItems2Groups = new HashMap<>();

    @Getter
    private final CustomGrid<T> grid = new CustomGrid<>();
    @Getter
    private final GridScrollExtension<T> scrollExtension;

    /**
     * Holds the loading indicator, only for GridWidget instances, followed by the grid.
     */
    private final MCssLayout gridWrapper;

    private final ConditionProcessor conditionProcessor = new ConditionProcessor();

    /**
     * Keyed by trigger class so that each class has at most one live registration. The old one is
     * removed before a new one is stored.
     */
    private final Map<Class<? extends EvaluationTrigger>, Registration> evaluationTriggers = new HashMap<>(1);

    @Getter
    private final CommonLoadingIndicator commonLoadingIndicator = new CommonLoadingIndicator();
    /**
     * Each of these three registrations is null while its listener is not registered. detach sets
     * them back to null, so addListeners can tell what to register again.
     */
    private Registration showLoadingIndicatorRegistration;
    private Registration hideLoadingIndicatorRegistration;
    private Registration resizeListenerRegistration;

    /**
     * Set together with dimensListener by withDimens, and used again in attach and detach to
     * subscribe or unsubscribe that listener.
     */
    private EventBus.UIEventBus dimensEventBus;
    private EventBusListener<Page.BrowserWindowResizeEvent> dimensListener;

    private Registration rowClickListenerRegistration;

    /**
     * Scroll positions seen at the last scroll event, compared with the extension's new positions
     * to tell which axis moved.
     */
    @Getter
    private int lastScrollXPos;
    @Getter
    private int lastScrollYPos;

    {
        // grid brush
        grid.setWidth(100, Unit.PERCENTAGE);
        // Single selection is the default. The with...SelectionModel methods replace it.
        grid.asSingleSelect();
        grid.getEditor().setEnabled(false);

        // The instance initializer runs after the grid field above it has been initialized and
        // before the constructor body, so the grid already exists here.
        scrollExtension = new GridScrollExtension<>(grid);
        // The intersection cast makes the method reference serializable together with the
        // component.
        scrollExtension.addGridScrolledListener((GridScrollExtension.GridScrolledListener<T> & Serializable) this::onGridScrolled);

        // Needs a current Page while the widget is being constructed, because addListeners calls
        // Page.getCurrent().
        addListeners();
    }

    /**
     * Window resize and loading indicator listeners. Each one missing is registered, so attach
     * registers again those that detach removed.
     */
    private void addListeners() {
        if (resizeListenerRegistration == null) {
            // A window resize makes the scroll extension adjust the width of the last column
            // again.
            resizeListenerRegistration = Page.getCurrent().addBrowserWindowResizeListener((Page.BrowserWindowResizeListener & Serializable) e -> scrollExtension.adjustLastColumnWidth());
        }
        if (showLoadingIndicatorRegistration == null) {
            showLoadingIndicatorRegistration = commonLoadingIndicator.addShowActionListener(this::onShowLoadingIndicator);
        }
        if (hideLoadingIndicatorRegistration == null) {
            hideLoadingIndicatorRegistration = commonLoadingIndicator.addHideActionListener(this::onHideLoadingIndicator);
        }
    }

    protected AbstractGridWidget() {
        // @formatter:off
        this.gridWrapper = new MCssLayout().withStyleName("grid-wrapper");
        // The indicator is added before the grid, so it comes first inside the wrapper.
        if (this instanceof GridWidget){
            this.gridWrapper.add(this.commonLoadingIndicator);
        }
        this.gridWrapper.add(this.grid);

        // attach depends on this nesting: headerLayout sits in a full-width MCssLayout whose
        // parent is the MVerticalLayout root. The grid wrapper gets expand ratio 1, so it takes
        // any spare height.
        setCompositionRoot(
                new MVerticalLayout()
                        .add(
                                new MCssLayout()
                                    .add(headerLayout)
                                    .withWidth(100, Unit.PERCENTAGE),
                                Alignment.MIDDLE_CENTER
                        )
                        .add(gridWrapper, Alignment.MIDDLE_CENTER, 1)
                          .withFullWidth().withMargin(false).withSpacing(true)
        );
        //@formatter:on
    }

    /**
     * Either hook can fire, or both. For example, a stored Y of 0 and an extension Y of 120 runs
     * onGridVerticalScrolled. The new positions are stored only after both checks, so each check
     * compares against the previous event.
     */
    protected void onGridScrolled(GridScrolledEvent<T> event) {
        if (this.getLastScrollXPos() != this.getScrollExtension().getLastXPosition()) {
            onGridHorizontalScrolled();
        }

        if (this.getLastScrollYPos() != this.getScrollExtension().getLastYPosition()) {
            onGridVerticalScrolled();
        }

        this.lastScrollXPos = this.getScrollExtension().getLastXPosition();
        this.lastScrollYPos = this.getScrollExtension().getLastYPosition();
    }

    /**
     * Empty hook. Subclasses override it to react when the horizontal position changed.
     */
    protected void onGridHorizontalScrolled() {

    }

    protected void onGridVerticalScrolled() {

    }

    /**
     * While loading, the grid gets a style named for hiding its horizontal scroll bar, and the
     * search field cannot be edited.
     */
    protected void onShowLoadingIndicator() {
        grid.addStyleName(NO_HORIZONTAL_SCROLL_BAR_CSS);

        if (getSearchField() != null) {
            getSearchField().setReadOnly(true);
        }
    }

    /**
     * Undoes onShowLoadingIndicator. This is also the shown code path that makes the search field
     * editable, since buildSearchField creates it read-only.
     */
    protected void onHideLoadingIndicator() {
        grid.removeStyleName(NO_HORIZONTAL_SCROLL_BAR_CSS);

        if (getSearchField() != null) {
            getSearchField().setReadOnly(false);
        }
    }

    @Override
    protected MVerticalLayout getCompositionRoot() {
        // The cast holds because the constructor sets an MVerticalLayout as the composition root.
        return (MVerticalLayout) super.getCompositionRoot();
    }

    public void setBodyHeight(float height, Unit unit) {
        this.getGrid().setHeight(height, unit);
    }

    /**
     * Each level gets 100% because a percentage height resolves against its parent. If any level
     * were left undefined, the grid's 100% would have no height to fill.
     */
    public void setHeightFull() {
        this.setHeight(100, Unit.PERCENTAGE);
        this.getCompositionRoot().setHeight(100, Unit.PERCENTAGE);
        this.getGrid().setHeight(100, Unit.PERCENTAGE);
        this.gridWrapper.setHeight(100, Unit.PERCENTAGE);
    }

    @Override
    public void setHeightUndefined() {
        super.setHeightUndefined();
        this.getCompositionRoot().setHeightUndefined();
        this.getGrid().setHeightUndefined();
        this.gridWrapper.setHeightUndefined();
    }

    public void addTitle(String title) {
        addTitle(title, false);
    }

    /**
     * Adds title to the {@link AbstractGridWidget}
     *
     * @param title   title text
     * @param sameRow true to set the title on the same row as {@link AbstractGridWidget} control row,
     *                which is set to the {@link AbstractGridWidget#search(String)} field if present
     */
    public void addTitle(String title, boolean sameRow) {
        addTitle(title, sameRow, false);
    }

    /**
     * The label renders HTML in both cases. With html false the text is wrapped in a heading, so a
     * title of "Orders" becomes "<h2>Orders</h2>".
     */
    public void addTitle(String title, boolean sameRow, boolean html) {
        Label titleLabel = new MLabel().withFullWidth()
                .withContentMode(ContentMode.HTML)
                .withStyleName("grid-control");

        if (html) {
            titleLabel.setValue(title);
        } else {
            titleLabel.setValue(String.format("<h2>%s</h2>", title));
        }

        // An undefined size lets the label take only the width of its content instead of the full
        // row, so it can sit beside the other controls.
        if (sameRow) {
            titleLabel.setSizeUndefined();
        }

        // Title must be added as first component
        headerLayout.addComponentAsFirst(titleLabel);

        // Registered in the default group. It is marked first only if that group has no items yet,
        // even though it is placed first in the layout.
        addComponentToGroupInternal(titleLabel);
    }

    private void addComponentToGroupInternal(@NonNull Component component) {
        addComponentToGroupInternal(component, defaultGroup);
    }

    /**
     * isFirstElement is true only for the first item ever added to the group. isLastElement is
     * left false. generate adds the style names and appends the item to the group's list. For
     * example, the first default-group component gets "grid-default-action-bar-group" and
     * "grid-default-action-bar-group-first", and later ones get only the first name.
     */
    private void addComponentToGroupInternal(@NonNull Component component, @NonNull ActionBarGroup group) {
        actionBarItems2Groups.put(
                ActionBarGroupItem.builder()
                        .isFirstElement(group.getGroupItems().size() == 0)
                        .component(component)
                        .group(group)
                        .generate(),
                group
        );
    }

    public void addSearchField() {
        addSearchField(false);
    }

    public void addSearchField(boolean alignBottom) {
        MTextField searchField = getSearchField();

        // The wrapper, not the field itself, is styled and recorded in the group, so
        // groupComponents recognises only this wrapper.
        CssLayout cssLayout = new MCssLayout().add(searchField).withStyleName("u-position-relative");

        if (alignBottom) {
            cssLayout.addStyleName("grid-row-controls-search-align-bottom-right");
        } else {
            cssLayout.addStyleName("grid-control");
        }

        headerLayout.addComponent(cssLayout);

        addComponentToGroupInternal(cssLayout);
    }

    public MTextField getSearchField() {
        if (searchField == null) {
            searchField = buildSearchField();
        }

        return searchField;
    }

    /**
     * With LAZY mode and a 250 ms timeout, a value change fires once typing pauses for 250 ms.
     * Only user-originated changes reach search, so setting the value in code does not start a
     * search.
     */
    protected MTextField buildSearchField() {
        MTextField filter = new MTextField();
        filter.setReadOnly(true);
        filter.withPlaceholder("Search...");
        filter.addStyleName("inline-icon");
        filter.setIcon(VaadinIcons.SEARCH);
        filter.setValueChangeMode(ValueChangeMode.LAZY);
        filter.setValueChangeTimeout(250);
        filter.addTextChangeListener((HasValue.ValueChangeListener<String> & Serializable) valueChange -> {
            if (valueChange.isUserOriginated()) {
                this.search(valueChange.getValue());
            }
        });
        return filter;
    }

    public void addHeaderComponent(MButton button) {
        internalAddHeaderComponent(button, null);
    }

    /**
     * Calls createCondition on the argument, so a null definedCondition throws a
     * NullPointerException before anything is added.
     */
    public void addHeaderComponent(MButton button, DefinedConditions definedCondition) {
        internalAddHeaderComponent(button, definedCondition.createCondition());
    }

    public void addHeaderComponent(MButton button, PopupView popupView) {
        internalAddHeaderComponent(button, null, popupView);
    }

    public void addHeaderComponent(MButton button, DefinedConditions definedCondition, PopupView... popupView) {
        internalAddHeaderComponent(button, definedCondition.createCondition(), popupView);
    }

    public void addHeaderComponent(MButton button, ComponentCondition condition, PopupView... popupView) {
        internalAddHeaderComponent(button, condition, popupView);
    }

    public void addHeaderComponent(MButton button, ComponentCondition condition) {
        internalAddHeaderComponent(button, condition);
    }

    public void addHeaderComponent(MCheckBox checkbox, DefinedConditions definedCondition) {
        internalAddHeaderComponent(checkbox, definedCondition.createCondition());
    }

    /**
     * @deprecated use {@link AbstractGridWidget#addHeaderComponent(Component)} instead!
     */
    @Deprecated
    public void addHeaderComponent(PopupView popupView) {
        // Added without the grid-control style or a group item, so groupComponents rejects this
        // popup.
        headerLayout.addComponent(popupView);
    }

    public void addHeaderComponent(Component component) {
        component.addStyleName("grid-control");
        headerLayout.addComponent(component);

        addComponentToGroupInternal(component);
    }

    /**
     * The condition is decorated before it goes to the processor, so its count providers are set
     * before any evaluation. Popups are handled only when the component is a Button. They are
     * placed after it in the header but are not recorded as group items.
     */
    private void internalAddHeaderComponent(Component component, ComponentCondition condition, PopupView... popupViews) {
        component.addStyleName("grid-control");
        headerLayout.addComponent(component);

        addComponentToGroupInternal(component);

        if (condition != null) {
            this.decorateComponentCondition(condition);

            conditionProcessor.add(component, condition);
        }

        if (popupViews != null && popupViews.length > 0 && component instanceof Button) {
            headerLayout.addComponents(popupViews);
            Button button = (Button) component;

            // open the popups on click unless the button already has its own click handling
            if (button.getListeners(Button.ClickEvent.class).isEmpty()) {
                button.addClickListener((Button.ClickListener & Serializable) event -> {
                    for (PopupView popup : popupViews) {
                        popup.setPopupVisible(true);
                    }
                });
            }
        }
    }

    /**
     * EntityCountCondition counts all data-provider items with an unfiltered Query.
     * SelectionCountCondition counts the selected items. MultiCondition is decorated recursively
     * through its children, and any other condition is left as is. The providers are lambdas, so
     * each evaluation reads the counts as they are at that moment.
     */
    private void decorateComponentCondition(ComponentCondition condition) {
        if (condition instanceof EntityCountCondition) {
            EntityCountCondition entityCountCondition = (EntityCountCondition) condition;
            entityCountCondition.setProvider(() -> this.getGrid().getDataProvider().size(new Query<>()));
        } else if (condition instanceof SelectionCountCondition) {
            SelectionCountCondition selectionCountCondition = (SelectionCountCondition) condition;
            selectionCountCondition.setProvider(() -> this.getSelectedEntities().size());
        } else if (condition instanceof MultiCondition) {
            MultiCondition multiCondition = (MultiCondition) condition;

            multiCondition.getConditions().forEach(this::decorateComponentCondition);
        }
    }

    public void groupComponents(@NonNull String cssStyleName, @NonNull Collection<Component> components) {
        groupComponents(cssStyleName, components.toArray(new Component[0]));
    }

    /**
     * Every component must already be recorded by a header add method. Otherwise the method throws
     * before it changes anything. With no components, iterator.next() throws
     * NoSuchElementException. For groupComponents("g", a, b, c), a gets g and g-first, b gets g,
     * and c gets g and g-last. Earlier default-group entries and style names stay.
     */
    public void groupComponents(@NonNull String cssStyleName, @NonNull Component... components) {
        ActionBarGroup group = ActionBarGroup.of(cssStyleName);

        if (Arrays.stream(components).anyMatch(component -> !this.checkIfComponentIsWithinHeaderContainer(component))) {
            throw new InvalidParameterException("Components must be added to header container first!");
        }

        Iterator<Component> iterator = Arrays.stream(components).iterator();

        ActionBarGroupItem firstItem = ActionBarGroupItem.builder()
                .component(iterator.next())
                .isFirstElement(true)
                .isLastElement(!iterator.hasNext())
                .group(group)
                .generate();
        actionBarItems2Groups.put(firstItem, group);

        while (iterator.hasNext()) {
            Component component = iterator.next();
            component.addStyleName(cssStyleName);

            ActionBarGroupItem.ActionBarGroupItemBuilder itemBuilder = ActionBarGroupItem.builder()
                    .component(component)
                    .group(group);

            if (!iterator.hasNext()) {
                itemBuilder = itemBuilder.isLastElement(true);
            }

            actionBarItems2Groups.put(itemBuilder.generate(), group);
        }
    }

    /**
     * Linear scan over every recorded item, comparing components with equals.
     */
    private boolean checkIfComponentIsWithinHeaderContainer(Component component) {
        return actionBarItems2Groups.keySet()
                .stream()
                .anyMatch(item -> item.getComponent().equals(component));
    }

    public Grid.Column<T, ?> getColumn(String propertyId) {
        return getGrid().getColumn(propertyId);
    }

    /**
     * Replaces any earlier listener and unsubscribes it from its old bus first. It subscribes now
     * only if attached, because attach subscribes otherwise. The current window width is applied
     * straight away, without waiting for a resize.
     */
    public void withDimens(EventBus.UIEventBus eventBus, final GridDimen... dimens) {
        if (dimensListener != null) {
            dimensEventBus.unsubscribe(dimensListener);
        }
        dimensEventBus = eventBus;
        dimensListener = new EventBusListener<Page.BrowserWindowResizeEvent>() {

            private static final long serialVersionUID = -4410175990278222857L;

            @Override
            public void onEvent(org.vaadin.spring.events.Event<Page.BrowserWindowResizeEvent> event) {
                AbstractGridWidget.this.updateWidth(event.getPayload().getWidth(), dimens);
            }
        };
        if (isAttached()) {
            eventBus.subscribe(dimensListener);
        }

        updateWidth(Page.getCurrent().getBrowserWindowWidth(), dimens);
    }

    /**
     * The first dimen whose range contains the width wins, so the order of dimens matters. The
     * range excludes the minimum and includes the maximum. With (0,768] and (768,1200], width 768
     * picks the first and 769 the second. If no range matches, the width stays unchanged.
     */
    private void updateWidth(int currentBrowserWidth, GridDimen... dimens) {
        for (GridDimen dimen : dimens) {
            if (currentBrowserWidth > dimen.getMinWidth() && currentBrowserWidth <= dimen.getMaxWidth()) {
                setWidth(dimen.getGridWidth(), dimen.getUnit());
                break;
            }
        }
    }

    public void withSelectionListener(SelectionListener<T> selectionListener) {
        // Vaadin's Grid adds this listener to its current selection model, so a later change of
        // selection model drops it.
        getGrid().addSelectionListener(selectionListener);
    }

    public void withRowStyleGenerator(StyleGenerator<T> styleGenerator) {
        getGrid().setStyleGenerator(styleGenerator);
    }

    public void withCellStyleGenerator(StyleGenerator<T> styleGenerator) {
        // Only columns that exist at call time get the generator. Columns added later get none.
        getGrid().getColumns().forEach(tColumn -> tColumn.setStyleGenerator(styleGenerator));
    }

    public Set<T> getSelectedEntities() {
        return getGrid().getSelectedItems();
    }

    public T getFirstSelectedEntity() {
        Set<T> selectedEntities = this.getSelectedEntities();
        // The "first" entity follows the set's iteration order. Returns null when nothing is
        // selected.
        return selectedEntities.isEmpty() ? null : selectedEntities.iterator().next();
    }

    public void withSort(@NonNull String propertyId, @NonNull SortDirection sortDirection) {
        getGrid().sort(propertyId, sortDirection);
    }

    public void withNoSelectionModel() {
        if (!(getGrid().getSelectionModel() instanceof NoSelectionModel)) {
            getGrid().setSelectionMode(Grid.SelectionMode.NONE);

            // Removes the row-click toggle added by withMultiSelectionModel.
            unregisterRowClickListener();
        }
    }

    public void withSingleSelectionModel() {
        if (!(getGrid().getSelectionModel() instanceof SingleSelectionModelImpl)) {

            getGrid().setSelectionMode(Grid.SelectionMode.SINGLE);

            unregisterRowClickListener();

            // Grid selection listeners belong to the selection model that was just replaced, so
            // the evaluation trigger is registered again on the new one. While detached, attach
            // does this instead.
            if (isAttached()) {
                registerEvaluationTriggers();
            }
        }
    }

    public void withMultiSelectionModel() {
        if (!(getGrid().getSelectionModel() instanceof CustomMultiSelectionModel)) {
            CustomMultiSelectionModel<T> multiSelectionModel = new CustomMultiSelectionModel<>();
            multiSelectionModel.setSelectAllCheckBoxVisibility(MultiSelectionModel.SelectAllCheckBoxVisibility.VISIBLE);

            // set multi selection model to grid
            getGrid().setSelectionModel(multiSelectionModel);

            // allow deselection using row click
            rowClickListenerRegistration = getGrid().addItemClickListener((ItemClickListener<T> & Serializable) event -> {
                // A single click toggles the row's selection, so clicking a selected row deselects
                // it. Double clicks are ignored, and so are click events that carry no item.
                if (!event.getMouseEventDetails().isDoubleClick()) {
                    T item = event.getItem();

                    if (item != null) {
                        boolean selected = getGrid().getSelectionModel().isSelected(item);

                        if (selected) {
                            getGrid().deselect(item);
                        } else {
                            getGrid().select(item);
                        }
                    }
                }
            });

            if (isAttached()) {
                registerEvaluationTriggers();
            }
        }
    }

    private void unregisterRowClickListener() {
        if (rowClickListenerRegistration != null) {
            rowClickListenerRegistration.remove();
        }
    }

    public void resetSelectionModel() {
        getGrid().deselectAll();
    }

    public void refreshRows() {
        getGrid().getDataProvider().refreshAll();
    }

    /**
     * Receives the user's text from the search field once typing has paused.
     */
    protected abstract void search(String value);

    public void evaluateConditions() {
        conditionProcessor.evaluate();
    }

    @Override
    public void attach() {
        // super.attach runs first, so isAttached() is already true for code reacting to the
        // registrations below.
        super.attach();

        registerEvaluationTriggers();

        // Registers again the listeners that detach removed and set to null. Those still present
        // are kept.
        addListeners();
        if (dimensListener != null) {
            dimensEventBus.subscribe(dimensListener);
        }

        // drop the empty header row from the layout
        if (headerLayout.getComponentCount() == 0) {
            MCssLayout parentLayout = (MCssLayout) headerLayout.getParent();

            if (Objects.nonNull(parentLayout)) {
                parentLayout.removeComponent(headerLayout);

                MVerticalLayout wrapperLayout = (MVerticalLayout) parentLayout.getParent();
                wrapperLayout.removeComponent(parentLayout);
            }
        }
    }

    /**
     * Registrations are set to null and dimensListener is kept, so attach can restore them all.
     * Evaluation triggers stay registered, and attach replaces them.
     */
    @Override
    public void detach() {
        // These listeners are registered again in attach.
        if (!Objects.isNull(showLoadingIndicatorRegistration)) {
            showLoadingIndicatorRegistration.remove();
            showLoadingIndicatorRegistration = null;
        }

        if (!Objects.isNull(hideLoadingIndicatorRegistration)) {
            hideLoadingIndicatorRegistration.remove();
            hideLoadingIndicatorRegistration = null;
        }

        if (resizeListenerRegistration != null) {
            resizeListenerRegistration.remove();
            resizeListenerRegistration = null;
        }

        if (dimensListener != null) {
            dimensEventBus.unsubscribe(dimensListener);
        }

        super.detach();
    }

    /**
     * Does nothing when no conditions were added. Otherwise any earlier selection trigger is
     * removed, so at most one is registered. One immediate evaluation then brings the components
     * in line with the current selection.
     */
    private void registerEvaluationTriggers() {
        if (!conditionProcessor.isEmpty()) {
            // re-register selection listener
            if (evaluationTriggers.containsKey(SelectionEvaluationTrigger.class)) {
                evaluationTriggers.get(SelectionEvaluationTrigger.class).remove();
            }

            evaluationTriggers.put(
                    SelectionEvaluationTrigger.class,
                    getGrid().addSelectionListener(new SelectionEvaluationTrigger<>(conditionProcessor))
            );

            // evaluate conditions
            conditionProcessor.evaluate();
        }
    }

    /**
     * Holds a CSS name and the items built for the group, in build order. buildInternal appends to
     * that list, and its size decides the first-element flag in addComponentToGroupInternal.
     */
    @Data
    private static class ActionBarGroup {

        private final List<ActionBarGroupItem> groupItems = new ArrayList<>();
        private final String groupStyleNameCSS;

        private ActionBarGroup(String groupStyleNameCSS) {
            this.groupStyleNameCSS = groupStyleNameCSS;
        }

        public static ActionBarGroup of(String groupStyleNameCSS) {
            return new ActionBarGroup(groupStyleNameCSS);
        }
    }

    /**
     * Does not override equals or hashCode, so as a map key each item matches only itself.
     */
    @Getter
    @ToString
    @Builder
    private static class ActionBarGroupItem {

        /**
         * Appended to the group's CSS name to mark the first and last components of a group.
         */
        protected static final String FIRST_ELEMENT_CSS_SUFFIX = "-first";
        protected static final String LAST_ELEMENT_CSS_SUFFIX = "-last";

        private final Component component;
        private final boolean isFirstElement;
        private final boolean isLastElement;
        private final ActionBarGroup group;

        /**
         * Lombok completes this builder class with its fields and build(). Callers use generate
         * instead of build, so the styles are applied and the item is recorded in its group.
         */
        private static class ActionBarGroupItemBuilder {

            /**
             * The component always gets the group's CSS name, plus the first or last suffixed name
             * when those flags are set. A component that is both first and last gets all three.
             */
            public ActionBarGroupItem generate() {
                this.component.addStyleName(this.group.getGroupStyleNameCSS());

                if (isFirstElement) {
                    this.component.addStyleName(this.group.getGroupStyleNameCSS() + FIRST_ELEMENT_CSS_SUFFIX);
                }

                if (isLastElement) {
                    this.component.addStyleName(this.group.getGroupStyleNameCSS() + LAST_ELEMENT_CSS_SUFFIX);
                }

                return this.buildInternal(this, this.group);
            }

            /**
             * Building and appending happen in one step, so every generated item is counted in its
             * group's list.
             */
            private ActionBarGroupItem buildInternal(ActionBarGroupItem.ActionBarGroupItemBuilder builder, ActionBarGroup group) {
                final ActionBarGroupItem build = builder.build();
                group.getGroupItems().add(build);

                return build;
            }
        }
    }
}
