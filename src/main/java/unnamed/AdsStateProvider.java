package unnamed;

public final class AdsStateProvider extends MappedProvider {
   public final AdsManager manager;
   public final ReadOnlyState state;

   public AdsStateProvider(AdsManager manager) {
      super();
      this.manager = manager;
      this.state = manager.state;
   }
}
