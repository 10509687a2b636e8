package unnamed;

public interface ComposedContract extends ContractInput, ContractOutput {
}
