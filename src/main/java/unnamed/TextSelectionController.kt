package unnamed

/**
 * Holds the selection state of an editable text field and turns selection gestures and clipboard
 * actions into new FieldValue instances passed to onValueChange. The current value is read from
 * valueState. Selection changes are reported through onValueChange and remembered in
 * latestSelection, while handle mode, handle visibility and toolbar flags are written into the
 * EditorState held in state. Offsets move between the original text and the laid-out text through
 * offsetTranslator. A packed Long selection holds its start in the high 32 bits and its end in the
 * low 32, and clipboard and selection-action tasks launch only once coroutineScope is assigned.
 */
class TextSelectionController(val editHistory: EditHistory) {

    var editable: Boolean = false

    /**
     * Source of layout, focus, text and the handle and toolbar flags. While it is null, most
     * methods skip their state writes or return a fallback value.
     */
    var state: EditorState? = null

    var textHost: TextHost? = null

    var clipboard: ClipboardAccess? = null

    /**
     * Copy, cut, paste and selection-action tasks are launched on this scope; while it is null
     * those calls do nothing.
     */
    var coroutineScope: LaunchScope? = null

    var textActionHandler: TextActionHandler? = null

    var hapticPerformer: HapticPerformer? = null

    var focusTarget: FocusTarget? = null

    var pendingSelection: TextSpan? = null

    /**
     * Layout accepted at the last drag step. updateSelection compares each new layout against it
     * and ignores steps that need no update.
     */
    var previousLayout: SelectionSnapshot? = null

    /** Selection most recently pushed through [onValueChange]. */
    var latestSelection: TextSpan? = null

    /**
     * Converts offsets between the original text and the laid-out text; the identity mapping is
     * used by default.
     */
    var offsetTranslator: OffsetTranslator = OffsetTranslators.IDENTITY

    /**
     * Receives each new FieldValue. deselect and updateSelection report their results through this
     * rather than writing valueState themselves.
     */
    var onValueChange: OneArgFunction = IndexedLambda(9)

    /**
     * Backing cell read by value(), compared structurally.
     */
    val valueState: MutableCell = StateCells.mutableOf(FieldValue(7, 0L, null), StatePolicies.STRUCTURAL)

    val editableState: MutableCell = StateCells.mutableOf(java.lang.Boolean.TRUE, StatePolicies.STRUCTURAL)

    val enabledState: MutableCell = StateCells.mutableOf(java.lang.Boolean.TRUE, StatePolicies.STRUCTURAL)

    var dragBeginPosition: Long = 0L

    var dragTotalDistance: Long = 0L

    val draggingHandleState: MutableCell = StateCells.mutableOf(null, StatePolicies.STRUCTURAL)

    val currentDragPositionState: MutableCell = StateCells.mutableOf(null, StatePolicies.STRUCTURAL)

    /** Raw layout offset of the previous drag step, or -1 when there is none. */
    var previousRawDragOffset: Int = -1

    /**
     * Value recorded by enterSelectionMode when selection mode begins.
     */
    var oldValue: FieldValue = FieldValue(7, 0L, null)

    /**
     * Clipboard entry last read by updateClipEntry; it holds null when there is no clipboard or
     * the clipboard returned no entry.
     */
    val clipEntryState: MutableCell = StateCells.mutableOf(null, StatePolicies.STRUCTURAL)

    /**
     * Shown and hidden through showToolbar and hideToolbar.
     */
    val toolbar: ToolbarController = ToolbarController(10, false)

    val selectionDragObserver: SelectionDragObserver = SelectionDragObserver(this)

    val mouseSelectionObserver: MouseSelectionObserver = MouseSelectionObserver(this)

    /**
     * Launches CopyTask with UNDISPATCHED start, so the task runs in the caller's thread until its
     * first suspension. Returns the task handle, or null when there is no scope.
     */
    fun copySelection(cancelSelection: Boolean): TaskHandle? {
        val scope = coroutineScope
        if (scope != null) {
            val task = CopyTask(this, cancelSelection, null)
            return RuntimeHelpers.launch(scope, null, LaunchStart.UNDISPATCHED, task, 1)
        }
        return null
    }

    /**
     * Same launch pattern as copySelection, but the task handle is not returned.
     */
    fun pasteFromClipboard() {
        val scope = coroutineScope
        if (scope != null) {
            val task = PasteTask(this, null)
            RuntimeHelpers.launch(scope, null, LaunchStart.UNDISPATCHED, task, 1)
        }
    }

