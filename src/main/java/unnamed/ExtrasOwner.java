package unnamed;

/** An owner with default creation extras (HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras). */
public interface ExtrasOwner {
    ViewModelExtras getExtras();
}
