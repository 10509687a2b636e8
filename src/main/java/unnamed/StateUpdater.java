/*
 * Collects paging events and mirrors them into UI state holders. A start event turns loading on,
 * expands the view, copies the pager's page count into the generation state and clears refreshing.
 * A success event only turns loading off. A failure event turns loading off and collapses the
 * view. Any other event changes nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class StateUpdater implements FlowCollector {
  public final BooleanState expandedState;
  public final GenerationState generationState;
  public final BooleanState loadingState;
  public final PagerState pagerState;
  public final BooleanState refreshingState;

  public StateUpdater(PagerState pagerState, BooleanState loadingState, BooleanState expandedState, GenerationState generationState, BooleanState refreshingState) {
    this.pagerState = pagerState;
    this.loadingState = loadingState;
    this.expandedState = expandedState;
    this.generationState = generationState;
    this.refreshingState = refreshingState;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // A value that is not a PagingEvent fails this cast and throws ClassCastException.
    PagingEvent event = (PagingEvent) value;
    boolean isStart = event instanceof LoadStarted;
    BooleanState expanded = this.expandedState;
    BooleanState loading = this.loadingState;
    if (isStart) {
      AnimationKey key = ConnectionHubComposables.HubBorderStroke;
      loading.setValue(Boolean.TRUE);
      ConnectionHubComposables.setBooleanState(expanded, true);
      // The generation state must be a MutableItemCount at runtime for the following cast to
      // succeed. It receives the page count as it is when the event arrives.
      int pageCount = this.pagerState.pageCount();
      ((MutableItemCount) this.generationState).setCount(pageCount);
      this.refreshingState.setValue(Boolean.FALSE);
    } else if (event instanceof LoadSucceeded) {
      AnimationKey key2 = ConnectionHubComposables.HubBorderStroke;
      // On success the expanded flag is left as it was, so the view stays expanded after a load
      // completes.
      loading.setValue(Boolean.FALSE);
    } else if (event instanceof LoadFailed) {
      AnimationKey key3 = ConnectionHubComposables.HubBorderStroke;
      // On failure, loading is cleared and the view is collapsed, reversing both changes made at
      // start.
      loading.setValue(Boolean.FALSE);
      ConnectionHubComposables.setBooleanState(expanded, false);
    }

    return Unit.INSTANCE;
  }
}