    /**
     * Collapses a ranged selection to a caret, placed at the offset under position when both a
     * position and a layout exist. Otherwise it goes to TextSpan.max of the selection; for
     * example, selection 3..8 with no position becomes 8..8. Afterwards the cursor handle shows
     * only if a position was given and the text is non-empty, and the floating toolbar is hidden.
     */
    fun deselect(position: PointerPosition?) {
        if (!TextSpan.isCollapsed(value().selection)) {
            val state = this.state
            val layout = state?.layoutResult()
            val offset: Int
            if (position != null && layout != null) {
                // Layout offsets are in laid-out space, so they are mapped back to the original
                // text before the selection is built.
                offset = offsetTranslator.transformedToOriginal(layout.offsetForPosition(position.packed, true))
            } else {
                offset = TextSpan.max(value().selection)
            }
            val newValue = FieldValue.copyWith(value(), null, SpanPacking.pack(offset, offset), 5)
            onValueChange.invoke(newValue)
            // Recorded so that processLatestSelection can later send this selection to the text
            // action handler.
            latestSelection = TextSpan(newValue.selection)
        }
        setHandleMode(if (position != null && value().text.content.length > 0) HandleMode.Cursor else HandleMode.None)
        updateFloatingToolbar(false)
    }

    /**
     * Requests focus only when the field lacks it and a focusTarget exists. It then records
     * oldValue before switching the toolbar and the handle mode.
     */
    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        val state = this.state
        if (state != null && !state.hasFocus()) {
            val focus = focusTarget
            if (focus != null) {
                FocusTarget.request(focus)
            }
        }
        oldValue = value()
        updateFloatingToolbar(showFloatingToolbar)
        setHandleMode(HandleMode.Selection)
    }

    fun currentDragPosition(): PointerPosition? {
        return currentDragPositionState.getValue() as PointerPosition?
    }

    fun isEnabled(): Boolean {
        return enabledState.getValue() as Boolean
    }

    /**
     * Computes the packed position of the start or end handle from the matching 32-bit half of the
     * selection, mapped into layout space. A missing state, layout, measurement or text, or text
     * that differs from the text the measurement was built from, yields the fallback at the end.
     */
    fun handlePosition(isStartHandle: Boolean): Long {
        val state = this.state
        if (state != null) {
            val layout = state.layoutResult()
            if (layout != null) {
                val measurement = layout.measurement
                if (measurement != null) {
                    val styled = currentText()
                    if (styled != null) {
                        val layoutText = measurement.input.text.content
                        // A measurement of different text would place the handle on the wrong
                        // characters, so only a matching layout is used.
                        if (RuntimeHelpers.areEqual(styled.content, layoutText)) {
                            val current = value()
                            // For example, a selection packed from start 2 and end 9 gives 2 for
                            // the start handle and 9 for the end handle.
                            val raw = if (isStartHandle) {
                                current.selection shr 32
                            } else {
                                current.selection and 0xffffffffL
                            }
                            val offset = raw.toInt()
                            return SelectionGeometry.handlePosition(
                                measurement,
                                offsetTranslator.originalToTransformed(offset),
                                isStartHandle,
                                TextSpan.isReversed(value().selection),
                            )
                        }
                    }
                }
            }
        }
        // Packed pair of NaN coordinates: no handle position.
        return 9205357640488583168L
    }

    fun currentText(): StyledText? {
        val state = this.state
        if (state != null) {
            return state.textHolder.text
        }
        return null
    }

    fun value(): FieldValue {
        return valueState.getValue() as FieldValue
    }

    fun hideToolbar() {
        toolbar.hide()
    }

    fun cutSelection() {
        val scope = coroutineScope
        if (scope != null) {
            val task = CutTask(this, null)
            RuntimeHelpers.launch(scope, null, LaunchStart.UNDISPATCHED, task, 1)
        }
    }

    /**
     * Writes handleModeState only when the mode actually changes.
     */
    fun setHandleMode(mode: HandleMode) {
        val state = this.state
        if (state != null && state.handleMode() != mode) {
            state.handleModeState.setValue(mode)
        }
    }

    /**
     * Shows the toolbar only when the controller is enabled and, if there is a state, its
     * showFloatingToolbar flag is true.
     */
    fun showToolbar() {
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        // Read the states below without recording them as dependencies.
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            if (!isEnabled()) {
                return
            }
            val state = this.state
            if (state != null && !(state.showFloatingToolbar.getValue() as Boolean)) {
                return
            }
        } finally {
            // The finally block also runs on both early returns, so the snapshot read observer is
            // restored on every path.
            Snapshots.restoreCurrent(snapshot, previous, observer)
        }
        toolbar.show()
    }

    /**
     * Reads the clipboard entry into clipEntryState and suspends while the read is pending. A
     * passed ClipEntryFrame with the top bit of label set is reused after clearing that bit, so
     * the stored state resumes. Any other argument is wrapped in a new frame, and L$0 keeps the
     * controller across the suspension.
     */
    fun updateClipEntry(continuation: ContinuationFrame?): Any? {
        val frame: ClipEntryFrame
        if (continuation is ClipEntryFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ClipEntryFrame(this, continuation)
        }
        var result = frame.result
        val controller: TextSelectionController
        val entry: ClipContent?
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val clipboard = this.clipboard
                // Without a clipboard, the entry becomes null and clipEntryState is cleared.
                if (clipboard == null) {
                    entry = null
                    controller = this
                } else {
                    frame.`L$0` = this
                    frame.label = 1
                    result = (clipboard as PlatformClipboard).readEntry()
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        return suspended
                    }
                    controller = this
                    entry = result as ClipContent?
                }
            }
            1 -> {
                controller = frame.`L$0` as TextSelectionController
                ResultChecks.throwOnFailure(result)
                entry = result as ClipContent?
            }
            else -> {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        controller.clipEntryState.setValue(entry)
        return UnitValue.INSTANCE
    }

    /**
     * Writes the visibility flag into state when present, then shows or hides the toolbar. Showing
     * can still be refused by the checks in showToolbar.
     */
    fun updateFloatingToolbar(show: Boolean) {
        val state = this.state
        if (state != null) {
            state.floatingToolbarVisible.setValue(show)
        }
        if (show) {
            showToolbar()
            return
        }
        hideToolbar()
    }

    companion object {
        /**
         * Launches a SelectionActionTask for a non-collapsed selection in non-empty text. This
         * happens only when a handler, text content and scope are all present; otherwise the call
         * does nothing.
         */
        @JvmStatic
        fun processSelection(controller: TextSelectionController, selection: TextSpan?) {
            if (selection != null) {
                val packed = selection.packed
                val handler = controller.textActionHandler
                if (handler != null) {
                    val styled = controller.currentText()
                    if (styled != null) {
                        val content = styled.content
                        if (content != null) {
                            val translator = controller.offsetTranslator
                            // The range is mapped into layout space for the handler, while the
                            // original selection is passed to the task alongside it.
                            val range = SpanPacking.pack(
                                translator.originalToTransformed((packed shr 32).toInt()),
                                translator.originalToTransformed((packed and 0xffffffffL).toInt()),
                            )
                            if (content.length > 0 && !TextSpan.isCollapsed(range)) {
                                val scope = controller.coroutineScope
                                if (scope != null) {
                                    RuntimeHelpers.launch(
                                        scope,
                                        null,
                                        null,
                                        SelectionActionTask(handler, content, range, selection, controller, translator, null),
                                        3,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sends latestSelection, mapped into layout space, to the handler as a
         * TextActionDispatcher and suspends until it returns. With no text, latest selection or
         * handler, it completes at once. Frame reuse follows the same top-bit rule as
         * updateClipEntry.
         */
        @JvmStatic
        fun processLatestSelection(controller: TextSelectionController, continuation: ContinuationFrame?): Any? {
            val frame: ProcessSelectionFrame
            if (continuation is ProcessSelectionFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ProcessSelectionFrame(controller, continuation)
            }
            val result = frame.result
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val styled = controller.currentText()
                    if (styled != null) {
                        val content = styled.content
                        if (content != null) {
                            val latest = controller.latestSelection
                            if (latest != null) {
                                val packed = latest.packed
                                val handler = controller.textActionHandler
                                if (handler != null) {
                                    val range = SpanPacking.pack(
                                        controller.offsetTranslator.originalToTransformed((packed shr 32).toInt()),
                                        controller.offsetTranslator.originalToTransformed((packed and 0xffffffffL).toInt()),
                                    )
                                    frame.label = 1
                                    val outcome = (handler as TextActionDispatcher).handle(content, range, frame)
                                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        }
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                }
                else -> {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return UnitValue.INSTANCE
        }

        /**
         * Moves the selection for a pointer at position and returns the resulting packed
         * selection. The end that is not being moved keeps its current laid-out offset, and a new
         * layout is built together with the previous drag offset. Nothing changes unless that
         * layout needs an update over previousLayout. It returns TextSpan.ZERO when there is no
         * state or layout, and the old selection when nothing changed.
         */
        @JvmStatic
        fun updateSelection(
            controller: TextSelectionController,
            value: FieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjuster: SelectionAdjuster,
            isTouch: Boolean,
        ): Long {
            val state = controller.state
            if (state != null) {
                val layout = state.layoutResult()
                if (layout != null) {
                    val translator = controller.offsetTranslator
                    val selection = value.selection
                    val text = value.text
                    val transformedSelection = SpanPacking.pack(
                        translator.originalToTransformed((selection shr 32).toInt()),
                        controller.offsetTranslator.originalToTransformed((selection and 0xffffffffL).toInt()),
                    )
                    val rawOffset = layout.offsetForPosition(position, false)
                    // At the start of a selection, both ends take rawOffset. Otherwise only the
                    // dragged handle's end moves; for example, dragging the end handle of laid-out
                    // 4..10 to offset 12 gives rawStart 4 and rawEnd 12.
                    val rawStart = if (!isStartHandle && !isStartOfSelection) (transformedSelection shr 32).toInt() else rawOffset
                    val rawEnd = if (isStartHandle && !isStartOfSelection) (transformedSelection and 0xffffffffL).toInt() else rawOffset
                    val previous = controller.previousLayout
                    var previousRawOffset = -1
                    // The stored drag offset is passed only mid-drag and when a previous layout
                    // exists; otherwise it stays -1.
                    if (!isStartOfSelection && previous != null) {
                        val stored = controller.previousRawDragOffset
                        if (stored != -1) {
                            previousRawOffset = stored
                        }
                    }
                    val newLayout = SelectionLayouts.build(
                        layout.measurement,
                        rawStart,
                        rawEnd,
                        previousRawOffset,
                        transformedSelection,
                        isStartOfSelection,
                        isStartHandle,
                    )
                    if (newLayout.needsUpdate(previous)) {
                        controller.previousLayout = newLayout
                        controller.previousRawDragOffset = rawOffset
                        // The adjuster turns the layout into final bounds, whose offsets are
                        // mapped back to the original text.
                        val bounds = adjuster.adjust(newLayout)
                        val newSelection = SpanPacking.pack(
                            controller.offsetTranslator.transformedToOriginal(bounds.start().offset()),
                            controller.offsetTranslator.transformedToOriginal(bounds.end().offset()),
                        )
                        if (!TextSpan.equalsPacked(newSelection, selection)) {
                            // A pure direction flip or a moving cursor gets no haptic feedback.
                            val onlyReversed = TextSpan.isReversed(newSelection) != TextSpan.isReversed(selection) &&
                                TextSpan.equalsPacked(
                                    SpanPacking.pack((0xffffffffL and newSelection).toInt(), (newSelection shr 32).toInt()),
                                    selection,
                                )
                            val bothCollapsed = TextSpan.isCollapsed(newSelection) && TextSpan.isCollapsed(selection)
                            // Haptics fire only for touch input on non-empty text.
                            if (isTouch && text.content.length > 0 && !onlyReversed && !bothCollapsed) {
                                val haptics = controller.hapticPerformer
                                if (haptics != null) {
                                    haptics.perform()
                                }
                            }
                            val newValue = createValue(text, newSelection)
                            controller.onValueChange.invoke(newValue)
                            controller.latestSelection = TextSpan(newSelection)
                            // For mouse input, the toolbar shows exactly when the new selection is
                            // ranged. Touch input sets showFloatingToolbar to true instead.
                            if (!isTouch) {
                                controller.updateFloatingToolbar(!TextSpan.isCollapsed(newSelection))
                            }
                            val state1 = controller.state
                            if (state1 != null) {
                                state1.showFloatingToolbar.setValue(isTouch)
                            }
                            val state2 = controller.state
                            if (state2 != null) {
                                // The start and end handles show only for a ranged selection, and
                                // the cursor handle only for a collapsed one. Each is further
                                // gated by HandleVisibility.isVisible.
                                val visible = !TextSpan.isCollapsed(newSelection) && HandleVisibility.isVisible(controller, true)
                                state2.showStartHandle.setValue(visible)
                            }
                            val state3 = controller.state
                            if (state3 != null) {
                                val visible = !TextSpan.isCollapsed(newSelection) && HandleVisibility.isVisible(controller, false)
                                state3.showEndHandle.setValue(visible)
                            }
                            val state4 = controller.state
                            if (state4 != null) {
                                val visible = TextSpan.isCollapsed(newSelection) && HandleVisibility.isVisible(controller, true)
                                state4.showCursorHandle.setValue(visible)
                            }
                            return newSelection
                        }
                    }
                    return selection
                }
            }
            return TextSpan.ZERO
        }

        /**
         * Wraps the text and packed selection in a FieldValue whose third argument is null.
         */
        @JvmStatic
        fun createValue(text: StyledText, selection: Long): FieldValue {
            return FieldValue(text, selection, null)
        }
    }
}
